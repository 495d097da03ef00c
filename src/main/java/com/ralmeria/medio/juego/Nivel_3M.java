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
 * Game state lives in fields that are reassigned rather than changed in place: a spent bullet, a
 * shot bird or a landed corpse is replaced by a new actor, often one that is never added to the
 * stage. The anonymous listeners below read these fields through the enclosing instance at the
 * moment they fire. They therefore always act on the current actor, not on the one that existed
 * when the listener was built.
 */
public class Nivel_3M extends AbstractScreen implements IScreen{
		//La paloma
	Paloma paloma;
	Paloma2 paloma2;
	Tren paloma3;
	Tren paloma4;
	Tren paloma5;
	Tren paloma6;
	/**
	 * Copy of bird 2 that takes off from bird 2's last position whenever bird 1 is shot. Unlike
	 * bird 2, its escape past raya_iz adds a miss.
	 */
	Paloma2 paloma2bis;
	
		//La paloma muerta
	Muerta abatida;
	/**
	 * Falling corpses, each tested against one horizontal line: abatida and abatida2 against
	 * linea150, abatida5 and abatida6 against linea170, abatida3 and abatida4 against linea190.
	 * Only the actor a field holds right now is tested, so a corpse whose field has already been
	 * reassigned is no longer checked.
	 */
	Muerta abatida2;
	Muerta abatida3;
	Muerta abatida4;
	Muerta abatida5;
	Muerta abatida6;
		
			//La línea para matar las palomas muertas
		EmptyAbstractActor linea150;
		/**
		 * Despite their names, these lines sit at 160, 170 and 190 times the Y ratio. Each is 1
		 * unit tall and 900 wide, starting at x 0.
		 */
		EmptyAbstractActor linea170;
		EmptyAbstractActor linea190;
		
	EmptyAbstractActor tirador; //sprite del tirador
	EmptyAbstractActor bala; //sprite de la bala
	EmptyAbstractActor bala2; //sprite de la segunda bala
	EmptyAbstractActor encina3;
	EmptyAbstractActor mira; //Sprite de la mira
	/**
	 * Vertical trigger lines that turn the shooter to follow bird 1. Crossing raya1 (x 950), then
	 * raya2 (x 550), then raya3 (x 350) each swaps in the next shooter pose.
	 */
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;

	EmptyAbstractActor raya_iz; //raya vertical izquierda
	EmptyAbstractActor raya_de; //raya vertical derecha
	
	/**
	 * abatidas counts hits. The win check compares it with exactly 20, so the win fires on the hit
	 * that reaches 20 and not on any later one.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * falladas counts misses. Both loss checks compare it with exactly 6.
	 */
	private FallosActor fallos;
	
	/**
	 * Shows nivel, set to 3 below. The marker is taken off the stage the first time bird 1 reaches
	 * raya2.
	 */
	private MarcadorActor marcador;
	
		//El nivel
	private Preferences preferente;
	
	EmptyAbstractActor negro; //Esto es un sprite para hacer un fade
	AlphaAction alpha; //Para el efecto de alfa
	AlphaAction alpha2; //Para el efecto de alfa cuando se consiguen las suficientes
	
		//Sonidos del disparo y de la recarga
	Sound disparo;
	/**
	 * Both sounds are loaded in setUpMenu. They are stopped and disposed in dispose() and again in
	 * the callback that ends each fade-out.
	 */
	Sound cargar;
	
		//Las balas de la recarga
	EmptyAbstractActor cartucho1;
	/**
	 * HUD cartridge icons. cartucho1 is spent with bala and cartucho2 with bala2; the reload box
	 * recreates both, at x 35 and x 10.
	 */
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor recarga;
	
	/**
	 * Ground corpses, made when a falling corpse reaches its line. Each field keeps only the
	 * latest one, and earlier ones stay on the stage.
	 */
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertapaloma2;	
	EmptyAbstractActor muertapaloma3;
	EmptyAbstractActor muertapaloma4;
	EmptyAbstractActor muertapaloma5;
	EmptyAbstractActor muertapaloma6;
	
	EmptyAbstractActor sentado;
	
	//Las zonas de disparo
	EmptyAbstractActor zona1;
	/**
	 * Ten zones form a two-row grid over the sky, zona11 covers the shooter and zona12 the bottom
	 * strip. Touching any of zona1 to zona11 starts a shot pose and sound, and takes those eleven
	 * zones off the stage until a hit, a miss or a reload puts them back.
	 */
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
	
	public Nivel_3M(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpTouchListeners();
		setUpActors();
		
	}

	/**
	 * negro is a 990×590 black sheet at the origin, added to the stage before every other actor. A
	 * zero-duration AlphaAction to 0 makes it invisible from the first frame. The win and
	 * game-over branches later fade it to alpha 1.
	 */
	@Override
	public void setUpScreenElements() {
		
		//SPRITE NEGRO TRANSICIÓN
				negro = new EmptyAbstractActor(990.0f, 590.0f, true);
				negro.setTextureRegion(Assets.img_negro, true);
				negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						AppSettings.getWorldPositionYRatio() * 0);
				alpha = new AlphaAction();
				alpha.setAlpha(0f);
				alpha.setDuration(0f);
				negro.addAction(alpha);
				getStage().addActor(negro);
				
				setBackgroundTexture(Assets.img_fondo);
				
				//ENCINA
		encina3 = new EmptyAbstractActor(281.0f, 281.0f, true);
		// The tree is added after the background texture and before the birds, which setUpPaloma
		// adds next, so the birds are drawn over it.
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(AppSettings.getWorldPositionXRatio() * 680f,
				AppSettings.getWorldPositionYRatio() * 140f);
		getStage().addActor(encina3);
		
	}
	
	/**
	 * Launches the two birds that are flying when the level opens. Both start at x 1500 × ratio,
	 * to the right of the play area, and fly left along queued actions. The other four birds stay
	 * parked until bird 1 is hit.
	 */
	private void setUpPaloma() {
		
		//Se añade el sprite artificial de la paloma
		
				paloma = new Paloma(75.0f, 75.0f, true);
				paloma.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
						AppSettings.getWorldPositionYRatio() * 320);
				paloma.setAnimation(Assets.anim_paloma, true, true);	
				// Action targets are in stage units and are not multiplied by the ratio, unlike
				// the starting position. Worked path: a jump to (1050, 150) in 1 s, then (950,
				// 350) after 3 s more, then (650, 250) after another 3 s.
				paloma.addAction(Actions.sequence(Actions.moveTo(1050, 150, 1),Actions.moveBy(-100, 200, 3),Actions.moveBy(-300, -100, 3)));
				float rndSpeed = 300;
				paloma.startMoving(getStage().getWidth(),rndSpeed,true);
				getStage().addActor(paloma);
				
				paloma2 = new Paloma2(70.0f, 70.0f, true);
				paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
						AppSettings.getWorldPositionYRatio() * 220);
				paloma2.setAnimation(Assets.anim_paloma2, true, true);	
				// Worked path for bird 2: (1150, 250) after 1 s, (950, 180) after 1.6 s more, then
				// (950, 330) after another 1.5 s.
				paloma2.addAction(Actions.sequence(Actions.moveTo(1150, 250, 1), Actions.moveBy(-200, -70, 1.6f), Actions.moveBy(0, 150, 1.5f)));
				float rndSpeed2 = 300;
				paloma2.startMoving(getStage().getWidth(),rndSpeed2,true);
				getStage().addActor(paloma2);
		
	}
	
	@Override
	public void setUpMenu() {
		
		abatida = new Muerta(135.0f, 135.0f, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		abatida2 = new Muerta(135.0f, 135.0f, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		abatida3 = new Muerta(135.0f, 135.0f, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		abatida4 = new Muerta(135.0f, 135.0f, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		abatida5 = new Muerta(135.0f, 135.0f, false);
		abatida5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		abatida6 = new Muerta(135.0f, 135.0f, false);
		abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		paloma2bis = new Paloma2(135.0f, 135.0f, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		paloma3 = new Tren(135.0f, 135.0f, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		paloma4 = new Tren(135.0f, 135.0f, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		paloma5 = new Tren(135.0f, 135.0f, false);
		paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		paloma6 = new Tren(135.0f, 135.0f, false);
		paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 300);
		
		//Las balas
		
			bala2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		
		//Las rayas
			raya2 = new EmptyAbstractActor(20.0f, 20.0f, false);
			raya3 = new EmptyAbstractActor(20.0f, 20.0f, false);
		
		//La línea 150
			linea150 = new EmptyAbstractActor(900.0f, 1.0f, true);
			// linea150 is placed at 160 × ratio, below linea170 and linea190. Corpses of bird 1,
			// bird 2 and the copy therefore land lowest on the screen.
			linea150.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 160);
			linea150.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(linea150);
			
			//La línea 170
			linea170 = new EmptyAbstractActor(900.0f, 1.0f, true);
			linea170.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 170);
			linea170.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(linea170);
			
			//La línea 190
			linea190 = new EmptyAbstractActor(900.0f, 1.0f, true);
			linea190.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 190);
			linea190.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(linea190);
			
		
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		// The seated figure is added just before the shooter, so it is drawn beneath him.
		sentado.setPosition(AppSettings.getWorldPositionXRatio() * 415f, AppSettings.getWorldPositionYRatio() * 20);
		getStage().addActor(sentado);
		
		// The shooter sits at (360, 0) × ratio with size 196×202. Every replacement tirador, and
		// zona11, reuses exactly that box, and bullet spawn points are measured from it.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true); 
		tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
		getStage().addActor(tirador);
		
		
		bala = new EmptyAbstractActor(5.0f, 5.0f, true);
		bala.setTextureRegion(Assets.img_plomo, true); 
		// The width feeds the Y offset and the height feeds the X offset. With the shooter at (360
		// × ratio, 0): Y = 0 + 196/5 = 39.2 and X = 360 × ratio + 202/5 = 360 × ratio + 40.4.
		// Reloads spawn later bullets with the same fifths.
		bala.setY(tirador.getY() + tirador.getWidth()/5);
		bala.setX(tirador.getX() + tirador.getHeight()/5);
		getStage().addActor(bala);
		
		
		// raya1 at x 950 × ratio is the first pose trigger. It is 2 wide and 1000 tall, so bird 1
		// meets it at any height.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
		raya1.setPosition(AppSettings.getWorldPositionXRatio() * 950, AppSettings.getWorldPositionYRatio() * 0f);
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		
		
		raya_iz = new EmptyAbstractActor(2f, 1000f, true); //Necesaria para matar las palomas de la izquierda. 
		raya_iz.setPosition(AppSettings.getWorldPositionXRatio() * -50, AppSettings.getWorldPositionYRatio() * 0f);
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		raya_de = new EmptyAbstractActor(2f, 1000, true);//Necesaria para matar la paloma 5
		raya_de.setPosition(AppSettings.getWorldPositionXRatio() * 1000, AppSettings.getWorldPositionYRatio() * 0);
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);
		
		// A full load is shown as two cartridge icons, cartucho1 at x 35 and cartucho2 at x 10,
		// both 21×45.
		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
		cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
				AppSettings.getWorldPositionYRatio() * 10);
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		
		cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
		cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				AppSettings.getWorldPositionYRatio() * 10);
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		
		//Puntuación
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				AppSettings.getWorldPositionYRatio() * 110);
		
		// The counters start at 0 every time this screen is built. The saved preference is only
		// ever written here, never read back.
		puntuacion.abatidas=0;
		
		getStage().addActor(puntuacion);
		
		//Fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				AppSettings.getWorldPositionYRatio() * 145);
		
		fallos.falladas=0;
		
		getStage().addActor(fallos);
		
		//Marcador
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10,
				AppSettings.getWorldPositionYRatio() * 450);
		
		// The level number shown by the marker. A win also saves the value 3.
		marcador.nivel=3;
		
		getStage().addActor(marcador);
		
		// The preferences file and the key written on a win are both named nivel_medio. putLong
		// stores 3 under that key, and flush writes it out.
		preferente = Gdx.app.getPreferences("nivel_medio");
		
		// Loaded from internal assets. disparo plays on each zone tap, and cargar on each reload.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		
		disparo.setLooping(0, true);
		
		
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		
		cargar.setLooping(0, true);
				
	}
	
	/**
	 * Creates the 30×30 crosshair, centred on the screen. This runs last in the constructor, so
	 * mira is null until then. Every later reset of the crosshair repeats the same centring.
	 */
	private void setUpActors() {
		   
		    float heartWidth = 30f;
		    float heartHeight = 30f;
		 
		   
			mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			
			// Centring subtracts half the crosshair's size: x = SCREEN_W / 2 − 15 and y = SCREEN_H
			// / 2 − 15, so the crosshair's middle lands on the screen centre.
			float centerOfScreenX = (AppSettings.SCREEN_W / 2)
					- (mira.getWidth() / 2);
			float centerOfScreenY = (AppSettings.SCREEN_H / 2)
					- (mira.getHeight() / 2);
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			
			getStage().addActor(mira);
			
		}	
	
	
	/**
	 * checkCollision runs once per frame, right after the base render. Every rule below is
	 * evaluated once per frame, and changes made by listeners between frames are picked up on the
	 * next call.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
	
	
	/**
	 * The checks run in a fixed order: corpses against their lines, bird 1 against the pose lines,
	 * escapes, the first bullet against each bird and then the crosshair, and the same for the
	 * second bullet. Because birds are tested before the crosshair, a bullet touching both in one
	 * frame counts a hit. Each branch replaces the actors it uses up, so checks later in the same
	 * frame test the replacements.
	 */
	private void checkCollision(){
		
		//COLISIÓN EN ALTURA 150
		
		if (CollisionDetector.getActorsCollisionFromRectangles(
									abatida, linea150)) {
			
				//PALOMA MUERTA
						abatida.remove(); 
							// A landed corpse becomes a 50×50 ground animation, placed 20 units
							// below the point where the corpse touched the line, at the same x.
							muertapaloma  = new EmptyAbstractActor(50.0f, 50.0f, true);
								muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
								muertapaloma.setY(abatida.getY() - 20);
								muertapaloma.setX(abatida.getX());
							getStage().addActor(muertapaloma);
				
			// Moving the field onto a new off-stage corpse keeps it non-null. It also stops this
			// branch from firing again next frame for the same landing.
			abatida = new Muerta(80.0f, 80.0f, false);
			abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 300);
			
			
		}
		
		//COLISIÓN EN ALTURA 150
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
											abatida2, linea150)) {
					
						//PALOMA MUERTA
								abatida2.remove(); 
									// Corpses of bird 2 and of its copy share abatida2, and they
									// land on the same line as bird 1's corpse.
									muertapaloma2  = new EmptyAbstractActor(40.0f, 40.0f, true);
										muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
										muertapaloma2.setY(abatida2.getY() - 20);
										muertapaloma2.setX(abatida2.getX());
									getStage().addActor(muertapaloma2);
						
					abatida2 = new Muerta(80.0f, 80.0f, false);
					abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 300);
					
					
				}
				
				
		//COLISIÓN EN ALTURA 170
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
											abatida6, linea170)) {
					
						//PALOMA MUERTA
								abatida6.remove(); 
									// Corpses of birds 6 and 5 land on linea170, and their ground
									// corpse is shifted 10 to the right of the touch point.
									muertapaloma6 = new EmptyAbstractActor(45.0f, 45.0f, true);
										muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
										muertapaloma6.setY(abatida6.getY() - 20);
										muertapaloma6.setX(abatida6.getX() + 10);
									getStage().addActor(muertapaloma6);
						
					abatida6 = new Muerta(80.0f, 80.0f, false);
					abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 300);
					
					
				}
				
				
		//COLISIÓN EN ALTURA 170
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
											abatida5, linea170)) {
					
						//PALOMA MUERTA
								abatida5.remove(); 
									muertapaloma5 = new EmptyAbstractActor(45.0f, 45.0f, true);
										muertapaloma5.setAnimation(Assets.anim_muerta4, true, false);
										muertapaloma5.setY(abatida5.getY() - 20);
										muertapaloma5.setX(abatida5.getX() + 10);
									getStage().addActor(muertapaloma5);
						
					abatida5 = new Muerta(80.0f, 80.0f, false);
					abatida5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 300);
					
					
				}
				
				
		//COLISIÓN EN ALTURA 190
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
											abatida3, linea190)) {
					
						//PALOMA MUERTA
								abatida3.remove(); 
									// Corpses of birds 3 and 4 land highest, on linea190.
									muertapaloma3 = new EmptyAbstractActor(40.0f, 40.0f, true);
										muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
										muertapaloma3.setY(abatida3.getY() - 20);
										muertapaloma3.setX(abatida3.getX());
									getStage().addActor(muertapaloma3);
						
					abatida3 = new Muerta(80.0f, 80.0f, false);
					abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 300);
					
					
				}
				
				
		//COLISIÓN EN ALTURA 190
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
											abatida4, linea190)) {
					
						//PALOMA MUERTA
								abatida4.remove(); 
									muertapaloma4 = new EmptyAbstractActor(40.0f, 40.0f, true);
										muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
										muertapaloma4.setY(abatida4.getY() - 20);
										muertapaloma4.setX(abatida4.getX());
									getStage().addActor(muertapaloma4);
						
					abatida4 = new Muerta(80.0f, 80.0f, false);
					abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 300);
					
					
				}
				
		
		
		//COLISIONES DE LAS RAYAS
							
				if (CollisionDetector.getActorsCollisionFromRectangles(
									paloma, raya1)) { //Esto no es raya de, es una raya vertical.
					
					    // zona11 covers the shooter. Taking it off here and adding it back after
					    // the new tirador keeps it on top, because the stage hits the last-added
					    // actor first. This keeps the shooter's own zone tappable.
					    zona11.remove();
						
					    tirador.remove(); //Independientemente de cual sea la raya, habrá que borrar primero el tirador.
						
					    raya1.setTextureRegion(Assets.img_raya_r, false); //Se quita la textura de arriba
					    
					    raya1=new EmptyAbstractActor(20.0f, 20.0f, false); //Aquí ya es si se cambia de posición la raya.
					    
					    // The shooter is rebuilt with the first turning pose, in the same box as
					    // the original.
					    tirador = new EmptyAbstractActor(196, 202, true);
						tirador.setAnimation(Assets.anim_tirador1, true, false); 
						tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
						getStage().addActor(tirador);
						
						raya2 = new EmptyAbstractActor(2f, 1000f, true);
						raya2.setPosition(AppSettings.getWorldPositionXRatio() * 550, AppSettings.getWorldPositionYRatio() * 0f);
						raya2.setTextureRegion(Assets.img_raya_r, false);
						getStage().addActor(raya1);
				    
					    getStage().addActor(zona11);
					   
				}
				
				// Second pose, when bird 1 reaches x 550. Besides swapping in a new shooter, this
				// restores raya1 at 950 and places raya3 at 350, so the triggers cycle 950 → 550 →
				// 350 and start again from 950.
				if (CollisionDetector.getActorsCollisionFromRectangles(
						paloma, raya2)) { //Esto no es raya de, es una raya vertical.
			
						// On later crossings the marker is no longer on the stage, and remove()
						// then does nothing.
						marcador.remove();
						
				        zona11.remove();
				
				        tirador.remove(); //Independientemente de cual sea la raya, habrá que borrar primero el tirador.
					
				        raya2.setTextureRegion(Assets.img_raya_r, false); 
				        
				        raya2=new EmptyAbstractActor(20.0f, 20.0f, false); //Aquí ya es si se cambia de posición la raya.
				        
				        tirador = new EmptyAbstractActor(196, 202, true);
						tirador.setAnimation(Assets.anim_tirador2, true, false); 
						tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
						getStage().addActor(tirador);
						
						raya1 = new EmptyAbstractActor(2f, 1000f, true);
						raya1.setPosition(AppSettings.getWorldPositionXRatio() * 950, AppSettings.getWorldPositionYRatio() * 0f);
						raya1.setTextureRegion(Assets.img_raya_r, false);
						getStage().addActor(raya1);
						
						raya3 = new EmptyAbstractActor(2f, 1000f, true);
						raya3.setPosition(AppSettings.getWorldPositionXRatio() * 350, AppSettings.getWorldPositionYRatio() * 0f);
						raya3.setTextureRegion(Assets.img_raya_r, false);
						getStage().addActor(raya3);
				        
						getStage().addActor(zona11);
				}
				
				// Third pose, at x 350. raya3 is then parked, and no pose changes again until
				// raya1 fires.
				if (CollisionDetector.getActorsCollisionFromRectangles(
						paloma, raya3)) { //Esto no es raya de, es una raya vertical.
			
				    zona11.remove();
				
				    tirador.remove(); //Independientemente de cual sea la raya, habrá que borrar primero el tirador.
					
				    raya3.setTextureRegion(Assets.img_raya_r, false);
				    
				    raya3=new EmptyAbstractActor(20.0f, 20.0f, false); //Aquí ya es si se cambia de posición la raya.
				    
				    tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_tirador3, true, false); 
					tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
					getStage().addActor(tirador);
					    
					    getStage().addActor(zona11);
				}
				
				
				   // Bird 2 leaving past x −50 is parked out of play without counting a miss. It
				   // flies again only when bird 1 is next hit.
				   if (CollisionDetector.getActorsCollisionFromRectangles(
						  		paloma2, raya_iz)) { //Esto también es cuando se pierde una paloma, pero sin falladas.
				
								//PALOMA MUERTA
						paloma2.remove();
						
						paloma2 = new Paloma2(80.0f, 80.0f, false);
							paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 1300);
						}   
				
				   // The copy leaving past x −50 is parked and adds a miss, and six misses end the
				   // level.
				   if (CollisionDetector.getActorsCollisionFromRectangles(
						  		paloma2bis, raya_iz)) { //Esto es cuando se pierde una paloma.
						
								//PALOMA MUERTA
						paloma2bis.remove();
							paloma2bis = new Paloma2(80.0f, 80.0f, false);
							paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
							AppSettings.getWorldPositionYRatio() * 1300);
						
				    	    fallos.falladas++;
				        
				        if (fallos.falladas==6){
				        	
				        	paloma.remove(); 
							
							mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
							
						    bala2.setTextureRegion(Assets.img_plomo, false);
						    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
				        	
				        		//Esto es para que haya una transición, que aparezca el fade.
							alpha2= new AlphaAction();
							   // Fade-out: negro receives a sequence holding alpha2 (alpha to 1
							   // over 6 s), and then a second sequence of alpha2 followed by a
							   // Runnable. negro is passed to addActor again as well.
							   SequenceAction sequenceAction = new SequenceAction();
							     
							       alpha2 = new AlphaAction();
							       alpha2.setAlpha(1.0f); 
							       alpha2.setDuration(6.0f);
							       sequenceAction.addAction(alpha2);
							       negro.addAction(sequenceAction);
							       getStage().addActor(negro);
					       
							      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					
									    @Override
									    public void run() {
									        System.out.println("Action complete!");
									        // Once the fade completes, the Runnable opens
									        // Pantalla_medio with an empty name, then stops and
									        // disposes both sounds.
									        getGame().setScreen(new Pantalla_medio(getGame(), ""));
										    disparo.stop();
										    disparo.dispose();
										    cargar.stop();
										    cargar.dispose();
									    }
									})));
							      //Todo esto para que haya una transición
				        	
				        }
				        
				        }   
		
		// Bird 5 crossing x 1000 on the right is parked without counting a miss. Here the
		// replacement is built with true as its third argument.
		if (CollisionDetector.getActorsCollisionFromRectangles(
		  		paloma5, raya_de)) { //Esto también es cuando se pierde una paloma, pero sin falladas.

		//PALOMA MUERTA
paloma5.remove();
paloma5 = new Tren(80.0f, 80.0f, true);
	paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
	AppSettings.getWorldPositionYRatio() * 1300);

}   
				
	//COLISIÓN DE LAS PALOMAS CON EL PLOMO		
		
				
				//PALOMA 1
				
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
												paloma, bala)) {
					
						  // Bird 1 struck by the first bullet restarts the flock. Every bird is
						  // taken off, the copy of bird 2 takes off from bird 2's spot, birds 3 to
						  // 6 get their first set of paths, and birds 1 and 2 come back from the
						  // right.
						  paloma.remove(); 
						  paloma2.remove();
						  paloma3.remove();
						  paloma4.remove();
						  paloma5.remove();
						  paloma6.remove();
						  paloma2bis.remove();
							
							// The first cartridge icon is taken off the stage. The second one
							// stays until bala2 is spent.
							cartucho1.remove(); //La uno entera
						    	bala.setTextureRegion(Assets.img_plomo, false);
						    	bala= new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
						    	// X adds an eighth of the shooter's height and Y an eighth of
						    	// its width. With the shooter at (360 × ratio, 0), the bullet
						    	// starts at X = 360 × ratio + 202/8 = +25.25 and Y = 196/8 = 24.5.
						    	bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
								bala2.setTextureRegion(Assets.img_plomo, true); 
								bala2.setY(tirador.getY() + tirador.getWidth()/8);
								bala2.setX(tirador.getX() + tirador.getHeight()/8);
								getStage().addActor(bala2);
						     
						    //PALOMA 2 SALE DISPARADA
						     
						    	 paloma2bis = new Paloma2(70.0f, 70.0f, true);
								// paloma2 was just taken off but still holds its last position,
								// which the copy reads here. This must run before paloma2 is
								// replaced further down; otherwise the copy would start at x 1500
								// × ratio.
								paloma2bis.setY(paloma2.getY());
								paloma2bis.setX(paloma2.getX());
								paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
								// The copy drops away to the left, 300 left and 70 down over 2 s,
								// with 250 passed to startMoving.
								paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2)));
								float rndSpeed3 = 250;
								paloma2bis.startMoving(getStage().getWidth(),rndSpeed3,true);
								getStage().addActor(paloma2bis);
								
						     
						     //PALOMA 1 MUERTA
									abatida  = new Muerta(60.0f, 60.0f, true);
										// Like the copy above, the corpse reads bird 1's position
										// before paloma is replaced further down. It starts 10
										// left of and 10 below the bird.
										abatida.setAnimation(Assets.anim_muerta, true, false);
										abatida.setY(paloma.getY() - 10);
										abatida.setX(paloma.getX() - 10);
										abatida.velocidad.y=-150;
										// Worked fall, with a ratio of 1: a bird shot at (500,
										// 400) gives a corpse starting at (490, 390) that moves to
										// (190, 90) in 2 s, crossing linea150 at y 160 on the way.
										// A bird shot below that line starts under it, and the
										// moveBy only takes it further down.
										abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2)));
									getStage().addActor(abatida);
									
									
									  //PALOMA 4 postura 1
				
										paloma4 = new Tren(75.0f, 16.0f, true);
										// Bird 4, first set of paths: it starts high, at (50, 850)
										// × ratio, dives, and then climbs back.
										paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 50,
												AppSettings.getWorldPositionYRatio() * 850);
										paloma4.setAnimation(Assets.anim_defrente, true, true);
										
										// A parallel lasts as long as its longest child, so the
										// dive takes 2.9 s (the scale) and the climb 2.5 s. With a
										// ratio of 1 the bird goes from (50, 850) to (340, 400)
										// and back up to (430, 850), growing to 1.4 times and then
										// to 2 times its size.
										paloma4.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(290,-450,2.6f),Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(-20,1f)),Actions.parallel(Actions.moveBy(90, 450,2.5f),Actions.scaleTo(2,2,1.8f),Actions.rotateTo(0,1f))));
										getStage().addActor(paloma4);
									
									
									  //PALOMA 3  postura 1
																
										paloma3 = new Tren(75.0f, 16.0f, true);
										paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 100,
												AppSettings.getWorldPositionYRatio() * 750);
										paloma3.setAnimation(Assets.anim_defrente, true, true);
									
										// Bird 3, with a ratio of 1: from (100, 750) down to (250,
										// 380) in 2.9 s, then up to (340, 830) in 2.5 s.
										paloma3.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(150,-370,2.6f),Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(-20,1f)),Actions.parallel(Actions.moveBy(90, 450,2.5f),Actions.scaleTo(2,2,1.5f),Actions.rotateTo(0,1f))));
										getStage().addActor(paloma3);
									
									  //PALOMA 6 postura 1
																
										paloma6 = new Tren(80.0f, 88.0f, true);
										paloma6.setPosition(AppSettings.getWorldPositionXRatio() * -250,
												AppSettings.getWorldPositionYRatio() * 580);
										paloma6.setAnimation(Assets.anim_paloma3, true, true);
										paloma6.velocidad.x=50;
										// Bird 6 enters from the left: to (−50, 450) in 4.6 s, to
										// (550, 250) after 2.5 s more, then to (1700, 700) after
										// 3.8 s, leaving the screen to the right.
										paloma6.addAction(Actions.sequence(Actions.moveTo(-50, 450, 4.6f),Actions.moveBy(600, -200, 2.5f),Actions.moveBy(1150, 450, 3.8f)));
										getStage().addActor(paloma6);
									
									
									   //PALOMA 5 postura 1
													
										paloma5 = new Tren(87.0f, 95.0f, true);
										paloma5.setPosition(AppSettings.getWorldPositionXRatio() * -750,
												AppSettings.getWorldPositionYRatio() * 450);
										paloma5.setAnimation(Assets.anim_deespaldas, true, true);
										// Bird 5, with a ratio of 1: to (−30, 350) in 4.3 s, then
										// to (−20, 230) while shrinking to 0.9 over 2 s. It then
										// moves to (230, 840) over 4 s while its rotation snaps to
										// 20 and its scale goes to 0.8.
										paloma5.addAction(Actions.sequence(Actions.moveTo(-30, 350, 4.3f),Actions.parallel(Actions.moveBy(10,-120,2),Actions.scaleTo(0.9f, 0.9f, 2.0f)),Actions.parallel(Actions.moveBy(250,610,4),Actions.rotateTo(20,0),Actions.scaleTo(0.8f,0.8f,1.0f))));
										paloma5.velocidad.x=300;
										getStage().addActor(paloma5);
									
							
									
									//PALOMA 1 VIVA DE NUEVO
									paloma  = new Paloma(75.0f, 75.0f, true);
									paloma.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
											AppSettings.getWorldPositionYRatio() * 320);
									paloma.setAnimation(Assets.anim_paloma, true, true);	
									// Bird 1's first leg takes 8 s, from x 1500 to (1200, 200),
									// which delays its return into range. It then goes to (800,
									// 300) and ends at (790, 200).
									paloma.addAction(Actions.sequence(Actions.moveTo(1200, 200, 8),Actions.moveBy(-400, 100, 2.5f),Actions.moveBy(-10, -100, 2f)));
									float rndSpeed_2 = 300;
									paloma.startMoving(getStage().getWidth(),rndSpeed_2,true);
									getStage().addActor(paloma);
								

							//PALOMA 2 VIVA DE NUEVO
									paloma2 = new Paloma2(70.0f, 70.0f, true);
									paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
											AppSettings.getWorldPositionYRatio() * 220);
									paloma2.setAnimation(Assets.anim_paloma2, true, true);	
									// Bird 2 likewise drifts for 8 s to (1050, 250), then goes to
									// (650, 350) and ends at (640, 250).
									paloma2.addAction(Actions.sequence(Actions.moveTo(1050, 250, 8), Actions.moveBy(-400, 100, 2f), Actions.moveBy(-10, -100, 2f)));
									float rndSpeed_3 = 300;
									paloma2.startMoving(getStage().getWidth(),rndSpeed_3,true);
									getStage().addActor(paloma2);		
	
							
							//PUNTUACIÓN
																			puntuacion.abatidas++;

																				// Zones 1 to 11 come off the stage and go back on at
																				// the end of its children. That places them above
																				// every bird added in this branch, so the next tap
																				// reaches a zone and the second shot gets a pose.
																				// zona12 is left alone, so afterwards zona11 sits
																				// above zona12 where the two overlap.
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
							
					
					
					// Only the twentieth hit triggers the win. A later hit that takes the score
					// past 20 does not trigger it again.
					if (puntuacion.abatidas == 20){
								
						   // Saves 3 under nivel_medio, and flush writes the file before the fade
						   // starts.
						   preferente.putLong("nivel_medio", 3);
										                
						   preferente.flush();
								
						 		// Bird 1 leaves the stage, and the crosshair gets anim_mira_rota
						 		// followed by anim_vacia while the screen fades.
						 		paloma.remove();
							
								mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
								
							    bala2.setTextureRegion(Assets.img_plomo, false);
							    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
						
						//Esto es para que haya una transición, que aparezca el fade.
							alpha2= new AlphaAction();
							   SequenceAction sequenceAction = new SequenceAction();
							     
							       alpha2 = new AlphaAction();
							       alpha2.setAlpha(1.0f); 
							       alpha2.setDuration(6.0f);
							       sequenceAction.addAction(alpha2);
							       negro.addAction(sequenceAction);
							       getStage().addActor(negro);
					       
							      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					
									    @Override
									    public void run() {
									        System.out.println("Action complete!");
									        getGame().setScreen(new Pantalla_medio(getGame(), ""));
									        disparo.stop();
										    disparo.dispose();
										    cargar.stop();
										    cargar.dispose();
									    }
									})));
							      //Todo esto para que haya una transición
					
					}
					
				}
				

				//PALOMA 2
				
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
												paloma2, bala)) {
					
						  // Bird 2 struck by the first bullet. Only this bird is replaced; the
						  // others keep their paths, and no new flock is launched.
						  paloma2.remove();
						
						    	bala.setTextureRegion(Assets.img_plomo, false);
						    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
						    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
						    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
								bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
								bala2.setTextureRegion(Assets.img_plomo, true); 
								bala2.setY(tirador.getY() + tirador.getWidth()/8);
								bala2.setX(tirador.getX() + tirador.getHeight()/8);
								getStage().addActor(bala2);
								
									abatida2  = new Muerta(60.0f, 60.0f, true);
									abatida2.setAnimation(Assets.anim_muerta, true, false);
									// The corpse reads paloma2's position before paloma2 is parked
									// below.
									abatida2.setY(paloma2.getY() - 10);
									abatida2.setX(paloma2.getX() - 10);
									abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
									abatida2.velocidad.y=-150; 
									getStage().addActor(abatida2);
										
										paloma2  = new Paloma2(0.0f, 0.0f, false);
									paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
											AppSettings.getWorldPositionYRatio() * 1300);
								
									
									// The same score step and zone refresh follow as after a hit
									// on bird 1.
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
									
									
									 // The win check is identical to the one in bird 1's branch.
									 if (puntuacion.abatidas == 20){
											
										   preferente.putLong("nivel_medio", 3);
										                
										   preferente.flush();
											
										    paloma.remove();
										    
										    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
											
										    bala2.setTextureRegion(Assets.img_plomo, false);
										    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
											
											/*Para añadir el fade out*/
											alpha2= new AlphaAction();
											   SequenceAction sequenceAction = new SequenceAction();
											     
											       alpha2 = new AlphaAction();
											       alpha2.setAlpha(1.0f); 
											       alpha2.setDuration(6.0f);
											       sequenceAction.addAction(alpha2);
											       negro.addAction(sequenceAction);
											       getStage().addActor(negro);
									       
											      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
									
													    @Override
													    public void run() {
													        System.out.println("Action complete!");
													        getGame().setScreen(new Pantalla_medio(getGame(), ""));
															disparo.stop();
															disparo.dispose();
														    cargar.stop();
														    cargar.dispose();
													    }
													})));
											      /*Todo esto para añadir el fade*/
										
									 }
				}

								
	//PALOMA 2 BIS
									
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
												paloma2bis, bala)) {
					
						// The copy of bird 2, struck by the first bullet. Its corpse reuses
						// abatida2, so if bird 2's corpse is still falling, only the newer corpse
						// is tested against linea150.
						paloma2bis.remove();
							
						    	bala.setTextureRegion(Assets.img_plomo, false);
						    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
						    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
						    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
								bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
								bala2.setTextureRegion(Assets.img_plomo, true); 
								bala2.setY(tirador.getY() + tirador.getWidth()/8);
								bala2.setX(tirador.getX() + tirador.getHeight()/8);
								getStage().addActor(bala2);
								
									abatida2  = new Muerta(60.0f, 60.0f, true);
									abatida2.setAnimation(Assets.anim_muerta, true, false);
									abatida2.setY(paloma2bis.getY() - 10);
									abatida2.setX(paloma2bis.getX() - 10);
									abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
									abatida2.velocidad.y=-150; 
									getStage().addActor(abatida2);
										
										paloma2bis  = new Paloma2(0.0f, 0.0f, false);
									paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
											AppSettings.getWorldPositionYRatio() * 1300);
								
									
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
									
									
									 if (puntuacion.abatidas == 20){
											
										   preferente.putLong("nivel_medio", 3);
										                
										   preferente.flush();
											
										    paloma.remove();
										    
										    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
											
										    bala2.setTextureRegion(Assets.img_plomo, false);
										    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
											
											/*Para añadir el fade out*/
											alpha2= new AlphaAction();
											   SequenceAction sequenceAction = new SequenceAction();
											     
											       alpha2 = new AlphaAction();
											       alpha2.setAlpha(1.0f); 
											       alpha2.setDuration(6.0f);
											       sequenceAction.addAction(alpha2);
											       negro.addAction(sequenceAction);
											       getStage().addActor(negro);
									       
											      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
									
													    @Override
													    public void run() {
													        System.out.println("Action complete!");
													        getGame().setScreen(new Pantalla_medio(getGame(), ""));
															disparo.stop();
															disparo.dispose();
														    cargar.stop();
														    cargar.dispose();
													    }
													})));
											      /*Todo esto para añadir el fade*/
										
									 }
				}

				
//PALOMA 3

				
				if (CollisionDetector.getActorsCollisionFromRectangles(
												paloma3, bala)) {
					
						// Bird 3 struck by the first bullet. Its corpse uses anim_abatidadf,
						// starts 30 to the right of and 30 below the bird, and drops 350 while
						// drifting 10 to the right, toward linea190.
						paloma3.remove();
							
						    	bala.setTextureRegion(Assets.img_plomo, false);
						    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
						    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
						    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
						    	
								bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
								bala2.setTextureRegion(Assets.img_plomo, true); 
								bala2.setY(tirador.getY() + tirador.getWidth()/8);
								bala2.setX(tirador.getX() + tirador.getHeight()/8);
								getStage().addActor(bala2);
								
									abatida3  = new Muerta(60.0f, 60.0f, true);
									abatida3.setAnimation(Assets.anim_abatidadf, true, false);
									abatida3.setY(paloma3.getY() - 30);
									abatida3.setX(paloma3.getX() + 30);
									abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
									abatida3.velocidad.y=-150; 
									getStage().addActor(abatida3);
										
										paloma3  = new Tren(0.0f, 0.0f, false);
									paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
											AppSettings.getWorldPositionYRatio() * 1300);
								
									
									// One point per bird, whichever bird it is. The zone refresh
									// that follows readies the second shot.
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
									
									
									 if (puntuacion.abatidas == 20){
											
										   preferente.putLong("nivel_medio", 3);
										                
										   preferente.flush();
											
										    paloma.remove();
										    
										    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
											
										    bala2.setTextureRegion(Assets.img_plomo, false);
										    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
											
											/*Para añadir el fade out*/
											alpha2= new AlphaAction();
											   SequenceAction sequenceAction = new SequenceAction();
											     
											       alpha2 = new AlphaAction();
											       alpha2.setAlpha(1.0f); 
											       alpha2.setDuration(6.0f);
											       sequenceAction.addAction(alpha2);
											       negro.addAction(sequenceAction);
											       getStage().addActor(negro);
									       
											      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
									
													    @Override
													    public void run() {
													        System.out.println("Action complete!");
													        getGame().setScreen(new Pantalla_medio(getGame(), ""));
															disparo.stop();
															disparo.dispose();
														    cargar.stop();
														    cargar.dispose();
													    }
													})));
											      /*Todo esto para añadir el fade*/
										
									 }
				}
		
//PALOMA 4
						
						
						if (CollisionDetector.getActorsCollisionFromRectangles(
														paloma4, bala)) {
								
								// Bird 4 is handled like bird 3, with a 51×50 corpse that drops
								// 300 toward linea190.
								paloma4.remove();
									
								    	bala.setTextureRegion(Assets.img_plomo, false);
								    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
								    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
								    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
										bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
										bala2.setTextureRegion(Assets.img_plomo, true); 
										bala2.setY(tirador.getY() + tirador.getWidth()/8);
										bala2.setX(tirador.getX() + tirador.getHeight()/8);
										getStage().addActor(bala2);
											
											abatida4  = new Muerta(51.0f, 50.0f, true);
											abatida4.setAnimation(Assets.anim_abatidadf, true, false);
											abatida4.setY(paloma4.getY() - 30);
											abatida4.setX(paloma4.getX() + 30);
											abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
											abatida4.velocidad.y=-150; 
											getStage().addActor(abatida4);
											
											paloma4  = new Tren(80.0f, 80.0f, false);
											paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
													AppSettings.getWorldPositionYRatio() * 1300);
										
											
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
											
											
											 if (puntuacion.abatidas == 20){
													
												   preferente.putLong("nivel_medio", 3);
												                
												   preferente.flush();
													
												    paloma.remove();
												    
												    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
													
												    bala2.setTextureRegion(Assets.img_plomo, false);
												    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
													
													/*Para añadir el fade out*/
													alpha2= new AlphaAction();
													   SequenceAction sequenceAction = new SequenceAction();
													     
													       alpha2 = new AlphaAction();
													       alpha2.setAlpha(1.0f); 
													       alpha2.setDuration(6.0f);
													       sequenceAction.addAction(alpha2);
													       negro.addAction(sequenceAction);
													       getStage().addActor(negro);
											       
													      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
											
															    @Override
															    public void run() {
															        System.out.println("Action complete!");
															        getGame().setScreen(new Pantalla_medio(getGame(), ""));
																	disparo.stop();
																	disparo.dispose();
																    cargar.stop();
																    cargar.dispose();
															    }
															})));
													      /*Todo esto para añadir el fade*/
												
											 }
						}

//PALOMA 5
						
						
						if (CollisionDetector.getActorsCollisionFromRectangles(
														paloma5, bala)) {
								
								// Bird 5: its corpse uses anim_abatidade and falls to the right,
								// 250 across and 350 down over 2.6 s, toward linea170.
								paloma5.remove();
									
								    	bala.setTextureRegion(Assets.img_plomo, false);
								    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
								    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
								    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
										bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
										bala2.setTextureRegion(Assets.img_plomo, true); 
										bala2.setY(tirador.getY() + tirador.getWidth()/8);
										bala2.setX(tirador.getX() + tirador.getHeight()/8);
										getStage().addActor(bala2);
											
											abatida5  = new Muerta(65.0f, 85.0f, true);
											abatida5.setAnimation(Assets.anim_abatidade, true, false);
											abatida5.setY(paloma5.getY() - 10);
											abatida5.setX(paloma5.getX() + 10);
											abatida5.addAction(Actions.sequence(Actions.moveBy(250, -350, 2.6f)));
											abatida5.velocidad.y=-150; 
											getStage().addActor(abatida5);
											
											paloma5  = new Tren(80.0f, 80.0f, false);
											paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
													AppSettings.getWorldPositionYRatio() * 1300);
										
											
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
											
											
											 if (puntuacion.abatidas == 20){
													
												   preferente.putLong("nivel_medio", 3);
												                
												   preferente.flush();
													
												    paloma.remove();
												    
												    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
													
												    bala2.setTextureRegion(Assets.img_plomo, false);
												    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
													
													/*Para añadir el fade out*/
													alpha2= new AlphaAction();
													   SequenceAction sequenceAction = new SequenceAction();
													     
													       alpha2 = new AlphaAction();
													       alpha2.setAlpha(1.0f); 
													       alpha2.setDuration(6.0f);
													       sequenceAction.addAction(alpha2);
													       negro.addAction(sequenceAction);
													       getStage().addActor(negro);
											       
													      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
											
															    @Override
															    public void run() {
															        System.out.println("Action complete!");
															        getGame().setScreen(new Pantalla_medio(getGame(), ""));
																	disparo.stop();
																	disparo.dispose();
																    cargar.stop();
																    cargar.dispose();
															    }
															})));
													      /*Todo esto para añadir el fade*/
												
											 }
						}
						
//PALOMA 6 postura 1
						
						if (CollisionDetector.getActorsCollisionFromRectangles(
														paloma6, bala)) {
								
								// Bird 6: its corpse uses anim_abatidap3. Its fall is a single
								// moveBy, 250 right and 300 down over 2 s, toward linea170.
								paloma6.remove();
									
								    	bala.setTextureRegion(Assets.img_plomo, false);
								    	bala=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
								    	cartucho1.setTextureRegion(Assets.img_cartucho, false);
								    	cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
								    	
										bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
										bala2.setTextureRegion(Assets.img_plomo, true); 
										bala2.setY(tirador.getY() + tirador.getWidth()/8);
										bala2.setX(tirador.getX() + tirador.getHeight()/8);
										getStage().addActor(bala2);
											
											abatida6  = new Muerta(55.0f, 55.0f, true);
											abatida6.setAnimation(Assets.anim_abatidap3, true, false);
											abatida6.setY(paloma6.getY() - 10);
											abatida6.setX(paloma6.getX() + 10);
											abatida6.addAction(Actions.moveBy(250, -300, 2));
											abatida6.velocidad.y=-150; 
											getStage().addActor(abatida6);
											
											paloma6  = new Tren(80.0f, 80.0f, false);
											paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
													AppSettings.getWorldPositionYRatio() * 1300);
										
											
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
											
											
											 if (puntuacion.abatidas == 20){
													
												   preferente.putLong("nivel_medio", 3);
												                
												   preferente.flush();
													
												    paloma.remove();
												    
												    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
													
												    bala2.setTextureRegion(Assets.img_plomo, false);
												    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
													
													/*Para añadir el fade out*/
													alpha2= new AlphaAction();
													   SequenceAction sequenceAction = new SequenceAction();
													     
													       alpha2 = new AlphaAction();
													       alpha2.setAlpha(1.0f); 
													       alpha2.setDuration(6.0f);
													       sequenceAction.addAction(alpha2);
													       negro.addAction(sequenceAction);
													       getStage().addActor(negro);
											       
													      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
											
															    @Override
															    public void run() {
															        System.out.println("Action complete!");
															        getGame().setScreen(new Pantalla_medio(getGame(), ""));
																	disparo.stop();
																	disparo.dispose();
																    cargar.stop();
																    cargar.dispose();
															    }
															})));
													      /*Todo esto para añadir el fade*/
												
											 }
						}

			
	//COLISIÓN DEL PLOMO CON LA MIRA
		if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala)){
			
			// The first bullet reached the crosshair without hitting a bird, which counts as a
			// miss. The crosshair gets anim_mira_rota and then anim_mira again, because one shot
			// remains.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			
			
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala=new EmptyAbstractActor(20.0f, 20.0f, false);
			
			// The first cartridge is spent here, just as it would be on a hit.
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1=new EmptyAbstractActor(20.0f, 20.0f, false);
			
			
			// After a miss, bala2 spawns at fifths of the shooter's box: Y = 0 + 196/5 = 39.2 and
			// X = 360 × ratio + 202/5 = +40.4. That is farther out than the eighths used after a
			// hit.
			bala2 = new EmptyAbstractActor(5.0f, 5.0f, true);
			bala2.setTextureRegion(Assets.img_plomo, true); 
			bala2.setY(tirador.getY() + tirador.getWidth()/5);
			bala2.setX(tirador.getX() + tirador.getHeight()/5);
			getStage().addActor(bala2);
			
			// A miss counts toward the six-miss limit.
			fallos.falladas++;
			
			// The zones come back so that the second shot can be aimed with a pose.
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
						
			 // Six misses end the level without touching the preferences. The fade and the screen
			 // switch match the win path.
			 if (fallos.falladas == 6){
					
				    paloma.remove();
				    
				    mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
					
				    bala2.setTextureRegion(Assets.img_plomo, false);
				    bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
					
					/*Para añadir el fade out*/
					alpha2= new AlphaAction();
					   SequenceAction sequenceAction = new SequenceAction();
					     
					       alpha2 = new AlphaAction();
					       alpha2.setAlpha(1.0f); 
					       alpha2.setDuration(6.0f);
					       sequenceAction.addAction(alpha2);
					       negro.addAction(sequenceAction);
					       getStage().addActor(negro);
			       
					      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			
							    @Override
							    public void run() {
							        System.out.println("Action complete!");
							        getGame().setScreen(new Pantalla_medio(getGame(), ""));
									disparo.stop();
									disparo.dispose();
								    cargar.stop();
								    cargar.dispose();
							    }
							})));
					      /*Todo esto para añadir el fade*/
				
			 }
			
		}
		

//COLISIÓN DE LAS PALOMAS CON EL PLOMO 2
		

		//PALOMA 1
		
		
		if (CollisionDetector.getActorsCollisionFromRectangles(
										paloma, bala2)) {
			
				  // Bird 1 struck by the second bullet. The flock restarts as with the first
				  // bullet, but birds 3 to 6 and birds 1 and 2 take their second set of paths, and
				  // a reload box replaces the zone refresh.
				  paloma.remove(); 
				  paloma2.remove();
				  paloma3.remove();
				  paloma4.remove();
				  paloma5.remove();
				  paloma6.remove();
				  paloma2bis.remove();
					
						 bala2.setTextureRegion(Assets.img_plomo, false);
					    	bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
				    	
				    	// The second cartridge icon is retired as well, so both icons are gone
				    	// until the reload box rebuilds them.
				    	cartucho2.setTextureRegion(Assets.img_cartucho, false);
				    	cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
				     
				    //PALOMA 2 SALE DISPARADA
				     
				    	 paloma2bis = new Paloma2(70.0f, 70.0f, true);
						// As in the first-bullet branch, the copy reads bird 2's position before
						// paloma2 is replaced below. This time it climbs, 300 left and 170 up over
						// 2 s.
						paloma2bis.setY(paloma2.getY());
						paloma2bis.setX(paloma2.getX());
						paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
						paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, 170, 2)));
						float rndSpeed3 = 250;
						paloma2bis.startMoving(getStage().getWidth(),rndSpeed3,true);
						getStage().addActor(paloma2bis);
						
				     
				     //PALOMA 1 MUERTA
							abatida  = new Muerta(60.0f, 60.0f, true);
								abatida.setAnimation(Assets.anim_muerta, true, false);
								abatida.setY(paloma.getY() - 10);
								abatida.setX(paloma.getX() - 10);
								abatida.velocidad.y=-150;
								abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2)));
							getStage().addActor(abatida);
							
							// The crosshair is given anim_vacia as both of its animations. The
							// reload box later removes this crosshair and builds a new one.
							mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
							
							//PALOMA 4 postura 2
							
							paloma4 = new Tren(75.0f, 16.0f, true);
							paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 50,
									AppSettings.getWorldPositionYRatio() * 850);
							paloma4.setAnimation(Assets.anim_defrente, true, true);
							
							// Second set of paths for bird 4, with a ratio of 1: a 4 s move to
							// (50, 600), a 2.9 s dive to (200, 300) while turning to −30, then a 2
							// s climb to (290, 700) while growing to twice its size.
							paloma4.addAction(Actions.sequence(Actions.moveTo(50, 600, 4),Actions.parallel(Actions.moveBy(150,-300,2.6f),Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(-30,2.3f)),Actions.parallel(Actions.moveBy(90, 400,2),Actions.scaleTo(2,2,1.8f),Actions.rotateTo(0,1f))));
							getStage().addActor(paloma4);
							
							//PALOMA 3 postura 2
							

							paloma3 = new Tren(75.0f, 16.0f, true);
							paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 100,
									AppSettings.getWorldPositionYRatio() * 750);
							paloma3.setAnimation(Assets.anim_defrente, true, true);
							
							// Bird 3: to (550, 600) in 4 s, down to (350, 260) in 2.9 s while
							// turning to 20, then up to (360, 660) in 2 s.
							paloma3.addAction(Actions.sequence(Actions.moveTo(550, 600, 4),Actions.parallel(Actions.moveBy(-200,-340,2.6f),Actions.scaleTo(1.4f,1.4f,2.9f),Actions.rotateTo(+20,1.5f)),Actions.parallel(Actions.moveBy(10, 400,2),Actions.scaleTo(2,2,1.5f),Actions.rotateTo(0,0.1f))));
							getStage().addActor(paloma3);
							
							//PALOMA 6 postura 2
							
							
							paloma6 = new Tren(75.0f, 83.0f, true);
							paloma6.setPosition(AppSettings.getWorldPositionXRatio() * -250,
									AppSettings.getWorldPositionYRatio() * 580);
							paloma6.setAnimation(Assets.anim_paloma3, true, true);
							paloma6.velocidad.x=50;
							
							// Bird 6 has no moveTo here. From (−250, 580) it goes to (400, 360),
							// then (1250, 610), then (1800, 620), taking 8.7 s in all.
							paloma6.addAction(Actions.sequence(Actions.moveBy(650, -220, 2.2f),Actions.moveBy(850, 250, 3.5f),Actions.moveBy(550, 10, 3)));
							getStage().addActor(paloma6);
							
							
							
							//PALOMA 5 postura 2
							
							
							paloma5 = new Tren(97.0f, 105.0f, true);
							paloma5.setPosition(AppSettings.getWorldPositionXRatio() * -750,
									AppSettings.getWorldPositionYRatio() * 580);
							paloma5.setAnimation(Assets.anim_deespaldas, true, true);
							// Bird 5: from (−750, 580) to (−50, 380) in 2.8 s while shrinking to
							// 0.8, then to (200, 590) in 2 s.
							paloma5.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(700, -200, 2.8f),Actions.scaleTo(0.8f, 0.8f, 2.8f)),Actions.parallel(Actions.moveBy(250,210,2),Actions.rotateTo(20,0),Actions.scaleTo(0.8f,0.8f,1.0f))));
							paloma5.velocidad.x=150;
							getStage().addActor(paloma5);
							
					
							//PALOMA 1 POSICIÓN 2
							

							paloma = new Paloma(75.0f, 75.0f, true);
							paloma.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
									AppSettings.getWorldPositionYRatio() * 320);
							paloma.setAnimation(Assets.anim_paloma, true, true);	
							// Bird 1: 8 s to (1100, 450), then to (1000, 200), ending at (700,
							// 350).
							paloma.addAction(Actions.sequence(Actions.moveTo(1100,450,8),Actions.moveBy(-100, -250, 2), Actions.moveBy(-300, 150, 2)));
							float rndSpeed = 300;
							paloma.startMoving(getStage().getWidth(),rndSpeed,true);
							getStage().addActor(paloma);
							

							//PALOMA 2 POSICIÓN 2
							paloma2 = new Paloma2(70.0f, 70.0f, true);
							paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1500,
									AppSettings.getWorldPositionYRatio() * 220);
							paloma2.setAnimation(Assets.anim_paloma2, true, true);	
							// Bird 2: 8 s to (1200, 150), then to (1000, 350), ending at (600,
							// 200).
							paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 150, 8), Actions.moveBy(-200, 200, 2), Actions.moveBy(-400, -150, 2)));
							float rndSpeed2 = 300;
							paloma2.startMoving(getStage().getWidth(),rndSpeed2,true);
							getStage().addActor(paloma2);				

							//PUNTUACIÓN
																			puntuacion.abatidas++;
																			
																				// The zones come off but are not put back. With both
																				// bullets spent, only touching the reload box
																				// restores them.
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
																	   
																				//Aquí es donde se suelta la recarga, cuando se acaba la bala.

																				 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
																					// The reload box is a local 57×57 animated actor at
																					// (10, 10) × ratio, drawn where the cartridge icons
																					// were. Its own listener removes it on release.
																					// Every second-bullet branch builds an identical
																					// box.
																					recarga.setAnimation(Assets.anim_caja, true, true);
																					recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
																							AppSettings.getWorldPositionYRatio() * 10);
																					

																					// Reloading happens in two steps. touchDown swaps in
																					// the reload pose and restores both cartridges and
																					// all twelve zones; touchUp rebuilds the crosshair
																					// and the first bullet.
																					recarga.addListener(new ActorGestureListener(){
																				    	
																				    	
																				    	@Override
																				    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
																				    		super.touchDown(event, x, y, pointer, button);
																				    		
																				    		mira.remove();
																				    		tirador.remove();
																				    		
																				    		// The reload-pose shooter takes the same box as
																				    		// before. This matters because touchUp measures the
																				    		// new bullet's position from it.
																				    		tirador = new EmptyAbstractActor(196, 202, true);
																							tirador.setAnimation(Assets.anim_recarga, true, false);
																							tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
																							getStage().addActor(tirador);
																							
																							
																				    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
																							cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
																									AppSettings.getWorldPositionYRatio() * 10);
																							cartucho1.setTextureRegion(Assets.img_cartucho, true);
																							getStage().addActor(cartucho1);
																							
																							
																							cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
																							cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
																									AppSettings.getWorldPositionYRatio() * 10);
																							cartucho2.setTextureRegion(Assets.img_cartucho, true);
																							getStage().addActor(cartucho2);
																							
																				    		// The reload sound plays at full volume.
																				    		cargar.play(1);
																				    		
																				    		
																				    		// All twelve zones, zona12 included, go back on in
																				    		// order. zona12 therefore ends up above zona11 where
																				    		// they overlap, unlike after a first-bullet result.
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
																							// On release the box removes itself; recarga here is
																							// the local variable captured by this listener.
																							recarga.remove();
																							
																							float heartWidth = 30f;
																						    float heartHeight = 30f;
																						 
																						   
																							 // A fresh centred crosshair, built as in
																							 // setUpActors.
																							 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
																							mira.setAnimation(Assets.anim_mira, true, true);
																							
																							float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
																							float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
																							mira.setPosition(centerOfScreenX, centerOfScreenY);
																							
																							getStage().addActor(mira);
																							
																							
																							bala = new EmptyAbstractActor(5.0f, 5.0f, true);
																							bala.setTextureRegion(Assets.img_plomo, true); 
																							bala.setY(tirador.getY() + tirador.getWidth()/5);
																							bala.setX(tirador.getX() + tirador.getHeight()/5);
																							getStage().addActor(bala);
																						}
																				    	
																				    });
																					
																					getStage().addActor(recarga);
						
							// Win check. The crosshair and bala2 were already dealt with at the
							// top of this branch, so only bird 1 is removed before the fade.
							if (puntuacion.abatidas == 20){
								
								preferente.putLong("nivel_medio", 3);
								                
								preferente.flush();
								
								   paloma.remove();
								
									/*Para añadir el fade out*/
									alpha2= new AlphaAction();
									   SequenceAction sequenceAction = new SequenceAction();
									     
									       alpha2 = new AlphaAction();
									       alpha2.setAlpha(1.0f); 
									       alpha2.setDuration(6.0f);
									       sequenceAction.addAction(alpha2);
									       negro.addAction(sequenceAction);
									       getStage().addActor(negro);
							       
									      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
							
											    @Override
											    public void run() {
											        System.out.println("Action complete!");
											        getGame().setScreen(new Pantalla_medio(getGame(), ""));
												    disparo.stop();
												    disparo.dispose();
												    cargar.stop();
												    cargar.dispose();
											    }
											})));
									      /*Todo esto para añadir el fade*/
								
							}
			
		}
		

//PALOMA 2


if (CollisionDetector.getActorsCollisionFromRectangles(
								paloma2, bala2)) {
	
		  // Bird 2 struck by the second bullet. The corpse, parking and scoring work as with the
		  // first bullet, followed by the reload box instead of the zone refresh.
		  paloma2.remove();
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
		
		cartucho2.setTextureRegion(Assets.img_cartucho, false);
		cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
		
			abatida2  = new Muerta(60.0f, 60.0f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY() - 10);
			abatida2.setX(paloma2.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
			abatida2.velocidad.y=-150; 
			getStage().addActor(abatida2);
	
			// The crosshair is blanked until the reload box replaces it.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma2  = new Paloma2(0.0f, 0.0f, false);
		paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 1300);
	
		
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
	 
		
		//Aquí es donde se suelta la recarga, cuando se acaba la bala.
		
		 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			// This is the same reload box and listener as in bird 1's second-bullet branch.
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
					AppSettings.getWorldPositionYRatio() * 10);
			
			
			
			recarga.addListener(new ActorGestureListener(){
		    	
		    	
		    	
		    	@Override
		    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    		super.touchDown(event, x, y, pointer, button);
		    		
		    		mira.remove();
		    		tirador.remove();
		    		
		    		tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
					getStage().addActor(tirador);
					
					
		    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
							AppSettings.getWorldPositionYRatio() * 10);
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					
					
					cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
							AppSettings.getWorldPositionYRatio() * 10);
					cartucho2.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho2);
					
		    		// The reload sound, as in the other reload handlers.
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
					
					float heartWidth = 30f;
				    float heartHeight = 30f;
				 
				   
					 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					
					float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					
					bala = new EmptyAbstractActor(5.0f, 5.0f, true);
					bala.setTextureRegion(Assets.img_plomo, true); 
					bala.setY(tirador.getY() + tirador.getWidth()/5);
					bala.setX(tirador.getX() + tirador.getHeight()/5);
					getStage().addActor(bala);
				}
		    	
		    });
			
			getStage().addActor(recarga);
	
		
		// The win check is the same as in bird 1's second-bullet branch.
		if (puntuacion.abatidas == 20){
			
			preferente.putLong("nivel_medio", 3);
			                
			preferente.flush();
			
			paloma.remove();
			
				/*Para añadir el fade out*/
				alpha2= new AlphaAction();
				   SequenceAction sequenceAction = new SequenceAction();
				     
				       alpha2 = new AlphaAction();
				       alpha2.setAlpha(1.0f); 
				       alpha2.setDuration(6.0f);
				       sequenceAction.addAction(alpha2);
				       negro.addAction(sequenceAction);
				       getStage().addActor(negro);
		       
				      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
		
						    @Override
						    public void run() {
						        System.out.println("Action complete!");
						        getGame().setScreen(new Pantalla_medio(getGame(), ""));
							    disparo.stop();
							    disparo.dispose();
							    cargar.stop();
							    cargar.dispose();
						    }
						})));
				      /*Todo esto para añadir el fade*/
			
		}
	
}


//PALOMA 2 BIS

if (CollisionDetector.getActorsCollisionFromRectangles(
						paloma2bis, bala2)) {
		
	// The copy of bird 2 struck by the second bullet. Its corpse again reuses abatida2.
	paloma2bis.remove();
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
		
		cartucho2.setTextureRegion(Assets.img_cartucho, false);
		cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
		
			abatida2  = new Muerta(60.0f, 60.0f, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2bis.getY() - 10);
			abatida2.setX(paloma2bis.getX() - 10);
			abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2)));
			abatida2.velocidad.y=-150; 
			getStage().addActor(abatida2);
	
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma2bis  = new Paloma2(0.0f, 0.0f, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 1300);
	
		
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
 
		
		//Aquí es donde se suelta la recarga, cuando se acaba la bala.
		
		 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
					AppSettings.getWorldPositionYRatio() * 10);
			
			
			
			// This reload listener matches the others: the pose, cartridges and zones on
			// touchDown, and the crosshair and first bullet on touchUp.
			recarga.addListener(new ActorGestureListener(){
		    	
		    	
		    	
		    	@Override
		    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    		super.touchDown(event, x, y, pointer, button);
		    		
		    		mira.remove();
		    		tirador.remove();
		    		
		    		tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
					getStage().addActor(tirador);
					
					
		    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
							AppSettings.getWorldPositionYRatio() * 10);
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					
					
					cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
							AppSettings.getWorldPositionYRatio() * 10);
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
					
					float heartWidth = 30f;
				    float heartHeight = 30f;
				 
				   
					 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					
					float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					
					bala = new EmptyAbstractActor(5.0f, 5.0f, true);
					bala.setTextureRegion(Assets.img_plomo, true); 
					bala.setY(tirador.getY() + tirador.getWidth()/5);
					bala.setX(tirador.getX() + tirador.getHeight()/5);
					getStage().addActor(bala);
				}
		    	
		    });
			
			getStage().addActor(recarga);
	
		

			if (puntuacion.abatidas == 20){
				
				preferente.putLong("nivel_medio", 3);
				                
				preferente.flush();
				
				paloma.remove();
				
					/*Para añadir el fade out*/
					alpha2= new AlphaAction();
					   SequenceAction sequenceAction = new SequenceAction();
					     
					       alpha2 = new AlphaAction();
					       alpha2.setAlpha(1.0f); 
					       alpha2.setDuration(6.0f);
					       sequenceAction.addAction(alpha2);
					       negro.addAction(sequenceAction);
					       getStage().addActor(negro);
			       
					      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			
							    @Override
							    public void run() {
							        System.out.println("Action complete!");
							        getGame().setScreen(new Pantalla_medio(getGame(), ""));
								    disparo.stop();
								    disparo.dispose();
								    cargar.stop();
								    cargar.dispose();
							    }
							})));
					      /*Todo esto para añadir el fade*/
				
			}
			
		}


//PALOMA 3
		
		if (CollisionDetector.getActorsCollisionFromRectangles(
						paloma3, bala2)) {
		
	// Bird 3 struck by the second bullet. It gets the same corpse as with the first bullet, then a
	// reload box.
	paloma3.remove();
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
		
		cartucho2.setTextureRegion(Assets.img_cartucho, false);
		cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
		
			abatida3  = new Muerta(60.0f, 60.0f, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY() - 30);
			abatida3.setX(paloma3.getX() + 30);
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2)));
			abatida3.velocidad.y=-150; 
			getStage().addActor(abatida3);
	
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma3  = new Tren(0.0f, 0.0f, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
				AppSettings.getWorldPositionYRatio() * 1300);
	
		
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
 
		
		//Aquí es donde se suelta la recarga, cuando se acaba la bala.
		
		 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
					AppSettings.getWorldPositionYRatio() * 10);
			
			
			
			// Another copy of the reload listener. Any change to reloading has to be repeated in
			// every second-bullet branch.
			recarga.addListener(new ActorGestureListener(){
		    	
		    	
		    	
		    	@Override
		    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    		super.touchDown(event, x, y, pointer, button);
		    		
		    		mira.remove();
		    		tirador.remove();
		    		
		    		tirador = new EmptyAbstractActor(196, 202, true);
					tirador.setAnimation(Assets.anim_recarga, true, false);
					tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
					getStage().addActor(tirador);
					
					
		    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
							AppSettings.getWorldPositionYRatio() * 10);
					cartucho1.setTextureRegion(Assets.img_cartucho, true);
					getStage().addActor(cartucho1);
					
					
					cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
					cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
							AppSettings.getWorldPositionYRatio() * 10);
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
					
					float heartWidth = 30f;
				    float heartHeight = 30f;
				 
				   
					 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					
					float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
					float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
					mira.setPosition(centerOfScreenX, centerOfScreenY);
					
					getStage().addActor(mira);
					
					
					bala = new EmptyAbstractActor(5.0f, 5.0f, true);
					bala.setTextureRegion(Assets.img_plomo, true); 
					bala.setY(tirador.getY() + tirador.getWidth()/5);
					bala.setX(tirador.getX() + tirador.getHeight()/5);
					getStage().addActor(bala);
				}
		    	
		    });
			
			getStage().addActor(recarga);
	
		

			if (puntuacion.abatidas == 20){
				
				preferente.putLong("nivel_medio", 3);
				                
				preferente.flush();
				
				paloma.remove();
				
					/*Para añadir el fade out*/
					alpha2= new AlphaAction();
					   SequenceAction sequenceAction = new SequenceAction();
					     
					       alpha2 = new AlphaAction();
					       alpha2.setAlpha(1.0f); 
					       alpha2.setDuration(6.0f);
					       sequenceAction.addAction(alpha2);
					       negro.addAction(sequenceAction);
					       getStage().addActor(negro);
			       
					      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			
							    @Override
							    public void run() {
							        System.out.println("Action complete!");
							        getGame().setScreen(new Pantalla_medio(getGame(), ""));
								    disparo.stop();
								    disparo.dispose();
								    cargar.stop();
								    cargar.dispose();
							    }
							})));
					      /*Todo esto para añadir el fade*/
				
			}
			
		}
		
//PALOMA 4


		if (CollisionDetector.getActorsCollisionFromRectangles(
						paloma4, bala2)) {
		
	// Bird 4 struck by the second bullet. The crosshair is blanked before the corpse is built; the
	// order does not matter here, because the corpse reads only paloma4.
	paloma4.remove();
	
	bala2.setTextureRegion(Assets.img_plomo, false);
	bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
		
		cartucho2.setTextureRegion(Assets.img_cartucho, false);
		cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
		
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida4  = new Muerta(51.0f, 50.0f, true);
			abatida4.setAnimation(Assets.anim_abatidadf, true, false);
			abatida4.setY(paloma4.getY() - 30);
			abatida4.setX(paloma4.getX() + 30);
			abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2)));
			abatida4.velocidad.y=-150; 
			getStage().addActor(abatida4);
			
			
			
			// Parked at 80×80 off the stage, bird 4 returns only with the next flock.
			paloma4  = new Tren(80.0f, 80.0f, false);
			paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
					AppSettings.getWorldPositionYRatio() * 1300);
		
			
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
	 
			
			//Aquí es donde se suelta la recarga, cuando se acaba la bala.
			
			 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
						AppSettings.getWorldPositionYRatio() * 10);
				
				
				
				recarga.addListener(new ActorGestureListener(){
			    	
			    	
			    	
			    	@Override
			    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    		super.touchDown(event, x, y, pointer, button);
			    		
			    		mira.remove();
			    		tirador.remove();
			    		
			    		tirador = new EmptyAbstractActor(196, 202, true);
						tirador.setAnimation(Assets.anim_recarga, true, false);
						tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
						getStage().addActor(tirador);
						
						
			    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
						cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
								AppSettings.getWorldPositionYRatio() * 10);
						cartucho1.setTextureRegion(Assets.img_cartucho, true);
						getStage().addActor(cartucho1);
						
						
						cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
						cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
								AppSettings.getWorldPositionYRatio() * 10);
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
						
						float heartWidth = 30f;
					    float heartHeight = 30f;
					 
					   
						 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						
						float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
						float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
						mira.setPosition(centerOfScreenX, centerOfScreenY);
						
						getStage().addActor(mira);
						
						
						bala = new EmptyAbstractActor(5.0f, 5.0f, true);
						bala.setTextureRegion(Assets.img_plomo, true); 
						bala.setY(tirador.getY() + tirador.getWidth()/5);
						bala.setX(tirador.getX() + tirador.getHeight()/5);
						getStage().addActor(bala);
					}
			    	
			    });
				
				getStage().addActor(recarga);
		
			

				if (puntuacion.abatidas == 20){
					
					preferente.putLong("nivel_medio", 3);
					                
					preferente.flush();
					
					paloma.remove();
					
						/*Para añadir el fade out*/
						alpha2= new AlphaAction();
						   SequenceAction sequenceAction = new SequenceAction();
						     
						       alpha2 = new AlphaAction();
						       alpha2.setAlpha(1.0f); 
						       alpha2.setDuration(6.0f);
						       sequenceAction.addAction(alpha2);
						       negro.addAction(sequenceAction);
						       getStage().addActor(negro);
				       
						      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
				
								    @Override
								    public void run() {
								        System.out.println("Action complete!");
								        getGame().setScreen(new Pantalla_medio(getGame(), ""));
									    disparo.stop();
									    disparo.dispose();
									    cargar.stop();
									    cargar.dispose();
								    }
								})));
						      /*Todo esto para añadir el fade*/
					
				}
				
			}

//PALOMA 5
			
			if (CollisionDetector.getActorsCollisionFromRectangles(
							paloma5, bala2)) {
			
		paloma5.remove();
		
		bala2.setTextureRegion(Assets.img_plomo, false);
		bala2 = new EmptyAbstractActor(20.0f, 20.0f, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20.0f, 20.0f, false);
			
				
				mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
				
				// The corpse falls right, toward linea170, as in the first-bullet branch.
				abatida5  = new Muerta(65.0f, 85.0f, true);
				abatida5.setAnimation(Assets.anim_abatidade, true, false);
				abatida5.setY(paloma5.getY() - 10);
				abatida5.setX(paloma5.getX() + 10);
				abatida5.addAction(Actions.sequence(Actions.moveBy(250, -350, 2.6f)));
				abatida5.velocidad.y=-150; 
				getStage().addActor(abatida5);
				
				
				
				paloma5  = new Tren(80.0f, 80.0f, false);
				paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
						AppSettings.getWorldPositionYRatio() * 1300);
			
				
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
		 
				
				//Aquí es donde se suelta la recarga, cuando se acaba la bala.
				
				 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
					recarga.setAnimation(Assets.anim_caja, true, true);
					recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
							AppSettings.getWorldPositionYRatio() * 10);
					
					
					
					// The same reload listener once more.
					recarga.addListener(new ActorGestureListener(){
				    	
				    	
				    	
				    	@Override
				    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				    		super.touchDown(event, x, y, pointer, button);
				    		
				    		mira.remove();
				    		tirador.remove();
				    		
				    		tirador = new EmptyAbstractActor(196, 202, true);
							tirador.setAnimation(Assets.anim_recarga, true, false);
							tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
							getStage().addActor(tirador);
							
							
				    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
							cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
									AppSettings.getWorldPositionYRatio() * 10);
							cartucho1.setTextureRegion(Assets.img_cartucho, true);
							getStage().addActor(cartucho1);
							
							
							cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
							cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
									AppSettings.getWorldPositionYRatio() * 10);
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
							
							float heartWidth = 30f;
						    float heartHeight = 30f;
						 
						   
							 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							
							float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
							float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
							mira.setPosition(centerOfScreenX, centerOfScreenY);
							
							getStage().addActor(mira);
							
							
							bala = new EmptyAbstractActor(5.0f, 5.0f, true);
							bala.setTextureRegion(Assets.img_plomo, true); 
							bala.setY(tirador.getY() + tirador.getWidth()/5);
							bala.setX(tirador.getX() + tirador.getHeight()/5);
							getStage().addActor(bala);
						}
				    	
				    });
					
					getStage().addActor(recarga);
			
				

					if (puntuacion.abatidas == 20){
						
						preferente.putLong("nivel_medio", 3);
						                
						preferente.flush();
						
						paloma.remove();
						
							/*Para añadir el fade out*/
							alpha2= new AlphaAction();
							   SequenceAction sequenceAction = new SequenceAction();
							     
							       alpha2 = new AlphaAction();
							       alpha2.setAlpha(1.0f); 
							       alpha2.setDuration(6.0f);
							       sequenceAction.addAction(alpha2);
							       negro.addAction(sequenceAction);
							       getStage().addActor(negro);
					       
							      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					
									    @Override
									    public void run() {
									        System.out.println("Action complete!");
									        getGame().setScreen(new Pantalla_medio(getGame(), ""));
										    disparo.stop();
										    disparo.dispose();
										    cargar.stop();
										    cargar.dispose();
									    }
									})));
							      /*Todo esto para añadir el fade*/
						
					}
					
				}

				
				//PALOMA 6 postura 2
				
				if (CollisionDetector.getActorsCollisionFromRectangles(
								paloma6, bala2)) {
				
			// Bird 6 struck by the second bullet. It gets the same corpse and parking as with the
			// first bullet, then a reload box.
			paloma6.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor(5.0f, 5.0f, false);
				
				cartucho2.setTextureRegion(Assets.img_cartucho, false);
				cartucho2 = new EmptyAbstractActor(5.0f, 20.0f, false);
				
					
					mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
						
																		abatida6  = new Muerta(55.0f, 55.0f, true);
																		abatida6.setAnimation(Assets.anim_abatidap3, true, false);
																		abatida6.setY(paloma6.getY() - 10);
																		abatida6.setX(paloma6.getX() + 10);
																		abatida6.addAction(Actions.moveBy(250, -300, 2));
																		abatida6.velocidad.y=-150; 
																		
																			getStage().addActor(abatida6);
																			
																	paloma6  = new Tren(80.0f, 80.0f, false);
																			paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,
																					AppSettings.getWorldPositionYRatio() * 1300);
																		
																			
																			// This hit can be the twentieth; the win check
																			// follows after the box is added.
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
																 
																			 //Aquí es donde se suelta la recarga, cuando se acaba la bala.

																			 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
																				recarga.setAnimation(Assets.anim_caja, true, true);
																				recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
																						AppSettings.getWorldPositionYRatio() * 10);
																				
																				
																				
																				// The same reload listener once more.
																				recarga.addListener(new ActorGestureListener(){
																			    	
																			    	
																			    	
																			    	@Override
																			    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
																			    		super.touchDown(event, x, y, pointer, button);
																			    		
																			    		mira.remove();
																			    		tirador.remove();
																			    		
																			    		tirador = new EmptyAbstractActor(196, 202, true);
																						tirador.setAnimation(Assets.anim_recarga, true, false);
																						tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
																						getStage().addActor(tirador);
																						
																						
																			    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
																						cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
																								AppSettings.getWorldPositionYRatio() * 10);
																						cartucho1.setTextureRegion(Assets.img_cartucho, true);
																						getStage().addActor(cartucho1);
																						
																						
																						cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
																						cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
																								AppSettings.getWorldPositionYRatio() * 10);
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
																						
																						float heartWidth = 30f;
																					    float heartHeight = 30f;
																					 
																					   
																						 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
																						mira.setAnimation(Assets.anim_mira, true, true);
																						
																						float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
																						float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
																						mira.setPosition(centerOfScreenX, centerOfScreenY);
																						
																						getStage().addActor(mira);
																						
																						
																						bala = new EmptyAbstractActor(5.0f, 5.0f, true);
																						bala.setTextureRegion(Assets.img_plomo, true); 
																						bala.setY(tirador.getY() + tirador.getWidth()/5);
																						bala.setX(tirador.getX() + tirador.getHeight()/5);
																						getStage().addActor(bala);
																					}
																			    	
																			    });
																				
																				getStage().addActor(recarga);
																			
																			
																			 if (puntuacion.abatidas == 20){
																					
																				   preferente.putLong("nivel_medio", 3);
																				                
																				   preferente.flush();
																					
																				    paloma.remove();
																					
																					/*Para añadir el fade out*/
																					alpha2= new AlphaAction();
																					   SequenceAction sequenceAction = new SequenceAction();
																					     
																					       alpha2 = new AlphaAction();
																					       alpha2.setAlpha(1.0f); 
																					       alpha2.setDuration(6.0f);
																					       sequenceAction.addAction(alpha2);
																					       negro.addAction(sequenceAction);
																					       getStage().addActor(negro);
																			       
																					      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
																			
																							    @Override
																							    public void run() {
																							        System.out.println("Action complete!");
																							        getGame().setScreen(new Pantalla_medio(getGame(), ""));
																								    disparo.stop();
																								    disparo.dispose();
																								    cargar.stop();
																								    cargar.dispose();
																							    }
																							})));
																					      /*Todo esto para añadir el fade*/
																				
																			 }
					
				}
				
			
	//COLISIÓN DEL PLOMO CON LA MIRA 2
		if (CollisionDetector.getActorsCollisionFromRectangles(mira,bala2)){
			
			// The second bullet reached the crosshair, which counts as a miss. The crosshair gets
			// anim_mira_rota followed by anim_vacia and stays blank until the reload box replaces
			// it.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2=new EmptyAbstractActor(20.0f, 20.0f, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2=new EmptyAbstractActor(20.0f, 20.0f, false);
			
			// This miss counts toward the six-miss limit, as with the first bullet.
			fallos.falladas++;
			
			// The zones stay off the stage until the reload box is touched.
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
	    	
	    	//Aquí es donde se suelta la recarga, cuando se acaba la bala.
			
			 EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
				recarga.setAnimation(Assets.anim_caja, true, true);
				recarga.setPosition(AppSettings.getWorldPositionXRatio() * 10,
						AppSettings.getWorldPositionYRatio() * 10);
				
				
				
				// The same reload listener as in the hit branches.
				recarga.addListener(new ActorGestureListener(){
			    	
			    	
			    	
			    	@Override
			    	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    		super.touchDown(event, x, y, pointer, button);
			    		
			    		mira.remove();
			    		tirador.remove();
			    		
			    		tirador = new EmptyAbstractActor(196, 202, true);
						tirador.setAnimation(Assets.anim_recarga, true, false);
						tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00f);
						getStage().addActor(tirador);
						
						
			    		cartucho1 = new EmptyAbstractActor(21.0f, 45.0f, true);
						cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35,
								AppSettings.getWorldPositionYRatio() * 10);
						cartucho1.setTextureRegion(Assets.img_cartucho, true);
						getStage().addActor(cartucho1);
						
						
						cartucho2 = new EmptyAbstractActor(21.0f, 45.0f, true);
						cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10,
								AppSettings.getWorldPositionYRatio() * 10);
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
						
						float heartWidth = 30f;
					    float heartHeight = 30f;
					 
					   
						 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						
						float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
						float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
						mira.setPosition(centerOfScreenX, centerOfScreenY);
						
						getStage().addActor(mira);
						
						
						bala = new EmptyAbstractActor(5.0f, 5.0f, true);
						bala.setTextureRegion(Assets.img_plomo, true); 
						bala.setY(tirador.getY() + tirador.getWidth()/5);
						bala.setX(tirador.getX() + tirador.getHeight()/5);
						getStage().addActor(bala);
					}
			    	
			    });
				
				getStage().addActor(recarga);
			
			// Sixth miss: only bird 1 is removed before the fade, and the preferences are left
			// unchanged.
			if (fallos.falladas == 6){
				
			    paloma.remove();
			
			/*Para añadir el fade out*/
			alpha2= new AlphaAction();
			   SequenceAction sequenceAction = new SequenceAction();
			     
			       alpha2 = new AlphaAction();
			       alpha2.setAlpha(1.0f); 
			       alpha2.setDuration(6.0f);
			       sequenceAction.addAction(alpha2);
			       negro.addAction(sequenceAction);
			       getStage().addActor(negro);
	       
			      negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
	
					    @Override
					    public void run() {
					        System.out.println("Action complete!");
					        getGame().setScreen(new Pantalla_medio(getGame(), ""));
						    disparo.stop();
						    disparo.dispose();
						    cargar.stop();
						    cargar.dispose();
					    }
					})));
			      /*Todo esto para añadir el fade*/
			}
			
		}
		
	}



/**
 * Builds twelve touch zones. With a ratio of 1, ten of them form a grid over the sky in two rows
 * (y 140–330 and 320–550) and five columns (x 0–300, 310–450, 460–540, 540–660 and 670–970).
 * zona11 covers the shooter and zona12 the bottom strip. Where zones overlap, the one added to the
 * stage last gets the touch.
 */
@Override
public void setUpInfoPanel() {
	
	//ZONA 1
	zona1 = new EmptyAbstractActor(300.0f, 190.0f, true);
	zona1.setTextureRegion(Assets.img_zona, true);
	zona1.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 140);
	getStage().addActor(zona1);
	// Each grid zone picks one shooting pose. touchDown plays the pose and the shot sound, then
	// takes zones 1 to 11 off the stage, so another tap cannot replay a pose until a hit, a miss
	// or a reload puts them back.
	zona1.addListener(new ActorGestureListener() {
		
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchDown(event, x, y, pointer, button);

			// The shooter is given anim_disparando1, with anim_parado as the animation that
			// follows.
			tirador.setAnimationMomentary(Assets.anim_disparando1, true,Assets.anim_parado, true, false);
			
			disparo.play(1);
			
			// Removing the zone while its own event is being handled does not stop the touch from
			// reaching the stage listener, because libGDX collects the ancestors before notifying
			// any listener. That stage listener is what actually moves the bullet.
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
	
	
	
	//ZONA 2
			zona2 = new EmptyAbstractActor(300.0f, 230.0f, true);
			// The upper row starts at 320, while the lower row ends at 330. The 10-unit band in
			// between belongs to whichever zone was added to the stage last.
			zona2.setTextureRegion(Assets.img_zona, true);
			zona2.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 320);
			zona2.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando2, true,Assets.anim_parado, true, false);
					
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
			
			//ZONA 3
			zona3 = new EmptyAbstractActor(140.0f, 190.0f, true);
			// Second column, x 310 to 450, with pose 3. Nothing covers the 10-unit gap after
			// zona1; a tap there still moves the bullet through the stage listener but plays no
			// pose or sound.
			zona3.setTextureRegion(Assets.img_zona, true);
			zona3.setPosition(AppSettings.getWorldPositionXRatio() * 310, AppSettings.getWorldPositionYRatio() * 140);
			zona3.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando3, true,Assets.anim_parado, true, false);
					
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
			

			
			//ZONA 4
			zona4 = new EmptyAbstractActor(140.0f, 230.0f, true);
			// Upper cell of the second column, with pose 4.
			zona4.setTextureRegion(Assets.img_zona, true);
			zona4.setPosition(AppSettings.getWorldPositionXRatio() * 310, AppSettings.getWorldPositionYRatio() * 320);
			zona4.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando4, true,Assets.anim_parado, true, false);
					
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

			//ZONA 5
			zona5 = new EmptyAbstractActor(80.0f, 190.0f, true);
			// Narrow centre column, x 460 to 540, with pose 5. zona9 starts exactly where this
			// zone ends.
			zona5.setTextureRegion(Assets.img_zona, true);
			zona5.setPosition(AppSettings.getWorldPositionXRatio() * 460, AppSettings.getWorldPositionYRatio() * 140);
			zona5.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando5, true,Assets.anim_parado, true, false);
					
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
			
			//ZONA 6
			zona6 = new EmptyAbstractActor(80, 230, true);
			// Upper centre cell, with pose 6.
			zona6.setTextureRegion(Assets.img_zona, true);
			zona6.setPosition(AppSettings.getWorldPositionXRatio() * 460, AppSettings.getWorldPositionYRatio() * 320);
			zona6.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando6, true,Assets.anim_parado, true, false);
					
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
			
			
			//ZONA 7
			zona7 = new EmptyAbstractActor(300, 190, true);
			// Right column, x 670 to 970, with pose 7.
			zona7.setTextureRegion(Assets.img_zona, true);
			zona7.setPosition(AppSettings.getWorldPositionXRatio() * 670, AppSettings.getWorldPositionYRatio() * 140);
			zona7.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando7, true,Assets.anim_parado, true, false);
					
					disparo.play(1);
					
					// A tap here also adds a new raya1 at x 1000 × ratio, 500 tall, so the first
					// pose trigger fires again when bird 1 next reaches it. Each such tap adds
					// another line actor to the stage.
					raya1 = new EmptyAbstractActor(2f, 500f, true);
					raya1.setPosition(AppSettings.getWorldPositionXRatio() * 1000, AppSettings.getWorldPositionYRatio() * 0);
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
			

			
			//ZONA 8
			zona8 = new EmptyAbstractActor(300.0f, 230.0f, true);
			// Upper right cell, with pose 8. Unlike zona7, it does not touch raya1.
			zona8.setTextureRegion(Assets.img_zona, true);
			zona8.setPosition(AppSettings.getWorldPositionXRatio() * 670, AppSettings.getWorldPositionYRatio() * 320);
			zona8.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando8, true,Assets.anim_parado, true, false);
					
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
			

			//ZONA 9
			zona9 = new EmptyAbstractActor(120.0f, 190.0f, true);
			// The column between the centre and right columns, x 540 to 660, with pose 9.
			zona9.setTextureRegion(Assets.img_zona, true);
			zona9.setPosition(AppSettings.getWorldPositionXRatio() * 540, AppSettings.getWorldPositionYRatio() * 140);
			zona9.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando9, true,Assets.anim_parado, true, false);
					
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
			
			//ZONA 10
			zona10 = new EmptyAbstractActor(120, 230, true);
			// Upper cell of that column, with pose 10.
			zona10.setTextureRegion(Assets.img_zona, true);
			zona10.setPosition(AppSettings.getWorldPositionXRatio() * 540, AppSettings.getWorldPositionYRatio() * 320);
			zona10.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);

					tirador.setAnimationMomentary(Assets.anim_disparando10, true,Assets.anim_parado, true, false);
					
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
			
			
			//ZONA 11
			zona11 = new EmptyAbstractActor(196, 202, true);
			// zona11 sits exactly on the shooter's box, 196×202 at (360, 0) × ratio. It overlaps
			// the lower grid row between y 140 and 202, and the pose branches in checkCollision
			// re-add it after each new tirador so it stays above him.
			zona11.setTextureRegion(Assets.img_zona, true);
			zona11.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 00);
			zona11.addListener(new ActorGestureListener() {
				
				@Override
				public void touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchDown(event, x, y, pointer, button);


					// Pose 11, for a tap on the shooter himself.
					tirador.setAnimationMomentary(Assets.anim_disparando11, true,Assets.anim_parado, true, false);
					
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
			
			//ZONA 12
			zona12 = new EmptyAbstractActor(900, 140, true);
			// zona12 is the 900×140 strip along the bottom. It plays no pose or sound and removes
			// no zones; it only handles the crosshair.
			zona12.setTextureRegion(Assets.img_zona, true);
			zona12.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 00);
			zona12.addListener(new ActorGestureListener() {
				
				
//SE QUITA TMBN LA MIRA CUANDO SE APRIETA

				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer,
						int button) {
					super.touchDown(event, x, y, pointer, button);

					// The stage-level listener runs after this one, as the touch event bubbles
					// from the zone up to the root. Its moveTo therefore lands on the crosshair
					// that was just removed and never runs. While a shot is in flight the crosshair
					// stays, so it and the bullets travel to the tap point together.
					if (mira.hasActions()) return;
					mira.remove();
					
				}

//EL EVENTO DE LEVANTAR EL DEDO
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The crosshair is rebuilt only if touchDown took it off. When touchDown returned
				// early, the crosshair is still on the stage, finishing its move.
				if (mira.getStage() != null) return;
				float heartWidth = 30f;
			    float heartHeight = 30f;
			 
			   
				 // The rebuilt crosshair starts centred, so on the next shot it travels from the
				 // middle of the screen.
				 mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				
				float centerOfScreenX = (AppSettings.SCREEN_W / 2) - (mira.getWidth() / 2);
				float centerOfScreenY = (AppSettings.SCREEN_H / 2) - (mira.getHeight() / 2);
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				
				getStage().addActor(mira);
					
				}
				
			});
			getStage().addActor(zona12);
	
}

/**
 * Registers one listener on the stage root. It receives every touch, either after the touched
 * actor's own listeners or directly when no actor is hit.
 */
private void setUpTouchListeners(){
	
	//La mira y las balas van al punto tocado
	getStage().addListener(new ActorGestureListener(){
		
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchDown(event, x, y, pointer, button);
			
			// The root sits at the origin, so x and y are the stage coordinates of the tap.
			float destX = x;
			float destY = y;
			MoveTo(destX,destY,0);
			// The bullets arrive in 0.09 s and the crosshair in 0.10 s, each with its lower-left
			// corner on the tap point. The bullet is tested against the birds on the way; if none
			// is hit, it meets the crosshair at the end and checkCollision counts a miss.
			mira.addAction(Actions.moveTo(destX, destY, 0.10f));
			bala.addAction(Actions.moveTo(destX, destY, 0.09f));
			bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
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
 * Stops and releases both sounds. The fade callbacks do the same just after switching to
 * Pantalla_medio.
 */
@Override
public void dispose(){
	disparo.stop();
	disparo.dispose();
	cargar.stop();
	cargar.dispose();
}


}
