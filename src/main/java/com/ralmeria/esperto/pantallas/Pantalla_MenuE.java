/*
 * Builds an animated menu scene: a background, two animated characters, three tree sprites, a
 * score actor, four level buttons and a black overlay that fades out over two seconds.
 * Construction runs setUpScreenElements, setUpInfoPanel and setUpMenu in that order, and every
 * actor goes onto the stage inherited from AbstractScreen, where later additions draw over earlier
 * ones. Each button's release handler swaps the game's current screen for a freshly built level
 * screen.
 */
package com.ralmeria.esperto.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.juego.Nivel_1Ebis;
import com.ralmeria.esperto.juego.Nivel_puntuacion;
import com.ralmeria.juego.pantallas.Pantalla_Jfalcil;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.medio.pantallas.Pantalla_medio;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_MenuE extends AbstractScreen implements IScreen {  
	private MarcadorActor marcador;
	EmptyAbstractActor sentado;
	EmptyAbstractActor tirador;
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	AlphaAction alpha;
	EmptyAbstractActor  negro;
	
	public Pantalla_MenuE(Game game, String screenName) {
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

	}

	@Override
	public void setUpMenu() {

		// Every position is a design coordinate multiplied by the world X or Y ratio, so it lands
		// proportionally on any screen size; with an X ratio of 2 the seated figure sits at x 830.
		sentado=new EmptyAbstractActor(99, 121, true); 
		sentado.setAnimation(Assets.anim_sentado, true,true);
		sentado.setPosition(AppSettings.getWorldPositionXRatio() *415,AppSettings.getWorldPositionYRatio() *20);
		getStage().addActor(sentado);
		tirador=new EmptyAbstractActor(196, 202, true); 
		tirador.setAnimation(Assets.anim_parado, true,true);
		tirador.setPosition(AppSettings.getWorldPositionXRatio() *360,AppSettings.getWorldPositionYRatio() *0);
		getStage().addActor(tirador);
		// The trees are added after the characters, so they are drawn over them where they
		// overlap.
		encina3=new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(AppSettings.getWorldPositionXRatio() *680,AppSettings.getWorldPositionYRatio() *140);
		getStage().addActor(encina3);
		encina2=new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(AppSettings.getWorldPositionXRatio() *340,AppSettings.getWorldPositionYRatio() *180);
		getStage().addActor(encina2);
		encina1=new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(AppSettings.getWorldPositionXRatio() *480,AppSettings.getWorldPositionYRatio() *130);
		getStage().addActor(encina1);
		
		// Uses libGDX's built-in default font; the negative offsets place the score actor left of
		// and below the stage origin.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio() *-20,AppSettings.getWorldPositionYRatio() *-55);
		getStage().addActor(marcador);
		// Added after all scenery but before the menu table, so the fading layer covers the
		// scenery while the buttons stay drawn above it.
		negro=new EmptyAbstractActor(990, 590, true); 
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0 ,AppSettings.getWorldPositionYRatio() *0);
		getStage().addActor(negro);
		// AlphaAction tweens the overlay's alpha from its current value to 0 over 2 seconds,
		// gradually revealing the scene beneath.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(2f);
		negro.addAction(alpha);
		
		TableModel tableMenu = new TableModel(null, 	AppSettings.getWorldPositionXRatio() *300, AppSettings.getWorldPositionYRatio() * 720);		 
		tableMenu.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);

				
				// All four buttons share font, background and icon assets and differ only in label
				// and target screen.
				ButtonGame btnbirra1;
				btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_2,
						Assets.btn_casilla, Assets.img_taco, 0, 0, true);
				btnbirra1.setText("Niv_Facil", true);
				btnbirra1.setTextPosXY(20, 60);
				btnbirra1.addListener(new ActorGestureListener() {
				@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);				
			getGame().setScreen(new Pantalla_Jfalcil(getGame(),""));			
						}
				});
				
				ButtonGame btnbirra2;
				btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_2,
						Assets.btn_casilla, Assets.img_taco, 0, 0, true);
				btnbirra2.setText("Niv_Medio", true);
				btnbirra2.setTextPosXY(20, 60);
				btnbirra2.addListener(new ActorGestureListener() {
				@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);				
			getGame().setScreen(new Pantalla_medio(getGame(),""));
						}
				});
		
				
				ButtonGame btnbirra3;
				btnbirra3 = MenuCreator.createCustomGameButton(Assets.font3_2,
						Assets.btn_casilla, Assets.img_taco, 0, 0, true);
				btnbirra3.setText("Niv_Esperto", true);
				btnbirra3.setTextPosXY(20, 60);
				btnbirra3.addListener(new ActorGestureListener() {
				@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);			
			getGame().setScreen(new Nivel_1Ebis(getGame(),""));		
						}
				});
		  		
				ButtonGame btnbirra4;
				btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_2,
						Assets.btn_casilla, Assets.img_taco, 0, 0, true);
				btnbirra4.setText("Niv_Puntos", true);
				btnbirra4.setTextPosXY(20, 60);
				btnbirra4.addListener(new ActorGestureListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_puntuacion(getGame(),""));
						}
				});
		 
		
		
		 // Cell sizes scale with the world size ratio; at ratio 1 each button is 270 by 70 with 3
		 // units of padding on every side, so each row takes 276 by 76.
		 float dipRatioWidth = 270 * AppSettings.getWorldSizeRatio();
		 float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		 float padding = 3 * AppSettings.getWorldSizeRatio();
		 // Calling row() after each add stacks the buttons in one column, top to bottom as Facil,
		 // Medio, Esperto, Puntos.
		 tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding);
		 tableMenu.row();
		 tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
		 tableMenu.row();
		 tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding);
		 tableMenu.row();
		 tableMenu.add(btnbirra4).size(dipRatioWidth, dipRatioHeight).pad(padding);
		 tableMenu.row();
		 getStage().addActor(tableMenu);
		
	}
}
