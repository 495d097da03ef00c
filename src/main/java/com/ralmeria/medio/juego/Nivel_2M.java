/*
 * Plays a shooting level on a libGDX stage. The constructor stacks the fade overlay, scenery,
 * targets, shooter, counters, touch zones and crosshair, and render runs checkCollision every
 * frame. A touch anywhere moves the crosshair and the loaded pellet to that point. A tapped zone
 * plays a firing pose and sound, then withdraws the zones. checkCollision compares actor
 * rectangles: a pellet on a target scores a hit and drops a body, and a pellet reaching the
 * crosshair counts a miss. Pellets alternate bala then bala2, and a reload box restores them;
 * twenty hits or six misses fade to black and switch to Pantalla_medio.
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
 * Every actor lives in a field so checkCollision can test it and swap it out. Pointing a field at
 * a new actor that is never added to the stage takes the old role out of play, because only actors
 * on the stage have their queued actions run.
 */
public class Nivel_2M extends AbstractScreen implements IScreen{
	
	
	/**
	 * zona1–zona12 are touch zones and bala and bala2 the two pellets, with cartucho1 and
	 * cartucho2 as their icons. linea150 and linea170 are landing lines, and raya_iz, raya_de and
	 * raya1–raya3 are vertical marker lines. mira is the crosshair, negro the fade overlay and
	 * tirador the shooter.
	 */
	EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7,
	zona8, zona9, zona10, zona11, zona12, bala, bala2, cartucho1, 
	muertapaloma,muertapaloma2,muertapaloma5,muertapaloma6,
	cartucho2, recarga,encina3,linea150,linea170,raya_iz,raya_de,raya1,raya2,raya3,
	mira, negro, tirador,sentado;
	/**
	 * Falling bodies of shot targets; each is compared with a landing line every frame and parked
	 * far to the right while idle.
	 */
	Muerta abatida, abatida2, abatida5,abatida6;
	/**
	 * paloma is the lead target: hitting it re-spawns the whole wave, and it is the only target
	 * compared with the raya markers that turn the shooter.
	 */
	Paloma  paloma;
	/**
	 * paloma2 flies alongside paloma; paloma2bis is a copy spawned where paloma2 is whenever
	 * paloma is hit, and only its escape costs a miss.
	 */
	Paloma2 paloma2,paloma2bis;
	/**
	 * Tren actors that enter from the left with each new wave and are removed when they pass
	 * raya_de.
	 */
	Tren paloma5, paloma6;
	
	/**
	 * alpha hides negro when the level opens; alpha2 is rebuilt at each ending to fade negro in
	 * over six seconds.
	 */
	AlphaAction alpha,alpha2;
	
	Sound disparo,cargar;
	
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	/**
	 * Opened in setUpMenu and written to only when the hit count reaches twenty.
	 */
	private Preferences preferente;
	
	/**
	 * The call order is the stage's draw order: actors added earlier sit underneath. So negro and
	 * the tree go in first, the zones above the shooter and counters, and the crosshair last on
	 * top. Every actor that checkCollision reads is created here, before the first render.
	 */
	public Nivel_2M(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpTouchListeners();
		setUpActors();
	}
	
	
	/**
	 * Adds the fade overlay and the tree, and hands the background texture to the base class.
	 */
	@Override
	public void setUpScreenElements() {

		
		// negro is a 990×590 black overlay at the origin, added first so it starts underneath
		// everything; each ending re-adds it to the top before fading it in.
		negro = new EmptyAbstractActor(990,590,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
		// A zero-duration AlphaAction takes negro to alpha 0 on its first act, so the overlay is
		// invisible while the level runs.
		alpha = new AlphaAction ();
		alpha.setAlpha( 0f );
		alpha.setDuration( 0f );
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo);
		
		
		encina3 = new EmptyAbstractActor(281,281,true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		// Positions here and throughout are multiplied by the world ratios while sizes are passed
		// unscaled; at ratios of 1 this tree covers x 680–961 and y 140–421.
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);

	}
	
		
	/**
	 * Creates the opening pair, paloma and paloma2, both entering from x 1500. checkCollision
	 * later re-creates this pair on other paths after each hit on paloma.
	 */
	private void setUpPaloma() {
	    paloma = new Paloma(75, 75, true);
	    paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
	    paloma.setAnimation(Assets.anim_paloma, true, true);
	    // The queued actions alone take paloma to (1050, 300) in 1 s, then by (−300, −100) to
	    // (750, 200) over 3 s, then to (450, 300) over 3 s. On the way it crosses raya1 at x 950,
	    // the first marker that turns the shooter.
	    paloma.addAction(sequence(moveTo(1050, 300, 1), moveBy(-300, -100, 3), moveBy(-300, 100, 3)));
	    float rndSpeed = 300;
	    paloma.startMoving(getStage().getWidth(), rndSpeed, true);
	    getStage().addActor(paloma);
	    
	   paloma2 = new Paloma2 (70,70,true);
	   paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
	   paloma2.setAnimation(Assets.anim_paloma2, true, true);
	   // paloma2 flies lower: to (1150, 200) in 1 s, then up by (−300, 170) to (850, 370) over 3
	   // s. Crossing raya_iz at x −50 later removes it without counting a miss.
	   paloma2.addAction(sequence(moveTo(1150, 200, 1), moveBy(-300, 170, 3)));
	   float rndSpeed2 = 300;
	   paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
	   getStage().addActor(paloma2);
      
}
		
	/**
	 * Builds the parked placeholders, ground lines, seated figure, shooter, first pellet, marker
	 * lines, cartridge icons, counters, preferences and sounds.
	 */
	@Override
	public void setUpMenu() {
		
		// The four Muerta fields start as unattached 135×135 actors parked at (1300, 300), so the
		// landing checks always have an actor to test. At ratio 1, x 1300 lies right of the
		// 900-wide landing lines, so no landing happens until a real falling body replaces one.
		abatida = new Muerta( 135, 135, false );
	    abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
	    
	    abatida2 = new Muerta( 135, 135, false );
	    abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
	    
	    abatida5 = new Muerta( 135, 135, false );
	    abatida5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
	    
	    abatida6 = new Muerta( 135, 135, false );
	    abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
	    
	    // paloma2bis, paloma5 and paloma6 are parked the same way and only join the stage when a
	    // hit on paloma spawns a wave. At ratio 1 their boxes start at x 1300, right of raya_de's
	    // x 1000–1002, so the escape checks do not match them.
	    paloma2bis = new Paloma2(135, 135, false);
	    paloma2bis.setPosition (AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
	    
		paloma5 = new Tren(135, 135, false);
		paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		
		paloma6 = new Tren(135, 135, false);
		paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		
	    // bala2 starts as an unattached 35×35 placeholder: touches queue moves on it that never
	    // run. The second pellet stays idle until a resolved first shot creates a real one beside
	    // the shooter.
	    bala2= new EmptyAbstractActor(35,35,false);
	    
	    // raya2 and raya3 start as unattached 20×20 placeholders; checkCollision swaps in
	    // full-height lines at x 550 and x 350 as paloma crosses the earlier markers.
	    raya2= new EmptyAbstractActor(20,20,false);
		   
	    raya3= new EmptyAbstractActor(20,20,false);
	     
	    // A 900×1 landing line at y 160 times the ratio; abatida and abatida2 bodies that touch it
	    // become ground sprites.
	    linea150=new EmptyAbstractActor(900,1,true);
		linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(),160 * AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);
		
		// Landing line for abatida5 and abatida6, ten units above linea150.
		linea170=new EmptyAbstractActor(900,1,true);
		linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(),170 * AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);
		
		// No check reads sentado; it only shows its animation beside the shooter.
		sentado = new EmptyAbstractActor(99,121,true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);
		
		// tirador is the shooter, 196×202 at (360, 0). checkCollision and the reload box replace
		// it with a new actor whenever its pose changes, and zona11 covers the same rectangle.
		tirador = new EmptyAbstractActor(196,202,true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		
		bala = new EmptyAbstractActor(5,5,true);
		bala.setTextureRegion(Assets.img_plomo, true);
		// The first pellet starts off the shooter's corner: y adds width/5 and x adds height/5, so
		// at ratio 1 it sits at (360 + 40.4, 39.2) = (400.4, 39.2).
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		getStage().addActor(bala);
		
		// raya1 is a 2×1000 vertical marker at x 950; paloma crossing it gives the shooter its
		// first turned pose.
		raya1= new EmptyAbstractActor(2,1000,true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		// raya_iz at x −50, just off the left edge, catches paloma2 and paloma2bis flying out.
		raya_iz = new EmptyAbstractActor(2,1000,true);
		raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		// raya_de at x 1000 catches paloma5 and paloma6 flying out to the right; neither counts as
		// a miss.
		raya_de = new EmptyAbstractActor(2,1000,true);
		raya_de.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);	
		
		// cartucho1 at x 35 stands for the first pellet and cartucho2 at x 10 for the second. Each
		// is replaced when its pellet resolves, and the reload box recreates both.
		cartucho1 =new EmptyAbstractActor(21,45,true);
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		cartucho2 =new EmptyAbstractActor(21,45,true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		// The hit count lives in the public abatidas field. checkCollision adds one per hit and
		// starts the win ending when it equals 20.
		puntuacion =new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
	
		getStage().addActor(puntuacion);
		
		// falladas goes up for a pellet reaching the crosshair or for paloma2bis escaping left; at
		// six the level ends without storing anything.
		fallos =new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
	
		getStage().addActor(fallos);
		
		// marcador shows level 2 near the top and is removed the first time paloma crosses raya2.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		marcador.nivel = 2;	
		getStage().addActor(marcador);
		
		// libGDX Preferences named nivel_medio; a win puts the long 2 under the same key and
		// flushes it to persistent storage.
		preferente = Gdx.app.getPreferences("nivel_medio");
		
		// Both sounds come from internal files and are released both in dispose and in the
		// callback that ends the level.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));   
		
		disparo.setLooping(0, true);
		
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));   
		
		cargar.setLooping(0, true); 
	
	}
	
	/**
	 * Creates the 30×30 crosshair last so it draws above everything added before it; the same
	 * centring block is repeated wherever the crosshair is rebuilt.
	 */
	private void setUpActors() {
		//creando cursor de disparo
	    float heartWidth = 30;
	    float heartHeight = 30;
	    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
	    mira.setAnimation(Assets.anim_mira, true, true);
	    
	    // Centres the crosshair in screen units without ratios; if SCREEN_W were 800 and SCREEN_H
	    // 480 it would sit at (385, 225).
	    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	  	    
	    mira.setPosition(centerOfScreenX, centerOfScreenY);
	    getStage().addActor(mira);
		}
	
	@Override
	public void render(float delta) {
		// Collisions are checked right after the base render call in each frame, so an overlap is
		// handled in the frame an action brings it about.
		super.render(delta);
		checkCollision();
	}

	////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//
	//		Detección de colisiones
	//
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	
private void checkCollision() {
		
		// Landing checks come first. When abatida touches linea150 it is removed and a 50×50
		// ground sprite takes its place 20 units lower, e.g. a body at (400, 165) leaves a sprite
		// at (400, 145).
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida,linea150)){
			abatida.remove();
			muertapaloma = new EmptyAbstractActor (50,50,true);
			muertapaloma.setAnimation(Assets.anim_muerta3,true,false);
			muertapaloma.setY(abatida.getY()-20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			
			// The field then points at a fresh unattached Muerta parked at (1300, 300), away from
			// the line, until a new hit assigns a real falling body.
			abatida = new Muerta (80,80,false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
			}
		
		// Same landing for abatida2, the body dropped by paloma2 and paloma2bis, using a 40×40
		// sprite.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida2,linea150)){
			abatida2.remove();
			muertapaloma2=new EmptyAbstractActor(40,40,true);
			muertapaloma2.setAnimation(Assets.anim_muerta2,true,false);
			muertapaloma2.setY(abatida2.getY()-20);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			
			abatida2 = new Muerta (80,80,false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
			}
		
		// abatida6 and abatida5, dropped by paloma6 and paloma5, land on linea170 instead, and
		// their sprites shift 10 right as well as 20 down.
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida6,linea170)){
			abatida6.remove();
			muertapaloma6 = new EmptyAbstractActor (45,45,true);
			muertapaloma6.setAnimation(Assets.anim_muerta3,true,false);
			muertapaloma6.setY(abatida6.getY()-20);
			muertapaloma6.setX(abatida6.getX()+10);
			getStage().addActor(muertapaloma6);
			
			abatida6 = new Muerta (80,80,false);
			abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
			}
		
		if(CollisionDetector.getActorsCollisionFromRectangles(abatida5,linea170)){
			abatida5.remove();
			muertapaloma5=new EmptyAbstractActor(45,45,true);
			muertapaloma5.setAnimation(Assets.anim_muerta4,true,false);
			muertapaloma5.setY(abatida5.getY()-20);
			muertapaloma5.setX(abatida5.getX()+10);
			getStage().addActor(muertapaloma5);
			
			abatida5 = new Muerta (80,80,false);
			abatida5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
			}
		
		
		// Marker lines turn the shooter to follow paloma: crossing raya1 gives tirador its first
		// turned pose.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1)){
			// zona11 is taken off and re-added after the new tirador so it stays above the shooter
			// in draw and touch order. Without this, the fresh tirador would sit on top and could
			// take taps meant for zona11.
			zona11.remove();
			tirador.remove();	
			raya1.setTextureRegion(Assets.img_raya_r, false);
			// The 950 line gets its texture set with the flag false, and the field moves to an
			// unattached 20×20 placeholder, so this check stops using that line.
			raya1= new EmptyAbstractActor(20,20,false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			// raya2 becomes the next marker, a full-height line at x 550, which the following
			// check compares with paloma.
			raya2= new EmptyAbstractActor(2,1000,true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);
			}
		
		// Crossing raya2 gives the second pose and removes marcador. It disarms raya2, re-arms
		// raya1 at 950 and sets a new raya3 at 350 as the next marker.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2)){
			marcador.remove();
			zona11.remove();
			tirador.remove();	
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2= new EmptyAbstractActor(20,20,false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			raya1= new EmptyAbstractActor(2,1000,true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			
			raya3= new EmptyAbstractActor(2,1000,true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
			}
		
		// Crossing raya3 at x 350 gives the third pose and disarms raya3; no further marker is set
		// here.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3)){
			zona11.remove();
			tirador.remove();	
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3= new EmptyAbstractActor(20,20,false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			}
		
		// paloma2 leaving past raya_iz is removed and parked at (1300, 1300), clear of raya_iz,
		// with no miss counted.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2,raya_iz)){
			paloma2.remove();
			paloma2=new Paloma2(80,80,false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		    }
		
		// paloma2bis escaping past raya_iz is the only escape that costs a miss.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,raya_iz)){
			paloma2bis.remove();
			paloma2bis=new Paloma2(80,80,false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			fallos.falladas += 1;
			
			// Exact equality: misses rise one at a time, so the ending starts only on the sixth
			// miss; later misses pass 6 without restarting it.
			if (fallos.falladas==6){
			
			paloma.remove();
			// With paloma gone, the crosshair switches to anim_mira_rota followed by anim_vacia
			// for the fade.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			// bala2 is replaced by an unattached placeholder, so touches during the fade no longer
			// move a live second pellet.
			bala2= new EmptyAbstractActor(20,20,false);
			
			alpha2 = new AlphaAction ();
			SequenceAction as = new SequenceAction();
			alpha2 = new AlphaAction ();
			// alpha2 fades negro to full opacity over 6 s. Re-adding negro moves it to the end of
			// the stage's children, so the fade covers every other actor.
			alpha2.setAlpha( 1f );
			alpha2.setDuration( 6f );
			as.addAction(alpha2);
			negro.addAction(as);
			getStage().addActor(negro); 
			// The runnable in this sequence runs only after alpha2 completes. It then switches to
			// Pantalla_medio and stops and disposes both sounds.
			negro.addAction(sequence( alpha2, run( new Runnable() {
				  public void run () {
					  System.out.println( "Action complete!" );
					  getGame().setScreen(new Pantalla_medio(getGame(),""));
					  disparo.stop();
					  disparo.dispose();
				      cargar.stop();
				      cargar.dispose();
				  }
				} ) ) );
			
			}
		
			
			}
		
		// paloma5 and paloma6 fly out right past raya_de; each is removed and parked at (1300,
		// 1300), above raya_de's y 0–1000 span at ratio 1.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma5,raya_de)){
			paloma5.remove();
			paloma5 = new Tren(80,80,true);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());	
			}
		
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma6,raya_de)){
			paloma6.remove();
			paloma6 = new Tren(80,80,true);
			paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());	
			}
		
		
		
		
		
		// A first-pellet hit on paloma resets the wave: all five target fields are removed, the
		// hit is scored and a new set is spawned.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)){ 
			paloma.remove();
			paloma2.remove();
			paloma5.remove();
			paloma6.remove();
			paloma2bis.remove();
			// The first pellet and cartucho1 are spent: both get their texture set with the flag
			// false and their fields move to unattached 20×20 placeholders. Later touches
			// therefore no longer move a live first pellet.
			bala.setTextureRegion(Assets.img_plomo, false);
			bala=new EmptyAbstractActor(20,20,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20,20,false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
		    bala2.setTextureRegion(Assets.img_plomo, true);
		    // bala2 becomes the loaded pellet at one-eighth offsets: at ratio 1, y = 196/8 = 24.5
		    // and x = 360 + 202/8 = 385.25.
		    bala2.setY(tirador.getY() + tirador.getWidth() / 8);
		    bala2.setX(tirador.getX() + tirador.getHeight() / 8);
		    getStage().addActor(bala2);
		    
		    paloma2bis=new Paloma2(70,70,true);
		    // paloma2bis starts where paloma2 is. paloma2 still holds the removed actor at this
		    // point, which is why this must run before paloma2 is re-created below. Its action
		    // moves it by (−300, −70) over 2 s.
		    paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);   
			paloma2bis.addAction(sequence(moveBy(-300, -70, 2)));
			float rndSpeed3 = 250;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
		    getStage().addActor(paloma2bis);
		    
			 abatida = new Muerta(60,60,true);
			 abatida.setAnimation(Assets.anim_muerta, true, false);
			 // abatida starts 10 left of and 10 below paloma's last position, read before paloma
			 // is re-created. Its move of (−300, −300) over 2 s takes a body at (700, 290) toward
			 // (400, −10), and it lands on touching y 160.
			 abatida.setY(paloma.getY()-10);
			 abatida.setX(paloma.getX()-10);
			 abatida.velocidad.y = -150;
			 abatida.addAction(sequence(moveBy(-300, -300, 2)));
			 getStage().addActor(abatida);
			
		    paloma6 = new Tren(80,88,true);
		    // paloma6 enters from (−250, 580): at ratio 1 its actions take it to (400, 360), then
		    // (1350, 610), then (1900, 620), past raya_de at x 1000.
		    paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580* AppSettings.getWorldPositionYRatio());
		    paloma6.setAnimation(Assets.anim_paloma3, true, true);
		    paloma6.velocidad.x=50;
		    paloma6.addAction(sequence(moveBy(650, -220, 2), moveBy(950, 250, 3.5f), moveBy(550, 10, 3)));
			getStage().addActor(paloma6);
			
			paloma5 = new Tren(87,95,true);
		    paloma5.setPosition(-750 * AppSettings.getWorldPositionXRatio(), 580* AppSettings.getWorldPositionYRatio());
		    paloma5.setAnimation(Assets.anim_deespaldas, true, true);
		    // paloma5 starts farther left at (−750, 580). It moves to (−50, 380) over 2.8 s while
		    // scaling to 0.9, then to (200, 590), turned 20° at once and scaled to 0.8.
		    paloma5.addAction(sequence(parallel(moveBy(700, -200, 2.8f),scaleTo(0.9f,0.9f,2.0f)),parallel(moveBy(250, 210, 2.0f),rotateTo(20,0.0f),scaleTo(0.8f,0.8f,1))));
			paloma5.velocidad.x=150;
			getStage().addActor(paloma5);
		    
			paloma = new Paloma(75, 75, true);
		    paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		    paloma.setAnimation(Assets.anim_paloma, true, true);
		    // The new paloma path runs to (1200, 300) in 3 s, then (900, 400), then (600, 300).
		    paloma.addAction(sequence(moveTo(1200, 300, 3), moveBy(-300, 100, 3), moveBy(-300, -100, 2)));
		    float rndSpeed = 300;
		    paloma.startMoving(getStage().getWidth(), rndSpeed, true);
		    getStage().addActor(paloma);
		    
		    paloma2 = new Paloma2 (70,70,true);
		    paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		    paloma2.setAnimation(Assets.anim_paloma2, true, true);
		    // The new paloma2 goes to (1050, 200) in 3 s, then climbs to (750, 400).
		    paloma2.addAction(sequence(moveTo(1050, 200, 3), moveBy(-300, 200, 3)));
		    float rndSpeed2 = 300;
		    paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
		    getStage().addActor(paloma2);
			
			puntuacion.abatidas += 1;
			// Tapping any zone removed the zones, so removing and re-adding zona1 to zona11 brings
			// them back. Adding them last also puts them above the targets just added, so they
			// receive the next taps.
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
			
			// Twenty hits win; the long 2 is stored under nivel_medio and flushed before the fade
			// begins.
			if (puntuacion.abatidas==20){
			
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20,20,false);
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
			}	
			
		}
		
		// A direct hit on paloma2 scores without respawning the wave. The paloma2 field is
		// parked as an unattached 0×0 actor at (1300, 1300) times the ratio.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)){
				paloma2.remove();
				bala.setTextureRegion(Assets.img_plomo, false);
				bala=new EmptyAbstractActor(20,20,false);
				cartucho1.setTextureRegion(Assets.img_cartucho, false);
				cartucho1=new EmptyAbstractActor(20,20,false);
				
				
				bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			    bala2.setX(tirador.getX() + tirador.getHeight() / 8);
			    getStage().addActor(bala2);
			    
			    abatida2 = new Muerta(60,60,true);
				 abatida2.setAnimation(Assets.anim_muerta, true, false);
				 // abatida2 reads paloma2's position before the field is re-pointed below, then
				 // moves by (−200, −350) over 2 s toward linea150.
				 abatida2.setY(paloma2.getY()-10);
				 abatida2.setX(paloma2.getX()-10);
				 abatida2.addAction(sequence(moveBy(-200, -350, 2)));
			     abatida2.velocidad.y=-150;
				 getStage().addActor(abatida2);
				
			    paloma2 = new Paloma2(0,0,false);
			    paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
				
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
				
				
				// Same winning end as for a hit on paloma.
				if (puntuacion.abatidas==20){
					
					preferente.putLong("nivel_medio", 2);
					preferente.flush();
					
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20,20,false);
					
					alpha2 = new AlphaAction ();
					SequenceAction as = new SequenceAction();
					alpha2 = new AlphaAction ();
					alpha2.setAlpha( 1f );
					alpha2.setDuration( 6f );
					as.addAction(alpha2);
					negro.addAction(as);
					getStage().addActor(negro); 
					negro.addAction(sequence( alpha2, run( new Runnable() {
						  public void run () {
							  System.out.println( "Action complete!" );
							  getGame().setScreen(new Pantalla_medio(getGame(),""));
							  disparo.stop();
							  disparo.dispose();
						      cargar.stop();
						      cargar.dispose();
						  }
						} ) ) );	
				}
				
			}
		
		// First-pellet hit on paloma2bis, handled like paloma2. Its body also goes into abatida2,
		// so landing checks follow the newest abatida2 body.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)){
			paloma2bis.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala=new EmptyAbstractActor(20,20,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20,20,false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
		    bala2.setTextureRegion(Assets.img_plomo, true);
		    bala2.setY(tirador.getY() + tirador.getWidth() / 8);
		    bala2.setX(tirador.getX() + tirador.getHeight() / 8);
		    getStage().addActor(bala2);
		    
		    abatida2 = new Muerta(60,60,true);
			 abatida2.setAnimation(Assets.anim_muerta, true, false);
			 abatida2.setY(paloma2bis.getY()-10);
			 abatida2.setX(paloma2bis.getX()-10);
			 abatida2.addAction(sequence(moveBy(-200, -350, 2)));
		     abatida2.velocidad.y=-150;
			 getStage().addActor(abatida2);

		    // Parking paloma2bis far from raya_iz keeps its escape check from charging a miss for
		    // a target already shot.
		    paloma2bis = new Paloma2(0,0,false);
		    paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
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
			
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20,20,false);
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
			}
		}
		
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)){
			paloma5.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala=new EmptyAbstractActor(20,20,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20,20,false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
		    bala2.setTextureRegion(Assets.img_plomo, true);
		    bala2.setY(tirador.getY() + tirador.getWidth() / 8);
		    bala2.setX(tirador.getX() + tirador.getHeight() / 8);
		    getStage().addActor(bala2);
		    
		    abatida5 = new Muerta (65,85,true);
			abatida5.setAnimation(Assets.anim_abatidade, true, false);
			abatida5.setY(paloma5.getY()-10);
			// paloma5's body starts 10 right of and 10 below it and drifts right by (250, −350)
			// over 2.6 s before landing on linea170.
			abatida5.setX(paloma5.getX()+10);
			abatida5.addAction(sequence(moveBy(250, -350, 2.6f)));
			abatida5.velocidad.y=-150;
			getStage().addActor(abatida5);
			
			// Parking paloma5 at (1300, 1300) keeps raya_de's check from matching it.
			paloma5 = new Tren(80,80,false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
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
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20,20,false);
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				}
			}
							
		
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)){
			paloma6.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala=new EmptyAbstractActor(20,20,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20,20,false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
		    bala2.setTextureRegion(Assets.img_plomo, true);
		    bala2.setY(tirador.getY() + tirador.getWidth() / 8);
		    bala2.setX(tirador.getX() + tirador.getHeight() / 8);
		    getStage().addActor(bala2);
		    
		    abatida6 = new Muerta (55,55,true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			// abatida6 gets a single move of (250, −300) over 2 s rather than a sequence.
			abatida6.addAction(moveBy(250, -300, 2));
			abatida6.velocidad.y=-150;
			getStage().addActor(abatida6);
			
			
			paloma6 = new Tren(80,80,false);
			paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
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
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20,20,false);
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				}
			}
				
						
		// First-pellet miss: the pellet reached the crosshair before any target check above
		// matched it. The order matters, because a target hit earlier in this frame has already
		// replaced bala with a placeholder.
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)){ 
			// The crosshair flashes anim_mira_rota and returns to anim_mira because the second
			// pellet is still loaded.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala=new EmptyAbstractActor(20,20,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20,20,false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
		    bala2.setTextureRegion(Assets.img_plomo, true);
		    // bala2 is loaded at one-fifth offsets, the same as the initial pellet: (400.4, 39.2)
		    // at ratio 1, not the one-eighth offsets used after a hit.
		    bala2.setY(tirador.getY() + tirador.getWidth() / 5);
		    bala2.setX(tirador.getX() + tirador.getHeight() / 5);
		    getStage().addActor(bala2);
			
			// One miss counted; the zones are restored as after a hit.
			fallos.falladas+=1;
			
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
			
			// Six misses trigger the same fade and screen switch as a win, but nothing is stored
			// in the preferences.
			if (fallos.falladas==6){
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20,20,false);
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
			}
			
		}
		
		// Second-pellet hit on paloma: the wave is re-spawned on different paths, and then the
		// reload box appears because both cartridges are spent.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)){ 
			paloma.remove();
			paloma2.remove();
			paloma5.remove();
			paloma6.remove();
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			// bala2 and cartucho2 are spent, with 5×5 and 5×20 placeholders here.
			bala2=new EmptyAbstractActor(5,5,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(5,20,false);
			
			
			paloma2bis=new Paloma2(70,70,true);
		    paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2, true, true);   
			// paloma2bis copies paloma2's position and climbs by (−300, 170) over 2 s.
			paloma2bis.addAction(sequence(moveBy(-300, 170, 2)));
			float rndSpeed3 = 250;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
		    getStage().addActor(paloma2bis);
		    
		    abatida = new Muerta(60,60,true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
		    abatida.velocidad.y=-150;
			abatida.addAction(sequence(moveBy(-300, -300, 2)));
			getStage().addActor(abatida);
			
		   
		    // With both pellets spent, the crosshair switches to anim_vacia until the reload
		    // rebuilds it.
		    mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
		    
		    paloma6 = new Tren(80,88,true);
		    paloma6.setPosition(-750 * AppSettings.getWorldPositionXRatio(), 580* AppSettings.getWorldPositionYRatio());
		    paloma6.setAnimation(Assets.anim_paloma3, true, true);
		    paloma6.velocidad.x=50;
		    // This paloma6 starts at (−750, 580) and moves to (400, 360), (1650, 520), then (2200,
		    // 530).
		    paloma6.addAction(sequence(moveBy(1150, -220, 3.5f), moveBy(1250, 160, 4.5f), moveBy(550, 10, 3)));
			getStage().addActor(paloma6);
		    
			paloma5 = new Tren(87,95,true);
		    paloma5.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580* AppSettings.getWorldPositionYRatio());
		    paloma5.setAnimation(Assets.anim_deespaldas, true, true);
		    // This paloma5 starts at (−250, 580), moves to (70, 330) while scaling to 0.9, then to
		    // (320, 480).
		    paloma5.addAction(sequence(parallel(moveBy(320, -250, 2.0f),scaleTo(0.9f,0.9f,2.0f)),parallel(moveBy(250, 150, 2.0f),rotateTo(20,0.0f),scaleTo(0.8f,0.8f,1))));
			paloma5.velocidad.x=150;
			getStage().addActor(paloma5);
			
			
			paloma = new Paloma(75, 75, true);
		    paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		    paloma.setAnimation(Assets.anim_paloma, true, true);
		    // paloma goes to (1050, 150), then (750, 350), then (450, 250); paloma2 below goes to
		    // (1150, 150) and then (850, 250).
		    paloma.addAction(sequence(moveTo(1050, 150 , 3), moveBy(-300, 200, 3), moveBy(-300, -100, 2)));
		    float rndSpeed = 300;
		    paloma.startMoving(getStage().getWidth(), rndSpeed, true);
		    getStage().addActor(paloma);
		    
		    paloma2 = new Paloma2 (70,70,true);
		    paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		    paloma2.setAnimation(Assets.anim_paloma2, true, true);
		    paloma2.addAction(sequence(moveTo(1150 , 150, 3), moveBy(-300, 100, 3)));
		    float rndSpeed2 = 300;
		    paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
		    getStage().addActor(paloma2);
			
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
			// The zones are removed but not re-added, so the firing poses stay off until the
			// reload box's touchDown restores them.
			zona11.remove();
			
			// recarga is a local 57×57 box over the cartridge spot at (10, 10). Both listener
			// methods reach it through the effectively final local, not the field of the same
			// name.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				// Pressing the box hides the crosshair, shows the reload pose, restores both
	 				// cartridge icons and plays cargar.
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho2);
	 				
	 				cargar.play(1f);
	 				
	 				// All twelve zones, zona12 included, move back to the top, above the new
	 				// shooter and cartridges.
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchUp(event, x, y, pointer, button);
	 				
	 			// libGDX sends the touchUp to the actor that took the touchDown, so the box still
	 			// gets the release although zona12 was just re-added above it.
	 			recarga.remove();
	 			
	 			
		 	    float heartWidth = 30;
		 	    float heartHeight = 30;
		 	    // The crosshair is rebuilt at screen centre, and a fresh bala is loaded at
		 	    // one-fifth offsets from the reload-pose tirador, making the first pellet live
		 	    // again.
		 	    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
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
	 				
	 			}
	 		});
					
			// The box is added after zona12, so it sits above that strip and takes the tap.
			getStage().addActor(recarga);
			
			
			// Win check after a second-pellet hit; the crosshair is already blank, so only paloma
			// is removed before the fade.
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}	
						
		}
		
		
		// Second-pellet hit on paloma2 alone: no new wave. The body falls as after a first-pellet
		// hit, and the reload box appears.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2,bala2)){
			paloma2.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(5,5,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(5,20,false);
			
			
			abatida2 = new Muerta(60,60,true);
			 abatida2.setAnimation(Assets.anim_muerta, true, false);
			 // paloma2's position is read before the field is re-pointed to a parked actor.
			 abatida2.setY(paloma2.getY()-10);
			 abatida2.setX(paloma2.getX()-10);
			 abatida2.addAction(sequence(moveBy(-200, -350, 2)));
		     abatida2.velocidad.y=-150;
			 getStage().addActor(abatida2);
			 
			 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
			 
			 paloma2 = new Paloma2(0,0,false);
			   
			   paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		  
			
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
			
			// Same reload box as after a second-pellet hit on paloma.
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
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
		 	    
		 	   bala = new EmptyAbstractActor(5, 5, true);
		 	    bala.setTextureRegion(Assets.img_plomo, true);
		 	    bala.setY(tirador.getY() + tirador.getWidth() / 5);
		 	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		 	  
		 	    getStage().addActor(bala);
	 				
	 			}
	 		});
					
			getStage().addActor(recarga);
			
			
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}
			
			
						
		}
		
		// Second-pellet hit on paloma2bis, handled like the paloma2 case.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,bala2)){
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(5,5,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(5,20,false);
			
			
			abatida2 = new Muerta(60,60,true);
			 abatida2.setAnimation(Assets.anim_muerta, true, false);
			 abatida2.setY(paloma2bis.getY()-10);
			 abatida2.setX(paloma2bis.getX()-10);
			 abatida2.addAction(sequence(moveBy(-200, -350, 2)));
		     abatida2.velocidad.y=-150;
			 getStage().addActor(abatida2);
			 
			 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
			 
			 // Parked so raya_iz cannot charge a miss for this target.
			 paloma2bis = new Paloma2(0,0,false);
			   
			   paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		  
			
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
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
		 	    
		 	   bala = new EmptyAbstractActor(5, 5, true);
		 	    bala.setTextureRegion(Assets.img_plomo, true);
		 	    bala.setY(tirador.getY() + tirador.getWidth() / 5);
		 	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		 	  
		 	    getStage().addActor(bala);
	 				
	 			}
	 		});
					
			getStage().addActor(recarga);
			
			
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}
			
			
						
		}
		
		
		// Second-pellet hit on paloma5; the bala2 and cartucho2 placeholders are 20×20 here.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma5,bala2)){
			paloma5.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(20,20,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(20,20,false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida5 = new Muerta (65,85,true);
			abatida5.setAnimation(Assets.anim_abatidade, true, false);
			abatida5.setY(paloma5.getY()-10);
			abatida5.setX(paloma5.getX()+10);
			abatida5.addAction(sequence(moveBy(250, -350, 2.6f)));
			abatida5.velocidad.y=-150;
			getStage().addActor(abatida5);
			
			paloma5 = new Tren(80,80,false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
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
		 	    
		 	   bala = new EmptyAbstractActor(5, 5, true);
		 	    bala.setTextureRegion(Assets.img_plomo, true);
		 	    bala.setY(tirador.getY() + tirador.getWidth() / 5);
		 	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		 	  
		 	    getStage().addActor(bala);
	 				
	 			}
	 		});
					
			getStage().addActor(recarga);
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}
			
			
						
		}
		
		// Second-pellet hit on paloma6, with the same reload box and win check.
		if(CollisionDetector.getActorsCollisionFromRectangles(paloma6,bala2)){
			paloma6.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(5,5,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(5,20,false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida6 = new Muerta (55,55,true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			abatida6.addAction(moveBy(250, -300, 2));
			abatida6.velocidad.y=-150;
			getStage().addActor(abatida6);
			
			paloma6 = new Tren(80,80,false);
			paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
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
		 	    
		 	   bala = new EmptyAbstractActor(5, 5, true);
		 	    bala.setTextureRegion(Assets.img_plomo, true);
		 	    bala.setY(tirador.getY() + tirador.getWidth() / 5);
		 	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		 	  
		 	    getStage().addActor(bala);
	 				
	 			}
	 		});
					
			getStage().addActor(recarga);
			
			if (puntuacion.abatidas==20){
				
				preferente.putLong("nivel_medio", 2);
				preferente.flush();
				
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}
			
			
						
		}
		
		
		// Second-pellet miss: the crosshair flashes and ends on anim_vacia, one miss is counted,
		// and the reload box appears.
		if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)){
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(20,20,false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(20,20,false);
			
			fallos.falladas+=1;
			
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor(57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			
			
			recarga.addListener(new ActorGestureListener() {
				
	 			@Override
	 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
	 				super.touchDown(event, x, y, pointer, button);
	 				mira.remove();
	 				tirador.remove();
	 				tirador = new EmptyAbstractActor(196, 202, true);
	 				tirador.setAnimation(Assets.anim_recarga, true, false);
	 				tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 				getStage().addActor(tirador);
	 				
	 				cartucho1 =new EmptyAbstractActor(21,45,true);
	 				cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho1.setTextureRegion(Assets.img_cartucho, true);
	 				getStage().addActor(cartucho1);
	 				
	 				cartucho2 =new EmptyAbstractActor(21,45,true);
	 				cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	 				cartucho2.setTextureRegion(Assets.img_cartucho, true);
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
	 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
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
		 	    
		 	   bala = new EmptyAbstractActor(5, 5, true);
		 	    bala.setTextureRegion(Assets.img_plomo, true);
		 	    bala.setY(tirador.getY() + tirador.getWidth() / 5);
		 	    bala.setX(tirador.getX() + tirador.getHeight() / 5);
		 	  
		 	    getStage().addActor(bala);
	 				
	 			}
	 		});
					
			getStage().addActor(recarga);
			
			// The sixth-miss check runs after the box is added, so the box is on stage during the
			// fade.
			if (fallos.falladas==6){
				paloma.remove();
				
				alpha2 = new AlphaAction ();
				SequenceAction as = new SequenceAction();
				alpha2 = new AlphaAction ();
				alpha2.setAlpha( 1f );
				alpha2.setDuration( 6f );
				as.addAction(alpha2);
				negro.addAction(as);
				getStage().addActor(negro); 
				negro.addAction(sequence( alpha2, run( new Runnable() {
					  public void run () {
						  System.out.println( "Action complete!" );
						  getGame().setScreen(new Pantalla_medio(getGame(),""));
						  disparo.stop();
						  disparo.dispose();
					      cargar.stop();
					      cargar.dispose();
					  }
					} ) ) );
				
				
				}
		}

	}

	/**
	 * Lays out the touch zones: two rows of cells above y 140, zona11 over the shooter and zona12
	 * along the bottom. Each of zona1 to zona11 plays its own firing pose and the shot sound, then
	 * withdraws all eleven.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// zona1 is the lower-left cell, 300×190 at (0, 140).
		zona1 = new EmptyAbstractActor(300,190,true);
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(zona1);
		
		// This listener handles only pose and sound; the stage-wide listener moves the pellet and
		// crosshair.
		zona1.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				// anim_disparando1 plays and tirador then returns to anim_parado.
 				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true,false);
 				disparo.play(1f);
 				
 				// Withdrawing the zones stops further firing poses and sounds until checkCollision
 				// or the reload box adds them back.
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
		
		
		// zona2 is the upper-left cell, 300×230 at (0, 320). At ratio 1 zona1 reaches y 330, so in
		// the 320–330 band the later-added zona2 takes the tap.
		zona2 = new EmptyAbstractActor(300,230,true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		
		zona2.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true,false);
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
		
		// The columns continue right: zona3/zona4 at x 310 (140 wide), zona5/zona6 at 460 (80),
		// zona9/zona10 at 540 (120) and zona7/zona8 at 670 (300). Each pair splits at y 320.
		zona3 = new EmptyAbstractActor(140,190,true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		
		zona3.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true,false);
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
		
		zona4 = new EmptyAbstractActor(140,230,true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		
		zona4.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true,false);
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
		
		zona5 = new EmptyAbstractActor(80,190,true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		
		zona5.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true,false);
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
		
		zona6 = new EmptyAbstractActor(80,230,true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		
		zona6.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true,false);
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
		
		zona7 = new EmptyAbstractActor(300,190,true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		
		zona7.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true,false);
 				disparo.play(1f);
 				
 				// zona7 also re-arms raya1 as a 2×500 line at x 1000, so paloma's next crossing
 				// there gives the first turned pose again.
 				raya1= new EmptyAbstractActor(2,500,true);
				raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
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
		
		
		zona8 = new EmptyAbstractActor(300,230,true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		
		zona8.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true,false);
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
		
		zona9 = new EmptyAbstractActor(120,190,true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		
		zona9.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true,false);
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
		
		zona10 = new EmptyAbstractActor(120,230,true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		
		zona10.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true,false);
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
		
		// zona11 matches tirador's rectangle, 196×202 at (360, 0), so tapping the shooter fires
		// with anim_disparando11.
		zona11 = new EmptyAbstractActor(196,202,true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
		zona11.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				
 				tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true,false);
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
		
		// zona12 is the 900×140 strip along the bottom. It never fires and is not withdrawn by the
		// firing zones; only the reload box removes it and adds it back.
		zona12 = new EmptyAbstractActor(900,140,true);
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
		zona12.addListener(new ActorGestureListener() {
			
 			@Override
 			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchDown(event, x, y, pointer, button);
 				// A crosshair still running an action, such as its 0.1 s move from the stage
 				// listener, stays where it is.
 				if (mira.hasActions()) return;
 				// Otherwise the crosshair leaves the stage while the strip is pressed.
 				mira.remove();
 			}
 			@Override
 			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
 				super.touchUp(event, x, y, pointer, button);
 				// The crosshair is rebuilt at screen centre only if the press actually removed it.
 				if (mira.getStage() != null) return;
 				
 				float heartWidth = 30;
	 			 float heartHeight = 30;
	 			    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
	 			    mira.setAnimation(Assets.anim_mira, true, true);
	 			    float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	 			    float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	 			    //ponemos el actor en la posicion
	 			    mira.setPosition(centerOfScreenX, centerOfScreenY);
	 			    getStage().addActor(mira);
 				
 				
 			}
		});
		
		getStage().addActor(zona12);
	
		
}
	
	private void setUpTouchListeners () {
		// This listener sits on the stage root, so it hears every touch, whichever actor is hit,
		// because touch events bubble up from the touched actor.
		getStage().addListener(
			new ActorGestureListener() {
				
				
				@Override
				public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);
					float destX = x;
				    float destY = y;
				    MoveTo(destX, destY, 0f);
				    // moveTo puts an actor's lower-left corner on the touch point: a tap at (500,
				    // 300) brings the 30×30 crosshair to cover x 500–530 and y 300–330 after 0.1
				    // s.
				    mira.addAction(moveTo(destX, destY, 0.1f));
					// Both pellets reach the point in 0.09 s, just ahead of the crosshair, so with
					// no target in the way the live pellet's rectangle lands inside the
					// crosshair's and checkCollision counts a miss. A spent pellet is an
					// unattached placeholder whose queued move never runs.
					bala.addAction(moveTo(destX,destY, 0.09f));
					bala2.addAction(moveTo(destX,destY, 0.09f));
					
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

	@Override
	public void dispose() {
		// Stops and releases both sounds when the screen is disposed.
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
		
	}




}
