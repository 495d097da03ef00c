/*
 * Runs one level of a touch shooting game on a libGDX stage. Birds fly scripted paths, and the
 * player taps zones to fire a pellet from the shooter toward the tap. Every frame, checkCollision
 * reacts to what the pellets, birds, falling bodies and marks are touching. The constructor builds
 * every actor in a fixed order. After that, checkCollision and the anonymous touch listeners share
 * and reassign the same actor fields. Each load gives two shots, bala and then bala2, and after
 * the second shot a reload box must be touched to restore the zones, the shells and a fresh bala.
 * Twenty hits store 4 under nivel_cazador, and either 20 hits or 6 misses fade the screen to black
 * and switch to Pantalla_esperto.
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
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * getStage and getGame come from AbstractScreen. setUpScreenElements, setUpMenu and setUpInfoPanel
 * are overridden hooks, and the constructor below calls them itself. All state lives in the
 * package-private fields, which the listeners and checkCollision replace freely, so any reference
 * to an actor kept elsewhere can go stale after one frame.
 */
public class Nivel_4E extends AbstractScreen implements IScreen {

	/**
	 * Hit counter. Every branch of checkCollision that brings down a bird adds one to abatidas,
	 * then ends the level if the new value equals 20. It starts at 0 and rises by exactly one per
	 * branch, so the twentieth hit triggers the ending once. Later hits pass 20 and do not trigger
	 * it again.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Miss counter. falladas rises when a pellet reaches the crosshair without first touching a
	 * bird, and when paloma2 reaches raya_iz or paloma6 reaches raya_de. Each of those four
	 * branches compares it with 6 right after its own increment.
	 */
	private FallosActor fallos;
	/**
	 * Level label showing nivel 4. It is taken off the stage the first time paloma touches raya2
	 * and is never put back.
	 */
	private MarcadorActor marcador;
	/**
	 * Preferences file named nivel_cazador. Only the win branches write to it: they store the long
	 * 4 under the same key and flush immediately, so the value is written before the six-second
	 * fade begins.
	 */
	private Preferences prefese;
	
	// Actors	
	EmptyAbstractActor mira;
	/**
	 * First pellet of a load. The stage listener moves it to every tap. Once it touches a bird or
	 * the crosshair, the field is pointed at a new 20x20 actor that is never added to the stage.
	 * The stage does not act detached actors, so later taps no longer move it. A reload touch puts
	 * a fresh on-stage pellet back in this field.
	 */
	EmptyAbstractActor bala;
	/**
	 * Second pellet of a load. It starts as a detached 35x35 placeholder and becomes a real 5x5
	 * pellet beside the shooter only after the first pellet lands somewhere. When it lands in
	 * turn, it is swapped for another detached actor and a reload box appears.
	 */
	EmptyAbstractActor bala2;
	/**
	 * Bodies lying on the ground. Each one is created fresh when the matching falling actor
	 * touches its ground line. None of them is ever removed, so bodies pile up across waves.
	 */
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertapaloma2;
	EmptyAbstractActor muertapaloma3;
	EmptyAbstractActor muertapaloma4;
	EmptyAbstractActor muertapaloma6;
	EmptyAbstractActor muertaperdiz;
	EmptyAbstractActor muertaperdiz2;
	/**
	 * Full-screen black overlay. It is added first and made transparent at once, and it is faded
	 * to opaque over six seconds when the level ends.
	 */
	EmptyAbstractActor negro;
	EmptyAbstractActor recarga;
	/**
	 * Stubble image at the lower right. It is added to the stage again each time a new partridge
	 * is placed.
	 */
	EmptyAbstractActor rastrojo;
	/**
	 * Shell icons for the two shots of a load, at x 35 and x 10 scaled. After a shot lands, the
	 * matching field is pointed at a detached placeholder. A reload touch creates and adds two new
	 * icons without touching the old ones.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	/**
	 * Boundary marks at x -50 and x 1150 scaled. paloma2 touching raya_iz or paloma6 touching
	 * raya_de counts as a miss. paloma6bis touching raya_de is only removed.
	 */
	EmptyAbstractActor raya_iz;
	EmptyAbstractActor raya_de;
	/**
	 * Vertical marks that track paloma across the scene. Touching raya1 (x 950) swaps the shooter
	 * pose and places raya2 at x 550. Touching raya2 swaps the pose again and recreates raya1 at
	 * 950 and raya3 at 350. Each spent mark's field is pointed at a detached 20x20 actor, so its
	 * branch reacts once per crossing.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	/**
	 * Ground lines, 900 wide and 1 high. linea150 is at y 120, linea170 at y 170 and linea190 at y
	 * 190, all scaled. The first seven branches of checkCollision stop falling bodies on them.
	 */
	EmptyAbstractActor linea150;
	EmptyAbstractActor linea170;
	EmptyAbstractActor linea190;
	/**
	 * sentado is a looping figure placed beside the shooter. tirador is the 196x202 shooter at x
	 * 360. It is replaced by a new actor each time its pose changes, and zona11 is kept over it.
	 */
	EmptyAbstractActor sentado;
	EmptyAbstractActor tirador;
	/**
	 * Tap zones. zona1 to zona11 fire a shot and hide themselves on touch. zona12, the bottom
	 * strip, only lifts and restores the crosshair. Their order among the stage's children decides
	 * which zone receives a tap where two of them overlap.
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
	 * Three oak images over the background. encina1 is added to the stage again after new birds
	 * appear throughout the file.
	 */
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	
	/**
	 * Main dove. A pellet hitting it starts a whole new wave: every bird is removed and given a
	 * new path. No other target's hit resets the rest.
	 */
	Paloma paloma;
	/**
	 * Second dove. It counts as a miss if it reaches raya_iz. After each hit or escape it is
	 * parked, detached, at (1300, 1300) scaled.
	 */
	Paloma2 paloma2;
	/**
	 * Birds driven by scripted action paths. paloma3 and paloma4 scale up to 1.4 and then 2.0
	 * while they move. paloma6 crosses from the left. paloma6bis is respawned where paloma6 was
	 * each time a new wave starts. perdiz starts below the ground and moves up. perdiz2 enters
	 * from far right.
	 */
	Tren paloma3;
	Tren paloma4;
	Tren paloma6;
	Tren paloma6bis;
	Tren perdiz;
	Tren perdiz2;
	/**
	 * Falling bodies. A hit creates one at the bird's position, with a two-second downward move.
	 * When it touches its ground line it is removed, a ground body is placed there, and the field
	 * gets a parked detached Muerta so that landing is handled only once.
	 */
	Muerta abatida;	
	Muerta abatida2;
	Muerta abatida3;
	Muerta abatida4;
	Muerta abatida6;
	Muerta bajada;
	Muerta bajada2;
	
	
	// Sound interface
	Sound disparo;
	/**
	 * Reload sound, played at full volume by every reload box touch. It is stopped and disposed
	 * both in dispose and in the end-of-level runnables.
	 */
	Sound cargar;
	/**
	 * Flap sound, played whenever a new wave starts. A hit on perdiz by the first pellet stops it.
	 */
	Sound aleteo;
	Sound aleteo2;	
	
	// Actions and animations
	AlphaAction alpha ;
	/**
	 * Fade used by the ending branches. Each ending builds a new one that takes the overlay to
	 * alpha 1 over six seconds.
	 */
	AlphaAction alpha2 ;	

	

	/**
	 * The setup order matters. setUpScreenElements creates encina1 before setUpPaloma adds it
	 * again. setUpMenu creates tirador, both pellets, the marks and the ground lines that
	 * checkCollision and the listeners read. mira is created last, so it is added after the zones
	 * and drawn above them. No collision check runs until the first render, by which point every
	 * field checkCollision reads has been set.
	 */
	public Nivel_4E(Game game, String screenName) {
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
		// fondo negro
		negro = new EmptyAbstractActor(990f, 590f, true);
		// The overlay is positioned at 0 times the ratios, so it always starts at the origin
		// whatever the ratios are.
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition( AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		// A zero-length AlphaAction sets the overlay fully transparent on its first act, so the
		// black actor is invisible during play until an ending fades it in.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// fondo
		setBackgroundTexture(Assets.img_fondo);
		
		// Sizes are raw numbers, but positions are multiplied by the world ratios. With both
		// ratios at 1, encina3 sits at (680, 140), encina2 at (340, 180) and encina1 at (480,
		// 130).
		encina3 = new EmptyAbstractActor(281.f, 281.f, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition( 680f*AppSettings.getWorldPositionXRatio(), 140f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina3);
		
		encina2 = new EmptyAbstractActor(235.f, 193.f, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition( 340f*AppSettings.getWorldPositionXRatio(), 180f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina2);
		
		encina1 = new EmptyAbstractActor(288.f, 291.f, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition( 480f*AppSettings.getWorldPositionXRatio(), 130f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina1);
		
	}	
	
	/**
	 * Starts the first two birds: paloma6 enters from the left after a delay, and paloma enters
	 * from the right. Start positions are scaled by the ratios, but every move target in the
	 * actions is a raw number. With ratios other than 1, the paths are therefore not proportional
	 * to the start points.
	 */
	private void setUpPaloma() {
		paloma6 = new Tren (75f, 83f, true);
		paloma6.setPosition( -250f*AppSettings.getWorldPositionXRatio(), 520f*AppSettings.getWorldPositionYRatio());
		paloma6.setAnimation(Assets.anim_paloma3, true, true);
		// With ratios of 1, paloma6 waits 1.5 s at (-250, 520), reaches (370, 330) after another
		// 1.7 s, and reaches (1220, 580) after 2.4 s more. That last step crosses raya_de at x
		// 1150, so an unshot paloma6 adds a miss near the end of its path.
		paloma6.addAction(Actions.sequence(
				Actions.delay(1.5f),
				Actions.moveBy(620f, -190f,1.7f),
				Actions.moveBy(850f, 250f,2.4f)));
		paloma6.velocidad.x=50;
		getStage().addActor(paloma6);
		// encina1 is already on the stage. This call is repeated after new birds throughout the
		// file. Whether it changes draw order depends on how Group.addActor treats an actor that
		// already has this parent.
		getStage().addActor(encina1);
		
		paloma = new Paloma (75f, 75f, true);
	    paloma.setPosition( 1500f*AppSettings.getWorldPositionXRatio(), 320f*AppSettings.getWorldPositionYRatio());
	    paloma.setAnimation(Assets.anim_paloma, true, true);
	    // moveTo is absolute and moveBy is relative. The dove jumps toward (1050, 150) in 1 s,
	    // reaches (950, 300) after 3 s more and (650, 230) after 3 s more. With a ratio of 1, it
	    // meets raya1 at x 950 as the second step ends.
	    paloma.addAction(Actions.sequence(
				Actions.moveTo(1050f, 150f, 1f),
				Actions.moveBy(-100f, 150f, 3f),
				Actions.moveBy(-300f, -70f,3f)));
	    float rndSpeed = 300f;
	    paloma.startMoving(getStage().getWidth(), rndSpeed, true); 	
	    getStage().addActor(paloma);
	}
	
	@Override
	public void setUpMenu() {
		
		// Every falling body and second-wave bird starts as a detached 135x135 placeholder at
		// (1300, 300) scaled. checkCollision tests all of these fields every frame from the first
		// render, so each one must hold an actor before any real bird is shot.
		abatida = new Muerta(135f, 135f, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida2 = new Muerta(135f, 135f, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida3 = new Muerta(135f, 135f, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida4 = new Muerta(135f, 135f, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida6 = new Muerta(135f, 135f, false);
		abatida6.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		bajada = new Muerta(135f, 135f, false);
		bajada.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		bajada2 = new Muerta(135f, 135f, false);
		bajada2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma2 = new Paloma2 (135f, 135f, false);
		paloma2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma3 = new Tren (135f, 135f, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma4 = new Tren (135f, 135f, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma6bis = new Tren (135f, 135f, false);
		paloma6bis.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		perdiz = new Tren (135f, 135f, false);
		perdiz.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		perdiz2 = new Tren (135f, 135f, false);
		perdiz2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		
		// Placeholder second pellet, not added to the stage, so taps before the first shot lands
		// do not move anything visible for it.
		bala2 = new EmptyAbstractActor(35f, 35f, false);
		// raya2 and raya3 start as detached placeholders. They are only positioned as real marks
		// when paloma crosses raya1 or raya2.
		raya2 = new EmptyAbstractActor(20f, 20f, false);
		
		raya3 = new EmptyAbstractActor(20f, 20f, false);
				
		// Each ground line is a 900x1 strip starting at x 0. The falling bodies' moves carry them
		// down through these heights, so the landing branches fire partway through each fall.
		linea150 = new EmptyAbstractActor (900f, 1f, true);
		linea150.setPosition(0f*AppSettings.getWorldPositionXRatio(), 120f*AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea150);
				
		linea170 = new EmptyAbstractActor (900f, 1f, true);
		linea170.setPosition(0f*AppSettings.getWorldPositionXRatio(), 170f*AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea170);
				
		linea190 = new EmptyAbstractActor (900f, 1f, true);
		linea190.setPosition(0f*AppSettings.getWorldPositionXRatio(), 190f*AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea190);
		
		// sentado at (415, 20) and tirador at (360, 0), scaled. tirador's position and size are
		// read later to place each new pellet.
		sentado = new EmptyAbstractActor (99f, 121f, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);	
		sentado.setPosition(415f*AppSettings.getWorldPositionXRatio(),20f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);		
				
		tirador = new EmptyAbstractActor (196f, 202f, true);
		tirador.setAnimation(Assets.anim_parado, true, true);	
		tirador.setPosition(360f*AppSettings.getWorldPositionXRatio(),0f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		
		// The pellet starts beside the shooter. Y is 0 + 196/5 = 39.2, taken from the width, and X
		// is 360 times the ratio plus 202/5 = 40.4, taken from the height. With a ratio of 1 the
		// pellet starts at (400.4, 39.2).
		bala = new EmptyAbstractActor(5f, 5f, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY()+(tirador.getWidth()/5f));
		bala.setX(tirador.getX()+(tirador.getHeight()/5f));
		getStage().addActor(bala);
		
		// raya1 is 2 wide and 1000 tall at x 950 scaled, so paloma meets it whatever its height as
		// it passes.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
		raya1.setPosition(950f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		// raya_iz sits just past the left edge at x -50, and raya_de at x 1150 scaled, so birds
		// only touch them as they leave the scene.
		raya_iz = new EmptyAbstractActor(2f, 1000f, true);
		raya_iz.setPosition(-50f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		raya_de = new EmptyAbstractActor(2f, 1000f, true);
		raya_de.setPosition(1150f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);		
		
		// Shell icons share y 10; cartucho1 is at x 35 and cartucho2 at x 10. Each is 21x45, so
		// they sit side by side at the lower left.
		cartucho1 = new EmptyAbstractActor(21f, 45f, true);
		cartucho1.setPosition(35f* AppSettings.getWorldPositionXRatio(), 10f*AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21f, 45f, true);
		cartucho2.setPosition(10f* AppSettings.getWorldPositionXRatio(), 10f*AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		// Stubble image, 208x129, at the lower right (740, 0) scaled.
		rastrojo = new EmptyAbstractActor(208f, 129f, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(740f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);		
				
		// Marcadores
		puntuacion = new PuntuacionActor(new BitmapFont());
		// The three counters share x 10 and sit at y 110, 145 and 450 scaled, each with its own
		// default BitmapFont.
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(),110*AppSettings.getWorldPositionYRatio());
		// abatidas and falladas start at 0 here. The end checks compare them with 20 and 6 using
		// ==, so each ending fires on the exact step that reaches its value.
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio(),145*AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);	
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10*AppSettings.getWorldPositionXRatio(),450*AppSettings.getWorldPositionYRatio());
		marcador.nivel = 4;
		getStage().addActor(marcador);
		
		// This file and its key share the name nivel_cazador. It is read here only to be written
		// on a win.
		prefese = Gdx.app.getPreferences("nivel_cazador");
		// The four sounds are loaded from internal assets. The end-of-level runnables stop and
		// dispose all four. This screen's dispose handles disparo and cargar.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);

		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
		aleteo.setLooping(0, true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
	}	
	
	private void setUpActors() {
		// Cursor
		float heartWidth = 30f;
		// The crosshair is 30x30 and is created after every other actor, so it is drawn above the
		// zones.
		float heartHeight = 30f;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);  
		// Centering uses the screen size from AppSettings, not the stage size. For example, with
		// SCREEN_W at 800 the crosshair's x is 400 - 15 = 385.
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);		
	}

	// Main render method from LibGDX
	@Override
	public void render(float delta) {
		// The base render runs first, and then the collision checks run once per frame.
		super.render(delta);
		checkCollision();		
	}

	// Expert level 4 screen. checkCollision() runs the per-frame collision checks between
	// the targets, the shots and the aiming marks, and reacts to each hit or miss.
	private void checkCollision() {
		
		// Landing check for the dove body. The ground body is placed 20 above where abatida
		// touched the line. abatida is then pointed at a parked detached 80x80 Muerta, so the same
		// landing is not handled again next frame. For example, touching at y 110 leaves
		// muertapaloma at y 130.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida, this.linea150)){
			
			// abatida is removed from the stage first, but its coordinates are still read below.
			// Removing an actor from its parent does not change its position.
			this.abatida.remove();
			
			this.muertapaloma = new EmptyAbstractActor(50,50, true);
			this.muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			this.muertapaloma.setY(this.abatida.getY() + 20);
			this.muertapaloma.setX(this.abatida.getX());
			
			this.getStage().addActor(this.muertapaloma);
			
			this.abatida = new Muerta(80, 80, false);
			
			this.abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// Landing check for the second dove's body. It uses the same line as abatida but a smaller
		// 40x40 ground body, placed 25 above the touching point.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida2, this.linea150)){
			
			this.abatida2.remove();
			
			this.muertapaloma2 = new EmptyAbstractActor(40,40, true);
			this.muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			this.muertapaloma2.setY(this.abatida2.getY() + 25);
			this.muertapaloma2.setX(this.abatida2.getX());

			this.getStage().addActor(this.muertapaloma2);
			
			this.abatida2 = new Muerta(80, 80, false);
			
			this.abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// abatida6 lands on linea170 rather than linea150. Its ground body goes 20 below and 10 to
		// the right: touching at (400, 150) puts muertapaloma6 at (410, 130).
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida6, this.linea170)){
			
			this.abatida6.remove();
			
			this.muertapaloma6 = new EmptyAbstractActor(45,45, true);
			this.muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
			this.muertapaloma6.setY(this.abatida6.getY() - 20);
			this.muertapaloma6.setX(this.abatida6.getX() + 10);
			
			this.getStage().addActor(this.muertapaloma6);
			
			this.abatida6 = new Muerta(80, 80, false);
			
			this.abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// abatida3 and abatida4 land on linea190, the highest line. Their 40x40 ground bodies go
		// 20 below the touching point.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida3, this.linea190)){
			
			this.abatida3.remove();
			
			this.muertapaloma3 = new EmptyAbstractActor(40,40, true);
			this.muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			this.muertapaloma3.setY(this.abatida3.getY() - 20);
			this.muertapaloma3.setX(this.abatida3.getX());
			
			this.getStage().addActor(this.muertapaloma3);
			
			this.abatida3 = new Muerta(80, 80, false);
			
			this.abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// The same landing as abatida3, but with anim_muerta3 for the ground body.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida4, this.linea190)){
			
			this.abatida4.remove();
			
			this.muertapaloma4 = new EmptyAbstractActor(40,40, true);
			this.muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
			this.muertapaloma4.setY(this.abatida4.getY() - 20);
			this.muertapaloma4.setX(this.abatida4.getX());
			
			this.getStage().addActor(this.muertapaloma4);
			
			this.abatida4 = new Muerta(80, 80, false);
			
			this.abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// Partridge body landing on linea150. Unlike the doves, its parked replacement is at
		// (1300, 1300) scaled rather than (1300, 300).
		if(CollisionDetector.getActorsCollisionFromRectangles(this.bajada, linea150)) {
			
			this.bajada.remove();
			
			this.muertaperdiz = new EmptyAbstractActor(50,50, true);
			this.muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
			this.muertaperdiz.setY(this.bajada.getY() + 20);
			this.muertaperdiz.setX(this.bajada.getX());
			
			this.getStage().addActor(this.muertaperdiz);
			
			this.bajada = new Muerta(80, 80, false);
			
			this.bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// Second partridge body, also on linea150. Its 55x55 ground body sits 25 above the
		// touching point.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.bajada2, linea150)) {
			
			this.bajada2.remove();
			
			this.muertaperdiz2 = new EmptyAbstractActor(55,55, true);
			this.muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
			this.muertaperdiz2.setY(this.bajada2.getY() + 25);
			this.muertaperdiz2.setX(this.bajada2.getX());
			
			this.getStage().addActor(this.muertaperdiz2);
			
			this.bajada2 = new Muerta(80, 80, false);
			
			this.bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		}
		
		// paloma crossing raya1 changes the shooter pose and places raya2 for the next crossing.
		// zona11 is taken off first so it can be put back above the new shooter.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya1)) {
						
			zona11.remove();
			tirador.remove();
			
			// The spent raya1 gets its texture region set with false, and then the field is
			// pointed at a detached 20x20 actor at the origin. The next frames test paloma against
			// that actor instead of the mark.
			this.raya1.setTextureRegion(Assets.img_raya_r, false);			
			raya1 = new EmptyAbstractActor(20,20, false);
						
			// The shooter is replaced rather than re-animated. The old one was removed above, and
			// the new one stands at the same (360, 0) playing anim_tirador1.
			tirador = new EmptyAbstractActor(196,202, true);		
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			// raya2 becomes a 2x1000 mark at x 550 scaled. The next branch tests paloma against
			// it.
			raya2 = new EmptyAbstractActor(2,1000, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			
			// zona11 covers the same 196x202 box as tirador. Removing it before the new shooter
			// and adding it after keeps it later among the children, so taps on the shooter still
			// land on zona11.
			getStage().addActor(zona11);	
				
		}
		
		// Second crossing. The level label is dropped, the shooter takes anim_tirador2, and raya1
		// and raya3 are recreated so the next crossings can fire.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya2)) {
			
			marcador.remove();
						
			zona11.remove();
			tirador.remove();
			this.raya2.setTextureRegion(Assets.img_raya_r, false);			
			raya2 = new EmptyAbstractActor(20,20, false);
						
			tirador = new EmptyAbstractActor(196,202, true);		
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			// raya1 returns at x 950 and raya3 appears at x 350, both 2x1000 and both added to the
			// stage. The sequence of poses can therefore repeat as paloma moves left again.
			raya1 = new EmptyAbstractActor(2,1000, true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			
			raya3 = new EmptyAbstractActor(2,1000, true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			
			getStage().addActor(zona11);	
			
		}
		
		// Third crossing. Only the pose changes, to anim_tirador3, and raya3 is spent until the
		// raya2 branch recreates it.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya3)) {
			
			zona11.remove();
			tirador.remove();
			
			this.raya3.setTextureRegion(Assets.img_raya_r, false);			
			raya3 = new EmptyAbstractActor(20,20, false);
			
			tirador = new EmptyAbstractActor(196,202, true);		
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			getStage().addActor(zona11);	
			
		}
		
		// paloma2 reaching the left boundary counts as an escape. The dove is parked, and the miss
		// counter rises.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma2, this.raya_iz)) {
						
			this.paloma2.remove();
		
			// Parked detached at (1300, 1300) scaled, away from raya_iz, so one escape is counted
			// only once.
			this.paloma2= new Paloma2(80, 80, false);
			this.paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());			
			
			fallos.falladas ++;
			
			// Six misses end the level without writing the preferences. The ending is shared with
			// the other failure and win branches.
			if(fallos.falladas == 6){
				
				// Ending steps: the main dove goes away, mira plays anim_mira_rota once and then
				// anim_vacia, and bala2 is pointed at a detached actor so no later tap moves an
				// on-stage second pellet.
				this.paloma.remove();
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				// alpha2 takes the overlay to full opacity over six seconds. The sequence built
				// below runs a Runnable after alpha2, so the screen switches only when the fade
				// completes.
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				// Runs once after the fade. It prints a console line, switches to Pantalla_esperto
				// with an empty name, and then stops and disposes all four sounds.
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
							
					}
				})));
					
			}
			
		}
		
		// paloma6 reaching the right boundary is also an escape. It is replaced by a parked
		// detached Tren and counted as a miss, with the same six-miss ending.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma6, this.raya_de)) {
			
			this.paloma6.remove();
			
			this.paloma6= new Tren(80, 80, true);
			this.paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());			
			
			fallos.falladas ++;
			
			if(fallos.falladas == 6){
				
				this.paloma.remove();
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
							
					}
				})));
					
			}
			
		}
		
		// paloma6bis leaving on the right is only removed. It adds no miss and its field is not
		// replaced, so an unshot paloma6bis keeps its last position.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma6bis, this.raya_de)) {
			
			this.paloma6bis.remove();
					
		}
		
		// First pellet hits the main dove, which starts a new wave. Every bird is cleared, bala2
		// is readied, a body falls from the dove, and all birds get new paths. The zones come
		// back, so no reload is needed.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.bala)){

			// The removals cover all birds and the cartucho1 icon. Birds still in flight vanish
			// without counting as misses.
			this.paloma.remove();
			this.paloma6.remove();
			this.paloma3.remove();
			this.paloma4.remove();
			this.perdiz.remove();
			this.perdiz2.remove();
			this.cartucho1.remove();
			this.paloma2.remove();
			
			
			// The used pellet's field becomes a detached 20x20 actor, so later taps do not move it
			// and this branch stops matching the spent pellet.
			this.bala.setTextureRegion(Assets.img_plomo, false);			
			this.bala = new EmptyAbstractActor(20,20, false);
	
			// bala2 is placed at tirador plus one eighth of each size: Y = 0 + 196/8 = 24.5 and X
			// = 360 times the ratio + 202/8 = 25.25. With a ratio of 1 that is (385.25, 24.5).
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			// paloma6bis is recreated at paloma6's last coordinates. paloma6 was removed above but
			// still holds its position. It flies to the raw point (1200, 500) in 2 s, which is
			// beyond raya_de, so it is removed there without a miss.
			this.paloma6bis.remove();
			paloma6bis = new Tren(75, 83, true);
			paloma6bis.setY(this.paloma6.getY());
			paloma6bis.setX(this.paloma6.getX());			
			paloma6bis.setAnimation(Assets.anim_paloma3, true, true);		
			paloma6bis.velocidad.x = 50f;
			paloma6bis.addAction(Actions.sequence(Actions.moveTo(1200, 500, 2)));			
			getStage().addActor(paloma6bis);
			
			// The body starts 10 below and 10 left of the dove and moves by (-250, -500) over 2 s.
			// From (590, 390) it ends near (340, -110), passing linea150 partway down.
			this.abatida = new Muerta(60, 60, true);
			this.abatida.setAnimation(Assets.anim_muerta, true, false);
			this.abatida.setY(this.paloma.getY() - 10);
			this.abatida.setX(this.paloma.getX() - 10);			
			this.abatida.addAction(Actions.sequence(Actions.moveBy(-250, -500, 2)));
			this.abatida.velocidad.y = -150f;
			this.getStage().addActor(abatida);	
			
			// With ratios of 1, paloma4 goes from (50, 850) to (100, 600) in 4 s, then to (250,
			// 280). A parallel ends when its longest child ends, so that step lasts 2.9 s while it
			// scales to 1.4. It then climbs to (340, 780), growing to 2.0.
			paloma4 = new Tren(75, 16, true);
			paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());			
			paloma4.setAnimation(Assets.anim_defrente, true, true);		
			paloma4.addAction(Actions.sequence(Actions.moveTo(100, 600, 4), Actions.parallel(Actions.moveBy(150,-320,2.6F), Actions.scaleTo(1.4F, 1.4F, 2.9f), Actions.rotateTo(-20, 2.3f)), Actions.parallel(Actions.moveBy(90, 500, 2.5f), Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo(0f, 1f))));			
			getStage().addActor(paloma4);
			
			// paloma3 follows a similar path from (100, 750): to (400, 600) in 4 s, down to (350,
			// 260) while scaling to 1.4, then up to (360, 760) while growing to 2.0.
			paloma3 = new Tren(75, 16, true);
			paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());			
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.moveTo(400, 600, 4), Actions.parallel(Actions.moveBy(-50,-340, 2.6f), Actions.scaleTo(1.4F, 1.4F, 2.9f), Actions.rotateTo(10, 1.5f)), Actions.parallel(Actions.moveBy(10, 500, 2.5f), Actions.scaleTo(2.0f, 2.0f, 1.5f), Actions.rotateTo(0f, 0.1f))));			
			getStage().addActor(paloma3);
			
			// The new paloma6 drifts from (-250, 580) to (-50, 450) over 8.6 s, then to (550,
			// 300), (1300, 500) and (1850, 510). The third step crosses raya_de, so it counts as a
			// miss unless shot first.
			paloma6 = new Tren(75, 83, true);
			paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());			
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x = 50f;			
			paloma6.addAction(Actions.sequence(Actions.moveTo(-50,450, 8.6f), Actions.moveBy(600,-150,1.7f), Actions.moveBy(750, 200,2.8f), Actions.moveBy(550, 10,3.0f)));			
			getStage().addActor(paloma6);
			
			
			getStage().addActor(encina1);
			
			// perdiz starts at (850, -100), below the ground. It rises to (860, -10) in 1.2 s,
			// then reaches (710, 140) while tilting to 15 degrees, then flies to (-70, 890) over 4
			// s.
			perdiz = new Tren(77, 72, true);
			perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());			
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50f;
			perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90,1.2f), Actions.parallel(Actions.moveBy(-150,150, 1), Actions.rotateTo(15, 0.2f)), Actions.parallel(Actions.moveBy(-780,750, 4), Actions.rotateTo(5, 0.5f))));
			getStage().addActor(perdiz);
			
			// The flap sound starts with this wave. The first-pellet hit on perdiz stops it.
			aleteo.play();
			
			getStage().addActor(rastrojo);
						
			// The new main dove goes from (1500, 320) to (1100, 450) in 8 s, then to (1000, 200)
			// and (700, 350). It meets raya1 during the second step when the ratio is 1.
			paloma = new Paloma(75, 75, true);			
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());			
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction(Actions.sequence(Actions.moveTo(1100, 450, 8), Actions.moveBy(-100,-250,2), Actions.moveBy(-300, 150,2)));
			paloma.startMoving(getStage().getWidth(), 300, true);
			getStage().addActor(paloma);
					
			// The new second dove goes from (1500, 220) to (1200, 150) in 1 s, then to (1000,
			// 350), then to (600, 200) while tilting to 20 degrees.
			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());			
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1200,150,1), Actions.moveBy(-200, 200,2), Actions.parallel(Actions.moveBy(-400, -150,2),Actions.rotateTo(20, 0.1f))));
			paloma2.startMoving(getStage().getWidth(), 300, true);
			getStage().addActor(paloma2);
			
			// The hit is counted after the new wave is in place, so the win check below sees this
			// hit included.
			puntuacion.abatidas++;
			
			// The zones were hidden when the shot was fired. Removing and then adding each one
			// appends it to the end of the stage's children, in order zona1 to zona11. That keeps
			// them drawn above the new birds, and the stage tries them first when hit-testing the
			// next tap.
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win after the twentieth hit. The level number is saved and flushed before the same
			// fade-and-switch ending used for failures.
			if(puntuacion.abatidas==20) {
				
				// putLong and flush write the value right away, so leaving through the fade keeps
				// it.
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				// Only the main dove is removed. The other birds of the wave keep flying behind
				// the fade.
				this.paloma.remove();
				
								
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// First pellet hits the second dove. This does not reset the wave: only this dove falls
		// and is parked, and bala2 is readied for the second shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma2, this.bala)){

			this.paloma2.remove();
					
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			// The spent shell icon is given a texture region with false, and its field is pointed
			// at a detached 20x20 actor. A reload creates new icons rather than reusing this one.
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			// The body starts 10 below and 10 left of the dove and moves by (-200, -350) over 2 s
			// toward linea150.
			this.abatida2 = new Muerta(60, 60, true);
			this.abatida2.setAnimation(Assets.anim_muerta, true, false);
			this.abatida2.setY(this.paloma2.getY() - 10);
			this.abatida2.setX(this.paloma2.getX() - 10);			
			this.abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
			this.abatida2.velocidad.y = -150f;
			this.getStage().addActor(abatida2);					
			
			// The dove is replaced by a 0x0 detached Paloma2 parked at (1300, 1300) scaled. Until
			// the next wave it cannot reach raya_iz, so it cannot add a miss.
			this.paloma2 = new Paloma2(0,0,false);
			this.paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
			puntuacion.abatidas++;
			
			zona1.remove();
			// The same re-adding of the zones as in the main dove's branch, so they come back
			// above the falling body for the second shot.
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check, identical to the main dove's branch. Any target's hit can be the
			// twentieth.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
				
				
				
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
						
					}
				})));
				
								
			}
		
		}	
		
		// First pellet hits paloma3. Its body uses anim_abatidadf and starts 30 below and 30 to
		// the right of the bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma3, this.bala)){

			this.paloma3.remove();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			this.abatida3 = new Muerta(60, 60, true);
			this.abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			this.abatida3.setY(this.paloma3.getY() - 30);
			this.abatida3.setX(this.paloma3.getX() + 30);			
			// The body drops by (10, -350) over 2 s and lands on linea190, the highest line. For
			// example, starting at y 430 it touches y 190 partway down.
			this.abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
			this.abatida3.velocidad.y = -150f;
			this.getStage().addActor(abatida3);
			
			// encina1 is added again after the falling body, as with the birds.
			getStage().addActor(encina1);
			
			// Parked as a 0x0 detached Tren, so this branch does not fire again until the next
			// wave builds a new paloma3.
			this.paloma3 = new Tren(0, 0, false);
			this.paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
				
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
											
					}
				})));
				
								
				
			}
		
		}
		
		// First pellet hits paloma4. Its 51x50 body starts 30 below and 30 to the right and falls
		// by (10, -300), landing on linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma4, this.bala)){

			this.paloma4.remove();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			this.abatida4 = new Muerta(51, 50, true);
			this.abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			this.abatida4.setY(this.paloma4.getY() - 30);
			this.abatida4.setX(this.paloma4.getX() + 30);			
			this.abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
			this.abatida4.velocidad.y = -150f;
			this.getStage().addActor(abatida4);
			
			getStage().addActor(encina1);
			
			// Unlike paloma3, the parked paloma4 placeholder is 80x80. Both sit detached at (1300,
			// 1300) scaled.
			this.paloma4 = new Tren(80, 80, false);
			this.paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
										
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
						
					}
				})));
								
			}
		
		}
		
		// First pellet hits paloma6. This stops it from reaching raya_de, so it adds a hit instead
		// of a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma6, this.bala)){

			this.paloma6.remove();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			this.abatida6 = new Muerta(55, 55, true);
			this.abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			this.abatida6.setY(this.paloma6.getY() -10);
			this.abatida6.setX(this.paloma6.getX() + 10);			
			// This body falls to the right, by (250, -300) over 2 s, with a single move instead of
			// a sequence. It lands on linea170.
			this.abatida6.addAction(Actions.moveBy(250, -300, 2));
			this.abatida6.velocidad.y = -150f;
			this.getStage().addActor(abatida6);
			
			getStage().addActor(encina1);
			
			this.paloma6 = new Tren(80, 80, false);
			this.paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));
				
								
				
			}
		
		}
		
		// First pellet hits paloma6bis. The body is stored in abatida6 as well, so if paloma6's
		// body is still falling, that earlier actor stays on the stage but is no longer tested
		// against linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma6bis, this.bala)){

			this.paloma6bis.remove();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			this.abatida6 = new Muerta(55, 55, true);
			this.abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			this.abatida6.setY(this.paloma6bis.getY() -10);
			this.abatida6.setX(this.paloma6bis.getX() + 10);			
			this.abatida6.addAction(Actions.moveBy(250, -300, 2));
			this.abatida6.velocidad.y = -150f;
			this.getStage().addActor(abatida6);
			
			getStage().addActor(encina1);
			
			// Parked like paloma6, at (1300, 1300) scaled. The next wave's new paloma6bis replaces
			// it.
			this.paloma6bis = new Tren(80, 80, false);
			this.paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));
				
								
				
			}
		
		}
		
		// First pellet hits the rising partridge. The flap sound started with its wave is stopped
		// here.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.perdiz, this.bala)){

			this.perdiz.remove();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
			
			this.aleteo.stop();
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/8);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/8);
				
			this.getStage().addActor(bala2);
			
			// The partridge body starts 15 above the bird and moves by (-50, -300) over 2 s,
			// landing on linea150 as bajada.
			this.bajada = new Muerta(55, 55, true);
			this.bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			this.bajada.setY(this.perdiz.getY() + 15);
			this.bajada.setX(this.perdiz.getX());			
			this.bajada.addAction(Actions.moveBy(-50, -300, 2));
			this.bajada.velocidad.y = -150f;
			this.getStage().addActor(bajada);
			
			// The parked perdiz is placed at (1300, 1300) scaled, detached, until the next wave.
			this.perdiz = new Tren(80, 80, false);
			this.perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
					}
				})));				
								
			}
		
		}
		
		// First pellet hits perdiz2. aleteo2 is stopped here, and bala2 is a 10x10 pellet at the
		// fixed point (440, 80) scaled instead of an offset from the shooter.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.perdiz2, this.bala)){

			this.perdiz2.remove();
			this.aleteo2.stop();
			
			this.bala.setTextureRegion(Assets.img_plomo, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(10,10, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			this.bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
				
			this.getStage().addActor(bala2);
			
			// The 66x80 body starts 20 below and 20 left of the bird and moves by (-250, -300),
			// landing on linea150.
			this.bajada2 = new Muerta(66, 80, true);
			this.bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			this.bajada2.setY(this.perdiz2.getY() - 20);
			this.bajada2.setX(this.perdiz2.getX() - 20);		
			this.bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2)));
			this.bajada2.velocidad.y = -150f;
			this.getStage().addActor(bajada2);
			
			this.perdiz2 = new Tren(80, 80, false);
			this.perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
					}
				})));
				
								
				
			}
		
		}
		
		// The first pellet reached the crosshair without touching any bird in this frame. Every
		// bird check above runs first and retires bala on a hit, so a hit and a miss are never
		// counted for the same pellet.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.mira, this.bala)){

			// The crosshair plays anim_mira_rota once and then returns to anim_mira, so play
			// continues with the second shot.
			this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			
			this.bala.setTextureRegion(Assets.img_cartucho, false);
			this.bala = new EmptyAbstractActor(20,20, false);
			this.cartucho1.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho1 = new EmptyAbstractActor(20,20, false);
					
			this.bala2 = new EmptyAbstractActor(5,5, true);
					
			this.bala2.setTextureRegion(Assets.img_plomo, true);
				
			// bala2 is placed at one fifth of the shooter's sizes rather than one eighth. With a
			// ratio of 1 that is (400.4, 39.2), the same start point bala used.
			this.bala2.setY(this.tirador.getY()+ this.tirador.getWidth()/5);
			this.bala2.setX(this.tirador.getX()+ this.tirador.getHeight()/5);
				
			this.getStage().addActor(bala2);
			
			// Counted as a miss. The zones below come back so the second shot can be taken.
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
				
			this.getStage().addActor(zona1);
			this.getStage().addActor(zona2);
			this.getStage().addActor(zona3);
			this.getStage().addActor(zona4);
			this.getStage().addActor(zona5);
			this.getStage().addActor(zona6);
			this.getStage().addActor(zona7);
			this.getStage().addActor(zona8);
			this.getStage().addActor(zona9);
			this.getStage().addActor(zona10);
			this.getStage().addActor(zona11);
			
			// Sixth miss. Like the escape branches, it ends without saving progress.
			if(fallos.falladas == 6){
				
				this.paloma.remove();
				
				
				this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				this.bala2.setTextureRegion(Assets.img_plomo, false);
				this.bala2 = new EmptyAbstractActor(20,20, false);
						 
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
					
			}
			
		}
		
		// Second pellet hits the main dove. A new wave starts as in the first-pellet branch, but
		// the zones stay hidden and a reload box appears, so the player must reload before the
		// next shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.bala2)){

			this.paloma.remove();
			this.paloma6.remove();
			this.paloma3.remove();
			this.paloma4.remove();
			this.perdiz.remove();
			// perdiz is parked at (1300, 1300) scaled, detached, because this wave does not
			// recreate it. Only perdiz2 appears.
			this.perdiz = new Tren(80, 80, false);
			this.perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			this.perdiz2.remove();
			
			this.paloma2.remove();
			// bala2 becomes a detached 5x5 actor and cartucho2 a detached 5x20 actor, so both
			// shells now read as spent until the reload builds new ones.
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			// paloma6bis is respawned at paloma6's last coordinates and sent to (1200, 500), as in
			// the first-pellet branch.
			this.paloma6bis.remove();
			paloma6bis = new Tren(75, 83, true);
			paloma6bis.setY(this.paloma6.getY());
			paloma6bis.setX(this.paloma6.getX());			
			paloma6bis.setAnimation(Assets.anim_paloma3, true, true);		
			paloma6bis.velocidad.x = 50f;
			paloma6bis.addAction(Actions.sequence(Actions.moveTo(1200, 500, 2)));			
			getStage().addActor(paloma6bis);
			
			this.abatida = new Muerta(60, 60, true);
			this.abatida.setAnimation(Assets.anim_muerta, true, false);
			this.abatida.setY(this.paloma.getY() - 10);
			this.abatida.setX(this.paloma.getX() - 10);			
			// This body falls a shorter distance than in the first-pellet branch, by (-150, -300)
			// over 2 s.
			this.abatida.addAction(Actions.sequence(Actions.moveBy(-150, -300, 2)));
			this.abatida.velocidad.y = -150f;
			this.getStage().addActor(abatida);	
			
			// The crosshair switches to anim_vacia until the reload's touchUp builds a new one.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// paloma4 waits 3.3 s at (100, 850). It then moves by (150, -480) to (250, 370) while
			// scaling to 1.4 and tilting to -20, then climbs to (340, 970) while growing to 2.0.
			paloma4 = new Tren(75, 16, true);
			paloma4.setPosition(100 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());			
			paloma4.setAnimation(Assets.anim_defrente, true, true);		
			paloma4.addAction(Actions.sequence(Actions.delay(3.3f), Actions.parallel(Actions.moveBy(150,-480,2.6F), Actions.scaleTo(1.4F, 1.4F, 2.9f), Actions.rotateTo(-20, 2.3f)), Actions.parallel(Actions.moveBy(90, 600, 3.5f), Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo(0f, 1f))));			
			getStage().addActor(paloma4);
			
			// paloma3 waits 3.1 s at (100, 750). It then moves to (450, 430), scaling to 1.4, then
			// climbs to (460, 930) while growing to 2.0.
			paloma3 = new Tren(75, 16, true);
			paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());			
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.delay(3.1f), Actions.parallel(Actions.moveBy(350,-320,2.6F), Actions.scaleTo(1.4F, 1.4F, 2.9f), Actions.rotateTo(-10, 1.5f)), Actions.parallel(Actions.moveBy(10, 500, 3.5f), Actions.scaleTo(2.0f, 2.0f, 1.5f), Actions.rotateTo(0f, 0.1f))));			
			getStage().addActor(paloma3);
					
			
			// This paloma6 has velocidad.x set to -50 instead of 50. Its path goes from (-250,
			// 580) to (-100, 420) over 8.6 s, then to (550, 270), (1300, 470) and (1850, 480),
			// crossing raya_de on the third step.
			paloma6 = new Tren(75, 83, true);
			paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());			
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x = -50f;			
			paloma6.addAction(Actions.sequence(Actions.moveTo(-100,420, 8.6f), Actions.moveBy(650,-150,1.5f), Actions.moveBy(750, 200,2.5f), Actions.moveBy(550, 10,3.0f)));			
			getStage().addActor(paloma6);
			
			
			getStage().addActor(encina1);			
						
			// The new main dove goes from (1500, 320) to (1100, 450) in 8 s, then to (1000, 300)
			// and (800, 400).
			paloma = new Paloma(75, 75, true);			
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());			
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction(Actions.sequence(Actions.moveTo(1100, 450, 8), Actions.moveBy(-100,-150,2), Actions.moveBy(-200, 100,2)));
			paloma.startMoving(getStage().getWidth(), 300, true);
			getStage().addActor(paloma);
			
			// perdiz2 enters from (1785, 0) scaled, jumps to (1200, -50) in 0.8 s, climbs to (550,
			// 350) over 2.2 s after an instant -20 degree turn, then leaves toward (-750, 230)
			// while turning 30 degrees.
			perdiz2 = new Tren(61, 75, true);
			perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());			
			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50f;
			perdiz2.addAction(Actions.sequence(Actions.moveTo(1200,-50,0.8f), Actions.parallel(Actions.moveBy(-650, 400,2.2f), Actions.rotateBy(-20,0f)), Actions.parallel(Actions.rotateBy(30,0.2f), Actions.moveBy(-1300,-120,3f))));
			getStage().addActor(perdiz2);
			
			aleteo.play();
			
			getStage().addActor(rastrojo);
			
			// The new second dove goes from (1500, 220) to (1200, 420) in 1 s, then to (900, 320)
			// while tilting to 15 degrees, then to (500, 420) while tilting to -5.
			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());			
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1200,420,1), Actions.parallel(Actions.moveBy(-300, -100,2),Actions.rotateTo(15, 2f)), Actions.parallel(Actions.moveBy(-400, 100,2), Actions.rotateTo(-5, 2))));
			paloma2.startMoving(getStage().getWidth(), 300, true);
			getStage().addActor(paloma2);
			
			puntuacion.abatidas++;
			
			// The zones are removed but not added back. Only zona12 and the reload box added below
			// can receive taps until the reload's touchDown restores them.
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
				
			
			// The reload box is a local that shadows the field of the same name. The anonymous
			// listener captures this local, so touchUp removes exactly the box that was touched.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				// Reload starts on touch: the crosshair is lifted, the shooter is replaced with a
				// new one playing anim_recarga, both shell icons are rebuilt, and the reload sound
				// plays.
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					// The crosshair stays off the stage while the finger is down. touchUp adds a
					// new one at the center.
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					// New shell icons at the same places as in setUpMenu. The old icons are not
					// removed here.
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					
					cargar.play(1.0f);
					
					// All twelve zones are removed and added back, including zona12, so the zones
					// end up above the new shooter and above the reload box's siblings in the same
					// order as at setup.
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

				// On release, the box goes away, a new crosshair appears at the screen center, and
				// a new first pellet is placed beside the shooter. This finishes the reload.
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
						
					final float heartWidth = 30;
					final float heartHeight = 30;

					// Built the same way as in setUpActors, so each load starts with the crosshair
					// in the middle regardless of where the last tap was.
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					// The new pellet uses the one-fifth offsets. With a ratio of 1 it starts at
					// (400.4, 39.2), like the first pellet of the level.
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			// The box is added after the birds, so it is drawn above them and, being last, is the
			// first actor hit-tested at (10, 10).
			getStage().addActor(recarga);
						
			// Win check. It is placed after the reload box is added, so the box stays on screen
			// under the fade if this hit is the twentieth.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
			
		}
		
		// Second pellet hits the second dove. Only this dove falls, and a reload box is offered as
		// in every second-pellet hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma2, this.bala2)){

			this.paloma2.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			// The body starts 10 below and 10 left and falls by (-150, -300) over 2 s to linea150.
			this.abatida2 = new Muerta(60, 60, true);
			this.abatida2.setAnimation(Assets.anim_muerta, true, false);
			this.abatida2.setY(this.paloma2.getY() - 10);
			this.abatida2.setX(this.paloma2.getX() - 10);			
			this.abatida2.addAction(Actions.sequence(Actions.moveBy(-150, -300, 2)));
			this.abatida2.velocidad.y = -150f;
			this.getStage().addActor(abatida2);					
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// Parked as a 0x0 detached Paloma2 at (1300, 1300) scaled until the next wave.
			this.paloma2= new Paloma2(0,0,false);
			this.paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Same reload box as in the main dove's second-pellet branch. Its touchDown restores
			// zones and shells, and its touchUp restores the crosshair and the first pellet.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// Second pellet hits paloma3. Its 51x50 body starts 30 below and 30 right and drops by
		// (10, -350) to linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma3, this.bala2)){

			this.paloma3.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			this.abatida3 = new Muerta(51, 50, true);
			this.abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			this.abatida3.setY(this.paloma3.getY() - 30);
			this.abatida3.setX(this.paloma3.getX() + 30);			
			this.abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
			this.abatida3.velocidad.y = -150f;
			this.getStage().addActor(abatida3);
			
			getStage().addActor(encina1);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// Parked as a 0x0 detached Tren, away from the pellets, until the next wave.
			this.paloma3 = new Tren(0, 0, false);
			this.paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// Second pellet hits paloma4. Its 51x50 body drops by (10, -300) to linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma4, this.bala2)){

			this.paloma4.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			this.abatida4 = new Muerta(51, 50, true);
			this.abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			this.abatida4.setY(this.paloma4.getY() - 30);
			this.abatida4.setX(this.paloma4.getX() + 30);			
			this.abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
			this.abatida4.velocidad.y = -150f;
			this.getStage().addActor(abatida4);
			
			getStage().addActor(encina1);
			
			// Parked as an 80x80 detached Tren at (1300, 1300) scaled.
			this.paloma4 = new Tren(80, 80, false);
			this.paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
												
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// Second pellet hits paloma6. Its body falls right by (250, -300) to linea170, and the hit
		// prevents the escape miss at raya_de.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma6, this.bala2)){

			this.paloma6.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			this.abatida6 = new Muerta(55, 55, true);
			this.abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			this.abatida6.setY(this.paloma6.getY() -10);
			this.abatida6.setX(this.paloma6.getX() + 10);			
			this.abatida6.addAction(Actions.moveBy(250, -300, 2));
			this.abatida6.velocidad.y = -150f;
			this.getStage().addActor(abatida6);
			
			getStage().addActor(encina1);
			
			this.paloma6 = new Tren(80, 80, false);
			this.paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// Second pellet hits paloma6bis. Its body also goes into abatida6, so any earlier abatida6
		// still falling is no longer tested against linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.paloma6bis, this.bala2)){

			this.paloma6bis.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			this.abatida6 = new Muerta(55, 55, true);
			this.abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			this.abatida6.setY(this.paloma6bis.getY() -10);
			this.abatida6.setX(this.paloma6bis.getX() + 10);			
			this.abatida6.addAction(Actions.moveBy(250, -300, 2));
			this.abatida6.velocidad.y = -150f;
			this.getStage().addActor(abatida6);
			
			getStage().addActor(encina1);
			
			this.paloma6bis = new Tren(80, 80, false);
			this.paloma6bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// Second pellet hits perdiz. Unlike the first-pellet branch, the flap sound is not stopped
		// here.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.perdiz, this.bala2)){

			this.perdiz.remove();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(5,5, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(5,20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// The body starts 15 above the bird and moves by (-50, -300) to linea150 as bajada.
			this.bajada = new Muerta(55, 55, true);
			this.bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			this.bajada.setY(this.perdiz.getY() + 15);
			this.bajada.setX(this.perdiz.getX());			
			this.bajada.addAction(Actions.moveBy(-50, -300, 2));
			this.bajada.velocidad.y = -150f;
			this.getStage().addActor(bajada);
			
			this.perdiz = new Tren(80, 80, false);
			this.perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
																
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();					
					}
				})));
								
			}
		
		}
		
		// Second pellet hits perdiz2. aleteo2 is stopped, and the spent pellet and shell become
		// 20x20 detached actors.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.perdiz2, this.bala2)){

			this.perdiz2.remove();
			this.aleteo2.stop();
					
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(20,20, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(20,20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// The 66x80 body starts 20 below and 20 left and moves by (-250, -300) to linea150 as
			// bajada2.
			this.bajada2 = new Muerta(66, 80, true);
			this.bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			this.bajada2.setY(this.perdiz2.getY() - 20);
			this.bajada2.setX(this.perdiz2.getX() - 20);		
			this.bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2)));
			this.bajada2.velocidad.y = -150f;
			this.getStage().addActor(bajada2);
			
			this.perdiz2 = new Tren(80, 80, false);
			this.perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
							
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
				
			// This reload box differs from the others in one way: its touchUp places the new first
			// pellet at the fixed point (440, 80) scaled instead of beside the shooter.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					// Fixed start point, matching where the first-pellet perdiz2 branch puts
					// bala2.
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			
			// Win check for this branch, identical to the others.
			if(puntuacion.abatidas==20) {
				
				prefese.putLong("nivel_cazador", 4);
				prefese.flush();
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
				
								
				
			}
		
		}
		
		// The second pellet reached the crosshair without hitting a bird. This counts as a miss,
		// and because both shots are used, a reload box appears.
		if (CollisionDetector.getActorsCollisionFromRectangles(this.mira, this.bala2)){
		
			// The crosshair plays anim_mira_rota and then anim_vacia, leaving it blank until the
			// reload's touchUp builds a new one.
			this.mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			
			this.bala2.setTextureRegion(Assets.img_plomo, false);
			this.bala2 = new EmptyAbstractActor(20,20, false);
			this.cartucho2.setTextureRegion(Assets.img_cartucho, false);
			this.cartucho2 = new EmptyAbstractActor(20,20, false);
			
			// The miss is counted before the zones are removed. Only the reload box and zona12
			// stay usable.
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
			
			// Reload box identical to the other second-pellet branches.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196,202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					
					cartucho1 = new EmptyAbstractActor(21,45, true);
					cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.
							img_cartucho, true);
					getStage().addActor(cartucho1);
					
					cartucho2 = new EmptyAbstractActor(21,45, true);
					cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
											
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
					final float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					bala = new EmptyAbstractActor(5,5, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+ tirador.getWidth()/5);
					bala.setX(tirador.getX()+ tirador.getHeight()/5);
					
					getStage().addActor(bala);
					
				}
			});
			getStage().addActor(recarga);
			
			// Sixth miss. It ends the level with the same fade and switch as the escape branches.
			if(fallos.falladas == 6){
				
				this.paloma.remove();
								
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				this.getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_esperto(getGame(), ""));	
					
						disparo.stop();
						disparo.dispose();
						aleteo.stop();
						aleteo.dispose();
						cargar.stop();
						cargar.dispose();
						aleteo2.stop();
						aleteo2.dispose();
						
						
					}
				})));
					
			}
			
		}	
		
	}

    /**
     * Construye las zonas de disparo de la pantalla y sus oyentes de toque:
     * al tocar una zona el tirador dispara y se quitan las zonas.
     */
    @Override
    public void setUpInfoPanel() {


// The zones form a grid over the sky with two rows. The lower row spans y 140 to 330 and the upper
// row y 320 to 550, so the rows overlap by 10 and the later-added upper zone takes taps there.
// Columns start at x 0, 310, 460, 540 and 670 with widths 300, 140, 80, 120 and 300, leaving
// narrow gaps at 300 to 310 and 660 to 670.
zona1 = new EmptyAbstractActor(300, 190, true);
zona1.setTextureRegion(Assets.img_zona, true);
// Evaluates to ratio * 140. With a ratio of 1.5 that is 1500 * 140 / 1000 = 210.
zona1.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
getStage().addActor(zona1);

// Each zone plays its own shooter animation once, then returns to anim_parado. The stage listener
// still receives the same touch afterward and moves the crosshair and the pellets toward the tap.
zona1.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando1,true,Assets.anim_parado,true,false);
        disparo.play(1.0f);



        // All eleven firing zones are hidden at once, so a second tap cannot fire again before
        // checkCollision restores them after the pellet lands. zona12 is left in place.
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
// Upper-left zone, 300x230 at (0, 320) scaled. It is added after zona1, so in the strip from 320
// to 330 the tap goes to this zone.
zona2 = new EmptyAbstractActor(300, 230, true);
zona2.setTextureRegion(Assets.img_zona, true);
zona2.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
zona2.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando2,true,Assets.anim_parado,true,false);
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

// Lower zone of the second column, 140 wide from x 310. With a ratio of 1.5 its x is 1500 * 310 /
// 1000 = 465.
zona3 = new EmptyAbstractActor(140, 190, true);
zona3.setTextureRegion(Assets.img_zona, true);
zona3.setPosition(1000 * AppSettings.getWorldPositionXRatio()*310/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
zona3.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando3,true,Assets.anim_parado,true,false);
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
// Upper zone of the second column, at (310, 320) scaled, 140x230.
zona4 = new EmptyAbstractActor(140, 230, true);
zona4.setTextureRegion(Assets.img_zona, true);
zona4.setPosition(1000 * AppSettings.getWorldPositionXRatio()*310/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);

zona4.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando4,true,Assets.anim_parado,true,false);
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

            // Narrow lower zone, 80 wide from x 460, ending where zona9 starts at 540.
            zona5 = new EmptyAbstractActor(80, 190, true);
            zona5.setTextureRegion(Assets.img_zona, true);
            zona5.setPosition(1000 * AppSettings.getWorldPositionXRatio()*460/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
            zona5.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando5,true,Assets.anim_parado,true,false);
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


            // Narrow upper zone at (460, 320) scaled, with its own firing animation.
            zona6 = new EmptyAbstractActor(80, 230, true);
            zona6.setTextureRegion(Assets.img_zona, true);
            zona6.setPosition(1000 * AppSettings.getWorldPositionXRatio()*460/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
            zona6.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando6,true,Assets.anim_parado,true,false);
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

            // Lower-right zone, 300 wide from x 670. Besides firing, its touch also replaces
            // raya1.
            zona7 = new EmptyAbstractActor(300, 190, true);
            zona7.setTextureRegion(Assets.img_zona, true);
            zona7.setPosition(1000 * AppSettings.getWorldPositionXRatio()*670/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
            zona7.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando7,true,Assets.anim_parado,true,false);
                    disparo.play(1.0f);

                    // raya1 becomes a new 2x500 mark at x 1000 scaled. The older raya1 actor stays
                    // on the stage, but the paloma check now tests against this one.
                    raya1 = new EmptyAbstractActor(2,500,true);
                    raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio() * 1000 / 1000,1000*AppSettings.getWorldPositionYRatio()*0/1000);
                    raya1.setTextureRegion(Assets.img_raya_r,false);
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

        // Upper-right zone at (670, 320) scaled, 300x230.
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(1000 * AppSettings.getWorldPositionXRatio()*670/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
        zona8.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8,true,Assets.anim_parado,true,false);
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
        // Lower zone 120 wide from x 540, between zona5 and zona7.
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(1000 * AppSettings.getWorldPositionXRatio()*540/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);

        zona9.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9,true,Assets.anim_parado,true,false);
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
        // Upper zone at (540, 320) scaled, 120x230.
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(1000 * AppSettings.getWorldPositionXRatio()*540/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
        zona10.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10,true,Assets.anim_parado,true,false);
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
        // zona11 covers the shooter itself at (360, 0) with the shooter's size. Tapping the
        // shooter therefore fires with anim_disparando11.
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(1000 * AppSettings.getWorldPositionXRatio()*360/1000,1000* AppSettings.getWorldPositionYRatio()*000/1000);


            zona11.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando11,true,Assets.anim_parado,true,false);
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


// zona12 is the 900x140 strip along the bottom. It fires nothing, and it is only re-ordered by a
// reload, which puts it after zona11 among the children.
zona12 = new EmptyAbstractActor(900, 140, true);
zona12.setTextureRegion(Assets.img_zona, true);
zona12.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*0/1000);
zona12.addListener( new ActorGestureListener() {
    // This listener runs on the zone before the stage listener handles the same touch, because the
    // target's listeners are notified before the event bubbles to the root.
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
           // If the crosshair is still moving from an earlier tap, it is left alone; otherwise it
           // is taken off the stage while the finger is down.
           if (mira.hasActions()) return;
           mira.remove();


    }
    // Rebuilds the crosshair on release, but only when touchDown actually removed it.
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // If touchDown returned early, mira still has a stage, and nothing changes here.
        if (mira.getStage() != null) return;

        // Vuelve a poner la mira en el centro de la pantalla
        float w = 30, h = 30;
        // The new crosshair is centered like in setUpActors, so a tap on the bottom strip resets
        // it to the middle rather than leaving it at the tap.
        mira = new EmptyAbstractActor(w, h, true);
        mira.setAnimation(Assets.anim_mira, true,true);
        float sx = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float sy = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(sx, sy);
            getStage().addActor(mira);



            }
});

getStage().addActor(zona12);






    }

    private void setUpTouchListeners() {
        // A single listener on the stage root receives every touch, including touches that land on
        // a zone or on no actor. x and y arrive in the root's coordinates, which are stage
        // coordinates.
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float x_new = x;
                float y_new = y;
                MoveTo(x_new,y_new, 0f);
                // The crosshair reaches the tap in 100/1000 = 0.1 s and the pellets in 90/1000 =
                // 0.09 s, so a pellet gets there first. It can touch a bird along the way before
                // the crosshair check in checkCollision counts a miss.
                mira.addAction(

                        Actions.moveTo(x_new,y_new,100/1000f));
                // Both pellets get the same move. The stage only acts actors that are on it, so
                // only whichever pellet is currently on the stage travels.
                bala.addAction(

                        Actions.moveTo(x_new,y_new, 90/1000f));
                bala2.addAction(

                        Actions.moveTo(x_new,y_new,90/1000f));


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float x_new, float y_new, float v) {
                return null;
            }

        });



    }
    @Override

    public void dispose() {
        // Stops and disposes disparo and cargar; aleteo and aleteo2 are disposed by the
        // end-of-level runnables.
        disparo.stop();
        disparo.dispose();
        cargar.stop();
       cargar.dispose();
    }
	

	
}
