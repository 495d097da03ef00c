/*
 * Runs one touch-to-shoot level screen. The setup methods stage scenery, targets, counters and
 * twelve touch zones, and render then calls checkCollision every frame to drive everything else. A
 * press anywhere sends mira and the staged bullet to the press point, while zona1 to zona11 play a
 * shot animation and sound and then take themselves off the stage until a collision branch re-adds
 * them. checkCollision tests pairs of fields and, on overlap, repoints those fields to new actors,
 * so which tests are live depends on what earlier branches assigned. Two shots are allowed per
 * reload box; twenty hits open Pantalla_Nivel8 and six misses open Pantalla_Menu, after the four
 * sounds are stopped and disposed.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel8;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.models.Tren;
import com.ralmeria.models.Vertical;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * Every gameplay actor lives in a mutable field shared by checkCollision, the zone listeners, the
 * stage listener and the reload-box listeners, so reassigning a field changes what all of them see
 * from then on. Positions are given in design units and multiplied by the AppSettings world
 * ratios, while sizes are passed unscaled.
 */
public class Nivel_8a extends AbstractScreen implements IScreen{

	/**
	 * Level label; its nivel is set to 16 at setup, and it is taken off the stage when paloma
	 * crosses raya3.
	 */
	private MarcadorActor marcador;

	/**
	 * Shot marker moved to each press by the stage listener; a bullet that ends on it counts as a
	 * miss. The zona12 and reload-box listeners remove it and build a new one, so the field does
	 * not keep one actor for the life of the screen.
	 */
	EmptyAbstractActor mira;EmptyAbstractActor muerta;
	EmptyAbstractActor sentado;
	/**
	 * Shooter sprite at (360, 0), the same box as zona11; raya crossings and reload presses
	 * replace the actor outright instead of re-animating it, and the zone listeners call
	 * setAnimationMomentary on whatever it points to at the time.
	 */
	EmptyAbstractActor tirador;
	/**
	 * First-shot projectile, placed at the gun point (440, 80); after any branch consumes it, the
	 * field points at an unstaged blank until a reload box is released.
	 */
	private TestActor bala;
	/**
	 * Second-shot projectile; it starts as an unstaged 35 by 35 actor and is only staged at the
	 * gun point by a first-shot branch.
	 */
	private TestActor bala2;
	/**
	 * The four muerta fields are only ever assigned: each one is a still sprite dropped where a
	 * falling Muerta touched its line.
	 */
	EmptyAbstractActor muertaperdiz;
	EmptyAbstractActor muertaperdiz2;
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertaliebre;
	/**
	 * Landing lines: once live they are 900 by 1 strips across the field (lineatope is 190 by 1),
	 * and a falling Muerta or rising perdiz2 touching one triggers its branch; until then each
	 * holds a 35 by 35 unstaged actor.
	 */
	EmptyAbstractActor lineaperdiz; EmptyAbstractActor lineaperdiz2; EmptyAbstractActor lineatope;
	EmptyAbstractActor lineapaloma;
	/**
	 * Escape lines for perdiz and perdiz2: a target reaching one without being hit counts a miss.
	 */
	EmptyAbstractActor rayaperdiz;EmptyAbstractActor rayaperdiz2;

	/**
	 * Vertical escape line at x = 1050 for liebre once a first-shot hit on paloma arms it.
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * Vertical 2 by 500 strips crossed by paloma: raya1 to raya3 only swap the tirador animation,
	 * while raya4 at x = 0 counts a miss.
	 */
	EmptyAbstractActor raya1;  EmptyAbstractActor raya2; EmptyAbstractActor raya3;EmptyAbstractActor raya4;


	/**
	 * Scenery that some branches re-add after spawning a target, which moves it to the end of the
	 * stage's child list so it draws over the new target.
	 */
	EmptyAbstractActor encina1; EmptyAbstractActor encina2; EmptyAbstractActor encina3;
	EmptyAbstractActor rastrojo; EmptyAbstractActor rastrojo2;
	/**
	 * Targets; each starts or is reset as an actor parked at (1300, 1300), and a branch replaces
	 * it with a sized, animated actor when it should appear.
	 */
	Paloma paloma;
	Tren liebre;
	 Vertical perdiz;
	 Vertical perdiz2;
	 /**
	  * Falling bodies spawned by hit branches with velocidad.y = -400; each one falls until it
	  * touches its landing line.
	  */
	 Muerta abatida; Muerta volcada; Muerta bajada;
	/**
	 * Miss counter; the sixth miss switches to Pantalla_Menu.
	 */
	private FallosActor fallos;
	/**
	 * Rounds display: cartucho1 belongs to the first shot and cartucho2 to the second, and both
	 * are rebuilt when a reload box is pressed.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	/**
	 * Hit counter; the twentieth hit switches to Pantalla_Nivel8.
	 */
	private PuntuacionActor puntuacion;

	/**
	 * Loaded in setUpMenu and stopped and disposed either by dispose or by whichever branch
	 * switches screens.
	 */
	Sound disparo;Sound cargar;Sound aleteo;Sound aleteo2;
	// Zones
	EmptyAbstractActor zona1;
	/**
	 * zona1 to zona11 fire a shot when pressed, and zona12 is the bottom strip that hides or
	 * restores mira.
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
	 * zona12 is missing from the remove lists inside the firing listeners, so it stays staged
	 * after a shot while zona1 to zona11 leave.
	 */
	EmptyAbstractActor zona12;

	/**
	 * Execute your custom code here for create it
	 * Just for show the idea I placed different modules in different methods
	 */
	public Nivel_8a(Game game, String screenName) {
		// The base screen has to be built before any setup method runs, because each one adds
		// actors through getStage.
		super(game, screenName);

		/*
		 * The order is important, put background before panels and basic info labels
		 * before buttons, etc
		 */
		setUpScreenElements();
		// Actors draw in the order they are added, so paloma, added after the encina trees, starts
		// out drawn over them.
		setUpPaloma();

		setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
		// mira is added last so it starts on top of everything; checkCollision reads mira, so this
		// has to run before the first render.
		setUpActors();
	}

	/**
	 * Sets the background, then stacks the three tree sprites; encina1 goes last so it covers the
	 * other two where they overlap.
	 */
	@Override
	public void setUpScreenElements() {

		setBackgroundTexture(Assets.img_fondo);

		// Each tree uses its own unscaled size and a ratio-scaled position, for example encina1 at
		// (480, 130) with a 288 by 291 box.
		encina3 = new EmptyAbstractActor(241, 215, true );
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(),
				175 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);

		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(),
				180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);

		encina1 = new EmptyAbstractActor(288, 291, true );
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(),
				130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);
	}

    /**
     * Spawns the opening paloma off the right edge at a random height and starts it moving across
     * the stage.
     */
    private void setUpPaloma() {

		paloma = new Paloma(75,75,true );
		Random rnd = new Random();
		// The loop body runs once with i = 0, so the i % 2 == 0 test always holds and the
		// animation is always set.
		for (int i = 0; i < 1; i++) {
			paloma = new Paloma(75, 75, true);
			float posY = getStage().getHeight() / 2;
			// The height falls in [h/3, h/3 + h/2). For a stage 480 tall, nextInt(240) gives 0 to
			// 239, and adding 160 puts posY between 160 and 399. Random.nextInt needs a positive
			// bound, so the stage must be at least 2 units tall.
			posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
			paloma.setY(posY);
			// Starting 800 units past the right edge delays the bird's arrival on screen, and also
			// its crossing of raya1 at x = 950.
			paloma.setX(getStage().getWidth() + 800);
			if (i % 2 == 0) {
				paloma.setAnimation(Assets.anim_paloma, true, true);
			}
			float rndSpeed = 350;
			// The bird moves at 350 here; later spawns use 400.
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma);
		}

	}


	/**
	 * Builds the parked targets, blank lines, shooter, first bullet, rounds, counters and sounds;
	 * the fields it fills must be non-null before checkCollision first runs.
	 */
	@Override
    public void setUpMenu() {

		// Zero-size Muerta placeholders parked at (1300, 1300) scaled; a hit branch later replaces
		// each one with a falling actor.
		abatida = new Muerta(0,0,false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		bajada = new Muerta(0,0,false);
		bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		volcada = new Muerta(0,0,false);
		volcada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		// perdiz, perdiz2 and liebre start parked the same way and come into play only when a hit
		// branch spawns them.
		perdiz = new Vertical(0,0,false);
		perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		perdiz2 = new Vertical(0,0,false);
		perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		liebre = new Tren(0,0,false);
		liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
				1300 * AppSettings.getWorldPositionYRatio());

		// Blank landing lines: these actors are never staged, and each is replaced by a real line
		// when its falling body is spawned.
		lineapaloma = new EmptyAbstractActor( 35, 35, false);

		lineaperdiz = new EmptyAbstractActor( 35, 35, false);

		lineaperdiz2 = new EmptyAbstractActor( 35, 35, false);

		lineatope = new EmptyAbstractActor( 35, 35, false);

		// bala2 begins unstaged; the stage listener still gives it a move action on each press,
		// but actions only advance on actors the stage updates.
		bala2 = new TestActor(35,35, false);

		// Blanks for the escape lines that only hit branches arm; raya1 is the one strip staged
		// from the start.
		raya2 = new EmptyAbstractActor(20,20, false);
		raya3 = new EmptyAbstractActor(20,20, false);
		raya4 = new EmptyAbstractActor(20,20, false);

		rayaperdiz = new EmptyAbstractActor(20,20, false);
		rayaperdiz2 = new EmptyAbstractActor(20,20, false);


		rayaliebre= new EmptyAbstractActor(20, 20, false);

		// Idle sprite at (415, 20), beside the shooter at (360, 0).
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		// Starting shooter with the anim_parado animation; later branches swap this actor for new
		// ones.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		// The gun point (440, 80) is the start of every bullet in this screen, so each shot
		// travels from here to the press point.
		bala = new TestActor(5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
				80 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(bala);

		// Detector strip at x = 950 that paloma meets first on its way in from the right.
		raya1 = new EmptyAbstractActor(2, 500, true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		// cartucho1 at x = 35 is the first-shot round and cartucho2 at x = 10 the second; hit and
		// miss branches repoint these fields as rounds are used.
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

		// rastrojo covers the spot where perdiz2 appears and rastrojo2 the spot where perdiz rises
		// from the liebre branches; both are re-added over their birds.
		rastrojo = new EmptyAbstractActor(91, 48, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo, true);
		rastrojo.setPosition(770 * AppSettings.getWorldPositionXRatio(),
				80 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);

		rastrojo2 = new EmptyAbstractActor(91, 38, true);
		rastrojo2.setTextureRegion(Assets.img_rastrojo, true);
		rastrojo2.setPosition(100 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo2);

		// Both counters are reset to zero here, so every visit to this screen starts at 0 hits and
		// 0 misses.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 440 * AppSettings.getWorldPositionYRatio());
		// Level number shown by the marcador label.
		marcador.nivel = 16;
		getStage().addActor(marcador);

		// Each sound is loaded from an internal file; disparo plays on a zone press, cargar on a
		// reload press, and aleteo and aleteo2 when partridges spawn.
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
	 * Builds mira at the screen centre; the same block reappears in the reload and zona12
	 * listeners, which rebuild mira after removing it.
	 */
	private  void setUpActors() {

		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		// Centre minus half the 30 unit size; for an 800 wide screen x is 400 - 15 = 385.
		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);

	}

	/**
	 * Runs every frame, and collisions are tested only after the base screen's render.
	 */
	@Override
	public void render(float delta) {

		/*
		 * The super is important here for draw background texture if you don't use
		 * it you can delete this method
		 */
		super.render(delta);
		checkCollision();
	}

	/**
	 * The order of these tests matters. Every bird, hare and line test runs before the two mira
	 * tests. A bullet that touches a target and mira in the same frame therefore counts as a hit:
	 * the hit branch has already repointed the bullet field, so the mira test sees the blank
	 * actor. Branches also arm fields that later branches in the same frame read. Switching
	 * screens returns from this method only in the second-shot bird branch; elsewhere, any branch
	 * below still runs against this screen's fields in that frame.
	 */
	private void checkCollision() {

		// Landing: a falling body touching its line is swapped for a still sprite at the same
		// spot, and the line is retired.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
			abatida.remove();
			lineapaloma.setTextureRegion(Assets.img_plomo,false);
			// Repointing the field means later frames test abatida against a new unstaged actor,
			// not the line that was just touched.
			lineapaloma= new EmptyAbstractActor(20,20, false);;

			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
			// abatida was only removed from the stage, so its position is still valid to copy
			// here.
			muertapaloma.setY(abatida.getY() );
			muertapaloma.setX(abatida.getX() );
			getStage().addActor(muertapaloma);

		}
		// The same landing step for bajada, which sets its sprite 20 units lower; perdiz is also
		// reset to a parked placeholder here.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, lineaperdiz)) {
			bajada.remove();
			lineaperdiz.setTextureRegion(Assets.img_plomo,false);
			lineaperdiz= new EmptyAbstractActor(20,20, false);;

			muertaperdiz = new EmptyAbstractActor(45, 45, true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY() - 20);
			muertaperdiz.setX(bajada.getX() );
			getStage().addActor(muertaperdiz);

			perdiz = new Vertical(0,0,false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}
		// The same landing step for volcada, dropping its sprite exactly where it stopped and
		// reparking perdiz2.
		if (CollisionDetector.getActorsCollisionFromRectangles(volcada, lineaperdiz2)) {
			volcada.remove();
			lineaperdiz2.setTextureRegion(Assets.img_plomo,false);
			lineaperdiz2= new EmptyAbstractActor(20,20, false);;
			muertaperdiz2 = new EmptyAbstractActor(45, 45, true);
			muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz2.setY(volcada.getY() );
			muertaperdiz2.setX(volcada.getX() );
			getStage().addActor(muertaperdiz2);

			perdiz2 = new Vertical(0,0,false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

		}
		// perdiz2 rises at 200 from (710, 120) until it reaches lineatope at y = 275, and is then
		// rebuilt at (710, 200) flying left. rayaperdiz2 at x = -50 then counts it as a miss if it
		// gets away.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, lineatope)) {
			perdiz2.remove();
			lineatope.setTextureRegion(Assets.img_plomo,false);
			lineatope= new EmptyAbstractActor(20,20, false);;
			perdiz2 = new Vertical(61, 72, true);
			perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, false);
			// A negative x velocity sends the bird leftward, toward the rayaperdiz2 strip.
			perdiz2.velocidad.x = -350;
			getStage().addActor(perdiz2);
		}

		// paloma crossing raya1 swaps the shooter to anim_tirador1 and arms raya2 at x = 550,
		// chaining the strips as the bird flies left.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			// zona11 is taken off first and re-added after the new tirador, so zona11 sits above
			// the shooter in hit order and keeps receiving presses on it.
			tirador.remove(); zona11.remove();
			raya1.setTextureRegion(Assets.img_raya_r,false);
			raya1= new EmptyAbstractActor(20,20, false);;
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


		// raya2 swaps to anim_tirador2, re-arms raya1 at x = 950 for the next bird, and arms raya3
		// further left at x = 350.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			tirador.remove(); zona11.remove();
			raya2.setTextureRegion(Assets.img_raya_r,false);
			raya2= new EmptyAbstractActor(20,20, false);;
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


		// The last cosmetic strip swaps to anim_tirador3 and takes the level label off the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			tirador.remove(); zona11.remove();
			raya3.setTextureRegion(Assets.img_raya_r,false);
			raya3= new EmptyAbstractActor(20,20, false);;
			marcador.remove();
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
		}

		// raya4 at x = 0 is armed only by paloma hit branches, so it catches the next bird
		// escaping off the left edge and counts a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
			tirador.remove(); zona11.remove();
			raya4.setTextureRegion(Assets.img_raya_r,false);
			raya4= new EmptyAbstractActor(20,20, false);;
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_parado, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			fallos.falladas ++;
			// Six misses in total, counted by any branch that increments falladas, switch to the
			// menu and free the sounds here.
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
			}
		}

		// perdiz reaching rayaperdiz at y = 600 while rising counts a miss; retiring the line
		// keeps the same bird from counting twice.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, rayaperdiz)) {
			perdiz.remove();
			rayaperdiz.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz= new EmptyAbstractActor(20,20, false);;
			fallos.falladas ++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
			}
		}

		// perdiz2 reaching rayaperdiz2 at x = -50 while flying left counts a miss the same way.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, rayaperdiz2)) {
			perdiz2.remove();
			rayaperdiz2.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz2= new EmptyAbstractActor(20,20, false);;
			fallos.falladas ++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
			}
		}

		// liebre reaching rayaliebre at x = 1050 counts a miss, and liebre is reparked so its hit
		// tests stop matching the removed actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r,false);
			rayaliebre= new EmptyAbstractActor(20,20, false);;
			liebre = new Tren(0,0,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas ++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
			}
		}

		// First-shot hit on perdiz2: it consumes bala and cartucho1, stages bala2 for the second
		// shot, and starts volcada falling.
		if (CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz2)) {
			perdiz2.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_plomo,false);
			bala= new TestActor(20,20, false);;

			cartucho1.setTextureRegion(Assets.img_cartucho,false);
			cartucho1= new EmptyAbstractActor(20,20, false);
			// Both partridge escape lines are retired, so a partridge leaving after this hit adds
			// no miss through them.
			rayaperdiz2.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz2= new EmptyAbstractActor(20,20, false);
			rayaperdiz.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz = new EmptyAbstractActor(20, 20, false);

			volcada = new Muerta(51, 65, true);
			volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
			// Position is read from perdiz2, which was only removed from the stage, so the body
			// falls from where the bird was struck.
			volcada.setY(perdiz2.getY() - 10);
			volcada.setX(perdiz2.getX() - 10);
			volcada.velocidad.y = -400;
			getStage().addActor(volcada);

			// The second-shot bullet waits at the gun point, and the next press sends it along
			// with mira.
			bala2 = new TestActor(10,10, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// volcada lands at this line, at y = 150.
			lineaperdiz2 = new EmptyAbstractActor( 900, 1, true);
			lineaperdiz2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
					150 * AppSettings.getWorldPositionYRatio());
			lineaperdiz2.setTextureRegion(Assets.img_linea, true);
			getStage().addActor(lineaperdiz2);

			// The hit is counted before the zones are restored; on the twentieth hit the screen
			// switches while the rest of the branch still runs.
			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
			}
			// Removing and re-adding puts zona1 to zona12 back at the end of the child list, above
			// every actor added this frame, so the next press reaches a zone and can fire.
			zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
			zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
			getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}

		// First-shot hit on perdiz: the same bullet, round and bala2 hand-off as the perdiz2 hit,
		// with bajada falling from the bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz)) {
			perdiz.remove();
			aleteo.stop();
			bala.setTextureRegion(Assets.img_plomo,false);
			bala= new TestActor(20,20, false);;

			cartucho1.setTextureRegion(Assets.img_cartucho,false);
			cartucho1= new EmptyAbstractActor(20,20, false);
			bala2 = new TestActor(20,20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// bajada reads perdiz's position before perdiz is reparked below; swapping these steps
			// would start the fall at the parked spot.
			bajada = new Muerta(51, 62, true);
			bajada.setY(perdiz.getY() + 15);
			bajada.setX(perdiz.getX() );
			bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.velocidad.y = -400;
			getStage().addActor(bajada);

			perdiz = new Vertical(0,0,false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			// bajada lands at this line, at y = 180.
			lineaperdiz = new EmptyAbstractActor( 900, 1, true);
			lineaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(),
					180 * AppSettings.getWorldPositionYRatio());
			lineaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineaperdiz);

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}
			zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
			zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
			getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}

		// First-shot hit on paloma: besides the usual bullet hand-off, it starts the next wave
		// with liebre running right and a fresh paloma further off.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			paloma.remove();
			bala.setTextureRegion(Assets.img_plomo,false);
			bala= new TestActor(20,20, false);;

			cartucho1.setTextureRegion(Assets.img_cartucho,false);
			cartucho1= new EmptyAbstractActor(20,20, false);
			bala2 = new TestActor(20,20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// The falling body starts 10 below and 20 left of the bird that was hit.
			abatida = new Muerta(51, 62, true);
			abatida.setY(paloma.getY() - 10);
			abatida.setX(paloma.getX() -20 );
			abatida.setAnimation(Assets.anim_perdiz_mu, true, false);
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);

			// abatida lands at y = 170, which lines it up with liebre's run height.
			lineapaloma = new EmptyAbstractActor( 900, 1, true);
			lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(),
					170 * AppSettings.getWorldPositionYRatio());
			lineapaloma.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineapaloma);

			// Arms the left-edge miss strip for the paloma spawned below.
			raya4= new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya4);

			// liebre enters from x = -100 at 350 per second to the right, toward rayaliebre at x =
			// 1050.
			liebre.remove();
			liebre = new Tren(99, 48, true);
			liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(),
					170 * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(Assets.anim_liebre, true, true);
			liebre.velocidad.x = 350;
			getStage().addActor(liebre);

			rayaliebre= new EmptyAbstractActor(2, 500, true);
			rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			rayaliebre.setTextureRegion(Assets.img_raya_r, true);
			getStage().addActor(rayaliebre);

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			// The replacement bird is 60 by 60 at speed 400 and starts 2000 past the right edge,
			// giving the second shot time for liebre first.
			paloma = new Paloma(60,60,true );
			Random rnd = new Random();
			for (int i = 0; i < 1; i++) {
				paloma = new Paloma(60, 60, true);
				float posY = getStage().getHeight() / 2;
				// Same height range as setUpPaloma: [h/3, h/3 + h/2).
				posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
				paloma.setY(posY);
				paloma.setX(getStage().getWidth() + 2000);
				if (i % 2 == 0) {
					paloma.setAnimation(Assets.anim_paloma2, true, true);
				}
				float rndSpeed = 400;
				paloma.startMoving(getStage().getWidth(), rndSpeed, true);
				getStage().addActor(paloma);
			}

			// Re-adding encina1 after the new bird makes the tree draw over it.
			getStage().addActor(encina1);

			zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
			zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
			getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}

		// First-shot hit on liebre: it retires rayaliebre so no miss follows, hands off to bala2,
		// and sends perdiz up from behind rastrojo2.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r,false);
			rayaliebre= new EmptyAbstractActor(20,20, false);;

			cartucho1.setTextureRegion(Assets.img_cartucho,false);
			cartucho1= new EmptyAbstractActor(20,20, false);
			bala.setTextureRegion(Assets.img_plomo,false);
			bala= new TestActor(20,20, false);;

			bala2 = new TestActor(20,20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// The still sprite is set 30 right and 10 up from the point where liebre was hit.
			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY() + 10);
			muertaliebre.setX(liebre.getX() + 30);
			getStage().addActor(muertaliebre);

			getStage().addActor(encina1);

			// perdiz rises from (120, 110) at 250 per second toward rayaperdiz at y = 600, with
			// the aleteo sound.
			perdiz.remove();
			perdiz = new Vertical(72, 67, true);
			perdiz.setPosition(120 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 250;
			getStage().addActor(perdiz);

			// Re-adding rastrojo2 draws it over the rising perdiz.
			getStage().addActor(rastrojo2);
			aleteo.play(1.0f);

			rayaperdiz = new EmptyAbstractActor( 900, 1, true);
			rayaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 600 * AppSettings.getWorldPositionYRatio());
			rayaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(rayaperdiz);

			// liebre is reparked only after its position was copied into muertaliebre.
			liebre = new Tren(0,0,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
			zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
			getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}

		// First-shot miss: mira's box is tested only after every target test, so reaching here
		// means the bullet ended on mira with nothing hit. mira shows anim_mira_rota briefly, then
		// returns to anim_mira.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho,false);
			bala= new TestActor(20,20, false);;

			// The paloma and partridge escape lines are retired here, so a target leaving after
			// this miss adds no second miss through them; rayaliebre stays armed.
			raya4.setTextureRegion(Assets.img_raya_r,false);
			raya4 = new EmptyAbstractActor(20, 20, false);
			rayaperdiz.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz = new EmptyAbstractActor(20, 20, false);
			rayaperdiz2.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz2= new EmptyAbstractActor(20,20, false);;

			cartucho1.setTextureRegion(Assets.img_cartucho,false);
			cartucho1= new EmptyAbstractActor(20,20, false);

			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			// After a miss, the second shot still comes from a 5 by 5 bala2 at the gun point.
			bala2 = new TestActor(5,5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);

			// Zones are restored so the second shot can be fired.
			zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
			zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
			getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
			getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}

		// Second-shot hit on perdiz2: it consumes bala2 and cartucho2, blanks mira with
		// anim_vacia, and offers a reload box instead of restoring the zones.
		if (CollisionDetector.getActorsCollisionFromRectangles(bala2, perdiz2)) {
			perdiz2.remove();
			aleteo.stop();
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2= new TestActor(20,20, false);

			cartucho2.setTextureRegion(Assets.img_cartucho,false);
			cartucho2= new EmptyAbstractActor(20,20, false);

			rayaperdiz2.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz2= new EmptyAbstractActor(20,20, false);;
			rayaperdiz.setTextureRegion(Assets.img_raya_r,false);
			rayaperdiz = new EmptyAbstractActor(20, 20, false);

			// mira switches to anim_vacia both now and afterwards; the reload box's release
			// replaces mira outright.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

			volcada = new Muerta(46, 60,true);
			volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
			volcada.setY(perdiz2.getY() - 10);
			volcada.setX(perdiz2.getX() - 10);
			volcada.velocidad.y = -400;
			getStage().addActor(volcada);

			// volcada lands at y = 140 here, rather than the 150 used after a first-shot hit.
			lineaperdiz2 = new EmptyAbstractActor( 900, 1, true);
			lineaperdiz2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
			lineaperdiz2.setTextureRegion(Assets.img_linea, true);
			getStage().addActor(lineaperdiz2);

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			// Reload box at (10, 10); it is staged last, so in the stage's reverse-order hit test
			// it sits above zona12 and the rounds.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			// The box is a final local so the anonymous listener can capture it and remove it on
			// release.
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Press: takes mira away and shows the anim_recarga shooter, rebuilds both
					// rounds, plays cargar and restores the zones. A new bala is only staged on
					// release, so firing in between has no bullet.
					mira.remove();
					tirador.remove(); tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
					cargar.play(1.0f);
					zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
					zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
					getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
					getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// Release: takes the box off the stage, recentres a new mira and stages a
					// fresh bala at the gun point, which restarts the two-shot cycle.
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);
					bala= new TestActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// Second-shot hit on perdiz: the same steps as the perdiz2 case, but bajada falls toward a
		// line at y = 170.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
			perdiz.remove();
			aleteo.stop();
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2= new TestActor(5,5, false);

			cartucho2.setTextureRegion(Assets.img_cartucho,false);
			cartucho2= new EmptyAbstractActor(20,20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

			bajada = new Muerta(51, 62, true);
			// Offsets of -10 and -20 are applied to the bird's last position before it was
			// removed.
			bajada.setY(perdiz.getY() - 10);
			bajada.setX(perdiz.getX() - 20);
			bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.velocidad.y = -400;
			getStage().addActor(bajada);

			lineaperdiz = new EmptyAbstractActor( 900, 1, true);
			lineaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
			lineaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineaperdiz);

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					mira.remove();
					tirador.remove(); tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
					cargar.play(1.0f);
					zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
					zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
					getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
					getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);
					bala= new TestActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// Second-shot hit on paloma starts the busiest wave: a new bird, perdiz rising at (780,
		// 70), perdiz2 appearing at (710, 120), both partridge escape lines, and a reload box.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			paloma.remove();
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2= new TestActor(5,5, false);

			cartucho2.setTextureRegion(Assets.img_cartucho,false);
			cartucho2= new EmptyAbstractActor(20,20, false);

			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

			abatida = new Muerta(55, 55, true);
			// For a 60 by 60 paloma both offsets are 60 / 8 = 7.5.
			abatida.setY(paloma.getY() + paloma.getWidth()/8);
			abatida.setX(paloma.getX() + paloma.getHeight()/8);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);


			// lineatope at y = 275 spans x 570 to 760, over the spot where perdiz2 appears, so it
			// triggers the turn into leftward flight.
			lineatope = new EmptyAbstractActor( 190, 1, true);
			lineatope.setPosition(570 * AppSettings.getWorldPositionXRatio(), 275 * AppSettings.getWorldPositionYRatio());
			lineatope.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineatope);


			lineapaloma = new EmptyAbstractActor( 900, 1, true);
			lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
			lineapaloma.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineapaloma);

			raya4= new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya4);


			// rayaperdiz at y = 600 catches perdiz if it rises away unhit.
			rayaperdiz = new EmptyAbstractActor(900, 1, true);
			rayaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 600 * AppSettings.getWorldPositionYRatio());
			rayaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(rayaperdiz);

			// rayaperdiz2 at x = -50 catches perdiz2 after it turns left.
			rayaperdiz2= new EmptyAbstractActor(2, 500, true);
			rayaperdiz2.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(rayaperdiz2);

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				// This is the only screen switch followed by a return, so no new wave or reload
				// box is built once twenty hits are reached.
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();return;}

			// The loop runs once, so the bird, both partridges, the sounds and the reload box are
			// each created a single time.
			paloma = new Paloma(75,75,true );
			Random rnd = new Random();
			for (int i = 0; i < 1; i++) {
				paloma = new Paloma(50, 65, true);
				float posY = getStage().getHeight() / 2;
				posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;
				paloma.setY(posY);
				paloma.setX(getStage().getWidth() + 1200);
				if (i % 2 == 0) {
					paloma.setAnimation(Assets.anim_perdiz, true, true);
				}
				float rndSpeed = 400;
				paloma.startMoving(getStage().getWidth(), rndSpeed, true);
				getStage().addActor(paloma);
				// encina1 goes over the new bird and rastrojo over perdiz2, because each is
				// re-added right after the actor it should cover.
				getStage().addActor(encina1);
			perdiz.remove();
			perdiz = new Vertical(72, 67, true);
			perdiz.setPosition(780 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 250;
			getStage().addActor(perdiz);
				aleteo.play(1.0f);

			perdiz2.remove();
			perdiz2 = new Vertical(118, 81,  true);
			perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_saliendo, true, false);
			// perdiz2 rises at 200 toward lineatope.
			perdiz2.velocidad.y = 200;
			getStage().addActor(perdiz2);
				getStage().addActor(rastrojo);
				aleteo2.play(1.0f);

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					mira.remove();
					tirador.remove(); tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
					cargar.play(1.0f);
					zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
					zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
					getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
					getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);
					bala= new TestActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
			}
		}
		// Second-shot hit on liebre mirrors the first-shot case: perdiz rises from behind
		// rastrojo2, then a reload box replaces the missing third shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r,false);
			rayaliebre= new EmptyAbstractActor(20,20, false);;

			cartucho2.setTextureRegion(Assets.img_cartucho,false);
			cartucho2= new EmptyAbstractActor(20,20, false);
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2= new TestActor(20,20, false);

			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY() + 10);
			muertaliebre.setX(liebre.getX() + 30);
			getStage().addActor(muertaliebre);

			getStage().addActor(encina1);

			perdiz.remove();
			perdiz = new Vertical(72, 67, true);
			perdiz.setPosition(120 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 250;
			getStage().addActor(perdiz);

			getStage().addActor(rastrojo2);
			aleteo.play(1.0f);

			rayaperdiz = new EmptyAbstractActor( 900, 1, true);
			rayaperdiz.setPosition(0 * AppSettings.getWorldPositionXRatio(), 600 * AppSettings.getWorldPositionYRatio());
			rayaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(rayaperdiz);

			// Reparked after its position was used for muertaliebre.
			liebre = new Tren(0,0,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			puntuacion.abatidas ++;
			if (puntuacion.abatidas >= 20) {
				getGame().setScreen(new Pantalla_Nivel8(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}

			// Same reload behaviour as the other boxes: the press rebuilds the shooter and rounds,
			// and the release rebuilds mira and bala.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					mira.remove();
					tirador.remove(); tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
					cargar.play(1.0f);
					zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
					zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
					getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
					getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);
					bala= new TestActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// Second-shot miss: counts a miss, shows anim_mira_rota and then anim_vacia, and offers a
		// reload box; the zones stay off until the box is pressed.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2= new TestActor(20,20, false);;

			cartucho2.setTextureRegion(Assets.img_cartucho,false);
			cartucho2= new EmptyAbstractActor(20,20, false);


			fallos.falladas++;
			if (fallos.falladas >= 6) {
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();disparo.dispose();
				cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();}


			// Without this box there is no way back to a staged bala or restored zones after both
			// rounds are used.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					mira.remove();
					tirador.remove(); tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
					cargar.play(1.0f);
					zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
					zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();zona12.remove();
					getStage().addActor(zona1);getStage().addActor(zona2);getStage().addActor(zona3);
					getStage().addActor(zona4);getStage().addActor(zona5);getStage().addActor(zona6);
					getStage().addActor(zona7);getStage().addActor(zona8);getStage().addActor(zona9);
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);
					bala= new TestActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
	}

	/**
	 * Builds the twelve touch zones as actors with the img_zona texture and attaches their
	 * listeners. Zones in the same column pair up as two rows, one starting at y = 140 and one at
	 * y = 320.
	 */
	@Override
    public void setUpInfoPanel() {

		// Widths vary by column: 300 at x = 0 and at x = 670, 140 at x = 310, 80 at x = 460 and
		// 120 at x = 540. zona11 matches tirador's 196 by 202 box, and zona12 is the full-width
		// strip at the bottom.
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
		zona12 = new EmptyAbstractActor(900, 140, true);
		zona12.setTextureRegion(Assets.img_zona, true);


        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(zona1);

		// Each firing zone plays its own anim_disparando animation before falling back to
		// anim_parado, plays disparo, and removes zona1 to zona11. The same press also bubbles to
		// the stage listener, which moves mira and the bullet.
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				// Taking the zones off the stage means no zone plays the shot again until a hit, a
				// first-shot miss or a reload press puts them back.
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona1);

		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona2);

		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona3);

		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona4);

		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona5);

		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona6);

		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				// Pressing zona7 also arms raya1 at x = 1000, 50 units right of its setup
				// position.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				raya1.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya1);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona7);

		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona8);

		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona9);

		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona10);

		// Placed exactly over tirador, so pressing on the shooter fires anim_disparando11.
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); 		zona2.remove(); zona3.remove();zona4.remove();zona5.remove();zona6.remove();zona7.remove();
				zona8.remove();			zona9.remove();		zona10.remove();		zona11.remove();
			}
		});
		getStage().addActor(zona11);

		// Pressing the bottom strip hides mira, and releasing rebuilds it at the centre. While a
		// shot is in flight mira stays, and the stage listener moves it and the shot to the press
		// point together.
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona12.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// A running move action means a shot is in flight, so mira is left in place for
				// the bullet to be tested against.
				if (mira.hasActions()) return;
				mira.remove();
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// If the press kept mira on the stage, there is nothing to rebuild.
				if (mira.getStage() != null) return;
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
			}
		});
		getStage().addActor(zona12);
	}


	/**
	 * Attaches the press handler to the stage itself, so it runs for presses anywhere, including
	 * presses that start on a zone or the reload box.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				float destX = x;
				float destY = y;
				MoveTo(destX, destY, 0.0f);
				// Both bullets reach the press point in 0.09 s and mira in 0.1 s, so they end with
				// their lower-left corners on the same spot. The mira tests then match there
				// unless a target test matched first along the way.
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
	 * Frees the four sounds when the screen is disposed.
	 */
	@Override
	public void dispose() {

		disparo.stop();disparo.dispose();
		cargar.stop();cargar.dispose();aleteo.stop();aleteo.dispose(); aleteo2.stop();aleteo2.dispose();
	}
}
