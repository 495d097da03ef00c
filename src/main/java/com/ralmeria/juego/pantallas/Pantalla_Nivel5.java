/*
 * Builds a scene2d screen with a background, three trees, two animated figures, a "Superado el"
 * caption, a scoreboard and a column of three buttons. The constructor calls the three set-up
 * methods in an order that matters, because they share the fields declared above and add actors to
 * one stage whose draw order follows insertion. The buttons replace this screen with a new Nivel_3
 * or Nivel_5 instance through the Game, or close the application, and dispose() frees the two
 * fonts this class creates.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_3;
import com.ralmeria.juego.Nivel_5;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel5 extends AbstractScreen implements IScreen {

	/**
	 * These fields are only set by the set-up methods the constructor calls; the actor fields hold
	 * handles on actors that are also held by the stage.
	 */
	private Text text;
    private BitmapFont font;
    private BitmapFont fontMarcador;
    EmptyAbstractActor sentado;
    EmptyAbstractActor bebiendo;
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    private MarcadorActor marcador;


    public Pantalla_Nivel5(Game game, String screenName) {
		super(game, screenName);
		// font must exist before setUpMenu builds the caption with it, and the trees from
		// setUpInfoPanel must be added before the figures and buttons so they are drawn behind
		// them.
		this.setUpScreenElements();
		this.setUpInfoPanel();
		this.setUpMenu();
	}

	@Override
	public void setUpInfoPanel() {
		// encina3 is added first and encina1 last, so where the trees overlap, encina1 is drawn on
		// top.
		setBackgroundTexture(Assets.img_fondo);

		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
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
		// A world size ratio of 1 leaves the font at 0.65 of its native size; a ratio of 2 gives
		// 1.3.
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
		// The scoreboard is set to 4 here, one more than on Pantalla_Nivel4.
		marcador.nivel=4;
		getStage().addActor(marcador);


        TableModel tableMenu = new TableModel(null, 270 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
        // The table starts at x = 0, the x the moveTo action targets, and sits 30 scaled units
        // below the origin.
        tableMenu.setPosition(0, 0 - 30 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tableMenu);
        tableMenu.addAction(Actions.moveTo(0, tableMenu.getY(), 1.1f));

        ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
        btnbirra2.setText("Nivel3", true);
        btnbirra2.setTextPosXY(20, 60f);

        ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra4.setText("Nivel5", true);
        btnbirra4.setTextPosXY(20, 60f);

        ButtonGame btnbirra5 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra5.setText("Salir", true);
        btnbirra5.setTextPosXY(30, 60f);

        // Nivel3 switches on touchUp, after the finger lifts, while Nivel5 and Salir react on
        // touchDown, at the press itself.
        btnbirra2.addListener(new ActorGestureListener() {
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
                // A new Nivel_5 is built on each press; Game.setScreen hides this screen but does
                // not dispose it.
                getGame().setScreen(new Nivel_5(getGame(),""));
            }
        });

        btnbirra5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Gdx.app.exit();

            }
        });

        // Cell sizes follow the size ratio: at ratio 1 each button is 190 by 70, and pad(3) on
        // every side makes each row 196 by 76, with row() after each add stacking them top to
        // bottom.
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
		// Only the fonts created by this screen are released; Assets.font3_1, used by the buttons,
		// is not.
		font.dispose();
		fontMarcador.dispose();
		super.dispose();
	}
}
