/*
 * Runs one round of a bird-shooting game on a libGDX stage: the constructor builds the scenery,
 * the flying birds, the shooter, the touch zones and the crosshair, and each frame render calls
 * checkCollision. A touch anywhere on the stage sends the crosshair and the loaded bullet toward
 * the touch point. checkCollision compares actor rectangles to turn bullet contact into hits or
 * misses, drop and land dead birds, and turn the shooter toward birds that cross trigger rays.
 * Hits and misses share the counters in the puntuacion and fallos labels. Twenty hits or six
 * misses store 1 or 0 under "nivel_cazador", fade a black overlay in and move to Pantalla_esperto.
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
import com.ralmeria.models.Perdiz;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Most fields are swapped for new actor instances at run time rather than changed in place, so any
 * code that keeps an actor reference can end up holding one that is no longer on the stage.
 */
public class Nivel_1E extends AbstractScreen implements IScreen {

	/**
	 * Thin horizontal lines at heights 160 and 190 (scaled). checkCollision treats them as ground
	 * for falling bodies: abatida and abatida2 land on linea150, and abatida3 and abatida4 land on
	 * linea190.
	 */
	EmptyAbstractActor linea150;
	EmptyAbstractActor linea190;
	/**
	 * The crosshair. Touch handlers and reload handlers replace it with a fresh centred instance
	 * several times, and a bullet reaching it counts as a miss.
	 */
	EmptyAbstractActor mira;
	/**
	 * bala is the first shot and bala2 the second. The stage touch listener moves both, but only
	 * the one currently on the stage actually travels.
	 */
	EmptyAbstractActor bala;
	EmptyAbstractActor bala2;
	/**
	 * Tree sprites. encina1 and encina4 share the same texture, size and position, and only
	 * encina1 is removed when the main bird reaches raya1.
	 */
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	EmptyAbstractActor encina4;
	/**
	 * Ground animations for landed birds. Each landing creates a new actor, and the field keeps
	 * only the latest one.
	 */
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertapaloma2;
	EmptyAbstractActor muertapaloma3;
	EmptyAbstractActor muertapaloma4;
	/**
	 * Touch regions drawn with img_zona. zona1 to zona11 each fire one shooting animation and then
	 * take all eleven off the stage. zona12 is the bottom strip that hides the crosshair while it
	 * is held.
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
	 * raya1, raya2 and raya3 are vertical trigger lines that turn the shooter as the main bird
	 * flies left. raya_iz, placed past the left edge, marks where escaping birds are dropped.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya_iz;
	/**
	 * sentado and tirador are the shooter sprites. tirador also serves as the origin from which
	 * bullets are placed. negro is the full-screen black overlay used for the ending fade.
	 */
	EmptyAbstractActor sentado;
	/**
	 * The two shell icons shown in the bottom-left corner, one for each shot available before a
	 * reload.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor tirador;
	EmptyAbstractActor recarga;
	EmptyAbstractActor negro;

	/**
	 * Falling bodies of shot birds. Between falls each field holds an idle Muerta parked at an
	 * off-screen position, so the landing checks always have a non-null actor to test.
	 */
	Muerta abatida;
	Muerta abatida2;
	Muerta abatida3;
	Muerta abatida4;

	/**
	 * paloma is the main bird, and shooting it starts a new wave. paloma2 flies alongside it.
	 * paloma2bis is the copy of paloma2 spawned by a main hit, and if it escapes it counts as a
	 * miss. paloma3 and paloma4 are the Perdiz birds that dive in from the top.
	 */
	Paloma2 paloma2;
	Paloma paloma;
	Paloma2 paloma2bis;
	Perdiz paloma3;
	Perdiz paloma4;

	/**
	 * Shot and reload sounds, loaded from internal files in setUpMenu. Both are released in
	 * dispose and again in each end-of-round callback.
	 */
	Sound disparo;
	Sound cargar;

	/**
	 * puntuacion.abatidas counts hits and fallos.falladas counts misses. These public counters are
	 * the only state the win and loss checks read.
	 */
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;

	/**
	 * Preferences store named "nivel_cazador". The end-of-round branches write the outcome to the
	 * key of the same name.
	 */
	private Preferences prefese;
	
	/**
	 * alpha hides the overlay at start-up. alpha2 is rebuilt for each end-of-round fade.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * The order of these calls sets the draw order. Scenery and birds are added first, then the
	 * shooter and labels, then the touch zones, and the crosshair last, so the zones and crosshair
	 * sit above the earlier actors. setUpMenu must run before anything reads tirador, disparo or
	 * prefese.
	 */
	public Nivel_1E(Game game, String screenName) {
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
		// The black overlay is 990 by 590 at the origin. It is added before every other actor, so
		// it stays underneath until an ending re-adds it on top.
		negro = new EmptyAbstractActor(990, 590, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());

		// A zero-length alpha action that takes the overlay to fully transparent on the first act,
		// so the screen starts visible.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);

		getStage().addActor(negro);

		// background
		setBackgroundTexture(Assets.img_fondo);

		// encina
		encina3 = new EmptyAbstractActor(281, 281, true);
		// The tree sprites sit behind the birds because they are added before setUpPaloma runs.
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);

		// encina
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(),
				180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);

		// encina
		encina4 = new EmptyAbstractActor(288, 291, true);
		encina4.setTextureRegion(Assets.img_encina1, true);
		encina4.setPosition(480 * AppSettings.getWorldPositionXRatio(),
				130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina4);

		// encina
		encina1 = new EmptyAbstractActor(288, 291, true);
		// encina1 duplicates encina4 exactly. The raya1 branch removes only encina1, so the tree
		// stays visible afterwards through encina4.
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
				130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);

	}

	private void setUpPaloma() {
		// paloma 1

		paloma = new Paloma(75, 75, true);
		// The main bird starts at x = 1500 (scaled), to the right of the visible area, so it flies
		// in from the right.
		paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma, true, true);
		// The move targets are not scaled by the world ratios. With ratios of 1, the bird reaches
		// (1050, 200) after 1 s and then drifts by (-300, +100) to (750, 300) over the next 3 s.
		paloma.addAction(Actions.sequence(Actions.moveTo(1050, 200, 1f),
				Actions.moveBy(-300, 100, 3f)));

		float rndSpeed = 300;
		// startMoving also receives the stage width and a speed of 300. Its effect combines with
		// the queued move actions.
		paloma.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(paloma);

		// paloma 2
		paloma2 = new Paloma2(70, 70, true);
		// paloma2 starts 100 units below paloma, at the same off-screen x.
		paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
				220 * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		// With ratios of 1, paloma2 goes to (1150, 200) in 1 s and then to (850, 270) over 3 s.
		paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 200, 1f),
				Actions.moveBy(-300, 70, 3f)));

		float rndSpeed2 = 300;
		paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
		getStage().addActor(paloma2);

	}

	/**
	 * Builds the hidden bodies, the ground lines, the shooter, the first bullet, the trigger rays,
	 * the shells, the labels, the preferences and the sounds.
	 */
	@Override
	public void setUpMenu() {

		// The initial bodies and birds are created without being added to the stage and parked at
		// (1300, 300) scaled, so the landing and hit checks have targets before anything is shot.
		abatida = new Muerta(135, 135, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		abatida2 = new Muerta(135, 135, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		abatida3 = new Muerta(135, 135, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		abatida4 = new Muerta(135, 135, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		paloma2bis = new Paloma2(135, 135, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		paloma3 = new Perdiz(135, 135, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		paloma4 = new Perdiz(135, 135, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		// bala2, raya2 and raya3 start as small actors that are not on the stage. The touch
		// listener and checkCollision dereference them from the first frame, so they must not be
		// null.
		bala2 = new EmptyAbstractActor(35, 35, false);
		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);
		// linea 150
		linea150 = new EmptyAbstractActor(900, 1, true);
		// linea150 is actually placed at y = 160 (scaled), while linea190 sits at y = 190.
		linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				160 * AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);
		// linea 190
		linea190 = new EmptyAbstractActor(900, 1, true);
		linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				190 * AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);

		// tirador
		sentado = new EmptyAbstractActor(99, 121, true);
		// The seated figure is added before tirador, so the standing shooter is drawn above it.
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(),
				20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		// tirador
		tirador = new EmptyAbstractActor(196, 202, true);
		// tirador starts on the idle animation anim_parado. Each shooting animation from the zones
		// returns to anim_parado when it finishes.
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		// bala
		bala = new EmptyAbstractActor(5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		// Y uses the shooter's width and X uses its height. For a 196 by 202 tirador at (360, 0)
		// with ratios of 1, the bullet starts at x = 360 + 202/5 = 400.4 and y = 0 + 196/5 = 39.2.
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
		bala.setX(tirador.getX() + tirador.getHeight() / 5);
		getStage().addActor(bala);

		// raya
		raya1 = new EmptyAbstractActor(2, 1000, true);
		// raya1 is the first turning trigger, at x = 950 (scaled). It is 2 wide and 1000 tall, so
		// it spans the whole height the bird can fly at.
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		// raya
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		// raya_iz sits at x = -50, just past the left edge. Birds that touch it are treated as
		// having flown off.
		raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);

		// cartucho
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		// cartucho1, at x = 35, is the shell used by the first shot. cartucho2, at x = 10, is used
		// by the second.
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
				10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		// cartucho
		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
				10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		// puntuacion
		puntuacion = new PuntuacionActor(new BitmapFont());
		// The hit label sits at y = 110 and the miss label at y = 145, both at x = 10 (scaled).
		puntuacion
				.setPosition(10 * AppSettings.getWorldPositionXRatio(),
						110 * AppSettings.getWorldPositionYRatio());
		// The hit counter starts at zero. Each hit adds one, and the win checks compare it for
		// equality with 20.
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		// fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(),
				145 * AppSettings.getWorldPositionYRatio());
		// The miss counter starts at zero. The loss checks fire when it equals 6.
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// marcador
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(),
				450 * AppSettings.getWorldPositionYRatio());
		// The level number shown by marcador is 1. The raya3 branch removes this label.
		marcador.nivel = 1;
		getStage().addActor(marcador);

		// The same name is used for the preferences file and for the key written at the end of the
		// round.
		prefese = Gdx.app.getPreferences("nivel_cazador");

		// The shot sound is played by every zone tap. The reload sound is played when the reload
		// box is pressed.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
	}

	/**
	 * Creates the starting crosshair. It is added last in the constructor, so it is drawn above
	 * every other actor.
	 */
	private void setUpActors() {

		// cursor
		float heartWidth = 30;
		float heartHeigth = 30;

		mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		// The crosshair is centred by subtracting half its size from the screen centre. On an 800
		// by 480 screen, a 30 by 30 crosshair lands at (385, 225).
		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);

	}

	@Override
	public void render(float delta) {
		// The base screen's frame runs first. Collisions are then checked against the positions as
		// they stand after that frame.
		super.render(delta);
		checkCollision();

	}

	/**
	 * Makes one pass per frame over fixed pairs of actors, in a set order. Landings come first,
	 * then the ray triggers, escapes, first-bullet hits, the first-bullet miss, second-bullet hits
	 * and the second-bullet miss. A bird check that runs earlier swaps out the bullet field, so a
	 * later check in the same frame compares against the new, off-stage bullet.
	 */
	private void checkCollision() {

		if (CollisionDetector
				.getActorsCollisionFromRectangles(abatida, linea150)) {
			// The falling body is replaced at its landing spot by a ground animation placed 20
			// units lower.
			abatida.remove();
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma.setY(abatida.getY() - 20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			// abatida is reset to an idle 80 by 80 body that is not on the stage. This one is
			// parked at (1300, 1300) scaled, while the other three are reset to (1300, 300).
			abatida = new Muerta(80, 80, false);
			abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);
		}

		if (CollisionDetector
				.getActorsCollisionFromRectangles(abatida2, linea150)) {
			abatida2.remove();
			muertapaloma2 = new EmptyAbstractActor(40, 40, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY() - 20);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			abatida2 = new Muerta(80, 80, false);
			abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 300);
		}

		if (CollisionDetector
				.getActorsCollisionFromRectangles(abatida3, linea190)) {
			abatida3.remove();
			muertapaloma3 = new EmptyAbstractActor(40, 40, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY() - 20);
			muertapaloma3.setX(abatida3.getX());
			getStage().addActor(muertapaloma3);
			abatida3 = new Muerta(80, 80, false);
			abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 300);
		}

		if (CollisionDetector
				.getActorsCollisionFromRectangles(abatida4, linea190)) {
			abatida4.remove();
			muertapaloma4 = new EmptyAbstractActor(40, 40, true);
			muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma4.setY(abatida4.getY() - 20);
			muertapaloma4.setX(abatida4.getX());
			getStage().addActor(muertapaloma4);
			abatida4 = new Muerta(80, 80, false);
			abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 300);
		}

		// colision raya derecha
		if (CollisionDetector
				.getActorsCollisionFromRectangles(paloma, raya1)) {
			zona11.remove();
			encina1.remove();
			tirador.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			// raya1 is repointed to a small actor that is not on the stage, so the trigger actor
			// that was just met is no longer the one tested.
			raya1 = new EmptyAbstractActor(20, 20, false);

			// The replacement shooter sits at the same spot and size as the original, so bullets
			// placed from tirador keep the same origin.
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			// raya2 is prepared as the next trigger, further left at x = 550.
			raya2 = new EmptyAbstractActor(2, 1000, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);

			// zona11 covers the shooter's area. Removing it and adding it back puts it after the
			// new tirador in the stage's child order, so it stays above it.
			getStage().addActor(zona11);
		}

		// colision raya izquierda
		if (CollisionDetector
				.getActorsCollisionFromRectangles(paloma, raya2)) {
			// The second turning step, reached when the main bird touches raya2. The shooter takes
			// anim_tirador2, raya1 is restored at x = 950, and raya3 is set up at x = 350.
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20, 20, false);

			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			// raya1 comes back so the turning sequence can begin again when a new main bird
			// crosses it.
			raya1 = new EmptyAbstractActor(2, 1000, true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);

			raya3 = new EmptyAbstractActor(2, 1000, true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);

			getStage().addActor(zona11);
		}

		// colision raya izquierda

		if (CollisionDetector
				.getActorsCollisionFromRectangles(paloma, raya3)) {
			// The last turning step, at raya3. The shooter takes anim_tirador3 and the level label
			// is removed.
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20, false);
			marcador.remove();

			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			getStage().addActor(zona11);
		}

		// colision limite

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,
				raya_iz)) {
			// An escaping paloma2 is dropped and replaced by an idle copy parked off-screen. This
			// does not count as a miss.
			paloma2.remove();
			paloma2 = new Paloma2(80, 80, false);
			paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

		}

		// An escaping paloma2bis, unlike paloma2, counts as a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,
				raya_iz)) {
			paloma2bis.remove();
			paloma2bis = new Paloma2(80, 80, false);
			paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

			fallos.falladas = fallos.falladas + 1;

			// Six misses end the round as a loss. Misses rise by exactly one at a time, so this
			// equality test is met only once.
			if (fallos.falladas == 6) {

				paloma.remove();
				// marcador nivel

				prefese.putLong("nivel_cazador", 0);
				// 0 records a lost round under "nivel_cazador". flush writes it to storage right
				// away, before the fade begins.
				prefese.flush();

				// The crosshair briefly shows its broken animation and then settles on the empty
				// animation, so it looks gone during the fade.
				mira.setAnimationMomentary(Assets.anim_mira_rota, true,
						Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				// Fades the overlay from transparent to opaque over 6 seconds.
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				// Re-adding the overlay moves it to the end of the stage's children, so it covers
				// everything during the fade.
				getStage().addActor(negro);
				// The run callback fires only once the fade completes. It then switches screens
				// and releases both sounds.
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						// The new Pantalla_esperto gets the same game and an empty screen name.
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
				

			}

		}

		// colision paloma main
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			// A hit on the main bird with the first bullet clears paloma, paloma2, paloma3 and
			// paloma4 and starts a new wave from scratch.
			paloma.remove();

			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			// The used bullet is replaced by an actor that is not on the stage. The stage only
			// acts on actors it holds, so the touch listener's moves have no visible effect on it.
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			// The second shot is put on the stage. With the 196 by 202 shooter at (360, 0),
			// dividing by 8 places it at about (385.25, 24.5), closer to the shooter than bala's
			// /5 placement.
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			// paloma2 vuelve a aparecer

			paloma2bis.remove();
			// paloma2bis appears where paloma2 was just removed. The removed actor still holds its
			// last coordinates.
			paloma2bis = new Paloma2(70, 70, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
			// It drifts 300 left and 70 down over 2 s, in addition to startMoving at speed 250.
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2f)));

			float rndSpeed3 = 250;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);

			// aparece animacion muerta
			abatida = new Muerta(60, 60, true);
			// The body starts 10 units below and to the left of where the main bird was hit.
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			// The body gets a downward velocidad of 150 on top of its 2 s diagonal move. This
			// carries it down toward linea150, where the landing check replaces it.
			abatida.velocidad.y = -150;
			abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300,
					2f)));

			getStage().addActor(abatida);

			// aparecen palomas

			paloma4 = new Perdiz(75, 16, true);
			// With ratios of 1, paloma4 enters from (50, 850), dives to (310, 370) in 2.6 s while
			// growing to 1.4 times and tilting to -20 degrees, then climbs to (400, 820) while
			// growing to twice its size and straightening.
			paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(),
					850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(
					Actions.parallel(Actions.moveBy(260, -480, 2.6f),
							Actions.scaleTo(1.4f, 1.4f, 2.9f),
							Actions.rotateTo(-20, 1f)),
					Actions.parallel(Actions.moveBy(90, 450, 2.5f),
							Actions.scaleTo(2f, 2f, 1.8f),
							Actions.rotateTo(0, 1f))));
			getStage().addActor(paloma4);

			paloma3 = new Perdiz(75, 16, true);
			// paloma3 follows a similar dive from (350, 750) to (470, 350), then climbs to (560,
			// 800), growing without any rotation.
			paloma3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
					750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(
					Actions.parallel(Actions.moveBy(120, -400, 2.6f),
							Actions.scaleTo(1.4f, 1.4f, 2.9f)),
					Actions.parallel(Actions.moveBy(90, 450, 2.5f),
							Actions.scaleTo(2f, 2f, 1.5f))));
			getStage().addActor(paloma3);

			// vuelve a aparecer
			paloma = new Paloma(75, 75, true);
			// A new main bird re-enters from the same start point as at setup, with a longer
			// three-step path.
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			// With ratios of 1, it reaches (1200, 300) after 3.8 s, then (900, 200) after 3 s
			// more, then (600, 300) after 2 s more.
			paloma.addAction(Actions.sequence(Actions.moveTo(1200, 300, 3.8f),
					Actions.moveBy(-300, -100, 3f),
					Actions.moveBy(-300, 100, 2f)));

			float rndSpeed = 300;
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma);

			// vuelve a aparecer

			paloma2 = new Paloma2(70, 70, true);
			// A new paloma2 follows the main bird. With ratios of 1 it reaches (1050, 200) after
			// 3.8 s, then (750, 400).
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1050, 200, 3.8f),
					Actions.moveBy(-300, 200, 3f)));

			float rndSpeed2 = 300;
			paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma2);

			// Every hit branch adds exactly one, whichever bird was struck.
			puntuacion.abatidas = puntuacion.abatidas + 1;
			// The zones, which a tap has removed, are put back on the stage after the new birds
			// and bullet, so they sit above them and can take the next aiming tap.
			zona1.remove();
			zona2.remove();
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

			// The twentieth hit wins the round. This block is repeated in each hit branch, because
			// the hit that reaches 20 can come from any of them.
			if (puntuacion.abatidas == 20) {
				// marcador
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colision paloma2
		if (CollisionDetector
				.getActorsCollisionFromRectangles(paloma2, bala)) {
			// A first-bullet hit on paloma2 removes only that bird, and no new wave is started.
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

			// aparece animacion muerta
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-200,
					-350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			// paloma2 becomes a zero-size idle bird parked at (1300, 1300) scaled. It stays a
			// non-null target for the escape and hit checks until the next main hit creates a real
			// one.
			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

			// This branch counts a hit in the same way as the main-bird branch.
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

			// A win check identical to the main-bird branch, reached when the twentieth hit is on
			// paloma2.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			// A first-bullet hit on the re-spawned paloma2bis. Its body falls further left, by
			// -250 instead of -200.
			paloma2bis.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			getStage().addActor(bala2);

			// aparece animacion muerta
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-250,
					-350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			// Parked off-screen at zero size, so its escape check against raya_iz cannot fire
			// again until a main hit spawns a new one.
			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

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
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colision paloma3
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			// A first-bullet hit on the diving paloma3. Its falling body uses anim_abatidadf and
			// later lands on linea190.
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

			// aparece animacion muerta
			abatida3 = new Muerta(60, 60, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			// The body starts 30 units below and 30 units right of the bird, and mostly falls
			// straight down (10 right, 350 down over 2 s).
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350,
					2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);

			paloma3 = new Perdiz(0, 0, false);
			paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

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
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colision paloma4
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			// A first-bullet hit on paloma4. This follows the same pattern as paloma3, with a
			// slightly shorter 300-unit drop.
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

			// aparece animacion muerta
			abatida4 = new Muerta(51, 50, true);
			// The body is 51 by 50, smaller than the 60 by 60 bodies used for the other birds.
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300,
					2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			// Unlike the zero-size parking of the other birds, paloma4 is parked as an 80 by 80
			// idle Perdiz.
			paloma4 = new Perdiz(80, 80, false);
			paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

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
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colision mira
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// The first bullet reached the crosshair without touching a bird on the way, so the
			// shot is a miss. The crosshair flashes its broken animation and then returns to the
			// normal one.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true,
					Assets.anim_mira, true, false);
			// The spent first bullet is replaced by an off-stage actor, and the first shell is
			// given up just as on a hit.
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);

			// bala2

			bala2 = new EmptyAbstractActor(5, 5, true);
			// The second bullet is readied here too, so a miss with the first shot still leaves
			// one shot before a reload.
			bala2.setTextureRegion(Assets.img_plomo, true);
			// The second bullet uses the /5 offsets here, unlike the /8 used after a hit. With the
			// 196 by 202 shooter at (360, 0) it starts at about (400.4, 39.2).
			bala2.setY(tirador.getY() + tirador.getWidth() / 5);
			bala2.setX(tirador.getX() + tirador.getHeight() / 5);
			getStage().addActor(bala2);

			// A first-shot miss adds one to the miss counter that the loss check reads below.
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

			// The sixth miss from a first-bullet shot ends the round as a loss, in the same way as
			// the paloma2bis escape branch.
			if (fallos.falladas == 6) {

				paloma.remove();
				// marcador nivel
				prefese.putLong("nivel_cazador", 0);
				prefese.flush();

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

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colisiones con bala2

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,
				bala2)) {
			// The second bullet hits the main bird. A new wave starts as with the first bullet,
			// but both shells are now spent, so the reload box is shown.
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			// Both shots are spent once bala2 is swapped for an off-stage actor. bala itself was
			// already off the stage, so touches move nothing until the reload touchUp creates a
			// new bala.
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			// The field for the second shell is repointed to an off-stage actor.
			cartucho2 = new EmptyAbstractActor(5, 20, false);

			// paloma2 vuelve a aparecer

			paloma2bis.remove();
			// In this wave paloma2bis climbs instead of diving, moving 300 left and 170 up over 2
			// s.
			paloma2bis = new Paloma2(70, 70, true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, 170,
					2f)));

			float rndSpeed3 = 250;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);

			// aparece animacion muerta
			abatida = new Muerta(60, 60, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() - 10);
			abatida.addAction(Actions.sequence(Actions.moveBy(-150, -300,
					2f)));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);

			// mira

			mira.setAnimationMomentary(Assets.anim_vacia, false,
					Assets.anim_vacia, false, false);

			// aparecen las palomas

			paloma4 = new Perdiz(75, 16, true);
			// This wave's paloma4 enters further right, at x = 150, and dives 490 instead of 480.
			paloma4.setPosition(150 * AppSettings.getWorldPositionXRatio(),
					850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(
					Actions.parallel(Actions.moveBy(260, -490, 2.6f),
							Actions.scaleTo(1.4f, 1.4f, 2.9f),
							Actions.rotateTo(-20, 1f)),
					Actions.parallel(Actions.moveBy(90, 450, 2.5f),
							Actions.scaleTo(2f, 2f, 1.8f),
							Actions.rotateTo(0, 1f))));
			getStage().addActor(paloma4);

			paloma3 = new Perdiz(75, 16, true);
			// This wave's paloma3 enters from the right side, at x = 650, and dives toward the
			// left (-110).
			paloma3.setPosition(650 * AppSettings.getWorldPositionXRatio(),
					750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(
					Actions.parallel(Actions.moveBy(-110, -400, 2.6f),
							Actions.scaleTo(1.4f, 1.4f, 2.9f)),
					Actions.parallel(Actions.moveBy(90, 450, 2.5f),
							Actions.scaleTo(2f, 2f, 1.5f))));
			getStage().addActor(paloma3);

			// vuelve a aparecer
			paloma = new Paloma(75, 75, true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			// With ratios of 1, the new main bird reaches (1050, 150) in 4 s, then moves to (750,
			// 350) and on to (450, 250).
			paloma.addAction(Actions.sequence(Actions.moveTo(1050, 150, 4f),
					Actions.moveBy(-300, 200, 3f),
					Actions.moveBy(-300, -100, 2f)));

			float rndSpeed = 300;
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma);

			// vuelve a aparecer

			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			// With ratios of 1, the new paloma2 reaches (1150, 150) in 4 s, then moves to (850,
			// 250).
			paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 150, 4f),
					Actions.moveBy(-300, 100, 3f)));

			float rndSpeed2 = 300;
			paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma2);

			// A second-bullet hit counts the same as a first-bullet hit.
			puntuacion.abatidas = puntuacion.abatidas + 1;

			// The zones are only removed here, not put back. Aiming taps do nothing until the
			// reload box re-adds them.
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona8.remove();
			zona9.remove();
			zona10.remove();
			zona11.remove();

			// The reload box sits over the shell icons in the bottom-left corner. It is held in a
			// local variable that its own listener captures, so touchUp can remove this exact box.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			// Pressing the box reloads and releasing it restores aiming. Both halves are needed,
			// because the new crosshair and bullet are only created on release.
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					// The crosshair is taken off for the reload, and the shooter is replaced with
					// the reload animation at the usual spot.
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);

					// Plays the reload sound at full volume.
					cargar.play(1);
					
					// All twelve zones, including the bottom strip, are removed and added back
					// above the reload actors. This is the point where aiming taps work again.
					zona1.remove();
					zona2.remove();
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// Releasing the box removes it. The crosshair is then recreated at the screen
					// centre and a fresh first bullet is placed from the reload shooter.
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					// bala is placed with the same /5 offsets as at setup. It uses the reload
					// tirador, which has the same position and size.
					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() + tirador.getHeight() / 5);
					getStage().addActor(bala);
				};

			});

			// The box is added last in this branch, so it sits on top and receives the touch.
			getStage().addActor(recarga);

			// A win check for the second bullet. This path leaves the crosshair as it is, because
			// it was already emptied above.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

				paloma.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colisiones con paloma2

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,
				bala2)) {
			// The second bullet hits paloma2. The bird is parked at zero size and the reload box
			// follows, as in the main-bird branch.
			paloma2.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);

			// aparece animacion muerta
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-150,
					-300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			// mira
			mira.setAnimationMomentary(Assets.anim_vacia, false,
					Assets.anim_vacia, false, false);

			// A zero-size idle paloma2, parked off-screen, replaces the shot bird until the next
			// wave.
			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);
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

			// This reload box and its listener behave exactly like the one created for a
			// second-bullet hit on the main bird.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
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
				};

			});

			getStage().addActor(recarga);

			// The twentieth hit can also land on paloma2 with the second bullet.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

				paloma.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colisiones con paloma2

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,
				bala2)) {
			// The second bullet hits paloma2bis. Its body falls 150 left and 300 down over 2 s.
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);

			// aparece animacion muerta
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-150, -300,
					2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			// mira
			mira.setAnimationMomentary(Assets.anim_vacia, false,
					Assets.anim_vacia, false, false);

			// paloma2bis is parked at zero size, so it can no longer escape past raya_iz and add a
			// miss.
			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);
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

			// The same reload box and listener pattern follows every second-shot outcome.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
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
				};

			});

			getStage().addActor(recarga);

			// A win check for a second-bullet hit on paloma2bis.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colisiones con paloma3

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3,
				bala2)) {
			// The second bullet hits paloma3. The body uses the 51 by 50 size and the
			// anim_abatidadf fall.
			paloma3.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);

			// aparece animacion muerta
			abatida3 = new Muerta(51, 50, true);
			// The body later lands on linea190 and turns into the anim_muerta4 ground animation.
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350,
					2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);

			// mira
			mira.setAnimationMomentary(Assets.anim_vacia, false,
					Assets.anim_vacia, false, false);

			// paloma3 is parked at zero size until a main hit sends in new diving birds.
			paloma3 = new Perdiz(0, 0, false);
			paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);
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

			// Another reload box. Only one shows at a time, because both bullets are off the stage
			// until it is released.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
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
				};

			});

			getStage().addActor(recarga);

			// A win check for a second-bullet hit on paloma3.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

				paloma.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colisiones con paloma4

		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4,
				bala2)) {
			// The second bullet hits paloma4. The crosshair is emptied before the body is created.
			paloma4.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			// mira
			mira.setAnimationMomentary(Assets.anim_vacia, false,
					Assets.anim_vacia, false, false);

			// aparece animacion muerta
			abatida4 = new Muerta(51, 50, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300,
					2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			// As in the first-bullet branch, paloma4 is parked as an 80 by 80 idle Perdiz rather
			// than at zero size.
			paloma4 = new Perdiz(80, 80, false);
			paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);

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

			// The reload box for a second-bullet hit on paloma4.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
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
				};

			});

			getStage().addActor(recarga);

			// A win check for a second-bullet hit on paloma4.
			if (puntuacion.abatidas == 20) {
				// marcador nivel
				prefese.putLong("nivel_cazador", 1);
				prefese.flush();

				paloma.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
				    }
				})));
			}

		}

		// colision mira

		if (CollisionDetector.getActorsCollisionFromRectangles(mira,
				bala2)) {
			// The second bullet reached the crosshair without a hit. The crosshair flashes broken
			// and ends on the empty animation, since both shots are gone.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true,
					Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);

			// A second-shot miss counts toward the six-miss limit in the same way as a first-shot
			// miss.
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

			// Even after a miss, the only way to shoot again is to press and release this box.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
					10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// cartucho
					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

					// cartucho
					cartucho2 = new EmptyAbstractActor(21, 45, true);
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

				};

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();

					// cursor
					float heartWidth = 30;
					float heartHeigth = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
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
				};

			});

			getStage().addActor(recarga);

			// The sixth miss from the second bullet ends the round as a loss. Unlike the
			// first-bullet loss branch, the crosshair is left as it is here.
			if (fallos.falladas == 6) {

				paloma.remove();

				// marcador nivel
				prefese.putLong("nivel_cazador", 0);
				prefese.flush();

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();

				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);

				// Importantly, tell it to do the sequence, not just the alpha!
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				    @Override
				    public void run () {
				        System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));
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
	 * Lays out the aiming grid of touch zones. The two rows start at y = 140 (190 tall, reaching
	 * 330) and y = 320 (230 tall, reaching 550). The columns start at x = 0, 310, 460, 540 and
	 * 670, with widths 300, 140, 80, 120 and 300. zona11 covers the shooter and zona12 the bottom
	 * strip.
	 */
	@Override
	public void setUpInfoPanel() {

		
		zona1 = new EmptyAbstractActor(300, 190, true);
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		// zona1 is added here and added again below. Adding an actor that is already in the stage
		// moves it to the end rather than duplicating it.
		getStage().addActor(zona1);
		// Each zone listener picks the shooting animation that matches its region and returns the
		// shooter to anim_parado afterwards. The stage listener separately sends the crosshair and
		// bullet to the touch point.
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// The momentary animation plays anim_disparando1 once and then falls back to the
				// idle animation.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				// Removing zones 1 to 11 after one tap means a second aiming tap plays no new
				// animation until a collision branch or a reload re-adds them. zona12 is not
				// touched here.
				zona1.remove();
				zona2.remove();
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
		
		// The upper-left zone, which uses anim_disparando2.
		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The lower zone of the narrow second column, which uses anim_disparando3.
		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The upper zone of the second column, which uses anim_disparando4.
		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The 80-wide lower middle column, which uses anim_disparando5.
		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The 80-wide upper middle column, which uses anim_disparando6.
		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The wide lower-right zone, which uses anim_disparando7.
		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1);
				// Only this zone also adds a new raya1 trigger, at x = 1000 and 500 tall. From
				// then on the raya1 check uses this actor.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(),
						0 * AppSettings.getWorldPositionYRatio());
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
		
		// The wide upper-right zone, which uses anim_disparando8.
		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The lower zone of the fourth column, at x = 540 and 120 wide, which uses
		// anim_disparando9.
		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// The upper zone of the fourth column, which uses anim_disparando10.
		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		// zona11 matches the shooter's 196 by 202 box at (360, 0), so taps on the shooter play
		// anim_disparando11.
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		
		/*
		 * touch listeners
		 */
		
		zona12 = new EmptyAbstractActor(900, 140, true);
		// The bottom strip, 900 by 140 at the origin. It covers the area below the aiming grid,
		// including the shell icons and the reload box position.
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		// Holding the strip hides the crosshair and releasing it brings one back at the screen
		// centre. Taps here still reach the stage listener.
		zona12.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				// A crosshair that still has actions, such as a move from an earlier touch, is
				// left in place.
				if (mira.hasActions()) return;
				// The stage only acts on actors it holds, so the move the stage listener adds to a
				// removed crosshair has no visible effect.
				mira.remove();
							
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				// If the press did not remove the crosshair, it is still on a stage and nothing is
				// recreated.
				if (mira.getStage() != null) return;

				// cursor
				float heartWidth = 30;
				float heartHeigth = 30;
				// A new crosshair replaces the removed one, centred with the same half-size
				// offsets as in setUpActors.
				mira = new EmptyAbstractActor(heartWidth, heartHeigth, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);

			}
		});
		getStage().addActor(zona12);
	
	}
	
	private void setUpTouchListeners() {

		// A listener on the stage root receives touches anywhere, including touches that also
		// reach a zone. It is what moves the crosshair and bullets.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchDown(event, x, y, pointer, button);
				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0);
				// The crosshair's lower-left corner goes to the touch point in 0.1 s, while the
				// bullets get there in 0.09 s. A bullet whose path crosses a bird first is counted
				// as a hit. Otherwise it meets the crosshair at the end point and counts as a
				// miss.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				// bala2 gets the same move. Before the first shot, and after it is spent, it is
				// off the stage and does not travel.
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));

			}

			private MoveToAction MoveTo(float destX, float destY, float duration) {
				return null;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);

			}

		});

	}
	
	@Override
    public void dispose() {
    	// Stops and releases both sounds when the screen is disposed.
    	disparo.stop();
    	disparo.dispose();
		cargar.stop();
		cargar.dispose();
    	
	}
}
