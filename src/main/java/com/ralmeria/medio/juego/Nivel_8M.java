/*
 * Runs one level of a touch-driven shooting game on a libGDX scene2d stage: the constructor builds
 * scenery, moving targets, a shooter figure, counters and twelve tap zones, and render calls
 * checkCollision every frame after super.render. A touch sends the sight mira and the live pellet
 * (bala or bala2) to the touch point, while the tapped zone plays a shooting pose and a shot
 * sound. checkCollision then settles each outcome by testing fixed pairs of actors: a pellet on a
 * target scores a kill and spawns a falling body, a pellet on the sight scores a miss, and some
 * targets reaching an edge line also score a miss. The two pellets act as a two-shot magazine that
 * a tap on a reload box refills, and the screen fades to black and switches screen at exactly 20
 * kills or 6 misses. Most state is held in fields that branches overwrite with new actors, so the
 * order of the tests inside one frame decides what each later test sees.
 */
package com.ralmeria.medio.juego;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
import com.ralmeria.medio.pantallas.Pantalla_MenuM;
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
 * Screen for this level; it fills in the IScreen setup hooks called from its constructor and keeps
 * every actor in a field so that checkCollision, the zone listeners and the reload-box listeners
 * can swap them for new instances at any time.
 */
public class Nivel_8M extends AbstractScreen implements IScreen {

	
	/**
	 * Miss counter shown on screen; its public falladas field gains one per escaping paloma2,
	 * paloma2bis or liebre and per pellet that lands on the sight, and reaching exactly 6 starts
	 * the losing fade.
	 */
	private FallosActor fallos;
	/**
	 * Level-number display, set to 8 in setUpMenu; it is taken off the stage the first time paloma
	 * reaches raya2 and is not put back by any shown code.
	 */
	private MarcadorActor marcador;
	/**
	 * Kill counter; every scoring branch adds one to abatidas and then tests for exactly 20, which
	 * saves progress and starts the winning fade, so a count that skipped past 20 would not end
	 * the level.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Preferences store named nivel_medio; only the win branches write to it, putting the long 8
	 * under the key nivel_medio and flushing at once, before the six-second fade begins.
	 */
	private Preferences preferente;
		
	/**
	 * mira is the sight that follows touches and also serves as the target a pellet hits when it
	 * misses everything else; the three linea actors are 900-wide, 1-high ground lines at y 120,
	 * 170 and 190 where falling bodies are turned into resting sprites.
	 */
	EmptyAbstractActor mira, rastrojo, linea150, linea170, linea190;
	/**
	 * tirador is replaced by a new actor each time its pose changes, so anything holding the old
	 * reference keeps a detached actor; raya1, raya2 and raya3 are the 2x1000 pose triggers paloma
	 * meets at x 950, 550 and 350, and negro is the 990x590 overlay whose alpha carries the
	 * closing fade.
	 */
	EmptyAbstractActor tirador, raya1, raya2, raya3, negro;
	/**
	 * raya_iz at x -50 and raya_de at x 1150 lie past the screen edges and catch escaping targets;
	 * cartucho1 and cartucho2 are shell icons, one removed by any outcome of the matching pellet
	 * and both restored by the reload box.
	 */
	EmptyAbstractActor raya_iz, raya_de, cartucho1, cartucho2;
	/**
	 * bala and bala2 are the two pellets: a spent pellet is replaced by a new actor that is not
	 * added to the stage, and because the stage only advances actions on actors it contains, the
	 * stage-wide moveTo then moves only the pellet still live.
	 */
	EmptyAbstractActor recarga, sentado, bala, bala2, muertaperdiz;
	/**
	 * Each muerta field holds only the latest resting sprite: checkCollision adds a new one to the
	 * stage and overwrites the field, so earlier sprites stay on screen for the rest of the level.
	 */
	EmptyAbstractActor muertapaloma, muertaliebre, linea_plumas;
	EmptyAbstractActor muertaperdiz2, muertapaloma2, muertapaloma3, muertapaloma4;
	EmptyAbstractActor muertapaloma6;
		
	/**
	 * paloma is the target whose hit by either pellet rebuilds the whole flock, and whose crossing
	 * of raya1, raya2 and raya3 walks tirador through three poses.
	 */
	Paloma paloma;
	/**
	 * paloma2 and paloma2bis cost a miss when they reach raya_iz; each flock rebuild spawns
	 * paloma2bis at paloma2's last position before paloma2 itself is replaced.
	 */
	Paloma2 paloma2, paloma2bis;
	/**
	 * paloma3 and paloma4 dive after a scripted delay and fall onto linea190 when hit; paloma5
	 * leaving by raya_iz is recycled without counting a miss.
	 */
	Tren paloma3, paloma4, paloma5;
	/**
	 * perdiz rises from below the ground behind rastrojo; a bala hit on it also stops the aleteo
	 * sound.
	 */
	Tren perdiz;
	/**
	 * perdiz2 enters from the right; a hit by either pellet stops aleteo2.
	 */
	Tren perdiz2;
	/**
	 * paloma6 is only rebuilt by flocks started with bala2, enters from the left and is recycled
	 * without penalty when it reaches raya_de.
	 */
	Tren paloma6;
	/**
	 * liebre is only rebuilt by flocks started with bala; reaching raya_de costs a miss, and a hit
	 * leaves a muertaliebre sprite where it was instead of a falling body.
	 */
	Tren liebre;
	/**
	 * plumas is a sprite placed near a hit target; it is recycled when it meets linea150 and
	 * removed by several later hits, which then create a new one.
	 */
	Tren plumas;
	
	/**
	 * All four sounds are loaded from internal mp3 files in setUpMenu; disparo plays on every tap
	 * of zona1 to zona11.
	 */
	Sound disparo;
	/**
	 * Played when the reload box is pressed.
	 */
	Sound cargar;
	/**
	 * Both start each time a flock is rebuilt; the perdiz and perdiz2 hits stop one each, and the
	 * end-of-level runnable stops and disposes both.
	 */
	Sound aleteo, aleteo2;
	/**
	 * alpha makes negro transparent on its first act in setUpScreenElements; alpha2 is rebuilt in
	 * every ending branch as a fade to alpha 1 over 6 seconds.
	 */
	AlphaAction alpha, alpha2;
	
	/**
	 * Tap regions built by setUpInfoPanel: zona1 to zona10 form five columns over two rows, zona11
	 * covers the shooter and zona12 the bottom strip; a tap on any of zona1 to zona11 removes
	 * those eleven until a shot outcome or a reload restacks them.
	 */
	EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6;
	/**
	 * zona12 is not removed by zone taps; it is cycled only by the bala branch for liebre and by
	 * the reload box's touchDown.
	 */
	EmptyAbstractActor zona7, zona8, zona9, zona10, zona11, zona12;
	
	/**
	 * Falling bodies: a hit creates one at the target and a moveBy carries it down until
	 * checkCollision meets it with its ground line; between hits each field holds a placeholder
	 * parked at x 1300 scaled, which at ratio 1 lies past the ground lines' right end at x 900.
	 */
	Muerta abatida, bajada, abatida2, bajada2;
	/**
	 * abatida3 and abatida4 come from the diving paloma3 and paloma4 and rest on linea190;
	 * abatida6 comes from paloma6 and rests on linea170.
	 */
	Muerta abatida3, abatida4;
	Muerta abatida6;
	
	/**
	 * encina3 is added in setUpScreenElements and added again in each flock rebuilt by a bala hit,
	 * after liebre and before the other new birds.
	 */
	EmptyAbstractActor encina3;

	/**
	 * The call order matters: setUpMenu places bala from tirador's size only after building
	 * tirador, setUpInfoPanel must create every zone before the first render because
	 * checkCollision removes and re-adds them by field, and the stage listener from
	 * setUpTouchListeners reads mira only when a touch arrives, so setUpActors can create it last.
	 */
	public Nivel_8M(Game game, String screenName) {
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

		// negro is the first actor added, so it sits beneath everything added later until an
		// ending branch adds it to the stage again and fades it in.
		negro = new EmptyAbstractActor(990, 590, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(0));
		// A zero-duration AlphaAction reaches its end value on the first act, so the overlay is
		// fully transparent from the first frame.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo);
		
		// 281x281 tree at (680, 140) scaled; setUpMenu and the bala flock rebuild add actors after
		// it.
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(AppSettings.getWorldPositionXRatio()*(680), AppSettings.getWorldPositionYRatio()*(140));
		getStage().addActor(encina3);

	}
	
	/**
	 * Launches the opening pair from x 1500 scaled: each gets a scripted sequence plus startMoving
	 * at 320 across the stage width. For paloma2 the script takes 1.0 s to reach (1300, 250), then
	 * legs of 2.6 s and 3.0 s, 6.6 s in all; each zero-duration rotateTo snaps the angle at the
	 * start of its leg because a parallel lasts as long as its longest member.
	 */
	private void setUpPaloma() {
		paloma2 = new Paloma2(70,70,true);
		paloma2.setPosition(AppSettings.getWorldPositionXRatio()*(1500), AppSettings.getWorldPositionYRatio()*(220));
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		paloma2.addAction(Actions.sequence(Actions.moveTo(1300, 250,1.0f),
				Actions.parallel(Actions.moveBy(-100, 100, 2.6f), Actions.rotateTo(5, 0)), Actions.parallel(Actions.moveBy(-250, 200, 3.0f), Actions.rotateTo(10, 0))));
		float rndSpeed = 320;
		paloma2.startMoving(getStage().getWidth(), rndSpeed,true);
		getStage().addActor(paloma2);
		
		// paloma's script lasts 1.0 + 1.5 + 2.0 = 4.5 s: it reaches (1200, 150), rises 200, then
		// drifts 250 left and 100 down; unlike paloma2 it is not a miss if it reaches raya_iz,
		// since no test pairs it with that line.
		paloma = new Paloma(75,75,true);
		paloma.setPosition(AppSettings.getWorldPositionXRatio()*(1500), AppSettings.getWorldPositionYRatio()*(320));
		paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction(Actions.sequence(Actions.moveTo(1200, 150,1.0f),
				Actions.parallel(Actions.moveBy(0, 200, 1.5f), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2.0f), Actions.rotateTo(10, 0))));
		float rndSpeed_2 = 320;
		paloma.startMoving(getStage().getWidth(), rndSpeed_2,true);
		getStage().addActor(paloma);
	}
	
	/**
	 * Creates the placeholders, ground lines, shooter, first pellet, trigger and exit lines, shell
	 * icons, counters, preferences store and sounds. None of the placeholders created first is
	 * added to the stage: they only give checkCollision an actor to test in each field before any
	 * hit has produced a real one.
	 */
	@Override
	public void setUpMenu() {		
		
		float w = 135;
		float h = 135;
			
		// Every placeholder shares the 135x135 size and the (1300, 300) spot scaled by the ratios;
		// at ratio 1 its x range of 1300 to 1435 lies beyond raya_de (1150 to 1152) and the ground
		// lines (0 to 900).
		abatida = new Muerta(w, h, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida2 = new Muerta(w, h, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida3 = new Muerta(w, h, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida4 = new Muerta(w, h, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida6 = new Muerta(w, h, false);
		abatida6.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		bajada = new Muerta(w, h, false);
		bajada.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		bajada2 = new Muerta(w, h, false);
		bajada2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		paloma2bis = new Paloma2(w, h, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma3 = new Tren(w, h, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma4 = new Tren(w, h, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma5 = new Tren(w, h, false);
		paloma5.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma6 = new Tren(w, h, false);
		paloma6.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		perdiz = new Tren(w, h, false);
		perdiz.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		perdiz2 = new Tren(w, h, false);
		perdiz2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		liebre = new Tren(w, h, false);
		liebre.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		plumas = new Tren(w, h, false);
		plumas.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));	
		
			
		// bala2 starts detached, so the first touch moves only bala; raya2 and raya3 also start
		// detached at 20x20, leaving raya1 as the only pose trigger on the stage at first.
		bala2 = new EmptyAbstractActor(35, 35, false);
		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);
		
		// Ground line for abatida, abatida2, bajada, bajada2 and plumas; its y is scaled by the
		// ratio but its 900 width is not.
		linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(120));
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);
		
		// Ground line for abatida6 only.
		linea170 = new EmptyAbstractActor(900, 1, true);
		linea170.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(170));
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);
		
		// Ground line shared by the diving bodies abatida3 and abatida4.
		linea190 = new EmptyAbstractActor(900, 1, true);
		linea190.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(190));
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);
		
		linea_plumas = new EmptyAbstractActor(900, 1, false);
		linea_plumas.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(160));
		linea_plumas.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea_plumas);
		
		// Added before tirador, so the shooter draws over it where they overlap: at ratio 1
		// sentado spans x 415 to 514 inside tirador's 360 to 556.
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(AppSettings.getWorldPositionXRatio()*(415), AppSettings.getWorldPositionYRatio()*(20));
		getStage().addActor(sentado);
		
		// Standing shooter at (360, 0) scaled, 196x202; zona11 is built later with exactly this
		// footprint so taps on the shooter reach a zone.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(AppSettings.getWorldPositionXRatio()*(360), AppSettings.getWorldPositionYRatio()*(0));
		getStage().addActor(tirador);
		
		// First live pellet, offset from tirador using width/5 for y and height/5 for x: at ratio
		// 1 that gives x = 360 + 202/5 = 400.4 and y = 0 + 196/5 = 39.2, so tirador must already
		// be placed.
		bala = new EmptyAbstractActor(5, 5,true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY() + tirador.getWidth() /5) ;
		bala.setX(tirador.getX() + tirador.getHeight()/5);
		getStage().addActor(bala);
		
		// raya1 at x 950 is the first pose trigger paloma meets flying left; its branch in
		// checkCollision creates raya2 at x 550, whose branch rebuilds raya1 and arms raya3 at x
		// 350.
		raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(AppSettings.getWorldPositionXRatio()*(950), AppSettings.getWorldPositionYRatio()*(0));
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		// Exit line left of the screen: paloma2 and paloma2bis reaching it cost a miss, paloma5 is
		// only recycled.
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		raya_iz.setPosition(AppSettings.getWorldPositionXRatio()*(-50), AppSettings.getWorldPositionYRatio()*(0));
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		// Exit line right of the screen: paloma6 is recycled without penalty, liebre costs a miss.
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(AppSettings.getWorldPositionXRatio()*(1150), AppSettings.getWorldPositionYRatio()*(0));
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);
		
		// Every outcome of a bala shot, hit or miss, removes cartucho1, and every outcome of a
		// bala2 shot removes cartucho2; the reload box's touchDown adds both back.
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(AppSettings.getWorldPositionXRatio()*(35), AppSettings.getWorldPositionYRatio()*(10));
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(10));
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		// Foreground stubble at (740, 0) scaled, 208x129; perdiz starts at (820, -100) inside its
		// span, and each flock rebuild adds rastrojo after the new birds.
		rastrojo = new EmptyAbstractActor(208, 129, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(AppSettings.getWorldPositionXRatio()*(740), AppSettings.getWorldPositionYRatio()*(0));
		getStage().addActor(rastrojo);
				
		// Both counters start at 0 on new actors, so each construction of this screen begins a
		// fresh tally of 20 kills or 6 misses.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(110));
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(145));
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		// Shows nivel 8; the second pose trigger removes it from the stage.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(450));
		marcador.nivel = 8;
		getStage().addActor(marcador);
		
		// Opened here and written only by the win branches of checkCollision.
		preferente = Gdx.app.getPreferences("nivel_medio");	
		
		// This screen creates and owns the four sounds: the end-of-level runnable disposes all
		// four after switching screens, while dispose() only handles disparo and cargar.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
		aleteo.setLooping(0,true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
			
	}
	
	/**
	 * Creates the 30x30 sight and centres it by subtracting half its size from half the screen
	 * size, e.g. 480 - 15 = 465 for a 960-wide screen; the reload box's touchUp and zona12's
	 * touchUp rebuild it the same way.
	 */
	private void setUpActors() {
		
		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		        
		float centerOfScreenX = AppSettings.SCREEN_W/2 - mira.getWidth()/2;
		float centerOfScreenY = AppSettings.SCREEN_H/2 - mira.getHeight()/2;
		
		mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);
	}

	/**
	 * checkCollision runs on every frame, so each of its branches must make its own test false
	 * afterwards or it would fire again on the next frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Tests fixed pairs in a fixed order: falling bodies against ground lines, paloma against the
	 * pose triggers, targets against exit lines, every target against bala, bala against mira,
	 * every target against bala2, and bala2 against mira. Each branch disarms itself by
	 * overwriting the tested field with a new actor, so a later test in the same frame already
	 * sees the replacement; that is why a pellet that hit a target is not also counted as a miss.
	 */
	private void checkCollision() {
		
		// abatida has reached linea150: it is swapped for a static 50x50 sprite 15 above its
		// current y, and the field gets an 80x80 placeholder at (1300, 300) scaled so this test
		// fails from the next frame on.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
			abatida.remove();					
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma.setY(abatida.getY()+15);
			muertapaloma.setX(abatida.getX()); 
			getStage().addActor(muertapaloma);
			abatida = new Muerta(80, 80, false);
			abatida.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300*AppSettings.getWorldPositionYRatio());
	}	
		// Same hand-off for abatida2, with a 40x40 sprite placed 10 above where it met the line.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
			abatida2.remove();					
			muertapaloma2 = new EmptyAbstractActor(40, 40, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY()+10);
			muertapaloma2.setX(abatida2.getX()); 
			getStage().addActor(muertapaloma2);
			abatida2 = new Muerta(80, 80, false);
			abatida2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300*AppSettings.getWorldPositionYRatio());
		}
		
		// abatida6 rests on the higher linea170; its 45x45 sprite is placed 20 below and 10 right
		// of the falling actor's corner.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
			abatida6.remove();					
			muertapaloma6 = new EmptyAbstractActor(45, 45, true);
			muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma6.setY(abatida6.getY()-20);
			muertapaloma6.setX(abatida6.getX()+10); 
			getStage().addActor(muertapaloma6);
			abatida6 = new Muerta(80, 80, false);
			abatida6.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300 *AppSettings.getWorldPositionYRatio());
		}
		// abatida3 rests on linea190 with a 40x40 anim_muerta4 sprite 20 below its corner.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
			abatida3.remove();					
			muertapaloma3 = new EmptyAbstractActor(40, 40, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY()-20);
			muertapaloma3.setX(abatida3.getX()); 
			getStage().addActor(muertapaloma3);
			abatida3 = new Muerta(80, 80, false);
			abatida3.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300 *AppSettings.getWorldPositionYRatio());
		}
		// abatida4 shares linea190 and the same 20-below offset as abatida3.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
			abatida4.remove();					
			muertapaloma4 = new EmptyAbstractActor(40, 40, true);
			muertapaloma4.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma4.setY(abatida4.getY()-20);
			muertapaloma4.setX(abatida4.getX()); 
			getStage().addActor(muertapaloma4);
			abatida4 = new Muerta(80, 80, false);
			abatida4.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300 *AppSettings.getWorldPositionYRatio());
		}
		
		// bajada is parked at (1300, 1300) scaled rather than (1300, 300); at ratio 1 both spots
		// are clear of linea150, which ends at x 900.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
			bajada.remove();					
			muertaperdiz = new EmptyAbstractActor(50, 50, true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY()+20);
			muertaperdiz.setX(bajada.getX()); 
			getStage().addActor(muertaperdiz);
			bajada = new Muerta(80, 80, false);
			bajada.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
		}
		// plumas leaves no resting sprite: it is only removed and parked so the test stops
		// matching.
		if (CollisionDetector.getActorsCollisionFromRectangles(plumas, linea150)) {
			plumas.remove();					
			plumas = new Tren(80, 80, false);
			plumas.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
		}
		
		// bajada2 leaves a 55x55 sprite 20 above where it met linea150, then returns to the (1300,
		// 300) spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
			bajada2.remove();					
			muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
			muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz2.setY(bajada2.getY()+20);
			muertaperdiz2.setX(bajada2.getX()); 
			getStage().addActor(muertaperdiz2);
			bajada2 = new Muerta(80, 80, false);
			bajada2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 300 *AppSettings.getWorldPositionYRatio());
			
		}
		
		//la paloma cruza una raya: cambia la pose del tirador
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			// zona11 is taken off and added back after the new tirador so it stays above the
			// shooter in hit order and keeps catching taps there; raya1 becomes a 20x20 actor,
			// moving the test off x 950, and raya2 is built at x 550 for the next stage of the
			// flight.
			zona11.remove();
			tirador.remove();
			raya1.setTextureRegion(Assets.img_raya_r,false);
			raya1 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			raya2 = new EmptyAbstractActor(2, 1000, true);
			raya2.setPosition(550*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r,false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);
		}
		// Second trigger: the level display is removed, tirador switches to anim_tirador2, raya1
		// is rebuilt at x 950 and added, and raya3 is armed at x 350; raya2 becomes a 20x20 actor
		// so this branch stops matching.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			marcador.remove();
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r,false);
			raya2 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			raya1 = new EmptyAbstractActor(2, 1000, true);
			raya1.setPosition(950*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r,false);
			getStage().addActor(raya1);

			raya3 = new EmptyAbstractActor(2, 1000, true);
			raya3.setPosition(350*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r,false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
			}
    	
		// Last trigger: tirador switches to anim_tirador3 and raya3 becomes a 20x20 actor so it
		// fires once per arming; zona11 is again restacked above the new tirador.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r,false);
			raya3 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			}
    	//paloma por raya izquierda
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
			// paloma2 is parked at (1300, 1300) scaled before the miss is counted, so the same
			// escape cannot count twice.
			paloma2.remove();
			paloma2 = new Paloma2(80,80, false);
			paloma2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			// The test is for exactly 6: each miss adds one, so the sixth starts the losing fade
			// and a seventh does not start another.
			fallos.falladas += 1;
			if(fallos.falladas==6){
				//CUANDO FALLAS 6								
				paloma.remove();
				// Clears part of the scene and turns bala2 into a detached 20x20 actor, so the
				// stage-wide moveTo no longer moves a live second pellet while the fade runs.
				rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				// negro is added to the stage again before its fade so the alpha change covers the
				// level.
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				// The run step executes only once the 6-second alpha change has completed; it
				// switches to Pantalla_medio first and then stops and disposes the four sounds
				// this screen created.
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
		
		// paloma2bis escaping follows the paloma2 rule: park it at (1300, 1300) scaled and add one
		// miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
			paloma2bis.remove();
			paloma2bis = new Paloma2(80,80, false);
			paloma2bis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			// Identical sixth-miss path to the paloma2 escape, again leading to Pantalla_medio.
			fallos.falladas += 1;
			if(fallos.falladas==6){
				//CUANDO FALLAS 6								
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
		// paloma5 leaving by the left is recycled with no penalty; its replacement is not added to
		// the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_iz)) {
			paloma5.remove();
			paloma5 = new Tren(80,80, true);
			paloma5.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
		}
		//paloma por derecha
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
			// paloma6 leaving by the right is recycled with no penalty.
			paloma6.remove();
			paloma6 = new Tren(80,80, true);
			paloma6.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
		}
		//liebre por derecha
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya_de)) {
			// liebre reaching raya_de costs a miss; at ratio 1 it starts at x -2200, so it covers
			// 3350 units before meeting the line at x 1150.
			liebre.remove();
			liebre = new Tren(80,80, true);
			liebre.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
		
		// Same counting as the left exits: one miss, and the sixth starts the fade back to
		// Pantalla_medio.
		fallos.falladas += 1;
		if(fallos.falladas==6){
			//CUANDO FALLAS 6								
			paloma.remove();
			rastrojo.remove();
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			alpha2 = new AlphaAction();
			SequenceAction sequenceAction = new SequenceAction();
			alpha2 = new AlphaAction();
			alpha2.setAlpha(1f);
			alpha2.setDuration(6f);        
			sequenceAction.addAction(alpha2);
			negro.addAction(sequenceAction);
			getStage().addActor(negro);	
			negro.addAction(sequence(alpha2,run(new Runnable() {
				@Override
				public void run() {
					System.out.println("Action complete!");
					getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
		//DISPAROS palomas
		//CENTRAL PALOMA
				if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
					// A bala hit on paloma rebuilds the flock: every target except paloma6 is
					// removed and recreated below with new scripts, so targets still flying are
					// lost without penalty or credit.
					paloma.remove();
					paloma2.remove();
					paloma3.remove();
					paloma4.remove();
					perdiz.remove();
					perdiz2.remove();
					cartucho1.remove();
					plumas.remove();
					liebre.remove();
					paloma5.remove();
					paloma2bis.remove();
					
					// bala is spent into a detached 20x20 actor and bala2 goes live at tirador
					// plus height/8 and width/8, e.g. x = 360 + 25.25 and y = 0 + 24.5 at ratio 1.
					bala.setTextureRegion(Assets.img_plomo,false);
					bala = new EmptyAbstractActor(20, 20, false);
					bala2 = new EmptyAbstractActor(5, 5, true);				
					bala2.setTextureRegion(Assets.img_plomo,true);
					bala2.setY(tirador.getY()+(tirador.getWidth()/8));
					bala2.setX(tirador.getX()+(tirador.getHeight()/8));
					getStage().addActor(bala2);
					// paloma2bis starts from paloma2's last position, which is read here before
					// paloma2 is replaced further down in this branch.
					paloma2bis = new Paloma2(70, 70, true);	
					paloma2bis.setY(paloma2.getY());
					paloma2bis.setX(paloma2.getX());
					paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
					paloma2bis.addAction(sequence(moveBy(-300,-70, 2f)));
					float rndSpeed = 250f;
					paloma2bis.startMoving(getStage().getWidth(), rndSpeed, true);				
					getStage().addActor(paloma2bis);

					// abatida starts 10 left and below paloma's last position, still readable
					// because paloma is rebuilt later in this branch, and moveBy carries it 350
					// left and 500 down in 2 s toward linea150.
					abatida = new Muerta(60, 60, true);
					abatida.setAnimation(Assets.anim_muerta, true, false);
					abatida.setY(paloma.getY()-10);
					abatida.setX(paloma.getX()-10);
					abatida.addAction(sequence(moveBy(-350,-500, 2f)));
					abatida.velocidad.y =-150;
					getStage().addActor(abatida);

					// Feathers start at the same offset and drift down until they meet linea150.
					plumas = new Tren(60, 65, true);
					plumas.setAnimation(Assets.anim_plumas, true, false);
					plumas.setY(paloma.getY()-10);
					plumas.setX(paloma.getX()-10);
					plumas.velocidad.y =-50;
					getStage().addActor(plumas);
					
					//liebre corriendo
					liebre = new Tren(107, 55, true);
					// liebre re-enters far left at x -2200 and y 160 scaled, just above linea170
					// at y 170 and inside encina3's height range.
					liebre.setPosition(-2200*AppSettings.getWorldPositionXRatio(), 160 *AppSettings.getWorldPositionYRatio());
					liebre.setAnimation(Assets.anim_liebre, true, true);
					liebre.velocidad.x = 370;
					getStage().addActor(liebre);
					
					// encina3 is added again here, after liebre and before the birds created
					// below.
					getStage().addActor(encina3);
					
					// paloma4's script: 7.5 s delay, a 2.9 s dive (its longest parallel member is
					// the scale), then a 3.5 s climb, 13.9 s in all, growing to scale 1.6 and then
					// 2.0.
					paloma4 = new Tren(75, 16, true);
					paloma4.setPosition(50*AppSettings.getWorldPositionXRatio(), 850 *AppSettings.getWorldPositionYRatio());
					paloma4.setAnimation(Assets.anim_defrente, true, true);
					paloma4.addAction(sequence(delay(7.5f),parallel(moveBy(100,-500, 2.2f),scaleTo(1.6F, 1.6F, 2.9f), rotateTo(-10.0f, 0)),parallel(moveBy(-190,650, 3.5f),scaleTo(2.0F, 2.0F, 1.8F),rotateTo(-20.0f, 0.7f))));
					getStage().addActor(paloma4);

					// paloma3 uses the same pattern: 7.5 + 2.9 + 3.0 = 13.4 s, first 350 right and
					// 400 down, then 120 left and 550 up.
					paloma3 = new Tren(75, 16, true);
					paloma3.setPosition(150*AppSettings.getWorldPositionXRatio(), 750 *AppSettings.getWorldPositionYRatio());
					paloma3.setAnimation(Assets.anim_defrente, true, true);
					paloma3.addAction(sequence(delay(7.5f),parallel(moveBy(350,-400, 2.5f),scaleTo(1.6F, 1.6F, 2.9f), rotateTo(-10.0f, 0)),parallel(moveBy(-120,550, 3f),scaleTo(2.0F, 2.0F, 1.5F),rotateTo(10.0f, 0.7f))));
					getStage().addActor(paloma3);

					// paloma5 reaches (1200, 550) in 4.5 s, then legs of 650 and 1200 to the left;
					// at ratio 1 that ends near x -650, past raya_iz at -50, so it is recycled
					// there.
					paloma5 = new Tren(70, 70, true);
					paloma5.setPosition(1250*AppSettings.getWorldPositionXRatio(), 450 *AppSettings.getWorldPositionYRatio());
					paloma5.setAnimation(Assets.anim_paloma2, true, true);
					paloma5.velocidad.x = -50;
					paloma5.addAction(sequence(moveTo(1200, 550, 4.5f),parallel(moveBy(-650,-300, 2.5f), rotateBy(10f, 0)),parallel(moveBy(-1200,380, 2.8f),rotateBy(-20f, 0))));
					getStage().addActor(paloma5);
					
					// paloma's new script: 11 s to (1400, 500), then 2.8 s and 1.3 s legs, 15.1 s
					// in all, while startMoving runs at 300.
					paloma = new Paloma(75, 75, true);
					paloma.setPosition(1500 *AppSettings.getWorldPositionXRatio(), 220 *AppSettings.getWorldPositionYRatio());
					paloma.setAnimation(Assets.anim_paloma, true, true);
					paloma.addAction(sequence(moveTo(1400, 500, 11f),parallel(moveBy(-50,-320, 2.8f),rotateBy(10f, 0)),parallel(moveBy(-210,200, 1.3f),rotateBy(-10f, 0))));
					float rndSpeed2  = 300f;
					paloma.startMoving(getStage().getWidth(), rndSpeed2, true);
					getStage().addActor(paloma);

					// paloma2's new script: 11 s to (1300, 500), then 3 s and 3.5 s legs, 17.5 s
					// in all; reaching raya_iz costs a miss.
					paloma2 = new Paloma2(70, 70, true);
					paloma2.setPosition(1500*AppSettings.getWorldPositionXRatio(), 220 *AppSettings.getWorldPositionYRatio());
					paloma2.setAnimation(Assets.anim_paloma2, true, true);
					paloma2.addAction(sequence(moveTo(1300, 500, 11f),parallel(moveBy(-30,-320, 3f),rotateBy(10f, 0)),parallel(moveBy(-910,800, 3.5f),rotateBy(-20f, 0))));
					float rndSpeed3  = 300f;
					paloma2.startMoving(getStage().getWidth(), rndSpeed3, true);
					getStage().addActor(paloma2);

					// perdiz climbs 90 in 1.2 s from y -100 scaled, then 200 more in 0.8 s, then
					// swings 1600 left over 3.8 s.
					perdiz = new Tren(82, 77, true);
					perdiz.setPosition(820*AppSettings.getWorldPositionXRatio(), -100 *AppSettings.getWorldPositionYRatio());
					perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
					perdiz.velocidad.y =50;
					perdiz.addAction(sequence(moveBy(10,90,1.2f),parallel(moveBy(50,200, .8f),rotateTo(-15f,0.2f)),parallel(moveBy(-1600,50,3.8f),rotateTo(30f,0.5f) )));
					getStage().addActor(perdiz);
					
					// perdiz2 enters from x 1785 scaled and reaches x 1200 in 0.8 s before rising
					// 450 and sweeping left.
					perdiz2 = new Tren(61, 75, true);
					perdiz2.setPosition(1785*AppSettings.getWorldPositionXRatio(), 0 *AppSettings.getWorldPositionYRatio());
					perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
					perdiz2.velocidad.x = -50f;
					perdiz2.addAction(sequence(moveTo(1200,0, .8f),parallel(moveBy(-650,450, 2.2f),rotateBy(-20f,0)),parallel(rotateBy(30f,0.2f),moveBy(-1300,-120, 2f))));
					getStage().addActor(perdiz2);
					
					// rastrojo is added after the new birds, the same order setUpMenu used against
					// the opening pair.
					getStage().addActor(rastrojo);
					
					// Both flutter sounds restart with every flock rebuild.
					aleteo.play();
					aleteo2.play();
					// The kill is counted, then zona1 to zona11 are removed and added back: this
					// restores zones a tap removed and puts them after the new actors, so they are
					// hit first again.
					puntuacion.abatidas += 1;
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
				
					
		// Exactly 20 kills wins: progress is saved as 8 under nivel_medio and flushed immediately,
		// then the scene is cleared, bala2 is spent and the 6-second fade starts.
		if (puntuacion.abatidas==20){
					// The same key is used for the preferences file and the stored long.
					preferente.putLong("nivel_medio", 8);
					preferente.flush();
					paloma.remove();
					rastrojo.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo,false);
					bala2 = new EmptyAbstractActor(20, 20, false);
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);        
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);	
					// On completion the run step opens Pantalla_MenuM, whereas every losing path
					// opens Pantalla_medio.
					negro.addAction(sequence(alpha2,run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		//CENTRO PALOMA
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
				// A bala hit on paloma2 scores one kill without rebuilding the flock; the shell
				// icon goes and the spent pellet is replaced before bala2 goes live.
				paloma2.remove();
				cartucho1.remove();
				
				bala.setTextureRegion(Assets.img_plomo,false);
				bala = new EmptyAbstractActor(20, 20, false);
				bala2 = new EmptyAbstractActor(5, 5, true);				
				bala2.setTextureRegion(Assets.img_plomo,true);
				bala2.setY(tirador.getY()+(tirador.getWidth()/8));
				bala2.setX(tirador.getX()+(tirador.getHeight()/8));
				getStage().addActor(bala2);
				
				// abatida2 is placed from paloma2's last position, read before paloma2 becomes a
				// 0x0 placeholder at (1300, 1300) scaled.
				abatida2 = new Muerta(60, 60, true);
				abatida2.setAnimation(Assets.anim_muerta, true, false);
				abatida2.setY(paloma2.getY()-10);
				abatida2.setX(paloma2.getX()-10);
				abatida2.addAction(sequence(moveBy(-300,-350, 2f)));
				abatida2.velocidad.y =-150;
				getStage().addActor(abatida2);
				
				paloma2 = new Paloma2(0, 0, false);
				paloma2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
				
				// The kill is counted and the zones restacked so a new tap can start the next
				// shot.
				puntuacion.abatidas += 1;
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

				
		// Win check after the increment, repeated in every scoring branch.
		if (puntuacion.abatidas==20){
					preferente.putLong("nivel_medio", 8);
					preferente.flush();
					paloma.remove();
					rastrojo.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo,false);
					bala2 = new EmptyAbstractActor(20, 20, false);
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);        
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);	
					negro.addAction(sequence(alpha2,run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		//BAJADA PALOMA
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			// Same pattern for paloma2bis: one kill, abatida2 falls from its last position, and a
			// 0x0 placeholder replaces it.
			paloma2bis.remove();
			cartucho1.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
			
			// abatida2 is reused, so a body still falling from an earlier hit is no longer tested
			// against linea150 once this one replaces it.
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction(sequence(moveBy(-300,-350, 2f)));
			abatida2.velocidad.y =-150;
			getStage().addActor(abatida2);
			
			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			
	// Win check for the paloma2bis kill, leading to Pantalla_MenuM.
	if (puntuacion.abatidas==20){
					preferente.putLong("nivel_medio", 8);
					preferente.flush();
					paloma.remove();
					rastrojo.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo,false);
					bala2 = new EmptyAbstractActor(20, 20, false);
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);        
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);	
					negro.addAction(sequence(alpha2,run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		
		// A bala hit on the diving paloma3 drops abatida3 30 below and 30 right of its corner,
		// falling 350 in 2 s toward linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			paloma3.remove();
			cartucho1.remove();
			plumas.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
			
			abatida3 = new Muerta(60, 60, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction(sequence(moveBy(10,-350, 2f)));
			abatida3.velocidad.y =-150;
			getStage().addActor(abatida3);
			
			paloma3 = new Tren(0, 0, false);
			paloma3.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paloma3.getY()-10);
			plumas.setX(paloma3.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
			
			puntuacion.abatidas += 1;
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
			
			
	// Win check for the paloma3 kill.
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		bala2.setTextureRegion(Assets.img_plomo,false);
		bala2 = new EmptyAbstractActor(20, 20, false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		// A bala hit on paloma4 drops a 51x50 abatida4 from 30 below and 30 right, falling 300 in
		// 2 s toward linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			paloma4.remove();
			cartucho1.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
			
			abatida4 = new Muerta(51, 50, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction(sequence(moveBy(10,-300, 2f)));
			abatida4.velocidad.y =-150;
			getStage().addActor(abatida4);
			
			// paloma4's placeholder is 80x80 rather than 0x0, still parked at (1300, 1300) scaled,
			// clear of every trigger line at ratio 1.
			paloma4 = new Tren(80, 80, false);
			paloma4.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			
	// Win check for the paloma4 kill.
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		bala2.setTextureRegion(Assets.img_plomo,false);
		bala2 = new EmptyAbstractActor(20, 20, false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		
		//PALOMAS BALA CARTUCHO1
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
			// A bala hit on paloma5 uses the paloma2 treatment: abatida2 falls 300 left and 350
			// down from 10 left and below it.
			paloma5.remove();
			cartucho1.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
			
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma5.getY()-10);
			abatida2.setX(paloma5.getX()-10);
			abatida2.addAction(sequence(moveBy(-300,-350, 2f)));
			abatida2.velocidad.y =-150;
			getStage().addActor(abatida2);
			
			paloma5 = new Tren(0, 0, false);
			paloma5.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
						
			puntuacion.abatidas += 1;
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

		// Win check for the paloma5 kill.
		if (puntuacion.abatidas==20){
					preferente.putLong("nivel_medio", 8);
					preferente.flush();
					paloma.remove();
					rastrojo.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo,false);
					bala2 = new EmptyAbstractActor(20, 20, false);
					alpha2 = new AlphaAction();
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);        
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);	
					negro.addAction(sequence(alpha2,run(new Runnable() {
						@Override
						public void run() {
							System.out.println("Action complete!");
							getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		
		// A bala hit on paloma6 sends abatida6 250 right and 300 down in 2 s with a single moveBy,
		// toward linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
			paloma6.remove();
			cartucho1.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
			
			abatida6 = new Muerta(55, 55, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			abatida6.addAction(moveBy(250,-300, 2f));
			abatida6.velocidad.y =-150;
			getStage().addActor(abatida6);
			
			paloma6 = new Tren(80, 80, false);
			paloma6.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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

	
	// Win check for the paloma6 kill.
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		bala2.setTextureRegion(Assets.img_plomo,false);
		bala2 = new EmptyAbstractActor(20, 20, false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		//PERDIZ bala CARTUCHO1
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
			// A bala hit on perdiz stops aleteo, drops bajada from 15 above its corner 50 left and
			// 300 down in 2 s, and replaces any earlier feathers with new ones 10 left and below.
			perdiz.remove();
			cartucho1.remove();
			plumas.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			aleteo.stop();
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/8));
			bala2.setX(tirador.getX()+(tirador.getHeight()/8));
			getStage().addActor(bala2);
						
			bajada= new Muerta(55, 55, true);
	    	bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY()+15);
			bajada.setX(perdiz.getX()); 
			bajada.addAction(moveBy(-50,-300, 2f));
			bajada.velocidad.y =-150;
			getStage().addActor(bajada);
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiz.getY()-10);
			plumas.setX(perdiz.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
			
			perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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

			
			// Win check for the perdiz kill.
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		//PERDIZ2 bala CARTUCHO1
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			// A bala hit on perdiz2 stops aleteo2 and places a 10x10 bala2 at the fixed point
			// (440, 80) scaled instead of offsetting it from tirador.
			perdiz2.remove();
			aleteo2.stop();
			cartucho1.remove();		
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			bala2 = new EmptyAbstractActor(10, 10, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80 *AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);
						
			// bajada2 is 66x80 and falls 250 left and 300 down from 20 left and below perdiz2's
			// corner.
			bajada2= new Muerta(66, 80, true);
	    	bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20); 
			bajada2.addAction(sequence(moveBy(-250,-300, 2f)));
			bajada2.velocidad.y =-150;
			getStage().addActor(bajada2);
			
			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
									
			puntuacion.abatidas += 1;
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

			
	// Win check for the perdiz2 kill.
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		bala2.setTextureRegion(Assets.img_plomo,false);
		bala2 = new EmptyAbstractActor(20, 20, false);
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		//LIEBRE MUERTA
	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
			// The liebre kill has no falling phase: a static 80x30 sprite appears 30 right and 10
			// above where it was hit, and bala2 is a 20x20 actor at the fixed (440, 80) scaled.
			liebre.remove();
			cartucho1.remove();
			
			bala.setTextureRegion(Assets.img_plomo,false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			bala2 = new EmptyAbstractActor(20, 20, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setPosition(440*AppSettings.getWorldPositionXRatio(), 80 *AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);
			
			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30); 
			getStage().addActor(muertaliebre);
			
			liebre = new Tren(0, 0, false);
			liebre.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			// This branch also cycles zona12, unlike the other bala hits.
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
			
	// Win check for the liebre kill; unlike the other bala win branches it leaves mira's animation
	// and bala2 unchanged.
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
	
		// Runs after every bala target test, and any hit has already replaced bala, so this branch
		// counts a miss only when the pellet meets the sight without a target having taken it in
		// this frame.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			// The sight briefly shows anim_mira_rota, bala is spent, cartucho1 goes and bala2 goes
			// live at the /5 offset rather than the /8 used after hits.
			bala.setTextureRegion(Assets.img_cartucho,false);
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.remove();
			bala2 = new EmptyAbstractActor(5, 5, true);				
			bala2.setTextureRegion(Assets.img_plomo,true);
			bala2.setY(tirador.getY()+(tirador.getWidth()/5));
			bala2.setX(tirador.getX()+(tirador.getHeight()/5));
			getStage().addActor(bala2);
			
			// The miss is counted and the zones restacked before the sixth-miss check.
			fallos.falladas += 1;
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

				
				// Sixth miss by bala ends the level as lost and returns to Pantalla_medio after
				// the fade.
				if (fallos.falladas==6){

				//CUANDO FALLAS 6								
				paloma.remove();
				rastrojo.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
		
		//DISPAROS con bala2 (CARTUCHO2): tras el tiro aparece la caja de recarga
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			// A bala2 hit on paloma rebuilds the flock like the bala branch but removes paloma6
			// and leaves liebre and plumas; it also spends the second round, so no pellet is live
			// until the reload box is released.
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma6.remove();
			perdiz.remove();
			perdiz2.remove();
			paloma5.remove();
			paloma2bis.remove();
			// bala2 is spent into a detached 5x5 actor; with bala already spent, the stage-wide
			// moveTo now only queues actions on actors that are not on the stage.
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.remove();
			
			// paloma2bis again starts from paloma2's position, read before paloma2 is rebuilt
			// below.
			paloma2bis = new Paloma2(70, 70, true);	
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
			paloma2bis.addAction(sequence(moveBy(-300,-70, 2f)));
			float rndSpeed = 250f;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed, true);				
			getStage().addActor(paloma2bis);
				
			// abatida falls 350 left and 300 down here, 200 less than in the bala rebuild.
			abatida = new Muerta(60, 60, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
			abatida.addAction(sequence(moveBy(-350,-300, 2f)));
			abatida.velocidad.y =-150;
			getStage().addActor(abatida);

			// The sight is switched to anim_vacia while the gun is empty; the reload box's
			// touchDown removes this mira and its touchUp creates a new one.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// This paloma4 starts at (0, 950) scaled and waits 7.9 s, 0.4 s longer than in bala
			// rebuilds: 7.9 + 2.9 + 3.5 = 14.3 s in all.
			paloma4 = new Tren(75, 16, true);
			paloma4.setPosition(0*AppSettings.getWorldPositionXRatio(), 950 *AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(sequence(delay(7.9f),parallel(moveBy(350,-600, 2.7f),scaleTo(1.6F, 1.6F, 2.9f), rotateTo(-10.0f, 0)),parallel(moveBy(190,750, 3.5f),scaleTo(2.0F, 2.0F, 1.8F),rotateTo(-20.0f, 0.7f))));
			getStage().addActor(paloma4);

			// paloma3 here takes 7.9 + 2.9 + 3.0 = 13.8 s, first 200 right and 400 down, then 190
			// left and 550 up.
			paloma3 = new Tren(75, 16, true);
			paloma3.setPosition(150*AppSettings.getWorldPositionXRatio(), 750 *AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(sequence(delay(7.9f),parallel(moveBy(200,-400, 2.9f),scaleTo(1.6F, 1.6F, 2.9f), rotateTo(-10.0f, 0)),parallel(moveBy(-190,550, 3f),scaleTo(2.0F, 2.0F, 1.5F),rotateTo(10.0f, 0.7f))));
			getStage().addActor(paloma3);
			
			// paloma6 enters from x -250 scaled: 4.7 s to (-150, 550), then 450 right and 290 down
			// in 1.5 s, then 1150 right in 3 s; at ratio 1 it ends near x 1450, past raya_de, and
			// is recycled there.
			paloma6 = new Tren(80, 88, true);
			paloma6.setPosition(-250*AppSettings.getWorldPositionXRatio(), 580 *AppSettings.getWorldPositionYRatio());
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x = 50;
			paloma6.addAction(sequence(moveTo(-150, 550, 4.7f),parallel(moveBy(450,-290, 1.5f), rotateBy(-20f, 0.2f)),parallel(moveBy(1150,200, 3f),rotateBy(20f,0.2f))));
			getStage().addActor(paloma6);

			// paloma5 here takes 5.2 + 2.5 + 3.0 = 10.7 s and its last leg rises 180 instead of
			// 380.
			paloma5 = new Tren(70, 70, true);
			paloma5.setPosition(1250*AppSettings.getWorldPositionXRatio(), 450 *AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(Assets.anim_paloma2, true, true);
			paloma5.velocidad.x = -50;
			paloma5.addAction(sequence(moveTo(1200, 550, 5.2f),parallel(moveBy(-650,-300, 2.5f), rotateBy(10f, 0)),parallel(moveBy(-1200,180, 3f),rotateBy(-10f, 0))));
			getStage().addActor(paloma5);
			
			// paloma runs at 420 instead of 300, and both legs after the 11.5 s approach are
			// purely vertical.
			paloma = new Paloma(75, 75, true);
			paloma.setPosition(1500 *AppSettings.getWorldPositionXRatio(), 220 *AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction(sequence(moveTo(1500, 500, 11.5f),parallel(moveBy(0,-250, 2.2f),rotateBy(10f, 0)),parallel(moveBy(0,100, 2.5f),rotateBy(-10f, 0))));
			float rndSpeed2 = 420f;
			paloma.startMoving(getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma);

			// paloma2 likewise runs at 420, rising 220 and then dropping 500 after an 11.5 s
			// approach to (1400, 200).
			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition(1500*AppSettings.getWorldPositionXRatio(), 220 *AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction(sequence(moveTo(1400, 200, 11.5f),parallel(moveBy(0,220, 2.2f),rotateBy(-10f, 0)),parallel(moveBy(0,-500, 3.2f),rotateBy(20f, 0))));
			float rndSpeed3 = 420f;
			paloma2.startMoving(getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2);

			// perdiz starts at x 850 scaled and after its first climb turns right and up, ending
			// 750 higher.
			perdiz = new Tren(82, 77, true);
			perdiz.setPosition(850*AppSettings.getWorldPositionXRatio(), -100 *AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y =50;
			perdiz.addAction(sequence(moveBy(10,90,1.2f),parallel(moveBy(-150,150, .7f),rotateTo(15f,0.2f)),parallel(moveBy(-80,750,3.2f),rotateTo(-10f,0.5f) )));
			getStage().addActor(perdiz);
						
			// perdiz2 reaches x 1200 in 0.8 s, then rises 400 while moving 850 left, then moves
			// 1300 left.
			perdiz2 = new Tren(61, 75, true);
			perdiz2.setPosition(1785*AppSettings.getWorldPositionXRatio(), 0 *AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50f;
			perdiz2.addAction(sequence(moveTo(1200,0, .8f),parallel(moveBy(-850,400, 2.4f),rotateBy(-20f,0)),parallel(rotateBy(20f,0.2f),moveBy(-1300,-20, 2.5f))));
			getStage().addActor(perdiz2);
											
			getStage().addActor(rastrojo);
			
			aleteo.play();
			aleteo2.play();
			// The kill is counted and zona1 to zona11 are removed but not added back here: the
			// reload box's touchDown restores them, so no shooting pose can start while the gun is
			// empty.
			puntuacion.abatidas += 1;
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
			
			// The reload box is a new local actor at (10, 10) scaled for each bala2 outcome, and
			// its listener captures that local, so touchUp removes exactly this box.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			// Pressing the box removes the sight, swaps tirador for a new anim_recarga pose,
			// restores both shell icons, plays cargar and removes and re-adds all twelve zones so
			// they sit above the new tirador.
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Releasing completes the reload: the box goes, a centred 30x30 sight is
					// created and bala goes live at the /5 offset, which re-arms the bala tests in
					// checkCollision.
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);	
					
					bala = new EmptyAbstractActor(5, 5, true);				
					
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);	
					}

				});
			getStage().addActor(recarga);

			// If this kill is the 20th, the fade starts with the reload box still on the stage.
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
					
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
			// A bala2 hit on paloma2 counts one kill, drops abatida2 and new feathers from
			// paloma2's last position, and offers the reload box.
			paloma2.remove();
			plumas.remove();
			cartucho2.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
					
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY()-10);
			abatida2.setX(paloma2.getX()-10);
			abatida2.addAction(sequence(moveBy(-350,-300, 2f)));
			abatida2.velocidad.y =-150;
			getStage().addActor(abatida2);
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paloma2.getY()-10);
			plumas.setX(paloma2.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
		
		// anim_vacia on the sight marks the empty gun until the reload box is released.
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			// Same reload box as in the paloma branch, with identical press and release handling.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			// Win check for this kill, leading to Pantalla_MenuM.
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
			// A bala2 hit on paloma2bis scores one kill; abatida2 falls 350 left and 300 down from
			// 10 left and below it, and the reload box is offered.
			paloma2bis.remove();
			plumas.remove();
			cartucho2.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
					
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction(sequence(moveBy(-350,-300, 2f)));
			abatida2.velocidad.y =-150;
			getStage().addActor(abatida2);
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paloma2.getY()-10);
			plumas.setX(paloma2.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
		
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma2bis = new Paloma2(0, 0, false);
			paloma2bis.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);						
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
			// A bala2 hit on paloma3 drops a 51x50 abatida3 from 30 below and 30 right of its
			// corner, falling 350 in 2 s toward linea190.
			paloma3.remove();
			cartucho2.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
					
			abatida3 = new Muerta(51, 50, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction(sequence(moveBy(10,-350, 2f)));
			abatida3.velocidad.y =-150;
			getStage().addActor(abatida3);
		
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma3 = new Tren(0, 0, false);
			paloma3.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
			// A bala2 hit on paloma4 drops a 51x50 abatida4 falling 300 toward linea190 and leaves
			// an 80x80 placeholder parked at (1300, 1300) scaled.
			paloma4.remove();
			cartucho2.remove();
			plumas.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
					
			abatida4 = new Muerta(51, 50, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction(sequence(moveBy(10,-300, 2f)));
			abatida4.velocidad.y =-150;
			getStage().addActor(abatida4);
			
			paloma4 = new Tren(80, 80, false);
			paloma4.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
		
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paloma.getY()-10);
			plumas.setX(paloma.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
			// A bala2 hit on paloma5 follows the paloma2 pattern: abatida2 and feathers from its
			// last position, then a 0x0 placeholder.
			paloma5.remove();
			plumas.remove();
			cartucho2.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
					
			abatida2 = new Muerta(60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma5.getY()-10);
			abatida2.setX(paloma5.getX()-10);
			abatida2.addAction(sequence(moveBy(-350,-300, 2f)));
			abatida2.velocidad.y =-150;
			getStage().addActor(abatida2);
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(paloma5.getY()-10);
			plumas.setX(paloma5.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
		
		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma5 = new Tren(0, 0, false);
			paloma5.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
			// A bala2 hit on paloma6 sends abatida6 250 right and 300 down toward linea170, with
			// no feathers.
			paloma6.remove();
			
			cartucho2.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
					
			abatida6 = new Muerta(55, 55, true);
	    	abatida6.setAnimation(Assets.anim_abatidap3, true, false);
	    	abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			abatida6.addAction(moveBy(250,-300, 2f));
			abatida6.velocidad.y =-150;
			getStage().addActor(abatida6);

			paloma6 = new Tren(80, 80, false);
			paloma6.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);

			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
			// A bala2 hit on perdiz drops bajada the same way as the bala hit, but aleteo keeps
			// playing and no feathers are created.
			perdiz.remove();
			cartucho2.remove();
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
					
			bajada= new Muerta(55, 55, true);
	    	bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY()+15);
			bajada.setX(perdiz.getX()); 
			bajada.addAction(moveBy(-50,-300, 2f));
			bajada.velocidad.y =-150;
			getStage().addActor(bajada);
			
			perdiz = new Tren(80, 80, false);
			perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);					
					bala = new EmptyAbstractActor(5, 5, true);						
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setY(tirador.getY()+(tirador.getWidth()/5));
					bala.setX(tirador.getX()+(tirador.getHeight()/5));
					getStage().addActor(bala);
						
				}
			});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
		
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
			// A bala2 hit on perdiz2 stops aleteo2 and replaces any earlier feathers; bala2 is
			// spent into a 20x20 actor here.
			perdiz2.remove();
			aleteo2.stop();
			cartucho2.remove();
			plumas.remove();
					
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			bajada2= new Muerta(66, 80, true);
	    	bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20); 
			bajada2.addAction(sequence(moveBy(-250,-300, 2f)));
			bajada2.velocidad.y =-150;
			getStage().addActor(bajada2);
			
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.setY(perdiz2.getY()-10);
			plumas.setX(perdiz2.getX()-10);
			plumas.velocidad.y =-50;
			getStage().addActor(plumas);
			
			perdiz2 = new Tren(80, 80, false);
			perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);	
					
					// This box's release places the new bala at the fixed point (440, 80) scaled
					// instead of the tirador offset.
					bala = new EmptyAbstractActor(5, 5, true);				
					
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80 *AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
					}
				});
			getStage().addActor(recarga);
			if (puntuacion.abatidas==20){
				preferente.putLong("nivel_medio", 8);
				preferente.flush();
				paloma.remove();
				rastrojo.remove();
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);        
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);	
				negro.addAction(sequence(alpha2,run(new Runnable() {
					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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

		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
			// A bala2 hit on liebre leaves the static muertaliebre sprite 30 right and 10 above,
			// with no falling phase, and offers the reload box.
			liebre.remove();
			cartucho2.remove();
			
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			muertaliebre = new EmptyAbstractActor(80, 30, true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30); 
			getStage().addActor(muertaliebre);
			
								
			liebre = new Tren(0, 0, false);
			liebre.setPosition(1300*AppSettings.getWorldPositionXRatio(), 1300 *AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas += 1;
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

			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
					* AppSettings.getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
					tirador = new EmptyAbstractActor(196, 202, true);	
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
							* AppSettings.getWorldPositionYRatio());		
					getStage().addActor(tirador);
					
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();					
					float heartWidth = 30;
					float heartHeight = 30;
					mira = new EmptyAbstractActor(heartWidth, heartHeight,
							true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
					float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);			
					
					// This release also puts the new bala at the fixed (440, 80) scaled.
					bala = new EmptyAbstractActor(5, 5, true);				
					bala.setTextureRegion(Assets.img_plomo,true);
					bala.setPosition(440*AppSettings.getWorldPositionXRatio(), 80 *AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
					}
				});
			getStage().addActor(recarga);
			
	if (puntuacion.abatidas==20){
		preferente.putLong("nivel_medio", 8);
		preferente.flush();
		paloma.remove();
		rastrojo.remove();
				
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_MenuM(getGame(), ""));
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
	if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
		// The second pellet meeting the sight is a miss: the sight flashes anim_mira_rota and then
		// stays on anim_vacia, bala2 is spent and cartucho2 goes.
		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);		
		bala2.setTextureRegion(Assets.img_plomo,false);
		bala2 = new EmptyAbstractActor(20, 20, false);		
		cartucho2.remove();		
		
		// The miss is counted and the zones are left off the stage until the reload box is
		// pressed.
		fallos.falladas += 1;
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
		
		
		// The reload box is offered even when this miss is the sixth, so it stays on the stage
		// during the losing fade.
		EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
		recarga.setAnimation(Assets.anim_caja, true, true);
		recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10
				* AppSettings.getWorldPositionYRatio());
		
		recarga.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				mira.remove();
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202, true);	
				tirador.setAnimation(Assets.anim_recarga, true, false);
				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0
						* AppSettings.getWorldPositionYRatio());		
				getStage().addActor(tirador);
				
				getStage().addActor(cartucho1);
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
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				recarga.remove();					
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight,
						true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);			
				
				bala = new EmptyAbstractActor(5, 5, true);				
				bala.setTextureRegion(Assets.img_plomo,true);
				bala.setY(tirador.getY()+(tirador.getWidth()/5));
				bala.setX(tirador.getX()+(tirador.getHeight()/5));
				getStage().addActor(bala);
				}
			});
		getStage().addActor(recarga);
		
		// Sixth miss by bala2 runs the same fade as the other losing paths, back to
		// Pantalla_medio.
		if (fallos.falladas==6){
		paloma.remove();
		rastrojo.remove();
				
		alpha2 = new AlphaAction();
		SequenceAction sequenceAction = new SequenceAction();
		alpha2 = new AlphaAction();
		alpha2.setAlpha(1f);
		alpha2.setDuration(6f);        
		sequenceAction.addAction(alpha2);
		negro.addAction(sequenceAction);
		getStage().addActor(negro);	
		negro.addAction(sequence(alpha2,run(new Runnable() {
			@Override
			public void run() {
				System.out.println("Action complete!");
				getGame().setScreen(new Pantalla_medio(getGame(), ""));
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
     * Builds the twelve tap zones: zona1 to zona10 form columns at x 0, 310, 460, 540 and 670 over
     * rows at y 140 (190 high) and 320 (230 high), zona11 matches the shooter at (360, 0) and
     * zona12 covers the 900x140 bottom strip. Scene2d hits later-added actors first where zones
     * overlap, and because the stage-wide listener sits on the root, each tap reaches it after the
     * zone's own listener, so one tap both starts a pose and moves the pellet.
     */
    @Override
    public void setUpInfoPanel() {


        // zona1 spans x 0 to 300 and y 140 to 330 at ratio 1, so a tap at (100, 200) lands here
        // and plays anim_disparando1.
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(zona1);

        // Each of zona1 to zona11 follows this shape: a pose chosen by the tapped region, the shot
        // sound, and removal of all eleven zones.
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // Removing zona1 to zona11 stops a second tap from replaying a pose before
                // checkCollision settles the shot and restacks them.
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
        // zona2 is the upper row above zona1, y 320 to 550; it overlaps zona1 between y 320 and
        // 330, where zona2, added later, is hit first.
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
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
        // zona3 covers x 310 to 450, just left of the shooter's column at ratio 1.
        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());

        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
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
        // zona4 is the upper cell of the x 310 to 450 column.
        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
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
        // zona5 is the narrow 80-wide column from x 460 to 540.
        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());

        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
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
        // zona6 is the upper cell of that column, so a tap at (500, 400) at ratio 1 plays
        // anim_disparando6.
        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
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
        // zona7 covers x 670 to 970 in the lower row.
        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());

        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                // A tap here also builds raya1 again as a 2x500 line at x 1000 scaled, so paloma
                // later passing that line triggers the anim_tirador1 branch once more.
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
        // zona8 is the upper cell of the rightmost column.
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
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
        // zona9 fills x 540 to 660 between zona5 and zona7.
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());

        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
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
        // zona10 is the upper cell of that column.
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());

        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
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
        // zona11 overlays tirador's 196x202 footprint exactly; branches that rebuild tirador
        // remove and re-add it so it stays above the shooter.
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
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
        // The bottom strip does not shoot and is not removed by zone taps: a press takes the sight
        // off the stage and a release puts a fresh centred one back.
        zona12 = new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona12.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // During bubbling this zone's listener runs before the stage-wide one, so
                // hasActions reflects only actions from earlier touches, such as a moveTo still in
                // progress; the sight is left in place while one runs.
                if (mira.hasActions()) return;
                mira.remove();

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Rebuild only when the press really removed the sight; if it is still on a stage
                // it is kept as is.
                if (mira.getStage() != null) return;
                mira = new EmptyAbstractActor(30, 30, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Centre the sight on the screen
                float sx = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                float sy = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                mira.setPosition(sx, sy);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona12);
    }

    /**
     * Adds one listener to the stage root that handles every touch: on touchDown the sight glides
     * to the touch point in 0.1 s and both pellets in 0.09 s, so the pellet arrives 0.01 s ahead
     * of the sight. Only the pellet that is on the stage actually moves, because the stage
     * advances actions only for actors it contains.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {


            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The listener sits on the root group, so x and y are root-local stage
                // coordinates; moveTo puts each actor's bottom-left corner there, so the 30x30
                // sight ends with its corner, not its centre, on the touch.
                float sx = x;
                float sy = y;

                MoveTo(sx, sy, 0);
                mira.addAction(Actions.moveTo(sx, sy, 0.1f));
                bala.addAction(Actions.moveTo(sx, sy, 0.09f));
                bala2.addAction(Actions.moveTo(sx, sy, 0.09f));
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
     * Stops and frees disparo and cargar; aleteo and aleteo2 are disposed only in the end-of-level
     * runnables of checkCollision.
     */
    @Override
    public void dispose() {


        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }
	

}
