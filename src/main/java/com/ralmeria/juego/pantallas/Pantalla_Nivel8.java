/*
 * Builds a record screen with a background, three static image actors, two animated figures and
 * the caption "Records de" above a RecordActor. The RecordActor's value comes from the "puntos-x"
 * preferences. Its two buttons start Nivel_8 or return to Pantalla_Menu. The constructor runs the
 * font setup first, then the background layer, then the figures, labels and menu. Positions and
 * sizes are design values scaled by AppSettings ratios, and the two fonts created here are
 * released in dispose.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_8;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.marcadores.RecordActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel8 extends AbstractScreen implements IScreen {
    EmptyAbstractActor sentado;
    EmptyAbstractActor bebiendo;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina1;
    private BitmapFont font;
    /**
     * The no-argument BitmapFont for record, which uses libGDX's built-in font. dispose releases
     * it together with font.
     */
    private BitmapFont fontRecord;

    private Text text;
    private RecordActor record;
    private Preferences prefes;
    private PuntuacionActor puntuacion;

    /**
     * setUpMenu gives font to a Text actor, so setUpScreenElements must run before it. The actors
     * from setUpInfoPanel are staged first and draw behind everything added later.
     */
    public Pantalla_Nivel8(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpInfoPanel();
        setUpMenu();
    }

    @Override
    public void setUpInfoPanel() {
        setBackgroundTexture(Assets.img_fondo);

        encina3 = new EmptyAbstractActor(  241, 215, true );
        encina3.setTextureRegion( Assets.img_encina3, true );
        // Design coordinates are multiplied by the AppSettings ratios, so 720 with an X ratio of
        // 0.5 becomes 360. encina1, added last, draws above the other two.
        encina3.setPosition((720) * AppSettings.getWorldPositionXRatio(),(175) * AppSettings.getWorldPositionYRatio());
        getStage().addActor( encina3 );
        encina2 = new EmptyAbstractActor(  235, 193, true );
        encina2.setTextureRegion( Assets.img_encina2, true );
        encina2.setPosition((340) * AppSettings.getWorldPositionXRatio(),(180) * AppSettings.getWorldPositionYRatio());
        getStage().addActor( encina2 );
        encina1 = new EmptyAbstractActor(  288, 291, true );
        encina1.setTextureRegion( Assets.img_encina1, true );
        encina1.setPosition((480) * AppSettings.getWorldPositionXRatio(),(130) * AppSettings.getWorldPositionYRatio());
        getStage().addActor( encina1 );
    }

    @Override
    public void setUpScreenElements() {
        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        // A world size ratio of 2 gives a scale of 0.65 × 2 = 1.3.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
    }

    @Override
    public void setUpMenu() {
        // These animated figures are staged after the setUpInfoPanel actors, so they draw in front
        // of them.
        sentado = new EmptyAbstractActor(  99, 121, true );
        sentado.setAnimation(Assets.anim_sentado, true,true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor( sentado );

        bebiendo = new EmptyAbstractActor(  137, 145, true );
        bebiendo.setAnimation(Assets.anim_bebiendo, true,true);
        bebiendo.setPosition(360 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor( bebiendo );

        fontRecord = new BitmapFont();
        record=new RecordActor(fontRecord);
        record.setPosition(20* AppSettings.getWorldPositionXRatio(),60 * AppSettings.getWorldPositionYRatio());

       // This starting value of 0 is replaced once the preferences are read below.
       record.record=0;
        getStage().addActor(record);

        text = new Text(font, 0, 0, false);
        // At y 100 × ratio, the caption sits above record at 60 × ratio.
        text.setPosition((10 )* AppSettings.getWorldPositionXRatio(),100 * AppSettings.getWorldPositionYRatio());
        text.setText("Records de");
        getStage().addActor(text);

        // The preferences store and the key read from it share the same name, puntos-x.
        prefes = Gdx.app.getPreferences("puntos-x");

        // getLong returns the stored long, or the default 0 when the key has never been written,
        // so a first launch shows 0.
        record.record=prefes.getLong("puntos-x",0);



        final TableModel tableMenu = new TableModel( null, 270*AppSettings.getWorldPositionXRatio(),850*AppSettings.getWorldPositionYRatio());
        tableMenu.setPosition(0, -30* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tableMenu);

        // The move targets x 0 and the table's own current y, so the table ends where it already
        // is.
        tableMenu.addAction( Actions.moveTo(0, tableMenu.getY(), 1.1f) );

        // buttonGame's
        ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,Assets.btn_casilla, 0,0,true);
        btnbirra2.setText("Jugar", true);
        btnbirra2.setTextPosXY(30, 60);
        btnbirra2.addListener(new ActorGestureListener(){
            // Jugar starts Nivel_8 on touchUp, when the touch is released. Menu reacts on
            // touchDown, as soon as it is pressed.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Nivel_8(getGame(), ""));
            }
        });

        ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,Assets.img_taco, 0,0,true);
        btnbirra4.setText("Menu", true);
        btnbirra4.setTextPosXY(30, 60);
        btnbirra4.addListener(new ActorGestureListener(){
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
            }
        });

        // At a world size ratio of 1.5, each button is 285 × 105 with 4.5 padding.
        float w = 190* AppSettings.getWorldSizeRatio();
        float h = 70* AppSettings.getWorldSizeRatio();
        float p = 3* AppSettings.getWorldSizeRatio();

        // row() after each button stacks Jugar above Menu.
        tableMenu.add(btnbirra2).size(w,h).pad(p);
        tableMenu.row();
        tableMenu.add(btnbirra4).size(w,h).pad(p);
        tableMenu.row();


        getStage().addActor(tableMenu);
    }

    @Override
    public void dispose() {
        // Both fonts were created in this screen, so it frees them before super.dispose().
        font.dispose();
        fontRecord.dispose();
        super.dispose();
    }
}
