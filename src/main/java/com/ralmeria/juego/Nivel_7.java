/*
 * Runs one shooting level as a libGDX screen: a paloma crosses the sky, partridges later flush
 * from the stubble, and the player taps target zones to fire a shot that travels to the tapped
 * point. The constructor builds scenery, the first bird, the hidden trigger actors and score
 * labels, the tap zones, the stage-wide tap listener and the crosshair, in that order, and render
 * calls checkCollision on every frame. checkCollision drives all game state by testing pairs of
 * actor rectangles and, after a pair fires, putting a fresh unstaged actor in the tested field so
 * that pair cannot fire again until a later branch re-arms it. Hits raise puntuacion.abatidas and
 * misses or escaped birds raise fallos.falladas. Reaching 20 hits switches to Pantalla_Nivel8 and
 * stores a record, and reaching 6 misses switches to Pantalla_Nivel7; both paths stop and dispose
 * the four sounds.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel7;
import com.ralmeria.juego.pantallas.Pantalla_Nivel8;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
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

public class Nivel_7 extends AbstractScreen implements IScreen {

	    /**
	     * Crosshair that follows each tap. A bullet overlapping it means the shot reached the
	     * tapped point without hitting a bird, which counts as a miss. Reload listeners remove it
	     * and build a new one at screen centre, so any code holding an older reference sees a
	     * removed actor.
	     */
	    EmptyAbstractActor mira;

	    /**
	     * The flying target currently on screen. Its crossings of the raya lines change the
	     * shooter's pose, and after each kill the field gets a newly built bird placed off the
	     * right edge.
	     */
	    Paloma paloma;

	    /**
	     * Shooter sprite. Pose changes are done by removing this actor and adding a new one with
	     * another animation, so the field always points at the latest sprite.
	     */
	    EmptyAbstractActor tirador;

	    EmptyAbstractActor sentado;
	    
	    /**
	     * Partridges. They start as 0x0 unstaged actors parked at 1300,1300 scaled units and
	     * become real, visible birds only once the paloma is brought down by the second shot.
	     */
	    Vertical perdiz;
	    Vertical perdiz2;
	    
	    /**
	     * First and second shots of a two-shell cycle. bala starts on the stage; bala2 is placed
	     * on the stage only after bala has hit something or missed.
	     */
	    private TestActor bala;
	    private TestActor bala2;

	    /**
	     * Vertical checkpoint lines that the paloma crosses. Each crossing sets a new shooter
	     * pose, and raya4 at x 0 counts the bird as escaped.
	     */
	    EmptyAbstractActor raya1;
	    EmptyAbstractActor raya2;
	    EmptyAbstractActor raya3;
	    EmptyAbstractActor raya4;
	    
	    /**
	     * rayaperdiz and rayaperdiz2 count an escaping partridge as a miss, while finalperdiz and
	     * finalperdiz2 sit at the same spots and only remove the bird. A hit disarms the first
	     * pair and leaves the second, so a shot bird is cleaned up without a miss.
	     */
	    EmptyAbstractActor rayaperdiz;
	    EmptyAbstractActor rayaperdiz2;
	    EmptyAbstractActor finalperdiz;
	    EmptyAbstractActor finalperdiz2;
	    
	    /**
	     * Ground lines. A falling body that touches its line is replaced by a corpse lying still.
	     */
	    EmptyAbstractActor lineapaloma;
	    EmptyAbstractActor lineaperdiz;
	    EmptyAbstractActor lineaperdiz2;
	    
	    /**
	     * Line that turns the rising perdiz2 into a bird flying sideways.
	     */
	    EmptyAbstractActor lineatope;
	    
	    EmptyAbstractActor rastrojo;

	    EmptyAbstractActor encina1;
	    EmptyAbstractActor encina2;
	    EmptyAbstractActor encina3;
	    
	    /**
	     * Falling bodies. Each is paired with one ground line: bajada with lineaperdiz, abatida
	     * with lineapaloma and volcada with lineaperdiz2.
	     */
	    Muerta bajada;
	    Muerta abatida;
	    Muerta volcada;
	    
	    EmptyAbstractActor muertaperdiz;
	    EmptyAbstractActor muertaperdiz2;
	    EmptyAbstractActor muertapaloma;


	    
	    /**
	     * Shell icons in the lower-left corner. cartucho1 belongs to the first shot and cartucho2
	     * to the second; a reload builds both again.
	     */
	    EmptyAbstractActor cartucho1;
	    EmptyAbstractActor cartucho2;
	    
	    /**
	     * Tap zones that fire the gun. They are removed together after any shot and added back
	     * together when the game is ready for another, so only one shot can be started from them
	     * at a time.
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
	    
	    /**
	     * On-screen counters. Their public fields abatidas, falladas and nivel are read and
	     * written directly by this screen.
	     */
	    private PuntuacionActor puntuacion;
	    private FallosActor fallos;
	    private MarcadorActor marcador;
	    
	    /**
	     * Preferences store where the best level reached is written when the hit target is met.
	     */
	    private Preferences pref;

	    /**
	     * The four sounds are created in setUpMenu and disposed both in dispose and on every
	     * screen switch.
	     */
	    Sound disparo;
	    Sound cargar;
	    Sound aleteo;
	    Sound aleteo2;
	    

	    /**
	     * The order of the setup calls matters. setUpPaloma and later steps read the stage size
	     * set by the super constructor; checkCollision, run from the first render, needs the
	     * fields made in setUpMenu and the zona fields from setUpInfoPanel; and the listener in
	     * setUpScreenElements uses mira, which only exists after setUpActors.
	     */
	    public Nivel_7(Game game, String screenName) {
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

	        // Stage actors draw in the order they are added, so the trees added here sit behind
	        // everything added later until encina1 is added again after a kill.
	        setBackgroundTexture(Assets.img_fondo);

	        encina3 = new EmptyAbstractActor(241, 215, true);
	        encina3.setTextureRegion(Assets.img_encina3, true);
	        encina3.setPosition((720) * AppSettings.getWorldPositionXRatio(),
	                (175) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(encina3);
	        
	        encina2 = new EmptyAbstractActor(235, 193, true);
	        encina2.setTextureRegion(Assets.img_encina2, true);
	        encina2.setPosition((340) * AppSettings.getWorldPositionXRatio(),
	                (180) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(encina2);
	        
	        encina1 = new EmptyAbstractActor(288, 291, true);
	        encina1.setTextureRegion(Assets.img_encina1, true);
	        encina1.setPosition((480) * AppSettings.getWorldPositionXRatio(),
	                (130) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(encina1);
	     
	        // This local button has the same name as the zona11 field, so within this method it
	        // hides the field; the zona11 used elsewhere in the class is the one created in
	        // setUpInfoPanel. The button is a 900x140 band across the bottom of the screen.
	        ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);

		    zona11.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		            (0) * AppSettings.getWorldPositionYRatio());
		 
		    // The two handlers together let a tap on the bottom band hide the crosshair when it is
		    // idle and bring a new one back at screen centre on release.
		    zona11.addListener(new ActorGestureListener() {
		                           @Override
		                           public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

		                               super.touchUp(event, x, y, pointer, button);


		      								// hasActions stays true while the moveTo from the
		      								// stage listener is still running, so a tap during the
		      								// crosshair's 0.1 s move leaves it in place.
		      								if (mira.hasActions()) return;
		      								mira.remove();
		      		
		                               
		                           }
		        @Override
		        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

		                               super.touchUp(event, x, y, pointer, button);
		                               // A crosshair still on the stage means none was removed on
		                               // touchDown, so the method returns early and no second
		                               // crosshair is created.
		                               if (mira.getStage() != null) return;
		                               

		                                       float w = 30;
		                                       float h = 30;


		                                       mira = new EmptyAbstractActor(w, h, true);
		                                       mira.setAnimation(Assets.anim_mira, true, true);
		                                       // Centres the 30x30 crosshair on the screen; with an
		                                       // SCREEN_W of 800 and an SCREEN_H of 480 this gives
		                                       // 400 - 15 = 385 and 240 - 15 = 225.
		                                       float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
		                                       float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
		                                       mira.setPosition(posX, posY);

		                                       getStage().addActor(mira);
		                                  
		                              }
		                          }
		    );

		    // Added before the zones from setUpInfoPanel, so where the band overlaps them (the
		    // zona11 field spans 360 to 556 in x and 0 to 202 in y) the later zone is higher in
		    // hit order and receives the tap.
		    getStage().addActor(zona11);

	    }

	    private void setUpPaloma() {

	        paloma = new Paloma(75, 75, true);
	    	
	    	 {

     	    // The loop runs once with i = 0, so the i % 2 == 0 branch is taken and the bird always
     	    // gets anim_paloma.
     	    Random rnd = new Random();  
     		
     		for (int i = 0; i < 1; i++) {
     		paloma = new Paloma(75, 75, true);
     		float posy = getStage().getHeight() / 2;
     	    // Picks a height between a third and five sixths of the stage. With a stage height of
     	    // 480, nextInt(240) returns 0 to 239, and adding 160 gives 160 to 399.
     	    posy = rnd.nextInt((int) (posy)) + getStage().getHeight() / 3;
     		paloma.setY(posy);
     		// Starting 800 units past the right edge delays the bird's entry after the level
     		// opens.
     		paloma.setX(getStage().getWidth() + 800);
     		if (i % 2 == 0) {
     			paloma.setAnimation(Assets.anim_paloma, true, true);
     		} 
     		float speed = 350;
     		// The first bird moves at speed 350; birds created after kills use 400.
     		paloma.startMoving(getStage().getWidth(), speed, true);
     		getStage().addActor(paloma);

 		}
    
	    }

	    }

	    @Override
	    public void setUpMenu() {
	    	
	    	 // Bodies and partridges start as unstaged 0x0 actors parked at 1300,1300 scaled
	    	 // units, so checkCollision can test them from the first frame without null fields.
	    	 abatida = new Muerta(0, 0, false);
		        abatida.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
		                (1300) * AppSettings.getWorldPositionYRatio()); 
		        
		        bajada = new Muerta(0, 0, false);
		        bajada.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
		                (1300) * AppSettings.getWorldPositionYRatio()); 
		        
		        volcada = new Muerta(0, 0, false);
		        volcada.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
		                (1300) * AppSettings.getWorldPositionYRatio()); 
		        
		        perdiz = new Vertical(0, 0, false);
		        perdiz.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
		                (1300) * AppSettings.getWorldPositionYRatio()); 
		        
		        perdiz2 = new Vertical(0, 0, false);
		        perdiz2.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
		                (1300) * AppSettings.getWorldPositionYRatio()); 
		           
	        // The ground, stop and escape lines begin as unstaged placeholders at the default
	        // position; a kill replaces them with real 900x1 or 2x500 lines where they matter.
	        lineapaloma = new EmptyAbstractActor(35, 35, false);
	            
	        lineaperdiz = new EmptyAbstractActor(35, 35, false);
	        
	        lineaperdiz2 = new EmptyAbstractActor(35, 35, false);	         
	       
	        
	        lineatope = new EmptyAbstractActor(35, 35, false);	
	        
	        // bala2 starts unstaged, so the stage listener's moveTo on it has no effect: actions
	        // advance only on actors the stage acts on.
	        bala2 = new TestActor(35, 35, false);
	        
	        raya2 = new EmptyAbstractActor(20, 20, false);
	    	
	        raya3 = new EmptyAbstractActor(20, 20, false);
	    	
	        raya4 = new EmptyAbstractActor(20, 20, false);
	        
	        rayaperdiz = new EmptyAbstractActor(20, 20, false);

	        rayaperdiz2 = new EmptyAbstractActor(20, 20, false);
	        
	        finalperdiz  = new EmptyAbstractActor(20, 20, false);
	        
	        finalperdiz2 = new EmptyAbstractActor(20, 20, false);
	        
	        // Seated figure drawn next to the shooter; nothing else in this class changes it.
	        sentado = new EmptyAbstractActor(99, 121, true);
	    	sentado.setAnimation(Assets.anim_sentado, true, true);
	        sentado.setPosition((415) * AppSettings.getWorldPositionXRatio(),
	                (20)  * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(sentado);
	        
	    	// Initial standing pose. It sits at the same place as the zona11 field, which is added
	    	// later and so lies above it.
	    	tirador = new EmptyAbstractActor(196, 202, true);
	    	tirador.setAnimation(Assets.anim_parado, true, true);
	        tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(),
	                (0) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(tirador);
	        
	    	// The first bullet waits at 440,80 scaled, near the gun, until a tap moves it.
	    	bala = new TestActor(5, 5, true);
	    	bala.setTextureRegion(Assets.img_plomo, true);
	        bala.setPosition((440) * AppSettings.getWorldPositionXRatio(),
	                (80) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(bala);
	        
	        // First checkpoint, a 2x500 vertical line at x 950 scaled, met by the first bird.
	        raya1 = new EmptyAbstractActor(2, 500, true);
	        raya1.setPosition((950) * AppSettings.getWorldPositionXRatio(),
	                (0) * AppSettings.getWorldPositionYRatio());
	        raya1.setTextureRegion(Assets.img_raya_r, false);	
	        getStage().addActor(raya1);
	      
	        
	        // Two shell icons side by side at x 35 and x 10, one per shot.
	        cartucho1 = new EmptyAbstractActor(21, 45, true);
	        cartucho1.setPosition((35) * AppSettings.getWorldPositionXRatio(),
	                (10) * AppSettings.getWorldPositionYRatio()); 
	        cartucho1.setTextureRegion(Assets.img_cartucho, true);
	        getStage().addActor(cartucho1);
	        
	        cartucho2 = new EmptyAbstractActor(21, 45, true);
	        cartucho2.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                (10) * AppSettings.getWorldPositionYRatio()); 
	        cartucho2.setTextureRegion(Assets.img_cartucho, true);
	        getStage().addActor(cartucho2);
	        
	        // Stubble patch that the partridges rise from; it is added again after they spawn so
	        // it is drawn in front of them.
	        rastrojo = new EmptyAbstractActor(91, 48, true);
	    	rastrojo.setTextureRegion(Assets.img_rastrojo, true);
	        rastrojo.setPosition((770) * AppSettings.getWorldPositionXRatio(),
	                (80) * AppSettings.getWorldPositionYRatio());
	        getStage().addActor(rastrojo);
	        
			
	        puntuacion = new PuntuacionActor(new BitmapFont());
	         puntuacion.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                (110) * AppSettings.getWorldPositionYRatio());
	        // Both counters start at zero for this level; the hit target is 20 and the miss limit
	        // is 6.
	        puntuacion.abatidas = 0;
	         getStage().addActor(puntuacion);

			 fallos = new FallosActor(new BitmapFont());
			
			 fallos.setPosition((10) * AppSettings.getWorldPositionXRatio(),
					 (145) * AppSettings.getWorldPositionYRatio());
			 fallos.falladas = 0;
			getStage().addActor(fallos);

			marcador = new MarcadorActor(new BitmapFont());
		    marcador.setPosition((10) * AppSettings.getWorldPositionXRatio(),
					 (450) * AppSettings.getWorldPositionYRatio());
		    // Shows which level this is; the third checkpoint crossing removes this label from the
		    // stage.
		    marcador.nivel = 7;
		    getStage().addActor(marcador);
	      
			// The preferences file and the key written later are both named record-x.
			pref= Gdx.app.getPreferences("record-x");
			
			 // Each sound is loaded from an internal asset file and stays loaded until one of the
			 // dispose sequences runs.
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
	     * Builds the first crosshair at screen centre, using the same sizing and centring as the
	     * reload handlers.
	     */
	    private void setUpActors() {

            float w = 30;
            float h = 30;


            mira = new EmptyAbstractActor(w, h, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
            float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
            mira.setPosition(posX, posY);

            getStage().addActor(mira);

	    }

	    /**
	     * The stage update and draw in super.render run first, so collision tests see positions
	     * after this frame's movement and actions.
	     */
	    @Override
	    public void render(float delta) {

	        super.render(delta);

	        checkCollision();

	    }

	    /**
	     * The branches run in a fixed order and several of them replace fields (bala, bala2,
	     * perdiz, the lines) that later branches in the same call read. Reordering them changes
	     * which pairs can fire on the same frame.
	     */
	    private void checkCollision() {

	        // A falling paloma body reached its ground line.
	        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {

	    		abatida.remove();
	    		lineapaloma.setTextureRegion(Assets.img_plomo, false);		
	    		// Pattern used throughout: the field that was hit is pointed at a new unstaged
	    		// 20x20 actor, which disarms this test. The old actor stays on the stage wherever
	    		// it was placed, and the test is armed again only when a later branch stores a
	    		// real line in the field.
	    		lineapaloma = new EmptyAbstractActor(20, 20, false);
	    		
	            muertapaloma = new EmptyAbstractActor(50, 50, true);
	            muertapaloma.setAnimation(Assets.anim_muerta4, true, false);

	            // The corpse takes the body's last position, so it appears where the body touched
	            // the line.
	            muertapaloma.setY(abatida.getY());
	            muertapaloma.setX(abatida.getX());
	            getStage().addActor(muertapaloma);
	            
	    	}
	    	
	    	
	        // A falling partridge body from perdiz reached its ground line.
	        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, lineaperdiz)) {
	    		
	    		
	    		bajada.remove();
	    		lineaperdiz.setTextureRegion(Assets.img_plomo, false);
	    		lineaperdiz = new EmptyAbstractActor(20, 20, false);
	    		
	            muertaperdiz = new EmptyAbstractActor(45, 45, true);
	            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);

	            // Shifted 20 units lower than the body, unlike the paloma corpse, which keeps the
	            // same y.
	            muertaperdiz.setY(bajada.getY() - 20);
	            muertaperdiz.setX(bajada.getX());
	            getStage().addActor(muertaperdiz);
	            
	        	// perdiz goes back to a parked 0x0 placeholder, so its escape and bullet checks
	        	// cannot fire until the next partridge is created.
	        	perdiz = new Vertical(0, 0, false);
	      		perdiz.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
	                (1300) * AppSettings.getWorldPositionYRatio());    
	        	
	        	
	    	}
	        
	        // A falling perdiz2 body reached its ground line; perdiz2 is parked afterwards just as
	        // perdiz is above.
	        if (CollisionDetector.getActorsCollisionFromRectangles(volcada, lineaperdiz2)) {
	       		
	    		
	       		volcada.remove();
	       		lineaperdiz2.setTextureRegion(Assets.img_plomo, false);
	       		lineaperdiz2 = new EmptyAbstractActor(20, 20, false);
	    		
	            muertaperdiz2 = new EmptyAbstractActor(45, 45, true);
	            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);

	            muertaperdiz2.setY(volcada.getY());
	            muertaperdiz2.setX(volcada.getX());
	            getStage().addActor(muertaperdiz2);

	            perdiz2 = new Vertical(0, 0, false);
	      		perdiz2.setPosition((1300) * AppSettings.getWorldPositionXRatio(),
	                (1300) * AppSettings.getWorldPositionYRatio());    
	        	
	    	}
	        
	        // The rising perdiz2 touched the stop line at y 275. It is replaced by a 61x72 bird at
	        // 710,200 scaled with velocidad.x of -350, which makes it fly sideways instead of up.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, lineatope)) {

	    		perdiz2.remove();
	    		lineatope.setTextureRegion(Assets.img_plomo, false);
	    		lineatope = new EmptyAbstractActor(20, 20, false);
	    		
	    		 perdiz2 = new Vertical(61, 72, true);
	            perdiz2.setPosition((710) * AppSettings.getWorldPositionXRatio(), (200) * AppSettings.getWorldPositionYRatio());
	            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, false);
	    		perdiz2.velocidad.x = -350;
	            getStage().addActor(perdiz2);	           
	        	
	        	
	    	}

	        // The paloma crossed the first checkpoint, so the shooter turns to follow it with
	        // anim_tirador1.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
	    		
	    		
	    		tirador.remove();
	    		// zona11 covers the same 196x202 area as the shooter. Removing it and adding it
	    		// after the new shooter keeps the zone on top, so taps there still fire the gun
	    		// instead of landing on the sprite.
	    		zona11.remove();

	    		raya1.setTextureRegion(Assets.img_raya_r, false);
	    		raya1 = new EmptyAbstractActor(20, 20, false);
	    		
	    		tirador = new EmptyAbstractActor(196, 202, true);
	            tirador.setAnimation(Assets.anim_tirador1, true, false);
	            tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(tirador);
	           
	            // Next checkpoint, a vertical line at x 550 scaled, stored in raya2 for the
	            // following test.
	            raya2 = new EmptyAbstractActor(2, 500, true);
		        raya2.setPosition((550) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
		        raya2.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(raya1);
		        
		        getStage().addActor(zona11);
	        	
	        	
	    	}
	        
	        // Second checkpoint crossed. The shooter pose becomes anim_tirador2, raya1 is armed
	        // again at 950, and a third line is placed at x 350.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
	    		
	    		
	    		tirador.remove();
	    		zona11.remove();


	    		raya2.setTextureRegion(Assets.img_raya_r, false);
	    		raya2 = new EmptyAbstractActor(20, 20, false);
	    		
	    		tirador = new EmptyAbstractActor(196, 202, true);
	            tirador.setAnimation(Assets.anim_tirador2, true, false);
	            tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(tirador);
	            
	            raya1 = new EmptyAbstractActor(2, 500, true);
		        raya1.setPosition((950) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
		        raya1.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(raya1);
		        
		        raya3 = new EmptyAbstractActor(2, 500, true);
		        raya3.setPosition((350) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
		        raya3.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(raya3);
		        
		        getStage().addActor(zona11);

	        	
	        	
	    	}
	        
	        // Third checkpoint crossed. The shooter pose becomes anim_tirador3 and the level label
	        // is taken off the screen.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
	    		
	    		tirador.remove();
	    		zona11.remove();


	    		raya3.setTextureRegion(Assets.img_raya_r, false);
	    		raya3 = new EmptyAbstractActor(20, 20, false);
	    		
	    		marcador.remove();
	    		

	    		tirador = new EmptyAbstractActor(196, 202, true);
	            tirador.setAnimation(Assets.anim_tirador3, true, false);
	            tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(tirador);
	            getStage().addActor(zona11);

	        	
	        	
	    	}
	        
	        // The paloma reached the x 0 line before being hit, so it counts as a miss and the
	        // shooter goes back to the standing pose.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
	    		
	    		tirador.remove();
	    		zona11.remove();

	    		raya4.setTextureRegion(Assets.img_raya_r, false);
	    		raya4 = new EmptyAbstractActor(20, 20, false);

	    		tirador = new EmptyAbstractActor(196, 202, true);
	            tirador.setAnimation(Assets.anim_parado, true, false);
	            tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(), (0) * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(tirador);
	            getStage().addActor(zona11);
	            fallos.falladas++;

	            // The limit check follows each increment, so with 5 earlier misses this sixth one
	            // switches screens at once.
	            if (fallos.falladas >= 6) {



	            	// setScreen does not end this method; the remaining checks still run on this
	            	// frame after the sounds are disposed here.
	            	getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
	                 

	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	
	            
	            }

	        	
	        	
	    	}
	        
	        // perdiz reached the escape line at y 600 scaled without being shot, which counts as a
	        // miss. This line is armed only when the partridges spawn and is disarmed by any shot
	        // or miss that ends the cycle.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, rayaperdiz)) {
	    		
	    		
	    		perdiz.remove();
	    		rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz = new EmptyAbstractActor(20, 20, false);
	    		fallos.falladas++;

	            if (fallos.falladas >= 6) {



	            	getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
	                 

	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	
	            
	            }	        	
	        	
	    	}
	        
	        // Removes perdiz at the same line without counting it; this test stays armed after
	        // hits and misses, so a shot bird is still cleared.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, finalperdiz)) {
	    		
	    		
	    		perdiz.remove();
	    		
	    		finalperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		finalperdiz = new EmptyAbstractActor(20, 20, false);
	        	
	    	}
	        
	        // perdiz2 passed the vertical escape line at x -50 scaled, which counts as a miss
	        // under the same rules as rayaperdiz.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, rayaperdiz2)) {
	    		
	    		
	    		perdiz2.remove();
	    		rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz2 = new EmptyAbstractActor(20, 20, false);
	    		fallos.falladas++;

	            if (fallos.falladas >= 6) {



	            	getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
	                 

	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	
	            
	            }	        	
	        	
	    	}
	        
	        // Silent cleanup for perdiz2 at the same x -50 line as rayaperdiz2.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, finalperdiz2)) {
	    		
	    		
	    		perdiz2.remove();
	    		
	    		finalperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		finalperdiz2 = new EmptyAbstractActor(20, 20, false);
	        	
	    	}	       
	        
	        // The first shot hit perdiz2. Wing flapping stops, the first shell is spent, and both
	        // partridge escape lines are disarmed so the other bird's escape is not counted.
	        if (CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz2)) {
	    		
	    		
	    		perdiz2.remove();
	    		aleteo.stop();
	    		
	    		bala.setTextureRegion(Assets.img_plomo, false);				   		
	    		// Disarms the first shot so it cannot hit anything else; bala gets a real bullet
	    		// again only when a reload box is released.
	    		bala = new TestActor(20, 20, false);
	    		
	    		cartucho1.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho1 = new EmptyAbstractActor(20, 20, false);
    		
	    		rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz2 = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz = new EmptyAbstractActor(20, 20, false);
	            
	            // The body starts 10 units left of and below the bird it replaces, and is added to
	            // the stage so it can reach its ground line.
	            volcada = new Muerta(51, 65, true);
	            volcada.setAnimation(Assets.anim_perdiz_mu, true, false);

	            volcada.setY(perdiz2.getY() - 10);
	            volcada.setX(perdiz2.getX() - 10);
	            volcada.velocidad.y = -400;
	            getStage().addActor(volcada);
	            
	            // Brings the second bullet onto the stage at the gun, ready for the next tap.
	            bala2 = new TestActor(10, 10, true);
		    	bala2.setTextureRegion(Assets.img_plomo, true);
		        bala2.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                (80) * AppSettings.getWorldPositionYRatio());
		        getStage().addActor(bala2);
	            
	            // Ground line for this body at y 150 scaled; the second-shot version places it at
	            // 140.
	            lineaperdiz2 = new EmptyAbstractActor(900, 1, true);
		    	lineaperdiz2.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (150) * AppSettings.getWorldPositionYRatio());
		    	lineaperdiz2.setTextureRegion(Assets.img_linea, true);
		        getStage().addActor(lineaperdiz2);
		        
		        // Each kill adds one; the check below moves on at 20 (19 earlier kills plus this
		        // one).
		        puntuacion.abatidas += 1;

		        if (puntuacion.abatidas >= 20) {

		        	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
	                // The level number 7 is stored as a long under record-x and flushed at once,
	                // so it is kept even if the app closes right after.
	                pref.putLong("record-x", 7);
	                pref.flush();
	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();

		        }
		        
		        // Re-adds every zone so another shot can be fired. Adding them last also puts them
		        // above the actors added in this branch.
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
	        
	         // The first shot hit perdiz.
	         if (CollisionDetector.getActorsCollisionFromRectangles(bala, perdiz)) {
	    		
	    		
	    		perdiz.remove();
	    		aleteo.stop();
	    		
	    		bala.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala = new TestActor(20, 20, false);
	    		
	    		cartucho1.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho1 = new EmptyAbstractActor(20, 20, false); 
	    		
	    		// A second replacement of bala with an unstaged placeholder; bala stays disarmed
	    		// as above.
	    		bala.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala = new TestActor(20, 20, false);
            
	    		bala2 = new TestActor(20, 20, true);
	    		bala2.setTextureRegion(Assets.img_plomo, true);
	    		bala2.setPosition((440) * AppSettings.getWorldPositionXRatio(),
	    				(80) * AppSettings.getWorldPositionYRatio());
	    		getStage().addActor(bala2);
	            
		            // The body's position has to be read from perdiz before the next line parks
		            // perdiz at 1300,1300; doing these steps in the other order would place the
		            // body off screen.
		            bajada = new Muerta(51, 62, true);
		            bajada.setY(perdiz.getY() + 15);
		            bajada.setX(perdiz.getX());
		            perdiz = new Vertical(0, 0, false);
		            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
		            bajada.velocidad.y = -400;
		            getStage().addActor(bajada);
		            
		            // Ground line at y 180 scaled for this body.
		            lineaperdiz = new EmptyAbstractActor(900, 1, true);
			        lineaperdiz.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (180) * AppSettings.getWorldPositionYRatio());
			        lineaperdiz.setTextureRegion(Assets.img_linea, true);
		            getStage().addActor(lineaperdiz);
		           
		        	 puntuacion.abatidas += 1;

			            if (puntuacion.abatidas >= 20) {

			            	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
			                pref.putLong("record-x", 7);
			                pref.flush();
			            	
			            	disparo.stop();
			            	disparo.dispose();
			            	cargar.stop();
			            	cargar.dispose();
			            	aleteo.stop();
			            	aleteo.dispose();
			            	aleteo2.stop();
			            	aleteo2.dispose();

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
	        
	        // The first shot hit the paloma.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

	    		paloma.remove();
	    		
	    		bala.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala = new TestActor(20, 20, false);
	    		
	    		cartucho1.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho1 = new EmptyAbstractActor(20, 20, false);
            
	    		bala2 = new TestActor(20, 20, true);
	    		bala2.setTextureRegion(Assets.img_plomo, true);
	    		bala2.setPosition((440) * AppSettings.getWorldPositionXRatio(),
	    				(80) * AppSettings.getWorldPositionYRatio());
	    		getStage().addActor(bala2);
	            
	            // The body starts 20 units left of and 10 below the bird.
	            abatida = new Muerta(51, 62, true);
	            abatida.setY(paloma.getY() - 10);
	            abatida.setX(paloma.getX() - 20);
	            abatida.setAnimation(Assets.anim_perdiz_mu, true, false);
	            abatida.velocidad.y = -400;
	            getStage().addActor(abatida);
	            
	            // Ground line at y 170 scaled for the paloma body.
	            lineapaloma = new EmptyAbstractActor(900, 1, true);
		    	lineapaloma.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (170) * AppSettings.getWorldPositionYRatio());
		    	lineapaloma.setTextureRegion(Assets.img_linea, false);
		        getStage().addActor(lineapaloma);	
		        
		        // Arms the escape line at x 0 so the next bird counts as a miss if it crosses
		        // unhurt.
		        raya4 = new EmptyAbstractActor(2, 500, true);
		        raya4.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (0) * AppSettings.getWorldPositionYRatio());
		        raya4.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(raya4);	    		  
		                 
		        puntuacion.abatidas += 1;

	            if (puntuacion.abatidas >= 20) {

	            	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
	                pref.putLong("record-x", 7);
	                pref.flush();
	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();

	            }
	            
	            // The next paloma is 60x60 with anim_paloma2, starts 1200 units past the right
	            // edge and moves at 400; its height is drawn from the same range as in
	            // setUpPaloma.
	            paloma = new Paloma(60, 60, true);

	    	    Random rnd = new Random();  
	    		
	    		for (int i = 0; i < 1; i++) {
	    		paloma = new Paloma(60, 60, true);
	    		float posy = getStage().getHeight() / 2;
	    	    posy = rnd.nextInt((int) (posy)) + getStage().getHeight() / 3;
	    		paloma.setY(posy);
	    		paloma.setX(getStage().getWidth() + 1200);
	    		if (i % 2 == 0) {
	    			paloma.setAnimation(Assets.anim_paloma2, true, true);
	    		} 
	    		float speed = 400;
	    		paloma.startMoving(getStage().getWidth(), speed, true);
	    		getStage().addActor(paloma);

			}
            
	            // Adding the tree again puts it above the new bird, so the bird is drawn behind
	            // the foliage.
	            getStage().addActor(encina1); 
	            
	            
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
	        
	        // The first shot arrived at the tapped point and found no bird, so it counts as a
	        // miss.
	        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
	    		
	    		// Plays the broken-crosshair animation once and then returns to the normal
	    		// crosshair.
	    		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
	    		
	    		bala.setTextureRegion(Assets.img_cartucho, false);				   		
	    		bala = new TestActor(20, 20, false);
		   		
	    		// The escape lines are disarmed so a bird escaping after this miss does not add a
	    		// second miss for the same cycle.
	    		raya4.setTextureRegion(Assets.img_raya_r, false);
	    		raya4 = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz2 = new EmptyAbstractActor(20, 20, false); 
	    		
	    		cartucho1.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho1 = new EmptyAbstractActor(20, 20, false);
	    		fallos.falladas++;

	            if (fallos.falladas >= 6) {



	            	getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
	                 

	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	
	            
	            }
	    		
	            
	            // The second bullet is staged here as 5x5, while the hit branches stage it as
	            // 10x10 or 20x20.
	            bala2 = new TestActor(5, 5, true);
		    	bala2.setTextureRegion(Assets.img_plomo, true);
		        bala2.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                (80) * AppSettings.getWorldPositionYRatio());
		        getStage().addActor(bala2);
	            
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
	        
	        // The second shot hit perdiz2. After this both shells are spent, so the branch ends by
	        // offering a reload.
	        if (CollisionDetector.getActorsCollisionFromRectangles(bala2, perdiz2)) {
	    		
	    		
	    		perdiz2.remove();
	    		aleteo.stop();
	    		
	    		bala2.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala2 = new TestActor(20, 20, false);
            
	    		cartucho2.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho2 = new EmptyAbstractActor(20, 20, false); 
            
	    		rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz2 = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz = new EmptyAbstractActor(20, 20, false);
	    		
	    		// The crosshair switches to anim_vacia, shown until the reload builds a new
	    		// crosshair.
	    		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            
	            volcada = new Muerta(46, 60, true);
	            volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
	            volcada.setY(perdiz2.getY() - 10);
	            volcada.setX(perdiz2.getX() - 10);
	            volcada.velocidad.y = -400;
	            getStage().addActor(volcada);
	            
	            lineaperdiz2 = new EmptyAbstractActor(900, 1, true);
		        lineaperdiz2.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (140) * AppSettings.getWorldPositionYRatio());
		        lineaperdiz2.setTextureRegion(Assets.img_linea, false);
	            getStage().addActor(lineaperdiz2);
	            
	            puntuacion.abatidas += 1;

	            if (puntuacion.abatidas >= 20) {

	            	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
	                pref.putLong("record-x", 7);
	                pref.flush();
	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();

	            }
	            
	            // Reload box in the lower-left corner. Pressing it loads two new shells and brings
	            // back the zones; releasing it removes the box and brings back a crosshair and a
	            // first bullet.
	            EmptyAbstractActor recarga;
	            
	            
	        	recarga = new EmptyAbstractActor(57, 57, true);

	            recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                    (10) * AppSettings.getWorldPositionYRatio());
	            
	           
	        	
	        	recarga.addListener(new ActorGestureListener() {
		               

		            @Override
		            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

		            	// The crosshair is removed on press and a new one is created on release,
		            	// so no crosshair is on the stage while the box is held.
		            	mira.remove();
		            	tirador.remove();
						tirador = new EmptyAbstractActor(196, 202, true);
			            tirador.setAnimation(Assets.anim_recarga, true, false);
				        tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(),
				                (0) * AppSettings.getWorldPositionYRatio());
				        getStage().addActor(tirador);	
				        
				        cartucho1 = new EmptyAbstractActor(21, 45, true);
				        cartucho1.setPosition((35) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
				        cartucho1.setTextureRegion(Assets.img_cartucho, true);
				        getStage().addActor(cartucho1);
				        
				        cartucho2 = new EmptyAbstractActor(21, 45, true);
				        cartucho2.setPosition((10) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
				        cartucho2.setTextureRegion(Assets.img_cartucho, true);
				        getStage().addActor(cartucho2);
				        
				        // The reload sound plays on each press; pressing the box again before
				        // release repeats the whole reload.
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

		                // Creates the first bullet again for the new cycle; bala2 stays disarmed
		                // until this bullet lands.
		                super.touchUp(event, x, y, pointer, button);
		                
		                recarga.remove();
		                
		                float w = 30;
                        float h = 30;


                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
                        float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
                        mira.setPosition(posX, posY);

                        getStage().addActor(mira);	

		                       bala = new TestActor(5, 5, true);
		                       bala.setTextureRegion(Assets.img_plomo, true);
		                       bala.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                              (80) * AppSettings.getWorldPositionYRatio());
		                       getStage().addActor(bala);
							   
		                        

		            }
		        });


	            
	            getStage().addActor(recarga);	            
	        	
	    	}
	        
	        // The second shot hit perdiz; unlike the first-shot branch, perdiz keeps its actor
	        // here, and the body position is read from it after removal.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
	    		
	    		
	    		perdiz.remove();
	    		aleteo.stop();
	    		
	    		bala2.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala2 = new TestActor(5, 5, false);
            
	    		cartucho2.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho2 = new EmptyAbstractActor(20, 20, false); 
            
	    		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            
	            // Body offset is 20 units left and 10 below the bird, with its ground line at y
	            // 170 scaled.
	            bajada = new Muerta(51, 62, true);
	            bajada.setY(perdiz.getY() - 10);
	            bajada.setX(perdiz.getX() - 20);
	            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
	            bajada.velocidad.y = -400;
	            getStage().addActor(bajada);
	            
	            lineaperdiz = new EmptyAbstractActor(900, 1, true);
		        lineaperdiz.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (170) * AppSettings.getWorldPositionYRatio());
		        lineaperdiz.setTextureRegion(Assets.img_linea, false);
	            getStage().addActor(lineaperdiz);	            
	        	 
	            
	            puntuacion.abatidas += 1;

	            if (puntuacion.abatidas >= 20) {

	            	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
	                pref.putLong("record-x", 7);
	                pref.flush();
	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();

	            }       
	            
	            // Same reload box and handlers as after the second-shot hit on perdiz2.
	            EmptyAbstractActor recarga;
		        
		        
	        	recarga = new EmptyAbstractActor(57, 57, true);

	            recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                    (10) * AppSettings.getWorldPositionYRatio());
	            
	           
	        	
	        	recarga.addListener(new ActorGestureListener() {
		               

		            @Override
		            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

		            	mira.remove();
		            	tirador.remove();
						tirador = new EmptyAbstractActor(196, 202, true);
			            tirador.setAnimation(Assets.anim_recarga, true, false);
				        tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(),
				                (0) * AppSettings.getWorldPositionYRatio());
				        getStage().addActor(tirador);
				        
				        cartucho1 = new EmptyAbstractActor(21, 45, true);
				        cartucho1.setPosition((35) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
				        cartucho1.setTextureRegion(Assets.img_cartucho, true);
				        getStage().addActor(cartucho1);
				        
				        cartucho2 = new EmptyAbstractActor(21, 45, true);
				        cartucho2.setPosition((10) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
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
		                
		                float w = 30;
                        float h = 30;


                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
                        float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
                        mira.setPosition(posX, posY);

                        getStage().addActor(mira);	

		                        bala = new TestActor(5, 5, true);
		                        bala.setTextureRegion(Assets.img_plomo, true);
		                        bala.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                                (80) * AppSettings.getWorldPositionYRatio());
		                        getStage().addActor(bala);
							   
		                        

		            }
		        });


	            
	            getStage().addActor(recarga);	            
	        	
	        	
	    	}
	        
	        // The second shot hit the paloma. Besides scoring, this branch starts the partridge
	        // phase: stop line, escape lines, both partridges and the reload box.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
	    		
	    		
	    		paloma.remove();
	    		
	    		bala2.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala2 = new TestActor(5, 5, false);
            
	    		cartucho2.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho2 = new EmptyAbstractActor(20, 20, false); 
            
	    		mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            
	            // The offsets use the bird's width for y and its height for x; for a 60x60 bird at
	            // 500,300 the body starts at 507.5,307.5.
	            abatida = new Muerta(55, 55, true);
	            abatida.setY(paloma.getY() + paloma.getWidth()/8);
	            abatida.setX(paloma.getX() + paloma.getHeight()/8);
	            abatida.setAnimation(Assets.anim_muerta, true, false);
	            abatida.velocidad.y = -400;
	            getStage().addActor(abatida);
	            
	            // A 190-wide line at 570,275 scaled, which perdiz2 rises into at 710 before
	            // turning to fly sideways.
	            lineatope = new EmptyAbstractActor(190, 1, true);
		    	lineatope.setPosition((570) * AppSettings.getWorldPositionXRatio(),
		                (275) * AppSettings.getWorldPositionYRatio());
		    	lineatope.setTextureRegion(Assets.img_linea, false);
		        getStage().addActor(lineatope);
	            
	            lineapaloma = new EmptyAbstractActor(900, 1, true);
		    	lineapaloma.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (160) * AppSettings.getWorldPositionYRatio());
		    	lineapaloma.setTextureRegion(Assets.img_linea, false);
		        getStage().addActor(lineapaloma);
		        
		        
		        raya4 = new EmptyAbstractActor(2, 500, true);
		        raya4.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (0) * AppSettings.getWorldPositionYRatio());
		        raya4.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(raya4);
		        
		        
		        // Escape and cleanup lines for perdiz, horizontal at y 600 scaled, above the stage
		        // height the birds spawn in.
		        rayaperdiz = new EmptyAbstractActor(900, 1, true);
		    	rayaperdiz.setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (600) * AppSettings.getWorldPositionYRatio());
		    	rayaperdiz.setTextureRegion(Assets.img_linea, false);
		        getStage().addActor(rayaperdiz);
		        
		        // Escape and cleanup lines for perdiz2, vertical at x -50 scaled, just beyond the
		        // left edge.
		        rayaperdiz2 = new EmptyAbstractActor(2, 500, true);
		        rayaperdiz2.setPosition((-50) * AppSettings.getWorldPositionXRatio(),
		                (0) * AppSettings.getWorldPositionYRatio());
		        rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(rayaperdiz2);
		        
		        finalperdiz  = new EmptyAbstractActor(900, 1, true);
		    	finalperdiz .setPosition((0) * AppSettings.getWorldPositionXRatio(),
		                (600) * AppSettings.getWorldPositionYRatio());
		    	finalperdiz .setTextureRegion(Assets.img_linea, false);
		        getStage().addActor(finalperdiz );
		        
		        finalperdiz2 = new EmptyAbstractActor(2, 500, true);
		        finalperdiz2.setPosition((-50) * AppSettings.getWorldPositionXRatio(),
		                (0) * AppSettings.getWorldPositionYRatio());
		        finalperdiz2.setTextureRegion(Assets.img_raya_r, false);
		        getStage().addActor(finalperdiz2);
		        
		        puntuacion.abatidas += 1;

	            if (puntuacion.abatidas >= 20) {

	            	getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
	                pref.putLong("record-x", 7);
	                pref.flush();
	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	// Only this branch returns after switching screens, so the partridges and
	            	// reload box below are not built for a screen that has been left.
	            	return;

	            }
	            
	            // The loop runs once with i = 0, so the new 50x65 bird gets anim_perdiz, enters
	            // 1200 units past the right edge and moves at 400.
	            paloma = new Paloma(75, 75, true);

	    	    Random rnd = new Random();  
	    		
	    		for (int i = 0; i < 1; i++) {
	    		paloma = new Paloma(50, 65, true);
	    		float posy = getStage().getHeight() / 2;
	    	    posy = rnd.nextInt((int) (posy)) + getStage().getHeight() / 3;
	    		paloma.setY(posy);
	    		paloma.setX(getStage().getWidth() + 1200);
	    		if (i % 2 == 0) {
	    			paloma.setAnimation(Assets.anim_perdiz, true, true);
	    		} 
	    		float speed = 400;
	    		paloma.startMoving(getStage().getWidth(), speed, true);
	    		getStage().addActor(paloma);
	    		
	    		
	    		 // The tree is added again above the new bird here as well.
	    		 getStage().addActor(encina1); 
	    		 
	    		 // perdiz rises from the stubble at 780,70 scaled with velocidad.y of 250 until it
	    		 // hits the y 600 lines.
	    		 perdiz.remove();
	    		 perdiz = new Vertical(72, 67, true);
	    	     perdiz.setPosition((780) * AppSettings.getWorldPositionXRatio(), (70) * AppSettings.getWorldPositionYRatio());
	    	     perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
	    	     perdiz.velocidad.y = 250;
	    	     getStage().addActor(perdiz);	
	    	     
	    	     aleteo.play(1.0f);
	    	     
	    	     // perdiz2 rises from 710,120 scaled with velocidad.y of 200 until the stop line
	    	     // at y 275 turns it sideways.
	    	     perdiz2.remove();
	    	     perdiz2 = new Vertical(118, 81, true);
	    	     perdiz2.setPosition((710) * AppSettings.getWorldPositionXRatio(), (120) * AppSettings.getWorldPositionYRatio());
	    	     perdiz2.setAnimation(Assets.anim_perdiz_saliendo, true, false);
	    	     perdiz2.velocidad.y = 200;
	    	     getStage().addActor(perdiz2);    	     
	    	     // The stubble is added after both partridges so they appear to rise out of it.
	    	     getStage().addActor(rastrojo);	 
	    	     
	    	     aleteo2.play(1.0f);
	    	     
	    	     // Reload box for the next two-shell cycle, with the same press and release
	    	     // behaviour as the others.
	    	     EmptyAbstractActor recarga;
		        
		        
	        	recarga = new EmptyAbstractActor(57, 57, true);

	            recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                    (10) * AppSettings.getWorldPositionYRatio());
	            
	           
	        	
	        	recarga.addListener(new ActorGestureListener() {
		               

		            @Override
		            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

		            	mira.remove();
		            	tirador.remove();
						tirador = new EmptyAbstractActor(196, 202, true);
			            tirador.setAnimation(Assets.anim_recarga, true, false);
				        tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(),
				                (0) * AppSettings.getWorldPositionYRatio());
				        getStage().addActor(tirador);
				        
				        cartucho1 = new EmptyAbstractActor(21, 45, true);
				        cartucho1.setPosition((35) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
				        cartucho1.setTextureRegion(Assets.img_cartucho, true);
				        getStage().addActor(cartucho1);
				        
				        cartucho2 = new EmptyAbstractActor(21, 45, true);
				        cartucho2.setPosition((10) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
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
		                
		                float w = 30;
                        float h = 30;


                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
                        float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
                        mira.setPosition(posX, posY);

                        getStage().addActor(mira);	

		                        bala = new TestActor(5, 5, true);
		                        bala.setTextureRegion(Assets.img_plomo, true);
		                        bala.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                                (80) * AppSettings.getWorldPositionYRatio());
		                        getStage().addActor(bala);
							   
		                        

		            }
		        });


	            
	            getStage().addActor(recarga);	

			}
	        	
	    	}
	        
	        // The second shot reached the tapped point without a hit, so it counts as a miss and
	        // ends the cycle with a reload box.
	        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
	    		
	    		// Plays the broken-crosshair animation once and then leaves anim_vacia until the
	    		// reload builds a new crosshair.
	    		mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
	    		
	    		bala2.setTextureRegion(Assets.img_plomo, false);				   		
	    		bala2 = new TestActor(20, 20, false);
		   		
	    		// Disarms the paloma and partridge escape lines so an escape after this miss is
	    		// not counted again.
	    		raya4.setTextureRegion(Assets.img_raya_r, false);
	    		raya4 = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz = new EmptyAbstractActor(20, 20, false);
	    		rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	    		rayaperdiz2 = new EmptyAbstractActor(20, 20, false); 
	    		
	    		cartucho2.setTextureRegion(Assets.img_cartucho, false);
	    		cartucho2 = new EmptyAbstractActor(20, 20, false);
	    		fallos.falladas++;

	            if (fallos.falladas >= 6) {



	            	getGame().setScreen(new Pantalla_Nivel7(getGame(),""));
	                 

	            	
	            	disparo.stop();
	            	disparo.dispose();
	            	cargar.stop();
	            	cargar.dispose();
	            	aleteo.stop();
	            	aleteo.dispose();
	            	aleteo2.stop();
	            	aleteo2.dispose();
	            	
	            
	            }
	    		
	            // Reload box offered after the second shot misses; its handlers match the ones
	            // above.
	            EmptyAbstractActor recarga;
		        
		        
	        	recarga = new EmptyAbstractActor(57, 57, true);

	            recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition((10) * AppSettings.getWorldPositionXRatio(),
	                    (10) * AppSettings.getWorldPositionYRatio());
	            
	           
	        	
	        	recarga.addListener(new ActorGestureListener() {
		               

		            @Override
		            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		            	
		            	super.touchUp(event, x, y, pointer, button);

		            	mira.remove();
		            	tirador.remove();
						tirador = new EmptyAbstractActor(196, 202, true);
			            tirador.setAnimation(Assets.anim_recarga, true, false);
				        tirador.setPosition((360) * AppSettings.getWorldPositionXRatio(),
				                (0) * AppSettings.getWorldPositionYRatio());
				        getStage().addActor(tirador);
				        
				        
				        cartucho1 = new EmptyAbstractActor(21, 45, true);
				        cartucho1.setPosition((35) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
				        cartucho1.setTextureRegion(Assets.img_cartucho, true);
				        getStage().addActor(cartucho1);
				        
				        cartucho2 = new EmptyAbstractActor(21, 45, true);
				        cartucho2.setPosition((10) * AppSettings.getWorldPositionXRatio(),
				                (10) * AppSettings.getWorldPositionYRatio()); 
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
		                
		                // The box is local, but each anonymous listener keeps its reference, so
		                // releasing removes the box that was pressed.
		                recarga.remove();
		                
		                float w = 30;
                        float h = 30;


                        mira = new EmptyAbstractActor(w, h, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        float posX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2);
                        float posY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2);
                        mira.setPosition(posX, posY);

                        getStage().addActor(mira);	

		                        bala = new TestActor(5, 5, true);
		                        bala.setTextureRegion(Assets.img_plomo, true);
		                        bala.setPosition((440) * AppSettings.getWorldPositionXRatio(),
		                                (80) * AppSettings.getWorldPositionYRatio());
		                        getStage().addActor(bala);
							   
		                        

		            }
		        });


	            
	            getStage().addActor(recarga);	
	        	
	        	
	    	}

	    }

	    /**
	     * Builds eleven invisible-style tap zones on a grid: columns start at x 0, 310, 460, 540
	     * and 670 scaled, with a lower row at y 140 (height 190) and an upper row at y 320 (height
	     * 230), plus zona11 over the shooter. Where zones overlap, the one added later lies above
	     * and takes the tap.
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

	        zona1.setPosition((0) * AppSettings.getWorldPositionXRatio(),
	                (140) * AppSettings.getWorldPositionYRatio()); 
	        getStage().addActor(zona1);
	        zona1.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
	            					// Each zone shows its own anim_disparandoN pose before
	            					// returning to standing, plays the shot, and removes all zones
	            					// so no second shot starts before a collision branch or reload
	            					// adds them back. The tap then bubbles to the stage listener,
	            					// which sends the bullet to the tapped point.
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
	                          }
	        );


	        getStage().addActor(zona1);
	        
	        // Upper-left zone, directly above zona1.
	        zona2.setPosition((0) * AppSettings.getWorldPositionXRatio(),
	                (320) * AppSettings.getWorldPositionYRatio()); 
	        zona2.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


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
	                          }
	        );


	        getStage().addActor(zona2);
	        
	        // Second column, lower row, from x 310 to 450 scaled.
	        zona3.setPosition((310) * AppSettings.getWorldPositionXRatio(),
	                (140) * AppSettings.getWorldPositionYRatio()); 
	        zona3.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona3);
	        
	        // Second column, upper row.
	        zona4.setPosition((310) * AppSettings.getWorldPositionXRatio(),
	                (320) * AppSettings.getWorldPositionYRatio()); 
	        zona4.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona4);
	        
	        // Third column, lower row, from x 460 to 540 scaled.
	        zona5.setPosition((460) * AppSettings.getWorldPositionXRatio(),
	                (140) * AppSettings.getWorldPositionYRatio()); 
	        zona5.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona5);
	        
	        // Third column, upper row.
	        zona6.setPosition((460) * AppSettings.getWorldPositionXRatio(),
	                (320) * AppSettings.getWorldPositionYRatio()); 
	        zona6.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona6);
	        
	        // Right column, lower row, from x 670 to 970 scaled.
	        zona7.setPosition((670) * AppSettings.getWorldPositionXRatio(),
	                (140) * AppSettings.getWorldPositionYRatio()); 
	        zona7.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
	            										tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
	            										
	            										disparo.play(1.0f);
	            										
	            										// Firing from this zone also places a new first
	            										// checkpoint at x 1000 scaled, replacing whatever
	            										// raya1 held.
	            										raya1 = new EmptyAbstractActor(2, 500, true);
	            								        raya1.setPosition((1000) * AppSettings.getWorldPositionXRatio(),
	            								                (0) * AppSettings.getWorldPositionYRatio());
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
	                          }
	        );


	        getStage().addActor(zona7);
	        
	        // Right column, upper row.
	        zona8.setPosition((670) * AppSettings.getWorldPositionXRatio(),
	                (320) * AppSettings.getWorldPositionYRatio()); 
	        zona8.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona8);
	        
	        // Column between the third and right columns, lower row, from x 540 to 660 scaled.
	        zona9.setPosition((540) * AppSettings.getWorldPositionXRatio(),
	                (140) * AppSettings.getWorldPositionYRatio()); 
	        zona9.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona9);
	        
	        // Same column, upper row.
	        zona10.setPosition((540) * AppSettings.getWorldPositionXRatio(),
	                (320) * AppSettings.getWorldPositionYRatio()); 
	        zona10.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona10);
	        
	        // Zone over the shooter sprite. Collision branches that rebuild the shooter add it
	        // again afterwards to keep it on top.
	        zona11.setPosition((360) * AppSettings.getWorldPositionXRatio(),
	                (0) * AppSettings.getWorldPositionYRatio()); 
	        zona11.addListener(new ActorGestureListener() {
	                              @Override
	                              public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

	            										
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
	                          }
	        );


	        getStage().addActor(zona11);


	    }

	    /**
	     * Listens on the stage root, which receives taps on empty space as well as taps that
	     * bubble up from the zones, and sends the crosshair and both bullets to the tapped point.
	     */
	    private void setUpTouchListeners() {

	        getStage().addListener(new ActorGestureListener() {


	            @Override
	            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


	                        float destX = x;
	                        float destY = y;
	                        
	                        MoveTo(destX, destY, 0f);
	                        
	                        
	                        // moveTo places the actor's lower-left corner on the tapped point in
	                        // stage coordinates, taking 0.1 s for the crosshair.
	                        mira.addAction(Actions.moveTo(destX, destY,  0.1f));

	                        // The bullets take 0.09 s, slightly less than the crosshair, and pass
	                        // over birds along the way; the bullet that is on the stage meets the
	                        // crosshair at the tapped point if nothing stops it, which
	                        // checkCollision counts as a miss.
	                        bala.addAction(Actions.moveTo(destX, destY,  0.09f));
	                        bala2.addAction(Actions.moveTo(destX, destY,  0.09f));	                        

	            }

	            @Override
		        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			        // Release only passes to the base listener; all shot handling happens on touch
			        // down.
			        super.touchUp(event, x, y, pointer, button);

	            }

				// Placeholder that performs no action and always returns null.
				private MoveToAction MoveTo(float destX, float destY, float time) {
					return null;
				}

	        });


	    }


	    /**
	     * Stops and frees the four sounds. The screen-switch branches in checkCollision run the
	     * same sequence before leaving.
	     */
	    @Override
	    public void dispose() {
	    	
	    	disparo.stop();
        	disparo.dispose();
        	cargar.stop();
        	cargar.dispose();
        	aleteo.stop();
        	aleteo.dispose();
        	aleteo2.stop();
        	aleteo2.dispose();
       }

	}
