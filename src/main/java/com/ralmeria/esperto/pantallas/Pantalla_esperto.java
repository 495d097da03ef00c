/*
 * Shows the expert-mode entry screen: scenery, two animated characters, a line of text, a score
 * actor holding the saved level, a black overlay fading out over six seconds, and one button that
 * slides in from the left. The constructor runs setUpScreenElements first because it loads the
 * font that setUpMenu's Text needs, then setUpInfoPanel adds background and trees, then setUpMenu
 * adds the rest. The saved level is read from libGDX Preferences into marcador.nivel, and the
 * button uses it to choose which level screen to open.
 */
package com.ralmeria.esperto.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.juego.Nivel_1E;
import com.ralmeria.esperto.juego.Nivel_2E;
import com.ralmeria.esperto.juego.Nivel_3E;
import com.ralmeria.esperto.juego.Nivel_4E;
import com.ralmeria.esperto.juego.Nivel_5E;
import com.ralmeria.esperto.juego.Nivel_6E;
import com.ralmeria.esperto.juego.Nivel_7E;
import com.ralmeria.esperto.juego.Nivel_8E;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_esperto extends AbstractScreen implements IScreen {  
	EmptyAbstractActor sentado;
	EmptyAbstractActor bebiendo;
	private Text text;
	private BitmapFont font;
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	private MarcadorActor marcador;
	AlphaAction alpha;
	EmptyAbstractActor  negro;
	private Preferences prefese;
	
	public Pantalla_esperto(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}


	@Override
	public void setUpInfoPanel() {
		setBackgroundTexture(Assets.img_fondo);
		// Trees are added here, before setUpMenu runs, so the characters added later are drawn
		// over them.
		encina3=new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(AppSettings.getWorldPositionXRatio() *720,AppSettings.getWorldPositionYRatio() *175);
		getStage().addActor(encina3);
		encina2=new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(AppSettings.getWorldPositionXRatio() *340,AppSettings.getWorldPositionYRatio() *180);
		getStage().addActor(encina2);
		encina1=new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(AppSettings.getWorldPositionXRatio() *480,AppSettings.getWorldPositionYRatio() *130);
		getStage().addActor(encina1);
		

	}

	@Override
	public void setUpScreenElements() {
		// Loads the bitmap font from internal assets and scales its glyphs by 0.65 times the world
		// size ratio; at ratio 1 text renders at 65 percent of the font's native size.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	}

	@Override
	public void setUpMenu() {
		sentado=new EmptyAbstractActor(99, 121, true); 
		sentado.setAnimation(Assets.anim_sentado, true,true);
		sentado.setPosition(AppSettings.getWorldPositionXRatio() *415,AppSettings.getWorldPositionYRatio() *20);
		getStage().addActor(sentado);
		bebiendo=new EmptyAbstractActor(137, 145, true); 
		bebiendo.setAnimation(Assets.anim_bebiendo, true,true);
		bebiendo.setPosition(AppSettings.getWorldPositionXRatio() *360,AppSettings.getWorldPositionYRatio() *0);
		getStage().addActor(bebiendo);
		 // Relies on font having been created by setUpScreenElements, which the constructor calls
		 // before this method.
		 text = new Text(font, 0, 0, false);
		 text.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 100);
			text.setText("Has superado el");
			getStage().addActor(text);

			marcador = new MarcadorActor(new BitmapFont());
			marcador.setPosition(AppSettings.getWorldPositionXRatio() *20,AppSettings.getWorldPositionYRatio() *55);
			getStage().addActor(marcador);
			
			marcador.nivel=0;
			// Reads progress from the preferences store named nivel_cazador under the key of the
			// same name; if nothing was saved, getLong returns 0, which sends the player to the
			// first level.
			prefese=Gdx.app.getPreferences("nivel_cazador");
			marcador.nivel=prefese.getLong("nivel_cazador",0);
			
			negro=new EmptyAbstractActor(990, 590, true); 
			negro.setTextureRegion(Assets.img_negro, true);
			negro.setPosition(AppSettings.getWorldPositionXRatio() * 0 ,AppSettings.getWorldPositionYRatio() *0);
			getStage().addActor(negro);
			// Fades the overlay to fully transparent over 6 seconds, three times the duration of
			// the fade in Pantalla_MenuE.
			alpha = new AlphaAction();
			alpha.setAlpha(0f);
			alpha.setDuration(6f);
			negro.addAction(alpha);
		
		TableModel tableMenu = new TableModel(null, 	AppSettings.getWorldPositionXRatio() *230, AppSettings.getWorldPositionYRatio() * 950);
		// Starts the table half the world width left of the origin and 30 scaled units below it;
		// moveTo then animates x to 0 over 1.1 seconds while keeping that y.
		tableMenu.setPosition(0 - AppSettings.WORLD_WIDTH / 2.0f, 0 - (30 * AppSettings.getWorldPositionYRatio()));
		// Slides the menu in from the left
		tableMenu.addAction(Actions.moveTo(0, tableMenu.getY(), 1.1f));
		
		
		ButtonGame btnbirra2;
		btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1,
				Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
		btnbirra2.setText("Jugar", true);
		btnbirra2.setTextPosXY(20, 60);
		
		// Opens the level matching the saved progress
		btnbirra2.addListener(new ActorGestureListener() {
		@Override
	public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	// Saved values 0 through 7 open Nivel_1E through Nivel_8E and 8 returns to Pantalla_MenuE; a
	// stored 3, for example, opens Nivel_4E. Any other value, such as a negative or 9, matches no
	// branch and the button does nothing.
	if(marcador.nivel ==0){
		getGame().setScreen(new Nivel_1E(getGame(),""));	
	}
	if(marcador.nivel ==1){
		getGame().setScreen(new Nivel_2E(getGame(),""));	
	}
	if(marcador.nivel ==2){
		getGame().setScreen(new Nivel_3E(getGame(),""));	
	}
	if(marcador.nivel ==3){
	getGame().setScreen(new Nivel_4E (getGame(),""));	
		}
	if(marcador.nivel ==4){
	getGame().setScreen(new Nivel_5E(getGame(),""));	
			}
	if(marcador.nivel ==5){
		getGame().setScreen(new Nivel_6E(getGame(),""));	
	}
	if(marcador.nivel ==6){
		getGame().setScreen(new Nivel_7E(getGame(),""));	
	}
	if(marcador.nivel ==7){
		getGame().setScreen(new Nivel_8E(getGame(),""));	
	}
	if(marcador.nivel ==8){
		getGame().setScreen(new Pantalla_MenuE(getGame(),""));	
	}			
		}
		});
		
		
		
		 // The single button cell is 190 by 70 at a size ratio of 1, plus 3 units of padding on
		 // each side.
		 float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
		 float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		 float padding = 3 * AppSettings.getWorldSizeRatio();
		 tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
		 tableMenu.row();
		 getStage().addActor(tableMenu);
	}

	@Override
	public void dispose() {
	}	
}
