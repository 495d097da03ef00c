/*
 * Builds a scene2d screen with a background, three trees, two animated figures, a "Superado el"
 * caption, a scoreboard and a column of three buttons. The constructor runs the set-up methods in
 * a fixed order over shared fields and one stage. One button opens a new Nivel_2 screen, one a new
 * Nivel_4 screen, and one closes the application; dispose() frees the fonts created here.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.juego.Nivel_4;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel4 extends AbstractScreen implements IScreen {
	public Pantalla_Nivel4(Game game, String screenName) {
		super(game, screenName);
		// setUpScreenElements goes first because setUpMenu passes its font to the caption;
		// setUpInfoPanel goes before setUpMenu so the trees are drawn underneath later actors.
		this.setUpScreenElements();
		this.setUpInfoPanel();
		this.setUpMenu();
	}

	private Text text;

	private BitmapFont font;

	private BitmapFont fontMarcador;

	EmptyAbstractActor sentado;
	EmptyAbstractActor bebiendo;
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	private MarcadorActor marcador;

	@Override
	public void setUpInfoPanel() {
		setBackgroundTexture(Assets.img_fondo);
		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		// Each coordinate is multiplied by its axis ratio: with a Y ratio of 0.5, the 175 here
		// becomes 87.5.
		encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);



	}

	@Override
	public void setUpScreenElements() {
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

	}

	@Override
	public void setUpMenu() {

		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		bebiendo = new EmptyAbstractActor(137, 145,  true);
		bebiendo.setAnimation(Assets.anim_bebiendo, true, true);
		bebiendo.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(bebiendo);

		text = new Text(font, 0, 0, false);
		text.setPosition(10 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		text.setText("Superado el");
		getStage().addActor(text);

		// marcador
		fontMarcador = new BitmapFont();
		// The scoreboard gets its own unscaled default BitmapFont, created just above; this screen
		// owns it and frees it in dispose().
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio(), 55 * AppSettings.getWorldPositionYRatio());
		// The value 3 sits between Pantalla_Nivel3's 2 and Pantalla_Nivel5's 4.
		marcador.nivel=3;
		getStage().addActor(marcador);


		TableModel tableMenu = new TableModel(null, 270 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
		// Unlike Pantalla_Nivel3, the table starts at x = 0, the same x the moveTo below targets,
		// with y lowered by 30 scaled units.
		tableMenu.setPosition(0, 0 - 30 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tableMenu);
		tableMenu.addAction(Actions.moveTo(0, tableMenu.getY(), 1.1f));

		ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
		btnbirra2.setText("Nivel2", true);
		btnbirra2.setTextPosXY(20, 60f);

		ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
		btnbirra4.setText("Nivel4", true);
		btnbirra4.setTextPosXY(20, 60f);

		ButtonGame btnbirra5 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
		btnbirra5.setText("Salir", true);
		btnbirra5.setTextPosXY(30, 60f);

		// Nivel2 switches on touchUp, when the finger lifts, while the Nivel4 and Salir buttons
		// react on touchDown, at the moment of the press.
		btnbirra2.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Game.setScreen hides this screen without disposing it, and a fresh level is
				// built on every tap with an empty screen name.
				getGame().setScreen(new Nivel_2(getGame(),""));
			}
		});

		btnbirra4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_4(getGame(),""));
			}
		});

		btnbirra5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				Gdx.app.exit();

			}
		});

		// At a size ratio of 1.5 each button cell is 285 by 105 with 4.5 of padding on every side,
		// and row() after each add stacks the buttons top to bottom.
		float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
		float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		float padding = 3 * AppSettings.getWorldSizeRatio();


		tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();
		tableMenu.add(btnbirra4).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();
		tableMenu.add(btnbirra5).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();


		getStage().addActor(tableMenu);
	}

	@Override
	public void dispose() {
		// Releases only the font3 copy and the scoreboard font made here, then hands the rest to
		// the superclass.
		font.dispose();
		fontMarcador.dispose();
		super.dispose();
	}
}
