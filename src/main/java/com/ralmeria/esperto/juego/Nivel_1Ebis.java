/*
 * Runs one hunting round: pigeons and partridges cross a wooded background while each tap sends a
 * crosshair and a pellet to the tapped point. The constructor builds all actors in a fixed order.
 * A stage-root listener moves the crosshair and pellets, and tap zones play the shooter's firing
 * pose and the shot sound. Every frame, render calls checkCollision, which turns pellet overlaps
 * into hits or misses, runs the two-shot reload cycle and the ground landings, and ends the round
 * at exactly 20 hits or 6 misses by saving nivel_cazador and fading to another screen.
 */
package com.ralmeria.esperto.juego;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.pantallas.Pantalla_MenuE;
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Perdiz;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Nivel esperto
 */
public class Nivel_1Ebis extends AbstractScreen implements IScreen {

    //Encinas

    EmptyAbstractActor encina1, encina2, encina3, encina4;


    //Jugador, palomas
    Paloma paloma;
    /**
     * paloma2 is the second pigeon of a wave. paloma2bis is a follower spawned at paloma2's spot
     * when the lead pigeon is hit. Once either is shot or escapes, its field is swapped for a
     * parked placeholder that is never added to the stage. Escaping past raya_iz counts as a miss
     * for both of them.
     */
    Paloma2 paloma2, paloma2bis;
    /**
     * Partridges that dive in from the top of the screen only after the lead pigeon is hit. Until
     * then both fields hold placeholders built in setUpMenu that are never added to the stage, so
     * the pellet tests against them have nothing live to meet.
     */
    Perdiz paloma3, paloma4;
    /**
     * tirador is the shooter figure. It is replaced by a new actor for the bird-following and
     * reload poses, while the firing poses call setAnimationMomentary on whichever tirador is
     * current. mira is the crosshair and is rebuilt at screen centre after each reload. Any code
     * holding an older reference to either one points at a detached actor.
     */
    EmptyAbstractActor tirador, mira, recarga;
    /**
     * Falling bodies, one field per target: abatida for paloma, abatida2 for both paloma2 and
     * paloma2bis, and abatida3 and abatida4 for the two partridges. While nothing is falling, each
     * holds a placeholder parked at (1300, 300) scaled and kept off the stage. The ground tests in
     * checkCollision compare these fields against the ground lines every frame.
     */
    Muerta abatida, abatida2, abatida3, abatida4;

    //Marcador y Fallos
    private PuntuacionActor puntuacion;
    /**
     * falladas counts missed shots and escaped birds. Each time a miss or escape branch adds 1,
     * the round ends if the new value is exactly 6.
     */
    private FallosActor fallos;
    /**
     * Shows the level number, which setUpMenu sets to 1. The lead pigeon crossing raya3 takes this
     * label off the stage.
     */
    private MarcadorActor marcador;


    //Elementos propios
    EmptyAbstractActor bala, bala2, cartucho1, muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4;
    /**
     * Tap zones that trigger the shooter's firing pose. A tap on any of zona1 to zona11 takes all
     * eleven off the stage. They are put back when a first-pellet shot resolves and again when a
     * reload starts. zona12 is the bottom band, and only the reload box removes and re-adds it.
     */
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    /**
     * negro is the full-screen black overlay used for the closing fade. linea150 and linea190 are
     * the horizontal ground lines for falling pigeons and falling partridges respectively.
     */
    EmptyAbstractActor cartucho2, negro, sentado, linea190, linea150;
    /**
     * Vertical trigger lines. raya1, raya2 and raya3 follow the lead pigeon leftwards and change
     * the shooter's pose as it passes each one. raya_iz sits just past the left edge and catches
     * escaping birds.
     */
    EmptyAbstractActor raya1, raya2, raya3, raya_iz;
    /**
     * alpha makes negro transparent at start-up. alpha2 is rebuilt each time a round-ending fade
     * begins.
     */
    AlphaAction alpha, alpha2;


    /**
     * Preferences store that keeps the hunter level under the key nivel_cazador: 0 is written
     * after a lost round and 1 after a won one, each followed by flush.
     */
    private Preferences prefese;
    /**
     * disparo plays on every tap on zona1 to zona11, and cargar plays on every press of a reload
     * box. Both are stopped and disposed when a round-ending fade finishes or when the screen is
     * disposed.
     */
    Sound disparo, cargar;

    /**
     * The builders run in this order because stage order decides both drawing and hit order. The
     * overlay, background and trees go first so they sit beneath everything. The birds come next,
     * then the shooter and the first pellet, which is placed relative to the shooter. The zones
     * are added above those, and the crosshair from setUpActors is added last so it draws on top.
     * The stage listener refers to mira only when a touch arrives, so it can be registered before
     * mira exists. checkCollision needs every field set, and it first runs from render after
     * construction.
     */
    public Nivel_1Ebis(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }


    /**
     * Lays down the bottom layers: the black overlay, then the background, then four trees drawn
     * in the order encina3, encina2, encina4, encina1. encina1 repeats encina4's image, size and
     * position exactly. When checkCollision removes encina1 at the first pose change, the same
     * tree stays visible through encina4.
     */
    @Override
    public void setUpScreenElements() {

        //Transición de carga de pantalla
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction sets negro's alpha to 0 on its first act. The overlay exists
        // on the stage from the start but stays invisible until a round-ending fade raises the
        // alpha again.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // Added before every other actor, negro draws underneath everything. The fade code later
        // calls addActor on it again, which moves it to the end of the stage's child list so it
        // covers the whole scene.
        getStage().addActor(negro);

        // Añadimos el fondo al escenario
        setBackgroundTexture(Assets.img_fondo);

        //Encinas (Objetos)
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(),
                140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        //Encinas (Objetos)
        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(),
                180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        //Encinas (Objetos)
        encina4 = new EmptyAbstractActor(288, 291, true);
        encina4.setTextureRegion(Assets.img_encina1, true);
        encina4.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina4);

        //Encinas (Objetos)
        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);

    }

    /**
     * Starts the first wave with two pigeons that enter at x 1500 scaled, past the right edge of
     * the 990-wide overlay. Each gets an action path plus startMoving with the stage width and
     * speed 300. checkCollision reads these two fields for hits, escapes and pose triggers, so
     * they must exist before the first render.
     */
    private void setUpPaloma() {

        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // The bird glides to (1050, 200) in 1 second, then moves 300 left and 100 up over 3
        // seconds, so these actions alone would leave it at (750, 300). The moveTo target is not
        // multiplied by the world ratio, unlike the start position set just above.
        paloma.addAction(sequence(moveTo(1050, 200, 1), moveBy(-300, 100, 3)));
        float rndSpeed = 300;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);


        // The second pigeon starts 100 units lower, glides to (1150, 200), then moves 300 left and
        // 70 up, so its actions alone end at (850, 270).
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        paloma2.addAction(sequence(moveTo(1150, 200, 1), moveBy(-300, 70, 3)));
        float rndSpeed2 = 300;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);


    }


    /**
     * Builds the gameplay pieces: parked placeholders for bodies and later birds, the two ground
     * lines, the seated figure, the shooter with its first pellet, the first pose-trigger line and
     * the escape line, two cartridge icons, the three counters, the preferences store and the two
     * sounds. The placeholders are never added to the stage, so checkCollision can call methods on
     * these fields from the first frame without null checks.
     */
    @Override
    public void setUpMenu() {

        //Abatidas
        abatida = new Muerta(135, 135, false);
        // All seven placeholders share the same parked spot at (1300, 300) scaled. An actor that
        // is off the stage is never acted on, so they stay there until a shot replaces them with
        // real, moving actors.
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);

        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);
        paloma3 = new Perdiz(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);
        paloma4 = new Perdiz(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                AppSettings.getWorldPositionYRatio() * 300);



        // bala2 starts as a detached placeholder, and a live second pellet is only built once the
        // first pellet is spent. raya2 and raya3 are placeholders in the same way until the lead
        // pigeon crosses the trigger line before each of them.
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);

        //Linea
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);

        getStage().addActor(linea150);

        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);

        //Sentado
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        //Centro
        tirador = new EmptyAbstractActor(196, 202, true);
        // The idle shooter stands at (360, 0) scaled. zona11 is built on exactly the same
        // rectangle so that taps on the figure reach a firing zone.
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        // The pellet starts a fifth of the shooter's size in from its corner. For a tirador at
        // (360·ratio, 0) that keeps its 196 by 202 size, y is 196 / 5 = 39.2 and x is 360·ratio
        // plus 202 / 5 = 40.4. The pellet stays here until the stage listener moves it to a tap.
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX((tirador.getX()) + tirador.getHeight() / 5);


        getStage().addActor(bala);


        // (float width, float height, boolean preserveSize)
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // (float width, float height, boolean preserveSize)
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);




        // Two cartridge icons stand for the two loaded shots: cartucho1 at x 35 is handled when
        // the first pellet is spent, and cartucho2 at x 10 when the second is spent. A press on
        // the reload box rebuilds both at these same positions.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        //Controlar suma de puntuación
        puntuacion = new PuntuacionActor(new BitmapFont());
        // The hit counter is drawn at (10, 110) scaled. abatidas starts at 0, and every hit branch
        // adds 1 and then tests for exactly 20.
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0l;
        getStage().addActor(puntuacion);


        //Controlar suma de fallos
        fallos = new FallosActor(new BitmapFont());
        // The miss counter is drawn at (10, 145) scaled, just above the hit counter. falladas
        // starts at 0, and the loss test compares it with exactly 6.
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);


        //Marcador de nivel
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 1l;
        getStage().addActor(marcador);


        //Preferencias con el nivel del cazador
        prefese = Gdx.app.getPreferences("nivel_cazador");

       //Carga de sonidos a utilizar
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0l, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0l, true);

    }

    /**
     * Metodo encargado de crear el cursor (mira) que se encuentra en movimiento constante
     */
    private void setUpActors() {

        //Mira o punto de disparo
        float heartWidth = 30;
        float heartHeight = 30;
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Set crosshair position at screen center
        float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
        // Centres the 30 by 30 crosshair by subtracting half its size from the screen centre. On
        // an 800 by 480 screen it would land at (400 − 15, 240 − 15) = (385, 225). The same steps
        // rebuild the crosshair after every reload and in zona12's release handler.
        float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);



    }

    /**
     * Runs the base screen's frame first and then checkCollision. Every rule in this class is
     * therefore checked once per frame, against positions as they stand after the base render.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        // comprobación las colisiones entre actores
        checkCollision();

    }



    /**
     * Tests actor pairs in a fixed order: ground landings, the lead pigeon against the pose
     * triggers, escapes, first-pellet hits, the first-pellet miss, second-pellet hits, and the
     * second-pellet miss. A branch that fires swaps the fields it used for new actors, so later
     * tests in the same frame see the replacements. Because each hit branch replaces bala before
     * the miss test for bala runs, that miss test compares mira with the replacement rather than
     * the spent pellet.
     */
    private void checkCollision() {

        //Colisión de paloma abatida contra el suelo
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            // A falling pigeon that reaches linea150 is swapped for a carcass animation at the
            // same x and 20 units lower. The falling field is then rebuilt as a parked
            // placeholder, so this branch fires once per body.
            abatida.remove();
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma.setY(abatida.getY() - 20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
            //Recolocar fuera de pantalla
            abatida = new Muerta(80, 80, false);
            abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 300);

        }

        //Colisión de paloma abatida contra el suelo
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            // The same landing rule applies to abatida2, which holds the body of whichever of
            // paloma2 or paloma2bis was shot last. A newer shot replaces the field, so an older
            // body that is still falling is no longer tested against the ground line.
            abatida2.remove();
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY(abatida2.getY() - 20);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);

            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 300);

        }
        //Colisión de perdiz abatida contra el suelo
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            // Partridge bodies land on linea190, 30 units above the pigeon ground line. abatida3
            // turns into the anim_muerta4 carcass.
            abatida3.remove();
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY(abatida3.getY() - 20);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);

            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 300);

        }
        //Colisión de perdiz abatida contra el suelo
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            // abatida4 lands by the same rule but uses the anim_muerta3 carcass, the same
            // animation as the lead pigeon's body.
            abatida4.remove();
            muertapaloma4 = new EmptyAbstractActor(40, 40, true);
            muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma4.setY(abatida4.getY() - 20);
            muertapaloma4.setX(abatida4.getX());
            getStage().addActor(muertapaloma4);

            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 300);

        }


     //Direccionamiento desde cualquier punto de referencia a un mismo tirador
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {

            // When the lead pigeon touches raya1, the shooter turns to follow it: the idle figure
            // is replaced by the tirador1 pose and encina1 is taken away. zona11 is removed first
            // and added back last, so it stays above the new tirador in stage order and keeps
            // receiving taps on the figure.
            zona11.remove();
            encina1.remove();
            tirador.remove();


            //Eliminación de texturar
            raya1.setTextureRegion(Assets.img_raya_r, false);
            // raya1 is swapped for a new 20 by 20 actor, so the tall line no longer overlaps the
            // pigeon on the following frames and this branch does not fire again while the bird is
            // still crossing.
            raya1 = new EmptyAbstractActor(20, 20, false);

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);


            // Builds the next trigger, raya2, 400 units further left at x 550 scaled. The raya2
            // test below then tracks the pigeon's progress from there.
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);

            getStage().addActor(raya1);
            getStage().addActor(zona11);


        }


        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {

            // Second pose step: tirador2 replaces the shooter and raya2 is retired the same way
            // raya1 was. raya1 is rebuilt at 950 and a new raya3 is placed at 350. With raya1 back
            // in place, a new lead pigeon entering from the right meets it again and starts the
            // pose sequence over.
            zona11.remove();

            tirador.remove();


            //Eliminación de texturar
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20, 20, false);

            //Recarga de actor
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);


            raya1 = new EmptyAbstractActor(2, 1000, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);


            getStage().addActor(raya1);
            raya3 = new EmptyAbstractActor(2, 1000, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);

            getStage().addActor(zona11);


        }






        // Last pose step: tirador3 replaces the shooter, raya3 is retired, and the level label is
        // taken off the stage. No new trigger is placed here because raya1 was already rebuilt at
        // the raya2 step.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {

            zona11.remove();

            tirador.remove();
            //Eliminación de texturar
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);

            marcador.remove();


            //Recarga de actor
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            getStage().addActor(zona11);


        }



        //Paloma que escapa por la izquierda: cuenta como fallo
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {

            // paloma2 touching raya_iz means it has flown past the left edge. It is removed,
            // parked at (1300, 1300) scaled and counted as a miss. Only paloma2 and paloma2bis are
            // tested against raya_iz; the lead pigeon and the partridges are not.
            paloma2.remove();
            //Recolocar fuera de pantalla
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);

            // el numero de fallos aumenta
            fallos.falladas += 1;

            // Al llegar a 6 fallos se pierde el nivel
            if (fallos.falladas == 6) {

                // Loss at exactly 6: the lead pigeon is removed, nivel_cazador is written as 0 and
                // flushed so the value survives a restart, the crosshair switches to its broken
                // animation, and the fade starts. The test is for equality, so further misses
                // during the 6-second fade push the count past 6 and do not start a second fade.
                paloma.remove();

                prefese.putLong("nivel_cazador", 0);
                //Guardar datos
                prefese.flush();


                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                // Fade: alpha2 raises negro's alpha to 1 over 6 seconds. negro is added to the
                // stage again, which moves it above every actor so the whole scene goes black.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                // When the fade completes, the run step switches to Pantalla_MenuE and then stops
                // and disposes both sounds. Nothing may play disparo or cargar after this point.
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_MenuE(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));




            }

        }
        //Paloma que escapa por la izquierda: cuenta como fallo
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {

            // The same escape rule applies to the follower pigeon. Both escape branches update the
            // same counter, so a frame in which both birds escape adds 2, and either branch can be
            // the one that reaches 6.
            paloma2bis.remove();
            //Recolocar fuera de pantalla
            paloma2bis = new Paloma2(80, 80, false);
            paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);

            fallos.falladas += 1;

            // Al llegar a 6 fallos se pierde el nivel
            if (fallos.falladas == 6) {

                paloma.remove();

                prefese.putLong("nivel_cazador", 0);
                //Guardar datos
                prefese.flush();


                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_MenuE(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));



            }

        }
        //Colision de la primera bala contra paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

            // Hitting the lead pigeon with the first pellet ends the current wave and starts the
            // next. All four current birds are removed and a follower paloma2bis appears where
            // paloma2 was. The lead pigeon's body starts falling, two partridges dive in from the
            // top, and a new lead pigeon and a new paloma2 enter from the right on fresh paths.
            paloma.remove();



            paloma2.remove();
            paloma3.remove();
            paloma4.remove();

            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_plomo, false);
            // The spent pellet is replaced by a detached actor. Moves that later taps queue on it
            // never run, because an actor off the stage is not acted on. It stays put until the
            // release of a reload box builds a real bala again.
            bala = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            // Loads the second pellet an eighth of the shooter's size in from its corner, about
            // 24.5 up and 25.25 right for a 196 by 202 tirador, and adds it to the stage so the
            // next tap moves it.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);


            getStage().addActor(bala2);

            // paloma2bis is placed at paloma2's position before paloma2 is rebuilt further down. A
            // removed actor keeps its coordinates, so reading them here gives the shot bird's
            // spot. After the rebuild, the same read would return the new bird's start at x 1500
            // instead.
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(sequence(moveBy(-300, -70, 2)));
            float rndSpeed3 = 250;
            paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);

            // The body starts 10 units left of and below the shot pigeon, read from paloma before
            // paloma is rebuilt below. It then slides 250 left and 300 down over 2 seconds.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(sequence(moveBy(-250, -300, 2)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

//Añadir nuevas aves
            paloma4 = new Perdiz(75, 16, true);
            // The first partridge enters high above the play area at (50, 850) scaled as a flat 75
            // by 16 sprite. It first swoops 260 right and 480 down over 2.6 s while growing to
            // 1.4× and tilting to −20°. It then climbs 90 right and 350 up while growing to 2× and
            // levelling out, ending 130 units below where it started.
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(),
                    850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(sequence(parallel(moveBy(260, -480, 2.6f), scaleTo(1.4f, 1.4f, 2.9f), rotateTo(-20, 1)), parallel(moveBy(90, 350, 2), scaleTo(2f, 2f, 1.8f), rotateTo(00, 1))));
            getStage().addActor(paloma4);
            // The second partridge starts at (350, 750) scaled, drops 400 while drifting 120
            // right, then rises 350. That puts it a net 50 units lower, and unlike the first
            // partridge it has no rotation.
            paloma3 = new Perdiz(75, 16, true);
            paloma3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
                    750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(sequence(parallel(moveBy(120, -400, 2.6f), scaleTo(1.4f, 1.4f, 2.9f)), parallel(moveBy(90, 350, 2), scaleTo(2f, 2f, 1.5f))));
            getStage().addActor(paloma3);




            // The new lead pigeon takes 3.8 s to reach (1200, 300), then moves 300 left and 100
            // down, then 300 left and 100 up. Its actions alone end at (600, 300).
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(sequence(moveTo(1200, 300, 3.8f), moveBy(-300, -100, 3), moveBy(-300, 100, 2)));
            float rndSpeed = 300;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);

            // The new paloma2 reaches (1050, 200) in 3.8 s, then moves 300 left and 200 up, ending
            // at (750, 400) from its actions alone.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(sequence(moveTo(1050, 200, 3.8f), moveBy(-300, 200, 3)));
            float rndSpeed2 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);


            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

            // After the score, zona1 to zona11 come off and go back on. This re-arms them after
            // the tap that removed them, and it places them after the birds just added in the
            // stage's child list, so they draw and hit-test above those birds.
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

            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();




                    // Win at exactly 20 hits: nivel_cazador becomes 1 and is flushed, the lead
                    // pigeon rebuilt just above is removed, the crosshair breaks, and the 6-second
                    // fade leads to Pantalla_esperto. As with losses, going past 20 during the
                    // fade does not start a second fade.
                    paloma.remove();


                    //Cambio mira
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);


                    //Eliminación de texturar

                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(20, 20, false);


                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);
                    negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                        @Override
                        public void run () {
                            System.out.println("Action complete!");
                            getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                            disparo.stop();
                            disparo.dispose();
                            cargar.stop();
                            cargar.dispose();
                        }
                    })));

            }


        }

        //Colision de la primera bala contra paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {

            // The first pellet hits paloma2. Unlike the lead-pigeon case, no new wave starts: only
            // this bird falls and is parked, and the other birds keep flying.
            paloma2.remove();



            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);


            getStage().addActor(bala2);

            // The body starts 10 units left of and below paloma2 and slides 200 left and 350 down,
            // a steeper path than the lead pigeon's 250 left and 300 down.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(sequence(moveBy(-200, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);




            //Recolocar fuera de pantalla

            paloma2 = new Paloma2(0, 0, false);
            // The shot bird becomes a 0 by 0 placeholder parked at (1300, 1300) scaled. It stays
            // there until a lead-pigeon hit starts a new wave and rebuilds paloma2.
            paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);


            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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



            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }


        //Colision de la primera bala contra paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {

            // The first pellet hits the follower pigeon. It is handled like paloma2, except that
            // the body drifts 250 left instead of 200.
            paloma2bis.remove();



            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);


            getStage().addActor(bala2);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(sequence(moveBy(-250, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);




            //Recolocar fuera de pantalla

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);


            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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



            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }



        //Colision de la primera bala contra perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {

            // The first pellet hits paloma3. Partridge bodies start 30 right of and 30 below the
            // bird and fall almost straight down, 10 right and 350 down over 2 seconds, before
            // landing on linea190.
            paloma3.remove();



            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);


            getStage().addActor(bala2);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() -30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(sequence(moveBy(10, -350, 2)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);




            //Recolocar fuera de pantalla

            paloma3 = new Perdiz(0, 0, false);
            paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);


            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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



            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }


//Colision de la primera bala contra perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {

            paloma4.remove();



            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_plomo, false);
            // The first pellet hits paloma4. It is handled like paloma3, but the body is 51 by 50
            // and falls 300 instead of 350.
            bala = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);


            getStage().addActor(bala2);

            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() -30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(sequence(moveBy(10, -300, 2)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);




            //Recolocar fuera de pantalla

            paloma4 = new Perdiz(80, 80, false);
            paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);


            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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



            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }





//Colisión de la primera bala contra la mira (disparo fallido)
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {


            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);


            //Eliminación de texturar
            bala.setTextureRegion(Assets.img_cartucho, false);
            // The first pellet reached the crosshair without meeting a bird, which counts as a
            // miss. Unlike a game-ending break, the broken crosshair then returns to the normal
            // crosshair animation. The zones are restored at once and the second pellet is loaded,
            // so the player keeps one shot.
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);


            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // This reload uses a fifth of the shooter's size, like the very first pellet, while
            // the hit branches use an eighth. The second pellet's starting point therefore depends
            // on how the first shot ended.
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + tirador.getHeight() / 5);



            getStage().addActor(bala2);

            // The miss is counted before the zones are re-armed. The loss test below runs only
            // after the zones are back on the stage.
            fallos.falladas += 1;


            //Quitamos y volvemos a añadir las zonas de disparo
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

            // A loss on the sixth miss goes through the same save, crosshair break and fade steps
            // as the escape branches, and ends on Pantalla_MenuE.
            if (fallos.falladas == 6) {

                paloma.remove();

                prefese.putLong("nivel_cazador", 0);
                //Guardar datos
                prefese.flush();

                //Cambio mira
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                //Eliminación de texturar
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_MenuE(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }





//Colisión de la segunda bala contra paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {


            // The second pellet hits the lead pigeon. The wave restarts as it does for the first
            // pellet, but both shots are now spent, so instead of loading another pellet the zones
            // come off and a reload box appears.
            paloma.remove();



            paloma2.remove();
            paloma3.remove();
            paloma4.remove();

            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            // bala2 and cartucho2 are swapped for detached placeholders. From here until a reload
            // box is released, neither pellet field holds an actor on the stage.
            bala2 = new EmptyAbstractActor(5, 5, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);


            // The follower enters at paloma2's position, read before paloma2 is rebuilt below, and
            // drifts 300 left and 170 up. The first-pellet version of this step moves it 70 down
            // instead.
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(sequence(moveBy(-300, 170, 2)));
            float rndSpeed3 = 250;
            paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);

            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(sequence(moveBy(-150, -300, 2)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);



            //Añadir nuevas aves
            paloma4 = new Perdiz(75, 16, true);
            paloma4.setPosition(150 * AppSettings.getWorldPositionXRatio(),
                    850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(sequence(parallel(moveBy(260, -490, 2.6f), scaleTo(1.4f, 1.4f, 2.9f), rotateTo(-20, 1)), parallel(moveBy(90, 450, 2.5f), scaleTo(2f, 2f, 1.8f), rotateTo(00, 1))));
            getStage().addActor(paloma4);
            paloma3 = new Perdiz(75, 16, true);
            paloma3.setPosition(650 * AppSettings.getWorldPositionXRatio(),
                    750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(sequence(parallel(moveBy(-110, -400, 2.6f), scaleTo(1.4f, 1.4f, 2.9f)), parallel(moveBy(90, 450, 2.5f), scaleTo(2f, 2f, 1.5f))));
            getStage().addActor(paloma3);


            // This wave's lead pigeon takes 4 s to reach (1050, 150), then moves 300 left and 200
            // up, then 300 left and 100 down. Its actions alone end at (450, 250), a different
            // path from the first-pellet restart.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(sequence(moveTo(1050, 150, 4f), moveBy(-300, 200, 3), moveBy(-300, -100, 2)));
            float rndSpeed = 300;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);

            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(sequence(moveTo(1150, 150, 4f), moveBy(-300, 100, 3)));
            float rndSpeed2 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);



            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

            // The zones come off and are not added back here. Only the reload box's touchDown puts
            // them back, so taps made before reloading play no firing pose or shot sound.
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

            // The reload box is a local actor that its own listener captures, so touchUp can
            // remove it. A new box is built each time the second pellet is spent, at (10, 10)
            // scaled, over the cartucho2 icon.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    // Pressing the box starts the reload. The crosshair is taken off the stage,
                    // the shooter is replaced by the reload animation, both cartridge icons are
                    // rebuilt and the cargar sound plays. All twelve zones are then removed and
                    // re-added so they sit above the new shooter in stage order.
                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                // Releasing the box finishes the reload: the box is removed, a new crosshair
                // appears at screen centre, and a fresh first pellet is built, restarting the
                // two-shot cycle. The crosshair and pellet come only from touchUp, so a press that
                // is never released leaves the player with neither.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    // Uses the fifth-of-size offset again, now measured from the reload tirador
                    // created in touchDown, which stands at the same (360, 0) scaled spot.
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            // Added last, the box sits above zona12 in the bottom band, so a press on it reaches
            // the box's own listener first.
            getStage().addActor(recarga);





            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                // A win on a second-pellet shot skips the crosshair break and bala2 steps that
                // first-pellet wins run. It still writes 1 and fades to Pantalla_esperto in the
                // same way.
                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }



//Colisión de la segunda bala contra paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {


            // The second pellet hits paloma2. The bird gets the same body and parking as in the
            // first-pellet case, with a fall of 150 left and 300 down, plus the spent-shot
            // handling and the reload box.
            paloma2.remove();



            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);


            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(sequence(moveBy(-150, -300, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);




            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);



            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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


            // Every second-pellet branch builds its own reload box with an identical listener. A
            // change to the reload sequence has to be made in each copy, including the one in the
            // second-pellet miss branch.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            getStage().addActor(recarga);





            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }



        //Colisión de la segunda bala contra la última paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {


            // The second pellet hits the follower pigeon. It is handled like paloma2 above, with
            // the body starting from paloma2bis's position, read before that field is replaced by
            // a placeholder.
            paloma2bis.remove();



            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);


            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(sequence(moveBy(-150, -300, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);




            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);



            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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


            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            getStage().addActor(recarga);





            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }


        //Colisión de la segunda bala contra perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {


            // The second pellet hits paloma3: a 51 by 50 body starts 30 right of and 30 below the
            // bird and falls 10 right and 350 down, then the partridge field is parked as a 0 by 0
            // placeholder.
            paloma3.remove();



            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);


            abatida3 = new Muerta(51, 50, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(sequence(moveBy(10, -350, 2)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);




            paloma3 = new Perdiz(0, 0, false);
            paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);



            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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


            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            getStage().addActor(recarga);





            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }



        //Colisión de la segunda bala contra perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {


            // The second pellet hits paloma4. Here the crosshair is blanked before the body is
            // built. The order makes no difference because the two steps change different actors.
            paloma4.remove();



            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);





            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(sequence(moveBy(10, -300, 2)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);

            // The parked partridge placeholder here is 80 by 80, unlike the 0 by 0 placeholder
            // parked after a paloma3 hit. Both sit at (1300, 1300) scaled.
            paloma4 = new Perdiz(80, 80, false);
            paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
                    AppSettings.getWorldPositionYRatio() * 1300);



            // Aumenta la puntuación
            puntuacion.abatidas += 1l;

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


            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            getStage().addActor(recarga);





            // Al llegar a 20 abatidas se supera el nivel
            if (puntuacion.abatidas == 20) {

                //Puntuacion para pasar nivel
                prefese.putLong("nivel_cazador", 1);
                //Guardar datos
                prefese.flush();

                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_esperto(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }


        //Colisión de la segunda bala contra la mira (disparo fallido)
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {


            //Cambio mira
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);

            //Eliminación de texturar
            bala2.setTextureRegion(Assets.img_plomo, false);
            // The second pellet reached the crosshair: a miss with no shots left. The broken
            // crosshair falls back to an empty animation, and the reload box is offered just as it
            // is after a second-pellet hit.
            bala2 = new EmptyAbstractActor(20, 20, false);

            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);


           // The miss is counted before the reload box exists, and the loss test runs after the
           // box is added. On the sixth miss the box therefore stays on screen during the fade.
           fallos.falladas += 1;


            //Quitamos las zonas de disparo hasta recargar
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

            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());



            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);



                    mira.remove();

                    // Sustituimos el tirador por la animación de recarga
                    tirador.remove();

                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);


                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);

                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1f);



                    //Quitamos y volvemos a añadir las zonas de disparo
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
                    zona12.remove();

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
                    getStage().addActor(zona12);


                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    //Cuando recarga total podemos volver a disparar y moverse(mira)
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Set crosshair position at screen center
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX((tirador.getX()) + tirador.getHeight() / 5);


                    getStage().addActor(bala);




                }
            });
            getStage().addActor(recarga);




            // Al llegar a 6 fallos se pierde el nivel
            if (fallos.falladas == 6) {

                // A loss after a second-pellet miss writes 0, flushes, and fades to
                // Pantalla_MenuE. The crosshair is already in its broken state from the start of
                // this branch.
                paloma.remove();

                prefese.putLong("nivel_cazador", 0);
                //Guardar datos
                prefese.flush();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction( Actions.sequence(alpha2, Actions.run(new Runnable() {

                    @Override
                    public void run () {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_MenuE(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();
                    }
                })));



            }

        }

    }


    /**
     * Lays out eleven tap zones in a grid over the sky, plus one band along the bottom. Columns
     * start at x 0, 310, 460, 540 and 670 scaled, with widths 300, 140, 80, 120 and 300. The lower
     * row starts at y 140 and is 190 high; the upper row starts at y 320 and is 230 high. zona11
     * covers the shooter. Each of zona1 to zona11 plays its own anim_disparando pose and the shot
     * sound, then takes all eleven off the stage until checkCollision or a reload re-adds them.
     */
    @Override
    public void setUpInfoPanel() {


//Mecánica de disparo, zona superior izquierda y pintado de zona disparos

        // (float width, float height, boolean preserveSize)
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 140);


        getStage().addActor(zona1);
        // The pellet itself is moved by the stage listener. This listener only supplies the firing
        // pose and the sound, and disarms the zones.
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // Animación de disparo del tirador hacia esta zona
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);


                disparo.play(1f);



                //Desactivamos las zonas de disparo
                zona1.remove();
                // Removing all eleven zones inside one zone's handler limits the firing pose and
                // sound to one per shot. The same tap still bubbles up to the stage listener
                // afterwards and moves the crosshair and pellets.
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


        // Upper-row zones start at y 320, while lower-row zones end at 330, so the rows overlap by
        // 10 units. Inside that overlap the upper zone, added after its lower neighbour, receives
        // the tap.
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);


                disparo.play(1f);




                //Desactivamos las zonas de disparo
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


        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);


                disparo.play(1f);



                //Desactivamos las zonas de disparo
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


        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);


                disparo.play(1f);


                //Desactivamos las zonas de disparo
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


        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);

        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
                disparo.play(1f);


                //Desactivamos las zonas de disparo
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


        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);

                disparo.play(1f);



                //Desactivamos las zonas de disparo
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


        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // Besides firing, a tap on this rightmost zone rebuilds raya1 at x 1000, 500 high,
                // replacing whatever raya1 held. When the lead pigeon next reaches that line, the
                // tirador1 pose change can run again.
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1f);

                //Pintamos de inmediato las lineas de referencia
                //Linea  (float width, float height, boolean preserveSize)
                raya1 = new EmptyAbstractActor(2, 500, true);
                raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(Assets.img_raya_r, false);



                getStage().addActor(raya1);




                //Desactivamos las zonas de disparo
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


        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);

                disparo.play(1f);




                //Desactivamos las zonas de disparo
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


        // zona9 and zona10 fill the column from x 540 to 660, leaving a 10-unit gap before zona7
        // at 670. Similar gaps lie at 300 to 310 and 450 to 460. A tap in a gap hits no zone and
        // only moves the crosshair and pellets.
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
                disparo.play(1f);


                //Desactivamos las zonas de disparo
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


        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
                disparo.play(1f);




                //Desactivamos las zonas de disparo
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


        // zona11 matches tirador's rectangle exactly: (360, 0), 196 by 202. Every branch that
        // replaces tirador with a new pose actor re-adds zona11 afterwards so this zone stays
        // above the figure.
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);

        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
                disparo.play(1f);





                //Desactivamos las zonas de disparo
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



        //Zona de movimiento con punteros
        zona12 = new EmptyAbstractActor(900, 140, true);
        // The bottom band is 900 wide and 140 high, below the tap zones, where the cartridge icons
        // and the reload box sit. The firing zones do not remove it, so it stays active between
        // shots.
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona12.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);



                // A press here takes the crosshair off the stage unless it is still moving from an
                // earlier tap. This listener runs before the stage listener, so the check happens
                // before this tap queues its own move; that move then lands on a detached
                // crosshair and never runs.
                if (mira.hasActions()) return;
                mira.remove();


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // On release, a crosshair is rebuilt at screen centre only if the crosshair is off
                // the stage, whether this band's press or a reload press removed it. A crosshair
                // still on the stage is left where it is.
                if (mira.getStage() != null) return;
                float heartWidth = 30;
                float heartHeight = 30;
                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Set crosshair position at screen center
                float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);





            }

        });

        getStage().addActor(zona12);



    }

    /**
     * Registers one listener on the stage root. Touch events bubble from the touched actor up to
     * the root, so this listener runs for every tap, on a zone or not, after any zone or
     * reload-box listener has run.
     */
    private void setUpTouchListeners() {

        //Al tocar la pantalla movemos la mira y las balas al punto tocado
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // The listener receives tap coordinates in stage space, so the crosshair and
                // pellets are sent to the exact stage point that was tapped, with their lower-left
                // corners on it.
                float destX = x;
                float destY = y;

                MoveTo(destX, destY, 0);
                // Centramos la mira en el lugar donde pinchamos
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));

                // Pellets travel to the same point slightly faster than the crosshair, 0.09 s
                // against 0.1 s. A pellet that meets no bird ends with its 5 by 5 square inside
                // the 30 by 30 crosshair, and the miss test fires. A bird that overlaps the pellet
                // first is scored as a hit instead, because hit tests run before miss tests in
                // each frame.
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                // Both pellet fields get the move, but only one that is on the stage actually
                // travels: the detached placeholder in the other field is never acted on.
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float destX, float destY, float duration) {
                return null;
            }


        });


    }

    /**
     * Releases both sound handles when the screen is disposed. The run steps at the end of each
     * round-ending fade also stop and dispose them.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }


}
