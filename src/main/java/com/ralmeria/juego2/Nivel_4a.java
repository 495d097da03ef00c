/*
 * Runs one level of a touch-driven shooting game on a scene2d stage: a dove and a hare cross the
 * screen, and the player taps to move a sight and up to two bullet actors to the tapped point.
 * checkCollision, called every frame from render, turns overlaps into kills, misses, shooter poses
 * and respawns. The constructor builds actors in a fixed order because later steps read the fields
 * that earlier steps fill. Kills raise puntuacion.abatidas, and 20 of them switch to Nivel_5a.
 * Misses raise fallos.falladas, and 6 of them return to Pantalla_Menu. Tap zones fire a shot and
 * remove themselves, and most collision branches re-add them on top.
 */
package com.ralmeria.juego2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_Menu;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Liebre;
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
 * Every on-stage actor is held in a mutable field, and collision branches often rebind a field to
 * a new actor, so listeners and later frames always act on whatever the field points to at that
 * moment.
 */
public class Nivel_4a extends AbstractScreen implements IScreen {
	/**
	 * Aiming sight. Several handlers take it off the stage and later build a fresh 30x30 one
	 * centred on screen, so code must read this field rather than keep its own reference.
	 */
	EmptyAbstractActor mira;
	/**
	 * First shot of the pair. Each reload resets it to a 5x5 actor at the muzzle point (440, 80
	 * scaled), and it is rebound to an off-stage actor once it hits or misses.
	 */
	private TestActor bala;
	/**
	 * Second shot. It is put on the stage only after the first shot hits or misses; before that it
	 * is a placeholder that still receives move actions from taps.
	 */
	private TestActor bala2;
	/**
	 * Miss counter shown on screen; when its falladas reaches 6 the level ends.
	 */
	private FallosActor fallos;
	/**
	 * Level label; its nivel is set to 12, and it leaves the stage when the dove reaches raya3.
	 */
	private MarcadorActor marcador;
	/**
	 * Kill counter; when its abatidas reaches 20 the game moves to Nivel_5a.
	 */
	private PuntuacionActor puntuacion;
	EmptyAbstractActor liebre_m;
	EmptyAbstractActor muertapaloma;
	/**
	 * Shell icon for the first shot. The field is rebound to an off-stage 20x20 actor when bala is
	 * spent and is rebuilt on reload.
	 */
	EmptyAbstractActor cartucho1;
	/**
	 * Shell icon for the second shot, handled like cartucho1 but tied to bala2.
	 */
	EmptyAbstractActor cartucho2;
	/**
	 * Shooter figure, always 196x202 at (360, 0) scaled. Each pose change removes it and adds a
	 * new actor with another animation.
	 */
	EmptyAbstractActor tirador;
	EmptyAbstractActor sentado;
	/**
	 * Vertical line at x 1050 scaled; the hare touching it counts as a miss.
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * Vertical trigger lines for the dove. raya1 (x 950, or 1000 after zona7), raya2 (x 550) and
	 * raya3 (x 350) step the shooter through three poses, while raya4 (x 0) restores the idle pose
	 * and counts a miss.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya4;
	/**
	 * Tap areas for shooting, built in setUpInfoPanel. zona1 to zona10 form an upper row at y 320
	 * and a lower row at y 140, and zona11 covers the shooter.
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
	 * Trees. Re-adding one moves it to the end of the stage's child list, so it draws over the
	 * animals added before it.
	 */
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	/**
	 * Horizontal ground line that the falling dead dove lands on.
	 */
	EmptyAbstractActor lineapaloma;

	/**
	 * Falling dead dove. It starts as a zero-size placeholder far off screen so that the first
	 * landing check has an actor to test.
	 */
	Muerta abatida;

	/**
	 * Current hare; each kill replaces it with a new one.
	 */
	Liebre liebre;

	/**
	 * Current dove; each kill replaces it with a new one placed off the right edge.
	 */
	Paloma paloma;
	/**
	 * Shot and reload sounds. They are stopped and disposed in dispose and also on every path that
	 * ends the level.
	 */
	Sound disparo;
	Sound cargar;

	/**
	 * Build order matters. The animals come after the background and trees so they draw over them.
	 * setUpInfoPanel runs after setUpMenu so the zones sit above the shooter and catch presses on
	 * him. setUpActors runs last so the sight draws over everything. checkCollision uses the zone
	 * fields, which are only set once setUpInfoPanel has run.
	 */
	public Nivel_4a(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements(); // Elementos basicos de la escena
		setUpPaloma();
		setUpLiebre();
		setUpMenu(); // Creamos los menus y su interaccion
		setUpInfoPanel();
		setUpTouchListeners();
		setUpActors();

	}

	/**
	 * Sets the background, places three trees (world-unit sizes, positions scaled by the world
	 * ratios) and adds a wide button across the bottom band that restores the sight.
	 */
	@Override
	public void setUpScreenElements() {
		setBackgroundTexture(Assets.img_fondo);

		// The trees are added first, so every later actor draws over them until a tree is
		// re-added. encina1 is added last of the three and sits in front of the other two.
		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);

		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);

		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);

		// This local button is separate from the zona11 field made in setUpInfoPanel. It covers
		// the 900x140 strip at the origin and is referenced only by its own listener.
		ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		zona11.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos
																									// clic con el
																									// ratón del ordenador
				super.touchUp(event, x, y, pointer, button);
				// While the sight still has a move action running, the press is ignored. A sight
				// at rest is taken off the stage.
				if (mira.hasActions()) return;
				mira.remove();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos clic con
																								// el ratón del
																								// ordenador
				super.touchUp(event, x, y, pointer, button);
				// A new sight is built only when the current one is off the stage, so repeated
				// releases do not stack sights. The new sight is centred: with a SCREEN_W of 800,
				// x would be 800/2 - 30/2 = 385.
				if (mira.getStage() != null) return;
				float heartWidth = 30; // ancho
				float heartHeight = 30; // alto
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);

				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
			}

		});
		getStage().addActor(zona11);

	}

	/**
	 * Creates the first hare off the left edge and starts it with speed -250 across the stage
	 * width. The loop runs once, so i is 0 and the animation is always set. The 80x80 hare made
	 * first is replaced at once by the 102x51 one.
	 */
	private void setUpLiebre() {
		liebre = new Liebre(80, 80, false);
		Random rnd = new Random();
		for (int i = 0; i < 1; i++) {
			liebre = new Liebre(102, 51, false);
			// The start x is -600 scaled, well left of view, so the hare takes a while to appear.
			liebre.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
			if (i % 2 == 0) {
				liebre.setAnimation(Assets.anim_liebre, true, true);
			}
			float rndSpeed = -250;
			liebre.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(liebre);
			// Re-adding encina1 moves it after the hare in draw order, so the hare runs behind
			// that tree.
			getStage().addActor(encina1);
		}
	}

	/**
	 * Creates the first dove 700 units past the right edge at a random height and starts it with
	 * speed 450. As in setUpLiebre, the loop runs once and the first instance is discarded.
	 */
	private void setUpPaloma() {
		paloma = new Paloma(75, 75, true);
		Random rnd = new Random();
		for (int i = 0; i < 1; i++) {
			paloma = new Paloma(75, 75, true);

			float posY = getStage().getHeight() / 2;
			// The height is H/3 plus a random integer below H/2, so it falls in [H/3, 5H/6). With
			// H 480 that is 160 to 399. nextInt throws if H/2 truncates to 0, so the stage must be
			// at least 2 units high.
			posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
			paloma.setY(posY);

			paloma.setX(getStage().getWidth() + 700); // Fuera de la pantalla

			if (i % 2 == 0) {
				paloma.setAnimation(Assets.anim_paloma, true, true);
			}

			float rndSpeed = 450;
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);

			getStage().addActor(paloma);
		}
	}

	/**
	 * Builds the shooter, the first bullet, the trigger lines, the shell icons, the counters and
	 * the sounds. Several fields get placeholder actors that are never added to the stage, so
	 * checkCollision can test them from the first frame without null checks.
	 */
	@Override
	public void setUpMenu() {

		// Zero-size placeholder at (1300, 1300) scaled, far from lineapaloma, so the landing
		// branch stays quiet until a dove is shot.
		abatida = new Muerta(0, 0, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

		// Placeholders for lineapaloma, bala2 and raya2 to raya4. They exist so the collision
		// tests and the tap listener have objects to call.
		lineapaloma = new EmptyAbstractActor(35, 35, false);
		bala2 = new TestActor(35, 35, false);

		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);
		raya4 = new EmptyAbstractActor(20, 20, false);

		// cabina
		sentado = new EmptyAbstractActor(99, 121, true);
		// The seated figure is added before tirador, so the standing shooter overlaps it.
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		// bala
		bala = new TestActor(5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(bala);

		// raya1 at x 950 is the dove's first pose trigger, and rayaliebre at x 1050 is the hare's
		// miss line.
		raya1 = new EmptyAbstractActor(2, 500, true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		rayaliebre = new EmptyAbstractActor(2, 500, true);
		rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		rayaliebre.setTextureRegion(Assets.img_raya_r, true);
		getStage().addActor(rayaliebre);

		// cartuchos
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		// Puntuaciones
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		// Fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// Marcadores
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		marcador.nivel = 12;
		getStage().addActor(marcador);

		// Sounds are loaded once per screen and released in dispose and on each exit path of
		// checkCollision.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);

		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);

	}

	/**
	 * Adds the sight centred on screen. Because it is the last actor the constructor adds, it
	 * draws over every earlier actor.
	 */
	private void setUpActors() {

		float heartWidth = 30; // ancho
		float heartHeight = 30; // alto
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);

	}

	/**
	 * Runs the base screen render and then checkCollision, so every overlap test happens once per
	 * frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Each if below is independent and tested in order every frame, so several can fire in the
	 * same frame. A branch that handles an overlap usually rebinds one of the two fields to a new
	 * off-stage actor, so later frames test that new actor instead of the one just hit. After a
	 * level-ending setScreen, the rest of the method still runs for this frame.
	 */
	private void checkCollision() {

		// The dead dove has reached the ground line. The falling body is removed, and the landed
		// animation is placed at its x, 20 units lower. lineapaloma becomes an off-stage 20x20
		// actor so this branch does not keep firing.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
			// animacion muerta
			abatida.remove();
			lineapaloma.setTextureRegion(Assets.img_plomo, false);
			lineapaloma = new EmptyAbstractActor(20, 20, false);

			// animación muerta
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma.setY(abatida.getY() - 20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);

		}

		// cambio disparador
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {

			tirador.remove();
			zona11.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			// Sets raya2 at x 550 as the next trigger the dove reaches.
			raya2 = new EmptyAbstractActor(2, 500, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);

		}

		// The dove crosses raya2: second pose. raya1 (x 950) and raya3 (x 350) are rebuilt for the
		// next stages of the pass.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {

			tirador.remove();
			zona11.remove();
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

		// The dove crosses raya3: third pose. The level label also leaves the stage here.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {

			tirador.remove();
			zona11.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20, false);

			marcador.remove();

			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);

		}

		// The dove crosses raya4, which is placed at x 0 when a dove is shot. The shooter goes
		// back to idle and a miss is counted. Example: falladas going from 5 to 6 sets the menu
		// screen and stops and disposes both sounds.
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

			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

		}
		// contador de fallos con liebre
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {

			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r, false);
			rayaliebre = new EmptyAbstractActor(20, 20, false);

			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

		}

		// cambio disparo liebre
		if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {

			// animacion muerta
			liebre.remove();

			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);

			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);

			// animación muerta
			liebre_m = new EmptyAbstractActor(80, 30, true);
			liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
			liebre_m.setY(liebre.getY() + 10);
			liebre_m.setX(liebre.getX() + 30);
			getStage().addActor(liebre_m);

			bala2 = new TestActor(10, 10, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// Each kill adds one, and the 20th kill moves to Nivel_5a.
			puntuacion.abatidas++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Nivel_5a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

			// The new hare is 97x46 and starts at x -100 scaled, y 190, with speed -350. The trees
			// and the dove are re-added after it so they draw over it.
			liebre = new Liebre(80, 80, false);
			Random rnd = new Random();
			for (int i = 0; i < 1; i++) {
				liebre = new Liebre(97, 46, false);
				liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
						190 * AppSettings.getWorldPositionYRatio());
				if (i % 2 == 0) {
					liebre.setAnimation(Assets.anim_liebre, true, true);
				}
				float rndSpeed = -350;
				liebre.startMoving(getStage().getWidth(), rndSpeed, true);
				getStage().addActor(liebre);

				getStage().addActor(encina2);
				getStage().addActor(encina3);
				getStage().addActor(encina1);

				getStage().addActor(paloma);

			}

			// A fresh miss line at x 1050 for the new hare.
			rayaliebre = new EmptyAbstractActor(2, 500, true);
			rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			rayaliebre.setTextureRegion(Assets.img_raya_r, true);
			getStage().addActor(rayaliebre);

			// Removing and re-adding all eleven zones moves them to the end of the child list.
			// That puts them above everything this branch added, both for drawing and for hit
			// testing, which scene2d checks from the last child back.
			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona8.remove();
			zona9.remove();
			zona10.remove();
			zona11.remove();

			// y volvemos a colocarlas otra vez por encima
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
		// disparo paloma con plomos (paloma se queda quieta)
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

			// animacion muerta
			paloma.remove();

			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);

			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);

			// encina1 is rebound to an off-stage tree here and rebuilt at its usual place further
			// down, after the new dove, so it draws above that dove.
			encina1 = new EmptyAbstractActor(288, 291, false);
			encina1.setTextureRegion(Assets.img_encina1, false);

			bala2 = new TestActor(20, 20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			abatida = new Muerta(65, 65, true);
			// The offset is one eighth of the dove's size: for a 75x75 dove, the body starts 9.375
			// units right of and above the dove's corner.
			abatida.setY(paloma.getY() + paloma.getWidth() / 8);
			abatida.setX(paloma.getX() + paloma.getHeight() / 8);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			// A negative y velocity makes the body fall until it meets lineapaloma.
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);

			// The ground line is 900 wide at y 190. raya4 at x 0 means the next dove counts as a
			// miss if it crosses to the left edge.
			lineapaloma = new EmptyAbstractActor(900, 1, true);
			lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
			lineapaloma.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineapaloma);

			raya4 = new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya4);

			puntuacion.abatidas++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Nivel_5a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

			// The new dove is 60x60 and starts 1300 units past the right edge with the second dove
			// animation, using the same random-height rule as setUpPaloma.
			paloma = new Paloma(60, 60, true);
			rnd = new Random();

			for (int i = 0; i < 1; i++) {
				paloma = new Paloma(60, 60, true);

				float posY = getStage().getHeight() / 2;
				posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
				paloma.setY(posY);

				paloma.setX(getStage().getWidth() + 1300); // Fuera de la pantalla

				if (i % 2 == 0) {
					paloma.setAnimation(Assets.anim_paloma2, true, true);
				}

				float rndSpeed = 450;
				paloma.startMoving(getStage().getWidth(), rndSpeed, true);

				getStage().addActor(paloma);

			}

			encina1 = new EmptyAbstractActor(288, 291, true);
			encina1.setTextureRegion(Assets.img_encina1, true);
			encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(encina1);

			// The falling body is re-added so it draws above the rebuilt encina1.
			getStage().addActor(abatida);

			zona1.remove();
			zona2.remove();
			zona3.remove();
			zona4.remove();
			zona5.remove();
			zona6.remove();
			zona7.remove();
			zona8.remove();
			zona9.remove();
			zona10.remove();
			zona11.remove();

			// y volvemos a colocarlas otra vez por encima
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

		// fallo disparo bala
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);

			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new TestActor(20, 20, false);

			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);

			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

			// A second bullet is placed at the muzzle, so the player keeps one shot after a miss.
			bala2 = new TestActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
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

			// y volvemos a colocarlas otra vez por encima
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

		// animacion liebre de plomos
		if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {

			liebre.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20, 20, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);

			// The sight keeps the empty animation until the reload release replaces the sight
			// entirely.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

			liebre_m = new EmptyAbstractActor(80, 30, true);
			liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
			liebre_m.setY(liebre.getY());
			liebre_m.setX(liebre.getX() + 40);

			getStage().addActor(liebre_m);

			puntuacion.abatidas++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Nivel_5a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

			// The next hare, 92x41, is placed at (-10, -110) scaled with speed 0.
			liebre = new Liebre(80, 80, false);
			rnd = new Random();
			for (int i = 0; i < 1; i++) {
				liebre = new Liebre(92, 41, false);
				liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(),
						-110 * AppSettings.getWorldPositionYRatio());
				if (i % 2 == 0) {
					liebre.setAnimation(Assets.anim_liebre, true, true);
				}
				float rndSpeed = 0;
				liebre.startMoving(getStage().getWidth(), rndSpeed, true);
				getStage().addActor(liebre);

				getStage().addActor(encina1);

			}

			// animacion recargar
			EmptyAbstractActor recarga;
			// Reload box in the corner. Pressing it removes the sight, shows the reload pose,
			// restores both shell icons, plays the reload sound and raises the zones. Releasing it
			// removes the box, centres a new sight and places a new first bullet, so a full reload
			// needs both press and release.
			recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos
																									// clic con el
																									// ratón del
																									// ordenador
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30; // ancho
					float heartHeight = 30; // alto
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);

					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new TestActor(5, 5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);

				}

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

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

					// y volvemos a colocarlas otra vez por encima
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
			});

			getStage().addActor(recarga);

		}

		// disparo paloma con plomos (paloma se queda quieta)
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {

			// animacion muerta
			paloma.remove();

			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(5, 5, false);

			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);

			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

			// animación muerta
			abatida = new Muerta(55, 55, true);
			abatida.setY(paloma.getY() + paloma.getWidth() / 8);
			abatida.setX(paloma.getX() + paloma.getHeight() / 8);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);

			getStage().addActor(encina1);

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
				getGame().setScreen(new Nivel_5a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
			}

			// The new dove is 75x75 and starts 1200 units past the right edge.
			paloma = new Paloma(75, 75, true);
			rnd = new Random();
			for (int i = 0; i < 1; i++) {
				paloma = new Paloma(75, 75, true);

				float posY = getStage().getHeight() / 2;
				posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
				paloma.setY(posY);

				paloma.setX(getStage().getWidth() + 1200); // Fuera de la pantalla

				if (i % 2 == 0) {
					paloma.setAnimation(Assets.anim_paloma, true, true);
				}

				float rndSpeed = 450;
				paloma.startMoving(getStage().getWidth(), rndSpeed, true);

				getStage().addActor(paloma);

				// The current hare is removed, and a new 99x48 hare starts at x -150 scaled, y
				// 170, with speed -300, along with a fresh miss line at x 1050.
				liebre.remove();
				liebre = new Liebre(80, 80, false);
				rnd = new Random();
				for (int j = 0; j < 1; j++) {
					liebre = new Liebre(99, 48, false);
					liebre.setPosition(-150 * AppSettings.getWorldPositionXRatio(),
							170 * AppSettings.getWorldPositionYRatio());
					if (j % 2 == 0) {
						liebre.setAnimation(Assets.anim_liebre, true, true);
					}
					float rndSpeed_1 = -300;
					liebre.startMoving(getStage().getWidth(), rndSpeed_1, true);
					getStage().addActor(liebre);

					getStage().addActor(encina1);

					rayaliebre = new EmptyAbstractActor(2, 500, true);
					rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					rayaliebre.setTextureRegion(Assets.img_raya_r, true);
					getStage().addActor(rayaliebre);

				}

				// animacion recargar
				EmptyAbstractActor recarga;
				// Reload box with the same press and release handling as the one offered after a
				// hare kill.
				recarga = new EmptyAbstractActor(57, 57, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				recarga.addListener(new ActorGestureListener() {

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos
																										// clic con el
																										// ratón del
																										// ordenador
						super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30; // ancho
						float heartHeight = 30; // alto
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
						float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
						mira.setPosition(centerOfScreenX, centerOfScreenY);
						getStage().addActor(mira);

						bala = new TestActor(5, 5, true);
						bala.setTextureRegion(Assets.img_plomo, true);
						bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
						getStage().addActor(bala);

					}

					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						mira.remove();

						tirador.remove();
						tirador = new EmptyAbstractActor(196, 202, true);
						tirador.setAnimation(Assets.anim_recarga, true, false);
						tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
								0 * AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);

						cartucho1 = new EmptyAbstractActor(21, 45, true);
						cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
								10 * AppSettings.getWorldPositionYRatio());
						cartucho1.setTextureRegion(Assets.img_cartucho, true);
						getStage().addActor(cartucho1);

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

						// y volvemos a colocarlas otra vez por encima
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
				});

				getStage().addActor(recarga);
			}

		}

		// fallo disparo bala
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {

			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);

			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20, 20, false);

			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);

			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();

			}

			// disparo sin abatir paloma

			EmptyAbstractActor recarga;
			recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				// The press starts the reload: the sight is removed, the shooter shows the reload
				// pose, both shell icons return, the reload sound plays and the zones are raised
				// to the top.
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos
																										// clic con el
																										// ratón del
																										// ordenador
					super.touchUp(event, x, y, pointer, button);
					mira.remove();

					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);

					cartucho1 = new EmptyAbstractActor(21, 45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
							10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);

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

					// y volvemos a colocarlas otra vez por encima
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

				// The release finishes the reload with a centred sight and a fresh first bullet at
				// the muzzle.
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) { // Cuando hacemos clic
																									// con el ratón del
																									// ordenador
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30; // ancho
					float heartHeight = 30; // alto
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new TestActor(5, 5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);
		}

	}

	/**
	 * Builds the eleven tap zones and their listeners. Each zone press plays its own shooter
	 * animation, which falls back to the idle pose, plays the shot sound and removes all zones, so
	 * no zone answers again until a collision or a reload re-adds them. The stage-level tap
	 * listener also receives these presses because the event bubbles up to the stage root, so the
	 * same tap moves the sight and the bullets.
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


		// Lower zones (y 140, height 190) reach y 330 and overlap the upper zones (from y 320) by
		// 10 units. In each column the upper zone is added later, so it takes that strip. Columns
		// start at x 0, 310, 460, 540 and 670 and do not overlap: zona1 ends at 300 and zona3
		// begins at 310.
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
		getStage().addActor(zona1);
		zona1.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The shot animation plays once and then the shooter returns to anim_parado.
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

		// zona1 is added a second time after its listener is attached, which only moves it to the
		// end of the child list.
		getStage().addActor(zona1);

		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 320);
		zona2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

		// 2

		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
		zona3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

		// 3

		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
		zona5.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

		// 4

		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
		zona7.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);

				disparo.play(1);

				// This zone also builds a raya1 at x 1000, so later checks use that trigger
				// instead of the one at 950.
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
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

		// 5

		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
		zona9.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

		// tirador

		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

	// bala
	private void setUpTouchListeners() {

		// Listener on the stage root. Every press, including presses on zones, moves the sight and
		// both bullets toward the pressed point, with moveTo placing each actor's bottom-left
		// corner there. The bullets' 0.09 s tween finishes before the sight's 0.1 s one, which the
		// miss branches in checkCollision rely on. Actions only advance for actors on the stage,
		// so an off-stage placeholder bullet stays where it is.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				float destX = x; // Pasamos las coordenadas pulsadas a nuestra localización
				float destY = y; // en el escenario.
				MoveTo(destX, destY, 0);

				// Si mueve la mira y dispara movemos el disparo a al lugar pulsado
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));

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
	 * Stops and frees both sounds when the screen is disposed.
	 */
	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();

		cargar.stop();
		cargar.dispose();

	}

}
