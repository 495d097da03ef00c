/*
 * Builds the medium-mode score screen: a background, two animated figures, a tree, and two
 * counters read from local preferences, with the best points under a Maxima label and the abatidas
 * total below them. A full-screen overlay fades out over two seconds. Two tables at the origin
 * each hold one button: one opens Nivel_puntuacionM, and the other returns to Pantalla_MenuM. Each
 * counter is loaded once, when the screen is built.
 */
package com.ralmeria.medio.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.juego.Nivel_puntuacionM;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_puntuacionM extends AbstractScreen implements IScreen {
	
	EmptyAbstractActor sentado;
	EmptyAbstractActor encina3;
	EmptyAbstractActor tirador;
	private Preferences pref;
	private Preferences pref2;
	private MaximaActor puntuacion;
	private PuntuacionActor abatidas;
	private MarcadorActor marcador;
	EmptyAbstractActor negro;
	AlphaAction alpha;
    private BitmapFont font;
    private Text text;

	/**
	 * setUpScreenElements runs before setUpMenu because the Text label there needs the scaled
	 * font. setUpInfoPanel only sets the background texture.
	 */
	public Pantalla_puntuacionM(Game game, String screenName) {
	    super(game, screenName);
	    setUpScreenElements();
	    setUpInfoPanel();
	    setUpMenu();
	}

	@Override
	public void setUpInfoPanel() {	
		setBackgroundTexture(Assets.img_fondo);      	
	}
	  
	@Override
	public void setUpScreenElements() {
	    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
	    // The font is drawn at 0.75 times the world size ratio, larger than the 0.65 used on the
	    // medium entry screen.
	    font.getData().setScale(0.75f * AppSettings.getWorldSizeRatio());
	}
	
	@Override
	public void setUpMenu() {
	    // Create objects
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);		
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);		
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
		
		// This actor gets no stored value here and is placed at negative scaled coordinates, left
		// of and below the stage origin.
		marcador =  new MarcadorActor(new BitmapFont());
		marcador.setPosition(-20 * AppSettings.getWorldPositionXRatio(), -55 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(marcador);
		
		abatidas =  new PuntuacionActor(new BitmapFont());
		abatidas.setPosition(20 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		// The count is zeroed before the actor is added, then overwritten with the stored value
		// once preferences are read below.
		abatidas.abatidas = 0;
		getStage().addActor(abatidas);
		
		text = new Text(font, 0f, 0f, false);
		// The label sits 35 scaled units above the points counter at y 190, so it reads as that
		// counter's heading.
		text.setPosition(20 * AppSettings.getWorldPositionXRatio(), 225 * AppSettings.getWorldPositionYRatio());
		text.setText("Maxima");
		getStage().addActor(text);
		
		puntuacion =  new MaximaActor(new BitmapFont());
		puntuacion.setPosition(20 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		// Points and abatidas are kept in two separate preferences stores, each named like its
		// key. An absent entry reads as 0, so a fresh install shows zeros.
		pref = Gdx.app.getPreferences("puntos_medio");
		puntuacion.puntos = pref.getLong("puntos_medio", 0);
		pref2 = Gdx.app.getPreferences("abatidas_medio");
		abatidas.abatidas = pref2.getLong("abatidas_medio", 0);
		
		// This is added after the figures, tree, counters and label, so it covers all of them. The
		// two tables come later and are drawn on top of it from the start.
		negro = new EmptyAbstractActor(990, 590, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(negro);
		
		// Fades the overlay's alpha to 0 over 2 seconds, a third of the six seconds used on the
		// medium entry screen.
		alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(2f);	
        negro.addAction(alpha);
		
	    // Unlike the entry screen's menu, this table sits directly at the origin with no slide-in
	    // action; at ratio 1 it is 330 by 790.
	    TableModel tableMenu = new TableModel(null, 330 * AppSettings.getWorldPositionXRatio(), 790 * AppSettings.getWorldPositionYRatio());
	    tableMenu.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	
	    // Both buttons here pass btn_casilla and img_taco as their two textures and draw their
	    // text with font3_2.
	    ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
	    btnbirra1.setText("Niv_Puts_Me", true);
	    btnbirra1.setTextPosXY(20, 60);
	    btnbirra1.addListener(new ActorGestureListener(){
	    	public void touchUp(InputEvent event,float x,float y,int pointer,int button){
	    		super.touchUp(event, x, y, pointer, button);
	    		// A new Nivel_puntuacionM is built on every press, and this screen keeps no
	    		// reference to it.
	    		getGame().setScreen(new Nivel_puntuacionM(getGame(), ""));
	    	}
		});
	
	    // At size ratio 1 this button is 280 by 70 with 3 units of padding on each side, wider
	    // than the 160-unit Volver button below.
	    float dipRatioWidth = 280 * AppSettings.getWorldSizeRatio();
	    float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
	    float padding = 3 * AppSettings.getWorldSizeRatio();
	
	    tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding);
	    tableMenu.row();
	    // Add table itself to the stage.
	    getStage().addActor(tableMenu);	
	    
	  //Tabla volver
	    TableModel tableMenu2 = new TableModel(null, 210 * AppSettings.getWorldPositionXRatio(), 965 * AppSettings.getWorldPositionYRatio());
	    // The second table also sits at the origin, is 210 by 965 at ratio 1, and holds only the
	    // Volver button.
	    tableMenu2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	    ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
	    btnbirra2.setText("Volver", true);
	    btnbirra2.setTextPosXY(20, 60);
	    btnbirra2.addListener(new ActorGestureListener(){
	    	public void touchUp(InputEvent event,float x,float y,int pointer,int button){
	    		super.touchUp(event, x, y, pointer, button);
	    		// Goes back to the medium-mode menu by creating a new Pantalla_MenuM instead of
	    		// reusing an earlier one.
	    		getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
	    	}
		});	    
	    
	    float dipRatioWidth2 = 160 * AppSettings.getWorldSizeRatio();
	    float dipRatioHeight2 = 70 * AppSettings.getWorldSizeRatio();
	    float padding2 = 3 * AppSettings.getWorldSizeRatio();
	    tableMenu2.add(btnbirra2).size(dipRatioWidth2, dipRatioHeight2).pad(padding2);
	    tableMenu2.row();
	    // Add table itself to the stage.
	    getStage().addActor(tableMenu2);
	    
	}
}
