/*
 * Runs one level of a tap-to-shoot game as a libGDX scene2d screen. The constructor builds the
 * scenery, targets, counters, tap regions and crosshair, and render calls checkCollision once per
 * frame. A touch anywhere bubbles up to a stage listener that moves the crosshair mira and both
 * shot actors, bala and bala2, to the touch point. A tap on a zona actor also plays a matching
 * shooting animation and takes zones 1 to 11 off the stage until the shot resolves. checkCollision
 * compares fixed pairs of fields by rectangle: a shot meeting a target adds a hit and drops a
 * falling actor that becomes a ground animation at one of three horizontal lines, a hit on paloma
 * also spawns a new wave, and a shot reaching the crosshair, or paloma2 reaching the left line,
 * adds a miss; after bala2 resolves, pressing a recarga box reloads, and the hit that makes 20 or
 * the sixth miss fades the negro overlay in over 6 seconds before switching to Pantalla_medio.
 */
package com.ralmeria.medio.juego;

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
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.pantallas.Pantalla_medio;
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
 * Keeps every actor in a mutable field because checkCollision and the listeners swap fields for
 * new instances during play. Code that reads a field must expect a different actor from the one
 * built at construction. An actor whose field has been repointed can still sit on the stage with
 * nothing else referring to it.
 */
public class Nivel_4M extends AbstractScreen implements IScreen {



    /**
     * On-screen hit counter. Its public abatidas field is set to 0 in setUpMenu and goes up by one
     * per hit. Each hit branch compares it with 20 right after incrementing, so only the hit that
     * makes it exactly 20 ends the level.
     */
    private PuntuacionActor puntuacion;
    /**
     * On-screen miss counter. falladas goes up when bala or bala2 reaches the crosshair and when
     * paloma2 reaches raya_iz. Each of those three branches starts the losing fade when the value
     * becomes exactly 6.
     */
    private FallosActor fallos;
    /**
     * Label actor whose nivel is set to 4 in setUpMenu. The branch for paloma crossing raya2 takes
     * it off the stage and nothing in this class adds it back.
     */
    private MarcadorActor marcador;
    /**
     * Preferences store opened under the name nivel_medio. The winning branches are the only code
     * here that touches it: they put 4 under the key nivel_medio and flush at once, so the value
     * is written before the fade and the screen switch.
     */
    private Preferences preferente;
    // Palomas
    Tren paloma6, perdiz;
    /**
     * These Tren targets start as unplaced placeholders from setUpMenu. A wave spawned by a hit on
     * paloma replaces them with animated, moving instances. When hit, or when they fly past
     * raya_de, they go back to placeholders so their checks stop matching.
     */
    Tren paloma3, paloma6bis, paloma4, perdiz2;
    /**
     * Lead target. Contact with either shot removes all targets and spawns the next wave. Its
     * contact with raya1, raya2 and raya3 switches the shooter's pose.
     */
    Paloma paloma;
    /**
     * Second moving target. Reaching raya_iz counts as a miss, and being shot counts as a hit
     * without spawning a new wave.
     */
    Paloma2 paloma2;
    /**
     * The three linea actors are the ground lines that falling actors are tested against, and the
     * raya actors are vertical trigger lines. tirador is the shooter figure. bala and bala2 are
     * the first and second shot of each load, and sentado is a looping scenery animation.
     */
    EmptyAbstractActor linea150, linea170, linea190, sentado,tirador, bala,bala2, raya1,raya2,raya3, raya_iz, raya_de;
    /**
     * Ground animations left where a falling actor met its line. Each one is created in
     * checkCollision and added to the stage, and nothing in this class removes it afterwards.
     */
    EmptyAbstractActor muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4, muertapaloma6, muertaperdiz, muertaperdiz2;
    /**
     * mira is the crosshair and zona1 to zona12 are the tap regions. cartucho1 and cartucho2 are
     * the two icons rebuilt on reload, negro is the overlay whose alpha is animated, and encina3
     * and rastrojo are scenery images.
     */
    EmptyAbstractActor mira,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,rastrojo,negro,cartucho1,cartucho2,recarga,encina3;
    /**
     * Falling actors created at the position of a hit target. Each one is tested in checkCollision
     * against its assigned linea and, on contact, swapped for a ground animation and a parked
     * placeholder.
     */
    Muerta abatida,abatida2,abatida3,abatida4,abatida6,bajada,bajada2;
    /**
     * alpha fades negro to 0 with zero duration at start. alpha2 is rebuilt in each ending branch
     * as a 6-second fade to full alpha.
     */
    AlphaAction alpha, alpha2;
    /**
     * Sounds loaded in setUpMenu. The ending Runnable stops and disposes all four, and dispose
     * stops and disposes disparo and cargar.
     */
    Sound disparo, aleteo, aleteo2, cargar;



    /**
     * Builds the screen in a fixed order. Every field that checkCollision reads is assigned by
     * these calls before the first render. setUpActors runs last, so mira joins the stage after
     * the zones and is drawn above them. The stage listener added by setUpTouchListeners reads
     * mira, bala and bala2 only when a touch arrives, so it can be registered before mira exists.
     */
    public Nivel_4M(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    /**
     * negro is the first actor put on the stage and is made transparent straight away. That keeps
     * it ready for the end-of-level fade without covering play.
     */
    @Override
    public void setUpScreenElements() {
        // negro is sized 990 by 590 and placed at the origin. The ending branches only change its
        // alpha and never move it.
        negro = new EmptyAbstractActor(990, 590,true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);  // 0 totalmente transparente // 1 totalmente visible
        alpha.setDuration(0);  // Duración de la animación
        // A zero-length AlphaAction to 0 completes on the stage's first act, so negro starts
        // invisible. alpha2 later animates the same actor back to 1.
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        // Positions in this class are design coordinates multiplied by AppSettings' world ratios.
        // The sizes passed to constructors are not multiplied, and neither are the coordinates
        // inside Actions paths. For example, with a ratio of 1.5 this tree sits at (1020, 210) but
        // stays 281 by 281.
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

    }

    /**
     * Creates the two targets that are moving at start, paloma6 and paloma. Every other target
     * field holds a placeholder from setUpMenu until the first hit on paloma spawns a wave.
     */
    private void setUpPaloma() {  // Paloma primera asustada
        float w = 75.0f;
        float h = 83.0f;
        paloma6 = new Tren(w, h, true);
        // With ratio 1, paloma6 starts at (-250, 520). It waits 1.5 s, moves by (620, -190) to
        // (370, 330) in 1.7 s, then by (850, 250) to (1220, 580) in 2.4 s. On that last leg it
        // passes raya_de at x 1150, and the raya_de check then removes it.
        paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 520 * AppSettings.getWorldPositionYRatio());
        paloma6.setAnimation(Assets.anim_paloma3, true, true);
        paloma6.addAction(Actions.sequence(
                Actions.delay(1.5f),
                Actions.moveBy(620 , -190 , 1.7f),
                Actions.moveBy(850 , 250 , 2.4f)
        ));
        paloma6.velocidad.x = 50;


        getStage().addActor(paloma6);
        paloma = new Paloma(75.0f, 75.0f, true);
        // paloma starts at x 1500 scaled, but moveTo uses unscaled coordinates, so the first step
        // always ends at (1050, 150). It then moves by (-100, 150) to (950, 300) and by (-300,
        // -70) to (650, 230), taking 7 s in all. It reaches raya1 at x 950 around the end of the
        // second step.
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        paloma.addAction(Actions.sequence(
                Actions.moveTo(1050,150,1),
                Actions.moveBy(-100,150,3),
                Actions.moveBy(-300,-70,3)
        ));
        float rndSpeed = 300.0f;
        // startMoving receives the stage width and a speed of 300. Its effect comes from the
        // Paloma class, on top of the action sequence above.
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }


    /**
     * Builds most of the play field: parked placeholders for every falling and target field, the
     * ground and trigger lines, the shooter and first shot, the two icons, the counters, the
     * preference store and the sounds.
     */
    @Override
    public void setUpMenu() {


        // ___________________________ MUERTAS ________________________________________________
        abatida = new Muerta(135,135,false);
        // Each falling field gets an actor parked at (1300, 300) scaled that is not added to the
        // stage. That lets checkCollision read every field from the first frame. A visible falling
        // actor exists only after a hit replaces the placeholder.
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida2 = new Muerta(135,135,false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida3 = new Muerta(135,135,false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida4 = new Muerta(135,135,false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida6 = new Muerta(135,135,false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        bajada = new Muerta(135,135,false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        bajada2 = new Muerta(135,135,false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);

        // ______________  PALOMAS Y PERDICES
        paloma2 = new Paloma2(135,135,false);
        paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        // The target fields get the same parking treatment. The first hit on paloma replaces them
        // with moving, animated actors.
        paloma3 = new Tren(135,135,false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        paloma4 = new Tren(135,135,false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        paloma6bis = new Tren(135,135,false);
        paloma6bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        perdiz = new Tren(135,135,false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        perdiz2 = new Tren(135,135,false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        // bala2 starts as a 35 by 35 actor that is not on the stage, so the second shot is not
        // shown until the first one resolves. Touches still queue moveTo actions on this
        // placeholder, but a detached actor is not acted on by the stage, so they never run.
        bala2 = new EmptyAbstractActor(35, 35,false);

        // raya2 and raya3 start as small detached actors. paloma crossing raya1 rebuilds raya2,
        // and crossing raya2 rebuilds raya3, each as a full-height line.
        raya2 = new EmptyAbstractActor(20, 20,false);
        raya3 = new EmptyAbstractActor(20, 20,false);



        // Linea horizontal inferior------------------------------------------------------
        linea150 = new EmptyAbstractActor(900, 1,true);
        // The ground lines are 900 wide and 1 high, at y 120, 170 and 190 scaled. checkCollision
        // sends different falling actors to different lines, which sets how low each ground
        // animation ends up.
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea150);

        // Linea horizontal intermedia------------------------------------------------------
        linea170 = new EmptyAbstractActor(900, 1,true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea170);


        // Linea horizontal superior------------------------------------------------------
        linea190 = new EmptyAbstractActor(900, 1,true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea190);
        // Sentado objeto------------------------------------------------------
        sentado = new EmptyAbstractActor(99, 121, true);
        // Looping scenery animation beside the shooter's spot. No game rule reads it.
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // tirador parado
        tirador = new EmptyAbstractActor(196, 202, true);
        // tirador starts on anim_parado. Zone taps give it a shooting animation with anim_parado
        // as the follow-up. The raya crossings and the reload instead replace the whole actor with
        // a new 196 by 202 one at the same spot.
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // First shot of the load. It is 5 by 5 and starts beside the shooter, and the stage
        // listener moves it to each touch point.
        bala = new EmptyAbstractActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        // The offset takes a fifth of tirador's width for y and a fifth of its height for x. For
        // the 196 by 202 shooter at (360, 0) with ratio 1, that puts bala at (360 + 40.4, 0 +
        // 39.2) = (400.4, 39.2).
        bala.setY(tirador.getY() + tirador.getWidth()/5);
        bala.setX(tirador.getX() + tirador.getHeight()/5);
        getStage().addActor(bala);

        // paloma touching raya1 switches the shooter to anim_tirador1 and arms raya2 further left.
        raya1 = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya1);

        // paloma2 touching raya_iz counts as a miss.
        raya_iz = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio()); // Fuera por la izquierda
        raya_iz.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya_iz);

        // paloma6 and paloma6bis touching raya_de are taken off the stage, and neither contact
        // counts as a miss.
        raya_de = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio()); // Fuera por la derecha
        raya_de.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya_de);

        // The two icons sit at x 35 and x 10 scaled. Hit and miss branches repoint cartucho1 after
        // the first shot and cartucho2 after the second. Pressing the recarga box builds both
        // again at these same spots.
        cartucho1 = new EmptyAbstractActor(21, 45,true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45,true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho2);

        // The image is sized 208 by 129 and placed at x 740 scaled on the ground. The
        // wave-spawning branches call addActor on it again after adding the new targets.
        rastrojo = new EmptyAbstractActor(208, 129,true); // ancho, alto, posicionado
        rastrojo.setTextureRegion(Assets.img_rastrojo2,true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);


        // Both counters start at 0. puntuacion sits at y 110 scaled and fallos at y 145 scaled,
        // near the lower left.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas=0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas=0;
        getStage().addActor(fallos);

        // marcador.nivel is 4, which matches the value the winning branches store under
        // nivel_medio.
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 4;
        getStage().addActor(marcador);



        // getPreferences opens the named store. Nothing in this class reads from it; only putLong
        // and flush are used when the level is won.
        preferente = Gdx.app.getPreferences("nivel_medio"); // preferencias de los niveles medios
        // newSound loads each file from internal assets. Sound.play starts a new instance. The
        // stop calls made later stop every playing instance of that sound, which is what the
        // ending Runnable and the perdiz branches rely on.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3")); //Sonido disparo
        disparo.setLooping(0, true);
        cargar =Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        aleteo =Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0,true);
        aleteo2 =Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0,true);


    }

    private void setUpActors() {
        // Mirilla -------------------------------------------------------------
        float w = 30;
        float h = 30;
        // Creates the crosshair. It is the actor that bala and bala2 are tested against for
        // misses.
        mira = new EmptyAbstractActor(w, h, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centres the 30 by 30 crosshair by taking half the screen size minus half its own size.
        // For example, with SCREEN_W 960 the x is 480 - 15 = 465. SCREEN_W and SCREEN_H are used
        // without the world ratio.
        float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2;
        float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2;
        mira.setPosition(centerOfScreenX , centerOfScreenY );
        getStage().addActor(mira);
    }

    @Override
    public void render(float delta) {
        // The superclass render runs first, so checkCollision sees whatever state that call leaves
        // for this frame.
        super.render(delta);
        // All collision rules are evaluated here, once per rendered frame, never from the
        // listeners.
        checkCollision();
    }

     /**
      * Tests fixed pairs of fields in a fixed order. Branches reassign the fields they test, so a
      * later branch in the same frame sees the new actors. This is what stops a shot that just hit
      * a target from also counting as a miss further down. The groups are, in order: falling
      * actors reaching their linea, paloma crossing the raya lines, targets leaving past raya_iz
      * or raya_de, targets hit by bala, bala reaching mira, targets hit by bala2, and bala2
      * reaching mira.
      */
     private void checkCollision() {

        //colisiones con lineas de disparos

        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            // A falling actor meeting its line becomes a ground animation. abatida leaves the
            // stage, and a 50 by 50 anim_muerta3 actor is placed at its x and 10 above its y.
            // abatida is then parked at (1300, 300) scaled, to the right of the 900-wide line, so
            // this branch stops firing for that fall.
            abatida.remove();
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma.setY(abatida.getY() + 10);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);

            abatida = new Muerta(80, 80, false);
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // abatida2 also lands on linea150. Its ground animation is 40 by 40 with anim_muerta2, and
        // it is raised 15 instead of 10 to fit the smaller frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            abatida2.remove();
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY(abatida2.getY() + 15);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);

            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // abatida6 uses the middle line, linea170. Its ground animation is 45 by 45, drawn 20
        // below and 10 right of the falling actor.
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

        // abatida3 lands on the upper line, linea190. It uses anim_muerta4, drawn 20 below the
        // falling actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            abatida3.remove();
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY(abatida3.getY() - 20);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);

            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // abatida4 also lands on linea190, with anim_muerta3 drawn 20 below. The paloma3 and
        // paloma4 falls therefore end higher on screen than the paloma falls, which use linea150.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            abatida4.remove();
            muertapaloma4 = new EmptyAbstractActor(40, 40, true);
            muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma4.setY(abatida4.getY() - 20);
            muertapaloma4.setX(abatida4.getX());
            getStage().addActor(muertapaloma4);

            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // bajada lands on linea150 with anim_perdiz_mu2, drawn 20 above. Its placeholder is parked
        // at (1300, 1300) scaled rather than (1300, 300).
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

        // bajada2 also lands on linea150 with anim_perdiz_mu2. Its ground animation is 55 by 55, a
        // little larger than bajada's.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
            bajada2.remove();
            muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz2.setY(bajada2.getY() + 20);
            muertaperdiz2.setX(bajada2.getX());
            getStage().addActor(muertaperdiz2);

            bajada2 = new Muerta(80, 80, false);
            bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        //Animaciones de tirador1
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            // zona11 covers the same 196 by 202 area at (360, 0) as tirador. Removing it here and
            // adding it back after the new tirador keeps it later in the stage's child list, and
            // scene2d tests the last child first, so taps on the shooter still reach zona11.
            zona11.remove();
            tirador.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            // Repointing raya1 to a small detached actor stops this branch from matching again.
            // paloma keeps flying left and meets raya2 next.
            raya1 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202,
                true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            // raya2 becomes a 2 by 1000 line at x 550 scaled. A paloma moving left passes 950 and
            // then 550, which moves the shooter from pose 1 to pose 2.
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            //Posicion De Zona
            getStage().addActor(zona11);
        }

        //Animaciones de tirador2
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            // The second crossing switches the shooter to anim_tirador2 and takes marcador off the
            // stage. raya2 is disarmed the same way raya1 was in the branch above.
            marcador.remove();
            zona11.remove();
            tirador.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202,
                true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            // raya1 is restored at x 950. The next paloma, which starts at x 1500 scaled, can then
            // trigger the three-step pose cycle again.
            raya1 = new EmptyAbstractActor(2, 1000, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);

            // raya3 becomes a full-height line at x 350 scaled, the last step of the cycle.
            raya3 = new EmptyAbstractActor(2, 1000, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);
            //Posicion De Zona
            getStage().addActor(zona11);
        }

        //Animaciones de tirador3
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            // The third crossing sets anim_tirador3 and disarms raya3. raya2 is not rebuilt here;
            // it comes back only when paloma next crosses raya1.
            zona11.remove();
            tirador.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202,
                true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            //Posicion De Zona
            getStage().addActor(zona11);
        }

        //cruce disparo 2 flechas_izq
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            // paloma2 reaching the line off the left edge counts as a miss. It is replaced by a
            // detached placeholder at (1300, 1300) scaled so the branch fires once per pass.
            paloma2.remove();
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            fallos.falladas++;
            // Equality means only the miss that makes falladas exactly 6 starts the losing fade.
            // Later misses during the fade push the count past 6 and do not start it again.
            if (fallos.falladas == 6) {
                // Losing sequence. paloma leaves the stage, and the crosshair plays anim_mira_rota
                // with anim_vacia as its follow-up instead of anim_mira. bala2 is repointed to a
                // detached actor, and negro is faded to full alpha over 6 s.
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                    Assets.anim_vacia, true, false);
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

                // The Runnable runs after the 6-second fade in the same sequence. setScreen hands
                // control to a new Pantalla_medio, and then all four sounds of this level are
                // stopped and released.
                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        //cruce disparo 6 perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
            // paloma6 flying past raya_de at x 1150 scaled is removed and parked at (1300, 1300)
            // scaled so the check stops matching. Leaving the screen this way is not counted as a
            // miss.
            paloma6.remove();
            paloma6 = new Tren(80, 80, true);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        //cruce disparo 6bis perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, raya_de)) {
            // This branch only removes paloma6bis and leaves the field unchanged. The same
            // detached actor keeps being compared each frame, and calling remove on it again has
            // no effect, until a wave or hit branch reassigns the field.
            paloma6bis.remove();
        }
        // Hit on paloma with the first shot. Every target leaves the stage and the shot is spent.
        // bala2 appears beside the shooter, and a whole new wave is spawned from fixed start
        // points along fixed action paths.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

            paloma.remove();
            paloma6.remove();
            paloma3.remove();
            paloma4.remove();
            perdiz.remove();
            perdiz2.remove();
            paloma2.remove();
            paloma6bis.remove();
            cartucho1.remove();

            // bala is repointed to a detached 20 by 20 actor. The mira check further down this
            // frame, and every later frame, therefore compares against the new actor and not the
            // one that hit. bala is only rebuilt by the recarga touchUp.
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            // bala2 uses a smaller offset than bala: an eighth of tirador's height for x and an
            // eighth of its width for y. With ratio 1 and the shooter at (360, 0), that is
            // (385.25, 24.5).
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // paloma6bis copies paloma6's last position and flies to (1200, 500) in 2 s. It must
            // read paloma6 before paloma6 is reassigned further down; moving this block after that
            // reassignment would copy the new wave's start point instead.
            paloma6bis = new Tren(75, 83, true);
            paloma6bis.setY(paloma6.getY());
            paloma6bis.setX(paloma6.getX());
            paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
            paloma6bis.velocidad.x = 50;
            paloma6bis.addAction(Actions.sequence(Actions.moveTo(1200, 500, 2)));
            getStage().addActor(paloma6bis);

            // The falling actor starts 10 left of and 10 below paloma and moves by (-300, -300) in
            // 2 s. For a paloma at (900, 400) with ratio 1, it travels from (890, 390) to (590,
            // 90) and crosses y 120, where the linea150 check swaps it for a ground animation.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.velocidad.y = -150;
            abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2)));
            getStage().addActor(abatida);

            // paloma4 starts at (50, 850) scaled and reaches (100, 600) in 4 s. It then moves by
            // (150, -320) to (250, 280) while growing to 1.4 and tilting to -20. Finally it climbs
            // by (90, 500) to (340, 780) while growing to 2. Each parallel step lasts as long as
            // its longest child, so the path takes 4 + 2.9 + 2.5 = 9.4 s.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(Actions.moveTo(100, 600, 4),
                Actions.parallel(Actions.moveBy(150, -320, 2.6f),
                    Actions.scaleTo(1.4f, 1.4f, 2.9f),
                    Actions.rotateTo(-20, 2.3f)),
                Actions.parallel(Actions.moveBy(90, 500, 2.5f),
                    Actions.scaleTo(2, 2, 1.8f),
                    Actions.rotateTo(0, 1f))));
            getStage().addActor(paloma4);

            // paloma3 mirrors paloma4 from (100, 750) scaled. It goes to (400, 600), then dips by
            // (-50, -340) to (350, 260) and rises by (10, 500) to (360, 760), also over 9.4 s,
            // tilting to 10 instead of -20.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.moveTo(400, 600, 4),
                Actions.parallel(Actions.moveBy(-50, -340, 2.6f),
                    Actions.scaleTo(1.4f, 1.4f, 2.9f),
                    Actions.rotateTo(10, 1.5f)),
                Actions.parallel(Actions.moveBy(10, 500, 2.5f),
                    Actions.scaleTo(2, 2, 1.5f),
                    Actions.rotateTo(0, 0.1f))));
            getStage().addActor(paloma3);

            // The new paloma6 waits at the left for 8.6 s by moving from (-250, 580) scaled to
            // (-50, 450). It then crosses to (550, 300) and (1300, 500), passing raya_de at 1150,
            // which removes it before its last 3-second step.
            paloma6 = new Tren(75, 83, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-50, 450, 8.6f),
                Actions.moveBy(600, -150, 1.7f),
                Actions.moveBy(750, 200, 2.8f),
                Actions.moveBy(550, 10, 3f)));
            getStage().addActor(paloma6);

            // perdiz rises from below the screen at (850, -100) scaled. It moves to (860, -10),
            // then (710, 140) while rotating to 15, then (-70, 890) over 4 s. aleteo is started
            // with it and is stopped when the first shot hits perdiz.
            perdiz = new Tren(77, 72, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
                Actions.parallel(Actions.moveBy(-150, 150, 1),
                    Actions.rotateTo(15, 0.2f)),
                Actions.parallel(Actions.moveBy(-780, 750, 4),
                    Actions.rotateTo(5, 0.5f))));
            getStage().addActor(perdiz);
            aleteo.play();

            getStage().addActor(rastrojo);

            // The next paloma goes from (1500, 320) scaled to (1100, 450) in 8 s, then to (1000,
            // 200), then to (700, 350). With ratio 1, its own actions cross raya1 at 950 during
            // the last step, which restarts the shooter pose cycle.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1100, 450, 8),
                Actions.moveBy(-100, -250, 2),
                Actions.moveBy(-300, 150, 2)));
            
            float rndSpeed = 300;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);

            // paloma2 goes from (1500, 220) scaled to (1200, 150) in 1 s, then to (1000, 350). It
            // ends at (600, 200) while rotating to 20. Like paloma, it also gets startMoving with
            // the stage width and speed 300.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 150, 1),
                Actions.moveBy(-200, 200, 2),
                Actions.parallel(Actions.moveBy(-400, -150, 2),
                    Actions.rotateTo(20, 0.1f))));
            
            float rndSpeed2 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);

            // After counting the hit, zones 1 to 11 are removed and added back in order. That
            // makes them the last children of the stage, above the targets just spawned, and
            // scene2d hit-tests the last child first, so taps reach the zones before the new
            // targets. It also re-enables the zones that the firing tap took off the stage.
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
            

            // Winning check. Equality makes it fire once, on the hit that makes abatidas 20; hits
            // scored during the fade push the count past 20 and do not start the sequence again.
            if (puntuacion.abatidas == 20) {
				// putLong followed by flush writes 4 under nivel_medio to storage before the
				// 6-second fade begins.
				preferente.putLong("nivel_medio", 4);
				preferente.flush();	
                paloma.remove();
                // The crosshair plays anim_mira_rota and then anim_vacia instead of returning to
                // anim_mira, so it stays blank while negro fades in over 6 s.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true,Assets.anim_vacia, true, false);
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            // Hit on paloma2 with the first shot. No new wave is spawned here: the target is
            // swapped for a zero-size placeholder, and cartucho1 is repointed, where the paloma
            // branch removes it instead.
            paloma2.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // abatida2 starts 10 left of and 10 below paloma2 and drops by (-200, -350) in 2 s.
            // From a paloma2 at (700, 300) with ratio 1, it goes from (690, 290) to (490, -60),
            // crossing linea150 on the way.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // A zero-size Paloma2 parked at (1300, 1300) scaled keeps the field non-null and stops
            // both shot checks on paloma2 from matching again.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // Counting the hit and re-adding the zones follows the same pattern as the paloma
            // branch, without respawning anything.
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

            // Same winning check as after a hit on paloma. It stores 4, blanks the crosshair and
            // fades negro in before the screen switch.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
            // Hit on paloma3 with the first shot. The shot is spent and cartucho1 is repointed.
            // bala2 appears beside the shooter for the second shot.
            paloma3.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // abatida3 starts 30 right of and 30 below paloma3 and falls by (10, -350) in 2 s,
            // landing on linea190. From (350, 260) with ratio 1, it starts at (380, 230). Its
            // 60-high rectangle reaches the line at y 190 about 0.23 s later, falling 175 units
            // per second.
            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            // Zero-size placeholder parked at (1300, 1300) scaled so this check does not match
            // paloma3 again.
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            // Winning check after a paloma3 hit, with the same preference write, blank crosshair
            // and 6-second fade.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
            // Hit on paloma4 with the first shot, handled like paloma3. The difference is a 51 by
            // 50 falling actor that drops 300 instead of 350.
            paloma4.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // abatida4 starts at paloma4's position plus (30, -30) and moves by (10, -300) in 2 s.
            // It also lands on linea190, so its ground animation appears at the upper line.
            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);

            // Unlike paloma3's zero-size placeholder, this one is 80 by 80, but it is parked at
            // the same far point, (1300, 1300) scaled.
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Winning check after a paloma4 hit.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
            // Hit on paloma6 with the first shot. abatida6 drifts right while falling, unlike the
            // other falls, and lands on linea170.
            paloma6.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // abatida6 starts 10 right of and 10 below paloma6 and moves by (250, -300) in 2 s.
            // From (550, 300) with ratio 1, it goes from (560, 290) to (810, -10), meeting
            // linea170 on the way down.
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            // paloma6 is parked at (1300, 1300) scaled. The raya_de check also stops matching it,
            // because that point lies beyond raya_de's x 1150 only for ratio 1 and above the
            // 1000-high line for ratios near 1.
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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


            // Winning check after a paloma6 hit.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, bala)) {
            // Hit on paloma6bis with the first shot. It shares the abatida6 field with the paloma6
            // branch, so if both birds are hit before the first fall lands, only the most recent
            // fall is tested against linea170.
            paloma6bis.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // Same fall as for paloma6: start at paloma6bis plus (10, -10) and move by (250, -300)
            // in 2 s.
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6bis.getY() - 10);
            abatida6.setX(paloma6bis.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);

            // Reassigning paloma6bis here also ends the raya_de check, which otherwise keeps
            // comparing the removed actor.
            paloma6bis = new Tren(80, 80, false);
            paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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


            // Winning check after a paloma6bis hit.
            if (puntuacion.abatidas == 20) {
            	preferente.putLong("nivel_medio", 4);
				preferente.flush();
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            // Hit on perdiz with the first shot. aleteo, started when perdiz was spawned, is
            // stopped; Sound.stop stops every instance of it.
            perdiz.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            aleteo.stop();
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // bajada starts 15 above perdiz at the same x and moves by (-50, -300) in 2 s, landing
            // on linea150. Its placeholder comes back at (1300, 1300) scaled once it lands.
            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);

            // perdiz is parked at (1300, 1300) scaled, the same spot its ground animation's
            // placeholder uses.
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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


            // Winning check after a perdiz hit.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();
                paloma.remove();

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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            // Hit on perdiz2 with the first shot. aleteo2 is stopped, and the second shot is built
            // differently from the other branches.
            perdiz2.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            // bala2 is 10 by 10 here and is placed at the fixed point (440, 80) scaled instead of
            // being offset from tirador.
            bala2 = new EmptyAbstractActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);

            // bajada2 is 66 by 80. It starts 20 left of and 20 below perdiz2 and moves by (-250,
            // -300) in 2 s to linea150.
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);

            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Winning check after a perdiz2 hit.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // bala reached the crosshair without its field being repointed earlier in this frame,
            // so the first shot hit nothing and counts as a miss. The crosshair plays
            // anim_mira_rota and then returns to anim_mira.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            // After a miss, bala2 uses the same fifth offsets as the initial bala, (400.4, 39.2)
            // with ratio 1. The hit branches use an eighth instead.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + tirador.getHeight() / 5);
            getStage().addActor(bala2);
            // The miss is counted before the zones are re-added. The zones come back so the second
            // shot can be fired, as after a hit.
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
            // On the sixth miss the losing fade runs without writing to Preferences, unlike the
            // winning branches.
            if (fallos.falladas == 6) {
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        
        //colisiones con balas de palomas
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {

            // Hit on paloma with the second shot. It removes the targets and spawns a wave on
            // different paths from the first-shot branch. It also leaves the player without a shot
            // until the recarga box is used.
            paloma.remove();
            paloma6.remove();
            paloma3.remove();
            paloma4.remove();
            perdiz.remove();
            perdiz2.remove();
            // perdiz is parked at (1300, 1300) scaled because this wave launches perdiz2 from the
            // right instead.
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            paloma2.remove();
            paloma6bis.remove();


            // Both the spent bala2 and cartucho2 are repointed to small detached actors. bala is
            // already detached at this point, so neither shot field refers to a live shot until
            // reload.
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            // As in the first-shot wave, paloma6bis copies paloma6's position before paloma6 is
            // reassigned below. The order of these blocks matters.
            paloma6bis = new Tren(75, 83, true);
            paloma6bis.setY(paloma6.getY());
            paloma6bis.setX(paloma6.getX());
            paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
            paloma6bis.velocidad.x = 50;
            paloma6bis.addAction(Actions.sequence(Actions.moveTo(1200, 500, 2)));
            getStage().addActor(paloma6bis);

            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.velocidad.y = -150;
            abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2)));
            getStage().addActor(abatida);

            // Both parts of the call use anim_vacia. The crosshair stays on the stage but shows
            // nothing until the recarga touchDown removes it.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // paloma4 starts at (100, 850) scaled and waits 3.3 s. It dives by (150, -480) to
            // (250, 370) and climbs by (90, 600) to (340, 970). The whole path takes 3.3 + 2.9 +
            // 3.5 = 9.7 s.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(100 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(Actions.delay(3.3f),//t: 3.3
                Actions.parallel(Actions.moveBy(150, -480, 2.6f),//t: 5.9
                    Actions.scaleTo(1.4f, 1.4f, 2.9f),//t:6.2
                    Actions.rotateTo(-20, 2.3f)),
                Actions.parallel(Actions.moveBy(90, 600, 3.5f),
                    Actions.scaleTo(2, 2, 1.8f),
                    Actions.rotateTo(0, 1f))));
            getStage().addActor(paloma4);

            // paloma3 waits 3.1 s at (100, 750) scaled, moves by (350, -320) to (450, 430) while
            // tilting to -10, then by (10, 500) to (460, 930). That takes 9.5 s in total.
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.delay(3.1f),
                Actions.parallel(Actions.moveBy(350, -320, 2.6f),
                    Actions.scaleTo(1.4f, 1.4f, 2.9f),
                    Actions.rotateTo(-10, 1.5f)),
                Actions.parallel(Actions.moveBy(10, 500, 3.5f),
                    Actions.scaleTo(2, 2, 1.5f),
                    Actions.rotateTo(0, 0.1f))));
            getStage().addActor(paloma3);

            // The new paloma6 waits at the left while moving from (-250, 580) scaled to (-100,
            // 420) over 8.6 s. It then crosses through (550, 270) and (1300, 470), past raya_de.
            // Its velocidad.x is set to -50 here, where the other waves use 50.
            paloma6 = new Tren(75, 83, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = -50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-100, 420, 8.6f),
                Actions.moveBy(650, -150, 1.5f),
                Actions.moveBy(750, 200, 2.5f),
                Actions.moveBy(550, 10, 3f)));
            getStage().addActor(paloma6);

            // paloma goes from (1500, 320) scaled to (1100, 450) in 8 s, then to (1000, 300) and
            // (800, 400), crossing raya1 at 950 on its last step with ratio 1.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1100, 450, 8),
                Actions.moveBy(-100, -150, 2),
                Actions.moveBy(-200, 100, 2)));
            
            float rndSpeed = 300;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);

            // perdiz2 enters from (1785, 0) scaled, reaches (1200, -50) in 0.8 s, climbs to (550,
            // 350) with an instant -20 rotation, then turns 30 and glides by (-1300, -120) to
            // (-750, 230). That is 6 s in total.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, -50, 0.8f),
                Actions.parallel(Actions.moveBy(-650, 400, 2.2f),
                    Actions.rotateBy(-20, 0f)),
                Actions.parallel(Actions.rotateBy(30, 0.2f),
                    Actions.moveBy(-1300, -120, 3f))));
            getStage().addActor(perdiz2);
            aleteo.play();

            getStage().addActor(rastrojo);
            // paloma2 goes from (1500, 220) scaled to (1200, 420), then to (900, 320) while
            // rotating to 15, then to (500, 420) while rotating to -5.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 420, 1),
                Actions.parallel(Actions.moveBy(-300, -100, 2),
                    Actions.rotateTo(15, 2)),
                Actions.parallel(Actions.moveBy(-400, 100, 2),
                    Actions.rotateTo(-5, 2))));
            
            float rndSpeed2 = 300;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);


            // Zones 1 to 11 are taken off and not put back in this branch. With both shots spent,
            // no tap region fires until the recarga touchDown re-adds zones 1 to 12.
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

            // The reload box is a local captured by its listener. Each second-shot branch builds a
            // new one at (10, 10) scaled, and touchUp removes the one it belongs to.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    // Same centring rule as setUpActors: half the screen size minus half the
                    // 30-unit crosshair.
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on paloma. The crosshair is already blank, so
            // only the preference write, the removal of paloma and the fade are needed.
            if (puntuacion.abatidas == 20) {
            	preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
            // Hit on paloma2 with the second shot. There is no new wave, and the spent shot, icon
            // and crosshair are handled as in the other second-shot branches.
            paloma2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            // The fall matches the first-shot case: start at paloma2 plus (-10, -10) and move by
            // (-200, -350) in 2 s to linea150.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // A zero-size placeholder parked at (1300, 1300) scaled stops both paloma2 checks and
            // the raya_iz check from matching this pass.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            // Reload box for this branch. The zones stay off the stage until it is pressed.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Same reload start as the other boxes: crosshair removed, shooter on
                    // anim_recarga, icons rebuilt, cargar played, zones 1 to 12 restacked.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Release finishes the reload, with a new centred crosshair and a new bala at
                    // the shooter's fifth offsets.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on paloma2.
            if (puntuacion.abatidas == 20) {
            	preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
            // Hit on paloma3 with the second shot.
            paloma3.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            // abatida3 starts at paloma3 plus (30, -30) and drops by (10, -350) in 2 s to
            // linea190, as in the first-shot case.
            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            // The crosshair is blanked after the falling actor is added. Here the order has no
            // effect on the outcome, because neither step reads the other.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);


            // Zero-size placeholder so paloma3 is no longer hit by either shot.
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            // Reload box for the paloma3 case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Pressing it removes the crosshair and rebuilds the shooter and both icons.
                    // The zones are restacked above them.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Releasing it rebuilds the crosshair and bala.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on paloma3.
            if (puntuacion.abatidas == 20) {
            	preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
            // Hit on paloma4 with the second shot. This branch blanks the crosshair before
            // creating abatida4.
            paloma4.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // 51 by 50 fall from paloma4 plus (30, -30), moving by (10, -300) in 2 s to linea190.
            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);

            // paloma4 is parked at (1300, 1300) scaled as an 80 by 80 placeholder.
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Reload box for the paloma4 case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Reload start, the same as in the other boxes.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish, the same as in the other boxes.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);


            // Winning check after a second-shot hit on paloma4.
            if (puntuacion.abatidas == 20) {
            	preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();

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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
            // Hit on paloma6 with the second shot.
            paloma6.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // abatida6 starts at paloma6 plus (10, -10) and drifts by (250, -300) in 2 s to
            // linea170.
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);


            // paloma6 is parked so neither shot check nor the raya_de check matches it again.
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            // Reload box for the paloma6 case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Reload start: shooter rebuilt with anim_recarga, icons rebuilt, cargar
                    // played, zones restacked.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish: box removed, crosshair centred, bala at the fifth offsets.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on paloma6.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();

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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6bis, bala2)) {
            // Hit on paloma6bis with the second shot. It shares abatida6 with the paloma6
            // branches, so only the most recent of those falls is tested against linea170.
            paloma6bis.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // Same drift as for paloma6: start at paloma6bis plus (10, -10) and move by (250,
            // -300) in 2 s.
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6bis.getY() - 10);
            abatida6.setX(paloma6bis.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);


            // Reassigning the field here also stops the raya_de check from comparing the removed
            // paloma6bis.
            paloma6bis = new Tren(80, 80, false);
            paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Reload box for the paloma6bis case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Reload start for this box.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish for this box.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on paloma6bis.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();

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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
            // Hit on perdiz with the second shot. bajada falls 15 above perdiz's position and
            // moves by (-50, -300) in 2 s to linea150.
            perdiz.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);

            // perdiz is parked at (1300, 1300) scaled.
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Reload box for the perdiz case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Reload start for this box.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish for this box.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);

            // Winning check after a second-shot hit on perdiz.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();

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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
            // Hit on perdiz2 with the second shot. aleteo2 is stopped, and the spent shot and icon
            // are repointed to 20 by 20 detached actors.
            perdiz2.remove();
            aleteo2.stop();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // 66 by 80 fall from perdiz2 plus (-20, -20), moving by (-250, -300) in 2 s to
            // linea150.
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);

            // perdiz2 is parked at (1300, 1300) scaled.
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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

            // Reload box for the perdiz2 case.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Reload start for this box: crosshair removed, shooter and icons rebuilt,
                    // cargar played, zones restacked.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish for this box.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    // Here the new bala goes to the fixed point (440, 80) scaled, matching where
                    // the perdiz2 first-shot branch puts bala2, instead of the tirador offset.
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);


            // Winning check after a second-shot hit on perdiz2.
            if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 4);
				preferente.flush();				
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            // bala2 reached the crosshair, so the second shot missed. The crosshair plays
            // anim_mira_rota and is left on anim_vacia, and both the shot and cartucho2 are
            // repointed to detached actors.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            // The miss is counted, and the zones are removed without being re-added, so the player
            // must reload as after a second-shot hit.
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


            // Reload box for the missed second shot.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);

                    // Reload start: crosshair removed, shooter on anim_recarga, both icons
                    // rebuilt, cargar played, all twelve zones restacked.
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202,
                        true);

                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45,
                        true);

                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
                    // Reload finish: box removed, crosshair centred, bala at the fifth offsets
                    // from tirador.
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);


            // The sixth miss from this branch runs the losing fade without storing progress. The
            // crosshair is already blank from the step above.
            if (fallos.falladas == 6) {
                paloma.remove();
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
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
     * Builds the twelve tap regions. Zones 1 to 10 form a lower row at y 140 to 330 and an upper
     * row at y 320 to 550 (scaled), cut into five columns. In the 10-unit overlap between rows,
     * the upper zone was added later and is hit first. zona11 covers the shooter and zona12 the
     * bottom strip. Each of zones 1 to 11 plays its own shooting animation and the shot sound,
     * then takes zones 1 to 11 off the stage until checkCollision or a reload adds them back.
     */
    @Override
    public void setUpInfoPanel () {


        // Left column, lower row: x 0 to 300 and y 140 to 330. With ratio 1, a tap at (150, 200)
        // lands here.
        zona1 = new EmptyAbstractActor(300,190,true);
        zona1.setTextureRegion(Assets.img_zona,true);
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        // The same tap also bubbles up to the stage listener, which moves bala and bala2 to the
        // touch point. This zone only picks the animation and sound and blocks further zone taps.
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // The shooter plays anim_disparando1 with anim_parado as its follow-up, so it
                // returns to standing without being rebuilt.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1);
                // Removing the zones inside the firing touchDown keeps a second zone tap from
                // firing before the shot resolves. zona12 stays, so the bottom strip still works.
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




        /** ZONA2 **/
        zona2 = new EmptyAbstractActor(300,230,true);
        // Left column, upper row: x 0 to 300 and y 320 to 550 scaled, played with
        // anim_disparando2.
        zona2.setTextureRegion(Assets.img_zona,true);
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Same firing steps as zona1, with the upper-left animation.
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


        /** ZONA3 **/
        zona3 = new EmptyAbstractActor(140,190,true);
        // Second column, lower row: x 310 to 450 and y 140 to 330 scaled. A tap at (400, 200) with
        // ratio 1 lands here and plays anim_disparando3.
        zona3.setTextureRegion(Assets.img_zona,true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Same firing steps, with the second-column animation.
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

        /** ZONA4 **/
        zona4 = new EmptyAbstractActor(140,230,true);
        // Second column, upper row: x 310 to 450 and y 320 to 550 scaled, played with
        // anim_disparando4.
        zona4.setTextureRegion(Assets.img_zona,true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA5 **/
        zona5 = new EmptyAbstractActor(80,190,true);
        // Narrow third column, lower row: x 460 to 540 and y 140 to 330 scaled. A tap at (500,
        // 200) with ratio 1 plays anim_disparando5.
        zona5.setTextureRegion(Assets.img_zona,true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA6 **/
        zona6 = new EmptyAbstractActor(80,230,true);
        // Third column, upper row: x 460 to 540 and y 320 to 550 scaled, played with
        // anim_disparando6.
        zona6.setTextureRegion(Assets.img_zona,true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA7 **/
        zona7 = new EmptyAbstractActor(300,190,true);
        // Right column, lower row: x 670 to 970 and y 140 to 330 scaled, played with
        // anim_disparando7.
        zona7.setTextureRegion(Assets.img_zona,true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // Besides firing, this tap also rebuilds raya1.
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1);
                // raya1 becomes a 2 by 500 line at x 1000 scaled. Until another branch replaces
                // it, paloma's next raya1 contact is detected at x 1000 and only below y 500,
                // instead of on the 1000-high line at 950.
                raya1 = new EmptyAbstractActor(2,500,true);
                raya1.setPosition(1000*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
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
        });
        getStage().addActor(zona7);

        /** ZONA8 **/
        zona8 = new EmptyAbstractActor(300,230,true);
        // Right column, upper row: x 670 to 970 and y 320 to 550 scaled, played with
        // anim_disparando8.
        zona8.setTextureRegion(Assets.img_zona,true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA9**/
        zona9 = new EmptyAbstractActor(120,190,true);
        // Fourth column, lower row: x 540 to 660 and y 140 to 330 scaled, played with
        // anim_disparando9. It is added after zona5 and zona6, which end at x 540, so at that
        // shared edge this zone is hit first.
        zona9.setTextureRegion(Assets.img_zona,true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA10**/
        zona10 = new EmptyAbstractActor(120,230,true);
        // Fourth column, upper row: x 540 to 660 and y 320 to 550 scaled, played with
        // anim_disparando10.
        zona10.setTextureRegion(Assets.img_zona,true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA11**/
        zona11 = new EmptyAbstractActor(196,202,true);
        // Covers the shooter's own 196 by 202 area at (360, 0) and plays anim_disparando11. The
        // raya branches restack it above each new tirador so it stays reachable.
        zona11.setTextureRegion(Assets.img_zona,true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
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

        /** ZONA12**/
        zona12 = new EmptyAbstractActor(900,140,true);
        // Bottom strip, 900 by 140 from the origin. It does not fire: it only handles recentring
        // the crosshair.
        zona12.setTextureRegion(Assets.img_zona,true);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A tap here first reaches this listener and then bubbles up to the stage listener, which
        // adds a moveTo to whatever mira is at that moment.
        zona12.addListener( new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // While mira still has a running moveTo from an earlier touch, the tap leaves it
                // in place, and touchUp then returns early because mira is still on the stage.
                if (mira.hasActions()) return;
                // Otherwise mira leaves the stage. The moveTo that the stage listener then adds to
                // it never runs, because a detached actor is not acted on.
                mira.remove();
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // A new crosshair is built only if the old one was removed in touchDown.
                if (mira.getStage() != null) return;

                float heartWidth = 30;
                float heartHeight = 30;

                // The new crosshair is centred with the same half-size rule as setUpActors. For
                // example, with SCREEN_H 540 its y is 270 - 15 = 255.
                mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
                mira.setAnimation(Assets.anim_mira,true, true);

                // Centrar la mira en la pantalla
                float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
                float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;

                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona12);
    }

    /**
     * Registers the stage-wide listener that fires shots. Any touch bubbles up to it, whether it
     * first hit a zone, the recarga box or nothing, and its x and y arrive in the root group's
     * coordinates, which are stage coordinates.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The touch point becomes the bottom-left corner of mira, bala and bala2 alike, so
                // all three converge on the same spot.
                float destX = x ;
                float destY = y ;

                MoveTo(destX, destY, 0f);

                // Over 0.1 s, mira trails the 0.09 s shot moves, so a shot arrives at the point
                // just before the crosshair. Targets crossed on the way are checked by
                // checkCollision each frame. For a tap at (500, 400) with ratio 1, bala travels
                // from (400.4, 39.2), about 374 units, in 0.09 s.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f)); // Mueve la mira
                bala.addAction(Actions.moveTo(destX, destY, 0.09f)); // Mueve la bala
                // Spent shot fields point at detached placeholders. Those placeholders keep the
                // added actions but do not move until a branch replaces them with a live shot.
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f)); // Mueve la bala2


            }

            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


            }
        });
    }
    /**
     * Stops every playing instance of disparo and cargar and releases their native resources.
     */
    public void dispose() {

        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
