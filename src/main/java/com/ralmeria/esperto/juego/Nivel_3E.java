/*
 * A libGDX screen for one shooting level. The constructor builds every actor on the stage, and
 * render then calls checkCollision on each frame; that method drives the game by testing rectangle
 * overlaps between birds, bullets, the crosshair and invisible guide lines. Taps on the zone
 * actors play a shot pose and sound and clear the zones. A listener on the stage root slides the
 * crosshair and both bullets to the tapped point. A bullet that overlaps a bird scores a kill, and
 * one that meets the crosshair counts a miss. After a second shot a reload box must be tapped, and
 * twenty kills or six misses fade the black overlay in and switch to Pantalla_esperto.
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
 * Fills in AbstractScreen's setup hooks. Almost every field holds an actor that checkCollision
 * replaces with a new instance after a hit, so any other reference to the old actor goes stale.
 * The setup methods give each field that checkCollision reads an actor, often an invisible
 * placeholder, before the first frame.
 */
public class Nivel_3E extends AbstractScreen implements IScreen{

	
	/**
	 * Fade-to-opaque action built only when the level ends, on 20 kills or 6 misses. It is fed to
	 * negro, and the same instance is the first step of the sequence whose run step changes the
	 * screen.
	 */
	AlphaAction alpha2;
	/**
	 * Zero-length fade to alpha 0, applied once to negro at setup so the overlay starts invisible.
	 */
	AlphaAction alpha;
	/**
	 * Icon for the first shell at design x 35. The first-shot branches retire it, and a press on
	 * the reload box rebuilds it together with cartucho2.
	 */
	EmptyAbstractActor cartucho1;
	/**
	 * Icon for the second shell at design x 10. The second-shot branches retire it, and a press on
	 * the reload box rebuilds it.
	 */
	EmptyAbstractActor cartucho2;
	  /**
	   * Extra bird of the Paloma2 kind. It stays a parked invisible placeholder until the lead
	   * bird is shot, and then it is spawned where paloma2 was. It counts a miss if it crosses
	   * raya_iz.
	   */
	  Paloma2 paloma2bis;
	    /**
	     * Preferences store named nivel_cazador. The value 3 is written to it only when the kill
	     * count reaches 20.
	     */
	    private Preferences prefese;
		/**
		 * Wave bird that enters from the left. Crossing raya_de only parks it again, so its escape
		 * never counts as a miss.
		 */
		Tren paloma6;
		/**
		 * Wave bird that enters from far left. Crossing raya_de counts a miss, like the left-side
		 * escapes of paloma2 and paloma2bis.
		 */
		Tren paloma5;
		EmptyAbstractActor encina4;
	  /**
	   * Falling body dropped when paloma6 is hit. It lands when it overlaps linea170.
	   */
	  Muerta abatida6;
	   /**
	    * Wave bird spawned high on the left, 75x16 at first, which dives and then climbs while
	    * growing. It is rebuilt on every wave started by a hit on the lead bird.
	    */
	   Tren paloma3;
	   /**
	    * Second diving wave bird, built the same way as paloma3 but on a different path.
	    */
	   Tren paloma4;
	   /**
	    * Tree actor removed when the lead bird crosses raya1. It is re-added after many kills so
	    * it draws over the newly spawned birds and falling bodies.
	    */
	   EmptyAbstractActor encina1;
	   /**
	    * Falling body for paloma5, which lands on linea170.
	    */
	   Muerta abatida5;
	   EmptyAbstractActor encina2;
	   EmptyAbstractActor encina3;
	   /**
	    * Second bullet. It holds a visible 5x5 actor only between a first-shot event and the next
	    * second-shot event; at other times it points at an idle actor that was never put on the
	    * stage.
	    */
	   EmptyAbstractActor bala2;
	   /**
	    * Ground line at design height 160, used by abatida and abatida2.
	    */
	   EmptyAbstractActor linea150;
	   /**
	    * Ground line at height 170, used by abatida5 and abatida6.
	    */
	   EmptyAbstractActor linea170;
	   /**
	    * Ground line at height 190, used by abatida3 and abatida4.
	    */
	   EmptyAbstractActor linea190;
	   /**
	    * Full-width strip along the bottom edge. Its press and release recentre the crosshair, and
	    * it is the only zone that shot taps never remove.
	    */
	   EmptyAbstractActor zona12;
	   /**
	    * Falling body for paloma4, which lands on linea190.
	    */
	   Muerta abatida4;
	   /**
	    * Level label showing nivel 3. It is removed when the lead bird crosses raya2.
	    */
	   private MarcadorActor marcador;
	   /**
	    * Vertical trigger at x 950, the first line the lead bird meets while flying left. Crossing
	    * it swaps the shooter to its first pose.
	    */
	   EmptyAbstractActor raya1;
	   /**
	    * Second vertical trigger. It is rebuilt at x 550 once raya1 fires.
	    */
	   EmptyAbstractActor raya2;
	   /**
	    * Third vertical trigger. It is rebuilt at x 350 once raya2 fires.
	    */
	   EmptyAbstractActor raya3;
	   /**
	    * Right-hand exit line at x 1000 for birds that fly across from the left.
	    */
	   EmptyAbstractActor raya_de;
	   /**
	    * Left-hand exit line at x -50 for birds that fly leftward off the screen.
	    */
	   EmptyAbstractActor raya_iz;
	   /**
	    * Falling body for paloma3, which lands on linea190.
	    */
	   Muerta abatida3;
	   Muerta abatida2;
	   /**
	    * Falling body for the lead bird paloma, which lands on linea150. The wave branches reuse
	    * it for every new lead bird.
	    */
	   Muerta abatida;
	   EmptyAbstractActor zona11;
	   EmptyAbstractActor zona10;
	   EmptyAbstractActor zona9;
	   EmptyAbstractActor zona8;
	   EmptyAbstractActor zona7;
	   EmptyAbstractActor zona6;
	   EmptyAbstractActor zona5;
	   /**
	    * Sitting figure drawn behind the shooter. It is only placed at setup.
	    */
	   EmptyAbstractActor sentado;
	   EmptyAbstractActor zona4;
	   EmptyAbstractActor zona3;
	   EmptyAbstractActor zona2;
	   EmptyAbstractActor zona1;
	   /**
	    * Miss counter. Every branch that increments falladas tests for exactly 6 straight after.
	    */
	   private FallosActor fallos;
	   /**
	    * Second lead bird that starts at the right. Crossing raya_iz counts a miss.
	    */
	   Paloma2 paloma2;
	   /**
	    * Lead bird. A hit on it with either bullet starts a whole new wave, and its position is
	    * compared with the raya lines to pick the shooter pose.
	    */
	   Paloma paloma;
       /**
        * Kill counter. Every branch that adds to abatidas tests for exactly 20 straight after.
        */
       private PuntuacionActor puntuacion;
       /**
        * Shot sound, played on every zone tap.
        */
       Sound disparo;
       /**
        * Load sound, played when the reload box is pressed.
        */
       Sound cargar;
	   /**
	    * Crosshair, 30x30. The stage listener moves it to each tap, and a bullet that reaches it
	    * registers a miss.
	    */
	   EmptyAbstractActor mira;
	   /**
	    * Black overlay, 990x580, that fades in when the level ends.
	    */
	   EmptyAbstractActor negro;
       /**
        * First bullet. It holds a visible 5x5 actor from setup or after a reload, and is retired
        * when it hits anything.
        */
       EmptyAbstractActor  bala;
	   /**
	    * Shooter sprite at design x 360. Both bullets are spawned at offsets from its position,
	    * and it is replaced whenever its pose changes.
	    */
	   EmptyAbstractActor  tirador;
	   EmptyAbstractActor recarga;
	   /**
	    * Landed sprite left where abatida4 reached the ground. Each landing builds a new one and
	    * adds it.
	    */
	   EmptyAbstractActor muertapaloma4;
	   EmptyAbstractActor muertapaloma3;
	   EmptyAbstractActor muertapaloma6;
	   EmptyAbstractActor muertapaloma5;
	   /**
	    * Landed sprite for abatida. It is replaced at each landing, and earlier ones stay on the
	    * stage.
	    */
	   EmptyAbstractActor muertapaloma;
	   EmptyAbstractActor muertapaloma2;
	   

		/**
		 * The setup steps run in a fixed order that also fixes draw order, because later actors
		 * draw on top. The overlay comes first, then the trees, the birds, the lines, the shooter
		 * and the counters, then the zones, and the crosshair last. Listeners that refer to actors
		 * built in a later step only read them when a touch arrives, which is after construction
		 * finishes.
		 */
		public Nivel_3E(Game game, String screenName) {
		super(game, screenName);

		/**
		 *  Se llama a todos los metodos necesarios para crear todos los Actores.
		 */
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		// The stage listener refers to mira, bala and bala2. mira is created only in the next
		// step, which is fine because the listener reads it only when a touch arrives.
		setUpTouchListeners();
		setUpActors();
		
	} 
	    /**
	     * Adds the invisible overlay first, sets the background picture and places the trees. Each
	     * position is a design coordinate multiplied by the world ratio from AppSettings.
	     */
	    @Override
	    public void setUpScreenElements()
		{    
		   
		   //criando el fondo negro
		    negro = new  EmptyAbstractActor(1000-10, 600-10, true);
	        // The overlay is placed at the origin, so multiplying 0 by either ratio changes
	        // nothing.
	        negro.setTextureRegion(Assets.img_negro, true);
	        negro.setPosition(0f * (AppSettings.getWorldPositionXRatio()), 0f * (AppSettings.getWorldPositionYRatio()));
	        // An AlphaAction to alpha 0 with a duration of 0 completes on its first update, so the
	        // overlay is see-through from the first frame. Only the end-of-level code fades it
	        // back to alpha 1.
	        alpha= new AlphaAction();
	        alpha.setAlpha(0f);
	        alpha.setDuration(0f);
	        negro.addAction(alpha);
	        // Added before everything else, so it draws beneath all other actors. The ending
	        // branches add it again; in libGDX, adding a child that is already in the group
	        // removes it and appends it last, so it then draws on top.
	        getStage().addActor(negro);
	        
			 /*
			 * Set the background picture for this scene.
			 * For that purpose we need a TextureRegion which contains
			 * the desired image.
			 */
		   setBackgroundTexture(Assets.img_fondo);
		   
		  //criando las encinas
		   
		   encina3 = new  EmptyAbstractActor(250+31 , 250+31 , true);
		   // Sizes are written as sums, here 250+31 = 281 square. The position 680 is scaled by
		   // the X ratio, so a ratio of 1.5 would put it at 1020.
		   encina3.setTextureRegion(Assets.img_encina3, true);
		   encina3.setPosition(680 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
		   getStage().addActor(encina3);
		   
		   // A 235x193 tree at design (340,180).
		   encina2 = new  EmptyAbstractActor(200+35 , 160+33 , true);
		   encina2.setTextureRegion(Assets.img_encina2, true);
		   encina2.setPosition(340 * (AppSettings.getWorldPositionXRatio()), 180 * (AppSettings.getWorldPositionYRatio()));
		   getStage().addActor(encina2);
		   
		   // encina4 and encina1 share one texture, one size (288x291) and one position. Only
		   // encina1 is removed and re-added later, so encina4 stays underneath as the fixed copy.
		   encina4 = new  EmptyAbstractActor(250+38 , 250+41 , true);
		   encina4.setTextureRegion(Assets.img_encina1, true);
		   encina4.setPosition(480 * (AppSettings.getWorldPositionXRatio()),130f * (AppSettings.getWorldPositionYRatio()));
		   getStage().addActor(encina4);

		   // This is the copy that checkCollision moves back to the top of the draw order after
		   // kills, so it covers birds and falling bodies spawned before it.
		   encina1 = new  EmptyAbstractActor(250+38 , 250+41 , true);
		   encina1.setTextureRegion(Assets.img_encina1, true);
		   encina1.setPosition(480 * (AppSettings.getWorldPositionXRatio()),130f * (AppSettings.getWorldPositionYRatio()));
		   getStage().addActor(encina1);
		  

				}
	    
	    /**
	     * Creates the two opening birds off the right edge at design x 1500. Each gets an action
	     * path and a call to startMoving, and is then added to the stage.
	     */
	    private void setUpPaloma()
	    {
	    	
	    	paloma= new Paloma(55+20, 55+20, true);
	        // Set a fixed position on the screen:
        paloma.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        
        // Set animation for this instance, show actor instantly:
        paloma.setAnimation(Assets.anim_paloma, true, true);
     
        // Action targets are raw stage coordinates and are not multiplied by the ratios. The bird
        // heads to (1050,150) over 1 s, then moves by (-100,200) and by (-300,-100) over 3 s each.
        // The actions alone would end it at (650,250), not counting whatever startMoving adds.
        paloma.addAction(Actions.sequence(
        		Actions.moveTo(1050, 150, 1f),
                Actions.moveBy(-100, 200, 3),
                Actions.moveBy(-300, -100, 3))
        		);
        
        // A fixed value of 300, passed to startMoving together with the stage width.
        float rndSpeed =300 ;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        
        getStage().addActor(paloma);
        
	    	// A 70x70 bird at design y 220, 100 units lower than the lead bird.
	    	paloma2= new Paloma2(50+20, 50+20, true);
	        // Set a fixed position on the screen:
        paloma2.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 220 * (AppSettings.getWorldPositionYRatio()));
        
        // Animate model
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        
        // Path over 1 + 1.6 + 1.5 = 4.1 s: to (1150,250), then by (-200,-70) to (950,180), then by
        // (0,150) to (950,330).
        paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 250, 1f),
        		                Actions.moveBy(-200, -70, 1.6f),
        		                Actions.moveBy(0, 150, 1.5f))
	                );

        
        float rndSpeed2 =300 ;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        
        getStage().addActor(paloma2);
   
	    }
	    
	    
	
	/**
	 * Builds the parked placeholders, guide lines, shooter, first bullet, shell icons, counters,
	 * preferences and sounds. Everything added here draws above the birds from setUpPaloma and
	 * below the zones and crosshair added later.
	 */
	@Override
	public void setUpMenu()
	{
		   //Hay 6 de cada una
		    abatida= new Muerta(60+75, 60+75, false);
		    abatida.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		    
		    abatida2= new Muerta(60+75, 60+75, false);
		    abatida2.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		   
		    abatida3= new Muerta(60+75, 60+75, false);
		    abatida3.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		    
		    abatida4= new Muerta(60+75, 60+75, false);
		    abatida4.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		    
		    abatida5= new Muerta(60+75, 60+75, false);
		    abatida5.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		    
		    abatida6= new Muerta(60+75, 60+75, false);
		    abatida6.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		   
		    
		    // The extra bird and the four Tren birds get the same parked, invisible 135x135
		    // placeholders. The real ones are built only when the lead bird is shot.
		    paloma2bis= new Paloma2(55+80, 55+80, false);
		    paloma2bis.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		    
		    paloma3= new Tren(55+80, 55+80, false);
		    paloma3.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		   
		    paloma4= new Tren(55+80, 55+80, false);
		    paloma4.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		   
		    paloma5= new Tren(55+80, 55+80, false);
		    paloma5.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		   
		
		    paloma6= new Tren(55+80, 55+80, false);
		    paloma6.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		  
		
		  bala2 = new EmptyAbstractActor(35, 35, false);
		  
		  // Not on the stage yet; the raya1 and raya2 branches build the real vertical lines at x
		  // 550 and 350.
		  raya2= new EmptyAbstractActor(20, 20, false);
		  
		  raya3= new EmptyAbstractActor(20, 20, false);	  
		  
		  // Three 900x1 ground lines. The one named 150 sits at design height 160, and the others
		  // at 170 and 190. Each falling body is tied to one of them in checkCollision.
		  linea150= new EmptyAbstractActor(900, 1, true);
		  linea150.setPosition(0*(AppSettings.getWorldPositionXRatio()), 160*(AppSettings.getWorldPositionYRatio()));
		  // The boolean arguments are passed straight to EmptyAbstractActor, whose handling of
		  // them is not shown here.
		  linea150.setTextureRegion(Assets.img_linea, false);
		  getStage().addActor(linea150);
		  
		  linea170= new EmptyAbstractActor(900, 1, true);
		  linea170.setPosition(0*(AppSettings.getWorldPositionXRatio()), 170*(AppSettings.getWorldPositionYRatio()));
		  linea170.setTextureRegion(Assets.img_linea, false);
		  getStage().addActor(linea170);
		  
		  linea190= new EmptyAbstractActor(900, 1, true);
		  linea190.setPosition(0*(AppSettings.getWorldPositionXRatio()), 190*(AppSettings.getWorldPositionYRatio()));
		  linea190.setTextureRegion(Assets.img_linea, false);
		  getStage().addActor(linea190);
		  
		
		  // A 99x121 animated figure at design (415,20), which draws behind the shooter because it
		  // is added earlier.
		  sentado= new EmptyAbstractActor(99, 121, true);
		  sentado.setAnimation(Assets.anim_sentado, true, true);
		  sentado.setPosition(415*(AppSettings.getWorldPositionXRatio()),20*(AppSettings.getWorldPositionYRatio()));
	      getStage().addActor(sentado);
	      
	      // The shooter is 196x202 at design (360,0). Every bullet spawn below is computed from
	      // its current position and size.
	      tirador = new EmptyAbstractActor(196, 202, true);
	      tirador.setAnimation(Assets.anim_parado, true, true);
	      tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
	      getStage().addActor(tirador);
		  
		  // With ratios of 1, the shooter sits at (360,0), so the bullet starts at x = 360 + 202/5
		  // = 400.4 and y = 0 + 196/5 = 39.2. The x offset is taken from the height and the y
		  // offset from the width.
		  bala = new EmptyAbstractActor(5, 5, true);
	      bala.setTextureRegion(Assets.img_plomo, true);
	      bala.setY(tirador.getY()+tirador.getWidth()/5);
	      bala.setX(tirador.getX()+tirador.getHeight()/5);
	      getStage().addActor(bala);
	      
	      
	      // A 2x1000 vertical line at x 950. When the lead bird overlaps it, checkCollision
	      // switches the shooter to its first pose.
	      raya1= new EmptyAbstractActor(2, 1000, true);
		  raya1.setPosition(950*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
	      raya1.setTextureRegion(Assets.img_raya_r, false);
	      getStage().addActor(raya1);
		  
	      
	      // The left exit at x -50. It is placed just off-screen so that a bird counts as escaped
	      // only after leaving view.
	      raya_iz= new EmptyAbstractActor(2, 1000, true);
		  raya_iz.setPosition(-50*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
	      raya_iz.setTextureRegion(Assets.img_raya_r, false);
	      getStage().addActor(raya_iz);
		  
	      // The right exit at x 1000, for birds that cross the screen from the left.
	      raya_de= new EmptyAbstractActor(2, 1000, true);
	      raya_de.setPosition(1000*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
	      raya_de.setTextureRegion(Assets.img_raya_r, false);
	      getStage().addActor(raya_de);
	      
	      // The two shell icons sit side by side at design x 35 and x 10, one per shot in a pair.
	      cartucho1 = new EmptyAbstractActor(21, 45, true);
	      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
	      cartucho1.setTextureRegion(Assets.img_cartucho, true);
	      getStage().addActor(cartucho1);
	      
	      cartucho2 = new EmptyAbstractActor(21, 45, true);
	      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
	      cartucho2.setTextureRegion(Assets.img_cartucho, true);
	      getStage().addActor(cartucho2);
	      
	      // The kill counter is reset to 0 here. The ending branches compare it with 20.
	      puntuacion= new PuntuacionActor(new BitmapFont());
	      puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio());
	      puntuacion.abatidas=0;
	      
		  getStage().addActor(puntuacion);	
	      
	      
		  // The miss counter is reset to 0 here. The ending branches compare it with 6.
		  fallos= new FallosActor(new BitmapFont());
	      fallos.setPosition(10*AppSettings.getWorldPositionXRatio(), 145*AppSettings.getWorldPositionYRatio());
	      fallos.falladas=0;
		  getStage().addActor(fallos);	
	      
		  // The label is set to level 3 and placed near the top-left at design y 450.
		  marcador= new MarcadorActor(new BitmapFont());
		  marcador.setPosition(10*AppSettings.getWorldPositionXRatio(), 450*AppSettings.getWorldPositionYRatio());
		  marcador.nivel=3;
	      getStage().addActor(marcador);	
	      
	      // Opens the named libGDX preference store. Nothing is written to it until the kill count
	      // reaches 20.
	      prefese = Gdx.app.getPreferences("nivel_cazador");
	      
	    
	      
	     // Both sounds load from internal files here. They are stopped and disposed in dispose and
	     // in every end-of-level runnable.
	     disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	     disparo.setLooping(0, true);
	     
	     cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	     cargar.setLooping(0, true);
	      
	}
	
	/**
	 * Creates the crosshair and places it in the middle of the screen.
	 */
	private void setUpActors() {
	
		/**
		 * Creates the crosshair (mira) in the center of the screen.
		 */
		
		
	    float heartWidth = 30;
        float heartHeight = 30;
		               
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);

		// Centring uses the AppSettings screen size, not the world ratios. The lower-left corner
		// is moved half the crosshair's size (15) left and down from the midpoint, so the
		// crosshair's centre falls on the screen centre.
		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		// Added last, so at the start it draws above every other actor, including the zones.
		getStage().addActor(mira);
		
	}

	
	@Override
	public void render(float delta) {
		super.render(delta);

		/**
		 *  The method checkCollision is called every frame while this scene is shown.
		 */
		checkCollision();

	}

	/**
	 * Tests a fixed list of actor pairs in order, on every frame. A branch that fires replaces the
	 * actors it used, so each pair fires once per event. Order matters: bird-versus-bullet checks
	 * run before the crosshair-versus-bullet check. A bird hit swaps the bullet field for a new
	 * actor that is never put on the stage, so the later miss check in the same frame tests that
	 * new actor and not the bullet that hit.
	 */
	private void checkCollision() {
		// When the lead bird's falling body touches the line at height 160, it leaves the stage
		// and a 50x50 landed sprite takes its place 20 units lower. The field is then parked again
		// as an invisible 80x80 Muerta at (1300,300), away from the line, so this branch waits for
		// the next kill.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
			
			
			abatida.remove();
			
			muertapaloma= new EmptyAbstractActor(40+10, 40+10, true);
			  muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			  // The 20-unit drop puts the landed sprite lower than the point where the falling
			  // body met the line.
			  muertapaloma.setY(abatida.getY()-20);
			  muertapaloma.setX(abatida.getX());
			  getStage().addActor(muertapaloma);
			  
			// The replacement is never added to the stage. It exists only so this check has an
			// actor to test on later frames.
			abatida= new Muerta(80, 80, false);
			abatida.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}

		
		// Same landing rule for the body from paloma2 or paloma2bis, with a smaller 40x40 sprite
		// using anim_muerta2.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
			
			
			abatida2.remove();
			
			muertapaloma2= new EmptyAbstractActor(30+10, 30+10, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			  muertapaloma2.setY(abatida2.getY()-20);
			  muertapaloma2.setX(abatida2.getX());
			  getStage().addActor(muertapaloma2);
			abatida2= new Muerta(80, 80, false);
			abatida2.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}

		
		// The body from paloma6 lands on the line at 170. Its sprite is shifted 10 units right as
		// well as 20 down.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
			
			
			abatida6.remove();
			
			muertapaloma6= new EmptyAbstractActor(35+10, 35+10, true);
			muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
			  muertapaloma6.setY(abatida6.getY()-20);
			  muertapaloma6.setX(abatida6.getX()+10);
			  getStage().addActor(muertapaloma6);
			
			abatida6= new Muerta(80, 80, false);
			abatida6.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}

		
		// The body from paloma5 lands on the line at 170 and uses anim_muerta4.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida5, linea170)) {
			
			
			abatida5.remove();
			
			muertapaloma5= new EmptyAbstractActor(35+10, 35+10, true);
			muertapaloma5.setAnimation(Assets.anim_muerta4, true, false);
			  muertapaloma5.setY(abatida5.getY()-20);
			  muertapaloma5.setX(abatida5.getX()+10);
			  getStage().addActor(muertapaloma5);
			  
			abatida5= new Muerta(80, 80, false);
			abatida5.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}

		
		

		// The body from paloma3 lands on the highest line, at 190, and keeps its x position.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
			
			
			abatida3.remove();
			
			muertapaloma3= new EmptyAbstractActor(30+10, 30+10, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			  muertapaloma3.setY(abatida3.getY()-20);
			  muertapaloma3.setX(abatida3.getX());
			  getStage().addActor(muertapaloma3);
			  
			abatida3= new Muerta(80, 80, false);
			abatida3.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}

		
		// The body from paloma4 also lands at 190, with anim_muerta3.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
			
			abatida4.remove();
			
			muertapaloma4= new EmptyAbstractActor(30+10, 30+10, true);
			muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
			  muertapaloma4.setY(abatida4.getY()-20);
			  muertapaloma4.setX(abatida4.getX());
			  getStage().addActor(muertapaloma4);
			
			abatida4= new Muerta(80, 80, false);
			abatida4.setPosition(1300*(AppSettings.getWorldPositionXRatio()),300*(AppSettings.getWorldPositionYRatio()));
		}
		
		// As the lead bird flies left it crosses vertical lines at x 950, 550 and 350 in turn.
		// Each crossing swaps the shooter for a new actor with the next pose, anim_tirador1 to 3.
		// Here raya1 is retired and raya2 is built at x 550 for the next step.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
			
			// zona11 covers the shooter, so it comes off the stage here and goes back at the end
			// of the branch to stay above the new shooter for taps. encina1 is removed as well.
			zona11.remove();
			encina1.remove();
			tirador.remove();
			
			raya1.setTextureRegion(Assets.img_raya_r, false);
			// From now on the field holds a 20x20 actor; it is added to the stage at the end of
			// this branch.
			raya1= new EmptyAbstractActor(20, 20, false);
			
			// The new pose is placed exactly where the old shooter stood, so bullet offsets
			// computed from tirador do not change.
			tirador= new EmptyAbstractActor(196, 202, true);
			  tirador.setAnimation(Assets.anim_tirador1, true, false);
			  tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
			  getStage().addActor(tirador);
			  
			// The next trigger line at x 550. Only the overlap test reads it; this branch does not
			// add it to the stage.
			raya2= new EmptyAbstractActor(2, 1000, true);
			raya2.setPosition(550*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
		    raya2.setTextureRegion(Assets.img_raya_r, false);
		    
		    getStage().addActor(raya1);
		    // Adding zona11 last puts it at the top of the draw order, and libGDX hit-tests the
		    // top child first.
		    getStage().addActor(zona11);
			
		}
		
		// Second crossing, at x 550: the level label disappears, the shooter takes pose 2, a
		// vertical raya1 returns at x 950, and raya3 appears at x 350 for the final step.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
			
			marcador.remove();
			zona11.remove();
			tirador.remove();
			
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2= new EmptyAbstractActor(20, 20, false);
			
			tirador= new EmptyAbstractActor(196, 202, true);
			  tirador.setAnimation(Assets.anim_tirador2, true, false);
			  tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
			  getStage().addActor(tirador);
			  
		    // This rebuilds the same 2x1000 line at x 950 that setUpMenu created.
		    raya1= new EmptyAbstractActor(2, 1000, true);
		    raya1.setPosition(950*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
		    raya1.setTextureRegion(Assets.img_raya_r, false);
		    getStage().addActor(raya1);
			  
		    raya3= new EmptyAbstractActor(2, 1000, true);
		    raya3.setPosition(350*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
		    raya3.setTextureRegion(Assets.img_raya_r, false);
		    getStage().addActor(raya3);
		    
		    getStage().addActor(zona11);
			
		}
		
		// Third crossing, at x 350: the shooter takes pose 3 and raya3 is retired. No further
		// trigger line is built.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
			
			zona11.remove();
			tirador.remove();
			
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3= new EmptyAbstractActor(20, 20, false);
			
			tirador= new EmptyAbstractActor(196, 202, true);
			  tirador.setAnimation(Assets.anim_tirador3, true, false);
			  tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
			  getStage().addActor(tirador);
			  
		    getStage().addActor(zona11);
			
		}
		
		
		// When paloma2 crosses x -50 it counts one miss and is parked at (1300,1300) as an
		// invisible placeholder. The test is == 6, and every branch adds exactly one before
		// testing, so the ending starts only on the miss that lands on six, whichever branch
		// counts it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
			
		    paloma2.remove();
		    
		    paloma2 = new Paloma2(50+30, 50+30, false);
		    // The parking spot is off-screen in both axes.
		    paloma2.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			fallos.falladas++;
			if (fallos.falladas==6)
			{
				
				// Six misses: the lead bird leaves the stage and the crosshair is given
				// anim_mira_rota with anim_vacia to follow. The bala2 field then points at a fresh
				// 20x20 actor that is never put on the stage.
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20, 20, false);
		        // The overlay is given a fade to alpha 1 over 6 s and added again so it draws
		        // above everything.
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			        
		        // A sequence that runs the same fade and then a step that opens Pantalla_esperto
		        // with an empty name and then stops and disposes both sounds.
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
				
			}
			
		}
		
		// Same escape rule for the extra bird spawned on a lead-bird kill: one miss, then parking.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
			
		    paloma2bis.remove();
		    
		    paloma2bis = new Paloma2(50+30, 50+30, false);
		    paloma2bis.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			fallos.falladas++;
			if (fallos.falladas==6)
			{
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20, 20, false);
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			        
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
				
			}
			
		}
		
		
		
		// When paloma5 crosses the right exit at x 1000 it counts a miss. Its replacement here is
		// created with the visibility flag true, unlike the parked placeholders elsewhere.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_de)) {
			
			
			paloma5.remove();
			
			paloma5= new Tren(55+25, 55+25, true);
			paloma5.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			// Adds one miss, and the block below ends the level only when this brings the total to
			// exactly six.
			fallos.falladas++;
			
			if (fallos.falladas==6)
			{
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20, 20, false);
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			        
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
				
			}
			
		}
		
		
	
// paloma6 crossing the same exit is only parked; it adds nothing to the miss counter.
if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
			
			
			paloma6.remove();
			
			paloma6= new Tren(55+25, 55+25, true);
			paloma6.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
		}
		
		// Definir los primeros disparos
		
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			
			// The first bullet hit the lead bird, which starts a new wave. Every flying target
			// leaves the stage, including the four Tren birds, and the first shell icon goes away.
			// All of them are rebuilt further down on fresh paths.
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma5.remove();
			paloma6.remove();	
			cartucho1.remove();	
	
			// The spent bullet's field becomes a 20x20 actor outside the stage, so later checks on
			// bala test that idle actor until a reload builds a new bullet.
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			
			  // Arms the second bullet at an eighth of the shooter's size. With ratios of 1 that
			  // is x = 360 + 202/8 = 385.25 and y = 196/8 = 24.5. It is added to the stage so the
			  // next tap moves it.
			  bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			   
			   
		    // paloma2 was taken off the stage but keeps its coordinates, so the extra bird starts
		    // exactly where paloma2 was flying.
		    paloma2bis.remove();
		    paloma2bis = new Paloma2(50+20, 50+20, true);
		    
		    paloma2bis.setY(paloma2.getY());
		    paloma2bis.setX(paloma2.getX());
		    
	        paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
	     
	      
	        // A single move by (-300,-70) over 2 s. Its startMoving speed is 250, lower than the
	        // lead birds' 300.
	        paloma2bis.addAction(Actions.sequence(
	        		Actions.moveBy(-300,-70, 2)));

	        
	        float rndSpeed3 =250 ;
	        paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
	        
	        getStage().addActor(paloma2bis);
	        
	        // The falling body starts 10 units left of and below the hit bird, slides by
	        // (-250,-500) over 2 s, and has Muerta's velocidad.y set to -150. It lands once it
	        // overlaps linea150.
	        abatida = new Muerta(60, 60, true);
	        abatida.setAnimation(Assets.anim_muerta, true, false);
	        abatida.setY(paloma.getY()- 10);
	        abatida.setX(paloma.getX()- 10);
	        
	        abatida.addAction(Actions.sequence(
	        		Actions.moveBy(-250,-500, 2)));

	        
	        abatida.velocidad.y=-150;
	       
	        getStage().addActor(abatida);
	        
	        // A 75x16 Tren spawned high at (50,850). Two parallel phases move it by (290,-450)
	        // while scaling to 1.4 and tilting to -20 degrees, then by (90,450) while scaling to 2
	        // and straightening.
	        paloma4 = new Tren(70+5, 70-54, true);
			paloma4.setPosition(50*(AppSettings.getWorldPositionXRatio()), 850*(AppSettings.getWorldPositionYRatio()));
			
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(290, -450, 2.6f),Actions.scaleTo(1.4f, 1.4f, 2.9f),Actions.rotateTo(-20, 1)),Actions.parallel(Actions.moveBy(90, 450, 2.5f),Actions.scaleTo(2, 2, 1.8f),Actions.rotateTo(0, 1))));
			getStage().addActor(paloma4);
	        
	        // Same two-phase dive for paloma3 from (100,750). The first phase moves it by
	        // (150,-370), and the final scale takes 1.5 s instead of 1.8.
	        paloma3 = new Tren(70+5, 70-54, true);
			paloma3.setPosition(100*(AppSettings.getWorldPositionXRatio()), 750*(AppSettings.getWorldPositionYRatio()));
			
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(150, -370, 2.6f),Actions.scaleTo(1.4f, 1.4f, 2.9f),Actions.rotateTo(-20, 1)),Actions.parallel(Actions.moveBy(90, 450, 2.5f),Actions.scaleTo(2, 2, 1.5f),Actions.rotateTo(0, 1))));
			getStage().addActor(paloma3);
			
			// Starts off-screen at (-250,580) and moves to (-50,450) over 4.6 s, then by
			// (600,-200) and by (1150,450). That path ends near x 1700, so it crosses raya_de at
			// 1000, where it is parked without a miss.
			paloma6= new Tren(75+5, 75+13, true);
			paloma6.setPosition(-250*(AppSettings.getWorldPositionXRatio()), 580*(AppSettings.getWorldPositionYRatio()));
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x=50;
			paloma6.addAction(Actions.sequence(Actions.moveTo(-50, 450, 4.6f),Actions.moveBy(600, -200, 2.5f), Actions.moveBy(1150, 450, 3.8f)));
			getStage().addActor(paloma6);
			
			// An 87x95 bird from (-750,450). The moves alone end at x -30 + 10 + 250 = 230, short
			// of raya_de; its velocidad.x is set to 300 after the actions.
			paloma5= new Tren(80+7, 80+15, true);
			paloma5.setPosition(-750*(AppSettings.getWorldPositionXRatio()), 450*(AppSettings.getWorldPositionYRatio()));
			paloma5.setAnimation(Assets.anim_deespaldas, true, true);
			paloma5.addAction(Actions.sequence(Actions.moveTo(-30, 350, 4.3f),Actions.parallel(Actions.moveBy(10, -120, 2),Actions.scaleTo(0.9f, 0.9f, 2)), Actions.parallel(Actions.moveBy(250, 610, 4),Actions.rotateTo(20, 0),Actions.scaleTo(0.8f, 0.8f, 1))));
			paloma5.velocidad.x=300;
			getStage().addActor(paloma5);
			
	        // Added after the four Tren birds but before the two lead birds, so the tree covers
	        // the Tren birds and not the lead birds.
	        getStage().addActor(encina1);
			
			// The new lead bird again starts at design x 1500. Its first move to (1200,200) now
			// takes 8 s instead of 1 s, so the next wave opens more slowly.
			paloma= new Paloma(55+20, 55+20, true);
	        // Set a fixed position on the screen:
        paloma.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        
        // Set animation for this instance, show actor instantly:
        paloma.setAnimation(Assets.anim_paloma, true, true);
     
        paloma.addAction(Actions.sequence(
        		Actions.moveTo(1200, 200, 8f),
        		                Actions.moveBy(-400, 100, 2.5f),
        		                Actions.moveBy(-10, -100, 2))
        		);
        
        float rndSpeed =300 ;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        
        getStage().addActor(paloma);
        
	    	// The new paloma2 replaces the one removed at the start of this branch.
	    	paloma2= new Paloma2(50+20, 50+20, true);
	        // Set a fixed position on the screen:
        paloma2.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 220 * (AppSettings.getWorldPositionYRatio()));
        
        // Animate model
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        
        // Path: to (1050,250) over 8 s, then by (-400,100) and by (-10,-100), ending at (640,250).
        paloma2.addAction(Actions.sequence(
        		Actions.moveTo(1050, 250, 8f),
        		                Actions.moveBy(-400, 100, 2),
        		                Actions.moveBy(-10, -100, 2)));

        
        float rndSpeed2 =300 ;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        
        getStage().addActor(paloma2);
   
				// One kill is counted. Zones 1 to 11 are then removed and added again in order, so
				// they sit above every actor added in this branch and receive the next taps before
				// those actors.
				puntuacion.abatidas=puntuacion.abatidas+1;
				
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
			
			
			// Exactly 20 kills: writes 3 under nivel_cazador and flushes it to storage, then runs
			// the same fade-and-switch ending as six misses.
			if (puntuacion.abatidas==20)
			{
				prefese.putLong("nivel_cazador",3);
				prefese.flush();
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20, 20, false);
		        
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			        
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	    	
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
			
				
				
			}
			
		}
		
		// The first bullet hit paloma2. Only that bird is affected and no new wave starts; the
		// other birds keep flying.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
			

			paloma2.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			// Retires the first bullet, as in every branch where it hits a bird.
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			// The shell icon field moves to an actor off the stage; the old icon is not removed
			// from the stage here.
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 // Arms the second bullet at the same eighth offset as after a lead-bird hit.
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			// The body starts at the bird's position minus 10 on both axes and slides by
			// (-200,-350) over 2 s.
			abatida2= new Muerta(60, 60, true);
	        abatida2.setAnimation(Assets.anim_muerta, true, false);
	        abatida2.setY(paloma2.getY()- 10);
	        abatida2.setX(paloma2.getX()- 10);
	        
	        abatida2.addAction(Actions.sequence(
	        		Actions.moveBy(-200,-350, 2)));

	        
	        abatida2.velocidad.y=-150;
	       
	        getStage().addActor(abatida2);
			
			// Parked as a 0x0 invisible bird at (1300,1300), so it stops matching bullets and
			// exits until a new wave rebuilds it.
			paloma2= new Paloma2(0+0, 0+0, false);
			paloma2.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			
			
			// One kill, followed by the same zone re-stacking that keeps taps on the zones.
			puntuacion.abatidas=puntuacion.abatidas+1;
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
						
				
				// The win check follows the kill, so the 20th kill in any branch ends the level.
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        // The ending sequence is attached to the overlay, so its timing follows the
			        // stage's actor updates.
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	    	
			           	    
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			            
				}
			
		}
		
		
// The first bullet hit the extra bird. Same handling as paloma2, except the falling body drifts by
// (-250,-350).
if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			
			
			paloma2bis.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			abatida2= new Muerta(60, 60, true);
	        abatida2.setAnimation(Assets.anim_muerta, true, false);
	        abatida2.setY(paloma2bis.getY()- 10);
	        abatida2.setX(paloma2bis.getX()- 10);
	        
	        abatida2.addAction(Actions.sequence(
	        		Actions.moveBy(-250,-350, 2)));

	        
	        abatida2.velocidad.y=-150;
	       
	        getStage().addActor(abatida2);
			
			// Parked as a 0x0 invisible bird, as for paloma2.
			paloma2bis= new Paloma2(0+0, 0+0, false);
			paloma2bis.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				// The win check runs here as well, for a kill that brings the count to 20.
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	
			           	    
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			            
				}
	
		}
		
		
		
// The first bullet hit the diving bird paloma3. Its body uses anim_abatidadf, starts 30 right of
// and 30 below the bird, falls almost straight with a move of (10,-350), and lands on linea190.
if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			
			
			paloma3.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			abatida3= new Muerta(60, 60, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
	        
	        abatida3.addAction(Actions.sequence(
	        		Actions.moveBy(10,-350, 2)));

	        
	        abatida3.velocidad.y=-150;
	       
	        getStage().addActor(abatida3);
	        
	        // encina1 is moved to the top so the tree covers the falling body.
	        getStage().addActor(encina1);
			
			// The diving bird is parked as a 0x0 invisible Tren until the next wave.
			paloma3= new Tren(0+0, 0+0, false);
			paloma3.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
		
			
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	    	
			           	    
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			            
				}
			
			
		}
		
		
		
		// The first bullet hit paloma4. Its body is 51x50, drops by (10,-300), and lands on
		// linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			
			
			paloma4.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			abatida4= new Muerta(50+1, 50+0, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
	        
	        abatida4.addAction(Actions.sequence(
	        		Actions.moveBy(10,-300, 2)));

	        
	        abatida4.velocidad.y=-150;
	       
	        getStage().addActor(abatida4);
	        
	        getStage().addActor(encina1);
			
			// This parked copy is 80x80, but it sits off-screen at (1300,1300) and is invisible.
			paloma4= new Tren(70+10, 70+10, false);
			paloma4.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			
	
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	    	
			           	    
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			           	
				            
				}
			
		}
		
		
		// The first bullet hit paloma5. Its 65x85 body uses anim_abatidade, slides by (250,-350)
		// over 2.6 s, and lands on linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
			
			
			paloma5.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			// The body starts 10 right of and 10 below the bird.
			abatida5= new Muerta(60+5, 60+25, true);
	        abatida5.setAnimation(Assets.anim_abatidade, true, false);
	        abatida5.setY(paloma5.getY()- 10);
	        abatida5.setX(paloma5.getX()+ 10);
	        
	        abatida5.addAction(Actions.sequence(
	        		Actions.moveBy(250,-350, 2.6f)));

	        
	        abatida5.velocidad.y=-150;
	       
	        getStage().addActor(abatida5);
	        
	        getStage().addActor(encina1);
			
			paloma5= new Tren(80+0, 80+0, false);
			paloma5.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));

			
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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

				
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	    	
			           	    
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			            
				}

			
		}
		
		
// The first bullet hit paloma6. Its 55x55 body uses anim_abatidap3, and its single move of
// (250,-300) is added without a sequence wrapper.
if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
			
			
			paloma6.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/8);
			    bala2.setX(tirador.getX()+tirador.getHeight()/8);
			    getStage().addActor(bala2);
			
			// The body starts 10 right of and 10 below the bird.
			abatida6= new Muerta(60-5, 60-5, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()- 10);
	        abatida6.setX(paloma6.getX()+ 10);
	        
	        abatida6.addAction(Actions.moveBy(250,-300, 2));

	        
	        abatida6.velocidad.y=-150;
	       
	        getStage().addActor(abatida6);
	        
	        getStage().addActor(encina1);
			
			paloma6= new Tren(80+0, 80+0, false);
			paloma6.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));

			
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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

				
				if (puntuacion.abatidas==20)
				{
					prefese.putLong("nivel_cazador",3);
					prefese.flush();
					paloma.remove();
					mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					bala2.setTextureRegion(Assets.img_plomo, false);
					bala2= new EmptyAbstractActor(20, 20, false);
			        alpha2= new AlphaAction();
			        SequenceAction sequenceAction = new SequenceAction();
			        alpha2= new AlphaAction();
			        alpha2.setAlpha(1f);
			        alpha2.setDuration(6f);
			        sequenceAction.addAction(alpha2);
			        negro.addAction(sequenceAction);
			        getStage().addActor(negro);
				     
			        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			           	    @Override
			           	    public void run  () {
			           	    	System.out.println("Action complete!");
			           	    	
			           	    	
			           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
			           	disparo.stop();
			            disparo.dispose();
			            cargar.stop();
			            cargar.dispose();
			           	    }
			           	})));
			            
				}

			
		}
		
		
		// A first-shot miss: the bullet reached the crosshair and no bird branch fired this frame,
		// since a bird hit would already have replaced bala. A miss is counted, and the second
		// bullet is armed so the pair can go on.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			
			// Asks for anim_mira_rota momentarily, with anim_mira as the follow-up, so the
			// crosshair stays usable after a first-shot miss.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20, 20, false);
			
			 // After a miss the second bullet uses the fifth offset, the same as at setup: (400.4,
			 // 39.2) with ratios of 1, not the eighth used after a hit.
			 bala2 = new EmptyAbstractActor(5, 5, true);
			    bala2.setTextureRegion(Assets.img_plomo, true);
			    bala2.setY(tirador.getY()+tirador.getWidth()/5);
			    bala2.setX(tirador.getX()+tirador.getHeight()/5);
			    getStage().addActor(bala2);
			
			// The miss is counted before the zones are re-stacked, and the six-miss test comes
			// last.
			fallos.falladas++;
			
			// Zones 1 to 11 return to the top so the player can take the second shot.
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
			
			// The same exact-six test and fade ending as in the escape branches.
			if (fallos.falladas==6)
			{
				
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				bala2.setTextureRegion(Assets.img_plomo, false);
				bala2= new EmptyAbstractActor(20, 20, false);
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			        
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
				
			}
			
		}
		
		// Segundos disparos
		
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			
			// The second bullet hit the lead bird. A new wave is built as for the first shot but
			// on different paths, and the player must use the reload box before firing again.
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			paloma5.remove();
			paloma6.remove();
			
			// Retires the second bullet to a 5x5 actor outside the stage.
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			// The second shell icon's field moves off the stage; both icons come back on reload.
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
		    paloma2bis.remove();
		    paloma2bis = new Paloma2(50+20, 50+20, true);
		    
		    // The extra bird again starts where paloma2 was when it was removed.
		    paloma2bis.setY(paloma2.getY());
		    paloma2bis.setX(paloma2.getX());
		    
	        paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
	     
	        // This time the extra bird climbs by (-300,170) over 2 s.
	        paloma2bis.addAction(Actions.sequence(
	        		Actions.moveBy(-300,170, 2)));

	        float rndSpeed3 =250 ;
	        paloma2bis.startMoving(getStage().getWidth(), rndSpeed3, true);
	        
	        getStage().addActor(paloma2bis);
	        
	        // The body slides by (-150,-300) over 2 s before landing on linea150.
	        abatida = new Muerta(60, 60, true);
	        abatida.setAnimation(Assets.anim_muerta, true, false);
	        abatida.setY(paloma.getY()- 10);
	        abatida.setX(paloma.getX()- 10);
	        
	        abatida.addAction(Actions.sequence(
	        		Actions.moveBy(-150,-300, 2)));

	        abatida.velocidad.y=-150;
	       
	        getStage().addActor(abatida);
	        
	        // Switches the crosshair to the empty animation. It stays blank until a reload builds
	        // a new one.
	        mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	        
	        // Same start as the first-shot wave, but it first moves to (50,600) over 4 s, then
	        // dives by (150,-300) while tilting to -30 degrees, then climbs by (90,400).
	        paloma4 = new Tren(70+5, 70-54, true);
			paloma4.setPosition(50*(AppSettings.getWorldPositionXRatio()), 850*(AppSettings.getWorldPositionYRatio()));
			
			paloma4.setAnimation(Assets.anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(Actions.moveTo(50, 600, 4),Actions.parallel(Actions.moveBy(150, -300, 2.6f),Actions.scaleTo(1.4f, 1.4f, 2.9f),Actions.rotateTo(-30, 2.3f)),Actions.parallel(Actions.moveBy(90, 400, 2),Actions.scaleTo(2, 2, 1.8f),Actions.rotateTo(0, 1))));
			getStage().addActor(paloma4);
	        
	        // Moves to (550,600), dives by (-200,-340) while tilting to 20 degrees, then climbs by
	        // (10,400).
	        paloma3 = new Tren(70+5, 70-54, true);
			paloma3.setPosition(100*(AppSettings.getWorldPositionXRatio()), 750*(AppSettings.getWorldPositionYRatio()));
			
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.moveTo(550, 600, 4),Actions.parallel(Actions.moveBy(-200, -340, 2.6f),Actions.scaleTo(1.4f, 1.4f, 2.9f),Actions.rotateTo(20, 1.5f)),Actions.parallel(Actions.moveBy(10, 400, 2),Actions.scaleTo(2, 2, 1.5f),Actions.rotateTo(0, 0.1f))));
			getStage().addActor(paloma3);
			
			// A 75x83 bird with moves of (650,-220), (850,250) and (550,10). It reaches x 1250 on
			// the second leg, past raya_de at 1000.
			paloma6= new Tren(75, 75+8, true);
			paloma6.setPosition(-250*(AppSettings.getWorldPositionXRatio()), 580*(AppSettings.getWorldPositionYRatio()));
			paloma6.velocidad.x=50;
			paloma6.addAction(Actions.sequence(Actions.moveBy(650, -220, 2.2f),Actions.moveBy(850, 250, 3.5f), Actions.moveBy(550, 10, 3)));
			getStage().addActor(paloma6);
			
			// A 97x105 bird from (-750,580). It moves by (700,-200) while scaling to 0.8, then by
			// (250,210), reaching x 200; its velocidad.x is set to 150.
			paloma5= new Tren(90+7, 90+15, true);
			paloma5.setPosition(-750*(AppSettings.getWorldPositionXRatio()), 580*(AppSettings.getWorldPositionYRatio()));
			paloma5.setAnimation(Assets.anim_deespaldas, true, true);
			paloma5.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(700, -200, 2.8f),Actions.scaleTo(0.8f, 0.8f, 2.8f)), Actions.parallel(Actions.moveBy(250, 210, 2),Actions.rotateTo(20, 0),Actions.scaleTo(0.8f, 0.8f, 1))));
			paloma5.velocidad.x=150;
			getStage().addActor(paloma5);
			
	        getStage().addActor(encina1);
			
			// The next lead bird. It takes 8 s to reach (1100,450), then moves by (-100,-250) and
			// (-300,150), ending at (700,350).
			paloma= new Paloma(55+20, 55+20, true);
	        // Set a fixed position on the screen:
        paloma.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        
        // Set animation for this instance, show actor instantly:
        paloma.setAnimation(Assets.anim_paloma, true, true);
     
        paloma.addAction(Actions.sequence(
        		Actions.moveTo(1100, 450, 8f),
        		                Actions.moveBy(-100, -250, 2),
        		                Actions.moveBy(-300, 150, 2))
        		);
        
        float rndSpeed =300 ;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        
        getStage().addActor(paloma);
        
	    	paloma2= new Paloma2(50+20, 50+20, true);
	        // Set a fixed position on the screen:
        paloma2.setPosition(1500 * (AppSettings.getWorldPositionXRatio()), 220 * (AppSettings.getWorldPositionYRatio()));
        
        // Animate model
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        
        // The next paloma2 moves to (1200,150) over 8 s, then by (-200,200) and (-400,-150),
        // ending at (600,200).
        paloma2.addAction(Actions.sequence(
        		Actions.moveTo(1200, 150, 8f),
        		                Actions.moveBy(-200, 200, 2),
        		                Actions.moveBy(-400, -150, 2)));

        float rndSpeed2 =300 ;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        
        getStage().addActor(paloma2);
			
			// The kill is counted and zones 1 to 11 are removed but not re-added here. Shot taps
			// are unavailable until the reload box is pressed; the bottom strip and the stage
			// listener stay active.
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				// A 57x57 reload box at (10,10), created fresh for this event.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				// Pressing the box shows the reload pose, rebuilds both shell icons, plays the
				// load sound and re-stacks all twelve zones. Releasing it removes the box and
				// brings back a crosshair and a first bullet, which starts the next pair of shots.
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						// The crosshair leaves on press and a new one is built on release, so
						// between the two the mira field refers to an actor off the stage.
						mira.remove();
						 tirador.remove();
						
						 // The reload pose replaces the shooter at the same place, so the bullet
						 // built on release is placed relative to this new actor.
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							// Rebuilds the icon at its setup size and position, 21x45 at design x
							// 35.
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
						      cargar.play(1f);
						      
						      // zona12 is included here, so the bottom strip also returns to the
						      // top of the draw order.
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

					// The release completes the reload. Everything it builds takes its place from
					// the actors created on press.
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);

				// The box removes itself, so each reload box can be used only once.
				recarga.remove();	
						
				float heartWidth = 30;
                float heartHeight = 30;
				               
				// The same centred 30x30 crosshair as in setUpActors.
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
		
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				// The new first bullet uses the fifth offset from the reload-pose shooter: with
				// ratios of 1, (400.4, 39.2).
				bala = new EmptyAbstractActor(5, 5, true);
			      bala.setTextureRegion(Assets.img_plomo, true);
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					// The box is added after its listener is attached, so it is on top and takes
					// the tap before the zones beneath it.
					getStage().addActor(recarga);
					
					// The win check comes after the box is set up, so on a 20th kill the box is
					// still on the stage during the fade.
					if (puntuacion.abatidas==20)
					{
						// Persists level 3 before the fade starts, so the record is saved even if
						// the screen changes before the fade finishes.
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
					            
					}

		}
		
		// The second bullet hit paloma2. Only this bird falls, the crosshair is blanked, and a
		// reload box is offered.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
			
			paloma2.remove();
			
			// The second bullet is retired to an idle 5x5 actor.
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
			// The body starts 10 units left of and below paloma2 and slides by (-150,-300) over 2
			// s.
			abatida2= new Muerta(60, 60, true);
	        abatida2.setAnimation(Assets.anim_muerta, true, false);
	        abatida2.setY(paloma2.getY()- 10);
	        abatida2.setX(paloma2.getX()- 10);
	        
	        abatida2.addAction(Actions.sequence(
	        		Actions.moveBy(-150,-300, 2)));

	        
	        abatida2.velocidad.y=-150;
	       
	        getStage().addActor(abatida2);
	        
	        // The crosshair is blanked until the reload's release builds a new one.
	        mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			
			// paloma2 is parked as a 0x0 invisible bird.
			paloma2= new Paloma2(0+0, 0+0, false);
			paloma2.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			// The zones stay off after this kill until the reload box is pressed.
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				// A separate reload box with the same press and release behaviour as the one
				// offered after a lead-bird kill.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Removes this event's box on release.
				recarga.remove();	
						
				float heartWidth = 30;
                float heartHeight = 30;
				               
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
		
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				// The first bullet comes back only here, so shooting again requires pressing and
				// then releasing the box.
				bala = new EmptyAbstractActor(5, 5, true);
			      bala.setTextureRegion(Assets.img_plomo, true);
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The win test follows the kill, as in every scoring branch.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
				           	
					            
					}

			
		}
		
		// The second bullet hit the extra bird. Same handling as for paloma2: its body slides by
		// (-150,-300), then it is parked and a reload box appears.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
			
			paloma2bis.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
			abatida2= new Muerta(60, 60, true);
	        abatida2.setAnimation(Assets.anim_muerta, true, false);
	        abatida2.setY(paloma2bis.getY()- 10);
	        abatida2.setX(paloma2bis.getX()- 10);
	        
	        abatida2.addAction(Actions.sequence(
	        		Actions.moveBy(-150,-300, 2)));

	        
	        abatida2.velocidad.y=-150;
	       
	        getStage().addActor(abatida2);
			
	        // Blanks the crosshair, as after every second-shot hit.
	        mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// Parked as a 0x0 invisible bird until the next lead-bird kill spawns a new one.
			paloma2bis= new Paloma2(0+0, 0+0, false);
			paloma2bis.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				// Another one-use reload box at (10,10).
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// The box's release removes it and rebuilds the crosshair and the first bullet.
				recarga.remove();	
						
				float heartWidth = 30;
                float heartHeight = 30;
				               
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
		
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				// The rebuilt first bullet is 5x5 at the fifth offset from the reload pose.
				bala = new EmptyAbstractActor(5, 5, true);
			      bala.setTextureRegion(Assets.img_plomo, true);
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The 20-kill ending, reached after this reload box has been placed.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
				           	
					            
					}

			
		}
		
		// The second bullet hit paloma3. Its body is 51x50 here, against 60x60 after a first-shot
		// hit, and it drops by (10,-350) onto linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
			
			paloma3.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
			abatida3= new Muerta(50+1, 50+0, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
	        
	        abatida3.addAction(Actions.sequence(
	        		Actions.moveBy(10,-350, 2)));

	        
	        abatida3.velocidad.y=-150;
	       
	        getStage().addActor(abatida3);
	        
	        // The tree is moved to the top so it draws over the falling body.
	        getStage().addActor(encina1);
			
	        // The crosshair is blanked until reload.
	        mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// paloma3 is parked invisible and 0x0 until the next wave.
			paloma3= new Tren(0+0, 0+0, false);
			paloma3.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));
			
			puntuacion.abatidas=puntuacion.abatidas+1;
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
				
				// A reload box for this kill, with the same press and release steps.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Releasing the box removes it.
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
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The win test after a second-shot kill of paloma3.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
				           	
					            
					}

			
		}
		
		// The second bullet hit paloma4. Here the crosshair is blanked before the 51x50 body is
		// built.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
			
			paloma4.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
			// The crosshair is blanked first in this branch, before the falling body is built.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// The body starts 30 right of and 30 below the bird, drops by (10,-300) over 2 s, and
			// lands on linea190.
			abatida4= new Muerta(50+1, 50+0, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
	        
	        abatida4.addAction(Actions.sequence(
	        		Actions.moveBy(10,-300, 2)));

	        
	        abatida4.velocidad.y=-150;
	       
	        getStage().addActor(abatida4);
	        
	        // The tree is re-added over the body.
	        getStage().addActor(encina1);
			
			// paloma4 is parked as an invisible 80x80 Tren off-screen.
			paloma4= new Tren(80+0, 80+0, false);
			paloma4.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));

			
			puntuacion.abatidas=puntuacion.abatidas+1;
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

				
				// Reload box for this kill.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Releasing the box removes it and the next bullet pair can start.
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
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The 20-kill ending after a paloma4 kill.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
					            
					}

			
		}
		
		
		// The second bullet hit paloma5. In this branch the bullet and shell fields become 20x20
		// idle actors instead of 5x5 and 5x20.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
			
			paloma5.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			// The bullet field is retired to a 20x20 actor here.
			bala2 = new EmptyAbstractActor(20, 20, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			
			// The crosshair is blanked until reload.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// A 65x85 body that slides by (250,-350) over 2.6 s and lands on linea170.
			abatida5= new Muerta(60+5, 60+25, true);
	        abatida5.setAnimation(Assets.anim_abatidade, true, false);
	        abatida5.setY(paloma5.getY()- 10);
	        abatida5.setX(paloma5.getX()+ 10);
	        
	        abatida5.addAction(Actions.sequence(
	        		Actions.moveBy(250,-350, 2.6f)));

	        
	        abatida5.velocidad.y=-150;
	       
	        getStage().addActor(abatida5);
	        
	        getStage().addActor(encina1);
			
			// paloma5 is parked, invisible, at (1300,1300).
			paloma5= new Tren(80+0, 80+0, false);
			paloma5.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));

			
			puntuacion.abatidas=puntuacion.abatidas+1;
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

				// Reload box for this kill.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Removing the box on release ends this reload.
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
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The 20-kill ending.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
						
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
				           	
					            
					}

			
		}
		
		
		// The second bullet hit paloma6. Its 55x55 body gets a single move of (250,-300) and lands
		// on linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
			
			paloma6.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			// Retires the second bullet.
			bala2 = new EmptyAbstractActor(5, 5, false);
		
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(5, 20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// The body starts 10 right of and 10 below the bird.
			abatida6= new Muerta(60-5, 60-5, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()- 10);
	        abatida6.setX(paloma6.getX()+ 10);
	        
	        // A plain move action with no sequence wrapper, as in the first-shot branch for this
	        // bird.
	        abatida6.addAction(Actions.moveBy(250,-300, 2));

	        
	        abatida6.velocidad.y=-150;
	       
	        getStage().addActor(abatida6);
	        
	        getStage().addActor(encina1);
			
			// paloma6 is parked invisible off-screen.
			paloma6= new Tren(80+0, 80+0, false);
			paloma6.setPosition(1300*(AppSettings.getWorldPositionXRatio()), 1300*(AppSettings.getWorldPositionYRatio()));

			
			puntuacion.abatidas=puntuacion.abatidas+1;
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

				// Reload box for this kill.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Releasing the box removes it.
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
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
					
					// The 20-kill ending.
					if (puntuacion.abatidas==20)
					{
						prefese.putLong("nivel_cazador",3);
						prefese.flush();
						paloma.remove();
				        
				        alpha2= new AlphaAction();
				        SequenceAction sequenceAction = new SequenceAction();
				        alpha2= new AlphaAction();
				        alpha2.setAlpha(1f);
				        alpha2.setDuration(6f);
				        sequenceAction.addAction(alpha2);
				        negro.addAction(sequenceAction);
				        getStage().addActor(negro);
					     
				        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				           	    @Override
				           	    public void run  () {
				           	    	System.out.println("Action complete!");
				           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
				           	disparo.stop();
				            disparo.dispose();
				            cargar.stop();
				            cargar.dispose();
				           	    }
				           	})));
				           	
					            
					}

			
		}
		
		// A second-shot miss: the second bullet reached the crosshair with no bird branch firing
		// first. A miss is counted, the shell is spent, and a reload box is offered. The six-miss
		// check comes only after the box is set up.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			
			// Asks for anim_mira_rota with anim_vacia to follow, so the crosshair ends blank until
			// reload, unlike a first-shot miss, which returns to anim_mira.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			// Retires the second bullet to a 20x20 idle actor.
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			
			// Retires the second shell icon's field.
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20, 20, false);
			
			// This increment is the one the exact-six test below reads.
			fallos.falladas++;
			
			// The zones are cleared and come back only with the reload box.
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
				
				// Reload box offered after the miss, with the same press and release steps.
				EmptyAbstractActor recarga = new EmptyAbstractActor(55 + 2, 55 + 2, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(10 * (AppSettings.getWorldPositionXRatio()),
						10 * (AppSettings.getWorldPositionYRatio()));
				recarga.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);

						
						mira.remove();
						 tirador.remove();
						
						 tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation( Assets.anim_recarga, true, false);
							tirador.setPosition(360*(AppSettings.getWorldPositionXRatio()), 0*(AppSettings.getWorldPositionYRatio()));
							getStage().addActor(tirador);
							
							cartucho1 = new EmptyAbstractActor(21, 45, true);
						      cartucho1.setPosition(35 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho1.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho1);
						      
						      cartucho2 = new EmptyAbstractActor(21, 45, true);
						      cartucho2.setPosition(10 * (AppSettings.getWorldPositionXRatio()), 10 * (AppSettings.getWorldPositionYRatio()));
						      cartucho2.setTextureRegion(Assets.img_cartucho, true);
						      getStage().addActor(cartucho2);
						      
							// Agregar el sonido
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

				// Releasing the box removes it.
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
			      bala.setY(tirador.getY()+tirador.getWidth()/5);
			      bala.setX(tirador.getX()+tirador.getHeight()/5);
			      getStage().addActor(bala);
				}});
					getStage().addActor(recarga);
			
		
			// On the sixth miss the lead bird is removed and the overlay fades in. No crosshair
			// animation is set here, since it is already heading to the empty one.
			if (fallos.falladas==6)
			{
				
				paloma.remove();
				
		        alpha2= new AlphaAction();
		        SequenceAction sequenceAction = new SequenceAction();
		        alpha2= new AlphaAction();
		        alpha2.setAlpha(1f);
		        alpha2.setDuration(6f);
		        sequenceAction.addAction(alpha2);
		        negro.addAction(sequenceAction);
		        getStage().addActor(negro);
			     
		        // After the fade, switches to Pantalla_esperto and releases both sounds.
		        negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		           	    @Override
		           	    public void run  () {
		           	    	System.out.println("Action complete!");
		           	 getGame().setScreen(new Pantalla_esperto(getGame(), ""));
		           	disparo.stop();
		            disparo.dispose();
		            cargar.stop();
		            cargar.dispose();
		           	    }
		           	})));
				
			}
			
		}
		
		
		
	}

	/**
	 * Builds twelve touch zones textured with img_zona. Zones 1 to 10 cover the sky in two rows,
	 * at y 140 and 320, and in columns at x 0, 310, 460, 540 and 670; zona11 covers the shooter
	 * and zona12 the bottom strip. A tap on any of the first eleven shows that zone's
	 * anim_disparando pose, plays the shot sound and removes zones 1 to 11, so each shot uses them
	 * up until checkCollision or a reload puts them back.
	 */
	@Override
	public void setUpInfoPanel() {
		
		// A 300x190 zone at (0,140). The column widths of 300, 140, 80, 120 and 300 run from x 0
		// to 970 with small gaps.
		zona1 = new EmptyAbstractActor(190+110, 190, true);
		  zona1.setTextureRegion(Assets.img_zona, true);
		  zona1.setPosition(0* (AppSettings.getWorldPositionXRatio()), 140* (AppSettings.getWorldPositionYRatio()));
		  getStage().addActor(zona1);
		  
		  // The tap also bubbles up to the stage root, where the listener from setUpTouchListeners
		  // moves the crosshair and both bullets to the same point.
		  zona1.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

				
					   // Asks for anim_disparando1 momentarily with anim_parado to follow. The
					   // pose number matches the zone, so each area has its own shot pose.
					   tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
					   
					   // Agregar el sonido
					   disparo.play(1f);
                    
                    // All eleven zones are removed, including the one being tapped, which blocks
                    // another shot until they are re-added; zona12 stays in place.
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
					
					
				}});
		  // zona1 is added a second time, which moves it to the end of the child list and above
		  // the zones added before it.
		  getStage().addActor(zona1);	
		  
		  // Upper-row zones are 230 tall from y 320, so they overlap the lower row by 10 units.
		  zona2 = new EmptyAbstractActor(190+110, 190+40, true);
		  zona2.setTextureRegion(Assets.img_zona, true);
		  zona2.setPosition(0* (AppSettings.getWorldPositionXRatio()), 320* (AppSettings.getWorldPositionYRatio()));
		  zona2.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

				
					   tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
					   
					   // Agregar el sonido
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
					}});
				    getStage().addActor(zona2);

				    // A 140-wide column starting at x 310, just right of the first column.
				    zona3 = new EmptyAbstractActor(140, 190, true);
		            zona3.setTextureRegion(Assets.img_zona, true);
		            zona3.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
		            zona3.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
							   
							// Agregar el sonido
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
							}});
		            getStage().addActor(zona3);
		            
		            // The upper zone for the x 310 column.
		            zona4 = new EmptyAbstractActor(140, 190+40, true);
		            zona4.setTextureRegion(Assets.img_zona, true);
		            zona4.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
		            zona4.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
							   
							// Agregar el sonido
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
							}});
		            
		           
		            getStage().addActor(zona4);
		            
		            // An 80-wide column at x 460, which ends at 540 where zona9 begins.
		            zona5 = new EmptyAbstractActor(80+0, 190, true);
		            zona5.setTextureRegion(Assets.img_zona, true);
		            zona5.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
		            zona5.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
							   
							   
							// Agregar el sonido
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
							}});
		            
		           
		            getStage().addActor(zona5);
		            
		            // The upper zone for the x 460 column.
		            zona6 = new EmptyAbstractActor(80+0, 190+40, true);
		            zona6.setTextureRegion(Assets.img_zona, true);
		            zona6.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
		            zona6.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
							   
							// Agregar el sonido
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
							}});
		            
		            
		            getStage().addActor(zona6);
		            
		            // The 300-wide column at x 670, reaching x 970.
		            zona7 = new EmptyAbstractActor(190+110, 190, true);
		            zona7.setTextureRegion(Assets.img_zona, true);
		            zona7.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
		            zona7.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
							   
							// Agregar el sonido
							   disparo.play(1f);
							   
							   // Besides the pose and sound, a tap here also drops a new 2x500
							   // raya1 at x 1000; 1000/2 is integer division giving 500. The
							   // lead-bird check against raya1 then uses this line.
							   raya1= new EmptyAbstractActor(2, 1000/2, true);
								  raya1.setPosition(1000* (AppSettings.getWorldPositionXRatio()), 0* (AppSettings.getWorldPositionYRatio()));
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
							}});
		            getStage().addActor(zona7);
		            
		            // The upper zone for the x 670 column.
		            zona8 = new EmptyAbstractActor(190+110, 190+40, true);
		            zona8.setTextureRegion(Assets.img_zona, true);
		            zona8.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
		            zona8.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							   tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
							   
							// Agregar el sonido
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
							}});
		            getStage().addActor(zona8);
		            
		            // A 120-wide column at x 540, between zona5 and zona7.
		            zona9 = new EmptyAbstractActor(110+10, 190, true);
		            zona9.setTextureRegion(Assets.img_zona, true);
		            zona9.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
		            zona9.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

								tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
							   
								// Agregar el sonido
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
							}});
		            
		           
		            getStage().addActor(zona9);
		            
		            // The upper zone for the x 540 column.
		            zona10 = new EmptyAbstractActor(110+10, 190+40, true);
		            zona10.setTextureRegion(Assets.img_zona, true);
		            zona10.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
		            zona10.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							 tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
								
							   // Agregar el sonido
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
							}});
		            
		           
		            
		            getStage().addActor(zona10);
		            
		            // Same size and place as the shooter, 196x202 at (360,0), so a tap on the
		            // shooter counts as a shot with pose 11.
		            zona11 = new EmptyAbstractActor(196, 202, true);
		            zona11.setTextureRegion(Assets.img_zona, true);
		            zona11.setPosition(360 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
		            zona11.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

						
							 // Asks for anim_disparando11 momentarily, returning to anim_parado.
							 tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
							   // Agregar el sonido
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
							}});
		            getStage().addActor(zona11);
		            
		            // A 900x140 strip across the bottom from the origin. It is never removed by
		            // shot taps, so it stays tappable even while the other zones are off.
		            zona12 = new EmptyAbstractActor(900-0, 190-50, true);
		            zona12.setTextureRegion(Assets.img_zona, true);
		            zona12.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
		            // Press and release work as a pair. The press hides the crosshair unless it is
		            // still moving, and the release builds a centred one only if the press removed
		            // it, so a tap on the strip recentres the crosshair.
		            zona12.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

							   // hasActions is true while the move from an earlier tap is still
							   // running; the crosshair is then left alone and the release keeps
							   // it.
							   if (mira.hasActions()) return;
							   mira.remove();
							}

						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							// A crosshair still on the stage means the press kept it, so nothing
							// is rebuilt.
							if (mira.getStage() != null) return;

							float heartWidth = 30;
			                float heartHeight = 30;
							               
							// The same 30x30 centred crosshair that setUpActors and the reload
							// release build.
							mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
							mira.setAnimation(Assets.anim_mira, true, true);
					
							float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
							float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
							mira.setPosition(centerOfScreenX, centerOfScreenY);
							getStage().addActor(mira);
						}});
		            
		            getStage().addActor(zona12);

				

	}
	
	/**
	 * Registers one listener on the stage root. libGDX bubbles touch events from the hit actor up
	 * to the root, so this listener sees taps on zones and the reload box as well as on empty
	 * space.
	 */
	private void setUpTouchListeners() {

		/**
		 * Under the hood the scene owns an Stage object.
		 * every Event that occurs via Touch, Mouse or Key is wrapped into a specific Event.
		 * You can listen to those events by adding an Listener to an Actor, or in this case
		 * to the Stage.
		 */

		this.getStage().addListener(new ActorGestureListener()

		{
			// Runs on every press, before or after the zone's own listener depending on which
			// actor was hit, since the root is reached last in the bubble.
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				/**
				 * On touch the crosshair and both bullets move to the touched point.
				 */

				 float destX = x;
				 float destY = y;
				 MoveTo(destX, destY, 0.0f);
				 // moveTo places each actor's lower-left corner at the tap. For a tap at (500,300)
				 // the crosshair covers 500 to 530 and a bullet 500 to 505, so they overlap on
				 // arrival. The bullets take 0.09 s and the crosshair 0.1 s; a bullet that meets a
				 // bird on the way scores, otherwise checkCollision counts a miss when it meets
				 // the crosshair.
				 mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				 // Both bullet fields are moved on every tap, even while one of them points at an
				 // idle actor outside the stage.
				 bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				 bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
				
			}

			// Release only passes the event on to the base gesture listener.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}

			// Does nothing; always returns null.
			private MoveToAction MoveTo(float destX, float destY, float f) {
				return null;
			}});
		
		
		
	}

	
	/**
	 * Stops and releases the two sounds loaded in setUpMenu when the screen is disposed.
	 */
	@Override
	public void dispose() {
	    disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
}
	

}
