/*
 * Runs one level of a touch shooting game as a libGDX screen. The constructor builds the scenery,
 * the actors, the touch zones and the listeners, and render calls checkCollision on each frame,
 * the only place where hits and misses are counted. A touch on one of zones 1–11 plays a shooter
 * pose and the shot sound, then takes those zones off the stage. The stage listener moves the
 * crosshair mira and both bullet fields to the touch point, and checkCollision reacts to what the
 * bullet rectangles overlap. Hits, escapes and misses change shared fields in place and swap each
 * spent actor for a fresh hidden one, so one overlap is not counted on the next frame. Twenty hits
 * save the level to preferences and six misses end the run; both then fade the negro overlay in
 * for 6 s and switch to Pantalla_esperto.
 */
package com.ralmeria.esperto.juego;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
 * Holds every actor as a mutable field. The setup methods, the anonymous listeners and
 * checkCollision all read and reassign these fields, so a field may hold a different actor after
 * any frame or touch.
 */
public class Nivel_5E extends AbstractScreen implements IScreen {
    /**
     * Scene actors shared by all methods. checkCollision uses lines, bullets, zones, cartridges,
     * tirador and mira on every frame, so the constructor assigns all of them before the first
     * render can run.
     */
    EmptyAbstractActor negro,cartucho1,cartucho2,mira,
            encina1,encina2,encina3, linea190, linea150, linea170, tirador, bala,
            sentado, muertapaloma, muertapaloma2, muertapaloma3,muertapaloma6, muertaperdiz, muertaperdiz2, raya1,
            recarga,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,
            bala2,raya2,raya3,raya_iz,raya_de,rastrojo;
    /**
     * Carcass fields. Each starts as a hidden actor parked at x 1300 and never added to the stage.
     * A hit replaces it with a visible falling actor, and checkCollision swaps that actor for a
     * resting sprite once it crosses its ground line.
     */
    Muerta abatida,abatida2,bajada,bajada2,abatida3,abatida6;
    /**
     * Main target. Hitting it with either bullet starts a whole new wave. Its crossings of the
     * tall lines raya1, raya2 and raya3 change the shooter's pose.
     */
    Paloma paloma;
    /**
     * Second target. Reaching raya_iz on the left counts as a miss, and a hit on it does not start
     * a new wave.
     */
    Paloma2 paloma2;
    /**
     * paloma3 dives from above the top edge. paloma6 crosses from the left and counts as a miss if
     * it reaches raya_de. paloma6bis continues paloma6's flight when a new wave replaces paloma6.
     */
    Tren paloma3,paloma6,paloma6bis;
    /**
     * Rises from below the bottom edge behind the stubble patch. A first-bullet hit on it also
     * stops the aleteo sound.
     */
    Tren perdiz;
    /**
     * Leaves leftwards from ground level. A hit on it stops the aleteo2 sound.
     */
    Tren perdiz2;
    /**
     * alpha makes negro transparent at the start, and alpha2 is rebuilt at each ending to fade
     * negro back in.
     */
    AlphaAction alpha,alpha2;
    /**
     * Level label. It is removed when the main bird crosses raya2.
     */
    private MarcadorActor marcador;
    /**
     * Hit counter. checkCollision ends the level as won when an increment makes abatidas exactly
     * 20.
     */
    private PuntuacionActor puntuacion;
    /**
     * Miss counter. Escapes and shots that reach the crosshair raise it, and the increment that
     * makes falladas exactly 6 ends the level.
     */
    private FallosActor fallos;
    /**
     * Loaded once in setUpMenu. disparo plays on each zone touch, cargar on each reload, and
     * aleteo/aleteo2 when a new wave starts.
     */
    Sound aleteo,aleteo2,disparo, cargar;
    /**
     * Preference store opened in setUpMenu. It is written only in the win branches.
     */
    private Preferences prefese;

    /**
     * Builds the screen in an order later steps rely on. setUpMenu creates tirador before it
     * places bala from tirador's position. setUpInfoPanel adds the zones after the scenery so they
     * are above it for touches. setUpActors adds mira last so it draws over everything.
     */
    public Nivel_5E(Game game, String screenName) {
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }
    /**
     * Puts the negro overlay on the stage first and makes it transparent, then adds the three
     * trees from back to front. Later code re-adds negro and encina1 to change what draws over
     * what.
     */
    @Override
    public void setUpScreenElements() {

        //Creamos un actor negro para que aparezca al acabar la partida mediante un movimiento
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets alpha to 0 the first time negro acts. The overlay stays
        // on the stage from the start without being seen until alpha2 raises it to 1.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // Being the first child, negro draws under every other actor until an ending re-adds it,
        // which moves it to the top.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        //FONDO. Encinas 1,2 y 3
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        // encina1 is the tree the other code keeps re-adding. Re-adding moves it after the birds
        // just spawned, so they pass behind it.
        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);


    }
    /**
     * Starts the opening wave with paloma6 crossing from the left and the main paloma entering
     * from the right. encina1 is pulled to the front between the two so paloma6 passes behind that
     * tree.
     */
    private void setUpPaloma() {
        ///--------COMIENZO NIVEL 5E------------------------//////////
        //PALOMA izquierda-derecha que cruza hasta salir de la pantalla.
        paloma6 = new Tren(75, 83, true);
        // Starts off-screen at x −250. Positions here are multiplied by the world ratios, but the
        // moveTo/moveBy amounts in the actions below are used as given.
        paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 520 * AppSettings.getWorldPositionYRatio());
        paloma6.setAnimation(Assets.anim_paloma3, true, true);
        // Worked path with a ratio of 1: wait 1.5 s, then (−250,520) → (370,330) in 1.7 s, then →
        // (1320,580) in 2.2 s. That passes raya_de at x 1150, where checkCollision counts it as a
        // miss unless it was shot first.
        paloma6.addAction(sequence(delay(1.5f), moveBy(620f, -190f, 1.7f),moveBy(950f, 250f, 2.2f)));
        paloma6.velocidad.x = 50;
        getStage().addActor(paloma6);

        // encina1 is already on the stage. addActor on it takes it out of its current slot and
        // appends it, so it now draws over paloma6.
        getStage().addActor(encina1);

        //PALOMA principal.
        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // Path: to (1050,150) in 1 s, then to (950,300) after 3 s, then to (650,230) after 3 s
        // more. On the way its rectangle meets raya1 at x 950, which is what first changes the
        // shooter's pose.
        paloma.addAction(sequence(moveTo(1050f, 150f, 1f),moveBy(-100f, 150f, 3f),moveBy(-300f, -70f, 3f)));
        paloma.startMoving(getStage().getWidth(), 300, true);
        getStage().addActor(paloma);

    }
    /**
     * Builds the gameplay actors: hidden actors for every carcass and for the birds not yet
     * flying, the three ground lines, the seated figure, the shooter, the first bullet, the three
     * edge lines, the cartridges, the stubble, the counters, the preference store and the four
     * sounds.
     */
    @Override
    public void setUpMenu(){

        //PALOMAS invisibles. Muerta. Bajada. Paloma 2.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma2 = new Paloma2(135, 135, false);
        paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma6bis = new Tren(135, 135, false);
        paloma6bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // bala2, raya2 and raya3 start as small actors kept off the stage. bala2 becomes a live
        // bullet only after the first shot's outcome. raya2 and raya3 get real positions when the
        // main bird passes the earlier turn lines.
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);
        //linea de colisiones de las abatidas a altura 120
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
        //linea de colisiones de las abatidas a altura 170
        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
        //linea de colisiones de las abatidas a altura 190
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
        //CHOZO
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        //TIRADOR
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
        //BALA
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY()+ tirador.getWidth()/5);
        bala.setX(tirador.getX()+tirador.getHeight()/5);
        getStage().addActor(bala);
        //Raya virtual DERECHA para los cortes de pantalla
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
        //Raya virtual IZQUIERDA para los cortes de pantalla
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
        //Raya virtual DERECHA fuera de la pantalla
        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);
        //cartucho1
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
        //cartucho2
        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
        //Rastrojo
        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);
        //MARCADOR PAJAROS ABATIDOS
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);
        //MARCADOR DISPAROS FALLADOS
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
        //MARCADOR NIVEL
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 5;
        getStage().addActor(marcador);
        //Almacena en preferencias el nivel alcanzado
        prefese = Gdx.app.getPreferences("nivel_cazador");

        //SONIDO DISPARO
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        //SONIDO RECARGA
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        //SONIDO ALETEO
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
        //SONIDO ALETEO2
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);

    }

    /**
     * Creates the crosshair and centres it on the screen, adding it last so it draws over the rest
     * of the scene. The reload box and zona12 repeat the same centring code whenever they make a
     * new crosshair.
     */
    private void setUpActors() {
        float heartWidth = 30;
        float heartHeight = 30;
        // mira is 30×30. The stage listener moves it to each touch, and the miss blocks test the
        // bullets against its rectangle.
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);

        // Subtracting half the size puts the crosshair's centre, not its corner, at the screen
        // centre. For a screen width W the left edge is W/2 − 15.
        float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
        float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
        mira.setPosition(centerOfScreenX, centerOfScreenY);

        getStage().addActor(mira);


    }
    /**
     * On each frame the parent's render runs first and then checkCollision, so hits and misses are
     * resolved once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }
    /**
     * Tests fixed pairs of actors in a fixed order and reacts to each overlap. Blocks later in the
     * method see the fields already replaced by earlier blocks in the same frame. The order is:
     * carcasses against ground lines, the main bird against the turn lines, escapes, first-bullet
     * hits, the first-bullet miss, second-bullet hits and the second-bullet miss. Each bird block
     * swaps the bullet field before the crosshair blocks run, so the spent bullet is not tested
     * against mira again in that frame.
     */
    private void checkCollision() {
        // A falling carcass that touches its line is removed and a resting sprite is left where it
        // stopped. The field then gets a fresh hidden actor; otherwise the same overlap would
        // recreate the sprite on every following frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {

            abatida.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la paloma.
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            // The resting sprite sits 10 above the carcass's last y, at the same x.
            muertapaloma.setY(abatida.getY() + 10);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);

            //Paloma que la invisibilizo para que vuelva a aparecer
            abatida = new Muerta(80, 80, false);
            // Parked at (1300,1300) scaled, well away from every line, so this block does not fire
            // again until a new hit assigns a visible abatida.
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // Same landing step for paloma2's carcass on the y 120 line. Its resting sprite is 40×40
        // and sits 15 higher than the carcass.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {

            abatida2.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la paloma.
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY(abatida2.getY() + 15);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);

            //Paloma que la invisibilizo para que vuelva a aparecer
            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        // paloma6's and paloma6bis's carcass lands on the y 170 line. Its 45×45 resting sprite is
        // shifted 20 down and 10 right.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {

            abatida6.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la paloma.
            muertapaloma6 = new EmptyAbstractActor(45, 45, true);
            muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma6.setY(abatida6.getY() - 20);
            muertapaloma6.setX(abatida6.getX() + 10);
            getStage().addActor(muertapaloma6);

            //Paloma que la invisibilizo para que vuelva a aparecer
            abatida6 = new Muerta(80, 80, false);
            abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        // paloma3's carcass lands on the highest line, y 190, and its resting sprite is placed 20
        // lower.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {

            abatida3.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la paloma.
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY(abatida3.getY() - 20);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);

            //Paloma que la invisibilizo para que vuelva a aparecer
            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // Landing step for perdiz's carcass on the y 120 line, with the resting partridge sprite
        // 15 above where it stopped.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {

            bajada.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la Perdiz. PERDIZ ROTA DERECHA
            muertaperdiz = new EmptyAbstractActor(50, 50, true);
            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz.setY(bajada.getY() + 15);
            muertaperdiz.setX(bajada.getX());
            getStage().addActor(muertaperdiz);

            //Paloma invisible
            bajada = new Muerta(80, 80, false);
            bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // Landing step for perdiz2's carcass on the same y 120 line. Its 55×55 resting sprite sits
        // 20 higher.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {

            bajada2.remove();
            //Imagen muerta que simula cámara lenta cuando caen en picado la Perdiz. PERDIZ ROTA IZQUIERDA
            muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz2.setY(bajada2.getY() + 20);
            muertaperdiz2.setX(bajada2.getX());
            getStage().addActor(muertaperdiz2);

            //Paloma invisible
            bajada2 = new Muerta(80, 80, false);
            bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }


        // The main bird crossing x 950 switches the shooter to its first turned pose. raya1 is
        // swapped for a new 20×20 actor so the tall line does not match again on the next frames,
        // and raya2 gets its place at x 550 for the next turn. Removing and re-adding zona11 keeps
        // it above the new tirador for touches, and also puts it back on the stage if a shot had
        // taken it off.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            zona11.remove();
            tirador.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            raya1 = new EmptyAbstractActor(20, 20, false);
            // A new tirador replaces the old one at the same rectangle, so the new pose starts
            // from its first frame.
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);

        }
        // At x 550 the shooter takes the second pose and the level label goes away. raya1 returns
        // to x 950, which lets the turn cycle start again when a new main bird comes in from x
        // 1500, and raya3 is placed at x 350 for the last turn.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            marcador.remove();
            zona11.remove();
            tirador.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            // Swapping raya2 for a small new actor makes this block fire once per crossing instead
            // of once per frame.
            raya2 = new EmptyAbstractActor(20, 20, false);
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
        // At x 350 the shooter takes the third pose and raya3 is swapped out the same way. Only
        // the raya2 block and zona7 put a tall line back for later crossings.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            zona11.remove();
            tirador.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }

        // paloma2 touching raya_iz at x −50 is an escape. It is removed, replaced by a hidden
        // actor parked at (1300,1300) so the escape is counted once, and one miss is added.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            paloma2.remove();
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            fallos.falladas++;

            // Only the increment that makes the count exactly 6 starts the ending; later
            // increments skip it. Each miss and escape path repeats this same ending.
            if (fallos.falladas == 6) {

                // The main bird leaves the stage so it cannot be hit during the fade.
                paloma.remove();

                // The crosshair plays its broken animation once and then switches to an empty one,
                // so no aim marker is left during the fade.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                // bala2 becomes a new 20×20 actor that is never added to the stage, so no second
                // bullet is drawn during the fade.
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                // alpha2 takes negro from alpha 0, set at the start, to 1 over 6 s.
                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                // Re-adding negro moves it to the end of the stage's children, so as it turns
                // opaque it covers every actor, including the counters.
                getStage().addActor(negro);

                // This sequence runs alpha2 to the end before the runnable, so the screen switch
                // waits until the overlay is fully opaque.
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
                                System.out.println("Action complete!");
                                // Switches the game to a new Pantalla_esperto, then stops and
                                // releases all four sounds this screen loaded.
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
                        })
                ));

            }

        }
        // paloma6 touching raya_de at x 1150 is the same kind of escape as paloma2's, and adds one
        // miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
            paloma6.remove();
            // The new actor is parked at (1300,1300) and not added to the stage, so the escape is
            // not counted again on the next frame.
            paloma6 = new Tren(80, 80, true);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            fallos.falladas++;

            // Same ending as the paloma2 escape: six misses hide the main bird and the crosshair
            // and fade to Pantalla_esperto without touching the preferences.
            if (fallos.falladas == 6) {

                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));

            }

        }
        // paloma6bis leaving on the right is only taken off the stage. It does not add a miss,
        // unlike paloma6.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, raya_de)) {
            paloma6bis.remove();

        }
        //COLISIONES DE LAS PALOMAS
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

            // A first-bullet hit on the main bird ends the current wave. The other birds and the
            // first cartridge come off the stage, the second bullet is placed at the shooter, the
            // bird falls, and a new wave is spawned, each bird with its own flight script.
            // paloma6bis takes over from the removed paloma6 so the bird already in the air
            // finishes its flight.
            paloma.remove();
            paloma6.remove();
            paloma3.remove();
            perdiz.remove();
            perdiz2.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            // The used bullet becomes a new 20×20 actor that is not on the stage. The old bullet's
            // overlap is therefore not tested again on the next frame, and the stage listener's
            // next move applies to bala2.
            bala = new EmptyAbstractActor(20, 20, false);
            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            // bala2 appears at the shooter with /8 offsets, x = 360 + 202/8 = 385.25 and y = 0 +
            // 196/8 = 24.5 in unscaled units. It stays there until the next touch moves it.
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            paloma6bis.remove();
            // Actor.remove() leaves the position unchanged, so paloma6bis starts exactly where
            // paloma6 was. It flies to (1200,500) in 2 s and then 1250 further right, past
            // raya_de, where it is removed.
            paloma6bis = new Tren(75, 83, true);
            paloma6bis.setY(paloma6.getY());
            paloma6bis.setX(paloma6.getX());
            paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
            paloma6bis.velocidad.x = 50;
            paloma6bis.addAction(sequence(moveTo(1200f, 500f, 2f), moveBy(1250f, 10f, 3f)));
            getStage().addActor(paloma6bis);

            // The carcass starts 10 left of and 10 below the hit bird and drops by (−250, −500)
            // over 2 s. A drop that long from the sky zones, which start at y 140, passes the y
            // 120 line, where the landing block above finishes it.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(sequence(moveBy(-250, -500, 2f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            // paloma3 starts above the top edge at (100,850). After 3.3 s it dives by (150, −480)
            // to about (250,370) while scaling to 1.5× and rotating to −20°. It then climbs by
            // (90, 500) to about (340,870) while scaling to 2× and rotating back to 0°.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(sequence(delay(3.3f), parallel(moveBy(150f, -480f, 2.6f), scaleTo(1.5f, 1.5f, 2.9f), rotateTo(-20, 2.3f))
                    , parallel(moveBy(90f, 500f, 2.5f), scaleTo(2.0f, 2.0f, 1.8f), rotateTo(0, 1f))));
            getStage().addActor(paloma3);

            // The new paloma6 takes 8.6 s to creep from (−250,580) to (−50,450). It then moves to
            // (600,300) in 1.5 s, to (1350,700) in 2.5 s and to (1900,710) in 3 s. It crosses
            // raya_de during the third leg, which counts a miss if it is still flying.
            paloma6 = new Tren(75, 83, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(sequence(moveTo(-50f, 450f, 8.6f), moveBy(650.0f, -150.0f, 1.5f), moveBy(750.0f, 400.0f, 2.5f),moveBy(550.0f, 10.0f, 3.0f)));
            getStage().addActor(paloma6);

            // encina1 comes forward again so the new paloma6 passes behind it.
            getStage().addActor(encina1);

            // The new main bird waits longer than the opening one: 8 s to reach (1100,420), then
            // by (−100, −150) and (−200, 50) for 2 s each, ending at (800,320).
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(sequence(moveTo(1100f, 420f, 8f),moveBy(-100f, -150f, 2f),moveBy(-200f, 50f, 2f)));
            paloma.startMoving(getStage().getWidth(), 300, true);
            getStage().addActor(paloma);

            // The old paloma2, hidden or flying, is taken off the stage first, so only the new one
            // is drawn.
            paloma2.remove();
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            // paloma2 reaches (1200,420) in 4 s, then moves to (900,320) while tilting to 15°,
            // then to (500,420) while tilting to −5°, 2 s for each leg.
            paloma2.addAction(sequence(moveTo(1200f, 420f, 4f), parallel(moveBy(-300f, -100f, 2f), rotateTo(15f, 2f)),
                    parallel(moveBy(-400f, 100f, 2f), rotateTo(-5f, 2f))));
            paloma2.startMoving(getStage().getWidth(), 300, true);
            getStage().addActor(paloma2);

            // perdiz starts below the bottom edge at (850, −150). It rises 120 in 1.8 s to about y
            // −30, then moves by (−150, 650) in 2.5 s to about (710,620).
            perdiz = new Tren(77, 72, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -150 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(sequence(moveBy(10f, 120f, 1.8f),moveBy(-150f, 650f, 2.5f)));
            getStage().addActor(perdiz);

            // perdiz2 starts at (785,35) inside the stubble and drops to y 0 in 0.8 s. Three legs
            // then move it by a total of (−1350, 160): a snap to −20°, a 10° turn over 0.6 s and a
            // snap of +20°.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(785 * AppSettings.getWorldPositionXRatio(), 35 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(sequence(moveTo(785f, 0f, .8f),
                    parallel(rotateBy(-20f,0f),moveBy(-100f, 220f, 0.8f)),
                    parallel(rotateBy(10f,0.6f),moveBy(-150f, 90f, 0.6f)),
                    parallel(rotateBy(20f,0f),moveBy(-1100f, -150f, 2.5f))));
            getStage().addActor(perdiz2);

            // Re-adding the stubble after both partridges puts it in front of them where they
            // start.
            getStage().addActor(rastrojo);

            // Both wing sounds start with the new wave. A hit on perdiz stops aleteo and a hit on
            // perdiz2 stops aleteo2.
            aleteo.play();
            aleteo2.play();

            // Counted after the wave is spawned; the win check below reads the new value.
            puntuacion.abatidas++;

            // The zone touch took zones 1–11 off the stage. Removing and adding them again puts
            // them back and moves them after the birds just added, so the next touch reaches a
            // zone again and the second shot can fire.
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

            // Won at exactly 20 hits. The level number is written and flushed before the fade
            // starts.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                // The crosshair plays the broken animation once and then turns empty for the fade.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }

        // A first-bullet hit on paloma2 starts no new wave. The bird falls, the second bullet is
        // placed at the shooter, and the field gets a zero-size hidden actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {

            paloma2.remove();
            // The used bullet and the first cartridge are swapped for new actors that are not on
            // the stage, so this hit is counted once.
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // The carcass starts 10 left of and 10 below the hit point and drops by (−200, −350)
            // over 2 s toward the y 120 line.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(sequence(moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            //REINICIO DE LA PALOMA
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Puts zones 1–11 back on the stage so the second bullet can be fired, the same way as
            // in the main-bird block.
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

            // Same win check and ending as after a main-bird hit: save level 5, then fade and
            // switch screens.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        // A first-bullet hit on paloma3. Its carcass drops almost straight down by (10, −350), and
        // encina1 is brought in front of it.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {

            paloma3.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            // The carcass starts 30 below and 30 right of the bird's position and lands on the y
            // 190 line.
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(sequence(moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            getStage().addActor(encina1);

            //REINICIO DE LA PALOMA
            paloma3 = new Tren(0, 0, false);
            // Zero-size and parked at (1300,1300). A hit paloma3 is not tested again, and a new
            // one is made only when the main bird is hit.
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 go back on the stage so the second bullet can fire.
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

            // Twenty hits win the level here too, with the same save and fade.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        // A first-bullet hit on paloma6. Its carcass drops by (250, −300) toward the y 170 line.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {

            paloma6.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            // Unlike the other carcasses, this action is a single moveBy without a sequence.
            abatida6.addAction(moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            //se sustituye por una paloma invisible fuera de la pantalla.
            paloma6 = new Tren(80, 80, false);
            // Parked at (1300,1300), clear of raya_de at x 1150, so the hit paloma6 is not also
            // counted as an escape when the escape check runs on later frames.
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Puts zones 1–11 back on the stage after the first shot, ready for bala2.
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

            // Win check shared by every hit path.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        // A first-bullet hit on paloma6bis, handled like a paloma6 hit. The carcass goes into
        // abatida6, and encina1 is brought forward over it.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, bala)) {

            paloma6bis.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6bis.getY() - 10);
            // The carcass starts 10 below and 10 right of the bird and drops by (250, −300).
            abatida6.setX(paloma6bis.getX() + 10);
            abatida6.addAction(moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            getStage().addActor(encina1);

            //se sustituye por una paloma invisible fuera de la pantalla.
            paloma6bis = new Tren(80, 80, false);
            // Parked at (1300,1300) like paloma6, so the raya_de check no longer finds this bird.
            paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 return for the second shot.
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

            // Same win branch as the other hits.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }

        // A first-bullet hit on perdiz. Its wing sound stops, its carcass bajada falls, and zones
        // 1–11 come back for the second shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {

            perdiz.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            // Only aleteo is stopped; aleteo2 goes on if perdiz2 is still flying.
            aleteo.stop();

            //BALA con animación
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            // The carcass starts 15 above the partridge and drops by (−50, −300) to the y 120
            // line.
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(moveBy(-50, -300, 2f));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);
            //REINICIO DE LA PALOMA
            perdiz = new Tren(80, 80, false);
            // Parked at (1300,1300) and not on the stage, so the same perdiz is not hit twice.
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Re-enables zones 1–11 for the second shot.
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

            // Same win check and ending.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }

        // A first-bullet hit on perdiz2. It stops aleteo2 and places the second bullet at a fixed
        // spot instead of at the shooter.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {

            perdiz2.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //BALA con animación
            bala2 = new EmptyAbstractActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // bala2 is 10×10 here and sits at (440,80) scaled, not at the tirador /8 offsets used
            // in the other first-bullet hits.
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);

            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            // The carcass starts 20 left of and 20 below the partridge and drops by (−250, −300)
            // to the y 120 line.
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(sequence(moveBy(-250, -300, 2f)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);

            //REINICIO DE LA PALOMA
            perdiz2 = new Tren(80, 80, false);
            // Parked at (1300,1300), so this partridge is not counted again.
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 return so the second bullet can fire.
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

            // Same win branch as the other hits.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        // The first bullet reaching the crosshair without a bird block firing first is a miss. The
        // crosshair plays the broken animation and goes back to the normal one, the second bullet
        // is placed at the shooter, and one miss is added.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

            //rotar la mira al disparar y fallar
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            // The used bullet is swapped for an actor that is never added to the stage, so the
            // miss is counted once.
            bala.setTextureRegion(Assets.img_cartucho, false);
            //invisibilizarla para volver a reaparecer al disparar
            bala = new EmptyAbstractActor(20, 20, false);
            //quitar el cartucho gastado
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            //actor animado para la bala al disparar
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // The second bullet uses the same /5 offsets as the starting bala, not the /8 used
            // after a hit: (360 + 40.4, 0 + 39.2) unscaled.
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + tirador.getHeight() / 5);
            getStage().addActor(bala2);
            fallos.falladas++;
            // Zones 1–11 return so the player can still fire the second bullet after a miss.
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

            // A sixth miss ends the level with the same fade and screen switch, and the level is
            // not saved.
            if (fallos.falladas == 6) {

                paloma.remove();

                // Broken animation once, then empty, so the crosshair is gone during the fade.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));

            }

        }

        //COLISIONES DE LOS TIROS
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {

            // A second-bullet hit on the main bird restarts the wave as after a first-bullet hit.
            // Because both cartridges are now used, the crosshair is blanked and a reload box
            // appears instead of the zones coming back.
            paloma.remove();
            paloma6.remove();
            paloma3.remove();
            perdiz.remove();
            perdiz2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            // bala2 becomes a 5×5 actor off the stage. No live bullet exists until the reload
            // box's touchUp creates a new bala.
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            // The second cartridge field is swapped for a new 5×20 actor off the stage; the reload
            // box makes new visible cartridges.
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            paloma6bis.remove();
            paloma6bis = new Tren(75, 83, true);
            paloma6bis.setY(paloma6.getY());
            paloma6bis.setX(paloma6.getX());
            paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
            // After reaching (1200,500) in 2 s this paloma6bis moves only 550 further, to x 1750,
            // which is still past raya_de.
            paloma6bis.addAction(sequence(moveTo(1200f, 500f, 2f), moveBy(550f, 10f, 3f)));
            getStage().addActor(paloma6bis);

            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            // A shorter drop than after a first-bullet hit: (−150, −300) over 2 s.
            abatida.addAction(sequence(moveBy(-150, -300, 2f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            // Empty animations in both slots hide the crosshair until the reload box's touchUp
            // builds a new one.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // This paloma3 starts sooner, after 0.5 s, from x 50. It dives by (200, −440) to about
            // (250,410), then climbs by (190, 500) and ends tilted at −10°.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(sequence(delay(0.5f), parallel(moveBy(200f, -440f, 2.6f), scaleTo(1.5f, 1.5f, 2.9f), rotateTo(-20, 2.3f))
                    , parallel(moveBy(190f, 500f, 2.5f), scaleTo(2.0f, 2.0f, 1.8f), rotateTo(-10, 1f))));
            getStage().addActor(paloma3);

            // paloma6 from (−250,420): 4.6 s to (−50,450), then to (500,270) in 1.8 s, (1450,660)
            // in 3.5 s and (2000,670) in 3 s.
            paloma6 = new Tren(75, 83, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 420 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(sequence(moveTo(-50f, 450f, 4.6f), moveBy(550.0f, -180.0f, 1.8f), moveBy(950.0f, 390.0f, 3.5f),moveBy(550.0f, 10.0f, 3.0f)));
            getStage().addActor(paloma6);

            getStage().addActor(encina1);

            // The new main bird follows the same path as in the first-bullet wave, ending at
            // (800,320).
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(sequence(moveTo(1100f, 420f, 8f),moveBy(-100f, -150f, 2f),moveBy(-200f, 50f, 2f)));
            paloma.startMoving(getStage().getWidth(), 300, true);
            getStage().addActor(paloma);

            paloma2.remove();
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            // Same path as in the first-bullet wave, except the first leg to (1200,420) takes 8 s
            // instead of 4.
            paloma2.addAction(sequence(moveTo(1200f, 420f, 8f), parallel(moveBy(-300f, -100f, 2f), rotateTo(15f, 2f)),
                    parallel(moveBy(-400f, 100f, 2f), rotateTo(-5f, 2f))));
            paloma2.startMoving(getStage().getWidth(), 300, true);
            getStage().addActor(paloma2);

            // This perdiz is 82×77, starts at y −100 and rises 90 in 1.2 s before the long climb
            // by (−150, 650).
            perdiz = new Tren(82, 77, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(sequence(moveBy(10f, 90f, 1.2f),moveBy(-150f, 650f, 2.5f)));
            getStage().addActor(perdiz);

            // perdiz2 starts on the ground at (785,0) and spends 4.6 s reaching (780,20). Its legs
            // then total (−1400, 270) with a final 5° snap.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(sequence(moveTo(780f, 20f, 4.6f),
                    parallel(rotateBy(-20f,0f),moveBy(-100f, 100f, 0.8f)),
                    parallel(rotateBy(10f,0.6f),moveBy(-200f, 90f, 0.6f)),
                    parallel(rotateBy(5f,0f),moveBy(-1100f, 80f, 2.5f))));
            getStage().addActor(perdiz2);

            getStage().addActor(rastrojo);
            // Only aleteo2 is started on this path.
            aleteo2.play();

            puntuacion.abatidas++;

            // Zones 1–11 come off the stage and are not re-added here, so shooting stays off until
            // the reload box's touchDown brings all twelve zones back.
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

            // Reload box over the cartridge icons at (10,10). touchDown removes the crosshair,
            // shows the reload pose, rebuilds both cartridges, plays cargar and re-adds zones
            // 1–12. touchUp removes the box, centres a new crosshair and creates a new first
            // bullet. A new box and listener are built each time this block runs.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    // The reload pose uses a new tirador at the shooter's usual rectangle; later
                    // turn-line crossings replace it again.
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // cargar plays once at full volume.
                    cargar.play(1f);
                    // All twelve zones, zona12 included, are removed and re-added after the new
                    // shooter and cartridges, so they sit above those actors for the next touches.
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
                    // The box removes itself on release, so each box serves one reload.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    // Same 30×30 crosshair and centring as setUpActors.
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    // The new first bullet is placed at the new tirador's /5 offsets. bala2 stays
                    // an off-stage actor until the next first-bullet outcome places it at the
                    // shooter.
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Win check. The crosshair was already blanked above, so this ending does not change
            // it.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }

        // A second-bullet hit on paloma2. No new wave starts: the bird falls, the crosshair is
        // blanked and a reload box appears.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {

            paloma2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            // The carcass drops by (−150, −300) over 2 s from 10 left of and 10 below the hit.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(sequence(moveBy(-150, -300, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // Hides the crosshair until the reload box makes a new one.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            //REINICIO DE LA PALOMA
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 stay off after this removal until the reload box re-adds them.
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

            // Same reload box as after a second-bullet hit on the main bird: rebuilds the shooter,
            // cartridges, zones, crosshair and first bullet.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // The reload sound plays when the box is pressed, not when it is released.
                    cargar.play(1f);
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
                    // Releasing removes the box and restores aiming with a centred crosshair and a
                    // bullet at the shooter.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Twenty hits win the level; the level is saved before the fade.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        //COLISIONES BALA2 CON PALOMAS
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {

            // A second-bullet hit on paloma3. Its 51×50 carcass drops by (10, −350), encina1 is
            // brought forward, the crosshair is blanked and a reload box appears.
            paloma3.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            abatida3 = new Muerta(51,50, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            // The carcass starts 30 below and 30 right of the bird and lands on the y 190 line.
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(sequence(moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            getStage().addActor(encina1);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            //REINICIO DE LA PALOMA
            paloma3 = new Tren(0, 0, false);
            // Zero-size and parked at (1300,1300), so it is not tested again until a new wave
            // builds a new paloma3.
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones stay off the stage until the reload box's touchDown.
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

            // Reload box with the same two-phase listener: press to rebuild the weapon, release to
            // restore aiming.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // cargar plays once when the box is pressed.
                    cargar.play(1f);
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
                    // The box is single-use; this block makes a new one after each later
                    // second-bullet outcome.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Win check, the same as in the other second-bullet hit blocks.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {

            // A second-bullet hit on paloma6. The crosshair is blanked, the carcass drops toward
            // the y 170 line and a reload box appears.
            paloma6.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            // Empty animation in both slots, so no crosshair is shown until touchUp on the reload
            // box.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            //se sustituye por una paloma invisible fuera de la pantalla.
            paloma6 = new Tren(80, 80, false);
            // Parked at (1300,1300), clear of raya_de, so this hit is not also counted as an
            // escape.
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones stay off until the reload box re-adds them.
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

            // Same reload box as the other second-bullet outcomes.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // Reload sound on press.
                    cargar.play(1f);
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
                    // Release removes the box and brings back the crosshair and first bullet.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Same win branch.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, bala2)) {

            // A second-bullet hit on paloma6bis, handled like a second-bullet hit on paloma6, with
            // encina1 brought forward over the carcass.
            paloma6bis.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6bis.getY() - 10);
            abatida6.setX(paloma6bis.getX() + 10);
            abatida6.addAction(moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            getStage().addActor(encina1);

            //se sustituye por una paloma invisible fuera de la pantalla.
            paloma6bis = new Tren(80, 80, false);
            // Parked at (1300,1300), so neither this hit nor the raya_de check fires again for
            // this bird.
            paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 stay off until reload.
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

            // Reload box, the same as in the other second-bullet outcomes.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // cargar plays on press.
                    cargar.play(1f);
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
                    // The box removes itself on release.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Same win branch.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {

            // A second-bullet hit on perdiz. Its carcass bajada falls by (−50, −300) to the y 120
            // line, the crosshair is blanked and a reload box appears.
            perdiz.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            // The carcass starts 15 above the partridge.
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(moveBy(-50, -300, 2f));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);
            //REINICIO DE LA PALOMA
            perdiz = new Tren(80, 80, false);
            // Parked at (1300,1300), so perdiz is counted once.
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones stay off until the reload box re-adds them.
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

            // Reload box, the same as in the other second-bullet outcomes.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // Reload sound on press.
                    cargar.play(1f);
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
                    // Release removes the box and restores the crosshair and a first bullet at the
                    // shooter's /5 offsets.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Same win branch.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {

            // A second-bullet hit on perdiz2. aleteo2 stops, the carcass bajada2 falls and a
            // reload box appears.
            perdiz2.remove();
            aleteo2.stop();
            bala2.setTextureRegion(Assets.img_plomo, false);
            // This hit swaps bala2 and cartucho2 for 20×20 actors rather than the 5×5 and 5×20
            // used in the other second-bullet hits.
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            // The carcass starts 20 left of and 20 below the partridge and drops by (−250, −300).
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(sequence(moveBy(-250, -300, 2f)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);

            perdiz2 = new Tren(80, 80, false);
            // Parked at (1300,1300), so perdiz2 is counted once.
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas++;

            // Zones 1–11 stay off until reload.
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

            // Reload box for this path. Its touchUp places the new first bullet at a fixed spot
            // instead of at the shooter.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // cargar plays when the box is pressed.
                    cargar.play(1f);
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
                    // The box removes itself on release.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    // The new first bullet sits at (440,80) scaled, the same spot perdiz2's
                    // first-bullet hit uses for bala2, not at the tirador offsets.
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Same win branch.
            if (puntuacion.abatidas == 20) {
                //nivel superado: se guarda el nivel alcanzado.
                prefese.putLong("nivel_cazador", 5);
                prefese.flush();


                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }
        }
        // The second bullet reaching the crosshair is a miss with no bullet left. The crosshair
        // plays the broken animation and then goes empty, one miss is added, and the reload box
        // appears.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {

            // The empty follow-up animation keeps the crosshair hidden until the reload box's
            // touchUp builds a new one.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            // This counts toward the six-miss limit checked below.
            fallos.falladas++;

            // Zones stay off until the reload box re-adds them.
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

            // Reload box, the same as after the second-bullet hits.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    //cartucho1
                    cartucho1 = new EmptyAbstractActor(21,45,true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);
                    //cartucho2
                    cartucho2 = new EmptyAbstractActor(21,45,true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho2);
                    // Reload sound on press.
                    cargar.play(1f);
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
                    // The box removes itself on release.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY()+ tirador.getWidth()/5);
                    bala.setX(tirador.getX()+tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // A sixth miss ends the level. negro is re-added after the reload box, so the fade
            // covers the box too.
            if (fallos.falladas == 6) {

                paloma.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();

                alpha2.setAlpha(1);
                alpha2.setDuration(6f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run () {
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
                        })
                ));
            }

        }
    }
    /**
     * Lays out touch zones over the sky as five columns (x 0, 310, 460, 540, 670) by two rows (y
     * 140 and 320), plus zona11 over the shooter and zona12 on the ground. Each of zones 1–11
     * plays its own shooter pose and the shot sound, then removes zones 1–11, so one touch fires
     * one shot. zona12 fires nothing.
     */
    @Override
    public void setUpInfoPanel() {
        //--------ZONAS DE DISPARO----------///////////
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        // zona1 is added here and added again after its listener is attached; the second add only
        // moves it to the end of the child list.
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The pose plays once and returns to anim_parado. The bullet is moved by the stage
                // root's listener, which gets this same touch after the zone's listener because
                // the event bubbles up to the root.
                tirador.setAnimationMomentary(Assets.anim_disparando1,true,Assets.anim_parado,true,false);
                disparo.play(1f);
                // Taking all of zones 1–11 off the stage means further touches play no shot until
                // checkCollision or the reload box re-adds them.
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
        //ZONA 2
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando2,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 3
        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando3,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 4
        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando4,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 5
        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando5,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 6
        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando6,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 7
        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7,true,Assets.anim_parado,true,false);
                disparo.play(1f);
                // Besides the usual shot, zona7 puts a new 500-high raya1 at x 1000 on the stage.
                // A later crossing there by the main bird starts the shooter's turn sequence
                // again.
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
        //ZONA 8
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 9
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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

        //ZONA 10
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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
        //ZONA 11
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando11,true,Assets.anim_parado,true,false);
                disparo.play(1f);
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

        //ZONA 12 es el suelo donde no disparo
        zona12 = new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona12.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // If the crosshair is still moving from an earlier touch it is left alone;
                // otherwise it is taken off the stage while the ground is held. This listener runs
                // before the root's listener, which then moves whatever mira holds.
                if (mira.hasActions()) return;
                mira.remove();
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A new centred crosshair is made only when touchDown took the old one off.
                // Releasing over the ground therefore leaves the aim marker at screen centre.
                if (mira.getStage() != null) return;
                float heartWidth = 30;
                float heartHeight = 30;
                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);

                float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
                float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
                mira.setPosition(centerOfScreenX, centerOfScreenY);

                getStage().addActor(mira);
            }
        });

        getStage().addActor(zona12);
    }

    /**
     * A listener on the stage root receives touches that reach it, including those that bubble up
     * from zones, and sends the crosshair and both bullet fields to the touch point. Bullets
     * arrive in 0.09 s, just before the crosshair's 0.1 s, so a bullet that meets no bird on the
     * way ends on the crosshair, which checkCollision counts as a miss. A bullet field that holds
     * an actor not on the stage gets the action too, but only actors on the stage are acted each
     * frame.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // x and y come in the root's coordinates, which are the stage coordinates, so they
                // serve directly as moveTo targets.
                float destX = x;
                float destY = y;
                //move mira and bullets to destination with animations.
                MoveTo(destX, destY, 0f);
                // moveTo places the actor's bottom-left corner, so the 30×30 crosshair's corner,
                // not its centre, lands on the touch point.
                mira.addAction(moveTo(destX, destY, 0.1f));
                bala.addAction(moveTo(destX, destY, 0.09f));
                bala2.addAction(moveTo(destX, destY, 0.09f));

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
     * Stops and releases the shot and reload sounds. aleteo and aleteo2 are released only by the
     * ending runnables.
     */
    @Override
    public void dispose(){
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
