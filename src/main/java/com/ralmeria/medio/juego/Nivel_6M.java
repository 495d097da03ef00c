/*
 * Runs one level of a shooting game on a libGDX stage: scripted birds fly across a field, each tap
 * sends a shot from the shooter sprite toward the touch point, and a collision pass run every
 * frame settles hits, misses and escapes. The constructor builds every actor in a fixed order, and
 * checkCollision then changes state by pointing shared fields such as bala, bala2, mira, tirador
 * and the bird fields at fresh actors. Touch zones pick the shot animation and sound, a listener
 * on the stage root moves the aim marker and the shots, and after the second shot a reload box
 * re-arms the first one. A black overlay that fades to full opacity over six seconds closes the
 * level in both end states.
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
 * Relies on how a libGDX stage orders its children: later-added actors draw above earlier ones and
 * are hit-tested first for touches, and addActor on an actor already in the stage moves it to the
 * top. Many steps below re-add actors only to restore that order.
 */
public class Nivel_6M extends AbstractScreen implements IScreen {

    /**
     * Hit counter actor. Its public abatidas field starts at 0, goes up by one for each bird
     * struck by either shot, and is compared with exactly 20 after every increment.
     */
    private PuntuacionActor puntuacion;
    /**
     * Miss counter actor. falladas goes up when a shot ends on the aim marker, when paloma2 passes
     * raya_iz and when paloma6 passes raya_de, and the level ends when it reaches exactly 6.
     */
    private FallosActor fallos;
    /**
     * Label actor given nivel 6 in setUpMenu; it is taken off the stage the first time paloma
     * meets raya2.
     */
    private MarcadorActor marcador;
    /**
     * Most of these fields are reassigned while the level runs: a spent actor is swapped for a new
     * one that is never added to the stage, so the field stays non-null for the next frame's
     * tests. bala and bala2 are the two shots, zona1 to zona12 the touch regions, linea150,
     * linea170 and linea190 the ground lines at y 120, 170 and 190, and the raya fields vertical
     * 2x1000 markers.
     */
    EmptyAbstractActor bala, bala2, linea150, linea170, linea190, linea_plumas, raya1, raya_iz, raya_de, sentado, tirador, mira,
            cartucho1, cartucho2, rastrojo, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12,
            encina3, negro, muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4, muertapaloma6, muertaperdiz, muertaperdiz2, recarga, raya2, raya3;
    /**
     * Preferences file named nivel_medio. It is written only when the hit count reaches 20.
     */
    private Preferences preferente;
    /**
     * All four are loaded in setUpMenu. Each fade-out callback stops and disposes all four, while
     * dispose() handles only disparo and cargar.
     */
    Sound disparo, cargar, aleteo, aleteo2;

    /**
     * Zero-duration action set to alpha 0, so negro is fully transparent from the first stage
     * update.
     */
    AlphaAction alpha;
    /**
     * Six-second fade to opaque. Each end-of-level branch builds it again before attaching it to
     * negro.
     */
    AlphaAction alpha2;

    /**
     * Main dove. A hit on it by either shot clears the whole flight and spawns the next one, and
     * it is the only bird tested against raya1, raya2 and raya3, which change the shooter pose.
     */
    Paloma paloma;
    /**
     * paloma2 is the only Paloma2 whose passing of raya_iz counts as a miss.
     */
    Paloma2 paloma2;
    /**
     * Launched from paloma2's last position whenever paloma is hit. Passing raya_iz retires it
     * without counting a miss.
     */
    Paloma2 paloma2bis;
    /**
     * paloma3 and paloma4 enter from above after a 7.5 second delay and grow through scaleTo.
     * paloma5 crosses right to left and paloma6 left to right, and only paloma6 adds a miss when
     * it leaves.
     */
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
    /**
     * perdiz rises from y -100, below the stubble, and perdiz2 enters low from x 1785. Neither has
     * an escape check.
     */
    Tren perdiz;
    Tren perdiz2;
    /**
     * Feather puff dropped where a bird is hit. It is removed, with no sprite left behind, when it
     * meets linea150.
     */
    Tren plumas;
    /**
     * Falling bodies. Each Muerta falls until checkCollision sees it meet its ground line, where a
     * static death sprite takes its place.
     */
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida6;
    /**
     * Falling partridges; bajada belongs to perdiz and bajada2 to perdiz2.
     */
    Muerta bajada;
    Muerta bajada2;


    /**
     * The call order matters. setUpMenu creates tirador before bala reads its size. setUpInfoPanel
     * adds the zones after the birds and shooter, so the zones sit above them for touches.
     * setUpActors adds mira last, so it draws over everything built before it. All zona fields
     * exist before the first render, which checkCollision needs.
     */
    public Nivel_6M(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    @Override
    public void setUpScreenElements() {
        // negro is added first, so it stays under everything until an end-of-level branch re-adds
        // it on top. The 990x590 size covers the play field.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo);
        // Oak sprite, 281x281, placed at (680,140) scaled by the world ratios above the
        // background.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680.0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
    }

    /**
     * Opening flight. Both doves start at x 1500 scaled and follow action scripts; rotateTo with a
     * duration of 0 snaps the tilt at the start of each leg.
     */
    private void setUpPaloma() {
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 220f * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // paloma2 path: moveTo (1200,200) in 1 s, up by 200 in 2 s to (1200,400), then by
        // (-250,-200) in 3 s, ending at (950,200).
        paloma2.addAction(Actions.sequence(Actions.moveTo(1200f, 200f, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -200, 3), Actions.rotateTo(10, 0))));
        float rndSpeed2 = 300f;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);
        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // paloma path: moveTo (1050,150) in 1 s, up to (1050,350) in 2 s, then by (-250,-100) in 2
        // s, ending at (800,250).
        paloma.addAction(Actions.sequence(Actions.moveTo(1050, 150, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2), Actions.rotateTo(10, 0))));
        float rndSpeed = 300f;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }

    /**
     * Builds most of the play field rather than a menu: parked placeholder birds and bodies, the
     * ground lines, the shooter, the first shot, the side markers, the shells, the counters, the
     * preferences and the sounds.
     */
    @Override
    public void setUpMenu() {
        // Placeholders exist so checkCollision can test every field from the first frame without
        // null checks. They are never staged, and at x 1300 they lie right of the 900-wide ground
        // lines at ratio 1.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        plumas = new Tren(135, 135, false);
        plumas.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        // The second shot starts off the stage. The stage listener still gives it moveTo actions
        // on each touch, but actions only run on actors that the stage updates, so it stays put
        // until a first-shot outcome stages a new bala2.
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);
        // Sits at y 120 despite its name. abatida, abatida2, bajada, bajada2 and plumas are
        // grounded on this line.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
        // Ground line at y 170; only abatida6, the body from paloma6, is tested against it.
        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
        // Ground line at y 190, used for abatida3 and abatida4, the head-on birds.
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea_plumas);

        // Seated figure beside the shooter, drawn below tirador because it is added first.
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        // Shooter, 196x202 at (360,0) scaled. Its position and size set every spawn point for bala
        // and bala2, and zona11 covers the same rectangle.
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
        // First shot spawn: Y is tirador.y plus width/5 (196/5 = 39.2) and X is tirador.x plus
        // height/5 (202/5 = 40.4), so at ratio 1 it starts at (400.4, 39.2).
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);
        // Marker at x 950. When paloma meets it, tirador switches to anim_tirador1. zona7's
        // handler can replace it with a taller marker at x 1000.
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
        // Left exit marker at x -50. paloma2 reaching it counts a miss, while paloma2bis and
        // paloma5 are retired without one.
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
        // Right exit marker at x 1150. paloma6 reaching it counts a miss.
        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);
        // Shell icons for the two shots. Outcomes of bala remove cartucho1 at x 35, outcomes of
        // bala2 remove cartucho2 at x 10, and pressing the reload box puts both back.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
        // Stubble at (740,0). Each new flight re-adds it after the birds, so it draws above
        // perdiz, which starts at y -100 beneath it.
        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 110f * AppSettings.getWorldPositionYRatio());
        // The counters are public fields. Reset to 0 here, they only ever increase while the
        // screen runs.
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10f * AppSettings.getWorldPositionXRatio(), 145f * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10f * AppSettings.getWorldPositionXRatio(), 450f * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 6;
        getStage().addActor(marcador);
        // Opened here and written later, with a flush, only in the branches where the hit count
        // reaches 20.
        preferente = Gdx.app.getPreferences("nivel_medio");
        // Gdx.files.internal resolves the names against the app's bundled internal assets.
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
     * Builds the aim marker. It is 30x30 and centred by taking half its size, 15, off the
     * half-screen point on each axis. The reload release and zona12 rebuild it the same way.
     */
    private void setUpActors() {
        float Width = 30f, Height = 30;
        mira = new EmptyAbstractActor(Width, Height, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);
    }

    @Override
    public void render(float delta) {
        // checkCollision runs once per frame after the base render. A pair that overlaps in a
        // frame is handled within that same call, and the replacement actors take part from the
        // next frame on.
        super.render(delta);
        checkCollision();
    }

	/**
	 * Level screen of the medio package. Each round has two shots: bala first, then bala2, which
	 * appears beside the tirador once the first shot resolves. After the second shot the recarga box
	 * must be pressed and released before a new bala exists. Reaching 20 in puntuacion.abatidas stores
	 * nivel_medio = 6 and fades to Pantalla_medio. Reaching 6 in fallos.falladas fades to the same
	 * screen without storing anything.
	 */
	// Comprueba las colisiones de aves, balas, mira y lineas del escenario
	private void checkCollision() {
		// Each ground check swaps the body for a non-looping death sprite at its spot, here 10
		// above its y, and parks the field as an unstaged placeholder at (1300,300) scaled. The
		// placeholder lies right of the 900-wide line, so the test turns false on the next frame
		// and each body lands once.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
			abatida.remove();
			muertapaloma = new EmptyAbstractActor(50, 50,true);
			muertapaloma.setAnimation(Assets.anim_muerta3, true,false);
			muertapaloma.setY(abatida.getY()+10);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			// The placeholder is 80x80 and only has to stay clear of linea150; it is never drawn.
			abatida=new Muerta(80, 80,false);
			abatida.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
		
		}
		// abatida2 serves the paloma2, paloma2bis and paloma5 falls; its sprite is a smaller 40x40
		// using anim_muerta2.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
			abatida2.remove();
			muertapaloma2 = new EmptyAbstractActor(40, 40,true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true,false);
			muertapaloma2.setY(abatida2.getY()+10);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			abatida2=new Muerta(80, 80,false);
			abatida2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
			
		}
	
		
		// paloma6's body lands on linea170 at y 170. The sprite sits 20 below and 10 right of
		// where the body met the line.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
			abatida6.remove();
			muertapaloma6 = new EmptyAbstractActor(45, 45,true);
			muertapaloma6.setAnimation(Assets.anim_muerta3, true,false);
			muertapaloma6.setY(abatida6.getY()-20);
			muertapaloma6.setX(abatida6.getX()+10);
			getStage().addActor(muertapaloma6);
			abatida6=new Muerta(80, 80,false);
			abatida6.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
		
		}
		
		// The head-on birds land on linea190 at y 190, with the sprite 20 below the body.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
			abatida3.remove();
			muertapaloma3 = new EmptyAbstractActor(40, 40,true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true,false);
			muertapaloma3.setY(abatida3.getY()-20);
			muertapaloma3.setX(abatida3.getX());
			getStage().addActor(muertapaloma3);
			abatida3 = new Muerta(80, 80,false);
			abatida3.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
			
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
			abatida4.remove();
			muertapaloma4 = new EmptyAbstractActor(40, 40,true);
			muertapaloma4.setAnimation(Assets.anim_muerta4, true,false);
			muertapaloma4.setY(abatida4.getY()-20);
			muertapaloma4.setX(abatida4.getX());
			getStage().addActor(muertapaloma4);
			abatida4 = new Muerta(80, 80,false);
			abatida4.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
		
		}
		// bajada's placeholder is parked at (1300,1300) scaled, well clear of every line.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
			bajada.remove();
			muertaperdiz = new EmptyAbstractActor(50, 50,true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true,false);
			muertaperdiz.setY(bajada.getY()+20);
			muertaperdiz.setX(bajada.getX());
			getStage().addActor(muertaperdiz);
			bajada=new Muerta(80,80,false);
			bajada.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			
		}
		
		// Feathers simply vanish at the line, and the field is parked off-stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(plumas, linea150)) {
			plumas.remove();
			plumas=new Tren(80,80,false);
			plumas.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
			bajada2.remove();
			muertaperdiz2 = new EmptyAbstractActor(55, 55,true);
			muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true,false);
			muertaperdiz2.setY(bajada2.getY()+20);
			muertaperdiz2.setX(bajada2.getX());
			getStage().addActor(muertaperdiz2);
			bajada2=new Muerta(80,80,false);
			bajada2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(300)*AppSettings.getWorldPositionYRatio());
			
		}
		
		// paloma changes the shooter pose in steps. Meeting raya1 at 950 gives anim_tirador1.
		// Meeting raya2 at 550 gives anim_tirador2 and builds raya1 at 950 and raya3 at 350 again.
		// Meeting raya3 gives anim_tirador3. A used marker becomes a 20x20 actor with no texture.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			// zona11 covers tirador. It is taken off and re-added after the new tirador so it
			// stays above the sprite in touch order.
			zona11.remove();
			tirador.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20, 20,false);
		
			tirador = new EmptyAbstractActor(196, 202,true);
			tirador.setAnimation(Assets.anim_tirador1, true,false);
			tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			// The next marker, at x 550, feeds the raya2 check below.
			raya2 = new EmptyAbstractActor(2, 1000,true);
			raya2.setPosition((550)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);
			
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			
			// paloma's first meeting with raya2 also takes the level label off the stage.
			marcador.remove();
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20, 20,false);
		
			tirador = new EmptyAbstractActor(196, 202,true);
			tirador.setAnimation(Assets.anim_tirador2, true,false);
			tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			// raya1 is rebuilt at 950 here, so a later pass of paloma over it repeats the
			// anim_tirador1 step.
			raya1 = new EmptyAbstractActor(2, 1000,true);
			raya1.setPosition((950)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			raya3 = new EmptyAbstractActor(2, 1000,true);
			raya3.setPosition((350)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
			
		}
		
		// Last pose step. raya3 is not rebuilt here; only the raya2 branch makes it again.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20,false);
		
			tirador = new EmptyAbstractActor(196, 202,true);
			tirador.setAnimation(Assets.anim_tirador3, true,false);
			tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			
		}
		
		// paloma2 escaping left adds a miss, and its field is parked unstaged at (1300,1300)
		// scaled so the test stops firing.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
			paloma2.remove();
			paloma2=new Paloma2(80,80,false);
			paloma2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			// The == 6 test fires once, when the count goes from 5 to 6; a seventh miss does not
			// start the fade again.
			if(fallos.falladas==6){
				// Miss ending: paloma and the stubble leave the stage, the marker is given
				// anim_mira_rota followed by anim_vacia, and bala2 becomes an unstaged actor so no
				// second shot can land during the fade.
				paloma.remove(); rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20,false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);

				// Re-adding negro moves it to the top of the stage. It then goes from alpha 0 to 1
				// over 6 s, and the run action follows the fade, so the screen switch happens on a
				// black screen.
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");
						// Game.setScreen hides this screen and shows Pantalla_medio. The sounds
						// are stopped and released afterwards in the same callback.
						getGame().setScreen(new Pantalla_medio(getGame(), ""));
						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
		
		// paloma2bis leaving left is retired without a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
			paloma2bis.remove();
			paloma2bis=new Paloma2(80,80,false);
			paloma2bis.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
		}
		
		// paloma5's first script ends at x -360 (1200 - 650 - 910), so it always reaches raya_iz
		// at -50 unless shot first, and it leaves without a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_iz)) {
			paloma5.remove();
			paloma5=new Tren(80,80,true);
			paloma5.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
		}
		
		// paloma6's first script runs from -250 to (300,250) and then by +950 to (1250,450), so it
		// passes raya_de at 1150 unless shot, adding a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
			paloma6.remove();
			paloma6=new Tren(80,80,true);
			paloma6.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			if(fallos.falladas==6){
				paloma.remove(); rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20,false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));
						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}

// COLISION AVE VIVA CON CARTUCHO
		
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			// First shot hits the main dove. Every bird of the current flight is removed, the
			// second shot is staged, the body and feathers fall, and a complete new flight is
			// spawned, which makes this and the bala2 hit on paloma the only places new birds
			// appear.
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma6.remove();
			perdiz.remove();
			perdiz2.remove();
			cartucho1.remove();
			plumas.remove();
			paloma5.remove();
			paloma2bis.remove();
			// bala is retired: its texture is changed and the field then points at an unstaged
			// 20x20 actor. Later moveTo calls from the stage listener therefore do nothing, and
			// this branch cannot fire twice for one shot.
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
				// Second shot spawn uses eighths: 196/8 = 24.5 above and 202/8 = 25.25 right of
				// tirador, so at ratio 1 it sits at (385.25, 24.5).
				bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
				bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
				getStage().addActor(bala2);// agrega el actor al escenario
				// PALOMA2 saliendo del arbol
				paloma2bis = new Paloma2(70,70,true);
				// Copies paloma2's last coordinates. Removing an actor leaves its position intact,
				// but this has to run before paloma2 is reassigned further down.
				paloma2bis.setY(paloma2.getY());
				paloma2bis.setX(paloma2.getX());
				
				paloma2bis.setAnimation(Assets.anim_paloma2, true,true);
		        paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70,2)));
		        float rndSpeed3 = 250;
		        paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
		        getStage().addActor(paloma2bis);
				// FIN PALOMA2 saliendo del arbol
		         
		         abatida=new Muerta(60,60,true);
				abatida.setAnimation(Assets.anim_muerta, true,false);
				abatida.setY(paloma.getY()-10);
				abatida.setX(paloma.getX()-10);
				
		        // The moveBy drops the body 500 over 2 s, enough from any start below y 620 to
		        // cross linea150 at y 120, where the ground check swaps in the sprite.
		        abatida.addAction(Actions.sequence(Actions.moveBy(-350, -500,2)));
				
				abatida.velocidad.y=-150;
				getStage().addActor(abatida);
				
				plumas=new Tren(60,65,true);
				plumas.setAnimation(Assets.anim_plumas, true,false);
				plumas.setY(paloma.getY()-10);
				plumas.setX(paloma.getX()-10);
				
				// The feathers get velocidad.y of -50, a third of the -150 given to the falling
				// body.
				plumas.velocidad.y=-50;
				getStage().addActor(plumas);
				
				// paloma4 starts at (0,850) scaled and waits 7.5 s. It moves by (200,-490) in 2.3
				// s while scaling to 1.6, then by (90,550) in 3 s while scaling to 2, ending 290
				// right and 60 above its start.
				paloma4 = new Tren(75,16,true);
				paloma4.setPosition((0)*AppSettings.getWorldPositionXRatio(),(850)*AppSettings.getWorldPositionYRatio());
				paloma4.setAnimation(Assets.anim_defrente, true,true);
				paloma4.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(200,-490,2.3f),Actions.scaleTo(1.6f, 1.6f,2.9f),Actions.rotateTo(-20, 0)),Actions.parallel(Actions.moveBy(90,550,3f),Actions.scaleTo(2f, 2f,1.8f),Actions.rotateTo(0,1))));
				getStage().addActor(paloma4);
				
				// paloma3 starts at (500,750) and waits 7.5 s. It moves to (450,380) while scaling
				// to 1.4, then to (330,930) while scaling to 2 and tilting by 10.
				paloma3 = new Tren(75,16,true);
				paloma3.setPosition((500)*AppSettings.getWorldPositionXRatio(),(750)*AppSettings.getWorldPositionYRatio());
				paloma3.setAnimation(Assets.anim_defrente, true,true);
				paloma3.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(-50,-370,2.7f),Actions.scaleTo(1.4f, 1.4f,2.9f)),Actions.parallel(Actions.moveBy(-120,550,3f),Actions.scaleTo(2f, 2f,1.5f),Actions.rotateTo(10,1))));
				getStage().addActor(paloma3);

				// paloma6 moves to (-100,450) in 4.7 s, then to (300,250), then by 950 to
				// (1250,450), past raya_de, so it adds a miss if left alive.
				paloma6 = new Tren(80,88,true);
				paloma6.setPosition((-250)*AppSettings.getWorldPositionXRatio(),(580)*AppSettings.getWorldPositionYRatio());
		        paloma6.setAnimation(Assets.anim_paloma3, true,true);
				paloma6.velocidad.x=50;
				paloma6.addAction(Actions.sequence(Actions.moveTo(-100,450,4.7f),Actions.parallel(Actions.moveBy(400, -200,1.7f),Actions.rotateBy(-20, 2)),Actions.parallel(Actions.moveBy(950, 200,3f),Actions.rotateBy(20, 0.2f))));
				getStage().addActor(paloma6);
				
				// paloma5 moves to (1200,450), then (550,250), then (-360,400), past raya_iz,
				// where it is retired without a miss.
				paloma5 = new Tren(70,70,true);
				paloma5.setPosition((1250)*AppSettings.getWorldPositionXRatio(),(450)*AppSettings.getWorldPositionYRatio());
				paloma5.setAnimation(Assets.anim_paloma2, true,true);
				paloma5.velocidad.x=-50;
				paloma5.addAction(Actions.sequence(Actions.moveTo(1200,450,4.5f),Actions.parallel(Actions.moveBy(-650, -200,2),Actions.rotateBy(10, 0)),Actions.parallel(Actions.moveBy(-910, 150,2.5f),Actions.rotateBy(-10, 0))));
				getStage().addActor(paloma5);
				
				// The new paloma holds off for 12 s on its way to (1050,250), then moves to
				// (550,350), (540,310) and (330,380), crossing x 950 and 550 where the pose
				// markers may stand.
				paloma = new Paloma(75,75,true);
		        paloma.setPosition((1500)*AppSettings.getWorldPositionXRatio(),(220)*AppSettings.getWorldPositionYRatio());
				paloma.setAnimation(Assets.anim_paloma, true,true);
		        paloma.addAction(Actions.sequence(Actions.moveTo(1050,250,12),Actions.moveBy(-500,100,2),Actions.moveBy(-10,-40,1),Actions.moveBy(-210,70,1)));
				float rndSpeed = 250;
		        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
				getStage().addActor(paloma);
				
				// The new paloma2 heads to (1200,450) over 12 s, then moves to (950,350) and ends
				// at (740,200) with a 20 degree tilt.
				paloma2 = new Paloma2(70,70,true);
				paloma2.setPosition((1500)*AppSettings.getWorldPositionXRatio(),(220)*AppSettings.getWorldPositionYRatio());
				paloma2.setAnimation(Assets.anim_paloma2, true,true);
				paloma2.addAction(Actions.sequence(Actions.moveTo(1200,450,12),Actions.moveBy(-250, -100,1.3f),Actions.parallel(Actions.moveBy(-210, -150,1.2f),Actions.rotateBy(20, 0))));
				float rndSpeed2 = 300;
		        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
				getStage().addActor(paloma2);
				
				// perdiz rises from (850,-100) to (860,-10), swings to (650,90) and climbs to
				// (450,740).
				perdiz = new Tren(77,72,true);
				perdiz.setPosition((850)*AppSettings.getWorldPositionXRatio(),(-100)*AppSettings.getWorldPositionYRatio());
				perdiz.setAnimation(Assets.anim_perdiz_subiendo, true,true);
				perdiz.velocidad.y=50;
				perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90,1.2f),Actions.parallel(Actions.moveBy(-210, 100,1),Actions.rotateTo(20, 0.2f)),Actions.parallel(Actions.moveBy(-200, 650,2.5f),Actions.rotateTo(10, 0))));
				getStage().addActor(perdiz);
				
				// perdiz2 moves to (1200,-50) in 1 s, then (350,340), then (-550,220), leaving
				// left with no escape check.
				perdiz2 = new Tren(61,75,true);
				perdiz2.setPosition((1785)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
				perdiz2.setAnimation(Assets.anim_perdiz_volando, true,true);
				perdiz2.velocidad.x=-50;
				perdiz2.addAction(Actions.sequence(Actions.moveTo(1200,-50,1),Actions.parallel(Actions.moveBy(-850, 390,2.5f),Actions.rotateBy(-20, 0)),Actions.parallel(Actions.rotateBy(25, 0.2f),Actions.moveBy(-900, -120,2.2f)),Actions.parallel(Actions.rotateBy(15, 0))));
				getStage().addActor(perdiz2);
				// Re-adding the stubble after the birds puts it above them, hiding perdiz while it
				// is below its top edge.
				getStage().addActor(rastrojo);
				aleteo.play();aleteo2.play();												
				//----------------SUMA EL VALOR UNO A LA PUNTUACION -------------------------//
				puntuacion.abatidas+=1;  
				// Zones 1 to 11 are re-added after the new birds so they lie above them in touch
				// order, which lets the second shot's tap reach a zone first.
				zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
				getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
				getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
				getStage().addActor(zona11);
				//----------------FIN DEL CONTADOR-------------------------//
				if (puntuacion.abatidas == 20){
					
					//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
					preferente.putLong("nivel_medio", 6);
					// putLong only updates the in-memory map; flush writes it to storage so the
					// stored level survives leaving the app.
					preferente.flush(); 
					
					// Win after a first-shot hit: bala2, staged a moment ago, is retired below, so
					// no shot can land during the fade.
					paloma.remove(); rastrojo.remove();

					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new EmptyAbstractActor(20, 20,false);
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2= new AlphaAction();
					alpha2.setAlpha(1);
					alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
					sequenceAction.addAction(alpha2);

					negro.addAction(sequenceAction);
					getStage().addActor(negro);
					negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
						@Override
						public void run() {
							// Action complete
							System.out.println("Action complete!");

							
							getGame().setScreen(new Pantalla_medio(getGame(), ""));
							disparo.stop();disparo.dispose();
							aleteo.stop();aleteo.dispose();
							cargar.stop();cargar.dispose();
							aleteo2.stop();aleteo2.dispose();

						}
					})));
				}
					}
// FIN COLISION AVE VIVA CON CARTUCHO

// PALOMA2 SACA PLOMO 1		
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
				// Any other first-shot hit retires only the struck bird, stages bala2, drops a
				// body and scores one; the flight is not renewed.
				paloma2.remove();
				cartucho1.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
				bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
				bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
				getStage().addActor(bala2);// agrega el actor al escenario
//Muerta 
			
				abatida2=new Muerta(60,60,true);
				abatida2.setAnimation(Assets.anim_muerta, true,false);
				abatida2.setY(paloma2.getY()-10);
				abatida2.setX(paloma2.getX()-10);
				
				abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350,2)));
				
				abatida2.velocidad.y=-150;
				getStage().addActor(abatida2);
				//FIN Muerta 
			paloma2 = new Paloma2(0,0,false);
			paloma2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
			getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
			getStage().addActor(zona11);
			//----------------FIN DEL CONTADOR-------------------------//
			
			if (puntuacion.abatidas == 20){
				
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush(); 
				
				paloma.remove(); rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20,false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
// FIN PALOMA2 SACA PLOMO		
			
// PALOMA2bis SACA PLOMO 1		
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
				// Same flow for the dove launched from the tree; paloma2bis is parked at
				// (1300,1300) scaled once it falls.
				paloma2bis.remove();
				cartucho1.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
				bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
				bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
				getStage().addActor(bala2);// agrega el actor al escenario
//Muerta 
				abatida2=new Muerta(60,60,true);
				abatida2.setAnimation(Assets.anim_muerta, true,false);
				abatida2.setY(paloma2bis.getY()-10);
				abatida2.setX(paloma2bis.getX()-10);
				
				abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350,2)));
				
				abatida2.velocidad.y=-150;
				getStage().addActor(abatida2);
				//FIN Muerta 
				
			paloma2bis = new Paloma2(0,0,false);
			paloma2bis.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
			getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
			getStage().addActor(zona11);
			//----------------FIN DEL CONTADOR-------------------------//
			
			if (puntuacion.abatidas == 20){
				
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush(); 
				
				paloma.remove(); rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20,false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);

				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
// FIN PALOMA2bis SACA PLOMO
			

// PALOMA3 SACA PLOMO 
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
				// Head-on bird hit by the first shot. Any feathers still around are removed before
				// new ones are made, and the body falls almost straight: moveBy(10,-350).
				paloma3.remove();
				cartucho1.remove();
				plumas.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
				bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
				bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
				getStage().addActor(bala2);// agrega el actor al escenario
				
				// The anim_abatidadf body starts 30 right of and 30 below the bird and is grounded
				// on linea190 at y 190.
				abatida3=new Muerta(60,60,true);
				abatida3.setAnimation(Assets.anim_abatidadf, true,false);
				abatida3.setY(paloma3.getY()-30);
				abatida3.setX(paloma3.getX()+30);
				
				abatida3.addAction(Actions.sequence(Actions.moveBy(10,-350,2)));
				
				abatida3.velocidad.y=-150;
				getStage().addActor(abatida3);
					
				//FIN Muerta
				paloma3 = new Tren(0,0,false);
				paloma3.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
				
				plumas=new Tren(60,65,true);
				plumas.setAnimation(Assets.anim_plumas, true,false);
				plumas.setY(paloma3.getY()-10);
				plumas.setX(paloma3.getX()-10);
				
				plumas.velocidad.y=-50;
				getStage().addActor(plumas);
				
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
	getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
	getStage().addActor(zona11);
	//----------------FIN DEL CONTADOR-------------------------//
	
	if (puntuacion.abatidas == 20){
		
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
		preferente.putLong("nivel_medio", 6);
		preferente.flush(); 
		
		paloma.remove(); rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		
		bala2.setTextureRegion(Assets.img_plomo, false);
		bala2 = new EmptyAbstractActor(20, 20,false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2= new AlphaAction();
		alpha2.setAlpha(1);
		alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
		sequenceAction.addAction(alpha2);

		negro.addAction(sequenceAction);
		getStage().addActor(negro);
		negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Action complete
				System.out.println("Action complete!");

				
				getGame().setScreen(new Pantalla_medio(getGame(), ""));

				disparo.stop();disparo.dispose();
				aleteo.stop();aleteo.dispose();
				cargar.stop();cargar.dispose();
				aleteo2.stop();aleteo2.dispose();

			}
		})));
	}
}
// FIN PALOMA3 SACA PLOMO
	
// PALOMA4 SACA PLOMO 
	if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
		// paloma4's body is 51x50 and falls by (10,-300) in 2 s onto linea190.
		paloma4.remove();
		cartucho1.remove();
		bala.setTextureRegion(Assets.img_plomo, false);
		bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
		bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
		bala2.setTextureRegion(Assets.img_plomo, true);
		bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
		bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
		getStage().addActor(bala2);// agrega el actor al escenario
		
		abatida4=new Muerta(51,50,true);
		abatida4.setAnimation(Assets.anim_abatidadf, true,false);
		abatida4.setY(paloma4.getY()-30);
		abatida4.setX(paloma4.getX()+30);
		
		abatida4.addAction(Actions.sequence(Actions.moveBy(10,-300,2)));
		
		abatida4.velocidad.y=-150;
		getStage().addActor(abatida4);
		
		paloma4 = new Tren(80,80,false);
		paloma4.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
	getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
	getStage().addActor(zona11);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
		preferente.putLong("nivel_medio", 6);
		preferente.flush(); 
		
		paloma.remove(); rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		
		bala2.setTextureRegion(Assets.img_plomo, false);
		bala2 = new EmptyAbstractActor(20, 20,false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2= new AlphaAction();
		alpha2.setAlpha(1);
		alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
		sequenceAction.addAction(alpha2);

		negro.addAction(sequenceAction);
		getStage().addActor(negro);
		negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Action complete
				System.out.println("Action complete!");

				
				getGame().setScreen(new Pantalla_medio(getGame(), ""));

				disparo.stop();disparo.dispose();
				aleteo.stop();aleteo.dispose();
				cargar.stop();cargar.dispose();
				aleteo2.stop();aleteo2.dispose();

			}
		})));
	}
}
// FIN PALOMA4 SACA PLOMO	

// PALOMA5 SACA PLOMO 
	if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
		// paloma5 falls with the same anim_muerta body and path as paloma2, reusing abatida2.
		paloma5.remove();
		cartucho1.remove();
		bala.setTextureRegion(Assets.img_plomo, false);
		bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
		bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
		bala2.setTextureRegion(Assets.img_plomo, true);
		bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
		bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
		getStage().addActor(bala2);// agrega el actor al escenario
		
		abatida2=new Muerta(60,60,true);
		abatida2.setAnimation(Assets.anim_muerta, true,false);
		abatida2.setY(paloma5.getY()-10);
		abatida2.setX(paloma5.getX()-10);
		
		abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350,2)));
		
		abatida2.velocidad.y=-150;
		getStage().addActor(abatida2);
		//FIN Muerta 
		paloma5 = new Tren(0,0,false);
		paloma5.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
	getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
	getStage().addActor(zona11);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
		preferente.putLong("nivel_medio", 6);
		preferente.flush(); 
		
		paloma.remove(); rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		
		bala2.setTextureRegion(Assets.img_plomo, false);
		bala2 = new EmptyAbstractActor(20, 20,false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2= new AlphaAction();
		alpha2.setAlpha(1);
		alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
		sequenceAction.addAction(alpha2);

		negro.addAction(sequenceAction);
		getStage().addActor(negro);
		negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Action complete
				System.out.println("Action complete!");

				
				getGame().setScreen(new Pantalla_medio(getGame(), ""));

				disparo.stop();disparo.dispose();
				aleteo.stop();aleteo.dispose();
				cargar.stop();cargar.dispose();
				aleteo2.stop();aleteo2.dispose();

			}
		})));
	}
}
// FIN PALOMA5 SACA PLOMO 	

// PALOMA6 SACA PLOMO
if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
	// paloma6's body uses anim_abatidap3 and drifts right by (250,-300) onto linea170, so it lands
	// on a different line from the other doves.
	paloma6.remove();
	cartucho1.remove();
	bala.setTextureRegion(Assets.img_plomo, false);
	bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
	bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
	bala2.setTextureRegion(Assets.img_plomo, true);
	bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
	bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
	getStage().addActor(bala2);// agrega el actor al escenario
	
	abatida6=new Muerta(55,55,true);
	abatida6.setAnimation(Assets.anim_abatidap3, true,false);
	abatida6.setY(paloma6.getY()-10);
	abatida6.setX(paloma6.getX()+10);
	
	abatida6.addAction((Actions.moveBy(250, -300,2)));
	
	abatida6.velocidad.y=-150;
	getStage().addActor(abatida6);
	
	paloma6 = new Tren(80,80,false);
	paloma6.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
puntuacion.abatidas+=1;  
zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
getStage().addActor(zona11);
//----------------FIN DEL CONTADOR-------------------------//
if (puntuacion.abatidas == 20){
	
	//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
	preferente.putLong("nivel_medio", 6);
	preferente.flush(); 
	
	paloma.remove(); rastrojo.remove();
	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(20, 20,false);
	alpha2 = new AlphaAction();
	SequenceAction sequenceAction = new SequenceAction();
	alpha2= new AlphaAction();
	alpha2.setAlpha(1);
	alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
	sequenceAction.addAction(alpha2);

	negro.addAction(sequenceAction);
	getStage().addActor(negro);
	negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		@Override
		public void run() {
			// Action complete
			System.out.println("Action complete!");

			
			getGame().setScreen(new Pantalla_medio(getGame(), ""));

			disparo.stop();disparo.dispose();
			aleteo.stop();aleteo.dispose();
			cargar.stop();cargar.dispose();
			aleteo2.stop();aleteo2.dispose();

		}
	})));
}
}
// FIN PALOMA6 SACA PLOMO

// PERDIZ SACA PLOMO
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
			// aleteo.stop() stops every playing instance of the flapping sound started with the
			// flight; the perdiz2 branch stops aleteo2 in the same way.
			perdiz.remove();
			cartucho1.remove();
			plumas.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
			aleteo.stop();
			bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth()/8)); //posicion y del actor
			bala2.setX(tirador.getX()+ (tirador.getHeight()/8)); //posicion x del actor
			getStage().addActor(bala2);// agrega el actor al escenario
			
			// The partridge body starts 15 above the bird, falls by (-50,-300) in 2 s and is
			// grounded on linea150.
			bajada=new Muerta(55,55,true);
			bajada.setAnimation(Assets.anim_perdiz_cayendo, true,false);
			bajada.setY(perdiz.getY()+15);
			bajada.setX(perdiz.getX());
			
			bajada.addAction(Actions.moveBy(-50, -300,2));
			
			bajada.velocidad.y=-150;
			getStage().addActor(bajada);
			
			plumas=new Tren(60,65,true);
			plumas.setAnimation(Assets.anim_plumas, true,false);
			plumas.setY(perdiz.getY()-10);
			plumas.setX(perdiz.getX()-10);
			
			plumas.velocidad.y=-50;
			getStage().addActor(plumas);
			
			perdiz = new Tren(80,80,false);
			perdiz.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas+=1;  
		zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
		getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
		getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
		getStage().addActor(zona11);
		//----------------FIN DEL CONTADOR-------------------------//
		if (puntuacion.abatidas == 20){
			
			//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
			preferente.putLong("nivel_medio", 6);
			preferente.flush(); 
			
			paloma.remove(); rastrojo.remove();
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20,false);
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2= new AlphaAction();
			alpha2.setAlpha(1);
			alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
			sequenceAction.addAction(alpha2);

			negro.addAction(sequenceAction);
			getStage().addActor(negro);
			negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				@Override
				public void run() {
					// Action complete
					System.out.println("Action complete!");

					
					getGame().setScreen(new Pantalla_medio(getGame(), ""));

					disparo.stop();disparo.dispose();
					aleteo.stop();aleteo.dispose();
					cargar.stop();cargar.dispose();
					aleteo2.stop();aleteo2.dispose();

				}
			})));
		}
	}
// FIN PERDIZ SACA PLOMO	

//Perdiz B SACA PLOMO
		 if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
		// After perdiz2, bala2 is a 10x10 shot placed at a fixed (440,80) scaled instead of the
		// tirador offset used by the other birds.
		perdiz2.remove();
		cartucho1.remove();
		aleteo2.stop();
		bala.setTextureRegion(Assets.img_plomo, false);
		bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
		bala2 = new EmptyAbstractActor(10,10,true); //TAMAÑO DEL ACTOR
		bala2.setTextureRegion(Assets.img_plomo, true);
		bala2.setPosition((440)*AppSettings.getWorldPositionXRatio(),(80)*AppSettings.getWorldPositionYRatio());
		getStage().addActor(bala2);
		
		
		// bajada2 is 66x80, starts 20 left of and below the bird, and falls by (-250,-300).
		bajada2=new Muerta(66,80,true);
		bajada2.setAnimation(Assets.anim_perdiz_mu, true,false);
		bajada2.setY(perdiz2.getY()-20);
		bajada2.setX(perdiz2.getX()-20);
		
		bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300,2)));
		
		bajada2.velocidad.y=-150;
		getStage().addActor(bajada2);
	
		perdiz2 = new Tren(80,80,false);
		perdiz2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
	getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
	getStage().addActor(zona11);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
		preferente.putLong("nivel_medio", 6);
		preferente.flush(); 
		
		paloma.remove(); rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		
		bala2.setTextureRegion(Assets.img_plomo, false);
		bala2 = new EmptyAbstractActor(20, 20,false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2= new AlphaAction();
		alpha2.setAlpha(1);
		alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
		sequenceAction.addAction(alpha2);

		negro.addAction(sequenceAction);
		getStage().addActor(negro);
		negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Action complete
				System.out.println("Action complete!");

				
				getGame().setScreen(new Pantalla_medio(getGame(), ""));

				disparo.stop();disparo.dispose();
				aleteo.stop();aleteo.dispose();
				cargar.stop();cargar.dispose();
				aleteo2.stop();aleteo2.dispose();

			}
		})));
	}
}
// FIN Perdiz B SACA PLOMO
		 			
 // COLISION CON LA MIRA--------------------------------------
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
		// The first shot reached the marker. The bird tests above run first in this call and each
		// one replaces bala, so a frame in which bala overlaps a bird and the marker counts as a
		// hit.
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			// A miss retires bala with the shell texture rather than the pellet before the field
			// is replaced.
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
			cartucho1.remove();
					bala2 = new EmptyAbstractActor(5,5,true); //TAMAÑO DEL ACTOR
					bala2.setTextureRegion(Assets.img_plomo, true);
					// After a miss, bala2 uses fifths instead of eighths: 39.2 above and 40.4
					// right of tirador, the same spot as the first shot.
					bala2.setY(tirador.getY()+ (tirador.getWidth()/5)); //posicion y del actor
					bala2.setX(tirador.getX()+ (tirador.getHeight()/5)); //posicion x del actor
					getStage().addActor(bala2);// agrega el actor al escenario
					
					// The miss is counted, but the second shot stays available and the zones are
					// re-added; no reload box is made until bala2 is used.
					fallos.falladas++;
					zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
					getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
					getStage().addActor(zona11);
					//----------------FIN DEL CONTADOR-------------------------//
					if (fallos.falladas == 6){
					
						// Miss ending after the first shot; bala2 is retired below so the fade is
						// not interrupted by a hit.
						paloma.remove(); rastrojo.remove();
						mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
						bala2.setTextureRegion(Assets.img_plomo, false);
						bala2 = new EmptyAbstractActor(20, 20,false);
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);

						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					
						
					}
					}
		// FIN COLISION CON LA MIRA

//PALOMA POR EL PLOMO

if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
	// The second shot hits the main dove. This renews the flight as in the first-shot branch and
	// then shows the reload box, because both shells are now spent.
	paloma.remove();
	paloma2.remove();
	paloma3.remove();
	paloma4.remove();
	paloma6.remove();
	perdiz.remove();
	perdiz2.remove();
	paloma5.remove();
	paloma2bis.remove();
	bala2.setTextureRegion(Assets.img_plomo, false);
	// bala2 becomes an unstaged 5x5 actor. From here until the reload is released, no staged shot
	// exists.
	bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
	cartucho2.remove();
	// PALOMA2 saliendo del arbol
	paloma2bis = new Paloma2(70,70,true);
	paloma2bis.setY(paloma2.getY());
	paloma2bis.setX(paloma2.getX());
	paloma2bis.setAnimation(Assets.anim_paloma2, true,true);
	paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70,2)));
	float rndSpeed3 = 250;
	paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
	getStage().addActor(paloma2bis);
	// FIN PALOMA2 saliendo del arbol
	
	abatida=new Muerta(60,60,true);
	abatida.setAnimation(Assets.anim_muerta, true,false);
	abatida.setY(paloma.getY()-10);
	abatida.setX(paloma.getX()-10);
	
	abatida.addAction(Actions.sequence(Actions.moveBy(-350, -300,2)));
	
	abatida.velocidad.y=-150;
	getStage().addActor(abatida);
	// The marker is given anim_vacia, so nothing is shown until the reload rebuilds it, but its
	// rectangle stays on the stage.
	mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	
	// This flight's paloma4 starts at (50,850), moves to (350,400) while scaling to 1.6, then to
	// (540,950).
	paloma4 = new Tren(75,16,true);
	paloma4.setPosition((50)*AppSettings.getWorldPositionXRatio(),(850)*AppSettings.getWorldPositionYRatio());
	paloma4.setAnimation(Assets.anim_defrente, true,true);
	paloma4.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(300,-450,2.3f),Actions.scaleTo(1.6f, 1.6f,2.9f),Actions.rotateTo(-20, 0)),Actions.parallel(Actions.moveBy(190,550,3f),Actions.scaleTo(2f, 2f,1.8f),Actions.rotateTo(0,1))));
	getStage().addActor(paloma4);
	
	// paloma3 starts at (150,750), moves to (100,350) and then to (-20,900), tilting by 10 on the
	// last leg.
	paloma3 = new Tren(75,16,true);
	paloma3.setPosition((150)*AppSettings.getWorldPositionXRatio(),(750)*AppSettings.getWorldPositionYRatio());
	paloma3.setAnimation(Assets.anim_defrente, true,true);
	paloma3.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(-50,-400,2.7f),Actions.scaleTo(1.6f, 1.6f,2.9f)),Actions.parallel(Actions.moveBy(-120,550,3f),Actions.scaleTo(2f, 2f,1.5f),Actions.rotateTo(10,1))));
	getStage().addActor(paloma3);
	
	paloma6 = new Tren(80,88,true);
	paloma6.setPosition((-250)*AppSettings.getWorldPositionXRatio(),(580)*AppSettings.getWorldPositionYRatio());
	paloma6.setAnimation(Assets.anim_paloma3, true,true);
	paloma6.velocidad.x=50;
	// paloma6 moves to (-150,550), then (250,300), then by 1150 to (1400,500), past raya_de at
	// 1150.
	paloma6.addAction(Actions.sequence(Actions.moveTo(-150,550,4.7f),Actions.parallel(Actions.moveBy(400, -250,1.5f),Actions.rotateBy(-20, 0.2f)),Actions.parallel(Actions.moveBy(1150, 200,3f),Actions.rotateBy(20, 0.2f))));
	getStage().addActor(paloma6);
	
	paloma5 = new Tren(70,70,true);
	paloma5.setPosition((1250)*AppSettings.getWorldPositionXRatio(),(450)*AppSettings.getWorldPositionYRatio());
	paloma5.setAnimation(Assets.anim_paloma2, true,true);
	paloma5.velocidad.x=-50;
	// paloma5 moves to (1200,500), then (650,250), then (-550,520), past raya_iz.
	paloma5.addAction(Actions.sequence(Actions.moveTo(1200,500,4.5f),Actions.parallel(Actions.moveBy(-550, -250,2.8f),Actions.rotateBy(10, 0)),Actions.parallel(Actions.moveBy(-1200, 270,2.5f),Actions.rotateBy(-10, 0))));
	getStage().addActor(paloma5);
	
	paloma = new Paloma(75,75,true);
	paloma.setPosition((1500)*AppSettings.getWorldPositionXRatio(),(220)*AppSettings.getWorldPositionYRatio());
	paloma.setAnimation(Assets.anim_paloma, true,true);
	// The dove waits 12 s reaching (1200,450), then moves to (850,350) and (640,200); rotateBy(10)
	// with no duration turns it at once.
	paloma.addAction(Actions.sequence(Actions.moveTo(1200,450,12),Actions.parallel(Actions.moveBy(-350, -100,2.3f),Actions.rotateBy(10)),Actions.parallel(Actions.moveBy(-210, -150,1.2f),Actions.rotateBy(-10, 0))));
	float rndSpeed = 300;
	paloma.startMoving(getStage().getWidth(), rndSpeed, true);
	getStage().addActor(paloma);
	
	paloma2 = new Paloma2(70,70,true);
	paloma2.setPosition((1500)*AppSettings.getWorldPositionXRatio(),(220)*AppSettings.getWorldPositionYRatio());
	paloma2.setAnimation(Assets.anim_paloma2, true,true);
	// paloma2 goes to (1200,200), climbs to (750,420) over 3.9 s, then drops to (540,270).
	paloma2.addAction(Actions.sequence(Actions.moveTo(1200,200,12),Actions.parallel(Actions.moveBy(-450, 220,3.9f),Actions.rotateBy(-10, 0)),Actions.parallel(Actions.moveBy(-210, -150,1.2f),Actions.rotateBy(10, 0))));
	float rndSpeed2 = 300;
	paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
	getStage().addActor(paloma2);
	
	perdiz = new Tren(77,72,true);
	perdiz.setPosition((850)*AppSettings.getWorldPositionXRatio(),(-100)*AppSettings.getWorldPositionYRatio());
	perdiz.setAnimation(Assets.anim_perdiz_subiendo, true,true);
	perdiz.velocidad.y=50;
	// perdiz rises from (850,-100) through (860,-10) and (850,140) to (450,790).
	perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90,1.2f),Actions.parallel(Actions.moveBy(-10, 150,1.2f),Actions.rotateTo(5, 0.2f)),Actions.parallel(Actions.moveBy(-400, 650,2.7f),Actions.rotateTo(15, 0))));
	getStage().addActor(perdiz);
	
	perdiz2 = new Tren(61,75,true);
	perdiz2.setPosition((1785)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
	perdiz2.setAnimation(Assets.anim_perdiz_volando, true,true);
	perdiz2.velocidad.x=-50;
	// perdiz2 moves to (900,-50), then (450,370), then (-850,350).
	perdiz2.addAction(Actions.sequence(Actions.moveTo(900,-50,1),Actions.parallel(Actions.moveBy(-450, 420,2.2f),Actions.rotateBy(-20, 0)),Actions.parallel(Actions.rotateBy(20, 0.2f),Actions.moveBy(-1300, -20,2.2f)),Actions.parallel(Actions.rotateBy(15, 0))));
	getStage().addActor(perdiz2);
	getStage().addActor(rastrojo);
	aleteo.play();aleteo2.play();
	//----------------SUMA EL VALOR UNO A LA PUNTUACION -------------------------//
	puntuacion.abatidas+=1;  
	// Zones 1 to 11 stay off the stage after a second-shot outcome; the reload box's touchDown is
	// what puts all twelve back.
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	// The box is a local captured by its own listener, and touchUp removes this instance. Every
	// second-shot outcome builds a fresh box at (10,10) scaled, over the shell icons.
	EmptyAbstractActor recarga;
	recarga = new EmptyAbstractActor(57, 57,true);//CAJA
	recarga.setAnimation(Assets.anim_caja, true,true);
	recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
	recarga.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202,true);
				tirador.setAnimation(Assets.anim_recarga, true,false);
				tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				getStage().addActor(cartucho1);
				getStage().addActor(cartucho2);
				cargar.play(1);
				//----------CONTROLES NO SE VEN PERO SE CREAN---------------
				zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
				getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
				getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
				getStage().addActor(zona11);getStage().addActor(zona12);
				}
	@Override
	public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	recarga.remove();
	float heartWidth = 30;
	float heartHeight = 30;
	mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
	mira.setAnimation(Assets.anim_mira, true,true);
	float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
	float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
	mira.setPosition(centerOfScreenX, centerOfScreenY);
	getStage().addActor(mira);
	
	bala = new EmptyAbstractActor(5, 5,true);
	bala.setTextureRegion(Assets.img_plomo, true);
	bala.setY(tirador.getY()+ (tirador.getWidth()/5));
	bala.setX(tirador.getX()+ (tirador.getHeight()/5));
	getStage().addActor(bala);
	}
	});
	getStage().addActor(recarga);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush();
				// bala2 was already retired above, so this win branch only sets up the fade.
				paloma.remove(); rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
// FIN DE PALOMA POR EL PLOMO
		
//PALOMA2 POR EL PLOMO

if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
	// Second-shot hit on paloma2: one point, a body reusing abatida2 with a (-350,-300) fall,
	// feathers, and the reload box.
	paloma2.remove();
	plumas.remove();
	cartucho2.remove();
	
	// The texture is changed on the staged bala2 before the field is pointed at its unstaged
	// replacement.
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
	
	
	//Muerta 
	
	abatida2=new Muerta(60,60,true);
	abatida2.setAnimation(Assets.anim_muerta, true,false);
	abatida2.setY(paloma2.getY()-10);
	abatida2.setX(paloma2.getX()-10);
	
	abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300,2)));
	
	abatida2.velocidad.y=-150;
	getStage().addActor(abatida2);
	//FIN Muerta 
	plumas=new Tren(60,65,true);
	plumas.setAnimation(Assets.anim_plumas, true,false);
	plumas.setY(paloma2.getY()-10);
	plumas.setX(paloma2.getX()-10);
	
	plumas.velocidad.y=-50;
	getStage().addActor(plumas);
		// The marker is blanked until the reload; its position still follows each touch.
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	paloma2 = new Paloma2(0,0,false);
	paloma2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	EmptyAbstractActor recarga;
	recarga = new EmptyAbstractActor(57, 57,true);//CAJA
	recarga.setAnimation(Assets.anim_caja, true,true);
	recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
	recarga.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202,true);
				tirador.setAnimation(Assets.anim_recarga, true,false);
				tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				getStage().addActor(cartucho1);
				getStage().addActor(cartucho2);
				cargar.play(1);
				//----------CONTROLES NO SE VEN PERO SE CREAN---------------
				zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
				getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
				getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
				getStage().addActor(zona11);getStage().addActor(zona12);
				}
	@Override
	public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	recarga.remove();
	float heartWidth = 30;
	float heartHeight = 30;
	mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
	mira.setAnimation(Assets.anim_mira, true,true);
	float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
	float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
	mira.setPosition(centerOfScreenX, centerOfScreenY);
	getStage().addActor(mira);
	
	bala = new EmptyAbstractActor(5, 5,true);
	bala.setTextureRegion(Assets.img_plomo, true);
	bala.setY(tirador.getY()+ (tirador.getWidth()/5));
	bala.setX(tirador.getX()+ (tirador.getHeight()/5));
	getStage().addActor(bala);
	}
	});
	getStage().addActor(recarga);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush();
				paloma.remove(); rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
// FIN DE PALOMA2 POR EL PLOMO

//PALOMA2bis POR EL PLOMO

if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
	// Second-shot hit on the dove from the tree, handled like paloma2, with the field parked at
	// (1300,1300) scaled.
	paloma2bis.remove();
	plumas.remove();
	cartucho2.remove();
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
	
	
	//Muerta 
	
	abatida2=new Muerta(60,60,true);
	abatida2.setAnimation(Assets.anim_muerta, true,false);
	abatida2.setY(paloma2bis.getY()-10);
	abatida2.setX(paloma2bis.getX()-10);
	
	abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300,2)));
	
	abatida2.velocidad.y=-150;
	getStage().addActor(abatida2);
	//FIN Muerta 
	plumas=new Tren(60,65,true);
	plumas.setAnimation(Assets.anim_plumas, true,false);
	plumas.setY(paloma2.getY()-10);
	plumas.setX(paloma2.getX()-10);
	
	plumas.velocidad.y=-50;
	getStage().addActor(plumas);
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	// 0x0 unstaged placeholder, so the escape test on raya_iz cannot fire for this bird any more.
	paloma2bis = new Paloma2(0,0,false);
	paloma2bis.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	EmptyAbstractActor recarga;
	recarga = new EmptyAbstractActor(57, 57,true);//CAJA
	recarga.setAnimation(Assets.anim_caja, true,true);
	recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
	recarga.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202,true);
				tirador.setAnimation(Assets.anim_recarga, true,false);
				tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				getStage().addActor(cartucho1);
				getStage().addActor(cartucho2);
				cargar.play(1);
				//----------CONTROLES NO SE VEN PERO SE CREAN---------------
				zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();zona12.remove();
				getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
				getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
				getStage().addActor(zona11);getStage().addActor(zona12);
				}
	@Override
	public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	recarga.remove();
	float heartWidth = 30;
	float heartHeight = 30;
	mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
	mira.setAnimation(Assets.anim_mira, true,true);
	float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
	float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
	mira.setPosition(centerOfScreenX, centerOfScreenY);
	getStage().addActor(mira);
	
	bala = new EmptyAbstractActor(5, 5,true);
	bala.setTextureRegion(Assets.img_plomo, true);
	bala.setY(tirador.getY()+ (tirador.getWidth()/5));
	bala.setX(tirador.getX()+ (tirador.getHeight()/5));
	getStage().addActor(bala);
	}
	});
	getStage().addActor(recarga);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush();
				paloma.remove(); rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
// FIN DE PALOMA2bis POR EL PLOMO
//------------------------------------------------------------------------------
//PALOMA3 POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
				// Head-on paloma3 struck by the second shot. Its 51x50 body falls by (10,-350)
				// onto linea190.
				paloma3.remove();
				cartucho2.remove();
			
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
				
				abatida3=new Muerta(51,50,true);
				abatida3.setAnimation(Assets.anim_abatidadf, true,false);
				abatida3.setY(paloma3.getY()-30);
				abatida3.setX(paloma3.getX()+30);
				
				abatida3.addAction(Actions.sequence(Actions.moveBy(10,-350,2)));
				
				abatida3.velocidad.y=-150;
				getStage().addActor(abatida3);
				// The blank marker shows that no shot is loaded until the box is released.
				mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	
	paloma3 = new Tren(0,0,false);
	paloma3.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas+=1;  
	zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	EmptyAbstractActor recarga;
	recarga = new EmptyAbstractActor(57, 57,true);//CAJA
	recarga.setAnimation(Assets.anim_caja, true,true);
	recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
	recarga.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202,true);
				tirador.setAnimation(Assets.anim_recarga, true,false);
				tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				getStage().addActor(cartucho1);
				getStage().addActor(cartucho2);
				cargar.play(1);
				//----------CONTROLES NO SE VEN PERO SE CREAN---------------
				zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
				getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
				getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
				getStage().addActor(zona11);getStage().addActor(zona12);
				}
	@Override
	public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
	super.touchUp(event, x, y, pointer, button);
	recarga.remove();
	float heartWidth = 30;
	float heartHeight = 30;
	mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
	mira.setAnimation(Assets.anim_mira, true,true);
	float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
	float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
	mira.setPosition(centerOfScreenX, centerOfScreenY);
	getStage().addActor(mira);
	
	bala = new EmptyAbstractActor(5, 5,true);
	bala.setTextureRegion(Assets.img_plomo, true);
	bala.setY(tirador.getY()+ (tirador.getWidth()/5));
	bala.setX(tirador.getX()+ (tirador.getHeight()/5));
	getStage().addActor(bala);
	}
	});
	getStage().addActor(recarga);
	//----------------FIN DEL CONTADOR-------------------------//
	if (puntuacion.abatidas == 20){
		//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
				preferente.putLong("nivel_medio", 6);
				preferente.flush();
				paloma.remove(); rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2= new AlphaAction();
				alpha2.setAlpha(1);
				alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						// Action complete
						System.out.println("Action complete!");

						
						getGame().setScreen(new Pantalla_medio(getGame(), ""));

						disparo.stop();disparo.dispose();
						aleteo.stop();aleteo.dispose();
						cargar.stop();cargar.dispose();
						aleteo2.stop();aleteo2.dispose();

					}
				})));
			}
		}
	// FIN DE PALOMA3 POR EL PLOMO
//-----------------------------------------------------------------------------------------	
//PALOMA4 POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
				// paloma4 struck by the second shot. Its body falls by (10,-300) onto linea190 and
				// the bird is parked at (1300,1300) scaled.
				paloma4.remove();
				cartucho2.remove();
				plumas.remove();
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
				 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				abatida4=new Muerta(51,50,true);
				abatida4.setAnimation(Assets.anim_abatidadf, true,false);
				abatida4.setY(paloma4.getY()-30);
				abatida4.setX(paloma4.getX()+30);
				
				abatida4.addAction(Actions.sequence(Actions.moveBy(10,-300,2)));
				
				abatida4.velocidad.y=-150;
				getStage().addActor(abatida4);
				
				paloma4 = new Tren(80,80,false);
				paloma4.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
				
				plumas=new Tren(60,65,true);
				plumas.setAnimation(Assets.anim_plumas, true,false);
				plumas.setY(paloma.getY()-10);
				plumas.setX(paloma.getX()-10);
				
				plumas.velocidad.y=-50;
				getStage().addActor(plumas);
			// Score and reload steps match the other second-shot branches; the win check follows
			// the box setup, so the box is on the stage during the fade.
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57,true);//CAJA
			recarga.setAnimation(Assets.anim_caja, true,true);
			recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						mira.remove();
						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202,true);
						tirador.setAnimation(Assets.anim_recarga, true,false);
						tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						getStage().addActor(cartucho1);
						getStage().addActor(cartucho2);
						cargar.play(1);
						//----------CONTROLES NO SE VEN PERO SE CREAN---------------
						zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
						getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
						getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
						getStage().addActor(zona11);getStage().addActor(zona12);
						}
			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			recarga.remove();
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
			mira.setAnimation(Assets.anim_mira, true,true);
			float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
			float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			bala = new EmptyAbstractActor(5, 5,true);
			bala.setTextureRegion(Assets.img_plomo, true);
			bala.setY(tirador.getY()+ (tirador.getWidth()/5));
			bala.setX(tirador.getX()+ (tirador.getHeight()/5));
			getStage().addActor(bala);
			}
			});
			getStage().addActor(recarga);
			//----------------FIN DEL CONTADOR-------------------------//
			if (puntuacion.abatidas == 20){
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
						preferente.putLong("nivel_medio", 6);
						preferente.flush();
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					}
				}
// FIN PALOMA4 POR EL PLOMO

//PALOMA5 POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
				// paloma5 struck by the second shot; the body and feathers start 10 left of and
				// below it.
				paloma5.remove();
				plumas.remove();
				cartucho2.remove();
				
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(5, 5,false); //TAMAÑO DEL ACTOR
				
				
				//Muerta 
				
				abatida2=new Muerta(60,60,true);
				abatida2.setAnimation(Assets.anim_muerta, true,false);
				abatida2.setY(paloma5.getY()-10);
				abatida2.setX(paloma5.getX()-10);
				
				abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300,2)));
				
				abatida2.velocidad.y=-150;
				getStage().addActor(abatida2);
				//FIN Muerta 
				plumas=new Tren(60,65,true);
				plumas.setAnimation(Assets.anim_plumas, true,false);
				plumas.setY(paloma5.getY()-10);
				plumas.setX(paloma5.getX()-10);
				
				plumas.velocidad.y=-50;
				getStage().addActor(plumas);
					mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				paloma5 = new Tren(0,0,false);
				paloma5.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57,true);//CAJA
			recarga.setAnimation(Assets.anim_caja, true,true);
			recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						mira.remove();
						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202,true);
						tirador.setAnimation(Assets.anim_recarga, true,false);
						tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						getStage().addActor(cartucho1);
						getStage().addActor(cartucho2);
						cargar.play(1);
						//----------CONTROLES NO SE VEN PERO SE CREAN---------------
						zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();zona12.remove();
						getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
						getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
						getStage().addActor(zona11);getStage().addActor(zona12);
						}
			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			recarga.remove();
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
			mira.setAnimation(Assets.anim_mira, true,true);
			float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
			float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			bala = new EmptyAbstractActor(5, 5,true);
			bala.setTextureRegion(Assets.img_plomo, true);
			bala.setY(tirador.getY()+ (tirador.getWidth()/5));
			bala.setX(tirador.getX()+ (tirador.getHeight()/5));
			getStage().addActor(bala);
			}
			});
			getStage().addActor(recarga);
			//----------------FIN DEL CONTADOR-------------------------//
			if (puntuacion.abatidas == 20){
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
						preferente.putLong("nivel_medio", 6);
						preferente.flush();
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					}
				}
// FIN PALOMA5 POR EL PLOMO

//PALOMA6 POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
				// paloma6 struck by the second shot. Its body drifts right by (250,-300) onto
				// linea170 and no feathers are made.
				paloma6.remove();
				cartucho2.remove();
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(5, 5,false);
				 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				 abatida6=new Muerta(55,55,true);
					abatida6.setAnimation(Assets.anim_abatidap3, true,false);
					abatida6.setY(paloma6.getY()-10);
					abatida6.setX(paloma6.getX()+10);
					
					abatida6.addAction((Actions.moveBy(250, -300,2)));
					
					abatida6.velocidad.y=-150;
					getStage().addActor(abatida6);
					
					paloma6 = new Tren(80,80,false);
					paloma6.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57,true);//CAJA
			recarga.setAnimation(Assets.anim_caja, true,true);
			recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						mira.remove();
						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202,true);
						tirador.setAnimation(Assets.anim_recarga, true,false);
						tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						getStage().addActor(cartucho1);
						getStage().addActor(cartucho2);
						cargar.play(1);
						//----------CONTROLES NO SE VEN PERO SE CREAN---------------
						zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
						getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
						getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
						getStage().addActor(zona11);getStage().addActor(zona12);
						}
			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			recarga.remove();
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
			mira.setAnimation(Assets.anim_mira, true,true);
			float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
			float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			bala = new EmptyAbstractActor(5, 5,true);
			bala.setTextureRegion(Assets.img_plomo, true);
			bala.setY(tirador.getY()+ (tirador.getWidth()/5));
			bala.setX(tirador.getX()+ (tirador.getHeight()/5));
			getStage().addActor(bala);
			}
			});
			getStage().addActor(recarga);
			//----------------FIN DEL CONTADOR-------------------------//
			if (puntuacion.abatidas == 20){
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
						preferente.putLong("nivel_medio", 6);
						preferente.flush();
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					}
				}
// FIN PALOMA6 POR EL PLOMO	
//PERDIZ POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
				// perdiz struck by the second shot. The body appears 15 above it and is grounded
				// on linea150.
				perdiz.remove();
				cartucho2.remove();
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(5, 5,false);
				 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				bajada=new Muerta(55,55,true);
				bajada.setAnimation(Assets.anim_perdiz_cayendo, true,false);
				bajada.setY(perdiz.getY()+15);
				bajada.setX(perdiz.getX());
				
				bajada.addAction(Actions.moveBy(-50, -300,2));
				
				bajada.velocidad.y=-150;
				getStage().addActor(bajada);
				
				perdiz = new Tren(80,80,false);
				perdiz.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57,true);//CAJA
			recarga.setAnimation(Assets.anim_caja, true,true);
			recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						mira.remove();
						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202,true);
						tirador.setAnimation(Assets.anim_recarga, true,false);
						tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						getStage().addActor(cartucho1);
						getStage().addActor(cartucho2);
						cargar.play(1);
						//----------CONTROLES NO SE VEN PERO SE CREAN---------------
						zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
						getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
						getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
						getStage().addActor(zona11);getStage().addActor(zona12);
						}
			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			recarga.remove();
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
			mira.setAnimation(Assets.anim_mira, true,true);
			float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
			float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			bala = new EmptyAbstractActor(5, 5,true);
			bala.setTextureRegion(Assets.img_plomo, true);
			bala.setY(tirador.getY()+ (tirador.getWidth()/5));
			bala.setX(tirador.getX()+ (tirador.getHeight()/5));
			getStage().addActor(bala);
			}
			});
			getStage().addActor(recarga);
			//----------------FIN DEL CONTADOR-------------------------//
			if (puntuacion.abatidas == 20){
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
						preferente.putLong("nivel_medio", 6);
						preferente.flush();
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					}
				}
// FIN PERDIZ POR EL PLOMO				
//------------------------------------------------------------------------------------------------
//perdiz2 POR EL PLOMO

			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
				// perdiz2 struck by the second shot; aleteo2 is stopped and the 66x80 body falls
				// by (-250,-300).
				perdiz2.remove();
				aleteo2.stop();
				cartucho2.remove();
				plumas.remove();
				bala2.setTextureRegion(Assets.img_plomo, false);
				// This branch retires bala2 as a 20x20 actor rather than the 5x5 used for the
				// other birds.
				bala2 = new EmptyAbstractActor(20, 20,false); //TAMAÑO DEL ACTOR
				 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				bajada2=new Muerta(66,80,true);
				
				bajada2.setAnimation(Assets.anim_perdiz_mu, true,false);
				bajada2.setY(perdiz2.getY()-20);
				bajada2.setX(perdiz2.getX()-20);
				
				bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300,2)));
				
				bajada2.velocidad.y=-150;
				getStage().addActor(bajada2);
				
				plumas=new Tren(60,65,true);
				plumas.setAnimation(Assets.anim_plumas, true,false);
				plumas.setY(perdiz2.getY()-10);
				plumas.setX(perdiz2.getX()-10);
				
				plumas.velocidad.y=-50;
				getStage().addActor(plumas);
			
				perdiz2 = new Tren(80,80,false);
				perdiz2.setPosition((1300)*AppSettings.getWorldPositionXRatio(),(1300)*AppSettings.getWorldPositionYRatio());
			puntuacion.abatidas+=1;  
			zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57,true);//CAJA
			recarga.setAnimation(Assets.anim_caja, true,true);
			recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Same reload steps as the other boxes, but this handler does not call
						// super.touchDown first.
						mira.remove();
						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202,true);
						tirador.setAnimation(Assets.anim_recarga, true,false);
						tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						getStage().addActor(cartucho1);
						getStage().addActor(cartucho2);
						cargar.play(1);
						//----------CONTROLES NO SE VEN PERO SE CREAN---------------
						zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
						getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
						getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
						getStage().addActor(zona11);getStage().addActor(zona12);
						}
			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			recarga.remove();
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
			mira.setAnimation(Assets.anim_mira, true,true);
			float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
			float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			bala = new EmptyAbstractActor(5, 5,true);
			bala.setTextureRegion(Assets.img_plomo, true);
			// The re-armed first shot here starts at a fixed (440,80) scaled rather than at the
			// tirador offsets.
			bala.setPosition((440)*AppSettings.getWorldPositionXRatio(),(80)*AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala);
			}
			});
			getStage().addActor(recarga);
			//----------------FIN DEL CONTADOR-------------------------//
			if (puntuacion.abatidas == 20){
				//----------------GUARDA EL VALOR DEL NIVEL MEDIO Y CIERRA EL PREFERENTE-------------------------//
						preferente.putLong("nivel_medio", 6);
						preferente.flush();
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);
						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					}
				}
// FIN Perdiz2 POR EL PLOMO
//------------------------------------------------------------------------------------------------		 			
 // COLISION CON LA MIRA--------------------------------------
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
		// The second shot reached the marker: a miss. Like every second-shot outcome it ends with
		// the reload box; the marker is given anim_mira_rota followed by anim_vacia.
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new EmptyAbstractActor(20, 20,false); 
				cartucho2.remove();
					// The miss count here feeds the == 6 check below, after the box has been set
					// up.
					fallos.falladas++;

		zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
		EmptyAbstractActor recarga;
		recarga = new EmptyAbstractActor(57, 57,true);//CAJA
		recarga.setAnimation(Assets.anim_caja, true,true);
		recarga.setPosition((10)*AppSettings.getWorldPositionXRatio(),(10)*AppSettings.getWorldPositionYRatio());
		recarga.addListener(new ActorGestureListener() {
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202,true);
					tirador.setAnimation(Assets.anim_recarga, true,false);
					tirador.setPosition((360)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
					getStage().addActor(cartucho2);
					cargar.play(1);
					//----------CONTROLES NO SE VEN PERO SE CREAN---------------
					zona1.remove();zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove(); zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
					getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);getStage().addActor(zona10);
					getStage().addActor(zona11);getStage().addActor(zona12);
					}
		@Override
		public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		recarga.remove();
		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight,true);
		mira.setAnimation(Assets.anim_mira, true,true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth()/ 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f	- mira.getHeight() / 2f;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);
		
		bala = new EmptyAbstractActor(5, 5,true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY()+ (tirador.getWidth()/5));
		bala.setX(tirador.getX()+ (tirador.getHeight()/5));
		getStage().addActor(bala);
		}
		});
		getStage().addActor(recarga);
		
		
		//----------------FIN DEL CONTADOR-------------------------//
					if (fallos.falladas == 6){
					
						// Miss ending after the second shot. bala2 was already retired above, so
						// only paloma, the stubble and the fade are handled here.
						paloma.remove(); rastrojo.remove();
						alpha2 = new AlphaAction();
						SequenceAction sequenceAction = new SequenceAction();
						alpha2= new AlphaAction();
						alpha2.setAlpha(1);
						alpha2.setDuration(6);// tiempo de duracion de la transicion 6 segundos
						sequenceAction.addAction(alpha2);

						negro.addAction(sequenceAction);
						getStage().addActor(negro);
						negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							@Override
							public void run() {
								// Action complete
								System.out.println("Action complete!");

								
								getGame().setScreen(new Pantalla_medio(getGame(), ""));

								disparo.stop();disparo.dispose();
								aleteo.stop();aleteo.dispose();
								cargar.stop();cargar.dispose();
								aleteo2.stop();aleteo2.dispose();

							}
						})));
					
						
					}
					}
		// FIN COLISION CON LA MIRA

	}

	/**
	 * Level 6 screen: the shooting zones and their touch handlers, the aim marker,
	 * the stage-wide touch handling, and the release of the sounds on dispose.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// Zone grid at ratio 1: columns start at x 0 (300 wide), 310 (140), 460 (80), 540 (120)
		// and 670 (300). The lower row starts at y 140 (190 tall) and the upper at y 320 (230
		// tall), so the rows overlap by 10 and gaps of 10 separate most columns.
		zona1 = new EmptyAbstractActor( 300,190,true);

		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		getStage().addActor(zona1);
		
		// Each zone picks the shooter's shot animation for its area, plays the shot sound and
		// takes zones 1 to 11 off the stage, so further taps do not replay it until an outcome or
		// the reload box re-adds them. The shot is moved by the root listener, which gets the same
		// touch after this one.
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				// anim_parado is passed as the follow-up animation for the shooter after
				// anim_disparando1.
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

		// Upper-left zone, 300x230 from (0,320), using anim_disparando2.
		zona2 = new EmptyAbstractActor( 300,230,true);

		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
		
		// Lower zone of the second column, 140x190 from (310,140).
		zona3 = new EmptyAbstractActor( 140,190,true);

		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
		
		// Upper zone of the second column, 140x230 from (310,320).
		zona4 = new EmptyAbstractActor( 140,230,true);

		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
		
		
		// Narrow 80-wide column from x 460; its right edge at 540 touches zona9 with no gap.
		zona5 = new EmptyAbstractActor( 80,190,true);

		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

		// Upper half of the narrow column, from (460,320).
		zona6 = new EmptyAbstractActor( 80,230,true);

		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

		// Lower-right zone, 300x190 from (670,140).
		zona7 = new EmptyAbstractActor( 300,190,true);

		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				
				disparo.play(1);
				// A tap here also stages a new raya1 at x 1000 and 500 tall. The field now points
				// at it, so paloma's next raya1 test uses this marker.
				raya1 = new EmptyAbstractActor( 2,500,true);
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
		
		// Upper-right zone, 300x230 from (670,320).
		zona8 = new EmptyAbstractActor( 300,230,true);

		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
		

		// Lower zone of the fourth column, 120x190 from (540,140), ending at 660 before zona7
		// starts at 670.
		zona9 = new EmptyAbstractActor( 120,190,true);

		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

		// Upper zone of the fourth column, from (540,320).
		zona10 = new EmptyAbstractActor( 120,230,true);

		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona10.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

		

		// Covers the shooter sprite at (360,0), 196x202, so tapping the shooter also fires with
		// anim_disparando11.
		zona11 = new EmptyAbstractActor( 196,202,true);

		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());

		zona11.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

		
		// Bottom strip, 900x140 from the origin, just under the lower row. The other zones never
		// remove it, so it stays active between shots.
		zona12 = new EmptyAbstractActor( 900,140,true);

		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());

		zona12.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				// A marker still moving from an earlier touch is left alone; otherwise it is taken
				// off. The root listener handles this same touch after this one, so its new moveTo
				// goes to a marker that is no longer updated.
				if (mira.hasActions()) return;
				mira.remove();
				
				
			}
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchUp(e, x, y, pointer, button);
				// A centred marker is rebuilt only when the old one is off the stage; a release
				// with the marker still in place leaves it as it is.
				if (mira.getStage() != null) return;
				float alto=30;
				float ancho=30;
			
				// Both sizes are 30, matching the marker built in setUpActors.
				mira = new EmptyAbstractActor( alto,ancho,true);

				mira.setAnimation(Assets.anim_mira, true, true);
				
				float centerOfScreenX = AppSettings.SCREEN_W / 2f
						- (mira.getWidth() / 2);
				
				float centerOfScreenY = AppSettings.SCREEN_H / 2f
						- (mira.getHeight() / 2);
				
				mira.setPosition(centerOfScreenX,
						centerOfScreenY);
				
				
				getStage().addActor(mira);
				}
			});
		
		
	}



	private void setUpTouchListeners() {		
			// A single listener on the stage root receives touches wherever they land, with x and
			// y in stage coordinates. Each touchDown sends mira, bala and bala2 toward the touch
			// point, but only the shot that is on the stage moves.
			getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				float destX= x;
				float destY= y;
				
				MoveTo(destX,destY,0);
				// The shots take 0.09 s and the marker 0.1 s, so a shot reaches the point 0.01 s
				// first. While in flight it sweeps the line from the shooter and can meet a bird
				// on the way.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
				
								
			}
			@Override
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchUp(e, x, y, pointer, button);
				}

			// Stub: always returns null and its result is ignored
			private MoveToAction MoveTo(float destX, float destY, float duration) {
				return null;
			}});			
		}


	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
	}

}
