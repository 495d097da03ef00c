/*
 * Runs one shooting level on a scene2d stage. The constructor builds the scenery, targets,
 * shooter, tap zones and sight, and render then calls checkCollision on every frame to turn
 * rectangle overlaps into hits, misses, falls and respawns. A tap anywhere sends the sight and the
 * staged bullet toward the touch point, while a tap on a zone plays one of eleven firing
 * animations and the shot sound. The bala and bala2 fields form a two-shot cycle that ends in a
 * reload box. Twenty hits or six misses switch screens and release the three sounds.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel6;
import com.ralmeria.juego.pantallas.Pantalla_Nivel7;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Liebre;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.models.Vertical;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * The fields below start null and are filled only by the setUp methods the constructor calls, so
 * checkCollision and every listener assume construction has finished before the first render or
 * touch.
 */
public class Nivel_6 extends AbstractScreen implements IScreen {
    /**
     * Miss counter drawn on screen. Its public falladas field is raised by the raya4 and
     * rayaliebre crossings and by either bullet meeting the sight, and reaching 6 restarts this
     * level on a new Pantalla_Nivel6.
     */
    private FallosActor fallos;
    private MarcadorActor marcador;
    /**
     * Hit counter drawn on screen. abatidas rises once for each animal a bullet hits, and reaching
     * 20 moves on to Pantalla_Nivel7 after the preference is saved.
     */
    private PuntuacionActor puntuacion;
    /**
     * Opened in setUpMenu under the name "record-x" and written only in the hit-limit branches.
     * Each of those branches calls flush right after putLong, so the value is persisted before the
     * screen is left.
     */
    private Preferences pref;
    /**
     * Loaded in setUpMenu and owned by this screen. Each hit-limit and miss-limit branch stops and
     * disposes all three, and so does dispose.
     */
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    /**
     * Always the current actor for the perdiz tests: either a zero-size actor parked at
     * (1300,1300) scaled, or a 72x67 one given velocidad.y 250 after a liebre or paloma kill. It
     * is parked again after a first-shot hit and when bajada lands.
     */
    Vertical perdiz;
    Paloma paloma;
    /**
     * Descending actors for a killed paloma (abatida) and perdiz (bajada). Both start as zero-size
     * actors parked at (1300,1300) scaled and are replaced on each kill by a staged Muerta whose
     * velocidad.y is -400.
     */
    Muerta abatida;
    Muerta bajada;
    /**
     * Current liebre. Several branches reassign it, and the respawns after a liebre kill place the
     * new one at y=-110 scaled with speed 0.
     */
    Liebre liebre;
    /**
     * First shot of a loaded pair: a 5x5 actor staged at (440,80) scaled and moved toward each
     * tap. Whichever branch of checkCollision it triggers swaps it for an unstaged 20x20
     * TestActor.
     */
    private TestActor bala;
    /**
     * Second shot. It starts as an unstaged 35x35 actor and is staged at the same starting point
     * only after the first shot is resolved; resolving it puts up the reload box.
     */
    private TestActor bala2;

    // cartucho de la escopeta
    EmptyAbstractActor cartucho1;
    /**
     * Shell icons at the lower left: cartucho1 is paired with bala and cartucho2 with bala2. The
     * branch that resolves a shot swaps the matching field for an unstaged actor, and each reload
     * touchDown stages two fresh icons at (35,10) and (10,10) scaled.
     */
    EmptyAbstractActor cartucho2;
    /**
     * Sight actor. Each tap moves it so its lower-left corner lands on the touch point, which is
     * also where the bullets are sent. A bullet that meets no animal therefore ends up overlapping
     * the sight and is counted as a miss.
     */
    EmptyAbstractActor mira;
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertapaloma;
    /**
     * Vertical 2x500 crossing lines. raya1 at x=950, raya2 at 550 and raya3 at 350 (scaled) step
     * the shooter's animation as the paloma crosses them, each crossing setting up the next. raya4
     * at x=0 counts a miss.
     */
    EmptyAbstractActor raya1;
    /**
     * Eleven tap zones laid out by setUpInfoPanel. They are removed together after a tap and
     * re-added together once a shot is resolved or a reload starts.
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
     * Resting animation left where a liebre was hit, offset from the liebre's last position.
     */
    EmptyAbstractActor liebre_m;
    /**
     * Line at x=1050 scaled. A liebre whose rectangle reaches it is removed and counted as a miss,
     * and each first-shot paloma kill rebuilds it.
     */
    EmptyAbstractActor rayaliebre;
    EmptyAbstractActor rastrojo;
    EmptyAbstractActor rastrojo2;
    /**
     * Horizontal 900x1 lines staged under a falling kill. When abatida or bajada meets its line,
     * the first two branches of checkCollision swap in the resting animation.
     */
    EmptyAbstractActor lineapaloma;
    /**
     * encina1 is re-added after each new liebre so it stays last among the stage's children and is
     * therefore drawn over the liebre.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor lineaperdiz;
    /**
     * Seated figure, staged once in setUpMenu and not touched again here.
     */
    EmptyAbstractActor sentado;
    /**
     * Shooter actor. checkCollision and the reload listeners replace it with a new actor carrying
     * a different animation, removing the old one first so a single shooter stays on the stage.
     * The zone listeners play firing animations on whichever instance is current.
     */
    EmptyAbstractActor tirador;
    EmptyAbstractActor muerta;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya4;

    /**
     * The call order is a precondition. setUpLiebre re-adds encina1 from setUpScreenElements, and
     * the zone listeners and checkCollision use the shooter, counters and sounds from setUpMenu.
     * setUpActors runs last, so the sight is added after, and drawn above, everything else.
     */
    public Nivel_6(final Game game, String name) {
        super(game, name);
        setUpScreenElements();
        setUpPerdiz();
        setUpPaloma();
        setUpLiebre();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    @Override
    public void setUpScreenElements() {
        // The trees below are added from encina3 to encina1, farthest first, because scene2d draws
        // a stage's children in the order they were added.
        setBackgroundTexture(com.ralmeria.assets.Assets.img_fondo);
// Arboles al fondo
        encina3 = new EmptyAbstractActor(241f, 215f, true);
        encina3.setTextureRegion(com.ralmeria.assets.Assets.img_encina3, true);
        encina3.setPosition(720f * AppSettings.getWorldPositionXRatio(), 175f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
        encina2 = new EmptyAbstractActor(235f, 193f, true);
        encina2.setTextureRegion(com.ralmeria.assets.Assets.img_encina2, true);
        encina2.setPosition(340f * AppSettings.getWorldPositionXRatio(), 180f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);
        encina1 = new EmptyAbstractActor(288f, 291f, true);
        encina1.setTextureRegion(com.ralmeria.assets.Assets.img_encina1, true);
        encina1.setPosition(480f * AppSettings.getWorldPositionXRatio(), 130f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);
        // This local ButtonGame shadows the zona11 field. The 900x140 strip at the bottom-left
        // corner is therefore unaffected by the remove and re-add calls elsewhere, which all go
        // through the field.
        ButtonGame zona11 = MenuCreator.createCustomGameButton(null, com.ralmeria.assets.Assets.img_zona, com.ralmeria.assets.Assets.img_zona, 900f, 140f, true);
        zona11.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
// DOWN
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // While a tap's moveTo is still running, the sight is left alone. An idle sight is
                // taken off the stage so that the touchUp below rebuilds it.
                if (mira.hasActions()) return;
                mira.remove();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Rebuilds the sight only when touchDown removed it, so a tap on this strip puts a
                // fresh sight back at the screen centre instead of at the touch point.
                if (mira.getStage() != null) return;
                // add target actor
                final float WIDTH_TARGET = 30f;
                final float HEIGHT_TARGET = 30f;
                mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
                mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
                float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
                float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
                mira.setPosition(centerScreenPositionX, centerScreenPositionY);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona11);
    }

    /**
     * Creates a zero-size perdiz parked at (1300,1300) scaled and leaves it off the stage, so
     * checkCollision has a non-null perdiz from the first frame.
     */
    private void setUpPerdiz() {
        perdiz = new Vertical(0f, 0f, false);
        perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
    }
// parte de fuera de la pantalla

    private void setUpLiebre() {
        // This 80x80 Liebre is replaced inside the loop, which runs once with i=0. Only the 102x51
        // liebre is kept, and the animation branch always applies.
        liebre = new Liebre(80f, 80f, false);
        Random rnd = new Random();
        for (int i = 0; i < 1; i++) {
// posición inicial de la liebre DE ESPALDAS
            liebre = new Liebre(102f, 51f, false);
            // Starts at x=-600 scaled, with speed -300 passed to startMoving along with the stage
            // width. rayaliebre at x=1050 is the line it is later tested against.
            liebre.setPosition(-600f * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
            if (i % 2 == 0) liebre.setAnimation(com.ralmeria.assets.Assets.anim_liebre, true, true);
            final float speedX = -300;
            liebre.startMoving(getStage().getWidth(), speedX, true);
            getStage().addActor(liebre);
            // Re-adding encina1 after the liebre moves the tree to the end of the stage's
            // children, so it is drawn over the liebre.
            getStage().addActor(encina1);
        }
    }

    /**
     * Sends in the first paloma from beyond the right edge. As in setUpLiebre, the loop runs once
     * and overwrites the instance built before it.
     */
    private void setUpPaloma() {
// posición inicial de la paloma
        paloma = new Paloma(75f, 75f, true);
        Random rnd = new Random();
        for (int i = 0; i < 1; i++) {
// posición inicial de la paloma
            paloma = new Paloma(75f, 75f, true);
            // y is a random integer below half the stage height, plus a third of the height. For a
            // 480-high stage, nextInt(240) gives 0 to 239, plus 160, so y falls between 160 and
            // 399. nextInt needs a positive bound, so the stage must be at least 2 high.
            float random_y = getStage().getHeight() / 2f;
            random_y = rnd.nextInt((int) random_y) + (getStage().getHeight() / 3f);
            paloma.setY(random_y);
            // x is the stage width plus 900, which places the first paloma beyond the stage's
            // right edge.
            paloma.setX(getStage().getWidth() + 900);
            if (i % 2 == 0) paloma.setAnimation(com.ralmeria.assets.Assets.anim_paloma, true, true);
            final float speedX = 250f;
            // Speed 250 is passed along with the stage width; the palomas sent in after a kill use
            // 400.
            paloma.startMoving(getStage().getWidth(), speedX, true);
            getStage().addActor(paloma);
        }
    }

    /**
     * Builds the parked collision actors, the shooter, the first bullet, the first crossing lines,
     * the shells, the cover, the counters, the preference store and the sounds.
     */
    @Override
    public void setUpMenu() {
// actores que detectan el impacto de la escopeta
        abatida = new Muerta(0f, 0f, false);
        // Both fallers start as zero-size Muerta actors parked at (1300,1300) scaled and are not
        // staged. This gives the line tests in checkCollision non-null operands until a kill
        // replaces them.
        abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        bajada = new Muerta(0f, 0f, false);
        bajada.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        // These unstaged actors exist so that each pair in checkCollision has a non-null operand
        // from the first frame. raya2, raya3 and raya4 become 2x500 lines only when a crossing or
        // kill replaces them.
        lineapaloma = new EmptyAbstractActor(35f, 35f, false);
        lineaperdiz = new EmptyAbstractActor(35f, 35f, false);
        bala2 = new TestActor(35f, 35f, false);
        raya2 = new EmptyAbstractActor(20f, 20f, false);
        raya3 = new EmptyAbstractActor(20f, 20f, false);
        raya4 = new EmptyAbstractActor(20f, 20f, false);
        // The seated figure and the standing shooter are added before the bullet, so the 5x5
        // bullet at (440,80) scaled is drawn over the shooter's 196x202 area at (360,0).
        sentado = new EmptyAbstractActor(99f, 121f, true);
        sentado.setAnimation(com.ralmeria.assets.Assets.anim_sentado, true, true);
        sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        tirador = new EmptyAbstractActor(196f, 202f, true);
        tirador.setAnimation(com.ralmeria.assets.Assets.anim_parado, true, true);
        tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
// bala
        bala = new TestActor(5f, 5f, true);
        bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
        bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(bala);
// Raya que detecta si ha pasado la paloma
        raya1 = new EmptyAbstractActor(2f, 500f, true);
        // First crossing line, at x=950 scaled. A paloma reaching it starts the shooter's
        // animation sequence in checkCollision.
        raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
        getStage().addActor(raya1);
        cartucho1 = new EmptyAbstractActor(21f, 45f, true);
        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
// raya que detecta si has marcado la liebre
        rayaliebre = new EmptyAbstractActor(2f, 500f, true);
        // Watches the liebre: reaching x=1050 scaled counts a miss.
        rayaliebre.setPosition(1050f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        rayaliebre.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
        getStage().addActor(rayaliebre);
// Cartucho parte izquierda
        cartucho2 = new EmptyAbstractActor(21f, 45f, true);
        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
// Hierba frente
        rastrojo = new EmptyAbstractActor(91f, 48f, true);
        // Cover drawn over the perdiz. rastrojo at (770,80) is re-added after a perdiz spawns at
        // (780,70), and rastrojo2 at (100,140) after one spawns at (120,110).
        rastrojo.setTextureRegion(com.ralmeria.assets.Assets.img_rastrojo, true);
        rastrojo.setPosition(770f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);
// Hierba izquierda
        rastrojo2 = new EmptyAbstractActor(91f, 38f, true);
        rastrojo2.setTextureRegion(com.ralmeria.assets.Assets.img_rastrojo, true);
        rastrojo2.setPosition(100f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo2);
// Marco abatidas
        puntuacion = new PuntuacionActor(new BitmapFont());
        // The counters start at zero and marcador shows level 6. All three have their public
        // fields written directly before they are staged.
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 110f * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);
// Marco fallos
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10f * AppSettings.getWorldPositionXRatio(), 145f * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
// Marco nivel
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10f * AppSettings.getWorldPositionXRatio(), 450f * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 6;
        getStage().addActor(marcador);
        // The preference file and the key written later in the hit-limit branches are both
        // "record-x".
        pref = Gdx.app.getPreferences("record-x");
        // The sounds load from internal assets once per screen. The hit and miss limits dispose
        // them before the screen is left, and dispose does the same.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
    }

    /**
     * Creates the sight after everything else, so it is drawn above the scenery, the zones and the
     * bullet.
     */
    private void setUpActors() {
// add target actor
        final float WIDTH_TARGET = 30f;
        final float HEIGHT_TARGET = 30f;
        mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
        mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
        float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
        float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
        mira.setPosition(centerScreenPositionX, centerScreenPositionY);
        getStage().addActor(mira);
    }

    /**
     * Runs the inherited frame first and then checkCollision, so the collision tests see whatever
     * state the inherited render left behind.
     */
    @Override
    public void render(float deltaTime) {
        super.render(deltaTime);
        checkCollision();
    }

    /**
     * Tests a fixed list of actor pairs in a fixed order on each frame. A branch that fires
     * reassigns the fields it used to fresh actors, mostly unstaged, so later branches in the same
     * frame and all later frames test the new objects. The bala tests on animals run before the
     * bala test on the sight. A bullet overlapping an animal and the sight together therefore
     * scores the hit, and the sight test then sees the replacement bullet.
     */
    private void checkCollision() {
// COLISION PALOMA
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
            abatida.remove();
            lineapaloma.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            lineapaloma = new EmptyAbstractActor(20f, 20f, false);
            muertapaloma = new EmptyAbstractActor(50f, 50f, true);
            muertapaloma.setAnimation(com.ralmeria.assets.Assets.anim_muerta4, true, false);
            // remove only detaches abatida from the stage, so its coordinates are still readable
            // here.
            muertapaloma.setY(abatida.getY() - 20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
        }
// PERDIZ BAJANDO
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, lineaperdiz)) {
            bajada.remove();
            lineaperdiz.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            lineaperdiz = new EmptyAbstractActor(20f, 20f, false);
            muertaperdiz = new EmptyAbstractActor(45f, 45f, true);
            muertaperdiz.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_mu2, true, false);
            muertaperdiz.setY(bajada.getY() - 20);
            muertaperdiz.setX(bajada.getX());
            getStage().addActor(muertaperdiz);
            perdiz = new Vertical(0f, 0f, false);
            perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
        }
// Raya 950 en ORIGEN
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            tirador.remove();
            zona11.remove();
            raya1.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya1 = new EmptyAbstractActor(20f, 20f, false);
            tirador = new EmptyAbstractActor(196f, 202f, true);
            tirador.setAnimation(com.ralmeria.assets.Assets.anim_tirador1, true, false);
            tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya2 = new EmptyAbstractActor(2f, 500f, true);
            raya2.setPosition(550f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);
        }
// Raya 550
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            tirador.remove();
            zona11.remove();
            raya2.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20f, 20f, false);
            tirador = new EmptyAbstractActor(196f, 202f, true);
            tirador.setAnimation(com.ralmeria.assets.Assets.anim_tirador2, true, false);
            tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya1 = new EmptyAbstractActor(2f, 500f, true);
            raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(raya1);
            raya3 = new EmptyAbstractActor(2f, 500f, true);
            raya3.setPosition(350f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(raya3);
            getStage().addActor(zona11);
        }
// Raya 350
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            tirador.remove();
            zona11.remove();
            raya3.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20f, 20f, false);
            marcador.remove();
            tirador = new EmptyAbstractActor(196f, 202f, true);
            tirador.setAnimation(com.ralmeria.assets.Assets.anim_tirador3, true, false);
            tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }
// Raya 0 en paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
            zona11.remove();
            raya4.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20f, 20f, false);
            tirador = new EmptyAbstractActor(196f, 202f, true);
            tirador.setAnimation(com.ralmeria.assets.Assets.anim_parado, true, false);
            tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
            fallos.falladas++;
            // Leaving the level on six misses releases the three sounds this screen loaded; unlike
            // the hit limit, nothing is written to the preferences.
            if (fallos.falladas >= 6) {
                getGame().setScreen(new Pantalla_Nivel6(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
        }
// Resultado si la liebre llega a su raya
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
            liebre.remove();
            rayaliebre.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            rayaliebre = new EmptyAbstractActor(20f, 20f, false);
            fallos.falladas++;
            if (fallos.falladas >= 6) {
                getGame().setScreen(new Pantalla_Nivel6(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
        }
        // The first shot hits the liebre. The liebre is removed, liebre_m is left in its place,
        // bala2 is staged for the second shot, and a new perdiz is spawned behind rastrojo.
        if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {
            liebre.remove();
            bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala = new TestActor(20f, 20f, false);
            cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20f, 20f, false);
            liebre_m = new EmptyAbstractActor(80f, 30f, true);
            liebre_m.setAnimation(com.ralmeria.assets.Assets.anim_liebre_muerta, true, false);
            // The offsets put the resting animation 30 right of and 10 above the liebre's last
            // corner: a liebre at (200,150) leaves liebre_m at (230,160).
            liebre_m.setY(liebre.getY() + 10f);
            liebre_m.setX(liebre.getX() + 30f);
            getStage().addActor(liebre_m);
            getStage().addActor(encina1);
// Realiza el disparo con la bala
            bala2 = new TestActor(10f, 10f, true);
            // The second shot is 10x10 here, while other branches stage it at 20x20 or 5x5; all of
            // them start it at (440,80) scaled.
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
            bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
// PERDIZ SUBIENDO
            perdiz.remove();
            // The removed perdiz is replaced by a 72x67 one at (780,70) scaled with velocidad.y
            // 250, and the wing sound starts. rastrojo is then re-added so it is drawn over the
            // perdiz's starting spot.
            perdiz = new Vertical(72f, 67f, true);
            perdiz.setPosition(780f * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 250f;
            getStage().addActor(perdiz);
            getStage().addActor(rastrojo);
            aleteo.play(1.0f);
            puntuacion.abatidas++;
            // abatidas is compared with the long 20, so this branch fires on the twentieth hit.
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                // Stores 6 under "record-x" and flushes so the value reaches storage before the
                // level ends.
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// LIEBRE ENTRANDO DE ESPALDAS
            liebre = new Liebre(80f, 80f, false);
            Random rnd = new Random();
            for (int i = 0; i < 1; i++) {
// nueva posición inicial de la liebre DE ESPALDAS
                liebre = new Liebre(87f, 36f, false);
                // The replacement liebre is 87x36, placed at (-10,-110) scaled with speed 0; the
                // 80x80 instance built above the loop is overwritten.
                liebre.setPosition(-10f * AppSettings.getWorldPositionXRatio(), -110 * AppSettings.getWorldPositionYRatio());
                if (i % 2 == 0) liebre.setAnimation(com.ralmeria.assets.Assets.anim_liebre, true, true);
                final float speedX = 0;
                liebre.startMoving(getStage().getWidth(), speedX, true);
                getStage().addActor(liebre);
            }
            // Removing and re-adding every zone appends them to the end of the stage's children in
            // order zona1 to zona11. They are then drawn above, and hit-tested before, anything
            // added earlier in this branch, and zones removed by the last tap come back.
            zona1.remove();
            zona2.remove();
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
// PERDIZ SUBIENDO
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            perdiz.remove();
            bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala = new TestActor(20f, 20f, false);
            cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20f, 20f, false);
// Realiza el disparo con la bala
            bala2 = new TestActor(20f, 20f, true);
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
            bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            aleteo.stop();
// PERDIZ CAYENDO
            bajada = new Muerta(51f, 62f, true);
            // bajada must read the perdiz's coordinates, 15 above its corner, before the field is
            // reassigned to the parked actor two lines below. Swapping the order would start the
            // fall near (1300,1300) scaled.
            bajada.setY(perdiz.getY() + 15f);
            bajada.setX(perdiz.getX());
            perdiz = new Vertical(0, 0, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            bajada.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_cayendo, true, false);
            bajada.velocidad.y = -400f;
            getStage().addActor(bajada);
// LINEA 190 PERDIZ
            lineaperdiz = new EmptyAbstractActor(900f, 1f, true);
            // Landing line at y=190 scaled for this fall; the bala2 perdiz branch uses 200
            // instead.
            lineaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
            lineaperdiz.setTextureRegion(com.ralmeria.assets.Assets.img_linea, false);
            getStage().addActor(lineaperdiz);
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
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
        Random rnd;
        // The first shot hits the paloma. A falling abatida appears near it, raya4 and rayaliebre
        // are rebuilt, and a new paloma and a new liebre are sent in.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            paloma.remove();
            bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala = new TestActor(20f, 20f, false);
            cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20f, 20f, false);
// Realiza el disparo con la bala
            bala2 = new TestActor(20f, 20f, true);
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
            bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
// PALOMA CAYENDO
// LINEA 190 para abatida
            abatida = new Muerta(51f, 62f, true);
            // abatida starts 20 left of and 10 below the paloma's corner: a paloma at (500,300)
            // gives (480,290).
            abatida.setY(paloma.getY() - 10f);
            abatida.setX(paloma.getX() - 20f);
            abatida.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_mu, true, false);
            abatida.velocidad.y = -400f;
            getStage().addActor(abatida);
            // Landing line at y=190 scaled, which abatida meets in the first branch of
            // checkCollision.
            lineapaloma = new EmptyAbstractActor(900f, 1f, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(com.ralmeria.assets.Assets.img_linea, false);
            getStage().addActor(lineapaloma);
            // raya4 at x=0 and rayaliebre at x=1050 (scaled) are rebuilt so the next paloma and
            // liebre are again tested for crossing them.
            raya4 = new EmptyAbstractActor(2f, 500f, true);
            raya4.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(raya4);
            rayaliebre = new EmptyAbstractActor(2f, 500f, true);
            rayaliebre.setPosition(1050f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            rayaliebre.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(rayaliebre);
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// PALOMA ENTRANDO
            paloma = new Paloma(60f, 60f, true);
            rnd = new Random();
            for (int i = 0; i < 1; i++) {
// posición inicial de la paloma
                paloma = new Paloma(60f, 60f, true);
                float random_y = getStage().getHeight() / 2f;
                random_y = rnd.nextInt((int) random_y) + (getStage().getHeight() / 3f);
                paloma.setY(random_y);
                paloma.setX(getStage().getWidth() + 1200);
                if (i % 2 == 0) paloma.setAnimation(com.ralmeria.assets.Assets.anim_paloma2, true, true);
                final float speedX = 400f;
                paloma.startMoving(getStage().getWidth(), speedX, true);
                getStage().addActor(paloma);
            }
            getStage().addActor(encina1);
// LIEBRE ENTRANDO DE ESPALDAS
            liebre.remove();
            liebre = new Liebre(80f, 80f, false);
            rnd = new Random();
            for (int i = 0; i < 1; i++) {
// posición inicial de la liebre DE ESPALDAS
                liebre = new Liebre(99f, 48f, false);
                liebre.setPosition(-50f * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
                if (i % 2 == 0) liebre.setAnimation(com.ralmeria.assets.Assets.anim_liebre, true, true);
                final float speedX = -300;
                liebre.startMoving(getStage().getWidth(), speedX, true);
                getStage().addActor(liebre);
                getStage().addActor(encina1);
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
        // The first shot reached the sight without hitting an animal, so it is a miss. The sight
        // shows its broken animation before returning to anim_mira, cartucho1 is retired, and
        // bala2 is staged as a 5x5 second shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            mira.setAnimationMomentary(com.ralmeria.assets.Assets.anim_mira_rota, true, com.ralmeria.assets.Assets.anim_mira, true, false);
            bala.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            bala = new TestActor(20f, 20f, false);
            // After this reassignment, raya4 refers to an unstaged 20x20 actor rather than the
            // line at x=0.
            raya4.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20f, 20f, false);
            cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20f, 20f, false);
            fallos.falladas++;
            if (fallos.falladas >= 6) {
                getGame().setScreen(new Pantalla_Nivel6(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
            bala2 = new TestActor(5f, 5f, true);
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
            bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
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
// LIEBRE MUERTA
        if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {
            liebre.remove();
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala2 = new TestActor(20f, 20f, false);
            cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20f, 20f, false);
            mira.setAnimationMomentary(com.ralmeria.assets.Assets.anim_vacia, false, com.ralmeria.assets.Assets.anim_vacia, false, false);
            liebre_m = new EmptyAbstractActor(80f, 30f, true);
            liebre_m.setAnimation(com.ralmeria.assets.Assets.anim_liebre_muerta, true, false);
            // Here liebre_m sits 40 right of the liebre's corner at the same height, unlike the 30
            // and 10 offsets used for a first-shot kill.
            liebre_m.setY(liebre.getY());
            liebre_m.setX(liebre.getX() + 40f);
            getStage().addActor(liebre_m);
// PERDIZ SUBIENDO
            perdiz.remove();
            perdiz = new Vertical(72f, 67f, true);
            perdiz.setPosition(780f * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 250f;
            getStage().addActor(perdiz);
            getStage().addActor(rastrojo);
            aleteo.play(1.0f);
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// LIEBRE ENTRANDO DE ESPALDAS
            liebre = new Liebre(80f, 80f, false);
            new Random();
            for (int i = 0; i < 1; i++) {
                liebre = new Liebre(87f, 36f, false);
                liebre.setPosition(-10f * AppSettings.getWorldPositionXRatio(), -110 * AppSettings.getWorldPositionYRatio());
                if (i % 2 == 0) liebre.setAnimation(com.ralmeria.assets.Assets.anim_liebre, true, true);
                final float speedX = 0;
                liebre.startMoving(getStage().getWidth(), speedX, true);
                getStage().addActor(liebre);
                getStage().addActor(encina1);
            }
// recargando arma
            EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
            recarga.setAnimation(com.ralmeria.assets.Assets.anim_caja, true, true);
            recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
// quita el tirador y pone la recarga
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196f, 202f, true);
                    tirador.setAnimation(com.ralmeria.assets.Assets.anim_recarga, true, false);
                    tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
// quita los cartuchos y pone las cartucheras
                    cartucho1 = new EmptyAbstractActor(21f, 45f, true);
                    // New shell actors are staged and assigned, so cartucho1 and cartucho2 again
                    // refer to staged icons for the next pair of shots.
                    cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21f, 45f, true);
                    cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    cargar.play(1.0f);
// recargando arma
                    zona1.remove();
                    zona2.remove();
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

                // UP
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // touchUp finishes the reload. The box goes away, a fresh sight appears at the
                    // screen centre, and a new 5x5 bala is staged at (440,80) scaled to start the
                    // next pair. bala2 stays retired until this bala is resolved.
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    // add target actor
                    final float WIDTH_TARGET = 30f;
                    final float HEIGHT_TARGET = 30f;
                    mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
                    mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
                    float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
                    float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
                    mira.setPosition(centerScreenPositionX, centerScreenPositionY);
                    getStage().addActor(mira);
                    bala = new TestActor(5f, 5f, true);
                    bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
                    bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
        // The second shot hits the perdiz. The fall matches the first-shot case except that bajada
        // starts 20 left and 10 below the corner, the landing line is at y=200, and a reload box
        // is offered.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
            perdiz.remove();
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala2 = new TestActor(5f, 5f, false);
            cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20f, 20f, false);
            aleteo.stop();
            mira.setAnimationMomentary(com.ralmeria.assets.Assets.anim_vacia, false, com.ralmeria.assets.Assets.anim_vacia, false, false);
            bajada = new Muerta(51f, 62f, true);
            bajada.setY(perdiz.getY() - 10f);
            bajada.setX(perdiz.getX() - 20f);
            bajada.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_cayendo, true, false);
            bajada.velocidad.y = -400f;
            getStage().addActor(bajada);
            lineaperdiz = new EmptyAbstractActor(900f, 1f, true);
            lineaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio());
            lineaperdiz.setTextureRegion(com.ralmeria.assets.Assets.img_linea, false);
            getStage().addActor(lineaperdiz);
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// recargando caja
            EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
            recarga.setAnimation(com.ralmeria.assets.Assets.anim_caja, true, true);
            recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
// quita el tirador y pone la recarga
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196f, 202f, true);
                    tirador.setAnimation(com.ralmeria.assets.Assets.anim_recarga, true, false);
                    tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
// quita los cartuchos y pone las cartucheras
                    cartucho1 = new EmptyAbstractActor(21f, 45f, true);
                    cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21f, 45f, true);
                    cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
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

                // UP
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    // add target actor
                    final float WIDTH_TARGET = 30f;
                    final float HEIGHT_TARGET = 30f;
                    mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
                    mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
                    float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
                    float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
                    mira.setPosition(centerScreenPositionX, centerScreenPositionY);
                    getStage().addActor(mira);
                    bala = new TestActor(5f, 5f, true);
                    bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
                    bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
        // The second shot hits the paloma. The branch adds a falling abatida, a landing line at
        // y=160, raya4 at x=0, a perdiz at (120,110) behind rastrojo2, a new paloma and a reload
        // box.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
// PALOMA CAYENDO
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala2 = new TestActor(5f, 5f, false);
            cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20f, 20f, false);
            mira.setAnimationMomentary(com.ralmeria.assets.Assets.anim_vacia, false, com.ralmeria.assets.Assets.anim_vacia, false, false);
            abatida = new Muerta(55f, 55f, true);
            // The offsets are one eighth of the paloma's size: a 60x60 paloma at (500,300) gives
            // abatida at (507.5,307.5).
            abatida.setY(paloma.getY() + paloma.getWidth() / 8);
            abatida.setX(paloma.getX() + paloma.getHeight() / 8);
            abatida.setAnimation(com.ralmeria.assets.Assets.anim_muerta, true, false);
            abatida.velocidad.y = -400f;
            getStage().addActor(abatida);
            lineapaloma = new EmptyAbstractActor(900f, 1f, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(com.ralmeria.assets.Assets.img_linea, false);
            getStage().addActor(lineapaloma);
            raya4 = new EmptyAbstractActor(2f, 500f, true);
            raya4.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            getStage().addActor(raya4);
// PERDIZ SUBIENDO
            perdiz.remove();
            // Unlike the liebre-kill spawns at (780,70), this perdiz starts at (120,110) scaled,
            // so rastrojo2 at (100,140) is the cover re-added over it.
            perdiz = new Vertical(72f, 67f, true);
            perdiz.setPosition(120f * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(com.ralmeria.assets.Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 250f;
            getStage().addActor(perdiz);
            getStage().addActor(rastrojo2);
            aleteo.play(1.0f);
            puntuacion.abatidas++;
            if (puntuacion.abatidas >= 20L) {
                getGame().setScreen(new Pantalla_Nivel7(getGame(), ""));
                pref.putLong("record-x", 6);
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// PALOMA ENTRANDO
            paloma = new Paloma(75f, 75f, true);
            rnd = new Random();
            for (int i = 0; i < 1; i++) {
// posición inicial de la paloma
                paloma = new Paloma(50f, 65f, true);
                float random_y = getStage().getHeight() / 2f;
                random_y = rnd.nextInt((int) random_y) + (getStage().getHeight() / 3f);
                paloma.setY(random_y);
                paloma.setX(getStage().getWidth() + 1200);
                if (i % 2 == 0) paloma.setAnimation(com.ralmeria.assets.Assets.anim_perdiz, true, true);
                final float speedX = 400f;
                paloma.startMoving(getStage().getWidth(), speedX, true);
                getStage().addActor(paloma);
                getStage().addActor(encina1);
// recargando arma
                EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
                recarga.setAnimation(com.ralmeria.assets.Assets.anim_caja, true, true);
                recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        mira.remove();
                        tirador.remove();
                        tirador = new EmptyAbstractActor(196f, 202f, true);
                        tirador.setAnimation(com.ralmeria.assets.Assets.anim_recarga, true, false);
                        tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);
                        cartucho1 = new EmptyAbstractActor(21f, 45f, true);
                        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21f, 45f, true);
                        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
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

                    // UP
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                        recarga.remove();
                        // add target actor
                        final float WIDTH_TARGET = 30f;
                        final float HEIGHT_TARGET = 30f;
                        mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
                        mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
                        float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
                        float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
                        mira.setPosition(centerScreenPositionX, centerScreenPositionY);
                        getStage().addActor(mira);
                        bala = new TestActor(5f, 5f, true);
                        bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
                        bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }
        }
        // The second shot reached the sight without hitting an animal. The sight breaks and then
        // shows anim_vacia, raya4 and cartucho2 are retired, a miss is counted, and a reload box
        // is offered.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(com.ralmeria.assets.Assets.anim_mira_rota, true, com.ralmeria.assets.Assets.anim_vacia, false, false);
            raya4.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20f, 20f, false);
            bala2.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, false);
            bala2 = new TestActor(20f, 20f, false);
            cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20f, 20f, false);
            fallos.falladas++;
            if (fallos.falladas >= 6) {
                getGame().setScreen(new Pantalla_Nivel6(getGame(), ""));
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
                aleteo.stop();
                aleteo.dispose();
            }
// recargando arma
            EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
            recarga.setAnimation(com.ralmeria.assets.Assets.anim_caja, true, true);
            recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196f, 202f, true);
                    tirador.setAnimation(com.ralmeria.assets.Assets.anim_recarga, true, false);
                    tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    cartucho1 = new EmptyAbstractActor(21f, 45f, true);
                    cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21f, 45f, true);
                    cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(com.ralmeria.assets.Assets.img_cartucho, true);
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
                    // add target actor
                    final float WIDTH_TARGET = 30f;
                    final float HEIGHT_TARGET = 30f;
                    mira = new EmptyAbstractActor(WIDTH_TARGET, HEIGHT_TARGET, true);
                    mira.setAnimation(com.ralmeria.assets.Assets.anim_mira, true, true);
// Posiciona la mira en el centro de la pantalla
                    float centerScreenPositionX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
                    float centerScreenPositionY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);
                    mira.setPosition(centerScreenPositionX, centerScreenPositionY);
                    getStage().addActor(mira);
                    bala = new TestActor(5f, 5f, true);
                    bala.setTextureRegion(com.ralmeria.assets.Assets.img_plomo, true);
                    bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }
            });
            getStage().addActor(recarga);
        }
    }

    /**
     * Lays out eleven tap zones in five columns of two rows, plus one over the shooter. Each zone
     * plays its own firing animation and the shot sound, then clears every zone.
     */
    @Override
    public void setUpInfoPanel() {
        // Widths pair with the columns: 300 at x=0, 140 at 310, 80 at 460, 120 at 540 and 300 at
        // 670. Lower zones are 190 high from y=140, and upper zones are 230 high from y=320.
        zona1 = new EmptyAbstractActor(300f, 190f, true);
        zona1.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona2 = new EmptyAbstractActor(300f, 230f, true);
        zona2.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona3 = new EmptyAbstractActor(140f, 190f, true);
        zona3.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona4 = new EmptyAbstractActor(140f, 230f, true);
        zona4.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona5 = new EmptyAbstractActor(80f, 190f, true);
        zona5.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona6 = new EmptyAbstractActor(80f, 230f, true);
        zona6.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona7 = new EmptyAbstractActor(300f, 190f, true);
        zona7.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona8 = new EmptyAbstractActor(300f, 230f, true);
        zona8.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona9 = new EmptyAbstractActor(120f, 190f, true);
        zona9.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona10 = new EmptyAbstractActor(120f, 230f, true);
        zona10.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
        zona11 = new EmptyAbstractActor(196f, 202f, true);
        zona11.setTextureRegion(com.ralmeria.assets.Assets.img_zona, true);
// DISPARO
        zona1.setPosition(0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Plays anim_disparando1 on the current shooter with anim_parado as the follow-up
                // animation, then plays the shot sound at full volume.
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando1, true, com.ralmeria.assets.Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // All zones leave the stage after one tap. Later taps fire no animation or sound
                // until a checkCollision branch or a reload re-adds them.
                zona1.remove();
                zona2.remove();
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
        // zona2 is the upper zone of the left column. The two rows overlap between y=320 and 330,
        // where the later-added upper zone receives the tap.
        zona2.setPosition(0f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando2, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona3.setPosition(310f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando3, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona4.setPosition(310f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando4, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona5.setPosition(460f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando5, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona6.setPosition(460f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando6, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona7.setPosition(670f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando7, true, com.ralmeria.assets.Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // Only zona7 also rebuilds raya1, at x=1000 scaled rather than 950, so a shot from
                // this region sets up the paloma crossing sequence again.
                raya1 = new EmptyAbstractActor(2f, 500f, true);
                raya1.setPosition(1000f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(com.ralmeria.assets.Assets.img_raya_r, false);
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
        zona8.setPosition(670f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando8, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        // zona9 fills the gap between zona5, which ends at 540, and zona7, which starts at 670,
        // covering 540 to 660.
        zona9.setPosition(540f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando9, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        zona10.setPosition(540f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando10, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
        // zona11 shares the shooter's 196x202 rectangle at (360,0) scaled, which is why the
        // crossing branches re-add it after each new shooter.
        zona11.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(com.ralmeria.assets.Assets.anim_disparando11, true, com.ralmeria.assets.Assets.anim_parado, true, false);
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
    }

    /**
     * Registers one listener on the stage root. Touches on any actor bubble up to it, so zone
     * taps, strip taps and reload taps also move the sight and bullets.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            // DOWN
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // x and y arrive in stage coordinates because the listener sits on the root, and
                // they become the lower-left target for the moves below.
                float destinationX = (x);
                float destinationY = (y);
                MoveTo(destinationX, destinationY, 0.0f);
                // The sight takes 0.10 s and the bullets 0.09 s. For a tap at (400,300), the 5x5
                // bullet ends at 400 to 405 and the 30x30 sight at 400 to 430, so the two overlap
                // when nothing else was hit.
                mira.addAction(Actions.moveTo(destinationX, destinationY, 0.10f));
                // Actions advance only while their actor is staged and acted on, so a retired
                // unstaged bullet receives the move but stays where it is.
                bala.addAction(Actions.moveTo(destinationX, destinationY, 0.09f));
                bala2.addAction(Actions.moveTo(destinationX, destinationY, 0.09f));
            }

            // UP
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float destinationX, float destinationY, float v) {
                return null;
            }
        });
    }

    /**
     * Stops and releases the three sounds; the limit branches in checkCollision do the same before
     * switching screens.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
        aleteo.stop();
        aleteo.dispose();
    }
}
