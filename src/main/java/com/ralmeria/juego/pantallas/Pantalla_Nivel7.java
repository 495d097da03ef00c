/*
 * Builds the screen shown between levels, with a background, three static image actors, two
 * animated figures, the caption "Superado el" and a MarcadorActor whose nivel is set to 6. Its
 * menu leads to Nivel_5 or Nivel_7, or exits the application. The constructor calls the three
 * setup hooks in sequence: the font first, then the background layer, then the figures, labels and
 * menu. Every coordinate is a design value scaled by AppSettings ratios. The fonts made here are
 * released in dispose.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_5;
import com.ralmeria.juego.Nivel_7;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel7 extends AbstractScreen implements IScreen {
    EmptyAbstractActor sentado;
    EmptyAbstractActor bebiendo;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina1;
    /**
     * Created in setUpScreenElements and shared with text. fontMarcador is a second font that only
     * marcador uses, and dispose releases both.
     */
    private BitmapFont font;
    private BitmapFont fontMarcador;

    private Text text;
    private MarcadorActor marcador;
    /**
     * setUpScreenElements must come first because setUpMenu hands font to a Text actor.
     * setUpInfoPanel runs before setUpMenu, so its actors are staged earlier and draw underneath.
     */
    public Pantalla_Nivel7(Game game, String screenName) {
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
        // Each design value is multiplied by the matching AppSettings ratio, so a Y ratio of 2
        // puts this actor at 350. Because they are added 3, 2, 1, encina1 is drawn last of the
        // three.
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
        // Loads the glyph image unflipped, matching libGDX's y-up coordinates.
        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        // With a world size ratio of 1.5, the scale becomes 0.65 × 1.5 = 0.975.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
    }

    @Override
    public void setUpMenu() {
        // These animated figures are staged after the setUpInfoPanel actors, so they appear in
        // front of them.
        sentado = new EmptyAbstractActor(  99, 121, true );
        sentado.setAnimation(Assets.anim_sentado, true,true);
        sentado.setPosition((415) * AppSettings.getWorldPositionXRatio(),(20) * AppSettings.getWorldPositionYRatio());
        getStage().addActor( sentado );

        bebiendo = new EmptyAbstractActor(  137, 145, true );
        bebiendo.setAnimation(Assets.anim_bebiendo, true,true);
        bebiendo.setPosition((360) * AppSettings.getWorldPositionXRatio(),(0) * AppSettings.getWorldPositionYRatio());
        getStage().addActor( bebiendo );

        text = new Text(font, 0, 0, false);
        // At y 100 × ratio, the caption is above marcador at 55 × ratio.
        text.setPosition((10 )* AppSettings.getWorldPositionXRatio(),100 * AppSettings.getWorldPositionYRatio());
        text.setText("Superado el");
        getStage().addActor(text);

        // The default constructor uses libGDX's built-in font, which keeps its own size instead of
        // the scaled font.
        fontMarcador = new BitmapFont();
        marcador=new MarcadorActor(fontMarcador);
        marcador.setPosition((20 )* AppSettings.getWorldPositionXRatio(),55 * AppSettings.getWorldPositionYRatio());

        marcador.nivel=6;
        getStage().addActor(marcador);

        final TableModel tableMenu = new TableModel( null, 270*AppSettings.getWorldPositionXRatio(),850*AppSettings.getWorldPositionYRatio());
        tableMenu.setPosition(0, -30* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tableMenu);

        // moveTo targets x 0 and the table's current y, which is where the table already stands.
        tableMenu.addAction( Actions.moveTo(0, tableMenu.getY(), 1.1f) );

        // buttonGame's
        ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,Assets.btn_casilla, 0,0,true);
        btnbirra2.setText("Nivel5", true);
        btnbirra2.setTextPosXY(20, 60);
        btnbirra2.addListener(new ActorGestureListener(){
            // This listener acts on touchUp, when the touch is released. The Nivel7 and Salir
            // buttons act on touchDown, at the moment of the press.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new Nivel_5(getGame(), ""));
            }
        });

        ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,Assets.img_taco, 0,0,true);
        btnbirra4.setText("Nivel7", true);
        btnbirra4.setTextPosXY(20, 60);
        btnbirra4.addListener(new ActorGestureListener(){
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                getGame().setScreen(new Nivel_7(getGame(), ""));
            }
        });

        ButtonGame btnbirra5 = MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla,Assets.img_taco, 0,0,true);
        btnbirra5.setText("Salir", true);
        btnbirra5.setTextPosXY(30, 60);
        btnbirra5.addListener(new ActorGestureListener(){
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                Gdx.app.exit();
            }
        });

        // With a world size ratio of 2, each button is 380 × 140 with 6 padding.
        float w = 190* AppSettings.getWorldSizeRatio();
        float h = 70* AppSettings.getWorldSizeRatio();
        float p = 3* AppSettings.getWorldSizeRatio();

        // A row() after each add keeps one button per row: Nivel5, Nivel7, Salir from top to
        // bottom.
        tableMenu.add(btnbirra2).size(w,h).pad(p);
        tableMenu.row();
        tableMenu.add(btnbirra4).size(w,h).pad(p);
        tableMenu.row();
        tableMenu.add(btnbirra5).size(w,h).pad(p);
        tableMenu.row();


        getStage().addActor(tableMenu);
    }

    @Override
    public void dispose() {
        // Both fonts belong to this screen, so they are released before super.dispose().
        font.dispose();
        fontMarcador.dispose();
        super.dispose();
    }
}
