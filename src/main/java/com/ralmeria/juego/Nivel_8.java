package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_Abatidas;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.marcadores.RecordActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.models.Tren;
import com.ralmeria.models.Vertical;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * All level state lives in these fields, which checkCollision, the zone listeners and the
 * reload-box listeners reassign freely; a field frequently refers to a fresh, unstaged actor
 * rather than the one still drawn, so check whether an actor was added to the stage before
 * assuming a field is what the player sees.
 */
public class Nivel_8 extends AbstractScreen implements IScreen {

    /**
     * First shot of the pair: staged at the muzzle point (440, 80) in setUpMenu and moved by every
     * touch; after it hits a target or reaches mira the field is swapped for an unstaged
     * TestActor, and only the reload box's touchUp stages a new one.
     */
    private TestActor bala;
    /**
     * Second shot: created unstaged in setUpMenu, then staged at the same muzzle point by every
     * branch that resolves the first shot, so it is the one the next touch sends out; when it
     * resolves it is swapped for an unstaged TestActor again.
     */
    private TestActor bala2;
    /**
     * Falling body created when a Paloma is hit; checkCollision compares it with lineapaloma each
     * frame and, on contact, replaces it with the resting muertapaloma.
     */
    Muerta abatida;
    /**
     * Falling body created when perdiz is hit; compared with lineaperdiz to swap in the resting
     * muertaperdiz.
     */
    Muerta bajada;
    /**
     * Rising target spawned after a Tren or a Paloma is hit (velocidad.y = 250); reaching
     * rayaperdiz counts a miss, reaching finalperdiz only removes it.
     */
    Vertical perdiz;
    /**
     * Second rising target spawned only after a Paloma falls to the second shot; it rises at 200
     * until it touches lineatope, is then replaced by a version flying left at -350, and counts a
     * miss when it reaches rayaperdiz2.
     */
    Vertical perdiz2;
    /**
     * Falling body created when perdiz2 is hit; compared with lineaperdiz2 to swap in the resting
     * muertaperdiz2.
     */
    Muerta volcada;
    /**
     * Ground target staged at x = -100 running right at 350 after a Paloma falls to the first
     * shot; outside that phase the field holds an unstaged Tren parked at (1300, 1300) design
     * units.
     */
    Tren liebre;
    /**
     * Current flying target; every hit removes it and assigns a new Paloma that starts further off
     * the right edge (700, then 2000 or 1200 units beyond the stage width).
     */
    Paloma paloma;
    /**
     * Cartridge icons for the two shots: cartucho1 is retired when the first shot resolves and
     * cartucho2 when the second does, and the reload box's touchDown stages fresh copies of both.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * Horizontal 900 by 1 ground lines created when a body starts falling; until then each is a 35
     * by 35 unstaged placeholder so checkCollision can always query it without a null check.
     */
    EmptyAbstractActor lineapaloma;
    EmptyAbstractActor lineaperdiz;
    EmptyAbstractActor lineaperdiz2;
    /**
     * 190 by 1 line placed at (570, 275) after a Paloma falls to the second shot; touching it
     * turns the rising perdiz2 into the leftward flyer.
     */
    EmptyAbstractActor lineatope;
    /**
     * Vertical 2 by 500 trigger lines that the first Paloma crosses: raya1 at x 950, raya2 at 550
     * and raya3 at 350 each change the tirador animation, and raya4 at x 0, staged once a Paloma
     * is downed, counts an escaping Paloma as a miss.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya4;
    /**
     * Escape lines: crossing rayaperdiz, rayaperdiz2 or rayaliebre increments fallos.falladas and
     * may end the level.
     */
    EmptyAbstractActor rayaperdiz;
    EmptyAbstractActor rayaperdiz2;
    EmptyAbstractActor rayaliebre;
    /**
     * Lines placed at the same spots as rayaperdiz and rayaperdiz2; they only remove the target
     * and never touch the miss counter.
     */
    EmptyAbstractActor finalperdiz;
    EmptyAbstractActor finalperdiz2;
    /**
     * Scenery actors that branches re-add after spawning targets, which moves them to the top of
     * the draw order so new targets pass behind them.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    /**
     * Scenery re-added above the Vertical actors that spawn near them: rastrojo at (770, 80) after
     * perdiz2 spawns, rastrojo2 at (100, 140) after perdiz spawns at (120, 110).
     */
    EmptyAbstractActor rastrojo;
    EmptyAbstractActor rastrojo2;
    /**
     * Idle animation staged once at (415, 20) and never changed afterwards.
     */
    EmptyAbstractActor sentado;
    /**
     * Crosshair: moved to each touch point, compared with both shots to detect a miss, removed
     * while reloading or while the bottom strip zona12 is pressed, and rebuilt centred on release.
     */
    EmptyAbstractActor mira;
    /**
     * Touch zones built in setUpInfoPanel; zona1 to zona11 trigger the firing animation, zona11
     * covers the tirador, and zona12 is the bottom strip that recentres mira.
     */
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;
    /**
     * Shooter actor at (360, 0); trigger lines and reloads replace it with a new actor, while the
     * zone listeners only swap its animation momentarily back to anim_parado.
     */
    EmptyAbstractActor tirador;
    EmptyAbstractActor muerta;
    /**
     * Resting bodies created when a falling body reaches its ground line, or directly for the
     * Tren; they stay on the stage for the rest of the level.
     */
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertaliebre;
    EmptyAbstractActor muertapaloma;
    /**
     * Sounds loaded in setUpMenu and released both in dispose and in every game-over block.
     */
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;
    /**
     * Preferences named "puntos-x" whose entry of the same key holds the best hit count; read once
     * in setUpMenu and written only when the current count is at least that value.
     */
    private Preferences prefes;
    /**
     * Hit counter (abatidas): each branch that downs a target adds exactly one.
     */
    private PuntuacionActor puntuacion;
    /**
     * Miss counter (falladas): raised by escape lines and by a shot reaching mira; reaching 5 ends
     * the level.
     */
    private FallosActor fallos;
    /**
     * Shows nivel = 8; it and record are taken off the stage when the first Paloma crosses raya3.
     */
    private MarcadorActor marcador;
    /**
     * Shows the stored best score; its record value is also the threshold the game-over and
     * dispose code compare abatidas against.
     */
    private RecordActor record;


    /**
     * The setup order fixes both the draw order and the hit order: scenery and the first Paloma
     * are added first, then the shooter, shot, cartridges and scores, then the touch zones, and
     * mira last so it is drawn above the zones; mira only exists once the constructor ends, which
     * works because every listener that uses it runs on a later touch.
     */
    public Nivel_8(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    /**
     * Sets the background and stages three encina actors; they are added encina3, encina2,
     * encina1, so encina1 is drawn on top, which the later re-adds of encina1 rely on.
     */
    @Override
    public void setUpScreenElements() {
        setBackgroundTexture(Assets.img_fondo);
        //**************************************ENCINA**********//
        encina3 = new EmptyAbstractActor(241, 215, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        // Positions are design coordinates multiplied by the world ratios, so with both ratios at
        // 1 encina3 sits at (720, 175); sizes are passed to the constructor as given.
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
    /*************************PALOMA*******************/
    private void setUpPaloma() {
        // The loop below assigns a new Paloma right away, and it runs once with i = 0, so the i %
        // 2 == 0 branch always applies and the animation is always set.
        paloma = new Paloma(75, 75, true);
        Random rnd = new Random();
        for(int i=0; i<1; i++) {
            paloma = new Paloma(75, 75, true);
            float posY = getStage().getHeight() / 2;
            // Picks a height in the upper part of the stage: with a stage height of 480, h/2 =
            // 240, nextInt(240) gives 0 to 239, plus h/3 = 160 yields 160 to 399; a stage shorter
            // than 2 units would make the bound zero and nextInt would throw
            // IllegalArgumentException.
            posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

            paloma.setY(posY);
            // Starts 700 units past the stage's right edge so the Paloma enters after a short
            // delay instead of appearing on screen.
            paloma.setX(getStage().getWidth() + 700);
            if(i % 2 == 0) {
                paloma.setAnimation(Assets.anim_paloma, true, true);
            }
            // Fixed speed of 350 handed to startMoving with the stage width; later Palomas use
            // 400.
            float rndSpeed = 350;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
        }
    }

    @Override
    public void setUpMenu() {
        // Placeholders parked at (1300, 1300) design units and never staged, so the collision
        // checks against abatida, bajada, volcada, perdiz, perdiz2 and liebre have a non-null
        // actor to test before a real one is created.
        abatida = new Muerta(0, 0, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        bajada = new Muerta(0, 0, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        volcada = new Muerta(0, 0, false);
        volcada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        perdiz = new Vertical(0, 0, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        perdiz2 = new Vertical(0, 0, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        liebre = new Tren(0, 0, false);
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        // Unstaged line placeholders with the same purpose; the real lines replace them when a
        // target is hit.
        lineapaloma = new EmptyAbstractActor(35, 35, false);
        lineaperdiz = new EmptyAbstractActor(35, 35, false);
        lineaperdiz2 = new EmptyAbstractActor(35, 35, false);
        lineatope = new EmptyAbstractActor(35, 35, false);
        // The second shot starts unstaged and is only staged once the first shot resolves.
        bala2 = new TestActor(35, 35, false);
        // raya2 to raya4 and the perdiz, liebre and final lines start as unstaged 20 by 20
        // placeholders; raya1 is the only trigger line staged at start.
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);
        raya4 = new EmptyAbstractActor(20, 20, false);
        rayaperdiz = new EmptyAbstractActor(20, 20, false);
        rayaperdiz2 = new EmptyAbstractActor(20,20,false);
        rayaliebre = new EmptyAbstractActor(20,20,false);
        finalperdiz = new EmptyAbstractActor(20,20,false);
        finalperdiz2 = new EmptyAbstractActor(20,20,false);
        //*****************************SENTADO*******************//
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        //***************************TIRADOR*****************//
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
        //********************************BALA******************//
        bala = new TestActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(bala);
        //*************************RAYAMETA PALOMA*************//
        raya1 = new EmptyAbstractActor(2, 500, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
        /********************CARTUCHOS***********************/
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho1);
        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho2);
        //*****************RASTROJO**************//
        rastrojo = new EmptyAbstractActor(91, 48, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo, true);
        rastrojo.setPosition(770 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);
        rastrojo2 = new EmptyAbstractActor(91, 38, true);
        rastrojo2.setTextureRegion(Assets.img_rastrojo, true);
        rastrojo2.setPosition(100 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo2);
        //*********************MARCADOR****************//
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 440 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 8;
        getStage().addActor(marcador);
        record = new RecordActor(new BitmapFont());
        record.setPosition(10 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio());
        // Set to 0 and then overwritten by the stored value, which falls back to 0 when the
        // preference has never been written.
        record.record = 0;
        getStage().addActor(record);
        //******************GUARDAR y RECUPERAR RECORD*****************//
        prefes = Gdx.app.getPreferences("puntos-x");
        record.record = prefes.getLong("puntos-x", 0);
        //*******************SONIDOS*******************//
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        aleteo= Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
        aleteo2= Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }
    /**
     * Builds the crosshair centred on the screen; the reload touchUp and zona12 touchUp repeat the
     * same steps to rebuild it.
     */
    private void setUpActors() {
        //**********************************MIRA*********************//
        float heartWidth = 30;
        float heartHeight = 30;
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

        //Set the animation
        mira.setAnimation(Assets.anim_mira, true, true);

        //Calculate center position
        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;

        //Set crosshair position
        mira.setPosition(centerOfScreenX, centerOfScreenY);

        //Add the crosshair to the stage
        getStage().addActor(mira);
    }

    /**
     * checkCollision runs after super.render on every frame, so each frame's branches see the
     * positions left by that render call.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Tests fixed pairs of actors in a fixed order and runs every branch whose pair overlaps, so
     * several can fire in one frame; most branches retire the actors they used by swapping the
     * field for an unstaged one so the same pair does not fire again, and there is no early
     * return, so the remaining checks still run after a game-over switch.
     */
    private void checkCollision() {
        //la primera paloma muere
        if(CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
            abatida.remove();
            lineapaloma.setTextureRegion(Assets.img_plomo, false);
            // Retiring a line means pointing the field at a fresh actor that was never staged;
            // later frames test that actor instead of the drawn one.
            lineapaloma = new EmptyAbstractActor(20, 20, false);
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma.setY(abatida.getY());
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
        }


        // Same handover for perdiz; the resting body is placed 20 units below the falling one.
        if(CollisionDetector.getActorsCollisionFromRectangles(bajada, lineaperdiz)) {
            bajada.remove();
            lineaperdiz.setTextureRegion(Assets.img_plomo, false);
            lineaperdiz= new EmptyAbstractActor(20, 20, false);
            muertaperdiz = new EmptyAbstractActor(45, 45, true);
            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz.setY(bajada.getY()-20);
            muertaperdiz.setX(bajada.getX());
            getStage().addActor(muertaperdiz);
            // perdiz is parked again so later shots cannot meet the Vertical that was just downed.
            perdiz = new Vertical(0, 0, false);
            perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }


        // Same handover for perdiz2, with no vertical offset.
        if(CollisionDetector.getActorsCollisionFromRectangles(volcada, lineaperdiz2)) {
            volcada.remove();
            lineaperdiz2.setTextureRegion(Assets.img_plomo, false);
            lineaperdiz2= new EmptyAbstractActor(20, 20, false);
            muertaperdiz2 = new EmptyAbstractActor(45, 45, true);
            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz2.setY(volcada.getY());
            muertaperdiz2.setX(volcada.getX());
            getStage().addActor(muertaperdiz2);
            perdiz2 = new Vertical(0, 0, false);
            perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
        }
        // The rising perdiz2 touched lineatope: it is replaced by a 61 by 72 Vertical at (710,
        // 200) flying left at -350, and lineatope is retired so the switch happens only once.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, lineatope)) {
            perdiz2.remove();
            lineatope.setTextureRegion(Assets.img_plomo, false);
            lineatope= new EmptyAbstractActor(20, 20, false);
            perdiz2 = new Vertical(61, 72, true);
            perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, false);
            perdiz2.velocidad.x = -350;
            getStage().addActor(perdiz2);
        }
        // The first Paloma crossed raya1 at x 950: the shooter gets anim_tirador1 and raya2 is
        // placed at 550 as the next trigger.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            tirador.remove();
            // zona11 is removed and re-added after the new tirador so it stays above the shooter
            // and keeps receiving touches there.
            zona11.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            raya1 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya2 = new EmptyAbstractActor(2, 500, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);
        }
        // Crossing raya2 gives the shooter anim_tirador2, stages raya1 again at 950 and adds raya3
        // at 350.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            tirador.remove();
            zona11.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya1 = new EmptyAbstractActor(2, 500, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            raya3 = new EmptyAbstractActor(2, 500, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);
            getStage().addActor(zona11);
        }
        // Crossing raya3 gives the shooter anim_tirador3 and takes the level and record displays
        // off the stage; no further trigger line is created.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            tirador.remove();
            zona11.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);
            marcador.remove();
            record.remove();
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);

        }
        // The Paloma crossed raya4 at x 0, meaning it left the screen unshot: the shooter returns
        // to anim_parado and a miss is counted.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
            zona11.remove();
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_parado, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
            fallos.falladas++;
            // Game over at five misses. The record is written when abatidas is at least the stored
            // value: with a record of 7, a count of 7 or 9 is written while 3 is not; flush runs
            // either way, and the sounds are stopped and disposed.
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
        }
        // perdiz reached rayaperdiz at height 600 without being hit, so it is removed and counted
        // as a miss.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz, rayaperdiz)) {
            perdiz.remove();
            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz= new EmptyAbstractActor(20, 20, false);
            fallos.falladas++;
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
        }
        // finalperdiz sits at the same height as rayaperdiz; this branch only removes perdiz and
        // retires the line, adding nothing to the miss counter.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz, finalperdiz)) {
            perdiz.remove();
            finalperdiz.setTextureRegion(Assets.img_raya_r, false);
            finalperdiz= new EmptyAbstractActor(20, 20, false);

        }
        // perdiz2 reached rayaperdiz2 at x -50 while flying left, so it is removed and counted as
        // a miss.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, rayaperdiz2)) {
            perdiz2.remove();
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz2= new EmptyAbstractActor(20, 20, false);
            fallos.falladas++;
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
        }
        // The Tren reached rayaliebre at x 1050: it is counted as a miss and the field is parked
        // at (1300, 1300) so the shots cannot meet it.
        if(CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
            liebre.remove();
            rayaliebre.setTextureRegion(Assets.img_raya_r, false);
            rayaliebre= new EmptyAbstractActor(20, 20, false);
            liebre = new Tren(0, 0, false);
            liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            fallos.falladas++;
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
        }
        // Same removal-only line for perdiz2 at x -50, with no miss counted.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz2, finalperdiz2)) {
            perdiz2.remove();
            finalperdiz2.setTextureRegion(Assets.img_raya_r, false);
            finalperdiz2= new EmptyAbstractActor(20, 20, false);

        }

        // The first shot hit perdiz2: the target is removed, its falling body starts 10 units left
        // of and below it at -400, bala2 is staged, and both perdiz escape lines are retired.
        if(CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz2)){
            perdiz2.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            // The fresh bala is never staged, so only bala2 is sent out by the next touch until a
            // reload stages a new first shot.
            bala= new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz2= new EmptyAbstractActor(20, 20, false);
            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz= new EmptyAbstractActor(20, 20, false);
            volcada = new Muerta(51, 65, true);
            volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
            volcada.setY(perdiz2.getY()-10);
            volcada.setX(perdiz2.getX()-10);
            volcada.velocidad.y = -400;
            getStage().addActor(volcada);
            bala2 = new TestActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            // Ground line at height 150 that stops volcada.
            lineaperdiz2 = new EmptyAbstractActor(900, 1, true);
            lineaperdiz2.setPosition(0, 150 * AppSettings.getWorldPositionYRatio());
            lineaperdiz2.setTextureRegion(Assets.img_linea, true);
            getStage().addActor(lineaperdiz2);
            puntuacion.abatidas++;
            // Re-adding the zones brings them to the top of the draw and hit order, because
            // libGDX's addActor first detaches an actor from its current parent; this keeps them
            // above the actors just spawned and also restores the ones a firing touch removed.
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
            getStage().addActor(zona12);
        }
        // The first shot hit perdiz: its falling body bajada starts 15 units above it, and bala2
        // is staged for the next touch.
        if(CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz)){
            perdiz.remove();
            aleteo.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala= new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            bala2 = new TestActor(20, 20, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            bajada = new Muerta(51, 62, true);
            // bajada must read perdiz's position before the field is parked two lines below;
            // swapping the order would place the body at the parked spot near (1300, 1300).
            bajada.setY(perdiz.getY()+15);
            bajada.setX(perdiz.getX());
            perdiz = new Vertical(0, 0, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.velocidad.y = -400;
            getStage().addActor(bajada);
            // Ground line at height 180 that stops bajada.
            lineaperdiz = new EmptyAbstractActor(900, 1, true);
            lineaperdiz.setPosition(0, 180 * AppSettings.getWorldPositionYRatio());
            lineaperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineaperdiz);
            puntuacion.abatidas++;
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
        // The first shot hit the Paloma: a falling body starts 10 below and 20 left of it, raya4
        // is staged at x 0, the Tren starts running right from x -100, and a faster Paloma is
        // queued off the right edge.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)){
            paloma.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala= new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            bala2 = new TestActor(20, 20, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            abatida = new Muerta(51, 62, true);
            // paloma.remove() does not clear the field, so the body can still read the downed
            // Paloma's position before the field is reassigned further down.
            abatida.setY(paloma.getY()-10);
            abatida.setX(paloma.getX()-20);
            abatida.setAnimation(Assets.anim_perdiz_mu, true, false);
            abatida.velocidad.y = -400;
            getStage().addActor(abatida);
            lineapaloma = new EmptyAbstractActor(900, 1, true);
            lineapaloma.setPosition(0, 170 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);
            raya4 = new EmptyAbstractActor(2, 500, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);
            // The parked placeholder is removed and replaced by a staged 99 by 48 Tren at height
            // 170 with velocidad.x = 350.
            liebre.remove();
            liebre = new Tren(99, 48, true);
            liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 350;
            getStage().addActor(liebre);
            // Escape line for the Tren at x 1050, past the right side of the design area the other
            // actors use.
            rayaliebre = new EmptyAbstractActor(2, 500, true);
            rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            rayaliebre.setTextureRegion(Assets.img_raya_r, true);
            getStage().addActor(rayaliebre);
            puntuacion.abatidas++;
            // As in setUpPaloma, the loop reassigns this Paloma and runs once with i = 0, so
            // anim_paloma2 is always applied.
            paloma = new Paloma(60, 60, true);
            Random rnd = new Random();
            for(int i=0; i<1; i++) {
                paloma = new Paloma(60, 60, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

                paloma.setY(posY);
                // Starting 2000 units past the right edge delays this Paloma's entry, during which
                // time the Tren phase can be played.
                paloma.setX(getStage().getWidth() + 2000);
                if(i % 2 == 0) {
                    paloma.setAnimation(Assets.anim_paloma2, true, true);
                }
                float rndSpeed = 400;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);
            }
            // encina1 is re-added so the new Paloma and the Tren pass behind it.
            getStage().addActor(encina1);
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
        // The first shot hit the Tren: a resting body is placed 30 right and 10 above it, perdiz
        // starts rising from (120, 110), and the Tren is parked.
        if(CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)){
            liebre.remove();
            rayaliebre.setTextureRegion(Assets.img_raya_r, false);
            rayaliebre= new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            bala.setTextureRegion(Assets.img_plomo, false);
            bala= new TestActor(20, 20, false);
            bala2 = new TestActor(20, 20, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            muertaliebre = new EmptyAbstractActor(80, 30, true);
            muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
            // The resting body reads liebre's position before the field is replaced with the
            // parked Tren at the end of this branch.
            muertaliebre.setY(liebre.getY()+10);
            muertaliebre.setX(liebre.getX()+30);
            getStage().addActor(muertaliebre);
            getStage().addActor(encina1);
            perdiz.remove();
            perdiz = new Vertical(72, 67, true);
            perdiz.setPosition(120 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 250;
            getStage().addActor(perdiz);
            // rastrojo2 at (100, 140) is re-added above perdiz, which starts at (120, 110), so the
            // target rises from behind it.
            getStage().addActor(rastrojo2);
            aleteo.play(1.0f);
            // rayaperdiz and finalperdiz both sit at height 600; since the rayaperdiz check runs
            // earlier in checkCollision, a perdiz reaching that height is counted as a miss before
            // the removal-only line is tested.
            rayaperdiz = new EmptyAbstractActor(900, 1, true);
            rayaperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            rayaperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(rayaperdiz);
            finalperdiz =  new EmptyAbstractActor(900, 1, true);
            finalperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            finalperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(finalperdiz);
            // The Tren is parked so neither shot can meet the one just downed.
            liebre = new Tren(0,0, false);
            liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.abatidas++;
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
        // The first shot reached the crosshair without meeting a target, which counts as a miss:
        // mira plays anim_mira_rota once and then anim_mira again.
        if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)){
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho,false);
            bala= new TestActor(20,20,false);
            // raya4 and both perdiz escape lines are retired, so the target this shot missed is no
            // longer tested against those lines.
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20, 20, false);
            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz= new EmptyAbstractActor(20, 20, false);
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz2= new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            fallos.falladas++;
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
            // bala2 is staged at the muzzle even after a game-over switch in this branch, because
            // the branch continues after that block.
            bala2 = new TestActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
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
            getStage().addActor(zona12);

        }

        // The second shot hit perdiz2: both shots are now spent, so besides the falling body and
        // its ground line at 140 a reload box is staged.
        if(CollisionDetector.getActorsCollisionFromRectangles(bala2, perdiz2)){
            perdiz2.remove();
            aleteo.stop();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2= new TestActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz2= new EmptyAbstractActor(20, 20, false);
            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz= new EmptyAbstractActor(20, 20, false);
            // anim_vacia is played with both looping flags false, in every branch where the second
            // shot resolves by hitting a target.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            volcada = new Muerta(46, 60, true);
            volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
            volcada.setY(perdiz2.getY()-10);
            volcada.setX(perdiz2.getX()-10);
            volcada.velocidad.y = -400;
            getStage().addActor(volcada);
            lineaperdiz2 = new EmptyAbstractActor(900, 1, true);
            lineaperdiz2.setPosition(0, 140 * AppSettings.getWorldPositionYRatio());
            lineaperdiz2.setTextureRegion(Assets.img_linea, true);
            getStage().addActor(lineaperdiz2);
            puntuacion.abatidas++;
            // Reload box 57 by 57 over the cartridge icons at (10, 10); it is final so the
            // anonymous listener can remove it on release.
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1.0f);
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
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
        // The second shot hit perdiz: falling body 10 below and 20 left of it, ground line at 170
        // and a reload box.
        if(CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)){
            perdiz.remove();
            aleteo.stop();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2= new TestActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            bajada = new Muerta(51, 62, true);
            bajada.setY(perdiz.getY()-10);
            bajada.setX(perdiz.getX()-20);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.velocidad.y = -400;
            getStage().addActor(bajada);
            lineaperdiz = new EmptyAbstractActor(900, 1, true);
            lineaperdiz.setPosition(0, 170 * AppSettings.getWorldPositionYRatio());
            lineaperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineaperdiz);
            puntuacion.abatidas++;
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1.0f);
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
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
        // The second shot hit the Paloma: this starts the two-Vertical phase, with lineatope,
        // fresh escape and final lines for both perdiz targets, a new Paloma, and a reload box
        // created inside the loop.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)){
            paloma.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2= new TestActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida = new Muerta(55, 55, true);
            // The offset uses one eighth of the Paloma's width on y and of its height on x; for a
            // 60 by 60 Paloma both add 7.5.
            abatida.setY(paloma.getY()+(paloma.getWidth()/8));
            abatida.setX(paloma.getX()+(paloma.getHeight()/8));
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.velocidad.y = -400;
            getStage().addActor(abatida);
            // lineatope spans x 570 to 760 at height 275 in design units, covering perdiz2's start
            // at x 710.
            lineatope = new EmptyAbstractActor(190, 1, true);
            lineatope.setPosition(570 * AppSettings.getWorldPositionXRatio(), 275 * AppSettings.getWorldPositionYRatio());
            lineatope.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineatope);
            lineapaloma = new EmptyAbstractActor(900, 1, true);
            lineapaloma.setPosition(0, 160 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);
            raya4 = new EmptyAbstractActor(2, 500, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);
            rayaperdiz = new EmptyAbstractActor(900, 1, true);
            rayaperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            rayaperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(rayaperdiz);
            // rayaperdiz2 and finalperdiz2 are vertical lines at x -50, matching perdiz2's later
            // leftward flight rather than its rise.
            rayaperdiz2 = new EmptyAbstractActor(2, 500, true);
            rayaperdiz2.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(rayaperdiz2);
            finalperdiz = new EmptyAbstractActor(900, 1, true);
            finalperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            finalperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(finalperdiz);
            finalperdiz2 = new EmptyAbstractActor(2, 500, true);
            finalperdiz2.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            finalperdiz2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(finalperdiz2);
            puntuacion.abatidas++;
            paloma = new Paloma(75, 75, true);
            Random rnd = new Random();
            for(int i=0; i<1; i++) {
                // This Paloma is 50 by 65 with anim_perdiz and starts 1200 units past the right
                // edge at speed 400.
                paloma = new Paloma(50, 65, true);
                float posY = getStage().getHeight() / 2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);
                if(i % 2 == 0) {
                    paloma.setAnimation(Assets.anim_perdiz, true, true);
                }
                float rndSpeed = 400;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);
                getStage().addActor(encina1);
                perdiz.remove();
                // perdiz rises from (780, 70) at 250 and perdiz2 from (710, 120) at 200, so both
                // are airborne at the same time.
                perdiz = new Vertical(72, 67, true);
                perdiz.setPosition(780 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio());
                perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
                perdiz.velocidad.y = 250;
                getStage().addActor(perdiz);
                aleteo.play(1.0f);
                perdiz2.remove();
                perdiz2 = new Vertical(118, 81, true);
                perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
                perdiz2.setAnimation(Assets.anim_perdiz_saliendo, true, false);
                perdiz2.velocidad.y = 200;
                getStage().addActor(perdiz2);
                // rastrojo at (770, 80) is re-added above both Vertical actors so they start out
                // behind it.
                getStage().addActor(rastrojo);
                aleteo2.play(1.0f);
                // Built inside the single-pass loop, so exactly one reload box is created per hit.
                final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener(){
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho2);
                        cargar.play(1.0f);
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
                        recarga.remove();
                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);
                        bala = new TestActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }
        }
        // The second shot hit the Tren: same spawn of perdiz and its lines as for the first shot,
        // plus the crosshair animation and a reload box.
        if(CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)){
            liebre.remove();
            rayaliebre.setTextureRegion(Assets.img_raya_r, false);
            rayaliebre= new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2= new TestActor(20, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            muertaliebre = new EmptyAbstractActor(80, 30, true);
            muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
            muertaliebre.setY(liebre.getY()+10);
            muertaliebre.setX(liebre.getX()+30);
            getStage().addActor(muertaliebre);
            getStage().addActor(encina1);
            perdiz.remove();
            perdiz = new Vertical(72, 67, true);
            perdiz.setPosition(120 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 250;
            getStage().addActor(perdiz);
            getStage().addActor(rastrojo2);
            aleteo.play(1.0f);
            rayaperdiz = new EmptyAbstractActor(900, 1, true);
            rayaperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            rayaperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(rayaperdiz);
            finalperdiz =  new EmptyAbstractActor(900, 1, true);
            finalperdiz.setPosition(0, 600 * AppSettings.getWorldPositionYRatio());
            finalperdiz.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(finalperdiz);
            liebre = new Tren(0,0, false);
            liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);
            puntuacion.abatidas++;
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1.0f);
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
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
        // The second shot reached the crosshair: miss counted, mira plays anim_mira_rota once and
        // ends on anim_vacia, the escape lines are retired and a reload box is staged.
        if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)){
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo,false);
            bala2= new TestActor(20,20,false);
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20, 20, false);
            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz= new EmptyAbstractActor(20, 20, false);
            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            rayaperdiz2= new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            fallos.falladas++;
            if (fallos.falladas >= 5){
                getGame().setScreen(new Pantalla_Abatidas(getGame(), ""));
                if (puntuacion.abatidas >= record.record){
                    prefes.putLong("puntos-x", puntuacion.abatidas);
                }
                prefes.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
                aleteo2.stop();
                aleteo2.dispose();
            }
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1.0f);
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
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

        }
    }

    /**
     * Builds the twelve touch zones; the firing zones form two rows at heights 140 and 320 with
     * column starts at x 0, 310, 460, 540 and 670, zona11 covers the shooter and zona12 the bottom
     * strip, and each firing zone plays its own anim_disparando animation.
     */
    @Override
    public void setUpInfoPanel() {
        // Lower-row zones are 190 tall and upper ones 230, so with both ratios at 1 the rows cover
        // 140 to 330 and 320 to 550 and overlap by 10 units, where the later-added upper zone
        // receives the touch.
        zona1 = new EmptyAbstractActor(300,190,true);
        zona1.setTextureRegion(Assets.img_zona,true);
        zona2 = new EmptyAbstractActor(300,230,true);
        zona2.setTextureRegion(Assets.img_zona,true);
        zona3 = new EmptyAbstractActor(140,190,true);
        zona3.setTextureRegion(Assets.img_zona,true);
        zona4 = new EmptyAbstractActor(140,230,true);
        zona4.setTextureRegion(Assets.img_zona,true);
        zona5 = new EmptyAbstractActor(80,190,true);
        zona5.setTextureRegion(Assets.img_zona,true);
        zona6 = new EmptyAbstractActor(80,230,true);
        zona6.setTextureRegion(Assets.img_zona,true);
        zona7 = new EmptyAbstractActor(300,190,true);
        zona7.setTextureRegion(Assets.img_zona,true);
        zona8 = new EmptyAbstractActor(300,230,true);
        zona8.setTextureRegion(Assets.img_zona,true);
        zona9 = new EmptyAbstractActor(120,190,true);
        zona9.setTextureRegion(Assets.img_zona,true);
        zona10 = new EmptyAbstractActor(120,230,true);
        zona10.setTextureRegion(Assets.img_zona,true);
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona12 = new EmptyAbstractActor(900,140,true);
        zona12.setTextureRegion(Assets.img_zona,true);
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        // Every firing zone does the same thing: a one-off firing animation that returns to
        // anim_parado, the disparo sound, and removal of zona1 to zona11 so they cannot be
        // triggered again until a collision branch or a reload re-adds them; zona12 is left in
        // place.
        zona1.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        // With both ratios at 1 a touch at (350, 200) lands in zona3 (x 310 to 450, y 140 to 330)
        // and plays anim_disparando3.
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // Besides the usual firing steps, a touch on this right-hand zone stages a new
                // raya1 at x 1000.
                raya1 = new EmptyAbstractActor(2, 500, true);
                raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        // zona11 uses the shooter's size and position; being added after zona3 and zona5 it takes
        // touches where they overlap it, between heights 140 and 202.
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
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
        // The 900 by 140 bottom strip is added last, so it takes every touch below height 140,
        // including the lower part of zona11's area.
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona12.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // If mira is still moving from an earlier touch it is kept; otherwise pressing the
                // strip removes it, before the stage-level listener handles the same touch.
                super.touchUp(event, x, y, pointer, button);
                if (mira.hasActions()) return;
                mira.remove();
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Releasing the strip only rebuilds mira when it is off the stage, using the same
                // centring as setUpActors, so a press on the strip recentres the crosshair.
                if (mira.getStage() != null) return;
                float heartWidth = 30;
                float heartHeight = 30;
                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                float centerOfScreenY = AppSettings.SCREEN_H / 2 -mira.getHeight() / 2;
                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);

            }
        });
        getStage().addActor(zona12);
    }
    /**
     * Stage-wide listener: every touch that reaches the stage root moves mira and both shots so
     * their bottom-left corners go to the touch point, the shots in 0.09 seconds and mira in 0.1,
     * so a shot that meets nothing on the way overlaps mira at the end of its path and counts as a
     * miss.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                float destX = x;
                float destY = y;
                MoveTo(destX, destY, 0);
                mira.addAction(Actions.moveTo(destX, destY,0.1f));
                // Both shots get the move, but an actor only runs its actions while it is on the
                // stage, so only whichever shot is currently staged travels.
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX, destY,0.09f));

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
     * Stops and releases the four sounds, then stores the hit count when it is at least the loaded
     * record and flushes the preferences, using the same key as the game-over blocks.
     */
    @Override
    public void dispose () {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
        aleteo.stop();
        aleteo.dispose();
        aleteo2.stop();
        aleteo2.dispose();
        if (puntuacion.abatidas >= record.record){
            prefes.putLong("puntos-x", puntuacion.abatidas);
        }
        prefes.flush();
    }

}
