/*
 * Builds the start screen: a background texture, two looping animated figures, a tree image, a
 * marcador actor and a column of three buttons that each replace the current screen with a new
 * level screen. The constructor runs the three setup hooks in a fixed order, and only setUpMenu
 * adds actors to the stage. Actors are drawn in the order they are added, so the button table,
 * added last, sits on top of everything else. Every position and size is multiplied by an
 * AppSettings ratio, so the layout numbers are in a reference space rather than screen pixels.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.medio.pantallas.Pantalla_medio;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_bienvenida extends AbstractScreen implements IScreen{
    private MarcadorActor marcador;
    EmptyAbstractActor sentado,tirador,encina3;
    /**
     * The setup calls read Assets and AppSettings immediately, so both must be loaded before this
     * screen is constructed.
     */
    public Pantalla_bienvenida(Game game, String screenName) {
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
         
        sentado = new EmptyAbstractActor (99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        // Positions are scaled by the world ratios: with an X ratio of 2 and a Y ratio of 1.5, the
        // seated figure lands at (830, 30).
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        
        tirador = new EmptyAbstractActor (196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
        
         encina3 = new EmptyAbstractActor (281, 281, true);
         encina3.setTextureRegion(Assets.img_encina3, true);
         encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
         getStage().addActor(encina3);
         
         // The scoreboard gets a freshly built default BitmapFont, and its offset of (-20, -55) is
         // scaled like every other position.
         marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(-20 * AppSettings.getWorldPositionXRatio(), - 55 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(marcador);
        
        TableModel tableMenu = new TableModel(null, 300 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
        tableMenu.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra1.setText("Niv_Facil", true);
        btnbirra1.setTextPosXY(20, 60);
        // Calling super.touchUp first keeps the gesture listener's own state in step before the
        // screen is switched; each release builds a new level screen with an empty name.
        btnbirra1.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Pantalla_Jfalcil(getGame(), ""));
            }
        });
        ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra2.setText("Niv_Medio", true);
        btnbirra2.setTextPosXY(20, 60);
        btnbirra2.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Pantalla_medio(getGame(), ""));
            }
        });
        ButtonGame btnbirra3 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra3.setText("Niv_Esperto", true);
        btnbirra3.setTextPosXY(20, 60);
        btnbirra3.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Pantalla_esperto(getGame(), ""));
            }
        });
        // Each button cell is 270 by 70 plus 3 of padding on every side, all times the size ratio,
        // so at ratio 1 a row takes 76 units and the three rows take 228.
        float dipRatioWidth = 270 * AppSettings.getWorldSizeRatio();
        float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
        float padding = 3 * AppSettings.getWorldSizeRatio();
        tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        getStage().addActor(tableMenu);
    }

    

    @Override
    public void dispose() {
    }
}
