/*
 * Runs one level of a touch shooting game as a scene2d screen. The constructor builds every actor,
 * and on each frame render calls checkCollision, which turns rectangle overlaps into hits, misses,
 * landings, pose changes and the level ending. A touch anywhere sends the crosshair mira and the
 * loaded shot to the touch point, and a tap on a zona actor plays the shooter's firing pose and
 * takes the zones away until that shot resolves. Each field holds the current actor for one role
 * and is reassigned on every event, so each check reads whichever instance its field holds in that
 * frame. Twenty hits save progress and fade to Pantalla_esperto; six misses fade there without
 * saving.
 */
package com.ralmeria.esperto.juego;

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

/*
 * Hunting level screen: creates the background, birds, game actors, sounds
 * and the aiming actor, and checks collisions on every frame.
 */
public class Nivel_6E extends AbstractScreen implements IScreen {

    /**
     * rastrojo is a foreground image at x 740 that joins the stage after the shooter. It is passed
     * to addActor again after each new wave of birds, and it is removed when the level ends.
     */
    EmptyAbstractActor rastrojo;
    /**
     * The ground lines are 900-wide, 1-high strips at y 120, 175 and 190, times the Y ratio.
     * checkCollision ends a falling actor's drop when its rectangle touches the strip it is tested
     * against, so the strip chosen for each kind of fall sets how low that bird comes to rest.
     */
    EmptyAbstractActor linea150 ;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    EmptyAbstractActor linea_plumas;

    /**
     * These hold landed birds. Each landing in checkCollision builds a new actor and stores it
     * here, so a field only tracks the latest one; earlier ones stay on the stage, since nothing
     * in this class removes them.
     */
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma6;

    /**
     * These are the tap areas that fire a shot, built in setUpInfoPanel. A tap takes zona1 to
     * zona11 off the stage, and checkCollision or the reload box puts them back once the shot has
     * an outcome, so only one fired shot is pending at a time. zona12 is the bottom strip that
     * recentres the crosshair.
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
     * tirador is the shooter figure at (360, 0). A pose change never edits it: the old instance is
     * removed and a new one with another animation is stored here. Listeners read the field at
     * touch time, so they always act on the figure currently shown, and the shots take their start
     * positions from it.
     */
    EmptyAbstractActor sentado;
    EmptyAbstractActor tirador;
    /**
     * mira is the crosshair. The reload box and zona12 replace it with fresh instances, and the
     * stage touch listener moves whichever instance the field holds when the touch arrives.
     * checkCollision counts a miss when the current shot's rectangle reaches it.
     */
    EmptyAbstractActor mira;
    EmptyAbstractActor recarga;
    /**
     * bala is the first shot of a two-shot load and bala2 the second. When a shot resolves, its
     * field is pointed at a new actor that never joins the stage, and scene2d only runs actions
     * for actors on the stage, so later touch moves given to that actor never happen.
     */
    EmptyAbstractActor bala ;
    EmptyAbstractActor bala2;

    /**
     * paloma is the lead bird. A hit on it by either shot clears the whole flock and spawns the
     * next wave, and its path across the raya lines drives the shooter's pose.
     */
    Paloma paloma;
    /**
     * paloma2 and paloma2bis are the companion birds. paloma2bis is respawned from paloma2's last
     * position whenever paloma is hit, and either one leaving past raya_iz counts as a miss.
     */
    Paloma2 paloma2;
    Paloma2 paloma2bis;


    /**
     * The tree images sit at (680, 140), (340, 180) and (480, 130). encina1 joins the stage last
     * of the three and is passed to addActor again whenever birds are spawned or shot down.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    /**
     * raya1, raya2 and raya3 are 2-wide vertical lines that trigger paloma's pose changes. raya_iz
     * at x -50 and raya_de at x 1150 sit beyond the screen sides and catch birds that fly out.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_de;
    EmptyAbstractActor raya_iz;
    /**
     * The cartridge icons sit at x 35 and x 10. The first is removed once bala resolves and the
     * second once bala2 resolves, and the reload box's touchDown puts both back.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2 ;


    /**
     * puntuacion shows the hit count. Each hit adds one to abatidas and is followed by its own
     * check for exactly 20, so the winning value can't be skipped between checks.
     */
    private PuntuacionActor puntuacion;
    /**
     * marcador shows the level number, which setUpMenu sets to 6, the same value that a win stores
     * in preferences.
     */
    private MarcadorActor marcador;

    /**
     * negro is the full-screen black overlay for the closing fade. It is made transparent at the
     * start and faded to opaque when the level ends, win or loss.
     */
    EmptyAbstractActor negro;
    /**
     * disparo plays on every zone tap and cargar on each reload. aleteo and aleteo2 start with
     * each new wave; aleteo stops when perdiz is hit by the first shot, and aleteo2 stops when
     * perdiz2 is hit by either shot.
     */
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;
    /**
     * The Tren fields hold the wave birds, paloma3 to paloma6, perdiz and perdiz2, and the feather
     * effect plumas. Between waves each one holds a parked instance that never joins the stage.
     */
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren perdiz;
    Tren perdiz2;
    Tren paloma6;
    Tren plumas;
    /**
     * The Muerta fields hold birds falling after a hit. When one touches its ground line in
     * checkCollision, it is swapped for a landed actor and its field is parked again.
     */
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida6;
    Muerta bajada;
    Muerta bajada2;
    /**
     * fallos shows the miss count in falladas. Reaching exactly six ends the level without writing
     * the progress preference.
     */
    private FallosActor fallos;

    /**
     * prefese is the preferences store named nivel_cazador. A win writes the value 6 under the key
     * of the same name.
     */
    private Preferences prefese;
    /**
     * alpha hides negro at the start. alpha2 is rebuilt for each ending and drives the six-second
     * fade to black.
     */
    AlphaAction alpha;
    AlphaAction alpha2;


    /**
     * The build order matters for drawing: actors added earlier sit lower in the root's children
     * list, so the trees come first, then birds, lines, shooter, shot, cartridges and labels, then
     * the zones, and the crosshair last, on top. render can't run before the constructor returns,
     * so checkCollision always finds the zones and the parked actors built here.
     */
    public Nivel_6E(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();

        setUpPaloma();

        setUpMenu();

        setUpInfoPanel();
        setUpTouchListeners();

        setUpActors();
    }

    /**
     * Lays down the back layers: negro first, then the background texture and the three trees. The
     * farthest tree is added first, so encina1 ends up in front of the other two.
     */
    @Override
    public void setUpScreenElements() {

        // negro is 990 by 590 at the origin. As the first actor added, it lies below every later
        // actor until the ending passes it to addActor again and fades it in.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets negro's alpha to 0 on its first act. The overlay is
        // then invisible during play while staying on the stage, ready for the fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        // The trees join the stage in the order encina3, encina2, encina1, so where they overlap,
        // encina1 is drawn over the other two.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
    /**
     * Starts the opening pair of birds. Each one gets an action sequence, fly in, climb, then
     * glide down, plus startMoving with the stage width and a speed of 300. Action targets are in
     * raw stage units, while setPosition values are multiplied by the world ratio.
     */
    private void setUpPaloma(){

        paloma2 = new Paloma2(70, 70, true);
        // paloma2 starts at (1500, 220) times the ratio. Its sequence takes it to (1200, 200) in 1
        // s, up 200 to (1200, 400) over 2 s tilted to -10 degrees, then by (-250, -200) to (950,
        // 200) over 3 s tilted to 10 degrees.
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        paloma2.addAction(Actions.sequence(
                Actions.moveTo(1200,200,1),
                Actions.parallel(
                        Actions.moveBy(0,200,2),
                        Actions.rotateTo(-10,0)
                ),
                Actions.parallel(
                        Actions.moveBy(-250,-200,3),
                        Actions.rotateTo(10,0)
                )
        ));
        float rndSpeed2 = 300;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

        // paloma starts at (1500, 320) times the ratio. It reaches (1050, 150) in 1 s, climbs to
        // (1050, 350) over 2 s, then glides to (800, 250) over 2 s. That path brings it toward
        // raya1 at x 950, its first pose trigger.
        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        paloma.addAction(Actions.sequence(
                Actions.moveTo(1050,150,1),
                Actions.parallel(
                        Actions.moveBy(0,200,2),
                        Actions.rotateTo(-10,0)
                ),
                Actions.parallel(
                        Actions.moveBy(-250,-100,2),
                        Actions.rotateTo(10,0)
                )
        ));
        float rndSpeed = 300;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

    }

    /**
     * Creates the parked birds, the ground lines, the shooter, the first shot, the trigger lines,
     * the cartridges, the labels, the preferences and the sounds. The parked birds give every
     * field that checkCollision reads an actor before the first frame.
     */
    @Override
    public void setUpMenu(){

        // The parked birds are 135 by 135 at (1300, 300) times the ratio and never join the stage.
        // At ratio 1 they lie right of the 900-wide ground lines and right of raya_de, which spans
        // 1150 to 1152, so no landing or exit check fires for them.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        // paloma2bis and the Tren fields are parked in the same way. The hit checks against bala
        // in the first frames then have actors to test before any wave has been spawned.
        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        plumas = new Tren(135, 135, false);
        plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());


        // bala2, raya2 and raya3 start as actors that never join the stage. bala2 becomes a live
        // shot only after bala resolves, and raya2 and raya3 are rebuilt as paloma crosses the
        // earlier trigger lines.
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 =new EmptyAbstractActor(20, 20, false);
        raya3 =new EmptyAbstractActor(20, 20, false);
        // linea150 at y 120 is the ground line for abatida, abatida2, bajada, bajada2 and plumas.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0* AppSettings.getWorldPositionXRatio(),120* AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
        // linea170 at y 175 ends abatida6's fall, and linea190 at y 190 ends the falls of abatida3
        // and abatida4. These birds therefore come to rest higher up than those that land on
        // linea150.
        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0* AppSettings.getWorldPositionXRatio(),175* AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0* AppSettings.getWorldPositionXRatio(),190* AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0* AppSettings.getWorldPositionXRatio(),160* AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea_plumas);

        // sentado is an animated figure at (415, 20). tirador, the shooter, stands at (360, 0)
        // with anim_parado, and every later replacement of tirador reuses this position.
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado,true,true);
        sentado.setPosition(415* AppSettings.getWorldPositionXRatio(),20* AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado,true,true);
        tirador.setPosition(360* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The first shot waits near the shooter: y adds tirador's width / 5 and x adds its height
        // / 5. At ratio 1 it starts at (400.4, 39.2), since 202 / 5 = 40.4 and 196 / 5 = 39.2.
        bala = new EmptyAbstractActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
        getStage().addActor(bala);

        // raya1 is the first pose trigger, a 2 by 1000 vertical line at x 950. When paloma's
        // rectangle meets it, the shooter is rebuilt with anim_tirador1.
        raya1 = new EmptyAbstractActor(2,1000,true);
        raya1.setPosition(950* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // raya_iz at x -50 and raya_de at x 1150 are both 1000 high, so birds leaving past the
        // left or right edge meet them at any height.
        raya_iz = new EmptyAbstractActor(2,1000,true);
        raya_iz.setPosition(-50* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        raya_de = new EmptyAbstractActor(2,1000,true);
        raya_de.setPosition(1150* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);


        // The cartridge icons are 21 by 45 near the bottom-left corner, the same spot where the
        // reload box later appears at (10, 10).
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        rastrojo= new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

        // Each label gets its own default BitmapFont. The counters start at zero here because
        // checkCollision compares them with exact values, 20 hits or 6 misses.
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
        marcador.nivel = 6;
        getStage().addActor(marcador);

        // The nivel_cazador preferences are opened once here, so the win branches only need
        // putLong and flush.
        prefese = Gdx.app.getPreferences("nivel_cazador");

        // Each sound is loaded from the internal assets. All four are stopped and disposed by the
        // ending callbacks in checkCollision, and dispose releases disparo and cargar.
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
     * Adds the crosshair last, so it draws above every actor built earlier.
     */
    private void setUpActors() {
        mira = new EmptyAbstractActor(30, 30, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centres the 30 by 30 crosshair: with a screen width of 800 and a height of 480, it lands
        // at (385, 225).
        final float centerOfScreenX = AppSettings.SCREEN_W / 2.0F - (mira.getWidth() / 2);
        final float centerOfScreenY = AppSettings.SCREEN_H / 2.0F - (mira.getHeight() / 2);
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }

    /**
     * checkCollision runs once per frame, after the base screen's render for that frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Checks the hits between the shots, the birds and the scene lines, and updates
     * the targets, the score, the misses and the end of the level.
     */
    private void checkCollision() {

        // The landing checks come first. A falling abatida that touches linea150 is swapped for a
        // 50 by 50 landed actor 15 units above its last y. The field is then parked at (1300,
        // 300); left in place, the removed actor would keep touching the line and spawn a new
        // landed actor every frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            abatida.remove();
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma.setY(abatida.getY() + 15);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
            abatida = new Muerta(80, 80, false);
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

            // abatida2 lands the same way on a 40 by 40 actor placed 10 units up. Hits on paloma2,
            // paloma2bis and paloma5 all reuse this one field, so a second fall that starts before
            // the first has landed takes the field over.
            if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            abatida2.remove();
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY(abatida2.getY() + 10);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);
            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }


        // abatida6 is tested against linea170, and its landed actor is set 20 below and 10 right
        // of where the fall met the line.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
                abatida6.remove();
                muertapaloma6 = new EmptyAbstractActor(45, 45, true);
                muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
                muertapaloma6.setY(abatida6.getY() - 20);
                muertapaloma6.setX(abatida6.getX() + 10);
                getStage().addActor(muertapaloma6);
                abatida6 = new Muerta(80, 80, false);
                abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
            }

        // abatida3 comes from a paloma3 hit and lands on the higher linea190, with its landed
        // actor set 10 units below the meeting point.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            abatida3.remove();
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY(abatida3.getY() - 10);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);
            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // abatida4 comes from a paloma4 hit and also lands on linea190, with its landed actor set
        // 20 units lower.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            abatida4.remove();
            muertapaloma4 = new EmptyAbstractActor(40, 40, true);
            muertapaloma4.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma4.setY(abatida4.getY() - 20);
            muertapaloma4.setX(abatida4.getX());
            getStage().addActor(muertapaloma4);
            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // bajada is the first shot's or the second shot's perdiz fall. Its landed actor is set 20
        // units up, and the field is parked at (1300, 1300), higher than the other parked birds.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
            bajada.remove();
            muertaperdiz = new EmptyAbstractActor(50, 50, true);
            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz.setY(bajada.getY() + 20);
            muertaperdiz.setX(bajada.getX());
            getStage().addActor(muertaperdiz);
            bajada = new Muerta(80, 80, false);
            bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }

        // plumas leaves nothing behind: on touching linea150 it is removed and parked.
        if (CollisionDetector.getActorsCollisionFromRectangles(plumas, linea150)) {
            plumas.remove();
            plumas = new Tren(80, 80, false);
            plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // bajada2 is the perdiz2 fall, landing on linea150 with a 55 by 55 landed actor set 25
        // units up.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
            bajada2.remove();
            muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz2.setY(bajada2.getY() + 25);
            muertaperdiz2.setX(bajada2.getX());
            getStage().addActor(muertaperdiz2);
            bajada2 = new Muerta(80, 80, false);
            bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // The pose triggers. When paloma meets raya1, the shooter is rebuilt with anim_tirador1
        // and raya2 is readied at x 550 as the next trigger, so the pose follows the bird as it
        // flies left.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            // zona11 lies over the shooter. Taking it off before the new tirador is added and
            // adding it back afterwards keeps it after the figure in the children list, so it is
            // still hit-tested first and receives taps on the shooter.
            zona11.remove();
            tirador.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            // raya1 is pointed at a 20 by 20 actor, so this check doesn't fire again while paloma
            // is still crossing the same line.
            raya1 = new EmptyAbstractActor(20, 20, false);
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

        // At raya2 the level label is removed, the shooter switches to anim_tirador2, raya1 is
        // rebuilt at 950 and raya3 at 350. The triggers thus step left as paloma flies: 950, then
        // 550, then 350.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            marcador.remove();
            zona11.remove();
            tirador.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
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

        // raya3 is the last step: the shooter takes anim_tirador3, and raya3 is pointed at a 20 by
        // 20 actor so the change happens once.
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

        // The exit checks. When paloma2 reaches raya_iz at x -50, it has left the screen without
        // being hit: it is parked at (1300, 1300) and counted as one miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            paloma2.remove();
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            // The ending runs only when the count equals 6 right after this increment, and every
            // miss has its own test. It hides paloma and rastrojo, changes the crosshair's
            // animations, points bala2 at an off-stage actor so no shot lands, and fades negro to
            // black over 6 s before switching screens.
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();

                // mira is handed anim_mira_rota and anim_vacia, so the crosshair stops showing its
                // normal animation while the screen darkens.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                // alpha2 targets full opacity over 6 s. With negro at alpha 0 from the start, the
                // default linear fade gives about half darkness after 3 s.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6f);

                sequenceAction.addAction(alpha2);

                // negro receives the fade and is passed to addActor again, so the overlay is on
                // the stage to run its actions, including the switch that follows.
                negro.addAction(sequenceAction);
                getStage().addActor(negro);

                // After the fade, the run step asks the game for a new Pantalla_esperto and then
                // stops and disposes all four sounds inside the same callback.
                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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

                                    } }

                )));

            }
        }

        // paloma2bis leaving past raya_iz is handled like paloma2: it is parked at (1300, 1300),
        // one miss is counted, and the same exact-6 ending applies.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
            paloma2bis.remove();
            paloma2bis = new Paloma2(80, 80, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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

                                    }}

                )));

            }
        }

        // paloma5 leaving past raya_iz is only parked; no miss is counted for it.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_iz)) {
            paloma5.remove();
            paloma5 = new Tren(80, 80, true);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // paloma6 flies left to right, so its exit is tested against raya_de at x 1150. It does
        // count as a miss, with the same exact-6 ending.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
            paloma6.remove();
            paloma6 = new Tren(80, 80, true);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
            paloma.remove();
            rastrojo.remove();

            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                } }

        )));

        }
        }

        // The first-shot hits. When bala touches paloma, the current flock ends: the wave birds
        // and the feathers are removed, bala is spent, bala2 is loaded and a full new wave is
        // spawned. Several new actors copy positions from fields before those fields are
        // reassigned, so the order of the steps below matters.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma6.remove();
            perdiz.remove();
            perdiz2.remove();
            cartucho1.remove();
            plumas.remove();
            // The spent shot's field is pointed at a 20 by 20 actor that never joins the stage.
            // The mira check later in this call then tests that actor, not the shot that just hit.
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            // bala2 is loaded at tirador plus one eighth of its size: at ratio 1, x = 360 + 202 /
            // 8 = 385.25 and y = 0 + 196 / 8 = 24.5, closer to the shooter than bala's one-fifth
            // offset.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);


                // paloma2 has been removed but still holds its last coordinates, so paloma2bis
                // starts where paloma2 was and drifts by (-300, -70) over 2 s. Reading paloma2
                // after its reassignment below would start paloma2bis at the new paloma2's entry
                // point instead.
                paloma2bis.remove();
                paloma2bis = new Paloma2(70, 70, true);
                paloma2bis.setY(paloma2.getY());
                paloma2bis.setX(paloma2.getX());
                paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
                paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2.0f)));
                final float rndSpeed4 = 250;
                paloma2bis.startMoving(getStage().getWidth(), rndSpeed4, true);
                getStage().addActor(paloma2bis);


            // The falling bird copies paloma's position, offset by (-10, -10), before paloma is
            // replaced further down. It moves by (-350, -500) over 2 s and lands when it meets
            // linea150.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-350, -500, 2.0f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            // The feathers start at the same offset from paloma and are given a velocidad of -50
            // on y, a third of the falling bird's -150.
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma.getY() - 10);
            plumas.setX(paloma.getX() - 10);
            plumas.velocidad.y = -50;
            getStage().addActor(plumas);
            // paloma4 starts above the screen at (0, 850). After 7.5 s it descends by (200, -490)
            // to (200, 360) over 2.3 s while scaling to 1.6 over 2.9 s; once that parallel ends at
            // 10.4 s, it climbs by (90, 550) to (290, 910), leaving past the top.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
                    Actions.parallel(Actions.moveBy(200, -490, 2.3f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-20, 0)),
                    Actions.parallel(Actions.moveBy(90, 550, 3.0f), Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo(0, 1))
            ));
            getStage().addActor(paloma4);
            // paloma3 starts at (500, 750). After 7.5 s it drops by (-50, -370) to (450, 380) over
            // 2.7 s while growing to 1.4, then rises by (-120, 550) to (330, 930), ending at scale
            // 2.0 and turned 10 degrees.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(500 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
                    Actions.parallel(Actions.moveBy(-50, -370, 2.7f), Actions.scaleTo(1.4f, 1.4f, 2.9f)),
                    Actions.parallel(Actions.moveBy(-120, 550, 3.0f), Actions.scaleTo(2.0f, 2.0f, 1.5f), Actions.rotateTo(10, 1))
            ));
            getStage().addActor(paloma3);
            // paloma6 enters from the left: from (-250, 580) it reaches (-100, 450) in 4.7 s, then
            // (300, 250) while turning -20 degrees over 2 s, then moves by (950, 200) to (1250,
            // 450), past raya_de at 1150, where the exit check counts a miss.
            paloma6 = new Tren(80, 88, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-100, 450, 4.7f), Actions.parallel(Actions.moveBy(400, -200, 1.7f), Actions.rotateBy(-20, 2)),
                    Actions.parallel(Actions.moveBy(950, 200, 3.0f), Actions.rotateBy(20, 0.2f))));
            getStage().addActor(paloma6);
            // paloma5 is removed and replaced here, not in the removal list above. From (1250,
            // 450) it reaches (1200, 450) in 4.5 s, then (550, 250), then moves by (-910, 150) to
            // (-360, 400), past raya_iz, where it is only parked.
            paloma5.remove();
            paloma5 = new Tren(70, 70, true);
            paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_paloma2, true, true);
            paloma5.velocidad.x = -50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 450, 4.5f), Actions.parallel(Actions.moveBy(-650, -200, 2.0f), Actions.rotateBy(10, 0)),
                    Actions.parallel(Actions.moveBy(-910, 150, 2.5f), Actions.rotateBy(-10, 0))));
            getStage().addActor(paloma5);
            getStage().addActor(encina1);
            // The new paloma spends 12 s reaching (1050, 250). Its approach then goes by (-500,
            // 100) to (550, 350), by (-10, -40) to (540, 310), and by (-210, 70) to (330, 380), so
            // its action path passes x 950, 550 and 350 in turn, the three pose triggers.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1050, 250, 12f), Actions.moveBy(-500, 100, 2.0f), Actions.moveBy(-10, -40, 1f), Actions.moveBy(-210, 70, 1f)));
            final float rndSpeed = 250;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
            // The new paloma2 reaches (1200, 450) over 12 s, then goes to (950, 350) over 1.3 s,
            // then to (740, 200) while turning 20 degrees.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 450, 12f), Actions.moveBy(-250, -100, 1.3f), Actions.parallel(Actions.moveBy(-210, -150, 1.2f), Actions.rotateBy(20, 0))));
            final float rndSpeed2 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);
            // perdiz rises from below the ground at (850, -100): by (10, 90) to (860, -10), then
            // to (650, 90) while turning to 20 degrees, then by (-200, 650) to (450, 740), off the
            // top.
            perdiz = new Tren(77, 72, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f), Actions.parallel(Actions.moveBy(-210, 100, 1.0f), Actions.rotateTo(20, 0.2f)),
                    Actions.parallel(Actions.moveBy(-200, 650, 2.5f), Actions.rotateTo(10, 0))));
            getStage().addActor(perdiz);
            // perdiz2 starts at (1785, 0) and reaches (1200, -50) in 1 s. It climbs by (-850, 390)
            // to (350, 340), then moves by (-900, -120) to (-550, 220); no exit check names
            // perdiz2, so its leaving costs no miss.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence((Actions.moveTo(1200, -50, 1f)), Actions.parallel(Actions.moveBy(-850, 390, 2.5f), Actions.rotateBy(-20, 0)),
                    Actions.parallel(Actions.rotateBy(25, 0.2f), Actions.moveBy(-900, -120, 2.2f)),
                    Actions.parallel(Actions.rotateBy(15, 0))));
            getStage().addActor(perdiz2);
            getStage().addActor(rastrojo);
            // The wing sounds start with each new wave; the hit branches for perdiz and perdiz2
            // stop them.
            aleteo.play();
            aleteo2.play();
            puntuacion.abatidas++;
            // The zone reset: removing zona1 to zona11 and adding them again puts them at the end
            // of the children list, above the new birds, so the next tap reaches a zone. zona12 is
            // not part of this reset.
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
            // On exactly the 20th hit, the level is stored as 6 and flushed, so it persists beyond
            // this run. The same fade and screen switch as a loss follows.
            if (puntuacion.abatidas == 20) {
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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

                                    } }

                )));
            }
        }

        // When bala touches paloma2, only that bird drops; no new wave is spawned. bala2 is loaded
        // and the score and zone reset follow as in the paloma branch.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            paloma2.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            // abatida2 copies paloma2's position before paloma2 is parked a few steps later, and
            // falls by (-300, -350) over 2 s toward linea150.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2.0f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            // paloma2 is parked as a 0 by 0 actor at (1300, 1300), so later checks against it test
            // an empty rectangle far off screen.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // When bala touches paloma2bis, it is handled like paloma2: abatida2 starts from
        // paloma2bis's position, and the field is then parked as a 0 by 0 actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
            paloma2bis.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2.0f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // A hit on paloma3 uses abatida3 with anim_abatidadf, offset 30 right and 30 down. It
        // falls by (10, -350) toward linea190, which is higher than linea150, so this bird comes
        // to rest further up.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
            paloma3.remove();
            cartucho1.remove();
            plumas.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);

            abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2.0f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);
            getStage().addActor(encina1);
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma3.getY() - 10);
            plumas.setX(paloma3.getX() - 10);
            plumas.velocidad.y = -50;
            getStage().addActor(plumas);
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // A hit on paloma4 uses abatida4, 51 by 50, with the same offset as paloma3's fall and a
        // drop of (10, -300), also ending on linea190.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
            paloma4.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2.0f)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);
            getStage().addActor(encina1);
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                })

                ));
            }
        }
        // A hit on paloma5 reuses abatida2 and the same fall as paloma2's, by (-300, -350),
        // landing on linea150.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
            paloma5.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma5.getY() - 10);
            abatida2.setX(paloma5.getX() - 10);

            abatida2.addAction(Actions.sequence(Actions.moveBy(-300, -350, 2.0f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            getStage().addActor(encina1);
            paloma5 = new Tren(0, 0, false);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }
        // A hit on paloma6 uses abatida6, which drifts right by (250, -300) over 2 s, the only
        // rightward fall, and lands on linea170. Here encina1 is passed to addActor before
        // abatida6, the reverse of the other branches.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
            paloma6.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2.0f));
            abatida6.velocidad.y = -150;
            getStage().addActor(encina1);
            getStage().addActor(abatida6);
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // A hit on perdiz stops aleteo. bajada starts 15 above perdiz with anim_perdiz_cayendo and
        // falls by (-50, -300), and feathers start at a (-10, -10) offset.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            perdiz.remove();
            cartucho1.remove();
            plumas.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            aleteo.stop();

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2.0f));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(perdiz.getY() - 10);
            plumas.setX(perdiz.getX() - 10);
            plumas.velocidad.y = -50;
            getStage().addActor(plumas);
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }


        // When perdiz2 is hit, aleteo2 stops, and bala2 is loaded as 10 by 10 at the fixed point
        // (440, 80) instead of at an offset from tirador.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            perdiz2.remove();
            cartucho1.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2.0f)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                prefese.putLong("nivel_cazador", 6);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // bala reaching the crosshair means the first shot arrived at the touch point without
        // touching a bird. All bird checks above run first in this call and spend bala on a hit,
        // so this check then sees the off-stage actor rather than the shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // mira is handed anim_mira_rota and anim_mira, and the old shot actor is given the
            // cartridge texture before its field is pointed at an off-stage actor.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.remove();
            // bala2 is loaded at one fifth of tirador's size here, (400.4, 39.2) at ratio 1, the
            // spot bala started from, rather than the one-eighth offset used after a hit.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + (tirador.getHeight() / 5));
            getStage().addActor(bala2);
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
            // The sixth miss by the first shot runs the same ending as the exit checks above.
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();

                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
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

                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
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
                                    } }

                )));
            }
        }

        // The second-shot hits. When bala2 touches paloma, the first-shot paloma branch is
        // mirrored with different wave paths. Both cartridges are now spent, so the zones are
        // removed but not added back until the reload box is pressed.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma6.remove();
            perdiz.remove();
            perdiz2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            // bala2 is pointed at a 5 by 5 off-stage actor, and no third shot is loaded, so a
            // touch moves nothing on stage until reload.
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.remove();
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2.0f)));
            final float rndSpeed5 = 250;
            paloma2bis.startMoving(getStage().getWidth(), rndSpeed5, true);
            getStage().addActor(paloma2bis);

            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2.0f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            // The crosshair is given anim_vacia for both animations, so it shows nothing until the
            // reload box's touchUp builds a fresh mira.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            // This wave's paloma4 starts at (50, 850). After 7.5 s it moves by (300, -450) to
            // (350, 400), then by (190, 550) to (540, 950), off the top.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
                    Actions.parallel(Actions.moveBy(300, -450, 2.3f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-20, 0)),
                    Actions.parallel(Actions.moveBy(190, 550, 3.0f), Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo(0, 1))
            ));
            getStage().addActor(paloma4);
            // paloma3 starts at (150, 750), drops to (100, 350), then rises to (-20, 900), leaving
            // past the top-left.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(150 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
                    Actions.parallel(Actions.moveBy(-50, -400, 2.7f), Actions.scaleTo(1.6f, 1.6f, 2.9f)),
                    Actions.parallel(Actions.moveBy(-120, 550, 3.0f), Actions.scaleTo(2.0f, 2.0f, 1.5f), Actions.rotateTo(10, 1))
            ));
            getStage().addActor(paloma3);
            // paloma6 reaches (-150, 550) in 4.7 s, then (250, 300), then (1400, 500), well past
            // raya_de, so it counts as a miss if it is not shot.
            paloma6 = new Tren(80, 88, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-150, 550, 4.7f), Actions.parallel(Actions.moveBy(400, -250, 1.5f), Actions.rotateBy(-20, 0.2f)),
                    Actions.parallel(Actions.moveBy(1150, 200, 3.0f), Actions.rotateBy(20, 0.2f))));
            getStage().addActor(paloma6);
            // paloma5 reaches (1200, 500) in 4.5 s, then (650, 250) over 2.8 s, then moves by
            // (-1200, 270) to (-550, 520), past raya_iz, where it is only parked.
            paloma5.remove();
            paloma5 = new Tren(70, 70, true);
            paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_paloma2, true, true);
            paloma5.velocidad.x = -50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 500, 4.5f), Actions.parallel(Actions.moveBy(-550, -250, 2.8f), Actions.rotateBy(10, 0)),
                    Actions.parallel(Actions.moveBy(-1200, 270, 2.5f), Actions.rotateBy(-10, 0))));
            getStage().addActor(paloma5);
            getStage().addActor(encina1);
            // The new paloma reaches (1200, 450) over 12 s, then (850, 350), then (640, 200),
            // crossing raya1 at 950 but not reaching raya3 at 350 along its action path.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1200, 450, 12f), Actions.parallel(Actions.moveBy(-350, -100, 2.3f), Actions.rotateBy(10)), Actions.parallel(Actions.moveBy(-210, -150, 1.2f), Actions.rotateBy(-10, 0))));
            final float rndSpeed6 = 300;
            paloma.startMoving(getStage().getWidth(), rndSpeed6, true);
            getStage().addActor(paloma);
            // The new paloma2 reaches (1200, 200) over 12 s, then (750, 420) over 3.9 s, then
            // (540, 270).
            paloma2 = new Paloma2 (70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 200, 12f), Actions.parallel(Actions.moveBy(-450, 220, 3.9f), Actions.rotateBy(-10, 0)), Actions.parallel(Actions.moveBy(-210, -150, 1.2f), Actions.rotateBy(10, 0))));
            final float rndSpeed7 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed7, true);
            getStage().addActor(paloma2);
            // perdiz goes from (850, -100) to (860, -10), then (850, 140), then moves by (-400,
            // 650) to (450, 790), off the top.
            perdiz = new Tren(77, 72, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f), Actions.parallel(Actions.moveBy(-10, 150, 1.2f), Actions.rotateTo(5, 0.2f)), Actions.parallel(Actions.moveBy(-400, 650, 2.7f), Actions.rotateTo(15, 0))));
            getStage().addActor(perdiz);
            // perdiz2 reaches (900, -50) in 1 s, then (450, 370), then moves by (-1300, -20) to
            // (-850, 350), off the left edge.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence((Actions.moveTo(900, -50, 1f)), Actions.parallel(Actions.moveBy(-450, 420, 2.2f), Actions.rotateBy(-20, 0)), Actions.parallel(Actions.rotateBy(20, 0.2f), Actions.moveBy(-1300, -20, 2.2f)), Actions.parallel(Actions.rotateBy(15, 0))));
            getStage().addActor(perdiz2);
            getStage().addActor(rastrojo);
            aleteo.play();
            aleteo2.play();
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
            // The reload box appears at (10, 10), over the cartridge spot, once both shots are
            // spent. This local recarga hides the field of the same name, and the listener below
            // captures the local, so touchUp removes exactly this box.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            // Pressing the box removes the crosshair, rebuilds the shooter with anim_recarga,
            // restores both cartridge icons, plays cargar and rebuilds all twelve zones, zona12
            // included. Each zone is removed first, so all twelve end up at the end of the
            // children list.
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    getStage().addActor(cartucho1);
                    getStage().addActor(cartucho2);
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
                // Releasing the box removes it, builds a new 30 by 30 crosshair at the screen
                // centre and loads a fresh bala at one fifth of the new tirador's size, which
                // restarts the two-shot cycle; bala2 stays off stage until bala resolves.
                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float w1 = 30;
                    float h1 = 30;
                    mira = new EmptyAbstractActor(w1, h1, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(x1, y1);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
            // Unlike the first-shot endings, this one leaves mira and bala2 alone: the crosshair
            // is already blank and bala2 is already off stage.
            if (puntuacion.abatidas == 20) {
                prefese.putLong("nivel_cazador", 6);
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
                                    } }

                )));
            }
        }


            // When bala2 touches paloma2, abatida2 and the feathers are built from paloma2's
            // position before it is parked. The branch otherwise matches the first-shot paloma2
            // branch, followed by a reload box.
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
                paloma2.remove();
                plumas.remove();
                cartucho2.remove();
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                abatida2 = new Muerta(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2.getY() - 10);
                abatida2.setX(paloma2.getX() - 10);
                abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2.0f)));
                abatida2.velocidad.y = -150;
                getStage().addActor(abatida2);
                plumas = new Tren(60, 65, true);
                plumas.setAnimation(Assets.anim_plumas, true, false);
                plumas.setY(paloma2.getY() - 10);
                plumas.setX(paloma2.getX() - 10);
                plumas.velocidad.y = -50;
                getStage().addActor(plumas);

                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                paloma2 = new Paloma2(0, 0, false);
                paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                // Each second-shot branch builds its own box and listener, with the same press and
                // release behaviour as the box after paloma's hit.
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchDown(event, x, y, pointer, button);
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        getStage().addActor(cartucho1);
                        getStage().addActor(cartucho2);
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
                    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float w1 = 30;
                        float h1 = 30;
                        mira = new EmptyAbstractActor(w1, h1, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                        mira.setPosition(x1, y1);
                        getStage().addActor(mira);
                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 6);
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
                                        } }

                    )));
                }
            }

            // When bala2 touches paloma2bis, abatida2 starts from paloma2bis's position, while the
            // feathers are placed from paloma2's coordinates.
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
                paloma2bis.remove();
                plumas.remove();
                cartucho2.remove();
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                abatida2 = new Muerta(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2bis.getY() - 10);
                abatida2.setX(paloma2bis.getX() - 10);
                abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2.0f)));
                abatida2.velocidad.y = -150;
                getStage().addActor(abatida2);

                plumas = new Tren(60, 65, true);
                plumas.setAnimation(Assets.anim_plumas, true, false);
                plumas.setY(paloma2.getY() - 10);
                plumas.setX(paloma2.getX() - 10);
                plumas.velocidad.y = -50;
                getStage().addActor(plumas);
                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                paloma2bis = new Paloma2(0, 0, false);
                paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchDown(event, x, y, pointer, button);
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        getStage().addActor(cartucho1);
                        getStage().addActor(cartucho2);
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
                    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float w1 = 30;
                        float h1 = 30;
                        mira = new EmptyAbstractActor(w1, h1, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                        mira.setPosition(x1, y1);
                        getStage().addActor(mira);
                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 6);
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
                                        } }

                    )));
                }
            }
            // When bala2 hits paloma3, a 51 by 50 abatida3 is used, smaller than the 60 by 60 one
            // from the first shot, with the same fall to linea190.
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
                paloma3.remove();
                cartucho2.remove();
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                abatida3 = new Muerta(51, 50, true);
                abatida3.setAnimation(Assets.anim_abatidadf, true, false);
                abatida3.setY(paloma3.getY() - 30);
                abatida3.setX(paloma3.getX() + 30);
                abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2.0f)));
                abatida3.velocidad.y = -150;
                getStage().addActor(abatida3);
                getStage().addActor(encina1);
                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                paloma3 = new Tren(0, 0, false);
                paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchDown(event, x, y, pointer, button);
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        getStage().addActor(cartucho1);
                        getStage().addActor(cartucho2);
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
                    public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float w1 = 30;
                        float h1 = 30;
                        mira = new EmptyAbstractActor(w1, h1, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                        mira.setPosition(x1, y1);
                        getStage().addActor(mira);
                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 6);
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
                                        } }

                    )));
                }
            }


                // When bala2 hits paloma4, abatida4 falls from paloma4's position, and the
                // feathers are placed from paloma's coordinates.
                if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
                    paloma4.remove();
                    cartucho2.remove();
                    plumas.remove();
                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(5, 5, false);

                    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                    abatida4 = new Muerta(51, 50, true);
                    abatida4.setAnimation(Assets.anim_abatidadf, true, false);
                    abatida4.setY(paloma4.getY() - 30);
                    abatida4.setX(paloma4.getX() + 30);
                    abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2.0f)));
                    abatida4.velocidad.y = -150;
                    getStage().addActor(abatida4);
                    getStage().addActor(encina1);
                    paloma4 = new Tren(80, 80, false);
                    paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                    plumas = new Tren(60, 65, true);
                    plumas.setAnimation(Assets.anim_plumas, true, false);
                    plumas.setY(paloma.getY() - 10);
                    plumas.setX(paloma.getX() - 10);
                    plumas.velocidad.y = -50;
                    getStage().addActor(plumas);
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
                    EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchDown(event, x, y, pointer, button);
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                        public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchUp(event, x, y, pointer, button);
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            bala.setY(tirador.getY() + tirador.getWidth() / 5);
                            bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    if (puntuacion.abatidas == 20) {
                        prefese.putLong("nivel_cazador", 6);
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
                                            } }

                        )));
                    }
                }

                // When bala2 hits paloma5, abatida2 and the feathers both start from paloma5's
                // position, which is read before paloma5 is parked.
                if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
                    paloma5.remove();
                    plumas.remove();
                    cartucho2.remove();
                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(5, 5, false);
                    abatida2 = new Muerta(60, 60, true);
                    abatida2.setAnimation(Assets.anim_muerta, true, false);
                    abatida2.setY(paloma5.getY() - 10);
                    abatida2.setX(paloma5.getX() - 10);
                    abatida2.addAction(Actions.sequence(Actions.moveBy(-350, -300, 2.0f)));
                    abatida2.velocidad.y = -150;
                    getStage().addActor(abatida2);
                    getStage().addActor(encina1);
                    plumas = new Tren(60, 65, true);
                    plumas.setAnimation(Assets.anim_plumas, true, false);
                    plumas.setY(paloma5.getY() - 10);
                    plumas.setX(paloma5.getX() - 10);
                    plumas.velocidad.y = -50;
                    getStage().addActor(plumas);
                    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                    paloma5 = new Tren(0, 0, false);
                    paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchDown(event, x, y, pointer, button);
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                        public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchUp(event, x, y, pointer, button);
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            bala.setY(tirador.getY() + tirador.getWidth() / 5);
                            bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    if (puntuacion.abatidas == 20) {
                        prefese.putLong("nivel_cazador", 6);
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
                                            } }

                        )));
                    }
                }

                // When bala2 hits paloma6, abatida6 drifts right by (250, -300) toward linea170,
                // as in the first-shot branch.
                if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
                    paloma6.remove();
                    cartucho2.remove();
                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(5, 5, false);

                    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                    abatida6 = new Muerta(55, 55, true);
                    abatida6.setAnimation(Assets.anim_abatidap3, true, false);
                    abatida6.setY(paloma6.getY() - 10);
                    abatida6.setX(paloma6.getX() + 10);
                    abatida6.addAction(Actions.moveBy(250, -300, 2.0f));
                    abatida6.velocidad.y = -150;
                    getStage().addActor(abatida6);
                    getStage().addActor(encina1);
                    paloma6 = new Tren(80, 80, false);
                    paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchDown(event, x, y, pointer, button);
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                        public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchUp(event, x, y, pointer, button);
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            bala.setY(tirador.getY() + tirador.getWidth() / 5);
                            bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    if (puntuacion.abatidas == 20) {
                        prefese.putLong("nivel_cazador", 6);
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
                                            } }

                        )));
                    }
                }

                // When bala2 hits perdiz, no feathers are made and aleteo is not stopped, unlike
                // the first-shot perdiz branch.
                if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
                    perdiz.remove();
                    cartucho2.remove();
                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(5, 5, false);
                    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                    bajada = new Muerta(55, 55, true);
                    bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
                    bajada.setY(perdiz.getY() + 15);
                    bajada.setX(perdiz.getX());
                    bajada.addAction(Actions.moveBy(-50, -300, 2.0f));
                    bajada.velocidad.y = -150;
                    getStage().addActor(bajada);
                    perdiz = new Tren(80, 80, false);
                    perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchDown(event, x, y, pointer, button);
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                        public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchUp(event, x, y, pointer, button);
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            bala.setY(tirador.getY() + tirador.getWidth() / 5);
                            bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    if (puntuacion.abatidas == 20) {
                        prefese.putLong("nivel_cazador", 6);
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
                                            } }

                        )));
                    }
                }

                // When bala2 hits perdiz2, aleteo2 stops, feathers start from perdiz2, and bala2
                // is pointed at a 20 by 20 off-stage actor.
                if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
                    perdiz2.remove();
                    aleteo2.stop();
                    cartucho2.remove();
                    plumas.remove();
                    bala2.setTextureRegion(Assets.img_plomo, false);
                    bala2 = new EmptyAbstractActor(20, 20, false);

                    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                    bajada2 = new Muerta(66, 80, true);
                    bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
                    bajada2.setY(perdiz2.getY() - 20);
                    bajada2.setX(perdiz2.getX() - 20);
                    bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2.0f)));
                    bajada2.velocidad.y = -150;
                    getStage().addActor(bajada2);
                    plumas = new Tren(60, 65, true);
                    plumas.setAnimation(Assets.anim_plumas, true, false);
                    plumas.setY(perdiz2.getY() - 10);
                    plumas.setX(perdiz2.getX() - 10);
                    plumas.velocidad.y = -50;
                    getStage().addActor(plumas);
                    perdiz2 = new Tren(80, 80, false);
                    perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            // This press handler doesn't call super before its body; the body is
                            // otherwise the same as the other boxes'.
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            // This box loads the new bala at the fixed point (440, 80) rather than
                            // at an offset from tirador, the point the first-shot perdiz2 branch
                            // uses for bala2.
                            bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    if (puntuacion.abatidas == 20) {
                        prefese.putLong("nivel_cazador", 6);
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
                                            } }

                        )));
                    }
                }

                // bala2 reaching the crosshair is a second-shot miss. One miss is counted, and
                // with both cartridges used, the reload box appears.
                if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
                    // mira is handed anim_mira_rota and anim_vacia, so the crosshair goes blank
                    // until the reload box builds a new one.
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);

                    bala2.setTextureRegion(Assets.img_plomo, false);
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
                    recarga.setAnimation(Assets.anim_caja, true, true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    recarga.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchDown(event, x, y, pointer, button);
                            mira.remove();
                            tirador.remove();
                            tirador = new EmptyAbstractActor(196, 202, true);
                            tirador.setAnimation(Assets.anim_recarga, true, false);
                            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            getStage().addActor(tirador);
                            getStage().addActor(cartucho1);
                            getStage().addActor(cartucho2);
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
                        public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                            super.touchUp(event, x, y, pointer, button);
                            recarga.remove();
                            float w1 = 30;
                            float h1 = 30;
                            mira = new EmptyAbstractActor(w1, h1, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            float x1 = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                            float y1 = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                            mira.setPosition(x1, y1);
                            getStage().addActor(mira);
                            bala = new EmptyAbstractActor(5, 5, true);
                            bala.setTextureRegion(Assets.img_plomo, true);
                            bala.setY(tirador.getY() + tirador.getWidth() / 5);
                            bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                            getStage().addActor(bala);
                        }
                    });
                    getStage().addActor(recarga);
                    // The sixth miss on the second shot ends the level. The crosshair is already
                    // blank and bala2 is already off stage here.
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
                                            } }

                        )));

                    }
                }

    }

	/**
	 * Builds the tap zones as a grid of five columns at x 0 (300 wide), 310 (140), 460 (80), 540
	 * (120) and 670 (300), each split into a band from y 140 (190 high) and one from y 320 (230
	 * high). Within each column the upper zone is added after the lower, so it is hit-tested first
	 * in their 10-unit overlap. Taps in the gaps between columns reach no zone.
	 */
	@Override
	public void setUpInfoPanel() {

		// Each shooting zone plays its own shot animation and then removes all zones
		zona1 = new EmptyAbstractActor(300, 190, true);
		// zona1 is the lower band of the left column, x 0 to 300 and y 140 to 330, with firing
		// pose 1.
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(zona1);
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The zone's number picks tirador's firing pose, with anim_parado passed
				// alongside, and the shot sound plays at full volume.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1);
				// The tap also bubbles to the stage listener, which sends the shot toward the
				// touch point; removing the zones here stops a second tap from firing while that
				// shot is in flight.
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

		// zona2 is the upper band of the left column, y 320 to 550, with firing pose 2.
		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona2);

		// zona3 is the lower band of the column from x 310 to 450, with firing pose 3.
		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona3);

		// zona4 is the upper band of the column from x 310 to 450, with firing pose 4.
		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona4);

		// zona5 is the lower band of the narrow column from x 460 to 540, which meets zona9's
		// column at x 540.
		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona5);

		// zona6 is the upper band of the narrow column from x 460 to 540, with firing pose 6.
		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona6);

		// zona7 is the lower band of the right column, x 670 to 970, with firing pose 7.
		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1);
				// A tap here also builds a raya1 that is 500 high at x 1000 and adds it, moving
				// paloma's first pose trigger 50 units right of its starting x of 950.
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

		// zona8 is the upper band of the right column, with firing pose 8.
		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona8);

		// zona9 is the lower band of the column from x 540 to 660, with firing pose 9.
		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona9);

		// zona10 is the upper band of the column from x 540 to 660, with firing pose 10.
		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona10);

		// zona11 matches tirador's 196 by 202 box at (360, 0), so tapping the shooter fires pose
		// 11.
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			}
		});
		getStage().addActor(zona11);

		// Touching this zone hides the crosshair; releasing it recreates the crosshair at the screen centre
		zona12 = new EmptyAbstractActor(900, 140, true);
		// zona12 is a 900 by 140 strip along the bottom, below the lower bands. It first joins the
		// stage through a reload box's touchDown.
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona12.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// While mira still runs an action, such as the 0.1 s glide started by the stage
				// listener, the press leaves it in place.
				if (mira.hasActions()) return;
				mira.remove();			
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Only a crosshair taken off the stage by the press above is rebuilt. The stage
				// listener's glide from the same press went to the removed instance, so a tap on
				// the strip brings a new crosshair back to the centre.
				if (mira.getStage() != null) return;
				float width = 30;
			    float height = 30;
			    mira = new EmptyAbstractActor(width, height, true);
			    mira.setAnimation(Assets.anim_mira, true, true);
			    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
			    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
			    mira.setPosition(centerOfScreenX, centerOfScreenY);
			    getStage().addActor(mira);
			}
			
					
		}
		);

	}


	/**
	 * Puts a single listener on the stage root. Every touch, whether it lands on a zone, another
	 * actor or empty space, reaches it after the target's own listeners have run.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;
				MoveTo(destX, destY, 0);
				// The crosshair takes 0.1 s to reach the touch point and the shots 0.09 s. A shot
				// that meets no bird on its way ends up overlapping the crosshair, and
				// checkCollision reads that overlap as a miss.
				mira.addAction(Actions.moveTo(destX, destY, 0.1F));
				bala.addAction(Actions.moveTo(destX, destY, 0.09F));
				// Both shots receive the move, but scene2d runs actions only for actors on the
				// stage. Only the loaded shot travels; the off-stage one keeps its action pending.
				bala2.addAction(Actions.moveTo(destX, destY, 0.09F));
			}



			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

			}

			private MoveToAction MoveTo(float f, float g, float t) {
				return null;
			}



		});
	}

	/**
	 * Releases disparo and cargar; aleteo and aleteo2 are released by the ending callbacks in
	 * checkCollision.
	 */
	public void dispose() 
	{
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();

	}


}
