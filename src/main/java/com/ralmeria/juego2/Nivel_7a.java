/*
 * Runs one level of a touch-driven shooting game on a libGDX stage. A target (the paloma field)
 * crosses the screen, and a second-round hit on it launches a new target plus two rising actors,
 * perdiz and perdiz2. Taps anywhere slide mira, bala and bala2 toward the touch point. Taps on the
 * eleven zona actors set the tirador pose, play disparo and take every zona off the stage until a
 * collision outcome or the recarga button puts them back. Each frame, render calls checkCollision,
 * which tests fixed pairs of fields and, on overlap, swaps actors, updates the abatidas and
 * falladas counters and changes screen at their limits. The constructor's set-up methods, the
 * anonymous listeners and checkCollision all share these fields, so the order of set-up matters.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel6;
import com.ralmeria.juego.pantallas.Pantalla_Nivel7;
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

/**
 * The constructor calls the three overridden set-up methods (setUpScreenElements, setUpMenu,
 * setUpInfoPanel) itself, between the private helpers that build the target, the stage listener
 * and mira.
 */
public class Nivel_7a extends AbstractScreen implements IScreen {

	/**
	 * bala is the first round and bala2 the second. After hitting or missing, each is replaced by
	 * a new TestActor that is not added to the stage. The stage listener still gives moveTo
	 * actions to both fields, but the stage only acts on actors it holds.
	 */
	private TestActor bala;
	private TestActor bala2;

	/**
	 * mira follows taps. It is rebuilt and re-centred when recarga or the bottom strip is
	 * released, so listeners read the field at event time rather than keeping the instance.
	 */
	EmptyAbstractActor mira;
	/**
	 * A pose change usually replaces the actor: the old tirador is removed and a new one is added
	 * at (360, 0) scaled. The zona listeners animate whichever instance the field holds when the
	 * tap arrives.
	 */
	EmptyAbstractActor tirador;
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	/**
	 * Static actors placed where a falling body met its landing line. They are created in
	 * checkCollision and not referenced again after that.
	 */
	EmptyAbstractActor muertaperdiz;
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertaperdiz2;

	/**
	 * lineaperdiz2 stops volcada. rayaperdiz2 becomes a vertical line at x -50 that counts perdiz2
	 * as escaped. rastrojo is added again after perdiz2 spawns so that it draws in front of it.
	 */
	EmptyAbstractActor lineaperdiz2;
	EmptyAbstractActor rayaperdiz2;
	EmptyAbstractActor rastrojo;

	/**
	 * lineapaloma and lineaperdiz become 900-wide, 1-high lines when a body starts falling. Until
	 * then they are 35 by 35 actors that are never staged. rayaperdiz becomes the escape line at y
	 * 600.
	 */
	EmptyAbstractActor lineapaloma;
	EmptyAbstractActor rayaperdiz;
	EmptyAbstractActor lineaperdiz;
	/**
	 * lineatope becomes a 190-wide line at (570, 275) scaled. When perdiz2 reaches it, perdiz2
	 * switches to flying sideways. sentado is a fixed animated figure added before tirador.
	 */
	EmptyAbstractActor lineatope;
	EmptyAbstractActor sentado;

	/**
	 * Tap areas built in setUpInfoPanel. Touching one fires a shot and removes all eleven. Several
	 * checkCollision branches and the recarga listeners then remove and re-add all eleven, which
	 * moves them to the end of the stage's child list.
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
	 * Shell icons at the lower left. cartucho1 is retired together with the first round and
	 * cartucho2 with the second. Pressing recarga builds and stages both again.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;

	/**
	 * Vertical 2 by 500 lines that the target meets at x 950, 550 and 350 (raya1 to raya3), each
	 * stepping the tirador pose. raya4, placed at x 0 after a target is shot, counts an escape.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya4;
	/**
	 * puntuacion.abatidas counts hits. The hit that brings it to 20 switches to Nivel_8a.
	 */
	private PuntuacionActor puntuacion ;
	/**
	 * fallos.falladas counts misses and escapes. Reaching 6 leaves the level: to Pantalla_Menu,
	 * Pantalla_Nivel6 or Pantalla_Nivel7 depending on which branch counted it.
	 */
	private FallosActor fallos ;
	private MarcadorActor marcador ;
	
	/**
	 * paloma is reassigned each time a target spawns. The spawn in the second-round wave branch
	 * uses anim_perdiz, while the other two spawns use paloma animations.
	 */
	Paloma paloma;
	/**
	 * abatida, bajada and volcada are the falling bodies. Each real one is given velocidad.y =
	 * -400 and is replaced by a static actor once it meets its landing line. Before the first hit
	 * they are unstaged 0 by 0 actors placed at 1300 scaled units.
	 */
	Muerta abatida;
	Muerta bajada;
	Muerta volcada;
	/**
	 * perdiz and perdiz2 become real rising actors when a wave starts. Between waves they are 0 by
	 * 0 actors at 1300 scaled units, so the checks that name them never meet a null field.
	 */
	Vertical perdiz;
	Vertical perdiz2;
	
	/**
	 * Loaded in setUpMenu. Every branch that changes screen stops and disposes all four right
	 * after the switch, and dispose does the same.
	 */
	Sound cargar;
	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	
	/**
	 * Builds the level in a fixed order. Scenery comes first, then the first target, then
	 * setUpMenu creates tirador, bala, bala2, the counters and the sounds. The zona listeners read
	 * tirador and disparo, so those must exist before the listeners fire. The stage listener and
	 * mira come last, and mira is only read once input arrives.
	 */
	public Nivel_7a(Game game, String screenName) 
	{
		super(game, screenName);		
		
		//Define here the Elements to show on the screen
		this.setUpScreenElements();
		
		//Define here all the specific elements of Game Mode
		this.setUpPaloma();
		this.setUpMenu();
		this.setUpInfoPanel();
		
		//Agregamos la escucha de los toques en pantalla
		this.setUpTouchListeners();
		//Agregamos todos los actores para comprobar las colisiones
        this.setUpActors();  
	}

	@Override
	public void setUpScreenElements() 
	{
		// The stage draws actors in the order they are added, so the background and the trees
		// added here sit behind everything added later.
		this.setBackgroundTexture(Assets.img_fondo);

		// agregamos encinas 1,2,3 con texturas a modo de wallpaper
		encina3 = new EmptyAbstractActor(241, 215, true);

		// Each tree is a fixed-size actor with a static texture region. No listener is attached,
		// so taps on a tree reach only the stage-level listener.
		encina3.setTextureRegion(Assets.img_encina3, true);

		// Positions are written in base units and multiplied by the world ratio. For example, with
		// an X ratio of 1.5, 720 becomes 1080 and 340 becomes 510.
		encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina3);

		encina2 = new EmptyAbstractActor(235, 193, true);

		encina2.setTextureRegion(Assets.img_encina2, true);

		encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina2);

		encina1 = new EmptyAbstractActor(288, 291, true);

		encina1.setTextureRegion(Assets.img_encina1, true);

		encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina1);

		// agregamos una zona inferior: al pulsar quitamos la mira y al soltar
		// la volvemos a colocar en el centro de la pantalla
		ButtonGame zona1 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				// While mira is still sliding toward an earlier tap it is left alone. Otherwise it
				// is removed from the stage.
				if (mira.hasActions()) return;
				mira.remove();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				// A new mira is built only when the current one is off the stage. A release that
				// follows a press which kept mira in place therefore leaves it where it is.
				if (mira.getStage() != null) return;
				float heartWidth = 30;
				float heartHeight = 30;

				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

				mira.setAnimation(Assets.anim_mira, true, true);

				// The centre of the screen minus half of mira's 30-unit size, which puts mira's
				// middle on the screen centre. On an 800 by 480 screen this gives (385, 225).
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - (mira.getWidth()) / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - (mira.getHeight()) / 2;

				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
			}

		});
		this.getStage().addActor(zona1);

	}

	//agregamos paloma
	private void setUpPaloma() {
		// Paloma 
		paloma = new Paloma(75, 75, true);
		// Builds the level's first target before the fixed actors, so the trees drawn earlier are
		// behind it and tirador, the zones and mira are in front of it.
		Random rnd = new Random();
		for (int i = 0; i < 1; i++) {

			paloma = new Paloma(75, 75, true);

			// nextInt returns 0 up to half the stage height minus one, and a third of the height
			// is then added. For a 480-high stage that gives 160 to 399. nextInt needs a positive
			// bound, so the stage must be at least 2 units high.
			float posY = getStage().getHeight() / 2;
			posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
			paloma.setY(posY);
			// The target starts 700 units past the right edge, so it is off screen for a while
			// before the lines at 950, 550 and 350 come into play.
			paloma.setX(getStage().getWidth() + 700);
			if (i % 2 == 0) {
				paloma.setAnimation(Assets.anim_paloma, true, true);
			}
			float rndSpeed = 350;
			// startMoving receives the stage width and a fixed speed of 350. The respawns in
			// checkCollision use 400, so later targets move faster than this first one.
			paloma.startMoving(getStage().getWidth(), rndSpeed, true);
			
			getStage().addActor(paloma);

		}
	}
	
	 @Override
	    public void setUpMenu()
	    {
		 // These actors are never staged. Their 1300-unit position keeps them clear of the lines
		 // the checks compare them with, and they exist so each check has a non-null field before
		 // any real body or rising actor is created.
		 abatida = new Muerta(0,0,false);
		 abatida.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
		 bajada = new Muerta(0,0,false);
		 bajada.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
		 volcada = new Muerta(0,0,false);
		 volcada.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
		 perdiz = new Vertical(0,0,false);
		 perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
		 perdiz2 = new Vertical(0,0,false);
		 perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
		 //Emptys
	        lineapaloma = new EmptyAbstractActor(35,35,false);
	        lineaperdiz = new EmptyAbstractActor(35,35,false);
	        lineaperdiz2 = new EmptyAbstractActor(35,35,false);
	        lineatope = new EmptyAbstractActor(35,35,false);
	        bala2 = new TestActor(35,35,false);
	        raya2 = new EmptyAbstractActor(20,20,false);
	    	raya3 = new EmptyAbstractActor(20,20,false);
	    	raya4 = new EmptyAbstractActor(20,20,false);  
	    	rayaperdiz = new EmptyAbstractActor(20,20,false);
	    	rayaperdiz2 = new EmptyAbstractActor(20,20,false);
	    	
	    	// sentado is added before tirador, so tirador draws in front of it where they overlap.
	    	sentado = new EmptyAbstractActor(99 ,121 , true);
			sentado.setAnimation(Assets.anim_sentado, true, true);
			sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(sentado);
			
			// The starting tirador uses anim_parado. The zona listeners later call
			// setAnimationMomentary on it with anim_parado passed again after each disparando
			// animation.
			tirador = new EmptyAbstractActor(196 ,202 , true);

			tirador.setAnimation(Assets.anim_parado, true, true);

			// tirador covers 196 by 202 at (360, 0), the same bounds later given to zona11. A tap
			// on the shooter therefore lands on zona11 whenever zona11 is on the stage.
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			// The first round, 5 by 5, waits at (440, 80) scaled. It is the actor the stage
			// listener slides to each tap and the one the first-round checks test.
			bala = new TestActor(5,5, true);
			bala.setTextureRegion(Assets.img_plomo, true);
			bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala);
			
			// agregamos raya 1 transparente
			raya1 = new EmptyAbstractActor(2, 500, true);

			// raya1 sits at x 950, the first line a target starting off the right edge reaches.
			// The checkCollision branch for raya1 retires it and places raya2.
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			
			// agregamos cartucho 1
			cartucho1 = new EmptyAbstractActor(21, 45, true);
			// The two shell icons sit 25 base units apart at the lower left, and recarga is later
			// drawn at the same corner.
			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			cartucho1.setTextureRegion(Assets.img_cartucho, true);
			getStage().addActor(cartucho1);
			
			// agregamos cartucho 2
			cartucho2 = new EmptyAbstractActor(21, 45, true);
			cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
			cartucho2.setTextureRegion(Assets.img_cartucho, true);
			getStage().addActor(cartucho2);
			// agregamos rastrojo
			rastrojo = new EmptyAbstractActor(91, 48, true);
			// rastrojo at (770, 80) scaled, 91 by 48. Each new wave adds it again after perdiz2
			// (spawned at 710, 120) so that it draws in front of perdiz2 where they overlap.
			rastrojo.setTextureRegion(Assets.img_rastrojo, true);
			rastrojo.setPosition(770 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(rastrojo);
			
			// puntos
			puntuacion = new PuntuacionActor(new BitmapFont());
	        puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(), 110*AppSettings.getWorldPositionYRatio());
	        // Both counters start at zero each time this screen is built, so progress is not
	        // carried over from earlier screens by this code.
	        puntuacion.abatidas = 0;
	        // se agrega el marcador a Stage
	        getStage().addActor(puntuacion);

	        //fallos
			fallos = new FallosActor(new BitmapFont());
	        fallos.setPosition(10*AppSettings.getWorldPositionXRatio(), 145*AppSettings.getWorldPositionYRatio());
	        fallos.falladas = 0;
	        // se agrega el marcador a Stage
	        getStage().addActor(fallos);

	        //nivel/marcador
	        marcador = new MarcadorActor(new BitmapFont());
	        marcador.setPosition(10*AppSettings.getWorldPositionXRatio(), 450*AppSettings.getWorldPositionYRatio());
	        // marcador shows level 15 until the target meets raya3, whose branch removes marcador
	        // from the stage.
	        marcador.nivel = 15;
	        // se agrega el marcador a Stage
	        getStage().addActor(marcador);
	        
	        // sonidos
	        
	        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	        disparo.setLooping(0, true);
	        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	        cargar.setLooping(0, true);
	        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
	        aleteo.setLooping(0, true);
	        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
	        aleteo2.setLooping(0, true);

	       
	    }
	 
	private void setUpActors()
    {
		 //Mira
        float heartWidth = 30;
        // Builds the opening mira last, so it is the final actor added and draws in front of the
        // zones and everything else set up before it.
        float heartHeight = 30;
        
        mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
            
        mira.setAnimation(Assets.anim_mira, true, true);
        
        // The same centring rule used by the bottom strip and the recarga release. With a 30-unit
        // mira the offset from the centre is 15 on each axis.
        float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth())/2;
        float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight())/2;
                
        mira.setPosition(centerOfScreenX , centerOfScreenY);
                
        this.getStage().addActor(mira);
        
    }
	
	@Override
	public void render(float delta) 
	{
		super.render(delta);
		
		// Se comprueban las colisiones
        this.checkCollision();
    }
	
	//Este metodo es muy importante marcamos las condiciones de colision de nuestros actores 
    //o los cambios de animación a realizar cuando identificamos una colisión
	 private void checkCollision() 
	 {
	        //Si hay colisiones marcadas llevamos a cabo lo indicado
	        if (CollisionDetector.getActorsCollisionFromRectangles(abatida,lineapaloma)){
	            // A falling body that reaches its line is replaced by a static dead-body animation
	            // at the same spot. remove only detaches abatida, so its getX and getY still
	            // report where it landed.
	            abatida.remove();
	            lineapaloma.setTextureRegion(Assets.img_plomo, false);
            	lineapaloma = new EmptyAbstractActor(20,20,false);  
	            muertapaloma = new EmptyAbstractActor(50,50,true);
            	muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
            	muertapaloma.setY(abatida.getY());
            	muertapaloma.setX(abatida.getX());
            	getStage().addActor(muertapaloma);
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(bajada,lineaperdiz)){
	            bajada.remove();
	            lineaperdiz.setTextureRegion(Assets.img_plomo, false);
            	// The landing line is retired so the branch does not fire again on the next frame
            	// while bajada's old instance still sits there.
            	lineaperdiz = new EmptyAbstractActor(20,20,false);
            	muertaperdiz = new EmptyAbstractActor(45,45,true);
            	muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
            	muertaperdiz.setY(bajada.getY()-20);
            	muertaperdiz.setX(bajada.getX());
            	getStage().addActor(muertaperdiz);
            	perdiz  = new Vertical(0,0,false);
    	        perdiz.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(volcada,lineaperdiz2)){
	            volcada.remove();
	            lineaperdiz2.setTextureRegion(Assets.img_plomo, false);
            	lineaperdiz2 = new EmptyAbstractActor(20,20,false);
            	muertaperdiz2 = new EmptyAbstractActor(45,45,true);
            	muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            	muertaperdiz2.setY(volcada.getY());
            	muertaperdiz2.setX(volcada.getX());
            	getStage().addActor(muertaperdiz2);
            	perdiz2 = new Vertical(0,0,false);
    	        perdiz2.setPosition(1300*AppSettings.getWorldPositionXRatio(),1300*AppSettings.getWorldPositionYRatio());
	        }
	        
	        // When perdiz2 rises into lineatope it is replaced by a 61 by 72 actor at (710, 200)
	        // scaled with velocidad.x = -350. From then on it travels toward rayaperdiz2 at x -50,
	        // where it counts as escaped unless it is shot first.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,lineatope)){
	            perdiz2.remove();
	            lineatope.setTextureRegion(Assets.img_plomo, false);
            	lineatope = new EmptyAbstractActor(20,20,false);
            	perdiz2 = new Vertical(61 ,72,true);
            	perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio());
    			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, false);
    			perdiz2.velocidad.x = -350;
    			getStage().addActor(perdiz2);
	        }
	        
	        // When the target meets raya1, tirador switches to anim_tirador1. zona11 is removed
	        // before the new tirador is added and added again after it, so the tap area over the
	        // shooter stays in front of the new actor.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1)){
	        	 //eliminado al tirador
	        	 tirador.remove();
	 			
	 			zona11.remove();
	 			// removemos raya1, y reposicionamos porque ya no se usará mas
	 			raya1.setTextureRegion(Assets.img_raya_r, false);
	 			raya1 = new EmptyAbstractActor(20, 20, false);

	 			tirador = new EmptyAbstractActor(196 ,202 , true);
	 			tirador.setAnimation(Assets.anim_tirador1, true, false);
	 			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			getStage().addActor(tirador);

	 			// agregamos raya 2
	 			raya2 = new EmptyAbstractActor(2, 500, true);

	 			// raya2 is set to x 550, the next line the target meets on its way toward x 0.
	 			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

	 			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
	 			raya2.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(raya1);

	 			getStage().addActor(zona11);
	        }
	        
	        // Second pose step: anim_tirador2. raya1 is rebuilt at 950, behind the target's
	        // current position, and raya3 is placed at 350 as the next line.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2)){
	        	 //eliminado al tirador
	        	 tirador.remove();
	 			
	 			zona11.remove();
	 			// removemos raya2, y reposicionamos porque ya no se usará mas
	 			raya2.setTextureRegion(Assets.img_raya_r, false);
	 			raya2 = new EmptyAbstractActor(20, 20, false);

	 			tirador = new EmptyAbstractActor(196 ,202 , true);
	 			tirador.setAnimation(Assets.anim_tirador2, true, false);
	 			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			getStage().addActor(tirador);

	 			// agregamos raya 1
	 			raya1 = new EmptyAbstractActor(2, 500, true);
	 			// raya1 is back at x 950. A target that has already passed it does not overlap it,
	 			// so it only matters for the next target that enters from the right.
	 			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

	 			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
	 			raya1.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(raya1);

	 			// agregamos raya 3
	 			raya3 = new EmptyAbstractActor(2, 500, true);
	 			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

	 			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
	 			raya3.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(raya3);

	 			getStage().addActor(zona11);
	        }
	        
	        // Third pose step: anim_tirador3. marcador is also taken off the stage here, which
	        // hides the level number for the rest of the screen's life.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3)){
	        	 //eliminado al tirador
	        	 tirador.remove();	 			
	 			zona11.remove();
	 			// removemos raya3, y reposicionamos porque ya no se usará mas
	 			raya3.setTextureRegion(Assets.img_raya_r, false);
	 			raya3 = new EmptyAbstractActor(20, 20, false);
	 			marcador.remove();

	 			tirador = new EmptyAbstractActor(196 ,202 , true);
	 			tirador.setAnimation(Assets.anim_tirador3, true, false);
	 			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			getStage().addActor(tirador);

	 			getStage().addActor(zona11);
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya4)){
	        	 //eliminado al tirador
	        	 tirador.remove();
	 			
	 			zona11.remove();
	 			// removemos raya4, y reposicionamos porque ya no se usará mas
	 			raya4.setTextureRegion(Assets.img_raya_r, false);
	 			raya4 = new EmptyAbstractActor(20, 20, false);

	 			tirador = new EmptyAbstractActor(196 ,202 , true);
	 			tirador.setAnimation(Assets.anim_parado, true, false);
	 			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			getStage().addActor(tirador);

	 			getStage().addActor(zona11);
	 			
	 			// Each escape adds one. Starting from 5, this escape makes 6 and switches to
	 			// Pantalla_Nivel6.
	 			fallos.falladas+=1;
	 			if(fallos.falladas >= 6){
	 				// libGDX's Game.setScreen hides this screen without disposing it, so the four
	 				// sounds are stopped and released by hand right after the switch. The same
	 				// block repeats in every branch that leaves the level.
	 				getGame().setScreen( new Pantalla_Nivel6(this.getGame(), "") );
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
	        // perdiz touching rayaperdiz, the 900-wide line at y 600 built with each wave, counts
	        // as an escape. The line is retired so one rising actor is counted only once, and at 6
	        // falladas the level switches to Pantalla_Nivel7.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,rayaperdiz)){
	            perdiz.remove();
	            rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz = new EmptyAbstractActor(20,20,false);
            	fallos.falladas+=1;
	 			if(fallos.falladas >= 6){
	 				getGame().setScreen( new Pantalla_Nivel7(this.getGame(), "") );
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
	        // perdiz2 reaching rayaperdiz2, the vertical line at x -50, counts the same way. It
	        // can only get there after lineatope has turned it into a sideways flyer.
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2,rayaperdiz2)){
	            perdiz2.remove();
	            rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz2 = new EmptyAbstractActor(20,20,false);
            	fallos.falladas+=1;
	 			if(fallos.falladas >= 6){
	 				getGame().setScreen( new Pantalla_Nivel7(this.getGame(), "") );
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
	        
	        // First-round hit on perdiz2. Both escape lines are retired, so neither rising actor
	        // can add a fallo for the rest of this wave. aleteo is stopped when the rising actor
	        // is hit.
	        if (CollisionDetector.getActorsCollisionFromRectangles(bala,perdiz2)){
	        	//eliminar perdiz abatida
	            perdiz2.remove();
	            aleteo.stop();
	            // marcadores debajo de posición y con color plomo
	            bala.setTextureRegion(Assets.img_plomo, false);
	            // bala and cartucho1 are retired together, which is how the icons show that the
	            // first round is spent.
	            bala = new TestActor(20,20,false);
	            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            	cartucho1 = new EmptyAbstractActor(20,20,false);
            	rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz2 = new EmptyAbstractActor(20,20,false);
            	rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz = new EmptyAbstractActor(20,20,false);
	            //Agregamos el actor cadáver volcado
            	volcada = new Muerta(51, 65 , true);
        		// volcada starts 10 units left of and below perdiz2's last position. remove does
        		// not clear that position, so reading it after the remove still works.
        		volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
        		volcada.setY(perdiz2.getY()-10);
        		volcada.setX(perdiz2.getX()-10);
        		volcada.velocidad.y = -400;
        		getStage().addActor(volcada);
        		//recolocamos bala2 para el segundo disparo
        		bala2 = new TestActor(10, 10, true);
    			// bala2 is staged at the same rest point as bala, 10 by 10, so the next tap moves
    			// the second round.
    			bala2.setTextureRegion(Assets.img_plomo, true);
    			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
    			getStage().addActor(bala2);
        		//Linea donde se detiene la caída de la perdiz2
            	lineaperdiz2 = new EmptyAbstractActor(900,1,true);
            	// lineaperdiz2 at y 150 is where volcada stops. Its landing check near the top of
            	// checkCollision then swaps in muertaperdiz2.
            	lineaperdiz2.setPosition(0*AppSettings.getWorldPositionXRatio(), 150*AppSettings.getWorldPositionYRatio());
            	lineaperdiz2.setTextureRegion(Assets.img_linea, true);
    			getStage().addActor(lineaperdiz2);
    			// Each hit adds one. After 19 earlier hits, this one makes 20 and the screen
    			// switches to Nivel_8a.
    			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
					disparo.stop();
	 				disparo.dispose();
	 				cargar.stop();
	 				cargar.dispose();
	 				aleteo.stop();
	 				aleteo.dispose();
	 				aleteo2.stop();
	 				aleteo2.dispose();
				}
				// Remove then addActor moves all eleven zones to the end of the stage's child
				// list. This draws them last, lets the stage hit-test them first, and makes them
				// available for the next shot.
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
				
				// The order of re-adding keeps each upper-row zone after its lower-row partner, so
				// in their 10-unit overlap the upper zone gets the touch.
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
	        
	        // First-round hit on perdiz follows the same pattern as perdiz2: cartucho1 and bala
	        // are retired and bala2 is staged 20 by 20. The escape lines are left in place in this
	        // branch.
	        if (CollisionDetector.getActorsCollisionFromRectangles(bala,perdiz)){
	        	//eliminar perdiz abatida
	            perdiz.remove();
	            aleteo.stop();
	            // marcador debajo de posición y con color plomo
	            bala.setTextureRegion(Assets.img_plomo, false);
	            bala = new TestActor(20,20,false);
	            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            	cartucho1 = new EmptyAbstractActor(20,20,false);
            	bala.setTextureRegion(Assets.img_plomo, false);
	            bala = new TestActor(20,20,false);
	            bala2 = new TestActor(20,20, true);
    			bala2.setTextureRegion(Assets.img_plomo, true);
    			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
    			getStage().addActor(bala2);
	            //Agregamos el actor cadáver caído
            	bajada = new Muerta(51, 62 , true);
            	bajada.setY(perdiz.getY()+15);
            	bajada.setX(perdiz.getX());
            	perdiz = new Vertical(0, 0, false);
            	perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        		bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
        		bajada.velocidad.y = -400;
        		getStage().addActor(bajada);
        		//Linea donde se detiene la caída de la perdiz
            	lineaperdiz = new EmptyAbstractActor(900,1,true);
            	// lineaperdiz at y 180 stops bajada, and the landing check near the top of
            	// checkCollision then swaps in muertaperdiz.
            	lineaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 180*AppSettings.getWorldPositionYRatio());
            	lineaperdiz.setTextureRegion(Assets.img_linea, true);
    			getStage().addActor(lineaperdiz);
    			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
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
	        
	        // First-round hit on the target. A body falls to lineapaloma at y 170, raya4 is placed
	        // at x 0 so the next target can be counted as escaped, and a new 60 by 60 target
	        // starts 1200 past the right edge at speed 400 with anim_paloma2.
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,bala)){
	        	//elimina paloma abatida
	            paloma.remove();
	            // marcadores debajo de posición y con color plomo
	            bala.setTextureRegion(Assets.img_plomo, false);
	            bala = new TestActor(20,20,false);
	            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            	cartucho1 = new EmptyAbstractActor(20,20,false);
            	bala2 = new TestActor(20,20, true);
    			bala2.setTextureRegion(Assets.img_plomo, true);
    			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
    			getStage().addActor(bala2);
	            //Agregamos el actor cadáver caído
            	abatida = new Muerta(51, 62 , true);
            	// abatida is placed 20 units left of and 10 below the old target before paloma is
            	// reassigned further down. The order matters because abatida reads paloma's
            	// coordinates.
            	abatida.setY(paloma.getY()-10);
            	abatida.setX(paloma.getX()-20);
        		abatida.setAnimation(Assets.anim_perdiz_mu, true, false);
        		abatida.velocidad.y = -400;
        		getStage().addActor(abatida);
	            lineapaloma = new EmptyAbstractActor(900,1,true);
            	lineapaloma.setPosition(0*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio());
            	lineapaloma.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(lineapaloma);
    			// raya4 becomes a full-height line at x 0. From this point the raya4 branch can
    			// count a target that reaches the left edge.
    			raya4 = new EmptyAbstractActor(2, 500, true);
	 			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			raya4.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(raya4);
	 			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
					disparo.stop();
	 				disparo.dispose();
	 				cargar.stop();
	 				cargar.dispose();
	 				aleteo.stop();
	 				aleteo.dispose();
	 				aleteo2.stop();
	 				aleteo2.dispose();
				}
				//y crea una nueva paloma
				paloma = new Paloma(60, 60, true);
				// This spawn draws its height from the same range as setUpPaloma. For a 480-high
				// stage that is 160 to 399.
				Random rnd = new Random();
				for (int i = 0; i < 1; i++) {

					paloma = new Paloma(60, 60, true);

					float posY = getStage().getHeight() / 2;
					posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
					paloma.setY(posY);
					paloma.setX(getStage().getWidth() + 1200);
					if (i % 2 == 0) {
						paloma.setAnimation(Assets.anim_paloma2, true, true);
					}
					float rndSpeed = 400;
					paloma.startMoving(getStage().getWidth(), rndSpeed, true);
					
					getStage().addActor(paloma);

				}
				
				// Adding encina1 again after the new target moves the tree in front of it, so the
				// target passes behind encina1. The zones are re-added afterwards so they stay in
				// front.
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
	        
	        // With no target hit on the way, bala reaches the tap point after 0.09 s and mira
	        // after 0.1 s, so the round ends overlapping mira and counts as a miss. Hit checks
	        // come earlier in this method and replace bala, so a round touching a target and mira
	        // in the same frame counts only as a hit.
	        if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala)){
	        	// mira plays anim_mira_rota and is handed anim_mira as the animation to follow, so
	        	// the sight stays usable for the second round.
	        	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
	        	bala.setTextureRegion(Assets.img_cartucho, false);
	            bala = new TestActor(20,20,false);
	            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            	cartucho1 = new EmptyAbstractActor(20,20,false);
            	fallos.falladas+=1;
            	 // Six falladas reached through a miss return to Pantalla_Menu rather than to a
            	 // level screen.
            	 if(fallos.falladas >= 6){
		 				getGame().setScreen( new Pantalla_Menu(this.getGame(), "") );
		 				disparo.stop();
		 				disparo.dispose();
		 				cargar.stop();
		 				cargar.dispose();
		 				aleteo.stop();
		 				aleteo.dispose();
		 				aleteo2.stop();
		 				aleteo2.dispose();
		 			}
	            // bala2 is staged at the rest point, so after a first-round miss the player still
	            // has the second round.
	            bala2 = new TestActor(5,5, true);
	            bala2.setTextureRegion(Assets.img_plomo, true);
	            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(bala2);
	            // Re-adding the zones allows the second shot. Without this, the zona tap that
	            // fired the first round would have left none on the stage.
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
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(bala2,perdiz2)){
	        	//eliminar perdiz abatida
	            perdiz2.remove();
	            // Second-round hit on perdiz2. Both rounds are now spent, so instead of re-adding
	            // the zones this branch offers a recarga button.
	            aleteo.stop();
	            // marcadores debajo de posición y con color plomo
	            bala2.setTextureRegion(Assets.img_plomo, false);
	            // bala2 and cartucho2 are retired. Both escape lines are also retired, as in the
	            // first-round hit on perdiz2.
	            bala2 = new TestActor(20,20,false);
	            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            	cartucho2 = new EmptyAbstractActor(20,20,false);
            	rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz2 = new EmptyAbstractActor(20,20,false);
            	rayaperdiz.setTextureRegion(Assets.img_raya_r, false);
            	rayaperdiz = new EmptyAbstractActor(20,20,false);
            	//En este caso ocultamos la mira
            	mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            //Agregamos el actor cadáver caído
            	volcada = new Muerta(46, 60 , true);
        		// The body falls from 10 units left of and below perdiz2 and stops at
        		// lineaperdiz2, placed at y 140 here rather than the 150 used after a first-round
        		// hit.
        		volcada.setAnimation(Assets.anim_perdiz_mu, true, false);
        		volcada.setY(perdiz2.getY()-10);
        		volcada.setX(perdiz2.getX()-10);
        		volcada.velocidad.y = -400;
        		getStage().addActor(volcada);
        		//Linea donde se detiene la caída de la perdiz2
            	lineaperdiz2 = new EmptyAbstractActor(900,1,true);
            	lineaperdiz2.setPosition(0*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
            	lineaperdiz2.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(lineaperdiz2);
    			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
					disparo.stop();
	 				disparo.dispose();
	 				cargar.stop();
	 				cargar.dispose();
	 				aleteo.stop();
	 				aleteo.dispose();
	 				aleteo2.stop();
	 				aleteo2.dispose();
				}
				//agregamos botón recarga: al pulsar reponemos ambos cartuchos y al soltar eliminamos el botón
				EmptyAbstractActor recarga = new EmptyAbstractActor(57 ,57 , true);
				// The recarga button at the lower left. Pressing it brings back an anim_recarga
				// tirador and both cartuchos, plays cargar and re-adds the zones. Releasing it
				// removes the button and stages a centred mira and a new bala, which starts the
				// next pair of rounds.
				recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	            recarga.addListener(new ActorGestureListener() {
	                @Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
	                {   
	                	// mira leaves the stage while the button is held and a new one is created
	                	// on release.
	                	mira.remove();
	        			tirador.remove();
	        			tirador = new EmptyAbstractActor(196 ,202 , true);
	        			tirador.setAnimation(Assets.anim_recarga, true, false);
	        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	        			getStage().addActor(tirador);
	        			
	        			// New shell actors are built and staged instead of reusing the retired
	        			// ones, so the cartucho fields point at staged icons again.
	        			cartucho1 = new EmptyAbstractActor(21, 45, true);
	        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
	        			getStage().addActor(cartucho1);
	        			
	        			// agregamos cartucho 2
	        			cartucho2 = new EmptyAbstractActor(21, 45, true);
	        			cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	        			cartucho2.setTextureRegion(Assets.img_cartucho, true);
	        			getStage().addActor(cartucho2);
	        			// cargar is played once per press at full volume.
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
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
	                {
	                    super.touchUp(event, x, y, pointer, button);
	                    // recarga is a local captured by this listener. Removing it on release
	                    // makes each button a one-time reload.
	                    recarga.remove();
	                    float heartWidth = 30;
	                    float heartHeight = 30;
	                    
	                    mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
	                        
	                    mira.setAnimation(Assets.anim_mira, true, true);
	                    
	                    float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth())/2;
	                    float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight())/2;
	                            
	                    mira.setPosition(centerOfScreenX , centerOfScreenY);
	                            
	                    getStage().addActor(mira);
	                    
	                    bala = new TestActor(5,5, true);
	                    bala.setTextureRegion(Assets.img_plomo, true);
	                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
	                    getStage().addActor(bala);
	                }
	            });
	            getStage().addActor(recarga);
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz,bala2)){
	        	//eliminar perdiz abatida
	            perdiz.remove();
	            // Second-round hit on perdiz. mira gets anim_vacia, bajada falls from 20 units
	            // left of and 10 below perdiz, and recarga is offered as in the perdiz2 case.
	            aleteo.stop();
	            // marcadores debajo de posición y con color plomo
	            bala2.setTextureRegion(Assets.img_plomo, false);
	            bala2 = new TestActor(5,5,false);
	            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            	cartucho2 = new EmptyAbstractActor(20,20,false);
            	//En este caso ocultamos la mira
            	mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            //Agregamos el actor cadáver caído
            	bajada = new Muerta(51, 62 , true);
            	bajada.setY(perdiz.getY()-10);
            	bajada.setX(perdiz.getX()-20);
        		bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
        		bajada.velocidad.y = -400;
        		getStage().addActor(bajada);
        		//Linea donde se detiene la caída de la perdiz
            	lineaperdiz = new EmptyAbstractActor(900,1,true);
            	// lineaperdiz sits at y 170 for this path, compared with 180 after a first-round
            	// hit on perdiz.
            	lineaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio());
            	lineaperdiz.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(lineaperdiz);
    			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
					disparo.stop();
	 				disparo.dispose();
	 				cargar.stop();
	 				cargar.dispose();
	 				aleteo.stop();
	 				aleteo.dispose();
	 				aleteo2.stop();
	 				aleteo2.dispose();
				}
				// Same recarga button and listeners as in the perdiz2 branch. Each branch builds
				// its own button, so two can be on the stage at once if two second-round branches
				// fire before either is released.
				EmptyAbstractActor recarga = new EmptyAbstractActor(57 ,57 , true);
				recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	            recarga.addListener(new ActorGestureListener() {
	                @Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
	                {   
	                	mira.remove();
	        			tirador.remove();
	        			tirador = new EmptyAbstractActor(196 ,202 , true);
	        			tirador.setAnimation(Assets.anim_recarga, true, false);
	        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	        			getStage().addActor(tirador);
	        			
	        			cartucho1 = new EmptyAbstractActor(21, 45, true);
	        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
	        			getStage().addActor(cartucho1);
	        			
	        			// agregamos cartucho 2
	        			cartucho2 = new EmptyAbstractActor(21, 45, true);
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
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
	                {
	                    super.touchUp(event, x, y, pointer, button);
	                    recarga.remove();
	                    float heartWidth = 30;
	                    float heartHeight = 30;
	                    
	                    mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
	                        
	                    mira.setAnimation(Assets.anim_mira, true, true);
	                    
	                    float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth())/2;
	                    float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight())/2;
	                            
	                    mira.setPosition(centerOfScreenX , centerOfScreenY);
	                            
	                    getStage().addActor(mira);
	                    
	                    bala = new TestActor(5,5, true);
	                    bala.setTextureRegion(Assets.img_plomo, true);
	                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
	                    getStage().addActor(bala);
	                }
	            });
	            getStage().addActor(recarga);
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(paloma,bala2)){
	        	//elimina paloma abatida
	            paloma.remove();
	            // marcadores debajo de posición y con color plomo
	            bala2.setTextureRegion(Assets.img_plomo, false);
	            // Second-round hit on the target starts a new wave. It builds the landing and
	            // boundary lines, a new target, both rising actors and a recarga button.
	            bala2 = new TestActor(5,5,false);
	            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            	cartucho2 = new EmptyAbstractActor(20,20,false);
            	//En este caso ocultamos la mira
            	mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
	            //Agregamos el actor cadáver caido
            	abatida = new Muerta(55, 55 , true);
            	// The body is offset from the target by an eighth of its size. For a 60 by 60
            	// target both offsets are 7.5.
            	abatida.setY(paloma.getY()+paloma.getWidth()/8);
            	abatida.setX(paloma.getX()+paloma.getHeight()/8);
        		abatida.setAnimation(Assets.anim_muerta, true, false);
        		abatida.velocidad.y = -400;
        		getStage().addActor(abatida);
        		//Agregamos la linea tope: la perdiz2 que la alcanza pasa a volar en horizontal
        		lineatope = new EmptyAbstractActor(190,1,true);
            	// lineatope spans 570 to 760 at y 275 (base units), over the area where perdiz2
            	// rises from its start at (710, 120).
            	lineatope.setPosition(570*AppSettings.getWorldPositionXRatio(), 275*AppSettings.getWorldPositionYRatio());
            	lineatope.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(lineatope);
    			//Linea donde se detiene la caída de la paloma abatida
            	lineapaloma = new EmptyAbstractActor(900,1,true);
            	// lineapaloma is at y 160 for this path, compared with 170 after a first-round
            	// hit.
            	lineapaloma.setPosition(0*AppSettings.getWorldPositionXRatio(), 160*AppSettings.getWorldPositionYRatio());
            	lineapaloma.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(lineapaloma);
    			//actualizamos la raya 4
    			raya4 = new EmptyAbstractActor(2, 500, true);
	 			// raya4 is rebuilt at x 0 so the next target can be counted as escaped.
	 			raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
	 			raya4.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(raya4);
	 			//raya superior: la perdiz que la alcanza cuenta como fallo
            	rayaperdiz = new EmptyAbstractActor(900,1,true);
            	// rayaperdiz spans 900 units at y 600, above the rising perdiz. perdiz counts as
            	// escaped here unless it is shot first.
            	rayaperdiz.setPosition(0*AppSettings.getWorldPositionXRatio(), 600*AppSettings.getWorldPositionYRatio());
            	rayaperdiz.setTextureRegion(Assets.img_linea, false);
    			getStage().addActor(rayaperdiz);
	 			//raya izquierda: la perdiz2 que la alcanza cuenta como fallo
	 			rayaperdiz2 = new EmptyAbstractActor(2, 500, true);
	 			// rayaperdiz2 stands at x -50, past the left edge. Only perdiz2 after it turns
	 			// sideways at lineatope heads that way.
	 			rayaperdiz2.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	 			// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
	 			rayaperdiz2.setTextureRegion(Assets.img_raya_r, false);
	 			getStage().addActor(rayaperdiz2);
	 			// When this hit makes 20, the return after releasing the sounds skips building the
	 			// next wave for a screen that is no longer shown.
	 			puntuacion.abatidas+=1;
				if(puntuacion.abatidas >= 20){
					getGame().setScreen( new Nivel_8a(this.getGame(), "") );
					disparo.stop();
	 				disparo.dispose();
	 				cargar.stop();
	 				cargar.dispose();
	 				aleteo.stop();
	 				aleteo.dispose();
	 				aleteo2.stop();
	 				aleteo2.dispose();
	 				return;
				}
				//creamos una nueva pieza y las dos perdices
				paloma = new Paloma(75, 75, true);
				// The spawned target is 50 by 65 with anim_perdiz, starting 1200 past the right
				// edge at speed 400. Its height comes from the same third-plus-random-half range
				// as the other spawns.
				Random rnd = new Random();
				for (int i = 0; i < 1; i++) {

					paloma = new Paloma(50, 65, true);

					float posY = getStage().getHeight() / 2;
					posY = rnd.nextInt((int) posY) + (getStage().getHeight() / 3);
					paloma.setY(posY);
					paloma.setX(getStage().getWidth() + 1200);
					if (i % 2 == 0) {
						paloma.setAnimation(Assets.anim_perdiz, true, true);
					}
					float rndSpeed = 400;
					paloma.startMoving(getStage().getWidth(), rndSpeed, true);
					getStage().addActor(paloma);
					// encina1 is added again so the new target passes behind it.
					getStage().addActor(encina1);
					
					//Perdiz que sale volando hacia arriba
		            perdiz.remove();
		            // The previous perdiz is taken off the stage before the field is rebound. The
		            // new one starts at (780, 70) scaled with velocidad.y = 250, and aleteo plays
		            // at full volume.
		            perdiz = new Vertical(72 ,67,true);
			            perdiz.setPosition(780 * AppSettings.getWorldPositionXRatio(), 70 * AppSettings.getWorldPositionYRatio());
		            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
		            // Upward speed for perdiz. Its escape line is at y 600 and nothing else turns
		            // it aside, so it is either shot or counted as a fallo.
		            perdiz.velocidad.y = 250;
		            getStage().addActor(perdiz);
		            aleteo.play(1.0f);
		            
		            //Perdiz2 que sale del rastrojo
		            perdiz2.remove();
		            // perdiz2 starts at (710, 120) scaled with velocidad.y = 200, inside
		            // rastrojo's area, and heads up toward lineatope.
		            perdiz2 = new Vertical(118 ,81,true);
		            perdiz2.setPosition(710 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
		            perdiz2.setAnimation(Assets.anim_perdiz_saliendo, true, false);
		            perdiz2.velocidad.y = 200;
		            getStage().addActor(perdiz2);
		            // rastrojo is added after perdiz2 so it draws in front of it, and aleteo2
		            // plays for this second rising actor.
		            getStage().addActor(rastrojo);
		            aleteo2.play(1.0f);
		            // The wave's recarga button is added last, so after this second-round hit the
		            // player must reload before any zone fires again.
		            EmptyAbstractActor recarga = new EmptyAbstractActor(57 ,57 , true);
					recarga.setAnimation(Assets.anim_caja, true, true);
		            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		            recarga.addListener(new ActorGestureListener() {
		                @Override
		                public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
		                {   
		                	mira.remove();
		        			tirador.remove();
		        			tirador = new EmptyAbstractActor(196 ,202 , true);
		        			tirador.setAnimation(Assets.anim_recarga, true, false);
		        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		        			getStage().addActor(tirador);
		        			
		        			cartucho1 = new EmptyAbstractActor(21, 45, true);
		        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
		        			getStage().addActor(cartucho1);
		        			
		        			// agregamos cartucho 2
		        			cartucho2 = new EmptyAbstractActor(21, 45, true);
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
		                public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
		                {
		                    super.touchUp(event, x, y, pointer, button);
		                    recarga.remove();
		                    float heartWidth = 30;
		                    float heartHeight = 30;
		                    
		                    mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
		                        
		                    mira.setAnimation(Assets.anim_mira, true, true);
		                    
		                    float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth())/2;
		                    float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight())/2;
		                            
		                    mira.setPosition(centerOfScreenX , centerOfScreenY);
		                            
		                    getStage().addActor(mira);
		                    
		                    bala = new TestActor(5,5, true);
		                    bala.setTextureRegion(Assets.img_plomo, true);
		                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
		                    getStage().addActor(bala);
		                }
		            });
		            getStage().addActor(recarga);
				}
	        }
	        
	        if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala2)){
	        	// Second-round miss. mira plays anim_mira_rota and is then handed anim_vacia, so
	        	// the sight stays hidden until a recarga release builds a new one.
	        	mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
	        	bala2.setTextureRegion(Assets.img_plomo, false);
	        	bala2 = new TestActor(20,20,false);
	            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            	cartucho2 = new EmptyAbstractActor(20,20,false);
            	// The miss adds one fallo. At 6 it returns to Pantalla_Menu, the same as a
            	// first-round miss.
            	fallos.falladas+=1;
            	 if(fallos.falladas >= 6){
		 				getGame().setScreen( new Pantalla_Menu(this.getGame(), "") );
		 				disparo.stop();
		 				disparo.dispose();
		 				cargar.stop();
		 				cargar.dispose();
		 				aleteo.stop();
		 				aleteo.dispose();
		 				aleteo2.stop();
		 				aleteo2.dispose();
		 			}
            	//agregamos botón de recarga
            	EmptyAbstractActor recarga = new EmptyAbstractActor(57 ,57 , true);
				// Both rounds are spent after this miss, so the same recarga button is built here
				// as after a second-round hit.
				recarga.setAnimation(Assets.anim_caja, true, true);
	            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	            recarga.addListener(new ActorGestureListener() {
	                @Override
	                public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
	                {   super.touchUp(event, x, y, pointer, button);
	                	mira.remove();
	        			tirador.remove();
	        			tirador = new EmptyAbstractActor(196 ,202 , true);
	        			tirador.setAnimation(Assets.anim_recarga, true, false);
	        			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
	        			getStage().addActor(tirador);
	        			
	        			cartucho1 = new EmptyAbstractActor(21, 45, true);
	        			cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	        			cartucho1.setTextureRegion(Assets.img_cartucho, true);
	        			getStage().addActor(cartucho1);
	        			
	        			// agregamos cartucho 2
	        			cartucho2 = new EmptyAbstractActor(21, 45, true);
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
	                public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
	                {
	                    super.touchUp(event, x, y, pointer, button);
	                    // Release removes this button and stages a fresh centred mira and a
	                    // first-round bala, as in the other recarga listeners.
	                    recarga.remove();
	                    float heartWidth = 30;
	                    float heartHeight = 30;
	                    
	                    mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
	                        
	                    mira.setAnimation(Assets.anim_mira, true, true);
	                    
	                    float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth())/2;
	                    float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight())/2;
	                            
	                    mira.setPosition(centerOfScreenX , centerOfScreenY);
	                            
	                    getStage().addActor(mira);
	                    
	                    bala = new TestActor(5,5, true);
	                    bala.setTextureRegion(Assets.img_plomo, true);
	                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
	                    getStage().addActor(bala);
	                }
	            });
	            getStage().addActor(recarga);
	        }
	}
	 
    /**
     * Builds the eleven tap zones in a grid. The columns start at x 0, 310, 460, 540 and 670, with
     * widths 300, 140, 80, 120 and 300. The rows start at y 140 (190 high) and 320 (230 high).
     * zona11 covers tirador's bounds.
     */
    @Override
    public void setUpInfoPanel()
    {
    	// confeccionamos las zonas para tocar: cada una lanza una animación de disparo distinta del tirador
    	   zona1 = new EmptyAbstractActor(300, 190, true);
			// All zones share the img_zona texture region. The zone that is tapped decides which
			// disparando animation tirador plays.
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

			zona11 = new EmptyAbstractActor(196 ,202 , true);
			zona11.setTextureRegion(Assets.img_zona, true);

			// situamos y colocamos zonas
			zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
			// In base units the columns leave gaps at 300 to 310, 450 to 460 and 660 to 670, so a
			// tap there lands on no zone and fires nothing. It still moves the actors through the
			// stage listener.
			this.getStage().addActor(zona1);
			zona1.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

					// tirador is read when the tap arrives, so the currently staged shooter gets
					// the disparando animation, with anim_parado passed as the animation to
					// follow.
					tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
					disparo.play(1.0f);
					
					// Removing all eleven zones means no further shot until a checkCollision
					// outcome or a recarga press adds them back.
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
			this.getStage().addActor(zona1);

			// The upper row starts at y 320 while the lower row ends at 330. A tap at y 325 in the
			// first column therefore lands on both zona1 and zona2. zona2 was added later, so the
			// stage hit-tests it first and it fires anim_disparando2.
			zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona2);

			// zona3 covers x 310 to 450 on the lower row, to the left of tirador's horizontal span
			// at 360 to 556.
			zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona3);

			zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona4);

			// zona5 (460 to 540) and zona9 (540 to 660) touch with no gap. A tap exactly at 540
			// goes to zona9, which was added later.
			zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona5);

			zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona6);

			zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
			zona7.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

					tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
					disparo.play(1.0f);
					
					// agregamos otro actor
					raya1 = new EmptyAbstractActor(2, 500, true);

					// zona7 also sets raya1 to x 1000, further right than the 950 used at set-up,
					// before the zones are removed.
					raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

					// a modo de prueba o ejercicio podiamos pintar esta raya de color rojo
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
			this.getStage().addActor(zona8);

			// zona9 and zona10 are added after zona7 and zona8 but do not overlap them, so the
			// order only matters against zona5 and zona6.
			zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona9);

			zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona10);
			
			// zona11 matches tirador's position and size. Because it is added after tirador,
			// tapping the shooter fires anim_disparando11.
			zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
			});
			this.getStage().addActor(zona11);
	
    }
    
  //Agregamos la escucha de los toques en pantalla: la mira y las balas van al punto tocado
    private void setUpTouchListeners() 
	{
		// The listener is on the stage, so taps that hit a zona or recarga also bubble up to it
		// and move the actors.
		getStage().addListener(new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // x and y arrive in stage coordinates because the listener sits on the stage root.
                float destX = x;
                float destY = y;
                MoveTo(destX, destY, 0);
                // Actions.moveTo puts each actor's lower-left corner on the tap point. bala and
                // bala2 take 0.09 s and mira takes 0.1 s, so a staged round arrives just before
                // mira and the miss checks can see them overlap.
                mira.addAction(Actions.moveTo( destX, destY, 0.1f ));
                bala.addAction(Actions.moveTo( destX, destY, 0.09f ));
                bala2.addAction(Actions.moveTo( destX, destY, 0.09f ));
            }

            private MoveToAction MoveTo(float destX, float destY,float duration) {
				return null;
			}

			@Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
	}
	
	/**
	 * Releases the four sounds. The same sounds are also stopped and disposed in checkCollision
	 * just after each screen switch.
	 */
	@Override
	public void dispose()
	{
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
