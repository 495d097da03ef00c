/*
 * Builds a scene2d screen with a background, three trees, two animated figures, a "Superado el"
 * caption above a scoreboard, and a column of three buttons. The constructor's three set-up calls
 * fill this screen's fields and stage, so their order decides both what exists when and what is
 * drawn on top. Two buttons replace the current screen with a new level instance through the Game,
 * the third closes the application, and dispose() releases the two fonts built here.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_1;
import com.ralmeria.juego.Nivel_3;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel3 extends AbstractScreen implements IScreen {
	public Pantalla_Nivel3(Game game, String screenName) {
		super(game, screenName);
		// setUpScreenElements must run first: it loads font, which setUpMenu hands to the Text
		// caption, so the caption would get null if the order were swapped. setUpInfoPanel comes
		// before setUpMenu so the trees land on the stage beneath the figures and buttons.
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
		// A stage draws actors in the order they were added, so the trees go from encina3 to
		// encina1 and everything added in setUpMenu is drawn over them.
		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		// Positions are design coordinates scaled per axis: with an X ratio of 1.5, 720 becomes
		// 1080, while 175 uses the separate Y ratio.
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
		// The scale follows the world size ratio: at a ratio of 2 the glyphs draw at 1.3 times
		// their native size.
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
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio(), 55 * AppSettings.getWorldPositionYRatio());
		// The scoreboard gets nivel 2 here, while Pantalla_Nivel4 sets 3 and Pantalla_Nivel5 sets
		// 4.
		marcador.nivel=2;
		getStage().addActor(marcador);

		// the menu starts off-screen to the left and slides in
		TableModel tableMenu = new TableModel(null, 270 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
		tableMenu.setPosition(-AppSettings.WORLD_WIDTH / 2, 0 - 30 * AppSettings.getWorldPositionYRatio());
		// getY() is read once, when the action is built, so the move is purely horizontal: from x
		// = -400 with an 800-wide world to x = 0 over 1.1 seconds.
		tableMenu.addAction(Actions.moveTo(0, tableMenu.getY(), 1.1f));

		ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
		btnbirra1.setText("nivel1", true);
		btnbirra1.setTextPosXY(20, 60f);

		ButtonGame btnbirra3 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
		btnbirra3.setText("Nivel3", true);
		btnbirra3.setTextPosXY(20, 60f);

		ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
		btnbirra4.setText("Salir", true);
		btnbirra4.setTextPosXY(30, 60f);

		// Both level buttons act on touchUp, when the finger lifts, while the exit button below
		// acts on touchDown, as soon as it is pressed.
		btnbirra1.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_1(getGame(),""));
			}
		});

		btnbirra3.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_3(getGame(),""));
			}
		});

		btnbirra4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				Gdx.app.exit();

			}
		});

		// Cell sizes use the size ratio rather than the position ratios: at ratio 1 each button is
		// 190 by 70, and pad adds 3 on all four sides, so each row spans 196 by 76.
		float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
		float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
		float padding = 3 * AppSettings.getWorldSizeRatio();

		tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();
		tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();
		tableMenu.add(btnbirra4).size(dipRatioWidth, dipRatioHeight).pad(padding);
		tableMenu.row();


		getStage().addActor(tableMenu);
	}

	@Override
	public void dispose() {
		// Only the two fonts created by this class are released; Assets.font3_1, used by the
		// buttons, is left alone before the superclass cleanup runs.
		font.dispose();
		fontMarcador.dispose();
		super.dispose();
	}
}
