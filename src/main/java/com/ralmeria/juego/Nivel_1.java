/*
 * Runs the first shooting level as a libGDX screen. A dove crosses the sky, the player taps a zone
 * to fire, and checkCollision compares actor rectangles once per frame to decide hits, misses and
 * the ground scenes that follow. The constructor builds the stage in a fixed order (background
 * strip, dove, scenery and scoreboard, fire zones, stage touch listener, sight), so the sight
 * starts on top. A touch plays the shooter's pose and shot sound, takes the fire zones off the
 * stage and slides the sight and bullets to the touched point. Scoring and replacing actors happen
 * in checkCollision, which reassigns the shared actor fields; two cartridges give two shots per
 * round, a reload box restores them, 15 kills lead to level two and 4 misses lead to the welcome
 * screen.
 */
package com.ralmeria.juego;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;

/**
 * Nearly all state lives in actor fields that are reassigned as a round goes on. Depending on the
 * phase, a field may point at an actor on the stage or at a fresh actor that was never added, and
 * every branch of checkCollision relies on that.
 */
public class Nivel_1 extends
		com.ralmeria.mtx.AbstractScreen implements com.ralmeria.mtx.IScreen {

	/**
	 * Crosshair actor. The stage listener moves it to each touch point. It is rebuilt at the
	 * screen centre after a reload and by the background strip.
	 */
	com.ralmeria.mtx.models.base.EmptyAbstractActor mira;

	/**
	 * Shot sound played by every fire zone. It is stopped and disposed when the level is won, when
	 * it is lost, and in dispose.
	 */
	Sound disparo;
	/**
	 * Reload sound played when the reload box is pressed. It has the same stop-and-dispose
	 * lifecycle as disparo.
	 */
	Sound cargar;
	
	/**
	 * Level label whose nivel is set to 1. It is taken off the stage when the dove reaches raya3.
	 */
	private com.ralmeria.marcadores.MarcadorActor marcador;

	/**
	 * Preferences store that holds the "record-x" key. The value 1 is written when 15 kills are
	 * reached and again in dispose.
	 */
	private com.badlogic.gdx.Preferences pref;
	
	/**
	 * Kill counter. When abatidas reaches 15, the game switches to the level-two screen.
	 */
	private com.ralmeria.marcadores.PuntuacionActor puntuacion;

	/**
	 * Miss counter. When falladas reaches 4, the game switches back to the welcome screen.
	 */
	private com.ralmeria.marcadores.FallosActor fallos;

	/**
	 * The flying dove. A new one replaces it after every kill, and the raya markers test their
	 * collisions against it.
	 */
	com.ralmeria.models.Paloma paloma;

	/**
	 * Falling dead dove. It is created for each kill with a downward speed, and its landing on
	 * linea, linea2, linea5, linea6 or linea7 picks the scene that follows.
	 */
	com.ralmeria.models.Muerta abatida;
	
	/**
	 * Walker that appears when a dead dove lands on the right ground line. setUpMenu gives it a
	 * large y (1300 scaled) so it starts well clear of the play area.
	 */
	com.ralmeria.models.Juancar juancar;

	/**
	 * Mirror of juancar for a landing on the left ground line.
	 */
	com.ralmeria.models.Juancar juancar2;

	/**
	 * Walker that replaces juancar once juancar meets tren. It heads left until it reaches linea3.
	 */
	com.ralmeria.models.Juancar juancar3;

	/**
	 * Walker that replaces juancar2 once juancar2 meets tren2. It heads right until it reaches
	 * linea4.
	 */
	com.ralmeria.models.Juancar juancar4;

	/**
	 * Small actor that moves back toward a stopped walker; touching it starts the walk home.
	 */
	com.ralmeria.models.Tren tren;

	com.ralmeria.models.Tren tren2;

	/**
	 * Dead-dove sprite left where abatida landed. Its x and y anchor the topes and the return
	 * walkers.
	 */
	EmptyAbstractActor muerta;

	EmptyAbstractActor muerta2;

	/**
	 * Extra dead-dove sprites for landings on linea6 and linea7.
	 */
	EmptyAbstractActor muerta3;

	EmptyAbstractActor muerta4;

	EmptyAbstractActor encina3;

	/**
	 * Shooter sprite. A new one is built for each pose change, and the bullets take their start
	 * point from its position.
	 */
	EmptyAbstractActor tirador;

	/**
	 * Stop marker for juancar, set 75 units right of the landed dove. tope2 is set 50 units left
	 * of it for juancar2.
	 */
	EmptyAbstractActor tope;

	EmptyAbstractActor tope2;

	
	/**
	 * First-shot bullet, paired with cartucho1. bala2 is the second shot and is paired with
	 * cartucho2.
	 */
	private com.ralmeria.models.TestActor bala;

	private com.ralmeria.models.TestActor bala2;
	
	/**
	 * Ammo icons. Each shot points one of these fields at a detached actor, and a reload rebuilds
	 * both at (35, 10) and (10, 10) scaled.
	 */
	EmptyAbstractActor cartucho1;
	
	EmptyAbstractActor cartucho2;
	
	/**
	 * Right ground line at (500, 25) scaled, 470 wide. A dead dove that touches it starts the
	 * right-hand pickup.
	 */
	EmptyAbstractActor linea;

	/**
	 * Left ground line at (0, 25) scaled, 370 wide. It is the left-hand mirror of linea.
	 */
	EmptyAbstractActor linea2;

	/**
	 * Vertical 200-tall line at x = 430 that ends juancar3's walk and resets the ground scene.
	 * linea4 at x = 520 does the same for juancar4.
	 */
	EmptyAbstractActor linea3;

	EmptyAbstractActor linea4;

	/**
	 * Short 90-wide line at (410, 150) scaled. A falling dove that crosses it leaves muerta2
	 * there.
	 */
	EmptyAbstractActor linea5;
	
	/**
	 * Full-width lines at y = 140 and y = 110, placed during a pickup. A falling dove that crosses
	 * one leaves muerta3 or muerta4.
	 */
	EmptyAbstractActor linea6;

	EmptyAbstractActor linea7;

	/**
	 * Fire zones. Each one plays a shooter pose and the shot sound, then takes all eleven zones
	 * off the stage until checkCollision or the reload box puts them back.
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
	EmptyAbstractActor sentado;
	/**
	 * Vertical 2x500 markers. When the dove's rectangle touches one, the shooter's pose changes.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya4;
	
	/**
	 * Builds the whole level. The setUp calls run in a fixed order, and later steps use actors or
	 * stage sizes from earlier ones.
	 */
	public Nivel_1(final com.badlogic.gdx.Game game,
			final String screenName) {
		super(game, screenName);
		setUpScreenElements();
		// Needs the stage size from the base constructor to place the dove off to the right with a
		// random height.
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpTouchListeners();
		// Runs last so the crosshair is added after every other actor and drawn on top. The stage
		// listener installed just before it reads mira only when a touch arrives, which is after
		// construction.
		setUpActors();

	}

	// Programamos el botón de la zona de Juego

	@Override
	public void setUpScreenElements() {

		// Background texture, drawn behind every actor on the stage.
		setBackgroundTexture(Assets.img_fondo);

		// A 900x140 strip at the world origin (both ratios are multiplied by 0). It is a local
		// button and is not the zona11 field that setUpInfoPanel builds and checkCollision removes
		// and re-adds.
		com.ralmeria.mtx.ButtonGame zona11 = com.ralmeria.mtx.MenuCreator
				.createCustomGameButton(null, Assets.img_zona,
						Assets.img_zona, 900, 140, true);

		zona11.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 0,
				com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio() * 0);

		zona11.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// While the sight still has actions (such as the moveTo started by the stage
				// listener), it is left alone. Otherwise, pressing this strip takes it off the
				// stage.
				if (mira.hasActions()) return;
				mira.remove(); // Si hemos dado al botón la mira desaparece

			}

			@Override
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The sight is rebuilt only when it is not already on the stage, so a release
				// never stacks a second one.
				if (mira.getStage() != null) return;

				float heartWidth = 30;
				float heartHeight = 30;
				
				mira = new EmptyAbstractActor(heartWidth, heartHeight,
						true);

				mira.setAnimation(Assets.anim_mira, true, true);
				
				// Centres the 30x30 sight. For example, on an 800x480 screen it lands at (400 -
				// 15, 240 - 15) = (385, 225).
				float centerOfScreenX = com.ralmeria.mtx.settings.AppSettings.SCREEN_W / 2
						- (mira.getWidth() / 2);
				
			    float centerOfScreenY = com.ralmeria.mtx.settings.AppSettings.SCREEN_H / 2
						- (mira.getHeight() / 2);
				mira.setPosition(centerOfScreenX,
						centerOfScreenY);
				
				getStage().addActor(mira);

			}
			
		});

		getStage().addActor(zona11);

	}

	/**
	 * Creates the first dove with a random height and starts it moving at speed 200.
	 */
	private void setUpPaloma() { // Programamos la paloma

		paloma = new com.ralmeria.models.Paloma(80, 80, true);

		java.util.Random rnd = new java.util.Random();
		
		// The loop body runs once, with i = 0, so the even-index check below always sets the
		// animation.
		for (int i = 0; i < 1; i++) {

			paloma = new com.ralmeria.models.Paloma(80, 80, true);
			
			float posY = getStage().getHeight() / 2;

			// y = nextInt(h/2) + h/3. For a stage 480 high that is 0..239 plus 160, so 160..399.
			// Random.nextInt throws if its bound is 0 or less, which happens when the stage is
			// under 2 units high.
			posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

			// Add random to posY and add some variation

			paloma.setY(posY); // Stays still in position Y

			// Starts 500 units past the right edge of the stage.
			paloma.setX(getStage().getWidth() + 500); // Out of camera range

			// Alternate paloma animation
			if (i % 2 == 0) {
				paloma.setAnimation(Assets.anim_paloma, true, true);
			}

			// The first dove moves at 200. The doves created after kills in checkCollision move at
			// 250 (first shot) and 300 (second shot).
			float rndSpeed = 200;

			paloma.startMoving(getStage().getWidth(), rndSpeed, true); // true -
																		// Repeat
																		// forever.

			getStage().addActor(paloma);
		}

	}

	/**
	 * Builds the scenery, the shooter, the first bullet, the cartridges, the three labels, the
	 * preferences and the two sounds. It also gives every actor field that checkCollision tests an
	 * initial actor, because checkCollision runs on the first render.
	 */
	@Override
	public void setUpMenu() { // Definimos los actores

		// The dead dove is only built and moved to (1300, 300) scaled. It is not added to the
		// stage until a kill creates a new one.
		abatida = new com.ralmeria.models.Muerta(80, 80, false);

		abatida.setPosition(1300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());
		
		// All four walkers get the same size and a far-off position. None is added here, so the
		// stage stays empty of walkers until a landing.
		juancar = new com.ralmeria.models.Juancar(108,
				71, false);

		juancar.setPosition(300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 1300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		juancar2 = new com.ralmeria.models.Juancar(108,
				71, false);

		juancar2.setPosition(300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 1300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());
		
		juancar3 = new com.ralmeria.models.Juancar(108,
				71, false);

		juancar3.setPosition(300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 1300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		juancar4 = new com.ralmeria.models.Juancar(108,
				71, false);

		juancar4.setPosition(300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 1300
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());
		
		// Both tren fields start as 20x20 actors at (500, 1500) scaled that are never added. The
		// walker branches replace them.
		tren = new com.ralmeria.models.Tren(20, 20,
				false);
		
		tren.setPosition(500 * com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio(), 1500 * com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		tren2 = new com.ralmeria.models.Tren(20, 20,
				false);
		
		tren2.setPosition(500 * com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio(), 1500 * com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());
		
		// These actors are not added to the stage. checkCollision replaces each of them before it
		// matters.
		tope = new com.ralmeria.mtx.models.base.EmptyAbstractActor(35, 35,
				false);

		tope2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(35, 35,
				false);
		
		linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(35,
				35, false);

		linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(35,
				35, false);
		
		bala2 = new com.ralmeria.models.TestActor(35, 35, false);

		raya2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
				20, false);

		raya3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
				20, false);

		raya4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
				20, false);
		
		// Right ground line, spanning x 500..970 (before scaling) at y 25. A falling dead dove
		// touches it if it comes down in that span.
		linea = new com.ralmeria.mtx.models.base.EmptyAbstractActor(470, 1,
				true);

		linea.setPosition(500
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 25
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		linea.setTextureRegion(Assets.img_linea, false);

		getStage().addActor(linea);

		linea2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(370,
				1, true);

		linea2.setPosition(0
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 25
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		linea2.setTextureRegion(Assets.img_linea, false);

		getStage().addActor(linea2);

		// Vertical ground marker at x = 430. Its height of 200 covers the walkers' height at y =
		// 25.
		linea3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(1,
				200, true);

		linea3.setPosition(430
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 0
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		linea3.setTextureRegion(Assets.img_raya_r, false);

		getStage().addActor(linea3);

		linea4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(1,
				200, true);

		linea4.setPosition(520
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 0
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		linea4.setTextureRegion(Assets.img_raya_r, false);

		getStage().addActor(linea4);

		linea5 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(90,
				1, true);

		linea5.setPosition(410
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 150
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		linea5.setTextureRegion(Assets.img_linea, false);

		getStage().addActor(linea5);

		// Seated figure beside the shooter. It is removed when a dove lands on either ground line
		// and restored after the walk home.
		sentado = new com.ralmeria.mtx.models.base.EmptyAbstractActor(99, 121, true);

		sentado.setAnimation(Assets.anim_sentado, true, true);

		sentado.setPosition(415
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 20
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		getStage().addActor(sentado);

		// Shooter at (360, 0) scaled, 196x202. zona11 has the same size and position, so pressing
		// the shooter is also a fire zone.
		tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196, 202, true);

		tirador.setAnimation(Assets.anim_parado, true, true);

		tirador.setPosition(360
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 0
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		getStage().addActor(tirador);

		bala = new com.ralmeria.models.TestActor(5, 5, true);

		bala.setTextureRegion(Assets.img_plomo, true);

		// The bullet's start is offset from the shooter's corner. The y offset uses width/5 =
		// 196/5 = 39.2 and the x offset uses height/5 = 202/5 = 40.4, which is why tirador is
		// placed first.
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
		bala.setX(tirador.getX() + tirador.getHeight() / 5);

		getStage().addActor(bala);

		// First pose marker at x = 950. A second marker at x = 1000 is added whenever zona7 is
		// pressed.
		raya1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2, 500, true);
		
		raya1.setPosition(950
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 0
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		raya1.setTextureRegion(Assets.img_raya_r, false);

		getStage().addActor(raya1);

		encina3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(281, 281, true);

		encina3.setTextureRegion(Assets.img_encina3, true);

		encina3.setPosition(680
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionXRatio(), 140
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		getStage().addActor(encina3);

		// Ammo icons: cartucho1 at (35, 10) and cartucho2 at (10, 10) scaled, each 21x45.
		cartucho1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
				21, 45, true);
		
		cartucho1.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 35, com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio() * 10);

		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		
		getStage().addActor(cartucho1);
		
		cartucho2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
				21, 45, true);

		cartucho2.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 10, com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio() * 10);

		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		
		getStage().addActor(cartucho2);

		// Each label gets its own BitmapFont. The kill label sits at y 110, the miss label at y
		// 145 and the level label at y 450.
		puntuacion = new com.ralmeria.marcadores.PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 10, 110
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		// Both counters start at 0 each time this screen is built, so kills and misses do not
		// carry over from an earlier visit.
		puntuacion.abatidas = 0;

		getStage().addActor(puntuacion);

		fallos = new com.ralmeria.marcadores.FallosActor(new BitmapFont());
		fallos.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 10, 145
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		fallos.falladas = 0;

		getStage().addActor(fallos);

		marcador = new com.ralmeria.marcadores.MarcadorActor(new BitmapFont());
		marcador.setPosition(com.ralmeria.mtx.settings.AppSettings
				.getWorldPositionXRatio() * 10, 450
				* com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		marcador.nivel = 1;

		getStage().addActor(marcador);

		// "record-x" is both the preferences file name and the key written on a win and in
		// dispose.
		pref = com.badlogic.gdx.Gdx.app.getPreferences("record-x");
		
		// Both sounds are loaded from internal assets. They are played with play(1f) and released
		// with stop and dispose when the screen switches or is disposed.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);

		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
	}

	// Creamos la mira en el centro de la pantalla

	private void setUpActors() {

		// Builds the starting 30x30 sight at the screen centre with the same math as the
		// background strip's touchUp. It is the last actor added during construction.
		float heartWidth = 30;
		float heartHeight = 30;


		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

		mira.setAnimation(Assets.anim_mira, true, true);
		
		float centerOfScreenX = com.ralmeria.mtx.settings.AppSettings.SCREEN_W / 2
				- (mira.getWidth() / 2);
		
	    float centerOfScreenY = com.ralmeria.mtx.settings.AppSettings.SCREEN_H / 2
				- (mira.getHeight() / 2);
		mira.setPosition(centerOfScreenX,
				centerOfScreenY);

		getStage().addActor(mira);
		
	}

	/**
	 * Each frame, the base screen's render runs first and then the rectangle checks, so every
	 * check in a frame sees the same actor positions.
	 */
	@Override
	public void render(float delta) { // Se renderiza todo
		super.render(delta);
		checkCollision(); // Se chequean las colisiones
	}

	/**
	 * Runs a series of independent rectangle checks each frame, then a final if/else chain for the
	 * shot itself. The chain checks a first-bullet hit, then a first-bullet miss, then a
	 * second-bullet hit, then a second-bullet miss. After a branch fires, it usually points the
	 * triggering field at a fresh actor that is never added, so the same overlap is not counted
	 * again next frame. The old actor stays visible with its new texture.
	 */
	private void checkCollision() {

		// A dead dove landing on the right ground line starts the right-hand pickup: the ground is
		// cleared, a walker spawns and the full-width lines go up.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				abatida, linea)) {

			// The fire button, the shooter and the seated figure come off the stage during the
			// pickup, and the shooter is rebuilt below.
			zona11.remove();
			abatida.remove();
			tirador.remove();
			sentado.remove();

			// The old line stays on the stage with the new texture, while the field moves to a
			// detached 20x20 actor. That way this branch and the linea2 branch cannot fire again
			// on the next frame.
			linea.setTextureRegion(Assets.img_plomo, false); // Convertimos la
																// linea en
																// plomo
			linea = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			linea2.setTextureRegion(Assets.img_plomo, false); // Convertimos
																// la linea2 en
																// plomo
			linea2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			// Dead-dove sprite left at the landing point. Its x anchors the stop marker and the
			// return walker.
			muerta = new com.ralmeria.mtx.models.base.EmptyAbstractActor(50, 50, true);

			muerta.setAnimation(Assets.anim_muerta2, true, false);

			muerta.setY(abatida.getY());
			muerta.setX(abatida.getX());

			getStage().addActor(muerta);

			// Stop marker 75 units right of the landed dove. For example, a landing at x = 600
			// puts tope at x = 675, which the walker reaches while moving right.
			tope = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20, 30, true);

			tope.setY(muerta.getY());
			tope.setX(muerta.getX() + 75);

			tope.setTextureRegion(Assets.img_cartucho, false);

			getStage().addActor(tope);

			// The walker starts at (460, 25) scaled, just left of the right ground line, and moves
			// right at 150 per update.
			juancar = new com.ralmeria.models.Juancar(120, 86, true);

			juancar.setPosition(460 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			juancar.setAnimation(Assets.anim_juancar1, true, true);

			juancar.velocidad.x = 150;
			
			getStage().addActor(juancar);
			
			// The shooter is rebuilt because it was removed above. Re-adding it after the walker
			// keeps it drawn over the walker.
			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_parado, true, true);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador);
			
			// Two full-width lines at y = 140 and y = 110. A second dead dove falling during the
			// pickup lands on one of them.
			linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(900,
					1, true);

			linea6.setPosition(0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 140 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			linea6.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea6);

			linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(900,
					1, true);

			linea7.setPosition(0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 110 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			linea7.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea7);
			
			// Re-adds the fire button last, so it is on top of this frame's new actors.
			getStage().addActor(zona11);
			
		}

		// Left-hand mirror of the linea branch: the walker spawns at x = 390, moves left at 150,
		// and the stop marker is 50 units left of the dove.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				abatida, linea2)) {

			zona11.remove();
			abatida.remove();
			tirador.remove();
			sentado.remove();

			linea.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea en plomo
			
			linea = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			linea2.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea2 en plomo
			
			linea2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			muerta = new com.ralmeria.mtx.models.base.EmptyAbstractActor(50, 50, true);

			muerta.setAnimation(Assets.anim_muerta2, true, false);

			muerta.setY(abatida.getY());
			muerta.setX(abatida.getX());

			getStage().addActor(muerta);

			// Stop marker 50 units left of the landed dove. A landing at x = 200 puts tope2 at x =
			// 150.
			tope2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20, 30,
					true);

			tope2.setY(muerta.getY());
			tope2.setX(muerta.getX() - 50);

			tope2.setTextureRegion(Assets.img_taco, false);

			getStage().addActor(tope2);

			juancar2 = new com.ralmeria.models.Juancar(120, 86, true);

			juancar2.setPosition(390 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			juancar2.setAnimation(Assets.anim_juancar5, true, true);
			
			juancar2.velocidad.x = -150;

			getStage().addActor(juancar2);
			
			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_parado, true, true);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador);

			linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(900,
					1, true);

			linea6.setPosition(0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 140 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			linea6.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea6);

			linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(900,
					1, true);

			linea7.setPosition(0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 110 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			linea7.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea7);
		
			getStage().addActor(zona11);
			
		}
		
		// The walker reached its stop marker: it halts, plays a one-off animation, and a tren
		// spawns to its right moving back toward it.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar, tope)) {
			
			abatida.remove();
			
			// The falling dove is taken off the stage and moved to (1300, 300) scaled, so it
			// cannot trigger the landing checks again.
			abatida.setPosition(1300 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 300
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			muerta.remove();
			
			tope.setTextureRegion(Assets.img_plomo, false); // Convertimos el tope en plomo
			
			tope = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20, 20,
					false);

			// Plays anim_juancar2 as a momentary animation, with anim_juancar3 after it.
			juancar.setAnimationMomentary(Assets.anim_juancar2, true, Assets.anim_juancar3, true,
					false);

			juancar.velocidad.x = 0;
			
			// tren starts 130 units right of the stopped walker, whose right edge is at +120. That
			// leaves a 10-unit gap, which closes at 50 per update.
			tren = new com.ralmeria.models.Tren(20, 20, true);

			tren.setY(juancar.getY());
			tren.setX(juancar.getX() + 130);
			tren.setTextureRegion(Assets.img_taco, false);

			tren.velocidad.x = -50;
			
			getStage().addActor(tren);
			
		}

		// Mirror of the tope branch. tren2 starts 45 units left of the walker; its 20-unit width
		// leaves a 25-unit gap, which closes moving right at 50.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar2, tope2)) {

			abatida.remove();

			abatida.setPosition(300 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 1300
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());
			
			muerta.remove();
			
			tope2.setTextureRegion(Assets.img_plomo, false); // Convertimos el tope en plomo

			tope2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20, 20,
					false);

			juancar2.setAnimationMomentary(Assets.anim_juancar6, true, Assets.anim_juancar7,
					true, false);

			juancar2.velocidad.x = 0;
			
			tren2 = new com.ralmeria.models.Tren(20, 20, true);

			tren2.setY(juancar2.getY());
			tren2.setX(juancar2.getX() - 45);
			tren2.setTextureRegion(Assets.img_taco, false);

			tren2.velocidad.x = 50;
			
			getStage().addActor(tren2);
			
		}
		
		// When the walker meets tren, it is replaced by juancar3, which walks left from near the
		// dead dove until it reaches linea3 at x = 430.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar, tren)) {

			zona11.remove();
			tirador.remove();
			juancar.remove();
			tren.remove();
			
			// tren is moved to (1500, 500) scaled after being removed, which keeps it clear of
			// juancar's rectangle on later frames.
			tren.setPosition(1500 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 500
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());
			
			juancar3 = new com.ralmeria.models.Juancar(120, 86, true);

			
			// The return walker starts 50 units left of the dead dove and 5 units higher.
			juancar3.setY(muerta.getY() + 5);
			juancar3.setX(muerta.getX() - 50);

			juancar3.setAnimation(Assets.anim_juancar4, true, true);

			juancar3.velocidad.x = -150;

			getStage().addActor(juancar3);
		
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			
		}
		
		// Mirror of the tren branch. juancar4 starts 40 units left of the dead dove and walks
		// right until it reaches linea4 at x = 520.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar2, tren2)) {
			
			zona11.remove();
			tirador.remove();
			juancar2.remove();
			tren2.remove();

			tren2.setPosition(1500 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 500
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());
			
			juancar4 = new com.ralmeria.models.Juancar(120, 86, true);

			juancar4.setY(muerta.getY() + 5);
			juancar4.setX(muerta.getX() - 40);

			juancar4.setAnimation(Assets.anim_juancar8, true, true);

			juancar4.velocidad.x = 150;

			getStage().addActor(juancar4);
		
			getStage().addActor(tirador);
			getStage().addActor(zona11);

		}
		
		// The return walker reached linea3. The ground scene resets: the full-width lines are
		// detached, the seated figure and both ground lines are rebuilt, and the fire button goes
		// back on top.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar3, linea3)) {

			zona11.remove();
			tirador.remove();
			juancar3.remove();

			// The walker's field keeps this far position, so its rectangle no longer overlaps
			// linea3.
			juancar3.setPosition(1300 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 1300
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());
		
			linea6.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea6 en plomo
			
			linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			linea7.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea7 en plomo
			
			linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);
			
			sentado = new com.ralmeria.mtx.models.base.EmptyAbstractActor(99, 121, true);

			sentado.setAnimation(Assets.anim_sentado, true, true);

			sentado.setPosition(415 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 20 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(sentado);
			
			getStage().addActor(tirador);
			
			// The rebuilt right ground line is 460 wide. The one built in setUpMenu is 470 wide.
			linea = new com.ralmeria.mtx.models.base.EmptyAbstractActor(460, 1,
					true);

			linea.setPosition(500
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			linea.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea);

			linea2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(370,
					1, true);

			linea2.setPosition(0
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			linea2.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea2);
			
			getStage().addActor(zona11);

		}

		// Mirror of the linea3 branch for juancar4 reaching linea4. It ends in the same reset.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				juancar4, linea4)) {
			
			zona11.remove();
			tirador.remove();
			juancar4.remove();

			// The walker's field keeps this far position, so its rectangle no longer overlaps
			// linea4.
			juancar4.setPosition(1300 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 2300
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			linea6.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea6 en plomo
			
			linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			linea7.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea7 en plomo
			
			linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);
			
			sentado = new com.ralmeria.mtx.models.base.EmptyAbstractActor(99, 121, true);

			sentado.setAnimation(Assets.anim_sentado, true, true);

			sentado.setPosition(415 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 20 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(sentado);

			getStage().addActor(tirador);
			
			linea = new com.ralmeria.mtx.models.base.EmptyAbstractActor(460, 1,
					true);

			linea.setPosition(500
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			linea.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea);

			linea2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(370,
					1, true);

			linea2.setPosition(0
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 25
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			linea2.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea2);
			
			getStage().addActor(zona11);

		}
		
		// A falling dove crosses the short line at (410, 150). It leaves muerta2 10 units below
		// its own y, and linea5 is detached until the next kill rebuilds it.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				abatida, linea5)) {

			abatida.remove(); // La paloma desaparece y es sustituida por la muerta

			linea5.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea en plomo
			linea5 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			muerta2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(40,
					40, true);

			muerta2.setAnimation(Assets.anim_muerta4, true, false);

			muerta2.setY(abatida.getY() - 10);
			muerta2.setX(abatida.getX());

			getStage().addActor(muerta2);

		}

		// Crossing the y = 140 full-width line, which only exists during a pickup. It leaves
		// muerta3 20 units below the dove's y.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(abatida, linea6)) {
			
			abatida.remove(); // La paloma desaparece y es sustituida por la muerta

			linea6.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea en plomo
			linea6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			muerta3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(50,
					50, true);

			muerta3.setAnimation(Assets.anim_muerta4, true, false);

			muerta3.setY(abatida.getY() - 20);
			muerta3.setX(abatida.getX());

			getStage().addActor(muerta3);

		}

		// Same as the y = 140 case for the y = 110 line, with a 60x60 sprite.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(abatida, linea7)) {

			abatida.remove(); // La paloma desaparece y es sustituida por la muerta

			linea7.setTextureRegion(Assets.img_plomo, false); // Convertimos la linea en plomo
			linea7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			muerta4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(60,
					60, true);

			muerta4.setAnimation(Assets.anim_muerta3, true, false);

			muerta4.setY(abatida.getY() - 20);
			muerta4.setX(abatida.getX());

			getStage().addActor(muerta4);

		}

		// The dove touched the marker at x = 950. The shooter is rebuilt with the anim_tirador1
		// pose and raya1 is detached.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				paloma, raya1)) {

			zona11.remove();
			tirador.remove();

			raya1.setTextureRegion(Assets.img_raya_r, false);

			raya1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_tirador1, true, false);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador);

			// A new 2x500 marker at x = 550 is built into raya2.
			raya2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2,
					500, true);
			
			raya2.setPosition(550
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			raya2.setTextureRegion(Assets.img_raya_r, false);

			getStage().addActor(raya1);
			getStage().addActor(zona11);

			}

		// The dove touched raya2. The shooter switches to anim_tirador2, and markers are rebuilt
		// at x = 950 (raya1) and x = 350 (raya3).
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r, false);

			raya2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_tirador2, true, false);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador);

			raya1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2,
					500, true);
			
			raya1.setPosition(950 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			raya1.setTextureRegion(Assets.img_raya_r, false);

			getStage().addActor(raya1);
			
			raya3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2,
					500, true);

			raya3.setPosition(350 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0 * com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			raya3.setTextureRegion(Assets.img_raya_r, false);

			getStage().addActor(raya3);
			
			getStage().addActor(zona11);
			
	
		}

		// The dove touched raya3. The shooter switches to anim_tirador3 and the level label comes
		// off the stage.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);

			raya3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			marcador.remove();

			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_tirador3, true, false);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador); 
			getStage().addActor(zona11);
			
		}
		
		// The dove touched raya4, which a first-shot kill places at x = 0. The shooter goes back
		// to the standing pose.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
			
			zona11.remove();
			tirador.remove();
			zona11.remove();
			raya4.setTextureRegion(Assets.img_raya_r, false);

			raya4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);

			tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
					202, true);

			tirador.setAnimation(Assets.anim_parado, true, false);

			tirador.setPosition(360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
					.getWorldPositionYRatio());

			getStage().addActor(tirador); 
			getStage().addActor(zona11);

		}
		
		// First-shot kill: the first bullet's rectangle overlaps the dove. This is tested before
		// the miss check, so a bullet over both the dove and the sight counts as a hit.
		if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
				paloma, bala)) { // Programamos las colisiones entre paloma y balas

			paloma.remove(); // La paloma desaparece y es sustituida por la muerta
			
			bala.setTextureRegion(Assets.img_plomo, false); // Convertimos la bala en plomo

			bala = new com.ralmeria.models.TestActor(20,
					20, false);

			// Uses up the first cartridge by detaching the field. The icon already on the stage
			// stays where it is.
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			
			cartucho1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
					20, false);
			
			// Readies the second shot from the shooter's corner with 1/8 offsets: y + 196/8 =
			// +24.5 and x + 202/8 = +25.25.
			bala2 = new com.ralmeria.models.TestActor(5, 5, true);

			bala2.setTextureRegion(Assets.img_plomo, true);

			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() + tirador.getHeight() / 8);

			getStage().addActor(bala2);
			
			// The dead dove starts where the live one was, offset by 70/8 = 8.75 in each axis. It
			// then falls at 400 per update toward the lines below.
			abatida = new com.ralmeria.models.Muerta(70, 70, true);

			abatida.setY(paloma.getY() + paloma.getWidth() / 8);
			abatida.setX(paloma.getX() + paloma.getHeight() / 8);

			abatida.setAnimation(Assets.anim_muerta, true, false);

			abatida.velocidad.y = -400;

			getStage().addActor(abatida);
			
			// Rebuilds the short line at (410, 150), since an earlier catch may have detached it.
			linea5 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(90,
					1, true);

			linea5.setPosition(410
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 150
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			linea5.setTextureRegion(Assets.img_linea, false);

			getStage().addActor(linea5);

			// Places the last pose marker at x = 0. When the next dove reaches it, the shooter
			// goes back to standing.
			raya4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2,
					500, true);
			
			raya4.setPosition(0
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionXRatio(), 0
					* com.ralmeria.mtx.settings.AppSettings
							.getWorldPositionYRatio());

			raya4.setTextureRegion(Assets.img_raya_r, false);

			getStage().addActor(raya4);

			// Counts the kill. On the 15th, the game switches to level two, records 1 under
			// "record-x" and releases both sounds; the rest of this branch still runs in the same
			// frame.
			puntuacion.abatidas += 1;

			if (puntuacion.abatidas >= 15) {
				getGame().setScreen(
						new com.ralmeria.juego.pantallas.Pantalla_Nivel2(
								getGame(), ""));

				pref.putLong("record-x", 1);
				pref.flush();
				
				disparo.stop();
				disparo.dispose();
		
				cargar.stop();
				cargar.dispose();
				
			}

			// The next dove after a first-shot kill is 70x70, starts 1200 units past the right
			// edge and moves at 250 with the anim_paloma2 animation.
			paloma = new com.ralmeria.models.Paloma(70,70, true);

			java.util.Random rnd = new java.util.Random();
			for (int i = 0; i < 1; i++) {

				paloma = new com.ralmeria.models.Paloma(70,70, true);
				float posY = getStage().getHeight() / 2;

				// Same random height band as setUpPaloma: from 1/3 of the stage height up to 1/3 +
				// 1/2 of it.
				posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3; // Add
																				// random
																				// to
																				// posY
																				// and
																				// add
																				// some
																				// variation

				paloma.setY(posY); // Stays still in position Y

				paloma.setX(getStage().getWidth() + 1200); // Out of camera range

				// Alternate paloma animation
				if (i % 2 == 0) {
					paloma.setAnimation(Assets.anim_paloma2, true, true);
				}

				float rndSpeed = 250;

				paloma.startMoving(getStage().getWidth(), rndSpeed, true); // true
																			// -
																			// Repeat
																			// forever.

				getStage().addActor(paloma);

				// Re-arms the fire zones for the second shot. Removing each one before adding it
				// back puts all eleven at the end of the stage's children, above the actors added
				// this frame, so they draw last and get touches first.
				zona1.remove();
				zona2.remove();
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

		} else {
			// First-shot miss: the first bullet reached the sight's rectangle without overlapping
			// the dove.
			if (com.ralmeria.mtx.CollisionDetector.getActorsCollisionFromRectangles(
					mira, bala)) { // Programamos las colisiones entre el fallo de disparo y el cartucho de disparo

				// The sight plays anim_mira_rota as a momentary animation, then anim_mira.
				mira.setAnimationMomentary(Assets.anim_mira_rota, true,
						Assets.anim_mira, true, false);

				bala.setTextureRegion(Assets.img_cartucho, false);

				bala = new com.ralmeria.models.TestActor(20,
						20, false);
				
				cartucho1.setTextureRegion(Assets.img_cartucho, false);
				
				cartucho1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
						20, false);

				// Counts the miss. On the 4th, the game returns to the welcome screen and releases
				// both sounds, without writing the preferences.
				fallos.falladas++;

				if (fallos.falladas >= 4) {
					getGame().setScreen(
							new com.ralmeria.juego.pantallas.Pantalla_bienvenida(getGame(), ""));
					
					disparo.stop();
					disparo.dispose();
					
					cargar.stop();
					cargar.dispose();
					
				}

				// Readies the second shot with 1/5 offsets (39.2 up, 40.4 right), the same as the
				// first bullet in setUpMenu.
				bala2 = new com.ralmeria.models.TestActor(5, 5, true);

				bala2.setTextureRegion(Assets.img_plomo, true);

				bala2.setY(tirador.getY() + tirador.getWidth() / 5);
				bala2.setX(tirador.getX() + tirador.getHeight() / 5);

				getStage().addActor(bala2);
				
				// Re-arms all eleven fire zones on top of the stage, so the second shot can be
				// fired.
				zona1.remove();
				zona2.remove();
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

			} else {
				// Second-shot kill. It mirrors the first-shot kill, but uses up cartucho2, empties
				// the sight, and leaves the zones off the stage until the reload box is pressed.
				if (com.ralmeria.mtx.CollisionDetector
						.getActorsCollisionFromRectangles(paloma, bala2)) {
				
					paloma.remove(); // La paloma desaparece y es sustituida por la muerta
					
					bala2.setTextureRegion(Assets.img_plomo, false); // Convertimos la bala en plomo

					bala2 = new com.ralmeria.models.TestActor(5,
							5, false);

					cartucho2.setTextureRegion(Assets.img_cartucho, false);

					cartucho2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(5,
							20, false);
					
					// Both the momentary and the follow-up animation are anim_vacia, so the sight
					// stays empty until a reload builds a new one.
					mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia,
							false, false);

					abatida = new com.ralmeria.models.Muerta(70, 70, true);

					abatida.setY(paloma.getY() + paloma.getWidth() / 8);
					abatida.setX(paloma.getX() + paloma.getHeight() / 8);

					abatida.setAnimation(Assets.anim_muerta, true, false);

					abatida.velocidad.y = -400;

					getStage().addActor(abatida);
					
					linea5 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(90,
							1, true);

					linea5.setPosition(410
							* com.ralmeria.mtx.settings.AppSettings
									.getWorldPositionXRatio(), 150
							* com.ralmeria.mtx.settings.AppSettings
									.getWorldPositionYRatio());

					linea5.setTextureRegion(Assets.img_linea, false);

					getStage().addActor(linea5);

					// The same 15-kill threshold and level-two switch as the first-shot branch.
					puntuacion.abatidas = puntuacion.abatidas +1;

					if (puntuacion.abatidas >= 15) {
						getGame().setScreen(
								new com.ralmeria.juego.pantallas.Pantalla_Nivel2(
										getGame(), ""));

						pref.putLong("record-x", 1);
						pref.flush();
						
						disparo.stop();
						disparo.dispose();
						
						cargar.stop();
						cargar.dispose();
						
					}

					// The next dove after a second-shot kill is 80x80, starts 1200 units past the
					// right edge and moves at 300.
					paloma = new com.ralmeria.models.Paloma(80,
							80, true);

					java.util.Random rnd = new java.util.Random();
					for (int i = 0; i < 1; i++) {

						paloma = new com.ralmeria.models.Paloma(80,
								80, true);
						float posY = getStage().getHeight() / 2;

						posY = rnd.nextInt((int) posY) + getStage().getHeight()
								/ 3; // Add random to posY and add some variation

						paloma.setY(posY); // Stays still in position Y

						paloma.setX(getStage().getWidth() + 1200); // Out of camera
																// range

						// Alternate paloma animation
						if (i % 2 == 0) {
							paloma.setAnimation(Assets.anim_paloma, true,
									true);
						}

						float rndSpeed = 300;

						paloma.startMoving(getStage().getWidth(), rndSpeed,
								true); // true - Repeat forever.

						getStage().addActor(paloma);

						// The zones are taken off the stage and not re-added here. Only the reload
						// box's touchDown puts them back, so no shot can be fired until the player
						// reloads.
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona8.remove();
						zona9.remove();
						zona10.remove();
						zona11.remove();

						// Reload box, 57x57 at (10, 10) scaled. It is a local captured by its own
						// listener, which removes it on release.
						com.ralmeria.mtx.models.base.EmptyAbstractActor recarga = new com.ralmeria.mtx.models.base.EmptyAbstractActor(57, 57, true);

						recarga.setAnimation(Assets.anim_caja, true, true);

						recarga.setPosition(
								10 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 10
								* com.ralmeria.mtx.settings.AppSettings
								.getWorldPositionYRatio());

						recarga.addListener(

								new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {

									@Override
									public void touchDown(  // Cuando se pulsa en el botón de recarga se produce el siguiente touchDown
											com.badlogic.gdx.scenes.scene2d.InputEvent event,
											float x, float y, int pointer,
											int button) {
										super.touchUp(event, x, y, pointer, button);
										
										// Pressing the box hides the sight and swaps the shooter
										// for one playing anim_recarga at the usual (360, 0) spot.
										mira.remove();
										tirador.remove();
															
										tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196,
												202, true); // Tirador en modo cargando
										
										tirador.setAnimation(
												Assets.anim_recarga, true, false);

										tirador.setPosition(
												360 * com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio(),
												0 * com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio());

										getStage().addActor(tirador);
										
										// Both ammo icons are rebuilt at their setUpMenu
										// positions, ready for the next pair of shots.
										cartucho1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
												21, 45, true); 
										
										cartucho1.setPosition(
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio() * 35,
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio() * 10);

										cartucho1.setTextureRegion(
												Assets.img_cartucho, true);

										getStage().addActor(cartucho1);
										
										cartucho2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
												21, 45, true);

										cartucho2.setPosition(
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio() * 10,
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio() * 10);

										cartucho2.setTextureRegion(
												Assets.img_cartucho, true);

										getStage().addActor(cartucho2);
										
										
										// Plays the reload sound and re-arms all eleven fire
										// zones.
										cargar.play(1f);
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
									public void touchUp(  // Al soltar el botón de recarga se produce el siguiente touchUp
											com.badlogic.gdx.scenes.scene2d.InputEvent event,
											float x, float y, int pointer,
											int button) {
										super.touchUp(event, x, y, pointer,
												button);

										// Releasing the box removes it, so each round offers one
										// reload box.
										recarga.remove();

										float heartWidth = 30;
										float heartHeight = 30;

										// A new sight is built at the screen centre, because the
										// press removed the old one.
										mira = new EmptyAbstractActor(heartWidth, heartHeight, true); 

										mira.setAnimation(Assets.anim_mira, true, true);

										float centerOfScreenX = com.ralmeria.mtx.settings.AppSettings.SCREEN_W/ 2
												- (mira.getWidth() / 2);

										float centerOfScreenY = com.ralmeria.mtx.settings.AppSettings.SCREEN_H/ 2
												- (mira.getHeight() / 2);
										mira.setPosition(centerOfScreenX,
												centerOfScreenY);

										getStage().addActor(mira);	
										
										// A new first bullet is placed at the shooter with 1/5
										// offsets. bala2 stays detached until the next first shot
										// resolves and builds a new one.
										bala = new com.ralmeria.models.TestActor(5, 5, true);

										bala.setTextureRegion(Assets.img_plomo, true);

										bala.setY(tirador.getY() + tirador.getWidth() / 5);
										bala.setX(tirador.getX() + tirador.getHeight() / 5);

										getStage().addActor(bala);
										


										}

								});

						getStage().addActor(recarga);

					}

				} else { 
					// Second-shot miss: the second bullet reached the sight without overlapping
					// the dove.
					if (com.ralmeria.mtx.CollisionDetector
							.getActorsCollisionFromRectangles(mira, bala2)) {

						// The sight plays anim_mira_rota as a momentary animation, then
						// anim_vacia, so it stays empty until reload.
						mira.setAnimationMomentary(Assets.anim_mira_rota, true,
								Assets.anim_vacia, false, false);

						bala2.setTextureRegion(Assets.img_plomo, false); // Convertimos
																			// la
																			// bala
																			// en
																			// plomo

						bala2 = new com.ralmeria.models.TestActor(20,
								20, false);

						cartucho2.setTextureRegion(Assets.img_cartucho, false);

						cartucho2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(20,
								20, false);

						// The same 4-miss threshold and welcome-screen switch as the first-shot
						// miss.
						fallos.falladas++;

						if (fallos.falladas >= 4) {
							getGame().setScreen(
									new com.ralmeria.juego.pantallas.Pantalla_bienvenida(
											getGame(), ""));

							disparo.stop();
							disparo.dispose();
							
							cargar.stop();
							cargar.dispose();
							
						}

						// The zones come off the stage and stay off until the reload box below is
						// pressed.
						zona1.remove();
						zona2.remove();
						zona3.remove();
						zona4.remove();
						zona5.remove();
						zona6.remove();
						zona7.remove();
						zona8.remove();
						zona9.remove();
						zona10.remove();
						zona11.remove();

						// Builds the same reload box as after a second-shot kill, with identical
						// press and release handling.
						com.ralmeria.mtx.models.base.EmptyAbstractActor recarga = new com.ralmeria.mtx.models.base.EmptyAbstractActor(57, 57, true); // Generamos
																										// el
																										// botón
																										// de
																										// recarga

						recarga.setAnimation(Assets.anim_caja, true, true);

						recarga.setPosition(
								10 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 10
								* com.ralmeria.mtx.settings.AppSettings
										.getWorldPositionYRatio());

						recarga.addListener(

								new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {

									@Override
									public void touchDown(  // Cuando se pulsa en el botón de recarga se produce el siguiente touchDown
											com.badlogic.gdx.scenes.scene2d.InputEvent event,
											float x, float y, int pointer,
											int button) {
										super.touchUp(event, x, y, pointer,
												button);

										// The press handler here matches the kill branch: it hides
										// the sight, shows the reloading shooter and rebuilds both
										// ammo icons.
										mira.remove();
										tirador.remove();

										tirador = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
												196, 202, true);
										tirador.setAnimation(
												Assets.anim_recarga, true, false);

										tirador.setPosition(
												360 * com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio(),
												0 * com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio());

										getStage().addActor(tirador);

										cartucho1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
												21, 45, true); // Cartuchos
																// antes de
																// disparar
										cartucho1.setPosition(
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio() * 35,
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio() * 10);

										cartucho1.setTextureRegion(
												Assets.img_cartucho, true);

										getStage().addActor(cartucho1);

										cartucho2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(
												21, 45, true);

										cartucho2.setPosition(
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionXRatio() * 10,
												com.ralmeria.mtx.settings.AppSettings
														.getWorldPositionYRatio() * 10);

										cartucho2.setTextureRegion(
												Assets.img_cartucho, true);

										getStage().addActor(cartucho2);

										// Plays the reload sound and re-arms the zones, ready for
										// the next round's first shot.
										cargar.play(1f); // Sonido de cargar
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
									public void touchUp(  // Al soltar el botón de recarga se produce el siguiente touchUp
											com.badlogic.gdx.scenes.scene2d.InputEvent event,
											float x, float y, int pointer,
											int button) {
										super.touchUp(event, x, y, pointer,
												button);

										// Releasing removes this box and rebuilds the sight and
										// the first bullet.
										recarga.remove();

										float heartWidth = 30;
										float heartHeight = 30;

										mira = new EmptyAbstractActor(heartWidth,
												heartHeight, true); // Mira en modo
																	// disparo
										mira.setAnimation(Assets.anim_mira, true,
												true);

										float centerOfScreenX = com.ralmeria.mtx.settings.AppSettings.SCREEN_W
												/ 2 - (mira.getWidth() / 2);

										float centerOfScreenY = com.ralmeria.mtx.settings.AppSettings.SCREEN_H
												/ 2 - (mira.getHeight() / 2);
										mira.setPosition(centerOfScreenX,
												centerOfScreenY);

										getStage().addActor(mira);

										bala = new com.ralmeria.models.TestActor(5, 5,
												true);

										bala.setTextureRegion(Assets.img_plomo, true);

										bala.setY(tirador.getY() + tirador.getWidth() / 5);
										bala.setX(tirador.getX() + tirador.getHeight() / 5);

										getStage().addActor(bala);	
										
									}

								});

						getStage().addActor(recarga);
					}
				}
			}
		}
	}

	/**
	 * Builds eleven fire zones. Ten tile the sky in two rows: y = 140 with height 190, and y = 320
	 * with height 230. Their columns start at x = 0, 310, 460, 540 and 670. The eleventh covers
	 * the shooter at (360, 0).
	 */
	@Override
	public void setUpInfoPanel() { // Se define la zona de acción

		// DIBUJAMOS LAS ZONAS CLICKABLES DE LA TIRA

		zona1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(300, 190, true);

		zona1.setTextureRegion(Assets.img_zona, true);

		zona2 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(300, 230, true);

		zona2.setTextureRegion(Assets.img_zona, true);

		zona3 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(140, 190, true);

		zona3.setTextureRegion(Assets.img_zona, true);

		zona4 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(140, 230, true);

		zona4.setTextureRegion(Assets.img_zona, true);

		zona5 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(80, 190, true);

		zona5.setTextureRegion(Assets.img_zona, true);

		zona6 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(80, 230, true);

		zona6.setTextureRegion(Assets.img_zona, true);

		zona7 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(300, 190, true);

		zona7.setTextureRegion(Assets.img_zona, true);

		zona8 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(300, 230, true);

		zona8.setTextureRegion(Assets.img_zona, true);

		zona9 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(120, 190, true);

		zona9.setTextureRegion(Assets.img_zona, true);

		zona10 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(120, 230,
				true);

		zona10.setTextureRegion(Assets.img_zona, true);

		zona11 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(196, 202,
				true);

		zona11.setTextureRegion(Assets.img_zona, true);

		// Lower-left zone, x 0..300, y 140..330.
		zona1.setPosition(
				0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 140 * com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		getStage().addActor(zona1);

		// Each zone listener has the same shape: play that zone's shooter pose, play the shot
		// sound, then take all eleven zones off the stage, so one touch fires exactly one shot.
		zona1.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {
			
			// The pose is momentary and falls back to anim_parado, so the shooter returns to
			// standing after each shot.
			tirador.setAnimationMomentary(Assets.anim_disparando1, true,
					Assets.anim_parado, true, false);

			disparo.play(1f);

			// All eleven zones come off the stage together, so a second touch cannot fire until
			// checkCollision or the reload box puts them back.
			zona1.remove();
			zona2.remove();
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
	}
	);

		getStage().addActor(zona1);

		// Upper-left zone, x 0..300, y 320..550. It pairs with zona1 below it.
		zona2.setPosition(
				0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 320 * com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

		zona2.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {

			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando2, true,
						Assets.anim_parado, true, false);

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

		// Second column, 140 wide, from x = 310. The lower zona3 and upper zona4 each have their
		// own pose.
		zona3.setPosition(
				310 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				140 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona3.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {
				
				tirador.setAnimationMomentary(Assets.anim_disparando3, true,
						Assets.anim_parado, true, false);

				disparo.play(1f); // Programamos que cada vez que se toca el
									// panel se oiga el sonido de disparo.

				zona1.remove();
				zona2.remove();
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

		zona4.setPosition(
				310 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				320 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona4.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando4, true,
						Assets.anim_parado, true, false);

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
		
		// Third column, 80 wide, from x = 460. It overlaps the 120-wide column that starts at x =
		// 540 by nothing, leaving a 0-unit seam at 540.
		zona5.setPosition(
				460 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				140 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona5.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando5, true,
						Assets.anim_parado, true, false);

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

		zona6.setPosition(
				460 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				320 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona6.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {
				
				tirador.setAnimationMomentary(Assets.anim_disparando6, true,
						Assets.anim_parado, true, false);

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
		
		// Rightmost column, 300 wide, from x = 670. zona7 covers the lower row and zona8 the upper
		// row.
		zona7.setPosition(
				670 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				140 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona7.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando7, true,
						Assets.anim_parado, true, false);

				disparo.play(1f);

				// A lower-right shot also adds a pose marker at x = 1000, just right of raya1's
				// usual x = 950.
				raya1 = new com.ralmeria.mtx.models.base.EmptyAbstractActor(2,
						500, true);

				raya1.setPosition(1000 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(), 0 * com.ralmeria.mtx.settings.AppSettings
						.getWorldPositionYRatio());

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
		
		zona8.setPosition(
				670 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				320 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona8.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando8, true,
						Assets.anim_parado, true, false);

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
		
		// Column from x = 540, 120 wide, which ends at 660, 10 units short of the right column at
		// 670.
		zona9.setPosition(
				540 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				140 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona9.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando9, true,
						Assets.anim_parado, true, false);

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
		
		zona10.setPosition(
				540 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				320 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona10.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando10, true,
						Assets.anim_parado, true, false);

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
		
		// Covers the shooter exactly: the same 196x202 size at the same (360, 0) scaled position
		// as tirador.
		zona11.setPosition(
				360 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio(),
				0 * com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio());

		zona11.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_disparando11, true,
						Assets.anim_parado, true, false);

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

	}

	/**
	 * Installs one listener on the stage itself, so every touch, including presses on the fire
	 * zones, moves the sight and both bullets.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
			@Override
			public void touchDown(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);

				// x and y arrive in stage coordinates, since the listener belongs to the stage.
				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0);

				// La mira y las balas se desplazan hasta el punto tocado
				mira.addAction(Actions.moveTo(destX, destY, .1f));

				// Both bullets take 0.09 s to reach the touch point and the sight takes 0.1 s. The
				// bullets arrive just before the sight, which is when checkCollision compares them
				// for a hit or a miss.
				bala.addAction(Actions.moveTo(destX, destY, .09f));
				
				bala2.addAction(Actions.moveTo(destX, destY, .09f));

			}

			// Release does nothing beyond the base listener. A shot is decided on press.
			@Override
			public void touchUp(
					com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			
			}

			private MoveToAction MoveTo(float destX, float destY, float f) {
				return null;
			}

		});

	}

	/**
	 * Releases both sounds and records 1 under "record-x", as the win path does.
	 */
	@Override
	public void dispose() { 
		disparo.stop();
		disparo.dispose();
		
		cargar.stop();
		cargar.dispose();
		
		// flush writes the preference to storage; without it, putLong would stay only in memory.
		pref.putLong("record-x", 1);
		pref.flush();
	}

}
