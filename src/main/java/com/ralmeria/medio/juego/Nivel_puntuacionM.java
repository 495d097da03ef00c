/*
 * Runs one level of a shooting game on a scene2d stage. A touch on a zone fires the shooter, both
 * bullets are sent to the touched point, and every frame a chain of overlap tests in
 * checkCollision decides hits, escapes, misses and landings. The constructor builds the scene in a
 * fixed order, and render calls checkCollision after the base render. Shared fields carry the
 * state: bala and bala2 are the two shots of a pair, the cartucho icons show what is left,
 * abatidas and fallos count kills and misses, and the zona actors decide when a shot may be taken.
 * The sixth miss saves the counts to Preferences, fades to black and opens Pantalla_puntuacionM.
 */
package com.ralmeria.medio.juego;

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
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.pantallas.Pantalla_puntuacionM;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Nivel_puntuacionM extends AbstractScreen implements IScreen{

	/**
	 * Full-screen black cover, 990 by 590, kept at alpha 0 from construction onward. Each
	 * game-over branch re-adds it on top of every other actor and fades it to alpha 1 before the
	 * screen changes.
	 */
	EmptyAbstractActor negro;
	/**
	 * Preferences file that holds the best kill count under the key puntos_medio. It is read once
	 * in setUpMenu and written only when a run ends with at least that many kills.
	 */
	private Preferences pref;
	/**
	 * Preferences file that receives the finished run's kill count under abatidas_medio at every
	 * game over, whatever the value is.
	 */
	private Preferences pref2;
	/**
	 * Best-score display. Its puntos is loaded from pref, and it is also the threshold that the
	 * game-over branches compare the new kill count against.
	 */
	private MaximaActor puntuacion;
	/**
	 * Kill counter shown on screen. Each bird hit adds 1 to abatidas and each hare hit adds 2.
	 */
	private PuntuacionActor abatidas;
	/**
	 * Miss counter. A small pigeon escaping past raya_iz and a shot that ends on the crosshair
	 * each add 1, and reaching 6 starts the game-over sequence.
	 */
	private FallosActor fallos;
	/**
	 * Shooter sprite. When the pose changes with a marker line or a reload, it is replaced rather
	 * than re-animated. Both bullets spawn at offsets from its position, so they always read the
	 * current tirador.
	 */
	EmptyAbstractActor tirador;
	EmptyAbstractActor sentado;
	/**
	 * First shot of a pair. The stage touch listener moves it to each touched point. Once it
	 * collides with anything it is swapped for an actor that is never added to the stage, so later
	 * move actions on it never run until a reload stages a fresh one.
	 */
	EmptyAbstractActor bala;
	AlphaAction alpha;
    AlphaAction alpha2;
	/**
	 * Vertical marker lines at x = 950, 550 and 350, scaled. The big pigeon touching raya1, raya2
	 * and raya3 in turn switches the shooter to anim_tirador1, 2 and 3.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
	/**
	 * Edge markers at x = -50 and x = 1000, scaled. Small pigeons touching raya_iz count as
	 * misses, while the hare touching raya_de is only reset.
	 */
	EmptyAbstractActor raya_iz;
	EmptyAbstractActor raya_de;
	/**
	 * Cartridge icons. cartucho1 is taken away when the first shot lands and cartucho2 when the
	 * second lands, and the reload box recreates both.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
    EmptyAbstractActor rastrojo;
	/**
	 * Touch zones that fire a shot. A touch on any of zona1 to zona11 removes all eleven, which
	 * blocks further shots until checkCollision or the reload box adds them back. zona12 is the
	 * bottom strip and handles the crosshair instead of firing.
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
	 * Crosshair. It follows each touch just behind the bullets, and a bullet that ends overlapping
	 * it counts as a miss.
	 */
	EmptyAbstractActor mira;

	/**
	 * Flying game actors. Each starts as a placeholder from setUpMenu. It is replaced with a
	 * staged, animated actor when a wave spawns, and with a new unstaged placeholder after it is
	 * hit.
	 */
	Tren perdiz;
	Tren perdiz2;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
	Tren liebre;
	/**
	 * Falling partridges. Each is created where a partridge was hit, and it is swapped for a
	 * static dead sprite when it touches linea150.
	 */
	Muerta bajada;
    Muerta bajada2;
	/**
	 * Falling pigeons. abatida and abatida2 land on linea150, abatida5 and abatida6 on linea170,
	 * and abatida3 and abatida4 on linea190, so bodies from different flight paths settle at
	 * different heights.
	 */
	Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida5;
    Muerta abatida6;
	/**
	 * Static dead sprites left on the ground after a landing. Each new landing overwrites the
	 * field, and the earlier sprite stays on the stage.
	 */
	EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma5;
    EmptyAbstractActor muertapaloma6;
	EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
	EmptyAbstractActor muertaliebre;
	/**
	 * Second shot of the pair. It is unstaged at start and is added beside the shooter when the
	 * first shot lands; its own landing brings up the reload box instead of restoring the zones.
	 */
	EmptyAbstractActor bala2;
	Paloma paloma;
	Paloma2 paloma2;
	/**
	 * Follow-on small pigeon. It is spawned where paloma2 was when the big pigeon is hit, and it
	 * escapes and is shot the same way as paloma2.
	 */
	Paloma2 paloma2bis;
    EmptyAbstractActor encina3;
    EmptyAbstractActor recarga;
    /**
     * Ground lines, 900 wide and 1 high, at y = 160, 170 and 190 scaled. checkCollision tests
     * falling bodies against them.
     */
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    /**
     * Sounds loaded in setUpMenu. disparo plays on each zone touch, cargar on each reload, and
     * aleteo and aleteo2 when a wave spawns.
     */
    Sound cargar;
    Sound disparo;
    Sound aleteo;
    Sound aleteo2;

    /**
     * The call order matters. setUpMenu creates tirador, the sounds and the counters that the zone
     * listeners from setUpInfoPanel and the tests in checkCollision rely on, and bala is placed
     * from tirador's position. mira is created last; nothing reads it before the first frame or
     * touch.
     */
    public Nivel_puntuacionM(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

//Fondo y elementos fijos de la escena
    @Override
    public void setUpScreenElements() {  
		
		// negro is created first, so it sits under everything until a game-over branch re-adds it
		// on top.
		negro = new EmptyAbstractActor(990f,590f,true);
		negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0f*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
 		// An alpha action with duration 0 makes negro fully transparent on its first act, so the
 		// black image stays hidden during play.
 		alpha = new AlphaAction();
		alpha.setAlpha(0);
        alpha.setDuration(0);    		
		negro.addAction(alpha);
        getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo);
		
		// The tree is added here, but it is re-added whenever a hare is spawned, which moves it
		// above the hare in draw order.
		encina3 = new EmptyAbstractActor(281f,281f,true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680f*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
	
	}

	//Añade las palomas al nivel
	private void setUpPaloma(){
		
		float ancho = 75f;
        float alto = 75f;
		
        //Paloma grande
		paloma = new Paloma(ancho, alto, true);
		paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(),320f * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma,true,true);
        // Path trace with ratios of 1: from (1500, 320) to (1050, 150) in 1.5 s, then to (850,
        // 330) in 2 s, then to (550, 230) in 2 s, 5.5 s in all.
        paloma.addAction(Actions.sequence(Actions.moveTo(1050f,150f, 1.5f),Actions.moveBy(-200f,180f,2f),Actions.moveBy(-300f,-100f,2f)));
		// rndSpeed holds the constant 400; nothing here randomizes it, and the same holds for
		// rndSpeed2 below.
		float rndSpeed = 400f;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
		
		//Paloma pequeña
		paloma2 = new Paloma2(70f, 70f, true);
		paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(),220f * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2,true,true);
		// Path trace with ratios of 1: (1150, 250) after 1.5 s, (950, 180) after another 1.6 s,
		// then straight up to (950, 330) in 0.7 s.
		paloma2.addAction(Actions.sequence(Actions.moveTo(1150f,250f, 1.5f),Actions.moveBy(-200f,-70f,1.6f),Actions.moveBy(0f,150f,0.7f)));
		float rndSpeed2 = 400f;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);
		
    }
	
@Override
    public void setUpMenu(){

        // checkCollision tests every one of these fields from the first frame, so each must be
        // non-null. setUpMenu fills the birds and falling bodies with placeholders at (1300, 300)
        // scaled that are never added to the stage.
        abatida = new Muerta(135f, 135f, false);
        abatida.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida2 = new Muerta(135f, 135f, false);
        abatida2.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida3 = new Muerta(135f, 135f, false);
        abatida3.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida4 = new Muerta(135f, 135f, false);
        abatida4.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida5 = new Muerta(135f, 135f, false);
        abatida5.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida6 = new Muerta(135f, 135f, false);
        abatida6.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		bajada = new Muerta(135f, 135f, false);
        bajada.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		bajada2 = new Muerta(135f, 135f, false);
        bajada2.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		paloma2bis = new Paloma2(135f, 135f, false);
        paloma2bis.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		paloma3 = new Tren(135f, 135f, false);
        paloma3.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		paloma4 = new Tren(135f, 135f, false);
        paloma4.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		paloma5 = new Tren(135f, 135f, false);
        paloma5.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		paloma6 = new Tren(135f, 135f, false);
        paloma6.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		perdiz = new Tren(135f, 135f, false);
        perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135f, 135f, false);
        perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		// The hare placeholder is zero-size and sits at (1300, 1300) scaled, unlike most of the
		// others at y = 300.
		liebre = new Tren(0f, 0f, false);
        liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		
		// bala2 starts unstaged, so the move actions the touch listener adds to it do nothing
		// until the first shot lands and a staged bala2 replaces it.
		bala2 = new EmptyAbstractActor(35f, 35f, false);

		// raya2 and raya3 start as 20 by 20 unstaged actors. The tall marker versions are created
		// only as the big pigeon crosses the earlier lines.
		raya2 = new EmptyAbstractActor(20f, 20f, false);
		
		raya3 = new EmptyAbstractActor(20f, 20f, false);
		
		// Placed at y = 160 scaled. abatida, abatida2, bajada and bajada2 are tested against it.
		linea150 = new EmptyAbstractActor(900f, 1f, true);
        linea150.setPosition(0*AppSettings.getWorldPositionXRatio(),160f*AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
		
		linea170 = new EmptyAbstractActor(900f, 1f, true);
        linea170.setPosition(0*AppSettings.getWorldPositionXRatio(),170f*AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
		
		linea190 = new EmptyAbstractActor(900f, 1f, true);
        linea190.setPosition(0*AppSettings.getWorldPositionXRatio(),190f*AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
		
		// Seated figure. The shooter is added next, so it is drawn above this one.
		sentado = new EmptyAbstractActor(99f, 121f, true);
		sentado.setAnimation(Assets.anim_sentado,true,true);
        sentado.setPosition(415f* AppSettings.getWorldPositionXRatio(),20*AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
		
		// Shooter, 196 by 202 at (360, 0) scaled, in its idle animation. The zone listeners switch
		// it briefly to a firing pose and then back to anim_parado.
		tirador = new EmptyAbstractActor(196f, 202f, true);
		tirador.setAnimation(Assets.anim_parado,true,true);
        tirador.setPosition(360f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
		
		// Start offsets: y = tirador y + 196 / 5 = 39.2, and x = tirador x + 202 / 5, that is 360r
		// + 40.4, where r is the x ratio.
		bala = new EmptyAbstractActor(5f, 5f, true);
		bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY()+tirador.getWidth()/5f);
        bala.setX(tirador.getX()+tirador.getHeight()/5f);
        getStage().addActor(bala);
		
		// Marker the big pigeon meets first on its leftward path.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
        raya1.setPosition(950f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
		
		// Left edge line, 1000 high at x = -50 scaled. A small pigeon reaching it counts as an
		// escape.
		raya_iz = new EmptyAbstractActor(2f, 1000, true);
        raya_iz.setPosition(-50f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
		
		// Right edge line at x = 1000 scaled. Only the hare is tested against it.
		raya_de = new EmptyAbstractActor(2f, 1000f, true);
        raya_de.setPosition(1000f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);
		
		// The icon at x = 35 belongs to the first shot and the one at x = 10 to the second.
		cartucho1 = new EmptyAbstractActor(21f, 45f, true);
        cartucho1.setPosition(35f* AppSettings.getWorldPositionXRatio(),10*AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21f, 45f, true);
        cartucho2.setPosition(10f* AppSettings.getWorldPositionXRatio(),10*AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
		
        // Stubble in the lower right. It is re-added after each partridge spawn, so it is drawn
        // over the rising partridges.
        rastrojo = new EmptyAbstractActor(208f, 129f, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

		// The counters use the default BitmapFont and start at 0. checkCollision changes them
		// directly through their public fields.
		abatidas = new PuntuacionActor(new BitmapFont());
        abatidas.setPosition(10f*AppSettings.getWorldPositionXRatio(),110f*AppSettings.getWorldPositionYRatio());
        abatidas.abatidas = 0;
        getStage().addActor(abatidas);
		
		fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10f*AppSettings.getWorldPositionXRatio(),145f*AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
		
		// Best-score display near the top. puntos is first zeroed and then overwritten from pref
		// below.
		puntuacion = new MaximaActor(new BitmapFont());
        puntuacion.setPosition(10f*AppSettings.getWorldPositionXRatio(),400f*AppSettings.getWorldPositionYRatio());
		puntuacion.puntos=0;
        getStage().addActor(puntuacion);
		
		// Loads the stored best, or 0 when the key is absent. This value stays fixed for the rest
		// of the run, because game over writes only the Preferences and never puntuacion.puntos.
		pref = Gdx.app.getPreferences("puntos_medio");
		puntuacion.puntos= pref.getLong("puntos_medio", 0);
        
        // Opened here so every game-over branch can write the last run's kill count without
        // reopening it.
        pref2 = Gdx.app.getPreferences("abatidas_medio");

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3")); //The sound can then be played by calling sound.play()
        disparo.setLooping(0, true);
        
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3")); //The sound can then be played by calling sound.play()
        cargar.setLooping(0, true);
        
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3")); //The sound can then be played by calling sound.play()
        aleteo.setLooping(0, true);
        
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3")); //The sound can then be played by calling sound.play()
        aleteo2.setLooping(0, true);
		

    }
	
	//Crea la mira en el centro de la pantalla
	private void setUpActors(){
		
        // The crosshair starts centered in screen units, without the world ratios: x = SCREEN_W /
        // 2 - 15 and y = SCREEN_H / 2 - 15 for its 30 by 30 size.
        float heartWidth = 30;
        float heartHeight = 30;
		
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira,true,true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }  		
	
	//El metodo render nos reserva un lugar donde ir repitiendo los metodos que queremos
    @Override
    public void render(float delta) {
        // The base render runs first and checkCollision after it, every frame, so every test sees
        // positions as they stand after that call.
        super.render(delta);
		
        checkCollision();

    }

	/**
	 * Pantalla principal de juego
	 * 
	 */
	// Comprueba los impactos de las balas, las piezas que caen y las que escapan
	private void checkCollision() {
		
		// The tests run in a fixed order each frame: landings, marker crossings, escapes,
		// first-shot hits, first-shot miss, second-shot hits, second-shot miss. Many branches
		// replace bala or bala2, so a later test in the same frame sees the replacement rather
		// than the bullet that hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) { 
			// A falling pigeon that touches the ground line is swapped for a static sprite 20
			// units lower. The field is then reset to a fresh placeholder, so the same landing is
			// not found again next frame.
			abatida.remove(); 
			muertapaloma=new EmptyAbstractActor(50f, 50f, true);
			muertapaloma.setAnimation(Assets.anim_muerta3,true,false);
			muertapaloma.setY(abatida.getY()- 20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			// The reset placeholder is 80 by 80 and unstaged, unlike the 135 by 135 one from
			// setUpMenu.
			abatida = new Muerta(80f, 80f, false);
			abatida.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) { 
			abatida2.remove(); 
			muertapaloma2=new EmptyAbstractActor(40f, 40f, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2,true,false);
			muertapaloma2.setY(abatida2.getY()- 20);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			abatida2 = new Muerta(80f, 80f, false);
			abatida2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		// abatida6 and abatida5 stop at linea170, and their sprites sit 10 to the right of the
		// falling body.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) { 
			abatida6.remove(); 
			muertapaloma6=new EmptyAbstractActor(45f, 45f, true);
			muertapaloma6.setAnimation(Assets.anim_muerta3,true,false);
			muertapaloma6.setY(abatida6.getY()- 20);
			muertapaloma6.setX(abatida6.getX()+10);
			getStage().addActor(muertapaloma6);
			abatida6 = new Muerta(80f, 80f, false);
			abatida6.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida5, linea170)) { 
			abatida5.remove(); 
			muertapaloma5=new EmptyAbstractActor(45f, 45f, true);
			muertapaloma5.setAnimation(Assets.anim_muerta4,true,false);
			muertapaloma5.setY(abatida5.getY()- 20);
			muertapaloma5.setX(abatida5.getX()+10);
			getStage().addActor(muertapaloma5);
			abatida5 = new Muerta(80f, 80f, false);
			abatida5.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		// abatida3 and abatida4 come from the head-on pigeons and stop at the highest line,
		// linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) { 
			abatida3.remove(); 
			muertapaloma3=new EmptyAbstractActor(40f, 40f, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4,true,false);
			muertapaloma3.setY(abatida3.getY()- 20);
			muertapaloma3.setX(abatida3.getX());
			getStage().addActor(muertapaloma3);
			abatida3 = new Muerta(80f, 80f, false);
			abatida3.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) { 
			abatida4.remove(); 
			muertapaloma4=new EmptyAbstractActor(40f, 40f, true);
			muertapaloma4.setAnimation(Assets.anim_muerta3,true,false);
			muertapaloma4.setY(abatida4.getY()- 20);
			muertapaloma4.setX(abatida4.getX());
			getStage().addActor(muertapaloma4);
			abatida4 = new Muerta(80f, 80f, false);
			abatida4.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}
		
		// A falling partridge leaves its sprite 30 lower. This placeholder goes to y = 1300 scaled
		// rather than 300.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) { 
			bajada.remove(); 
			muertaperdiz=new EmptyAbstractActor(50f, 50f, true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2,true,false);
			muertaperdiz.setY(bajada.getY()- 30);
			muertaperdiz.setX(bajada.getX());
			getStage().addActor(muertaperdiz);
			bajada = new Muerta(80f, 80f, false);
			bajada.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) { 
			bajada2.remove(); 
			muertaperdiz2=new EmptyAbstractActor(55f, 55f, true);
			muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2,true,false);
			// bajada2's sprite keeps the body's own y, with no downward offset.
			muertaperdiz2.setY(bajada2.getY());
			muertaperdiz2.setX(bajada2.getX());
			getStage().addActor(muertaperdiz2);
			bajada2 = new Muerta(80f, 80f, false);
			bajada2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					300f * AppSettings.getWorldPositionYRatio());
		}

		// The big pigeon crossing x = 950 turns the shooter to anim_tirador1 and sets up raya2 at
		// x = 550 for the next pose. raya1 is swapped for a 20 by 20 actor, so the following
		// frames no longer test the 1000-high line.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1)) { 
			// zona11 is taken off and re-added after the new tirador, so the touch zone over the
			// shooter stays above the new sprite.
			zona11.remove();
			tirador.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20f, 20f, false);
			tirador=new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador1,true,false);
			tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			raya2=new EmptyAbstractActor(2f, 1000f, true);
			raya2.setPosition(550f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);
		} 
		
		// At x = 550 the shooter changes to anim_tirador2 and the best-score display is taken off
		// the stage. A new raya1 goes back at x = 950, and raya3 is placed at x = 350.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2)) { 
			puntuacion.remove();
			zona11.remove();
			tirador.remove();
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20f, 20f, false);
			tirador=new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador2,true,false);
			tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			raya1=new EmptyAbstractActor(2f, 1000f, true);
			raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			raya3=new EmptyAbstractActor(2f, 1000f, true);
			raya3.setPosition(350f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
		} 
		
		// Last marker. At x = 350 the shooter switches to anim_tirador3, and no further marker is
		// created.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3)) { 
			zona11.remove();
			tirador.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20f, 20f, false);
			tirador=new EmptyAbstractActor(196f, 202f, true);
			tirador.setAnimation(Assets.anim_tirador3,true,false);
			tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
		} 
		
		// A small pigeon past the left edge is reset to an unstaged placeholder at (1300, 1300)
		// scaled and counts as one miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,raya_iz)) { 
			paloma2.remove(); 
			paloma2 = new Paloma2(80f, 80f, false);
			paloma2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());			
			fallos.falladas++;
			// The game ends here when this escape brings the count to exactly 6.
			if (fallos.falladas==6) {
				// Game over. The big pigeon leaves, the crosshair plays anim_mira_rota and then
				// anim_vacia, and bala2 becomes an unstaged actor so that touches no longer move a
				// live second shot.
				paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_vacia,true,false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new EmptyAbstractActor(20f, 20f, false);
					// The run's kills are always written here, but the best is written only when
					// the kills are at least the stored best. Example: stored 12 with 15 kills
					// writes 15; stored 12 with 12 writes 12 again; stored 12 with 10 leaves 12.
					// Both files are flushed in every case.
					pref2.putLong("abatidas_medio",abatidas.abatidas); 
					pref2.flush();
					if (abatidas.abatidas>=puntuacion.puntos) {
						pref.putLong("puntos_medio",abatidas.abatidas); 
					}
					pref.flush();
					// alpha2 fades negro from 0 to full opacity over 6 seconds. negro is re-added
					// so it is drawn above every actor during the fade.
					alpha2 = new AlphaAction();      
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);
					
					// The second sequence runs the Runnable after alpha2, so the score screen
					// appears at the end of the fade.
					negro.addAction(
					    Actions.sequence(
					    		alpha2,
					       Actions.run(new Runnable() { 
					         @Override
					         public void run () {
					           System.out.println("Action complete!");
					           // The new screen is set first, and then the four sounds are stopped
					           // and disposed. From then on, this screen's Sound fields must not
					           // be played again.
					           getGame().setScreen(new Pantalla_puntuacionM(getGame(),""));
					           disparo.stop();
					           disparo.dispose();
					           aleteo2.stop();
					           aleteo2.dispose();
					           cargar.stop();
					           cargar.dispose();
					           aleteo.stop();
					           aleteo.dispose();
					         }
					       } 
					    )) 
					);

			}
		}

		// Same escape handling for the follow-on pigeon, which shares the fallos counter with
		// paloma2.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,raya_iz)) { 
			paloma2bis.remove(); 
			paloma2bis = new Paloma2(80f, 80f, false);
			paloma2bis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());			
			fallos.falladas++;
			// Each of the four places that add to falladas checks for 6 right after its increment.
			// So the sixth miss from any source starts the fade, and later misses, at 7 or more,
			// do not start a second one.
			if (fallos.falladas==6) {
				paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_vacia,true,false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2 = new EmptyAbstractActor(20f, 20f, false);
					pref2.putLong("abatidas_medio",abatidas.abatidas); 
					pref2.flush();
					if (abatidas.abatidas>=puntuacion.puntos) {
						pref.putLong("puntos_medio",abatidas.abatidas); 
					}
					pref.flush();
					alpha2 = new AlphaAction();      
					SequenceAction sequenceAction = new SequenceAction();
					alpha2 = new AlphaAction();
					alpha2.setAlpha(1f);
					alpha2.setDuration(6f);
					sequenceAction.addAction(alpha2);
					negro.addAction(sequenceAction);
					getStage().addActor(negro);

					negro.addAction(
					    Actions.sequence(
					    		alpha2,
					       Actions.run(new Runnable() { 
					         @Override
					         public void run () {
					           System.out.println("Action complete!");
					           getGame().setScreen(new Pantalla_puntuacionM(getGame(),""));
					           disparo.stop();
					           disparo.dispose();
					           aleteo2.stop();
					           aleteo2.dispose();
					           cargar.stop();
					           cargar.dispose();
					           aleteo.stop();
					           aleteo.dispose();
					         }
					       } 
					    )) 
					);
			}
		} 

		// The hare reaching the right edge is only reset. Unlike a pigeon escape, it does not
		// count as a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre,raya_de)) { 
			liebre.remove(); 
			liebre = new Tren(0f, 0f, false);
			liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
		}
		
		// A first-shot hit on the big pigeon clears the whole flock and spawns a new wave. Order
		// matters here: paloma2bis and abatida read the positions of paloma2 and paloma before
		// those fields are reassigned further down. The follow-on pigeon therefore continues from
		// the old small pigeon's spot, and the body falls from where the big one was hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,bala)) { 
			
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma5.remove();
			paloma6.remove();
			perdiz.remove();
			perdiz2.remove();
			paloma2bis.remove();
			// In this branch cartucho1 only leaves the stage. The other first-shot hits also swap
			// the field for a 20 by 20 unstaged actor.
			cartucho1.remove();
			cartucho1.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			// The spent bala is swapped for an unstaged actor, so on the next touch only bala2
			// acts on its move action.
			bala = new EmptyAbstractActor(20f, 20f, false);
			// bala2 appears beside the shooter. With tirador at (360r, 0): y = 196 / 8 = 24.5 and
			// x = 360r + 202 / 8 = 360r + 25.25.
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			// paloma2 still points at the removed small pigeon here. The follow-on pigeon
			// therefore starts at its last position, then moves 300 left and 70 down over 2 s.
			paloma2bis = new Paloma2(70f, 70f,true);
			paloma2bis.setY(paloma2.getY()); 
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2,true,true);
			paloma2bis.addAction( Actions.sequence(Actions.moveBy(-300f,-70f, 2f)));
			float rndSpeed3 = 250f;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);
			
			// The body starts 10 left of and 10 below the hit pigeon. It gets velocidad.y = -150
			// and a move of 300 left and 300 down over 2 s.
			abatida=new Muerta(60f, 60f,true);
			abatida.setAnimation(Assets.anim_muerta,true,false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
			abatida.velocidad.y=-150f;
			abatida.addAction( Actions.sequence(Actions.moveBy(-300f,-300f, 2f)) );
			getStage().addActor(abatida);
			// The head-on pigeons wait 3 s, then swoop down while growing to 1.6 and tilting to
			// -20 degrees, then climb away while growing to 2. paloma4's action path with ratios
			// of 1: (50, 850) to (340, 400) to (430, 950).
			paloma4 = new Tren(75f, 16f,true);
			paloma4.setPosition(50f * AppSettings.getWorldPositionXRatio(),
					850f * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente,true,true);
			paloma4.addAction( Actions.sequence(Actions.delay(3f),Actions.parallel(Actions.moveBy(290f,-450f,2.3f),Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(-20,1f)),Actions.parallel(Actions.moveBy(90,550f,3f),Actions.scaleTo(2f,2f,1.8f),Actions.rotateTo(0,1f))));
			getStage().addActor(paloma4);
			// paloma3's action path with ratios of 1: (100, 750), then (250, 380) after 2.7 s,
			// then (340, 830) after 2.5 s more.
			paloma3 = new Tren(75f, 16f,true);
			paloma3.setPosition(100f * AppSettings.getWorldPositionXRatio(),
					750f * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente,true,true);
			paloma3.addAction( Actions.sequence(Actions.delay(3f),Actions.parallel(Actions.moveBy(150f,-370f,2.7f),Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(-20,1f)),Actions.parallel(Actions.moveBy(90,450f,2.5f),Actions.scaleTo(2f,2f,1.5f),Actions.rotateTo(0,1f))));
			getStage().addActor(paloma3);
			// paloma6's action path: (-450, 580) to (-150, 450) over 7.7 s, down to (350, 200) in
			// 2.3 s, then out to (1500, 850) in 5 s. velocidad.x = 50 is also set.
			paloma6 = new Tren(80f, 88f,true);
			paloma6.setPosition(-450f * AppSettings.getWorldPositionXRatio(),
					580f * AppSettings.getWorldPositionYRatio());
			paloma6.setAnimation(Assets.anim_paloma3,true,true);
			paloma6.velocidad.x=50f;
			paloma6.addAction( Actions.sequence(Actions.moveTo(-150f,450f,7.7f),Actions.moveBy(500f,-250f,2.3f),Actions.moveBy(1150f,650f,5f)));
			getStage().addActor(paloma6);
			// paloma5's action path: (-250, 480) to (-150, 230) over 7.7 s, then to (440, 310)
			// while shrinking to 0.9, then to (1540, 720) while rotating to 20 degrees and
			// shrinking to 0.8.
			paloma5 = new Tren(87f, 95f,true);
			paloma5.setPosition(-250f * AppSettings.getWorldPositionXRatio(),
					480f * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(Assets.anim_deespaldas,true,true);
			paloma5.velocidad.x=50f;
			paloma5.addAction( Actions.sequence(Actions.moveTo(-150f,230f,7.7f),Actions.parallel(Actions.moveBy(590,80f,1.6f),Actions.scaleTo(.9f,.9f,1.6f)),Actions.parallel(Actions.moveBy(1100,410f,3.5f),Actions.rotateTo(+20f,0.2f),Actions.scaleTo(.8f,.8f,1f))));
			getStage().addActor(paloma5);
			// Only now is paloma2 replaced. Its first leg to (1050, 250) lasts 11.5 s, against 1.5
			// s in setUpPaloma, then it moves on to (650, 350) and (640, 250). startMoving
			// receives 300 instead of 400.
			paloma2 = new Paloma2(70f, 70f,true);
			paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(),
					220f * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2,true,true);
			paloma2.addAction( Actions.sequence(Actions.moveTo(1050f,250f,11.5f),Actions.moveBy(-400f,100f,2f),Actions.moveBy(-10f,-100f,1.2f)));
			float rndSpeed2 = 300f;
			paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma2);
			// The new big pigeon also starts at (1500, 320) scaled. Its action path visits (1200,
			// 200) over 11.5 s, then (800, 300), (790, 260) and (580, 360).
			paloma = new Paloma(75f, 75f, true); 
			paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(),
					320f * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma,true,true);
			paloma.addAction( Actions.sequence(Actions.moveTo(1200f,200f,11.5f),Actions.moveBy(-400f,100f,2.1f),Actions.moveBy(-10f,-40f,1f),Actions.moveBy(-210f,100f,1f)));
			float rndSpeed = 300f;
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma);
			// The partridge rises from (850, -150) scaled. Action path with ratios of 1: to (860,
			// -60), then (660, 190) while tilting to 15 degrees, then (460, 840) while tilting to
			// -5.
			perdiz=new Tren(82f, 77f,true);
			perdiz.setPosition(850f * AppSettings.getWorldPositionXRatio(),
					-150f * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo,true,true);
			perdiz.velocidad.y=50f;
			perdiz.addAction( Actions.sequence(Actions.moveBy(10f,90f,1.6f),Actions.parallel(Actions.moveBy(-200f,250f,1.1f),Actions.rotateTo(15f,0.2f)),Actions.parallel(Actions.moveBy(-200f,650f,3.2f),Actions.rotateTo(-5,0.5f))));
			getStage().addActor(perdiz);
			// The second partridge starts at (785, 0) scaled and flies left: (780, 20), then (680,
			// 220), (480, 310), and finally (-620, 390) after 4.7 s in all.
			perdiz2=new Tren(61f, 75f,true);
			perdiz2.setPosition(785f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando,true,true);
			perdiz2.velocidad.x=-50f;
			perdiz2.addAction( Actions.sequence(Actions.moveTo(780,20f,.8f),Actions.parallel(Actions.rotateBy(-20f,0f),Actions.moveBy(-100f,200f,.8f)),Actions.parallel(Actions.rotateBy(10f,0.6f),Actions.moveBy(-200f,90,.6f)),Actions.parallel(Actions.rotateBy(5,0),Actions.moveBy(-1100f,80,2.5f))));
			getStage().addActor(perdiz2);
			// Re-adding the stubble puts it after both partridges in the child list, so it is
			// drawn over them while they rise out of it.
			getStage().addActor(rastrojo); 
			// The wing sounds start with the wave. A first-shot hit on perdiz stops aleteo, and a
			// hit on perdiz2 with either shot stops aleteo2.
			aleteo.play(); aleteo2.play();

			abatidas.abatidas++;
		// Re-adding the zones undoes the removal the zone listener did when this shot was fired,
		// which makes the second shot possible. It also places them after the actors added above,
		// so they are drawn and hit-tested ahead of those actors.
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		

		// A first-shot hit on the small pigeon. The bullet and the first cartridge become unstaged
		// actors, bala2 is staged beside the shooter, and a body starts falling from 10 left of
		// and 10 below the bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,bala)) { 
			
			paloma2.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida2=new Muerta(60f, 60f,true);
			abatida2.setAnimation(Assets.anim_muerta,true,false);
			// paloma2 still refers to the hit pigeon here, so the body spawns at its position. The
			// placeholder assignment below must stay after these two lines.
			abatida2.setY(paloma2.getY()-10);
			abatida2.setX(paloma2.getX()-10);
			abatida2.addAction( Actions.sequence(Actions.moveBy(-200f,-350f, 2f) ));
			abatida2.velocidad.y=-150f;
			getStage().addActor(abatida2);
			// The placeholder is zero-size and set to (1300, 1300) scaled.
			paloma2 = new Paloma2(0f, 0f, false);
			paloma2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
			getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
			getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
			getStage().addActor(zona10);getStage().addActor(zona11);
		}
		
		// Same handling for the follow-on pigeon. It reuses abatida2, so a body already falling in
		// that field stops being tested for landing once this one replaces it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,bala)) { 
		
			paloma2bis.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida2=new Muerta(60f, 60f,true);
			abatida2.setAnimation(Assets.anim_muerta,true,false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction( Actions.sequence(Actions.moveBy(-200f,-350f, 2f) ));
			abatida2.velocidad.y=-150f;
			getStage().addActor(abatida2);
			paloma2bis = new Paloma2(0f, 0f, false);
			paloma2bis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// A first-shot hit on paloma3 drops a body 30 below and 30 right of it. It also sends a
		// 104 by 53 hare across from x = -100 at y = 170 with velocidad.x = 350.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3,bala)) { 
			paloma3.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida3=new Muerta(60f, 60f,true);
			abatida3.setAnimation(Assets.anim_abatidadf,true,false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction( Actions.sequence(Actions.moveBy(10f,-350f, 2f) ));
			abatida3.velocidad.y=-150f;
			getStage().addActor(abatida3);
			// Any hare already running is removed first, so only the new one is tested.
			liebre.remove();
			liebre = new Tren(104f, 53f,true);
			liebre.setPosition(-100f * AppSettings.getWorldPositionXRatio(),
					170f * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(Assets.anim_liebre,true,true);
			liebre.velocidad.x=350f;
			getStage().addActor(liebre);
			// The tree is re-added after the hare, so it is drawn over it.
			getStage().addActor(encina3);
			paloma3 = new Tren(0f, 0f, false);
			paloma3.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
			getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
			getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
			getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// First-shot hit on paloma4. Unlike paloma3, it does not spawn a hare, and its body is 51
		// by 50 and falls 300 instead of 350.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4,bala)) { 
			paloma4.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida4=new Muerta(51f, 50f,true);
			abatida4.setAnimation(Assets.anim_abatidadf,true,false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction( Actions.sequence(Actions.moveBy(10f,-300f, 2f) ));
			abatida4.velocidad.y=-150f;
			getStage().addActor(abatida4);
			paloma4 = new Tren(80f, 80f, false);
			paloma4.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// First-shot hit on paloma5. Its body uses anim_abatidade and drifts 250 right as it falls
		// over 2.6 s, and a 109 by 61 hare starts at y = 160.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5,bala)) { 
			paloma5.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida5=new Muerta(65f, 85f,true);
			abatida5.setAnimation(Assets.anim_abatidade,true,false);
			abatida5.setY(paloma5.getY()-10);
			abatida5.setX(paloma5.getX()+10);
			abatida5.addAction( Actions.sequence(Actions.moveBy(250f,-350f, 2.6f) ));
			abatida5.velocidad.y=-150f;
			getStage().addActor(abatida5);
			liebre.remove();
			liebre = new Tren(109f, 61f,true);
			liebre.setPosition(-100f * AppSettings.getWorldPositionXRatio(),
					160f * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(Assets.anim_liebre,true,true);
			liebre.velocidad.x=350f;
			getStage().addActor(liebre);
			getStage().addActor(encina3);
			paloma5 = new Tren(80f, 80f, false);
			paloma5.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// First-shot hit on paloma6. Its body drifts 250 right and 300 down over 2 s with a single
		// move action.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6,bala)) { 
			paloma6.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			abatida6=new Muerta(55f, 55f,true);
			abatida6.setAnimation(Assets.anim_abatidap3,true,false);
			abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			abatida6.addAction( Actions.moveBy(250f,-300f, 2f) );
			abatida6.velocidad.y=-150f;
			getStage().addActor(abatida6);
			paloma6 = new Tren(80f, 80f, false);
			paloma6.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// A first-shot hit on the rising partridge stops aleteo, and the falling body starts 15
		// above the bird.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,bala)) { 
			perdiz.remove(); 
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			aleteo.stop();
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/8);
			bala2.setX(tirador.getX()+tirador.getHeight()/8);
			getStage().addActor(bala2);
			bajada=new Muerta(55f, 55f,true);
			bajada.setAnimation(Assets.anim_perdiz_cayendo,true,false);
			bajada.setY(perdiz.getY()+15);
			bajada.setX(perdiz.getX());
			bajada.addAction( Actions.moveBy(-50f,-300f, 2f) );
			bajada.velocidad.y=-150f;
			getStage().addActor(bajada);
			perdiz = new Tren(80f, 80f, false);
			perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// A first-shot hit on the second partridge stops aleteo2. The 10 by 10 bala2 goes to the
		// fixed point (440, 80) scaled instead of an offset from tirador.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,bala)) { 
			perdiz2.remove(); 
			aleteo2.stop();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(10f, 10f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(),
					80f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);
			bajada2=new Muerta(66f, 80f,true);
			bajada2.setAnimation(Assets.anim_perdiz_mu,true,false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20);
			bajada2.addAction( Actions.sequence(Actions.moveBy(-250f,-300f, 2f) ));
			bajada2.velocidad.y=-150f;
			getStage().addActor(bajada2);
			perdiz2 = new Tren(80f, 80f, false);
			perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		}
		// A first-shot hit on the hare leaves a dead-hare sprite 10 above and 30 right of it.
		// bala2 is a 20 by 20 shot at (440, 80) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre,bala)) { 
			liebre.remove(); 
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f, false);
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20f, 20f, false);
			bala2 = new EmptyAbstractActor(20f, 20f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(),
					80f * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);
			muertaliebre=new EmptyAbstractActor(80f,30f,true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta,true,false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30);
			getStage().addActor(muertaliebre);
			liebre = new Tren(0f, 0f, false);
			liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			// The hare is worth two kills.
			abatidas.abatidas++; abatidas.abatidas++; 
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			// Among the first-shot branches, only this one also takes off and re-adds zona12,
			// which moves the bottom strip above the other zones.
			zona11.remove(); zona12.remove(); 
			getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
			getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
			getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
			getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
		}
// Miss test for the first shot. The touch listener sends bala to the touch point in 0.09 s and
// mira to the same point in 0.1 s, so a bullet that met no bird ends overlapping the crosshair.
// The bird tests run above this one, so a hit in the same frame has already swapped bala out.
if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala)) { 
			
			// The crosshair shows anim_mira_rota briefly and then goes back to anim_mira for the
			// second shot.
			mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_mira,true,false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new EmptyAbstractActor(20f, 20f,false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20f, 20f,false);
			bala2 = new EmptyAbstractActor(5f, 5f,true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+tirador.getWidth()/5);
			bala2.setX(tirador.getX()+tirador.getHeight()/5);
			getStage().addActor(bala2);
			// A first-shot miss costs a point but still stages bala2, and the zones come back just
			// as they do after a hit.
			fallos.falladas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
		getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
		getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
		getStage().addActor(zona10);getStage().addActor(zona11);
		
		// Same game-over steps as in the escape branches, run in the frame the sixth miss is
		// counted.
		if (fallos.falladas==6) {
			paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_vacia,true,false); 
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2 = new EmptyAbstractActor(20f, 20f, false);
				pref2.putLong("abatidas_medio",abatidas.abatidas); 
				pref2.flush();
				if (abatidas.abatidas>=puntuacion.puntos) {
					pref.putLong("puntos_medio",abatidas.abatidas); 
				}
				pref.flush();
				alpha2 = new AlphaAction();      
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				
				negro.addAction(
				    Actions.sequence(
				    		alpha2,
				       Actions.run(new Runnable() { 
				         @Override
				         public void run () {
				           System.out.println("Action complete!");
				           getGame().setScreen(new Pantalla_puntuacionM(getGame(),""));
				           disparo.stop();
				           disparo.dispose();
				           aleteo2.stop();
				           aleteo2.dispose();
				           cargar.stop();
				           cargar.dispose();
				           aleteo.stop();
				           aleteo.dispose();
				         }
				       } 
				    )) 
				);

		}

		}
		
	
		// A second-shot hit on the big pigeon spawns a new wave like the first-shot branch, with
		// different paths. The head-on pigeons wait 7 s instead of 3 s, and paloma2bis moves
		// up-left by (-300, 170). The reload box takes the place of restoring the zones.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,bala2)) { 
			
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma5.remove();
			paloma6.remove();
			perdiz.remove();
			perdiz2.remove();
			paloma2bis.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			// The spent second bullet and cartridge become unstaged actors. The listener's later
			// move actions on bala2 do nothing until the next first-shot landing stages a new one.
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			
			paloma2bis = new Paloma2(70f, 70f,true);
			paloma2bis.setY(paloma2.getY()); 
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(Assets.anim_paloma2,true,true);
			paloma2bis.addAction( Actions.sequence(Actions.moveBy(-300f,170f, 2f)));
			float rndSpeed3 = 250f;
			paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);
			
			abatida=new Muerta(60f, 60f,true);
			abatida.setAnimation(Assets.anim_muerta,true,false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
			abatida.velocidad.y=-150f;
			abatida.addAction( Actions.sequence(Actions.moveBy(-300f,-300f, 2f)) );
			getStage().addActor(abatida);
			
			// The crosshair switches to anim_vacia until the reload box's touchUp replaces mira
			// with a new centered one.
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			// paloma4's action path with ratios of 1: (300, 850), then after 7 s straight down to
			// (300, 400) while growing to 1.6, then to (390, 850) while growing to 2.
			paloma4 = new Tren(75f, 16f,true);
			paloma4.setPosition(300f * AppSettings.getWorldPositionXRatio(),
					850f * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(Assets.anim_defrente,true,true);
			paloma4.addAction( Actions.sequence(Actions.delay(7f),Actions.parallel(Actions.moveBy(0f,-450f,2.3f),Actions.scaleTo(1.6f,1.6f,2.9f)),Actions.parallel(Actions.moveBy(90,450f,2.7f),Actions.scaleTo(2f,2f,1.6f),Actions.rotateTo(0,1f))));
			getStage().addActor(paloma4);
			// paloma3's action path: (500, 750), then after 7 s down to (500, 380), then to (410,
			// 830) while rotating to 10 degrees.
			paloma3 = new Tren(75f, 16f,true);
			paloma3.setPosition(500f * AppSettings.getWorldPositionXRatio(),
					750f * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente,true,true);
			paloma3.addAction( Actions.sequence(Actions.delay(7f),Actions.parallel(Actions.moveBy(0f,-370f,2.7f),Actions.scaleTo(1.6f,1.6f,2.9f)),Actions.parallel(Actions.moveBy(-90f,450f,2.7f),Actions.scaleTo(2f,2f,1.5f),Actions.rotateTo(10,1f))));
			getStage().addActor(paloma3);
			// paloma6's action path: (-250, 580) to (-100, 450) over 4.7 s, then to (300, 250)
			// while rotating by -20, then to (1550, 750) in 4 s while rotating back by 20.
			paloma6 = new Tren(80f, 88f,true);
			paloma6.setPosition(-250f * AppSettings.getWorldPositionXRatio(),
					580f * AppSettings.getWorldPositionYRatio());
			paloma6.setAnimation(Assets.anim_paloma3,true,true);
			paloma6.velocidad.x=50f;
			paloma6.addAction( Actions.sequence(Actions.moveTo(-100f,450f,4.7f),Actions.parallel(Actions.moveBy(400,-200f,1.3f),Actions.rotateBy(-20f,1.3f)),Actions.parallel(Actions.moveBy(1250f,500f,4f),Actions.rotateBy(20f,0.2f))));
			getStage().addActor(paloma6);
			// paloma5's action path: (-550, 680) to (-450, 550) over 4.7 s, then to (400, 250)
			// while shrinking to 0.9, then to (1250, 450) while shrinking to 0.8.
			paloma5 = new Tren(87f, 95f,true);
			paloma5.setPosition(-550f * AppSettings.getWorldPositionXRatio(),
					680f * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(Assets.anim_deespaldas,true,true);
			paloma5.velocidad.x=50f;
			paloma5.addAction( Actions.sequence(Actions.moveTo(-450f,550f,4.7f),Actions.parallel(Actions.moveBy(850,-300f,2.3f),Actions.scaleTo(.9f,.9f,2f),Actions.rotateTo(-20,0f)),Actions.parallel(Actions.moveBy(850,200f,3f),Actions.rotateTo(20f,0f),Actions.scaleTo(.8f,.8f,1f))));
			getStage().addActor(paloma5);
			// In this wave the big pigeon starts at y = 220 scaled, not 320. Its action path
			// visits (1050, 250), then (550, 350), (540, 310) and (330, 380).
			paloma = new Paloma(75f, 75f, true); 
			paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(),
					220f * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma,true,true);
			paloma.addAction( Actions.sequence(Actions.moveTo(1050,250f,11.5f),Actions.moveBy(-500f,100f,2f),Actions.moveBy(-10f,-40f,1f),Actions.moveBy(-210f,70f,1f)));
			float rndSpeed = 300f;
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma);
			// paloma2's action path: (1200, 450) over 11.5 s, then (950, 350), then (740, 200)
			// while rotating by 20 degrees.
			paloma2 = new Paloma2(70f, 70f,true);
			paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(),
					220f * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2,true,true);
			paloma2.addAction( Actions.sequence(Actions.moveTo(1200f,450f,11.5f),Actions.moveBy(-250f,-100f,1.3f), Actions.parallel(Actions.moveBy(-210f,-150f,1.2f),Actions.rotateBy(20f,0f))));
			float rndSpeed2 = 300f;
			paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma2);
			
			// This partridge starts at y = -100 scaled. Its action path goes to (860, -10), then
			// (810, 90), then far up-left to (-390, 1040) over 4.5 s.
			perdiz=new Tren(82f, 77f,true);
			perdiz.setPosition(850f * AppSettings.getWorldPositionXRatio(),
					-100f * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo,true,true);
			perdiz.velocidad.y=50f;
			perdiz.addAction( Actions.sequence(Actions.moveBy(10f,90f,1.2f),Actions.parallel(Actions.moveBy(-50f,100f,0.7f),Actions.rotateTo(5f,0.2f)),Actions.parallel(Actions.moveBy(-1200f,950,4.5f),Actions.rotateTo(10,0.5f))));
			getStage().addActor(perdiz);
			// The second partridge enters from (1500, 0) scaled. Its action path visits (1200,
			// 10), (680, 260), (480, 380) and ends at (-620, 300).
			perdiz2=new Tren(61f, 75f,true);
			perdiz2.setPosition(1500f * AppSettings.getWorldPositionXRatio(),
					0f * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando,true,true);
			perdiz2.velocidad.x=-50f;
			perdiz2.addAction( Actions.sequence(Actions.moveTo(1200,10f,.8f),Actions.parallel(Actions.rotateBy(-20f,0f),Actions.moveBy(-520f,250,1.9f)),Actions.parallel(Actions.rotateBy(10f,0.6f),Actions.moveBy(-200f,120,.6f)),Actions.parallel(Actions.rotateBy(15,0),Actions.moveBy(-1100f,-80,2.5f))));
			getStage().addActor(perdiz2);
			getStage().addActor(rastrojo); 
			aleteo.play(); aleteo2.play();

			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			// The reload box is a local that shadows the field recarga. The listener below
			// captures this local, so each box removes only itself on touchUp.
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			// A touch on the box reloads. touchDown shows the reload pose, restores both cartridge
			// icons, plays cargar and re-adds all twelve zones. touchUp removes the box, recreates
			// the centered crosshair and stages a fresh bala. In the normal two-shot cycle, bala
			// and bala2 are both unstaged at this point, so the stage listener's moves for this
			// same touch fire nothing.
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					// The old crosshair is removed here and replaced only on touchUp, so no
					// crosshair is on the stage while the box is held.
					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					// New cartridge icons go back to their original places. The unstaged
					// placeholders that the shots left in these fields are dropped.
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					// zona12 is included here, so after a reload the bottom strip sits after all
					// other zones in the child list.
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						// The new bala uses the reload-pose tirador from touchDown, which sits at
						// the same (360, 0) scaled. It therefore starts at the same offsets as at
						// construction: 202 / 5 right and 196 / 5 up.
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// Second-shot hit on the small pigeon. The body falls as in the first-shot branch, the
		// crosshair switches to anim_vacia, and the reload box takes the place of restoring the
		// zones.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,bala2)) { 
			paloma2.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			abatida2=new Muerta(60f, 60f,true);
			abatida2.setAnimation(Assets.anim_muerta,true,false);
			abatida2.setY(paloma2.getY()-10);
			abatida2.setX(paloma2.getX()-10);
			abatida2.addAction( Actions.sequence(Actions.moveBy(-200f,-350f, 2f) ));
			abatida2.velocidad.y=-150f;
			getStage().addActor(abatida2);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			paloma2 = new Paloma2(0f, 0f,false);
			paloma2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// Second-shot hit on the follow-on pigeon. It reuses abatida2 just as the paloma2 branches
		// do.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,bala2)) { 

			paloma2bis.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			abatida2=new Muerta(60f, 60f,true);
			abatida2.setAnimation(Assets.anim_muerta,true,false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction( Actions.sequence(Actions.moveBy(-200f,-350f, 2f) ));
			abatida2.velocidad.y=-150f;
			getStage().addActor(abatida2);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			paloma2bis = new Paloma2(0f, 0f,false);
			paloma2bis.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// Second-shot hit on paloma3. No hare is spawned here, unlike the first-shot hit on
		// paloma3.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3,bala2)) { 
			paloma3.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			abatida3=new Muerta(60f, 60f,true);
			abatida3.setAnimation(Assets.anim_abatidadf,true,false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction( Actions.sequence(Actions.moveBy(10f,-350f, 2f) ));
			abatida3.velocidad.y=-150f;
			getStage().addActor(abatida3);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			paloma3 = new Tren(0f, 0f, false);
			paloma3.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// A second-shot hit on paloma4 spawns a 99 by 48 hare at y = 180 scaled with velocidad.x =
		// 400, and re-adds the tree above it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4,bala2)) { 
			paloma4.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			abatida4=new Muerta(51f, 50f,true);
			abatida4.setAnimation(Assets.anim_abatidadf,true,false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction( Actions.sequence(Actions.moveBy(10f,-300f, 2f) ));
			abatida4.velocidad.y=-150f;
			getStage().addActor(abatida4);
			liebre.remove();
			liebre = new Tren(99f, 48f,true);
			liebre.setPosition(-100f * AppSettings.getWorldPositionXRatio(),
					180f * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(Assets.anim_liebre,true,true);
			liebre.velocidad.x=400f;
			getStage().addActor(liebre);
			getStage().addActor(encina3);
			paloma4 = new Tren(80f, 80f, false);
			paloma4.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// Second-shot hit on paloma5. The spent bullet and cartridge placeholders here are 20 by
		// 20, rather than 5 by 5 and 5 by 20, and no hare is spawned.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5,bala2)) { 
			paloma5.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20f, 20f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			abatida5=new Muerta(65f, 85f,true);
			abatida5.setAnimation(Assets.anim_abatidade,true,false);
			abatida5.setY(paloma5.getY()-10);
			abatida5.setX(paloma5.getX()+10);
			abatida5.addAction( Actions.sequence(Actions.moveBy(250f,-350f, 2.6f) ));
			abatida5.velocidad.y=-150f;
			getStage().addActor(abatida5);
			paloma5 = new Tren(80f, 80f, false);
			paloma5.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// A second-shot hit on paloma6 spawns a 104 by 53 hare at y = 170 scaled with velocidad.x
		// = 300.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6,bala2)) { 
			paloma6.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			abatida6=new Muerta(55f, 55f,true);
			abatida6.setAnimation(Assets.anim_abatidap3,true,false);
			abatida6.setY(paloma6.getY()-10);
			abatida6.setX(paloma6.getX()+10);
			abatida6.addAction( Actions.moveBy(250f,-300f, 2f) );
			abatida6.velocidad.y=-150f;
			getStage().addActor(abatida6);
			liebre.remove();
			liebre = new Tren(104f, 53f,true);
			liebre.setPosition(-100f * AppSettings.getWorldPositionXRatio(),
					170f * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(Assets.anim_liebre,true,true);
			liebre.velocidad.x=300f;
			getStage().addActor(liebre);
			getStage().addActor(encina3);
			paloma6 = new Tren(80f, 80f, false);
			paloma6.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// Second-shot hit on the rising partridge. aleteo is not stopped in this branch.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,bala2)) { 
			perdiz.remove(); 
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5f, 5f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			bajada=new Muerta(55f, 55f,true);
			bajada.setAnimation(Assets.anim_perdiz_cayendo,true,false);
			bajada.setY(perdiz.getY()+15);
			bajada.setX(perdiz.getX());
			bajada.addAction( Actions.moveBy(-50f,-300f, 2f) );
			bajada.velocidad.y=-150f;
			getStage().addActor(bajada);
			perdiz = new Tren(80f, 80f, false);
			perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setY(tirador.getY()+tirador.getWidth()/5);
					bala.setX(tirador.getX()+tirador.getHeight()/5);
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}

		// A second-shot hit on the second partridge stops aleteo2, and its body falls 250 left and
		// 300 down over 2 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,bala2)) { 
			perdiz2.remove(); 
			aleteo2.stop();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20f, 20f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			bajada2=new Muerta(66f, 80f,true);
			bajada2.setAnimation(Assets.anim_perdiz_mu,true,false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20);
			bajada2.addAction( Actions.sequence(Actions.moveBy(-250f,-300f, 2f) ));
			bajada2.velocidad.y=-150f;
			getStage().addActor(bajada2);
			perdiz2 = new Tren(80f, 80f, false);
			perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++;
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) {
						mira.remove();
						tirador.remove();
					    tirador=new EmptyAbstractActor(196f, 202f, true);
						tirador.setAnimation(Assets.anim_recarga,true,false);
						tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
						getStage().addActor(tirador);
						cartucho1 = new EmptyAbstractActor(21f, 45f,true);
						cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
						cartucho1.setTextureRegion(Assets.img_cartucho, true);
						getStage().addActor(cartucho1);
						cartucho2 = new EmptyAbstractActor(21f, 45f,true);
						cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
						cartucho2.setTextureRegion(Assets.img_cartucho, true);
						getStage().addActor(cartucho2);
						cargar.play(1f); 
						zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
						zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
						zona11.remove();zona12.remove(); 
						getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
						getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
						getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
						getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					// After this reload, the new bala starts at the fixed point (440, 80) scaled
					// rather than at an offset from tirador.
					bala.setPosition(440f * AppSettings.getWorldPositionXRatio(),
							80f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// A second-shot hit on the hare scores 2 kills and leaves the same dead-hare sprite as the
		// first-shot branch; after the reload, bala starts at (440, 80) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre,bala2)) { 
			liebre.remove(); 
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20f, 20f, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20f, 20f, false);
			mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);
			muertaliebre=new EmptyAbstractActor(80f,30f,true);
			muertaliebre.setAnimation(Assets.anim_liebre_muerta,true,false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30);
			getStage().addActor(muertaliebre);
			liebre = new Tren(0f, 0f, false);
			liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(),
					1300f * AppSettings.getWorldPositionYRatio());
			abatidas.abatidas++; abatidas.abatidas++; 
			zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
			zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
			zona11.remove(); 
			EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
	 	    recarga.setAnimation(Assets.anim_caja,true,true);
			recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
					mira.remove();
					tirador.remove();
				    tirador=new EmptyAbstractActor(196f, 202f, true);
					tirador.setAnimation(Assets.anim_recarga,true,false);
					tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					cartucho1 = new EmptyAbstractActor(21f, 45f,true);
					cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					cartucho2 = new EmptyAbstractActor(21f, 45f,true);
					cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					cargar.play(1f); 
					zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
					zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
					zona11.remove();zona12.remove(); 
					getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
					getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
					getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
					getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
				}
				@Override
				public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
						recarga.remove();
						float heartWidth = 30f;
						float heartHeight = 30f;
						mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
						float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
				   mira.setPosition(centerOfScreenX, centerOfScreenY); 
					getStage().addActor(mira);
					bala = new EmptyAbstractActor(5f, 5f, true);
					bala.setTextureRegion(Assets.img_plomo, true);
					bala.setPosition(440f * AppSettings.getWorldPositionXRatio(),
							80f * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);
				}
			});
			getStage().addActor(recarga);
		}
		// Miss test for the second shot, with the same timing as the first: bala2 reaches the
		// touch point 0.01 s before the crosshair, so it ends overlapping mira only when no bird
		// was hit on the way.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala2)) { 
			
			// After anim_mira_rota the crosshair goes to anim_vacia and stays there until the
			// reload box's touchUp replaces it.
			mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_vacia,false,false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20f, 20f, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20f, 20f, false);
			fallos.falladas++;
		zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
		zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
		zona11.remove(); 
		// The reload box is added before the miss limit is checked, so it is on the stage even in
		// the frame that starts the fade.
		EmptyAbstractActor recarga=new EmptyAbstractActor(57f,57f,true);
 	    recarga.setAnimation(Assets.anim_caja,true,true);
		recarga.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
		recarga.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event,  float x, float y, int pointer, int button) { super.touchDown(event, x, y, pointer, button);

				mira.remove();
				tirador.remove();
			    tirador=new EmptyAbstractActor(196f, 202f, true);
				tirador.setAnimation(Assets.anim_recarga,true,false);
				tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
				getStage().addActor(tirador);
				cartucho1 = new EmptyAbstractActor(21f, 45f,true);
				cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
				cartucho1.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho1);
				cartucho2 = new EmptyAbstractActor(21f, 45f,true);
				cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
				cartucho2.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho2);
				cargar.play(1f); 
				zona1.remove();	zona2.remove();	zona3.remove();	zona4.remove();	zona5.remove();	
				zona6.remove();	zona7.remove();	zona8.remove();	zona9.remove();	zona10.remove();	
				zona11.remove();zona12.remove(); 
				getStage().addActor(zona1);	getStage().addActor(zona2);	getStage().addActor(zona3);	
				getStage().addActor(zona4);	getStage().addActor(zona5);	getStage().addActor(zona6);	
				getStage().addActor(zona7);	getStage().addActor(zona8);	getStage().addActor(zona9);	
				getStage().addActor(zona10);getStage().addActor(zona11);getStage().addActor(zona12);
			}
			@Override
			public void touchUp (InputEvent event,  float x, float y, int pointer, int button) { super.touchUp(event, x, y, pointer, button);
					recarga.remove();
					float heartWidth = 30f;
					float heartHeight = 30f;
					mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					float centerOfScreenX = AppSettings.SCREEN_W / 2f  - (mira.getWidth() / 2); 
					float centerOfScreenY =  AppSettings.SCREEN_H / 2f - (mira.getHeight() / 2); 
			   mira.setPosition(centerOfScreenX, centerOfScreenY); 
				getStage().addActor(mira);
				bala = new EmptyAbstractActor(5f, 5f, true);
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setY(tirador.getY()+tirador.getWidth()/5);
				bala.setX(tirador.getX()+tirador.getHeight()/5);
				getStage().addActor(bala);
			}
		});
		getStage().addActor(recarga);
		// mira was already switched at the top of this branch and bala2 already replaced, so this
		// copy of the game-over steps goes straight to saving.
		if (fallos.falladas==6) {
			paloma.remove();
				pref2.putLong("abatidas_medio",abatidas.abatidas); 
				pref2.flush();
				if (abatidas.abatidas>=puntuacion.puntos) {
					pref.putLong("puntos_medio",abatidas.abatidas); 
				}
				pref.flush();
				alpha2 = new AlphaAction();      
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				
				negro.addAction(
				    Actions.sequence(
				    		alpha2,
				       Actions.run(new Runnable() { 
				         @Override
				         public void run () {
				           System.out.println("Action complete!");
				           getGame().setScreen(new Pantalla_puntuacionM(getGame(),""));
				           disparo.stop();
				           disparo.dispose();
				           aleteo2.stop();
				           aleteo2.dispose();
				           cargar.stop();
				           cargar.dispose();
				           aleteo.stop();
				           aleteo.dispose();
				         }
				       } 
				    )) 
				);

		}		
		
}
		
	}
	
	
	
	/**
	 * Builds the touch zones. zona1 to zona10 split the sky into two bands, y 140 to 330 and y 320
	 * to 550 scaled, across five columns. zona11 covers the shooter and zona12 the bottom strip,
	 * and each of the first eleven plays its own firing animation.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// zona1 is added here and again after its listener. The second add moves it to the end of
		// the child list, which at that moment is the same place.
		zona1 = new EmptyAbstractActor(300.0f,190.0f,true);
		zona1.setTextureRegion(Assets.img_zona, true);	
		zona1.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(140f));
		getStage().addActor(zona1);
		
		// The listener only starts the shot: it plays the firing pose and sound, then removes
		// zona1 to zona11 so no further touch fires until checkCollision or a reload restores
		// them. The bullet movement comes from the stage-wide listener, which receives the same
		// touch as it bubbles up to the root.
		zona1.addListener(new ActorGestureListener(){	
						
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
		
				// setAnimationMomentary plays anim_disparando1 and then returns the shooter to
				// anim_parado.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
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
		
		getStage().addActor(zona1);
			
		// The bands overlap between y = 320 and 330 scaled. zona2 is added after zona1, so a touch
		// there, at y = 325 for example, hits zona2 first; checkCollision re-adds the zones in the
		// same order, which keeps this rule.
		zona2 = new EmptyAbstractActor(300.0f,230.0f,true);
		zona2.setTextureRegion(Assets.img_zona, true);	
		zona2.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(320f));
		
		zona2.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		// Column from x = 310 to 450 scaled. The 10-unit gap from 300 to 310 belongs to no zone.
		zona3 = new EmptyAbstractActor(140.0f,190.0f,true);
		zona3.setTextureRegion(Assets.img_zona, true);	
		zona3.setPosition(AppSettings.getWorldPositionXRatio()*(310f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona3.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		zona4 = new EmptyAbstractActor(140.0f,230.0f,true);
		zona4.setTextureRegion(Assets.img_zona, true);	
		zona4.setPosition(AppSettings.getWorldPositionXRatio()*(310f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona4.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		// zona5 and zona6 form the narrow 80-wide column from x = 460 to 540, next to zona9 and
		// zona10 from 540 to 660.
		zona5 = new EmptyAbstractActor(80.0f,190.0f,true);
		zona5.setTextureRegion(Assets.img_zona, true);	
		zona5.setPosition(AppSettings.getWorldPositionXRatio()*(460f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona5.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		zona6 = new EmptyAbstractActor(80.0f,230.0f,true);
		zona6.setTextureRegion(Assets.img_zona, true);	
		zona6.setPosition(AppSettings.getWorldPositionXRatio()*(460f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona6.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		// Rightmost column, x = 670 to 970 scaled.
		zona7 = new EmptyAbstractActor(300.0f,190.0f,true);
		zona7.setTextureRegion(Assets.img_zona, true);	
		zona7.setPosition(AppSettings.getWorldPositionXRatio()*(670f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona7.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
				// A shot from this zone also puts a new 2 by 500 raya1 at x = 1000 scaled,
				// replacing whatever raya1 holds at that moment.
				raya1 = new EmptyAbstractActor(2, 500, true);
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
		
		zona8 = new EmptyAbstractActor(300.0f,230.0f,true);
		zona8.setTextureRegion(Assets.img_zona, true);	
		zona8.setPosition(AppSettings.getWorldPositionXRatio()*(670f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona8.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		zona9 = new EmptyAbstractActor(120.0f,190.0f,true);
		zona9.setTextureRegion(Assets.img_zona, true);	
		zona9.setPosition(AppSettings.getWorldPositionXRatio()*(540f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona9.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		zona10 = new EmptyAbstractActor(120.0f,230.0f,true);
		zona10.setTextureRegion(Assets.img_zona, true);	
		zona10.setPosition(AppSettings.getWorldPositionXRatio()*(540f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona10.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		// zona11 lies over the shooter sprite at (360, 0), with the same 196 by 202 size.
		// checkCollision re-adds it whenever tirador is replaced, so it stays on top.
		zona11 = new EmptyAbstractActor(196.0f,202.0f,true);
		zona11.setTextureRegion(Assets.img_zona, true);	
		zona11.setPosition(AppSettings.getWorldPositionXRatio()*(360f), AppSettings.getWorldPositionYRatio()*(0f));
		
		zona11.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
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
		
		// The bottom strip fires nothing. Its touchDown removes the crosshair when it has no
		// pending actions, and its touchUp brings back a centered one if the crosshair is off the
		// stage.
		zona12 = new EmptyAbstractActor(900.0f,140.0f,true);
		zona12.setTextureRegion(Assets.img_zona, true);	
		zona12.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(0f));
		
		zona12.addListener(new ActorGestureListener(){	
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	
				// The target's listeners run before the event bubbles to the root, so this check
				// comes before the stage listener adds its move action for this touch. A crosshair
				// still sliding from an earlier touch is kept.
				if (mira.hasActions()) return;
				mira.remove();
							
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Actor.getStage returns null once the actor is removed, so a new crosshair is
				// built only when the old one is off the stage.
				if (mira.getStage() != null) return;
				float w = 30;
				float h = 30;
				mira = new EmptyAbstractActor(w, h, true);
				mira.setAnimation(Assets.anim_mira, true, true);			 
				float screenCenterX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
				float screenCenterY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
				mira.setPosition(screenCenterX, screenCenterY);
				getStage().addActor(mira);
				
			}
		
		
		});
		
		getStage().addActor(zona12);
					
	}
	
	/**
	 * The listener sits on the stage root, so it receives every touch, whether it lands on an
	 * actor or on empty stage space.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	
				// x and y arrive in root coordinates, which are the stage coordinates, so they
				// serve directly as move targets.
				float destX = x;
				float destY = y;
				MoveTo (destX, destY, 0);
				
				// This timing sets the miss rule: both bullets reach the point 0.01 s before the
				// crosshair, so checkCollision can catch a hit on the way and otherwise finds
				// bullet and crosshair overlapping. Only actors on the stage act, which is why
				// just one of bala and bala2 actually moves per touch.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
			
				
				
			
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
			}
			
			
			private MoveToAction MoveTo(float destX, float destY, float duration) {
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
