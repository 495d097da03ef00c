/*
 * Runs one shooting level. The constructor builds the scenery, two opening doves, the shooter, a
 * two-bullet load, the tap zones and the sight, and each render frame calls checkCollision. A zone
 * tap plays a shot and hides the zones, while a stage-wide listener sends the sight and the live
 * bullet to the touch point. There the bullet either overlaps a target or comes to rest on the
 * sight as a miss. checkCollision answers by swapping the shared actor fields for corpses, new
 * waves, the second bullet or a reload box. Twenty hits save progress and six misses end the
 * level; both fade to black and open a Pantalla_medio screen.
 */
package com.ralmeria.medio.juego;

import static com.ralmeria.assets.Assets.*;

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
 * Every actor lives in a field that checkCollision and the touch listeners reassign while the
 * level runs. Code that needs the current dove, bullet or sight must read the field again rather
 * than keep an earlier reference, because a hit, a landing or a reload replaces the object instead
 * of resetting it.
 */
public class Nivel_7M extends AbstractScreen implements IScreen {
	//Paloma principal
	Paloma paloma;
	/**
	 * paloma2bis is a second dove of the same type. A hit on paloma spawns it at paloma2's last
	 * position. Unlike paloma2, it costs the player a miss when it escapes past raya_iz.
	 */
	Paloma2 paloma2, paloma2bis;
	/**
	 * Feather burst spawned by some hits. It is taken off the stage when it reaches linea150, and
	 * the field then holds a parked off-stage actor until the next hit builds a new burst.
	 */
	Tren plumas;
	/**
	 * Ground game that each new wave spawns: two partridges and a hare. Only the hare has an
	 * escape check, across raya_de, and that check counts a miss.
	 */
	Tren perdiz, perdiz2, liebre;
    //Zonas
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	//Elementos Juego

	//Mira
	EmptyAbstractActor mira, tirador, sentado, bala, muertaperdiz, muertaperdiz2, muertaliebre, recarga;
	//Encina
	//Bala
	EmptyAbstractActor bala2, raya2, raya3, encina3, rastrojo;
	//Colisiones
	EmptyAbstractActor raya1, raya_iz, raya_de;
	/**
	 * Horizontal detector lines at scaled y 120, 170, 190 and 160; falling corpses stop at
	 * linea150 or linea190. cartucho1 and cartucho2 are the icons whose removal shows which of the
	 * two bullets has been spent.
	 */
	EmptyAbstractActor linea150, linea170, linea190, linea_plumas, cartucho1, cartucho2;
    /**
     * Ground corpses placed where a falling actor met its line. Each landing overwrites the field,
     * but the previous corpse stays on the stage, so the field only points at the latest one.
     */
    EmptyAbstractActor muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4;
	/**
	 * On-screen miss counter. falladas is raised by a bullet coming to rest on the sight, by
	 * paloma2bis leaving to the left and by the hare leaving to the right; reaching 6 starts the
	 * losing fade.
	 */
	private FallosActor fallos;
	/**
	 * Falling corpses. Between hits each field holds a parked off-stage actor past the right end
	 * of the lines, so the landing checks in checkCollision always test a real actor that does not
	 * meet its line.
	 */
	Muerta bajada, bajada2, abatida, abatida2, abatida3, abatida4;
	//Paloma desdoblada
	Tren paloma3, paloma4, paloma5;
	//Puntuación
	private MarcadorActor marcador;
	//Fundido a negro
	AlphaAction alpha, alpha2;
	/**
	 * Full-screen black panel, added first so that later actors draw over it. The end sequences
	 * add it again, which moves it above everything, and then fade it in.
	 */
	EmptyAbstractActor negro;
	//Sonidos
	Sound disparo, cargar, aleteo, aleteo2;
	/**
	 * Hit counter. abatidas rises once in each hit branch, and the win sequence starts in
	 * whichever branch brings it to exactly 20.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Preferences store named nivel_medio. It is opened during setup but written only in the win
	 * branches.
	 */
	private Preferences preferente;

	/**
	 * Construction order is draw order, because actors added earlier draw beneath later ones. The
	 * black panel and the tree come first, then the doves, then the shooter, lines and counters,
	 * then the tap zones, and the sight last so that it sits above every zone.
	 */
	public Nivel_7M(Game g, String screenName) {
        super(g,screenName);
        setUpScreenElements();
        // The opening doves are added before setUpMenu, so the shooter, the stubble and the
        // counters draw on top of them.
        setUpPaloma();
        setUpMenu();
        // The zones are added after the shooter, so zona11, which covers the shooter's box
        // exactly, sits above it and receives taps made on the shooter.
        setUpInfoPanel();
        // This listener sits on the stage root, so scene2d also hands it touches that first
        // reached a zone. One tap therefore both fires and aims.
        setUpTouchListeners();
        setUpActors();
	}

	/**
     * create all the elements on the screen/scene
     */
    @Override
    public void setUpScreenElements() {
    	
    	// A 990 by 590 panel at the origin that uses the black texture.
    	negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
        // A zero-duration AlphaAction makes the panel fully transparent on the first stage act.
        // The scene stays visible until an end sequence fades the panel back in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);		

        setBackgroundTexture(Assets.img_fondo);
        
        // Tree at scaled 680,140. A hit on the main dove with the first bullet removes it, and the
        // same hit with the second bullet adds it back on top.
        encina3= new EmptyAbstractActor(281, 281, true);		
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(AppSettings.getWorldPositionXRatio() * 680, AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(encina3);
        
    }
    
/////////////////////////////// SETUP PALOMA /////////////////////////////////////////////
	
    private void setUpPaloma() {
    	// Secondary dove entering from scaled x 1500. Its sequence takes it to unscaled 1200,450
    	// in 1 s, drops it 200 over 2 s tilted to -10 degrees, then moves it 250 left and 200 up
    	// over 3 s tilted to 10 degrees. startMoving adds motion at speed 300 across the stage
    	// width.
    	paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(AppSettings.getWorldPositionXRatio()*1500, AppSettings.getWorldPositionYRatio()*220);
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
		paloma2.addAction(Actions.sequence(Actions.moveTo(1200,450, 1f),Actions.parallel(Actions.moveBy(0,-200, 2f), Actions.rotateTo(-10,0)), Actions.parallel(Actions.moveBy(-250, 200, 3f), Actions.rotateTo(10,0))));
        float rndSpeed2 = 300f;
        paloma2.startMoving(this.getStage().getWidth(), rndSpeed2, true);
		getStage().addActor(paloma2);
		
		// Main dove. From unscaled 1200,150 it climbs 200 over 2 s, then drifts 250 left and 100
		// down over 2 s. Only this actor drives the raya pose changes and, when hit, the respawn
		// of a whole new wave.
		paloma = new Paloma(75, 75, true);
        paloma.setPosition(AppSettings.getWorldPositionXRatio()*1500, AppSettings.getWorldPositionYRatio()*320);
        paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction(Actions.sequence(Actions.moveTo(1200,150, 1f),Actions.parallel(Actions.moveBy(0,200, 2f), Actions.rotateTo(-10,0)), Actions.parallel(Actions.moveBy(-250, -100, 2f), Actions.rotateTo(10,0))));
        float rndSpeed = 300f;
        paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
		getStage().addActor(paloma);
		
    }
////////////////////////////// SETUP MENU ///////////////////////////////////////////    
    
	@Override
	public void setUpMenu() {
	
		// Every Muerta and Tren built here is parked off the stage at scaled 1300,300. This gives
		// the checks in checkCollision an actor to test until a hit swaps in a live one. With a
		// ratio of 1, that x lies past the 900-unit width of the detector lines.
		abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        bajada = new Muerta(135, 135, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		
		// Parked dove for the field that a first hit fills. Its escape check against raya_iz runs
		// every frame from the start of the level.
		paloma2bis = new Paloma2(135, 135, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		// Parked actors for the two front-facing doves and paloma5. A hit on the main dove spawns
		// the first live versions of all three.
		paloma3 = new Tren(135, 135, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		paloma4 = new Tren(135, 135, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		paloma5 = new Tren(135, 135, false);
		paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		// Parked ground-game actors, each replaced by a live one when a wave spawns.
		perdiz = new Tren(135, 135, false);				
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		perdiz2 = new Tren(135, 135, false);		
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		liebre = new Tren(135, 135, false);		
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		
        plumas = new Tren(135, 135, false);		
        plumas.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		// bala2 starts off the stage. The stage listener still queues moves on it at every tap,
		// but the stage only acts on its own actors. Those moves therefore never run, and the
		// second bullet stays inert until the first shot resolves and a live bala2 is added.
		bala2 = new EmptyAbstractActor(35, 35, false);
		
		// Small parked lines for the later pose triggers. The raya1 and raya2 crossings replace
		// them with full-height lines.
		raya2 = new EmptyAbstractActor(20, 20, false);
		
		raya3 = new EmptyAbstractActor(20, 20, false);		
				
        // Landing line for abatida, abatida2, bajada, bajada2 and the feathers. It is 900 units
        // wide and 1 tall at scaled y 120.
        linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 120);
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);	

        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 170);
        linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);	

        // Higher landing line at scaled y 190, used for the corpses of the front-facing doves,
        // abatida3 and abatida4.
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 190);
        linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);	

        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 160);
        linea_plumas.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea_plumas);	
						
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(AppSettings.getWorldPositionXRatio() * 415, AppSettings.getWorldPositionYRatio() * 20);
		getStage().addActor(sentado);

		// Shooter sprite at scaled 360,0, sized 196 by 202. Each new bullet is positioned from
		// this box. Pose changes replace the whole actor rather than re-animating it, so the field
		// has to be read at the moment a bullet is placed.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 0);
		getStage().addActor(tirador);
        
        // First bullet, 5 by 5, starting near the shooter: y adds a fifth of the shooter's width
        // and x adds a fifth of its height. With a ratio of 1, y = 0 + 196/5 = 39.2 and x = 360 +
        // 202/5 = 400.4.
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + tirador.getWidth() / 5f);
        bala.setX(tirador.getX() + tirador.getHeight() / 5f);
		getStage().addActor(bala);        
		
        // Vertical trigger, 1000 tall, at scaled x 950. When the main dove crosses it, the
        // shooter's pose changes and the next trigger is laid.
        raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(AppSettings.getWorldPositionXRatio() * 950, AppSettings.getWorldPositionYRatio() * 0);
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);		
			        
        // Escape lines outside the 0 to 990 span of the black panel. raya_iz at scaled x -50
        // catches doves leaving to the left, and raya_de at 1150 catches the hare leaving to the
        // right.
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(AppSettings.getWorldPositionXRatio() * -50, AppSettings.getWorldPositionYRatio() * 0);
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);		
		
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(AppSettings.getWorldPositionXRatio() * 1150, AppSettings.getWorldPositionYRatio() * 0);
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);		
				
		// cartucho1 stands for bala and cartucho2 for bala2. Each icon is removed when its bullet
		// is spent, and the reload box puts both back.
		cartucho1= new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);	

        cartucho2= new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);	

        // Stubble at the bottom right. Every new wave adds it again so that it draws over the
        // partridges, which start at or below y 0, and both end sequences remove it.
        rastrojo= new EmptyAbstractActor(208, 129, true);		
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(AppSettings.getWorldPositionXRatio() * 740, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rastrojo);		
				        
		// The counters expose their values as public fields, which the checks read directly. Both
		// start at zero here and are compared with exact values: 20 hits or 6 misses.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 110);
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 145);
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// Level label showing 7. It is removed the first time the main dove crosses raya2.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 450);
		marcador.nivel = 7;
		getStage().addActor(marcador);

		preferente = Gdx.app.getPreferences("nivel_medio");
	
		// Four sounds loaded from internal files. disparo plays on each zone tap, cargar when the
		// reload box is pressed, and aleteo and aleteo2 when a wave spawns. The end fades stop and
		// dispose all four.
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
	 * Builds the starting sight in screen-centre coordinates. x is SCREEN_W/2 minus half of the
	 * sight's 30 width, so on a screen 800 wide it sits at 385. Because it is added last, it draws
	 * above all the tap zones.
	 */
	private void setUpActors() {
        float heartWidth = 30;
        float heartHeight = 30;
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);
	}


///////////////////////////RENDER////////////////////
	
	@Override
	public void render(float delta) {			
		
		// super.render runs first, and checkCollision then tests the positions it leaves behind.
		super.render(delta);

		checkCollision();	
		
	}	

	/**
	 * Screen for this level. Every actor is held in a field, and checkCollision swaps those fields for
	 * new actors as targets are hit, fall or escape. Nothing here sets a field to null, so each check
	 * below always has an actor to test.
	 */
	// Checks shots against targets and boundary lines, updates hits and misses,
	// and fades to the level menu when the level is won or lost.
	private void checkCollision() {
		// The landing checks come first. A falling corpse that reaches its line leaves the stage,
		// and a ground corpse animation takes its place at the same x with a small y offset. The
		// field then gets an 80 by 80 parked actor at scaled 1300,300, so the same check does not
		// fire again on the next frame.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida,linea150)) {
			abatida.remove();
			
			
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(anim_muerta3, true, false);
			// Placed 10 above the contact point. abatida2's ground corpse goes 15 above, and the
			// partridge corpses 20 above.
			muertapaloma.setY(abatida.getY()+10);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
			
			abatida = new Muerta(80,80,false);
			abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}
		// abatida2 carries the corpse from hits on paloma2, paloma2bis and paloma5. It lands on
		// the same line as abatida but leaves a smaller 40 by 40 ground animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida2,linea150)) {
			abatida2.remove();
			
			
			muertapaloma2 = new EmptyAbstractActor(40, 40, true);
			muertapaloma2.setAnimation(anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY()+15);
			muertapaloma2.setX(abatida2.getX());
			getStage().addActor(muertapaloma2);
			
			abatida2 = new Muerta(80,80,false);
			abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}
		// Front-facing doves fall onto the higher linea190, and their ground corpse is placed 20
		// below the contact point instead of above it.
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida3,linea190)) {
			abatida3.remove();
			
			
			muertapaloma3 = new EmptyAbstractActor(40, 40, true);
			muertapaloma3.setAnimation(anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY()-20);
			muertapaloma3.setX(abatida3.getX());
			getStage().addActor(muertapaloma3);
			
			abatida3 = new Muerta(80,80,false);
			abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(abatida4,linea190)) {
			abatida4.remove();
			
			
			muertapaloma4 = new EmptyAbstractActor(40, 40, true);
			muertapaloma4.setAnimation(anim_muerta4, true, false);
			muertapaloma4.setY(abatida4.getY()-20);
			muertapaloma4.setX(abatida4.getX());
			getStage().addActor(muertapaloma4);
			
			abatida4 = new Muerta(80,80,false);
			abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}
		// Partridge landing. The new parked actor waits at scaled 1300,1300 rather than 1300,300.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada,linea150)) {
			bajada.remove();
			
			
			muertaperdiz = new EmptyAbstractActor(50, 50, true);
			muertaperdiz.setAnimation(anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY()+20);
			muertaperdiz.setX(bajada.getX());
			getStage().addActor(muertaperdiz);
			
			bajada = new Muerta(80,80,false);
			bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}
		// Feathers leave nothing behind; reaching the line simply removes them and parks the
		// field.
		if (CollisionDetector.getActorsCollisionFromRectangles(plumas,linea150)) {
			plumas.remove();
			
			plumas = new Tren(80, 80, false);
			plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		}
		// Landing of the second partridge, leaving a 55 by 55 ground corpse 20 above the contact
		// point.
		if (CollisionDetector.getActorsCollisionFromRectangles(bajada2,linea150)) {
			bajada2.remove();
			
			
			muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
			muertaperdiz2.setAnimation(anim_perdiz_mu2, true, false);
			muertaperdiz2.setY(bajada2.getY()+20);
			muertaperdiz2.setX(bajada2.getX());
			getStage().addActor(muertaperdiz2);
			
			bajada2 = new Muerta(80,80,false);
			bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					300 * AppSettings.getWorldPositionYRatio());
		}
		// Pose chain for the main dove. Crossing raya1 at scaled x 950 swaps in a new shooter
		// playing anim_tirador1 and places raya2 at x 550 as the next trigger. raya1 becomes a 20
		// by 20 actor, so this branch runs once per line. zona11 is taken off before the new
		// shooter is added and put back after, so it stays above the shooter and keeps catching
		// taps on it.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1)) {
			zona11.remove();
			tirador.remove();

			raya1.setTextureRegion(img_raya_r, false);
			raya1 = new EmptyAbstractActor(20, 20, false);

			tirador= new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(anim_tirador1, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			raya2 = new EmptyAbstractActor(2, 1000, true);
			raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(img_raya_r, false);
			getStage().addActor(raya1);
			getStage().addActor(zona11);
		}

		// Second trigger. The level label goes, the shooter switches to anim_tirador2, raya1 is
		// rebuilt at x 950 and raya3 is laid at x 350. A dove that keeps flying left then reaches
		// the third pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2)) {
			marcador.remove();
			zona11.remove();
			tirador.remove();

			raya2.setTextureRegion(img_raya_r, false);
			raya2 = new EmptyAbstractActor(20, 20, false);

			tirador= new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(anim_tirador2, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);

			raya1 = new EmptyAbstractActor(2, 1000, true);
			raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(img_raya_r, false);
			getStage().addActor(raya1);

			raya3 = new EmptyAbstractActor(2, 1000, true);
			raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(img_raya_r, false);
			getStage().addActor(raya3);
			getStage().addActor(zona11);
		}

		// Third trigger. The shooter takes anim_tirador3 and raya3 shrinks to a 20 by 20 actor. No
		// new line is laid here, so the chain continues only once raya1 is rebuilt, either by
		// raya2's branch or by a zona7 tap.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3)) {
			zona11.remove();
			tirador.remove();

			raya3.setTextureRegion(img_raya_r, false);
			raya3 = new EmptyAbstractActor(20, 20, false);

			tirador= new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(anim_tirador3, true, false);
			tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);

		} if (CollisionDetector.getActorsCollisionFromRectangles(paloma2,raya_iz)) {
			paloma2.remove();

			paloma2 = new Paloma2(80,80,false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		} if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis,raya_iz)) {
			paloma2bis.remove();

			paloma2bis = new Paloma2(80,80,false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;

			// Loss sequence. The main dove and the stubble go, the sight plays anim_mira_rota and
			// then anim_vacia, and bala2 is replaced by an off-stage actor. Every increment of
			// falladas is followed by its own check for 6, so the fade starts on exactly the sixth
			// miss.
			if(fallos.falladas==6){

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				// negro is added again, which moves it above every other actor, and alpha2 fades
				// it to opaque over 6 seconds. The run action that follows in the sequence fires
				// only after that fade ends.
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						// Shows a new Pantalla_medio screen, then stops and disposes the four
						// sounds this screen loaded.
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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
		} if (CollisionDetector.getActorsCollisionFromRectangles(paloma5,raya_iz)) {
		paloma5.remove();

			paloma5 = new Tren(80,80,true);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
		} if (CollisionDetector.getActorsCollisionFromRectangles(liebre,raya_de)) {
		liebre.remove();

			liebre = new Tren(80,80,true);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas++;

			if(fallos.falladas==6){

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);


				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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




		// The hit checks for the first bullet follow. Each runs every frame, so an overlap at any
		// point of the bullet's 0.09 s flight counts. A hit on the main dove ends the wave: all
		// flying game is removed, bala is spent, bala2 is spawned for a second shot, and a full
		// new wave is built. The removals happen before the fields are overwritten.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
			//Asignamos animacion acierto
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

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			// bala becomes an off-stage 20 by 20 actor. No later check on it can score until the
			// reload box builds a live bullet.
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma2 desdoblada
			paloma2bis = new Paloma2(70,70,true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(anim_paloma2, true, true);
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300,-70, 2f)));
			float rndSpeed3 = 250f;
			paloma2bis.startMoving(this.getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);

			//Generamos paloma muerta
			abatida = new Muerta(60,60,true);
			abatida.setAnimation(anim_muerta, true, false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
			abatida.addAction(Actions.sequence(Actions.moveBy(-350,-500, 2f)));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma.getY() - 10);
			plumas.setX(paloma.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			//Generamos Liebre
			liebre = new Tren(107,55,true);
			liebre.setPosition(-2100 * AppSettings.getWorldPositionXRatio(),
					160 * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(anim_liebre, true, true);
			float rndSpeed5 = 350f;
			liebre.velocidad.x = rndSpeed5;
			getStage().addActor(liebre);

			// This variant removes the tree; the second-bullet variant adds it back.
			encina3.remove();
			//Generamos paloma llegando
			//Generamos paloma volando hacia el
			paloma4 = new Tren(75,16,true);
			paloma4.setPosition(600 * AppSettings.getWorldPositionXRatio(),
					850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(-200,-450, 2.2f),
					Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(10,0)),Actions.parallel(Actions.moveBy(190,550, 3f),
							Actions.scaleTo(2f,2f,1.8f),Actions.rotateTo(-20,0.7f))));
			getStage().addActor(paloma4);


			paloma3 = new Tren(75,16,true);
			paloma3.setPosition(800 * AppSettings.getWorldPositionXRatio(),
					750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(-350,-400, 2.5f),
					Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(10,0)),Actions.parallel(Actions.moveBy(120,550, 3f),
							Actions.scaleTo(2f,2f,1.5f),Actions.rotateTo(-20,0.7f))));
			getStage().addActor(paloma3);

			// paloma5 moves to unscaled 1200,400 over 4.5 s, then 750 left, then 1200 further
			// left. With a ratio of 1 that ends at x 1200 - 750 - 1200 = -750, past raya_iz at
			// -50, where its escape check parks it.
			paloma5 = new Tren(70,70,true);
			paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(),
					450 * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(anim_paloma2, true, true);
			paloma5.velocidad.x=-50;
			paloma5.addAction(Actions.sequence(Actions.moveTo(1200,400,4.5f),Actions.parallel(Actions.moveBy(-750,-150, 2.8f),
					Actions.rotateBy(10,0)),Actions.parallel(Actions.moveBy(-1200,170, 2.5f),Actions.rotateBy(-10,0))));
			getStage().addActor(paloma5);



			//Generamos paloma SUBIENDO
			paloma = new Paloma(75,75,true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(anim_paloma, true, true);
			paloma.addAction(Actions.sequence(Actions.moveTo(1300,100,11f),Actions.parallel(Actions.moveBy(-50,320, 3f),
					Actions.rotateBy(-10f)),Actions.parallel(Actions.moveBy(-210,-100, 1.2f),Actions.rotateBy(10,0))));
			float rndSpeed2 = 300f;
			paloma.startMoving(this.getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma);
			//Generamos paloma2 SUBIENDO
			paloma2 = new Paloma2(70,70,true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1400,100,11f),Actions.parallel(Actions.moveBy(-30,320, 3f),
					Actions.rotateBy(-10,0)),Actions.parallel(Actions.moveBy(-910,-600, 3.2f),Actions.rotateBy(30,0))));
			float rndSpeed = 300f;
			paloma2.startMoving(this.getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma2);



			//Generamos perdiz subiendo
			perdiz = new Tren(82,77,true);
			perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(),
					-100 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			perdiz.addAction(Actions.sequence(Actions.moveBy(10,90, 1.2f),Actions.parallel(Actions.moveBy(-10,50, 0.2f),
					Actions.rotateTo(5,0.2f)),Actions.parallel(Actions.moveBy(-1300,350, 4.5f),Actions.rotateTo(30,0.5f))));
			getStage().addActor(perdiz);
			//Generamos perdiz2 volando
			perdiz2 = new Tren(61,75,true);
			perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(anim_perdiz_volando, true, true);
			perdiz2.velocidad.x=-50;
			perdiz2.addAction(Actions.sequence(Actions.moveTo(900,-50,1.0f),Actions.parallel(Actions.moveBy(-450,420, 2.2f),
					Actions.rotateBy(-20,0)),Actions.parallel(Actions.rotateBy(30,0.2f),Actions.moveBy(-1300,-220, 2.2f))));
			getStage().addActor(perdiz2);

			// Adding the stubble again places it above the partridges just spawned.
			getStage().addActor(rastrojo);
			// The wing sounds start with the wave. The first-bullet partridge hits stop them.
			aleteo.play();
			aleteo2.play();
			puntuacion.abatidas++;


			// Removing zones 1 to 11 and adding them back puts them above the actors just spawned.
			// It also restores them for the second shot, since the tap listener took them off
			// after the first.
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

			// Win check, made right after this branch's increment. putLong stores 7 under the key
			// nivel_medio, and flush writes the store at once, before the 6 s fade that follows.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();


				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// A first-bullet hit on a secondary target spends bala and spawns bala2 like the main-dove
		// hit, but it only drops a corpse; no new wave is built.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
			//Asignamos animacion acierto
			paloma2.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma muerta
			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2.getY()-10);
			abatida2.setX(paloma2.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			//Mandamos paloma2 al infinito
			paloma2 = new Paloma2(0,0,false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Same handling for the dove split off from paloma2 in the previous wave.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
			//Asignamos animacion acierto
			paloma2bis.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma2 desdoblada muerta
			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			//Mandamos paloma2bis al infinito
			paloma2bis = new Paloma2(0,0,false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());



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
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Front-facing dove hit. Its corpse uses anim_abatidadf, starts 30 below and 30 right of
		// the dove, falls 350, and lands on linea190 through abatida3.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
			//Asignamos animacion acierto
			paloma3.remove();
			cartucho1.remove();
			plumas.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma desdoblada muerta
			abatida3 = new Muerta(60,60,true);
			abatida3.setAnimation(anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10,-350, 2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);

			//Mandamos paloma desdoblada al infinito
			paloma3 = new Tren(0,0,false);
			paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());
			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma3.getY() - 10);
			plumas.setX(paloma3.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);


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
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();


				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Like paloma3's hit, but through abatida4: a 51 by 50 corpse falling 300, with no
		// feathers.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
			//Asignamos animacion acierto
			paloma4.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma desdoblada muerta
			abatida4 = new Muerta(51,50,true);
			abatida4.setAnimation(anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10,-300, 2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			//Mandamos paloma desdoblada al infinito
			paloma4 = new Tren(80,80,false);
			paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();


				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// paloma5's corpse reuses abatida2 and lands on linea150 like the other side-view doves.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
			//Asignamos animacion acierto
			paloma5.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos paloma5 muerta
			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma5.getY()-10);
			abatida2.setX(paloma5.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-300,-350, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);
			//Mandamos paloma5 al infinito
			paloma5 = new Tren(0,0,false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());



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
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");
						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// A partridge hit also stops aleteo, one of the two wing sounds the wave started.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
			//Asignamos animacion acierto
			perdiz.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);
			aleteo.stop();

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 8);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 8);
			getStage().addActor(bala2);

			//Generamos perdiz muerta
			bajada = new Muerta(55,55,true);
			bajada.setAnimation(anim_perdiz_cayendo, true, false);
			// The corpse starts 15 above the partridge and moves 50 left and 300 down over 2 s.
			bajada.setY(perdiz.getY() + 15);
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50, -300, 2f));
			bajada.velocidad.y = -150;
			getStage().addActor(bajada);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiz.getY() - 10);
			plumas.setX(perdiz.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			//Mandamos perdiz al infinito
			perdiz = new Tren(80,80,false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Hitting perdiz2 stops aleteo2. The follow-up bullet here is 10 by 10 and starts at fixed
		// scaled 440,80 instead of at the shooter's box.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
			//Asignamos animacion acierto
			perdiz2.remove();
			cartucho1.remove();
			plumas.remove();
			aleteo2.stop();


			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala disparada a efecto
			bala2 = new EmptyAbstractActor(10, 10, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);


			//Muerta Cayendo
			bajada2 = new Muerta(66,80,true);
			bajada2.setAnimation(anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20);
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300, 2f)));
			bajada2.velocidad.y = -150;
			getStage().addActor(bajada2);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(perdiz2.getY() - 10);
			plumas.setX(perdiz2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);


			//Mandamos perdiz2 al infinito
			perdiz2 = new Tren(80,80,false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
				preferente.flush();

				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// The hare's body is a ground actor placed 10 up and 30 right of the hit, with no landing
		// check. This branch also cycles zona12 along with the other zones, putting it back on
		// top.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
			//Asignamos animacion acierto
			liebre.remove();
			cartucho1.remove();

			//Bala vaciada
			bala.setTextureRegion(img_plomo, false);
			bala = new EmptyAbstractActor(20, 20, false);

			//Generamos bala disparada a efecto
			bala2 = new EmptyAbstractActor(20, 20, true);
			// A 20 by 20 follow-up bullet at the same fixed scaled 440,80 used after a perdiz2
			// hit.
			bala2.setTextureRegion(img_plomo, true);
			bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(),
					80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor(bala2);


			//Muerta Cayendo
			muertaliebre = new EmptyAbstractActor(80,30,true);
			muertaliebre.setAnimation(anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30);
			getStage().addActor(muertaliebre);

			//Mandamos liebre al infinito
			liebre = new Tren(0,0,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// A miss: the live bullet came to rest on the sight without any target check above firing.
		// The stage listener moves the bullet in 0.09 s and the sight in 0.1 s to the same point,
		// so an untouched bullet ends on the sight. Order matters here: every target test on bala
		// runs before this one, and a hit replaces bala with an off-stage actor first.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			//Asignamos animacion fallo
			mira.setAnimationMomentary(anim_mira_rota, true, anim_mira,true, false);

			//Enviamos disparo al infinito
			bala.setTextureRegion(img_cartucho, false);
			bala = new EmptyAbstractActor(20, 20, false);
			cartucho1.remove();

			//Generamos bala tirador rebotada
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(img_plomo, true);
			bala2.setY(tirador.getY() + tirador.getWidth() / 5);
			bala2.setX(tirador.getX() +  tirador.getHeight() / 5);
			getStage().addActor(bala2);

			fallos.falladas++;


			// The zones come back on top so that the second bullet can be fired.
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

			// Loss check after a first-bullet miss.
			if(fallos.falladas==6){
				paloma.remove();
				rastrojo.remove();

				mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,true, false);

				bala2.setTextureRegion(img_plomo,false);
				bala2= new EmptyAbstractActor(20,20,false);

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1f);
				alpha2.setDuration(6f);
				sequenceAction.addAction(alpha2);
				negro.addAction(sequenceAction);
				getStage().addActor(negro);
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on the main dove. Like the first-bullet variant it rebuilds the whole
		// wave, but the front-facing doves now come from the left and the tree is restored. Both
		// bullets are spent, so the zones stay off and a reload box appears instead.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
			//Asignamos animacion acierto
			paloma.remove();
			paloma2.remove();
			paloma3.remove();
			paloma4.remove();
			perdiz.remove();
			perdiz2.remove();
			liebre.remove();
			paloma5.remove();
			paloma2bis.remove();

			bala2.setTextureRegion(img_plomo, false);
			// bala2 becomes a 5 by 5 actor off the stage.
			bala2 = new EmptyAbstractActor(5, 5, false);

			// The second cartridge icon goes because its bullet is spent.
			cartucho2.remove();

			paloma2bis = new Paloma2(70,70,true);
			paloma2bis.setY(paloma2.getY());
			paloma2bis.setX(paloma2.getX());
			paloma2bis.setAnimation(anim_paloma2, true, true);
			paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300,-70, 2f)));
			float rndSpeed3 = 250f;
			paloma2bis.startMoving(this.getStage().getWidth(), rndSpeed3, true);
			getStage().addActor(paloma2bis);




			//Generamos paloma muerta
			abatida = new Muerta(60,60,true);
			abatida.setAnimation(anim_muerta, true, false);
			abatida.setY(paloma.getY()-10);
			abatida.setX(paloma.getX()-10);
			abatida.addAction(Actions.sequence(Actions.moveBy(-350,-300, 2f)));
			abatida.velocidad.y = -150;
			getStage().addActor(abatida);

			// The sight switches to anim_vacia and keeps it until the reload box builds a new
			// sight.
			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);



			//Generamos Liebre
			liebre = new Tren(107,55,true);
			liebre.setPosition(-2100 * AppSettings.getWorldPositionXRatio(),
					160 * AppSettings.getWorldPositionYRatio());
			liebre.setAnimation(anim_liebre, true, true);
			float rndSpeed5 = 350f;
			liebre.velocidad.x = rndSpeed5;
			getStage().addActor(liebre);

			getStage().addActor(encina3);
			//Generamos paloma llegando
			//Generamos paloma volando hacia el
			paloma4 = new Tren(75,16,true);
			paloma4.setPosition(100 * AppSettings.getWorldPositionXRatio(),
					850 * AppSettings.getWorldPositionYRatio());
			paloma4.setAnimation(anim_defrente, true, true);
			paloma4.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(200,-450, 2.2f),
					Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(-10,0)),Actions.parallel(Actions.moveBy(190,550, 3f),
							Actions.scaleTo(2f,2f,1.8f),Actions.rotateTo(-20,0.7f))));
			getStage().addActor(paloma4);


			paloma3 = new Tren(75,16,true);
			paloma3.setPosition(200 * AppSettings.getWorldPositionXRatio(),
					750 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(anim_defrente, true, true);
			paloma3.addAction(Actions.sequence(Actions.delay(7.5f),Actions.parallel(Actions.moveBy(350,-400, 2.5f),
					Actions.scaleTo(1.6f,1.6f,2.9f),Actions.rotateTo(-10,0)),Actions.parallel(Actions.moveBy(120,550, 3f),
							Actions.scaleTo(2f,2f,1.5f),Actions.rotateTo(-20,0.7f))));
			getStage().addActor(paloma3);


			// paloma5 in this variant curves the other way. It reaches 1200,200, rises 150 while
			// going 650 left, then goes 1200 further left.
			paloma5 = new Tren(70,70,true);
			paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(),
					450 * AppSettings.getWorldPositionYRatio());
			paloma5.setAnimation(anim_paloma2, true, true);
			paloma5.velocidad.x=-50;
			paloma5.addAction(Actions.sequence(Actions.moveTo(1200,200,4.5f),Actions.parallel(Actions.moveBy(-650,150, 2.8f),
					Actions.rotateBy(-10,0)),Actions.parallel(Actions.moveBy(-1200,150, 2.2f),
							Actions.rotateBy(5,0))));
			getStage().addActor(paloma5);


			//Generamos paloma SUBIENDO
			paloma = new Paloma(75,75,true);
			paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(anim_paloma, true, true);
			paloma.addAction(Actions.sequence(Actions.moveTo(1300,500,11f),Actions.parallel(Actions.moveBy(-50,-320, 2.8f),
					Actions.rotateBy(10f)),Actions.parallel(Actions.moveBy(-210,200, 1f),Actions.rotateBy(-10,0))));
			float rndSpeed2 = 300f;
			paloma.startMoving(this.getStage().getWidth(), rndSpeed2, true);
			getStage().addActor(paloma);
			//Generamos paloma2 SUBIENDO
			paloma2 = new Paloma2(70,70,true);
			paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(),
					220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(anim_paloma2, true, true);
			paloma2.addAction(Actions.sequence(Actions.moveTo(1400,100,11f),Actions.parallel(Actions.moveBy(-30,320, 3f),
					Actions.rotateBy(-10,0)),Actions.parallel(Actions.moveBy(-910,-600, 3.2f),Actions.rotateBy(30,0))));
			float rndSpeed = 300f;
			paloma2.startMoving(this.getStage().getWidth(), rndSpeed, true);
			getStage().addActor(paloma2);

			//Generamos perdiz subiendo
			perdiz = new Tren(82,77,true);
			perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(),
					-100 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			perdiz.addAction(Actions.sequence(Actions.moveBy(10,90, 1.2f),Actions.parallel(Actions.moveBy(50,150, 1.2f),
					Actions.rotateTo(-15,0.2f)),Actions.parallel(Actions.moveBy(-1300,350, 4.5f),Actions.rotateTo(30,0.5f))));
			getStage().addActor(perdiz);
			//Generamos perdiz2 volando
			perdiz2 = new Tren(61,75,true);
			perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(),
					0 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(anim_perdiz_volando, true, true);
			perdiz2.velocidad.x=-50;
			perdiz2.addAction(Actions.sequence(Actions.moveTo(900,-50,1.0f),Actions.parallel(Actions.moveBy(-450,420, 2.2f),
					Actions.rotateBy(-20,0)),Actions.parallel(Actions.rotateBy(30,0.2f),Actions.moveBy(-1300,-220, 2.2f))));
			getStage().addActor(perdiz2);

			getStage().addActor(rastrojo);
			aleteo.play();
			aleteo2.play();
			puntuacion.abatidas++;

			// Zones 1 to 11 leave the stage and are not added back, so no shot is possible until
			// the reload box is pressed.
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

			// Reload box, 57 by 57 at scaled 10,10 over the cartridge icons. It is a final local
			// so that its own listener can remove it on release.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Pressing the box hides the sight, replaces the shooter with one playing
					// anim_recarga, returns both cartridge icons, and adds all twelve zones on
					// top, zona12 included. addActor on an actor already on the stage moves it
					// rather than adding it twice.
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// Releasing removes the box and builds the next sight at screen centre. A new
					// bala is placed a fifth of the shooter's size from its corner, readying the
					// first bullet, while bala2 stays inert until that shot resolves.
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);


			// Win check. The sight keeps the anim_vacia set above while the fade runs.
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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


		// Second-bullet hit on paloma2: corpse and feathers appear at the dove, the sight turns to
		// anim_vacia, and a reload box appears. No new wave is built.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
			//Asignamos animacion acierto
			paloma2.remove();

			plumas.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			cartucho2.remove();

			// The corpse reads paloma2's position before the field is replaced further down, where
			// the new actor sits at 1300,1300.
			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2.getY()-10);
			abatida2.setX(paloma2.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma2.getY() - 10);
			plumas.setX(paloma2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);



			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);


			paloma2 = new Paloma2(0,0,false);
			paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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

			// Same reload box as after the main-dove hit; each second-bullet branch builds its
			// own.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;
					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);
				}
			});

			getStage().addActor(recarga);


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on paloma2bis, handled like the one on paloma2.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
			//Asignamos animacion acierto
			paloma2bis.remove();
			plumas.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY()-10);
			abatida2.setX(paloma2bis.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma2.getY() - 10);
			plumas.setX(paloma2.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			paloma2bis = new Paloma2(0,0,false);
			paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on a front-facing dove. Its corpse falls onto linea190 through
		// abatida3.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
			//Asignamos animacion acierto
			paloma3.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			//Generamos paloma muerta
			abatida3 = new Muerta(51,50,true);
			abatida3.setAnimation(anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-30);
			abatida3.setX(paloma3.getX()+30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10,-350, 2f)));
			abatida3.velocidad.y = -150;
			getStage().addActor(abatida3);

			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			//Mandamos paloma3 al infinito
			paloma3 = new Tren(0,0,false);
			paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());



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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);


			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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
		// Second-bullet hit on paloma4. The corpse is held in abatida4 and falls 300 onto
		// linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
			//Asignamos animacion acierto
			paloma4.remove();
			cartucho2.remove();
			plumas.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			//Generamos paloma muerta
			abatida4 = new Muerta(51,50,true);
			abatida4.setAnimation(anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY()-30);
			abatida4.setX(paloma4.getX()+30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10,-300, 2f)));
			abatida4.velocidad.y = -150;
			getStage().addActor(abatida4);

			//Mandamos paloma4 al infinito
			paloma4 = new Tren(80,80,false);
			paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma.getY() - 10);
			plumas.setX(paloma.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);

			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on paloma5. The corpse and feathers follow the side-view dove pattern.
		if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
			//Asignamos animacion acierto
			paloma5.remove();
			cartucho2.remove();
			plumas.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);

			abatida2 = new Muerta(60,60,true);
			abatida2.setAnimation(anim_muerta, true, false);
			abatida2.setY(paloma5.getY()-10);
			abatida2.setX(paloma5.getX()-10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-350,-300, 2f)));
			abatida2.velocidad.y = -150;
			getStage().addActor(abatida2);

			//Generamos plumas
			plumas = new Tren(60, 65, true);
			plumas.setAnimation(anim_plumas, true, false);
			plumas.setY(paloma5.getY() - 10);
			plumas.setX(paloma5.getX() - 10);
			plumas.velocidad.y = -50;
			getStage().addActor(plumas);

			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			//Mandamos paloma5 al infinito
			paloma5 = new Tren(0,0,false);
			paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);

			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on perdiz. Unlike the first-bullet branch, the wing sound keeps
		// playing and no feathers spawn.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
			//Asignamos animacion acierto
			perdiz.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(5, 5, false);
			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			//Generamos perdiz muerta
			bajada = new Muerta(55,55,true);
			bajada.setAnimation(anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY() + 15);
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50, -300, 2f));
			bajada.velocidad.y = -150;
			getStage().addActor(bajada);


			//Mandamos perdiz al infinito
			perdiz = new Tren(80,80,false);
			perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);

			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");


						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on perdiz2, which stops aleteo2. Its reload listener places the next
		// bala at fixed scaled 440,80 rather than at the shooter's box.
		if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
			//Asignamos animacion acierto
			perdiz2.remove();
			aleteo2.stop();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);



			bajada2 = new Muerta(66,80,true);
			bajada2.setAnimation(anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-20);
			bajada2.setX(perdiz2.getX()-20);
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300, 2f)));
			bajada2.velocidad.y = -150;
			getStage().addActor(bajada2);


			//Mandamos perdiz2 al infinito
			perdiz2 = new Tren(80,80,false);
			perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());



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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					// Fixed start for the reloaded first bullet, the same position used for the
					// follow-up bullet after the perdiz2 and hare hits.
					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);
			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet hit on the hare. The body stays on the ground with no landing check, and
		// the reloaded bullet also starts at scaled 440,80.
		if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
			//Asignamos animacion acierto
			liebre.remove();
			cartucho2.remove();
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			mira.setAnimationMomentary(anim_vacia,false, anim_vacia,false, false);

			muertaliebre = new EmptyAbstractActor(80,30,true);
			muertaliebre.setAnimation(anim_liebre_muerta, true, false);
			muertaliebre.setY(liebre.getY()+10);
			muertaliebre.setX(liebre.getX()+30);
			getStage().addActor(muertaliebre);

			//Mandamos liebre al infinito
			liebre = new Tren(0,0,false);
			liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
					1300 * AppSettings.getWorldPositionYRatio());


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

			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					recarga.remove();


					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;



					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);
					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setPosition(440 * AppSettings.getWorldPositionXRatio(),
							80 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);

			if (puntuacion.abatidas == 20) {
				preferente.putLong("nivel_medio", 7);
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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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

		// Second-bullet miss. It counts a miss, empties the sight after anim_mira_rota, and shows
		// the reload box; the loss check follows once the box is on the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
			//Asignamos animacion fallo
			mira.setAnimationMomentary(anim_mira_rota, true, anim_vacia,false, false);
			bala2.setTextureRegion(img_plomo, false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			cartucho2.remove();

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

			// Reload box for the missed second shot, built the same way as after a hit.
			final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
			recarga.setAnimation(anim_caja, true, true);
			recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(),10 * AppSettings.getWorldPositionYRatio());

			recarga.addListener(new ActorGestureListener() {
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					mira.remove();
					tirador.remove();

					tirador= new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(anim_recarga, true, false);
					tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(),
							0 * AppSettings.getWorldPositionYRatio());
					getStage().addActor(tirador);
					getStage().addActor(cartucho1);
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
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					recarga.remove();

					//Generamos mira
					final float heartWidth = 30;
					final float heartHeight = 30;

					mira= new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(anim_mira, true, true);

					final float centerOfScreenX = AppSettings.SCREEN_W/2 - (mira.getWidth()/2);
					final float centerOfScreenY = AppSettings.SCREEN_H/2 - (mira.getHeight()/2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);

					getStage().addActor(mira);

					bala = new EmptyAbstractActor(5, 5, true);
					bala.setTextureRegion(img_plomo,true);

					bala.setY(tirador.getY() + tirador.getWidth() / 5);
					bala.setX(tirador.getX() +  tirador.getHeight() / 5);
					getStage().addActor(bala);

				}
			});

			getStage().addActor(recarga);


			// Loss check after a second-bullet miss.
			if(fallos.falladas==6){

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
				negro.addAction(Actions.sequence(alpha2,Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("Action complete!");

						getGame().setScreen(new Pantalla_medio(getGame(),""));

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
     * Builds twelve tap zones. Zones 1 to 10 tile columns at scaled x 0, 310, 460, 540 and 670,
     * with widths 300, 140, 80, 120 and 300. Each column is split into a lower band at y 140, 190
     * tall, and an upper band at y 320, 230 tall. zona11 covers the shooter and zona12 the bottom
     * strip. Each grid zone and zona11 fires with its own anim_disparando pose and the shot sound,
     * then removes zones 1 to 11, so only one shot is taken until checkCollision adds them back.
     */
    @Override
    public void setUpInfoPanel()
    {
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                // The numbered shooting pose plays once, then the shooter returns to anim_parado.
                // The pose differs per zone, while the aim itself comes from the stage listener.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado,  true, false);
                disparo.play(1);
                // Removing every zone, the touched one included, blocks a second tap. The stage
                // listener still gets this touch, because scene2d gathers an actor's parents
                // before notifying its listeners.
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
        // Upper band of the leftmost column, 300 wide and 230 tall.
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona, true);
        zona2.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona2.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona2);
        // Lower band of the second column, 140 wide at scaled x 310. The 10-unit strip between 300
        // and 310 belongs to no zone.
        zona3= new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        zona3.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona3.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona3);
        zona4= new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona4.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona4);
        // Narrowest column, 80 wide at x 460, ending at 540 where zona9 begins.
        zona5= new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona5.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);

                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona5);
        zona6= new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona6.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona6);
        // Lower band of the rightmost column, 300 wide at scaled x 670, covering the tree's area.
        zona7= new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona7.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado,  true, false);
                disparo.play(1);
                // zona7 also lays a fresh raya1 at scaled x 1000, 500 tall, so the main dove's
                // pose chain can start again.
                raya1 = new EmptyAbstractActor(2, 500, true);
                raya1.setPosition(1000 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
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
        zona8= new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona8.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona8);
        // Lower band of the column at x 540, between zona5 and zona7.
        zona9= new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona9.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona9);
        zona10= new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona10.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona10);
        // zona11 matches the shooter's box, 196 by 202 at scaled 360,0, so taps on the shooter
        // also fire.
        zona11= new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
        zona11.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado,  true, false);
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
        getStage().addActor(zona11);
        // Bottom strip, 900 by 140 at the origin, under the grid. It resets the sight instead of
        // firing, and zone taps leave it in place. A tap here returns the sight to screen centre
        // unless the sight is still moving.
        zona12= new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
        zona12.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                // Pressing the strip takes the sight off the stage unless it still has actions
                // running, such as a move queued by an earlier tap.
                if (mira.hasActions()) return;
                mira.remove();
            }
            public void touchUp(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchUp(e, x, y, pointer, button);
                // On release, a sight still on the stage is kept. A removed one is rebuilt at
                // screen centre, the same way setUpActors does it.
                if (mira.getStage() != null) return;
                float mirawidth = 30;
                float miraheight = 30;
                mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Obtener las dimensiones de la pantalla
                float screenWidth = AppSettings.SCREEN_W; // ancho de la pantalla
                float screenHeight = AppSettings.SCREEN_H; // altura de la pantalla
                // Calcular la posición para que la mira quede centrada en la pantalla
                float scaledX = (screenWidth / 2) - (mira.getWidth() / 2);
                float scaledY = (screenHeight / 2) - (mira.getHeight() / 2);
                // Establecer la posición del actor
                mira.setPosition(scaledX, scaledY);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona12);

    }
    /**
     * Attaches the aiming listener to the stage root. It receives every touch, including touches a
     * zone has already handled.
     */
    private void setUpTouchListeners()
    {
        getStage().addListener(new ActorGestureListener()
        {
            // The root sits at the origin, so x and y arrive in stage coordinates and can be
            // passed straight to the moves.
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Mover la mirilla a la posición del toque
                float destX = x;
                float destY = y;
                MoveTo(destX,destY,0);
                // The sight reaches the touch point in 0.1 s and each bullet in 0.09 s. A live
                // bullet therefore arrives first and, unless a target overlapped it on the way,
                // rests on the sight for the miss check. The same move is queued on whichever
                // bullet is off the stage, but the stage never acts on that bullet.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                // Mover los actores bala y bala2 a la misma posición que la mirilla
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }

        });
    }
    /**
     * Stops and frees disparo and cargar.
     */
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
