/*
 * Runs one level of a touch shooting game on a libGDX stage: a flying paloma and a running liebre
 * cross the field, and the player taps screen zones to fire at them. The constructor calls the
 * setup methods in a fixed order to place scenery, targets, ground lines, score actors and the
 * tappable zones, and a stage-wide touch listener sends the sight actor mira and the shot actors
 * bala and bala2 toward each touch point. Every frame, render is followed by checkCollision, which
 * drives the level as a chain of rectangle-overlap triggers that spawn, swap or retire actors.
 * Many fields are shared by these triggers and the touch listeners, and a field is repointed to a
 * fresh actor that is never staged when its trigger must stop firing. Four misses switch to
 * Pantalla_Nivel3, and twenty kills store a record and switch to Pantalla_Nivel4.
 */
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel3;
import com.ralmeria.juego.pantallas.Pantalla_Nivel4;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Juancar;
import com.ralmeria.models.Liebre;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * Screen for the third level; getStage, getGame and the base render come from AbstractScreen, and
 * the overridden setup methods are called directly from this class's constructor rather than
 * waiting for a caller.
 */
public class Nivel_3 extends AbstractScreen implements IScreen {

    /**
     * tren and tren2 start as zero-sized actors far above the field; a sized one is spawned only
     * after juancar or juancar2 reaches its tope, and its meeting with that walker starts the walk
     * back.
     */
    Tren tren,tren2;

    /**
     * Trigger strips for the falling bird and the walkers: linea and linea2 are ground lines at y
     * 25 on either side of the shooter, linea3 and linea4 vertical end points at x 430 and 520,
     * linea5 a short strip at y 150, and linea6 and linea7 are real strips only after certain
     * hits.
     */
    EmptyAbstractActor linea,linea2,linea3,linea4,linea5,linea6,linea7;

    /**
     * mira follows each touch; sentado and tirador are the shooter's poses at bottom centre; tope
     * and tope2 are the markers that juancar and juancar2 walk to after a bird lands.
     */
    EmptyAbstractActor mira,sentado,tirador,tope,tope2;

    /**
     * Firing zones: zona1 to zona10 form a grid over the field and zona11 covers the shooter; a
     * tap on any of them removes all eleven until a hit, miss or reload handler puts them back.
     */
    EmptyAbstractActor zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11;

    /**
     * Loaded in setUpMenu; both are stopped and disposed when the level ends by score or misses,
     * and again in dispose.
     */
    Sound disparo,cargar;

    /**
     * encina1 to encina3 are scenery trees; muerta to muerta4 are markers placed where a falling
     * abatida meets a line.
     */
    EmptyAbstractActor encina1,encina2,encina3,muerta,muerta2,muerta3,muerta4;

    /**
     * bala is the first shot and bala2 the second; each new live shot starts at (440, 80) in
     * scaled units and is sent toward the touch point by the stage listener.
     */
    private TestActor bala,bala2;

    /**
     * Vertical 2x500 strips placed at fixed x positions; a paloma or liebre reaching one changes
     * the shooter's pose or counts a miss.
     */
    EmptyAbstractActor raya1,raya2,raya3,raya4,raya5;

    /**
     * Shot icons at the bottom left; when a shot is spent its icon field is repointed, and the
     * reload box rebuilds both.
     */
    EmptyAbstractActor cartucho1,cartucho2;

    /**
     * Walkers that fetch a landed bird: juancar or juancar2 walks out, and juancar3 or juancar4
     * walks back.
     */
    Juancar juancar,juancar2,juancar3,juancar4;

    /**
     * Dead-liebre marker, rebuilt at the liebre's last position each time a shot hits it.
     */
    EmptyAbstractActor liebre_m;

    /**
     * Preferences store named "record-x", written when the level is won.
     */
    private Preferences pref;

    /**
     * Current flying target, replaced with a new one after each hit.
     */
    Paloma paloma;
    /**
     * Current running target; after a hit it is replaced by one parked off the field with zero
     * speed until a bala2 hit on a paloma restarts it.
     */
    Liebre liebre;
    /**
     * Falling bird; starts zero-sized off screen, so the ground-line checks have nothing to meet
     * until a paloma is hit.
     */
    Muerta abatida;

    /**
     * Kill counter read by checkCollision; reaching 20 ends the level with a win.
     */
    private PuntuacionActor puntuacion;
    /**
     * Miss counter; reaching 4 sends the game to Pantalla_Nivel3.
     */
    private FallosActor fallos;
    /**
     * Level display, set to level 3 in setUpMenu and removed when a paloma crosses raya3.
     */
    private MarcadorActor marcador;

    /**
     * Builds the level in an order that fixes draw order: stage actors draw in the order they were
     * added, so later setup steps sit on top of earlier ones.
     */
    public Nivel_3(Game game, String screenName) {
        super(game,screenName);
        // Background and trees go first so every later actor draws over them.
        setUpScreenElements();
        // Targets are added before the shooter and zones so the shooter and the zone overlays draw
        // above them.
        setUpPaloma();
        setUpLiebre();
        // Creates the shooter, lines, placeholders, counters, preferences and sounds that every
        // later listener and checkCollision read.
        setUpMenu();
        // Zones are added after the shooter so they sit above it and receive taps first.
        setUpInfoPanel();
        // The listener is attached to the stage, so it receives every touch after the touched
        // actor's own listeners have run.
        setUpTouchListeners();
        // mira is created last, so it draws above everything set up before it.
        setUpActors();
    }


    /**
     * Sets the background and three trees, and adds a bottom strip that hides mira while pressed
     * and restores a centred mira on release.
     */
    @Override
    public void setUpScreenElements() {
        // Set first, so every actor added afterward draws on top of the background.
        setBackgroundTexture(Assets.img_fondo);

        // Positions are written in reference units and scaled by AppSettings ratios; with an x
        // ratio of 1.5, x 720 becomes 1080.
        encina3 = new EmptyAbstractActor(241,215,true);
        encina3.setTextureRegion(Assets.img_encina3,true);
        encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(),
                175 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
        encina2 = new EmptyAbstractActor(235,193,true);
        encina2.setTextureRegion(Assets.img_encina2,true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(),
                180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);
        encina1 = new EmptyAbstractActor(288,291,true);
        encina1.setTextureRegion(Assets.img_encina1,true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                130 * AppSettings.getWorldPositionYRatio());
        // encina1 is added last of the three trees, and setUpLiebre adds it again to lift it above
        // the liebre.
        getStage().addActor(encina1);
        //zona inferior: al tocarla quita la mira y al soltar la vuelve a poner en el centro
        ButtonGame zona11 = MenuCreator.createCustomGameButton(null,
                Assets.img_zona, Assets.img_zona,
                900,140, true);
        // This ButtonGame is a local named zona11, distinct from the zona11 field built in
        // setUpInfoPanel; it spans 900x140 from the origin, the strip along the bottom of the
        // field.
        zona11.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A mira still running a moveTo from an earlier tap is left on stage, so pressing
                // the strip does not cut short a shot already in flight.
                if (mira.hasActions()) return;
                mira.remove();}
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Only rebuilds when touchDown actually took mira off the stage; a removed actor
                // has no stage.
                if (mira.getStage() != null) return;
                float widthMira = 30;
                float heightMira = 30;
                // A new actor replaces the removed one, so the field and the stage touch listener
                // now use the new sight.
                mira = new EmptyAbstractActor(widthMira, heightMira, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Centres the 30x30 sight; with SCREEN_W 800 the x is 400 - 15 = 385.
                float posXMira = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                float posYMira = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                mira.setPosition(posXMira, posYMira);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona11);
    }

    /**
     * Starts the first liebre at x -600 with vX -150, then lifts encina1 above it so the runner
     * passes behind the tree.
     */
    private void setUpLiebre() {
        // This first instance is replaced inside the loop, so only the 102x51 liebre reaches the
        // stage.
        liebre = new Liebre(80,80,false);
        Random rnd = new Random();
        // The loop runs once with i 0, so the even branch always gives the liebre its animation.
        for (int i = 0; i < 1; i++) {
            liebre = new Liebre(102,51,false);
            liebre.setPosition(-600 * AppSettings.getWorldPositionXRatio(),
                    150 * AppSettings.getWorldPositionYRatio());
            if (i % 2 == 0){ //par
                liebre.setAnimation(Assets.anim_liebre,true,true);
            }
            float vX = -150;
            // Speed and stage width go to Liebre.startMoving; the liebre later counts a miss if it
            // reaches raya5.
            liebre.startMoving(getStage().getWidth(),vX,true);
            getStage().addActor(liebre);
            // Adding an actor that is already on the stage moves it to the end of the draw order,
            // so the tree now covers the liebre.
            getStage().addActor(encina1);
        }
    }

    /**
     * Starts the first paloma 700 units past the right edge of the stage at a random height with
     * vX 250.
     */
    private void setUpPaloma() {

        // Replaced inside the loop; only the loop's paloma is staged.
        paloma = new Paloma(75,75,true);

        Random rnd = new Random();

        for (int i = 0; i < 1; i++) {
            paloma = new Paloma(75,75,true);
            float posY = getStage().getHeight()/2;
            // Height range is from one third of the stage height up to just under five sixths; for
            // a 480-high stage, nextInt(240) gives 0 to 239 and adding 160 yields 160 to 399.
            posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
            paloma.setY(posY);
            // Starts past the right edge so the bird flies in from off screen.
            paloma.setX(getStage().getWidth() + 700);
            if (i % 2 == 0){ //par
                paloma.setAnimation(Assets.anim_paloma,true,true);
            }
            float vX = 250;
            // Speed and stage width go to Paloma.startMoving; the paloma's crossings of raya1 to
            // raya4 drive the shooter's poses and misses.
            paloma.startMoving(getStage().getWidth(),vX,true);
            getStage().addActor(paloma );
        }
    }


    /**
     * Creates the placeholders checkCollision needs from the first frame, then the shooter, lines,
     * shot, strips, shot icons, counters, preferences and sounds.
     */
    @Override
    public void setUpMenu() {

        // Zero-sized and parked at (1300, 1300), so this first abatida meets no line until a hit
        // replaces it.
        abatida = new Muerta(0,0,false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());

        // Four zero-sized walkers parked above the field give checkCollision an actor for each
        // walker field until a landing spawns a real one.
        juancar = new Juancar(0,0,false);
        juancar.setPosition(300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());
        juancar2 = new Juancar(0,0,false);
        juancar2.setPosition(300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());
        juancar3 = new Juancar(0,0,false);
        juancar3.setPosition(300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());
        juancar4 = new Juancar(0,0,false);
        juancar4.setPosition(300 * AppSettings.getWorldPositionXRatio(),
                1300 * AppSettings.getWorldPositionYRatio());

        // Zero-sized placeholders, parked even higher, for the two tren triggers.
        tren = new Tren(0,0,false);
        tren.setPosition(500 * AppSettings.getWorldPositionXRatio(),
                1500 * AppSettings.getWorldPositionYRatio());
        tren2 = new Tren(0,0,false);
        tren2.setPosition(500 * AppSettings.getWorldPositionXRatio(),
                1500 * AppSettings.getWorldPositionYRatio());

        // Not added to the stage; they only give checkCollision an actor for these fields before
        // the real strips and markers exist.
        tope = new EmptyAbstractActor(35,35,false);
        tope2 = new EmptyAbstractActor(35,35,false);
        linea6 = new EmptyAbstractActor(35,35,false);
        linea7 = new EmptyAbstractActor(35,35,false);
        bala2 = new TestActor(35,35,false);

        // Placeholders for the strips that later paloma crossings create.
        raya2 = new EmptyAbstractActor(20,20,false);
        raya3 = new EmptyAbstractActor(20,20,false);
        raya4 = new EmptyAbstractActor(20,20,false);

        // Right ground line from x 500 to 970; linea2 below covers 0 to 370, leaving the stretch
        // under the shooter without a ground line.
        linea = new EmptyAbstractActor(470,1,true);
        linea.setPosition(500 * AppSettings.getWorldPositionXRatio(),
                25 * AppSettings.getWorldPositionYRatio());
        linea.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea);
        linea2 = new EmptyAbstractActor(370,1,true);
        linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                25 * AppSettings.getWorldPositionYRatio());
        linea2.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea2);
        // Vertical end points at x 430 and x 520 where juancar3 and juancar4 stop their walk back.
        linea3 = new EmptyAbstractActor(1,200,true);
        linea3.setPosition(430 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        linea3.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(linea3);
        linea4 = new EmptyAbstractActor(1,200,true);
        linea4.setPosition(520 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        linea4.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(linea4);
        // Short strip over the shooter, 410 to 500 at y 150, where a bird falling near the shooter
        // lands.
        linea5 = new EmptyAbstractActor(90,1,true);
        linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(),
                150 * AppSettings.getWorldPositionYRatio());
        linea5.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea5);

        // sentado and tirador share the bottom-centre spot; tirador is added later and draws
        // above.
        sentado = new EmptyAbstractActor(99,121,true);
        sentado.setAnimation(Assets.anim_sentado,true,true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),
                20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // tirador is replaced by a new actor whenever its pose changes, so code reads the field,
        // not this instance.
        tirador = new EmptyAbstractActor(196,202,true);
        tirador.setAnimation(Assets.anim_parado,true,true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The first live shot at (440, 80), the same start used for every later shot.
        bala = new TestActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                80 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(bala);

        // raya1 at x 950 triggers the first shooter pose when the paloma crosses it; raya5 at x
        // 1050 is the liebre's miss line.
        raya1 = new EmptyAbstractActor(2,500,true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(raya1);
        raya5 = new EmptyAbstractActor(2,500,true);
        raya5.setPosition(1050 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        raya5.setTextureRegion(Assets.img_raya_r,true);
        getStage().addActor(raya5);

        // Two shot icons, one per shot, side by side at the bottom left.
        cartucho1 = new EmptyAbstractActor(21,45,true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho1);
        cartucho2 = new EmptyAbstractActor(21,45,true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho2);

        // Both counters start at zero; puntuacion sits at y 110 and fallos at y 145.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        // Marks this screen as level 3 on the display.
        marcador.nivel = 3;
        getStage().addActor(marcador);

        // Opens the preferences store whose "record-x" entry is written when the level is won.
        pref = Gdx.app.getPreferences("record-x");

        // Both sounds load from internal files; disparo plays on each zone tap and cargar on each
        // reload.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);

    }

    /**
     * Creates the first mira, centred on screen, as the last actor of the constructor.
     */
    private void setUpActors() {

        //crea la mira
        float widthMira = 30;
        float heightMira = 30;
        // 30x30 animated sight; its bottom-left corner is what the stage listener moves to the
        // touch point.
        mira = new EmptyAbstractActor(widthMira, heightMira, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        //centra la mira en la pantalla
        float posXMira = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float posYMira = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        //lo posiciona en el estado inicial
        mira.setPosition(posXMira, posYMira);
        //lo añade al stage
        getStage().addActor(mira);
    }

    /**
     * Runs the base frame, then tests every trigger once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Tests a fixed sequence of rectangle overlaps and reacts to each; a branch that must fire
     * once repoints its trigger field to a fresh actor never added to the stage, while the old
     * actor stays drawn with a new texture. Branches run in source order within one frame, so a
     * later branch sees actors an earlier one just created.
     */
    private void checkCollision() {

        // The falling bird reached the right ground line: it is swapped for a landed marker, a
        // stop marker is placed beside it, and juancar starts walking to it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea)) {
            // zona11 and tirador come off here and are added again at the end so they stay above
            // the actors this branch creates.
            zona11.remove();
            abatida.remove();
            tirador.remove();
            sentado.remove();
            // The old ground line stays drawn with img_plomo; the field becomes a detached 20x20
            // actor so neither ground branch fires again until juancar3 or juancar4 rebuilds the
            // lines.
            linea.setTextureRegion(Assets.img_plomo,false);
            linea = new EmptyAbstractActor(20,20,false);
            linea2.setTextureRegion(Assets.img_plomo,false);
            linea2 = new EmptyAbstractActor(20,20,false);
            muerta = new EmptyAbstractActor(50, 50, true);
            muerta.setAnimation(Assets.anim_muerta2, true, false);
            // A removed actor keeps its position, so abatida's landing point is still readable
            // here.
            muerta.setY(abatida.getY());
            muerta.setX(abatida.getX());
            getStage().addActor(muerta);
            tope = new EmptyAbstractActor(20,30,true);
            tope.setY(muerta.getY());
            // The stop marker goes 75 units right of the landed bird; juancar stops when it
            // reaches it.
            tope.setX(muerta.getX() + 75);
            tope.setTextureRegion(Assets.img_cartucho,false);
            getStage().addActor(tope);
            // Walks out from x 460 with velocidad.x 150.
            juancar = new Juancar(120, 86, true);
            juancar.setPosition(460 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            juancar.setAnimation(Assets.anim_juancar1, true,true);
            juancar.velocidad.x = 150;
            getStage().addActor(juancar);
            // While both ground lines are retired, a full-width strip at y 140 catches the next
            // falling bird.
            linea6 = new EmptyAbstractActor(900,1,true);
            linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    140 * AppSettings.getWorldPositionYRatio());
            linea6.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea6);
            // Re-adding puts tirador and zona11 back on top of the new actors.
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // Mirror of the right-ground branch for linea2: the stop marker uses img_taco 50 units to
        // the left, and juancar2 walks from x 390 with velocidad.x -150.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea2)) {
            zona11.remove();
            abatida.remove();
            tirador.remove();
            sentado.remove();
            linea.setTextureRegion(Assets.img_plomo,false);
            linea = new EmptyAbstractActor(20,20,false);
            linea2.setTextureRegion(Assets.img_plomo,false);
            linea2 = new EmptyAbstractActor(20,20,false);
            muerta = new EmptyAbstractActor(50, 50, true);
            muerta.setAnimation(Assets.anim_muerta2, true, false);
            muerta.setY(abatida.getY());
            muerta.setX(abatida.getX());
            getStage().addActor(muerta);
            tope2 = new EmptyAbstractActor(20,30,true);
            tope2.setY(muerta.getY());
            tope2.setX(muerta.getX() - 50);
            tope2.setTextureRegion(Assets.img_taco,false);
            getStage().addActor(tope2);
            juancar2 = new Juancar(120, 86, true);
            juancar2.setPosition(390 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            juancar2.setAnimation(Assets.anim_juancar5, true,true);
            juancar2.velocidad.x = -150;
            getStage().addActor(juancar2);
            linea6 = new EmptyAbstractActor(900,1,true);
            linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    140 * AppSettings.getWorldPositionYRatio());
            linea6.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea6);
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // juancar reached the stop marker: the landed bird is cleared, juancar halts with a
        // one-off animation, and a tren appears beside it.
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tope)) {
            abatida.remove();
            // abatida is parked at (1300, 300) after removal so it no longer overlaps any line.
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
            muerta.remove();
            // Retires tope so this branch fires once per landing.
            tope.setTextureRegion(Assets.img_plomo,false);
            tope = new EmptyAbstractActor(20,20,false);
            // Plays anim_juancar2 once, then anim_juancar3.
            juancar.setAnimationMomentary(Assets.anim_juancar2,true,
                    Assets.anim_juancar3,true,false);
            // A zero speed holds juancar in place until the tren reaches it.
            juancar.velocidad.x = 0;
            tren = new Tren(20,20,true);
            tren.setY(juancar.getY());
            // The tren starts 130 units right of juancar; with juancar at x 600 it starts at 730,
            // with velocidad.x -50.
            tren.setX(juancar.getX() + 130);
            tren.setTextureRegion(Assets.img_taco,false);
            tren.velocidad.x = -50;
            getStage().addActor(tren);
        }

        // Mirror for juancar2: it halts with anim_juancar6 then anim_juancar7, and tren2 starts 45
        // units to its left with velocidad.x 50.
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tope2)) {
            abatida.remove();
            // Parked at (300, 1300), away from every line.
            abatida.setPosition(300 * AppSettings.getWorldPositionXRatio(),
                    1300 * AppSettings.getWorldPositionYRatio());
            muerta.remove();
            tope2.setTextureRegion(Assets.img_plomo,false);
            tope2 = new EmptyAbstractActor(20,20,false);
            juancar2.setAnimationMomentary(Assets.anim_juancar6,true,
                    Assets.anim_juancar7,true,false);
            juancar2.velocidad.x = 0;
            tren2 = new Tren(20,20,true);
            tren2.setY(juancar2.getY());
            tren2.setX(juancar2.getX() - 45);
            tren2.setTextureRegion(Assets.img_taco,false);
            tren2.velocidad.x = 50;
            getStage().addActor(tren2);
        }

        // juancar and tren met: both leave, and juancar3 starts walking back from the landing
        // spot.
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tren)) {
            zona11.remove();
            tirador.remove();
            juancar.remove();
            tren.remove();
            // Moves the removed tren far away so the pair no longer overlaps on the next frame.
            tren.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    500 * AppSettings.getWorldPositionYRatio());
            juancar3 = new Juancar(120, 86, true);
            // Starts 50 units left of and 5 above the landed bird, read from muerta after its
            // removal; velocidad.x -150 walks it to linea3.
            juancar3.setY(muerta.getY()+5);
            juancar3.setX(muerta.getX() - 50);
            juancar3.setAnimation(Assets.anim_juancar4, true,true);
            juancar3.velocidad.x = -150;
            getStage().addActor(juancar3);
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // Mirror for juancar2 and tren2: juancar4 starts 40 units left of the landed bird with
        // velocidad.x 150 toward linea4.
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tren2)) {
            zona11.remove();
            tirador.remove();
            juancar2.remove();
            tren2.remove();
            tren2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                    500 * AppSettings.getWorldPositionYRatio());
            juancar4 = new Juancar(120, 86, true);
            juancar4.setY(muerta.getY()+5);
            juancar4.setX(muerta.getX() - 40);
            juancar4.setAnimation(Assets.anim_juancar8, true,true);
            juancar4.velocidad.x = 150;
            getStage().addActor(juancar4);
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // juancar3 reached linea3: it is parked away, the spare strip is retired, and sentado and
        // both ground lines are rebuilt so the next falling bird can land on the ground again.
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar3, linea3)) {
            zona11.remove();
            tirador.remove();
            juancar3.remove();
            // Parked off the field so it no longer overlaps linea3 on the next frame.
            juancar3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    1300 * AppSettings.getWorldPositionYRatio());
            // The y 140 strip is retired because the ground lines below take over again.
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20,20,false);
            sentado = new EmptyAbstractActor(99,121,true);
            sentado.setAnimation(Assets.anim_sentado,true,true);
            sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),
                    20 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(sentado);
            // The rebuilt right ground line is 460 wide here, ending at 960.
            linea = new EmptyAbstractActor(460,1,true);
            linea.setPosition(500 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            linea.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea);
            linea2 = new EmptyAbstractActor(370,1,true);
            linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            linea2.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea2);
            // Shooter and bottom zone go back on top of the rebuilt actors.
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // Mirror for juancar4 reaching linea4; it is parked at (1300, 2300).
        if (CollisionDetector.getActorsCollisionFromRectangles(juancar4, linea4)) {
            zona11.remove();
            tirador.remove();
            juancar4.remove();
            juancar4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    2300 * AppSettings.getWorldPositionYRatio());
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20,20,false);
            sentado = new EmptyAbstractActor(99,121,true);
            sentado.setAnimation(Assets.anim_sentado,true,true);
            sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),
                    20 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(sentado);
            linea = new EmptyAbstractActor(460,1,true);
            linea.setPosition(500 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            linea.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea);
            linea2 = new EmptyAbstractActor(370,1,true);
            linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    25 * AppSettings.getWorldPositionYRatio());
            linea2.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea2);
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // The bird fell onto the strip over the shooter: it is replaced by a marker 10 units
        // below, and linea5 is retired until the next bala hit on a paloma rebuilds it.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea5)) {
            abatida.remove();
            linea5.setTextureRegion(Assets.img_plomo,false);
            linea5 = new EmptyAbstractActor(20,20,false);
            muerta2 = new EmptyAbstractActor(40, 40, true);
            muerta2.setAnimation(Assets.anim_muerta4, true, false);
            muerta2.setY(abatida.getY() - 10);
            muerta2.setX(abatida.getX());
            getStage().addActor(muerta2);
        }

        // The bird hit the y 140 strip: it is replaced by a 50x50 marker 20 units below, and the
        // strip is retired.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea6)) {
            abatida.remove();
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20,20,false);
            muerta3 = new EmptyAbstractActor(50, 50, true);
            muerta3.setAnimation(Assets.anim_muerta4, true, false);
            muerta3.setY(abatida.getY() - 20);
            muerta3.setX(abatida.getX());
            getStage().addActor(muerta3);
        }

        // The bird hit the y 160 strip made after a bala2 kill: it is replaced by a 45x45 marker
        // 20 units below, and the strip is retired.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea7)) {
            abatida.remove();
            linea7.setTextureRegion(Assets.img_plomo,false);
            linea7 = new EmptyAbstractActor(20,20,false);
            muerta4 = new EmptyAbstractActor(45, 45, true);
            muerta4.setAnimation(Assets.anim_muerta3, true, false);
            muerta4.setY(abatida.getY() - 20);
            muerta4.setX(abatida.getX());
            getStage().addActor(muerta4);
        }

        // paloma crossed x 950: the shooter takes its first tracking pose, raya1 is retired, and
        // raya2 at x 550 becomes the next strip checked.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            tirador.remove();
            zona11.remove();
            raya1.setTextureRegion(Assets.img_raya_r,false);
            raya1 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor(196,202,true);
            // One-off animation; the new tirador replaces the old actor removed above.
            tirador.setAnimation(Assets.anim_tirador1,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya2 = new EmptyAbstractActor(2,500,true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);
        }

        // paloma crossed x 550: second tracking pose, raya1 is restored at x 950 for the next
        // paloma, and raya3 at x 350 is the next strip.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            tirador.remove();
            zona11.remove();
            raya2.setTextureRegion(Assets.img_raya_r,false);
            raya2 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor(196,202,true);
            tirador.setAnimation(Assets.anim_tirador2,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya1 = new EmptyAbstractActor(2,500,true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya1);
            raya3 = new EmptyAbstractActor(2,500,true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya3);
            getStage().addActor(zona11);
        }

        // paloma crossed x 350: third tracking pose, and the level display is taken off the stage.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            tirador.remove();
            zona11.remove();
            raya3.setTextureRegion(Assets.img_raya_r,false);
            raya3 = new EmptyAbstractActor(20,20,false);
            marcador.remove();
            tirador = new EmptyAbstractActor(196,202,true);
            tirador.setAnimation(Assets.anim_tirador3,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // paloma reached raya4 at x 0 without being hit: the shooter returns to standing and a
        // miss is counted.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
            zona11.remove();
            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor(196,202,true);
            tirador.setAnimation(Assets.anim_parado,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
            // Counts the miss; going from 3 to 4 reaches the limit and leaves the level.
            fallos.falladas++;
            if(fallos.falladas>=4) {
                // Switches to Pantalla_Nivel3, then stops and frees both sounds.
                getGame().setScreen(new Pantalla_Nivel3(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
        }

        // liebre reached raya5: it is removed, the strip is retired, and a miss is counted against
        // the same limit of 4.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya5)) {
            liebre.remove();
            raya5.setTextureRegion(Assets.img_raya_r,false);
            raya5 = new EmptyAbstractActor(20,20,false);
            fallos.falladas++;
            if(fallos.falladas>=4) {
                getGame().setScreen(new Pantalla_Nivel3(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
        }

        // First shot hit the liebre: the shot and its icon are spent, a dead-liebre marker is
        // placed, bala2 is readied at the start point, and the kill is scored.
        if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {
            liebre.remove();
            // Spent shot stays drawn as img_plomo; the field now points at a detached actor, which
            // the stage does not act on, so later taps cannot move it.
            bala.setTextureRegion(Assets.img_plomo,false);
            bala = new TestActor(20,20,false);
            cartucho1.setTextureRegion(Assets.img_cartucho,false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            liebre_m = new EmptyAbstractActor(80,30,true);
            liebre_m.setAnimation(Assets.anim_liebre_muerta,true,false);
            // Marker sits 30 right of and 10 above the liebre's last position.
            liebre_m.setY(liebre.getY()+10);
            liebre_m.setX(liebre.getX()+30);
            getStage().addActor(liebre_m);
            // bala2 is now the live shot, so the next tap fires it.
            bala2 = new TestActor(10,10,true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                    80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            puntuacion.abatidas++;
            // The twentieth kill switches to Pantalla_Nivel4, stores 3 under "record-x", flushes
            // it to disk, and frees the sounds.
            if(puntuacion.abatidas>=20) {
                getGame().setScreen(new Pantalla_Nivel4(getGame(), ""));
                pref.putLong("record-x",3);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // Replaces the liebre with one parked at (-1000, -1000) with zero speed, keeping the
            // field usable but off the field.
            liebre = new Liebre(80,80,true);
            Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                liebre = new Liebre(90,32,true);
                liebre.setPosition(-1000 * AppSettings.getWorldPositionXRatio(),
                        -1000 * AppSettings.getWorldPositionYRatio());
                if (i % 2 == 0){ //par
                    liebre.setAnimation(Assets.anim_liebre,true,true);
                }
                float vX = 0;
                liebre.startMoving(getStage().getWidth(),vX,true);
                getStage().addActor(liebre);
                getStage().addActor(encina1);
            }
            // Removing and re-adding all eleven zones puts them back on stage above everything
            // just created, so the next shot can be fired; removing an actor that has no stage
            // does nothing.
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

        // First shot hit the paloma: a falling abatida replaces it, linea5 and the x 0 miss strip
        // are rebuilt, the kill is scored, and a faster paloma is queued.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            paloma.remove();
            bala.setTextureRegion(Assets.img_plomo,false);
            bala = new TestActor(20,20,false);
            cartucho1.setTextureRegion(Assets.img_cartucho,false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            // This encina1 is replaced again further down; only the later one reaches the stage.
            encina1 = new EmptyAbstractActor(288,291,false);
            encina1.setTextureRegion(Assets.img_encina1,false);
            bala2 = new TestActor(20,20,true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                    80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            abatida = new Muerta(65,65,true);
            // The falling bird starts offset from the paloma by an eighth of its size; for a
            // 75-wide paloma that is 9.375 units.
            abatida.setY(paloma.getY()+(paloma.getWidth()/8));
            abatida.setX(paloma.getX()+(paloma.getHeight()/8));
            abatida.setAnimation(Assets.anim_muerta,true,false);
            // velocidad.y -400 makes it fall onto one of the lines checked at the top of this
            // method.
            abatida.velocidad.y = -400;
            getStage().addActor(abatida);
            linea5 = new EmptyAbstractActor(90,1,true);
            linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(),
                    150 * AppSettings.getWorldPositionYRatio());
            linea5.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea5);
            // raya4 at x 0 is the miss line for the next paloma.
            raya4 = new EmptyAbstractActor(2,500,true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya4);
            puntuacion.abatidas++;
            if(puntuacion.abatidas>=20) {
                getGame().setScreen(new Pantalla_Nivel4(getGame(), ""));
                pref.putLong("record-x",3);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // Next paloma is 60x60, starts 1200 units past the right edge, uses anim_paloma2 and
            // vX 300.
            paloma = new Paloma(60,60,true);
            Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(60,60,true);
                float posY = getStage().getHeight()/2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);
                if (i % 2 == 0){ //par
                    paloma.setAnimation(Assets.anim_paloma2,true,true);
                }
                float vX = 300;
                paloma.startMoving(getStage().getWidth(),vX,true);
                getStage().addActor(paloma );
            }
            // A fresh tree is added above the new paloma, then abatida is re-added so the falling
            // bird draws over the tree.
            encina1 = new EmptyAbstractActor(288,291,true);
            encina1.setTextureRegion(Assets.img_encina1,true);
            encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
                    130 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(encina1);
            getStage().addActor(abatida);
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

        // The first shot reached mira without hitting anything: the sight flashes anim_mira_rota,
        // the shot, icon and x 0 miss strip are retired, a miss is counted, and bala2 is readied.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota,true,
                    Assets.anim_mira,true,false);
            bala.setTextureRegion(Assets.img_cartucho,false);
            bala = new TestActor(20,20,false);
            // Retiring raya4 means the paloma now in flight cannot count a second miss for the
            // same pass.
            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20,20,false);
            cartucho1.setTextureRegion(Assets.img_cartucho,false);
            cartucho1 = new EmptyAbstractActor(20,20,false);
            fallos.falladas++;
            if(fallos.falladas>=4) {
                getGame().setScreen(new Pantalla_Nivel3(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // bala2 becomes the live shot at the start point for the next tap.
            bala2 = new TestActor(5,5,true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                    80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);

            // Zones go back on top so the second shot can be fired.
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

        // Second shot hit the liebre: both shots are now spent, mira is blanked, the kill is
        // scored, and a reload box appears.
        if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {
            liebre.remove();
            bala2.setTextureRegion(Assets.img_plomo,false);
            bala2 = new TestActor(20,20,false);
            cartucho2.setTextureRegion(Assets.img_cartucho,false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            // Blanks mira until the reload release creates a new one.
            mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
            liebre_m = new EmptyAbstractActor(80,30,true);
            liebre_m.setAnimation(Assets.anim_liebre_muerta,true,false);
            liebre_m.setY(liebre.getY());
            liebre_m.setX(liebre.getX()+40);
            getStage().addActor(liebre_m);
            puntuacion.abatidas++;
            if(puntuacion.abatidas>=20) {
                getGame().setScreen(new Pantalla_Nivel4(getGame(), ""));
                pref.putLong("record-x",3);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // Parks the replacement liebre at (-10, -110) with zero speed, below the field.
            liebre = new Liebre(80,80,false);
            Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                liebre = new Liebre(90,32,false);
                liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(),
                        -110 * AppSettings.getWorldPositionYRatio());
                if (i % 2 == 0){ //par
                    liebre.setAnimation(Assets.anim_liebre,true,true);
                }
                float vX = 0;
                liebre.startMoving(getStage().getWidth(),vX,true);
                getStage().addActor(liebre);
                getStage().addActor(encina1);
            }
            // Reload box over the shot icons; pressing then releasing it restores both shots.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
            recarga.setAnimation(Assets.anim_caja, true,true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener((new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196,202,true);
                    tirador.setAnimation(Assets.anim_recarga,true,false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                            0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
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
                // Release half: the box goes away, a new centred mira is added, and a new bala at
                // the start point becomes the live first shot.
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float widthMira = 30;
                    float heightMira = 30;
                    mira = new EmptyAbstractActor(widthMira, heightMira, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    //centra la mira en la pantalla
                    float posXMira = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float posYMira = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                    //lo posiciona en el estado inicial
                    mira.setPosition(posXMira, posYMira);
                    //lo añade al stage
                    getStage().addActor(mira);
                    //Actor para el disparo de la mira
                    bala = new TestActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                            80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }

            }));
            getStage().addActor(recarga);
        }

        // Second shot hit the paloma: a falling abatida replaces it, the y 160 strip and x 0 miss
        // strip are built, the kill is scored, and the next paloma, liebre and reload box are set
        // up.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            bala2.setTextureRegion(Assets.img_plomo,false);
            bala2 = new TestActor(20,20,false);
            cartucho2.setTextureRegion(Assets.img_cartucho,false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
            // 55x55 falling bird with the same size-eighth offset and velocidad.y -400 as the
            // first-shot case.
            abatida = new Muerta(55,55,true);
            abatida.setY(paloma.getY()+(paloma.getWidth()/8));
            abatida.setX(paloma.getX()+(paloma.getHeight()/8));
            abatida.setAnimation(Assets.anim_muerta,true,false);
            abatida.velocidad.y = -400;
            getStage().addActor(abatida);
            getStage().addActor(encina1);
            // Full-width strip at y 160 that this falling bird lands on.
            linea7 = new EmptyAbstractActor(900,1,true);
            linea7.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    160 * AppSettings.getWorldPositionYRatio());
            linea7.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea7);
            raya4 = new EmptyAbstractActor(2,500,true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                    0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya4);
            puntuacion.abatidas++;
            if(puntuacion.abatidas>=20) {
                getGame().setScreen(new Pantalla_Nivel4(getGame(), ""));
                pref.putLong("record-x",3);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // Next paloma is 75x75, starts 1200 units past the right edge, uses anim_paloma and vX
            // 350.
            paloma = new Paloma(75,75,true);
            Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(75,75,true);
                float posY = getStage().getHeight()/2;
                posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);
                if (i % 2 == 0){ //par
                    paloma.setAnimation(Assets.anim_paloma,true,true);
                }
                float vX = 350;
                paloma.startMoving(getStage().getWidth(),vX,true);
                getStage().addActor(paloma );
                // The liebre is restarted at (-100, 170) with vX -150, running again after having
                // been parked.
                liebre.remove();
                liebre = new Liebre(80,80,false);
                Random rnd2 = new Random();
                for (int j = 0; j < 1; j++) {
                    liebre = new Liebre(99,48,false);
                    liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
                            170 * AppSettings.getWorldPositionYRatio());
                    if (j % 2 == 0){ //par
                        liebre.setAnimation(Assets.anim_liebre,true,true);
                    }
                    float vX2 = -150;
                    liebre.startMoving(getStage().getWidth(),vX2,true);
                    getStage().addActor(liebre);
                    getStage().addActor(encina1);
                    // raya5 at x 1000 is this liebre's miss line.
                    raya5 = new EmptyAbstractActor(2,500,true);
                    raya5.setPosition(1000 * AppSettings.getWorldPositionXRatio(),
                            0 * AppSettings.getWorldPositionYRatio());
                    raya5.setTextureRegion(Assets.img_raya_r,false);
                    getStage().addActor(raya5);
                }
                // Same reload box and press/release behaviour as after a bala2 hit on the liebre.
                EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
                recarga.setAnimation(Assets.anim_caja, true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener((new ActorGestureListener(){
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196,202,true);
                        tirador.setAnimation(Assets.anim_recarga,true,false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        cartucho1 = new EmptyAbstractActor(21,45,true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21,45,true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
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
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float widthMira = 30;
                        float heightMira = 30;
                        mira = new EmptyAbstractActor(widthMira, heightMira, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        //centra la mira en la pantalla
                        float posXMira = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                        float posYMira = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                        //lo posiciona en el estado inicial
                        mira.setPosition(posXMira, posYMira);
                        //lo añade al stage
                        getStage().addActor(mira);
                        //Actor para el disparo de la mira
                        bala = new TestActor(5,5,true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                                80 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(bala);
                    }

                }));
                getStage().addActor(recarga);
            }


        }

        // Second shot reached mira without hitting anything: the sight flashes then blanks, the x
        // 0 miss strip, shot and icon are retired, a miss is counted, and the reload box is
        // offered.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota,true,
                    Assets.anim_vacia,false,false);
            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20,20,false);
            bala2.setTextureRegion(Assets.img_plomo,false);
            bala2 = new TestActor(20,20,false);
            cartucho2.setTextureRegion(Assets.img_cartucho,false);
            cartucho2 = new EmptyAbstractActor(20,20,false);
            fallos.falladas++;
            if(fallos.falladas>=4) {
                getGame().setScreen(new Pantalla_Nivel3(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
            // Both shots are spent here, so firing again needs the reload box's press and release.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
            recarga.setAnimation(Assets.anim_caja, true,true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                    10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener((new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196,202,true);
                    tirador.setAnimation(Assets.anim_recarga,true,false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                            0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                            10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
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
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float widthMira = 30;
                    float heightMira = 30;
                    mira = new EmptyAbstractActor(widthMira, heightMira, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    //centra la mira en la pantalla
                    float posXMira = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float posYMira = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                    //lo posiciona en el estado inicial
                    mira.setPosition(posXMira, posYMira);
                    //lo añade al stage
                    getStage().addActor(mira);
                    //Actor para el disparo de la mira
                    bala = new TestActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                            80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }

            }));
            getStage().addActor(recarga);
        }
    }

    /**
     * Builds eleven tap zones: columns at x 0, 310, 460, 540 and 670 with rows at y 140 and 320,
     * plus zona11 over the shooter at (360, 0). A tap plays disparo, shows the shooting pose
     * numbered like the zone, and removes every zone so a single shot fires per arming.
     */
    @Override
    public void setUpInfoPanel() {

        // Widths and heights set each zone's reach; zona3 at (310, 140) covers x 310 to 450 and y
        // 140 to 330.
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
        zona11 = new EmptyAbstractActor(196,202,true);
        zona11.setTextureRegion(Assets.img_zona,true);

        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 *
                AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        zona1.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Plays anim_disparando1 once, then returns the shooter to anim_parado.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true,
                        Assets.anim_parado, true,false);
                disparo.play(1);
                // Removing all eleven disarms firing until a hit, miss or reload handler adds them
                // back; the tap still reaches the stage listener, which sends the shot toward this
                // point.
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
        }));
        getStage().addActor(zona1);

        // Upper-left zone; the same press behaviour with pose anim_disparando2.
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 *
                AppSettings.getWorldPositionYRatio());
        zona2.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando2, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona2);

        // Lower zone left of the shooter, pose anim_disparando3.
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 *
                AppSettings.getWorldPositionYRatio());
        zona3.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando3, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona3);

        // Upper zone left of the shooter, pose anim_disparando4.
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 *
                AppSettings.getWorldPositionYRatio());
        zona4.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando4, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona4);

        // Lower narrow zone beside the shooter, pose anim_disparando5.
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 *
                AppSettings.getWorldPositionYRatio());
        zona5.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando5, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona5);

        // Upper narrow zone beside the shooter, pose anim_disparando6.
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 *
                AppSettings.getWorldPositionYRatio());
        zona6.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando6, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona6);

        // Lower-right zone, pose anim_disparando7.
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 *
                AppSettings.getWorldPositionYRatio());
        zona7.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando7, true,
                        Assets.anim_parado, true,false);
                disparo.play(1);
                // This zone also places a fresh raya1 at x 1000, the strip whose crossing by a
                // paloma starts the shooter's tracking poses.
                raya1 = new EmptyAbstractActor(2,500,true);
                raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(Assets.img_raya_r,false);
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
        }));
        getStage().addActor(zona7);

        // Upper-right zone, pose anim_disparando8.
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 *
                AppSettings.getWorldPositionYRatio());
        zona8.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando8, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona8);

        // Lower zone at x 540, pose anim_disparando9.
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 *
                AppSettings.getWorldPositionYRatio());
        zona9.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando9, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona9);

        // Upper zone at x 540, pose anim_disparando10.
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 *
                AppSettings.getWorldPositionYRatio());
        zona10.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando10, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona10);

        // Zone over the shooter itself, pose anim_disparando11; checkCollision restacks it above
        // the shooter whenever tirador is re-added.
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 *
                AppSettings.getWorldPositionYRatio());
        zona11.addListener((new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando11, true,
                        Assets.anim_parado, true,false);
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
        }));
        getStage().addActor(zona11);

    }


    /**
     * Sends the sight and both shots to each touch point; shots take 0.09 s and mira 0.1 s, so a
     * shot that meets no target on its path ends up overlapping mira at the destination, which
     * checkCollision counts as a miss.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener(){
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // x and y are local to the stage root, so they are stage coordinates, and they
                // become the bottom-left corner of each moved actor.
                float destX = x ;
                float destY = y;
                MoveTo(destX,destY,0);
                // Each press adds another moveTo; the bottom strip's listener uses mira.hasActions
                // to spot a move still running.
                mira.addAction(Actions.moveTo(destX,destY,0.1f));
                // Both shot fields are moved on every press; a spent shot's field points at an
                // actor off the stage, which the stage does not act on, so only the live shot
                // actually travels.
                bala.addAction(Actions.moveTo(destX,destY,0.09f));
                bala2.addAction(Actions.moveTo(destX,destY,0.09f));
            }
            // Release does nothing beyond the base listener's handling.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }
        });
    }

    /**
     * Stops and frees both sounds when the screen is disposed.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
