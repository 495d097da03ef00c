/*
 * Runs one shooting level as a libGDX screen. The constructor builds every actor, a stage-wide
 * touch listener sends the marker mira and the loaded shot toward the touched point, and render
 * calls checkCollision every frame to settle what that shot met. Flying targets cross the stage on
 * scripted action sequences; a hit drops a falling body, adds to the hit counter and may send in a
 * new wave, while a shot that ends on mira or a target that slips past the left strip adds to the
 * miss counter. The shot actors bala and bala2 take turns: only the one currently on the stage
 * actually moves, and after both are spent a reload box must be pressed to stage bala again.
 * Exactly 20 hits store a value in preferences and exactly 6 misses end the level; either way the
 * screen fades to black before switching.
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
import com.ralmeria.esperto.pantallas.Pantalla_MenuE;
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

public class Nivel_2E extends AbstractScreen implements IScreen {

	/**
	 * bala and bala2 are the two shot actors, and mira is the 30 by 30 marker. The stage listener
	 * moves all three toward each touch, but only actors added to the stage ever act, so whichever
	 * shot is staged is the one that flies. negro is the full-size cover that an ending fades in.
	 */
	EmptyAbstractActor muertapaloma,mira,bala,bala2,negro;
	/**
	 * raya2 and raya3 begin as 20 by 20 unstaged actors and are rebuilt as tall strips when paloma
	 * crosses the strip before them. linea150 and linea170 are the thin lines that turn a falling
	 * body into a landed one.
	 */
	EmptyAbstractActor raya2,raya3,linea150,linea170;
	/**
	 * Shows the level number; it is taken off the stage when paloma crosses raya2.
	 */
	private MarcadorActor marcador;
	/**
	 * paloma is the target whose hit, by either shot, clears all flyers and starts a new wave.
	 */
	Paloma paloma;
	Muerta abatida;
	/**
	 * paloma2 and paloma2bis fly in from the right like paloma, and letting either reach raya_iz
	 * counts as a miss. paloma2bis only becomes a staged flyer after a hit on paloma.
	 */
	Paloma2 paloma2,paloma2bis;
	/**
	 * Tren actors that enter from the left during a wave. Reaching raya_de just replaces them, and
	 * no miss is counted.
	 */
	Tren paloma5,paloma6;
	/**
	 * Falling bodies created on a hit. abatida and abatida2 land on linea150, and abatida5 and
	 * abatida6 land on linea170. Between hits each field holds an unstaged actor.
	 */
	Muerta abatida2,abatida5,abatida6;
	EmptyAbstractActor muertapaloma2,muertapaloma5,muertapaloma6;
	/**
	 * puntuacion.abatidas counts hits and fallos.falladas counts misses. The screen ends when hits
	 * reach exactly 20 or misses reach exactly 6.
	 */
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	/**
	 * Preferences opened in setUpMenu; they are written only when the hit count reaches 20.
	 */
	private Preferences prefese;
	/**
	 * disparo plays on each zone touch and cargar on each reload press. Both are stopped and
	 * disposed in dispose and also in the ending callbacks.
	 */
	Sound disparo,cargar;
	/**
	 * zona1 to zona11 are tap zones that start a shooting animation and then remove themselves.
	 * zona12 is the bottom strip that hides and restores mira. raya1, raya_iz and raya_de are
	 * vertical strips that the collision code tests flyers against.
	 */
	EmptyAbstractActor  raya1,raya_iz,raya_de,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	/**
	 * cartucho1 and cartucho2 are the two shell icons, one per shot. Each hit or miss swaps the
	 * matching field for a fresh unstaged actor, and a reload recreates both.
	 */
	EmptyAbstractActor cartucho1,cartucho2,tirador,sentado,recarga;
	/**
	 * alpha makes negro transparent at start. alpha2 is rebuilt by every ending branch as the
	 * six-second fade to opaque.
	 */
	AlphaAction alpha,alpha2;
	/**
	 * encina1 is re-added after left-side flyers are spawned or hit, so that it is drawn over
	 * them.
	 */
	EmptyAbstractActor encina1,encina2,encina3,encina4;

    
    /**
     * The setup order matters. negro and the trees go first so they are drawn under later actors.
     * setUpMenu creates tirador, the sounds and the unstaged actors that checkCollision reads,
     * then setUpInfoPanel adds the zones above tirador, and setUpActors adds mira last so it is
     * drawn over everything built here. All of these must run before the first render, because
     * checkCollision dereferences these fields on every frame.
     */
    public Nivel_2E(Game game, String screenName) {
        super(game, screenName);
        this.setUpScreenElements();
        this.setUpPaloma();
        this.setUpMenu();
        this.setUpInfoPanel();
        this.setUpTouchListeners();
        this.setUpActors();
    }
    
    @Override
    public void setUpScreenElements() {
        
        // negro is 990 by 590 at the origin and is added before anything else, so it lies under
        // every later actor until an ending branch re-adds it on top.
        negro = new EmptyAbstractActor(990f,590f,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()* 0, AppSettings.getWorldPositionYRatio()* 0);
        // A zero-duration AlphaAction sets negro's alpha to 0 on its first act, so the cover
        // starts fully transparent.
        alpha=new AlphaAction();
        alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// The backdrop is handed to the base screen rather than added here as a stage actor.
		this.setBackgroundTexture(Assets.img_fondo);

		// Trees are added in this order, so encina3 is drawn first and encina1 last among them.
		// encina4 and encina1 share texture, size and position, so the same image stays visible
		// through encina4 whenever encina1 is removed or re-added for layering.
		encina3 = new EmptyAbstractActor(281f, 281f, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);

		encina2 = new EmptyAbstractActor(235f, 193f, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina2);

		encina4 = new EmptyAbstractActor(288f, 291f, true);
		encina4.setTextureRegion(Assets.img_encina1, true);
		encina4.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina4);
        
        encina1 = new EmptyAbstractActor(288f,291f,true);
        encina1.setTextureRegion( Assets.img_encina1, true );
        encina1.setPosition( 480 *AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio() );
        getStage().addActor( encina1 );
        
    }
    
    private void setUpPaloma() {
    	    	// paloma is 75 by 75 and starts at (1500, 320) times the world ratios. Its
    	    	// animation is set before any action is attached.
    	    	paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // These actions use raw coordinates, unlike setPosition above. With a ratio of 1, paloma
        // reaches (1050, 300) after 1 second, drifts to (750, 200) over 3 seconds and then to
        // (450, 300) over 3 more. On the way it crosses raya1 at x 950 and, once raya2 exists, x
        // 550.
        paloma.addAction(Actions.sequence(
        		Actions.moveTo(1050f,300f,1.0f),
        		Actions.moveBy(-300f,-100f,3f),
                Actions.moveBy(-300f,100f,3f)
        ));
      // The speed is a constant 300 and is passed with the stage width to startMoving, so each run
      // starts this flyer the same way.
      float rndSpeed = 300f;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
              
        // paloma2 follows a shorter script. With a ratio of 1 it reaches (1150, 200) after 1
        // second and (850, 370) after 3 more, and it is handed the same speed as paloma.
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        paloma2.addAction(Actions.sequence(
        		Actions.moveTo(1150f,200f,1.0f),
        		Actions.moveBy(-300f,170f,3f)
        		));        
        float rndSpeed2 = 300f;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

    }
			  	    	    
    @Override
    public void setUpMenu() {
    	
    	// The abatida, paloma2bis, paloma5 and paloma6 fields start as 135 by 135 actors that are
    	// never added to the stage, placed at (1300, 300) times the ratios, so checkCollision can
    	// test them from the first frame. With a ratio of 1 they sit past the 900-wide landing
    	// lines and past raya_de at x 1000, so none of their tests match until a hit replaces
    	// them.
    	abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);
        abatida5 = new Muerta(135, 135, false);
        abatida5.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);        
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);        
        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);
        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);        	    
        // These three start off the stage. bala2 still receives moveTo actions from the stage
        // listener, but they never run while it is unstaged; a hit or miss with bala replaces it
        // with a staged shot.
        bala2 = new EmptyAbstractActor(35,35,false);
        raya2 = new EmptyAbstractActor(20,20,false);
        raya3 = new EmptyAbstractActor(20,20,false);

        // linea150 sits at y 160 and linea170 at y 170, both 900 wide and 1 high. A falling body
        // that reaches its line is swapped for a landed body in checkCollision.
        linea150 = new EmptyAbstractActor(900,1,true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion( Assets.img_linea, false);
        getStage().addActor(linea150);
        linea170 = new EmptyAbstractActor(900,1,true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion( Assets.img_linea, false);
        getStage().addActor(linea170);        	    
    	    
    	// tirador is 196 by 202 at (360, 0), the same rectangle later given to zona11. Touches
    	// there go to that zone as long as it is above tirador on the stage.
    	sentado = new EmptyAbstractActor( 99f, 121f, true );
        sentado.setAnimation(Assets.anim_sentado, true, true );
        sentado.setPosition( 415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio() );
        getStage().addActor( sentado );
	    
        tirador = new EmptyAbstractActor( 196f, 202f, true );
        tirador.setAnimation(Assets.anim_parado, true, true );
        tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
        getStage().addActor( tirador );
	    
        // bala's offsets cross width and height: Y gets one fifth of tirador's width and X one
        // fifth of its height. If tirador measures 196 by 202 at a ratio of 1, bala starts at (360
        // + 40.4, 0 + 39.2).
        bala = new EmptyAbstractActor( 5f, 5f, true );
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY( tirador.getY() + tirador.getWidth()/5 );
        bala.setX( tirador.getX() + tirador.getHeight()/5 );            
        getStage().addActor( bala );
	    
        // These are three 2 by 1000 strips. raya1 at x 950 is where a crossing paloma switches
        // tirador to its first pose, raya_iz at x -50 catches right-side flyers that got through,
        // and raya_de at x 1000 catches left-side flyers leaving.
        raya1 = new EmptyAbstractActor(2,1000,true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion( Assets.img_raya_r, false);
        getStage().addActor(raya1);
            
        raya_iz = new EmptyAbstractActor(2,1000,true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio() , 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion( Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
            
        raya_de = new EmptyAbstractActor(2,1000,true);
        raya_de.setPosition( 1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion( Assets.img_raya_r, false);
        getStage().addActor(raya_de);
                  
        // The shell icons sit at x 35 and x 10. In the collision branches, cartucho1 goes with
        // bala and cartucho2 with bala2.
        cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
        cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
        cartucho1.setTextureRegion( Assets.img_cartucho, true );
        getStage().addActor( cartucho1 );
        
        cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
        cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
        cartucho2.setTextureRegion( Assets.img_cartucho, true );
        getStage().addActor( cartucho2 );
        
        // The endings compare these counters for equality with 20 and 6, so they must start at 0.
        // A counter starting above its limit would never trigger its ending.
        puntuacion = new PuntuacionActor( new BitmapFont() );
        puntuacion.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio() );
        puntuacion.abatidas = 0;
        getStage().addActor( puntuacion );        
       
        fallos = new FallosActor( new BitmapFont() );
		fallos.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio() );
		fallos.falladas = 0;
		getStage().addActor( fallos );
		// marcador is given level 2 and sits at y 450 near the top left; the raya2 crossing
		// removes it.
		marcador = new MarcadorActor( new BitmapFont() );
		marcador.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio() );
		marcador.nivel = 2;
		getStage().addActor( marcador );
		// The file name matches the key written on a win, which stores 2 under it.
		prefese = Gdx. app. getPreferences("nivel_cazador");
		    
		// setLooping(0, ...) addresses sound instance id 0, not an instance returned by a later
		// play. The listeners play both sounds with play(1f), at full volume.
		disparo= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar= Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
        
    }
    
    /**
     * mira is 30 by 30 and is centred by subtracting half its size. With SCREEN_W 800 and SCREEN_H
     * 480 it would sit at (385, 225). The reload and zona12 listeners rebuild it with the same
     * steps.
     */
    private void setUpActors() {
        final float w = 30f;
        final float h = 30f;
        this.mira = new EmptyAbstractActor( w,h,true );
        this.mira.setAnimation( Assets.anim_mira,true,true );
        final float x = (AppSettings.SCREEN_W/2f) - this.mira.getWidth()/2f;
        final float y = (AppSettings.SCREEN_H/2f) - this.mira.getHeight()/2f;
        this.mira.setPosition( x,y );
        getStage().addActor( this.mira );    	
    	}
    	
    @Override
    public void render(float delta) {
        // Collision handling runs after the base render step on every frame. Each branch that
        // fires reassigns the fields it tested, so the next frame tests the new actors.
        super.render(delta);
        this.checkCollision();
    }
    
    /**
     * Tests run in a fixed order: landings, strip crossings and escapes, then hits and misses for
     * bala, then for bala2. A branch keeps itself from firing twice by reassigning the tested
     * field to an unstaged actor, often at 1300 or more times the ratios. A hit branch reads the
     * old target's position before that swap.
     */
    private void checkCollision() {

        // A falling abatida that meets linea150 is replaced by a 50 by 50 landed actor 20 units
        // lower at the same x. The field then goes back to an 80 by 80 unstaged actor at (1300,
        // 300) times the ratios, so this test cannot match the same body again.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida,linea150)){
        	abatida.remove();
        	muertapaloma = new EmptyAbstractActor( 50f,50f,true );
        	muertapaloma.setAnimation( Assets.anim_muerta3,true,false );
        	muertapaloma.setY( abatida.getY() - 20 );
        	muertapaloma.setX( abatida.getX() );      	
        	getStage().addActor( muertapaloma );
			abatida = new Muerta(80, 80, false);
			abatida.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);    		
        }        
        // This is the same landing for abatida2, with a 40 by 40 landed actor and a different
        // animation.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2,linea150)){
        	abatida2.remove();
        	muertapaloma2 = new EmptyAbstractActor( 40f,40f,true );
        	muertapaloma2.setAnimation( Assets.anim_muerta2,true,false );
        	muertapaloma2.setY( abatida2.getY() - 20 );
        	muertapaloma2.setX( abatida2.getX() );      	
        	getStage().addActor( muertapaloma2 );
			abatida2 = new Muerta(80, 80, false);
			abatida2.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);    		
        }
        // abatida6 and abatida5 land on linea170, 10 units higher than linea150, and their landed
        // actors are shifted 10 to the right. A fresh 80 by 80 unstaged actor again prevents a
        // repeat.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida6,linea170)){
        	abatida6.remove();
        	muertapaloma6 = new EmptyAbstractActor( 45f,45f,true );
        	muertapaloma6.setAnimation( Assets.anim_muerta3,true,false );
        	muertapaloma6.setY( abatida6.getY() - 20 );
        	muertapaloma6.setX( abatida6.getX() + 10 );      	
        	getStage().addActor( muertapaloma6 );
			abatida6 = new Muerta(80, 80, false);
			abatida6.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);			        	
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida5,linea170)){
        	abatida5.remove();
        	muertapaloma5 = new EmptyAbstractActor( 45f,45f,true );
        	muertapaloma5.setAnimation( Assets.anim_muerta4,true,false );
        	muertapaloma5.setY( abatida5.getY() - 20 );
        	muertapaloma5.setX( abatida5.getX() + 10 );      	
        	getStage().addActor( muertapaloma5 );
			abatida5 = new Muerta(80, 80, false);
			abatida5.setPosition(AppSettings.getWorldPositionXRatio()* 1300, AppSettings.getWorldPositionYRatio()* 300);			        	
        }
        
        // When paloma crosses raya1, tirador is replaced by one with the first pose and raya2 is
        // built at x 550 for the next step. encina1 is removed here and only comes back when a hit
        // branch re-adds it.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1)) {
        	zona11.remove(); encina1.remove(); tirador.remove();
        	raya1.setTextureRegion( Assets.img_raya_r, false );
        	// Pointing raya1 at a fresh 20 by 20 actor ends this test for the strip just crossed.
        	// That new actor is what the addActor call at the end of this branch puts on the
        	// stage.
        	raya1 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor( 196f, 202f, true );
            tirador.setAnimation(Assets.anim_tirador1, true, false );
            tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
            getStage().addActor( tirador );
    	    raya2 = new EmptyAbstractActor(2,1000,true);
    	    raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    	    raya2.setTextureRegion( Assets.img_raya_r, false);
    	    getStage().addActor(raya1);
    	    // zona11 shares tirador's rectangle, so it is removed and re-added after the new
    	    // tirador to stay above it and keep receiving touches there.
    	    getStage().addActor( zona11 );
        }
        // Crossing raya2 gives tirador its second pose, removes marcador, and prepares raya1 again
        // at x 950 and raya3 at x 350. raya2 becomes a 20 by 20 unstaged actor, so this step fires
        // once per strip.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2)) {
        	marcador.remove(); zona11.remove(); tirador.remove();
        	raya2.setTextureRegion( Assets.img_raya_r, false );
        	raya2 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor( 196f, 202f, true );
            tirador.setAnimation(Assets.anim_tirador2, true, false );
            tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
            getStage().addActor( tirador );
            raya1 = new EmptyAbstractActor(2,1000,true);
    	    raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    	    raya1.setTextureRegion( Assets.img_raya_r, false);
    	    getStage().addActor(raya1);
    	    raya3 = new EmptyAbstractActor(2,1000,true);
    	    raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    	    raya3.setTextureRegion( Assets.img_raya_r, false);
    	    getStage().addActor(raya3);      
    	    getStage().addActor( zona11 );

        }
        // Crossing raya3 gives tirador the third pose. raya3 is not rebuilt, so this step stays
        // silent until the raya2 step builds raya3 again.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3)) {
        	zona11.remove(); tirador.remove();
        	raya3.setTextureRegion( Assets.img_raya_r, false );
        	raya3 = new EmptyAbstractActor(20,20,false);
            tirador = new EmptyAbstractActor( 196f, 202f, true );
            tirador.setAnimation(Assets.anim_tirador3, true, false );
            tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
            getStage().addActor( tirador );
    	    getStage().addActor( zona11 );

        }
        // paloma2 reaching raya_iz at x -50 counts one miss and leaves paloma2 as an 80 by 80
        // unstaged actor at (1300, 1300) times the ratios, far from every strip.
        if(CollisionDetector.getActorsCollisionFromRectangles(paloma2,raya_iz)) {
			paloma2.remove();
			paloma2 = new Paloma2(80, 80, false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
		// Misses grow one at a time, so the equality test holds on exactly one increment and the
		// ending below is scheduled only once. The same holds when two branches add misses in one
		// frame.
		if (fallos.falladas == 6) {
			   // The ending removes paloma, changes mira's animation, and swaps bala2 for an
			   // unstaged 20 by 20 actor so that bala2 no longer flies; the fade follows.
			   paloma.remove(); mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			   bala2.setTextureRegion(Assets.img_plomo, false);
			   bala2 = new EmptyAbstractActor(20,20,false);
			   alpha2=new AlphaAction();
			   SequenceAction sequenceAction=new SequenceAction();
			   alpha2=new AlphaAction();
			   alpha2.setAlpha(1f);
			   alpha2.setDuration(6f);
			   sequenceAction.addAction(alpha2);
			   // Re-adding negro moves it to the end of the stage's children, so the fade covers
			   // every actor. alpha2 takes it from transparent to opaque over 6 seconds.
			   negro.addAction(sequenceAction);
			   getStage().addActor(negro);
			   // The sequence runs its Runnable only after alpha2 completes, so the screen switch
			   // waits until the cover is opaque.
			   negro.addAction( Actions.sequence( alpha2,
			            Actions.run( new Runnable() {
			                @Override
			                public void run() { System.out.println("Action complete!");
			                // From inside the fading actor's action, the screen switches to
			                // Pantalla_MenuE and then stops and disposes both sounds.
			                getGame().setScreen( new Pantalla_MenuE(getGame(), "") );
			                disparo.stop();
			                disparo.dispose();
			                cargar.stop();
			                cargar.dispose();
			                } } ) ) );		
		}
    }          
       
    // paloma2bis escaping past raya_iz is handled like paloma2: one miss, an unstaged actor at
    // (1300, 1300) times the ratios, and the menu ending at exactly six misses.
    if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,raya_iz)) {
	   	paloma2bis.remove();
	   	paloma2bis = new Paloma2(80, 80, false);
	   	paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	      paloma2bis.remove();
	   	paloma2bis = new Paloma2(80, 80, false);
	   	paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());	                 	
	   	fallos.falladas++;
			if (fallos.falladas == 6) {
				   paloma.remove(); mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				   bala2.setTextureRegion(Assets.img_plomo, false);
				   bala2 = new EmptyAbstractActor(20,20,false);
				   alpha2=new AlphaAction();
				   SequenceAction sequenceAction=new SequenceAction();
				   alpha2=new AlphaAction();
				   alpha2.setAlpha(1f);
				   alpha2.setDuration(6f);
				   sequenceAction.addAction(alpha2);
				   negro.addAction(sequenceAction);
				   getStage().addActor(negro);
				   negro.addAction( Actions.sequence( alpha2,
				            Actions.run( new Runnable() {
				                @Override
				                public void run() { System.out.println("Action complete!");
				                getGame().setScreen( new Pantalla_MenuE(getGame(), "") );
				                disparo.stop();
				                disparo.dispose();
				                cargar.stop();
				                cargar.dispose();
				                } } ) ) );		
				}
    }	            
	    // Left-side flyers leaving past raya_de at x 1000 are simply replaced by 80 by 80 actors
	    // at (1300, 1300) times the ratios, and no miss is counted.
	    if(CollisionDetector.getActorsCollisionFromRectangles(paloma5,raya_de)) {
	       	paloma5.remove();
	       	paloma5 = new Tren(80, 80, true);
	       	paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	        }
	    if(CollisionDetector.getActorsCollisionFromRectangles(paloma6,raya_de)) {
	       	paloma6.remove();
	       	paloma6 = new Tren(80, 80, true);
	       	paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	        }	       		          
        // Hit on paloma with the first shot. All flying targets leave the stage, and a new
        // wave is built: a falling abatida, paloma2bis, paloma6 and paloma5 entering from the
        // left, and a new paloma and paloma2 from the right.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
        	// paloma2, paloma5, paloma6 and paloma2bis are removed here but their fields keep the
        	// old actors until they are replaced below. The new paloma2bis and abatida read
        	// positions from them.
        	paloma.remove(); paloma2.remove(); paloma5.remove(); paloma6.remove(); paloma2bis.remove();
        	// This is the spent first shot. bala becomes a 20 by 20 actor that is never staged, so
        	// later moveTo actions on it never run and this branch cannot fire again. cartucho1 is
        	// swapped the same way.
        	bala.setTextureRegion( Assets.img_plomo, false );
        	bala = new EmptyAbstractActor(20f,20f,false);
        	cartucho1.setTextureRegion( Assets.img_cartucho, false );
        	cartucho1 = new EmptyAbstractActor(20f,20f,false);
         
        	// bala2 is the second shot, staged near tirador with one-eighth offsets. For a 196 by
        	// 202 tirador at (360, 0) and ratio 1, that is (360 + 25.25, 24.5). The next touch
        	// flies it.
        	bala2 = new EmptyAbstractActor( 5f, 5f, true );
        	bala2.setTextureRegion(Assets.img_plomo, true);
        	bala2.setY( tirador.getY() + tirador.getWidth()/8 );
        	bala2.setX( tirador.getX() + tirador.getHeight()/8 );            
        	getStage().addActor( bala2 );
      
        	// paloma2bis starts where the removed paloma2 was and shifts by (-300, -70) over 2
        	// seconds; startMoving is given a speed of 250.
        	paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());   
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(Actions.sequence(
            		Actions.moveBy(-300f,-70f,2.0f)   
            		));        
            float rndSpeed3 = 250f;
            paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);
                    
        	// The falling body starts 10 units left of and below the old paloma and moves by
        	// (-250, -500) over 2 seconds. It becomes a landed body as soon as it meets linea150.
        	abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY( paloma.getY() - 10);
            abatida.setX( paloma.getX() - 10);
            abatida.addAction(Actions.sequence(
                    Actions.moveBy(-250f , -500, 2.0f)
            ));      
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            
            // paloma6 enters from x -250 at y 580. With a ratio of 1 its three moves take it to
            // (400, 360) after 2 seconds, (1350, 610) after 3.5 more and (1900, 620) after 3 more,
            // so it meets raya_de at x 1000 during the second move.
            paloma6 = new Tren(80, 88, true);
    	    paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
    	    paloma6.setAnimation(Assets.anim_paloma3, true, true);
    	    paloma6.velocidad.x = 50;
    	    paloma6.addAction(Actions.sequence(
    	    Actions.moveBy( 650, -220, 2.0f),
    	    Actions.moveBy( 950, 250, 3.5f),
    	    Actions.moveBy( 550, 10, 3.0f)
    	    ));      
    	    getStage().addActor(paloma6);
    	    
    	    // paloma5 starts further left, at x -750. It first moves by (700, -200) over 2.8
    	    // seconds to (-50, 380) while shrinking to 0.9 over 2 seconds. It then moves by (250,
    	    // 210) over 2 seconds to (200, 590), turning to 20 degrees at once and shrinking to
    	    // 0.8 over 1 second.
    	    paloma5 = new Tren(87, 95, true);
    	    paloma5.setPosition(-750 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
    	    paloma5.setAnimation(Assets.anim_deespaldas, true, true);   
    	    paloma5.addAction( Actions.sequence(
    	    		Actions.parallel(
    	    				Actions.moveBy(700, -200, 2.8f),
    	    				Actions.scaleTo(0.9f , 0.9f, 2.0f )
    	    				),
    	    		Actions.parallel(
    	    				Actions.moveBy( 250, 210, 2.0f ),
    	    				Actions.rotateTo( 20f , 0f ),
    	    				Actions.scaleTo(0.8f , 0.8f, 1.0f )
    	    				)
    	    		));
    	    paloma5.velocidad.x = 150;
    	    getStage().addActor(paloma5);
            // encina1 goes back on after both left-side flyers, so it is drawn over them.
            getStage().addActor( encina1 );
            
            // The new paloma enters from (1500, 320) times the ratios and reaches (1200, 300)
            // after 3 seconds. It then moves to (900, 400) and to (600, 300), crossing raya1 at x
            // 950 during the second leg.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(
                    Actions.moveTo(1200f, 300f, 3.0f),
                    Actions.moveBy(-300f, 100f, 3f),
                    Actions.moveBy(-300f, -100f, 2f )
            ));
            float rndSpeed = 300f;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
                      
            // With ratio 1, the new paloma2 reaches (1050, 200) after 3 seconds and (750, 400)
            // after 3 more.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(
                    Actions.moveTo(1050f, 200f, 3.0f),
                    Actions.moveBy(-300f, 200f, 3.0f)
            ));      
            float rndSpeed2 = 300f;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);
            // Each hit adds one before the zone refresh and the win test.
            puntuacion.abatidas++;
            // Removing and re-adding zones 1 to 11 restores any that a touch removed. It also puts
            // them at the top in a fixed order, above the flyers just added. zona12 is left where
            // it is.
            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
            getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
            getStage().addActor(zona10); getStage().addActor(zona11);
		            // Equality with 20 runs the win once, on the increment that reaches it.
		            if (puntuacion.abatidas == 20) {
		        		// flush writes the stored 2 out now, before the fade and the screen
		        		// switch.
		        		prefese.putLong("nivel_cazador",2);
		        		prefese.flush();
		            	paloma.remove();
		            	// mira gets a different momentary animation, and bala2 is moved off the
		            	// stage so no shot flies during the fade.
		            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		            	bala2.setTextureRegion(Assets.img_plomo, false);
		            	bala2 = new EmptyAbstractActor(20,20,false);
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                // A win leads to Pantalla_esperto after the fade, and
		     				                // then the sounds are released.
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );     		 
		            }
            }
            // A first-shot hit on paloma2 gives a falling body and a point but no new wave.
            // paloma2 stays unstaged until the next paloma hit rebuilds it.
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            paloma2.remove();
            bala.setTextureRegion( Assets.img_plomo, false );
            bala = new EmptyAbstractActor(20f,20f,false);
            cartucho1.setTextureRegion( Assets.img_cartucho, false );
            cartucho1 = new EmptyAbstractActor(20f,20f,false);
                                    
            bala2 = new EmptyAbstractActor( 5f, 5f, true );
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY( tirador.getY() + tirador.getWidth()/8 );
            bala2.setX( tirador.getX() + tirador.getHeight()/8 );            
            getStage().addActor( bala2 );                            
                    
            // abatida2 must read paloma2's position before the field is replaced below. It falls
            // by (-200, -350) over 2 seconds toward linea150.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY( paloma2.getY() - 10);
            abatida2.setX( paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(
                    Actions.moveBy(-200f , -350, 2.0f)
            ));      
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            // A 0 by 0 unstaged actor at (1300, 1300) times the ratios keeps later paloma2 tests
            // from matching until a new wave.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            puntuacion.abatidas++;
            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
            getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
            getStage().addActor(zona10); getStage().addActor(zona11);
		            if (puntuacion.abatidas == 20) {
		        		prefese.putLong("nivel_cazador",2);
		        		prefese.flush();
		            	paloma.remove();
		            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
		            	bala2.setTextureRegion(Assets.img_plomo, false);
		            	bala2 = new EmptyAbstractActor(20,20,false);
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );     		 
		            }
            }
            // This is the same as the paloma2 hit, for paloma2bis, with a fall of (-250, -350).
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
                paloma2bis.remove();
                bala.setTextureRegion( Assets.img_plomo, false );
                bala = new EmptyAbstractActor(20f,20f,false);
                cartucho1.setTextureRegion( Assets.img_cartucho, false );
                cartucho1 = new EmptyAbstractActor(20f,20f,false);
                                        
                bala2 = new EmptyAbstractActor( 5f, 5f, true );
                bala2.setTextureRegion(Assets.img_plomo, true);
                bala2.setY( tirador.getY() + tirador.getWidth()/8 );
                bala2.setX( tirador.getX() + tirador.getHeight()/8 );            
                getStage().addActor( bala2 );                            
                        
                abatida2 = new Muerta(60, 60, true);
                abatida2.setAnimation(Assets.anim_muerta, true, false);
                abatida2.setY( paloma2bis.getY() - 10);
                abatida2.setX( paloma2bis.getX() - 10);
                abatida2.addAction(Actions.sequence(
                        Actions.moveBy(-250f , -350, 2.0f)
                ));      
                abatida2.velocidad.y = -150;
                getStage().addActor(abatida2);
                paloma2bis = new Paloma2(0, 0, false);
                paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                puntuacion.abatidas++;
                zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
                zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
                getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
                getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
                getStage().addActor(zona10); getStage().addActor(zona11);
			            if (puntuacion.abatidas == 20) {
			        		prefese.putLong("nivel_cazador",2);
			        		prefese.flush();
			            	paloma.remove();
			            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			            	bala2.setTextureRegion(Assets.img_plomo, false);
			            	bala2 = new EmptyAbstractActor(20,20,false);
			     		    alpha2=new AlphaAction();
			     		    SequenceAction sequenceAction=new SequenceAction();
			     		    alpha2=new AlphaAction();
			     			alpha2.setAlpha(1f);
			     			alpha2.setDuration(6f);
			     			sequenceAction.addAction(alpha2);
			     			negro.addAction(sequenceAction);
			     			getStage().addActor(negro);
			     			negro.addAction( Actions.sequence( alpha2,
			     				            Actions.run( new Runnable() {
			     				                @Override
			     				                public void run() { System.out.println("Action complete!");
			     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
			     				                disparo.stop();
			     				                disparo.dispose();
			     				                cargar.stop();
			     				                cargar.dispose();
			     				                } } ) ) );     		 
			            }
                }
                // A first-shot hit on paloma5 drops abatida5 rightward by (250, -350) over 2.6
                // seconds toward linea170. encina1 is re-added so the falling body passes behind
                // it.
                if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
                    paloma5.remove();
                    bala.setTextureRegion( Assets.img_plomo, false );
                    bala = new EmptyAbstractActor(20f,20f,false);
                    cartucho1.setTextureRegion( Assets.img_cartucho, false );
                    cartucho1 = new EmptyAbstractActor(20f,20f,false);
                                            
                    bala2 = new EmptyAbstractActor( 5f, 5f, true );
                    bala2.setTextureRegion(Assets.img_plomo, true);
                    bala2.setY( tirador.getY() + tirador.getWidth()/8 );
                    bala2.setX( tirador.getX() + tirador.getHeight()/8 );            
                    getStage().addActor( bala2 );                            
                            
                    abatida5 = new Muerta(65, 85, true);
                    abatida5.setAnimation(Assets.anim_abatidade, true, false);
                    abatida5.setY( paloma5.getY() - 10);
                    abatida5.setX( paloma5.getX() + 10);
                    abatida5.addAction(Actions.sequence(
                            Actions.moveBy(250f , -350, 2.6f)
                    ));      
                    abatida5.velocidad.y = -150;
                    getStage().addActor(abatida5);
                    
                    getStage().addActor(encina1);
                    
                    // paloma5 becomes an 80 by 80 unstaged actor at (1300, 1300) times the ratios
                    // until the next wave.
                    paloma5 = new Tren(80, 80, false );
                    paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                    puntuacion.abatidas++;
                    zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
                    zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
                    getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
                    getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
                    getStage().addActor(zona10); getStage().addActor(zona11);
    		            if (puntuacion.abatidas == 20) {
    		        		prefese.putLong("nivel_cazador",2);
    		        		prefese.flush();
    		            	paloma.remove();
    		            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
    		            	bala2.setTextureRegion(Assets.img_plomo, false);
    		            	bala2 = new EmptyAbstractActor(20,20,false);
    		     		    alpha2=new AlphaAction();
    		     		    SequenceAction sequenceAction=new SequenceAction();
    		     		    alpha2=new AlphaAction();
    		     			alpha2.setAlpha(1f);
    		     			alpha2.setDuration(6f);
    		     			sequenceAction.addAction(alpha2);
    		     			negro.addAction(sequenceAction);
    		     			getStage().addActor(negro);
    		     			negro.addAction( Actions.sequence( alpha2,
    		     				            Actions.run( new Runnable() {
    		     				                @Override
    		     				                public void run() { System.out.println("Action complete!");
    		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
    		     				                disparo.stop();
    		     				                disparo.dispose();
    		     				                cargar.stop();
    		     				                cargar.dispose();
    		     				                } } ) ) );     		 
    		            }
                    }
                    // paloma6's body falls with a single moveBy of (250, -300) over 2 seconds
                    // toward linea170, without a wrapping sequence.
                    if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
                        paloma6.remove();
                        bala.setTextureRegion( Assets.img_plomo, false );
                        bala = new EmptyAbstractActor(20f,20f,false);
                        cartucho1.setTextureRegion( Assets.img_cartucho, false );
                        cartucho1 = new EmptyAbstractActor(20f,20f,false);
                                                
                        bala2 = new EmptyAbstractActor( 5f, 5f, true );
                        bala2.setTextureRegion(Assets.img_plomo, true);
                        bala2.setY( tirador.getY() + tirador.getWidth()/8 );
                        bala2.setX( tirador.getX() + tirador.getHeight()/8 );            
                        getStage().addActor( bala2 );                            
                                
                        abatida6 = new Muerta(55, 55, true);
                        abatida6.setAnimation(Assets.anim_abatidap3, true, false);
                        abatida6.setY( paloma6.getY() - 10);
                        abatida6.setX( paloma6.getX() + 10);
                        abatida6.addAction(Actions.moveBy(250, -300, 2.0f));
                        abatida6.velocidad.y = -150;
                        getStage().addActor(abatida6);
                  		getStage().addActor(encina1);
				
                        paloma6 = new Tren(80, 80, false);
                        paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
                        puntuacion.abatidas++;
                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
                        zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
                        getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
                        getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
                        getStage().addActor(zona10); getStage().addActor(zona11);
    				            if (puntuacion.abatidas == 20) {
    				        		prefese.putLong("nivel_cazador",2);
    				        		prefese.flush();
    				            	paloma.remove();
    				            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
    				            	bala2.setTextureRegion(Assets.img_plomo, false);
    				            	bala2 = new EmptyAbstractActor(20,20,false);
    				     		    alpha2=new AlphaAction();
    				     		    SequenceAction sequenceAction=new SequenceAction();
    				     		    alpha2=new AlphaAction();
    				     			alpha2.setAlpha(1f);
    				     			alpha2.setDuration(6f);
    				     			sequenceAction.addAction(alpha2);
    				     			negro.addAction(sequenceAction);
    				     			getStage().addActor(negro);
    				     			negro.addAction( Actions.sequence( alpha2,
    				     				            Actions.run( new Runnable() {
    				     				                @Override
    				     				                public void run() { System.out.println("Action complete!");
    				     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
    				     				                disparo.stop();
    				     				                disparo.dispose();
    				     				                cargar.stop();
    				     				                cargar.dispose();
    				     				                } } ) ) );     		 
    				            }
                            }
            
	            // bala meeting mira means the first shot ended at the touched point without
	            // meeting a target. The miss counter rises, the zones come back, and bala2 is
	            // staged as the second shot.
	            if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
	            mira.setAnimationMomentary( Assets.anim_mira_rota, true, Assets.anim_mira, true, false );
	            bala.setTextureRegion( Assets.img_cartucho, false );
	            bala = new EmptyAbstractActor(20,20,false);
	            cartucho1.setTextureRegion( Assets.img_cartucho, false );
	            cartucho1 = new EmptyAbstractActor(20,20,false);
	            
	            // Unlike the hit branches, bala2 here uses one-fifth offsets, so it starts where
	            // bala started: (360 + 40.4, 39.2) for a 196 by 202 tirador at ratio 1.
	            bala2 = new EmptyAbstractActor( 5f, 5f, true );
	            bala2.setTextureRegion(Assets.img_plomo, true);
	            bala2.setY( tirador.getY() + tirador.getWidth()/5 );
	            bala2.setX( tirador.getX() + tirador.getHeight()/5 );            
	            getStage().addActor( bala2 ); 
	            fallos.falladas++;
	                        
	            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	            getStage().addActor(zona1); getStage().addActor(zona2);getStage().addActor(zona3);getStage().addActor(zona4);getStage().addActor(zona5);
	            getStage().addActor(zona6);getStage().addActor(zona7);getStage().addActor(zona8); getStage().addActor(zona9);
	            getStage().addActor(zona10); getStage().addActor(zona11);

						// Six misses here end on Pantalla_esperto, not on the menu screen used for
						// escaped flyers.
						if (fallos.falladas == 6) {
			            	paloma.remove();
			            	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
			            	bala2.setTextureRegion(Assets.img_plomo, false);
			            	bala2 = new EmptyAbstractActor(20,20,false);
					    	   alpha2=new AlphaAction();
					    	   SequenceAction sequenceAction=new SequenceAction();
					    	    alpha2=new AlphaAction();
					    	   alpha2.setAlpha(1f);
					    	   alpha2.setDuration(6f);
					    	   sequenceAction.addAction(alpha2);
					    	   negro.addAction(sequenceAction);
					    	   getStage().addActor(negro);
					    	   negro.addAction( Actions.sequence( alpha2,
					    	            Actions.run( new Runnable() {
					    	                @Override
					    	                public void run() { System.out.println("Action complete!");
					    	                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
					    	                disparo.stop();
						    	            disparo.dispose();
						    	            cargar.stop();
						    	            cargar.dispose();
					    	                } } ) ) );		
	            }
            }
            // A second-shot hit on paloma starts a new wave with different paths. Because both
            // shells are spent, the zones stay off the stage and a reload box appears.
            if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove(); paloma2.remove(); paloma5.remove(); paloma6.remove(); paloma2bis.remove();
            // bala2 becomes a 5 by 5 unstaged actor and cartucho2 a 5 by 20 one, so no shot is
            // staged until the reload release stages a new bala.
            bala2.setTextureRegion( Assets.img_plomo, false );
            bala2 = new EmptyAbstractActor(5f,5f,false);
            cartucho2.setTextureRegion( Assets.img_cartucho, false );
            cartucho2 = new EmptyAbstractActor(5f,20f,false);
            // As in the first-shot wave, paloma2bis starts from the removed paloma2, but here it
            // shifts by (-300, 170) over 2 seconds.
            paloma2bis = new Paloma2(70, 70, true);
             paloma2bis.setY(paloma2.getY());
             paloma2bis.setX(paloma2.getX());   
             paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
             paloma2bis.addAction(Actions.sequence(
            		Actions.moveBy(-300f,170f,2.0f)   
            		));        
            float rndSpeed3 = 250f;
            paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
            getStage().addActor(paloma2bis);

            // The body falls by (-150, -300), starting 10 units left of and below the old paloma.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY( paloma.getY() - 10);
            abatida.setX( paloma.getX() - 10);
            abatida.addAction(Actions.sequence(
                    Actions.moveBy(-150f , -300, 2.0f)
            ));      
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            // This paloma6 starts at x -750. With ratio 1 it reaches (400, 360) after 3.5 seconds
            // and (1650, 520) after 4.5 more, meeting raya_de during the second move.
            paloma6 = new Tren(80, 88, true);
    	    paloma6.setPosition(-750 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
    	    paloma6.setAnimation(Assets.anim_paloma3, true, true);
    	    paloma6.velocidad.x = 50;
    	    paloma6.addAction(Actions.sequence(
    	    		Actions.moveBy( 1150, -220, 3.5f),
    	    		Actions.moveBy( 1250, 160, 4.5f),
    	    		Actions.moveBy( 550, 10, 3.0f)
    	    		));      
    	    getStage().addActor(paloma6);
    	    
    	    // This paloma5 starts at x -250. It reaches (70, 330) after 2 seconds, then (320, 480)
    	    // while turning and shrinking.
    	    paloma5 = new Tren(87, 95, true);
    	    paloma5.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
    	    paloma5.setAnimation(Assets.anim_deespaldas, true, true);   
    	    paloma5.addAction( Actions.sequence(
    	    		Actions.parallel(
    	    				Actions.moveBy(320, -250, 2.0f),
    	    				Actions.scaleTo(0.9f , 0.9f, 2.0f )
    	    				),
    	    		Actions.parallel(
    	    				Actions.moveBy( 250, 150, 2.0f ),
    	    				Actions.rotateTo( 20f , 0f ),
    	    				Actions.scaleTo(0.8f , 0.8f, 1.0f )
    	    				)
    	    		) );
     	    paloma5.velocidad.x = 150;
     	    getStage().addActor(paloma5);
     	   getStage().addActor(encina1);
            // The new paloma reaches (1050, 150) after 3 seconds, then moves to (750, 350) and to
            // (450, 250).
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(
            		Actions.moveTo(1050f,150f,3.0f),
            		Actions.moveBy(-300f,200f,3f),
                    Actions.moveBy(-300f,-100f,2f)
            ));
            float rndSpeed = 300f;
            paloma.startMoving(getStage().getWidth(), rndSpeed, true);
            getStage().addActor(paloma);
                      
            // The new paloma2 reaches (1150, 150) after 3 seconds, then (850, 250).
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(
            		Actions.moveTo(1150f,150f,3.0f),
            		Actions.moveBy(-300f,100f,3f)
            		));      
            float rndSpeed2 = 300f;
            paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
            getStage().addActor(paloma2);
            puntuacion.abatidas++;
            // Zones 1 to 11 are removed and not re-added, so no zone starts a shooting animation
            // until the reload press restores them.
            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            
            // A local recarga, separate from the field of the same name, is captured by the
            // listener below. At (10, 10) and 57 by 57, it lies over the shell icons.
            EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
            recarga.setAnimation(Assets.anim_caja, true, true );
            recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
            recarga.addListener( new ActorGestureListener() {
	            	@Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchDown(event, x, y, pointer, button);
	                    
	                    // Pressing the box removes mira and tirador, stages a tirador with the
	                    // reload animation and two fresh shells, and plays cargar. It then re-adds
	                    // zones 1 to 12 so they sit above the new actors and the box.
	                    mira.remove(); tirador.remove();
	                    tirador = new EmptyAbstractActor( 196f, 202f, true );
	                    tirador.setAnimation(Assets.anim_recarga, true, false );
	                    tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                    getStage().addActor( tirador );
	                    cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho1 );
	                    cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho2 );
	                    
	                    cargar.play(1f);

	                    zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
	                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
	                    zona11.remove();zona12.remove();
	                    getStage().addActor(zona1);
	                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
	                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
	                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
	                    getStage().addActor(zona11);getStage().addActor(zona12);
	                }         
	            	@Override
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchUp(event, x, y, pointer, button);
	                    // Releasing removes the box, rebuilds mira at screen centre and stages a
	                    // new bala with one-fifth offsets. bala2 stays off the stage, so the next
	                    // touch flies bala.
	                    recarga.remove();
			            final float w = 30f;
			            final float h = 30f;
			            mira = new EmptyAbstractActor( w,h,true );
			            mira.setAnimation( Assets.anim_mira,true,true );
			            final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
			            final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
			            mira.setPosition( x1,y1 );
					            getStage().addActor( mira );  
					            
						            bala = new EmptyAbstractActor( 5f, 5f, true );
						            bala.setTextureRegion(Assets.img_plomo, true);
						            bala.setY( tirador.getY() + tirador.getWidth()/5 );
						            bala.setX( tirador.getX() + tirador.getHeight()/5 );            
						            getStage().addActor( bala );
	                    }
            	}); getStage().addActor( recarga );
            // The win test comes after the reload box is staged, so on a win the box remains under
            // the fading cover.
            if (puntuacion.abatidas == 20) {
        		prefese.putLong("nivel_cazador",2);
        			prefese.flush();
            	paloma.remove();
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                // After the fade, Pantalla_esperto replaces this
		     				                // screen and both sounds are released.
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );		     		 
            }	         
	}
	            // A second-shot hit on paloma2 gives a falling body, a point and the reload box,
	            // but no new wave.
	            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
	            paloma2.remove();
	            bala2.setTextureRegion( Assets.img_plomo, false );
	            bala2 = new EmptyAbstractActor(5f,5f,false);
	            cartucho2.setTextureRegion( Assets.img_cartucho, false );
	            cartucho2 = new EmptyAbstractActor(5f,20f,false);
	            
	            abatida2 = new Muerta(60, 60, true);
	            abatida2.setAnimation(Assets.anim_muerta, true, false);
	            // paloma2 is read here, before it is replaced near the end of this branch.
	            abatida2.setY( paloma2.getY() - 10);
	            abatida2.setX( paloma2.getX() - 10);
	            abatida2.addAction(Actions.sequence(
	                    Actions.moveBy(-150f , -300, 2.0f)
	            ));      
	            abatida2.velocidad.y = -150;
	            getStage().addActor(abatida2);

    			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            paloma2 = new Paloma2(0, 0, false);
	            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	            puntuacion.abatidas++;
	            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	            
	            // This is the same reload box as after the paloma hit; each second-shot branch
	            // builds its own box and listener.
	            EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
	            recarga.setAnimation(Assets.anim_caja, true, true );
	            recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	            recarga.addListener( new ActorGestureListener() {
	            	@Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchDown(event, x, y, pointer, button);
	                    
	                    mira.remove(); tirador.remove();
	                    tirador = new EmptyAbstractActor( 196f, 202f, true );
	                    tirador.setAnimation(Assets.anim_recarga, true, false );
	                    tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                    getStage().addActor( tirador );
	                    cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho1 );
	                    cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho2 );
	                    
	                    cargar.play(1f);

                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
	                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
	                    zona11.remove();zona12.remove();
	                    getStage().addActor(zona1);
	                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
	                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
	                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
	                    getStage().addActor(zona11);getStage().addActor(zona12);
	                }         
	            	@Override
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchUp(event, x, y, pointer, button);
	                    recarga.remove();
			            final float w = 30f;
			            final float h = 30f;
			            mira = new EmptyAbstractActor( w,h,true );
			            mira.setAnimation( Assets.anim_mira,true,true );
			            final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
			            final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
			            mira.setPosition( x1,y1 );
					            getStage().addActor( mira );  
					            
						            bala = new EmptyAbstractActor( 5f, 5f, true );
						            bala.setTextureRegion(Assets.img_plomo, true);
						            bala.setY( tirador.getY() + tirador.getWidth()/5 );
						            bala.setX( tirador.getX() + tirador.getHeight()/5 );            
						            getStage().addActor( bala );
	                    }
            	}); getStage().addActor( recarga );
            if (puntuacion.abatidas == 20) {
        		prefese.putLong("nivel_cazador",2);
        			prefese.flush();
            	paloma.remove();
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );		     		 
            }							            
	}
	            // A second-shot hit on paloma2bis is handled like paloma2.
	            if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
	            paloma2bis.remove();
	            bala2.setTextureRegion( Assets.img_plomo, false );
	            bala2 = new EmptyAbstractActor(5f,5f,false);
	            cartucho2.setTextureRegion( Assets.img_cartucho, false );
	            cartucho2 = new EmptyAbstractActor(5f,20f,false);
	            
	            abatida2 = new Muerta(60, 60, true);
	            abatida2.setAnimation(Assets.anim_muerta, true, false);
	            abatida2.setY( paloma2bis.getY() - 10);
	            abatida2.setX( paloma2bis.getX() - 10);
	            abatida2.addAction(Actions.sequence(
	                    Actions.moveBy(-150f , -300, 2.0f)
	            ));      
	            abatida2.velocidad.y = -150;
	            getStage().addActor(abatida2);

    			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            paloma2bis = new Paloma2(0, 0, false);
	            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	            puntuacion.abatidas++;
	            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	            zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	            
	            EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
	            recarga.setAnimation(Assets.anim_caja, true, true );
	            recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	            recarga.addListener( new ActorGestureListener() {
	            	@Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchDown(event, x, y, pointer, button);
	                    
	                    mira.remove(); tirador.remove();
	                    tirador = new EmptyAbstractActor( 196f, 202f, true );
	                    tirador.setAnimation(Assets.anim_recarga, true, false );
	                    tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                    getStage().addActor( tirador );
	                    cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho1 );
	                    cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho2 );
	                    
	                    cargar.play(1f);

                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
	                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
	                    zona11.remove();zona12.remove();
	                    getStage().addActor(zona1);
	                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
	                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
	                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
	                    getStage().addActor(zona11);getStage().addActor(zona12);
	                }         
	            	@Override
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchUp(event, x, y, pointer, button);
	                    recarga.remove();
			            final float w = 30f;
			            final float h = 30f;
			            mira = new EmptyAbstractActor( w,h,true );
			            mira.setAnimation( Assets.anim_mira,true,true );
			            final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
			            final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
			            mira.setPosition( x1,y1 );
					            getStage().addActor( mira );  
					            
						            bala = new EmptyAbstractActor( 5f, 5f, true );
						            bala.setTextureRegion(Assets.img_plomo, true);
						            bala.setY( tirador.getY() + tirador.getWidth()/5 );
						            bala.setX( tirador.getX() + tirador.getHeight()/5 );            
						            getStage().addActor( bala );
	                    }
            	}); getStage().addActor( recarga );
            if (puntuacion.abatidas == 20) {
        		prefese.putLong("nivel_cazador",2);
        			prefese.flush();
            	paloma.remove();
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );		     		 
            }						            
	}
	            // On a second-shot hit on paloma5, bala2 and cartucho2 become 20 by 20 unstaged
	            // actors, and encina1 is re-added over the falling body.
	            if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
	                paloma5.remove();
	                bala2.setTextureRegion( Assets.img_plomo, false );
	                bala2 = new EmptyAbstractActor(20f,20f,false);
	                cartucho2.setTextureRegion( Assets.img_cartucho, false );
	                cartucho2 = new EmptyAbstractActor(20f,20f,false);
	                
	                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	                
	                abatida5 = new Muerta(65, 85, true);
	                abatida5.setAnimation(Assets.anim_abatidade, true, false);
	                abatida5.setY( paloma5.getY() - 10);
	                abatida5.setX( paloma5.getX() + 10);
	                abatida5.addAction(Actions.sequence(
	                        Actions.moveBy(250f , -350, 2.6f)
	                ));      
	                abatida5.velocidad.y = -150;
	                getStage().addActor(abatida5);
	                
	                getStage().addActor(encina1);  

    			
	                paloma5 = new Tren(80, 80, false );
	                paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	                puntuacion.abatidas++;
	                zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	                zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	                
	                EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
	                recarga.setAnimation(Assets.anim_caja, true, true );
	                recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                recarga.addListener( new ActorGestureListener() {
	                	@Override
	                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                        super.touchDown(event, x, y, pointer, button);
	                        
	                        mira.remove(); tirador.remove();
	                        tirador = new EmptyAbstractActor( 196f, 202f, true );
	                        tirador.setAnimation(Assets.anim_recarga, true, false );
	                        tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                        getStage().addActor( tirador );
	                        cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                        cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                        cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                        getStage().addActor( cartucho1 );
	                        cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                        cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                        cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                        getStage().addActor( cartucho2 );
	                        
	                        cargar.play(1f);

	                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
		                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
		                    zona11.remove();zona12.remove();
		                    getStage().addActor(zona1);
		                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
		                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
		                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
		                    getStage().addActor(zona11);getStage().addActor(zona12);
	                    }
	                	@Override
	                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                        super.touchUp(event, x, y, pointer, button);
	                        recarga.remove();
	   	            	 final float w = 30f;
	   	            	 final float h = 30f;
	   	            	 mira = new EmptyAbstractActor( w,h,true );
	   	            	 mira.setAnimation( Assets.anim_mira,true,true );
	   	            	 final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
	   	            	 final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
	   	            	 mira.setPosition( x1,y1 );
						 getStage().addActor( mira );  
					           
						 bala = new EmptyAbstractActor( 5f, 5f, true );
						 bala.setTextureRegion(Assets.img_plomo, true);
						 bala.setY( tirador.getY() + tirador.getWidth()/5 );
						 bala.setX( tirador.getX() + tirador.getHeight()/5 );            
						 getStage().addActor( bala );
	                    }
                	});getStage().addActor( recarga );
                    if (puntuacion.abatidas == 20) {
                		prefese.putLong("nivel_cazador",2);
                			prefese.flush();
                    	paloma.remove();
        		     		    alpha2=new AlphaAction();
        		     		    SequenceAction sequenceAction=new SequenceAction();
        		     		    alpha2=new AlphaAction();
        		     			alpha2.setAlpha(1f);
        		     			alpha2.setDuration(6f);
        		     			sequenceAction.addAction(alpha2);
        		     			negro.addAction(sequenceAction);
        		     			getStage().addActor(negro);
        		     			negro.addAction( Actions.sequence( alpha2,
        		     				            Actions.run( new Runnable() {
        		     				                @Override
        		     				                public void run() { System.out.println("Action complete!");
        		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
        		     				                disparo.stop();
        		     				                disparo.dispose();
        		     				                cargar.stop();
        		     				                cargar.dispose();
        		     				                } } ) ) );		     		 
                    }			            
            }
	            // On a second-shot hit on paloma6, abatida6 falls with one moveBy of (250, -300)
	            // toward linea170.
	            if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
	                paloma6.remove();
	                bala2.setTextureRegion( Assets.img_plomo, false );
	                bala2 = new EmptyAbstractActor(5f,5f,false);
	                cartucho2.setTextureRegion( Assets.img_cartucho, false );
	                cartucho2 = new EmptyAbstractActor(5f,20f,false);
	                
	                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	                
	                abatida6 = new Muerta(55, 55, true);
	                abatida6.setAnimation(Assets.anim_abatidap3, true, false);
	                abatida6.setY( paloma6.getY() - 10);
	                abatida6.setX( paloma6.getX() + 10);
	                abatida6.addAction(Actions.moveBy(250, -300, 2.0f));
	                abatida6.velocidad.y = -150;
	                getStage().addActor(abatida6);   
	        		getStage().addActor(encina1);

    			
	                paloma6 = new Tren(80, 80, false);
	                paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
	                puntuacion.abatidas++;
	                zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	                zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
	                
	                EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
	                recarga.setAnimation(Assets.anim_caja, true, true );
	                recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                recarga.addListener( new ActorGestureListener() {
	                	@Override
	                    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                        super.touchDown(event, x, y, pointer, button);
	                        
	                        mira.remove(); tirador.remove();
	                        tirador = new EmptyAbstractActor( 196f, 202f, true );
	                        tirador.setAnimation(Assets.anim_recarga, true, false );
	                        tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                        getStage().addActor( tirador );
	                        cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                        cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                        cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                        getStage().addActor( cartucho1 );
	                        cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                        cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                        cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                        getStage().addActor( cartucho2 );
	                        
	                        cargar.play(1f);

	                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
		                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
		                    zona11.remove();zona12.remove();
		                    getStage().addActor(zona1);
		                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
		                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
		                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
		                    getStage().addActor(zona11);getStage().addActor(zona12);
	                    }
	                	@Override
	                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                        super.touchUp(event, x, y, pointer, button);
	                        recarga.remove();
	   	            	 final float w = 30f;
	   	            	 final float h = 30f;
	   	            	 mira = new EmptyAbstractActor( w,h,true );
	   	            	 mira.setAnimation( Assets.anim_mira,true,true );
	   	            	 final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
	   	            	 final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
	   	            	 mira.setPosition( x1,y1 );
						 getStage().addActor( mira );  
					           
						 bala = new EmptyAbstractActor( 5f, 5f, true );
						 bala.setTextureRegion(Assets.img_plomo, true);
						 bala.setY( tirador.getY() + tirador.getWidth()/5 );
						 bala.setX( tirador.getX() + tirador.getHeight()/5 );            
						 getStage().addActor( bala );
	                    }
                	});getStage().addActor( recarga );
                    if (puntuacion.abatidas == 20) {
                		prefese.putLong("nivel_cazador",2);
                			prefese.flush();
                    	paloma.remove();
        		     		    alpha2=new AlphaAction();
        		     		    SequenceAction sequenceAction=new SequenceAction();
        		     		    alpha2=new AlphaAction();
        		     			alpha2.setAlpha(1f);
        		     			alpha2.setDuration(6f);
        		     			sequenceAction.addAction(alpha2);
        		     			negro.addAction(sequenceAction);
        		     			getStage().addActor(negro);
        		     			negro.addAction( Actions.sequence( alpha2,
        		     				            Actions.run( new Runnable() {
        		     				                @Override
        		     				                public void run() { System.out.println("Action complete!");
        		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
        		     				                disparo.stop();
        		     				                disparo.dispose();
        		     				                cargar.stop();
        		     				                cargar.dispose();
        		     				                } } ) ) );		     		 
                    }			            
            }
	            // bala2 meeting mira is a miss with the second shot. The counter rises, the zones
	            // stay off the stage behind a reload box, and the sixth miss also starts the fade.
	            if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
	            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
	            bala2.setTextureRegion( Assets.img_plomo, false );
	            bala2 = new EmptyAbstractActor(20f,20f,false);
	            cartucho2.setTextureRegion( Assets.img_cartucho, false );
	            cartucho2 = new EmptyAbstractActor(20f,20f,false);
	            // Second-shot misses count toward the same limit of six as every other miss.
	            fallos.falladas++;
	                                   
	                        
	            zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove(); 
	            zona7.remove(); zona8.remove();zona9.remove(); zona10.remove(); zona11.remove();

                EmptyAbstractActor recarga = new EmptyAbstractActor( 57f, 57f, true );
                recarga.setAnimation(Assets.anim_caja, true, true );
                recarga.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
                recarga.addListener( new ActorGestureListener() {
	            	@Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchDown(event, x, y, pointer, button);
	                    
	                    mira.remove(); tirador.remove();
	                    tirador = new EmptyAbstractActor( 196f, 202f, true );
	                    tirador.setAnimation(Assets.anim_recarga, true, false );
	                    tirador.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio() );
	                    getStage().addActor( tirador );
	                    cartucho1 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho1.setPosition( 35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho1.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho1 );
	                    cartucho2 = new EmptyAbstractActor( 21f, 45f, true );
	                    cartucho2.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio() );
	                    cartucho2.setTextureRegion( Assets.img_cartucho, true );
	                    getStage().addActor( cartucho2 );
	                    
	                    cargar.play(1f);

                        zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); 
	                    zona6.remove(); zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove();
	                    zona11.remove();zona12.remove();
	                    getStage().addActor(zona1);
	                    getStage().addActor(zona2); getStage().addActor(zona3); getStage().addActor(zona4);
	                    getStage().addActor(zona5); getStage().addActor(zona6); getStage().addActor(zona7);
	                    getStage().addActor(zona8); getStage().addActor(zona9); getStage().addActor(zona10);
	                    getStage().addActor(zona11);getStage().addActor(zona12);
	                }         
	            	@Override
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                    super.touchUp(event, x, y, pointer, button);
	                    recarga.remove();
			            final float w = 30f;
			            final float h = 30f;
			            mira = new EmptyAbstractActor( w,h,true );
			            mira.setAnimation( Assets.anim_mira,true,true );
			            final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
			            final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
			            mira.setPosition( x1,y1 );
					            getStage().addActor( mira );  
					            
					            bala = new EmptyAbstractActor( 5f, 5f, true );
					            bala.setTextureRegion(Assets.img_plomo, true);
					            bala.setY( tirador.getY() + tirador.getWidth()/5 );
					            bala.setX( tirador.getX() + tirador.getHeight()/5 );            
					            getStage().addActor( bala );
	                    }
            	}); getStage().addActor( recarga );
				// This ending leads to Pantalla_esperto. Unlike the first-shot miss, it does not
				// swap bala2 or change mira.
				if (fallos.falladas == 6) {
	            	paloma.remove();
		     		    alpha2=new AlphaAction();
		     		    SequenceAction sequenceAction=new SequenceAction();
		     		    alpha2=new AlphaAction();
		     			alpha2.setAlpha(1f);
		     			alpha2.setDuration(6f);
		     			sequenceAction.addAction(alpha2);
		     			negro.addAction(sequenceAction);
		     			getStage().addActor(negro);
		     			negro.addAction( Actions.sequence( alpha2,
		     				            Actions.run( new Runnable() {
		     				                @Override
		     				                public void run() { System.out.println("Action complete!");
		     				                getGame().setScreen( new Pantalla_esperto(getGame(), "") );
		     				                disparo.stop();
		     				                disparo.dispose();
		     				                cargar.stop();
		     				                cargar.dispose();
		     				                } } ) ) );	        
	            }
            }     
                
    }

    /**
     * Builds the tap zones. Ten of them form a grid with rows y 140 to 330 and y 320 to 550, and
     * columns x 0 to 300, 310 to 450, 460 to 540, 540 to 660 and 670 to 970. Two more cover
     * tirador and the bottom strip.
     */
    @Override
    public void setUpInfoPanel() {

		zona1 = new EmptyAbstractActor(300f,190f,true);
		zona1.setTextureRegion( Assets.img_zona, true);
		zona1.setPosition( 0* AppSettings.getWorldPositionXRatio(), 140* AppSettings.getWorldPositionYRatio() );
		getStage().addActor(zona1);
		// Each of zones 1 to 11 plays its own shooting animation on tirador, returning to the
		// standing one, plays disparo, and removes zones 1 to 11, so a touch fires once until
		// collision code re-adds them. The same touch then bubbles to the stage listener, which
		// moves the shot.
		zona1.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	// tirador is read at touch time, so the animation goes to whichever tirador the
            	// collision or reload code last staged.
            	tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1f);	                    
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove();
				zona11.remove();
				
            }   
        });getStage().addActor(zona1);
		
		// zona2 covers y 320 to 550 and overlaps zona1 by 10 units. Because it is added later, it
		// takes touches in that band.
		zona2 = new EmptyAbstractActor(300f,230f,true);
		zona2.setTextureRegion( Assets.img_zona, true);
		zona2.setPosition( 0* AppSettings.getWorldPositionXRatio(), 320* AppSettings.getWorldPositionYRatio() );
		zona2.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
				disparo.play(1f);  
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            	
            }   
        });getStage().addActor(zona2);
		
		// This column runs from x 310 to 450, leaving a 10-unit gap after zona1 where touches skip
		// the zone logic.
		zona3 = new EmptyAbstractActor(140f,190f,true);
		zona3.setTextureRegion( Assets.img_zona, true);
		zona3.setPosition( 310* AppSettings.getWorldPositionXRatio(), 140* AppSettings.getWorldPositionYRatio() );
		zona3.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona3);
		
		zona4 = new EmptyAbstractActor(140f,230f,true);
		zona4.setTextureRegion( Assets.img_zona, true);
		zona4.setPosition( 310* AppSettings.getWorldPositionXRatio(), 320* AppSettings.getWorldPositionYRatio() );
		zona4.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona4);
		
		// zona5 spans x 460 to 540 and meets the zona9 column at 540 with no gap.
		zona5 = new EmptyAbstractActor(80f,190f,true);
		zona5.setTextureRegion( Assets.img_zona, true);
		zona5.setPosition( 460* AppSettings.getWorldPositionXRatio(), 140* AppSettings.getWorldPositionYRatio() );
		zona5.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona5);
		
		zona6 = new EmptyAbstractActor(80f,230f,true);
		zona6.setTextureRegion( Assets.img_zona, true);
		zona6.setPosition( 460* AppSettings.getWorldPositionXRatio(), 320* AppSettings.getWorldPositionYRatio() );
		zona6.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona6);
		
		zona7 = new EmptyAbstractActor(300f,190f,true);
		zona7.setTextureRegion( Assets.img_zona, true);
		zona7.setPosition( 670* AppSettings.getWorldPositionXRatio(), 140* AppSettings.getWorldPositionYRatio() );
		zona7.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				// zona7 spans x 670 to 970. It also stages a new 2 by 500 raya1 at x 1000, which
				// the raya1 crossing test then uses in place of the old strip.
				raya1 = new EmptyAbstractActor(2,500,true);
	    	    raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	    	    raya1.setTextureRegion( Assets.img_raya_r, false);
	    	    getStage().addActor(raya1);
	    	    
	    	    zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
	    	    zona7.remove(); zona8.remove(); zona9.remove(); zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona7);
		
		zona8 = new EmptyAbstractActor(300f,230f,true);
		zona8.setTextureRegion( Assets.img_zona, true);
		zona8.setPosition( 670* AppSettings.getWorldPositionXRatio(), 320* AppSettings.getWorldPositionYRatio() );
		zona8.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            	tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona8);
		
		// zona9 and zona10 fill x 540 to 660.
		zona9 = new EmptyAbstractActor(120f,190f,true);
		zona9.setTextureRegion( Assets.img_zona, true);
		zona9.setPosition( 540* AppSettings.getWorldPositionXRatio(), 140* AppSettings.getWorldPositionYRatio() );
		zona9.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            	
            }   
        });getStage().addActor(zona9);
		
		zona10 = new EmptyAbstractActor(120f,230f,true);
		zona10.setTextureRegion( Assets.img_zona, true);
		zona10.setPosition( 540* AppSettings.getWorldPositionXRatio(), 320* AppSettings.getWorldPositionYRatio() );
		zona10.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona10);
		
		// zona11 matches tirador's rectangle, so a touch on the shooter starts the eleventh
		// animation.
		zona11 = new EmptyAbstractActor(196,202,true);
		zona11.setTextureRegion( Assets.img_zona, true);
		zona11.setPosition( 360* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio() );
		zona11.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
            	tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
				disparo.play(1f);
				zona1.remove(); zona2.remove(); zona3.remove(); zona4.remove(); zona5.remove(); zona6.remove();
				zona7.remove(); zona8.remove(); zona9.remove();	zona10.remove(); zona11.remove();
            }   
        });getStage().addActor(zona11);
        
		// zona12 covers the bottom 140 units from x 0 to 900. No shooting zone removes it; only
		// the reload press removes and re-adds it.
		zona12 = new EmptyAbstractActor(900f,140f,true);
		zona12.setTextureRegion( Assets.img_zona, true);
		zona12.setPosition( 0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio() );
		zona12.addListener( new ActorGestureListener() {
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The event reaches zona12 before it bubbles to the stage listener, so this check
                // runs before that touch adds its own moveTo. If mira is still moving from an
                // earlier touch, it is left alone; otherwise it is taken off the stage for the
                // length of the press.
                if (mira.hasActions()) return;
                mira.remove();
            	
            }  
        	@Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // getStage returns null once mira was removed, so only a press that hid mira
                // rebuilds it, centred as in setUpActors.
                if (mira.getStage() != null) return;
	            final float w = 30f;
	            final float h = 30f;
	            mira = new EmptyAbstractActor( w,h,true );
	            mira.setAnimation( Assets.anim_mira,true,true );
	            final float x1 = (AppSettings.SCREEN_W/2f) - mira.getWidth()/2f;
	            final float y1 = (AppSettings.SCREEN_H/2f) - mira.getHeight()/2f;
	            mira.setPosition( x1,y1 );
				getStage().addActor( mira );
            }
        });getStage().addActor(zona12);
    }
    
      /**
       * The listener sits on the stage root, so it sees touches bubbled up from zones and touches
       * that hit no actor.
       */
      private void setUpTouchListeners() {
        getStage().addListener( new ActorGestureListener() {
            
        	@Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                
				// moveTo places each actor's bottom-left corner, not its centre, at the touched
				// point.
				final float destX = x;
				final float destY = y;
				MoveTo(destX, destY, 0f);
            	// The shots take 0.09 seconds and mira takes 0.1, so a shot reaches the point just
            	// before mira. If no flyer met the shot on the way, it then overlaps mira and the
            	// miss branch fires. Unstaged shots receive the action too but never run it.
            	mira.addAction(Actions.moveTo( destX,destY,0.1f)); 
        		bala.addAction(Actions.moveTo( destX,destY,0.09f));
        		bala2.addAction(Actions.moveTo( destX,destY,0.09f));	                    
				
            }  
        	@Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                
            }
			private MoveToAction MoveTo(float destX, float destY, float f) {
				return null;
			}
        }
        );    	
    }
    /**
     * Stops and disposes both sounds when the screen itself is disposed.
     */
    @Override
  	public void dispose() {
  	disparo.stop();
  	disparo.dispose();
  	cargar.stop();
  	cargar.dispose();
  	}
  	}
