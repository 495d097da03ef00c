/*
 * Runs one shooting level on a libGDX stage. The constructor builds the scenery, two moving
 * targets (paloma, paloma2), tirador with two cartridges, the counters, ten fire zones plus
 * zona11, a stage-wide touch listener and finally the sight, mira. After that, render calls
 * checkCollision every frame. A touch moves mira and the shots towards the touched point while a
 * fire zone plays a firing pose. checkCollision turns shot/target overlaps into kills, shot/sight
 * overlaps and paloma reaching raya4 into misses, and paloma crossing other raya lines into pose
 * changes. Twenty kills switch to Nivel_3a and four misses switch to Pantalla_Menu. Firing removes
 * every zone until a collision branch or a reload box re-adds them.
 */
package com.ralmeria.juego2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_Menu;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * Keeps every actor of the level in fields so that the listeners and checkCollision can swap them.
 * Many fields are replaced by new actors during play, so code must read the field each time it is
 * used rather than hold a local copy.
 */
public class Nivel_2a extends AbstractScreen implements IScreen {

    /**
     * Scenery, poses, checkpoint lines, cartridges, fire zones, resting markers and ground lines.
     * When checkCollision replaces one of these with an actor that is never added to the stage,
     * the old actor may stay drawn, but later overlap tests read the new one.
     */
    EmptyAbstractActor encina3,encina2,encina1,sentado,raya1,raya2,raya3,raya4,tirador,mira,cartucho1,cartucho2,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,muertapaloma,muertapaloma2,lineapaloma,lineapaloma2;
    /**
     * The two moving targets. Each is rebuilt at a new random height after it is hit. Only paloma
     * is tested against the raya lines, so paloma2 never changes the pose or counts an escape.
     */
    Paloma paloma,paloma2;
    /**
     * disparo plays on every fire-zone touch and cargar on every reload press. Both are created in
     * setUpMenu and are stopped and disposed in dispose and right after any switch to another
     * screen.
     */
    Sound disparo, cargar;
    /**
     * Falling markers spawned where a target was hit. Each keeps its negative velocidad.y until
     * checkCollision sees it overlap lineapaloma or lineapaloma2.
     */
    Muerta abatida, abatida2;
    /**
     * bala is the first shot and bala2 the second. The stage listener moves both towards each
     * touch, and checkCollision tests each of them against both targets and against mira.
     */
    private TestActor bala,bala2;
    /**
     * abatidas counts kills. Reaching 20 in any of the four kill branches switches to Nivel_3a.
     */
    private PuntuacionActor puntuacion;
    /**
     * falladas counts misses: a shot reaching mira, or paloma reaching raya4. Reaching 4 switches
     * to Pantalla_Menu, e.g. a third miss leaves it at 3 and play goes on, while a fourth sends
     * the game to the menu.
     */
    private FallosActor fallos;
    /**
     * Placed at the top left with nivel set to 10. It is taken off the stage when paloma crosses
     * raya3.
     */
    private MarcadorActor marcador;

    /**
     * Builds the level in a fixed order. Each step adds actors to the stage, so actors from later
     * steps draw above earlier ones and are hit-tested first. Every field that checkCollision
     * reads is assigned before the first render. The listeners from setUpScreenElements and
     * setUpTouchListeners read mira, which only setUpActors assigns, so they rely on construction
     * finishing before any input arrives.
     */
    public Nivel_2a(Game game, String screenName) {
        super(game, screenName);

        //in this method we will define our elements on Screen
        setUpScreenElements();
        // Targets are added after the background trees, so they fly in front of them until a kill
        // re-adds encina1.
        setUpPaloma();
        //here we will define our Menu
        setUpMenu();

        //here we will load our info panel
        setUpInfoPanel();

        // Installed before the sight exists. The listener reads mira only inside touchDown, which
        // cannot run until construction is done.
        setUpTouchListeners();

        // Must stay last: adding mira after the zones draws it on top, and the lower strip, the
        // stage listener and checkCollision all read this field.
        setUpActors();
    }

    /**
     * Sets the background and three encina trees, and adds a 900×140 strip along the bottom of the
     * screen that hides and restores mira.
     */
    @Override
    public void setUpScreenElements() {

        setBackgroundTexture(Assets.img_fondo);

        // Sizes are passed unscaled while positions are multiplied by the world ratios. For
        // example, with both ratios at 1.5, encina3 is placed at (1080, 262.5), from 720 × 1.5 and
        // 175 × 1.5.
        encina3 = new EmptyAbstractActor(241.0f, 215.0f, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(),
                +175 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        encina2 = new EmptyAbstractActor(235.0f, 193.0f, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(),
                +180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        encina1 = new EmptyAbstractActor(288.0f, 291.0f, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                +130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);

        // lower touch area: hides the sight while pressed and puts it back in the centre on release
        ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona,
                900f, 140f, true);
        // This strip is a local ButtonGame, separate from the zona11 field built in
        // setUpInfoPanel. The fire zones and collision branches remove and re-add only the field,
        // so this strip stays on the stage, underneath every actor added after it.
        zona11.setPosition(0f * AppSettings.getWorldPositionXRatio(),
                0f * AppSettings.getWorldPositionYRatio());

        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // hasActions is true while a moveTo from the stage listener is still running on
                // mira. The sight is only taken off the stage once it has come to rest.
                if (mira.hasActions()) return;
                mira.remove();

            }

            @Override
            public void touchUp(InputEvent event,float x,  float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // If mira is still attached there is nothing to restore. Otherwise a fresh 30×30
                // sight is built instead of re-adding the removed one.
                if (mira.getStage() != null) return;
                float heartWidth = 30.0f;
                float heartHeight = 30.0f;
                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Centres the sight by subtracting half its size from half the screen size. For an
                // 800×480 screen this gives (400 − 15, 240 − 15) = (385, 225).
                float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f) - (mira.getWidth() / 2);
                float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f) - (mira.getHeight() / 2);
                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona11);
    }

    /**
     * Places paloma and paloma2 beyond the right edge of the stage at random heights and starts
     * them moving. paloma2 starts 750 past the width and paloma 700, so they arrive 50 units
     * apart.
     */
    private void setUpPaloma() {
        paloma = new Paloma(75.0f, 75.0f, true);
        Random rnd = new Random();

        // Runs exactly once, with i = 0, so the i % 2 test always passes and the animation is
        // always set. The 75×75 paloma built just above is replaced by this 70×70 one before it is
        // used.
        for (int i = 0; i < 1; i++) {
            paloma = new Paloma(70.0f, 70.0f, true);
            float posY = getStage().getHeight() / 2;
            // The height lies between h/3 and h/3 + h/2 − 1. For a 480-high stage, nextInt(240)
            // returns 0 to 239, so posY is 160 to 399. The stage must be at least 2 units high,
            // since nextInt throws on a bound of 0.
            posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
            paloma.setY(posY);
            paloma.setX(getStage().getWidth() + 700);

            if (i % 2 == 0) {
                paloma.setAnimation(Assets.anim_paloma, true, true);
            }

            float rndSpeed = 300f;
            // Both initial targets move at 300. Respawns in checkCollision use 500 after a
            // first-shot kill and 400 after a second-shot kill.
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
        }

        paloma2 = new Paloma(75.0f, 75.0f, true);
        new Random();

        for (int i = 0; i < 1; i++) {
            paloma2 = new Paloma(70.0f, 70.0f, true);
            float posY = getStage().getHeight() / 2;
            // paloma2's height is drawn from the same rnd as paloma's and falls in the same range,
            // so the two can start at any vertical distance from each other.
            posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
            paloma2.setY(posY);
            paloma2.setX(getStage().getWidth() + 750);

            if (i % 2 == 0) {
                paloma2.setAnimation(Assets.anim_paloma2, true, true);
            }

            float rndSpeed = 300f;
            paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma2);
        }

    }

    /**
     * Builds the playing pieces: placeholders for every actor checkCollision tests, the sentado
     * and tirador actors, the first bala, the first checkpoint line, both cartridges, the three
     * counters and the two sounds.
     */
    @Override
    public void setUpMenu() {

        // abatida and abatida2 start as zero-size Muerta actors at 1300 scaled units on both axes.
        // This gives checkCollision non-null actors to test on every frame before a target is hit.
        abatida = new Muerta(0.0f, 0.0f, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());

        abatida2 = new Muerta(0.0f, 0.0f, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());

        // lineapaloma, lineapaloma2, bala2 and raya2–raya4 are built here but not added to the
        // stage. They exist so the early overlap tests have actors to read. All except raya2 are
        // later replaced by versions that are added.
        lineapaloma = new EmptyAbstractActor(35.0f, 35.0f, false);

        lineapaloma2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        bala2 = new TestActor(35.0f, 35.0f, false);

        raya2 = new EmptyAbstractActor(20.0f, 20.0f, false);

        raya3 = new EmptyAbstractActor(20.0f, 20.0f, false);

        raya4 = new EmptyAbstractActor(20.0f, 20.0f, false);

        // sentado is added before tirador, so tirador draws over it.
        sentado = new EmptyAbstractActor(99.0f, 121.0f, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),
                20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // tirador is placed at x = 360 scaled, y = 0. Every pose swap in checkCollision and in the
        // reload box rebuilds it at this same spot, and each new shot is placed relative to it.
        tirador = new EmptyAbstractActor(196.0f, 202.0f, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        bala = new TestActor(5.0f, 5.0f, true);
        bala.setTextureRegion(Assets.img_plomo,true);
        // Y is offset by a fifth of tirador's width and X by a fifth of its height. With ratio 1,
        // tirador at (360, 0) puts bala at (360 + 40.4, 0 + 39.2) = (400.4, 39.2), since 202 / 5 =
        // 40.4 and 196 / 5 = 39.2.
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);

        // raya1 is a 2×500 vertical line at x = 950 scaled. When paloma overlaps it,
        // checkCollision swaps tirador's pose and sets raya2 to x = 550.
        raya1 = new EmptyAbstractActor(2.0f, 500.0f, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // cartucho1 (x = 35) is swapped out whenever bala is used, and cartucho2 (x = 10) whenever
        // bala2 is used. The reload box rebuilds both at these positions.
        cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(),
                10f * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                10f * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        // Each counter gets its own BitmapFont and is reset here, so every new instance of this
        // level starts at 0 kills and 0 misses.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                450 * AppSettings.getWorldPositionYRatio());
        // nivel is set only here and is never changed in this class.
        marcador.nivel = 10;
        getStage().addActor(marcador);

        // Both sounds load internal files and belong to this screen. Every path that leaves the
        // level stops and disposes them, and dispose does the same.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

    }

    /**
     * Builds the 30×30 sight at the screen centre, using the same arithmetic as the lower strip
     * and the reload box, and adds it last so it is drawn above everything added earlier.
     */
    private void setUpActors() {
        float heartWidth = 30.0f;
        float heartHeight = 30.0f;
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f) - (mira.getWidth() / 2);
        float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f) - (mira.getHeight() / 2);
        mira.setPosition(centerOfScreenX, centerOfScreenY);

        getStage().addActor(mira);
    }

    /**
     * Runs checkCollision once per frame after the base screen's render. The game rules below are
     * therefore checked by polling each frame rather than triggered by events.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Checks fixed pairs of actors for rectangle overlap, in this order: falling markers against
     * ground lines, paloma against the four raya lines, each target against bala and bala2, and
     * each shot against mira. A matching branch usually points the tested field at a new actor, so
     * later frames test that actor instead of the one just matched. Several branches can fire in
     * one frame. A screen switch does not end the method, so the branches after it still run.
     */
    private void checkCollision() {

        // A falling marker touching its ground line ends the fall: the marker is removed and a
        // muertapaloma resting 20 units lower takes its place.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
            abatida.remove();
            lineapaloma.setTextureRegion(Assets.img_plomo, false);
            // From here on, lineapaloma points at an off-stage actor. The drawn line no longer
            // takes part, and this branch waits for the next kill to set a new line.
            lineapaloma = new  EmptyAbstractActor(20.0f, 20.0f, false);

            muertapaloma = new EmptyAbstractActor(50.0f, 50.0f, true);
            muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
            // remove does not change an actor's coordinates, so the resting sprite appears where
            // the marker stopped. For example, a marker at (300, 195) gives a sprite at (300,
            // 175).
            muertapaloma.setY(abatida.getY()-20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
        }

        // Same handling for abatida2 and lineapaloma2, using anim_muerta3 for the resting sprite.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, lineapaloma2)) {
            abatida2.remove();
            lineapaloma2.setTextureRegion(Assets.img_plomo, false);
            lineapaloma2 = new  EmptyAbstractActor(20.0f, 20.0f, false);

            muertapaloma2 = new EmptyAbstractActor(50.0f, 50.0f, true);
            muertapaloma2.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma2.setY(abatida2.getY()-20);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);
        }

        // paloma reaching raya1 at x = 950: tirador is rebuilt with anim_tirador1, and zona11 is
        // removed and added again so it stays above the new tirador, which it exactly covers.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            tirador.remove();
            zona11.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            raya1 = new  EmptyAbstractActor(20.0f, 20.0f, false);
            tirador= new EmptyAbstractActor(196.0f, 202.0f, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(),
                    0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            // raya2 becomes a full 2×500 line at x = 550, the next line paloma meets.
            raya2 = new EmptyAbstractActor(2.0f, 500.0f, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);

            getStage().addActor(zona11);

        }


        // paloma reaching raya2 at x = 550: the pose becomes anim_tirador2, raya1 is rebuilt at x
        // = 950 and raya3 is placed at x = 350.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            tirador.remove();
            zona11.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new  EmptyAbstractActor(20.0f, 20.0f, false);
            tirador= new EmptyAbstractActor(196.0f, 202.0f, true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(),
                    0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            raya1 = new EmptyAbstractActor(2.0f, 500.0f, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);

            raya3 = new EmptyAbstractActor(2.0f, 500.0f, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);

            getStage().addActor(zona11);

        }

        // paloma reaching raya3 at x = 350: the pose becomes anim_tirador3 and marcador is taken
        // off the stage. No new line is set up here.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            tirador.remove();
            zona11.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new  EmptyAbstractActor(20.0f, 20.0f, false);

            marcador.remove();

            tirador= new EmptyAbstractActor(196.0f, 202.0f, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(),
                    0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            getStage().addActor(zona11);
        }

        // raya4 at x = 0 exists only after a kill has set it. paloma reaching it counts as a miss:
        // tirador returns to anim_parado and falladas goes up, so a value of 3 becomes 4 and sends
        // the game to Pantalla_Menu.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
            zona11.remove();
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new  EmptyAbstractActor(20.0f, 20.0f, false);
            tirador= new EmptyAbstractActor(196.0f, 202.0f, true);
            tirador.setAnimation(Assets.anim_parado, true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(),
                    0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
            fallos.falladas++;
            if (fallos.falladas >= 4) {
                // This screen owns the sounds, so they are stopped and disposed right after the
                // switch. The rest of checkCollision still runs in this frame.
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
        }

        // A first-shot hit on paloma removes the target and swaps bala and cartucho1 for off-stage
        // actors. It then loads bala2, starts a falling marker at the hit point and lays a ground
        // line at y = 190 for the marker to land on.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

            paloma.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20.0f, 20.0f, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20.0f, 20.0f, false);

            // encina1 is first pointed at an off-stage tree and then rebuilt below, after the new
            // target has been added, so the rebuilt tree draws in front of the new paloma.
            encina1 = new EmptyAbstractActor(288.0f, 291.0f, false);
            encina1.setTextureRegion(Assets.img_encina1, false);

            bala2 = new TestActor(5.0f, 5.0f, true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            // bala2 is offset by an eighth of tirador's size. With tirador at (360, 0) and ratio
            // 1, bala2 starts at X = 360 + 25.25 and Y = 0 + 24.5.
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida = new Muerta(50.0f, 50.0f, true);
            // The marker starts just inside the target's lower-left corner, offset by an eighth of
            // its size, and is given a vertical velocity of −400.
            abatida.setY(paloma.getY() + paloma.getWidth() / 8);
            abatida.setX(paloma.getX() + paloma.getHeight() / 8);
            abatida.setAnimation(Assets.anim_muerta,true,false);
            abatida.velocidad.y = -400f;
            getStage().addActor(abatida);

            // A 900×1 horizontal line at y = 190 scaled. The first branch of this method ends
            // abatida's fall when the two overlap.
            lineapaloma = new EmptyAbstractActor(900.0f, 1.0f, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    190 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);

            // A new raya4 at x = 0 turns a respawned paloma that reaches the left edge into a
            // miss.
            raya4 = new EmptyAbstractActor(2.0f, 500.0f, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);

            puntuacion.abatidas++;

            // abatidas counts up from 0 across both targets and both shots, so the twentieth kill
            // of any kind moves on to Nivel_3a.
            if (puntuacion.abatidas >= 20) {
               getGame().setScreen(new Nivel_3a  (getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            // The respawn is 60×60, starts 1200 beyond the right edge at speed 500 and uses
            // anim_paloma2. The target built just before the loop is replaced by the one built
            // inside it.
            paloma = new Paloma(60.0f, 60.0f, true);
            Random rnd = new Random();

            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(60.0f, 60.0f, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);

                if (i % 2 == 0) {
                    paloma.setAnimation(Assets.anim_paloma2, true, true);
                }

                float rndSpeed = 500f;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);
            }

            encina1 = new EmptyAbstractActor(288.0f, 291.0f, true);
            encina1.setTextureRegion(Assets.img_encina1, true);
            encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                    +130 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(encina1);

            // Adding an actor that is already on the stage moves it to the end of the child list,
            // so abatida now draws over the rebuilt tree.
            getStage().addActor(abatida);

            // Removing and re-adding every zone does two things: it re-enables shooting after a
            // fire zone removed them all, and it puts them last on the stage so they are
            // hit-tested before the new target and tree.
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona8.remove();
            zona9.remove();
            zona10.remove();
            zona11.remove();

            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona8);
            getStage().addActor(zona9);
            getStage().addActor(zona10);
            getStage().addActor(zona11);

        }

        // Same handling for a first-shot hit on paloma2. Its ground line sits at y = 180, and the
        // respawn uses anim_paloma. No raya4 is set here.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {

            paloma2.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20.0f, 20.0f, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20.0f, 20.0f, false);

            encina1 = new EmptyAbstractActor(288.0f, 291.0f, false);
            encina1.setTextureRegion(Assets.img_encina1, false);

            bala2 = new TestActor(5.0f, 5.0f, true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida2 = new Muerta(50.0f, 50.0f, true);
            abatida2.setY(paloma2.getY() + paloma2.getWidth() / 8);
            abatida2.setX(paloma2.getX() + paloma2.getHeight() / 8);
            abatida2.setAnimation(Assets.anim_muerta,true,false);
            abatida2.velocidad.y = -400f;
            getStage().addActor(abatida2);

            lineapaloma2 = new EmptyAbstractActor(900.0f, 1.0f, true);
            lineapaloma2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    180 * AppSettings.getWorldPositionYRatio());
            lineapaloma2.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma2);

            puntuacion.abatidas++;


            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_3a  (getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma2 = new Paloma(60.0f, 60.0f, true);
            Random rnd = new Random();

            for (int i = 0; i < 1; i++) {
                paloma2 = new Paloma(60.0f, 60.0f, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
                paloma2.setY(posY);
                paloma2.setX(getStage().getWidth() + 1200);

                if (i % 2 == 0) {
                    paloma2.setAnimation(Assets.anim_paloma, true, true);
                }

                float rndSpeed = 500f;
                paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma2);
            }

            encina1 = new EmptyAbstractActor(288.0f, 291.0f, true);
            encina1.setTextureRegion(Assets.img_encina1, true);
            encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                    +130 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(encina1);

            getStage().addActor(abatida2);

            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona8.remove();
            zona9.remove();
            zona10.remove();
            zona11.remove();

            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona8);
            getStage().addActor(zona9);
            getStage().addActor(zona10);
            getStage().addActor(zona11);

        }

        // bala overlapping mira counts as a miss. The sight plays anim_mira_rota once, bala and
        // cartucho1 are swapped out, falladas goes up, and bala2 is loaded so the second shot is
        // still available.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true,false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new TestActor(20.0f, 20.0f, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new  EmptyAbstractActor(20.0f, 20.0f, false);

            fallos.falladas++;
            if (fallos.falladas >= 4) {
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            bala2 = new TestActor(5.0f, 5.0f, true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            // This bala2 uses a fifth of tirador's size as its offset, as the initial bala does,
            // while the kill branches use an eighth.
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + tirador.getHeight() / 5);
            getStage().addActor(bala2);

            // The zones come back after a miss too, so the player can fire bala2.
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona8.remove();
            zona9.remove();
            zona10.remove();
            zona11.remove();

            getStage().addActor(zona1);
            getStage().addActor(zona2);
            getStage().addActor(zona3);
            getStage().addActor(zona4);
            getStage().addActor(zona5);
            getStage().addActor(zona6);
            getStage().addActor(zona7);
            getStage().addActor(zona8);
            getStage().addActor(zona9);
            getStage().addActor(zona10);
            getStage().addActor(zona11);
        }

        // A second-shot hit on paloma spends cartucho2 and switches mira to anim_vacia. A faster
        // marker (−450) falls towards a ground line at y = 160, raya4 is reset, a new target
        // spawns and a reload box appears.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(20.0f, 20.0f, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new  EmptyAbstractActor(20.0f, 20.0f, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false,false);

            abatida = new Muerta(50.0f, 50.0f, true);
            abatida.setY(paloma.getY() + paloma.getWidth() / 8);
            abatida.setX(paloma.getX() + paloma.getHeight() / 8);
            abatida.setAnimation(Assets.anim_muerta,true,false);
            abatida.velocidad.y = -450f;
            getStage().addActor(abatida);

            // encina1 is re-added after abatida here, so the tree draws over the falling marker,
            // the reverse of the first-shot branches.
            getStage().addActor(encina1);

            lineapaloma = new EmptyAbstractActor(900.0f, 1.0f, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    160 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);

            raya4 = new EmptyAbstractActor(2.0f, 500.0f, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);

            puntuacion.abatidas++;

            if (puntuacion.abatidas >= 20) {
               getGame().setScreen(new Nivel_3a  (getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            // The respawn uses speed 400 and starts 900 beyond the right edge. The 75×75 target
            // built just above is replaced by the 60×60 one inside the loop.
            paloma = new Paloma(75.0f, 75.0f, true);
            Random rnd = new Random();

            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(60.0f, 60.0f, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 900);

                if (i % 2 == 0) {
                    paloma.setAnimation(Assets.anim_paloma, true, true);
                }

                float rndSpeed = 400f;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);

                // recarga is a 57×57 box at the lower left. Each second-shot kill adds its own
                // box, and each box removes only itself on release.
                EmptyAbstractActor recarga = new EmptyAbstractActor(57.0f, 57.0f, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                        10f * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Pressing the box hides mira, rebuilds tirador with anim_recarga,
                        // rebuilds both cartridges at their starting spots, plays cargar and
                        // re-enables every zone. The sight and a new bala come back only on
                        // release.
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196.0f, 202.0f, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
                        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(),
                                10f * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);

                        cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
                        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                                10f * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho2);

                        cargar.play(1);

                        zona1.remove();
                        zona2.remove();
                        zona3.remove();
                        zona4.remove();
                        zona5.remove();
                        zona6.remove();
                        zona7.remove();
                        zona8.remove();
                        zona9.remove();
                        zona10.remove();
                        zona11.remove();

                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona8);
                        getStage().addActor(zona9);
                        getStage().addActor(zona10);
                        getStage().addActor(zona11);
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        // Releasing removes this box and restores a centred mira and a fresh bala
                        // at a fifth of tirador's size. bala2 is not rebuilt here. The next bala2
                        // comes from a later first-shot hit or miss.
                        recarga.remove();
                        float heartWidth = 30.0f;
                        float heartHeight = 30.0f;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f) - (mira.getWidth() / 2);
                        float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f) - (mira.getHeight() / 2);
                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);
                        bala = new TestActor(5.0f, 5.0f, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        // tirador here is the reload-pose actor built on press, at the same
                        // position as every other pose, so bala starts at the usual spot.
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight() / 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }
        }

        // Same handling for a second-shot hit on paloma2, with its ground line at y = 170, the
        // respawn using anim_paloma2 and its own reload box.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
            paloma2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(20.0f, 20.0f, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20.0f, 20.0f, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false,false);

            abatida2 = new Muerta(50.0f, 50.0f, true);
            abatida2.setY(paloma2.getY() + paloma2.getWidth() / 8);
            abatida2.setX(paloma2.getX() + paloma2.getHeight() / 8);
            abatida2.setAnimation(Assets.anim_muerta,true,false);
            abatida2.velocidad.y = -450f;
            getStage().addActor(abatida2);

            getStage().addActor(encina1);

            lineapaloma2 = new EmptyAbstractActor(900.0f, 1.0f, true);
            lineapaloma2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    170 * AppSettings.getWorldPositionYRatio());
            lineapaloma2.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma2);

            puntuacion.abatidas++;

            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_3a  (getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma2 = new Paloma(75.0f, 75.0f, true);
            Random rnd = new Random();

            for (int i = 0; i < 1; i++) {
                paloma2 = new Paloma(60.0f, 60.0f, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
                paloma2.setY(posY);
                paloma2.setX(getStage().getWidth() + 900);

                if (i % 2 == 0) {
                    paloma2.setAnimation(Assets.anim_paloma2, true, true);
                }

                float rndSpeed = 400f;
                paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma2);

                EmptyAbstractActor recarga = new EmptyAbstractActor(57.0f, 57.0f, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                        10f * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196.0f, 202.0f, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
                        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(),
                                10f * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);

                        cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
                        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                                10f * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho2);

                        cargar.play(1);

                        zona1.remove();
                        zona2.remove();
                        zona3.remove();
                        zona4.remove();
                        zona5.remove();
                        zona6.remove();
                        zona7.remove();
                        zona8.remove();
                        zona9.remove();
                        zona10.remove();
                        zona11.remove();

                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona8);
                        getStage().addActor(zona9);
                        getStage().addActor(zona10);
                        getStage().addActor(zona11);
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float heartWidth = 30.0f;
                        float heartHeight = 30.0f;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f) - (mira.getWidth() / 2);
                        float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f) - (mira.getHeight() / 2);
                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);
                        bala = new TestActor(5.0f, 5.0f, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight() / 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }
        }

        // bala2 overlapping mira counts as a miss. The sight shows anim_mira_rota and then
        // anim_vacia, cartucho2 is spent, falladas goes up, and a reload box appears, with no
        // respawn because no target was hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, false,false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(20.0f, 20.0f, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new  EmptyAbstractActor(20.0f, 20.0f, false);
            fallos.falladas++;
            if (fallos.falladas >= 4) {
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // This reload box works like the ones in the kill branches: press to reload and
            // re-enable the zones, release to restore the sight and bala.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57.0f, 57.0f, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                    10f * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196.0f, 202.0f, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                            0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
                    cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(),
                            10f * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
                    cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(),
                            10f * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);

                    cargar.play(1);

                    zona1.remove();
                    zona2.remove();
                    zona3.remove();
                    zona4.remove();
                    zona5.remove();
                    zona6.remove();
                    zona7.remove();
                    zona8.remove();
                    zona9.remove();
                    zona10.remove();
                    zona11.remove();

                    getStage().addActor(zona1);
                    getStage().addActor(zona2);
                    getStage().addActor(zona3);
                    getStage().addActor(zona4);
                    getStage().addActor(zona5);
                    getStage().addActor(zona6);
                    getStage().addActor(zona7);
                    getStage().addActor(zona8);
                    getStage().addActor(zona9);
                    getStage().addActor(zona10);
                    getStage().addActor(zona11);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new TestActor(5.0f, 5.0f, true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
    }

    /**
     * Builds ten fire zones plus the zona11 field over tirador. Touching any of them plays its own
     * firing animation on tirador, returning to anim_parado, plays disparo, and takes all eleven
     * zones off the stage. No further shot fires until checkCollision or a reload box re-adds
     * them.
     */
    @Override
    public void setUpInfoPanel() {

        // The zones come in pairs that share an X position, one at y = 140 with height 190 and one
        // at y = 320 with height 230. For example, zona3 and zona4 both sit at x = 310.
        zona1 = new EmptyAbstractActor(300.0f, 190.0f, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona2 = new EmptyAbstractActor(300.0f, 230.0f, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona3 = new EmptyAbstractActor(140.0f, 190.0f, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona4 = new EmptyAbstractActor(140.0f, 230.0f, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona5 = new EmptyAbstractActor(80.0f, 190.0f, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona6 = new EmptyAbstractActor(80.0f, 230.0f, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona7 = new EmptyAbstractActor(300.0f, 190.0f, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona8 = new EmptyAbstractActor(300.0f, 230.0f, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona9 = new EmptyAbstractActor(120.0f, 190.0f, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona10 = new EmptyAbstractActor(120.0f, 230.0f, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        // zona11 has exactly tirador's size and is placed on it at (360, 0), so touching tirador
        // itself fires. The raya branches re-add it to keep it above each rebuilt tirador.
        zona11 = new EmptyAbstractActor(196.0f, 202.0f, true);
        zona11.setTextureRegion(Assets.img_zona, true);

        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                140 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(zona1);

        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // setAnimationMomentary plays anim_disparando1 and then returns to anim_parado.
                // Each zone has its own firing animation, numbered like the zone.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true,false);
                disparo.play(1);
                // Removing every zone, including the one touched, disarms firing until a collision
                // branch or reload box puts them back.
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();

            }
        });
        getStage().addActor(zona1);

        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                320* AppSettings.getWorldPositionYRatio());

        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona2);

        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(),
                140* AppSettings.getWorldPositionYRatio());

        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona3);

        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(),
                320* AppSettings.getWorldPositionYRatio());

        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona4);

        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(),
                140* AppSettings.getWorldPositionYRatio());

        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona5);

        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(),
                320* AppSettings.getWorldPositionYRatio());

        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona6);

        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(),
                140* AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true,false);
                disparo.play(1);
                // zona7 is the only zone that also rebuilds raya1, here at x = 1000 instead of the
                // usual 950.
                raya1 = new EmptyAbstractActor(2.0f, 500.0f, true);
                raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(Assets.img_raya_r, false);
                getStage().addActor(raya1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona7);

        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(),
                320* AppSettings.getWorldPositionYRatio());

        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona8);

        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(),
                140* AppSettings.getWorldPositionYRatio());

        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona9);

        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(),
                320* AppSettings.getWorldPositionYRatio());

        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona10);

        // zona11 is positioned last, over tirador at (360, 0), and added after the other ten
        // zones, so it is hit-tested first where they overlap.
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());

        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true,false);
                disparo.play(1);
                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
            }
        });
        getStage().addActor(zona11);

    }

    /**
     * Adds one listener to the whole stage so that any touch, including one on a zone, moves the
     * sight and shots to the touched point in stage coordinates. An actor that is not on the stage
     * is not updated by it, so off-stage placeholders for bala or bala2 never move.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event,float x,  float y, int pointer, int button) {
                // move the sight and both pellets towards the touched point

                float destX = x;
                float destY = y;

                MoveTo(destX, destY, 0 );
                // The shots take 0.09 s and the sight 0.1 s, so a shot arrives just before mira
                // stops. moveTo puts each actor's lower-left corner, not its centre, at the touch
                // point.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }

        });
    }

    /**
     * Only the two sounds are stopped and released here. The branches that switch screens already
     * do the same before leaving.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();

        cargar.stop();
        cargar.dispose();
    }

}
