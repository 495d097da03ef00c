/*
 * Runs one shooting level: birds cross a fixed scene, and each tap sends the crosshair (mira) and
 * the live bullet toward the touch point, while checkCollision decides every frame what the bullet
 * struck. The constructor builds everything in a fixed order, so the zones, the shooter and the
 * crosshair are stacked above the birds, and every field that checkCollision reads exists before
 * the first frame. A tap on a zona actor plays a shot pose and sound and takes the zones off the
 * stage. The bala handlers put the zones back, while the bala2 handlers leave them off until the
 * recarga box is pressed. The counters on puntuacion and fallos end the level: 20 kills store
 * progress under the nivel_medio preference and 6 misses do not, and both fade negro to black and
 * switch to Pantalla_medio.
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
import com.ralmeria.models.Perdiz;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Most actor fields below are reassigned during play rather than changed in place. The anonymous
 * listeners read them through the enclosing instance, so they always act on whichever object the
 * field holds at that moment, not the one that existed when the listener was created.
 */
public class Nivel_1M extends AbstractScreen implements IScreen {

    /**
     * The two Perdiz birds start as unstaged placeholders from setUpMenu. Each hit on paloma turns
     * them into flying actors that dive from above the screen, and each hit on one of them
     * replaces it with a placeholder again, placed at 1300,1300 scaled.
     */
    Perdiz paloma3;
    Perdiz paloma4;
    /**
     * paloma is the lead bird. Its crossings of raya1, raya2 and raya3 change the shooter's pose,
     * and a hit on it clears every bird and launches the next wave.
     */
    Paloma paloma;
    Paloma2 paloma2;
    /**
     * paloma2bis is the only bird whose escape across raya_iz adds a miss. It is spawned at
     * paloma2's last position when paloma is hit.
     */
    Paloma2 paloma2bis;
    /**
     * alpha hides negro once at start-up. alpha2 is rebuilt in every end-of-level branch to fade
     * negro in.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * These are the falling bodies. abatida and abatida2 are checked against linea150, and
     * abatida3 and abatida4 against linea190. Until a hit sets one of them, each holds an unstaged
     * placeholder.
     */
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    /**
     * These are the two 900-wide, 1-tall landing lines that turn a falling body into a resting
     * one.
     */
    EmptyAbstractActor linea190;
    EmptyAbstractActor linea150;
    /**
     * Each of these fields keeps only the most recent landed body. Earlier ones stay on the stage,
     * because nothing in this class removes them.
     */
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor encina3;
    /**
     * tirador is replaced by a new actor at each raya crossing and on every reload, and is never
     * re-animated in place. The zone listeners therefore call setAnimationMomentary on whatever
     * object is current when they are tapped.
     */
    EmptyAbstractActor tirador;
    EmptyAbstractActor sentado;
    /**
     * At most one of the two bullets is on the stage when a shot flies. After a bullet's result is
     * handled, its field is given a new actor that is never added to the stage, so the tap moves
     * added to it do not run.
     */
    EmptyAbstractActor bala;
    EmptyAbstractActor bala2;
    /**
     * raya1, raya2 and raya3 are vertical checkpoints at x 950, 550 and 350 (scaled) that paloma
     * crosses as it flies left. raya_iz at x -50 marks a bird leaving the screen.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_iz;
    /**
     * The reload handlers each declare a local named recarga that hides this field. Their
     * listeners capture that local, so each box removes itself and never touches this field.
     */
    EmptyAbstractActor recarga;
    /**
     * mira is the crosshair. It is rebuilt at the screen centre after every reload and after a tap
     * on zona12.
     */
    EmptyAbstractActor mira;
    /**
     * cartucho1 goes with the first bullet (bala) and cartucho2 with the second (bala2). The
     * matching collision branches take them away, and a press on recarga rebuilds both.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * zona1 to zona11 are tap regions that play a shot pose and then take all eleven off the
     * stage. zona12 is the bottom strip, and only the reload re-adds it.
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
    Sound cargar;
    Sound disparo;
    /**
     * negro is a full-scene black actor. It starts transparent at the bottom of the stage and is
     * lifted to the top when the level ends.
     */
    EmptyAbstractActor negro;
    /**
     * abatidas counts kills. Reaching exactly 20 wins the level.
     */
    private PuntuacionActor puntuacion;
    /**
     * falladas counts misses from the crosshair checks and from paloma2bis escaping. Reaching
     * exactly 6 ends the level without saving.
     */
    private FallosActor fallos;
    private MarcadorActor marcador;
    /**
     * preferente holds the nivel_medio preferences, which are written only when the level is won.
     */
    private Preferences preferente;

    /**
     * Builds the whole level once. Each step depends on the one before it: setUpMenu must run
     * before setUpInfoPanel, because the zone listeners use tirador and disparo, and the order in
     * which actors are added decides what is drawn and hit on top.
     */
    public Nivel_1M(Game game, String screenName) {
        super(game, screenName);
        // Runs first, so negro, the background and encina3 sit below every actor added afterwards.
        this.setUpScreenElements();
        this.setUpPaloma();
        this.setUpMenu();
        this.setUpInfoPanel();
        // The stage listener only reads mira, bala and bala2 when a touch arrives, so it can be
        // registered before setUpActors creates mira.
        this.setUpTouchListeners();
        // Runs last, so the crosshair is the topmost actor until the first collision re-adds the
        // zones above it.
        this.setUpActors();

    }

    @Override
    public void setUpScreenElements() {

        // negro is 990 by 590 and is added first, so it is the lowest actor. The zero-alpha,
        // zero-duration action makes it invisible from the first frame, while it stays on the
        // stage ready to be faded in.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        this.setBackgroundTexture(Assets.img_fondo);
        // encina3 is 281 units square and placed at 680,140 scaled. It is added before the birds,
        // so they are drawn over it.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
    }

    /**
     * Launches the first wave: two birds start off the right edge at x 1500 scaled. Each is given
     * an action path and a call to startMoving with the stage width and a fixed speed of 300.
     */
    private void setUpPaloma() {

        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // moveTo uses raw stage units while the start position is scaled. The path alone goes to
        // 1050,200 in 1 s, then 300 left and 100 up in 3 s, which ends at 750,300.
        paloma.addAction(Actions.sequence(Actions.moveTo(1050, 200, 1f),
                Actions.moveBy(-300, 100, 3f)));
        float rndSpeed = 300;
        paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // The path for paloma2 goes to 1150,200 in 1 s, then by -300,70 over 3 s, which ends at
        // 850,270.
        paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 200, 1f),
                Actions.moveBy(-300, 70, 3f)));
        float rndSpeed2 = 300;
        paloma2.startMoving(this.getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);
    }

    /**
     * Despite its name, this builds the unstaged placeholders, the landing lines, the shooter, the
     * first bullet, the checkpoint lines, the HUD counters, the preferences and the sounds.
     */
    @Override
    public void setUpMenu() {

        // The abatida and bird placeholders are never added to the stage. They exist so that the
        // checks in checkCollision compare real actors from the first frame, before any hit
        // replaces them.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma3 = new Perdiz(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma4 = new Perdiz(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // bala2 stays unstaged until the first bullet's result is handled. Until then, the moveTo
        // that each tap adds to it never runs.
        bala2 = new EmptyAbstractActor(35, 35, false);

        // raya2 and raya3 start as small unstaged actors. They become real lines at x 550 and 350
        // only when paloma crosses the line before them.
        raya2 = new EmptyAbstractActor(20, 20, false);

        raya3 = new EmptyAbstractActor(20, 20, false);

        // linea150 sits at y 160 scaled and spans the left 900 units. The bodies in abatida and
        // abatida2 are turned into resting actors when they reach it.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);

        // linea190 sits 30 units higher, at y 190, and is the landing line for the Perdiz bodies
        // in abatida3 and abatida4.
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);

        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // The shooter is 196 by 202 at 360,0 scaled. zona11 is later given exactly this rectangle,
        // so taps on the shooter reach zona11.
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The first bullet starts inside the shooter. For example, y is tirador.getY() + 196/5 =
        // 39.2 above the shooter and x is tirador.getX() + 202/5 = 40.4 to its right, since width
        // feeds y and height feeds x here.
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
        getStage().addActor(bala);

        // raya1 is a 2-by-1000 strip at x 950 scaled, the first checkpoint that paloma crosses
        // after entering from x 1500.
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // raya_iz is at x -50, just past the left edge. A bird reaching it has left the scene.
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        // cartucho1 and cartucho2 sit at x 35 and x 10, just above the bottom edge. The 57-by-57
        // reload box later appears at 10,10 over them.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
        // The counter is reset to 0 here, so each new Nivel_1M starts its kill count from zero.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        // falladas starts at 0, and the level ends when it reaches 6.
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        // marcador shows level 1 until paloma crosses raya3, which removes it.
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 1;
        getStage().addActor(marcador);

        // This loads the nivel_medio preferences file. The only write is putLong followed by flush
        // in the 20-kill branches.
        preferente = Gdx.app.getPreferences("nivel_medio");

        //Sound
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        // cargar is played when the reload box is pressed, and disparo by every zone tap. Both are
        // stopped and released by dispose and by the end-of-level run action.
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

    }

    /**
     * Places the 30-by-30 crosshair so that its centre lies on the screen centre. The listeners
     * that rebuild the crosshair after a reload or a zona12 tap repeat this.
     */
    private void setUpActors() {

        float mirawidth = 30;
        float miraheight = 30;

        //mira
        mira = new EmptyAbstractActor(mirawidth, miraheight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Subtracting half the actor size centres it. For example, on each axis the corner sits at
        // half the screen size minus 15.
        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }

    /**
     * checkCollision runs right after the base render each frame, so every check sees actor
     * positions as they stand once that call returns.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        this.checkCollision();

    }

    /**
     * Checks run in a fixed order: landings, paloma checkpoints, escapes, bala against each bird
     * and then the crosshair, then bala2 the same way. A hit replaces the bullet field, so later
     * checks in the same frame test the unstaged replacement, and a bird hit beats a crosshair
     * miss on that frame.
     */
    private void checkCollision() {

        //Colision linea150-muertapaloma

        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            // Swaps the falling body for a 50-by-50 resting animation. Then abatida gets an
            // unstaged 80-by-80 actor at 1300,300 scaled, beyond the 900-wide line, so the same
            // landing does not fire again on the next frame.
            abatida.remove();
            this.muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            // The resting actor is placed 20 units below the body's position. It must be read
            // before abatida is reassigned a few lines below.
            muertapaloma.setY((abatida.getY()) - 20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
            abatida = new Muerta(80, 80, false);
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        }

        // Same landing rule for abatida2, with a 40-by-40 anim_muerta2 actor. Only the body
        // currently held in abatida2 is checked, so an earlier body it replaced keeps falling
        // without landing.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            abatida2.remove();
            this.muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY((abatida2.getY()) - 20);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);
            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        }

        // Perdiz bodies land on the higher line at y 190, 30 units above the line for abatida and
        // abatida2, using anim_muerta4.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            abatida3.remove();
            this.muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY((abatida3.getY()) - 20);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);
            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        }

        // Same landing on linea190 for abatida4, reusing anim_muerta3 at 40 by 40.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            abatida4.remove();
            this.muertapaloma4 = new EmptyAbstractActor(40, 40, true);
            muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma4.setY((abatida4.getY()) - 20);
            muertapaloma4.setX(abatida4.getX());
            getStage().addActor(muertapaloma4);
            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        }

        // paloma has reached the first checkpoint at x 950. The shooter is swapped for one with
        // anim_tirador1, and the next checkpoint at x 550 is set up.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {

            // zona11 is taken off before the new tirador is added and put back after it, so it
            // stays above the shooter and keeps catching taps there. Re-adding it also restores
            // zona11 if a shot had removed it.
            zona11.remove();
            tirador.remove();

            raya1.setTextureRegion(Assets.img_raya_r, false);
            // The field now points at a new 20-by-20 actor instead of the line, so later frames
            // test against that actor and not the strip at 950.
            raya1 = new EmptyAbstractActor(20, 20, false);

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            // raya2 becomes a real 2-by-1000 line at x 550, so the next check fires when paloma
            // gets there.
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);

        }

        // At x 550 the shooter takes anim_tirador2. raya1 is rebuilt at 950 for the next bird, and
        // raya3 is placed at 350. For example, one bird flying left triggers 950, then 550, then
        // 350.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {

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

        // At the last checkpoint, x 350, the level label is removed and the shooter takes
        // anim_tirador3. raya3 is only rebuilt when raya2 fires again.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {

            zona11.remove();
            tirador.remove();

            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);

            marcador.remove();

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);

            getStage().addActor(zona11);

        }

        // When paloma2 escapes, it is replaced by an unstaged 80-by-80 actor at 1300,1300 scaled,
        // and no miss is counted.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            paloma2.remove();
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // An escaping paloma2bis adds one miss. The sixth miss, whichever check produces it,
        // starts the losing fade below.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
            paloma2bis.remove();
            paloma2bis = new Paloma2(80, 80, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // The check is for exact equality, so the fade starts only on the frame that brings
            // falladas to exactly 6.
            fallos.falladas = fallos.falladas + 1;
            if (fallos.falladas == 6) {
                // The losing sequence removes paloma, shows the broken crosshair with anim_vacia
                // as its second animation, and takes bala2 out of play by replacing it with an
                // unstaged actor.
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                // alpha2 fades to fully opaque over 6 seconds. Re-adding negro moves it to the end
                // of the stage's children, so it is drawn over everything else.
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
                sequenceAction.addAction(alpha2);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                // The run step comes after alpha2 in the sequence, so the screen switch and sound
                // release wait for the fade to finish.
                negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("Action complete!");
                        // A fresh Pantalla_medio is created each time. The sounds are stopped and
                        // released straight after, since the level no longer plays them.
                        getGame().setScreen(new Pantalla_medio(getGame(), ""));
                        disparo.stop();
                        disparo.dispose();
                        cargar.stop();
                        cargar.dispose();

                    }
                })));
            }
        }

        //Colision paloma-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {


            // A hit on the lead bird with the first bullet clears all five bird fields from the
            // stage and then rebuilds a full wave. Each bird's old position is still readable
            // below, even though it has been removed.
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma2bis.remove();

            // The spent bullet's field is given an unstaged actor, so later checks this frame and
            // the moves from later taps no longer reach a live bullet.
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            // The first shell icon is taken away along with the first bullet.
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            // The second bullet is armed inside the shooter, using an eighth of its size: for
            // example, y + 24.5 and x + 25.25. It is added to the stage, so the next tap moves it.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);


            // paloma2bis copies paloma2's position before paloma2 is reassigned further down.
            // Moving these lines below that reassignment would spawn it at the new start point
            // instead.
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);


            // paloma2bis flies 300 left and 70 down over 2 s, and startMoving is given a speed of
            // 250. If it reaches raya_iz, a miss is counted.
            paloma2bis.addAction(Actions.sequence(
                    Actions.moveBy(-300, -70, 2f)));
            float rndSpeed3 = 250;
            paloma2bis.startMoving(this.getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);


            // The falling body starts 10 units left of and below where paloma was hit, slides by
            // -300,-300 over 2 s, and gets velocidad.y of -150. It becomes a resting actor at
            // linea150.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY((paloma.getY()) - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.velocidad.y = -150;
            abatida.addAction(Actions.sequence(
                    Actions.moveBy(-300, -300, 2f)));
            getStage().addActor(abatida);

            // A 75-by-16 Perdiz enters from 50,850 scaled. A parallel step lasts as long as its
            // longest child, so the dive takes 2.9 s: moving by 260,-480 in 2.6 s while scaling to
            // 1.4 and tilting to -20. Then it climbs by 90,350 while growing to 2 and levelling
            // out.
            paloma4 = new Perdiz(75, 16, true);
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(260, -480, 2.6f),
                            Actions.scaleTo(1.4f, 1.4f, 2.9f),
                            Actions.rotateTo(-20, 1f)),
                    Actions.parallel(Actions.moveBy(90, 350, 2f),
                            Actions.scaleTo(2f, 2f, 1.8f),
                            Actions.rotateTo(0, 1f))));
            getStage().addActor(paloma4);

            // The second Perdiz enters from 350,750 scaled, dives by 120,-400 while scaling to
            // 1.4, then climbs by 90,350 to double size, with no rotation.
            paloma3 = new Perdiz(75, 16, true);
            paloma3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(120, -400, 2.6f),
                            Actions.scaleTo(1.4f, 1.4f, 2.9f)),
                    Actions.parallel(Actions.moveBy(90, 350, 2f),
                            Actions.scaleTo(2f, 2f, 1.5f))));
            getStage().addActor(paloma3);


            // The new lead bird starts from x 1500 again. Its path goes to 1200,300 in 3.8 s, then
            // to 900,200, then to 600,300: 8.8 s in all, before any effect of startMoving.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);


            paloma.addAction(Actions.sequence(Actions.moveTo(1200, 300, 3.8f),
                    Actions.moveBy(-300, -100, 3f),
                    Actions.moveBy(-300, 100, 2f)));
            float rndSpeed = 300;
            paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);


            // paloma2's path goes to 1050,200 in 3.8 s, then by -300,200 over 3 s.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);


            paloma2.addAction(Actions.sequence(Actions.moveTo(1050, 200, 3.8f),
                    Actions.moveBy(-300, 200, 3f)));
            float rndSpeed2 = 300;
            paloma2.startMoving(this.getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);


            // The kill counter is increased before the zones are restored, so the 20 check below
            // sees this hit.
            puntuacion.abatidas = puntuacion.abatidas + 1;


            // Removing and re-adding each zone puts it back on the stage after a shot took it off,
            // and moves it above the birds just added. Being last among the stage's children, it
            // is drawn and hit-tested first. zona12 is left where it is.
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


            // Exact equality means the win runs once, on the kill that brings abatidas to 20.
            // Further kills during the 6-second fade go past 20 and do not restart it.
            if (puntuacion.abatidas == 20) {


                // The flag is stored under key nivel_medio in the nivel_medio file. flush writes
                // it to storage before the fade begins.
                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma2-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {

            // A hit on paloma2 removes only that bird, with no new wave. bala2 is armed as in the
            // paloma branch.
            paloma2.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            // The body is built from paloma2's position before the field is reassigned at the end
            // of this branch. It slides by -200,-350 over 2 s.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY((paloma2.getY()) - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(
                    Actions.moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // A zero-size unstaged Paloma2 at 1300,1300 scaled takes paloma2's place until the
            // next paloma hit rebuilds it.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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


            // Every bala hit branch ends with this same 20-kill check, so a win can come from any
            // bird.
            if (puntuacion.abatidas == 20) {


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma2copia-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {

            // paloma2bis is handled like paloma2 and reuses the abatida2 field. A body that is
            // still falling from an earlier paloma2 hit is no longer checked for landing.
            paloma2bis.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY((paloma2bis.getY()) - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(
                    Actions.moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // The zero-size placeholder also stops this bird from being checked against raya_iz,
            // which would otherwise count a miss.
            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma3-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {

            // A Perdiz hit drops an anim_abatidadf body 30 right of and 30 below the bird. It
            // drifts by 10,-350 and lands on linea190.
            paloma3.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY((paloma3.getY()) - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(
                    Actions.moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            // paloma3 becomes a zero-size placeholder, while paloma4's replacement below is 80 by
            // 80. Both sit at 1300,1300 scaled.
            paloma3 = new Perdiz(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma4-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {

            // The paloma4 body is 51 by 50 and falls a shorter 300 units, compared with 350 for
            // paloma3.
            paloma4.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);

            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY((paloma4.getY()) - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(
                    Actions.moveBy(10, -300, 2f)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);

            paloma4 = new Perdiz(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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

                preferente.putLong("nivel_medio", 1);
                preferente.flush();


                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision mira-bala convencional

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

            // The first bullet reached the crosshair without any bird check firing first, so this
            // counts as a miss. The crosshair shows anim_mira_rota and passes anim_mira as the
            // second animation, so aiming can go on.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);

            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            // After a miss, the second bullet uses the same fifth-size offsets as the first
            // (+39.2, +40.4). After a kill it uses eighths.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 5));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 5));
            getStage().addActor(bala2);

            // The miss is counted before the zones are restored. A sixth miss then starts the
            // losing fade below while the zones are back on the stage.
            fallos.falladas = fallos.falladas + 1;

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
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }

        //Colision paloma-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {

            // A hit on the lead bird with the second bullet rebuilds the wave as the bala branch
            // does. No bullet is armed afterwards, so the player must press the reload box before
            // firing again.
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma2bis.remove();

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            // The second shell icon is taken away, and the field is given an unstaged 5-by-20
            // actor.
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);


            // In this wave paloma2bis climbs by -300,170, where the bala-hit wave sends it down by
            // -300,-70.
            paloma2bis.addAction(Actions.sequence(
                    Actions.moveBy(-300, 170, 2f)));
            float rndSpeed3 = 250;
            paloma2bis.startMoving(this.getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);

            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY((paloma.getY()) - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.velocidad.y = -150;
            abatida.addAction(Actions.sequence(
                    Actions.moveBy(-300, -300, 2f)));
            getStage().addActor(abatida);

            // The crosshair switches to anim_vacia while no bullet is loaded. It is rebuilt when
            // the reload box is released.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);


            // This wave's Perdiz paths differ from the bala-hit wave: the first dives from 150,850
            // scaled by 260,-490, then climbs by 90,550 over 3.5 s.
            paloma4 = new Perdiz(75, 16, true);
            paloma4.setPosition(150 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(260, -490, 2.6f),
                            Actions.scaleTo(1.4f, 1.4f, 2.9f),
                            Actions.rotateTo(-20, 1f)),
                    Actions.parallel(Actions.moveBy(90, 550, 3.5f),
                            Actions.scaleTo(2f, 2f, 1.8f),
                            Actions.rotateTo(0, 1f))));
            getStage().addActor(paloma4);

            // The second Perdiz comes from 650,750 scaled and dives left by -110,-400 before
            // climbing by 90,550.
            paloma3 = new Perdiz(75, 16, true);
            paloma3.setPosition(650 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(-110, -400, 2.6f),
                            Actions.scaleTo(1.4f, 1.4f, 2.9f)),
                    Actions.parallel(Actions.moveBy(90, 550, 3.5f),
                            Actions.scaleTo(2f, 2f, 1.5f))));
            getStage().addActor(paloma3);


            // paloma's path here goes to 1050,150 in 4 s, then to 750,350, then to 450,250.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);


            paloma.addAction(Actions.sequence(Actions.moveTo(1050, 150, 4f),
                    Actions.moveBy(-300, 200, 3f),
                    Actions.moveBy(-300, -100, 2f)));
            float rndSpeed = 300;
            paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);


            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);


            paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 150, 4f),
                    Actions.moveBy(-300, 100, 3f)));
            float rndSpeed2 = 300;
            paloma2.startMoving(this.getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);


            puntuacion.abatidas = puntuacion.abatidas + 1;


            // The zones are only removed here, not re-added, so shot taps are blocked until the
            // reload box's touchDown restores zona1 to zona12.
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


            float recarga_width = 57;
            float recarga_height = 57;

            // The reload box is 57 by 57 at 10,10 scaled, over the shell icons. This local hides
            // the recarga field, and the listener below captures it.
            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);

                    // play starts the reload sound at full volume, 1.0.
                    cargar.play(1.0f);

                    // zona12 is included here, unlike the other restore blocks, so the bottom
                    // strip also stays above the new tirador and cartucho actors.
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            // The box is added after the birds and zones have been handled, so it is drawn and hit
            // over the shell icons at the bottom left.
            getStage().addActor(recarga);

            // The win branches after a second-bullet hit leave the crosshair as it is, already set
            // to anim_vacia above, and otherwise match the first-bullet win.
            if (puntuacion.abatidas == 20) {

                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }
        }

        //Colision paloma2-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {

            // A hit on paloma2 with the second bullet uses the same body and placeholder steps as
            // the first-bullet branch, followed by the reload box.
            paloma2.remove();

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY((paloma2.getY()) - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(
                    Actions.moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // The zero-size placeholder keeps paloma2 out of the raya_iz check until the next wave
            // replaces it.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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

            float recarga_width = 57;
            float recarga_height = 57;

            // Each second-bullet branch builds its own box and listener, so the reload behaves the
            // same whichever bird or miss used up the shot.
            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            getStage().addActor(recarga);

            if (puntuacion.abatidas == 20) {


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma2copia-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {

            // paloma2bis hit by the second bullet: same steps as paloma2, and the new body
            // replaces whatever abatida2 held.
            paloma2bis.remove();

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY((paloma2bis.getY()) - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(
                    Actions.moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // The crosshair switches to anim_vacia here as well, showing that no bullet is loaded.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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

            float recarga_width = 57;
            float recarga_height = 57;

            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            getStage().addActor(recarga);

            if (puntuacion.abatidas == 20) {


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma3-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {

            // A Perdiz hit by the second bullet drops its anim_abatidadf body 30 right of and 30
            // below the bird, onto linea190.
            paloma3.remove();

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY((paloma3.getY()) - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(
                    Actions.moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            // The placeholder removes paloma3 from later bala and bala2 checks until the next wave
            // creates a new Perdiz.
            paloma3 = new Perdiz(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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

            float recarga_width = 57;
            float recarga_height = 57;

            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            getStage().addActor(recarga);

            if (puntuacion.abatidas == 20) {


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision paloma4-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {

            // paloma4 hit by the second bullet. The crosshair changes before the body is built,
            // with no effect on the outcome.
            paloma4.remove();

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY((paloma4.getY()) - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(
                    Actions.moveBy(10, -300, 2f)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);


            // The 80-by-80 placeholder at 1300,1300 scaled keeps paloma4 out of the collision
            // checks.
            paloma4 = new Perdiz(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            puntuacion.abatidas = puntuacion.abatidas + 1;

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

            float recarga_width = 57;
            float recarga_height = 57;

            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            getStage().addActor(recarga);

            if (puntuacion.abatidas == 20) {


                preferente.putLong("nivel_medio", 1);
                preferente.flush();

                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));
            }

        }

        //Colision mira-bala automática

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            // The second bullet reached the crosshair, which counts as a miss. The crosshair shows
            // anim_mira_rota and then anim_vacia, and the reload box appears as in the hit
            // branches.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);

            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);


            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            // This miss goes into the same counter as first-bullet misses and paloma2bis escapes,
            // so six from any mix ends the level.
            fallos.falladas = fallos.falladas + 1;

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

            float recarga_width = 57;
            float recarga_height = 57;

            EmptyAbstractActor recarga = new EmptyAbstractActor(recarga_width, recarga_height, true);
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

                    float mirawidth = 30;
                    float miraheight = 30;

                    //mira
                    mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }
            });
            getStage().addActor(recarga);

            // When the last miss comes from the second bullet, the fade starts while the reload
            // box is still on the stage.
            if (fallos.falladas == 6) {
                paloma.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);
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
                        cargar.stop();
                        cargar.dispose();
                    }
                })));

            }


        }

    }

    /**
     * Despite its name, this builds the tap grid: a bottom row at y 140 (height 190) and a top row
     * at y 320 (height 230), in columns at x 0, 310, 460, 540 and 670, plus zona11 over the
     * shooter and zona12 along the bottom.
     */
    @Override
    public void setUpInfoPanel() {

        // zona1 covers x 0 to 300 and y 140 to 330 in unscaled units. It overlaps the top row by
        // 10 units, where zona2 is on top because it is added later.
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Each zone plays its own numbered anim_disparando pose through
                // setAnimationMomentary, with anim_parado as the second animation, so the
                // shooter's pose follows the region that was tapped.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // Removing zones 1 to 11 means each loaded bullet gets one shot pose and sound.
                // The collision branches or the reload put them back.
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
        // addActor takes an actor off its current parent before adding it, so this second call
        // leaves zona1 on the stage once and moves it to the top.
        getStage().addActor(zona1);

        // zona2 covers x 0 to 300 and y 320 to 550, above zona1.
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // zona3 is 140 wide, covering x 310 to 450, and leaves a 10-unit gap after zona1 that no
        // zone covers.
        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // zona5 is 80 wide, covering x 460 to 540, and meets zona9, which starts at 540.
        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // zona7 covers x 670 to 970, the rightmost column, which is where the birds enter.
        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // A shot from zona7 also rebuilds raya1 at x 1000 as a shorter, 500-tall line, 50
                // units further right than the one built at start-up.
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

        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // zona9 fills x 540 to 660 between zona5 and zona7, although it is created after them.
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // zona11 matches tirador's 196-by-202 rectangle at 360,0 scaled, so a tap on the shooter
        // fires anim_disparando11.
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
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

        // A bottom strip, 900 by 140, under the zone rows. It never removes itself, so it stays
        // active throughout. Pressing it drops the crosshair and releasing puts a new one at the
        // screen centre, so a tap here recentres the aim instead of dragging it down. The
        // crosshair move that the stage listener issues on the same press goes to the removed
        // actor and has no effect. While a shot is in flight the strip leaves the crosshair alone,
        // so the crosshair and the live bullet both go to the tap point.
        zona12 = new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona12.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // hasActions is true while the moveTo from an earlier tap is still running on the
                // crosshair.
                if (mira.hasActions()) return;
                mira.remove();

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // If touchDown skipped the removal, the crosshair is still on a stage, so this
                // return stops a second crosshair from being created on release.
                if (mira.getStage() != null) return;

                float mirawidth = 30;
                float miraheight = 30;

                //mira
                mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);

            }
        });
        getStage().addActor(zona12);

    }

    /**
     * The listener is added to the stage, so every touch reaches it as the event bubbles up to the
     * root, including taps that a zone, the reload box or zona12 handled first.
     */
    private void setUpTouchListeners() {
        this.getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // x and y arrive in stage coordinates, which are the same coordinates the actors'
                // positions use.
                float destX = x;
                float destY = y;
                MoveTo(destX, destY, 0);
                // moveTo places the actor's bottom-left corner at the tap. For example, a tap at
                // 400,300 moves the 30-by-30 crosshair to span 400 to 430 and 300 to 330.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                // The bullets take 0.09 s and the crosshair 0.1 s, so a bullet that meets no bird
                // reaches the tap point just before the crosshair and lands inside it, which the
                // miss checks count.
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                // Both bullets receive the move, but only actors on the stage are advanced by it.
                // Of bala and bala2, only the one currently added to the stage actually flies.
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));

            }

            // Placeholder that does nothing and always returns null
            private MoveToAction MoveTo(float destX, float destY, float f) {
                return null;
            }

            // Release does nothing beyond the base gesture handling. All movement is started on
            // touchDown.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Releases the two sounds created in setUpMenu when the screen is disposed.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
