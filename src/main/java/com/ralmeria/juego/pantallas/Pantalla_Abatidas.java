/*
 * Shows the previous stored score, resting hunter animations and oaks, and a hare that starts left
 * of the view with a vertical line placed far to the right. After the parent render, each frame
 * tests the hare against the line. On contact, or when the Reset button is released, the game
 * switches to Pantalla_Nivel8. checkCollision reads the liebre and rayaliebre fields, so it
 * depends on setUpMenu having filled them during construction.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.marcadores.RecordActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Abatidas extends AbstractScreen implements IScreen {

	EmptyAbstractActor sentado, bebiendo;
	EmptyAbstractActor encina1, encina2, encina3;
	Tren liebre;
	EmptyAbstractActor rayaliebre;
	
	
	private RecordActor record;
	private Text text;
	private BitmapFont font;
	private PuntuacionActor puntuacion;
	private Preferences prefes;

	/**
	 * Font setup comes first because setUpMenu builds the "Anteriormente" label with that font.
	 */
	public Pantalla_Abatidas(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}

	/**
	 * Besides the background, this adds encina3 and encina2 before setUpMenu adds the characters.
	 */
	public void setUpInfoPanel() {
		setBackgroundTexture(Assets.img_fondo);

		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition((720 * AppSettings.getWorldPositionXRatio()),
				(175 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina3);

		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition((340 * AppSettings.getWorldPositionXRatio()),
				(180 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina2);
		
		

	}

	public void setUpScreenElements() {
		// The font is scaled to 0.65 of the world size ratio, so a ratio of 2 gives a scale of
		// 1.3.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(AppSettings.getWorldSizeRatio() * 0.65f);
	}

	@Override
	public void setUpMenu() {

		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition((415 * AppSettings.getWorldPositionXRatio()),
				(20 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(sentado);

		bebiendo = new EmptyAbstractActor(137, 145, true);
		bebiendo.setAnimation(Assets.anim_bebiendo, true, true);
		bebiendo.setPosition((360 * AppSettings.getWorldPositionXRatio()),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(bebiendo);

		record = new RecordActor(new BitmapFont());
		record.setPosition(20 * AppSettings.getWorldPositionXRatio(),
				60 * AppSettings.getWorldPositionYRatio());
		record.record = 0;
		getStage().addActor(record);
		// Reads the stored score from the "puntos-x" store, under a key with the same name. When
		// the key is absent the result is 0, matching the value set just above.
		prefes = Gdx.app.getPreferences("puntos-x");
		record.record = prefes.getLong("puntos-x", 0);
		

		
		
		
		 text = new Text(font, 0, 0, false);
		 text.setPosition(10 * AppSettings.getWorldPositionXRatio(), 100 *
		 AppSettings.getWorldPositionYRatio());
		 text.setText("Anteriormente");
		 getStage().addActor(text);
		

		// The hare starts at x = -300 scaled, left of the view, at row y = 170. Its velocidad
		// field gets an x of 300, and the line waits at x = 1050 scaled.
		liebre = new Tren(90, 40, true);
		liebre.setPosition(-300 * AppSettings.getWorldPositionXRatio(),
				(170 * AppSettings.getWorldPositionYRatio()));
		liebre.setAnimation(Assets.anim_liebre, true, true);
		liebre.velocidad.x = 300;
		getStage().addActor(liebre);

		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition((480 * AppSettings.getWorldPositionXRatio()),
				(130 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina1);
		
		
		
		getStage().addActor(encina3);
		
		// The line is 2 wide and 500 tall from y = 0, so in design units it spans the hare's row
		// at y = 170.
		rayaliebre = new EmptyAbstractActor(2, 500, true);
		rayaliebre.setPosition((1050 * AppSettings.getWorldPositionXRatio()),
				(0 * AppSettings.getWorldPositionYRatio()));
		rayaliebre.setTextureRegion(Assets.img_raya_r, true);
		getStage().addActor(rayaliebre);
		
		
		
		TableModel tableMenu = new TableModel(null, 230f
				* AppSettings.getWorldPositionXRatio(), 780f
				* AppSettings.getWorldPositionYRatio());
		ButtonGame btncasilla = MenuCreator.createCustomGameButton(
				Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 200, 90,
				true);
		btncasilla.setText("Reset", true);
		btncasilla.setTextPosXY(30f, 60f);
		btncasilla.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame()
						.setScreen(new Pantalla_Nivel8(getGame(), ""));
			}
		});
		// At size ratio 1 this button is 190 by 70. Reset leads to the same level 8 screen that
		// the collision opens.
		float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
		float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		tableMenu.add(btncasilla).size(dipRatioWidth, dipRatioHeight);
		getStage().addActor(tableMenu);

	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		// The collision test runs once per frame, after the parent render call.
		checkCollision();
	}
	
	// When the hare reaches the line, move on to level 8
	private void checkCollision() {
		// On contact, the hare is taken off the stage and both fields are pointed at new actors
		// that are never added to it. The new hare is placed at 1300, 1300 scaled, away from the
		// line's old spot, and only after that does the screen switch.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre,
				rayaliebre)) {
			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r, false);
			rayaliebre = new EmptyAbstractActor(20, 20, false);
			liebre = new Tren(0, 0, false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
		}
	}
	
	@Override
	public void dispose() {
		
	}
}
