/*
 * Builds a level-selection menu over a background: two looping animated figures, a tree, a
 * marcador, a full-size black overlay that fades out, and a column of four buttons that each
 * switch the game to a new level screen. The constructor runs the three setup hooks in order, and
 * setUpMenu fills the stage. Stage draw order follows add order, so the overlay covers the
 * figures, the tree and the marcador while it fades. All coordinates are multiplied by AppSettings
 * ratios.
 */
package com.ralmeria.medio.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.juego.pantallas.Pantalla_Jfalcil;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.medio.juego.Nivel_1Mbis;
import com.ralmeria.medio.juego.Nivel_puntuacionM;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_MenuM  extends AbstractScreen implements IScreen{
  private MarcadorActor marcador;
    EmptyAbstractActor sentado,tirador,encina3,negro;
    /**
     * The fade action is held in a field; it is created and attached only once, in setUpMenu.
     */
    AlphaAction alpha;
     /**
      * Assets and AppSettings are read during construction, so both must be set up before this
      * screen is created.
      */
     public Pantalla_MenuM(Game game, String screenName) {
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
        // With an X ratio of 1.5 and a Y ratio of 2, the seated figure goes to (622.5, 40); the
        // standing figure at y 0 stays at 0 whatever the ratio.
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
         
         // The scoreboard gets its own new default BitmapFont, and its negative offset is scaled
         // like every other position.
         marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(-20 * AppSettings.getWorldPositionXRatio(), - 55 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(marcador);
        
        // Added after the scenery so it covers it; once the fade ends it stays on the stage at
        // zero alpha instead of being removed.
        negro = new EmptyAbstractActor(990,590,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(negro);
        
        // fade the black overlay out over two seconds
         alpha=new AlphaAction();
                    alpha.setAlpha(0);
                    alpha.setDuration(2);
                    negro.addAction(alpha);
        
        TableModel tableMenu = new TableModel(null, 300 * AppSettings.getWorldPositionXRatio(), 720 * AppSettings.getWorldPositionYRatio());
        tableMenu.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra1.setText("Niv_Facil", true);
        btnbirra1.setTextPosXY(20, 60);
        // Calling super.touchUp first keeps the gesture listener's own state in step before the
        // switch; each release builds a new screen with an empty name.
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
                getGame().setScreen(new Nivel_1Mbis(getGame(), ""));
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
        ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
        btnbirra4.setText("Niv_Puntos", true);
        btnbirra4.setTextPosXY(20, 60);
        btnbirra4.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Nivel_puntuacionM(getGame(), ""));
            }
        });
        // Each cell is 270 by 70 with 3 of padding on every side, all scaled by the size ratio, so
        // at ratio 1 the four rows stack to 4 × 76 = 304 units.
        float dipRatioWidth = 270 * AppSettings.getWorldSizeRatio();
        float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
        float padding = 3 * AppSettings.getWorldSizeRatio();
        tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        tableMenu.add(btnbirra4).size(dipRatioWidth, dipRatioHeight).pad(padding);
        tableMenu.row();
        // Added last so the table is drawn over the black overlay and the buttons stay visible for
        // the whole fade.
        getStage().addActor(tableMenu);
    }
}
