/*
 * Builds the medium-mode entry screen: a background with a tree image, two animated figures, a
 * label, a level counter read from local preferences, and one play button on a table that slides
 * in from the left. A full-screen overlay is added after the scenery and fades out over six
 * seconds. When the button is pressed, the code reads the stored level and opens the matching
 * level screen, or Pantalla_MenuM when the stored value is 8.
 */
package com.ralmeria.medio.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.medio.juego.Nivel_1M;
import com.ralmeria.medio.juego.Nivel_2M;
import com.ralmeria.medio.juego.Nivel_3M;
import com.ralmeria.medio.juego.Nivel_4M;
import com.ralmeria.medio.juego.Nivel_5M;
import com.ralmeria.medio.juego.Nivel_6M;
import com.ralmeria.medio.juego.Nivel_7M;
import com.ralmeria.medio.juego.Nivel_8M;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_medio extends AbstractScreen implements IScreen {
		
		EmptyAbstractActor sentado;
		EmptyAbstractActor bebiendo;
		EmptyAbstractActor encina1;
		EmptyAbstractActor encina2;
		EmptyAbstractActor encina3;
		EmptyAbstractActor negro;
		AlphaAction alpha;
		private MarcadorActor marcador;    
	    private Text text;
	    private BitmapFont font;
	    private Preferences preferente;

		/**
		 * Order matters: setUpScreenElements must run first because setUpMenu builds its Text from
		 * the font created there. setUpInfoPanel adds encina3 before setUpMenu adds the overlay,
		 * so the overlay covers the tree.
		 */
		public Pantalla_medio(Game game, String screenName) {
		    super(game, screenName);
		    setUpScreenElements();
		    setUpInfoPanel();
		    setUpMenu();
		}

		@Override
		public void setUpInfoPanel() {	
			setBackgroundTexture(Assets.img_fondo);
			encina3 = new EmptyAbstractActor(241, 215, true);
			encina3.setTextureRegion(Assets.img_encina3, true);
			// Coordinates are given for a reference layout and multiplied by the world position
			// ratios; with both ratios at 1 the tree sits at (720, 175).
			encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(encina3);        	
		}
		  
		@Override
		public void setUpScreenElements() {
		    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		    // Text is drawn at 0.65 times the world size ratio, so a size ratio of 2 gives a scale
		    // of 1.3.
		    font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		}
		
		@Override
		public void setUpMenu() {
		    // Create objects
			sentado = new EmptyAbstractActor(99, 121, true);
			sentado.setAnimation(Assets.anim_sentado, true, true);		
			sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(sentado);
			
			bebiendo = new EmptyAbstractActor(137, 145, true);
			bebiendo.setAnimation(Assets.anim_bebiendo, true, true);		
			bebiendo.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bebiendo);
 
			text = new Text(font, 0f, 0f, false);
			text.setPosition(10 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
			text.setText("Has superado el");
			getStage().addActor(text);
			
			marcador =  new MarcadorActor(new BitmapFont());
			marcador.setPosition(20 * AppSettings.getWorldPositionXRatio(), 55 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(marcador);
			marcador.nivel = 0;
			// The level is kept in the preferences store named nivel_medio under a key of the same
			// name. A missing entry reads as 0, which sends the play button to the first level.
			preferente = Gdx.app.getPreferences("nivel_medio");
			marcador.nivel = preferente.getLong("nivel_medio", 0);
			
			// This is added after every actor so far, so the stage draws it above them at 990 by
			// 590 and hides the scene until its alpha drops.
			negro = new EmptyAbstractActor(990, 590, true);
			negro.setTextureRegion(Assets.img_negro, true);
			negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(negro);
			
			// Animates the overlay's alpha from its current value to 0 over 6 seconds. The table
			// is added later, so it draws above the overlay and stays visible from the start.
			alpha = new AlphaAction();
	        alpha.setAlpha(0f);
	        alpha.setDuration(6f);	
	        negro.addAction(alpha);
			
		    TableModel tableMenu = new TableModel(null, 230 * AppSettings.getWorldPositionXRatio(), 950 * AppSettings.getWorldPositionYRatio());
		    // The table starts half a world width left of the origin and 30 scaled units low. The
		    // move below keeps that y and brings x to 0 over 1.1 seconds.
		    tableMenu.setPosition(0 - AppSettings.WORLD_WIDTH / 2f, 0 - 30 * AppSettings.getWorldPositionYRatio());
		    // Slide the table in from off-screen on the left
		    tableMenu.addAction(Actions.moveTo(0f, tableMenu.getY(), 1.1f));
		
		    ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,
		    		Assets.btn_casilla, 0, 0, true);
		    btnbirra2.setText("Jugar", true);
		    btnbirra2.setTextPosXY(20, 60);
		    btnbirra2.addListener(new ActorGestureListener(){
		    	public void touchUp(InputEvent event,float x,float y,int pointer,int button){
		    		super.touchUp(event, x, y, pointer, button);
		    		// Stored values 0 through 7 open Nivel_1M through Nivel_8M (for example, 3
		    		// opens Nivel_4M), and 8 opens Pantalla_MenuM. nivel does not change here, so
		    		// at most one branch runs, and any other value leaves this screen in place.
		    		if(marcador.nivel==0){
	    			getGame().setScreen(new Nivel_1M(getGame(), ""));
	    		}
		    		if(marcador.nivel==1){
		    			getGame().setScreen(new Nivel_2M(getGame(), ""));
		    		}
		    		
		    		if(marcador.nivel==2){
		    			getGame().setScreen(new Nivel_3M(getGame(), ""));
		    		}
		    		if(marcador.nivel==3){
		    			getGame().setScreen(new Nivel_4M(getGame(), ""));
		    		}
		    		if(marcador.nivel==4){
		    			getGame().setScreen(new Nivel_5M(getGame(), ""));
		    		}
		    		if(marcador.nivel==5){
		    			getGame().setScreen(new Nivel_6M(getGame(), ""));
		    		}
		    		if(marcador.nivel==6){
		    			getGame().setScreen(new Nivel_7M(getGame(), ""));
		    		}
		    		if(marcador.nivel==7){
		    			getGame().setScreen(new Nivel_8M(getGame(), ""));
		    		}
		    		if(marcador.nivel==8){
		    			getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
		    		}
			}
			});
		
		    // Button size and padding scale with the world size ratio; at ratio 1 the cell is 190
		    // by 70 with 3 units of padding on each side.
		    float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
		    float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		    float padding = 3 * AppSettings.getWorldSizeRatio();
		
		    tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
		    tableMenu.row();
		    // Add table itself to the stage.
		    getStage().addActor(tableMenu);		
		}
		
		@Override
		public void dispose() {}
	
}
