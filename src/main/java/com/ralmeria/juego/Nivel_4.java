/*
 * Runs one shooting level on a libGDX stage, with a liebre and a paloma as moving targets. The
 * player taps one of eleven aim zones to fire. Bullets, a crosshair and four juancar figures then
 * react to rectangle overlaps that checkCollision finds each frame. The constructor builds the
 * scenery, targets, props, zones, the stage touch listener and the crosshair, in that order. A
 * shot uses bala and then bala2, and each spent actor is swapped for a fresh actor that is never
 * put on the stage. Hits in puntuacion end the level at 20 and misses in fallos end it at 6.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel4;
import com.ralmeria.juego.pantallas.Pantalla_Nivel5;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Juancar;
import com.ralmeria.models.Liebre;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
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
 * Three entry points drive the level: the constructor builds every actor, touch listeners react to
 * input, and checkCollision runs from render. The listeners sit on the zones, on the stage root
 * and on each recarga actor. checkCollision moves the game from one step to the next by testing
 * fixed pairs of actors in a fixed order.
 */
public class Nivel_4 extends AbstractScreen implements IScreen {

	 /**
	  * Preferences store opened in setUpMenu; on reaching 20 hits the value 4 is written under the
	  * key record-x and flushed.
	  */
	 private Preferences pref;

	 /**
	  * Miss counter: each escaped target or missed shot adds one, and reaching 6 switches to
	  * Pantalla_Nivel4.
	  */
	 private FallosActor fallos;
	 /**
	  * Hit counter: each liebre or paloma hit adds one to abatidas, and reaching 20 switches to
	  * Pantalla_Nivel5.
	  */
	 private PuntuacionActor puntuacion;

	 /**
	  * Shot sound, played by every aim zone; cargar is played when a recarga actor is pressed.
	  * Both are stopped and disposed when a threshold switches screens, and again in dispose.
	  */
	 Sound disparo;
	 Sound cargar;

	 /**
	  * Current liebre target. Each hit or escape replaces the object, so handlers must read this
	  * field each time rather than keep an older reference.
	  */
	 Liebre liebre;
	 /**
	  * Dead-liebre animation added on a liebre hit; the field is only reassigned here, never
	  * removed from the stage.
	  */
	 EmptyAbstractActor liebre_m;

	 /**
	  * Current paloma target, replaced after each hit; its crossings of the raya lines drive the
	  * tirador's poses.
	  */
	 Paloma paloma;
	 /**
	  * Falling paloma created on a hit. Until the first hit it is a 0x0 actor at scaled (1300,
	  * 1300), never staged, so the ground-line tests have a non-null actor to read.
	  */
	 Muerta abatida;

	 /**
	  * Four figures that run the sequence after a landing: juancar then juancar3 for a landing on
	  * linea, juancar2 then juancar4 for linea2. Until used, each is a 0x0 unstaged actor at
	  * scaled (300, 1300).
	  */
	 Juancar juancar;
	 Juancar juancar2;
	 Juancar juancar3;
	 Juancar juancar4;

	 /**
	  * Props that each figure meets in its second step: tren pairs with juancar and tren2 with
	  * juancar2.
	  */
	 Tren tren;
	 Tren tren2;

	 /**
	  * Background trees. They are re-added after new targets because a libGDX Group draws its
	  * children in list order, so a re-added tree draws over the targets.
	  */
	 EmptyAbstractActor encina1;
	 EmptyAbstractActor encina2;
	 EmptyAbstractActor encina3;

	 /**
	  * Crosshair. Every stage touch moves it, and releasing a recarga actor replaces it. The miss
	  * tests check whether it overlaps a bullet.
	  */
	 EmptyAbstractActor mira;

	 /**
	  * tirador is the shooter whose animation the zones and raya crossings change. sentado is
	  * removed during a landing sequence and rebuilt when the sequence ends.
	  */
	 EmptyAbstractActor tirador;
	 EmptyAbstractActor sentado;

	 /**
	  * tope and tope2 mark where a figure halts. muerta holds the landed paloma that the figures
	  * walk to, and muerta2 to muerta4 hold landings that start no walk.
	  */
	 EmptyAbstractActor tope;
	 EmptyAbstractActor tope2;
	 EmptyAbstractActor muerta;
	 EmptyAbstractActor muerta2;
	 EmptyAbstractActor muerta3;
	 EmptyAbstractActor muerta4;

	 /**
	  * Level label set to 4; it is taken off the stage when the paloma crosses raya3.
	  */
	 private MarcadorActor marcador;

	 /**
	  * bala is the first shot of a pair and bala2 the second. Both start at scaled (440, 80), and
	  * every stage touch sends both toward the touch point.
	  */
	 private TestActor bala;
	 private TestActor bala2;
	 /**
	  * Shell icons. A bala outcome replaces cartucho1 and a bala2 outcome replaces cartucho2;
	  * pressing a recarga actor rebuilds both.
	  */
	 EmptyAbstractActor cartucho1;
	 EmptyAbstractActor cartucho2;

	 /**
	  * Aim zones built in setUpInfoPanel. Pressing any zone fires and removes all eleven.
	  * Collision handlers and recarga presses put them back, which allows one shot per outcome.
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
	  * Lines tested against falling and walking actors. linea and linea2 form the ground at scaled
	  * y 25, linea5 to linea7 catch a paloma higher up, and the vertical linea3 and linea4 end a
	  * figure's return walk.
	  */
	 EmptyAbstractActor linea;
	 EmptyAbstractActor linea2;
	 EmptyAbstractActor linea3;
	 EmptyAbstractActor linea4;
	 EmptyAbstractActor linea5;
	 EmptyAbstractActor linea6;
	 EmptyAbstractActor linea7;

	 /**
	  * Vertical lines that the targets cross: raya1 to raya4 set the tirador's poses and count an
	  * escaped paloma, and raya5 counts an escaped liebre.
	  */
	 EmptyAbstractActor raya1;
	 EmptyAbstractActor raya2;
	 EmptyAbstractActor raya3;
	 EmptyAbstractActor raya4;
	 EmptyAbstractActor raya5;

	 /**
	  * Build order matters. setUpLiebre re-adds encina1, so the trees must exist first. setUpMenu
	  * creates the sounds, counters and props that the handlers read. setUpActors creates mira
	  * last, and the band listener in setUpScreenElements reads that field.
	  */
	 public Nivel_4(Game game, String screenName) {
	  super(game, screenName);

	  setUpScreenElements();
	  setUpPaloma();
	  setUpLiebre();
	  setUpMenu();
	  setUpInfoPanel();
	  setUpTouchListeners();
	  setUpActors();
	 }

	 @Override
	 public void setUpScreenElements() {
	  // Trees are added as encina3, encina2, encina1, so each later tree draws over the earlier
	  // ones.
	  setBackgroundTexture(Assets.img_fondo);

	  encina3 = new EmptyAbstractActor(241f, 215f, true);
	             encina3.setTextureRegion(Assets.img_encina3, true);
	       // Design coordinates are multiplied by the world ratios, so 720 becomes 720 times the x
	       // ratio on any screen size; every position in this class follows this rule.
	       encina3.setPosition(720f * AppSettings.getWorldPositionXRatio(),
	         175f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(encina3);

	  encina2 = new EmptyAbstractActor(235f, 193f, true);
	             encina2.setTextureRegion(Assets.img_encina2, true);
	       encina2.setPosition(340f * AppSettings.getWorldPositionXRatio(),
	         180f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(encina2);

	  encina1 = new EmptyAbstractActor(288f, 291f, true);
	             encina1.setTextureRegion(Assets.img_encina1, true);
	       encina1.setPosition(480f * AppSettings.getWorldPositionXRatio(),
	         130f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(encina1);



	  // A 900x140 button at the origin along the bottom band. It is held only in this local
	  // variable, so this object stays on the stage for the whole level and is a different object
	  // from the zona11 field that the handlers remove and re-add.
	  ButtonGame zona11= MenuCreator.createCustomGameButton(null, Assets.img_zona,
	    Assets.img_zona, 900f, 140f, true);
	  zona11.setPosition(0f* AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	  zona11.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {
	    super.touchUp(event, x, y, pointer, button);
	    // A press takes the crosshair off the stage, unless a moveTo from an earlier touch is
	    // still running on it.
	    if (mira.hasActions()) return;
	    mira.remove();

	   }//Cierre touchDown

	   @Override
	   public void touchUp(InputEvent event, float x, float y, int pointer,
	     int button) {
	    super.touchUp(event, x, y, pointer, button);
	    // Release brings back a crosshair only if the press removed the old one; while mira is
	    // still on a stage, nothing happens.
	    if (mira.getStage() != null) return;
	    float anchuraN = 30;
	    float alturaN = 30;
	    mira = new EmptyAbstractActor(anchuraN, alturaN, true);
	    mira.setAnimation(Assets.anim_mira, true, true);
	    // Centres the 30x30 crosshair: on an 800x480 screen it lands at (400 - 15, 240 - 15) =
	    // (385, 225).
	    float centroX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	    float centroY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	    mira.setPosition(centroX, centroY);
	    getStage().addActor(mira);


	   }//cierre touchUp
	  });
	  getStage().addActor(zona11);
	 }

	 private void setUpLiebre() {
	  liebre = new Liebre(80f,80f,false);

	     Random rnd = new Random ();
	     // The loop body runs once with i = 0, so the even-index branch always sets the running
	     // animation.
	     for (int i = 0; i < 1; i++) {
	      liebre = new Liebre(102f,51f, false);
	      // Starts 600 scaled units left of the origin at y 150; startMoving gets the stage width
	      // and a speed of -200.
	      liebre.setPosition(-600 * AppSettings.getWorldPositionXRatio(), 150f * AppSettings.getWorldPositionYRatio());
	      if (i % 2 == 0) {
	          liebre.setAnimation(Assets.anim_liebre, true, true);
	      }
	      final float rndSpeed = -200;
	          liebre.startMoving(getStage().getWidth(), rndSpeed, true);
	          getStage().addActor(liebre);

	          // Re-adding encina1 moves it to the end of the stage's child list, so the tree draws
	          // over the liebre.
	          getStage().addActor(encina1);
	     }
	 }

	 private void setUpPaloma() {
	  paloma = new Paloma(75f,75f,true);

	     Random rnd = new Random ();
	     for (int i = 0; i < 1; i++) {
	      paloma = new Paloma(75f,75f,true);
	      float pos = getStage().getHeight() / 2;
	   // Chooses a height in the middle band. With a stage 480 high, nextInt(240) gives 0 to 239,
	   // plus 160, so y falls between 160 and 399. The stage must be at least 2 high, or nextInt
	   // gets a bound of zero and throws.
	   pos = rnd.nextInt((int) pos) + getStage().getHeight() / 3;
	   paloma.setY(pos);
	      // Starts 700 units beyond the stage width; the loop runs once, as in setUpLiebre.
	      paloma.setX(getStage().getWidth()+700f);
	      if (i % 2 == 0) {
	          paloma.setAnimation(Assets.anim_paloma, true, true);
	      }
	      final float rndSpeed = 250;
	          paloma.startMoving(getStage().getWidth(), rndSpeed, true);
	          getStage().addActor(paloma);
	     }
	 }

	 /**
	  * Creates every prop and pre-hit actor that the collision tests read, then the ground lines,
	  * figures, bullet, shells, counters, preferences and sounds. checkCollision relies on none of
	  * these fields being null.
	  */
	 @Override
	 public void setUpMenu() {

	  // These actors have zero size, sit far outside the stage and are never added. They give
	  // checkCollision a non-null actor to test until a handler assigns the real one.
	  abatida = new Muerta(0f,0f,false);
	  abatida.setPosition(1300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	  juancar = new Juancar(0f,0f,false);
	  juancar.setPosition(300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	  juancar2 = new Juancar(0f,0f,false);
	  juancar2.setPosition(300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	  juancar3 = new Juancar(0f,0f,false);
	  juancar3.setPosition(300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	  juancar4 = new Juancar(0f,0f,false);
	  juancar4.setPosition(300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	  tren = new Tren(0f,0f,false);
	  tren.setPosition(500f * AppSettings.getWorldPositionXRatio(), 1500f * AppSettings.getWorldPositionYRatio());

	  tren2 = new Tren(0f,0f,false);
	  tren2.setPosition(500f * AppSettings.getWorldPositionXRatio(), 1500f * AppSettings.getWorldPositionYRatio());

	  // More unstaged actors: tope, tope2, linea6, linea7, bala2 and raya2 to raya4 receive their
	  // staged actors from collision handlers.
	  tope = new EmptyAbstractActor(35f,35f,false);

	  tope2 = new EmptyAbstractActor(35f,35f,false);

	  linea6 = new EmptyAbstractActor(35f,35f,false);

	  linea7 = new EmptyAbstractActor(35f,35f,false);

	  bala2 = new TestActor(35f,35f,false);

	  raya2 = new EmptyAbstractActor(20f,20f,false);

	  raya3 = new EmptyAbstractActor(20f,20f,false);

	  raya4 = new EmptyAbstractActor(20f,20f,false);


	  // Ground at scaled y 25: linea spans x 500 to 970 and linea2 spans x 0 to 370, which leaves
	  // the shooter's spot between them uncovered.
	  linea = new EmptyAbstractActor(470f,1f,true);
	             linea.setPosition(500f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea);

	  linea2 = new EmptyAbstractActor(370f,1f,true);
	             linea2.setPosition(0f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea2.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea2);

	  linea3 = new EmptyAbstractActor(1f,200f,true);
	             linea3.setPosition(430f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             linea3.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(linea3);

	  linea4 = new EmptyAbstractActor(1f,200f,true);
	             linea4.setPosition(520f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             linea4.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(linea4);

	  // A 90-wide line at y 150 over x 410 to 500; a paloma landing here only leaves muerta2 and
	  // starts no walk.
	  linea5 = new EmptyAbstractActor(90f,1f,true);
	             linea5.setPosition(410f * AppSettings.getWorldPositionXRatio(), 150f * AppSettings.getWorldPositionYRatio());
	             linea5.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea5);

	  sentado = new EmptyAbstractActor(99f,121f,true);
	              sentado.setAnimation(Assets.anim_sentado, true, true);
	       sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(sentado);

	  // tirador covers x 360 to 556 and y 0 to 202 scaled, the same box as the zona11 field. It is
	  // added after sentado, so it draws on top.
	  tirador = new EmptyAbstractActor(196f,202f,true);
	              tirador.setAnimation(Assets.anim_parado, true, true);
	       tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(tirador);

	  // First bullet, 5x5 at the muzzle point (440, 80) scaled; it stays still until a stage touch
	  // gives it a moveTo.
	  bala = new TestActor(5f,5f,true);
	             bala.setTextureRegion(Assets.img_plomo, true);
	             bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
	             getStage().addActor(bala);

	  // Vertical lines at x 950 and 1050: the paloma's crossing of raya1 sets the first tirador
	  // pose, and the liebre's crossing of raya5 counts as a miss.
	  raya1 = new EmptyAbstractActor(2f,500f,true);
	             raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             raya1.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(raya1);

	  raya5 = new EmptyAbstractActor(2f,500f,true);
	             raya5.setPosition(1050f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             raya5.setTextureRegion(Assets.img_raya_r, true);
	             getStage().addActor(raya5);

	  // Shell icons at the lower left, cartucho2 at x 10 and cartucho1 at x 35.
	  cartucho1 = new EmptyAbstractActor(21f,45f,true);
	             cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
	             cartucho1.setTextureRegion(Assets.img_cartucho, true);
	             getStage().addActor(cartucho1);

	  cartucho2 = new EmptyAbstractActor(21f,45f,true);
	             cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
	             cartucho2.setTextureRegion(Assets.img_cartucho, true);
	             getStage().addActor(cartucho2);

	  // The hit and miss counters start at zero and the label is set to level 4.
	  puntuacion = new PuntuacionActor(new BitmapFont());
	  puntuacion.setPosition(10f* AppSettings.getWorldPositionXRatio(),110f* AppSettings.getWorldPositionYRatio());
	  puntuacion.abatidas=0;
	  getStage().addActor(puntuacion);

	  fallos = new FallosActor(new BitmapFont());
	  fallos.setPosition(10f* AppSettings.getWorldPositionXRatio(),145f* AppSettings.getWorldPositionYRatio());
	  fallos.falladas=0;
	  getStage().addActor(fallos);

	  marcador = new MarcadorActor(new BitmapFont());
	  marcador.setPosition(10f* AppSettings.getWorldPositionXRatio(),450f* AppSettings.getWorldPositionYRatio());
	  marcador.nivel=4;
	  getStage().addActor(marcador);

	  // Opens the preferences store named record-x; the same string is used as the key written
	  // when the level is completed.
	  pref = Gdx.app.getPreferences("record-x");

	  // Both sounds load from internal assets; dispose and the threshold branches release them.
	  disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	  disparo.setLooping(0, true);

	  cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	  cargar.setLooping(0, true);
	 }

	 /**
	  * Adds the crosshair last in the constructor, so it draws over every earlier actor; it is
	  * centred as in the band's release handler.
	  */
	 private void setUpActors() {
	  float anchuraN = 30;
	  float alturaN = 30;
	  mira = new EmptyAbstractActor(anchuraN, alturaN, true);
	  mira.setAnimation(Assets.anim_mira, true, true);
	  float centroX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	  float centroY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	  mira.setPosition(centroX, centroY);
	  getStage().addActor(mira);
	 }

	 @Override
	 public void render(float delta) {
	  super.render(delta);

	  // Runs after the base screen's render on every frame, so the tests see the positions that
	  // frame left.
	  checkCollision();

	 }

	 /**
	  * Tests fixed pairs in this order on every frame. When a handler fires, it swaps one side of
	  * its pair for a fresh actor that is never staged, so later tests of that pair read the new
	  * actor. Order matters: the hit tests for a bullet come before the miss test for the same
	  * bullet, and each fired hit replaces the bullet first.
	  */
	 private void checkCollision() { //Comprobar colisión

	  // A landing on the right ground line starts the first walk. The shooter, sentado and the
	  // falling paloma are taken off. Both ground lines are replaced, so the mirror test below
	  // cannot see the old ones. Then a dead bird, a stop marker and juancar are placed.
	  if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea)) {
	             zona11.remove();
	             abatida.remove();
	             tirador.remove();
	             sentado.remove();

	             // Pattern used throughout: retexture the old actor, which keeps its place on the
	             // stage, then point the field at a fresh 20x20 actor that is never added.
	             linea.setTextureRegion(Assets.img_plomo, false);
	             linea = new EmptyAbstractActor(20f, 20f, false);

	             linea2.setTextureRegion(Assets.img_plomo, false);
	             linea2 = new EmptyAbstractActor(20f, 20f, false);

	             muerta = new EmptyAbstractActor(50f,50f,true);
	             muerta.setAnimation(Assets.anim_muerta2, true, false);
	             muerta.setY(abatida.getY());
	             muerta.setX(abatida.getX());
	             getStage().addActor(muerta);

	             tope = new EmptyAbstractActor(20f,30f,true);
	                    tope.setY(muerta.getY());
	                    // The marker sits 75 units past the landing x, at the landing height;
	                    // juancar halts when it reaches the marker.
	                    tope.setX(muerta.getX()+75);
	                    tope.setTextureRegion(Assets.img_cartucho, false);
	                    getStage().addActor(tope);

	             juancar = new Juancar(120f,86f,true);
	             juancar.setPosition(460f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             juancar.setAnimation(Assets.anim_juancar1, true, true);
	             // juancar starts at scaled (460, 25) with x velocity 150; reaching tope ends this
	             // step.
	             juancar.velocidad.x = 150;
	             getStage().addActor(juancar);

	             // A 900-wide line at y 140, present only while a walk runs; a second paloma
	             // falling onto it leaves muerta3.
	             linea6 = new EmptyAbstractActor(900f,1f,true);
	             linea6.setPosition(0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	             linea6.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea6);

	             // Re-adding tirador and the zona11 field puts them at the end of the child list,
	             // above the new actors. libGDX hit-tests children from last to first, so zona11
	             // takes touches on the shooter before the actors under it.
	             getStage().addActor(tirador);
	             getStage().addActor(zona11);
	  }

	  // Mirror of the test above for the left ground line: tope2 goes 50 units before the landing
	  // x with the taco texture, and juancar2 starts at x 390 with velocity -150.
	  if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea2)) {
	             zona11.remove();
	             abatida.remove();
	             tirador.remove();
	             sentado.remove();

	             linea.setTextureRegion(Assets.img_plomo, false);
	             linea = new EmptyAbstractActor(20f, 20f, false);

	             linea2.setTextureRegion(Assets.img_plomo, false);
	             linea2 = new EmptyAbstractActor(20f, 20f, false);

	             muerta = new EmptyAbstractActor(50f,50f,true);
	             muerta.setAnimation(Assets.anim_muerta2, true, false);
	             muerta.setY(abatida.getY());
	             muerta.setX(abatida.getX());
	             getStage().addActor(muerta);

	             tope2 = new EmptyAbstractActor(20f,30f,true);
	                    tope2.setY(muerta.getY());
	                    tope2.setX(muerta.getX()-50);
	                    tope2.setTextureRegion(Assets.img_taco, false);
	                    getStage().addActor(tope2);

	             juancar2 = new Juancar(120f,86f,true);
	             juancar2.setPosition(390f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             juancar2.setAnimation(Assets.anim_juancar5, true, true);
	             juancar2.velocidad.x = -150;
	             getStage().addActor(juancar2);

	             linea6 = new EmptyAbstractActor(900f,1f,true);
	             linea6.setPosition(0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	             linea6.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea6);

	             getStage().addActor(tirador);
	             getStage().addActor(zona11);
	  }

	  // When juancar reaches tope, muerta comes off and abatida is parked at scaled (1300, 300),
	  // beyond the x range of every horizontal line. tope is replaced and juancar holds at
	  // velocity 0. tren then appears 130 units beyond juancar with velocity -50.
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tope)) {
	   abatida.remove();
	   abatida.setPosition(1300f* AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
	   muerta.remove();

	      tope.setTextureRegion(Assets.img_plomo, false);
	   tope = new EmptyAbstractActor(20f, 20f, false);

	   // Plays anim_juancar2 once, then anim_juancar3.
	   juancar.setAnimationMomentary(Assets.anim_juancar2, true, Assets.anim_juancar3, true,false);
	      juancar.velocidad.x = 0;

	      tren = new Tren(20f,20f,true);
	      tren.setY(juancar.getY());
	      tren.setX(juancar.getX()+130);
	      tren.setTextureRegion(Assets.img_taco, false);
	      tren.velocidad.x = -50;
	      getStage().addActor(tren);

	  }

	  // Same step for juancar2 and tope2, with tren2 placed 45 units before juancar2 at velocity
	  // 50; here abatida is parked at scaled (300, 1300).
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tope2)) {
	   abatida.remove();
	   abatida.setPosition(300f* AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
	   muerta.remove();

	      tope2.setTextureRegion(Assets.img_plomo, false);
	   tope2 = new EmptyAbstractActor(20f, 20f, false);

	   juancar2.setAnimationMomentary(Assets.anim_juancar6, true, Assets.anim_juancar7, true,false);
	      juancar2.velocidad.x = 0;

	      tren2 = new Tren(20f,20f,true);
	      tren2.setY(juancar2.getY());
	      tren2.setX(juancar2.getX()-45);
	      tren2.setTextureRegion(Assets.img_taco, false);
	      tren2.velocidad.x = 50;
	      getStage().addActor(tren2);

	  }

	  // When juancar meets tren, both come off and tren is parked at scaled (1500, 500), so this
	  // pair cannot match again. juancar3 takes over with anim_juancar4 and velocity -150.
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar, tren)) {


	   zona11.remove();
	   tirador.remove();

	   juancar.remove();
	   tren.remove();
	      tren.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 500f * AppSettings.getWorldPositionYRatio());

	      juancar3 = new Juancar(120f,86f,true);
	   // juancar3 starts 5 above and 50 before muerta's position; muerta still holds the landed
	   // paloma's coordinates even though it left the stage in the tope step.
	   juancar3.setY(muerta.getY()+5);
	   juancar3.setX(muerta.getX()-50);
	   juancar3.setAnimation(Assets.anim_juancar4, true, true);
	      juancar3.velocidad.x = -150;
	      getStage().addActor(juancar3);
	   getStage().addActor(tirador);
	   getStage().addActor(zona11);

	  }

	  // Mirror for juancar2 and tren2; juancar4 starts 40 units before muerta with velocity 150
	  // and anim_juancar8.
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar2, tren2)) {


	   zona11.remove();
	   tirador.remove();

	   juancar2.remove();
	   tren2.remove();
	      tren2.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 500f * AppSettings.getWorldPositionYRatio());

	      juancar4 = new Juancar(120f,86f,true);
	   juancar4.setY(muerta.getY()+5);
	   juancar4.setX(muerta.getX()-40);
	   juancar4.setAnimation(Assets.anim_juancar8, true, true);
	      juancar4.velocidad.x = 150;
	      getStage().addActor(juancar4);
	   getStage().addActor(tirador);
	   getStage().addActor(zona11);

	  }

	  // When juancar3 reaches linea3, the sequence ends. juancar3 is parked off stage and linea6
	  // is replaced. sentado, linea and linea2 are rebuilt so the next landing can start a walk;
	  // linea is now 460 wide, spanning x 500 to 960.
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar3, linea3)) {

	   zona11.remove();
	   tirador.remove();

	   juancar3.remove();

	      // Parking juancar3 at scaled (1300, 1300) keeps it away from linea3, so this test does
	      // not fire on the next frame.
	      juancar3.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());

	      linea6.setTextureRegion(Assets.img_plomo, false);
	         linea6 = new EmptyAbstractActor(20f, 20f, false);

	         sentado = new EmptyAbstractActor(99f,121f,true);
	            sentado.setAnimation(Assets.anim_sentado, true, true);
	            sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20f * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(sentado);

	            linea = new EmptyAbstractActor(460f,1f,true);
	             linea.setPosition(500f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea);

	             linea2 = new EmptyAbstractActor(370f,1f,true);
	             linea2.setPosition(0f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea2.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea2);

	             getStage().addActor(tirador);
	             getStage().addActor(zona11);
	  }

	  // Same ending for juancar4 at linea4; here it is parked at scaled (1300, 2300).
	  if (CollisionDetector.getActorsCollisionFromRectangles(juancar4, linea4)) {

	   zona11.remove();
	   tirador.remove();

	   juancar4.remove();

	      juancar4.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 2300f * AppSettings.getWorldPositionYRatio());

	      linea6.setTextureRegion(Assets.img_plomo, false);
	         linea6 = new EmptyAbstractActor(20f, 20f, false);

	         sentado = new EmptyAbstractActor(99f,121f,true);
	            sentado.setAnimation(Assets.anim_sentado, true, true);
	            sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20f * AppSettings.getWorldPositionYRatio());
	            getStage().addActor(sentado);

	            linea = new EmptyAbstractActor(460f,1f,true);
	             linea.setPosition(500f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea);

	             linea2 = new EmptyAbstractActor(370f,1f,true);
	             linea2.setPosition(0f * AppSettings.getWorldPositionXRatio(), 25f * AppSettings.getWorldPositionYRatio());
	             linea2.setTextureRegion(Assets.img_linea, false);
	             getStage().addActor(linea2);

	             getStage().addActor(tirador);
	             getStage().addActor(zona11);
	  }

	  // A landing on linea5 only replaces the falling paloma with muerta2, 10 units lower; no walk
	  // starts and the ground lines stay as they are.
	  if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea5)) {
	             abatida.remove();

	             linea5.setTextureRegion(Assets.img_plomo, false);
	             linea5 = new EmptyAbstractActor(20f, 20f, false);


	             muerta2 = new EmptyAbstractActor(40f,40f,true);
	             muerta2.setAnimation(Assets.anim_muerta4, true, false);
	             muerta2.setY(abatida.getY()-10);
	             muerta2.setX(abatida.getX());
	             getStage().addActor(muerta2);




	  }

	  // A fall caught by linea6 leaves muerta3 20 units below the fall position; linea6 is
	  // replaced, so one fall triggers this once.
	  if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea6)) {
	             abatida.remove();

	             linea6.setTextureRegion(Assets.img_plomo, false);
	             linea6 = new EmptyAbstractActor(20f, 20f, false);

	             muerta3 = new EmptyAbstractActor(50f,50f,true);
	               muerta3.setAnimation(Assets.anim_muerta4, true, false);
	               muerta3.setY(abatida.getY()-20);
	               muerta3.setX(abatida.getX());
	               getStage().addActor(muerta3);




	  }

	  // linea7 is staged only by a second-shot paloma hit; a fall caught there leaves muerta4 with
	  // anim_muerta3.
	  if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea7)) {
	             abatida.remove();

	             linea7.setTextureRegion(Assets.img_plomo, false);
	             linea7 = new EmptyAbstractActor(20f, 20f, false);

	             muerta4 = new EmptyAbstractActor(45f,45f,true);
	             muerta4.setAnimation(Assets.anim_muerta3, true, false);
	             muerta4.setY(abatida.getY()-20);
	             muerta4.setX(abatida.getX());
	             getStage().addActor(muerta4);



	  }

	  // When the paloma crosses raya1, the shooter takes the anim_tirador1 pose. raya1 is
	  // replaced, and raya2 is given a 2x500 box at x 550 as the next line to test.
	  if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {

	             tirador.remove();
	             zona11.remove();

	             raya1.setTextureRegion(Assets.img_raya_r, false);
	             raya1 = new EmptyAbstractActor(20f, 20f, false);

	             tirador = new EmptyAbstractActor(196f,202f,true);
	             tirador.setAnimation(Assets.anim_tirador1, true, false);
	       tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(tirador);

	             raya2 = new EmptyAbstractActor(2f,500f,true);
	             raya2.setPosition(550f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             raya2.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(raya1);
	             getStage().addActor(zona11);


	  }

	  // Crossing raya2 sets the anim_tirador2 pose, restores raya1 at x 950 for the next paloma
	  // and adds raya3 at x 350.
	  if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {

	             tirador.remove();
	             zona11.remove();

	             raya2.setTextureRegion(Assets.img_raya_r, false);
	             raya2 = new EmptyAbstractActor(20f, 20f, false);

	             tirador = new EmptyAbstractActor(196f,202f,true);
	             tirador.setAnimation(Assets.anim_tirador2, true, false);
	       tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(tirador);

	             raya1 = new EmptyAbstractActor(2f,500f,true);
	             raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             raya1.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(raya1);

	             raya3 = new EmptyAbstractActor(2f,500f,true);
	             raya3.setPosition(350f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             raya3.setTextureRegion(Assets.img_raya_r, false);
	             getStage().addActor(raya3);

	             getStage().addActor(zona11);


	  }

	  // Crossing raya3 sets the anim_tirador3 pose and takes the level label off the stage.
	  if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {

	             tirador.remove();
	             zona11.remove();

	             raya3.setTextureRegion(Assets.img_raya_r, false);
	             raya3 = new EmptyAbstractActor(20f, 20f, false);

	                  marcador.remove();

	             tirador = new EmptyAbstractActor(196f,202f,true);
	             tirador.setAnimation(Assets.anim_tirador3, true, false);
	       tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(tirador);

	       getStage().addActor(zona11);




	  }

	  // raya4 at x 0 is staged only by a paloma hit, so a paloma crossing it after a hit counts as
	  // a miss and the shooter returns to anim_parado.
	  if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya4)) {

	             tirador.remove();
	             zona11.remove();

	             raya4.setTextureRegion(Assets.img_raya_r, false);
	             raya4 = new EmptyAbstractActor(20f, 20f, false);

	             tirador = new EmptyAbstractActor(196f,202f,true);
	             tirador.setAnimation(Assets.anim_parado, true, false);
	       tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	       getStage().addActor(tirador);

	       getStage().addActor(zona11);

	             // At the sixth miss the game switches to Pantalla_Nivel4, and both sounds are
	             // stopped and released.
	             fallos.falladas++;
	                  if(fallos.falladas>=6){
	                   getGame().setScreen(new Pantalla_Nivel4(getGame(),""));
	                  disparo.stop();
	                        disparo.dispose();
	                        cargar.stop();
	                        cargar.dispose();
	                  }

	  }

	  // When the liebre reaches raya5 at x 1050, a miss is counted. raya5 is rebuilt only by a
	  // second-shot paloma hit, so until then no liebre escape is counted.
	  if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya5)) {

	             liebre.remove();

	             raya5.setTextureRegion(Assets.img_raya_r, false);
	             raya5 = new EmptyAbstractActor(20f, 20f, false);

	             fallos.falladas++;
	                  if(fallos.falladas>=6){
	                   getGame().setScreen(new Pantalla_Nivel4(getGame(),""));
	                   disparo.stop();
	                         disparo.dispose();
	                         cargar.stop();
	                         cargar.dispose();
	                  }
	  }

	  // A first-shot hit on the liebre spends the liebre, bala and cartucho1. A dead liebre
	  // appears at the liebre's position offset by (30, 10). bala2, 10x10, waits at the muzzle, so
	  // the next touch fires the second shot.
	  if (CollisionDetector.getActorsCollisionFromRectangles(bala, liebre)) { //colisión si se acierta liebre cercana

	      liebre.remove();

	      bala.setTextureRegion(Assets.img_plomo, false);
	      bala = new TestActor(20f, 20f, false);

	      cartucho1.setTextureRegion(Assets.img_cartucho, false);
	      cartucho1 = new EmptyAbstractActor(20f, 20f, false);

	      liebre_m = new EmptyAbstractActor(80f,30f,true);
	      liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
	      liebre_m.setY(liebre.getY()+10);
	      liebre_m.setX(liebre.getX()+30);
	      getStage().addActor(liebre_m);

	      bala2 = new TestActor(10f, 10f, true);
	      bala2.setTextureRegion(Assets.img_plomo, true);
	      bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
	      getStage().addActor(bala2);

	      // At 20 hits the game switches to Pantalla_Nivel5, 4 is stored under record-x and
	      // flushed, and both sounds are released.
	      puntuacion.abatidas++; //Puntuacion +1 cuando acierto liebre
	               if(puntuacion.abatidas>=20){
	                getGame().setScreen(new Pantalla_Nivel5(getGame(),""));
	                pref.putLong("record-x",4);
	                pref.flush();
	                disparo.stop();
	                      disparo.dispose();
	                      cargar.stop();
	                      cargar.dispose();
	               }

	      liebre = new Liebre(80f,80f,false);

	             Random rnd = new Random ();
	             for (int i = 0; i < 1; i++) {
	              // The next liebre is 97x46 and starts at scaled (-50, 190) with speed -250.
	              liebre = new Liebre(97f,46f,false);
	              liebre.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 190f * AppSettings.getWorldPositionYRatio());
	              if (i % 2 == 0) {
	                  liebre.setAnimation(Assets.anim_liebre, true, true);
	              }
	              final float rndSpeed = -250;
	                  liebre.startMoving(getStage().getWidth(), rndSpeed, true);
	                  getStage().addActor(liebre);


	                  // Re-adding after the new liebre stacks the actors as liebre, encina2,
	                  // encina3, encina1, with the paloma on top.
	                  getStage().addActor(encina2);
	                  getStage().addActor(encina3);
	                  getStage().addActor(encina1);
	                  getStage().addActor(paloma);
	             }

	             // Removing and re-adding all eleven zones moves them to the end of the child
	             // list, above everything just added. It also makes them touchable again after the
	             // shot removed them.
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

	             // A first-shot hit on the paloma spends the paloma, bala and cartucho1, and bala2
	             // waits at the muzzle. A 65x65 Muerta starts falling from the paloma's position
	             // with y velocity -400.
	             if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {

	              paloma.remove();

	              bala.setTextureRegion(Assets.img_plomo, false);
	              bala = new TestActor(20f, 20f, false);

	              cartucho1.setTextureRegion(Assets.img_cartucho, false);
	              cartucho1 = new EmptyAbstractActor(20f, 20f, false);

	              encina1 = new EmptyAbstractActor(288f, 291f, false);
	                     encina1.setTextureRegion(Assets.img_encina1, false);

	              bala2 = new TestActor(20f, 20f, true);
	              bala2.setTextureRegion(Assets.img_plomo, true);
	              bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
	              getStage().addActor(bala2);


	              abatida = new Muerta(65f, 65f, true);
	              abatida.setY(paloma.getY()+(paloma.getWidth()/8));
	              // The offsets are one eighth of the paloma's size: for a 75x75 paloma, both come
	              // to 9.375.
	              abatida.setX(paloma.getX()+(paloma.getHeight()/8));
	              abatida.setAnimation(Assets.anim_muerta, true, false);
	              abatida.velocidad.y = -400;
	              getStage().addActor(abatida);

	              // linea5 is rebuilt to catch this fall, and raya4 is placed at x 0, where the
	              // next paloma counts as a miss if it crosses.
	              linea5 = new EmptyAbstractActor(90f,1f,true);
	                     linea5.setPosition(410f * AppSettings.getWorldPositionXRatio(), 150f * AppSettings.getWorldPositionYRatio());
	                     linea5.setTextureRegion(Assets.img_linea, false);
	                     getStage().addActor(linea5);

	              raya4 = new EmptyAbstractActor(2f,500f,true);
	                     raya4.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	                     raya4.setTextureRegion(Assets.img_raya_r, false);
	                     getStage().addActor(raya4);

	              puntuacion.abatidas++; //Puntuacion +1 cuando acierto paloma
	                       if(puntuacion.abatidas>=20){
	                        getGame().setScreen(new Pantalla_Nivel5(getGame(),""));
	                        pref.putLong("record-x",4);
	                        pref.flush();
	                        disparo.stop();
	                              disparo.dispose();
	                              cargar.stop();
	                              cargar.dispose();
	                       }

	              // The next paloma is 60x60 with anim_paloma2. It starts 1200 beyond the stage
	              // width with speed 350, and its height is drawn as in setUpPaloma.
	              paloma = new Paloma(60f,60f,true);

	                     Random rnd = new Random ();
	                     for (int i = 0; i < 1; i++) {
	                      paloma = new Paloma(60f,60f,true);
	                      float pos = getStage().getHeight() / 2;
	                   pos = rnd.nextInt((int) pos) + getStage().getHeight() / 3;
	                   paloma.setY(pos);
	                      paloma.setX(getStage().getWidth()+1200f);
	                      if (i % 2 == 0) {
	                          paloma.setAnimation(Assets.anim_paloma2, true, true);
	                      }
	                      final float rndSpeed = 350;
	                          paloma.startMoving(getStage().getWidth(), rndSpeed, true);
	                          getStage().addActor(paloma);
	                     }

	                     // encina1 is added after the new paloma and before abatida is re-added,
	                     // so the falling bird draws over the tree and the tree draws over the
	                     // paloma.
	                     encina1 = new EmptyAbstractActor(288f, 291f, true);
	                     encina1.setTextureRegion(Assets.img_encina1, true);
	                     encina1.setPosition(480f * AppSettings.getWorldPositionXRatio(), 130f * AppSettings.getWorldPositionYRatio());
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

	  // First-shot miss: bala overlapped the crosshair and no hit test fired first. The crosshair
	  // plays anim_mira_rota once and then anim_mira. raya4 is replaced, and a 5x5 bala2 waits at
	  // the muzzle for the second shot.
	  if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) { //colisión si se no acierta

	      mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true,false);

	      bala.setTextureRegion(Assets.img_cartucho, false);
	      bala = new TestActor(20f, 20f, false);

	      raya4.setTextureRegion(Assets.img_raya_r, false);
	      raya4 = new EmptyAbstractActor(20f, 20f, false);

	      cartucho1.setTextureRegion(Assets.img_cartucho, false);
	      cartucho1 = new EmptyAbstractActor(20f, 20f, false);

	      // Counts the miss, with the same sixth-miss exit as the other miss handlers.
	      fallos.falladas++;
	               if(fallos.falladas>=6){
	                getGame().setScreen(new Pantalla_Nivel4(getGame(),""));
	               disparo.stop();
	                     disparo.dispose();
	                     cargar.stop();
	                     cargar.dispose();
	               }

	               bala2 = new TestActor(5f, 5f, true);
	               bala2.setTextureRegion(Assets.img_plomo, true);
	               bala2.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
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

	  // A second-shot hit on the liebre spends bala2 and cartucho2, and the crosshair switches to
	  // anim_vacia. A dead liebre appears 40 units past the hit x, and a recarga actor is offered
	  // for reloading.
	  if (CollisionDetector.getActorsCollisionFromRectangles(bala2, liebre)) {

	      liebre.remove();

	      bala2.setTextureRegion(Assets.img_plomo, false);
	      bala2 = new TestActor(20f, 20f, false);

	      cartucho2.setTextureRegion(Assets.img_cartucho, false);
	         cartucho2 = new EmptyAbstractActor(20f, 20f, false);

	         mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false,false);

	      liebre_m = new EmptyAbstractActor(80f,30f,true);
	      liebre_m.setAnimation(Assets.anim_liebre_muerta, true, false);
	      liebre_m.setY(liebre.getY());
	      liebre_m.setX(liebre.getX()+40);
	      getStage().addActor(liebre_m);

	      puntuacion.abatidas++;
	               if(puntuacion.abatidas>=20){
	                getGame().setScreen(new Pantalla_Nivel5(getGame(),""));
	                pref.putLong("record-x",4);
	                pref.flush();
	                disparo.stop();
	                      disparo.dispose();
	                      cargar.stop();
	                      cargar.dispose();
	               }

	      liebre = new Liebre(80f,80f,false);

	             Random rnd = new Random ();
	             for (int i = 0; i < 1; i++) {
	              // This liebre is placed at scaled (-10, -110) with speed 0; a paloma hit with
	              // bala2 later replaces it with one that moves.
	              liebre = new Liebre(87f,36f,false);
	              liebre.setPosition(-10 * AppSettings.getWorldPositionXRatio(), -110f * AppSettings.getWorldPositionYRatio());
	              if (i % 2 == 0) {
	                  liebre.setAnimation(Assets.anim_liebre, true, true);
	              }
	              final float rndSpeed = 0;
	                  liebre.startMoving(getStage().getWidth(), rndSpeed, true);
	                  getStage().addActor(liebre);

	                  getStage().addActor(encina1);
	             }

	             // After the first bala is spent, only releasing a recarga actor creates a new
	             // one. Pressing it shows the reload pose, plays cargar, rebuilds both shell icons
	             // and restores the zones. Releasing it removes it and restores a centred
	             // crosshair and a bala at the muzzle.
	             final EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
	             recarga.setAnimation(Assets.anim_caja, true, true);
	             recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	             recarga.addListener(new ActorGestureListener() {
	              @Override
	    public void touchDown(InputEvent event, float x, float y, int pointer,
	      int button) {



	                  // The crosshair and the shooter come off; the new tirador plays
	                  // anim_recarga.
	                  mira.remove();
	                  tirador.remove();

	                  tirador = new EmptyAbstractActor(196f,202f,true);
	                  tirador.setAnimation(Assets.anim_recarga, true, false);
	                  tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	             getStage().addActor(tirador);

	             cartucho1 = new EmptyAbstractActor(21f,45f,true);
	                  cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
	                  cartucho1.setTextureRegion(Assets.img_cartucho, true);
	                  getStage().addActor(cartucho1);

	                  cartucho2 = new EmptyAbstractActor(21f,45f,true);
	                  cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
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

	    }//cierre touchDown

	    @Override
	    public void touchUp(InputEvent event, float x, float y, int pointer,
	      int button) {
	     super.touchUp(event, x, y, pointer, button);

	     // The recarga actor is removed on release, so each one serves a single reload; the final
	     // local lets this anonymous listener reach it.
	     recarga.remove();

	     float anchuraN = 30;
	        float alturaN = 30;
	        mira = new EmptyAbstractActor(anchuraN, alturaN, true);
	        mira.setAnimation(Assets.anim_mira, true, true);
	        float centroX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	        float centroY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	        mira.setPosition(centroX, centroY);
	        getStage().addActor(mira);

	                  // The new 5x5 first bullet waits at the muzzle for the next stage touch.
	                  bala = new TestActor(5f, 5f, true);
	                  bala.setTextureRegion(Assets.img_plomo, true);
	                  bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
	                  getStage().addActor(bala);


	    }//cierre touchUp
	   });
	             getStage().addActor(recarga);

	  }



	             // A second-shot hit on the paloma spends bala2 and cartucho2, and a 55x55 Muerta
	             // falls from the paloma. linea7 at y 160 and raya4 at x 0 are added, and a
	             // recarga actor is offered.
	             if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {

	              paloma.remove();
	              bala2.setTextureRegion(Assets.img_plomo, false);
	              bala2 = new TestActor(5f, 5f, false);

	              cartucho2.setTextureRegion(Assets.img_cartucho, false);
	                 cartucho2 = new EmptyAbstractActor(20f, 20f, false);

	                 mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false,false);


	              abatida = new Muerta(55f, 55f, true);
	              abatida.setY(paloma.getY()+(paloma.getWidth()/8));
	              abatida.setX(paloma.getX()+(paloma.getHeight()/8));
	              abatida.setAnimation(Assets.anim_muerta, true, false);
	              abatida.velocidad.y = -400;
	              getStage().addActor(abatida);

	              getStage().addActor(encina1);

	           linea7 = new EmptyAbstractActor(900f,1f,true);
	                  linea7.setPosition(0f * AppSettings.getWorldPositionXRatio(), 160f * AppSettings.getWorldPositionYRatio());
	                  linea7.setTextureRegion(Assets.img_linea, false);
	                  getStage().addActor(linea7);

	           raya4 = new EmptyAbstractActor(2f,500f,true);
	                     raya4.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	                     raya4.setTextureRegion(Assets.img_raya_r, false);
	                     getStage().addActor(raya4);

	              puntuacion.abatidas++; //Puntuacion +1 cuando acierto paloma
	                       if(puntuacion.abatidas>=20){
	                        getGame().setScreen(new Pantalla_Nivel5(getGame(),""));
	                        pref.putLong("record-x",4);
	                        pref.flush();
	                        disparo.stop();
	                              disparo.dispose();
	                              cargar.stop();
	                              cargar.dispose();
	                       }

	              // The next paloma is 75x75 with anim_paloma. It starts 1200 beyond the stage
	              // width with speed 350.
	              paloma = new Paloma(75f,75f,true);

	                     Random rnd = new Random ();
	                     for (int i = 0; i < 1; i++) {
	                      paloma = new Paloma(75f,75f,true);
	                      float pos = getStage().getHeight() / 2;
	                   pos = rnd.nextInt((int) pos) + getStage().getHeight() / 3;
	                   paloma.setY(pos);
	                      paloma.setX(getStage().getWidth()+1200f);
	                      if (i % 2 == 0) {
	                          paloma.setAnimation(Assets.anim_paloma, true, true);
	                      }
	                      final float rndSpeed = 350;
	                          paloma.startMoving(getStage().getWidth(), rndSpeed, true);
	                          getStage().addActor(paloma);

		                      // Still inside the loop that runs once, the liebre is replaced as
		                      // well. The new one starts at scaled (-50, 170) with speed -200, and
		                      // raya5 is rebuilt at x 1050 to count its escape.
		                      liebre.remove();
		                      liebre = new Liebre(80f,80f,false);

		                             Random rndn = new Random ();
		                             for (int n = 0; n < 1; n++) {
		                              liebre = new Liebre(99f,48f,false);
		                              liebre.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 170f * AppSettings.getWorldPositionYRatio());
		                              if (n % 2 == 0) {
		                                  liebre.setAnimation(Assets.anim_liebre, true, true);
		                              }
		                              final float rndSpeedn = -200;
		                                  liebre.startMoving(getStage().getWidth(), rndSpeedn, true);
		                                  getStage().addActor(liebre);
		                                  getStage().addActor(encina1);

		                        raya5 = new EmptyAbstractActor(2f,500f,true);
		                                   raya5.setPosition(1050f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		                                   raya5.setTextureRegion(Assets.img_raya_r, false);
		                                   getStage().addActor(raya5);


		                    // Same recarga actor and listeners as in the second-shot liebre hit
		                    // above.
		                    final EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
		                    recarga.setAnimation(Assets.anim_caja, true, true);
		                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		                    recarga.addListener(new ActorGestureListener() {
		                     @Override
		           public void touchDown(InputEvent event, float x, float y, int pointer,
		             int button) {


		                         mira.remove();
		                         tirador.remove();

		                         tirador = new EmptyAbstractActor(196f,202f,true);
		                         tirador.setAnimation(Assets.anim_recarga, true, false);
		                         tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
		                    getStage().addActor(tirador);

		                    cartucho1 = new EmptyAbstractActor(21f,45f,true);
		                         cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
		                         cartucho1.setTextureRegion(Assets.img_cartucho, true);
		                         getStage().addActor(cartucho1);

		                         cartucho2 = new EmptyAbstractActor(21f,45f,true);
		                         cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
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

		           }//cierre touchDown

		           @Override
		           public void touchUp(InputEvent event, float x, float y, int pointer,
		             int button) {
		            super.touchUp(event, x, y, pointer, button);

		            recarga.remove();

		            float anchuraN = 30;
		               float alturaN = 30;
		               mira = new EmptyAbstractActor(anchuraN, alturaN, true);
		               mira.setAnimation(Assets.anim_mira, true, true);
		               float centroX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
		               float centroY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
		               mira.setPosition(centroX, centroY);
		               getStage().addActor(mira);

		                         bala = new TestActor(5f, 5f, true);
		                         bala.setTextureRegion(Assets.img_plomo, true);
		                         bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
		                         getStage().addActor(bala);


		           }//cierre touchUp
		          });
		                    getStage().addActor(recarga);




		                     }
	                     }
	             }

	             // Second-shot miss: bala2 overlapped the crosshair and no hit test fired first.
	             // The crosshair plays anim_mira_rota and then anim_vacia, raya4 is replaced, the
	             // miss is counted and a recarga actor is offered.
	             if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) { //colisión si se no acierta

	              mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false,false);

	              raya4.setTextureRegion(Assets.img_raya_r, false);
	              raya4 = new EmptyAbstractActor(20f, 20f, false);

	              bala2.setTextureRegion(Assets.img_plomo, false);
	              bala2 = new TestActor(20f, 20f, false);

	              cartucho2.setTextureRegion(Assets.img_cartucho, false);
	                 cartucho2 = new EmptyAbstractActor(20f, 20f, false);

	                 fallos.falladas++;
	                       if(fallos.falladas>=6){
	                        getGame().setScreen(new Pantalla_Nivel4(getGame(),""));
	                        disparo.stop();
	                              disparo.dispose();
	                              cargar.stop();
	                              cargar.dispose();
	                       }


	                       // Same recarga actor as above; here the press handler also calls the
	                       // base touchUp before reloading.
	                       final EmptyAbstractActor recarga = new EmptyAbstractActor(57f, 57f, true);
	                       recarga.setAnimation(Assets.anim_caja, true, true);
	                       recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
	                       recarga.addListener(new ActorGestureListener() {
	                        @Override
	              public void touchDown(InputEvent event, float x, float y, int pointer,
	                int button) {
	               super.touchUp(event, x, y, pointer, button);



	                            mira.remove();
	                            tirador.remove();

	                            tirador = new EmptyAbstractActor(196f,202f,true);
	                            tirador.setAnimation(Assets.anim_recarga, true, false);
	                            tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	                       getStage().addActor(tirador);

	                       cartucho1 = new EmptyAbstractActor(21f,45f,true);
	                            cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
	                            cartucho1.setTextureRegion(Assets.img_cartucho, true);
	                            getStage().addActor(cartucho1);

	                            cartucho2 = new EmptyAbstractActor(21f,45f,true);
	                            cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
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

	              }//cierre touchDown

	              @Override
	              public void touchUp(InputEvent event, float x, float y, int pointer,
	                int button) {
	               super.touchUp(event, x, y, pointer, button);

	               recarga.remove();

	               float anchuraN = 30;
	                  float alturaN = 30;
	                  mira = new EmptyAbstractActor(anchuraN, alturaN, true);
	                  mira.setAnimation(Assets.anim_mira, true, true);
	                  float centroX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
	                  float centroY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
	                  mira.setPosition(centroX, centroY);
	                  getStage().addActor(mira);

	                            bala = new TestActor(5f, 5f, true);
	                            bala.setTextureRegion(Assets.img_plomo, true);
	                            bala.setPosition(440f * AppSettings.getWorldPositionXRatio(), 80f * AppSettings.getWorldPositionYRatio());
	                            getStage().addActor(bala);


	              }//cierre touchUp
	             });
	                       getStage().addActor(recarga);

	             }

	 }

	 /**
	  * Lays out eleven aim zones. Ten form two rows, the lower one from y 140 to 330 and the upper
	  * one from y 320 to 550 scaled, in columns starting at x 0, 310, 460, 540 and 670. zona11
	  * covers the shooter. Each press chooses the matching shooting pose, plays the shot and
	  * removes every zone. The stage listener moves the bullets, and the zones return only when a
	  * handler in checkCollision or a recarga press re-adds them.
	  */
	 @Override
	 public void setUpInfoPanel() {

	  zona1 = new EmptyAbstractActor(300f,190f,true);
	  zona1.setTextureRegion(Assets.img_zona, true);

	  zona2 = new EmptyAbstractActor(300f,230f,true);
	  zona2.setTextureRegion(Assets.img_zona, true);

	  zona3 = new EmptyAbstractActor(140f,190f,true);
	  zona3.setTextureRegion(Assets.img_zona, true);

	  zona4 = new EmptyAbstractActor(140f,230f,true);
	  zona4.setTextureRegion(Assets.img_zona, true);

	  zona5 = new EmptyAbstractActor(80f,190f,true);
	  zona5.setTextureRegion(Assets.img_zona, true);

	  zona6 = new EmptyAbstractActor(80f,230f,true);
	  zona6.setTextureRegion(Assets.img_zona, true);

	  zona7 = new EmptyAbstractActor(300f,190f,true);
	  zona7.setTextureRegion(Assets.img_zona, true);

	  zona8 = new EmptyAbstractActor(300f,230f,true);
	  zona8.setTextureRegion(Assets.img_zona, true);

	  zona9 = new EmptyAbstractActor(120f,190f,true);
	  zona9.setTextureRegion(Assets.img_zona, true);

	  zona10 = new EmptyAbstractActor(120f,230f,true);
	  zona10.setTextureRegion(Assets.img_zona, true);

	  zona11 = new EmptyAbstractActor(196f,202f,true);
	  zona11.setTextureRegion(Assets.img_zona, true);

	  zona1.setPosition(0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	  getStage().addActor(zona1);

	  zona1.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    // Plays anim_disparando1 once, then anim_parado; each zone passes its own numbered pose.
	    tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true,false);

	    disparo.play(1.0f);

	          // Removing all the zones blocks further shots until the outcome of this one re-adds
	          // them.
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

	   }//cierre touchDown

	  });
	  getStage().addActor(zona1);

	  // Upper row, first column: x 0 to 300, y 320 to 550.
	  zona2.setPosition(0f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
	  zona2.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true,false);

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

	   }//cierre touchDown

	  });
	  getStage().addActor(zona2);

	  // Lower row, second column: x 310 to 450.
	  zona3.setPosition(310f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	  zona3.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona3);

	  // Upper row, second column: x 310 to 450.
	  zona4.setPosition(310f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
	  zona4.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona4);

	  // Lower row, third column: x 460 to 540, which meets the fourth column at x 540.
	  zona5.setPosition(460f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	  zona5.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true,false);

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

	   }//cierre touchDown

	  });
	  getStage().addActor(zona5);

	  // Upper row, third column: x 460 to 540.
	  zona6.setPosition(460f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
	  zona6.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona6);

	  // Lower row, right column: x 670 to 970.
	  zona7.setPosition(670f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	  zona7.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true,false);

	    disparo.play(1.0f);

	    // A shot from zona7 also stages a fresh raya1 at x 1000 in place of the x 950 line set up
	    // at start.
	    raya1 = new EmptyAbstractActor(2f,500f,true);
	                  raya1.setPosition(1000f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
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

	   }//cierre touchDown

	  });
	  getStage().addActor(zona7);

	  // Upper row, right column: x 670 to 970.
	  zona8.setPosition(670f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
	  zona8.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona8);

	  // Lower row, fourth column: x 540 to 660.
	  zona9.setPosition(540f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
	  zona9.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona9);

	  // Upper row, fourth column: x 540 to 660.
	  zona10.setPosition(540f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
	  zona10.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true,false);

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

	   }//cierre touchDown

	  });
	  getStage().addActor(zona10);

	  // zona11 covers the same 196x202 box as tirador at (360, 0), so tapping the shooter also
	  // fires.
	  zona11.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
	  zona11.addListener(new ActorGestureListener(){
	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	     int button) {

	    tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true,false);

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


	   }//cierre touchDown

	  });
	  getStage().addActor(zona11);

	 }

	 private void setUpTouchListeners() {

	  // The listener sits on the stage root; libGDX gives each touch first to the actor that was
	  // hit and then to its parents, so every touch reaches this listener after the actor's own
	  // listeners.
	  getStage().addListener(new ActorGestureListener() {

	   @Override
	   public void touchDown(InputEvent event, float x, float y, int pointer,
	                            int button) {
	         float destX = x, destY = y;
	         MoveTo(destX, destY, 0);
	         // Both bullets get 0.09 s to reach the touch point and the crosshair gets 0.1 s, so a
	         // bullet arrives first. Only a bullet held by the stage moves, because actions
	         // advance when the stage acts its actors.
	         mira.addAction(Actions.moveTo(destX, destY, 0.1f));
	         bala.addAction(Actions.moveTo(destX, destY, 0.09f));
	         bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
	        }

	  private MoveToAction MoveTo(float destX, float destY, float f) {
	    return null;
	   }

	   @Override
	   public void touchUp(InputEvent event, float x, float y, int pointer,
	     int button) {
	    super.touchUp(event, x, y, pointer, button);
	   }


	  });

	 }

	 @Override
	 public void dispose() {
	  // Stops any playing instance first, then releases the sounds loaded in setUpMenu.
	  disparo.stop();
	  disparo.dispose();
	  cargar.stop();
	  cargar.dispose();
	 }


	}
