/*
 * Runs one shooting level on a libGDX stage. Two birds fly in from beyond the right edge, the
 * player taps one of eleven zones to fire, and a stage-wide touch listener sends the sight and the
 * loaded bullets toward the touch point. The game logic runs in checkCollision, which render calls
 * once per frame. It compares actor rectangles and reacts by swapping actors in and out of shared
 * fields such as paloma, bala, bala2, mira, tirador and the zona fields. Firing removes every
 * zone, and the collision handlers put the zones back once a shot is settled. Twenty kills move on
 * to Nivel_2a, and four counted misses return to Pantalla_Menu.
 */
package com.ralmeria.juego2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
 * Keeps the level state in plain fields rather than collections, because the listeners and
 * checkCollision read and reassign them directly. Most fields are replaced with new actors during
 * play, so any code that needs the current bird, bullet or shooter must read the field at that
 * moment and not keep an earlier reference.
 */
public class Nivel_1a extends AbstractScreen implements IScreen {

    /**
     * Current birds. Each kill replaces the field with a newly spawned Paloma, and the rectangle
     * tests in checkCollision always use whatever object the field holds at that moment.
     */
    Paloma paloma;
    Paloma paloma2;
    /**
     * Falling bodies of shot birds. Each one drops until its rectangle meets the matching
     * lineapaloma line, and is then swapped for a landed sprite.
     */
    Muerta abatida;
    Muerta abatida2;
    /**
     * disparo is played on every zone tap and cargar on every reload. Both are stopped and
     * disposed on any level switch and in dispose.
     */
    Sound disparo;
    Sound cargar;
    /**
     * Shell icons for the two rounds. cartucho1 is spent by the first bullet, cartucho2 by the
     * second, and the reload box rebuilds both at their starting positions.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * Ground lines for the falling bodies. Each kill rebuilds the line as a 900x1 strip at a
     * height that depends on which bullet made the kill.
     */
    EmptyAbstractActor lineapaloma;
    EmptyAbstractActor lineapaloma2;
    /**
     * Landed bodies. Each is created when its abatida reaches its line and is not used again in
     * this class.
     */
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor encina3;
    /**
     * The sight follows touches, and it is also the miss target: a bullet that reaches it without
     * touching a bird counts as a miss.
     */
    EmptyAbstractActor mira;
    EmptyAbstractActor sentado;
    /**
     * Vertical trigger lines for the first bird, at x 950, 550, 350 and 0 in world units. The
     * first three change the shooter's pose, and raya4 counts a miss when a bird reaches it.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya4;
    /**
     * Tap zones built in setUpInfoPanel. Any zone tap removes all of them, and checkCollision
     * re-adds all of them once the shot is settled, so a new tap only fires after that.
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
    /**
     * Shooter sprite. It is rebuilt on every line crossing and reload, and both bullets take their
     * start point from its current position and size.
     */
    EmptyAbstractActor tirador;
    /**
     * bala is the first round and bala2 the second. Once a bullet's shot is over, its field points
     * at an actor that is never added to the stage, until the bullet is loaded again.
     */
    private TestActor bala;
    private TestActor bala2;
    /**
     * On-screen counters. checkCollision writes their public fields directly: abatidas for kills
     * and falladas for misses.
     */
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    // constructor
    public Nivel_1a(Game game, String screenName) {
        // create screen
        super(game, screenName);


        // setup the screen elements
        setUpScreenElements();
        // setUpScreenElements runs first, so its bottom strip ends up under everything added
        // later. setUpInfoPanel must run before any frame, because checkCollision and the
        // listeners call remove and addActor on the zona fields. setUpActors runs last, so the
        // sight is drawn above the birds, the shooter and the zones.
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    @Override
    public void setUpScreenElements() {
        // set the background texture of this screen
        setBackgroundTexture(Assets.img_fondo);

        // This local button has the same name as the zona11 field, so the checkCollision code that
        // removes and re-adds zona11 acts on the 196x202 field actor, not on this 900x140 strip.
        // At ratio 1 the strip covers x 0..900 and y 0..140 for the whole level.
        ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
        zona11.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

                // Pressing the strip while the sight is still gliding toward a touch point leaves
                // the sight in place. Otherwise the sight is taken off the stage, and the release
                // below builds a new centred one.
                super.touchUp(event, x, y, pointer, button);
                if (mira.hasActions()) return;
                mira.remove();

            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // getStage() returns null only for a detached actor. A release therefore rebuilds
                // the sight only after the press above removed it, and a release that follows a
                // press during movement does nothing.
                if (mira.getStage() != null) return;
                float w = 30;
                float h = 30;
                mira = new EmptyAbstractActor(w, h, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Centres the 30x30 sight on the screen. For example, with SCREEN_W 800 and
                // SCREEN_H 480, the sight's lower-left corner lands at (385, 225).
                float xPos = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                float yPos = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                mira.setPosition(xPos, yPos);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona11);
    }

    /**
     * Builds the two opening birds. Each loop body runs once (i is only 0), so the i % 2 test
     * always passes and each bird always gets its animation. The 80x80 Paloma made before each
     * loop is replaced at once by the 70x70 one made inside it.
     */
    private void setUpPaloma() {
        paloma = new Paloma(80, 80, true);

        final Random rnd = new Random();
        for (int i = 0; i < 1; i++) {
            paloma = new Paloma(70, 70, true);

            // Start height lies between one third of the stage height and one third plus one half.
            // With a 480-high stage, nextInt(240) gives 0..239 and adding 160 gives 160..399.
            // nextInt throws IllegalArgumentException if half the height truncates to zero or
            // less.
            float posY = (getStage().getHeight() / 2);
            posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
            paloma.setY(posY);
            // Starts 300 units past the right edge, so the bird appears from off screen instead of
            // popping in.
            paloma.setX(getStage().getWidth() + 300);
            if (i % 2 == 0) paloma.setAnimation(Assets.anim_paloma, true, true);
            // Speed is a fixed 250 here and 270 for the second bird, so the pair separate during
            // the pass. Both are constants despite the variable's name.
            float rndSpeed = 250;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
        }

        paloma2 = new Paloma(80, 80, true);

        final Random rnd2 = new Random();
        for (int i = 0; i < 1; i++) {
            paloma2 = new Paloma(70, 70, true);

            // Same height band as the first bird, drawn independently, so the two birds usually
            // fly at different heights.
            float posY = (getStage().getHeight() / 2);
            posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
            paloma2.setY(posY);
            paloma2.setX(getStage().getWidth() + 300);
            if (i % 2 == 0) paloma2.setAnimation(Assets.anim_paloma2, true, true);
            float rndSpeed = 270;
            paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma2);
        }
    }

    @Override
    public void setUpMenu() {

        // Both bodies start at (1300, 300) in world units and are never added here. The landing
        // tests at the top of checkCollision then have non-null actors from the first frame, and
        // those actors are far from the lines they are tested against.
        abatida = new Muerta(80, 80, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        abatida2 = new Muerta(80, 80, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        // bala2, raya2..raya4 and both lineapaloma fields begin as small actors that never join
        // the stage. checkCollision can test them from the first frame, and the real versions are
        // built when a shot or crossing happens.
        bala2 = new TestActor(35, 35, false);

        raya2 = new EmptyAbstractActor(20, 20, false);

        raya3 = new EmptyAbstractActor(20, 20, false);

        raya4 = new EmptyAbstractActor(20, 20, false);

        lineapaloma = new EmptyAbstractActor(35, 35, false);

        lineapaloma2 = new EmptyAbstractActor(35, 35, false);

        // Fixed decoration at (415, 20) times the world ratio. It is added before the shooter, so
        // the shooter is drawn over it where they overlap.
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 20);
        getStage().addActor(sentado);

        // The shooter starts with anim_parado at (360, 0). Every rebuild in checkCollision and the
        // reload listeners puts it back at this same position, so the bullet start points stay
        // consistent.
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // First round, 5x5. With ratio 1 and the shooter at (360, 0) sized 196x202, x = 360 + 202
        // / 5 = 400.4 and y = 0 + 196 / 5 = 39.2. X is taken from the height and Y from the width.
        bala = new TestActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
        getStage().addActor(bala);



        // First trigger line, 2 wide and 500 tall at x 950. When the first bird's rectangle
        // touches it, checkCollision changes the shooter's pose and prepares the next line.
        raya1 = new EmptyAbstractActor(2, 500, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // Added after the bullet and the line, so it is drawn over both where they overlap.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        // Shell icons sit at x 35 and x 10 near the bottom-left corner. The reload box later
        // appears at (10, 10) over them.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        // Kills start at 0 for this screen. Each of the four hit handlers adds one, and the 20th
        // kill switches to Nivel_2a.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        // Misses start at 0. They are counted when a bullet reaches the sight and when the first
        // bird reaches raya4, and the 4th miss returns to Pantalla_Menu.
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10, 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10, 450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 9;
        getStage().addActor(marcador);

        // Both sounds are loaded from the internal assets folder. setLooping is called with
        // instance id 0 before anything plays, and each later play(1) starts a new instance at
        // full volume.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
    }

    /**
     * Builds the starting sight last, so it sits above all other actors. The same 30x30 centred
     * construction is repeated in the strip button and in all three reload listeners, so a change
     * to the sight must be made in each.
     */
    private void setUpActors() {
        float w = 30;
        float h = 30;
        mira = new EmptyAbstractActor(w, h, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        float xPos = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float yPos = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(xPos, yPos);
        getStage().addActor(mira);
    }

    /**
     * The collision pass runs after the base class's render, once per frame. Each branch in it
     * only fires while its two rectangles overlap, so the level depends on being polled every
     * frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Polls fixed pairs in a fixed order: body landings, line crossings, first-bullet hits and
     * misses, then second-bullet hits and misses. A handler disarms itself by pointing the tested
     * field at a new actor that never joins the stage, instead of using a flag. Later branches in
     * the same pass see those replacements.
     */
    private void checkCollision() {


        // A falling body touching its ground line is swapped for a landed sprite 20 units lower.
        // remove() detaches abatida but keeps its coordinates, so getX and getY below still give
        // where it fell.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
            abatida.remove();
            // The old line stays on the stage with the img_plomo region. Only the field moves on
            // to a new 20x20 actor that is not on the stage, which keeps this branch from firing
            // again on the next frame.
            lineapaloma.setTextureRegion(Assets.img_plomo, false);
            lineapaloma = new EmptyAbstractActor(20, 20, false);
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma.setY(abatida.getY() - 20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
        }

        // Same landing step for the second body, using anim_muerta3 instead of anim_muerta4.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, lineapaloma2)) {
            abatida2.remove();
            lineapaloma2.setTextureRegion(Assets.img_plomo, false);
            lineapaloma2 = new EmptyAbstractActor(20, 20, false);
            muertapaloma2 = new EmptyAbstractActor(50, 50, true);
            muertapaloma2.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma2.setY(abatida2.getY() - 20);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);
        }

        // The first bird reached raya1. The shooter is rebuilt with anim_tirador1, and raya2 is
        // prepared at x 550 for the next check in the pass.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            // Removing zona11 and adding it again after the new shooter puts that zone back on
            // top. Later-added actors are drawn over, and hit before, the shooter sprite that
            // shares its rectangle.
            zona11.remove();
            tirador.remove();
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

        // The first bird reached raya2. The shooter switches to anim_tirador2, raya1 is rebuilt at
        // 950, and raya3 is placed at 350.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            zona11.remove();
            tirador.remove();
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

        // The first bird reached raya3. The shooter switches to anim_tirador3, and marcador is
        // taken off the stage. This branch arms no further line.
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

        // raya4 is placed at x 0 only by the two kill handlers for the first bird, so the
        // replacement bird must be shot before it reaches the left edge. Reaching it resets the
        // shooter to anim_parado and counts one miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
            zona11.remove();
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_parado, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);

            // For example, with three misses already recorded this one makes 4, and the player is
            // sent to Pantalla_Menu.
            fallos.falladas++;
            if (fallos.falladas >= 4) {
                // Game.setScreen hides this screen but does not dispose it, so both sounds are
                // stopped and released here. The rest of this collision pass still runs after the
                // switch.
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
        }





        //colisiones

        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            // The first bullet hit the first bird. bala and cartucho1 move on to new actors that
            // are not on the stage, so this pair cannot match again, and bala2 is loaded at the
            // shooter for the second shot.
            paloma.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new TestActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // Offset by one eighth: with the shooter at (360, 0) sized 196x202, bala2 starts at x
            // = 360 + 202 / 8 = 385.25 and y = 196 / 8 = 24.5. This is lower-left of the one-fifth
            // start used after a miss.
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            // The body starts at the bird's last position, which is still readable after remove().
            // Its velocidad.y is set to -450 before it joins the stage.
            abatida = new Muerta(60, 60, true);
            abatida.setY(paloma.getY() + (paloma.getWidth() / 8));
            abatida.setX(paloma.getX() + (paloma.getHeight() / 8));
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.velocidad.y = -450;
            getStage().addActor(abatida);
            // The ground line for this fall is at y 190 times the ratio. Being 900 wide and 1
            // tall, it meets the body anywhere in x 0..900.
            lineapaloma = new EmptyAbstractActor(900, 1, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);

            // Arms the left-edge line for the replacement bird, so letting that bird escape counts
            // as a miss.
            raya4 = new EmptyAbstractActor(2, 500, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);

            // The kill count is shared by all four hit handlers. The 20th kill from any of them
            // switches to Nivel_2a and releases the sounds.
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_2a(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }


            // The replacement bird starts 900 past the right edge and moves at 350, further out
            // and faster than the opening pair, and it uses anim_paloma2.
            paloma = new Paloma(70, 70, true);
            final Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(70, 70, true);

                float posY = (getStage().getHeight() / 2);
                posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 900);
                if (i % 2 == 0) paloma.setAnimation(Assets.anim_paloma2, true, true);
                float rndSpeed = 350;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);


                // Zones are removed and re-added so they become the last children of the stage,
                // drawn over and hit before the new bird. This also re-enables firing after the
                // tap that removed them. remove() on a zone already off the stage does nothing.
                zona1.remove();
                zona2.remove();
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


        }

        // Same first-bullet kill for the second bird. Its body falls to a line at y 180, and its
        // replacement uses anim_paloma. This bird never crosses raya4, so it cannot add a miss
        // that way.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            paloma2.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new TestActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setY(paloma2.getY() + (paloma2.getWidth() / 8));
            abatida2.setX(paloma2.getX() + (paloma2.getHeight() / 8));
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.velocidad.y = -450;
            getStage().addActor(abatida2);
            lineapaloma2 = new EmptyAbstractActor(900, 1, true);
            lineapaloma2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
            lineapaloma2.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma2);

            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_2a(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma2 = new Paloma(70, 70, true);
            final Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma2 = new Paloma(70, 70, true);

                float posY = (getStage().getHeight() / 2);
                posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
                paloma2.setY(posY);
                paloma2.setX(getStage().getWidth() + 900);
                if (i % 2 == 0) paloma2.setAnimation(Assets.anim_paloma, true, true);
                float rndSpeed = 350;
                paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma2);


                zona1.remove();
                zona2.remove();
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


        }

        // The first bullet reached the sight without touching a bird. The sight plays
        // anim_mira_rota, one miss is counted, and bala2 is loaded at the one-fifth offset, so the
        // player still has a second shot once the zones return.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            fallos.falladas++;
            if (fallos.falladas >= 4) {
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            bala2 = new TestActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 5));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 5));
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
        }

        // The second bullet hit the first bird. Besides the usual kill steps, the sight switches
        // to anim_vacia, and a reload box appears instead of the zones coming back. Firing resumes
        // only after the box is pressed and released.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida = new Muerta(60, 60, true);
            abatida.setY(paloma.getY() + (paloma.getWidth() / 8));
            abatida.setX(paloma.getX() + (paloma.getHeight() / 8));
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.velocidad.y = -450;
            getStage().addActor(abatida);

            // This body lands on a line at y 160, lower than the 190 used for a first-bullet kill
            // on the same bird.
            lineapaloma = new EmptyAbstractActor(900, 1, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);

            raya4 = new EmptyAbstractActor(2, 500, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);

            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_2a(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma = new Paloma(80, 80, true);

            final Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma = new Paloma(70, 70, true);

                float posY = (getStage().getHeight() / 2);
                posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 900);
                if (i % 2 == 0) paloma.setAnimation(Assets.anim_paloma, true, true);
                float rndSpeed = 350;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);


                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
                // The box is drawn at (10, 10) over the spent shell icons. It joins the stage
                // after the zones were removed, so it is the only tap target added by this branch.
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener(){
                    @Override
                    public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                        // Pressing the box hides the sight and rebuilds the shooter with
                        // anim_recarga. It also recreates both shells at their setUpMenu
                        // positions, plays cargar, and adds all zones back.
                        super.touchUp(event, x, y, pointer, button);
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
                        cartucho1.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
                        cartucho2.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho2);
                        cargar.play(1);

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
                    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                        // Releasing the box removes it, adds a new centred sight and loads a fresh
                        // bala at the one-fifth offset. The next tap fires the first round again,
                        // and bala2 is loaded only after bala's shot is settled.
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();

                        float w = 30;
                        float h = 30;
                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float xPos = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                        float yPos = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                        mira.setPosition(xPos, yPos);
                        getStage().addActor(mira);
                        bala = new TestActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }


        }

        // The second bullet hit the second bird. The flow matches the branch above, with abatida2,
        // a landing line at y 170 and a replacement using anim_paloma2.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
            paloma2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setY(paloma2.getY() + (paloma2.getWidth() / 8));
            abatida2.setX(paloma2.getX() + (paloma2.getHeight() / 8));
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.velocidad.y = -450;
            getStage().addActor(abatida2);

            lineapaloma2 = new EmptyAbstractActor(900, 1, true);
            lineapaloma2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
            lineapaloma2.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma2);

            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20) {
                getGame().setScreen(new Nivel_2a(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma2 = new Paloma(80, 80, true);

            final Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
                paloma2 = new Paloma(70, 70, true);

                float posY = (getStage().getHeight() / 2);
                posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
                paloma2.setY(posY);
                paloma2.setX(getStage().getWidth() + 900);
                if (i % 2 == 0) paloma2.setAnimation(Assets.anim_paloma2, true, true);
                float rndSpeed = 350;
                paloma2.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma2);

                zona1.remove();
                zona2.remove();
                zona3.remove();
                zona4.remove();
                zona5.remove();
                zona6.remove();
                zona7.remove();
                zona8.remove();
                zona9.remove();
                zona10.remove();
                zona11.remove();
                final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener(){
                    @Override
                    public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
                        cartucho1.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
                        cartucho2.setTextureRegion(Assets.img_cartucho, true);
                        getStage().addActor(cartucho2);
                        cargar.play(1);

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
                    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        float w = 30;
                        float h = 30;
                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float xPos = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                        float yPos = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                        mira.setPosition(xPos, yPos);
                        getStage().addActor(mira);
                        bala = new TestActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo, true);
                        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }

            // Ends the pass, so the second-bullet miss test below cannot run in the same frame as
            // this hit.
            return;
        }

        // The second bullet reached the sight without a kill. One miss is counted, the sight is
        // given anim_mira_rota and anim_vacia, and the reload box is shown, exactly as after a
        // second-shot kill.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            fallos.falladas++;
            if (fallos.falladas >= 4) {
                getGame().setScreen(new Pantalla_Menu(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            zona1.remove();
            zona2.remove();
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
            recarga.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                    // Reload press: same rebuild as in the hit branches, restoring shooter, shells
                    // and zones and playing cargar.
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1);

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
                public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                    // Reload release: removes the box and restores the sight and the first round
                    // at the one-fifth offset.
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float w = 30;
                    float h = 30;
                    mira = new EmptyAbstractActor(w, h, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float xPos = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
                    float yPos = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
                    mira.setPosition(xPos, yPos);
                    getStage().addActor(mira);
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
    }

    /**
     * Creates the eleven tap zones that fire the gun. Each zone plays its own anim_disparando pose
     * on the shooter, plays disparo and removes every zone, so no second tap fires until
     * checkCollision re-adds them. The zones form columns at x 0, 310, 460, 540 and 670, in rows
     * at y 140 and 320, plus zona11 over the shooter.
     */
    @Override
    public void setUpInfoPanel() {
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);


        // zona1 is added here and again after its listener is attached. Adding an actor that is
        // already a child moves it to the end, and nothing is added in between, so the order does
        // not change.
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                // The stage root listener still receives this touch as it bubbles up, so the sight
                // and bullets head for the tapped point at the same time as the pose and sound
                // start.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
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
        getStage().addActor(zona1);

        // zona2 starts at y 320, inside the top 10 units of zona1 (140 + 190 = 330). zona2 is
        // added later, so it wins taps in that overlap.
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        // zona3 spans x 310..450 at ratio 1, leaving a 10-unit strip after zona1's right edge at
        // 300 where a tap hits no zone.
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        // zona5 spans x 460..540, again leaving a 10-unit gap after zona3 ends at 450.
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        // zona7 spans x 670..970, the widest column on the right side of the screen.
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1);

                // Only this zone also arms a raya1 at x 1000. A bird reaching that point after
                // this shot triggers the anim_tirador1 pose, before the setUpMenu line at 950
                // would.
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

        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        // zona9 begins where zona5 ends (460 + 80 = 540) and runs to 660, short of zona7 at 670,
        // so a tap in 660..670 hits no zone.
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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

        // zona11 has the same 196x202 rectangle as the shooter at (360, 0). The raya handlers
        // re-add it after each shooter rebuild so it stays on top.
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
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
    }


    /**
     * Listens on the stage root, so touches anywhere reach it, including ones that bubble up from
     * the zones or the reload box.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);
                float destX = x;
                float destY = y;
                MoveTo(destX, destY, 0);

                // Actions.moveTo puts the actor's lower-left corner on the touch point, not its
                // centre. The sight takes 0.1 s and the bullets 0.09 s, so a bullet that touches
                // no bird ends up overlapping the sight, which checkCollision counts as a miss.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                // Both bullet fields get the move on every touch. A bullet that is not on the
                // stage is never advanced, because Stage.act only runs actions of actors in its
                // tree.
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private com.badlogic.gdx.scenes.scene2d.actions.MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }
        });
    }

    /**
     * Stops and releases both sounds when the screen is disposed. The level-switch paths in
     * checkCollision do the same before leaving, because Game.setScreen does not dispose the old
     * screen.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
