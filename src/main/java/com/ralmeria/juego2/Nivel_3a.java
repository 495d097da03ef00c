/*
 * Runs one shooting level on a scene2d stage: a dove and a hare move across the screen, and the
 * player taps aim zones to fire. Each shot is a small pellet actor sent to the tap point along
 * with the crosshair, so a shot scores if it meets a target on the way and misses if it reaches
 * the crosshair. The constructor builds every actor, and from then on render calls checkCollision
 * once per frame. checkCollision handles every change of play: hits, misses, escaping targets,
 * shooter poses, respawns and the reload box. State is shared through fields that branches and
 * listeners swap for fresh actors, so much of the game state is which actor a field points to and
 * whether it is on the stage. Kill and miss counts live on the HUD actors; 20 kills moves on to
 * Nivel_4a, 4 misses returns to Pantalla_Menu, and both sounds are disposed either way.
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
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Liebre;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.TestActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.CollisionDetector;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

import java.util.Random;

/**
 * Setup runs entirely in the constructor and play runs in render. The fields below are shared by
 * the touch listeners and by checkCollision, which replace them with new actors as the round goes
 * on rather than resetting them.
 */
public class Nivel_3a extends AbstractScreen implements IScreen {

    /**
     * HUD actors. puntuacion.abatidas and fallos.falladas are the level's kill and miss counters,
     * compared against 20 and 4 in checkCollision.
     */
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion; 
    private FallosActor fallos;
    
    
    /**
     * bala is the first shot and bala2 the second. An armed shot is a pellet parked at the gun
     * position (440, 80 scaled) until the stage touch listener moves it. Once it has hit or
     * missed, its field is pointed at a 20x20 actor that is never added to the stage.
     */
    private TestActor bala;
    private TestActor bala2;
    
    
    /**
     * The shooter's current pose. Pose changes build a new actor at (360, 0) with the new
     * animation; only the firing animation set by the zone listeners is applied to the existing
     * actor.
     */
    EmptyAbstractActor tirador;
    EmptyAbstractActor sentado;
    /**
     * lineapaloma is the horizontal ground line that a falling dove lands on; muertapaloma is the
     * dead dove drawn where it lands.
     */
    EmptyAbstractActor lineapaloma;
    EmptyAbstractActor muertapaloma;
    /**
     * Shell icons at the bottom left, cartucho1 for the first shot and cartucho2 for the second; a
     * reload builds both anew.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor liebre_m;
    /**
     * Vertical 2x500 trigger lines. The dove touching raya1, raya2 or raya3 changes the shooter's
     * pose, the dove touching raya4 counts an escape, and the hare touching rayaliebre counts an
     * escape. A line that has fired is replaced by a 20x20 actor off the stage.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya4;
    EmptyAbstractActor rayaliebre;
    /**
     * Crosshair. It follows every tap, and a shot that reaches it without meeting a target first
     * counts as a miss.
     */
    EmptyAbstractActor mira;

    /**
     * Aim zones laid out in setUpInfoPanel. Touching any zone fires and takes all eleven off the
     * stage until a collision branch or a reload puts them back.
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
     * Scenery actors. encina1 is re-added after several spawns to move it to the top of the draw
     * order.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    
    
    /**
     * The current dove, the current falling dove and the current hare. Each is replaced by a new
     * instance, never reset, when it is hit or respawned.
     */
    Paloma paloma;
    Muerta abatida;
    Liebre liebre;
    
    /**
     * Shot and reload sounds, loaded in setUpMenu and released in dispose or in the branch that
     * ends the level.
     */
    Sound disparo;
    Sound cargar;
    
    /**
     * Order matters. setUpLiebre re-adds encina1, so setUpScreenElements must run first.
     * setUpActors runs last so the crosshair is added after, and drawn over, every other actor. By
     * the time the constructor returns, every actor field that checkCollision reads is non-null.
     */
    public Nivel_3a(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpLiebre();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
        
    }

    /**
     * Sets the background, adds the three scenery actors back to front, and adds a 900x140 button
     * at the bottom left whose listeners manage the crosshair. Positions are design coordinates
     * multiplied by AppSettings' world ratios; sizes are passed unscaled.
     */
    @Override
    public void setUpScreenElements() {
        setBackgroundTexture(Assets.img_fondo);
        
       // Added first, so it draws behind encina2 and encina1 where they overlap.
       encina3 = new EmptyAbstractActor(241, 215, true);
       encina3.setTextureRegion(Assets.img_encina3, true);
       encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
       getStage().addActor(encina3);

       
       encina2 = new EmptyAbstractActor(235, 193, true);
       encina2.setTextureRegion(Assets.img_encina2, true);
       encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
       getStage().addActor(encina2);
       
       encina1 = new EmptyAbstractActor(288, 291, true);
       encina1.setTextureRegion(Assets.img_encina1, true);
       encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
       getStage().addActor(encina1);
       
    // This button is held only in this local. The zona11 field that checkCollision removes and
    // re-adds is the separate actor built in setUpInfoPanel.
    ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900, 140, true);
       zona11.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
       zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // If the crosshair still has a move action running, it is left alone; otherwise it
                // is taken off the stage.
                if (mira.hasActions()) return;
                mira.remove();

            }

            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Rebuilds the crosshair only when it is on no stage, so a touch-up without an
                // earlier removal changes nothing. The new 30x30 crosshair is centered on the
                // screen.
                if (mira.getStage() != null) return;
                final float heartWidth = 30;
                final float heartHeight = 30;

                mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                mira.setAnimation(Assets.anim_mira, true, true);

                // Centering subtracts half the crosshair's size. On an 800x480 screen the 30x30
                // crosshair lands at (385, 225).
                final float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                final float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                mira.setPosition(centerOfScreenX, centerOfScreenY);

                getStage().addActor(mira);
                
            }

            
        });
             getStage().addActor(zona11);
    }
    
   /**
    * Creates the first hare at (-600, 150) scaled, starts it with speed -350, and puts encina1
    * back on top of it.
    */
   private void setUpLiebre() {
       
       liebre = new Liebre(80, 80, false);
       Random rnd = new Random();
       
         // Runs exactly once with i = 0, so the i % 2 test always passes and the animation is
         // always set.
         for (int i = 0; i < 1; i++) {
            liebre = new Liebre(102, 51, false);

            liebre.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());

            if (i % 2 == 0) {
                liebre.setAnimation(Assets.anim_liebre, true, true);
            }

            // Negative, unlike the dove's positive speeds. Hares that respawn after a second-shot
            // dove hit use the same -350; hares replaced after being shot get 0.
            float rndSpeed = -350;
            

            liebre.startMoving(getStage().getWidth(), rndSpeed, true);

            getStage().addActor(liebre);
            // addActor on an actor that already has a parent detaches it first and then appends
            // it, so encina1 moves to the end of the child list and draws over the hare.
            getStage().addActor(encina1);
        }
    }

    /**
     * Places the first dove 800 units past the stage's right edge at a random height and starts it
     * with speed 350.
     */
    private void setUpPaloma() {
    	 
        paloma = new Paloma(75, 75, true);
        Random rnd = new Random();

        for (int i = 0; i < 1; i++) {
            // Create paloma
            paloma = new Paloma(75, 75, true);

            // Random height rule, reused for every dove. For a stage height of 480, nextInt(240)
            // gives 0 to 239, and adding 160 puts the dove between y 160 and 399.
            float posY = getStage().getHeight() / 2;
            // A stage shorter than 2 units makes the bound 0, and nextInt then throws
            // IllegalArgumentException.
            posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

            paloma.setY(posY);
            // The start x is the stage width plus 800 in unscaled units, unlike the ratio-scaled
            // positions used elsewhere.
            paloma.setX(getStage().getWidth() + 800);

            if (i % 2 == 0) {
                paloma.setAnimation(Assets.anim_paloma, true, true);
            }

            // Speed 350 for the first dove; later doves get 400.
            float rndSpeed = 350;
            

            paloma.startMoving(getStage().getWidth(), rndSpeed, true);

            getStage().addActor(paloma);
        }
    }

    /**
     * Builds the seated figure, shooter, shots, trigger lines, shells, HUD and sounds. Several
     * fields get placeholder actors that are never added to the stage, so checkCollision has
     * non-null actors to test before the real ones exist.
     */
    @Override
    public void setUpMenu() {
    	
    	   // Placeholder falling dove: zero-sized, off the stage, and placed at 1300, 1300 scaled,
    	   // far from the placeholder ground line.
    	   abatida = new Muerta(0, 0, false);
           abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        // Placeholders for the ground line, the second shot and raya2 to raya4. The real ones are
        // created by collision branches.
        lineapaloma = new EmptyAbstractActor(35, 35, false);

    bala2 = new TestActor(35, 35, false);
    raya2 = new EmptyAbstractActor(20, 20, false);
    raya3 = new EmptyAbstractActor(20, 20, false);
    raya4 = new EmptyAbstractActor(20, 20, false);

    // The seated figure is added before the shooter, so the shooter draws over it where they
    // overlap.
    sentado = new EmptyAbstractActor(99, 121, true);
    sentado.setAnimation(Assets.anim_sentado, true, true);
    sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
    getStage().addActor(sentado); 
        
    // Initial standing pose at (360, 0). Every later pose actor uses the same size and spot, which
    // the zona11 field also covers.
    tirador = new EmptyAbstractActor(196, 202, true);
    tirador.setAnimation(Assets.anim_parado, true, true);
    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    getStage().addActor(tirador);
    
    // First shot, a 5x5 pellet at the gun position. It stays there until a tap moves it.
    bala = new TestActor(5, 5, true);
    bala.setTextureRegion(Assets.img_plomo, true);
    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
    getStage().addActor(bala); 
        
    
    // First pose trigger at x 950. The dove touching it starts the raya1, raya2, raya3 chain of
    // poses.
    raya1 = new EmptyAbstractActor(2, 500, true);
    raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    raya1.setTextureRegion(Assets.img_raya_r, false);
    getStage().addActor(raya1); 
    
    // Hare escape line at x 1050. The hare touching it counts as a miss.
    rayaliebre = new EmptyAbstractActor(2, 500, true);
    rayaliebre.setPosition(1050 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
    rayaliebre.setTextureRegion(Assets.img_raya_r, true);
    getStage().addActor(rayaliebre); 

    // The shells sit at x 35 and x 10, both at y 10. With a ratio of 1, the 57x57 reload box at
    // (10, 10) spans 10 to 67 on both axes and covers both icons.
    cartucho1 = new EmptyAbstractActor(21, 45, true);
    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
    cartucho1.setTextureRegion(Assets.img_cartucho, true);
    getStage().addActor(cartucho1); 
    
    cartucho2 = new EmptyAbstractActor(21, 45, true);
    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
    cartucho2.setTextureRegion(Assets.img_cartucho, true);
    getStage().addActor(cartucho2); 
    
    
    // Both counters start at 0. Each kill adds 1 to abatidas, and each miss or escape adds 1 to
    // falladas.
    puntuacion = new PuntuacionActor(new BitmapFont());
    puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
    puntuacion.abatidas = 0;
    getStage().addActor(puntuacion);

    fallos = new FallosActor(new BitmapFont());
    fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
    fallos.falladas = 0;
    getStage().addActor(fallos);
 
    // Level label. checkCollision takes it off the stage when the dove reaches raya3.
    marcador = new MarcadorActor(new BitmapFont());
    marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
    marcador.nivel = 11;
    getStage().addActor(marcador);
    
    
    // Both sounds come from internal files and must be disposed. dispose, and every branch that
    // leaves the level, stops and disposes them.
    disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	disparo.setLooping(0, true);
	
	cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	cargar.setLooping(0, true);
    
    }
    
    
/**
 * Creates the first 30x30 crosshair in the middle of the screen. It is called last from the
 * constructor so it draws on top.
 */
private void setUpActors() {
        
        final float heartWidth = 30;
        final float heartHeight = 30;

        this.mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        this.mira.setAnimation(Assets.anim_mira, true, true);

        final float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth()/2f);
        final float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight()/2f);
        mira.setPosition(centerOfScreenX, centerOfScreenY);

        getStage().addActor(mira);
    }
   
    
    /**
     * The collision pass runs once per frame, after the base class render for that frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Tests the pairs in a fixed order and reacts inside each branch: the dove landing; the dove
     * at raya1, raya2, raya3 and raya4; the hare escaping; then the first shot meeting the hare,
     * the dove or the crosshair, and the same three for the second shot. A branch that repoints a
     * field changes what later tests in the same frame compare.
     */
    private void checkCollision() {
        
    	
    	
    	// The falling dove touched the ground line. It is removed, a static dead dove is placed 20
    	// below where it was, and lineapaloma is repointed to a fresh off-stage actor, so later
    	// frames test that instead of the line.
    	if (CollisionDetector.getActorsCollisionFromRectangles(abatida, lineapaloma)) {
            abatida.remove();
            lineapaloma.setTextureRegion(Assets.img_plomo, false);
            lineapaloma = new EmptyAbstractActor(20, 20, false);

            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma.setY(abatida.getY()-20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma); 
            
        }
    	
    	// Dove at raya1. The shooter switches to the first tracking pose, and raya2 is positioned
    	// at x 550 for the next step of the chain. zona11 is removed and re-added after the new
    	// shooter so it stays above it and keeps receiving touches over the shooter.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            tirador.remove();
            zona11.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            raya1 = new EmptyAbstractActor(20, 20, false);
             
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            
            raya2 = new EmptyAbstractActor(2, 500, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);  
            getStage().addActor(zona11);
        }
    	
    	// Dove at raya2. The shooter switches to the second pose, raya1 is rebuilt at x 950, and
    	// raya3 is placed at x 350.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            tirador.remove();
            
                     zona11.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20, 20, false);
             
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            
            raya1 = new EmptyAbstractActor(2, 500, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            
            raya3 = new EmptyAbstractActor(2, 500, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3); 
            
                       
            getStage().addActor(zona11);
        }
    	
    	// Dove at raya3. The shooter switches to the third pose and the level label is taken off
    	// the stage.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            tirador.remove();
                     zona11.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);
            
            marcador.remove();

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            
            
            
                       
            getStage().addActor(zona11);
        }
    	
    	// Dove at raya4, which sits at x 0 only after a dove has been shot. The shooter returns to
    	// the standing pose and the escape counts as a miss.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {
            tirador.remove();
                     zona11.remove();
            raya4.setTextureRegion(Assets.img_raya_r, false);
            raya4 = new EmptyAbstractActor(20, 20, false);
             
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_parado, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            
            
            
                       
            getStage().addActor(zona11);
            
            // On the fourth miss, falladas goes from 3 to 4, the game switches to the menu screen,
            // and both sounds are stopped and disposed.
            fallos.falladas ++;
            if(fallos.falladas >= 4){
      	    	 getGame().setScreen(new Pantalla_Menu(getGame(), ""));
      	     disparo.stop();
       		disparo.dispose();
       		cargar.stop();
       		cargar.dispose();

      	     }
            
        }
    	// The hare reached its escape line. It is removed, the line is repointed, and one miss is
    	// counted against the same limit of 4.
    	if (CollisionDetector.getActorsCollisionFromRectangles(liebre, rayaliebre)) {
            liebre.remove();
            rayaliebre.setTextureRegion(Assets.img_raya_r, false);
            rayaliebre = new EmptyAbstractActor(20, 20, false);
          
          fallos.falladas ++;
          if(fallos.falladas >= 4){
    	    	 getGame().setScreen(new Pantalla_Menu(getGame(), ""));
    	     disparo.stop();
     		disparo.dispose();
     		cargar.stop();
     		cargar.dispose();

    	     }
            
        }
    	
    	
    	// First shot hit the hare. The shot and the first shell are repointed, a dead hare is
    	// drawn at the hare's last position offset by (30, 10), and the second shot is armed as a
    	// 10x10 pellet at the gun position.
    	if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) {
              
            liebre.remove();
              bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            
            liebre_m = new EmptyAbstractActor(80, 30, true);
            liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
            // A removed actor keeps its position, so the hare's coordinates can still be read
            // after remove().
            liebre_m.setY(liebre.getY()+10);
            liebre_m.setX(liebre.getX()+30);
            getStage().addActor(liebre_m); 
            
            bala2 = new TestActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);  
            
            // The twentieth kill takes abatidas from 19 to 20 and shows the next level.
            puntuacion.abatidas ++;
            if(puntuacion.abatidas >= 20){
    	    	 getGame().setScreen(new Nivel_4a(getGame(), ""));
    	     disparo.stop();
     		disparo.dispose();
     		cargar.stop();
     		cargar.dispose();

    	     }
           // The replacement hare is placed at (-1000, -1000) scaled and started with speed 0.
           liebre = new Liebre(80, 80, true);
           
           Random rnd = new Random();
           

            for (int i = 0; i < 1; i++) {
               liebre = new Liebre(90, 32, true);

               liebre.setPosition(-1000 * AppSettings.getWorldPositionXRatio(), -1000 * AppSettings.getWorldPositionYRatio());

               if (i % 2 == 0) {
                   liebre.setAnimation(Assets.anim_liebre, true, true);
               }

               float rndSpeed = 0;
               

               liebre.startMoving(getStage().getWidth(), rndSpeed, true);

               getStage().addActor(liebre);
               getStage().addActor(encina1);
            
           }

              // Removing and re-adding all eleven zones puts back the zones the shot removed, so
              // the second shot can be fired. It also moves them to the end of the child list,
              // above the actors this branch just added.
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
    	
    	// First shot hit the dove. The shot and the first shell are repointed, the second shot is
    	// armed, and a falling dove, a ground line at y 190 and an escape line raya4 at x 0 are
    	// created.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala))  {
            paloma.remove();
              bala.setTextureRegion(Assets.img_plomo, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            
            // encina1 is pointed at an unplaced, off-stage actor here. Further down it is rebuilt
            // at its usual place and added.
            encina1 = new EmptyAbstractActor(288, 291, false);
            encina1.setTextureRegion(Assets.img_encina1, false);
            
            bala2 = new TestActor(20, 20, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
           
           
        	// The falling dove starts at the hit dove's position plus one eighth of its size; for
        	// a 75x75 dove both offsets are 9.375.
        	abatida = new Muerta(50, 50, true);
            abatida.setY(paloma.getY()+paloma.getWidth()/8);
            abatida.setX(paloma.getX()+paloma.getHeight()/8);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            // The Muerta's velocidad.y is set to -400. The landing branch at the top of
            // checkCollision ends its fall when it meets lineapaloma.
            abatida.velocidad.y = -400;
            getStage().addActor(abatida);
            
            lineapaloma = new EmptyAbstractActor(900, 1, true);
            lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
            lineapaloma.setTextureRegion(Assets.img_linea, false);
            getStage().addActor(lineapaloma);
            
            // raya4 at x 0 makes the next dove that touches it count as a miss.
            raya4 = new EmptyAbstractActor(2, 500, true);
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya4);
            
            puntuacion.abatidas ++;
          if(puntuacion.abatidas >= 20){
	    	 getGame().setScreen(new Nivel_4a(getGame(), ""));
	     disparo.stop();
 		disparo.dispose();
 		cargar.stop();
 		cargar.dispose();

	     }
           
              
              // Next dove: 60x60 with anim_paloma2, placed 1300 past the right edge with speed
              // 400, using the same random height rule as setUpPaloma.
              paloma = new Paloma(60, 60, true);
              Random rnd = new Random();

              for (int i = 0; i < 1; i++) {
                  // Create paloma
                  paloma = new Paloma(60, 60, true);

                  float posY = getStage().getHeight() / 2;
                  posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

                  paloma.setY(posY);
                  paloma.setX(getStage().getWidth() + 1300);

                  if (i % 2 == 0) {
                      paloma.setAnimation(Assets.anim_paloma2, true, true);
                  }

                  float rndSpeed = 400;
                  

                  paloma.startMoving(getStage().getWidth(), rndSpeed, true);

                  getStage().addActor(paloma);
              }
          
              
              // encina1 is rebuilt and added, then abatida is re-added, so the falling dove draws
              // over the tree.
              encina1 = new EmptyAbstractActor(288, 291, true);
              encina1.setTextureRegion(Assets.img_encina1, true);
              encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
              getStage().addActor(encina1);
              
              getStage().addActor(abatida);
          
              
              
              // Zones are restored and moved to the top so the second shot can be fired.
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
 		
    	// The first shot reached the crosshair without meeting the hare or dove earlier in this
    	// pass, so it counts as a miss.
    	if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // The crosshair plays anim_mira_rota momentarily with anim_mira as the follow-up,
            // since the second shot is still loaded.
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
           
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new TestActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            
            
            
            // A missed shot counts toward the same limit of 4 as escaped targets.
            fallos.falladas ++;
            
            if(fallos.falladas >= 4){
      	    	 getGame().setScreen(new Pantalla_Menu(getGame(), ""));
       disparo.stop();
         		disparo.dispose();
         		cargar.stop();
         		cargar.dispose();

      	     }
            
            // The second shot is armed at the gun position as a 5x5 pellet.
            bala2 = new TestActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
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
    		
    		// Second shot hit the hare. It is handled like the first-shot hit, except that the
    		// crosshair is set to anim_vacia because no shot is left. The hare is replaced at
    		// (-10, -110) scaled with speed 0, and a reload box is shown instead of restoring the
    		// zones.
    		if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {
              
                liebre.remove();
                  bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new TestActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho, false);
                cartucho2 = new EmptyAbstractActor(20, 20, false);
                mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
                
                liebre_m = new EmptyAbstractActor(80, 30, true);
                liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
                // Here the dead hare is offset by (40, 0), against (30, 10) after a first-shot
                // hit.
                liebre_m.setY(liebre.getY());
                liebre_m.setX(liebre.getX()+40);
                getStage().addActor(liebre_m); 
                
                puntuacion.abatidas ++;
                if(puntuacion.abatidas >= 20){
        	    	 getGame().setScreen(new Nivel_4a(getGame(), ""));
        	     disparo.stop();
         		disparo.dispose();
         		cargar.stop();
         		cargar.dispose();

        	     }
             liebre = new Liebre(80, 80, false);
               
               Random rnd = new Random();
               

                for (int i = 0; i < 1; i++) {
                   liebre = new Liebre(90, 32, false);

                   liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(), -110 * AppSettings.getWorldPositionYRatio());

                   if (i % 2 == 0) {
                       liebre.setAnimation(Assets.anim_liebre, true, true);
                   }

                   float rndSpeed = 0;
                   

                   liebre.startMoving(getStage().getWidth(), rndSpeed, true);

                   getStage().addActor(liebre);
                   getStage().addActor(encina1);
               
               }

           
            // Reload box, 57x57 at (10, 10) over the shell icons. This branch does not restore the
            // zones, so firing waits until the box is touched.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());

            recarga.addListener(new ActorGestureListener() {
                 @Override
                 public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                     
                     // Touch-down starts the reload: it removes the crosshair and the shooter,
                     // shows the reload pose, rebuilds both shell icons, plays the reload sound
                     // and restores the zones.
                     mira.remove();
                     tirador.remove();
                     
                     tirador = new EmptyAbstractActor(196, 202, true);
                     tirador.setAnimation(Assets.anim_recarga, true, false);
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
                    // Touch-up finishes the reload: the box goes away, a new crosshair appears in
                    // the center, and the first shot is re-armed at the gun position, starting a
                    // new two-shot cycle.
                    recarga.remove();
                    final float heartWidth = 30;
                    final float heartHeight = 30;

                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    final float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    final float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);

                    getStage().addActor(mira);
                    
                    bala = new TestActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala); 
                    
                   }
               });

            getStage().addActor(recarga);
                
               
            }
    		
    	// Second shot hit the dove. It is handled like the first-shot dove hit, but the ground
    	// line is at y 160, the next dove is 65x65 with anim_paloma, a running hare is created,
    	// and a reload box replaces the zone restore.
    	if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
              bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new TestActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            // The crosshair shows the empty animation while no shot is loaded.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
           
           abatida = new Muerta(50, 50, true);
           abatida.setY(paloma.getY()+paloma.getWidth()/8);
           abatida.setX(paloma.getX()+paloma.getHeight()/8);
           abatida.setAnimation(Assets.anim_muerta, true, false);
           abatida.velocidad.y = -400;
           getStage().addActor(abatida);
           // encina1 is re-added after the falling dove, so here the tree draws over it.
           getStage().addActor(encina1);
           
           lineapaloma = new EmptyAbstractActor(900, 1, true);
           lineapaloma.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
           lineapaloma.setTextureRegion(Assets.img_linea, false);
           getStage().addActor(lineapaloma);
           
           raya4 = new EmptyAbstractActor(2, 500, true);
           raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
           raya4.setTextureRegion(Assets.img_raya_r, false);
           getStage().addActor(raya4);
           
           puntuacion.abatidas ++;
          if(puntuacion.abatidas >= 20){
	    	 getGame().setScreen(new Nivel_4a(getGame(), ""));
	     disparo.stop();
 		disparo.dispose();
 		cargar.stop();
 		cargar.dispose();

	     }
          
             
             paloma = new Paloma(75, 75, true);
             Random rnd = new Random();

             for (int i = 0; i < 1; i++) {
                 // Create paloma
                 paloma = new Paloma(65, 65, true);

                 float posY = getStage().getHeight() / 2;
                 posY = rnd.nextInt((int) posY) + getStage().getHeight() / 3;

                 paloma.setY(posY);
                 paloma.setX(getStage().getWidth() + 1300);

                 if (i % 2 == 0) {
                     paloma.setAnimation(Assets.anim_paloma, true, true);
                 }

                 float rndSpeed = 400;
                 

                 paloma.startMoving(getStage().getWidth(), rndSpeed, true);

                 getStage().addActor(paloma);
             } 
             
             // A running hare returns only here. It starts at x -300, y 170 with a new rayaliebre
             // at 1000. The previous hare is taken off the stage first.
             liebre.remove();
             liebre = new Liebre(80, 80, false);
               
               Random rnd1 = new Random();
               

                for (int i = 0; i < 1; i++) {
                   liebre = new Liebre(99, 48, false);

                   liebre.setPosition(-300 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());

                   if (i % 2 == 0) {
                       liebre.setAnimation(Assets.anim_liebre, true, true);
                   }

                   float rndSpeed = -350;
                   

                   liebre.startMoving(getStage().getWidth(), rndSpeed, true);

                   getStage().addActor(liebre);
                   getStage().addActor(encina1);
                   
                   // New escape line for the running hare at x 1000, 50 units short of the first
                   // line at 1050.
                   rayaliebre = new EmptyAbstractActor(2, 500, true);
                   rayaliebre.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                   rayaliebre.setTextureRegion(Assets.img_raya_r, false);
                   getStage().addActor(rayaliebre); 
               
               }

          
           // Same reload box and listeners as after a second-shot hare hit.
           EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
           recarga.setAnimation(Assets.anim_caja, true, true);
           recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());

           recarga.addListener(new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    
                    mira.remove();
                    tirador.remove();
                    
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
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

                   final float heartWidth = 30;
                   final float heartHeight = 30;

                   mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                   mira.setAnimation(Assets.anim_mira, true, true);

                   final float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                   final float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                   mira.setPosition(centerOfScreenX, centerOfScreenY);

                   getStage().addActor(mira);
                   
                   bala = new TestActor(5, 5, true);
                   bala.setTextureRegion(Assets.img_plomo, true);
                   bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                   getStage().addActor(bala); 
                   
                  }
              });

           getStage().addActor(recarga);
           
               
            }
    		
    		// The second shot reached the crosshair, which is a miss. The crosshair plays the
    		// broken animation with the empty one as the follow-up, and a reload box is shown;
    		// zones stay off until it is touched.
    		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);

                bala2.setTextureRegion(Assets.img_plomo, false);
              bala2 = new TestActor(20, 20, false);
                cartucho2.setTextureRegion(Assets.img_cartucho, false);
               cartucho2 = new EmptyAbstractActor(20, 20, false);
               
              
                
                // Same miss counter and limit of 4 as the first shot.
                fallos.falladas ++;
                
                if(fallos.falladas >= 4){
          	    	 getGame().setScreen(new Pantalla_Menu(getGame(), ""));
           disparo.stop();
             		disparo.dispose();
             		cargar.stop();
             		cargar.dispose();

          	     }
                
               
                
                
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                recarga.setAnimation(Assets.anim_caja, true, true);
                recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());

                recarga.addListener(new ActorGestureListener() {
                     @Override
                     public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                         super.touchUp(event, x, y, pointer, button);
                         mira.remove();
                         tirador.remove();

                         

                         tirador = new EmptyAbstractActor(196, 202, true);
                         tirador.setAnimation(Assets.anim_recarga, true, false);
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

                    // Re-arms the first shot and brings back a centered crosshair, as the other
                    // reload boxes do.
                    @Override
                     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                         super.touchUp(event, x, y, pointer, button);
    
                         recarga.remove();
                         
                         final float heartWidth = 30;
                         final float heartHeight = 30;
    
                         mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                         mira.setAnimation(Assets.anim_mira, true, true);
    
                         final float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                         final float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                         mira.setPosition(centerOfScreenX, centerOfScreenY);
    
                         getStage().addActor(mira);
                         
                         bala = new TestActor(5, 5, true);
                         bala.setTextureRegion(Assets.img_plomo, true);
                         bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                         getStage().addActor(bala); 
                        
                        
                       }
                     
                     
                   });
    
             
                getStage().addActor(recarga);
               
    }
    
    }
    

    /**
     * Builds the eleven aim zones. Each zone's touch-down gives the current shooter a firing
     * animation specific to that zone, plays the shot sound and removes every zone, so only one
     * shot goes out until checkCollision or a reload puts them back. remove() leaves listeners
     * attached, so re-adding a zone is enough to re-enable it.
     */
    @Override
    public void setUpInfoPanel() {
        // Zone sizes are unscaled. With a ratio of 1, the odd zones form a lower row from y 140 to
        // 330 and the even ones an upper row from y 320 to 550, overlapping by 10. The columns
        // span x 0 to 300, 310 to 450, 460 to 540, 540 to 660 and 670 to 970.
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
        // zona11 has the shooter's 196x202 size and is placed over it at (360, 0).
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);

       
      
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        // zona1 is added here and again after its listener is attached; the second addActor only
        // moves it to the end of the child list.
        getStage().addActor(zona1);
        
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	
                // Lower-left zone. The current shooter actor gets anim_disparando1 momentarily
                // with anim_parado as the follow-up.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                disparo.play(1.0f);
                
                // Taking every zone off the stage blocks further shots until this one is resolved.
                // The pellet itself is moved by the stage touch listener, not here.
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
        
        // Upper-left zone, firing with anim_disparando2.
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
        getStage().addActor(zona2);
        
        // Lower zone in the 310 column, firing with anim_disparando3.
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
        getStage().addActor(zona3);
        
        // Upper zone in the 310 column, firing with anim_disparando4.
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
        getStage().addActor(zona4);
        
        // Narrow lower zone at x 460, firing with anim_disparando5.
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
        getStage().addActor(zona5);
        
        // Narrow upper zone at x 460, firing with anim_disparando6.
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
        getStage().addActor(zona6);
        
        // Lower-right zone, firing with anim_disparando7.
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                
                disparo.play(1.0f);
                // Unlike the other zones, zona7 also adds a new raya1 at x 1000, so the dove's
                // next contact with it brings the first tracking pose again.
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
        
        // Upper-right zone, firing with anim_disparando8.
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
        getStage().addActor(zona8);
        
        // Lower zone at x 540, firing with anim_disparando9.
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
        getStage().addActor(zona9);
        
        // Upper zone at x 540, firing with anim_disparando10.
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
        getStage().addActor(zona10);
        
        // Zone over the shooter, firing with anim_disparando11. Added last, it sits above the
        // zones it overlaps, so touches in the overlap reach it first.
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
        getStage().addActor(zona11);
        
        

     }


    /**
     * Sends the crosshair and both shots toward each touch the stage listener receives. The shots
     * take 0.09 s and the crosshair 0.1 s, so a shot reaches the tap point just ahead of the
     * crosshair. A shot that meets the dove or hare on the way scores; one that meets the
     * crosshair is a miss.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                float destX = x;
                float destY = y;

               
                MoveTo(destX, destY, 0);
                // Actions.moveTo places an actor's bottom-left corner at the given point, so the
                // crosshair's corner, not its center, goes to the touch position.
                mira.addAction(Actions.moveTo(destX,  destY, 0.1f));
                // Both shot fields are moved on every touch, whichever of them is currently the
                // armed pellet.
                bala.addAction(Actions.moveTo(destX,  destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX,  destY, 0.09f));
                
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
     * Stops and releases both sounds when the screen is disposed.
     */
    @Override
    public void dispose() {
    	disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
   
    }

}
