/*
 * Runs one shooting level on a libGDX stage. A liebre runs along the ground, a paloma crosses
 * higher up, and hitting either one flushes a perdiz that rises from the stubble. The constructor
 * builds every actor. After that, render calls checkCollision once per frame, and that method
 * drives all game state by testing rectangle overlaps between the shots (bala, bala2), the
 * crosshair (mira), the targets and thin tripwire actors. A tap moves mira and both shots to the
 * touch point, and a zona listener plays the shot and removes every zona. Six misses return to
 * Pantalla_Menu and twenty kills open Nivel_7a.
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
 * Nearly every field is reassigned rather than reset. Once an actor has taken part in a collision,
 * its field is pointed at a fresh actor that is never added to the stage. The next frame's test
 * then runs against that new instance instead of matching the old one again. bala is the live
 * first shot of a load and bala2 the live second shot. The zona fields, the three sounds and the
 * score actors are shared between checkCollision and the anonymous listeners, which read and
 * replace them whenever they fire.
 */
public class Nivel_6a extends AbstractScreen implements IScreen {						

	//Personajes y objetos
	
	Liebre liebre;
	/**
	 * Starts as a zero-size Vertical parked at (1300, 1300) scaled, far off-screen. It becomes a
	 * visible 72x67 bird with upward velocidad only when a hit flushes it.
	 */
	Vertical perdiz;
	/**
	 * Replaced by a new Paloma each time one is shot. Crossing raya1, raya2 and raya3 changes
	 * tirador's pose, and crossing raya4 counts a miss.
	 */
	Paloma paloma;
	/**
	 * Re-added after each new perdiz is placed, so it moves to the end of the stage's children and
	 * draws over the rising bird. rastrojo2 plays the same role for a perdiz flushed by a
	 * second-shot paloma hit.
	 */
	EmptyAbstractActor rastrojo;
	EmptyAbstractActor rastrojo2;
	/**
	 * Never re-animated in place. A pose change removes the old actor and builds a new 196x202 one
	 * at (360, 0) scaled, so any reference kept elsewhere goes stale.
	 */
	EmptyAbstractActor tirador;
	/**
	 * The crosshair that every touch moves to. It is also the miss target: a shot that reaches
	 * mira without first meeting a target in the same frame counts as a miss.
	 */
	EmptyAbstractActor mira;
	/**
	 * The first shot of a load. It starts at the muzzle point (440, 80) scaled and flies to each
	 * touch point. After it resolves it is swapped for an off-stage 20x20 actor until the reload
	 * box builds a new one.
	 */
	private TestActor bala;
	/**
	 * The second shot. It is only put on the stage, at the muzzle point, once bala has resolved as
	 * a hit or a miss.
	 */
	private TestActor bala2;
	/**
	 * Icons for the two loaded shots, at x 35 and 10 scaled. Each is swapped for an off-stage
	 * actor when its shot is spent, and both are rebuilt on reload.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	/**
	 * Re-added after every new liebre so the tree draws over the running animal.
	 */
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	/**
	 * Ground carcass left where a liebre was hit. It is offset from the liebre's last position and
	 * never removed in the shown code.
	 */
	EmptyAbstractActor liebre_m;
	/**
	 * Horizontal 900x1 lines built only when a bird is shot. When the falling Muerta touches its
	 * line, the Muerta becomes a ground carcass. Until then these are 35x35 actors that are never
	 * added to the stage.
	 */
	EmptyAbstractActor lineapaloma;
	EmptyAbstractActor lineaperdiz;
	/**
	 * Animated figure added just before tirador, so tirador draws over it.
	 */
	EmptyAbstractActor sentado;
	/**
	 * Falling actors for a shot perdiz (bajada) and a shot paloma (abatida). Both start as
	 * zero-size actors parked at (1300, 1300) scaled and get velocidad.y = -400 when created for a
	 * fall.
	 */
	Muerta bajada;
	Muerta abatida;
	/**
	 * Carcasses built when bajada or abatida reaches its line, 20 units below the crossing point.
	 */
	EmptyAbstractActor muertaperdiz;
	EmptyAbstractActor muertapaloma;
	
	//Rayas
	
	EmptyAbstractActor rayaperdiz;
	/**
	 * Vertical 2x500 tripwire at x = 1050 scaled. A liebre that touches it is removed and counted
	 * as a miss. It is rebuilt only after a first-shot paloma hit.
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * Tripwires for the paloma. raya1 (x 950), raya2 (x 550) and raya3 (x 350) each step tirador
	 * to the next pose and arm the next line. raya4 (x 0) returns tirador to anim_parado and
	 * counts a miss.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya4;
	EmptyAbstractActor muerta;
	
	//Puntuación
	
	private PuntuacionActor puntuacion;
	/**
	 * Level label. It is removed from the stage when a paloma crosses raya3 and is not re-added in
	 * the shown code.
	 */
	private MarcadorActor marcador;
	/**
	 * Its falladas counter is incremented by every miss path: a shot reaching mira, or a paloma,
	 * liebre or perdiz crossing its tripwire. Each increment is compared against 6.
	 */
	private FallosActor fallos;
	
	//Disparo Zonas
	EmptyAbstractActor zona1;
	/**
	 * Touch areas created in setUpInfoPanel. Touching any one fires a shot and removes all eleven.
	 * checkCollision and the reload box remove and re-add all of them to re-enable shooting.
	 */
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
	 * Order matters. setUpScreenElements must run before setUpLiebre and setUpPaloma, because
	 * those re-add encina1, which it creates. setUpActors runs last so mira is the final child and
	 * draws over everything. setUpMenu loads the sounds and creates bala, tirador and the counters
	 * that later listeners and checkCollision use.
	 */
	public Nivel_6a(Game game, String screenName) {
		super(game, screenName);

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
		
		// The background texture comes from Assets. The remaining scenery is drawn in the order
		// its actors are added below, with later actors on top.
		setBackgroundTexture(Assets.img_fondo);
		
		//Encinas
		
		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		// Positions multiply design coordinates by the world ratios. With an X ratio of 1.5, for
		// example, 720 becomes 1080. Actor sizes such as 241x215 are passed unscaled.
		encina3.setPosition(720*AppSettings.getWorldPositionXRatio(),
				175*AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
		
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340*AppSettings.getWorldPositionXRatio(),
				180*AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);
				
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480*AppSettings.getWorldPositionXRatio(),
				130*AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);
		
		//Creación mira según la pulsación de pantalla(click izquierdo si se usa el PC)
		
		ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
		// This local button is separate from the zona11 field that setUpInfoPanel creates and
		// checkCollision moves. It covers a 900x140 strip from the origin.
		zona11.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener(){
			
	// While mira is still running its 0.1 s move action it is left alone. Otherwise it is taken
	// off the stage so the release below can rebuild it.
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		
		super.touchUp(event, x, y, pointer, button);
		
		if (mira.hasActions()) return;
		mira.remove();
			}	

	// Builds a new crosshair only when mira has no stage, which happens after the press above
	// removed it. A press that arrived mid-move leaves mira on the stage, and this returns without
	// changes.
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		if (mira.getStage() != null) return;

		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);

		float centerOfScreenX = AppSettings.SCREEN_W / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f;

		// Centers the 30x30 crosshair on the screen. On an 800x480 screen this gives (400 - 15,
		// 240 - 15) = (385, 225). The same computation is repeated wherever mira is rebuilt.
		float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
		float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);

		mira.setPosition(centeredPositionX, centeredPositionY);
		getStage().addActor(mira);
		}
		});
	
		getStage().addActor(zona11);
	}
	
	private void setUpPerdiz(){
		// Zero size and an off-screen position keep this perdiz out of every overlap test until a
		// liebre or paloma hit replaces it.
		perdiz = new Vertical (0, 0, false);
		perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
	}
	
	private void setUpLiebre(){
		liebre = new Liebre (80, 80, false);
	
		Random rnd = new Random();
		
		// The loop body runs once with i = 0, so the even-index branch always sets anim_liebre.
		for (int i = 0; i<1; i++){
					
			liebre = new Liebre (102, 51, false);
			// Starts at x = -700 scaled, well left of the view. It is handed a fixed speed of -300
			// and the stage width through startMoving.
			liebre.setPosition(-700*AppSettings.getWorldPositionXRatio(), 150*AppSettings.getWorldPositionYRatio());
			
			if (i%2==0) {
				liebre.setAnimation(Assets.anim_liebre, true, true);
			}
		
			float rndSpeed = -300;
			
			liebre.startMoving(getStage().getWidth(), rndSpeed, true);

			getStage().addActor(liebre);
			// Re-adding encina1 moves it to the end of the stage's children, so it draws over the
			// liebre added just before it.
			getStage().addActor(encina1);
		}
	}
	
	private void setUpPaloma(){
		paloma = new Paloma (75, 75, true);
		Random rnd = new Random();

		for (int i=0; i<1; i++){
			paloma = new Paloma (75, 75, true);

			float posY = getStage().getHeight()/2;
			// Picks a height in the middle band of the stage. For a 480-high stage, nextInt(240)
			// yields 0..239, and adding 160 gives y from 160 to 399. A stage less than 2 units
			// high would pass a bound of 0 and make nextInt throw IllegalArgumentException.
			posY = (rnd.nextInt((int) posY) + (getStage().getHeight()/3));
			paloma.setY(posY);
			// Starts 1400 units past the right edge of the stage, so the paloma only appears after
			// a delay that depends on the speed of 350.
			paloma.setX(getStage().getWidth()+1400);

			if (i%2==0) {
				paloma.setAnimation(Assets.anim_paloma, true, true);

			}
			float rndSpeed = 350;

			paloma.startMoving(getStage().getWidth(), rndSpeed, true);

			getStage().addActor(paloma);
		}
	}
	
	public void setUpMenu(){

		
		// Zero-size Muerta actors parked at (1300, 1300) scaled. The line checks in checkCollision
		// can run every frame before any bird has been shot.
		abatida = new Muerta (0, 0, false);
		abatida.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		
		bajada = new Muerta (0, 0, false);
		bajada.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
		
	
		//Bala para chequear colisiones con las aves e indicar que se ha acertado al objetivo
		lineapaloma = new EmptyAbstractActor (35, 35, false);
		// These 35x35 actors are never added to the stage. They only give the first frames'
		// overlap tests an object to compare until a real line or second shot replaces them.
		lineaperdiz = new EmptyAbstractActor (35, 35, false);
		bala2 = new TestActor (35, 35, false);
		
		
		// Tripwires that start as unplaced 20x20 actors. The real 2x500 or 900x1 lines are built
		// later, when the game reaches the step that arms them.
		raya2 = new EmptyAbstractActor (20, 20, false);
		raya3 = new EmptyAbstractActor (20, 20, false);
		raya4 = new EmptyAbstractActor (20, 20, false);
		rayaperdiz = new EmptyAbstractActor (20, 20, false);
		
		//Tirador
		
		sentado = new EmptyAbstractActor (99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		// Added before tirador, which is placed at (360, 0) scaled and therefore overlaps it.
		sentado.setPosition(415*AppSettings.getWorldPositionXRatio(), 20*AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor (196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		
		bala = new TestActor (5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		// The muzzle point (440, 80) scaled is where every shot is rebuilt before it flies to a
		// touch.
		bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
		getStage().addActor(bala);
		
			
		// The first paloma tripwire, at x = 950 scaled. When the paloma touches it, raya2 is armed
		// further left.
		raya1 = new EmptyAbstractActor (2, 500, true);
		raya1.setPosition(950*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		cartucho1 = new EmptyAbstractActor (21, 45, true);
		// Two spare-shot icons side by side: cartucho1 at x 35 and cartucho2 at x 10, scaled.
		cartucho1.setPosition(35*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		rayaliebre = new EmptyAbstractActor (2, 500, true);
		// Placed at x = 1050 scaled. Only a liebre that reaches this line without being shot
		// counts a miss.
		rayaliebre.setPosition(1050*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		rayaliebre.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(rayaliebre);
		
		cartucho2 = new EmptyAbstractActor (21, 45, true);
		cartucho2.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);	
		
		//Rastrojos
		
		rastrojo = new EmptyAbstractActor (91, 48, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo, true);
		rastrojo.setPosition(770*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);
		
		rastrojo2 = new EmptyAbstractActor (91, 38, true);
		rastrojo2.setTextureRegion(Assets.img_rastrojo, true);
		rastrojo2.setPosition(100*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo2);
		
		//Crear puntuación a la izquierda de la pantalla
		
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio());
		// Kill counter for this level, stored as a long. Every hit branch adds 1 and compares the
		// result against 20.
		puntuacion.abatidas = 0L;
		getStage().addActor(puntuacion);
		
		//Crear Marcador de fallos a la izquierda de la pantalla
		
		fallos = new FallosActor (new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio(), 145*AppSettings.getWorldPositionYRatio());
		// Miss counter starts at zero. Reaching 6 leaves the level for Pantalla_Menu.
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		//Crear Marcador Nivel a la izquierda de la pantalla
		
		marcador= new MarcadorActor (new BitmapFont());
		marcador.setPosition(10*AppSettings.getWorldPositionXRatio(), 450*AppSettings.getWorldPositionYRatio());
		marcador.nivel = 14L;
		getStage().addActor(marcador);
		
		// Loads three sound effects from internal files. They are stopped and disposed in
		// dispose() and in every branch that leaves the level.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);	
		
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
		aleteo.setLooping(0, true);
		
	}
	
	/**
	 * Runs last in the constructor so the crosshair is the final stage child, drawn over every
	 * other actor. The touch listeners read mira, so it must exist before the first input arrives.
	 */
	private void setUpActors() {
		
		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);

		float centerOfScreenX = AppSettings.SCREEN_W / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f;
		

		float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
		float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);

		mira.setPosition(centeredPositionX, centeredPositionY);
		getStage().addActor(mira);
	}	
	
	/**
	 * Sound effects shared by the zona listeners (shot), the reload box (loading) and the flushed
	 * perdiz (wing flaps, stopped when that perdiz is hit).
	 */
	Sound disparo;
	Sound cargar;
	Sound aleteo;

	@Override
	public void render(float delta) {
		// The collision pass runs once per frame, after super.render has been called with the same
		// delta.
		super.render(delta);
		checkCollision();
	}

	/**
	 * Tests are ordered. Shot-versus-target checks come before shot-versus-mira checks, and each
	 * hit replaces bala or bala2. So a shot that meets a target in the same frame it overlaps mira
	 * counts as a hit, not a miss. Several branches can fire in one frame. Nothing returns early
	 * after setScreen, so the rest of the pass still runs for that frame.
	 */
	private void checkCollision() {

		//Cuando la paloma abatida alcanza la línea queda muerta en el suelo
			if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
				// A falling abatida has touched lineapaloma. abatida is removed, and its last
				// position places the ground carcass.
				abatida.remove();
				lineapaloma.setTextureRegion(Assets.img_plomo, false);
				// Replacing lineapaloma with an unplaced 20x20 actor keeps this branch from
				// matching again on the next frame.
				lineapaloma = new EmptyAbstractActor (20, 20, false);
				muertapaloma = new EmptyAbstractActor (50, 50, true);
				muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
				// The carcass sits 20 units below where abatida crossed the line and at the same
				// x.
				muertapaloma.setY(abatida.getY()-20);
				muertapaloma.setX(abatida.getX());
				getStage().addActor(muertapaloma);
			}	
		
		//Cuando la perdiz abatida alcanza la línea queda muerta en el suelo
			if (CollisionDetector.getActorsCollisionFromRectangles(bajada, lineaperdiz)) {
				// A falling bajada has touched lineaperdiz. bajada is swapped for a ground carcass
				// at the crossing point, 20 units lower.
				bajada.remove();
				lineaperdiz.setTextureRegion(Assets.img_plomo, false);
				lineaperdiz = new EmptyAbstractActor (20, 20, false);
				muertaperdiz = new EmptyAbstractActor (45, 45, true);
				muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
				muertaperdiz.setY(bajada.getY()-20);
				muertaperdiz.setX(bajada.getX());
				getStage().addActor(muertaperdiz);
				
				// perdiz is parked off-screen again so the tripwire and shot tests cannot match it
				// until the next flush.
				perdiz = new Vertical (0, 0, false);
				perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
			}
		
		//Cuando la paloma cruza cada raya el tirador cambia de postura; al cruzar la última se suma un fallo
			
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
				// First pose step. The paloma touched raya1, so tirador is rebuilt with
				// anim_tirador1 and raya2 is armed at x = 550. zona11 is removed and re-added
				// after the new tirador so it stays above tirador, whose 196x202 box it shares at
				// (360, 0).
				tirador.remove();	
				zona11.remove();
				raya1.setTextureRegion(Assets.img_raya_r, false);
				raya1 = new EmptyAbstractActor (20, 20, false);
				tirador = new EmptyAbstractActor (196, 202, true);
				tirador.setAnimation(Assets.anim_tirador1, true, false);
				tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				raya2 = new EmptyAbstractActor (2, 500, true);
				raya2.setPosition(550*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				raya2.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya2);
				getStage().addActor(zona11);
			}	
			
			// Second pose step. tirador gets anim_tirador2, raya1 is restored at x = 950 for the
			// next paloma, and raya3 is armed at x = 350.
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
				tirador.remove();
				zona11.remove();
				raya2.setTextureRegion(Assets.img_raya_r, false);
				raya2 = new EmptyAbstractActor (20, 20, false);
				tirador = new EmptyAbstractActor (196, 202, true);
				tirador.setAnimation(Assets.anim_tirador2, true, false);
				tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				raya1 = new EmptyAbstractActor (2, 500, true);
				raya1.setPosition(950*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				raya1.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya1);
				raya3 = new EmptyAbstractActor (2, 500, true);
				raya3.setPosition(350*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				raya3.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya3);
				getStage().addActor(zona11);
			}
			
			// Third pose step. tirador gets anim_tirador3 and the level label is taken off the
			// stage. No further line is armed here, because raya4 is only placed after a paloma is
			// shot.
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
				tirador.remove();
				zona11.remove();
				raya3.setTextureRegion(Assets.img_raya_r, false);
				raya3 = new EmptyAbstractActor (20, 20, false);
				marcador.remove();
				tirador = new EmptyAbstractActor (196, 202, true);
				tirador.setAnimation(Assets.anim_tirador3, true, false);
				tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				getStage().addActor(zona11);
			}
			
	// The paloma reached raya4 at x = 0. tirador returns to anim_parado and the pass counts a
	// miss.
	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
		tirador.remove();
		zona11.remove();
		raya4.setTextureRegion(Assets.img_raya_r, false);
		raya4 = new EmptyAbstractActor (20, 20, false);
		tirador = new EmptyAbstractActor (196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, false);
		tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		getStage().addActor(zona11);

				// Every miss path repeats this block. At 5 misses the next one makes 6 and leaves
				// the level.
				fallos.falladas++;

				// setScreen switches to a new menu screen first. The three sounds are then stopped
				// and released.
				if (fallos.falladas >= 6) {
					getGame().setScreen(new Pantalla_Menu(getGame(), ""));
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
			}
						
			// A liebre that reaches rayaliebre is removed and counts as a miss. rayaliebre is
			// swapped out so the test fires once per line.
			if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
				liebre.remove();
				rayaliebre.setTextureRegion(Assets.img_raya_r, false);
				rayaliebre = new EmptyAbstractActor (20, 20, false);
				
				fallos.falladas++;

				if (fallos.falladas >= 6) {
					getGame().setScreen(new Pantalla_Menu(getGame(), ""));
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
			}
			
			// A flushed perdiz that rises to rayaperdiz, the horizontal line at y = 600 scaled,
			// escaped and counts as a miss.
			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, rayaperdiz)) {
				perdiz.remove();
				rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
				rayaperdiz = new EmptyAbstractActor (20, 20, false);
				
				fallos.falladas++;

				if (fallos.falladas >= 6) {
					getGame().setScreen(new Pantalla_Menu(getGame(), ""));
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
			}
			
			//Si acierto a la liebre con el primer disparo
			
			if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {
				// First shot hits the liebre. The liebre is removed, cartucho1 is spent, bala2 is
				// armed, and a perdiz is flushed from rastrojo. Score goes up, the liebre is
				// re-parked, and the zones come back for the second shot.
				liebre.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new TestActor (20, 20, false);
				cartucho1.setTextureRegion(Assets.img_cartucho, false);
				cartucho1 = new EmptyAbstractActor (20, 20, false);
				liebre_m = new EmptyAbstractActor (80, 30, true);
				liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
				liebre_m.setY(liebre.getY()+10);
				// remove() only detaches the liebre from the stage, so its coordinates are still
				// valid here. The carcass goes 30 right and 10 up from them.
				liebre_m.setX(liebre.getX()+30);
				getStage().addActor(liebre_m);
				getStage().addActor(encina1);
				
				// Arms the second shot at the muzzle. This path makes it 10x10, while the other
				// rearm paths use 5x5 or 20x20.
				bala2 = new TestActor (10, 10, true);
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
				getStage().addActor(bala2);
				
				//cuando acierto a la liebre sale una perdiz que sube hasta la línea
				perdiz.remove();
				perdiz = new Vertical (72, 67, true);
				perdiz.setPosition(780*AppSettings.getWorldPositionXRatio(), 70*AppSettings.getWorldPositionYRatio());
				perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
				perdiz.velocidad.y = 250;
				getStage().addActor(perdiz);
				// rastrojo is re-added after the perdiz so the bird appears to rise out from
				// behind it.
				getStage().addActor(rastrojo);

				aleteo.play(1);
				
				// Escape line for the flushed perdiz, 900 wide at y = 600 scaled. Touching it is
				// tested further up as a miss.
				rayaperdiz = new EmptyAbstractActor (900, 1, true);
				rayaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 600*AppSettings.getWorldPositionYRatio());
				rayaperdiz.setTextureRegion(Assets.img_linea, false);
				getStage().addActor(rayaperdiz);
				
				//If de si superas 20 pasas al nivel siete
				
				puntuacion.abatidas += 1;
				
				// The check runs after the increment, so the kill that takes abatidas from 19 to
				// 20 opens Nivel_7a. The same rule applies in every hit branch.
				if (puntuacion.abatidas >= 20) {
					getGame().setScreen(new Nivel_7a(getGame(), ""));	
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
				
				liebre = new Liebre (80, 80, false);
				
				Random rnd2 = new Random();
				
				for (int i = 0; i<1; i++){
					liebre = new Liebre (87, 36, false);
					// The replacement liebre is parked below the visible area at (-10, -110)
					// scaled, with a speed of 0. A running liebre is only spawned again after a
					// first-shot paloma hit.
					liebre.setPosition(-10*AppSettings.getWorldPositionXRatio(), -110*AppSettings.getWorldPositionYRatio());
					
					if (i%2==0) {
						liebre.setAnimation(Assets.anim_liebre, true, true);
					}
				
					float rndSpeed = 0;
					liebre.startMoving(getStage().getWidth(), rndSpeed, true);

					getStage().addActor(liebre);
				}

				//Se quitan las zonas de impacto y se vuelven a añadir al escenario
				
				zona1.remove();
				// Removing and re-adding each zona puts it at the end of the stage's children,
				// above actors added since, such as the new perdiz and tirador. The removal done
				// by the shot's zona listener is also undone here, which re-enables shooting.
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

			//Si acierto a la perdiz cae y se suma al contador de acertadas
			
			if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
				// First shot hits the flushed perdiz. Its wing-flap sound stops, a falling bajada
				// takes its place, and the second shot is armed.
				perdiz.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new TestActor (20, 20, false);
				cartucho1.setTextureRegion(Assets.img_cartucho, false);
				cartucho1 = new EmptyAbstractActor (20, 20, false);
				
				bala2 = new TestActor (20, 20, true);
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
				getStage().addActor(bala2);
				
				aleteo.stop();
				
				bajada = new Muerta (51, 62, true);
				// bajada copies the perdiz position before perdiz is reassigned on the following
				// lines. Reversing that order would start the fall from the parked spot at (1300,
				// 1300).
				bajada.setY(perdiz.getY()+15);
				bajada.setX(perdiz.getX());
				perdiz = new Vertical (0, 0, false);
				perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300*AppSettings.getWorldPositionYRatio());
				bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
				// Negative y velocity makes bajada fall until it touches lineaperdiz.
				bajada.velocidad.y = -400;
				getStage().addActor(bajada);
				
				lineaperdiz = new EmptyAbstractActor (900, 1, true);
				// The ground line for this fall is at y = 190 scaled. The second-shot perdiz path
				// uses 200.
				lineaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 190*AppSettings.getWorldPositionYRatio());
				lineaperdiz.setTextureRegion(Assets.img_linea, false);
				getStage().addActor(lineaperdiz);

				//If de si superas 20 pasas al nivel siete
				
				puntuacion.abatidas += 1;
				
				if (puntuacion.abatidas >= 20) {
					getGame().setScreen(new Nivel_7a(getGame(), ""));	
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
				
				//Se quitan las zonas de impacto y se vuelven a añadir al escenario
				
				zona1.remove();
				// Re-adds the zones so the second shot can be fired.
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
			
			//Si acierto a la paloma cae, se suma al contador de acertadas y se regenera la paloma
			
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
				// First shot hits the paloma. A falling abatida replaces it, the raya4 and
				// rayaliebre tripwires are armed, and a new paloma and a running liebre are
				// spawned.
				paloma.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala = new TestActor (20, 20, false);
				cartucho1.setTextureRegion(Assets.img_cartucho, false);
				cartucho1 = new EmptyAbstractActor (20, 20, false);
				bala2 = new TestActor (20, 20, true);
				bala2.setTextureRegion(Assets.img_plomo, true);
				bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
				getStage().addActor(bala2);
				abatida = new Muerta (51, 62, true);
				abatida.setY(paloma.getY()-10);
				// The fall starts 20 left of and 10 below the hit paloma.
				abatida.setX(paloma.getX()-20);
				abatida.setAnimation(Assets.anim_perdiz_mu, true, false);
				abatida.velocidad.y = -400;
				getStage().addActor(abatida);
				
				lineapaloma = new EmptyAbstractActor (900, 1, true);
				// Ground line for the falling paloma, at y = 190 scaled.
				lineapaloma.setPosition(0*AppSettings.getWorldPositionXRatio(), 190*AppSettings.getWorldPositionYRatio());
				lineapaloma.setTextureRegion(Assets.img_linea, false);
				getStage().addActor(lineapaloma);
				
				raya4 = new EmptyAbstractActor (2, 500, true);
				// raya4 sits at x = 0, so the next paloma counts a miss only after crossing the
				// whole view.
				raya4.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				raya4.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya4);
				
				// Restores the liebre tripwire at x = 1050 scaled for the liebre spawned below.
				rayaliebre = new EmptyAbstractActor (2, 500, true);
				rayaliebre.setPosition(1050*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				rayaliebre.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(rayaliebre);
				
				//If de si superas 20 pasas al nivel siete
				
				puntuacion.abatidas += 1;
				
				if (puntuacion.abatidas >= 20) {
					getGame().setScreen(new Nivel_7a(getGame(), ""));	
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}

				// The regenerated paloma is 60x60 and uses anim_paloma2 at a speed of 400. It
				// starts 1200 past the right edge, with height drawn from the same middle band as
				// in setUpPaloma.
				paloma = new Paloma (60, 60, true);
				
				Random rnd3 = new Random();
				
				for (int i=0; i<1; i++){
					paloma = new Paloma (60, 60, true);

					float posY = getStage().getHeight()/2;
					posY = (rnd3.nextInt((int) posY) + (getStage().getHeight()/3));
					paloma.setY(posY);
					paloma.setX(getStage().getWidth()+1200);

					if (i%2==0) {
						paloma.setAnimation(Assets.anim_paloma2, true, true);
					}
					float rndSpeed = 400;

					paloma.startMoving(getStage().getWidth(), rndSpeed, true);

					getStage().addActor(paloma);
				}

				// Keeps encina1 above the new paloma in draw order.
				getStage().addActor(encina1);
				
				// Any parked liebre is replaced with a running 99x48 one starting at (-300, 170)
				// scaled with speed -300.
				liebre.remove();
				liebre = new Liebre (80, 80, false);
			
				Random rnd4 = new Random();
				
				for (int i = 0; i<1; i++){
							
					liebre = new Liebre (99, 48, false);
					liebre.setPosition(-300*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio());
					
					if (i%2==0) {
						liebre.setAnimation(Assets.anim_liebre, true, true);
					}
				
					float rndSpeed = -300;
					
					liebre.startMoving(getStage().getWidth(), rndSpeed, true);

					getStage().addActor(liebre);
					getStage().addActor(encina1);
				}

				// Re-adds the zones for the second shot.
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
		
		//Si fallo se acumulan los fallos
		
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// First shot reached the crosshair, which is a miss. mira plays anim_mira_rota paired
			// with anim_mira. bala and cartucho1 are spent, a miss is counted, and bala2 is armed.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new TestActor (20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			// A miss with the first shot counts toward the same limit of six as escaped targets.
			fallos.falladas++;
			
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));	
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				aleteo.stop();
				aleteo.dispose();
			}

			// A 5x5 second shot is armed at the muzzle.
			bala2 = new TestActor (5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);
			
			// Re-adds the zones so the second shot can be fired after the miss.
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
		
		//Si acierto a la liebre con el segundo disparo
		
				if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {
					// Second shot hits the liebre. With both shots spent, mira switches to
					// anim_vacia and a reload box appears. A perdiz is still flushed and the kill
					// is scored.
					liebre.remove();
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new TestActor (20, 20, false);
					cartucho2.setTextureRegion(Assets.img_cartucho, false);
					cartucho2 = new EmptyAbstractActor (20, 20, false);
					
					// anim_vacia is set for both phases, so the crosshair shows nothing until the
					// reload box rebuilds it.
					mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

					liebre_m = new EmptyAbstractActor (80, 30, true);
					// This carcass goes 40 right of the liebre with no vertical offset.
					liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
					liebre_m.setY(liebre.getY());
					liebre_m.setX(liebre.getX()+40);
					getStage().addActor(liebre_m);
					
					//cuando acierto a la liebre sale una perdiz que sube hasta la línea
					perdiz.remove();
					// Flushes a perdiz from rastrojo, as the first-shot liebre hit does.
					perdiz = new Vertical (72, 67, true);
					perdiz.setPosition(780*AppSettings.getWorldPositionXRatio(), 70*AppSettings.getWorldPositionYRatio());
					perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
					perdiz.velocidad.y = 250;
					getStage().addActor(perdiz);
					getStage().addActor(rastrojo);

					aleteo.play(1);
					
					rayaperdiz = new EmptyAbstractActor (900, 1, true);
					rayaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 600*AppSettings.getWorldPositionYRatio());
					rayaperdiz.setTextureRegion(Assets.img_linea, false);
					getStage().addActor(rayaperdiz);
					
					//If de si superas 20 aciertos pasas al nivel siete
					
					puntuacion.abatidas += 1;
					
					if (puntuacion.abatidas >= 20) {
						getGame().setScreen(new Nivel_7a(getGame(), ""));	
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo.stop();
						aleteo.dispose();
					}
					
					// Parks the replacement liebre below the view with speed 0, as in the
					// first-shot path.
					liebre = new Liebre (80, 80, false);
				
					Random rnd5 = new Random();
					
					for (int i = 0; i<1; i++){
								
						liebre = new Liebre (87, 36, false);
						liebre.setPosition(-10*AppSettings.getWorldPositionXRatio(), -110*AppSettings.getWorldPositionYRatio());
						
						if (i%2==0) {
							liebre.setAnimation(Assets.anim_liebre, true, true);
						}
					
						float rndSpeed = 0;
						
						liebre.startMoving(getStage().getWidth(), rndSpeed, true);

						getStage().addActor(liebre);
						getStage().addActor(encina1);
					}
					
					EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
					// A 57x57 reload box at (10, 10) scaled, over the cartridge icons. Pressing
					// and releasing it starts a new load of two shots.
					recarga.setAnimation(Assets.anim_caja, true, true);
					recarga.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
					recarga.addListener(new ActorGestureListener() {
						
						// On press, mira is taken away, tirador is rebuilt with anim_recarga, both
						// cartridge icons are rebuilt, the loading sound plays and the zones are
						// re-added.
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							
							mira.remove();
							tirador.remove();
							
							tirador = new EmptyAbstractActor (196, 202, true);
							tirador.setAnimation(Assets.anim_recarga, true, false);
							tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor (21, 45, true);
							cartucho1.setPosition(35*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
							cartucho1.setTextureRegion(Assets.img_cartucho, true);
							getStage().addActor(cartucho1);
							
							cartucho2 = new EmptyAbstractActor (21, 45, true);
							cartucho2.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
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
							
					// On release, the box removes itself and a centered crosshair is built. A new
					// bala is placed at the muzzle, so the next touch fires the first shot of a
					// fresh load.
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						
						recarga.remove();
						
						float heartWidth = 30;
						float heartHeight = 30;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						float centerOfScreenX = AppSettings.SCREEN_W / 2f;
						float centerOfScreenY = AppSettings.SCREEN_H / 2f;

						float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
						float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);

						mira.setPosition(centeredPositionX, centeredPositionY);
						getStage().addActor(mira);
						
						bala = new TestActor (5, 5, true);
						bala.setTextureRegion(Assets.img_plomo, true);
						bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
						getStage().addActor(bala);
						}
				});
				// The box is only reachable after the second shot resolves, so the player must
				// reload before shooting again.
				getStage().addActor(recarga);
				}
			
		//Si acierto a la perdiz con el segundo disparo cae, se suma al contador de aciertos y aparece la caja de recarga
		
				if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
					// Second shot hits the flushed perdiz. A bajada falls from 20 left of and 10
					// below it, mira is blanked, and the reload box is offered. perdiz itself is
					// not parked again in this path.
					perdiz.remove();
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new TestActor (5, 5, false);
					cartucho2.setTextureRegion(Assets.img_cartucho, false);
					cartucho2 = new EmptyAbstractActor (20, 20, false);
					
					// Stops the wing-flap sound started when this perdiz was flushed.
					aleteo.stop();
					
					mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
					bajada = new Muerta (51, 62, true);
					bajada.setY(perdiz.getY()-10);
					bajada.setX(perdiz.getX()-20);
					bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
					bajada.velocidad.y = -400;
					getStage().addActor(bajada);
					
					lineaperdiz = new EmptyAbstractActor (900, 1, true);
					lineaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio());
					lineaperdiz.setTextureRegion(Assets.img_linea, false);
					getStage().addActor(lineaperdiz);
					
					//If de si superas 20 pasas al nivel siete
					
					puntuacion.abatidas += 1;
					
					if (puntuacion.abatidas >= 20) {
						getGame().setScreen(new Nivel_7a(getGame(), ""));	
						disparo.stop();
						disparo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo.stop();
						aleteo.dispose();
					}
					
					EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
					// Same reload box as in the liebre path. Press rebuilds the shooter and
					// cartridges, and release rebuilds mira and bala.
					recarga.setAnimation(Assets.anim_caja, true, true);
					recarga.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
					recarga.addListener(new ActorGestureListener() {
						
					// Restores the shooter, both cartridges and the zones, and plays the loading
					// sound.
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						
					mira.remove();
					tirador.remove();
					
					tirador = new EmptyAbstractActor (196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor (21, 45, true);
					cartucho1.setPosition(35*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor (21, 45, true);
					cartucho2.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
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
									
					// Removes the box, recenters a new crosshair and arms a new first shot at the
					// muzzle.
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						
						recarga.remove();
			
						float heartWidth = 30;
						float heartHeight = 30;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);

						float centerOfScreenX = AppSettings.SCREEN_W / 2f;
						float centerOfScreenY = AppSettings.SCREEN_H / 2f;

						float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
						float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);

						mira.setPosition(centeredPositionX, centeredPositionY);
						getStage().addActor(mira);
						
						bala = new TestActor (5, 5, true);
						bala.setTextureRegion(Assets.img_plomo, true);
						bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
						getStage().addActor(bala);
						}
				});
				getStage().addActor(recarga);
				}	
			
				//Si acierto a la paloma con el segundo disparo cae y sale una perdiz
			
			if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
				// Second shot hits the paloma. It falls, raya4 is armed and a perdiz is flushed
				// from rastrojo2. A new paloma is spawned and the reload box appears.
				paloma.remove();
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new TestActor (5, 5, false);
				cartucho2.setTextureRegion(Assets.img_cartucho, false);
				cartucho2 = new EmptyAbstractActor (20, 20, false);
				
				mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				abatida = new Muerta (55, 55, true);
				// The fall starts an eighth of the paloma's size away from its corner. For a 60x60
				// paloma that is 7.5 on each axis.
				abatida.setY(paloma.getY()+paloma.getWidth()/8);
				abatida.setX(paloma.getX()+paloma.getHeight()/8);
				abatida.setAnimation(Assets.anim_muerta, true, false);
				abatida.velocidad.y = -400;
				getStage().addActor(abatida);
				
				lineapaloma = new EmptyAbstractActor (900, 1, true);
				// Ground line for this fall, at y = 160 scaled, lower than the 190 used after a
				// first-shot hit.
				lineapaloma.setPosition(0*AppSettings.getWorldPositionXRatio(), 160*AppSettings.getWorldPositionYRatio());
				lineapaloma.setTextureRegion(Assets.img_linea, false);
				getStage().addActor(lineapaloma);
				
				raya4 = new EmptyAbstractActor (2, 500, true);
				// Arms the raya4 miss tripwire at x = 0 for the next paloma.
				raya4.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
				raya4.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya4);
				
				//Sale una perdiz del segundo rastrojo
				
				perdiz.remove();
				// The flushed perdiz rises from (120, 110) scaled, near rastrojo2, which is
				// re-added so it draws over the bird.
				perdiz = new Vertical (72, 67, true);
				perdiz.setPosition(120*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio());
				perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
				perdiz.velocidad.y = 250;
				getStage().addActor(perdiz);
				getStage().addActor(rastrojo2);
				
				aleteo.play(1);
				
				//If de si superas 20 pasas al nivel 7
				
				puntuacion.abatidas += 1;
				
				if (puntuacion.abatidas >= 20) {
					getGame().setScreen(new Nivel_7a(getGame(), ""));	
					disparo.stop();
					disparo.dispose();
					cargar.stop();
					cargar.dispose();
					aleteo.stop();
					aleteo.dispose();
				}
				
				//Regenero una paloma por cada paloma abatida
				
				paloma = new Paloma (75, 75, true);
				
				Random rnd6 = new Random();
				
				for (int i=0; i<1; i++){
					// This regenerated paloma is 50x65, uses anim_perdiz and moves at a speed of
					// 400.
					paloma = new Paloma (50, 65, true);

					float posY = getStage().getHeight()/2;
					posY = (rnd6.nextInt((int) posY) + (getStage().getHeight()/3));
					paloma.setY(posY);
					paloma.setX(getStage().getWidth()+1200);

					if (i%2==0) {
						paloma.setAnimation(Assets.anim_perdiz, true, true);
					}
					float rndSpeed = 400;

					paloma.startMoving(getStage().getWidth(), rndSpeed, true);

					getStage().addActor(paloma);
					getStage().addActor(encina1);
				
					EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
					// Built inside the single-pass loop, so exactly one reload box is added per
					// kill.
					recarga.setAnimation(Assets.anim_caja, true, true);
					recarga.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
					recarga.addListener(new ActorGestureListener() {
						
						// Press restores the shooter pose, both cartridges and the zones, and
						// plays the loading sound.
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							
							mira.remove();
							tirador.remove();
							
							tirador = new EmptyAbstractActor (196, 202, true);
							tirador.setAnimation(Assets.anim_recarga, true, false);
							tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor (21, 45, true);
							cartucho1.setPosition(35*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
							cartucho1.setTextureRegion(Assets.img_cartucho, true);
							getStage().addActor(cartucho1);
							
							cartucho2 = new EmptyAbstractActor (21, 45, true);
							cartucho2.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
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
							
					// Release removes the box, recenters the crosshair and arms a new bala.
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						
						recarga.remove();
						
						float heartWidth = 30;
						float heartHeight = 30;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
	
						float centerOfScreenX = AppSettings.SCREEN_W / 2f;
						float centerOfScreenY = AppSettings.SCREEN_H / 2f;
	
						float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
						float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);
	
						mira.setPosition(centeredPositionX, centeredPositionY);
						getStage().addActor(mira);
						
						bala = new TestActor (5, 5, true);
						bala.setTextureRegion(Assets.img_plomo, true);
						bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
						getStage().addActor(bala);
						}
				});
				getStage().addActor(recarga);
				}
			}	
		
		//Si fallo el segundo disparo se suma un fallo y aparece la caja de recarga
				
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			// Second shot reached the crosshair, which is a miss. anim_mira_rota is paired with
			// anim_vacia, so the crosshair goes blank. bala2 and cartucho2 are spent, a miss is
			// counted, and a reload box is offered.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor (20, 20, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (20, 20, false);

			// A second-shot miss counts toward the limit of six, and can end the level before the
			// reload box is used.
			fallos.falladas++;
			
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));	
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				aleteo.stop();
				aleteo.dispose();
			}
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			// Same reload box as in the hit paths, also at (10, 10) scaled.
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				
				// Rebuilds tirador with anim_recarga and both cartridges, plays the loading sound
				// and re-adds the zones.
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					super.touchUp(event, x, y, pointer, button);
				
					mira.remove();
					tirador.remove();
					
					tirador = new EmptyAbstractActor (196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor (21, 45, true);
					cartucho1.setPosition(35*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor (21, 45, true);
					cartucho2.setPosition(10*AppSettings.getWorldPositionXRatio(), 10*AppSettings.getWorldPositionYRatio());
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
					
			// Removes the box, builds a centered crosshair and arms a new first shot.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				recarga.remove();
		
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);

				float centerOfScreenX = AppSettings.SCREEN_W / 2f;
				float centerOfScreenY = AppSettings.SCREEN_H / 2f;

				float centeredPositionX = centerOfScreenX - (mira.getWidth() / 2);
				float centeredPositionY = centerOfScreenY - (mira.getHeight() / 2);

				mira.setPosition(centeredPositionX, centeredPositionY);
				getStage().addActor(mira);
				
				bala = new TestActor (5, 5, true);
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80*AppSettings.getWorldPositionYRatio());
				getStage().addActor(bala);
				}
		});
		getStage().addActor(recarga);
		}
	}
	
	/**
	 * Builds eleven touch zones. Each one, when pressed, plays a shot, gives tirador a different
	 * anim_disparando pose paired with anim_parado, and removes all eleven zones. Shooting stays
	 * disabled until checkCollision or a reload box adds them back.
	 */
	public void setUpInfoPanel(){
		
		// Two rows, with the lower row at y = 140 scaled and the upper row at y = 320 scaled.
		// Columns start at x 0, 310, 460, 540 and 670 scaled. Widths and heights are passed
		// unscaled, and the lower row's 190 height reaches 10 units into the upper row before
		// scaling.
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
		
		// Matches tirador's 196x202 box, and is placed at the same (360, 0) scaled.
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
	
		zona1.setPosition(0*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		getStage().addActor(zona1);
		// The same pattern as every zona: set the pose, play the shot, then remove all eleven
		// zones. The touch point itself is handled by the stage listener in setUpTouchListeners.
		zona1.addListener(new ActorGestureListener(){
			
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				
					disparo.play(1);
					
					// Removing every zone blocks further shots until the current one resolves.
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
		
		// A second add of zona1 moves it to the end of the stage's children.
		getStage().addActor(zona1);
		
		zona2.setPosition(0*AppSettings.getWorldPositionXRatio(), 320*AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener(){
			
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
		
		zona3.setPosition(310*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener(){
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
		
		zona4.setPosition(310*AppSettings.getWorldPositionXRatio(), 320*AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener(){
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
		
		zona5.setPosition(460*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener(){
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
		
		zona6.setPosition(460*AppSettings.getWorldPositionXRatio(), 320*AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener(){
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
		
		zona7.setPosition(670*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
					
				disparo.play(1);
					
				// Only this zone also rebuilds raya1, placing it at x = 1000 scaled instead of the
				// 950 used elsewhere.
				raya1 = new EmptyAbstractActor (2, 500, true);
				raya1.setPosition(1000*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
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
		
		zona8.setPosition(670*AppSettings.getWorldPositionXRatio(), 320*AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener(){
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
		
		zona9.setPosition(540*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener(){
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
		
		zona10.setPosition(540*AppSettings.getWorldPositionXRatio(), 320*AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener(){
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
		
		// Placed over tirador, so pressing the shooter itself fires with anim_disparando11.
		zona11.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener(){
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
	
	/**
	 * Stage-wide press handler. It fires for touches on any actor or on empty space, and sends
	 * mira and both shots toward the touch point in stage coordinates.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				float destX = x;
				float destY = y;
				MoveTo(destX, destY, 0);
				// The shots take 0.09 s and the crosshair 0.1 s, so a shot arrives at the touch
				// point slightly before mira. The overlap tests in checkCollision read where all
				// three are each frame.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
			

			private MoveToAction MoveTo(float destX, float destY, float f) {
				return null;
			}
		});
	}	
	
	/**
	 * Stops and releases the three sounds loaded in setUpMenu. The branches that change screen in
	 * checkCollision also stop and release them.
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
