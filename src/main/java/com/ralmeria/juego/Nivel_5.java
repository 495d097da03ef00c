/*
 * Runs level 5 as a libGDX scene2d screen where Perdiz, Paloma and Liebre targets cross the stage
 * and taps fire the shot actors bala and bala2. A tap sends mira and both shot actors to the tap
 * point, and a tap on one of the zona areas also plays a firing animation and a sound. Each frame,
 * checkCollision tests rectangle overlaps between shots, targets, mira and trigger lines, then
 * swaps actors, updates the hit and miss counters and changes screens. Branches spend a trigger by
 * pointing its field at a new actor that is never staged, so later tests stop matching the visible
 * one. Shots alternate: a bala result rebuilds bala2, and spending bala2 offers a recarga box
 * whose release rebuilds bala. Twenty hits save 5 under "record-x" and open Pantalla_Nivel6; six
 * misses open a new Pantalla_Nivel5.
 */
package com.ralmeria.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_Nivel5;
import com.ralmeria.juego.pantallas.Pantalla_Nivel6;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Juancar;
import com.ralmeria.models.Liebre;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Perdiz;
import com.ralmeria.models.TestActor;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * Every changing piece of the level is a field, because the stage listener, the zone and recarga
 * listeners and checkCollision all read and replace the same actors. A listener reads whatever
 * instance a field holds when it is touched, not the instance that existed when the listener was
 * registered.
 */
public class Nivel_5 extends AbstractScreen implements IScreen {

    /**
     * The constructor stages only bala; bala2 starts as an unstaged 35 by 35 actor and is first
     * staged at (440, 80) scaled when bala scores or reaches mira.
     */
    private TestActor bala, bala2;
    /**
     * marcador is given nivel 5 in setUpMenu and is taken off the stage when a Paloma crosses
     * raya3.
     */
    private MarcadorActor marcador;
    /**
     * puntuacion.abatidas counts scored hits; each hit branch in checkCollision adds one and
     * leaves for Pantalla_Nivel6 once it reaches 20.
     */
    private PuntuacionActor puntuacion;
    /**
     * fallos.falladas counts misses from the raya4, raya5, mira-bala and mira-bala2 branches; at 6
     * or more a new Pantalla_Nivel5 is set as the screen.
     */
    private FallosActor fallos;
    /**
     * Preferences opened under the name "record-x"; a win stores the long 5 under the key of the
     * same name and flushes it so the value is written out.
     */
    private Preferences pref;
	/**
	 * cargar plays on each recarga touch-down, disparo on each zone touch-down; both are stopped
	 * and disposed when a counter ends the level and again in dispose.
	 */
	Sound cargar;
	Sound disparo;
    /**
     * encina1 is added after the other two trees, staged again by the target spawn code, and
     * replaced by a new staged tree at (480, 130) after a bala hit on a Paloma.
     */
    EmptyAbstractActor encina1, encina2, encina3;
    /**
     * The eleven zona fields are the tap areas built in setUpInfoPanel. Touching any one removes
     * all eleven. checkCollision and the recarga listeners bring them back by removing and
     * re-adding each one, which puts them at the end of the stage's child list, so they are drawn
     * last and tested first for touches.
     */
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
    /**
     * Trigger lines: linea and linea2 lie at height 25 on either side of sentado, linea3 and
     * linea4 are vertical stops at x 430 and 520, and linea5 spans x 410 to 500 at height 150.
     * linea6, linea7 and linea8 start as unstaged 35 by 35 actors and become full-width lines only
     * inside checkCollision branches.
     */
    EmptyAbstractActor linea, linea2, linea3, linea4, linea5, linea6, linea7, linea8;
    /**
     * cartucho1 goes with bala and cartucho2 with bala2; spending a shot moves the matching field
     * to an unstaged actor, and a recarga touch rebuilds both at x 35 and x 10 scaled.
     */
    EmptyAbstractActor cartucho1, cartucho2;
    /**
     * Sprite staged where a Liebre was hit, placed from the removed Liebre's last position.
     */
    EmptyAbstractActor liebre_m;
    /**
     * tirador is rebuilt with a different animation by the raya branches and by recarga. Other
     * branches remove and re-add it after staging new actors so it stays above them.
     */
    EmptyAbstractActor tirador;
    /**
     * Staged at (415, 20) scaled; removed when a falling abatida reaches linea or linea2 and
     * rebuilt when juancar3 or juancar4 reaches its stop line.
     */
    EmptyAbstractActor sentado;
    /**
     * Marks where abatida landed on linea or linea2; the pick-up branches read its position even
     * after it has been removed, to place juancar3 and juancar4.
     */
    EmptyAbstractActor muerta;
    /**
     * muerta2, muerta3, muerta4 and muerta5 are the landing sprites left on linea5, linea6, linea7
     * and linea8.
     */
    EmptyAbstractActor muerta2;
    EmptyAbstractActor muerta3;
    EmptyAbstractActor muerta4;
    EmptyAbstractActor muerta5;
    /**
     * Vertical stripes that the Paloma and Liebre are tested against: raya1 to raya3 step through
     * the tirador animations, while raya4 at x 0 and raya5 at x 1050 count misses.
     */
    EmptyAbstractActor raya1, raya2, raya3, raya4, raya5;
    /**
     * tope is placed 75 units right of muerta after a landing on linea, and tope2 50 units left of
     * it after a landing on linea2; juancar or juancar2 reaching them starts the return.
     */
    EmptyAbstractActor tope;
    EmptyAbstractActor tope2;
    /**
     * Crosshair actor; setUpActors stages it last so it begins above everything built before it,
     * and several listeners drop it and rebuild it at the screen centre.
     */
    EmptyAbstractActor mira;
	Liebre liebre;
	/**
	 * abatida is the falling Muerta from a Paloma hit and bajada the one from a Perdiz hit.
	 * setUpMenu parks both unstaged at (1300, 1300) scaled so checkCollision can test them before
	 * any hit.
	 */
	Muerta abatida, bajada;
	Perdiz perdiz;
	Paloma paloma;
	/**
	 * juancar and juancar2 walk out to tope and tope2, tren and tren2 come back to meet them, and
	 * juancar3 and juancar4 walk back to linea3 and linea4.
	 */
	Juancar juancar,juancar2,juancar3,juancar4;
	Tren tren, tren2;

	/**
	 * Order matters: the zona fields must exist before the first render calls checkCollision, and
	 * mira is created last so it is added after every other actor. The listeners registered
	 * earlier read mira only when touched, and by then it exists.
	 */
	public Nivel_5(Game game, String screenName) {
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
    // The background is set before any actor is added, so every actor staged later draws over it.
    setBackgroundTexture(Assets.img_fondo);

    // Positions are design coordinates scaled by the world ratios; with an X ratio of 1.5 the 720
    // here would place encina3 at x 1080.
    this.encina3 = new EmptyAbstractActor(241, 215, true);
	this.encina3.setTextureRegion(Assets.img_encina3, true);
	this.encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(this.encina3);
    
	this.encina2 = new EmptyAbstractActor(235, 193, true);
	this.encina2.setTextureRegion(Assets.img_encina2, true);
	this.encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(this.encina2);
		
	this.encina1 = new EmptyAbstractActor(288, 291, true);
	this.encina1.setTextureRegion(Assets.img_encina1, true);
	this.encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(this.encina1);
    
	// This ButtonGame is a local variable, separate from the zona11 field that setUpInfoPanel
	// builds and checkCollision removes and re-adds. It covers the 900 by 140 strip at the origin
	// and is staged only here.
	ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
	zona11.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
	zona11.addListener(new ActorGestureListener() {
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			// While the stage listener's 0.1 second moveTo is still running, mira keeps its place;
			// otherwise a touch on the strip takes it off the stage.
			if (mira.hasActions()) return;
			mira.remove();
			}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			// The crosshair is rebuilt only when it is off the stage, so touches on the strip
			// never stack a second one.
			if (mira.getStage() != null) return;
			float ancho=30;
			float alto=30;
			mira = new EmptyAbstractActor(ancho, alto, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			// Centres the 30 by 30 crosshair: were SCREEN_W 800 and SCREEN_H 480, it would sit at
			// (385, 225).
			float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
			float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			}});
		    getStage().addActor(zona11);
    }
    
    /**
     * Builds one 50 by 65 Perdiz at (2200, 330) scaled. The loop runs once because numPerdices is
     * 1, and i % 2 is 0 on that pass, so the animation is always set. The 75 by 75 Perdiz on the
     * first line is replaced before it is used.
     */
    private void setUpPerdiz() {
        perdiz = new Perdiz(75,75, true );
        Random rnd = new Random();
        int numPerdices=1;
        for(int i=0; i<numPerdices; i++){
        	perdiz= new Perdiz(50,65,true);
        	perdiz.setPosition(2200 * AppSettings.getWorldPositionXRatio(), 330 * AppSettings.getWorldPositionYRatio());
        	
        	if(i%2==0)
        perdiz.setAnimation(Assets.anim_perdiz, true, true);
        	// Speed 350 is passed to startMoving along with the stage width; the Liebre gets
        	// negative speeds and the Paloma positive ones.
        	float rndSpeed = 350;
        	perdiz.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(perdiz);
        this.getStage().addActor(encina1);
        }
    }
    /**
     * The same single-pass pattern as setUpPerdiz: a 102 by 51 Liebre at (-800, 150) scaled with
     * speed -200. It counts as a miss if it overlaps raya5 at x 1050 and scores if a shot reaches
     * it first.
     */
    private void setUpLiebre() {
        liebre = new Liebre(80,80, false );
        Random rnd = new Random();
        int numLiebre=1;
        for(int i=0; i<numLiebre; i++){
        	liebre= new Liebre(102,51,false);
        	liebre.setPosition(-800 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
        	
        	if(i%2==0)
        liebre.setAnimation(Assets.anim_liebre, true, true);
        	float rndSpeed = -200;
        	liebre.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(liebre);
        this.getStage().addActor(encina1);
        }
    }
    /**
     * One 75 by 75 Paloma at speed 250, starting 2000 units past the stage's right edge at a
     * random height; with a stage width of 800 it starts at x 2800.
     */
    private void setUpPaloma() {
        paloma = new Paloma(75,75,true);
        Random rnd = new Random();
        int numPalomas=1;
        for(int i=0; i<numPalomas; i++){
        	paloma = new Paloma(75,75,true);
        	float posY = (getStage().getHeight()/2);
			// posY is drawn from [h/3, h/3 + h/2): for a stage height of 480, nextInt(240) gives 0
			// to 239, and adding 160 yields 160 to 399. A stage under 2 units tall makes the bound
			// 0, and nextInt then throws IllegalArgumentException.
			posY = rnd.nextInt((int) (posY)) + (getStage().getHeight() / 3);

			paloma.setY(posY);
			paloma.setX(getStage().getWidth() + 2000);
			if(i%2==0)
        	paloma.setAnimation(Assets.anim_paloma, true, true);
        		float rndSpeed = 250;
        	paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(paloma);
        }
    }
    /**
     * Besides the HUD, shooter and sounds, this builds every actor that checkCollision tests
     * before it is really used. The Muerta, Juancar and Tren instances are size 0, placed far off
     * screen and never staged, and the small tope, linea, bala2 and raya actors are unstaged, so
     * no tested field is null when render first runs.
     */
    @Override
	public void setUpMenu() {
    abatida = new Muerta(0, 0, false);
	abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    bajada = new Muerta(0, 0, false);
	bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    juancar = new Juancar(0, 0, false);
    juancar.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    juancar2 = new Juancar(0, 0, false);
    juancar2.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    juancar3 = new Juancar(0, 0, false);
    juancar3.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    juancar4 = new Juancar(0, 0, false);
    juancar4.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
    tren = new Tren(0, 0, false);
	tren.setPosition(500 * AppSettings.getWorldPositionXRatio(), 1500 * AppSettings.getWorldPositionYRatio());
    tren2 = new Tren(0, 0, false);
	tren2.setPosition(500 * AppSettings.getWorldPositionXRatio(), 1500 * AppSettings.getWorldPositionYRatio());
    tope = new EmptyAbstractActor(35, 35, false);
    tope2 = new EmptyAbstractActor(35, 35, false);
	linea6 = new EmptyAbstractActor(35, 35, false);
	linea7 = new EmptyAbstractActor(35, 35, false);
	linea8 = new EmptyAbstractActor(35, 35, false);
	
	bala2 = new TestActor(35, 35, false);
	raya2 = new EmptyAbstractActor(20, 20, false);
	raya3 = new EmptyAbstractActor(20, 20, false);
	raya4 = new EmptyAbstractActor(20, 20, false);
	
    // linea, 470 wide from x 500, and linea2, 370 wide from x 0, both at height 25, catch a
    // falling abatida on either side of the gap around sentado. Which one it meets decides whether
    // juancar walks out on the right or juancar2 on the left.
    linea = new EmptyAbstractActor(470, 1, true);
	linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
	linea.setTextureRegion(Assets.img_linea, false);
	this.getStage().addActor(linea);
	
    linea2 = new EmptyAbstractActor(370, 1, true);
	linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
	linea2.setTextureRegion(Assets.img_linea, false);
	this.getStage().addActor(linea2);
	
    // linea3 at x 430 and linea4 at x 520 are 200 tall; juancar3 and juancar4 end their walk back
    // when they overlap them.
    linea3 = new EmptyAbstractActor(1, 200, true);
	linea3.setPosition(430 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	linea3.setTextureRegion(Assets.img_raya_r, false);
	this.getStage().addActor(linea3);
	
    linea4 = new EmptyAbstractActor(1, 200, true);
	linea4.setPosition(520 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	linea4.setTextureRegion(Assets.img_raya_r, false);
	this.getStage().addActor(linea4);
	
    // linea5 spans x 410 to 500 at height 150, just above sentado, whose 121 height from y 20
    // reaches 141; a landing here gets its own sprite and no pick-up.
    linea5 = new EmptyAbstractActor(90, 1, true);
	linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
	linea5.setTextureRegion(Assets.img_linea, false);
	this.getStage().addActor(linea5);

	sentado = new EmptyAbstractActor(99, 121, true);
	sentado.setAnimation(Assets.anim_sentado,	true, true);
	sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(sentado);
        
	// tirador is added after sentado so it draws over it; zona11 later covers the same 196 by 202
	// box at (360, 0) scaled.
	tirador = new EmptyAbstractActor(196, 202, true);
	tirador.setAnimation(Assets.anim_parado,	true, true);
	tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),  0 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(tirador);
        
	// bala starts as a 5 by 5 actor at (440, 80) scaled; every rebuilt shot starts from this same
	// point, so each shot travels from there to the tap.
	bala = new TestActor(5, 5, true);
	bala.setTextureRegion(Assets.img_plomo, true);
	bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
	this.getStage().addActor(bala);
        
    // raya1 at x 950 is the first stripe a Paloma starting right of the stage passes; raya5 at x
    // 1050 is where a Liebre counts as a miss.
    raya1 = new EmptyAbstractActor(2, 500, true);
	raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	raya1.setTextureRegion(Assets.img_raya_r, false);
	this.getStage().addActor(raya1);
	
    raya5 = new EmptyAbstractActor(2, 500, true);
	raya5.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	raya5.setTextureRegion(Assets.img_raya_r, false);
	this.getStage().addActor(raya5);
	
	cartucho1 = new EmptyAbstractActor(21, 45, true);
	cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	cartucho1.setTextureRegion(Assets.img_cartucho, true);
	this.getStage().addActor(cartucho1);
        
	cartucho2 = new EmptyAbstractActor(21, 45, true);
	cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	cartucho2.setTextureRegion(Assets.img_cartucho, true);
	this.getStage().addActor(cartucho2);

	// Both counters start at 0 here; checkCollision only ever increments them.
	puntuacion = new PuntuacionActor(new BitmapFont());
	puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
	puntuacion.abatidas=0;
	this.getStage().addActor(puntuacion);
        
	fallos = new FallosActor(new BitmapFont());
	fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(),145 * AppSettings.getWorldPositionYRatio());
	fallos.falladas=0;
	this.getStage().addActor(fallos);
        
	marcador = new MarcadorActor(new BitmapFont());
	marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(),450 * AppSettings.getWorldPositionYRatio());
	// marcador shows this level number until the raya3 branch removes it.
	marcador.nivel=5;
	this.getStage().addActor(marcador);
        
	pref = Gdx.app.getPreferences("record-x");

	disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	disparo.setLooping(0, true);

	cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	cargar.setLooping(0, true);
    }
    /**
     * Creates the crosshair last during construction so it draws above every actor staged before
     * it, centred with the same arithmetic the strip and recarga listeners use.
     */
    private void setUpActors() {
    	float ancho = 30;
		float alto = 30;

		mira = new EmptyAbstractActor(ancho, alto, true);
		mira.setAnimation(Assets.anim_mira, true,
				true);

		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;

		mira.setPosition(centerOfScreenX, centerOfScreenY);

		this.getStage().addActor(mira);
	}
	@Override
	public void render(float delta) {
		super.render(delta);
		// checkCollision runs every frame, after the base screen's render.
		checkCollision();
	}

	/**
	 * Each if below is independent, and several can fire in the same frame. They run top to
	 * bottom, so a branch that swaps a field such as bala, linea or raya4 changes what every later
	 * branch tests in the same call. A spent trigger's old actor may stay on stage, but only the
	 * field is tested.
	 */
	private void checkCollision() { Random rnd;
		// abatida landing on linea, right of sentado, starts the right-hand pick-up. The falling
		// Muerta is swapped for a muerta sprite at the same spot, tope is placed 75 units to its
		// right, and juancar appears at (460, 25) scaled with x velocity 150.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea)) {
			zona11.remove();
			abatida.remove();
        	tirador.remove();
        	sentado.remove();
        	// Both ground lines are spent together, so another abatida cannot start a second
        	// pick-up until juancar3 or juancar4 rebuilds them.
        	linea.setTextureRegion(Assets.img_plomo, false);
			linea = new EmptyAbstractActor(20, 20, false);
        	linea2.setTextureRegion(Assets.img_plomo, false);
			linea2 = new EmptyAbstractActor(20, 20, false);
			muerta = new EmptyAbstractActor(50, 50, true);
	       	muerta.setAnimation(Assets.anim_muerta2,	true, false);
			muerta.setY(abatida.getY());
			muerta.setX(abatida.getX());
			this.getStage().addActor(muerta);
			
			tope = new EmptyAbstractActor(20, 30, true);
			tope.setY(muerta.getY());
			tope.setX(muerta.getX()+75);
			tope.setTextureRegion(Assets.img_cartucho, false);
			this.getStage().addActor(tope);
			
	        juancar = new Juancar(120, 86, true);
			juancar.setPosition(460 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			juancar.setAnimation(Assets.anim_juancar1, true, true);
			juancar.velocidad.x=150;
			this.getStage().addActor(juancar);
			
			// linea6 at height 140 catches any abatida that falls while a pick-up is under way.
			linea6 = new EmptyAbstractActor(900, 1, true);
			linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
			linea6.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea6);
        	
			// Re-adding tirador and zona11 last puts them after muerta, tope, juancar and linea6
			// in the child list, so they are drawn over those actors and zona11 receives touches
			// first.
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);	
		}
		// Mirror of the linea branch for landings left of sentado: tope2 goes 50 units left of
		// muerta with the taco texture, and juancar2 starts at (390, 25) scaled with x velocity
		// -150.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea2)) {
			zona11.remove();
			abatida.remove();
        	tirador.remove();
        	sentado.remove();
        	linea.setTextureRegion(Assets.img_plomo, false);
			linea = new EmptyAbstractActor(20, 20, false);
        	linea2.setTextureRegion(Assets.img_plomo, false);
			linea2 = new EmptyAbstractActor(20, 20, false);
			muerta = new EmptyAbstractActor(50, 50, true);
	       	muerta.setAnimation(Assets.anim_muerta2,	true, false);
			muerta.setY(abatida.getY());
			muerta.setX(abatida.getX());
			this.getStage().addActor(muerta);
			
			tope2 = new EmptyAbstractActor(20, 30, true);
			tope2.setY(muerta.getY());
			tope2.setX(muerta.getX()-50);
			tope2.setTextureRegion(Assets.img_taco, false);
			this.getStage().addActor(tope2);
		
	        juancar2 = new Juancar(120, 86, true);
			juancar2.setPosition(390 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			juancar2.setAnimation(Assets.anim_juancar5, true, true);
			juancar2.velocidad.x=-150;
			this.getStage().addActor(juancar2);
			
			linea6 = new EmptyAbstractActor(900, 1, true);
			linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
			linea6.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea6);
        	
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);	
		}
		// juancar reaching tope: abatida is moved to (1300, 300) scaled as well as removed, which
		// keeps its rectangle away from the ground and stop lines. juancar stops and switches to
		// the anim_juancar2 and anim_juancar3 pair, and a Tren starts 130 units to its right with
		// x velocity -50 so that the two overlap in the branch below.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tope)) {
			abatida.remove();
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
			muerta.remove();
			tope.setTextureRegion(Assets.img_plomo, false);
			// Spending tope makes this branch fire once per pick-up.
			tope = new EmptyAbstractActor(20, 20, false);
			juancar.setAnimationMomentary(Assets.anim_juancar2, true, Assets.anim_juancar3, true, false);
			juancar.velocidad.x=0;
			tren = new Tren(20, 20, true);
			tren.setY(juancar.getY());
			tren.setX(juancar.getX()+130);
			tren.setTextureRegion(Assets.img_taco, false);
			tren.velocidad.x = -50;
			this.getStage().addActor(tren);
        }
		// Mirror for juancar2: abatida is parked at (300, 1300) scaled this time, and tren2 starts
		// 45 units left of juancar2 with x velocity 50.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tope2)) {
			abatida.remove();
			abatida.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			muerta.remove();
			tope2.setTextureRegion(Assets.img_plomo, false);
			tope2 = new EmptyAbstractActor(20, 20, false);
			juancar2.setAnimationMomentary(Assets.anim_juancar6, true, Assets.anim_juancar7, true, false);
			juancar2.velocidad.x=0;
			tren2 = new Tren(20, 20, true);
			tren2.setY(juancar2.getY());
			tren2.setX(juancar2.getX()-45);
			tren2.setTextureRegion(Assets.img_taco, false);
			tren2.velocidad.x = 50;
			this.getStage().addActor(tren2);
        }
		// Meeting tren ends the outward leg. juancar and tren leave the stage, tren is also moved
		// to (1500, 500) scaled so it cannot overlap juancar again, and juancar3 starts 50 left of
		// and 5 above muerta with x velocity -150. The walk ends when juancar3 overlaps linea3.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tren)) {
			zona11.remove();
			tirador.remove();
			juancar.remove();
			tren.remove();
			tren.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 500 * AppSettings.getWorldPositionYRatio());
			juancar3 = new Juancar(120, 86, true);
			// muerta was removed in the tope branch, but its position is still valid and is read
			// here.
			juancar3.setY(muerta.getY()+5);
			juancar3.setX(muerta.getX()-50);
			juancar3.setAnimation(Assets.anim_juancar4, true, true);
			juancar3.velocidad.x = -150;
			this.getStage().addActor(juancar3);
			
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);
        }
		// Mirror for juancar2: juancar4 starts 40 left of and 5 above muerta with x velocity 150
		// and finishes at linea4.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tren2)) {
			zona11.remove();
			tirador.remove();
			juancar2.remove();
			tren2.remove();
			tren2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 500 * AppSettings.getWorldPositionYRatio());
			juancar4 = new Juancar(120, 86, true);
			juancar4.setY(muerta.getY()+5);
			juancar4.setX(muerta.getX()-40);
			juancar4.setAnimation(Assets.anim_juancar8, true, true);
			juancar4.velocidad.x = 150;
			this.getStage().addActor(juancar4);
			
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);	
        }
		// juancar3 at linea3 closes the pick-up. It is parked far off, linea6 is spent, sentado is
		// rebuilt, and linea (now 460 wide) and linea2 are rebuilt and staged so the next abatida
		// can start another pick-up.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar3, linea3)) {
			zona11.remove();
			tirador.remove();
			juancar3.remove();
			juancar3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			linea6.setTextureRegion(Assets.img_plomo, false);
			linea6 = new EmptyAbstractActor(20, 20, false);
			
			sentado = new EmptyAbstractActor(99, 121, true);
	       sentado.setAnimation(Assets.anim_sentado,	true, true);
	        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
	        this.getStage().addActor(sentado);
					
			linea = new EmptyAbstractActor(460, 1, true);
			linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			linea.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea);
			linea2 = new EmptyAbstractActor(370, 1, true);
			linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			linea2.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea2);
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);	
        }
		// Mirror for juancar4, parked at (1300, 2300) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(juancar4, linea4)) {
			zona11.remove();
			tirador.remove();
			juancar4.remove();
			juancar4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
			linea6.setTextureRegion(Assets.img_plomo, false);
			linea6 = new EmptyAbstractActor(20, 20, false);
			
			sentado = new EmptyAbstractActor(99, 121, true);
	       sentado.setAnimation(Assets.anim_sentado,	true, true);
	        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
	        this.getStage().addActor(sentado);
					
			linea = new EmptyAbstractActor(460, 1, true);
			linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			linea.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea);
			linea2 = new EmptyAbstractActor(370, 1, true);
			linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
			linea2.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea2);
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);
        }
		// abatida on linea5 only swaps in a muerta2 sprite 10 units lower, with no pick-up. linea5
		// stays spent until a bala hit on a Paloma rebuilds it.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea5)) {
			abatida.remove();
        	linea5.setTextureRegion(Assets.img_plomo, false);
			linea5 = new EmptyAbstractActor(20, 20, false);
			muerta2 = new EmptyAbstractActor(40, 40, true);
	       	muerta2.setAnimation(Assets.anim_muerta4,	true, false);
			muerta2.setY(abatida.getY()-10);
			muerta2.setX(abatida.getX());
			this.getStage().addActor(muerta2);
		}
		// abatida on linea6, which is built when a pick-up starts, leaves muerta3 20 units lower.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea6)) {
			abatida.remove();
        	linea6.setTextureRegion(Assets.img_plomo, false);
			linea6 = new EmptyAbstractActor(20, 20, false);
			muerta3 = new EmptyAbstractActor(50, 50, true);
	       	muerta3.setAnimation(Assets.anim_muerta4,	true, false);
			muerta3.setY(abatida.getY()-20);
			muerta3.setX(abatida.getX());
			this.getStage().addActor(muerta3);
		}
		// linea7 at height 160 is built when bala2 hits a Paloma; a landing on it leaves muerta4
		// 20 units lower.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea7)) {
			abatida.remove();
        	linea7.setTextureRegion(Assets.img_plomo, false);
			linea7 = new EmptyAbstractActor(20, 20, false);
			muerta4 = new EmptyAbstractActor(45, 45, true);
	       	muerta4.setAnimation(Assets.anim_muerta3,	true, false);
			muerta4.setY(abatida.getY()-20);
			muerta4.setX(abatida.getX());
			this.getStage().addActor(muerta4);
		}
		// bajada is the falling Muerta from a Perdiz hit; linea8 is rebuilt at height 190 or 200
		// by those hits, and a landing leaves muerta5 20 units lower.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea8)) {
			bajada.remove();
        	linea8.setTextureRegion(Assets.img_plomo, false);
			linea8 = new EmptyAbstractActor(20, 20, false);
			muerta5 = new EmptyAbstractActor(43, 40, true);
	       	muerta5.setAnimation(Assets.anim_perdiz_mu2,	true, false);
			muerta5.setY(bajada.getY()-20);
			muerta5.setX(bajada.getX());
			this.getStage().addActor(muerta5);
		}
		// The Paloma passing raya1 at x 950 switches tirador to anim_tirador1 and places raya2 at
		// x 550 for the next branch. Each stripe is spent when it fires, so one Paloma steps
		// through x 950, 550 and 350 in turn.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			tirador.remove();
			zona11.remove();
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1,	true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(tirador);
			raya2 = new EmptyAbstractActor(2, 500, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			this.getStage().addActor(raya1);
			this.getStage().addActor(zona11);		
        }
        // raya2 switches tirador to anim_tirador2, re-arms raya1 at x 950 for the next Paloma, and
        // places raya3 at x 350.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
        	tirador.remove();
			zona11.remove();
        	raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20, 20, false);
        	tirador = new EmptyAbstractActor(196,202,true);
			tirador.setAnimation(Assets.anim_tirador2,	true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(tirador);
			raya1 = new EmptyAbstractActor(2, 500, true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			this.getStage().addActor(raya1);
			raya3 = new EmptyAbstractActor(2, 500, true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			this.getStage().addActor(raya3);
			this.getStage().addActor(zona11);		
        }
        // raya3 switches tirador to anim_tirador3 and takes marcador off the stage.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			tirador.remove();
			zona11.remove();
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20, false);
			marcador.remove();
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3,	true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);		
        }
        // raya4 is placed at x 0 by the Paloma hit branches, so the next Paloma reaching x 0
        // counts as a miss and returns tirador to anim_parado. At 6 misses a new Pantalla_Nivel5
        // becomes the screen and both sounds are stopped and disposed.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
        	tirador.remove();
			zona11.remove();
			raya4.setTextureRegion(Assets.img_raya_r, false);
			raya4 = new EmptyAbstractActor(20, 20, false);
        	tirador = new EmptyAbstractActor(196,202,true);
			tirador.setAnimation(Assets.anim_parado,	true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(tirador);
			this.getStage().addActor(zona11);
			fallos.falladas++;
    		if(fallos.falladas >= 6){
    		getGame().setScreen(new Pantalla_Nivel5 (getGame(), ""));
        	disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
    }
        }
        // A Liebre overlapping raya5 at x 1050 is removed and counted as a miss; raya5 stays spent
        // until a bala2 hit on a Paloma rebuilds it along with a new Liebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya5)) {
        	liebre.remove();
			raya5.setTextureRegion(Assets.img_raya_r, false);
			raya5 = new EmptyAbstractActor(20, 20, false);
			fallos.falladas++;
    		if(fallos.falladas >= 6){
    		getGame().setScreen(new Pantalla_Nivel5 (getGame(), ""));
        	disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
    }
        }
        // bala reaching the Liebre scores with the first shot. bala and cartucho1 are spent,
        // liebre_m is placed 30 right of and 10 above the Liebre's last spot, and bala2 is rebuilt
        // 10 by 10 at (440, 80) scaled, so the next tap uses the second shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {
        	liebre.remove();
        	bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			liebre_m = new EmptyAbstractActor(80, 30, true);
        	liebre_m.setAnimation(Assets.anim_liebre_muerta,	true, false);
        	liebre_m.setY(liebre.getY()+10);
        	liebre_m.setX(liebre.getX()+30);
			this.getStage().addActor(liebre_m);
			
			this.getStage().addActor(encina1);
			
			bala2 = new TestActor(10, 10, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(bala2);
        // Win check, repeated in every hit branch: at 20 abatidas the screen becomes
        // Pantalla_Nivel6, 5 is stored under "record-x" and flushed, and both sounds are stopped
        // and disposed.
        puntuacion.abatidas++;
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
   
        // The replacement Liebre is 87 by 36 at (-10, -110) scaled with speed 0; the loop runs
        // once.
        liebre = new Liebre(80,80, false );
        new Random();
        int numLiebre=1;
        for(int i=0; i<numLiebre; i++){
        	liebre= new Liebre(87,36,false);
        	liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(), -110 * AppSettings.getWorldPositionYRatio());
        	
        	if(i%2==0)
        liebre.setAnimation(Assets.anim_liebre, true, true);
        	float rndSpeed = 0;
        	liebre.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(liebre);
        }
        // Zones come back after each resolved shot. Removing each one first makes addActor append
        // it at the end of the child list, above the actors staged in this branch; remove on an
        // unparented actor does nothing.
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
        }
		// bala reaching the Perdiz: bajada falls from 20 left of and 10 below the Perdiz with y
		// velocity -400, and linea8 at height 190 is built to catch it.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
        	perdiz.remove();
        	bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
        	bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);
			
			bala2 = new TestActor(20, 20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(bala2);
				
        bajada = new Muerta(51,62,true);
        bajada.setY(perdiz.getY()-10);
        bajada.setX(perdiz.getX()-20);
        bajada.setAnimation(Assets.anim_perdiz_mu,	true, false);
        bajada.velocidad.y=-400;
        this.getStage().addActor(bajada);
        
        linea8 = new EmptyAbstractActor(900, 1, true);
		linea8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
		linea8.setTextureRegion(Assets.img_linea, false);
		this.getStage().addActor(linea8);
       
        puntuacion.abatidas++;   
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
    
        // setPosition and then setX: the scaled y of 370 is kept and x becomes stage width plus
        // 1200, so with a width of 800 the new Perdiz starts at x 2000. The current Paloma is
        // staged again after it.
        perdiz= new Perdiz(50,65,true);
        Random rnd1 = new Random();
        int numPerdices=1;
        for(int i=0; i<numPerdices; i++){        	
        	perdiz.setPosition(1200 * AppSettings.getWorldPositionXRatio(), 370 * AppSettings.getWorldPositionYRatio());
        	perdiz.setX(this.getStage().getWidth()+1200);
        	if(i%2==0)
        perdiz.setAnimation(Assets.anim_perdiz, true, true);
        	float rndSpeed = 350;
        	perdiz.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(perdiz);
        this.getStage().addActor(encina1);
        this.getStage().addActor(paloma);
        }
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
        }
        
		// bala reaching a Paloma: abatida, 65 by 65, starts offset by an eighth of the Paloma's
		// size (75 / 8 = 9.375 for the first Paloma) and falls with y velocity -400. linea5 is
		// rebuilt to catch it, and raya4 is placed at x 0 for the next Paloma.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
        	paloma.remove();
        	bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			// This encina1 is not staged; the field is replaced again below by a staged tree at
			// (480, 130) scaled.
			encina1 = new EmptyAbstractActor(288, 291, false);
			encina1.setTextureRegion(Assets.img_encina1, false);
			
			bala2 = new TestActor(20, 20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(bala2);
			
			abatida = new Muerta(65,65,true);
        	abatida.setY(paloma.getY()+paloma.getWidth()/8);
        	abatida.setX(paloma.getX()+paloma.getHeight()/8);
        	abatida.setAnimation(Assets.anim_muerta,	true, false);
        	abatida.velocidad.y=-400;
        	this.getStage().addActor(abatida);
        
        	linea5 = new EmptyAbstractActor(90, 1, true);
			linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
			linea5.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea5);
			
			raya4 = new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			this.getStage().addActor(raya4);
        
        puntuacion.abatidas++;   
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
        
        // The next Paloma is 60 by 60, uses anim_paloma2 and speed 400, and starts 1200 units past
        // the right edge, in the same random height range as setUpPaloma.
        paloma = new Paloma(60,60,true);
        rnd = new Random();
        int numPalomas=1;
        for(int j=0; j<numPalomas; j++){
        	paloma = new Paloma(60,60,true);
        	float posY = (getStage().getHeight()/2);
			posY = rnd.nextInt((int) (posY)) + (getStage().getHeight() / 3);

			paloma.setY(posY);
			paloma.setX(getStage().getWidth() + 1200);
			if(j%2==0)
        	paloma.setAnimation(Assets.anim_paloma2, true, true);
        		float rndSpeed = 400;
        	paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(paloma);
        }
        // The new tree is added after the new Paloma, and abatida is staged again after the tree.
        encina1 = new EmptyAbstractActor(288, 291, true);
    	encina1.setTextureRegion(Assets.img_encina1, true);
    	encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
    	this.getStage().addActor(encina1);
    	
    	this.getStage().addActor(abatida);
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
        }
		
        // bala reaching mira is a miss with the first shot; the hit branches above replace bala
        // first, so a shot that scored this frame is not the actor tested here. The crosshair
        // switches to anim_mira_rota and then back to anim_mira, raya4 and cartucho1 are spent,
        // the miss is counted and bala2 is rebuilt for the second shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
        mira.setAnimationMomentary(Assets.anim_mira_rota,	true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new TestActor(20, 20, false);
			raya4.setTextureRegion(Assets.img_raya_r, false);
			raya4 = new EmptyAbstractActor(20, 20, false);
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
				fallos.falladas++;
        		if(fallos.falladas >= 6){
        		getGame().setScreen(new Pantalla_Nivel5 (getGame(), ""));
            	disparo.stop();
            	disparo.dispose();
            	cargar.stop();
            	cargar.dispose();
        }
			bala2 = new TestActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			this.getStage().addActor(bala2);
			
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
        }
		
		// bala2 reaching a Liebre scores with the second shot. With both shots used, mira switches
		// to anim_vacia, and a recarga box is offered after the new parked Liebre.
		if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {
        	liebre.remove();
        	bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20, 20, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			liebre_m = new EmptyAbstractActor(80, 30, true);
        	liebre_m.setAnimation(Assets.anim_liebre_muerta,	true, false);
        	liebre_m.setY(liebre.getY());
        	liebre_m.setX(liebre.getX()+40);
			this.getStage().addActor(liebre_m);
			
        puntuacion.abatidas++;
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
            
        liebre = new Liebre(80,80, false );
        rnd = new Random();
        int numLiebre=1;
        for(int i=0; i<numLiebre; i++){
        	liebre= new Liebre(87,36,false);
        	liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(), -110 * AppSettings.getWorldPositionYRatio());
        	
        	if(i%2==0)
        liebre.setAnimation(Assets.anim_liebre, true, true);
        	float rndSpeed = 0;
        	liebre.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(liebre);
        this.getStage().addActor(encina1);
        // The recarga box at (10, 10) scaled sits over the cartridges. Touch-down removes mira,
        // plays the reload animation, rebuilds both cartridges, plays cargar and restores the
        // zones. Touch-up removes the box and rebuilds a centred mira and bala at (440, 80), which
        // starts the next two-shot round.
        EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
        	recarga.setAnimation(Assets.anim_caja, true,	true);
        	recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        	recarga.addListener(new ActorGestureListener() {
        		@Override
        		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        			mira.remove();
        			tirador.remove();
        			tirador = new EmptyAbstractActor(196,202,true);
        			tirador.setAnimation(Assets.anim_recarga,	true, false);
        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        			getStage().addActor(tirador);

        		cartucho1 = new EmptyAbstractActor(21, 45, true);
        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
        	 		getStage().addActor(cartucho1);
        	 		cartucho2 = new EmptyAbstractActor(21, 45, true);
        	 		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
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
        		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        			super.touchUp(event, x, y, pointer, button);
        			recarga.remove();
        			float ancho=30;
        			float alto=30;
        			mira = new EmptyAbstractActor(ancho, alto, true);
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
			this.getStage().addActor(recarga);
        	// break leaves the single-pass loop once the box is staged.
        	break;
        }
        }
        // bala2 reaching the Perdiz: as in the bala case, but linea8 sits at height 200, the new
        // Perdiz at y 350 scaled, and a recarga box follows because both shots are used.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
        	perdiz.remove();
        	bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
        bajada = new Muerta(51,62,true);
        bajada.setY(perdiz.getY()-10);
        bajada.setX(perdiz.getX()-20);
        bajada.setAnimation(Assets.anim_perdiz_mu,	true, false);
        bajada.velocidad.y=-400;
        this.getStage().addActor(bajada);
        linea8 = new EmptyAbstractActor(900, 1, true);
		linea8.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio());
		linea8.setTextureRegion(Assets.img_linea, false);
		this.getStage().addActor(linea8);
       
        puntuacion.abatidas++;   
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
    
        perdiz= new Perdiz(50,65,true);
        rnd = new Random();
        int numPerdices=1;
        for(int i=0; i<numPerdices; i++){        	
        	perdiz.setPosition(1200 * AppSettings.getWorldPositionXRatio(), 350 * AppSettings.getWorldPositionYRatio());
        	perdiz.setX(this.getStage().getWidth()+1200);
        	if(i%2==0)
        perdiz.setAnimation(Assets.anim_perdiz, true, true);
        	float rndSpeed = 350;
        	perdiz.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(perdiz);
        this.getStage().addActor(encina1);
        this.getStage().addActor(paloma);
        
        EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
    	recarga.setAnimation(Assets.anim_caja, true,	true);
    	recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
    	recarga.addListener(new ActorGestureListener() {
    		@Override
    		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			mira.remove();
    			tirador.remove();
    			tirador = new EmptyAbstractActor(196,202,true);
    			tirador.setAnimation(Assets.anim_recarga,	true, false);
    			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    			getStage().addActor(tirador);

    		cartucho1 = new EmptyAbstractActor(21, 45, true);
    			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
    			cartucho1.setTextureRegion(Assets.img_cartucho, true);
    	 		getStage().addActor(cartucho1);
     		cartucho2 = new EmptyAbstractActor(21, 45, true);
    	 		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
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
    		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    			super.touchUp(event, x, y, pointer, button);
    			recarga.remove();
    			float ancho=30;
    			float alto=30;
    			mira = new EmptyAbstractActor(ancho, alto, true);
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
		this.getStage().addActor(recarga);
        }
        }
		// bala2 reaching a Paloma: abatida is 55 by 55, linea7 at height 160 catches it and raya4
		// is placed at x 0. Along with a new 75 by 75 Paloma at speed 350, the current Liebre is
		// replaced by a 99 by 48 one at (-150, 170) scaled with speed -300, and raya5 is rebuilt
		// at x 1050.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
        	paloma.remove();
        	bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(5, 5, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			abatida = new Muerta(55,55,true);
        	abatida.setY(paloma.getY()+paloma.getWidth()/8);
        	abatida.setX(paloma.getX()+paloma.getHeight()/8);
        	abatida.setAnimation(Assets.anim_muerta,	true, false);
        	abatida.velocidad.y=-400;
        	this.getStage().addActor(abatida);
        	this.getStage().addActor(encina1);
        	
        	linea7 = new EmptyAbstractActor(900, 1, true);
			linea7.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
			linea7.setTextureRegion(Assets.img_linea, false);
			this.getStage().addActor(linea7);
			
			raya4 = new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			this.getStage().addActor(raya4);
        
        puntuacion.abatidas++;   
        if(puntuacion.abatidas >= 20){
        getGame().setScreen(new Pantalla_Nivel6 (getGame(), ""));
        pref.putLong("record-x", 5);
            pref.flush();
            disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        }
        
        paloma = new Paloma(75,75,true);
        rnd = new Random();
        int numPalomas=1;
        for(int j=0; j<numPalomas; j++){
        	paloma = new Paloma(75,75,true);
        	float posY = (getStage().getHeight()/2);
			posY = rnd.nextInt((int) (posY)) + (getStage().getHeight() / 3);

			paloma.setY(posY);
			paloma.setX(getStage().getWidth() + 1200);
			if(j%2==0)
        	paloma.setAnimation(Assets.anim_paloma, true, true);
        		float rndSpeed = 350;
        	paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
        	this.getStage().addActor(paloma);
        	
        	// The old Liebre is removed before its field is overwritten, so only the new one is
        	// staged.
        	liebre.remove();
        	liebre = new Liebre(80,80, false );
            Random rnd1 = new Random();
            int numLiebre=1;
            for(int i=0; i<numLiebre; i++){
            	liebre= new Liebre(99,48,false);
            	liebre.setPosition(-150 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
            	
            	if(i%2==0)
            liebre.setAnimation(Assets.anim_liebre, true, true);
            	float rndSpeed1 = -300;
            	liebre.startMoving(this.getStage().getWidth(), rndSpeed1, true);
            	this.getStage().addActor(liebre);
            this.getStage().addActor(encina1);
            
            raya5 = new EmptyAbstractActor(2, 500, true);
    		raya5.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    		raya5.setTextureRegion(Assets.img_raya_r, false);
    		this.getStage().addActor(raya5);
    		
            }
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {
            	@Override
            	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            		mira.remove();
            		tirador.remove();
            		tirador = new EmptyAbstractActor(196,202,true);
            		tirador.setAnimation(Assets.anim_recarga,	true, false);
            		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            		getStage().addActor(tirador);
            		
            		cartucho1 = new EmptyAbstractActor(21, 45, true);
            		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            		cartucho1.setTextureRegion(Assets.img_cartucho, true);
     	 			getStage().addActor(cartucho1);
            		cartucho2 = new EmptyAbstractActor(21, 45, true);
     	 			cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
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
            	@Override
            	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            		super.touchUp(event, x, y, pointer, button);
            		recarga.remove();
            		float ancho=30;
            		float alto=30;
            		mira = new EmptyAbstractActor(ancho, alto, true);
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
            	this.getStage().addActor(recarga);
            }
        }
        
		// bala2 reaching mira is a miss with the second shot. The crosshair plays anim_mira_rota
		// and then anim_vacia, raya4 and cartucho2 are spent and the miss is counted; with no shot
		// left, a recarga box is offered.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			mira.setAnimationMomentary(Assets.anim_mira_rota,	true, Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20, 20, false);
			raya4.setTextureRegion(Assets.img_raya_r, false);
			raya4 = new EmptyAbstractActor(20, 20, false);
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			fallos.falladas++;
    		if(fallos.falladas >= 6){
    		getGame().setScreen(new Pantalla_Nivel5 (getGame(), ""));
        	disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
    }
			EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
        	recarga.setAnimation(Assets.anim_caja, true,	true);
        	recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        	recarga.addListener(new ActorGestureListener() {
        		@Override
        		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        			super.touchUp(event, x, y, pointer, button);
        			mira.remove();
        			tirador.remove();
        			tirador = new EmptyAbstractActor(196,202,true);
        			tirador.setAnimation(Assets.anim_recarga,	true, false);
        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        			getStage().addActor(tirador);

        		cartucho1 = new EmptyAbstractActor(21, 45, true);
        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
        	 		getStage().addActor(cartucho1);
        	 		cartucho2 = new EmptyAbstractActor(21, 45, true);
        	 		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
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
        		@Override
        		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        			super.touchUp(event, x, y, pointer, button);
        			recarga.remove();
        			float ancho=30;
        			float alto=30;
        			mira = new EmptyAbstractActor(ancho, alto, true);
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
			this.getStage().addActor(recarga);
        }
		
    }

    /**
     * Builds eleven tap zones. The lower row sits at height 140 (190 tall) and the upper at 320
     * (230 tall), in columns from x 0 (300 wide), 310 (140), 460 (80), 540 (120) and 670 (300),
     * plus zona11 at (360, 0) over tirador. Each zone's touch-down switches tirador to its own
     * anim_disparando animation followed by anim_parado, plays disparo and removes all eleven
     * zones. No zone responds again until checkCollision or recarga restores them.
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
    	
    	zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
    	getStage().addActor(zona1);
    	// A tap on a zone also bubbles up to the stage-level listener from setUpTouchListeners,
    	// which sends mira, bala and bala2 to the tap point.
    	zona1.addListener(new ActorGestureListener() {
    		@Override
    		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
    	getStage().addActor(zona1);
    	zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona2);	
    	zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona3);
    	zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona4);
    	zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona5);
    	zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona6);
    	// zona7 also rebuilds raya1 and stages it, at x 1000 rather than the 950 used elsewhere,
    	// so the raya1 step of the tirador sequence can run again.
    	zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
    	zona7.addListener(new ActorGestureListener() {
    		@Override
    		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
    			disparo.play(1);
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
    	this.getStage().addActor(zona7);
    	zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona8);
    	// zona9 starts at x 540, where zona5 (460 plus 80) ends.
    	zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona9);
    	zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
    	this.getStage().addActor(zona10);
    	// zona11 covers tirador's box, so touches on the shooter also fire, with
    	// anim_disparando11.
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
    	this.getStage().addActor(zona11);
    }

    /**
     * The stage listener receives every touch-down, directly or bubbled up from a zone, in
     * root-group coordinates. moveTo places each actor's bottom-left corner at the tap. The shots
     * take 0.09 s and mira 0.1 s, so a shot reaches the point just before the crosshair; while
     * mira is still moving, the strip listener in setUpScreenElements leaves it in place.
     */
    private void setUpTouchListeners() {
		this.getStage().addListener(new ActorGestureListener() {
@Override
public void touchDown(InputEvent event, float x, float y,  int pointer, int button) {
float destX = x;
float destY = y;
MoveTo(destX, destY, 0);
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
     * Stops and releases both sounds; the level-end paths in checkCollision also stop and dispose
     * them before switching screens.
     */
    @Override
	public void dispose() {
        disparo.stop();
    	disparo.dispose();
    	cargar.stop();
    	cargar.dispose();
    }
}
