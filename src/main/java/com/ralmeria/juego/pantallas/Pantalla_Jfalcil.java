/*
 * Shows a "level passed" screen with the stored level reached and a jugar button that starts play
 * at that level. The constructor loads the font, sets the background and then builds the actors,
 * reading the level into marcador.nivel along the way. On each touch up, the button listener reads
 * that value back to choose among Nivel_1 to Nivel_7 and Pantalla_Nivel8.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_1;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.juego.Nivel_3;
import com.ralmeria.juego.Nivel_4;
import com.ralmeria.juego.Nivel_5;
import com.ralmeria.juego.Nivel_6;
import com.ralmeria.juego.Nivel_7;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Jfalcil extends AbstractScreen implements IScreen {

	EmptyAbstractActor sentado,tirador;
	EmptyAbstractActor encina3;
	private MarcadorActor marcador;
	private Preferences pref;
	private Text text;
	private BitmapFont font;
	private PuntuacionActor puntuacion;
	
	
	
	/**
	 * Font setup runs first, because setUpMenu builds its label with that font.
	 */
	public Pantalla_Jfalcil(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}

	public void setUpInfoPanel() {
		setBackgroundTexture(Assets.img_fondo);
		
		
	}


	public void setUpScreenElements() {
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
		// The font is scaled to 0.65 of the world size ratio, so a ratio of 2 gives a scale of
		// 1.3.
		font.getData().setScale(AppSettings.getWorldSizeRatio()*0.65f);
	}
	
	@Override
	public void setUpMenu() {
		
		// Positions are design coordinates multiplied by the per-axis world position ratio. For
		// example, with an X ratio of 2, the x of 415 becomes 830.
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition((415 * AppSettings.getWorldPositionXRatio()),
				(20 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition((360 * AppSettings.getWorldPositionXRatio()),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(tirador);
		
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition((680 * AppSettings.getWorldPositionXRatio()),
				(140 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina3);
		
		
		 text = new Text(font, 0, 0, false);
		 text.setPosition(10 * AppSettings.getWorldPositionXRatio(), 100 *
		 AppSettings.getWorldPositionYRatio());
		 text.setText("Has superado el");
		 getStage().addActor(text);
		 
		 // marcador uses its own default font and sits at y = 55, below the label at y = 100.
		 marcador = new MarcadorActor(new BitmapFont());
			marcador.setPosition(
					20 * AppSettings.getWorldPositionXRatio(),
					55 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(marcador);
			marcador.nivel = 0;
			// The level comes from the "record-x" store, under a key with the same name. It is 0
			// when absent, which leads the button to Nivel_1.
			pref = Gdx.app.getPreferences("record-x");
			marcador.nivel = pref.getLong("record-x",0);
		 
			TableModel tableMenu = new TableModel(null, 230f
					* AppSettings.getWorldPositionXRatio(), 780f
					* AppSettings.getWorldPositionYRatio());
			ButtonGame btncasilla = MenuCreator.createCustomGameButton(
					Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 200, 90,
					true);
			btncasilla.setText("jugar", true);
			btncasilla.setTextPosXY(30f, 60f);
			btncasilla.addListener(new ActorGestureListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);	
					
					// Each reached level replaces the previous screen, ending on the highest one
					if (marcador.nivel == 0 || marcador.nivel >= 0) {
						getGame()
								.setScreen(
										new Nivel_1(
												getGame(),
												""));
					}
					if (marcador.nivel == 1 || marcador.nivel >= 1) {
						getGame()
								.setScreen(
										new Nivel_2(
												getGame(),
												""));
					}
					if (marcador.nivel == 2 || marcador.nivel >= 2) {
						getGame()
								.setScreen(
										new Nivel_3(
												getGame(),
												""));
					}
					if (marcador.nivel == 3 || marcador.nivel >= 3) {
						getGame()
								.setScreen(
										new Nivel_4(
												getGame(),
												""));
					}
					if (marcador.nivel == 4 || marcador.nivel >= 4) {
						getGame()
								.setScreen(
										new Nivel_5(
												getGame(),
												""));
					}
					if (marcador.nivel == 5 || marcador.nivel >= 5) {
						getGame()
								.setScreen(
										new Nivel_6(
												getGame(),
												""));
					}
					if (marcador.nivel == 6 || marcador.nivel >= 6) {
						getGame()
								.setScreen(
										new Nivel_7(
												getGame(),
												""));
					}
					if (marcador.nivel == 7 || marcador.nivel >= 7) {
						getGame()
								.setScreen(
										new Pantalla_Nivel8(
												getGame(),
												""));
					}
				}
			});
			// At size ratio 1 the jugar button is 190 by 70.
			float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
			float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
			tableMenu.add(btncasilla).size(dipRatioWidth, dipRatioHeight);
			getStage().addActor(tableMenu);
		
	}
	
	@Override
	public void dispose() {
		
	}
}
