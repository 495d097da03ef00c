/*
 * Runs one level of a tap-to-shoot game on a libGDX stage. The constructor builds the scenery, a
 * set of moving targets with scripted actions, the shooter, the HUD counters, the sounds and
 * eleven tap zones, and then render calls checkCollision once per frame. A tap anywhere moves mira
 * and the live shot (bala first, then bala2) to the touch point, and a tap on a zone plays a
 * shooting animation on tirador and takes all eleven zones off the stage. checkCollision reads and
 * reassigns most fields, replacing hit targets, spent shots and cartridge icons with new actors
 * that are never added to the stage, so the same pair is not matched again on the next frame.
 * Kills raise puntuacion.abatidas and misses raise fallos.falladas; most kill branches store a
 * preference and fade negro in when the count is exactly 20, and the sixth miss fades negro in and
 * then replaces the screen with a new PRUEBAS3.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel7;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Every field is state shared by the setup methods, the per-frame collision pass and the anonymous
 * listeners. The listeners read these fields when a touch arrives, not when the listener is built,
 * so they always act on whichever replacement actor the field holds at that moment.
 */
public class PRUEBAS3 extends AbstractScreen implements IScreen {

	/**
	 * The crosshair. The stage touch listener slides it to each tap in 0.1 s, and when it overlaps
	 * bala or bala2 the shot is scored as a miss. The reload box and zona12 replace it with a new
	 * 30x30 instance at the screen centre, so the field changes identity during play.
	 */
	EmptyAbstractActor mira;

	/**
	 * raya1, raya2 and raya3 are 2-wide vertical trigger lines that advance tirador's animation as
	 * paloma crosses them. raya_iz at x -50 and raya_de at x 1000 retire targets that fly past.
	 * zona1 to zona11 are tap zones and zona12 is the bottom strip. linea150, linea170 and
	 * linea190 are the horizontal lines a falling body must touch before it becomes a resting
	 * sprite, and bala and bala2 are the first and second shot.
	 */
	EmptyAbstractActor raya1,raya_iz,raya_de,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,linea150,
			linea170,linea190,raya2,raya3,bala,bala2;
	/**
	 * Targets that use the Tren type. When one is shot or reaches a side line, checkCollision
	 * points its field at a new Tren that is never added to the stage, so later tests in the same
	 * pass and in later frames compare against that parked actor. plumas is a sprite spawned at
	 * the spot where paloma is shot and is not tested by any check.
	 */
	Tren paloma4,paloma5,paloma3,paloma6,perdiz, perdiz2,liebre,plumas;
	/**
	 * The target whose crossings of raya1, raya2 and raya3 drive tirador's animation. The two
	 * paloma kill branches give it a new action script and a startMoving call.
	 */
	Paloma paloma;
	/**
	 * paloma2 is respawned only by the two paloma kill branches. paloma2bis is created at
	 * paloma2's last position when paloma is shot, is a target for both shots, and is retired at
	 * raya_iz.
	 */
	Paloma2 paloma2, paloma2bis;
	//______________________ Elementos TIRO AL PLATO_________________________________________
	EmptyAbstractActor muertapaloma,muertaperdiz,muertaperdiz2,
	encina1, encina2, encina3,sentado,tirador,rastrojo,muertapaloma2,
	muertapaloma3,muertapaloma4,muertapaloma5,muertapaloma6,linea_plumas, liebre_m;
	/**
	 * cartucho1 and cartucho2 are the on-screen icons of the first and second shot. abatida to
	 * abatida6, bajada and bajada2 are falling bodies: a kill creates each one with a short
	 * downward move, and a landing check swaps it for a resting sprite. negro is the full-screen
	 * cover that is faded in at the end of a level.
	 */
	EmptyAbstractActor cartucho1,cartucho2,recarga,
			abatida,bajada,abatida2,bajada2,abatida3,abatida4,abatida5,abatida6,negro;
	/**
	 * alpha makes negro transparent at start. alpha2 is rebuilt by each end-of-level fade and is
	 * used in both sequences queued there.
	 */
	AlphaAction alpha, alpha2;
	/**
	 * Loaded from internal files in setUpMenu. disparo plays on each zone tap and cargar on each
	 * reload press; the fade runnables and dispose stop and release them.
	 */
	Sound disparo,cargar,aleteo,aleteo2;
	
	/** ficheros de preferencias */
	private Preferences prefese;
	
	/** marcador de puntos */ 
	private PuntuacionActor puntuacion;
	
	/** marcador de fallos */ 
	private FallosActor fallos;
	
	/** marcador de nivel */ 
	private MarcadorActor marcador;

	/**
	 * Builds the whole screen before the first frame. The setup calls keep this order for three
	 * reasons: setUpMenu only fills in targets that setUpPaloma left null, zona11 must be added
	 * after tirador so it sits above it, and mira is added last so it is above the zones. None of
	 * the listeners run during construction.
	 */
	public PRUEBAS3(Game game, String screenName) {
		super(game, screenName);
		/* creamos los elementos necesarios para la pantalla */
		setUpScreenElements();
		// Creates the scripted targets first. The null guards in setUpMenu then find paloma3,
		// paloma4, paloma5 and liebre already set and leave them alone.
		setUpPaloma();
		setUpMenu();
		// The zone rectangles are stacked above the scenery, tirador and cartridge icons created
		// so far. zona11 covers the same 196x202 box as tirador at x 360.
		setUpInfoPanel();
		// Registers the stage-wide listener that moves mira and the shots. It reads mira, which is
		// created just below, only when a touch arrives.
		setUpTouchListeners();
		// Adding mira after every zone puts it at the top of the stage order at start.
		setUpActors();
	}
	
	@Override
	public void setUpScreenElements() {
		// negro spans 990x590 from the origin and is the first stage child. It starts transparent
		// and becomes opaque only through the end-of-level fades in checkCollision.
		negro = new EmptyAbstractActor(990,590,true);
		negro.setTextureRegion(Assets.img_negro, true);
		// Positions across this class multiply unscaled coordinates by AppSettings' world ratios,
		// while actor sizes and action offsets are used as given. At a ratio other than 1 the
		// scripted paths and the laid-out scenery therefore scale differently.
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		// An AlphaAction with alpha 0 and duration 0 makes negro fully transparent on its first
		// act step, so the cover is invisible during play.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		/* Ponemos la imagen de fondo */
		this.setBackgroundTexture(Assets.img_fondo);

		// The trees are added in the order encina3, encina2, encina1. At ratio 1, encina1 spans x
		// 480 to 768 and overlaps encina2 (340 to 575) and encina3 (680 to 961), so it draws over
		// both where they meet.
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
		
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);
		
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina1);

		
	}
	

	private void setUpPaloma(){
		// liebre starts far left at x -2200 scaled. It is given velocidad.x 370 and no action
		// script, unlike every other target built here.
		liebre = new Tren(107, 55, true);
		liebre.setPosition(-2200 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		liebre.setAnimation(Assets.anim_liebre, true, true);
		liebre.velocidad.x = 370;
		getStage().addActor(liebre);

		getStage().addActor(encina3);
		
		// paloma4 waits 7.5 s and then runs two parallel groups. A parallel group ends when its
		// longest child ends, so the first group lasts 2.9 s (the scale step) although the move
		// takes 2.2 s. At ratio 1 it goes from (50, 850) to (150, 350) while growing to 1.6, then
		// to (-40, 1000) at scale 2.
		paloma4 = new Tren(75, 16, true);
		paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
		paloma4.setAnimation(Assets.anim_defrente, true, true);
		paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
				Actions.parallel(Actions.moveBy(100, -500, 2.2f),
						Actions.scaleTo(1.6f, 1.6f, 2.9f),
						Actions.rotateTo(-10, 0f)),
				Actions.parallel(Actions.moveBy(-190, 650, 3.5f),
						Actions.scaleTo(2f, 2f, 1.8f),
						Actions.rotateTo(-20, .7f))));
		getStage().addActor(paloma4);
		
		// Same pattern as paloma4 on a different path. At ratio 1 it goes from (150, 750) to (500,
		// 350) in 2.5 s of a 2.9 s group, then to (380, 900) while tilting to 10 degrees.
		paloma3 = new Tren(75, 16, true);
		paloma3.setPosition(150 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
		paloma3.setAnimation(Assets.anim_defrente, true, true);
		paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
				Actions.parallel(Actions.moveBy(350, -400, 2.5f),
						Actions.scaleTo(1.6f, 1.6f, 2.9f),
						Actions.rotateTo(-10, 0f)),
				Actions.parallel(Actions.moveBy(-120, 550, 3f),
						Actions.scaleTo(2f, 2f, 1.5f),
						Actions.rotateTo(10, .7f))));
		getStage().addActor(paloma3);

		// paloma5 starts at (1250, 450) scaled, but its first step is an absolute moveTo(1200,
		// 550) in unscaled units, so the opening glide covers a different distance at other
		// ratios. At ratio 1 it then moves to (550, 250) and on to (-650, 630), and each rotation
		// is instant because its duration is 0.
		paloma5 = new Tren(70, 70, true);
		paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		paloma5.setAnimation(Assets.anim_paloma2, true, true);
		paloma5.velocidad.x = -50f;
		paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 550, 4.5f),
				Actions.parallel(Actions.moveBy(-650, -300, 2.5f),Actions.rotateBy(10, 0f)),
				Actions.parallel(Actions.moveBy(-1200, 380, 2.8f),Actions.rotateBy(-20, 0f))));
		getStage().addActor(paloma5);

		getStage().addActor(encina1);
		
		// At ratio 1, paloma's script is an absolute moveTo(1400, 500) over 11 s, then a move to
		// (1350, 180) and then to (1140, 380). rotateBy(10f) has no duration, so it is instant.
		// startMoving receives the stage width and a speed of 300, and whatever Paloma does with
		// them runs alongside this script.
		paloma = new Paloma(75, 75, true);
		paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction(Actions.sequence(Actions.moveTo(1400, 500, 11f),
				Actions.parallel(Actions.moveBy(-50, -320, 2.4f),Actions.rotateBy(10f)),
				Actions.parallel(Actions.moveBy(-210, 200, 1),Actions.rotateBy(-10, 0f))));
		float rndSpeed = 300;
		paloma.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(paloma);

		// paloma2 starts where paloma does and tracks it for 11 s with moveTo(1300, 500). At ratio
		// 1 it then dips to (1270, 180) and climbs steeply to (360, 980) over 3.2 s.
		paloma2 = new Paloma2(70, 70, true);
		paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		paloma2.addAction(Actions.sequence(Actions.moveTo(1300, 500, 11f),
				Actions.parallel(Actions.moveBy(-30, -320, 2.6f),Actions.rotateBy(10, 0f)),
				Actions.parallel(Actions.moveBy(-910, 800, 3.2f),Actions.rotateBy(-20, 0f))));
		float rndSpeed2 = 300;
		paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
		
		getStage().addActor(paloma2);
		
		// perdiz starts below the bottom edge at y -100 scaled. At ratio 1 its script takes it to
		// (830, -10) in 1.2 s, to (880, 190) in 0.8 s, then on a 3.8 s sweep to (-720, 240). It is
		// tested only against bala, never against bala2 or a side line.
		perdiz = new Tren(82, 77, true);
		perdiz.setPosition(820 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
		perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
		perdiz.velocidad.y = 50;
		perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
				Actions.parallel(Actions.moveBy(50, 200, .8f),Actions.rotateTo(-15, .2f)),
				Actions.parallel(Actions.moveBy(-1600, 50, 3.8f),Actions.rotateTo(30, .5f))));
		getStage().addActor(perdiz);
		
		// perdiz2 starts at x 1785 scaled and moves to the absolute point (1200, 0) in 0.8 s. At
		// ratio 1 it then climbs to (550, 450) and drops to (-750, 330), so it reaches raya_iz at
		// x -50 and is retired there.
		perdiz2 = new Tren(61, 75, true);
		perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
		perdiz2.velocidad.x = -50;
		perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, 0, .8f),
				Actions.parallel(Actions.moveBy(-650, 450, 2.2f),Actions.rotateBy(-20, 0f)),
				Actions.parallel(Actions.rotateBy(30, .2f),Actions.moveBy(-1300, -120, 2f))));
		getStage().addActor(perdiz2);

	}

	/**
	 * Builds the shooter, the HUD counters, both shots, the trigger and landing lines, the
	 * preferences and the sounds. It also gives each target and falling-body field that
	 * checkCollision tests, but that has no live actor yet, a non-null parked actor.
	 */
	@Override
	public void setUpMenu() {

		// The falling-body fields start as actors at (1300, 300) scaled that are never added to
		// the stage, so the landing checks have an actor to test before any kill. The kill
		// branches overwrite them with visible falling actors.
		abatida = new EmptyAbstractActor(135, 135, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida2 = new EmptyAbstractActor(135, 135, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida3 = new EmptyAbstractActor(135, 135, false);
		abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida4 = new EmptyAbstractActor(135, 135, false);
		abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida5 = new EmptyAbstractActor(135, 135, false);
		abatida5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida6 = new EmptyAbstractActor(135, 135, false);
		abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		bajada = new EmptyAbstractActor(80, 80, false);
		bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		bajada2 = new EmptyAbstractActor(80, 80, false);
		bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		// paloma2bis gets the same kind of parked actor. It becomes a live target only when paloma
		// is shot.
		paloma2bis = new Paloma2(135, 135, false);
		paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		// Each guard creates a parked actor only if setUpPaloma did not already build that target.
		// With the constructor's call order all four are already set, so the guards do nothing
		// there.
		if (paloma3 == null) {
			paloma3 = new Tren(135, 135, false);
			paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		if (paloma4 == null) {
			paloma4 = new Tren(135, 135, false);
			paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		if (paloma5 == null) {
			paloma5 = new Tren(135, 135, false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		// setUpPaloma does not build paloma6, so when construction ends paloma6 is this parked
		// 135x135 actor, and the paloma6 branches test against it.
		paloma6 = new Tren(135, 135, false);
		paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		if (liebre == null) {
			liebre = new Tren(135, 135, false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		// bala2 stays off the stage until a first-shot branch replaces it, so taps before then
		// leave it where it is. raya2 and raya3 stay small parked actors until paloma crosses
		// raya1 and then raya2.
		bala2 = new EmptyAbstractActor(35, 35, false);
		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);

		// The landing lines are each 900 wide and 1 high; linea150 sits at y 160, linea170 at y
		// 170 and linea190 at y 185. abatida, abatida2, bajada and bajada2 land on linea150,
		// abatida6 on linea170, and abatida3, abatida4 and abatida5 on linea190.
		linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);

		linea170 = new EmptyAbstractActor(900, 1, true);
		linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);

		linea190 = new EmptyAbstractActor(900, 1, true);
		linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 185 * AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);
		
		linea_plumas = new EmptyAbstractActor(900, 1, true);
		linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		linea_plumas.setTextureRegion(Assets.img_linea, true);
		getStage().addActor(linea_plumas);

		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		// At ratio 1, tirador occupies x 360 to 556 and y 0 to 202. The collision pass and the
		// reload box replace it with new instances at the same spot whenever its animation
		// changes, and most shot start points are computed from whichever instance the field
		// holds.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		// The first shot starts at an offset from tirador that takes its width for Y and its
		// height for X: y = 0 + 196 / 5 = 39.2 and x = 360 scaled + 202 / 5 = 40.4, which is
		// (400.4, 39.2) at ratio 1.
		bala = new EmptyAbstractActor(5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
		bala.setX(tirador.getX() + tirador.getHeight() / 5);
		getStage().addActor(bala);

		rastrojo = new EmptyAbstractActor(208, 129, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);

		// raya1 at x 950 is the first of the three trigger lines. When paloma overlaps it, tirador
		// switches to anim_tirador1.
		raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		// raya_iz at x -50 retires paloma2, paloma2bis and perdiz2 when they overlap it.
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);

		// raya_de at x 1000 retires paloma6 and liebre.
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);

		

		// cartucho1 at x 35 stands for bala and cartucho2 at x 10 for bala2. A shot branch calls
		// setTextureRegion with false on the icon and then points the field at a parked actor;
		// only the reload box recreates both icons.
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		// Kill counter drawn at y 110. checkCollision adds to abatidas and compares the total with
		// 20.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		// Miss counter drawn at y 145. Each collision of a shot with mira adds one, and the value
		// 6 triggers the restart fade.
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// marcador shows nivel 2 until paloma crosses raya2, which removes it from the stage.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		marcador.nivel = 2;
		getStage().addActor(marcador);

		// The level-complete branches write key nivel_cazador = 1 into this preference file and
		// flush it.
		prefese = Gdx.app.getPreferences("nivel_cazador");

		// Each sound is loaded once per screen instance. The end-of-level runnables and dispose
		// release disparo and cargar, and the game-over runnables also release aleteo2.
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
	 * Creates the initial 30x30 crosshair centred on the screen; for example, on an 800x480 screen
	 * it sits at (385, 225). The reload box and zona12 repeat this calculation with the same size.
	 */
	private void setUpActors() {

		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		
		mira.setAnimation(Assets.anim_mira, true, true);
		

		float centerOfScreenX = AppSettings.SCREEN_W / 2f
				- mira.getWidth() / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f
				- mira.getHeight() / 2f;
		mira.setPosition(centerOfScreenX, centerOfScreenY);

		getStage().addActor(mira);

	}
	
	/**
	 * Runs the collision pass once per rendered frame, after the base render.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

        /**
         * Hunting screen driven by checkCollision, which tests each moving target against the two shots
         * and the falling bodies against their landing lines. bala is the first shot and cartucho1 its
         * icon; bala2 is the second shot and cartucho2 its icon. When a first shot ends on any target or
         * on mira, bala2 is spawned beside tirador. When a second shot ends, mira is hidden and a reload
         * box appears at the lower left. Touching that box brings back both cartridges, then a centred
         * mira and a new bala. puntuacion.abatidas counts kills and fallos.falladas counts shots that end
         * on mira. The checks run in a fixed order and each branch reassigns fields that later branches in
         * the same pass read. Moving a block up or down changes which actor a later check sees.
         */
        //***************deteccion de colisiones************************
        private void checkCollision() {



            //muere paloma 1
            if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
                // abatida has reached linea150. The resting body is placed 20 below the falling
                // actor's current position (y 158 gives y 138) and stays on the stage. abatida
                // then becomes an 80x80 parked actor at (1300, 300) scaled, which at ratio 1 is
                // well clear of the line, so this check does not match again on the next frame.
                abatida.remove();
                muertapaloma = new EmptyAbstractActor(50, 50, true);
                muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
                muertapaloma.setY(abatida.getY()-20);
                muertapaloma.setX(abatida.getX());
                getStage().addActor(muertapaloma);
                abatida = new EmptyAbstractActor(80, 80, false);
                abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }
            //muere paloma caza 2
            if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
                // The same landing swap for abatida2, which the paloma2 and paloma2bis kills
                // produce. Its body is 40x40 and uses anim_muerta2.
                abatida2.remove();
                muertapaloma2 = new EmptyAbstractActor(40, 40, true);
                muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
                muertapaloma2.setY(abatida2.getY()-20);
                muertapaloma2.setX(abatida2.getX());
                getStage().addActor(muertapaloma2);
                abatida2 = new EmptyAbstractActor(80, 80, false);
                abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }
            //muere palomas desde IZQUIERDA
              if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
                // abatida3 lands on linea190 at y 185, and its body goes only 10 below the falling
                // actor. encina1 is added again after the body.
                muertapaloma3 = new EmptyAbstractActor(40, 40, true);
                muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
                muertapaloma3.setY(abatida3.getY()-10);
                muertapaloma3.setX(abatida3.getX());
                getStage().addActor(muertapaloma3);
                getStage().addActor(encina1);
                abatida3.remove();
                abatida3 = new EmptyAbstractActor(80, 80, false);
                abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
              }
              // abatida4 uses the same line and offsets as abatida3, but its body uses
              // anim_muerta3.
              if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
                muertapaloma4 = new EmptyAbstractActor(40, 40, true);
                muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
                muertapaloma4.setY(abatida4.getY()-10);
                muertapaloma4.setX(abatida4.getX());
                getStage().addActor(muertapaloma4);
                getStage().addActor(encina1);
                abatida4.remove();
                abatida4 = new EmptyAbstractActor(80, 80, false);
                abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }
            // abatida6, produced by the paloma6 kills, lands on linea170. Its body is 45x45 and
            // goes 20 below.
            if (CollisionDetector.getActorsCollisionFromRectangles( abatida6, linea170)) {
                abatida6.remove();
                muertapaloma6 = new EmptyAbstractActor(45, 45, true);
                muertapaloma6.setAnimation(Assets.anim_muerta2, true, false);
                muertapaloma6.setY(abatida6.getY()-20);
                muertapaloma6.setX(abatida6.getX());
                getStage().addActor(muertapaloma6);
                abatida6 = new EmptyAbstractActor(80, 80, false);
                abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }
            //muere palomas desde DERECHA
            if (CollisionDetector.getActorsCollisionFromRectangles( abatida5, linea190)) {
                // abatida5 lands on linea190 like abatida3 and abatida4, but its body goes 20
                // below instead of 10.
                abatida5.remove();
                muertapaloma5 = new EmptyAbstractActor(40, 40, true);
                muertapaloma5.setAnimation(Assets.anim_muerta2, true, false);
                muertapaloma5.setY(abatida5.getY()-20);
                muertapaloma5.setX(abatida5.getX());
                getStage().addActor(muertapaloma5);
                abatida5 = new EmptyAbstractActor(80, 80, false);
                abatida5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }

            //muere perdiz 1
            if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
                // bajada lands on linea150, and its body goes 30 below. The new parked bajada sits
                // at (1300, 1300) scaled instead of at y 300.
                bajada.remove();
                muertaperdiz= new EmptyAbstractActor(50, 50, true);
                muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
                muertaperdiz.setY(bajada.getY()-30);
                muertaperdiz.setX(bajada.getX());
                getStage().addActor(muertaperdiz);
                bajada = new EmptyAbstractActor(80, 80, false);
                bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());
            }
            //muere perdiz 2
            if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
                // bajada2's body takes the falling actor's exact position, with no vertical
                // offset.
                bajada2.remove();
                muertaperdiz2= new EmptyAbstractActor(55, 55, true);
                muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
                muertaperdiz2.setY(bajada2.getY());
                muertaperdiz2.setX(bajada2.getX());
                getStage().addActor(muertaperdiz2);
                bajada2 = new EmptyAbstractActor(80, 80, false);
                bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }

            //*************** rutina tirador **********************

            //recoge por primera vez paloma
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
                // First trigger: paloma overlaps raya1 at x 950. zona11 is taken off before
                // tirador is rebuilt and added back at the end, so the zone that shares tirador's
                // box stays above the new tirador.
                zona11.remove();
                tirador.remove();
                raya1.setTextureRegion(Assets.img_raya_r,false);
                // raya1 becomes a small parked actor, so the test above stops matching the line.
                // raya2 at x 550 is built as the next trigger and is checked right below in the
                // same pass.
                raya1 = new EmptyAbstractActor(20, 20, false);
                tirador = new EmptyAbstractActor(196, 202, true);
                tirador.setAnimation(Assets.anim_tirador1, true, false);
                tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(tirador);
                raya2 = new EmptyAbstractActor(2, 1000, true);
                raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                raya2.setTextureRegion(Assets.img_raya_r,false);
                getStage().addActor(raya1);
                getStage().addActor(zona11);
            }
            //recoge por 2ª vez paloma
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
                // Second trigger, at raya2. It removes marcador, switches tirador to
                // anim_tirador2, restores raya1 at x 950 and adds raya3 at x 350 as the third
                // trigger.
                marcador.remove();
                zona11.remove();
                tirador.remove();
                raya2.setTextureRegion(Assets.img_raya_r,false);
                raya2 = new EmptyAbstractActor(20, 20, false);
                tirador = new EmptyAbstractActor(196, 202, true);
                tirador.setAnimation(Assets.anim_tirador2, true, false);
                tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(tirador);
                raya1 = new EmptyAbstractActor(2, 1000, true);
                raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(Assets.img_raya_r,false);
                getStage().addActor(raya1);
                raya3 = new EmptyAbstractActor(2, 1000, true);
                raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                raya3.setTextureRegion(Assets.img_raya_r,false);
                getStage().addActor(raya3);
                getStage().addActor(zona11);
            }
            //recoge por 3ª vez paloma
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
                // Third trigger, at raya3. It switches tirador to anim_tirador3 and parks raya3;
                // no further line is built here.
                zona11.remove();
                tirador.remove();
                raya3.setTextureRegion(Assets.img_raya_r,false);
                raya3 = new EmptyAbstractActor(20, 20, false);
                tirador = new EmptyAbstractActor(196, 202, true);
                tirador.setAnimation(Assets.anim_tirador3, true, false);
                tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                        0 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(tirador);
                getStage().addActor(zona11);
            }
            //recoge paloma_izq
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
                // paloma2 overlapping raya_iz is removed and parked at (1300, 1300) scaled. It
                // becomes live again only when a paloma kill respawns it.
                paloma2.remove();
                paloma2 = new Paloma2(80, 80, false);
                paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());
            }
            //recoge paloma_2izq
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
                // The same exit for paloma2bis. The miss counter is then tested here as well, so a
                // count of 6 is acted on when paloma2bis leaves, not only in the mira branches.
                paloma2bis.remove();
                paloma2bis = new Paloma2(80, 80, false);
                paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                //gameover si hay 6 FALLADAS
                if (fallos.falladas == 6) {
                    // Game over with six misses on the counter: this removes paloma, gives the
                    // crosshair anim_mira_rota with anim_vacia as its follow-up, parks bala2 and
                    // starts the fade.
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion game over
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // reinicia nivel al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");
                            // After the fade this replaces the screen with a new PRUEBAS3, which
                            // loads its own sounds, and then stops and releases this instance's
                            // disparo, aleteo2 and cargar.
                            getGame().setScreen(new PRUEBAS3(getGame(),""));
                            disparo.stop();
                            disparo.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                            cargar.stop();
                            cargar.dispose();
                        }
                    })));
                }
            }
            //recoge perdiz 2
            if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, raya_iz)) {
                // perdiz2 reaching raya_iz becomes a 0x0 parked Tren at (1300, 1300) scaled.
                perdiz2.remove();
                perdiz2 = new Tren(0, 0, false);
                perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());
            }

            //recoge paloma_der
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
                // paloma6 leaves through raya_de, and its replacement is parked at (1300, 1300)
                // scaled.
                paloma6.remove();
                paloma6 = new Tren(80, 80, true);
                paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());
            }


            //recoge liebre
            if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya_de)) {
                // liebre is retired at raya_de. Its parked replacement sits at (1300, 300) scaled,
                // which at ratio 1 is to the right of raya_de's x 1000.
                liebre.remove();
                liebre = new Tren(80, 80, false);
                liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        300 * AppSettings.getWorldPositionYRatio());
            }




            //***************rutina colisiones de paloma caza 1 con BALA******************
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma, bala)) {
                // First shot hits paloma. Both paloma and paloma2 leave the stage, but paloma2
                // still holds its last coordinates, which the new paloma2bis copies below. bala
                // and cartucho1 are spent, bala2 is armed, and new paloma, paloma2, paloma3 and
                // paloma4 actors are launched.
                paloma.remove();
                paloma2.remove();
                // The spent shot and icon get setTextureRegion with false, and then the fields
                // point at parked 20x20 actors. Later taps add moveTo actions to the parked bala,
                // but an actor with no stage is not stepped by the stage, so it stays where it is.
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);
                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/ 8);
                getStage().addActor(bala2);

                //añade paloma caza 2 sobre mira
                paloma2bis = new Paloma2(70, 70, true);
                paloma2bis.setY(paloma2.getY());
                paloma2bis.setX(paloma2.getX());
                paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
                paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300,-70,2f)));
                float rndSpeed3 = 250;
                paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
                getStage().addActor(paloma2bis);

                //añade muerta sobre mira
                abatida = new EmptyAbstractActor(60, 60, true);
                abatida.setAnimation(Assets.anim_muerta, true, false);
                abatida.setY(paloma.getY() - 10);
                abatida.setX(paloma.getX() - 10);
                abatida.addAction(Actions.sequence(Actions.moveBy(-250,-500,1f)));


                getStage().addActor(abatida);

                //añade plumas muerta
                plumas = new Tren(60, 65, true);
                plumas.setAnimation(Assets.anim_plumas, true, false);
                plumas.setY(paloma.getY() - 10);
                plumas.setX(paloma.getX() - 10);
                plumas.velocidad.y=-50;
                getStage().addActor(plumas);

                //añade paloma ENcamino
                paloma4 = new Tren(75, 16, true);
                paloma4.setPosition(100 * AppSettings.getWorldPositionXRatio(),
                        850 * AppSettings.getWorldPositionYRatio());
                paloma4.setAnimation(Assets.anim_defrente, true, true);
                paloma4.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(160,-450,2.6f),
                        Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(-20,1)),Actions.parallel(Actions.moveBy(90,350,2),Actions.scaleTo(2,2,1.8f),Actions.rotateTo(0,1))));
                getStage().addActor(paloma4);
                //2ª paloma ENcamino
                paloma3 = new Tren(75, 16, true);
                paloma3.setPosition(650 * AppSettings.getWorldPositionXRatio(),
                        750 * AppSettings.getWorldPositionYRatio());
                paloma3.setAnimation(Assets.anim_defrente, true, true);
                paloma3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-110,-370,2.6f),
                        Actions.scaleTo(1.4f,1.4f,2.9f)),Actions.parallel(Actions.moveBy(90,350,2),Actions.scaleTo(2,2,1.5f))));
                getStage().addActor(paloma3);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);


                //reaparecen palomas
                paloma = new Paloma(75, 75, true);
                paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                        320 * AppSettings.getWorldPositionYRatio());
                paloma.setAnimation(Assets.anim_paloma, true, true);
                paloma.addAction(Actions.sequence(Actions.moveTo(1200,300,12f),Actions.moveBy(-300,-100,3f),Actions.moveBy(-300,100,2f)));
                float rndSpeed = 350;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);

                // paloma2 respawns at (1500, 220) scaled. Its script is moveTo(1050, 200) over 12
                // s, then a climb to (750, 400) at ratio 1.
                paloma2 = new Paloma2(70, 70, true);
                paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                        220 * AppSettings.getWorldPositionYRatio());
                paloma2.setAnimation(Assets.anim_paloma2, true, true);
                paloma2.addAction(Actions.sequence(Actions.moveTo(1050,200,12f),Actions.moveBy(-300,200,3f)));
                float rndSpeed2 = 350;
                paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
                getStage().addActor(paloma2);

                //reinic_variables
                puntuacion.abatidas+=1;
                //actualiza otras zonas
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


                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    // mira switches to anim_mira_rota, with anim_vacia as its follow-up animation.
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }

            //***************rutina colisiones de paloma caza 2 con BALA******************

            if (CollisionDetector.getActorsCollisionFromRectangles( paloma2, bala)) {
                // First shot hits paloma2. Unlike the paloma kill, nothing new is launched:
                // paloma2 is parked as a 0x0 actor at (1300, 1300) scaled, and only a later paloma
                // kill brings it back.
                paloma2.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida2 = new EmptyAbstractActor(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2.getY()-10);
                abatida2.setX(paloma2.getX()-10);
                abatida2.addAction(Actions.sequence(Actions.moveBy(-200,-350,1f)));
                getStage().addActor(abatida2);

                //reaparecen palomas
                paloma2 = new Paloma2(0, 0, false);
                paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                // Counts the kill. The zone re-stack after it follows the same pattern as the
                // paloma kill, putting zona1 to zona11 back on top.
                puntuacion.abatidas+=1;
                //actualiza otras zonas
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



                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    // paloma is not respawned in this branch, so this removes the paloma that is
                    // currently in play.
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            // After the fade this stops and releases disparo and cargar. The
                            // screen stays in place.
                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }

            //***************rutina colisiones de paloma caza 2 BIS con BALA******************

            if (CollisionDetector.getActorsCollisionFromRectangles( paloma2bis, bala)) {
                // First shot hits paloma2bis. It is handled like the paloma2 kill, except that the
                // body moves by (-250, -350) and paloma2bis is parked as a 0x0 actor.
                paloma2bis.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida2 = new EmptyAbstractActor(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2bis.getY()-10);
                abatida2.setX(paloma2bis.getX()-10);
                abatida2.addAction(Actions.sequence(Actions.moveBy(-250,-350,1f)));
                getStage().addActor(abatida2);

                //reaparecen palomas
                paloma2bis = new Paloma2(0, 0, false);
                paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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



                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    // The level check here removes the current paloma, which this branch never
                    // reassigns.
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }

            //***************rutina colisiones de paloma en CAMINO con BALA******************

            if (CollisionDetector.getActorsCollisionFromRectangles( paloma3, bala)) {
                // First shot hits one of the approaching paloma3 targets. The body uses
                // anim_abatidadf, starts 30 right of and 30 below the target, moves by (10, -350),
                // and lands on linea190 rather than linea150.
                paloma3.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida3 = new EmptyAbstractActor(60, 60, true);
                abatida3.setAnimation(Assets.anim_abatidadf, true, false);
                // Worked example: a hit with paloma3 at (500, 350) places abatida3 at (530, 320),
                // and after 1 s it reaches (540, -30), crossing linea190 at 185 on the way.
                abatida3.setY(paloma3.getY()-30);
                abatida3.setX(paloma3.getX()+30);
                abatida3.addAction(Actions.sequence(Actions.moveBy(10,-350,1f)));
                getStage().addActor(abatida3);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);

                //reaparecen palomas
                paloma3 = new Tren(0, 0, false);
                paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                // A hit on paloma3 with the first shot adds 2 to abatidas, or 1 when that reaches 20.
                puntuacion.abatidas+=1;
                // Worked values: from 18 the count goes to 19 and then 20; from 19 it goes to 20
                // and the guard skips the second step, so the exact comparison with 20 below still
                // matches.
                if (puntuacion.abatidas != 20) puntuacion.abatidas+=1;
                //actualiza otras zonas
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


                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }
            // First shot hits paloma4. It is handled like paloma3, with a 51x50 body, and is also
            // worth two kills.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma4, bala)) {
                paloma4.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida4 = new EmptyAbstractActor(51, 50, true);
                abatida4.setAnimation(Assets.anim_abatidadf, true, false);
                abatida4.setY(paloma4.getY()-30);
                abatida4.setX(paloma4.getX()+30);
                abatida4.addAction(Actions.sequence(Actions.moveBy(10,-350,1f)));
                getStage().addActor(abatida4);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);

                //reaparecen palomas
                paloma4 = new Tren(80, 80, false);
                paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                // The second point is skipped when the first one has already reached 20: 17
                // becomes 19, 18 becomes 20, and 19 stops at 20.
                if (puntuacion.abatidas != 20) puntuacion.abatidas+=1;
                //actualiza otras zonas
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


                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }


            // First shot hits paloma5. It is worth one kill, and its body uses anim_abatidade,
            // starts 30 right of and 30 below the target, moves by (50, -300), and lands on
            // linea190.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma5, bala)) {
                paloma5.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida5 = new EmptyAbstractActor(51, 50, true);
                abatida5.setAnimation(Assets.anim_abatidade, true, false);
                abatida5.setY(paloma5.getY()-30);
                abatida5.setX(paloma5.getX()+30);
                abatida5.addAction(Actions.sequence(Actions.moveBy(50,-300,1f)));
                getStage().addActor(abatida5);


                //reaparecen palomas
                paloma5 = new Tren(80, 80, false);
                paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;

                //actualiza otras zonas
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


                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }
            // First shot hits paloma6. Its body starts 10 right of and 10 below the target and
            // moves by (250, -300) in 1 s, to the right unlike the other bodies, landing on
            // linea170.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma6, bala)) {
                paloma6.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //añade muerta sobre mira
                abatida6 = new EmptyAbstractActor(55, 55, true);
                abatida6.setAnimation(Assets.anim_abatidap3, true, false);
                abatida6.setY(paloma6.getY()-10);
                abatida6.setX(paloma6.getX()+10);
                // A bare moveBy is added here instead of a one-step sequence. Both forms run the
                // same single move.
                abatida6.addAction(Actions.moveBy(250,-300,1f));
                getStage().addActor(abatida6);

                //reaparecen palomas
                paloma6 = new Tren(80, 80, false);
                paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;

                //actualiza otras zonas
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


                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }

            }

            //***************rutina colisiones de perzid con BALA******************
            if (CollisionDetector.getActorsCollisionFromRectangles( perdiz, bala)) {
                // First shot hits perdiz. This is the only kill branch that leaves the screen
                // directly: once abatidas is at least 20 it switches to Pantalla_Nivel7, without
                // writing the preference or fading.
                perdiz.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);
                aleteo.stop();
                //añade segunda bala
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 8);
                bala2.setX(tirador.getX() + tirador.getHeight()/8);
                getStage().addActor(bala2);

                //AÑADE PERDIZ_MUEERTA
                bajada = new EmptyAbstractActor(55, 55, true);
                bajada.setAnimation(Assets.anim_perdiz_cayendo,true,false);
                bajada.setY(perdiz.getY()+15);
                bajada.setX(perdiz.getX());
                bajada.addAction(Actions.moveBy(-100,-350,1f));
                getStage().addActor(bajada);

                //reaparecen perdices / palomas
                perdiz=new Tren(80, 80, false);
                perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;

                // Uses >= rather than ==, so a count that is already above 20 also switches.
                // setScreen runs before the zone re-stack below, which then still works on this
                // screen's stage.
                if (puntuacion.abatidas>=20){
                    getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
                }
                //actualiza otras zonas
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


            // First shot hits perdiz2, and aleteo2 stops. bala2 starts as a 10x10 actor at the
            // fixed point (440, 80) scaled, not at the tirador-based 5x5 start used by the other
            // bird kills.
            if (CollisionDetector.getActorsCollisionFromRectangles( perdiz2, bala)) {
                perdiz2.remove();
                aleteo2.stop();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);

                //añade segunda bala
                bala2= new EmptyAbstractActor(10, 10, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                        80 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(bala2);

                //PERDIZ_MUEERTA
                bajada2 = new EmptyAbstractActor(66, 80, true);
                bajada2.setAnimation(Assets.anim_perdiz_mu,true,false);
                bajada2.setY(perdiz2.getY()-20);
                bajada2.setX(perdiz2.getX()-20);
                bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300,1f)));
                getStage().addActor(bajada2);
                //reaparecen perdices / palomas

                perdiz2=new Tren(80, 80, false);
                perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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



                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }


            //***************rutina colisiones de liebre con BALA******************

            if (CollisionDetector.getActorsCollisionFromRectangles( bala, liebre)) {
                // First shot hits liebre; bala is the first argument of this test. bala2 starts at
                // the same fixed point used after a first-shot perdiz2 kill.
                liebre.remove();
                bala.setTextureRegion(Assets.img_plomo,false);
                bala = new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);
                //añade segunda bala
                bala2= new EmptyAbstractActor(10, 10, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                        80 * AppSettings.getWorldPositionYRatio());
                getStage().addActor(bala2);

                //AÑADE LIEBRE_MUERTA
                liebre_m = new EmptyAbstractActor(90, 40, true);
                liebre_m.setAnimation(Assets.anim_liebre_muerta,true,false);
                liebre_m.setY(liebre.getY());
                liebre_m.setX(liebre.getX()+40);
                getStage().addActor(liebre_m);
                getStage().addActor(encina3);
                //reaparecen perdices / palomas
                liebre=new Tren(0, 0, false);
                liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //nivel superado, actualizando preferencia de nivel superado
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);
                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }

            //***************rutina colisiones de  mira con BALA******************

            if (CollisionDetector.getActorsCollisionFromRectangles( mira, bala)) {
                // bala overlaps mira, which counts as a miss. mira plays anim_mira_rota and then
                // goes back to anim_mira, so play continues with the second shot.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                        Assets.anim_mira, true, false);
                //actualiza posicion bala
                bala.setTextureRegion(Assets.img_cartucho,false);
                bala= new EmptyAbstractActor(20, 20, false);
                cartucho1.setTextureRegion(Assets.img_cartucho,false);
                cartucho1= new EmptyAbstractActor(20, 20, false);
                // bala2 is armed at tirador's width / 5 and height / 5, the same start as the
                // first shot, (400.4, 39.2) at ratio 1, not the /8 start used after a kill.
                bala2= new EmptyAbstractActor(5, 5, true);
                bala2.setTextureRegion(Assets.img_plomo,true);
                bala2.setY(tirador.getY() + tirador.getWidth() / 5);
                bala2.setX(tirador.getX() + tirador.getHeight()/5);
                getStage().addActor(bala2);


                //suma un fallo
                fallos.falladas++;
                //actualiza otras zonas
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

                //gameover si hay 6 FALLADAS
                if (fallos.falladas == 6) {
                    paloma.remove();
                    mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                            Assets.anim_vacia, true, false);

                    //actualiza posicion bala
                    bala2.setTextureRegion(Assets.img_plomo,false);
                    bala2= new EmptyAbstractActor(20, 20, false);
                    //animacion game over
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // reinicia nivel al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            // setScreen with a new PRUEBAS3 runs before this instance's sounds are
                            // stopped and released. The new instance starts both counters at 0 and
                            // loads its own sounds.
                            getGame().setScreen(new PRUEBAS3(getGame(),""));
                            disparo.stop();
                            disparo.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                            cargar.stop();
                            cargar.dispose();

                        }
                    })));

                }

            }
            //************************************************************
            //*********** colisiones de paloma caza 1 con CARTUCHO ******************
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma, bala2)) {
                // Second shot hits paloma. It relaunches paloma, paloma2, paloma3, paloma4 and a
                // new paloma2bis like the first-shot kill, but here cartucho2 and bala2 are spent,
                // mira is emptied, the zones stay removed, and the reload box must be pressed and
                // released before a live shot exists again.
                paloma.remove();
                paloma2.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                // bala2 becomes a 5x5 parked actor and cartucho2 a 5x20 one, so both shots are now
                // parked.
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);

                //añade paloma caza 2 sobre mira
                paloma2bis = new Paloma2(70, 70, true);
                paloma2bis.setY(paloma2.getY());
                paloma2bis.setX(paloma2.getX());
                paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
                // This paloma2bis drifts upward by (-300, 170), whereas the first-shot version
                // drifts down by 70.
                paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300,170,2f)));
                float rndSpeed3 = 250;
                paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
                getStage().addActor(paloma2bis);

                //añade muerta sobre mira
                abatida = new EmptyAbstractActor(60, 60, true);
                abatida.setAnimation(Assets.anim_muerta, true, false);
                abatida.setY(paloma.getY()-10);
                abatida.setX(paloma.getX()-10);
                // abatida moves a shorter (-150, -300) than after a first-shot kill. From a hit at
                // y 400 it starts at 390 and ends at 90, still crossing linea150.
                abatida.addAction(Actions.sequence(Actions.moveBy(-150,-300,1f)));
                getStage().addActor(abatida);

                // hace desaparecer la mira

                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);

                //***************rutina tirador, barras y reaparicion **********************

                //añade paloma lejana
                paloma4 = new Tren(75, 16, true);
                paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(),
                        850 * AppSettings.getWorldPositionYRatio());
                paloma4.setAnimation(Assets.anim_defrente, true, true);
                paloma4.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(260,-450,2.6f),
                        Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(-20,1)),Actions.parallel(Actions.moveBy(90,350,2),Actions.scaleTo(2,2,1.8f),Actions.rotateTo(0,1))));
                getStage().addActor(paloma4);
                //añade 2ª paloma lejana
                paloma3 = new Tren(75, 16, true);
                paloma3.setPosition(550 * AppSettings.getWorldPositionXRatio(),
                        750 * AppSettings.getWorldPositionYRatio());
                paloma3.setAnimation(Assets.anim_defrente, true, true);
                paloma3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(-80,-370,2.6f),
                        Actions.scaleTo(1.4f,1.4f,2.9f)),Actions.parallel(Actions.moveBy(90,350,2),Actions.scaleTo(2,2,1.5f))));
                getStage().addActor(paloma3);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);

                //reaparecen palomas
                paloma = new Paloma(75, 75, true);
                paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                        320 * AppSettings.getWorldPositionYRatio());
                paloma.setAnimation(Assets.anim_paloma, true, true);
                paloma.addAction(Actions.sequence(Actions.moveTo(1050,150,3f),Actions.moveBy(-300,200,3f),Actions.moveBy(-300,-100,2f)));
                float rndSpeed = 300;
                paloma.startMoving(getStage().getWidth(), rndSpeed, true);
                getStage().addActor(paloma);

                // paloma2 relaunch: moveTo(1150, 150) in 3 s, then to (850, 250) at ratio 1.
                paloma2 = new Paloma2(70, 70, true);
                paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
                        220 * AppSettings.getWorldPositionYRatio());
                paloma2.setAnimation(Assets.anim_paloma2, true, true);
                paloma2.addAction(Actions.sequence(Actions.moveTo(1150,150,3f),Actions.moveBy(-300,100,3f)));
                float rndSpeed2 = 300;
                paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
                getStage().addActor(paloma2);

                //reinic_variables
                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Press: hides mira, replaces tirador with a new one playing anim_recarga,
                        // rebuilds both cartridge icons at 21x45 in their starting spots, plays
                        // cargar, and re-stacks all twelve zones, zona12 included, so tapping
                        // works again.
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        // The new tirador keeps the same box at (360, 0), so the release handler
                        // below computes bala's start from it.
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        // Release: removes this box, then builds a new centred mira and a new
                        // first shot. Until this runs no live shot exists.
                        recarga.remove();

                        float heartWidth = 30;
                        float heartHeight = 30;
                        // Builds the same 30x30 centred crosshair as setUpActors, because the
                        // press handler took the old one off the stage.
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        // bala restarts at the /5 offsets from the reload tirador, (400.4, 39.2)
                        // at ratio 1. bala2 stays parked until the next first-shot branch arms it.
                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                // The fade in this level check leaves mira and bala2 as they are, unlike the
                // first-shot version.
                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }

            //***************colisiones de paloma caza 2 con CARTUCHO******************
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma2, bala2)) {
                // Second shot hits paloma2. It is parked as in the first-shot version, mira is
                // emptied and a reload box is offered; this branch has no comparison with 20.
                paloma2.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);

                //añade muerta sobre mira
                abatida2 = new EmptyAbstractActor(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2.getY()-10);
                abatida2.setX(paloma2.getX()-10);
                // abatida2 starts 10 left of and 10 below paloma2 and moves by (-150, -300).
                abatida2.addAction(Actions.sequence(Actions.moveBy(-150,-300,1f)));
                getStage().addActor(abatida2);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);

                //reaparecen palomas 2
                paloma2 = new Paloma2(0, 0, false);
                paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);
            }

            // Second shot hits paloma2bis. It is handled like paloma2, with a level check at the
            // end.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma2bis, bala2)) {
                paloma2bis.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);

                //añade muerta sobre mira
                abatida2 = new EmptyAbstractActor(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY(paloma2bis.getY()-10);
                abatida2.setX(paloma2bis.getX()-10);
                abatida2.addAction(Actions.sequence(Actions.moveBy(-150,-300,1f)));
                getStage().addActor(abatida2);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);

                //reaparecen palomas 2
                paloma2bis = new Paloma2(0, 0, false);
                paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits paloma3. It scores one point here, where the first shot scores two,
            // and its 51x50 body moves by (10, -300) onto linea190.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma3, bala2)) {
                paloma3.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);

                //añade muerta sobre mira
                abatida3 = new EmptyAbstractActor(51, 50, true);
                abatida3.setAnimation(Assets.anim_abatidadf, true, false);
                abatida3.setY(paloma3.getY()-30);
                abatida3.setX(paloma3.getX()+30);
                abatida3.addAction(Actions.sequence(Actions.moveBy(10,-300,1f)));
                getStage().addActor(abatida3);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);
                //reaparecen palomas
                paloma3 = new Tren(0, 0, false);
                paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits paloma4. mira is emptied before the body is built, and the body
            // moves by (10, -350).
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma4, bala2)) {
                paloma4.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);
                //añade muerta sobre mira
                abatida4= new EmptyAbstractActor(51, 50, true);
                abatida4.setAnimation(Assets.anim_abatidadf, true, false);
                abatida4.setY(paloma4.getY()-30);
                abatida4.setX(paloma4.getX()+30);
                abatida4.addAction(Actions.sequence(Actions.moveBy(10,-350,1f)));
                getStage().addActor(abatida4);
                //enceina, sobre palomas enCAMINO
                getStage().addActor(encina1);
                //reaparecen palomas
                paloma4 = new Tren(80, 80, false);
                paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits paloma5. bala2 and cartucho2 are parked as 20x20 actors here, and
            // the body moves by (50, -300).
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma5, bala2)) {
                paloma5.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(20, 20, false);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);
                //añade muerta sobre mira
                abatida5= new EmptyAbstractActor(51, 50, true);
                abatida5.setAnimation(Assets.anim_abatidade, true, false);
                abatida5.setY(paloma5.getY()-30);
                abatida5.setX(paloma5.getX()+30);
                abatida5.addAction(Actions.sequence(Actions.moveBy(50,-300,1f)));
                getStage().addActor(abatida5);


                //reaparecen palomas
                paloma5 = new Tren(80, 80, false);
                paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits paloma6. The body moves by (250, -300) and lands on linea170.
            if (CollisionDetector.getActorsCollisionFromRectangles( paloma6, bala2)) {
                paloma6.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(5, 5, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(5, 20, false);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);
                //añade muerta sobre mira
                abatida6= new EmptyAbstractActor(55, 55, true);
                abatida6.setAnimation(Assets.anim_abatidap3,true,false);
                abatida6.setY(paloma6.getY()-10);
                abatida6.setX(paloma6.getX()+10);
                abatida6.addAction(Actions.moveBy(250,-300,1f));
                getStage().addActor(abatida6);


                //reaparecen palomas
                paloma6 = new Tren(80, 80, false);
                paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits perdiz2, and aleteo2 stops. The release handler for this reload box
            // starts bala at the fixed point (440, 80) scaled instead of at the tirador offset.
            if (CollisionDetector.getActorsCollisionFromRectangles( perdiz2, bala2)) {
                perdiz2.remove();
                aleteo2.stop();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(20, 20, false);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);

                // bajada2 starts 20 left of and 20 below perdiz2 and moves by (-250, -300).
                bajada2 = new EmptyAbstractActor(66, 80, true);
                bajada2.setAnimation(Assets.anim_perdiz_mu,true,false);
                bajada2.setY(perdiz2.getY()-20);
                bajada2.setX(perdiz2.getX()-20);
                bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300,1f)));
                getStage().addActor(bajada2);

                //reaparecen perdices laterales
                perdiz2=new Tren(80, 80, false);
                perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());


                puntuacion.abatidas+=1;
                //actualiza otras zonas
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

                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        // Fixed 5x5 start at (440, 80) scaled, the same point bala2 uses after a
                        // first-shot perdiz2 or liebre kill.
                        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                                80 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }
            // Second shot hits liebre. liebre_m is 80x30 here, against 90x40 after a first-shot
            // kill, and the release handler again starts bala at (440, 80) scaled.
            if (CollisionDetector.getActorsCollisionFromRectangles( bala2, liebre)) {
                liebre.remove();
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(20, 20, false);
                // hace desaparecer la mira
                mira.setAnimationMomentary(Assets.anim_vacia, false,
                        Assets.anim_vacia, false, false);
                //AÑADE LIEBRE_MUEERTA
                liebre_m = new EmptyAbstractActor(80, 30, true);
                liebre_m.setAnimation(Assets.anim_liebre_muerta,true,false);
                liebre_m.setY(liebre.getY());
                liebre_m.setX(liebre.getX()+40);
                getStage().addActor(liebre_m);

                getStage().addActor(encina3);
                //reaparecen perdices / palomas
                liebre=new Tren(0, 0, false);
                liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                        1300 * AppSettings.getWorldPositionYRatio());

                puntuacion.abatidas+=1;
                //actualiza otras zonas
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
                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
                                80 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                if (puntuacion.abatidas == 20) {
                    prefese.putLong("nivel_cazador", 1);
                    prefese.flush();
                    paloma.remove();
                    //animacion fundido a negro
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // detiene sonidos al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            disparo.stop();
                            disparo.dispose();

                            cargar.stop();
                            cargar.dispose();

                        }
                    })));
                }
            }

            //***************rutina colisiones de  mira con CARTUCHO******************

            if (CollisionDetector.getActorsCollisionFromRectangles( mira, bala2)) {
                // bala2 overlaps mira, which counts as a miss. mira switches to anim_mira_rota
                // with anim_vacia as its follow-up, both shots are now parked, and the reload box
                // is offered.
                mira.setAnimationMomentary(Assets.anim_mira_rota, true,
                        Assets.anim_vacia, false, false);

                //actualiza posicion bala
                bala2.setTextureRegion(Assets.img_plomo,false);
                bala2= new EmptyAbstractActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho,false);
                cartucho2= new EmptyAbstractActor(20, 20, false);

                //suma un fallo
                fallos.falladas++;
                //actualiza otras zonas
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
                //zona RECARGA

                EmptyAbstractActor recarga= new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja,true,true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                        10 * AppSettings.getWorldPositionYRatio());
                recarga.addListener(new ActorGestureListener() {
                    @Override
                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchDown(event, x, y, pointer, button);
                        //añade recarga
                        mira.remove();
                        tirador.remove();
                        tirador= new EmptyAbstractActor(196, 202, true);
                        tirador.setAnimation(Assets.anim_recarga, true, false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
                                0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);
                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(),
                                10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho2);

                        cargar.play(1f);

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

                        float heartWidth = 30;
                        float heartHeight = 30;
                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira, true, true);

                        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
                        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new EmptyAbstractActor(5, 5, true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth() / 5);
                        bala.setX(tirador.getX() + tirador.getHeight()/ 5);
                        getStage().addActor(bala);
                    }
                });
                getStage().addActor(recarga);

                //gameover si hay 6 FALLADAS
                if (fallos.falladas == 6) {
                    // Sixth miss on the second shot. It fades and restarts like the first-shot
                    // miss, without changing mira's animation again.
                    paloma.remove();
                    //animacion game over
                    alpha2 = new AlphaAction();
                    SequenceAction sequenceAction = new SequenceAction();
                    alpha2 = new AlphaAction();
                    alpha2.setAlpha(1f);
                    alpha2.setDuration(6f);
                    sequenceAction.addAction(alpha2);
                    negro.addAction(sequenceAction);
                    getStage().addActor(negro);

                    // reinicia nivel al terminar la animacion
                    negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("Action complete!");

                            // The new screen starts both counters at 0, and the counts on this
                            // instance are left with it.
                            getGame().setScreen(new PRUEBAS3(getGame(),""));
                            disparo.stop();
                            disparo.dispose();
                            aleteo2.stop();
                            aleteo2.dispose();
                            cargar.stop();
                            cargar.dispose();

                        }
                    })));

                }

            }
            //*************************************************************************

        }

    /**
     * Builds the tap zones and the home button. At ratio 1, zones 1 to 10 form a grid above y 140:
     * the lower row runs from y 140 to 330 and the upper row from y 320 to 550, overlapping by 10,
     * in columns starting at x 0, 310, 460, 540 and 670. zona11 covers tirador and zona12 the
     * strip from y 0 to 140.
     */
    @Override
    public void setUpInfoPanel() {
        //tiro al plato

        //Zonas de disparo
        //zona 1
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The zone-specific shooting animation plays once and then tirador returns to
                // anim_parado. The shot itself is moved by the stage-root listener, not by this
                // zone.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1f);
                // Removing all eleven zones lets one shooting animation play per tap until the
                // collision pass or the reload box adds them back. zona12 is not in this list, so
                // the bottom strip stays active between shots.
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
        //zona 2
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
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
        //zona 3
        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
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
        getStage().addActor(zona3);
        //zona 4
        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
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
        //zona 5
        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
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
        //zona 6
        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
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
        //zona 7
        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1f);
                // zona7 also rebuilds raya1 at x 1000 as a 2x500 line, further right than the line
                // at x 950 made in setUpMenu.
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
        //zona 8
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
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
        //zona 9
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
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
        //zona 10
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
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
        //zona 11
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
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
        //zona 12
        zona12 = new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona12.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // This zone's listener runs before the stage-root listener for the same touch, so
                // mira has not yet received this touch's move. If mira still has actions from an
                // earlier tap, it is left alone; otherwise it is taken off the stage for the
                // duration of the press.
                if (mira.hasActions()) return;
                mira.remove();


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Only a crosshair that the press removed is replaced, with a new 30x30 mira at
                // the screen centre. The move the root listener gave to the removed one goes with
                // it.
                if (mira.getStage() != null) return;
                // Recreate the crosshair in the centre of the screen
                float heartWidth = 30;
                float heartHeight = 30;
                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);

                float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;

                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);

            }
        });
        getStage().addActor(zona12);


        // Home button, 90x90 at (800, 450) scaled. Releasing it replaces the screen with a new
        // PRUEBAS3, which rebuilds everything and resets both counters.
        ButtonGame btnHome = MenuCreator.createCustomGameButton(null, Assets.img_negro, Assets.img_taco, 90, 90, true);
        btnHome.setPosition(800 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        btnHome.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                getGame().setScreen(new PRUEBAS3(getGame(), "All tests screen"));
            }
        });
        getStage().addActor(btnHome);
    }

    /**
     * Registers a listener on the stage root, so it is notified after the touched actor's own
     * listeners. Taps on zones or on the reload box therefore also move the crosshair and shots.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                float destX = x;
                float destY = y;

                MoveTo(destX, destY, 0);
                // mira takes 0.1 s to reach the touch point and each shot 0.09 s, so a shot
                // arrives just before the crosshair. A parked shot ignores the action because it
                // is not on the stage. Shot and mira both end with their corner on the touch
                // point, which is how a shot that meets no target comes to overlap mira and count
                // as a miss.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                // Before any first-shot branch, bala2 is the parked 35x35 actor from setUpMenu, so
                // the first tap moves only bala.
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float destX, float destY, float f) {
                return null;
            }
        });


    }

    /**
     * Stops and releases disparo and cargar when the screen is disposed.
     */
    @Override
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }
	
}
