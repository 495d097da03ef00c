/*
 * Runs a shooting level on a libGDX stage. The constructor builds the scenery, the three moving
 * targets, the status and shooter actors, eleven touch zones, a stage-wide touch listener and the
 * crosshair, in that order. render then calls checkCollision on every frame. A touch sends the
 * crosshair and both bullet fields toward the touch point, while a touched zone plays a firing
 * pose and sound and takes every zone off the stage until a hit, a miss or a reload brings them
 * back. checkCollision compares pairs of fields and retires an actor by pointing its field at a
 * fresh actor that is not added to the stage, so the fields are the shared game state.
 */
package com.ralmeria.juego2;

import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;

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
import com.ralmeria.models.Perdiz;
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
 * Level 13 screen: a partridge, a dove and a hare are shot at with two pellets per load. The score
 * starts at 0 and reaching 20 opens Nivel_6a; six misses return to Pantalla_Menu. Many fields are
 * reassigned during play, so any reference taken once can go stale.
 */
public class Nivel_5a extends AbstractScreen implements IScreen {
	/**
	 * The current liebre target, tested against bala, bala2 and rayaliebre; kill branches replace
	 * it with a new instance, so a reference kept from earlier goes stale.
	 */
	Liebre liebre;
	/**
	 * Falling body spawned when perdiz is hit; the landing check compares it with lineaperdiz.
	 */
	Muerta bajada;
	/**
	 * Body sprite left after a liebre kill; it is only drawn, and no check reads it.
	 */
	EmptyAbstractActor liebre_m;
	/**
	 * Trigger line at x 0 that counts a miss when the paloma reaches it; it gets real bounds only
	 * when a paloma kill builds a new one.
	 */
	EmptyAbstractActor raya4;
	EmptyAbstractActor raya3;
	EmptyAbstractActor raya2;
	/**
	 * First of the vertical trigger lines the paloma runs into; crossing raya1, raya2 and raya3 in
	 * turn changes the tirador pose.
	 */
	EmptyAbstractActor raya1;
	/**
	 * Grounded body shown once bajada meets lineaperdiz.
	 */
	EmptyAbstractActor muertaperdiz;
	/**
	 * Second shot; it starts as a 35x35 placeholder off the stage and becomes a real shot at the
	 * muzzle point only after bala hits or misses.
	 */
	private TestActor bala2;
	/**
	 * Horizontal ground line for bajada; until a perdiz kill it is a 35x35 placeholder that bajada
	 * cannot reach.
	 */
	EmptyAbstractActor lineaperdiz;
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor lineapaloma;
	/**
	 * Static figure placed beside tirador in setUpMenu; no later code changes it.
	 */
	EmptyAbstractActor sentado;
	/**
	 * Miss counter; every miss branch adds 1 to falladas and leaves for Pantalla_Menu at 6.
	 */
	private FallosActor fallos;
	EmptyAbstractActor encina3;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina1;
	/**
	 * Played on each zone touch; both sounds are released when the level ends and again in
	 * dispose.
	 */
	Sound disparo;
	Sound cargar;
	/**
	 * Falling body spawned when paloma is hit; the landing check compares it with lineapaloma.
	 */
	Muerta abatida;
	Paloma paloma;
	/**
	 * Shooter figure. Pose changes driven by the raya lines and by reload replace the whole actor,
	 * while zone touches only play a momentary pose on whichever tirador is current.
	 */
	EmptyAbstractActor tirador;
	/**
	 * First shot; it starts at the muzzle point (440, 80 scaled) and is rebuilt there by each
	 * reload.
	 */
	private TestActor bala;
	EmptyAbstractActor cartucho2;
	/**
	 * Shell icons: cartucho1 follows bala and cartucho2 follows bala2; each is retired when its
	 * shot resolves and rebuilt on reload.
	 */
	EmptyAbstractActor cartucho1;
	/**
	 * Kill counter; every kill branch adds 1 to abatidas.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Level display; it is removed when the paloma reaches raya3.
	 */
	private MarcadorActor marcador;
	/**
	 * Crosshair, moved by the stage touch listener; it is rebuilt at the screen centre after a
	 * reload and after a touch on the bottom strip.
	 */
	EmptyAbstractActor mira;
	/**
	 * The eleven firing zones; zona11 covers the same rectangle as tirador, and the other ten
	 * split the sky into two rows.
	 */
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona1;
	/**
	 * The current perdiz target, tested against bala and bala2 and replaced after each kill.
	 */
	Perdiz perdiz;


	/**
	 * The setup order matters: actors are drawn in the order they are added, so the zones from
	 * setUpInfoPanel sit above tirador from setUpMenu, and mira, added last, sits above
	 * everything. By the end of the constructor every field that checkCollision reads has been
	 * assigned, so the first render finds no null actors.
	 */
	public Nivel_5a(Game game, String screenName) {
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

	/**
	 * Adds the background, three encina actors with fixed pixel sizes at scaled positions, and a
	 * bottom touch strip that hides and restores the crosshair.
	 */
	@Override
	public void setUpScreenElements() {

		// Background
		setBackgroundTexture(Assets.img_fondo);

		// Only positions are scaled: with a ratio of 1.5 encina3 sits at (1080, 262.5) but stays
		// 241x215.
		encina3 = new EmptyAbstractActor(241, 215, true); 
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(720* getWorldPositionXRatio(), 175*getWorldPositionYRatio());
		getStage().addActor(encina3);
		
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition(340* getWorldPositionXRatio(), 180*getWorldPositionYRatio());
		getStage().addActor(encina2);
		
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition(480*getWorldPositionXRatio(), 130*getWorldPositionYRatio());
		getStage().addActor(encina1);
		

		// A local ButtonGame that shadows the field zona11; it is a 900x140 strip at the origin
		// and is separate from the firing zone built in setUpInfoPanel.
		ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona,
				900, 140, true);
		zona11.setPosition(0 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			// A crosshair still carrying actions is mid-move from the stage listener, so it stays
			// on the stage; otherwise pressing the strip removes it.
			if (mira.hasActions()) return;
			mira.remove();


		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			// Release rebuilds the crosshair only when a press removed it; the rebuilt mira is a
			// new actor, so any action queued on the old one does not carry over.
			if (mira.getStage() != null) return;
			float heartWidth = 30;
			float heartHeight = 30;
			mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
			mira.setAnimation(Assets.anim_mira, true, true);
			// With an 800x480 screen the 30x30 crosshair lands at (385, 225), centring it.
			float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
			float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
			mira.setPosition(centerOfScreenX, centerOfScreenY);
			getStage().addActor(mira);
			
			}
		});

		// Added after the three encina actors, so the strip is hit-tested above encina1, whose
		// bottom reaches into the strip.
		getStage().addActor(zona11);
		}
	/**
	 * Builds the starting perdiz. The loop body runs once with i = 0, so i%2==0 holds and the
	 * animation is always set.
	 */
	private void setUpPerdiz(){
		perdiz = new Perdiz(75,75, true);
		Random rnd = new Random();
		for(int i=0; i<1; i++) {
			perdiz = new Perdiz(50,65, true);
			// Starts at x 1500 and y 330 (both scaled) with speed 400, the same speed the kill
			// branches use when they respawn it.
			perdiz.setPosition(1500* getWorldPositionXRatio(),330* getWorldPositionYRatio());
			if(i%2==0)perdiz.setAnimation(Assets.anim_perdiz,true,true);

			float rndSpeed = 400;


			perdiz.startMoving(getStage().getWidth(),  rndSpeed, true);
			getStage().addActor(perdiz);
			getStage().addActor(encina1);
			}
		}
	
	/**
	 * Builds the starting liebre at x -1500 (scaled), y 150, with speed -300, opposite in sign to
	 * the perdiz and paloma speeds; the rayaliebre line at x 1050 counts it as missed.
	 */
	private void setUpLiebre(){
		liebre = new Liebre(80,80, false);
		Random rnd = new Random();
		for(int i=0; i<1; i++) {
			liebre = new Liebre(102,51, false);
			liebre.setPosition(-1500* getWorldPositionXRatio(),150* getWorldPositionYRatio());
			if(i%2==0)liebre.setAnimation(Assets.anim_liebre,true,true);

			float rndSpeed = -300;


			liebre.startMoving(getStage().getWidth(),  rndSpeed, true);
			getStage().addActor(liebre);
			getStage().addActor(encina1);
			}
		}

	/**
	 * Builds the starting paloma at a random height just past the right edge of the stage.
	 */
	private void setUpPaloma(){
		paloma = new Paloma(75,75,true);
		Random rnd = new Random();

		for(int i=0; i<1; i++) {
			paloma = new Paloma(75,75, true);
			float posY = getStage().getHeight()/2;
			// nextInt needs a positive bound, so the stage must be at least 2 units tall. With a
			// height of 480, nextInt(240) gives 0 to 239, plus 160, for y between 160 and 399.
			posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
			paloma.setY(posY);
			// x equals stage width plus 500, so the paloma always begins off the right edge.
			paloma.setX(getStage().getWidth()+500);
			if(i%2==0)paloma.setAnimation(Assets.anim_paloma,true,true);
			float rndSpeed = 300;


			paloma.startMoving(getStage().getWidth(),  rndSpeed, true);

			getStage().addActor(paloma);

			}
	
		}

	/*
	Inicializar menú
	 */

	@Override
	public void setUpMenu() {


		// - - - - - - - - - - - - - - - - - - - - - -
		// - - - - - - - Menu Principal - - - - - - - -
		// - - - - - - - - - - - - - - - - - - - - - -


		// fin partida
		abatida = new Muerta(0, 0, false);
		// Placeholders keep the landing checks false at start: abatida and bajada are 0x0 at
		// (1300, 1300) scaled, far from the 35x35 line placeholders, until a kill replaces both
		// sides.
		abatida.setPosition(1300 * getWorldPositionXRatio(), 1300 * getWorldPositionYRatio());
		
		bajada = new Muerta(0, 0, false);
		bajada.setPosition(1300 * getWorldPositionXRatio(), 1300 * getWorldPositionYRatio());
		
		//linea fin de partida
		lineapaloma = new EmptyAbstractActor(35,35, false); 
		lineaperdiz = new EmptyAbstractActor(35,35, false); 
		
		//bala disparada
		bala2 = new TestActor(35, 35, false);
		// zona prohibida disparo
		raya2 = new EmptyAbstractActor(20,20, false); 
		// The raya2 to raya4 placeholders are 20x20 and never added; the paloma branches give them
		// real bounds later.
		raya3 = new EmptyAbstractActor(20,20, false); 
		raya4 = new EmptyAbstractActor(20,20, false); 
		
		// persona sin arma
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * getWorldPositionXRatio(), getWorldPositionYRatio() * 20);
		getStage().addActor(sentado);
		
		//persona dispuesta a disparar
		tirador = new EmptyAbstractActor(196, 202, true); 
		tirador.setAnimation(Assets.anim_parado, true, true);
		// tirador occupies (360, 0) at 196x202, exactly the rectangle of the field zona11, which
		// is why the pose branches re-add zona11 after each new tirador.
		tirador.setPosition(360 * getWorldPositionXRatio(), getWorldPositionYRatio() * 0);
		getStage().addActor(tirador);
		
		//disparo
		bala = new TestActor(5, 5, true); 
		bala.setTextureRegion(Assets.img_plomo, true);
		// The muzzle point (440, 80 scaled) is reused every time a shot is readied, by kill
		// branches, miss branches and reload alike.
		bala.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
		getStage().addActor(bala);
		
		
		//Zona de disparo prohibida para matar palomas		
		raya1 = new EmptyAbstractActor(2, 500, true); 
		// raya1 at x 950 starts the pose chain when the paloma reaches it.
		raya1.setPosition(950 * getWorldPositionXRatio(), getWorldPositionYRatio() * 0);
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		//Zona de disparo prohibida para matar liebres
		rayaliebre = new EmptyAbstractActor(2, 500, true); 
		// rayaliebre at x 1050 counts a miss when the moving liebre reaches it.
		rayaliebre.setPosition(1050 * getWorldPositionXRatio(), getWorldPositionYRatio() * 0);
		rayaliebre.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(rayaliebre);
		
		// Cartuchos de plomo
		cartucho1 = new EmptyAbstractActor(21, 45, true); 
		// cartucho1 stands at x 35 and cartucho2 at x 10, one icon per loaded shot.
		cartucho1.setPosition(35 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		cartucho2 = new EmptyAbstractActor(21, 45, true); 
		cartucho2.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		
		// Puntuación
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * getWorldPositionXRatio(), 110 * getWorldPositionYRatio());
		// With the target of 20 used in checkCollision, twenty kills finish the level.
		puntuacion.abatidas=0;
		getStage().addActor(puntuacion);
		
		// Fallos
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * getWorldPositionXRatio(), 145 * getWorldPositionYRatio());
		// Misses start at 0; each miss branch tests falladas >= 6, so the sixth miss ends the
		// level.
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		// Marcador de nivel
		marcador = new MarcadorActor (new BitmapFont());
		marcador.setPosition(10 * getWorldPositionXRatio(), 450 * getWorldPositionYRatio());
		// The display shows 13 for this level.
		marcador.nivel = 13;
		getStage().addActor(marcador);
		
		// Sonidos
		disparo  = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		
		cargar  = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		
		}
	
	/**
	 * Builds the first crosshair at the screen centre; it runs last so mira is drawn above every
	 * earlier actor.
	 */
	private void setUpActors() {
		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);
		}
	
	/**
	 * super.render comes first, so checkCollision sees positions after this frame's actions have
	 * run.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();

		}


	/**
	 * Runs every frame and tests actor pairs in a fixed order. Later branches read fields that
	 * earlier branches may already have replaced in the same frame: a bala that hits an animal is
	 * swapped for an off-stage actor before the mira test, so one shot cannot count both as a kill
	 * and as a miss.
	 */
	private void checkCollision() {

		// Landing check for a shot paloma: once the falling abatida reaches lineapaloma, a
		// grounded body replaces it.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.abatida, this.lineapaloma)){
			abatida.remove();
			lineapaloma.setTextureRegion(Assets.img_plomo, false);
			// Replacing lineapaloma with an off-stage placeholder makes this branch fire once per
			// kill instead of on every frame.
			lineapaloma = new EmptyAbstractActor(20,20, false);
			
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta4, true, false);
			// The grounded body is drawn 20 units below where abatida touched the line.
			muertapaloma.setY(abatida.getY()-20);
			muertapaloma.setX(abatida.getX());
			getStage().addActor(muertapaloma);
		}
		
		// The same landing step for perdiz: bajada meets lineaperdiz and is replaced by
		// muertaperdiz.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.bajada, this.lineaperdiz)){
			bajada.remove();
			lineaperdiz.setTextureRegion(Assets.img_plomo, false);
			lineaperdiz = new EmptyAbstractActor(20,20, false);
			
			muertaperdiz = new EmptyAbstractActor(43, 40, true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY()-20);
			muertaperdiz.setX(bajada.getX());
			getStage().addActor(muertaperdiz);
		}

		// RAYA 1
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya1)){
			tirador.remove();
			zona11.remove();
			
			raya1.setTextureRegion(Assets.img_raya_r, false);
			raya1 = new EmptyAbstractActor(20,20, false);
			
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			getStage().addActor(tirador);

			// raya2 gets bounds at x 550 but is not added to the stage, so it is invisible and
			// serves only the RAYA 2 check.
			raya2 = new EmptyAbstractActor(2, 500, true);
			raya2.setPosition(550 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r, false);
			
			getStage().addActor(raya1);
			// Re-adding zona11 after the new tirador keeps the zone above the shooter, which
			// shares its rectangle; it also restores zona11 if a shot had removed it.
			getStage().addActor(zona11);
			
		}

		// RAYA 2
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya2)){
			tirador.remove();
			zona11.remove();
			
			raya2.setTextureRegion(Assets.img_raya_r, false);
			raya2 = new EmptyAbstractActor(20,20, false);
			
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			getStage().addActor(tirador);
			
			raya1 = new EmptyAbstractActor(2, 500, true);
			raya1.setPosition(950 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya1);
			
			raya3 = new EmptyAbstractActor(2, 500, true);
			raya3.setPosition(350 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya3);
			
			getStage().addActor(zona11);
			
		}

		// RAYA 3
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya3)){
			// Last pose step: anim_tirador3 plays and the level display is removed; no new line is
			// armed here.
			tirador.remove();
			zona11.remove();
			
			raya3.setTextureRegion(Assets.img_raya_r, false);
			raya3 = new EmptyAbstractActor(20,20, false);
			marcador.remove();
			
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			getStage().addActor(tirador);
				
			getStage().addActor(zona11);
			
		}

		// RAYA 4 (DE COLISION CON PERSONA)
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.raya4)){
			tirador.remove();
			zona11.remove();
			
			raya4.setTextureRegion(Assets.img_raya_r, false);
			raya4= new EmptyAbstractActor(20,20, false);
			
			tirador = new EmptyAbstractActor(196, 202, true);
			tirador.setAnimation(Assets.anim_parado, true, false);
			tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			getStage().addActor(tirador);
			getStage().addActor(zona11);
			
			fallos.falladas+=1;
			// With five misses recorded, this sixth one makes falladas 6, so the game switches to
			// Pantalla_Menu.
			if(fallos.falladas >= 6)
				{
				// setScreen does not end this method, so the remaining branches still run in this
				// frame after both sounds are released.
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
			}
		}
		
		// RAYA LIEBRE (COLISION 0)
		if(CollisionDetector.getActorsCollisionFromRectangles(this.liebre, this.rayaliebre)){
			liebre.remove();
			rayaliebre.setTextureRegion(Assets.img_raya_r, false);
			rayaliebre= new EmptyAbstractActor(20,20, false);


			fallos.falladas+=1;
			if(fallos.falladas >= 6)
				{
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
			}
		}
		
		// LIEBRE-BALA (COLISION 1)
		if(CollisionDetector.getActorsCollisionFromRectangles(this.bala, this.liebre)){
			liebre.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20,20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20,20, false);
			
			liebre_m = new EmptyAbstractActor(80, 30, true);
			liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
			// The body sprite is offset by 30 in x and 10 in y from the liebre it replaces.
			liebre_m.setY(liebre.getY() +10);
			liebre_m.setX(liebre.getX() + 30);
			getStage().addActor(liebre_m);
			getStage().addActor(encina1);
			
			// bala2 becomes the live second shot here, 10x10 at the muzzle; the other branches
			// ready it at 5x5 or 20x20.
			bala2 = new TestActor(10, 10, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
			getStage().addActor(bala2);
			
			puntuacion.abatidas += 1;
			// When this kill lifts abatidas from 19 to 20, Nivel_6a takes over and both sounds are
			// released.
			if(puntuacion.abatidas >= 20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			// The replacement liebre is parked at (-10, -110) scaled with speed 0, so it stays
			// below the visible area instead of crossing the field.
			liebre = new Liebre(80,80, false);
			Random rnd = new Random();
			for(int i=0; i<1; i++) {
				liebre = new Liebre(87,36, false);
				liebre.setPosition(-10* getWorldPositionXRatio(),-110* getWorldPositionYRatio());
				if(i%2==0)liebre.setAnimation(Assets.anim_liebre,true,true);

				float rndSpeed = 0;


				liebre.startMoving(getStage().getWidth(),  rndSpeed, true);
				getStage().addActor(liebre);
				}
			
			// Removing and re-adding all eleven zones puts them back on the stage, above anything
			// added in this branch, so the player can fire again.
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
		
		// PERDIZ-BALA (COLISION 1)
		if(CollisionDetector.getActorsCollisionFromRectangles(this.perdiz, this.bala)){
			perdiz.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20,20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20,20, false);
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20,20, false);
			
			bala2 = new TestActor(20,20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
			getStage().addActor(bala2);
			
			// bajada starts 20 to the left of and 10 below the perdiz and falls with velocidad.y =
			// -400 until it meets lineaperdiz.
			bajada = new Muerta(51,62,true);
			bajada.setY(perdiz.getY()-10);
			bajada.setX(perdiz.getX()-20);
			bajada.setAnimation(Assets.anim_perdiz_mu,true,false);
			bajada.velocidad.y=-400;
			getStage().addActor(bajada);
			
			// A 900-wide, 1-high line at y 190 (scaled) catches the falling bajada.
			lineaperdiz = new EmptyAbstractActor(900, 1, true); 
			lineaperdiz.setPosition(0 * getWorldPositionXRatio(), 190 * getWorldPositionYRatio());
			lineaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineaperdiz);
			
			puntuacion.abatidas+=1;
			if(puntuacion.abatidas >= 20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			// setPosition sets y to 370 (scaled), and the following setX overrides x to stage
			// width plus 1700, so the new perdiz enters from far off the right edge.
			perdiz = new Perdiz(50,65, true);
			Random rnd = new Random();
			for(int i=0; i<1; i++) {
				perdiz.setPosition(1200* getWorldPositionXRatio(),370* getWorldPositionYRatio());
				perdiz.setX(getStage().getWidth()+1700);
				if(i%2==0)perdiz.setAnimation(Assets.anim_perdiz,true,true);
				float rndSpeed = 400;
				perdiz.startMoving(getStage().getWidth(),  rndSpeed, true);
				getStage().addActor(perdiz);
				getStage().addActor(encina1);
				getStage().addActor(paloma);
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
		
		// PALOMA-BALA (COLISION 1)
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.bala)){
			paloma.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new TestActor(20,20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20,20, false);
			
			// encina1 is swapped for an off-stage actor here and rebuilt at its usual spot further
			// down, after the new paloma is added.
			encina1 = new EmptyAbstractActor(288, 291, false);
			encina1.setTextureRegion(Assets.img_encina1, false);
			
			bala2 = new TestActor(20,20, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
			getStage().addActor(bala2);
			
			abatida = new Muerta(65,65,true);
			// The offsets use the paloma's width for y and its height for x; both sides are equal,
			// so a 75x75 paloma shifts abatida by 9.375 each way.
			abatida.setY(paloma.getY() + (paloma.getWidth()/8));
			abatida.setX(paloma.getX() + (paloma.getHeight()/8));
			abatida.setAnimation(Assets.anim_muerta,true,false);
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);
			
			lineapaloma = new EmptyAbstractActor(900, 1, true); 
			lineapaloma.setPosition(0 * getWorldPositionXRatio(), 190 * getWorldPositionYRatio());
			lineapaloma.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineapaloma);
			
			// raya4 becomes a real 2x500 line at x 0, so the next paloma counts as a miss if it
			// reaches the left edge.
			raya4 = new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya4);
			
			puntuacion.abatidas+=1;
			if(puntuacion.abatidas >= 20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			// The replacement is 60x60, uses anim_paloma2, moves at 450 and starts at stage width
			// plus 1700.
			paloma = new Paloma(60,60,true);
			Random rnd = new Random();
			for(int i=0; i<1; i++) {
				paloma = new Paloma(60,60, true);
				float posY = getStage().getHeight()/2;
				// Same height rule as setUpPaloma: for a stage height of 480 the new y lies
				// between 160 and 399.
				posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
				paloma.setY(posY);
				paloma.setX(getStage().getWidth()+1700);
				if(i%2==0)paloma.setAnimation(Assets.anim_paloma2,true,true);
				float rndSpeed = 450;
				paloma.startMoving(getStage().getWidth(),  rndSpeed, true);
				getStage().addActor(paloma);

				}
			
			// encina1 is rebuilt at (480, 130) scaled and added after the new paloma.
			encina1 = new EmptyAbstractActor(288, 291, true);
			encina1.setTextureRegion(Assets.img_encina1, true);
			encina1.setPosition(480*getWorldPositionXRatio(), 130*getWorldPositionYRatio());
			getStage().addActor(encina1);
			
			getStage().addActor(abatida);
			
			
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
		
		// Both shots fly to the touch point, bala in 0.09 s and mira in 0.1 s, so a first shot
		// that passes no animal ends up on the crosshair and counts as a miss.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.mira, this.bala)){
			// Shows anim_mira_rota for a moment, then returns to anim_mira because the second shot
			// is still loaded.
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			bala.setTextureRegion(Assets.img_cartucho, false);
			bala = new TestActor(20,20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor(20,20, false);
			
			fallos.falladas+=1;
			if(fallos.falladas >= 6)
				{
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
			}
			// The second shot is readied at 5x5 after a miss, just as it is after a kill.
			bala2 = new TestActor(5, 5, true); 
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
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
		
		// The second shot hits the liebre. Both shells are now spent, so the crosshair is blanked
		// and a reload box is offered.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.bala2, this.liebre)){
			liebre.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20,20, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20,20, false);
			// anim_vacia is used for both the momentary and the following animation, so anim_mira
			// comes back only when reload rebuilds mira.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			liebre_m = new EmptyAbstractActor(80, 30, true);
			liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
			liebre_m.setY(liebre.getY());
			liebre_m.setX(liebre.getX() + 40);
			getStage().addActor(liebre_m);
			
			puntuacion.abatidas+=1;
			if(puntuacion.abatidas >=20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			// As in the first-shot branch, the replacement liebre is parked below the visible area
			// with speed 0.
			liebre = new Liebre(80,80, false);
			Random rnd = new Random();
			
				for(int i=0; i<1; i++) {
					liebre = new Liebre(87,36, false);
					liebre.setPosition(-10* getWorldPositionXRatio(),-110* getWorldPositionYRatio());
					if(i%2==0)liebre.setAnimation(Assets.anim_liebre,true,true);
					float rndSpeed = 0;
					liebre.startMoving(getStage().getWidth(),  rndSpeed, true);
					getStage().addActor(liebre);
					
					getStage().addActor(encina1);
					}
			// The reload box is the only way to get both shells back after the second shot. It is
			// a local actor captured by its listener and removes itself on release.
			EmptyAbstractActor recarga = new EmptyAbstractActor (57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				mira.remove();
				
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(Assets.anim_recarga, true, false);
				tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
				getStage().addActor(tirador);
				
				cartucho1 = new EmptyAbstractActor(21, 45, true); 
				cartucho1.setPosition(35 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
				cartucho1.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho1);
				
				cartucho2 = new EmptyAbstractActor(21, 45, true); 
				cartucho2.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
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
				
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				bala = new TestActor(5, 5, true); 
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
				getStage().addActor(bala);
	}});

			getStage().addActor(recarga);
			}
		
		// The second shot hits the perdiz; the same steps as the first-shot perdiz kill run, with
		// the landing line at y 200 and a reload box added.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.perdiz, this.bala2)){
			perdiz.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(5,5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20,20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			bajada = new Muerta(51,62,true);
			bajada.setY(perdiz.getY()-10);
			bajada.setX(perdiz.getX()-20);
			bajada.setAnimation(Assets.anim_perdiz_mu,true,false);
			bajada.velocidad.y=-400;
			getStage().addActor(bajada);
			
			lineaperdiz = new EmptyAbstractActor(900, 1, true); 
			lineaperdiz.setPosition(0 * getWorldPositionXRatio(), 200 * getWorldPositionYRatio());
			lineaperdiz.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineaperdiz);
			
			puntuacion.abatidas+=1;
			if(puntuacion.abatidas >= 20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			perdiz = new Perdiz(50,65, true);
			Random rnd = new Random();
			for(int i=0; i<1; i++) {
				// setPosition sets y to 350 (scaled), and setX then moves the perdiz to stage
				// width plus 1200.
				perdiz.setPosition(1200* getWorldPositionXRatio(),350* getWorldPositionYRatio());
				perdiz.setX(getStage().getWidth()+1200);
				if(i%2==0)perdiz.setAnimation(Assets.anim_perdiz,true,true);
				float rndSpeed = 400;
				perdiz.startMoving(getStage().getWidth(),  rndSpeed, true);
				getStage().addActor(perdiz);
				getStage().addActor(encina1);
				getStage().addActor(paloma);
				}
			// A reload box with the same press and release steps as the one offered after a liebre
			// kill by the second shot.
			EmptyAbstractActor recarga = new EmptyAbstractActor (57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				mira.remove();
				
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(Assets.anim_recarga, true, false);
				tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
				getStage().addActor(tirador);
				
				cartucho1 = new EmptyAbstractActor(21, 45, true); 
				cartucho1.setPosition(35 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
				cartucho1.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho1);
				
				cartucho2 = new EmptyAbstractActor(21, 45, true); 
				cartucho2.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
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
				
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				bala = new TestActor(5, 5, true); 
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
				getStage().addActor(bala);
	}});

			getStage().addActor(recarga);
			}
		
		// The second shot hits the paloma: a 55x55 abatida, a landing line at y 160, raya4 at x 0
		// and a reload box.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.paloma, this.bala2)){
			paloma.remove();
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(5,5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20,20, false);
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida = new Muerta(55,55,true);
			abatida.setY(paloma.getY() + (paloma.getWidth()/8));
			abatida.setX(paloma.getX() + (paloma.getHeight()/8));
			abatida.setAnimation(Assets.anim_muerta,true,false);
			abatida.velocidad.y = -400;
			getStage().addActor(abatida);
			getStage().addActor(encina1);
			
			lineapaloma = new EmptyAbstractActor(900, 1, true); 
			lineapaloma.setPosition(0 * getWorldPositionXRatio(), 160 * getWorldPositionYRatio());
			lineapaloma.setTextureRegion(Assets.img_linea, false);
			getStage().addActor(lineapaloma);
			
			raya4 = new EmptyAbstractActor(2, 500, true);
			raya4.setPosition(0 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
			raya4.setTextureRegion(Assets.img_raya_r, false);
			getStage().addActor(raya4);
			
			puntuacion.abatidas+=1;
			if(puntuacion.abatidas >= 20)
				{
				getGame().setScreen(new Nivel_6a(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
				}
			
			// The replacement is 75x75 with anim_paloma, speed 400, starting at stage width plus
			// 1200.
			paloma = new Paloma(75,75,true);
			Random rnd = new Random();
			for(int i=0; i<1; i++) {
				paloma = new Paloma(75,75, true);
				float posY = getStage().getHeight()/2;
				posY = rnd.nextInt((int) posY) + getStage().getHeight()/3;
				paloma.setY(posY);
				paloma.setX(getStage().getWidth()+1200);
				if(i%2==0)paloma.setAnimation(Assets.anim_paloma,true,true);
				float rndSpeed = 400;
				paloma.startMoving(getStage().getWidth(),  rndSpeed, true);
				getStage().addActor(paloma);
			
			// A second-shot paloma kill also replaces the liebre with a moving one at x -150
			// (scaled), speed -250, and rebuilds rayaliebre at 1050; every other liebre respawn
			// parks it with speed 0.
			liebre.remove();
			liebre = new Liebre(80,80, false);
			Random rnd1 = new Random();
			for(int j=0; j<1; j++) {
				liebre = new Liebre(99,48, false);
				liebre.setPosition(-150* getWorldPositionXRatio(),170* getWorldPositionYRatio());
				if(j%2==0)liebre.setAnimation(Assets.anim_liebre,true,true);
				float rndSpeed1 = -250;
				liebre.startMoving(getStage().getWidth(),  rndSpeed1, true);
				getStage().addActor(liebre);
				getStage().addActor(encina1);
				rayaliebre = new EmptyAbstractActor(2, 500, true); 
				rayaliebre.setPosition(1050 * getWorldPositionXRatio(), getWorldPositionYRatio() * 0);
				rayaliebre.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(rayaliebre);
			}
			}
			// The reload box after a paloma kill by the second shot; press and release work as in
			// the other two reload boxes.
			EmptyAbstractActor recarga = new EmptyAbstractActor (57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				mira.remove();
				
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(Assets.anim_recarga, true, false);
				tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
				getStage().addActor(tirador);
				
				cartucho1 = new EmptyAbstractActor(21, 45, true); 
				cartucho1.setPosition(35 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
				cartucho1.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho1);
				
				cartucho2 = new EmptyAbstractActor(21, 45, true); 
				cartucho2.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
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
				
				float heartWidth = 30;
				float heartHeight = 30;
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);
				
				bala = new TestActor(5, 5, true); 
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
				getStage().addActor(bala);
	}});

			getStage().addActor(recarga);
			}
		
		// The second shot lands on the crosshair as a miss: anim_mira_rota plays, then anim_vacia,
		// and a reload box is offered.
		if(CollisionDetector.getActorsCollisionFromRectangles(this.mira, this.bala2)){
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new TestActor(20,20, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor(20,20, false);
			
			fallos.falladas+=1;
			// The same limit as the other miss branches: the sixth miss sends the game to
			// Pantalla_Menu.
			if(fallos.falladas >= 6)
				{
				getGame().setScreen(new Pantalla_Menu(getGame(), ""));
				disparo.stop();
				disparo.dispose();
				cargar.stop();
				cargar.dispose();
				
			}

			EmptyAbstractActor recarga = new EmptyAbstractActor (57,57,true);
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
			
			recarga.addListener(new ActorGestureListener(){
				@Override
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				mira.remove();
				
				tirador.remove();
				tirador = new EmptyAbstractActor(196, 202, true);
				tirador.setAnimation(Assets.anim_recarga, true, false);
				tirador.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
				getStage().addActor(tirador);
				
				cartucho1 = new EmptyAbstractActor(21, 45, true); 
				cartucho1.setPosition(35 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
				cartucho1.setTextureRegion(Assets.img_cartucho, true);
				getStage().addActor(cartucho1);
				
				cartucho2 = new EmptyAbstractActor(21, 45, true); 
				cartucho2.setPosition(10 * getWorldPositionXRatio(), 10 * getWorldPositionYRatio());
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
				// Release rebuilds the centred crosshair and bala, the same as in the kill reload
				// boxes.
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
				
				bala = new TestActor(5, 5, true); 
				bala.setTextureRegion(Assets.img_plomo, true);
				bala.setPosition(440 * getWorldPositionXRatio(), 80 * getWorldPositionYRatio());
				getStage().addActor(bala);
			}
		});

			getStage().addActor(recarga);
			}
			}
		


	/*
		Inicializar panel de información
	 */
	EmptyAbstractActor rayaliebre;
	/**
	 * Builds eleven touch zones with fixed pixel sizes at scaled positions. Ten form two rows, one
	 * from y 140 and one from y 320, in columns starting at x 0, 310, 460, 540 and 670; zona11
	 * covers tirador. Each zone plays its own firing pose.
	 */
	@Override
	public void setUpInfoPanel() {

		// Heights of 190 for the lower row and 230 for the upper row make the rows overlap between
		// y 320 and 330 at a ratio of 1.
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
		
		// Área 1
		zona1.setPosition(0 * getWorldPositionXRatio(), getWorldPositionYRatio() * 140);
		// zona1 covers x 0 to 300 in the lower row; it is also added after its listener further
		// down.
		getStage().addActor(zona1);
		zona1.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// Plays anim_disparando1 on the current tirador, then returns to anim_parado.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1.0f);
				
				// Removing every zone lets one touch fire once; zones come back only when
				// checkCollision resolves the shot or a reload is pressed.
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
		
		// Área 2
		zona2.setPosition(0 * getWorldPositionXRatio(), getWorldPositionYRatio() * 320);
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
		
		// Área 3
		zona3.setPosition(310 * getWorldPositionXRatio(), getWorldPositionYRatio() * 140);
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
		
		// Área 4
		zona4.setPosition(310 * getWorldPositionXRatio(), getWorldPositionYRatio() * 320);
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
		
		// Área 5
		zona5.setPosition(460 * getWorldPositionXRatio(), getWorldPositionYRatio() * 140);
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
		
		// Área 6
		zona6.setPosition(460 * getWorldPositionXRatio(), getWorldPositionYRatio() * 320);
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
		
		// Área 7
		zona7.setPosition(670 * getWorldPositionXRatio(), getWorldPositionYRatio() * 140);
		zona7.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1.0f);
				
				// Besides the firing pose, zona7 adds a new raya1 at x 1000 that restarts the
				// paloma pose chain.
				raya1 = new EmptyAbstractActor(2, 500, true); 
				raya1.setPosition(1000 * getWorldPositionXRatio(), getWorldPositionYRatio() * 0);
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
		
		// Área 8
		zona8.setPosition(670 * getWorldPositionXRatio(), getWorldPositionYRatio() * 320);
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
		
		// Área 9
		zona9.setPosition(540 * getWorldPositionXRatio(), getWorldPositionYRatio() * 140);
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

		// Área 10
		zona10.setPosition(540 * getWorldPositionXRatio(), getWorldPositionYRatio() * 320);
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
		
		// Área 11
		zona11.setPosition(360 * getWorldPositionXRatio(), 0* getWorldPositionYRatio());
		// zona11 fires with anim_disparando11 when the player touches the shooter figure itself.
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
	 * Attaches a listener to the stage that steers the crosshair and both shots toward every
	 * touch.
	 */
	private void setUpTouchListeners() {

		// Bullet movements
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Move crosshair and bullets to the touch position


				float destX = x;
				float destY = y;


				MoveTo(destX, destY, 0);

				// The shots take 0.09 s and the crosshair 0.1 s to reach the same point; that
				// shared destination is what lets the mira checks in checkCollision detect a miss.
				mira.addAction(Actions.moveTo(destX, destY, .1f));
				bala.addAction(Actions.moveTo(destX, destY, .09f));
				// bala2 receives the move even while it is an off-stage placeholder, because the
				// field is moved whichever actor it holds.
				bala2.addAction(Actions.moveTo(destX, destY, .09f));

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
