/*
 * Runs one level of a tap-to-shoot game on a scene2d stage: the constructor builds scenery,
 * scripted flying targets, the shooter, counters and tap zones, and render runs checkCollision
 * each frame. A press on a tap zone sets the shooter's pose, plays the shot and removes the zones,
 * and the same press then reaches a stage-wide listener that sends the crosshair and both pellets
 * to that point. checkCollision tests pellets, crosshair, tripwire strips and ground lines against
 * targets held in shared fields, swapping fields for new actors, counting hits and misses and
 * offering a reload box after the second shot. Six misses or twenty hits fade in a black overlay
 * and switch to Pantalla_medio.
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
 * All game state lives in the fields below, and the methods here, the per-frame checkCollision and
 * the touch listeners all read and overwrite those same fields. Listeners created in one place
 * read a field's current value when they fire, not the value it had when they were built, so
 * replacing tirador, mira, bala or bala2 anywhere changes what every later handler acts on.
 */
public class Nivel_5M extends AbstractScreen implements IScreen{
	
	
	//marcador
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;
	//actores
	Sound disparo;
	Sound aleteo;
	Sound aleteo2;
	Sound cargar;
	/**
	 * Full-size overlay drawn at zero alpha for the whole level. The end sequences fade it to
	 * alpha 1 over six seconds and re-add it so it sits above every other actor while it darkens.
	 */
	EmptyAbstractActor negro;
	/**
	 * alpha is applied once with zero duration at setup; alpha2 is rebuilt each time an end
	 * sequence starts and drives the six-second fade.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor encina3;
	EmptyAbstractActor rastrojo;
	/**
	 * tirador is the shooter sprite at (360, 0) scaled. Several branches remove it and put a new
	 * actor with another animation in the field, so the zone listeners always pose whichever actor
	 * the field holds at the moment of the tap.
	 */
	EmptyAbstractActor tirador;
	/**
	 * Crosshair actor. It is moved by the stage listener, tested against both pellets in
	 * checkCollision, hidden by the empty animation after a second shot and rebuilt at the screen
	 * centre by the reload and bottom-strip touchUp handlers.
	 */
	EmptyAbstractActor mira;
	EmptyAbstractActor sentado;
	/**
	 * Thin vertical strips used as tripwires: raya_iz and raya_de catch targets leaving the left
	 * and right sides and count misses, while raya1, raya2 and raya3 are touched in turn by paloma
	 * and switch the shooter's pose.
	 */
	EmptyAbstractActor raya_iz;
	EmptyAbstractActor raya_de;
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	/**
	 * The two pellets. Each press moves both toward the touch point; a pellet that meets a target
	 * or the crosshair is consumed by pointing the field at a new actor that is never added to the
	 * stage, so that field can no longer move or be drawn.
	 */
	EmptyAbstractActor bala;
	EmptyAbstractActor bala2;
	/**
	 * Shell icons in the lower-left corner showing the shots left; the reload box's touchDown
	 * rebuilds both at their starting positions.
	 */
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	/**
	 * Resting carcass actors dropped where a falling actor meets a ground line. Each trigger
	 * overwrites the field with a new actor; earlier ones stay on the stage because nothing
	 * removes them.
	 */
	EmptyAbstractActor muertaperdiz; 
	EmptyAbstractActor muertaperdiz2; 
	EmptyAbstractActor muertapaloma3;
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertapaloma2;
	EmptyAbstractActor muertapaloma6;
	/**
	 * Horizontal 900-wide, 1-high ground lines. Their scaled y positions are 120, 170 and 190, so
	 * linea150 actually sits at y = 120; falling actors of different kinds stop at different
	 * lines.
	 */
	EmptyAbstractActor linea150;
	EmptyAbstractActor linea170;
	EmptyAbstractActor linea190;

	//zonas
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
	
	//modelos
	Muerta abatida;
	Muerta abatida2;
	Muerta abatida3;
	Muerta abatida6;
	Muerta bajada;
	Muerta bajada2;
	/**
	 * The live targets. paloma drives the whole wave: a hit on it removes the others and respawns
	 * every target with fresh paths, while hits on any other target only replace that one field.
	 */
	Paloma paloma;
	Paloma2 paloma2;
	Tren paloma3;
	Tren paloma6;
	Tren perdiz;
	Tren perdiz2;
	
	/**
	 * Extra target spawned at paloma6's last position whenever paloma is hit; it flies to (1300,
	 * 500) in two seconds and is dropped silently when it touches raya_de.
	 */
	Tren paloma6bis;

	/**
	 * Preferences file opened in setUpMenu; a twenty-hit finish writes 5 under the key
	 * "nivel_medio" in it.
	 */
	private Preferences preferente;
	
	
	/**
	 * The calls run in this order because each step adds actors to the stage and later additions
	 * are drawn above and receive touches before earlier ones. Zones from setUpInfoPanel come
	 * after the shooter and targets so taps reach them first, and mira from setUpActors comes last
	 * so the crosshair draws on top. setUpTouchListeners refers to mira before it exists, which is
	 * fine because its listener only reads the field when a press arrives.
	 */
	public Nivel_5M(Game game, String screenName) {
		super (game, screenName);
		
		setUpScreenElements ();
		setUpPaloma();
		setUpMenu ();
		setUpInfoPanel ();
		setUpTouchListeners ();
		setUpActors ();
	}
	
	
	//Creacion fondo

	@Override
	public void setUpScreenElements ()
	{
		
		// A 990×590 actor at the origin that the end sequences fade in; it is created first, so
		// until it is re-added it lies beneath everything else.
		negro = new EmptyAbstractActor(990,590, true);	
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition (AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		
		// A zero-duration action setting alpha to 0, which makes the overlay invisible from the
		// first frame without waiting for an animation.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor (negro);	
		
		setBackgroundTexture (Assets.img_fondo);
		
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion (Assets.img_encina3, true);
		encina3.setPosition (680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage ().addActor (encina3);

	}
	
//Velocidades palomas de la animacion
	
	private void setUpPaloma()
	{
		
		
		// With both ratios equal to 1, paloma6 starts at (-250, 520), waits 1.5 s, moves by (620,
		// -190) in 1.7 s to (370, 330), then by (950, 250) in 2.4 s to (1320, 580). That last leg
		// passes raya_de at x = 1190, so if it is not shot checkCollision counts a miss.
		paloma6 = new Tren (75, 83, true);
		paloma6.setPosition (-250 * AppSettings.getWorldPositionXRatio(), 520 * AppSettings.getWorldPositionYRatio());
		paloma6.setAnimation(Assets.anim_paloma3, true, true);
		paloma6.velocidad.x = 50;
		paloma6.addAction (Actions.sequence(Actions.delay(1.5f), Actions.moveBy (620, -190, 1.7f), Actions.moveBy (950, 250, 2.4f)));
		getStage ().addActor (paloma6);
		
		// paloma starts off to the right at (1500, 320) scaled. Its actions take it to (1050, 150)
		// in 1 s, then to (950, 300) in 3 s and (650, 230) in 3 s, and that leftward drift runs
		// over raya1 at x = 950 and then raya2 and raya3, which change the shooter's pose.
		// startMoving adds its own motion on top.
		paloma = new Paloma (75, 75, true);
		paloma.setPosition (1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction (Actions.sequence(Actions.moveTo (1050, 150, 1.0f), Actions.moveBy (-100, 150, 3f), Actions.moveBy (-300, -70, 3)));
		// A fixed speed of 300 passed to startMoving together with the stage width; the same value
		// is used whenever paloma or paloma2 is respawned.
		float rndSpeed = 300.0f;
		paloma.startMoving (getStage ().getWidth (), rndSpeed, true);
		getStage ().addActor (paloma);
		
	}
	
//menus y colocacion posiciones

	@Override
	public void setUpMenu ()
	{
		
		// None of these actors is added to the stage here. They exist so every field is non-null
		// when checkCollision first runs, and they wait at (1300, 300) scaled until a hit replaces
		// them with a falling actor that is added.
		abatida = new Muerta (135, 135, false);
		abatida.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		abatida2 = new Muerta (135, 135, false);
		abatida2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		abatida3 = new Muerta (135, 135, false);
		abatida3.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300* AppSettings.getWorldPositionYRatio());
		
		abatida6 = new Muerta (135, 135, false);
		abatida6.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		bajada = new Muerta (135, 135, false);
		bajada.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		bajada2 = new Muerta (135, 135, false);
		bajada2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		
		// paloma2, paloma3, paloma6bis, perdiz and perdiz2 also start off the stage; they only
		// enter play in the respawn that follows the first hit on paloma.
		paloma2 = new Paloma2 (135, 135, false);
		paloma2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		paloma3 = new Tren (135, 135, false);
		paloma3.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		paloma6bis = new Tren (135, 135, false);
		paloma6bis.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		perdiz = new Tren (135, 135, false);
		perdiz.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		perdiz2 = new Tren (135, 135, false);
		perdiz2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		// bala2, raya2 and raya3 are created without a texture or a stage parent. bala2 becomes a
		// real pellet after the first shot lands, and raya2 and raya3 are replaced by real strips
		// when paloma reaches raya1 and raya2.
		bala2 = new EmptyAbstractActor (35, 35, false);
		
		raya2 = new EmptyAbstractActor (20, 20, false);
		
		raya3 = new EmptyAbstractActor (20, 20, false);
		
		
		// The three ground lines span x 0 to 900 scaled at heights 120, 170 and 190. A falling
		// actor's rectangle meeting one of them turns it into a resting carcass.
		linea150 = new EmptyAbstractActor (900, 1, true);
		linea150.setPosition ( 0* AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio() );
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage ().addActor (linea150);
		
		
		linea170 = new EmptyAbstractActor (900, 1, true);
		linea170.setPosition ( 0* AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() );
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage ().addActor (linea170);
		
		linea190 = new EmptyAbstractActor (900, 1, true);
		linea190.setPosition ( 0* AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio() );
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage ().addActor (linea190);

		
		// The seated figure is added before tirador so the standing shooter is drawn over it.
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition (415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage ().addActor (sentado);
		
		// The shooter occupies (360, 0) scaled with size 196×202, the same rectangle as zona11, so
		// taps on the shooter land on zona11.
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition (360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage ().addActor (tirador);
		
		// The first pellet is placed relative to the shooter, with the width feeding the y offset
		// and the height feeding the x offset. With both ratios equal to 1: y = 0 + 196/5 = 39.2
		// and x = 360 + 202/5 = 400.4.
		bala = new EmptyAbstractActor(5, 5, true);	
		bala.setTextureRegion(Assets.img_plomo,true);
		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		getStage().addActor (bala);
		
		// raya1 starts at x = 950 scaled and is 1000 tall, so paloma's path from the right always
		// crosses it; crossing it switches the shooter to the first tracking pose and moves the
		// tripwire role to raya2.
		raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition (950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r,false);
		getStage ().addActor (raya1);
		
		// raya_iz at x = -50 catches paloma2 leaving to the left and counts a miss.
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		raya_iz.setPosition (-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r,false);
		getStage ().addActor (raya_iz);
		
		// raya_de at x = 1190 catches paloma6, counting a miss, and paloma6bis, which is removed
		// without counting anything.
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition (1190 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r,false);
		getStage ().addActor (raya_de);
		
		
		// Two shell icons side by side at x = 35 and x = 10 scaled; the first shot uses cartucho1
		// and the second uses cartucho2.
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage (). addActor (cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage (). addActor (cartucho2);
		
		// rastrojo covers the lower right from x = 740, which is where perdiz and perdiz2 start.
		// The respawn re-adds it so it is drawn in front of them and they appear to rise out of
		// it.
		rastrojo = new EmptyAbstractActor(208, 129, true);
		rastrojo.setTextureRegion (Assets.img_rastrojo2, true);
		rastrojo.setPosition (740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage ().addActor (rastrojo);
		

//marcadores
		puntuacion = new PuntuacionActor (new BitmapFont());
		puntuacion.setPosition (10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor (new BitmapFont());
		fallos.setPosition (10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);	
		
		marcador = new MarcadorActor (new BitmapFont());
		marcador.setPosition (10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		marcador.nivel=5;
		getStage().addActor(marcador);
		
		// Opens the "nivel_medio" preferences store that the twenty-hit ending writes into.
		preferente = Gdx.app.getPreferences("nivel_medio");
		
//audio

		disparo = Gdx.audio.newSound (Gdx.files.internal ("disparo.mp3"));
		disparo.setLooping(0, true);
		
		cargar = Gdx.audio.newSound (Gdx.files.internal ("cargar.mp3"));
		cargar.setLooping(0, true);
		
		aleteo = Gdx.audio.newSound (Gdx.files.internal ("aleteo.mp3"));
		aleteo.setLooping(0, true);
		
		aleteo2 = Gdx.audio.newSound (Gdx.files.internal ("aleteo2.mp3"));
		aleteo2.setLooping(0, true);
	}
	
//CURSOR DE LA MIRA

	private void setUpActors ()
	{
		// The crosshair is 30×30 and centred with x = SCREEN_W / 2 − 15 and y = SCREEN_H / 2 − 15.
		// It is added last so it draws above every actor created so far. The reload and
		// bottom-strip handlers repeat this exact construction when they rebuild it.
		float heartWidth = 30;
		float heartHeight = 30;

		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage ().addActor(mira);
	
		
	}
	
	
	/**
	 * Collision handling runs after the base screen's render each frame, so it works on the
	 * positions produced for this frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
	
	/**
	 * A chain of independent if blocks, not an if/else ladder, so several can fire in one frame. A
	 * block that replaces a field changes what every later block in the same pass tests; for
	 * example, once a target block consumes bala, the crosshair-and-bala block further down sees
	 * the new off-stage pellet and does not count that shot as a miss.
	 */
	private void checkCollision() {

		// A falling abatida reaching linea150 is swapped for a resting carcass 10 units higher at
		// the same x. abatida is then pointed at an 80×80 actor that is never added to the stage,
		// so this block stops firing until the next hit creates a new falling one.
		if (CollisionDetector.getActorsCollisionFromRectangles (abatida, linea150))
		{
			abatida.remove();
			muertapaloma = new EmptyAbstractActor(50, 50, true);
			muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma.setY(abatida.getY()+ (10));
			muertapaloma.setX(abatida.getX());
			getStage ().addActor (muertapaloma);
			
			abatida = new Muerta (80, 80, false);
			abatida.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		
		// The same landing step for abatida2, with the carcass raised 15 units.
		if (CollisionDetector.getActorsCollisionFromRectangles (abatida2, linea150))
		{
			abatida2.remove();
			muertapaloma2 = new EmptyAbstractActor(40, 40, true);
			muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
			muertapaloma2.setY(abatida2.getY()+ (15));
			muertapaloma2.setX(abatida2.getX());
			getStage ().addActor (muertapaloma2);
			
			abatida2 = new Muerta (80, 80, false);
			abatida2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		
		// Actors falling from paloma6 or paloma6bis land on linea170 instead; the carcass is moved
		// 20 units down and 10 right of the falling actor.
		if (CollisionDetector.getActorsCollisionFromRectangles (abatida6, linea170))
		{
			abatida6.remove();
			muertapaloma6 = new EmptyAbstractActor(45, 45, true);
			muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
			muertapaloma6.setY(abatida6.getY()-(20));
			muertapaloma6.setX(abatida6.getX()+(10));
			getStage ().addActor (muertapaloma6);
			
			abatida6 = new Muerta (80, 80, false);
			abatida6.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		
		// Actors falling from paloma3 land on the highest line, linea190, and the carcass is
		// placed 20 units below them.
		if (CollisionDetector.getActorsCollisionFromRectangles (abatida3, linea190))
		{
			abatida3.remove();
			muertapaloma3 = new EmptyAbstractActor(40, 40, true);
			muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
			muertapaloma3.setY(abatida3.getY()-(20));
			muertapaloma3.setX(abatida3.getX());
			getStage ().addActor (muertapaloma3);
			
			abatida3 = new Muerta (80, 80, false);
			abatida3.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		}
		
		// The falling actor from perdiz lands on linea150 and leaves a carcass 20 units higher.
		// Unlike the others, its replacement sits at (1300, 1300) scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles (bajada, linea150))
		{
			bajada.remove();
			
			muertaperdiz = new EmptyAbstractActor(50, 50, true);
			muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz.setY(bajada.getY()+ (20));
			muertaperdiz.setX(bajada.getX());
			getStage ().addActor (muertaperdiz);
			
			bajada = new Muerta (80, 80, false);
			bajada.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
		}
		
		// The same landing step for the falling actor from perdiz2.
		if (CollisionDetector.getActorsCollisionFromRectangles (bajada2, linea150))
		{
			bajada2.remove();
			muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
			muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
			muertaperdiz2.setY(bajada2.getY()+ (20));
			muertaperdiz2.setX(bajada2.getX());
			getStage ().addActor (muertaperdiz2);
			
			bajada2 = new Muerta (80, 80, false);
			bajada2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 300* AppSettings.getWorldPositionYRatio());
		}
		
		// paloma touching raya1 switches the shooter to the first tracking pose. raya1 is pointed
		// at a small 20×20 actor so this block stops firing, and raya2 becomes a full-height strip
		// at x = 550 so the next stage of the sequence can begin.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma, raya1))
		{
			zona11.remove();
			tirador.remove ();
			raya1.setTextureRegion(Assets.img_raya_r,false);
			raya1 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor (196, 202, true); 
			tirador.setAnimation(Assets.anim_tirador1, true, false);
			tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage ().addActor (tirador);
			
			raya2 = new EmptyAbstractActor(2, 1000, true);
			raya2.setPosition (550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya2.setTextureRegion(Assets.img_raya_r,false);
			getStage ().addActor (raya1);
			// zona11 is removed and re-added after the new tirador so it ends up above the shooter
			// again and still catches taps on that area.
			getStage ().addActor (zona11);
		}
		
		// paloma touching raya2 switches to the second tracking pose and hides the level label.
		// raya1 is put back at x = 950 and raya3 is placed at x = 350, so a respawned paloma can
		// run through the pose sequence again.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma, raya2))
		{
			marcador.remove();
			zona11.remove();
			tirador.remove ();
			
			raya2.setTextureRegion(Assets.img_raya_r,false);
			raya2 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor (196, 202, true); 
			tirador.setAnimation(Assets.anim_tirador2, true, false);
			tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage ().addActor (tirador);
			
			raya1 = new EmptyAbstractActor(2, 1000, true);
			raya1.setPosition (950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya1.setTextureRegion(Assets.img_raya_r,false);
			getStage ().addActor (raya1);
			
			raya3 = new EmptyAbstractActor(2, 1000, true);
			raya3.setPosition (350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			raya3.setTextureRegion(Assets.img_raya_r,false);
			getStage ().addActor (raya3);
			getStage ().addActor (zona11);
		}
		
		// paloma touching raya3 switches to the third tracking pose; raya3 is then pointed at a
		// small actor so this happens once per pass.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma, raya3))
		{
			zona11.remove();
			tirador.remove ();
			
			raya3.setTextureRegion(Assets.img_raya_r,false);
			raya3 = new EmptyAbstractActor(20, 20, false);
			tirador = new EmptyAbstractActor (196, 202, true); 
			tirador.setAnimation(Assets.anim_tirador3, true, false);
			tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			getStage ().addActor (tirador);
			
			getStage ().addActor (zona11);
		}
		
		// paloma2 leaving at the left edge counts a miss and is replaced by an actor at (1300,
		// 1300) scaled that is not on the stage. Misses always rise by exactly one, so the == 6
		// test catches the sixth miss wherever it happens.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma2, raya_iz))
		{
			paloma2.remove();
			paloma2 = new Paloma2(80, 80, false);
			paloma2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			fallos.falladas ++;
			
			if (fallos.falladas==6)
			{
				paloma.remove();
				// The crosshair plays its broken animation once and then switches to the empty
				// one, so it is gone while the screen fades.
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				
				// End sequence shared by every ending in this method: alpha2 fades the overlay to
				// full opacity over six seconds, and re-adding negro moves it to the end of the
				// stage's children so it covers everything while it darkens.
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
				
				// The Runnable runs only after the six-second fade finishes. It switches to a new
				// Pantalla_medio and then stops and disposes the four sounds; nothing on this
				// screen plays a sound after that point.
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			        @Override
			        public void run() {
			         System.out.println("Action complete!");
			         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// paloma6 leaving at the right edge counts a miss. Its replacement is not added to the
		// stage, and reaching six misses here starts the same ending as above.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6, raya_de))
		{
			paloma6.remove();
			paloma6 = new Tren (80, 80, true);
			paloma6.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			fallos.falladas ++;
			
			if (fallos.falladas==6)
			{
				paloma.remove();
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
				
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
				
				

				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
				
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			        @Override
			        public void run() {
			         System.out.println("Action complete!");
			         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// paloma6bis leaving at the right edge is simply removed; it never counts as a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6bis, raya_de))
		{
			paloma6bis.remove();
		}
		

		// A hit on paloma with the first pellet starts a new wave: every current target is
		// removed, the first shell icon disappears, bala is consumed, and bala2 is armed. With
		// both ratios equal to 1 its start is y = 0 + 196/8 = 24.5 and x = 360 + 202/8 = 385.25,
		// so it sits closer to the shooter's corner than bala did.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma, bala))
		{
			paloma.remove();
			paloma6.remove();
			paloma3.remove();
			
			perdiz.remove();
			perdiz2.remove();
			paloma6bis.remove();
			
			
			cartucho1.remove();
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			// paloma6 was removed a few lines above but still holds its last coordinates, so
			// paloma6bis appears exactly where paloma6 was when paloma was hit.
			paloma6bis = new Tren(75,83,true);
			paloma6bis.setY(paloma6.getY());
			paloma6bis.setX(paloma6.getX());
			paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
			paloma6bis.velocidad.x = 50;
			paloma6bis.addAction (Actions.sequence(Actions.moveTo (1300, 500, 2f)));
			getStage ().addActor (paloma6bis);
			
			// The falling actor starts 10 units left of and below the hit target and moves by
			// (-300, -300) over two seconds toward linea150, where the landing block turns it into
			// a carcass.
			abatida = new Muerta (60, 60, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY()-(10));
			abatida.setX(paloma.getX()-(10));
			abatida.velocidad.y = -150;
			abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2.0f)));
			
			getStage ().addActor (abatida);
			
			// paloma3 enters from above at y = 850 scaled, waits 3.3 s, then drops 480 while
			// growing to 1.5× and tilting to -20°, then climbs 500 while growing to 2× and
			// levelling out.
			paloma3 = new Tren (75,16,true);
			paloma3.setPosition (100 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction (Actions.sequence(Actions.delay(3.3f),Actions.parallel(Actions.moveBy (150, -480, 2.6f), Actions.scaleTo(1.5f, 1.5f, 2.9f), Actions.rotateTo (-20, 2.3f)), Actions.parallel (Actions.moveBy (90, 500, 2.5f),Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo (0, 1f))));
			getStage ().addActor (paloma3);
			
			// With both ratios equal to 1 the new paloma6 goes from (-250, 580) to (-50, 450) over
			// 8.6 s, then to (600, 300), (1350, 700) and (1900, 710). The leg to (1350, 700)
			// crosses raya_de at 1190, which counts a miss if it is still flying.
			paloma6 = new Tren (75,83,true);
			paloma6.setPosition (-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x = 50;
			paloma6.addAction (Actions.sequence(Actions.moveTo (-50, 450, 8.6f), Actions.moveBy (650, -150, 1.5f), Actions.moveBy (750, 400, 2.5f), Actions.moveBy (550, 10, 3f)));
			getStage ().addActor (paloma6);
			
			// The respawned paloma flies slower than the first one: eight seconds to (1100, 420),
			// then to (1000, 270) and (800, 320), so the shooter has longer to aim before it
			// reaches the raya tripwires.
			paloma = new Paloma (75,75,true);
			paloma.setPosition (1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction (Actions.sequence(Actions.moveTo (1100, 420, 8f), Actions.moveBy (-100, -150, 2f), Actions.moveBy (-200, 50, 2f)));
			float rndSpeed = 300.0f;
			paloma.startMoving (getStage ().getWidth (), rndSpeed, true);
			getStage ().addActor (paloma);
			
			// paloma2 becomes a real 70×70 target here for the first time: it moves to (1200, 420)
			// in 4 s, then to (900, 320) while tilting to 15°, then to (500, 420) while tilting to
			// -5°, with startMoving adding its own motion.
			paloma2.remove();
			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition (1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction (Actions.sequence(Actions.moveTo (1200, 420, 4f), Actions.parallel (Actions.moveBy (-300, -100, 2f), Actions.rotateTo(15, 2f)), Actions.parallel (Actions.moveBy (-400, 100, 2f), Actions.rotateTo(-5, 2f))));
			float rndSpeed2 = 300.0f;
			paloma2.startMoving (getStage ().getWidth (), rndSpeed2, true);
			getStage ().addActor (paloma2);
			
			// perdiz rises from below the screen at (850, -150) scaled: by (10, 120) in 1.8 s,
			// then by (-150, 650) in 2.5 s, which carries it off the top.
			perdiz = new Tren (77, 72,true);
			perdiz.setPosition (850 * AppSettings.getWorldPositionXRatio(), -150 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			perdiz.addAction (Actions.sequence(Actions.moveBy (10, 120, 1.8f), Actions.moveBy (-150, 650, 2.5f)));
			getStage ().addActor (perdiz);
			
			// With both ratios equal to 1 perdiz2 drops to (785, 0) in 0.8 s, then turns and
			// climbs to (685, 220), then (535, 310), and finally sweeps to (-565, 160) over 2.5 s.
			perdiz2 = new Tren (61, 75, true);
			perdiz2.setPosition (785 * AppSettings.getWorldPositionXRatio(), 35 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50;
			perdiz2.addAction (Actions.sequence(Actions.moveTo (785, 0f, 0.8f), Actions.parallel (Actions.rotateBy (-20, 0f), Actions.moveBy (-100, 220, 0.8f)), Actions.parallel(Actions.rotateBy (10, 0.6f), Actions.moveBy (-150, 90, 0.6f)), Actions.parallel(Actions.rotateBy (20, 0f), Actions.moveBy (-1100, -150, 2.5f))));
			getStage ().addActor (perdiz2);

			getStage ().addActor (rastrojo);
			// Each call to play starts a separate instance of the sound, so two instances of
			// aleteo overlap.
			aleteo.play();
			aleteo.play();
			
			
			// After a hit counts, all eleven shooting zones are removed and re-added. This
			// restores zones the last tap removed, so a second shot is allowed, and puts them
			// after the new targets in stage order so taps reach the zones rather than the
			// targets. zona12 is left untouched.
			puntuacion.abatidas ++;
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
			
			// Reaching twenty hits saves the value 5 and ends the level. The test is ==, and every
			// hit adds exactly one, so it fires on the twentieth hit whichever target gives it.
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			// flush writes the preference to storage immediately, so the saved level survives even
			// if the app closes during the six-second fade.
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on paloma2 removes only that target: bala is consumed, bala2 is armed
		// next to the shooter at the /8 offsets, and a falling actor starts from paloma2's last
		// position.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma2, bala)) 
		{
			paloma2.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			// The falling actor moves by (-200, -350) over two seconds toward linea150.
			abatida2 = new Muerta (60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY()-(10));
			abatida2.setX(paloma2.getX()-(10));
			abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2.0f)));
			abatida2.velocidad.y = -150;
			
			getStage ().addActor (abatida2);
			
			// paloma2 is replaced by a 0×0 actor at (1300, 1300) scaled that is not on the stage,
			// so it cannot be hit again until the next wave.
			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on paloma3: the falling actor uses a different animation, starts 30
		// units right and 30 below the target, and drops by (10, -350) toward linea190.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma3, bala)) 
		{
			paloma3.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			abatida3 = new Muerta (60, 60, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-(30));
			abatida3.setX(paloma3.getX()+(30));
			abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2.0f)));
			abatida3.velocidad.y = -150;
			
			getStage () . addActor (abatida3);
			
			paloma3 = new Tren(0,0,false);
			paloma3.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on paloma6: the falling actor drifts right by (250, -300) over two
		// seconds and lands on linea170.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6, bala)) 
		{
			paloma6.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			abatida6 = new Muerta (55, 55, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()-(10));
			abatida6.setX(paloma6.getX()+(10));
			abatida6.addAction(Actions.moveBy(250,-300,2f));
			abatida6.velocidad.y = -150;
			getStage ().addActor (abatida6);
			
			paloma6 = new Tren(80,80,false);
			paloma6.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on paloma6bis is handled exactly like one on paloma6 and reuses the
		// abatida6 field, so it overwrites any abatida6 still falling.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6bis, bala)) 
		{
			paloma6bis.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			abatida6 = new Muerta (55, 55, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6bis.getY()-(10));
			abatida6.setX(paloma6bis.getX()+(10));
			abatida6.addAction(Actions.moveBy(250,-300,2f));
			abatida6.velocidad.y = -150;
			getStage ().addActor (abatida6);
			
			paloma6bis = new Tren(80,80,false);
			paloma6bis.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on perdiz. The no-argument stop on aleteo stops every playing
		// instance of that sound, including both started by the respawn.
		if (CollisionDetector.getActorsCollisionFromRectangles (perdiz, bala)) 
		{
			perdiz.remove();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			aleteo.stop();
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 8));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 8));
			getStage().addActor (bala2);
			
			// The falling actor starts 15 units above perdiz and moves by (-50, -300) toward
			// linea150.
			bajada = new Muerta (55, 55, true);
			bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY()+ (15));
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50,-300, 2f));
			bajada.velocidad.y = -150;
			getStage ().addActor (bajada);
			
			perdiz = new Tren (80, 80, false);
			perdiz.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
					
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A first-pellet hit on perdiz2 stops the aleteo2 sound and, unlike the other branches,
		// arms bala2 as a 10×10 pellet at a fixed (440, 80) scaled instead of an offset from
		// tirador.
		if (CollisionDetector.getActorsCollisionFromRectangles (perdiz2, bala)) 
		{
			perdiz2.remove();
			aleteo2.stop();
			
			bala.setTextureRegion(Assets.img_plomo, false);
			bala = new EmptyAbstractActor (20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(10, 10, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setPosition (440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
			getStage().addActor (bala2);
			
			// The falling actor is 66×80, starts 20 units left of and below perdiz2, and moves by
			// (-250, -300) toward linea150.
			bajada2 = new Muerta (66, 80, true);
			bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-(20));
			bajada2.setX(perdiz2.getX()-(20));
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300, 2.0f)));
			bajada2.velocidad.y = -150;
			getStage ().addActor (bajada2);
			
			perdiz2 = new Tren (80, 80, false);
			perdiz2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
		
				mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
						
				bala2.setTextureRegion(Assets.img_plomo,false);
				bala2 = new EmptyAbstractActor(20, 20, false);
						
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// The first pellet meeting the crosshair means no target block above consumed it in this
		// pass, so the shot counts as a miss. The crosshair plays its broken animation and returns
		// to the normal one, bala2 is armed at the /5 offsets, and the zones are re-added so the
		// second shot is allowed.
		if (CollisionDetector.getActorsCollisionFromRectangles (mira, bala)) 
		{
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
			
			bala.setTextureRegion(Assets.img_cartucho,false);
			bala = new EmptyAbstractActor(20, 20, false);
			
			cartucho1.setTextureRegion(Assets.img_cartucho, false);
			cartucho1 = new EmptyAbstractActor (20, 20, false);
			
			bala2 = new EmptyAbstractActor(5, 5, true);
			bala2.setTextureRegion(Assets.img_plomo, true);
			bala2.setY(tirador.getY()+ (tirador.getWidth() / 5));
			bala2.setX(tirador.getX()+ (tirador.getHeight() / 5));
			getStage().addActor (bala2);
			
			fallos.falladas ++;
			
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
			
			// The sixth miss from a first shot ends the level with the same fade and screen
			// switch.
			if (fallos.falladas==6)
			{
				paloma.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
				
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			        @Override
			        public void run() {
			         System.out.println("Action complete!");
			         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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

		
		// A hit on paloma with the second pellet repeats the wave respawn but leaves the player
		// out of shots: cartucho2 and bala2 are consumed, the crosshair goes blank, and a reload
		// box appears instead of the zones.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma, bala2)) 
		{
			paloma.remove();
			paloma6.remove();
			paloma3.remove();
			perdiz.remove();
			perdiz2.remove();
			paloma6bis.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			// paloma6bis again starts from the last position of the paloma6 removed a few lines
			// above.
			paloma6bis = new Tren(75,83,true);
			paloma6bis.setY(paloma6.getY());
			paloma6bis.setX(paloma6.getX());
			paloma6bis.setAnimation(Assets.anim_paloma3, true, true);
			paloma6bis.velocidad.x = 50;
			paloma6bis.addAction (Actions.sequence(Actions.moveTo (1300, 500, 2f)));
			getStage ().addActor (paloma6bis);
			
			abatida = new Muerta (60, 60, true);
			abatida.setAnimation(Assets.anim_muerta, true, false);
			abatida.setY(paloma.getY()-(10));
			abatida.setX(paloma.getX()-(10));
			abatida.velocidad.y = -150;
			abatida.addAction(Actions.sequence(Actions.moveBy(-300, -300, 2.0f)));
			
			getStage ().addActor (abatida);
			
			// The crosshair switches to the empty animation so nothing is shown at the aim point
			// until the reload box's touchUp builds a new one.
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			// This wave's paloma3 waits only 0.5 s instead of 3.3 s and takes a wider path: down
			// by (200, -440), then up by (190, 500).
			paloma3 = new Tren (75,16,true);
			paloma3.setPosition (50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
			paloma3.setAnimation(Assets.anim_defrente, true, true);
			paloma3.addAction (Actions.sequence(Actions.delay(0.5f),Actions.parallel(Actions.moveBy (200, -440, 2.6f), Actions.scaleTo(1.5f, 1.5f, 2.9f), Actions.rotateTo (-20, 2.3f)), Actions.parallel (Actions.moveBy (190, 500, 2.5f),Actions.scaleTo(2.0f, 2.0f, 1.8f), Actions.rotateTo (-10, 1f))));
			getStage ().addActor (paloma3);
			
			// With both ratios equal to 1 this paloma6 goes from (-250, 420) to (-50, 450) in 4.6
			// s, then to (500, 270), (1450, 660) and (2000, 670), crossing raya_de on the third
			// leg.
			paloma6 = new Tren (75,83,true);
			paloma6.setPosition (-250 * AppSettings.getWorldPositionXRatio(), 420 * AppSettings.getWorldPositionYRatio());
			paloma6.setAnimation(Assets.anim_paloma3, true, true);
			paloma6.velocidad.x = 50;
			
			paloma6.addAction (Actions.sequence(Actions.moveTo (-50, 450, 4.6f), Actions.moveBy (550, -180, 1.8f), Actions.moveBy (950, 390, 3.5f), Actions.moveBy (550, 10, 3f)));
			getStage ().addActor (paloma6);
					
			paloma = new Paloma (75,75,true);
			paloma.setPosition (1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
			paloma.setAnimation(Assets.anim_paloma, true, true);
			paloma.addAction (Actions.sequence(Actions.moveTo (1100, 420, 8f), Actions.moveBy (-100, -150, 2f), Actions.moveBy (-200, 50, 2f)));
			float rndSpeed = 300.0f;
			paloma.startMoving (getStage ().getWidth (), rndSpeed, true);
			getStage ().addActor (paloma);
			
			// This paloma2 takes eight seconds, not four, to reach (1200, 420) before its two
			// tilting legs.
			paloma2.remove();
			paloma2 = new Paloma2(70, 70, true);
			paloma2.setPosition (1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
			paloma2.setAnimation(Assets.anim_paloma2, true, true);
			paloma2.addAction (Actions.sequence(Actions.moveTo (1200, 420, 8f), Actions.parallel (Actions.moveBy (-300, -100, 2f), Actions.rotateTo(15, 2f)), Actions.parallel (Actions.moveBy (-400, 100, 2f), Actions.rotateTo(-5, 2f))));
			float rndSpeed2 = 300.0f;
			paloma2.startMoving (getStage ().getWidth (), rndSpeed2, true);
			
			getStage ().addActor (paloma2);
			
			// This perdiz starts higher at y = -100 and rises faster: by (10, 90) in 1.2 s, then
			// by (-150, 650) in 2.5 s.
			perdiz = new Tren (82,77,true);
			perdiz.setPosition (850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
			perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
			perdiz.velocidad.y = 50;
			perdiz.addAction (Actions.sequence(Actions.moveBy (10, 90, 1.2f), Actions.moveBy (-150, 650, 2.5f)));
			getStage ().addActor (perdiz);
			
			// This perdiz2 starts at (785, 0) and lingers for 4.6 s near (780, 20) before turning
			// left and climbing, so it stays low for longer than in the first-pellet wave.
			perdiz2 = new Tren (61, 75, true);
			perdiz2.setPosition (785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
			perdiz2.velocidad.x = -50;
			perdiz2.addAction (Actions.sequence(Actions.moveTo (780, 20f, 4.6f), Actions.parallel (Actions.rotateBy (-20, 0f), Actions.moveBy (-100, 100, 0.8f)), Actions.parallel(Actions.rotateBy (10, 0.6f), Actions.moveBy (-200, 90, 0.6f)), Actions.parallel(Actions.rotateBy (5, 0f), Actions.moveBy (-1100, 80, 2.5f))));
			getStage ().addActor (perdiz2);
			
			// The zones are removed here and not re-added; after a second shot the only way to
			// shoot again is the reload box, whose touchDown puts all twelve zones back.
			puntuacion.abatidas ++;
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
			
			// The reload box sits at (10, 10) scaled over the shell icons and is added after
			// zona12, so presses there reach the box first. Pressing rebuilds the shells and
			// zones, and releasing rebuilds the crosshair and first pellet, so the player must
			// press and release before the next shot works.
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true); 
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{
				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          // Passing the press to ActorGestureListener keeps its gesture tracking
		          // consistent with the touchUp handled below.
		          super.touchDown(event, x, y, pointer, button);
		          
		          // The crosshair is removed while the box is held; touchUp builds a new one at
		          // the screen centre, and the stage listener moves whichever crosshair the field
		          // holds at the next press.
		          mira.remove();
				  tirador.remove();
				  
				  // The shooter is rebuilt with the reload animation at the same position and
				  // size, so the /5 offsets used for the new pellet on release give the same start
				  // as at level start.
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
				  // play(1.0f) starts the reload sound at full volume each time the box is
				  // pressed.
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
					// zona12 is also removed and re-added here, so after reloading the bottom
					// strip sits above the newly built shell icons and shooter.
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		// recarga is the local box captured by this anonymous listener, so releasing
		      		// removes exactly the box this branch created, even if other branches have
		      		// made boxes since.
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		// The new first pellet starts at x = 360 + 202/5 = 400.4 and y = 0 + 196/5 =
		    		// 39.2 with both ratios equal to 1, ready for the next zone tap to send it to
		    		// the touch point.
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			
			// Twenty hits reached with the second pellet save level 5 and end the level; this path
			// does not play the broken crosshair animation, since the crosshair is already blank.
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
				
				
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		
		// A second-pellet hit on paloma2 removes only that target, blanks the crosshair, counts
		// the hit and shows the reload box, without respawning the wave.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma2, bala2)) 
		{
			paloma2.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			abatida2 = new Muerta (60, 60, true);
			abatida2.setAnimation(Assets.anim_muerta, true, false);
			abatida2.setY(paloma2.getY()-(10));
			abatida2.setX(paloma2.getX()-(10));
			abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2.0f)));
			abatida2.velocidad.y = -150;
			
			getStage ().addActor (abatida2);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			
			// paloma2 becomes a 0×0 actor off the stage, so there is no paloma2 to shoot until the
			// next hit on paloma brings a new wave.
			paloma2 = new Paloma2(0, 0, false);
			paloma2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			

			puntuacion.abatidas ++;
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
			
			// The same reload box as in the paloma branch; each of these branches builds its own
			// box and listener with identical behaviour.
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true);  
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
		          
		          mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}

			});
			getStage ().addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		
		// A second-pellet hit on paloma3: the falling actor again drops by (10, -350) from 30
		// right and 30 below the target toward linea190, and the reload box appears.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma3, bala2)) 
		{
			paloma3.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			abatida3 = new Muerta (60, 60, true);
			abatida3.setAnimation(Assets.anim_abatidadf, true, false);
			abatida3.setY(paloma3.getY()-(30));
			abatida3.setX(paloma3.getX()+(30));
			abatida3.addAction(Actions.sequence(Actions.moveBy (10, -350,2f)));
			abatida3.velocidad.y = -150;
			
			getStage () . addActor (abatida3);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			paloma3 = new Tren(0,0,false);
			paloma3.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true);  
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
		          
		          mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A second-pellet hit on paloma6: the falling actor drifts by (250, -300) to linea170, and
		// the player must reload before shooting again.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6, bala2)) 
		{
			paloma6.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida6 = new Muerta (55, 55, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6.getY()-(10));
			abatida6.setX(paloma6.getX()+(10));
			abatida6.addAction(Actions.moveBy(250,-300,2f));
			abatida6.velocidad.y = -150;
			getStage ().addActor (abatida6);
			
			paloma6 = new Tren(80,80,false);
			paloma6.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			
			puntuacion.abatidas ++;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true); 
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
				  
				  mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A second-pellet hit on paloma6bis, handled like paloma6 and again reusing the abatida6
		// field.
		if (CollisionDetector.getActorsCollisionFromRectangles (paloma6bis, bala2)) 
		{
			paloma6bis.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			abatida6 = new Muerta (55, 55, true);
			abatida6.setAnimation(Assets.anim_abatidap3, true, false);
			abatida6.setY(paloma6bis.getY()-(10));
			abatida6.setX(paloma6bis.getX()+(10));
			abatida6.addAction(Actions.moveBy(250,-300,2f));
			abatida6.velocidad.y = -150;
			getStage ().addActor (abatida6);
			
			paloma6bis = new Tren(80,80,false);
			paloma6bis.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			
			puntuacion.abatidas ++;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true); 
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
				  
				  mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A second-pellet hit on perdiz. Unlike the first-pellet branch, this one does not stop
		// the aleteo sound.
		if (CollisionDetector.getActorsCollisionFromRectangles (perdiz, bala2)) 
		{
			perdiz.remove();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (5, 5, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (5, 20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			bajada = new Muerta (55, 55, true);
			bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
			bajada.setY(perdiz.getY()+ (15));
			bajada.setX(perdiz.getX());
			bajada.addAction(Actions.moveBy(-50,-300, 2f));
			bajada.velocidad.y = -150;
			getStage ().addActor (bajada);
			
			perdiz = new Tren (80, 80, false);
			perdiz.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true);  
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
				  
				  mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// A second-pellet hit on perdiz2 stops aleteo2 and shows a reload box whose release places
		// the new first pellet at the fixed (440, 80) scaled instead of the tirador offsets.
		if (CollisionDetector.getActorsCollisionFromRectangles (perdiz2, bala2)) 
		{
			perdiz2.remove();
			aleteo2.stop();
			
			bala2.setTextureRegion(Assets.img_plomo, false);
			bala2 = new EmptyAbstractActor (20, 20, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (20, 20, false);
			
			mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
			
			bajada2 = new Muerta (66, 80, true);
			bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
			bajada2.setY(perdiz2.getY()-(20));
			bajada2.setX(perdiz2.getX()-(20));
			bajada2.addAction(Actions.sequence(Actions.moveBy(-250,-300, 2.0f)));
			bajada2.velocidad.y = -150;
			getStage ().addActor (bajada2);
			
			perdiz2 = new Tren (80, 80, false);
			perdiz2.setPosition (1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
			
			puntuacion.abatidas ++;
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true);  
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
				  mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		// A 5×5 pellet at a fixed (440, 80) scaled, close to the /5 offset position of
		    		// about (400, 39) but not equal to it.
		    		bala.setPosition (440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio() );
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			if (puntuacion.abatidas==20) //con 20 abatidas se guarda el nivel 5 y se vuelve a la pantalla medio
			{
			preferente.putLong("nivel_medio", 5);
			preferente.flush();
									
			paloma.remove();
						
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
						
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
						
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
					        @Override
					        public void run() {
					         System.out.println("Action complete!");
					         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
		
		// The second pellet meeting the crosshair is a missed second shot: a miss is counted, the
		// crosshair breaks and goes blank, the zones are removed without being re-added, and the
		// reload box offers the only way back.
		if (CollisionDetector.getActorsCollisionFromRectangles (mira, bala2)) 
		{
			mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
			
			bala2.setTextureRegion(Assets.img_plomo,false);
			bala2 = new EmptyAbstractActor(20, 20, false);
			
			cartucho2.setTextureRegion(Assets.img_cartucho, false);
			cartucho2 = new EmptyAbstractActor (20, 20, false);
			
			// Misses from either pellet and from targets escaping the screen all go into the same
			// counter, so the level can end on any of those events.
			fallos.falladas ++;
			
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
			
			EmptyAbstractActor recarga = new EmptyAbstractActor (57, 57, true); 
			recarga.setAnimation(Assets.anim_caja, true, true);
			recarga.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());	
			recarga.addListener(new ActorGestureListener()
			{

				@Override
		      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
				{
		          super.touchDown(event, x, y, pointer, button);
				  
				  mira.remove();
				  tirador.remove();
				  
				  tirador = new EmptyAbstractActor (196, 202, true);
				  tirador.setAnimation(Assets.anim_recarga, true, false);
				  tirador.setPosition ( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				  getStage ().addActor (tirador);	  
				  
				  
				  cartucho1 = new EmptyAbstractActor(21, 45, true);
				  cartucho1.setPosition (35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho1.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho1);
					
				  cartucho2 = new EmptyAbstractActor(21, 45, true);
				  cartucho2.setPosition (10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
				  cartucho2.setTextureRegion(Assets.img_cartucho, true);
				  getStage (). addActor (cartucho2);
				  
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
		      	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
		      	{
		      		super.touchUp (event, x, y, pointer, button);
		      		recarga.remove();
		      		
		      		float heartWidth = 30;
		    		float heartHeight = 30;

		    		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    		mira.setAnimation(Assets.anim_mira, true, true);
		    		float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    		float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    		mira.setPosition(centerOfScreenX, centerOfScreenY);
		    		getStage ().addActor(mira);
		    		
		    		bala = new EmptyAbstractActor(5, 5, true);	
		    		bala.setTextureRegion(Assets.img_plomo,true);
		    		bala.setY(tirador.getY()+ (tirador.getWidth() / 5));
		    		bala.setX(tirador.getX()+ (tirador.getHeight() / 5));
		    		getStage().addActor (bala);
		    		
		      	}
			});
			getStage (). addActor (recarga);
			
			// The sixth miss reached on a second shot ends the level; the reload box may still be
			// visible while the overlay fades.
			if (fallos.falladas==6)
			{
				paloma.remove();
				
				alpha2 = new AlphaAction();
				SequenceAction sequenceAction = new SequenceAction();
				alpha2 = new AlphaAction();
				alpha2.setAlpha(1.0f);
				alpha2.setDuration(6.0f);
				sequenceAction.addAction(alpha2);
				
				negro.addAction(sequenceAction);
				getStage().addActor (negro);
				
				negro.addAction(Actions.sequence(alpha2, Actions.run(new Runnable() {
			        @Override
			        public void run() {
			         System.out.println("Action complete!");
			         getGame().setScreen (new Pantalla_medio(getGame(), ""));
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
	 * Builds the tap grid. Two rows, y 140 (height 190) and y 320 (height 230), are split into
	 * columns starting at x 0, 310, 460, 540 and 670, with zona11 over the shooter and zona12
	 * along the bottom. Each of zona1 to zona11 plays its own firing pose and the shot sound and
	 * then removes all eleven, so only one shot fires until checkCollision or a reload puts them
	 * back.
	 */
	@Override
	public void setUpInfoPanel ()
	{
		// zona1 is added to the stage here and added again after its listener below; the second
		// add just moves it to the end of the children, which here leaves it in the same place.
		zona1 = new EmptyAbstractActor (300, 190, true);
		zona1.setTextureRegion (Assets.img_zona, true);
		zona1.setPosition (0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		getStage().addActor (zona1);
		
		zona1.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
	          // After the zone handles the press, scene2d bubbles the event up to the stage root,
	          // where the listener from setUpTouchListeners moves the crosshair and pellets to the
	          // point tapped here.
	          super.touchDown(event, x, y, pointer, button);
	          // setAnimationMomentary plays the aiming-and-firing pose for this area and then
	          // returns the shooter to the idle pose.
	          tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
	          disparo.play(1.0f);
	          
	          // Removing every shooting zone blocks a second tap until checkCollision decides the
	          // shot's outcome and re-adds them or shows the reload box.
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

		getStage().addActor (zona1);
	
		// zona2 covers the upper-left area, from y = 320 to 550 scaled, and shows the second
		// firing pose.
		zona2 = new EmptyAbstractActor (300, 230, true);
		zona2.setTextureRegion (Assets.img_zona, true);
		zona2.setPosition (0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona2);
		
		// zona3 and zona4 cover the narrow 140-wide column at x = 310, above the shooter, in the
		// lower and upper rows.
		zona3 = new EmptyAbstractActor (140, 190, true);
		zona3.setTextureRegion (Assets.img_zona, true);
		zona3.setPosition (310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona3);
		
		zona4 = new EmptyAbstractActor (140, 230, true);
		zona4.setTextureRegion (Assets.img_zona, true);
		zona4.setPosition (310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona4);
		
		// zona5 and zona6 cover the 80-wide column at x = 460 in the lower and upper rows.
		zona5 = new EmptyAbstractActor (80, 190, true);
		zona5.setTextureRegion (Assets.img_zona, true);
		zona5.setPosition (460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona5);
		
		zona6 = new EmptyAbstractActor (80, 230, true);
		zona6.setTextureRegion (Assets.img_zona, true);
		zona6.setPosition (460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona6);
		
		
		// zona7 covers the lower right from x = 670 to 970 scaled. Besides firing, it adds a new
		// raya1 at x = 1000 that is 500 tall, which paloma meets while still coming in from the
		// right.
		zona7 = new EmptyAbstractActor (300, 190, true);
		zona7.setTextureRegion (Assets.img_zona, true);
		zona7.setPosition (670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
	          super.touchDown(event, x, y, pointer, button);
	          
	          tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
	          disparo.play(1.0f);
	          
	          raya1 = new EmptyAbstractActor(2, 500, true);
	          raya1.setPosition (1000 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
	          raya1.setTextureRegion(Assets.img_raya_r,false);
	          getStage ().addActor (raya1);
	          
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
		getStage().addActor (zona7);
		
		
		// zona8 covers the upper right from x = 670, above zona7.
		zona8 = new EmptyAbstractActor (300, 230, true);
		zona8.setTextureRegion (Assets.img_zona, true);
		zona8.setPosition (670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona8);
		
		
		// zona9 and zona10 fill the 120-wide gap at x = 540 between the narrow centre columns and
		// the right-hand zones.
		zona9 = new EmptyAbstractActor (120, 190, true);
		zona9.setTextureRegion (Assets.img_zona, true);
		zona9.setPosition (540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona9);
		
		zona10 = new EmptyAbstractActor (120, 230, true);
		zona10.setTextureRegion (Assets.img_zona, true);
		zona10.setPosition (540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener()
		{

			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		getStage().addActor (zona10);
		
		// zona11 matches the shooter's rectangle, (360, 0) scaled at 196×202, so tapping on the
		// shooter still fires with its own pose.
		zona11 = new EmptyAbstractActor (196, 202, true);
		zona11.setTextureRegion (Assets.img_zona, true);
		zona11.setPosition (360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
		zona11.addListener(new ActorGestureListener()
		{
			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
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
		
		// zona12 is the 900×140 strip along the bottom. It does not fire: pressing it hides the
		// crosshair, and releasing it brings one back at the screen centre.
		zona12 = new EmptyAbstractActor (900, 140, true);
		zona12.setTextureRegion (Assets.img_zona, true);
		zona12.setPosition (0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		
		zona12.addListener(new ActorGestureListener()
		{
			
			@Override
	      	public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
	          super.touchDown(event, x, y, pointer, button);
	          // A crosshair that still has actions is sliding toward a previous touch point, so it
	          // is left in place until that move finishes.
	          if (mira.hasActions()) return;
	          mira.remove();
	      	}
			
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button)
	      	{
		      	super.touchUp (event, x, y, pointer, button);
		      	// If the crosshair is still on the stage, because the press above left it alone,
		      	// release does nothing; a new one is built only after the old one was removed.
		      	if (mira.getStage() != null) return;
	    		
		    	float heartWidth = 30;
		    	float heartHeight = 30;

		    	mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		    	mira.setAnimation(Assets.anim_mira, true, true);
		    	float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - (mira.getWidth() / 2);
		    	float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - (mira.getHeight() / 2);
		    	mira.setPosition(centerOfScreenX, centerOfScreenY);
		    	getStage ().addActor(mira);
		    		
	      	}
			
		});
		getStage().addActor(zona12);
		
}
	
	/**
	 * Adding the listener to the stage attaches it to the root, so it receives every press that
	 * bubbles up from any actor as well as presses on empty space, with x and y in stage
	 * coordinates.
	 */
	private void setUpTouchListeners ()
	{
		getStage().addListener(new ActorGestureListener()
		{
			
			
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				super.touchDown(event, x, y, pointer, button);
				float destX, destY;
				
				destX = x;
				destY = y;
				
				MoveTo(destX, destY, 0);
					
				// Each press sends the crosshair there in 0.1 s and both pellets in 0.09 s, so the
				// pellets arrive slightly before the crosshair. Pellet fields that point at actors
				// not on the stage get the action too but never move, because only actors on the
				// stage are updated.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
				
				
			}

			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				super.touchUp(event, x, y, pointer, button);
				
			}



			private MoveToAction MoveTo(float destX, float destY, float f) {
				return null;
			}
			
			
			
			
		});
	}
	
	/**
	 * Releases only disparo and cargar; aleteo and aleteo2 are stopped and disposed by the
	 * end-of-level runnables in checkCollision.
	 */
	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
	}
}
