/*
 * Runs one level of a shooting game as a libGDX scene2d screen. The constructor builds the
 * scenery, the flying and running targets, the hunter, a pair of shot actors, the kill and miss
 * counters, a preferences store and four sounds, then twelve touch zones and a listener on the
 * stage root. A tap bubbles from the zone it lands on to that root listener: the zone plays a shot
 * pose and sound and takes zones 1 to 11 off the stage, while the root listener sends mira and the
 * shot actors to the touch point. Each frame, render calls checkCollision, which resolves hits,
 * misses, landings and escapes, rebinds fields to replacement actors and puts the zones back. When
 * a counter reaches its threshold it saves progress and starts a fade that ends by switching
 * screens. Nearly all state is held in mutable fields that the frame loop and the touch listeners
 * both read and reassign.
 */
package com.ralmeria.esperto.juego;

import static com.ralmeria.assets.Assets.*;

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
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Everything the level needs lives in instance fields that checkCollision and the touch listeners
 * reassign at will. Pointing a field at a new actor does not take the old actor off the stage, so
 * an old actor can stay visible while the field already refers to something else. The overridden
 * hooks are setUpScreenElements, setUpMenu, setUpInfoPanel, render and dispose; the constructor
 * calls the three setUp hooks itself.
 */
public class Nivel_7E extends AbstractScreen implements IScreen {

    /**
     * Level label. setUpMenu sets its nivel to 7, and the first time paloma reaches raya2 it is
     * taken off the stage; nothing in this screen adds it back.
     */
    private MarcadorActor marcador;
    /**
     * Kill counter. Every scoring branch adds exactly one to abatidas and then compares it with 20
     * using ==. The success ending therefore starts on the hit that makes the count 20 and not on
     * later hits, even when two hits land in the same frame (the second one sees 21).
     */
    private PuntuacionActor puntuacion;
    /**
     * Miss counter. falladas goes up by one when paloma2, paloma2bis or liebre passes its
     * boundary, or when a shot reaches mira. The failure ending starts only on the increment that
     * makes it exactly 6.
     */
    private FallosActor fallos;

    /**
     * Right-hand trigger line, 2 wide and 1000 high at x 950. When paloma touches it, the hunter
     * changes pose and the trigger moves on to raya2. zona7's touch handler also replaces it with
     * a 500-high line at x 1000.
     */
    EmptyAbstractActor raya1;
    /**
     * raya2 and raya3 start as 20x20 actors that are not on the stage. The paloma-boundary
     * branches rebuild them as 2x1000 lines at x 550 and x 350, and each crossing switches the
     * hunter to its next pose.
     */
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    /**
     * Escape boundaries at x -50 and x 1150. paloma2, paloma2bis and paloma5 are tested against
     * raya_iz, and liebre against raya_de.
     */
    EmptyAbstractActor raya_iz;
    EmptyAbstractActor raya_de;
    /**
     * First shot of the pair. It starts on the stage near the hunter. Once any collision involving
     * it is handled, the field is rebound to a 20x20 actor that is not on the stage. Only a reload
     * box's touch-up puts a new 5x5 bala back.
     */
    EmptyAbstractActor bala;
    /**
     * Second shot. It starts as a 35x35 actor that is not on the stage. Only the branches that
     * resolve the first shot stage a real bala2, either near the hunter or at 440,80. Resolving
     * bala2 rebinds it again and spawns a reload box.
     */
    EmptyAbstractActor bala2;
    /**
     * Crosshair. The root listener moves it to each touch point, and a shot that reaches it counts
     * as a miss. Reload boxes and zona12 remove it and build a new one centred on the screen.
     */
    EmptyAbstractActor mira;
    /**
     * Hunter sprite at 360,0. It is replaced by a new actor for each pose change and for the
     * reload animation. Shot start points are computed from its current position and size.
     */
    EmptyAbstractActor tirador;
    /**
     * Seated figure at 415,20 that setUpMenu animates in place; no other code here touches it.
     */
    EmptyAbstractActor sentado;
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea_plumas;
    EmptyAbstractActor linea190;
    /**
     * Full-screen black overlay. It starts fully transparent, and every ending fades it in.
     */
    EmptyAbstractActor negro;
    EmptyAbstractActor recarga;
    /**
     * Shell icons at 35,10 and 10,10. cartucho1 is removed when the first shot is resolved and
     * cartucho2 when the second one is. A reload box's touch-down puts both back.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * encina4 and encina3 are identical trees at 680,140, and encina5 and encina1 are identical
     * trees at 480,130. checkCollision removes or re-adds only encina1 and encina3, so their twins
     * keep each tree drawn while they are off the stage or being moved in draw order.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina4;
    EmptyAbstractActor encina5;
    /**
     * Static corpses left where falling bodies land. Each of these fields is overwritten by the
     * next landing of its kind, and the earlier corpse stays on the stage.
     */
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertaliebre;
    /**
     * Stubble sprite at 740,0. The wave branches re-add it after the partridge actors so it is
     * drawn over them, and the endings remove it.
     */
    EmptyAbstractActor rastrojo;
    /**
     * Touch zones built in setUpInfoPanel. zona1 to zona11 play a shot pose and take zones 1 to 11
     * off the stage; checkCollision and the reload boxes put them back. zona12 covers the bottom
     * strip and only manages mira.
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
     * Targets. Each one is replaced by a fresh actor when it is hit or escapes. Replacements meant
     * to stay hidden are not added to the stage and are parked at 1300,300 or 1300,1300 in
     * world-ratio coordinates.
     */
    Paloma paloma;
    Paloma2 paloma2;
    Paloma2 paloma2bis;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren perdiz;
    Tren perdiz2;
    Tren plumas;
    Tren liebre;
    /**
     * Falling bodies. A hit target turns into one of these, and when it touches linea150 or
     * linea190 it is swapped for a static corpse.
     */
    Muerta bajada2;
    Muerta bajada;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida;

    /**
     * Sounds loaded in setUpMenu. disparo plays on each zone tap, cargar on reload, and aleteo and
     * aleteo2 when a new wave is launched.
     */
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;

    /**
     * alpha hides negro at start. alpha2 holds the most recent 6-second fade-in started by an
     * ending.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * Preferences store named nivel_cazador. A success writes 7 under a key of the same name.
     */
    private Preferences prefese;


    /**
     * Builds the level in a fixed order. Group children are drawn in the order they are added, so
     * the scenery goes in first and the touch zones and mira last, on top of the targets. The
     * zones must exist before the first render, because checkCollision removes and re-adds them.
     * The root listener added here refers to mira, which setUpActors creates right after; this
     * works because the listener only runs on later touches.
     */
    public Nivel_7E(Game game, String screenName)
    {
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    @Override
    public void setUpScreenElements()
    {
        // 990x590 overlay at the origin. The zero-duration AlphaAction sets its alpha to 0 the
        // first time the stage acts, so it stays invisible during play. Because it is added first,
        // it sits behind everything until an ending re-adds it.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Definición del fondo
        setBackgroundTexture(Assets.img_fondo);

        // encina4 and encina3 use the same texture at the same spot, so the tree at 680,140 stays
        // drawn even while checkCollision has encina3 off the stage.
        encina4 = new EmptyAbstractActor(281, 281, true);
        encina4.setTextureRegion(Assets.img_encina3, true);
        encina4.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina4);

        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        // encina5 and encina1 share the encina1 texture at 480,130 and are added after encina2, so
        // they are drawn over it. encina1 is the copy that checkCollision re-adds to bring the
        // tree back in front of actors added before it.
        encina5 = new EmptyAbstractActor(288, 291, true);
        encina5.setTextureRegion(Assets.img_encina1, true);
        encina5.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina5);

        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);
    }

    /**
     * Launches the first two pigeons. Their start points are scaled by the world ratios, but the
     * moveTo and moveBy values inside the action sequences are plain coordinates and are not
     * scaled. The worked paths below assume ratios of 1 and count only the actions.
     */
    private void setUpPaloma()
    {
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // From 1500,220 it goes to 1200,450 in 1 s. It then turns instantly to -10 degrees and
        // drops 200 to 1200,250 over 2 s. Finally it turns to 10 degrees and moves by -250,200 to
        // 950,450 over 3 s. Actions.parallel ends when its longest child ends.
        paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 450, 1), Actions.parallel(Actions.moveBy(0, -200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, 200, 3), Actions.rotateTo(10, 0))));
        float rndSpeed2 = 300;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // From 1500,320 it goes to 1200,150 in 1 s, then up to 1200,350 over 2 s, then to 950,250
        // over 2 s. It is added after paloma2, so it is drawn above it.
        paloma.addAction(Actions.sequence(Actions.moveTo(1200, 150, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2), Actions.rotateTo(10, 0))));
        float rndSpeed = 300;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }

    /**
     * Creates the placeholders, ground lines, hunter, first shot, boundaries, shell icons,
     * counters, preferences and sounds. Draw order follows the order of the calls: tirador goes on
     * after sentado, bala after tirador, and rastrojo after both.
     */
    @Override
    public void setUpMenu()
    {
        // None of these placeholders is added to the stage. They give checkCollision a non-null
        // actor for every falling body and secondary target from the first frame, parked at
        // 1300,300 in world-ratio coordinates, until real actors replace them as hits happen.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        liebre = new Tren(135, 135, false);
        liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        plumas = new Tren(135, 135, false);
        plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());


        // Placeholder for the second shot. It stays off the stage until the first shot is
        // resolved.
        bala2 = new EmptyAbstractActor(35, 35, false);


        // Placeholders that stand in for the inner trigger lines until paloma crosses raya1.
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);

        // Landing line at y 120, despite the name. Falling abatida, abatida2, bajada, bajada2 and
        // plumas are tested against it.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);

        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);

        // Landing line at y 190 for abatida3 and abatida4, the bodies that come from the head-on
        // flyers.
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);

        // Line at y 160, added to the stage with the other lines.
        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea_plumas);


        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // The hunter's 196x202 box at 360,0 is the same box zona11 later covers, so taps on the
        // hunter reach that zone.
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The shot starts a fifth of the hunter's size away from its corner, with y taken from the
        // width and x from the height. With ratios of 1 that gives x 360 + 202/5 = 400.4 and y 0 +
        // 196/5 = 39.2.
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);

        // Starting trigger line for the hunter's pose changes, at x 950.
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // Left and right escape boundaries, at x -50 and x 1150.
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);

        // cartucho1 is the right-hand icon at x 35 and stands for the first shot; cartucho2 at x
        // 10 stands for the second.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

        // Each counter actor gets its own BitmapFont. The counts are reset to 0 here, so each new
        // instance of this screen starts from zero.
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
        // Tells the level label which level number to show.
        marcador.nivel = 7;
        getStage().addActor(marcador);

        // Opens the same preferences store that the success endings write to.
        prefese = Gdx.app.getPreferences("nivel_cazador");

        // Gdx.files.internal resolves these names against the application's bundled assets. Each
        // Sound is kept in a field so the endings and dispose can stop and release it.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);

        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }

    /**
     * Creates the crosshair last, so it is drawn above every actor added before it.
     */
    private void setUpActors()
    {
        float heartWidth = 30;    // Ancho de la mira
        float heartHeight = 30;    // Alto de la mira

        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centres the 30x30 crosshair: its lower-left corner is placed at SCREEN_W/2 - 15 and
        // SCREEN_H/2 - 15. The reload boxes and zona12 use the same formula when they rebuild
        // mira.
        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }

    // El método `render(float delta)` es llamado por GDX automáticamente en cada frame del juego.
    @Override
    public void render(float delta)
    {
        super.render(delta);    // delta es el tiempo transcurrido entre el frame anterior y éste

        // Because this runs every frame, any branch in checkCollision would fire again on the next
        // frame while the same two actors still overlap. The branches prevent that by rebinding
        // the fields they test to new actors.
        checkCollision();
    }

	/**
	 * One level screen driven by checkCollision. Shots go out in pairs: bala first, then bala2, then a
	 * reload box re-arms bala. Kills on the paloma, perdiz and liebre targets raise
	 * puntuacion.abatidas. Escapes past raya_iz or raya_de and shots that reach mira raise
	 * fallos.falladas. Reaching 20 kills or 6 failures fades negro in and then switches to
	 * Pantalla_esperto.
	 */
	// Collision checks between the hunter's shots and the game actors, with the scoring and
	// end-of-level handling that follow each hit.
	private void checkCollision() {
		// A falling abatida that reaches linea150 is swapped for a 50x50 static corpse 10 higher
		// at the same x. For example, a body at 300,118 leaves a corpse at 300,128. The field is
		// then rebound to an 80x80 Muerta that is not on the stage, so the next frame tests an
		// actor away from the line.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
			abatida.remove();

			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(anim_muerta3, true, false);
			muertapaloma.setY(abatida.getY() + 10);
			muertapaloma.setX(abatida.getX());

			getStage().addActor(muertapaloma);

			abatida = new Muerta(80, 80, false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}

		// Same landing swap for abatida2, with a 40x40 corpse placed 15 above the body's y.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
			abatida2.remove();

			muertapaloma2 = new EmptyAbstractActor(40, 40, true);
			muertapaloma2.setAnimation(anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY() + 15);
			muertapaloma2.setX(abatida2.getX());

			getStage().addActor(muertapaloma2);

			abatida2 = new Muerta(80, 80, false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}

		// abatida3 and abatida4 come from the head-on flyers and land on linea190. Their corpses
		// go 20 below the body, so a body touching at y 195 leaves a corpse at y 175.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
			abatida3.remove();

			muertapaloma3 = new EmptyAbstractActor(40, 40, true);
			muertapaloma3.setAnimation(anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY() - 20);
			muertapaloma3.setX(abatida3.getX());

			getStage().addActor(muertapaloma3);

			abatida3 = new Muerta(80, 80, false);
			abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}

		// Same landing swap as abatida3, for the second head-on body.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
			abatida4.remove();

			muertapaloma4 = new EmptyAbstractActor(40, 40, true);
			muertapaloma4.setAnimation(anim_muerta4, true, false);
			muertapaloma4.setY(abatida4.getY() - 20);
			muertapaloma4.setX(abatida4.getX());

			getStage().addActor(muertapaloma4);

			abatida4 = new Muerta(80, 80, false);
			abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}

		// bajada landing on linea150 becomes a 50x50 corpse 15 higher. Its placeholder is parked
		// at 1300,1300 rather than at 1300,300 like the other bodies.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
			bajada.remove();

			muertaperdiz = new EmptyAbstractActor(50, 50, true);
			muertaperdiz.setAnimation(anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY() + 15);
			muertaperdiz.setX(bajada.getX());

			getStage().addActor(muertaperdiz);

			bajada = new Muerta(80, 80, false);
			bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		// Feathers that reach linea150 disappear without leaving a corpse, and the field is parked
		// for the next time plumas is built.
		if (CollisionDetector.getActorsCollisionFromRectangles(plumas, linea150)) {
			plumas.remove();

			plumas = new Tren(80, 80, false);
			plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}

		// bajada2 landing becomes a 55x55 corpse 20 above where it touched.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
			bajada2.remove();

			muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
			muertaperdiz2.setAnimation(anim_perdiz_mu2, true, false);
			muertaperdiz2.setY(bajada2.getY() + 20);
			muertaperdiz2.setX(bajada2.getX());

			getStage().addActor(muertaperdiz2);

			bajada2 = new Muerta(80, 80, false);
			bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}
		// First pose trigger: paloma touching raya1 switches the hunter to the anim_tirador1 pose.
		// raya1 is rebound to a small actor so this branch does not repeat.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			zona11.remove();
			encina1.remove();
			encina3.remove();
			tirador.remove();
			raya1.setTextureRegion(img_raya_r, false);
			raya1 = new EmptyAbstractActor(20, 20, false);

							// The hunter is rebuilt at the same box. zona11 is then re-added after
							// it, so the touch zone over the hunter stays above the new sprite and
							// keeps receiving taps there.
							tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(anim_tirador1, true, false);
				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
						0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);

				// The trigger moves on: raya2 is rebuilt as a 2x1000 line at x 550, which the next
				// branch tests against paloma.
				raya2 = new EmptyAbstractActor(2, 1000, true);
				raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				raya2.setTextureRegion(img_raya_r, false);
				getStage().addActor(raya1);

						getStage().addActor(zona11);

		}
		// Second pose trigger: paloma touching raya2 switches the hunter to anim_tirador2 and
		// takes marcador off the stage. raya1 is rebuilt at x 950 and raya3 at x 350, so paloma
		// can trigger both again.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			marcador.remove();
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(img_raya_r, false);
			raya2 = new EmptyAbstractActor(20, 20, false);
	
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_tirador2, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					raya1 = new EmptyAbstractActor(2, 1000, true);
					raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					raya1.setTextureRegion(img_raya_r, false);
					getStage().addActor(raya1);

					raya3 = new EmptyAbstractActor(2, 1000, true);
					raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					raya3.setTextureRegion(img_raya_r, false);
					getStage().addActor(raya3);

							getStage().addActor(zona11);

		}
		// Third pose trigger: anim_tirador3. raya3 is rebound to a small actor that is not on the
		// stage, and nothing in this branch builds a new line.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20, false);			
		
							tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(anim_tirador3, true, false);
				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
						0 * AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);

							getStage().addActor(zona11);

		}
		// paloma2 passing raya_iz is an escape. The actor is removed, the field is parked at
		// 1300,1300 off the stage, and one miss is counted.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
			paloma2.remove();
			paloma2 = new Paloma2(80, 80, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			// Failure ending, entered only on the escape or miss that makes falladas exactly 6. It
			// removes paloma and rastrojo, shows the broken crosshair, rebinds bala2 to an actor
			// that is not on the stage, re-adds negro on top and fades it in before leaving the
			// screen.
			if (fallos.falladas == 6) {
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				// alpha2 takes negro from its current alpha, 0 since the start, to 1 over 6
				// seconds.
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				// Re-adding negro moves it to the end of the stage's root group, so it is drawn
				// over every actor added after setUpScreenElements.
				getStage().addActor(negro);
				// The run step executes once alpha2 has finished, about 6 s later. It switches the
				// game to Pantalla_esperto and then stops and disposes all four sounds. Every
				// ending branch builds this same sequence.
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// paloma2bis passing raya_iz is an escape, handled exactly like paloma2's, including the
		// failure ending at 6 misses.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
			paloma2bis.remove();
			paloma2bis = new Paloma2(80, 80, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			if (fallos.falladas == 6) {
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();

					}
				})));

			}
		}

		// paloma5 leaving past raya_iz is removed and parked without counting a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_iz)) {
			paloma5.remove();
			paloma5 = new Tren(80, 80, true);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// liebre reaching raya_de on the right counts as an escape and can start the failure
		// ending.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya_de)) {
			liebre.remove();
			liebre = new Tren(80, 80, true);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			if (fallos.falladas == 6) {
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// A first-shot hit on paloma starts a new wave. The current flyers and runners are removed
		// and rebuilt with fresh paths, paloma falls as abatida, and bala2 is armed for the second
		// shot. paloma's old position is read for abatida and plumas before paloma is rebound
		// further down, so those lines must stay above the rebuild.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			perdiz.remove();
			perdiz2.remove();
			cartucho1.remove();
			plumas.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			// bala2 starts at an eighth of the hunter's size from its corner: with ratios of 1, x
			// is 360 + 202/8 = 385.25 and y is 0 + 196/8 = 24.5. That is lower left of the first
			// shot's 400.4,39.2.
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			// paloma2bis takes paloma2's last coordinates, which the removed actor still holds,
			// and glides 300 left and 70 down over 2 s.
			paloma2bis.remove();
			paloma2bis = new Paloma2(70, 70, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(anim_paloma2, true, true);
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2f)));
			paloma2bis.startMoving(getStage().getWidth(), (250), true);
			getStage().addActor(paloma2bis);

			
			// The body starts 10 left of and 10 below paloma and is moved by -350,-500 over 2 s,
			// until linea150 turns it into a corpse.
			abatida = new Muerta(60, 60, true);
			abatida.setAnimation(anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			abatida.addAction(Actions.sequence(Actions.moveBy(-350, -500, 2f)));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma.getY() - 10);
			plumas.setX(paloma.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			// liebre restarts far to the left, at x -2100 and y 160, with velocidad.x set to 350.
			// It counts as an escape only when it reaches raya_de at x 1150.
			liebre.remove();
			liebre = new Tren(107, 55, true);
			liebre.setPosition(-2100 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(anim_liebre, true, true);
			liebre.velocidad.x = 350;
			getStage().addActor(liebre);

			// encina3 leaves the stage for this wave and is re-added only when the second shot
			// hits paloma.
			encina3.remove();
			paloma4 = new Tren(75, 16, true);
			paloma4.setPosition(600 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(anim_defrente, true, true);
			// Head-on flyer. After a 7.5 s delay it moves from 600,850 to 400,400 while growing to
			// 1.6x over 2.9 s, then climbs to 590,950 while growing to 2x. Each parallel lasts as
			// long as its slowest child, 2.9 s and 3 s.
			paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
					Actions.parallel(Actions.moveBy(-200, -450, 2.2f), Actions.scaleTo(1.6f, 1.6f, 2.9f),
							Actions.rotateTo(10, 0)),
					Actions.parallel(Actions.moveBy(190, 550, 3f), Actions.scaleTo(2f, 2f, 1.8f),
							Actions.rotateTo(-20, 0.7f))));
			getStage().addActor(paloma4);

			paloma3 = new Tren(75, 16, true);
			paloma3.setPosition(800 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(anim_defrente, true, true);
			// Second head-on flyer: from 800,750 to 450,350 after the same 7.5 s delay, then to
			// 570,900, scaling to 1.6x and then 2x.
			paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
					Actions.parallel(Actions.moveBy(-350, -400, 2.5f), Actions.scaleTo(1.6f, 1.6f, 2.9f),
							Actions.rotateTo(10, 0)),
					Actions.parallel(Actions.moveBy(120, 550, 3f), Actions.scaleTo(2f, 2f, 1.5f),
							Actions.rotateTo(-20, 0.7f))));
			getStage().addActor(paloma3);

			paloma5.remove();
			paloma5 = new Tren(70, 70, true);
			paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(anim_paloma2, true, true);
			paloma5.velocidad.x = -50;

			// paloma5 moves from 1250,450 to 1200,400 over 4.5 s, then by -750,-150 to 450,250,
			// then by -1200,170 to -750,420. Each rotateBy with a zero duration turns it
			// instantly.
			paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 400, 4.5f),
					Actions.parallel(Actions.moveBy(-750, -150, 2.8f), Actions.rotateBy(10, 0)),
					Actions.parallel(Actions.moveBy(-1200, 170, 2.5f), Actions.rotateBy(-10, 0))));
			getStage().addActor(paloma5);
			// encina1 is re-added after paloma3, paloma4 and paloma5 but before paloma, paloma2
			// and the partridge actors. The first three are drawn behind the tree and the rest in
			// front of it.
			getStage().addActor(encina1);

			paloma = new Paloma(75, 75, true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(anim_paloma, true, true);
			// Counting only the actions, paloma moves from 1500,220 to 1300,100 over a slow 11 s,
			// then to 1250,420, then to 1040,320.
			paloma.addAction(Actions.sequence(Actions.moveTo(1300, 100, 11f),
					Actions.parallel(Actions.moveBy(-50, 320, 3f), Actions.rotateBy(-10)),
					Actions.parallel(Actions.moveBy(-210, -100, 1.2f), Actions.rotateBy(10, 0))));
			paloma.startMoving(getStage().getWidth(), (300), true);
			getStage().addActor(paloma);

			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(anim_paloma2, true, true);
			// paloma2 moves from 1500,220 to 1400,100 over 11 s, then to 1370,420, then by
			// -910,-600 to 460,-180.
			paloma2.addAction(Actions.sequence(Actions.moveTo(1400, 100, 11f),
					Actions.parallel(Actions.moveBy(-30, 320, 3f), Actions.rotateBy(-10, 0)),
					Actions.parallel(Actions.moveBy(-910, -600, 3.2f), Actions.rotateBy(30, 0))));
			paloma2.startMoving(getStage().getWidth(), (300), true);
			getStage().addActor(paloma2);

			perdiz = new Tren(82, 77, true);
			perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			// perdiz rises from 850,-100 to 860,-10 and 850,40, then sweeps by -1300,350 to
			// -450,390 over 4.5 s.
			perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
					Actions.parallel(Actions.moveBy(-10, 50, 0.2f), Actions.rotateTo(5, 0.2f)),
					Actions.parallel(Actions.moveBy(-1300, 350, 4.5f), Actions.rotateTo(30, 0.5f))));
			getStage().addActor(perdiz);

			perdiz2 = new Tren(61, 75, true);
			perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50;

			// perdiz2 moves from 1785,0 to 900,-50 in 1 s, then to 450,370, then to -850,150.
			perdiz2.addAction(Actions.sequence(Actions.moveTo(900, -50, 1f),
					Actions.parallel(Actions.moveBy(-450, 420, 2.2f), Actions.rotateBy(-20, 0)),
					Actions.parallel(Actions.rotateBy(30, 0.2f), Actions.moveBy(-1300, -220, 2.2f))));
			getStage().addActor(perdiz2);
			// rastrojo is re-added after both perdiz actors, so they are drawn behind it.
			getStage().addActor(rastrojo);

			// Both wing sounds start with the wave. A first-shot hit on perdiz stops aleteo, and
			// any hit on perdiz2 stops aleteo2.
			aleteo.play();
			aleteo2.play();

			// Score the kill and re-arm zones 1 to 11. Removing each zone and adding it again puts
			// it back on the stage at the end of the root group, above the actors added so far.
			puntuacion.abatidas += 1;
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
			// Success ending on the hit that makes abatidas exactly 20. Level 7 is written under
			// nivel_cazador and flushed to storage before the same 6-second fade the failure
			// ending uses.
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();

					}
				})));


			}
		}

		// A first-shot hit on paloma2 does not start a new wave. paloma2 falls as abatida2 and its
		// field is parked as a 0x0 actor at 1300,1300 off the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
			paloma2.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			// abatida2 reads paloma2's coordinates before the field is rebound below; after the
			// rebinding these reads would give the parked position.
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Same handling as the paloma2 hit, for the copy that appears when paloma is shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			paloma2bis.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));



			}
		}

		// First-shot hit on a head-on flyer. The body uses anim_abatidadf and starts 30 right of
		// and 30 below the flyer, then drops by 10,-350 over 2 s toward linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			paloma3.remove();
			cartucho1.remove();
			plumas.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida3 = new Muerta(60, 60, true);
			abatida3.setAnimation(anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);
			// encina1 is re-added after the body, so the falling body is drawn behind the tree.
			getStage().addActor(encina1);

			paloma3 = new Tren(0, 0, false);
			paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma3.getY() - 10);
			plumas.setX(paloma3.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Same head-on hit handling for paloma4, with a 51x50 body that drops 300 instead of 350.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			paloma4.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida4 = new Muerta(51, 50, true);
			abatida4.setAnimation(anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);
			getStage().addActor(encina1);

			paloma4 = new Tren(80, 80, false);
			paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// First-shot hit on paloma5. It falls like abatida2 in the paloma2 branch, and encina1 is
		// re-added after it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
			paloma5.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma5.getY() - 10);
			abatida2.setX(paloma5.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			getStage().addActor(encina1);
			paloma5 = new Tren(0, 0, false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// First-shot hit on perdiz. aleteo stops, and the falling bajada starts 15 above the bird
		// and moves by -50,-300 over 2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
			perdiz.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			aleteo.stop();
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			bajada = new Muerta(55, 55, true);
			bajada.setAnimation(anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY() + 15);
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50, -300, 2f));
			bajada.velocidad.y = -150;
			getStage().addActor(bajada);

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiz.getY() - 10);
			plumas.setX(perdiz.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// First-shot hit on perdiz2. aleteo2 stops. Unlike most first-shot branches, bala2 is a
		// 10x10 actor placed at the fixed point 440,80 instead of next to the hunter.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			perdiz2.remove();
			cartucho1.remove();
			plumas.remove();
			aleteo2.stop();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(10, 10, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			bajada2 = new Muerta(66, 80, true);
			bajada2.setAnimation(anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY() - 20);
			bajada2.setX(perdiz2.getX() - 20);
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2f)));
			bajada2.velocidad.y = -150;
			getStage().addActor(bajada2);

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiz2.getY() - 10);
			plumas.setX(perdiz2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// First-shot hit on liebre. A static 80x30 corpse appears 30 right of and 10 above it, and
		// bala2 is a 20x20 actor at 440,80. This branch also re-adds zona12 with the other zones.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
			liebre.remove();
			cartucho1.remove();
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			bala2 = new EmptyAbstractActor(20, 20, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY() + 10);
			muertaliebre.setX(liebre.getX() + 30);
			getStage().addActor(muertaliebre);
			getStage().addActor(encina1);

			liebre = new Tren(0, 0, false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;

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
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// The first shot reached mira, so it counts as a miss. mira flashes anim_mira_rota and
		// goes back to anim_mira, the old bala actor gets the shell texture, and bala2 is armed at
		// a fifth of the hunter's size, the same offsets the first shot used.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

			mira.setAnimationMomentary(anim_mira_rota, true, anim_mira, true, false);

			bala.setTextureRegion(img_cartucho, false);
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.remove();

			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 5);
			bala2.setX(tirador.getX() + tirador.getHeight() / 5);
			getStage().addActor(bala2);

			// Count the miss, re-arm zones 1 to 11 and check for the failure ending.
			fallos.falladas++;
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
			if (fallos.falladas == 6) {
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, true, false);
				bala2.setTextureRegion(img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Second-shot hit on paloma. It starts a wave like the first-shot branch but with mirrored
		// head-on paths, re-adds encina3, and ends by placing a reload box instead of arming
		// another shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			perdiz.remove();
			perdiz2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.remove();

			paloma2bis.remove();
			paloma2bis = new Paloma2(70, 70, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(anim_paloma2, true, true);
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2f)));
			paloma2bis.startMoving(getStage().getWidth(), (250), true);
			getStage().addActor(paloma2bis);
			
			abatida = new Muerta(60, 60, true);
			abatida.setAnimation(anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			abatida.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2f)));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);
			// mira switches to anim_vacia until a reload box builds a new one.
			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			liebre.remove();
			liebre = new Tren(107, 55, true);
			liebre.setPosition(-2100 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(anim_liebre, true, true);
			liebre.velocidad.x = 350;
			getStage().addActor(liebre);

			getStage().addActor(encina3);

			paloma4 = new Tren(75, 16, true);
			// This head-on flyer now enters from the left: 100,850 to 300,400, then 490,950, with
			// the same 7.5 s delay and scaling.
			paloma4.setPosition(100 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
					Actions.parallel(Actions.moveBy(200, -450, 2.2f), Actions.scaleTo(1.6f, 1.6f, 2.9f),
							Actions.rotateTo(-10, 0)),
					Actions.parallel(Actions.moveBy(190, 550, 3f), Actions.scaleTo(2f, 2f, 1.8f),
							Actions.rotateTo(-20, 0.7f))));
			getStage().addActor(paloma4);

			paloma3 = new Tren(75, 16, true);
			// Second head-on flyer: 200,750 to 550,350, then 670,900.
			paloma3.setPosition(200 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
					Actions.parallel(Actions.moveBy(350, -400, 2.5f), Actions.scaleTo(1.6f, 1.6f, 2.9f),
							Actions.rotateTo(-10, 0)),
					Actions.parallel(Actions.moveBy(120, 550, 3f), Actions.scaleTo(2f, 2f, 1.5f),
							Actions.rotateTo(-20, 0.7f))));
			getStage().addActor(paloma3);

			paloma5.remove();
			paloma5 = new Tren(70, 70, true);
			paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(anim_paloma2, true, true);
			paloma5.velocidad.x = -50;

			// paloma5 moves from 1250,450 to 1200,200 over 4.5 s, then to 550,350, then to
			// -650,500.
			paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 200, 4.5f),
					Actions.parallel(Actions.moveBy(-650, 150, 2.8f), Actions.rotateBy(-10, 0)),
					Actions.parallel(Actions.moveBy(-1200, 150, 2.2f), Actions.rotateBy(5, 0))));
			getStage().addActor(paloma5);
			getStage().addActor(encina1);

			paloma = new Paloma(75, 75, true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(anim_paloma, true, true);
			// paloma moves from 1500,220 to 1300,500 over 11 s, then down to 1250,180, then to
			// 1040,380.
			paloma.addAction(Actions.sequence(Actions.moveTo(1300, 500, 11f),
					Actions.parallel(Actions.moveBy(-50, -320, 2.8f), Actions.rotateBy(10)),
					Actions.parallel(Actions.moveBy(-210, 200, 1f), Actions.rotateBy(-10, 0))));
			paloma.startMoving(getStage().getWidth(), (300), true);
			getStage().addActor(paloma);

			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1400, 100, 11f),
					Actions.parallel(Actions.moveBy(-30, 320, 3f), Actions.rotateBy(-10, 0)),
					Actions.parallel(Actions.moveBy(-910, -600, 3.2f), Actions.rotateBy(30, 0))));
			paloma2.startMoving(getStage().getWidth(), (300), true);
			getStage().addActor(paloma2);

			perdiz = new Tren(82, 77, true);
			perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			// This perdiz path climbs higher than in the first-shot wave: 860,-10, then 910,140,
			// then -390,490.
			perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
					Actions.parallel(Actions.moveBy(50, 150, 1.2f), Actions.rotateTo(-15, 0.2f)),
					Actions.parallel(Actions.moveBy(-1300, 350, 4.5f), Actions.rotateTo(30, 0.5f))));
			getStage().addActor(perdiz);

			perdiz2 = new Tren(61, 75, true);
			perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50;

			perdiz2.addAction(Actions.sequence(Actions.moveTo(900, -50, 1f),
					Actions.parallel(Actions.moveBy(-450, 420, 2.2f), Actions.rotateBy(-20, 0)),
					Actions.parallel(Actions.rotateBy(30, 0.2f), Actions.moveBy(-1300, -220, 2.2f))));
			getStage().addActor(perdiz2);
			getStage().addActor(rastrojo);

			aleteo.play();
			aleteo2.play();

			puntuacion.abatidas += 1;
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
			// Reload box, a 57x57 actor at 10,10 over the shell icons. The listener can refer to
			// this local recarga because the variable is effectively final. The press and release
			// together re-arm both shots.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
					// On release, the box removes itself so it works once. A new centred mira is
					// built, and a new first shot is staged at a fifth of the current hunter's
					// size. The reload hunter occupies the same 360,0 box, so the shot lands at
					// 400.4,39.2 with ratios of 1.
					super.touchUp(event, x, y, pointer, button);

					recarga.remove();

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);

			// The success check runs after the reload box has been placed. If this hit is the
			// twentieth, negro fades in over the box as well.
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();

				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}
		// Second-shot hit on paloma2. It falls as abatida2, with feathers at the same spot, and a
		// reload box is placed.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
			paloma2.remove();
			plumas.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma2.getY() - 10);
			plumas.setX(paloma2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			// Same reload box and handlers as in the second-shot paloma branch.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			
			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Second-shot hit on paloma2bis. The body starts from paloma2bis, but the feathers are
		// placed from paloma2's coordinates.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
			paloma2bis.remove();
			plumas.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma2.getY() - 10);
			plumas.setX(paloma2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			
			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}
		// Second-shot hit on a head-on flyer. A 51x50 body drops toward linea190, behind the
		// re-added encina1.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
			paloma3.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			
			abatida3 = new Muerta(51, 50, true);
			abatida3.setAnimation(anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);
			getStage().addActor(encina1);
		
			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			paloma3 = new Tren(0, 0, false);
			paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);

			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Second-shot hit on paloma4. Its feathers are placed from paloma's coordinates.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
			paloma4.remove();
			cartucho2.remove();
			plumas.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);
			
			abatida4 = new Muerta(51, 50, true);
			abatida4.setAnimation(anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);
			getStage().addActor(encina1);

			paloma4 = new Tren(80, 80, false);
			paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma.getY() - 10);
			plumas.setX(paloma.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);
			
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}
		// Second-shot hit on paloma5, with body and feathers at its position, then a reload box.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
			paloma5.remove();
			plumas.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma5.getY() - 10);
			abatida2.setX(paloma5.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			getStage().addActor(encina1);

			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma5.getY() - 10);
			plumas.setX(paloma5.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			paloma5 = new Tren(0, 0, false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Second-shot hit on perdiz. bajada falls from 15 above it, and a reload box is placed.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {

			perdiz.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			bajada = new Muerta(55, 55, true);
			bajada.setAnimation(anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY() + 15);
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50, -300, 2f));
			bajada.velocidad.y = -150;
			getStage().addActor(bajada);

			perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// Second-shot hit on perdiz2. aleteo2 stops, and this reload box's release stages the new
		// first shot at the fixed point 440,80.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
			perdiz2.remove();
			aleteo2.stop();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			bajada2 = new Muerta(66, 80, true);
			bajada2.setAnimation(anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY() - 20);
			bajada2.setX(perdiz2.getX() - 20);
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2f)));
			bajada2.velocidad.y = -150;
			getStage().addActor(bajada2);

			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
	
				}
			});
			getStage().addActor(recarga);
			
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}
		// Second-shot hit on liebre. A static corpse appears as in the first-shot branch, and this
		// reload box also stages the new first shot at 440,80.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
			liebre.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);

			mira.setAnimationMomentary(anim_vacia, false, anim_vacia, false, false);

			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY() + 10);
			muertaliebre.setX(liebre.getX() + 30);
			getStage().addActor(muertaliebre);
			getStage().addActor(encina1);

			liebre = new Tren(0, 0, false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas += 1;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					recarga.remove();

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);
			
			if (puntuacion.abatidas == 20) {
				prefese.putLong("nivel_cazador", 7);
				prefese.flush();
				
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

		// The second shot reached mira, so it counts as a miss. mira flashes anim_mira_rota and
		// then switches to anim_vacia, cartucho2 goes, and a reload box is placed so play can
		// continue.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia, false, false);
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			cartucho2.remove();
			fallos.falladas++;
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
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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

					mira = new EmptyAbstractActor(30, 30, true);
					mira.setAnimation(anim_mira, true, true);
					float centerX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerX, centerY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});
			getStage().addActor(recarga);
			
			// Failure ending for a miss that makes falladas exactly 6. Unlike the escape branches,
			// it leaves mira and bala2 as they are before the fade.
			if (fallos.falladas == 6) {
				paloma.remove();
				rastrojo.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);

				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));

			}
		}

	}

	/**
	 * Builds the twelve touch zones. Zones 1 to 10 form a grid of five columns, starting at x 0,
	 * 310, 460, 540 and 670, in two rows: y 140 to 330 and y 320 to 550. zona11 covers the hunter
	 * and zona12 the bottom strip. Where boxes overlap, the zone added later is hit-tested first,
	 * because scene2d checks a group's children from last to first.
	 */
	@Override
	public void setUpInfoPanel() {

		//ZONA DE DISPARADO

		///////////////////////ZONA1
		zona1 = new EmptyAbstractActor(300, 190, true);
		// Lower-left zone, 300x190 at 0,140.
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(zona1);
		// A tap on a shooting zone plays the matching anim_disparando pose with anim_parado, plays
		// disparo at full volume, and takes zones 1 to 11 off the stage. The tap then bubbles to
		// the root listener, which moves the shots.
		zona1.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				// Taking the zones away means further zone taps play no pose or sound until
				// checkCollision or a reload re-adds them.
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

			};

		});
		getStage().addActor(zona1);
		///////////////////////ZONA2
		zona2 = new EmptyAbstractActor(300, 230, true);
		// Upper-left zone, 300x230 at 0,320. It overlaps zona1 between y 320 and 330, and because
		// it is added later it takes taps there.
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0*AppSettings.getWorldPositionXRatio(), 	320*AppSettings.getWorldPositionYRatio() );
		zona2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona2);
		///////////////////////ZONA3
		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		// Zones 3 and 4 form the 140-wide column at x 310.
		zona3.setPosition(310*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona3.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona3);
		///////////////////////ZONA4
		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona4.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona4);
		///////////////////////ZONA5
		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		// Zones 5 and 6 form the 80-wide column at x 460.
		zona5.setPosition(460*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona5.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona5);
		///////////////////////ZONA6
		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona6.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona6);
		///////////////////////ZONA7
		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		// Zones 7 and 8 form the 300-wide right column at x 670.
		zona7.setPosition(670*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona7.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				// Besides firing, a tap on zona7 rebuilds raya1 as a 500-high line at x 1000 and
				// stages it, moving the first pose trigger to the right.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(1000*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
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


				
			};

		});
		getStage().addActor(zona7);
		///////////////////////ZONA8
		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona8.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona8);
		///////////////////////ZONA9
		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		// Zones 9 and 10 form the 120-wide column at x 540, between the 460 and 670 columns.
		zona9.setPosition(540*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona9.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona9);
		///////////////////////ZONA10
		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona10.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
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

			};
		});
		getStage().addActor(zona10);
		///////////////////////ZONA11
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		// Covers the hunter's 196x202 box at 360,0. It is added after zones 3, 5 and 9 and
		// overlaps them between y 140 and 202, so it takes those taps.
		zona11.setPosition(360*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
		zona11.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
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

			};

		});
		getStage().addActor(zona11);
		///////////////////////ZONA12
		zona12 = new EmptyAbstractActor(900, 140, true);
		// Bottom strip, 900x140 at the origin. It fires no shot and never removes itself. It is
		// added last, so at first it sits above zona11 below y 140.
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
		zona12.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				// The press leaves mira alone while mira still has running actions, such as a move
				// from an earlier tap. Otherwise it takes mira off the stage.
				if (mira.hasActions()) return;
				mira.remove();

			};
			@Override
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				// The release builds a new mira only if the current one is no longer on a stage,
				// so a press that returned early does not produce a second crosshair.
				if (mira.getStage() != null) return;
				float miraW = 30;
				float miraH = 30;

				mira = new EmptyAbstractActor(miraW, miraH, true);
				mira.setAnimation(Assets.anim_mira, true, true);


				// Same centring as setUpActors: the corner at SCREEN_W/2 - 15, SCREEN_H/2 - 15.
				float miraX = (AppSettings.SCREEN_W/2)-(mira.getWidth()/2);
				float miraY = (AppSettings.SCREEN_H/2)-(mira.getHeight()/2);
				mira.setPosition(miraX, miraY);



				getStage().addActor(mira);

			};

		});
		getStage().addActor(zona12);

	}

	/**
	 * Adds the listener that aims the shots. It sits on the stage root, so it also receives
	 * touches that first reached a zone, because scene2d bubbles input events up to the root.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				float touchX = x;
				float touchY = y;
				MoveTo(touchX, touchY, 0);
				// Both mira and the shot are sent to the touch point, with the point as their
				// lower-left corner. For a tap at 500,300, mira's 30x30 box ends at 500 to 530 and
				// 300 to 330. A 5x5 shot arriving there lies inside it, so a shot that hits
				// nothing on the way is counted as a miss.
				mira.addAction(Actions.moveTo(touchX, touchY, 0.1f)); //mueve la mira
				// The shot takes 0.09 s against mira's 0.1 s. Any target whose box overlaps the
				// shot in a frame of that trip is hit first.
				bala.addAction(Actions.moveTo(touchX, touchY, 0.09f)); //mueve la bala
				// Both shots get the move on every tap. Only the shot that is on the stage
				// advances, because scene2d runs actions only on actors it acts, which are those
				// in the stage tree.
				bala2.addAction(Actions.moveTo(touchX, touchY, 0.09f)); //mueve la segunda bala


			}

			private MoveToAction MoveTo(float touchX, float touchY, float f) {
				
				return null;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


			}


		});
	}

	/**
	 * Stops and releases disparo and cargar. The ending runnables also stop and release aleteo and
	 * aleteo2 along with these two.
	 */
	@Override
	public void dispose() {
		
		disparo.stop();
		disparo.dispose();
		
		cargar.stop();
		cargar.dispose();
	}

}
