/*
 * Runs one level of a tap-to-shoot game on a libGDX scene2d stage. The constructor builds the
 * scene, targets, HUD and touch handlers, and each render call then runs checkCollision to settle
 * what the moving actors overlap. A shot starts when a touch lands on an aiming zone: the zone
 * plays a firing animation and sound and takes zones 1 to 11 off the stage, while a stage-wide
 * listener sends the crosshair and both bullets to the touch point. checkCollision scores a bullet
 * that overlaps a target, counts a miss when a bullet meets the crosshair first, and puts the
 * zones back. Shells go in turn, bala then bala2, and after bala2 a reload box must be pressed.
 * Twenty hits or six misses store 1 or 0 under the preference key nivel_medio, fade in a black
 * overlay over six seconds and switch screens.
 */
package com.ralmeria.medio.juego;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.pantallas.Pantalla_MenuM;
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
 * The actors live in fields that the setup methods create and that checkCollision and the touch
 * listeners reassign. An actor taken out of play is usually swapped for a fresh instance that is
 * never added to the stage and is placed far outside the play area, at x 1300 or (1300,1300).
 * Later overlap tests against that field then compare a rectangle that lies away from the lines,
 * boundaries and bullets.
 */
public class Nivel_1Mbis extends AbstractScreen implements IScreen {

	/**
	 * The setup order fixes the stage's child order, and later children are drawn above earlier
	 * ones and are hit-tested first. So the aiming zones from setUpInfoPanel sit above the targets
	 * from setUpPaloma, and the crosshair from setUpActors ends on top. The listeners read
	 * tirador, mira, bala and the sounds only when a touch arrives, which is after the constructor
	 * has created all of them.
	 */
	public Nivel_1Mbis(Game game, String screenName) {
		super(game, screenName);

		setUpScreenElements();

		setUpPaloma();

		setUpMenu();

		setUpInfoPanel();

		setUpTouchListeners();

		setUpActors();

	}

	// Elementos de la pantalla
	@Override
	public void setUpScreenElements() {

		// Black overlay, 990 by 590, added before anything else so it starts beneath the scene.
		// The zero-duration AlphaAction sets its alpha to 0 on its first act, which makes it
		// invisible until an end-of-level sequence fades it to opaque.
		negro = new EmptyAbstractActor(990, 590, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo);// AÑADIR IMAGEN DE FONDO

		// Decorative tree at (680,140) in design units. Like the other placements here, each
		// coordinate is multiplied by the world position ratio for its axis, so a ratio of 1.5 on
		// X would put it at x 1020.
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
	}

	/**
	 * Creates the first two targets at x 1500 design units, to the right of the play area. Each
	 * gets a scripted entry (moveTo, then moveBy) plus a startMoving call with the stage width,
	 * 300 and true. The boundary checks in checkCollision track paloma to turn the shooter, and
	 * they retire paloma2 once it passes raya_iz.
	 */
	private void setUpPaloma() {

		paloma = new Paloma(75f, 75f, true);
		paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma, true, true);
		// The scripted path uses raw coordinates with no ratio: it reaches (1050,200) in 1 s, then
		// shifts by (-300,+100) over 3 s, so it ends near (750,300).
		paloma.addAction(sequence(moveTo(1050, 200, 1), moveBy(-300, 100, 3)));
		paloma.startMoving(this.getStage().getWidth(), 300, true);
		this.getStage().addActor(paloma);

		paloma2 = new Paloma2(70f, 70f, true);
		paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		// The second target reaches (1150,200) in 1 s, then shifts by (-300,+70) over 3 s, ending
		// near (850,270), a little lower and further right than paloma.
		paloma2.addAction(sequence(moveTo(1150, 200, 1), moveBy(-300, 70, 3)));
		paloma2.startMoving(this.getStage().getWidth(), 300, true);
		this.getStage().addActor(paloma2);
	}

	// Elementos para el Menu del juego
	@Override
	public void setUpMenu() {

		// These four falling-body actors and the spare targets below are created but not added to
		// the stage, all at (1300,300). From the first frame checkCollision has non-null fields to
		// test, and their rectangles lie right of the 900-wide ground lines, so the landing checks
		// stay false until a hit replaces them with real falling actors.
		abatida = new Muerta(135f, 135f, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		abatida2 = new Muerta(135f, 135f, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		abatida3 = new Muerta(135f, 135f, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		abatida4 = new Muerta(135f, 135f, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		paloma2bis = new Paloma2(135f, 135f, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		paloma3 = new Perdiz(135f, 135f, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		paloma4 = new Perdiz(135f, 135f, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		// bala2 exists before any second shell is loaded, so the stage listener's moveTo and the
		// bala2 checks always have an actor to work on. raya2 and raya3 are only given real
		// boundary positions after paloma crosses raya1.
		bala2= new EmptyAbstractActor(35f,35f,false);
		raya2 = new EmptyAbstractActor(20f, 20f, false);
		raya3 = new EmptyAbstractActor(20f, 20f, false);

		//////////////// ESCENA /////////////////////
		linea150 = new EmptyAbstractActor(900f, 1f, true);
		// A 900-by-1 ground line at y 160 (despite its name) that ends the fall of abatida and
		// abatida2. linea190, at y 190, does the same for abatida3 and abatida4, which come from
		// the targets that enter from the top.
		linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);

		linea190 = new EmptyAbstractActor(900f, 1f, true);
		linea190.setPosition(0* AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);

		// Seated figure at (415,20). Only decoration: no check in this class reads it after it is
		// added.
		sentado = new EmptyAbstractActor(99f, 121f, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		// Shooter at (360,0), 196 by 202. Each aiming zone swaps in a firing animation, and the
		// whole actor is replaced when paloma crosses a boundary or a reload starts. zona11 covers
		// exactly this rectangle.
		tirador = new EmptyAbstractActor(196f, 202f, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		bala = new EmptyAbstractActor(5f, 5f, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		// The shell starts inside the shooter. Its Y offset comes from the shooter's width and its
		// X offset from its height. With ratio 1: y = 0 + 196/5 = 39.2 and x = 360 + 202/5 =
		// 400.4.
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
		bala.setX(tirador.getX() + tirador.getHeight() / 5);
		getStage().addActor(bala);

		// Vertical boundary at x 950, 2 by 1000. When paloma crosses it, the shooter turns toward
		// the first position. raya_iz at x -50 is the left exit line for paloma2 and paloma2bis.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		raya_iz = new EmptyAbstractActor(2f, 1000f, true);
		raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);

		// Two cartridge icons: cartucho1 at x 35 goes with the first shell bala, and cartucho2 at
		// x 10 with the second shell bala2. A hit or miss by a shell hides its icon, and a reload
		// recreates both.
		cartucho1 = new EmptyAbstractActor(21f, 45f, true);
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		cartucho2 = new EmptyAbstractActor(21f, 45f, true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		// HUD counters that checkCollision reads and writes directly. abatidas counts hits, and 20
		// ends the level as won. falladas counts misses, and 6 ends it as lost. marcador shows
		// level 1 and is removed when paloma crosses raya3.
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
		marcador.nivel = 1L;
		getStage().addActor(marcador);

		// The preferences file and the key it writes share the name nivel_medio. The end sequences
		// put 1 on a win and 0 on a loss, and flush at once.
		preferente = Gdx.app.getPreferences("nivel_medio");

		// Shot and reload sounds loaded from internal assets. The zone listeners play disparo and
		// reload touches play cargar. Both are stopped and disposed in dispose and in the
		// callbacks that run when a level ends.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);

	}

	/**
	 * Places the crosshair at the screen centre by subtracting half its size. On a screen 800
	 * wide, for example, x = 400 - 15 = 385. Reloads and zona12 repeat this same placement when
	 * they recreate mira.
	 */
	private void setUpActors() {

		float heartWidth = 30f;
		float heartHeight = 30f;

		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;

		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);

	}

	/**
	 * Runs the collision pass once per render call, after the superclass render.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Falling bodies spawned by hits. Each is swapped for an off-stage actor once it reaches its
	 * ground line, so the landing branch runs only once per fall.
	 */
	Muerta abatida, abatida2, abatida3, abatida4;
	Paloma paloma;
	Paloma2 paloma2, paloma2bis;
	Perdiz paloma3, paloma4;
	/**
	 * alpha hides the overlay at start. alpha2 is rebuilt by each end sequence to fade the overlay
	 * to full opacity over 6 s.
	 */
	AlphaAction alpha, alpha2;
	Sound disparo, cargar;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private Preferences preferente;

	/**
	 * The muertapaloma fields hold the landed bodies left on the ground line. Each new landing
	 * reassigns its field, and earlier landed actors stay on the stage.
	 */
	EmptyAbstractActor encina3, sentado, tirador, linea150, linea190, bala, bala2, muertapaloma, muertapaloma2,
			muertapaloma3, muertapaloma4, cartucho1, cartucho2, mira, recarga, negro;

	EmptyAbstractActor raya1, raya2, raya3, raya_iz;

	/**
	 * zona1 to zona11 are the aiming zones that start a shot. zona12 is the bottom strip that
	 * hides and restores the crosshair. Only the reload handler removes and re-adds zona12.
	 */
	EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

	/*** --- METODO PARA COMPROBAR COLISIONES -- ****/

	private void checkCollision() {

		// The checks run in a fixed order: landings, then paloma boundaries, then escapes, then
		// bala against each target, then bala against mira, and the same again for bala2. So if a
		// bullet overlaps a target and the crosshair on the same frame, the target branch runs
		// first, retires the bullet, and the miss check then tests the retired one. This first
		// check lands abatida on the y-160 line.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
			abatida.remove();

			// The landed body, 50 by 50, goes 20 units below the contact point at the same x. The
			// field is then reset to an off-stage actor at (1300,300), so this branch cannot fire
			// again on the next frame.
			muertapaloma = new EmptyAbstractActor(50f, 50f, true);
			muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma.setY(abatida.getY() - 20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			abatida = new Muerta(80f, 80f, false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		}

		// Same landing for abatida2 on the y-160 line, with a 40-by-40 landed actor using
		// anim_muerta2.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
			abatida2.remove();

			muertapaloma2 = new EmptyAbstractActor(40f, 40f, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY() - 20);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			abatida2 = new Muerta(80f, 80f, false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}

		// abatida3, which comes from a paloma3 hit, lands on the higher line at y 190 and leaves a
		// 40-by-40 landed actor using anim_muerta4.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
			abatida3.remove();

			muertapaloma3 = new EmptyAbstractActor(40f, 40f, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY() - 20);
			muertapaloma3.setX(abatida3.getX());
			getStage().addActor(muertapaloma3);
			abatida3 = new Muerta(80f, 80f, false);
			abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());

		}

		// abatida4, which comes from a paloma4 hit, also lands on the y-190 line and reuses the
		// anim_muerta3 landed animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
			abatida4.remove();

			muertapaloma4 = new EmptyAbstractActor(40f, 40f, true);
			muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma4.setY(abatida4.getY() - 20);
			muertapaloma4.setX(abatida4.getX());
			getStage().addActor(muertapaloma4);
			abatida4 = new Muerta(80f, 80f, false);
			abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}

		// Three vertical boundaries are handed on in turn as paloma flies left: 950, then 550,
		// then 350. Each crossing swaps in a new shooter animation (tirador1 to 3) and retires the
		// crossed line by replacing its field with an off-stage 20-by-20 actor, so the same
		// crossing cannot fire twice.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			zona11.remove();
			tirador.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20f, 20f, false);

			// The old shooter was removed above, so a fresh one is added with the turned animation
			// at the same (360,0) spot.
			tirador = new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			// The next boundary is at x 550, ready for paloma's continued flight left.
			raya2 = new EmptyAbstractActor(2f, 1000f, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			// Removing and re-adding zona11 moves it after the new shooter in the child order, so
			// touches on the shooter rectangle still reach zona11 and not the shooter.
			getStage().addActor(zona11);
		}

		// Second crossing, at x 550. Besides turning the shooter, it restores raya1 at 950 for the
		// next paloma, which spawns at x 1500 and must cross 950 again. It also places raya3 at
		// 350 as the last boundary.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20f, 20f, false);

			tirador = new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			raya1 = new EmptyAbstractActor(2f, 1000f, true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);

			raya3 = new EmptyAbstractActor(2f, 1000f, true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
		}

		// Third crossing, at x 350. The shooter takes the third turned animation and the level
		// label is removed. No new boundary is created here, so the chain waits on the raya1 that
		// the 550 crossing restored.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20f, 20f, false);
			marcador.remove();

			tirador = new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			getStage().addActor(zona11);
		}

		// paloma2 leaving past x -50 is retired to (1300,1300) off stage. No miss is counted for
		// it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {

			paloma2.remove();
			paloma2 = new Paloma2(80f, 80f, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}

		// paloma2bis leaving past x -50 is retired the same way, but this escape counts as a miss
		// and can end the level.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {

			paloma2bis.remove();
			paloma2bis = new Paloma2(80f, 80f, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;
			// falladas rises by one per branch, so this equality fires on the branch that takes it
			// from 5 to 6.
			if (fallos.falladas == 6) {
				paloma.remove();
				// Storing 0 and flushing at once writes the result before the six-second fade
				// starts.
				preferente.putLong("nivel_medio", 0); // guardo el marcador
														// segun la escena en
														// la que esté el juego
				preferente.flush();
				// The crosshair plays its broken animation and then stays on the empty one, so no
				// aim is shown during the fade.
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				// bala2 is hidden and replaced by an off-stage actor, so no second shell is in
				// play during the fade.
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				// alpha2 fades the overlay to alpha 1 over 6 s. Only after that fade does the
				// Runnable in the sequence below run.
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				// When the fade ends, the Runnable opens Pantalla_MenuM and stops and disposes
				// both sounds.
				negro.addAction(sequence(alpha2, run(new Runnable() {
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();

					}
				})));
			}
		}
		// The first shell hits paloma, which resets the whole wave. All five targets are removed,
		// the shell and its cartridge are used up, bala2 is loaded, and a new set of targets is
		// spawned with a falling body where paloma was.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma2bis.remove();
			// bala is hidden and replaced by an off-stage 20-by-20 actor, so it cannot score again
			// on later frames.
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false); 
			// The second shell is loaded with smaller offsets than bala: width/8 and height/8.
			// With ratio 1 it starts at (360 + 25.25, 24.5).
			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			// paloma2bis is spawned at the removed paloma2's last position. The old paloma2 still
			// holds its coordinates, and this read must come before paloma2 is replaced further
			// down. It then drifts by (-300,-70) over 2 s.
			paloma2bis = new Paloma2(70f, 70f, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
			paloma2bis.addAction(sequence((moveBy(-300, -70, 2))));
			paloma2bis.startMoving(this.getStage().getWidth(), 250, true);
			getStage().addActor(paloma2bis);

			// The falling body starts 10 units left of and below paloma, which has not been
			// reassigned yet. It moves (-300,-300) over 2 s with velocidad.y set to -150, which
			// carries it down to the y-160 line where its landing check takes over.
			abatida = new Muerta(60f, 60f, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			abatida.velocidad.y = -150;
			abatida.addAction(sequence((moveBy(-300, -300, 2))));
			getStage().addActor(abatida);

			// The first top-entering target starts at (50,850). It drops 480 and moves right 260
			// over 2.6 s while scaling toward 1.4 and tilting to -20 degrees, then climbs 450
			// while scaling toward 2, ending near (400,820).
			paloma4 = new Perdiz(75f, 16f, true);
			paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(sequence(parallel(moveBy(260, -480, 2.6f), scaleTo(1.4f, 1.4f, 2.9f), rotateTo(-20, 1)),
					parallel(moveBy(90, 450, 3), scaleTo(2, 2, 1.8f), rotateTo(0, 1))));
			getStage().addActor(paloma4);

			// The second top-entering target starts at (350,750), drops 400 while moving right
			// 120, then climbs 450 and moves right 90, ending near (560,800), with no rotation.
			paloma3 = new Perdiz(75f, 16f, true);
			paloma3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(sequence(parallel(moveBy(120, -400, 2.6f), scaleTo(1.4f, 1.4f, 2.9f)),
					parallel(moveBy(90, 450, 3), scaleTo(2, 2, 1.5f))));
			getStage().addActor(paloma3);

			// The new paloma reaches (1200,300) in 3.8 s, then moves (-300,-100) and (-300,+100),
			// ending near (600,300). On the way it crosses the 950 and 550 boundaries again.
			paloma = new Paloma(75f, 75f, true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction(
					sequence(moveTo(1200, 300, 3.8f), moveBy(-300, -100, 3), moveBy(-300, 100, 2)));
			paloma.startMoving(this.getStage().getWidth(), 300, true);
			getStage().addActor(paloma);

			// The new paloma2 reaches (1050,200) in 3.8 s, then climbs by (-300,+200), ending near
			// (750,400).
			paloma2 = new Paloma2(70f, 70f, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(sequence(moveTo(1050, 200, 3.8f), moveBy(-300, 200, 3)));
			paloma2.startMoving(this.getStage().getWidth(), 300, true);
			getStage().addActor(paloma2);

			puntuacion.abatidas++;

			// The zones were taken off the stage when the shot started. remove does nothing on an
			// actor with no parent, and removing then adding puts all eleven back at the end of
			// the child order, above the targets just spawned, so the next shot can start.
			zona1.remove();
			zona2.remove();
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

			// abatidas rises by one per hit branch, so this equality fires on the hit that takes
			// it from 19 to 20.
			if (puntuacion.abatidas == 20) {
				// A win stores 1 under nivel_medio and flushes before the fade starts.
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				// After the 6-second fade, a win opens Pantalla_medio, while a loss opens
				// Pantalla_MenuM. Both paths stop and dispose the sounds.
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The first shell hits paloma2. Only that target is removed and the rest keep flying, and
		// no replacement paloma2 is spawned until the next full wave.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
			paloma2.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);

			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			// abatida2 starts at paloma2's position, read before the field is reassigned below. It
			// then moves (-200,-350) over 2 s down to the y-160 line.
			abatida2 = new Muerta(60f, 60f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(sequence((moveBy(-200, -350, 2))));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			// A zero-size off-stage target at (1300,1300) takes paloma2's place. Its rectangle has
			// no area, so it should not overlap a bullet.
			paloma2 = new Paloma2(0f, 0f, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

			// Same win check after a paloma2 hit: the 20th hit saves 1, fades the overlay and
			// opens Pantalla_medio.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The first shell hits paloma2bis. This follows the paloma2 branch, and the falling body
		// also goes into the abatida2 field.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			paloma2bis.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);

			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida2 = new Muerta(60f, 60f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(sequence((moveBy(-200, -350, 2))));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			paloma2bis = new Paloma2(0f, 0f, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

			// Same win check after a paloma2bis hit.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The first shell hits paloma3. Its falling body uses the front-facing animation, starts
		// 30 units right of and below the target, and drops 350 over 2 s toward the y-190 line.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			paloma3.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);

			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida3 = new Muerta(60f, 60f, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(sequence((moveBy(10, -350, 2))));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);
			paloma3 = new Perdiz(0f, 0f, false);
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

			// Same win check after a paloma3 hit.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The first shell hits paloma4. Its falling body is 51 by 50, drops 300 over 2 s from 30
		// units right of and below the target, and lands on the y-190 line.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			paloma4.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);

			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			abatida4 = new Muerta(51f, 50f, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(sequence((moveBy(10, -300, 2))));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			// paloma4 is parked off stage at (1300,1300), but unlike the other retired targets
			// here it keeps an 80-by-80 size.
			paloma4 = new Perdiz(80f, 80f, false);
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

			// Same win check after a paloma4 hit.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The first shell reached the crosshair without a target branch retiring it first, so it
		// counts as a miss. Both were sent to the same touch point, and the bullet takes 0.09 s
		// against the crosshair's 0.10 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// The crosshair plays the broken animation once and then returns to its normal one,
			// since aiming continues with the second shell.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);

			// After a miss, bala2 loads at the width/5 and height/5 offsets, the same spot as
			// bala: (400.4, 39.2) with ratio 1, not the width/8 spot used after a hit.
			bala2 = new EmptyAbstractActor(5f, 5f, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 5);
			bala2.setX(tirador.getX() + tirador.getHeight() / 5);
			getStage().addActor(bala2);

			fallos.falladas++;

			// As after a hit, the eleven zones go back on top so the second shell can be fired.
			zona1.remove();
			zona2.remove();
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

			// The sixth miss ends the level as lost: it saves 0, breaks the crosshair, fades for 6
			// s and opens Pantalla_MenuM.
			if (fallos.falladas == 6) {
				paloma.remove();
				preferente.putLong("nivel_medio", 0); // guardo el marcador
														// segun la escena en
														// la que esté el juego
				preferente.flush();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();

					}
				})));
			}
		}

		// The second shell hits paloma. The wave is respawned as in the first-shell branch, but no
		// new bullet is loaded: the crosshair is blanked, a reload box appears, and the zones stay
		// off until the box is pressed.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			// bala2 is hidden and replaced by an off-stage 5-by-5 actor, and cartucho2 below is
			// swapped for an off-stage 5-by-20 one, so both cartridge icons are now hidden.
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			

			// As in the first-shell branch, paloma2bis starts at the old paloma2's position, but
			// this time it drifts up and left by (-300,+170).
			paloma2bis = new Paloma2(70f, 70f, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
			paloma2bis.addAction(sequence((moveBy(-300, 170, 2))));
			paloma2bis.startMoving(this.getStage().getWidth(), 250, true);
			getStage().addActor(paloma2bis);

			abatida = new Muerta(60f, 60f, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			
			abatida.velocidad.y = -150;
			abatida.addAction(sequence((moveBy(-300, -300, 2))));
			getStage().addActor(abatida);
			
			// Both animations are the empty one, so the crosshair shows nothing until the reload
			// recreates it.
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia, false, false);

			// This wave's top-entering targets start further right: paloma4 from (150,850) ends
			// near (500,810), and paloma3 below from (650,750) ends near (630,800).
			paloma4 = new Perdiz(75f, 16f, true);
			paloma4.setPosition(150 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(sequence(parallel(moveBy(260, -490, 2.6f), scaleTo(1.4f, 1.4f, 2.9f), rotateTo(-20, 1)),
					parallel(moveBy(90, 450, 2.5f), scaleTo(2, 2, 1.8f), rotateTo(0, 1))));
			getStage().addActor(paloma4);

			paloma3 = new Perdiz(75f, 16f, true);
			paloma3.setPosition(650 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(sequence(parallel(moveBy(-110, -400, 2.6f), scaleTo(1.4f, 1.4f, 2.9f)),
					parallel(moveBy(90, 450, 2.5f), scaleTo(2, 2, 1.5f))));
			getStage().addActor(paloma3);

			// The new paloma reaches (1050,150) in 4 s, then moves (-300,+200) and (-300,-100),
			// ending near (450,250). paloma2 below ends near (850,250).
			paloma = new Paloma(75f, 75f, true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction(sequence(moveTo(1050, 150, 4), moveBy(-300, 200, 3), moveBy(-300, -100, 2)));
			paloma.startMoving(this.getStage().getWidth(), 300, true);
			getStage().addActor(paloma);

			paloma2 = new Paloma2(70f, 70f, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(sequence(moveTo(1150, 150, 4), moveBy(-300, 100, 3)));
			paloma2.startMoving(this.getStage().getWidth(), 300, true);
			getStage().addActor(paloma2);

			puntuacion.abatidas++;

			// The zones are only removed here. Nothing re-adds them until the reload box is
			// touched, so a zone tap cannot start another shot before reloading.
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona8.remove();
			zona9.remove();
			zona10.remove();
			zona11.remove();

			// The reload box is a local actor at (10,10), 57 by 57, over the cartridge icons. It
			// is added after zona12, so it is above the bottom strip and gets touches there first.
			// Its listener captures it so touchUp can remove it.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1);
					// All twelve zones, zona12 included, are removed and re-added so they sit
					// above the new shooter and cartridges and shots can start again.
					zona1.remove();
					zona2.remove();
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Win check after a second-shell hit. The crosshair is not changed here because it was
			// already blanked above.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The second shell hits paloma2. Only that target is removed, as in the first-shell
		// version, and then the reload cycle from the second-shell paloma branch follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
			paloma2.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			

			abatida2 = new Muerta(60f, 60f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(sequence((moveBy(-200, -350, 2))));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia, false, false);
			paloma2 = new Paloma2(0f, 0f, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

			// Same reload box and handlers as after a second-shell hit on paloma: press to restore
			// cartridges and zones, release to get a new crosshair and bala.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Win check after a second-shell hit on paloma2.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The second shell hits paloma2bis. Its falling body also uses the abatida2 field, and the
		// reload cycle follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			

			abatida2 = new Muerta(60f, 60f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(sequence((moveBy(-200, -350, 2))));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia, false, false);
			paloma2bis = new Paloma2(0f, 0f, false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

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

			// Reload box for this branch, with the same press and release steps.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Win check after a second-shell hit on paloma2bis.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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
		// The second shell hits paloma3. The falling body comes from 30 units right of and below
		// the target and lands on the y-190 line, then the reload cycle follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
			paloma3.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			

			abatida3 = new Muerta(60f, 60f, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(sequence((moveBy(10, -350, 2))));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia, false, false);
			paloma3 = new Perdiz(0f, 0f, false);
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
			
			// Reload box for this branch, with the same press and release steps.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Win check after a second-shell hit on paloma3.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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

		// The second shell hits paloma4. The crosshair is blanked before the falling body is built
		// here, which the other branches do after it, and the reload cycle follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
			paloma4.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia, false, false);

			abatida4 = new Muerta(51f, 50f, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(sequence((moveBy(10, -300, 2))));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			paloma4 = new Perdiz(80f, 80f, false);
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

			// Reload box for this branch, with the same press and release steps.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Win check after a second-shell hit on paloma4.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 1);
				preferente.flush();
				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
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
		// The second shell reached the crosshair, so it counts as a miss. The crosshair plays its
		// broken animation and then stays empty, both cartridges are now spent, and the reload box
		// is offered.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia,false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20f, 20f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20f, 20f, false);
			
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

			// Reload box after a second-shell miss, with the same press and release steps.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21f, 45f, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					cartucho2 = new EmptyAbstractActor(21f, 45f, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
					float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);

			// Loss check for a second-shell miss. The crosshair was already set to go empty above,
			// so the branch only saves 0, fades and opens Pantalla_MenuM.
			if (fallos.falladas == 6) {
				paloma.remove();
				preferente.putLong("nivel_medio", 0); // guardo el marcador
														// segun la escena en
														// la que esté el juego
				preferente.flush();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(sequence(alpha2, run(new Runnable() {
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
	 * Lays out the aiming zones in design units. There are columns at x 0 (300 wide), 310 (140),
	 * 460 (80), 540 (120) and 670 (300). Odd zones form a row from y 140 to 330 and even zones a
	 * row from y 320 to 550, so in the 10-unit overlap the later-added upper zone wins. zona11
	 * covers the shooter and zona12 is the 900-by-140 bottom strip.
	 */
	@Override
	public void setUpInfoPanel() {

		zona1 = new EmptyAbstractActor(300f, 190f, true);
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(zona1);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Each zone picks its own firing animation (1 to 11) that returns to the standing
				// pose, then plays the shot. It takes all eleven zones off the stage so no second
				// shot can start until checkCollision re-adds them. The stage listener then moves
				// the shells.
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

		zona2 = new EmptyAbstractActor(300f, 230f, true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Upper-left zone: same shot steps with firing animation 2.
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

		zona3 = new EmptyAbstractActor(140f, 190f, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Lower zone at x 310: same steps with firing animation 3.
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

		zona4 = new EmptyAbstractActor(140f, 230f, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Upper zone at x 310: same steps with firing animation 4.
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

		zona5 = new EmptyAbstractActor(80f, 190f, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Narrow lower zone at x 460: same steps with firing animation 5.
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

		zona6 = new EmptyAbstractActor(80f, 230f, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Narrow upper zone at x 460: same steps with firing animation 6.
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

		zona7 = new EmptyAbstractActor(300f, 190f, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Lower-right zone: same steps with firing animation 7. It also replaces raya1
				// with a 2-by-500 line at x 1000, which moves paloma's first turning boundary 50
				// units right of the starting 950.
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1);

				raya1 = new EmptyAbstractActor(2f, 500f, true);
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

		zona8 = new EmptyAbstractActor(300f, 230f, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Upper-right zone: same steps with firing animation 8.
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

		zona9 = new EmptyAbstractActor(120f, 190f, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Lower zone at x 540: same steps with firing animation 9.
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

		zona10 = new EmptyAbstractActor(120f, 230f, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Upper zone at x 540: same steps with firing animation 10.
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

		zona11 = new EmptyAbstractActor(196f, 202f, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Zone over the shooter at (360,0): same steps with firing animation 11.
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

		// The bottom strip does not fire. Pressing it hides the crosshair unless the crosshair is
		// still running actions, such as the 0.10 s move from the last touch. Releasing recreates
		// a centred crosshair only when the old one is no longer on a stage.
		zona12 = new EmptyAbstractActor(900f, 140f, true);
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona12.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				if (mira.hasActions()) return;
				mira.remove();

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (mira.getStage() != null) return;
				float heartWidth = 30f;
				float heartHeight = 30f;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
				float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
			}

		});
		getStage().addActor(zona12);

	}

	/*** Touch Listeners ****/

	private void setUpTouchListeners() {
		// A listener on the stage root. Touch events bubble from the hit actor up to the root, so
		// for a touch on a zone, box or strip this runs after that actor's listener. The x and y
		// values are in root coordinates, which are stage coordinates.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				final float destX = x;
				final float destY = y;

				MoveTo(destX, destY, 0);
				// The crosshair moves to the touch point in 0.10 s and both shells in 0.09 s. A
				// tap at (500,400) sends bala from (400.4,39.2) about 374 units in that time, so
				// it reaches the point just before the crosshair, and a target it crosses on the
				// way is hit first.
				mira.addAction(moveTo(destX, destY, 0.10f));
				bala.addAction(moveTo(destX, destY, 0.09f));
				bala2.addAction(moveTo(destX, destY, 0.09f));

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
	 * Stops and releases both sounds when the screen is disposed.
	 */
	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
	}
}
