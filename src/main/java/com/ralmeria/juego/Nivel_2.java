/*
 * Runs one level of a touch-driven shooting game on a libGDX stage. The constructor builds, in
 * order, the scenery, the moving paloma, the marker and counter actors, the eleven tap zones, a
 * stage-wide touch listener and the mira. A tap on a zone plays the shot and takes every zone off
 * the stage, while the stage listener slides mira, bala and bala2 to the tapped point. render then
 * calls checkCollision every frame, which compares pairs of actors by rectangle and rebuilds the
 * scene when a pair overlaps, pointing the field it matched at a fresh unstaged actor. Hits raise
 * puntuacion.abatidas and move to Pantalla_Nivel3 at 20; misses raise fallos.falladas and move to
 * Pantalla_Nivel2 at 4. Two shots are loaded at a time, and a recarga actor shown after the second
 * shot refills them.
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
import com.ralmeria.juego.pantallas.Pantalla_Nivel2;
import com.ralmeria.juego.pantallas.Pantalla_Nivel3;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Juancar;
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
 * Holds every actor of the level in fields so the setup methods, the touch listeners and
 * checkCollision can all swap them. Many fields start as actors that are only constructed, and
 * they get a position, texture and place on the stage only when a collision or touch calls for
 * them.
 */
public class Nivel_2 extends AbstractScreen implements IScreen{

    /**
     * Scenery trees. encina1 is rebuilt and restaged by the hit branches, which changes which
     * actors it is drawn in front of or behind.
     */
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    /**
     * Tap zones built in setUpInfoPanel, each covering one screen region. Touching any of them
     * fires a shot and takes all eleven off the stage until a collision branch or recarga puts
     * them back.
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
     * tope and tope2 are where juancar and juancar2 stop; linea and linea2 are the ground on
     * either side of sentado; linea3 and linea4 are the vertical marks that end the juancar3 and
     * juancar4 steps; linea5 to linea7 are higher ledges that catch abatida before the ground.
     */
    EmptyAbstractActor tope;
    EmptyAbstractActor tope2;
    EmptyAbstractActor linea;
    EmptyAbstractActor linea2;
    EmptyAbstractActor linea3;
    EmptyAbstractActor linea4;
    EmptyAbstractActor linea5;
    EmptyAbstractActor linea6;
    EmptyAbstractActor linea7;
    /**
     * Vertical marks tested against the paloma: raya1 at scaled x 950, raya2 at 550 and raya3 at
     * 350 switch the tirador pose, and raya4 at x 0, staged only after a hit, counts a miss.
     */
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya4;
    EmptyAbstractActor sentado;
    /**
     * Replaced rather than re-animated whenever its pose changes. The zone listeners read this
     * field at touch time, so they always animate the current tirador.
     */
    EmptyAbstractActor tirador;
    /**
     * Shell icons. The field is swapped for a new unstaged actor when its shot is spent: cartucho1
     * for bala and cartucho2 for bala2. recarga rebuilds both.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * Crosshair. It is rebuilt at screen centre by setUpActors, by the local button's touchUp and
     * by recarga's touchUp. The stage listener moves whichever instance the field holds when the
     * touch happens.
     */
    EmptyAbstractActor mira;
    /**
     * muerta is staged where abatida met linea or linea2, and juancar3 and juancar4 are placed
     * relative to its position. muerta2 to muerta4 are staged where abatida met linea5, linea6 or
     * linea7.
     */
    EmptyAbstractActor muerta;
    EmptyAbstractActor muerta2;
    EmptyAbstractActor muerta3;
    EmptyAbstractActor muerta4;
    /**
     * bala is the first shot and bala2 the second. The stage listener moves both toward every
     * touch. A spent one is replaced by an unstaged 20 by 20 TestActor rather than removed.
     */
    private TestActor bala;
    private TestActor bala2;
    /**
     * Spawned beside a stopped juancar or juancar2, with a velocidad.x of the opposite sign.
     * Contact with it ends that step, after which it is moved to scaled (1500, 500).
     */
    Tren tren;
    Tren tren2;
    
    /**
     * abatidas and falladas are public counters on these text actors. checkCollision increments
     * them and switches screens at 20 hits or 4 misses.
     */
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    Sound disparo;
    Sound cargar;
    /**
     * Preferences named record-x, written only in the two win branches.
     */
    private Preferences pref;
    /**
     * Starts as a zero-size, unstaged Muerta. Each hit replaces it with one staged at the paloma's
     * position, and after it meets a line it is removed again.
     */
    Muerta abatida;
    /**
     * One paloma is live at a time. Each hit removes it, and a new one is created past the right
     * edge of the stage.
     */
    Paloma paloma;
    /**
     * juancar and juancar2 run the two ground steps, on the right and left of sentado; juancar3
     * and juancar4 finish them. All four start as zero-size unstaged actors.
     */
    Juancar juancar;
    Juancar juancar2;
    Juancar juancar3;
    Juancar juancar4;

    /**
     * Listeners created during these calls read mira, tirador and the bala fields only when
     * touched, after construction ends. setUpInfoPanel stages the zones after the scenery and
     * tirador, so libGDX draws them on top and hit-tests them first. setUpActors stages mira last.
     */
    public Nivel_2(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }
    
    /**
     * Nivel 2: Fondo, encinas y boton de tirar.
     */

    @Override
    public void setUpScreenElements() {
        // The encinas are staged in the order encina3, encina2, encina1, so encina1 is drawn on
        // top where they overlap.
        setBackgroundTexture(Assets.img_fondo);

        //introducir imagen
        encina3 = new EmptyAbstractActor(241, 215, true);
        encina3.setTextureRegion(Assets.img_encina3,true);
        // Positions are design coordinates multiplied by the world ratios from AppSettings, but
        // the sizes passed to the constructor are not scaled. For example, with an X ratio of 1.5
        // encina3 sits at x 1080 but stays 241 wide.
        encina3.setPosition(720 * AppSettings.getWorldPositionXRatio(), 175 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
        
        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2,true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);
        
        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1,true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);       
        
        //Añadir boton de tirar.
        ButtonGame zona11 = MenuCreator.createCustomGameButton(null, Assets.img_zona, Assets.img_zona, 900f, 140f, true);
        // This zona11 is a local ButtonGame, 900 by 140 at the origin, separate from the zona11
        // field built in setUpInfoPanel. checkCollision and the zone listeners act only on the
        // field, so they never remove or re-add this button.
        zona11.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        //Quitar la mira al tocar y volver a ponerla en el centro al soltar.
        zona11.addListener(new ActorGestureListener() {
        // If mira still has actions, it is still gliding toward an earlier touch and is left
        // alone. Otherwise it comes off the stage while the finger is down.
        public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
            super.touchUp(event, x, y, pointer, button);
            if (mira.hasActions()) return;
            mira.remove();
            }
        public void touchUp( InputEvent event, float x, float y, int pointer, int button ){
            super.touchUp(event, x, y, pointer, button);
            // A new mira is built only when the old one is off the stage, so a touch that left
            // mira moving does not add a second crosshair. It is 30 by 30 and centred: with
            // SCREEN_W 800 its x is 400 - 15 = 385.
            if (mira.getStage() != null) return;
            float heartWidth = 30;
            float heartHeight = 30;
            mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
            mira.setAnimation(Assets.anim_mira,true,true);
            float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2f;
            float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2f;
            mira.setPosition(centerOfScreenX, centerOfScreenY);
            getStage().addActor(mira);
            }
        });
        //Introducir la zona de disparo.
        getStage().addActor(zona11);
    }

    /**
     * Nivel 2: Paloma.
     */

    private void setUpPaloma() {
        paloma = new Paloma(75, 75, true);
        Random rnd = new Random();
        // Inicializo un actor
        for( int i=0; i<1; i++ ){
            // The loop body runs once with i = 0, so the i % 2 test below always passes and this
            // paloma always gets anim_paloma.
            paloma = new Paloma(75, 75, true);
            // Altura de la paloma (al azar).
            float posY = getStage().getHeight()/2f;
            // posY ends in the range [h/3, h/3 + h/2). With a stage height of 480, nextInt(240)
            // gives 0 to 239, and adding 160 yields 160 to 399. The cast truncates, and nextInt
            // throws if h/2 is below 1.
            posY = rnd.nextInt((int)posY) + getStage().getHeight()/3f;
            // y colocar en el mundo.
            paloma.setY(posY);
            // Starts 700 past the stage width, to the right of the visible area; raya1 at scaled x
            // 950 is the first mark tested against it.
            paloma.setX(getStage().getWidth() + 700);
            // Cambio la animacion de la paloma.
            if( i%2 == 0 ){
                paloma.setAnimation(Assets.anim_paloma, true, true);
            }
            // Y le doy un impulso a mi actor para que comience
            // a moverse hacia la izquierda!
            float rndSpeed = 250f;
            // startMoving gets the stage width and a speed of 250. Later palomas get 300 after a
            // bala hit and 350 after a bala2 hit.
            paloma.startMoving( getStage().getWidth(), rndSpeed, true );
            // y ahora si agregamos mi nuevo actor al escenario.
            getStage().addActor(paloma);
        }
    }
    
    /**
     * Nivel 2: Añadir actores.
     */
    
    @Override
    public void setUpMenu() {
        //Añadir sobre la imagen de disparo la muerta (abatida).
        abatida  = new Muerta(0, 0, false );
        // Zero-size, unstaged Muerta at scaled (1300, 1300), so checkCollision has a non-null
        // abatida before the first hit.
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        
        //Juancar
        juancar = new Juancar(0, 0, false);
        // The four Juancar fields start as zero-size, unstaged actors at scaled (300, 1300). The
        // staged ones are created in checkCollision once abatida meets linea or linea2.
        juancar.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        juancar2 = new Juancar(0, 0, false);
        juancar2.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        juancar3 = new Juancar(0, 0, false);
        juancar3.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        juancar4 = new Juancar(0, 0, false);
        juancar4.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
          
        //Tren
        tren = new Tren(0, 0, false);
        // tren and tren2 likewise start zero-size and unstaged at scaled (500, 1500) until juancar
        // or juancar2 reaches its tope.
        tren.setPosition(500 * AppSettings.getWorldPositionXRatio(), 1500 * AppSettings.getWorldPositionYRatio());
        
        tren2 = new Tren(0, 0, false);
        tren2.setPosition(500 * AppSettings.getWorldPositionXRatio(), 1500 * AppSettings.getWorldPositionYRatio()); 
        
        //Topes
        tope = new EmptyAbstractActor(35, 35, false);    
        
        // tope, tope2, linea6, linea7, bala2 and raya2 to raya4 are only constructed here, never
        // positioned or staged. This gives each field an object to compare in checkCollision until
        // a branch builds the staged one.
        tope2 = new EmptyAbstractActor(35, 35, false);
        
        linea6 = new EmptyAbstractActor(35, 35, false);
        
        linea7 = new EmptyAbstractActor(35, 35, false);

        //Segunda bala.
        bala2 = new TestActor(35,35,false);

        //Rayas del juego.
        raya2 = new EmptyAbstractActor(20, 20, false);  
        
        raya3 = new EmptyAbstractActor(20, 20, false);
        
        raya4 = new EmptyAbstractActor(20, 20, false);

        //Lineas donde cae la muerta.
        linea = new EmptyAbstractActor(470, 1, true);
        // Ground line right of sentado, 470 by 1 from scaled (500, 25). abatida meeting it starts
        // the right-hand step with juancar. It is rebuilt 460 wide when that step ends.
        linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
        linea.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(370, 1, true);
        // Ground line from x 0, 370 wide at the same height. abatida meeting it starts the
        // left-hand step with juancar2.
        linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
        linea2.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea2);
        
        linea3 = new EmptyAbstractActor(1, 200, true);
        // Vertical 1 by 200 mark at scaled x 430; juancar3 touching it ends the right-hand step.
        linea3.setPosition(430 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        linea3.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(linea3);  

        linea4 = new EmptyAbstractActor(1, 200, true);
        // Vertical mark at scaled x 520; juancar4 touching it ends the left-hand step.
        linea4.setPosition(520 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        linea4.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(linea4);         
        
        linea5 = new EmptyAbstractActor(90, 1, true);
        // Ledge 90 wide at scaled (410, 150), just above sentado's top edge of 141 at ratio 1.
        // abatida meeting it shows muerta2 and starts no ground step. It is restaged after every
        // bala hit.
        linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
        linea5.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea5);

        //Gentecita de la primera linea.
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado,true,true);
        // Removed when abatida reaches the ground, and staged again at the same spot when the
        // ground step ends.
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        //Tirador que inicia el juego
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado,true,true);
        // Standing pose. The zone listeners give it a momentary shooting animation followed by
        // anim_parado.
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        //Añadir balas al tirador (atributo bala).
        bala = new TestActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        // The shot starts near tirador: at ratio 1, y = 0 + 196/5 = 39.2 and x = 360 + 202/5 =
        // 400.4. Width feeds y and height feeds x.
        bala.setY(tirador.getY() + tirador.getWidth()/5);
        bala.setX(tirador.getX() + tirador.getHeight()/5);
        getStage().addActor(bala);
        
        raya1 = new EmptyAbstractActor(2, 500, true);
        // First mark for the paloma, 2 by 500 at scaled x 950. The paloma touching it switches
        // tirador to anim_tirador1 and positions raya2.
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r,false);
        getStage().addActor(raya1);
        
        //Cartucho básico.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        // cartucho1 at scaled x 35 and cartucho2 at x 10. recarga's touchDown rebuilds them at
        // these same spots.
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho2);

        //Puntuacion.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        // Reset to 0 for each new instance of this level. Each hit adds one, and 20 moves to
        // Pantalla_Nivel3.
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        //Fallos.
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        // Starts at 0. Each miss adds one, and 4 sends the game to Pantalla_Nivel2.
        fallos.falladas = 0;
        getStage().addActor(fallos);

        //Marcador.
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        // nivel is set to 2. This actor is removed when the paloma reaches raya3 and is not
        // re-added anywhere in this class.
        marcador.nivel = 2;
        getStage().addActor(marcador);

        // Opened here but written only when abatidas reaches 20; it stores 2 under the key
        // record-x.
        pref = Gdx.app.getPreferences("record-x");

        // Both sounds are loaded from internal files. dispose and the win and lose branches stop
        // and release them.
        disparo = Gdx.audio.newSound( Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0,true);

        cargar = Gdx.audio.newSound( Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
    }
    
    /**
     * Nivel 2: Añadir actor.
     */

    private void setUpActors() {

        //Añadir sobre la imagen de disparo la mira.
        float heartWidth = 30;
        float heartHeight = 30;

        // Staged after everything else in the constructor, so it is drawn above the scenery,
        // tirador and zones. It is centred like the other mira builds: with SCREEN_H 480 its y is
        // 240 - 15 = 225.
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira,true,true);

        float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2f;
        float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2f;

        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);
    }
    
    /**
     * Nivel 2: Actualizar las colisiones del nivel.
     */
    
    public void render (float delta) {
        // The superclass render runs first for this delta, then every collision rule is evaluated
        // on the resulting positions, once per frame.
        super.render(delta);
        checkCollision();
    }
    
    /**
     * Nivel 2: Realizar la colisiones entre los distintos actores.
     */
    
    private void checkCollision() {
        
        // abatida met the right ground line. tirador, zona11, sentado and abatida leave the stage,
        // and both ground fields are swapped for unstaged actors. muerta is staged at abatida's
        // position, tope 75 to its right, and juancar with velocidad.x 150. A 900-wide linea6
        // ledge appears at scaled y 140.
        if( CollisionDetector.getActorsCollisionFromRectangles(abatida ,linea) ){
            zona11.remove();
            abatida.remove();
            tirador.remove();
            sentado.remove();
            
            // The old line actor stays on the stage with its texture changed. Only the field moves
            // to a new unstaged actor, so this test stops using the staged line until the juancar3
            // or juancar4 branch rebuilds linea and linea2.
            linea.setTextureRegion(Assets.img_plomo,false);
            linea = new EmptyAbstractActor(20, 20, false);   
            
            linea2.setTextureRegion(Assets.img_plomo,false);
            linea2 = new EmptyAbstractActor(20, 20, false);   
            
            //Muerta.
            muerta = new EmptyAbstractActor(50, 50, true);
            muerta.setAnimation(Assets.anim_muerta2,true,false);
            muerta.setY(abatida.getY());
            muerta.setX(abatida.getX());
            getStage().addActor(muerta);           
            
            //tope
            tope = new EmptyAbstractActor(20, 30, true);
        
            // tope sits at muerta's y and 75 right of muerta's x; for example, muerta at x 600
            // puts tope at 675.
            tope.setY(muerta.getY());
            tope.setX(muerta.getX() + 75);
            
            tope.setTextureRegion(Assets.img_cartucho,false);
            
            getStage().addActor(tope);  
            
            //Juancar
            juancar = new Juancar(120, 86, true);
            juancar.setPosition(460 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            juancar.setAnimation(Assets.anim_juancar1,true,true);
            // The positive velocidad.x matches tope being on the right. The left-hand branch
            // mirrors this with -150 and tope2 placed 50 to the left.
            juancar.velocidad.x  = 150f;     
            getStage().addActor(juancar);
            
            // A later abatida meeting this ledge becomes muerta3 there instead of reaching the
            // ground.
            linea6 = new EmptyAbstractActor(900, 1, true);
            linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
            linea6.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea6);
            
            // tirador and zona11 were removed at the start and are re-added last, after muerta,
            // tope and juancar in the stage's child order. That way they are drawn on top and
            // hit-tested first.
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }
        
        // Mirror of the branch above for the left ground line. tope2 is 50 left of muerta with the
        // img_taco texture, and juancar2 starts at scaled x 390 with velocidad.x -150.
        if( CollisionDetector.getActorsCollisionFromRectangles(abatida ,linea2) ){
            zona11.remove();
            abatida.remove();
            tirador.remove();
            sentado.remove();
            
            linea.setTextureRegion(Assets.img_plomo,false);
            linea = new EmptyAbstractActor(20, 20, false);   
            
            linea2.setTextureRegion(Assets.img_plomo,false);
            linea2 = new EmptyAbstractActor(20, 20, false);   
            
            //Muerta.
            muerta = new EmptyAbstractActor(50, 50, true);
            muerta.setAnimation(Assets.anim_muerta2,true,false);
            muerta.setY(abatida.getY());
            muerta.setX(abatida.getX());
            getStage().addActor(muerta);           
            
            //tope2
            tope2 = new EmptyAbstractActor(20, 30, true);
        
            tope2.setY(muerta.getY());
            tope2.setX(muerta.getX() - 50);
            
            tope2.setTextureRegion(Assets.img_taco,false);
            
            getStage().addActor(tope2);  
            
            //Juancar2
            juancar2 = new Juancar(120, 86, true);
            juancar2.setPosition(390 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            juancar2.setAnimation(Assets.anim_juancar5,true,true);
            juancar2.velocidad.x  = -150f;     
            getStage().addActor(juancar2);
            
            linea6 = new EmptyAbstractActor(900, 1, true);
            linea6.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
            linea6.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea6);
            
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }
        
        // juancar reached tope. abatida is unstaged and moved to scaled (1300, 300). muerta is
        // unstaged but keeps the position the juancar3 branch reads later. tope is swapped out,
        // juancar gets a momentary anim_juancar2 followed by anim_juancar3 and stops, and tren
        // appears 130 to its right with velocidad.x -50.
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar, tope) ){
           
            abatida.remove();
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
            muerta.remove();

            tope.setTextureRegion(Assets.img_plomo,false);
            tope = new EmptyAbstractActor(20, 20, false);
            
            juancar.setAnimationMomentary(Assets.anim_juancar2,true,Assets.anim_juancar3,true,false);
            juancar.velocidad.x  = 0f; 
            
            //tren
            tren = new Tren(20, 20, true);
            tren.setY(juancar.getY());
            tren.setX(juancar.getX() + 130);
            
            tren.setTextureRegion(Assets.img_taco,false);
            
            tren.velocidad.x = -50f;   
            
            getStage().addActor(tren);             
        }
        
        // Mirror for juancar2 and tope2. abatida is moved to scaled (300, 1300) instead, and tren2
        // appears 45 left of juancar2 with velocidad.x +50.
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar2, tope2) ){
           
            abatida.remove();
            abatida.setPosition(300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            muerta.remove();

            tope2.setTextureRegion(Assets.img_plomo,false);
            tope2 = new EmptyAbstractActor(20, 20, false);
            
            juancar2.setAnimationMomentary(Assets.anim_juancar6,true,Assets.anim_juancar7,true,false);
            juancar2.velocidad.x  = 0f; 
            
            //tren2
            tren2 = new Tren(20, 20, true);
            tren2.setY(juancar2.getY());
            tren2.setX(juancar2.getX() - 45);
            
            tren2.setTextureRegion(Assets.img_taco,false);
            
            tren2.velocidad.x = 50f;   
            
            getStage().addActor(tren2);             
        }
        
        // juancar met tren. Both leave the stage, and tren is moved to scaled (1500, 500) so their
        // rectangles stop overlapping on later frames. juancar3 is staged 5 above and 50 left of
        // muerta's last position with velocidad.x -150, on the side of linea3.
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar, tren) ){
           
            zona11.remove();
            tirador.remove();
            juancar.remove();
            tren.remove();
            tren.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 500 * AppSettings.getWorldPositionYRatio());
            
            //Juancar.
            juancar3 = new Juancar(120, 86, true);
            juancar3.setY(muerta.getY() + 5);
            juancar3.setX(muerta.getX() - 50);
            juancar3.setAnimation(Assets.anim_juancar4,true,true);
            juancar3.velocidad.x  = -150f;          
            
            getStage().addActor(juancar3);
            
            getStage().addActor(tirador);
            getStage().addActor(zona11);           
        }
        
        // Mirror for juancar2 and tren2. juancar4 is placed 40 left of and 5 above muerta, with
        // velocidad.x +150, on the side of linea4 at x 520.
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar2, tren2) ){
           
            zona11.remove();
            tirador.remove();
            juancar2.remove();
            tren2.remove();
            tren2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 500 * AppSettings.getWorldPositionYRatio());
            
            //Juancar.
            juancar4 = new Juancar(120, 86, true);
            juancar4.setY(muerta.getY() + 5);
            juancar4.setX(muerta.getX() - 40);
            juancar4.setAnimation(Assets.anim_juancar8,true,true);
            juancar4.velocidad.x  = 150f;          
            
            getStage().addActor(juancar4);
            
            getStage().addActor(tirador);
            getStage().addActor(zona11);           
        }
        
        // juancar3 met linea3, which ends the right-hand step and resets the ground. juancar3 is
        // moved to scaled (1300, 1300) and linea6 is swapped out. sentado is staged again, and a
        // new linea (460 wide) and linea2 bring both ground branches back for the next abatida.
        // tirador and zona11 go back on top last.
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar3, linea3) ){
           
            zona11.remove();
            tirador.remove();
            juancar3.remove();
            juancar3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20, 20, false);
            
            sentado = new EmptyAbstractActor(99, 121, true);
            sentado.setAnimation(Assets.anim_sentado,true,true);
            sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(sentado);
            
            linea = new EmptyAbstractActor(460, 1, true);
            linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            linea.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea);
            
            linea2 = new EmptyAbstractActor(370, 1, true);
            linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            linea2.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea2);   
            
            getStage().addActor(tirador);
            getStage().addActor(zona11); 
        }        
        
        // Same reset for juancar4 at linea4, except that juancar4 is moved to scaled (1300, 2300).
        if( CollisionDetector.getActorsCollisionFromRectangles(juancar4, linea4) ){
           
            zona11.remove();
            tirador.remove();
            juancar4.remove();
            juancar4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 2300 * AppSettings.getWorldPositionYRatio());
            
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20, 20, false);
            
            sentado = new EmptyAbstractActor(99, 121, true);
            sentado.setAnimation(Assets.anim_sentado,true,true);
            sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(sentado);
            
            linea = new EmptyAbstractActor(460, 1, true);
            linea.setPosition(500 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            linea.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea);
            
            linea2 = new EmptyAbstractActor(370, 1, true);
            linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 25 * AppSettings.getWorldPositionYRatio());
            linea2.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea2);   
            
            getStage().addActor(tirador);
            getStage().addActor(zona11); 
        }
        
        // abatida met the linea5 ledge. abatida is unstaged, linea5 is swapped out, and muerta2
        // (40 by 40) appears 10 below abatida's position. linea5 is restaged on the next bala hit.
        if( CollisionDetector.getActorsCollisionFromRectangles(abatida ,linea5) ){
            
            abatida.remove();
            linea5.setTextureRegion(Assets.img_plomo,false);
            linea5 = new EmptyAbstractActor(20, 20, false);   
            
            muerta2 = new EmptyAbstractActor(40, 40, true);
            muerta2.setAnimation(Assets.anim_muerta4,true,false);
            muerta2.setY(abatida.getY() - 10);
            muerta2.setX(abatida.getX());
            getStage().addActor(muerta2);   
        }
        
        // Same for linea6 at y 140, which only the ground branches stage: muerta3 (50 by 50)
        // appears 20 below abatida.
        if( CollisionDetector.getActorsCollisionFromRectangles(abatida ,linea6) ){
            
             abatida.remove();
            linea6.setTextureRegion(Assets.img_plomo,false);
            linea6 = new EmptyAbstractActor(20, 20, false);   
            
            muerta3 = new EmptyAbstractActor(50, 50, true);
            muerta3.setAnimation(Assets.anim_muerta4,true,false);
            muerta3.setY(abatida.getY() - 20);
            muerta3.setX(abatida.getX());
            getStage().addActor(muerta3);   
        }
        
        // Same for linea7 at y 160, which only a bala2 hit stages: muerta4 with anim_muerta3
        // appears 20 below abatida.
        if( CollisionDetector.getActorsCollisionFromRectangles(abatida ,linea7) ){
            
            abatida.remove();
            linea7.setTextureRegion(Assets.img_plomo,false);
            linea7 = new EmptyAbstractActor(20, 20, false);   
            
            muerta4 = new EmptyAbstractActor(45, 45, true);
            muerta4.setAnimation(Assets.anim_muerta3,true,false);
            muerta4.setY(abatida.getY() - 20);
            muerta4.setX(abatida.getX());
            getStage().addActor(muerta4);   
        }  
        
        // The paloma met raya1. tirador is replaced with one showing anim_tirador1, and raya2 is
        // positioned at scaled x 550 for the next mark, though it is not added to the stage here.
        // zona11 is re-added after tirador so it stays above it.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma,raya1) ){
            
            tirador.remove();
            zona11.remove();

            raya1.setTextureRegion(Assets.img_raya_r,false);
            raya1 = new EmptyAbstractActor(20, 20, false);          

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);   
            
            raya2 = new EmptyAbstractActor(2, 500, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r,false);
            
            getStage().addActor(raya1); 
            getStage().addActor(zona11);
        }        

        // The paloma met raya2. tirador is replaced with one showing anim_tirador2, raya1 is
        // rebuilt and staged at x 950 for the next paloma, and raya3 is staged at x 350 as the
        // following mark.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma,raya2) ){
            
            tirador.remove();
            zona11.remove();

            raya2.setTextureRegion(Assets.img_raya_r,false);
            raya2 = new EmptyAbstractActor(20, 20, false);          

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);   
            
            raya1 = new EmptyAbstractActor(2, 500, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya1); 
            
            raya3 = new EmptyAbstractActor(2, 500, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya3); 
            
            getStage().addActor(zona11);
        } 

        // The paloma met raya3. tirador is replaced with one showing anim_tirador3, and marcador
        // is taken off the stage.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma,raya3) ){
            
            tirador.remove();
            zona11.remove();

            raya3.setTextureRegion(Assets.img_raya_r,false);
            raya3 = new EmptyAbstractActor(20, 20, false);          
            marcador.remove();
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador); 
            getStage().addActor(zona11);
        }       

        // raya4 at x 0 is staged only by the two hit branches, so it only meets a paloma spawned
        // by a hit. It counts one miss and resets tirador to anim_parado. At 4 misses it sets
        // Pantalla_Nivel2 and releases both sounds.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma,raya4) ){
            
            tirador.remove();
            zona11.remove();

            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20, 20, false);          

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_parado,true,false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador); 
            getStage().addActor(zona11);
            
            fallos.falladas++;

            if(fallos.falladas>=4){
                // setScreen runs before the sounds are stopped and disposed, and the rest of
                // checkCollision still runs to the end of this frame.
                getGame().setScreen( new Pantalla_Nivel2(getGame(),"") );
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }
        }

        //Comprobar si la primera bala alcanza a la paloma.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma,bala) ){

            //volver actor de la colisión vacio
            paloma.remove();
            
            //alterar texturas     
            bala.setTextureRegion(Assets.img_plomo,false);
            // bala hit the paloma. Swapping bala for an unstaged 20 by 20 TestActor before the
            // miss branch runs later in this same frame means that branch tests the new actor, not
            // the bala that just hit.
            bala = new TestActor(20,20,false);

            //alterar texturas del cartucho.
            cartucho1.setTextureRegion(Assets.img_cartucho,false);
            // cartucho1 is swapped out to show the first shell used.
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            //resetear encina
            encina1 = new EmptyAbstractActor(288, 291, false);
            encina1.setTextureRegion(Assets.img_encina1,false);

            //Añadir bala al tirador.
            bala2 = new TestActor(5,5,true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            // The second shot is staged from tirador at one eighth of its size: at ratio 1, y =
            // 196/8 = 24.5 and x = 360 + 202/8 = 385.25. The miss branch uses one fifth.
            bala2.setY(tirador.getY() + tirador.getWidth()/8);
            bala2.setX(tirador.getX() + tirador.getHeight()/8);
            getStage().addActor(bala2);
            
            //Muerta.
            abatida = new Muerta(65, 65, true );
            // abatida starts at the paloma's last position, offset by an eighth of its size (75/8
            // = 9.375 for a 75-wide paloma), with velocidad.y -400. The ledge and ground branches
            // then test it.
            abatida.setY(paloma.getY() + paloma.getWidth()/8);
            abatida.setX(paloma.getX() + paloma.getHeight()/8);
            abatida.setAnimation(Assets.anim_muerta,true,false);
            abatida.velocidad.y = -400f;
            getStage().addActor(abatida);

            // linea5 is restaged because the linea5 branch swaps the field out when abatida meets
            // it.
            linea5 = new EmptyAbstractActor(90, 1, true);
            linea5.setPosition(410 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio());
            linea5.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea5);  

            // raya4 is staged at x 0, so the next paloma reaching it counts as a miss.
            raya4 = new EmptyAbstractActor(2, 500, true );
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya4);  

            puntuacion.abatidas++;

            //recogiendo la victoria.
            if( puntuacion.abatidas >= 20){
                getGame().setScreen( new Pantalla_Nivel3(getGame(),"") );
                pref.putLong( "record-x", 2 );
                pref.flush();
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            paloma = new Paloma(60, 60, true);
            Random rnd = new Random();

            for( int i=0; i<1; i++ ){

                // The replacement paloma is 60 by 60 with anim_paloma2 and speed 300, and starts
                // 1200 past the stage width. As at setup, the loop makes one pass, so the i % 2
                // test always passes.
                paloma = new Paloma(60, 60, true);

                float posY = getStage().getHeight()/2f;
                posY = rnd.nextInt((int)posY) + getStage().getHeight()/3f;

                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);

                if( i%2 == 0 ){
                    paloma.setAnimation(Assets.anim_paloma2, true, true);
                }

                float rndSpeed = 300f;

                paloma.startMoving( getStage().getWidth(), rndSpeed, true );
                getStage().addActor(paloma);
            }

            // encina1 is rebuilt and staged, and then abatida is re-added after it, so the new
            // abatida is drawn in front of the tree.
            encina1 = new EmptyAbstractActor(288, 291, true);
            encina1.setTextureRegion(Assets.img_encina1,true);
            encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(encina1); 

            getStage().addActor(abatida); 
            
            // Removing and re-adding all eleven zones brings them back after the shot took them
            // off. It also puts them last in the child order, above abatida and encina1, so they
            // receive the next touch.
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

        if( CollisionDetector.getActorsCollisionFromRectangles(mira, bala) ){

            // bala reached mira without a hit. Once both moves finish, the 5 by 5 bala lies inside
            // mira's 30 by 30 rectangle at the touched point, so this overlap is the miss test.
            // mira shows anim_mira_rota then anim_mira again, and bala and cartucho1 are swapped
            // out.
            mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_mira,true,false);
            bala.setTextureRegion(Assets.img_cartucho,false);
            bala = new TestActor(20,20,false);
            
            // raya4 is swapped out, so the raya4 branch no longer tests the staged mark at x 0 and
            // does not count this same shot a second time.
            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20, 20, false);

            cartucho1.setTextureRegion(Assets.img_cartucho,false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);

            // Same lose rule as the raya4 branch: at 4 misses the screen switches to
            // Pantalla_Nivel2 and both sounds are released.
            fallos.falladas++;

            if(fallos.falladas>=4){
                getGame().setScreen( new Pantalla_Nivel2(getGame(),"") );
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            //Añadir imagen de bala al tirador.
            bala2 = new TestActor(5,5,true);
            bala2.setTextureRegion(Assets.img_plomo,true);
            // bala2 is staged at one fifth of tirador's size, like the first bala. The zones are
            // restored below so the second shot can be fired without reloading.
            bala2.setY(tirador.getY() + tirador.getWidth()/5);
            bala2.setX(tirador.getX() + tirador.getHeight()/5);
            getStage().addActor(bala2);

            //colocar botón delante del tirador y mirilla.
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

        // bala2 hit the paloma. The paloma leaves the stage, bala2 and cartucho2 are swapped out,
        // and mira switches to anim_vacia. The zones are not restored here; the recarga actor
        // created below restores them.
        if( CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2) ){

            //volver actor de la colisión vacio
            paloma.remove();
            
            bala2.setTextureRegion(Assets.img_plomo,false);
            bala2 = new TestActor(20,20,false);

            cartucho2.setTextureRegion(Assets.img_cartucho,false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia,false,Assets.anim_vacia,false,false);

            //Muerta.
            abatida = new Muerta(55, 55, true );
            // abatida here is 55 by 55 with velocidad.y -400. encina1 is re-added after it and so
            // is drawn in front of it, the reverse of the bala branch.
            abatida.setY(paloma.getY() + paloma.getWidth()/8);
            abatida.setX(paloma.getX() + paloma.getHeight()/8);
            abatida.setAnimation(Assets.anim_muerta,true,false);
            abatida.velocidad.y = -400f;
            getStage().addActor(abatida);

            getStage().addActor(encina1); 

            // linea7 is a 900-wide ledge at scaled y 160, staged only here. The linea7 branch
            // shows muerta4 when abatida meets it.
            linea7 = new EmptyAbstractActor(900, 1, true);
            linea7.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
            linea7.setTextureRegion(Assets.img_linea,false);
            getStage().addActor(linea7); 

            raya4 = new EmptyAbstractActor(2, 500, true );
            raya4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya4.setTextureRegion(Assets.img_raya_r,false);
            getStage().addActor(raya4); 

            puntuacion.abatidas++;

            // Same win rule as the bala branch: 20 hits switch to Pantalla_Nivel3 and store 2
            // under record-x.
            if( puntuacion.abatidas >= 20){
                getGame().setScreen( new Pantalla_Nivel3(getGame(),"") );
            pref.putLong( "record-x", 2 );
            pref.flush();
            disparo.stop();
            disparo.dispose();
            cargar.stop();
            cargar.dispose();
            }

            paloma = new Paloma(75, 75, true);
            // Generador aleatorio.
            Random rnd = new Random();
            // Inicializo un actor
            for( int i=0; i<1; i++ ){

                // Replacement paloma: 75 by 75 with anim_paloma and speed 350, starting 1200 past
                // the stage width.
                paloma = new Paloma(75, 75, true);
                // Altura de la paloma (al azar).
                float posY = getStage().getHeight()/2f;
                posY = rnd.nextInt((int)posY) + getStage().getHeight()/3f;
                // y colocar en el mundo.
                paloma.setY(posY);
                paloma.setX(getStage().getWidth() + 1200);
                // Cambio la animacion de la paloma.
                if( i%2 == 0 ){
                    paloma.setAnimation(Assets.anim_paloma, true, true);
                }
                float rndSpeed = 350f;
                paloma.startMoving( getStage().getWidth(), rndSpeed, true );
                getStage().addActor(paloma);

                // recarga is a 57 by 57 box at the same spot as cartucho2 and the only way to
                // reload after bala2 is spent. It is a local that is never reassigned, so the
                // anonymous listener below can capture it.
                EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
                    recarga.setAnimation(Assets.anim_caja,true,true);
                    recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());

                recarga.addListener(new ActorGestureListener(){
                    // touchDown removes mira until the finger lifts, and replaces tirador with one
                    // playing anim_recarga. It rebuilds both cartucho actors, plays cargar, and
                    // restores the zones on top.
                    public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                        mira.remove();
                        tirador.remove();

                        tirador = new EmptyAbstractActor(196, 202, true);
                        
                        tirador.setAnimation(Assets.anim_recarga,true,false);
                        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                        getStage().addActor(tirador);

                        cartucho1 = new EmptyAbstractActor(21, 45, true);
                        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                        cartucho1.setTextureRegion(Assets.img_cartucho,true);
                        getStage().addActor(cartucho1);

                        cartucho2 = new EmptyAbstractActor(21, 45, true);
                        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                        cartucho2.setTextureRegion(Assets.img_cartucho,true);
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
                    public void touchUp( InputEvent event, float x, float y, int pointer, int button ){
                        super.touchUp(event, x, y, pointer, button);

                        // touchUp removes recarga and stages a centred mira and a fresh bala at
                        // one fifth of tirador's size, so the next touch moves a loaded first
                        // shot. bala2 stays unstaged until bala is spent.
                        recarga.remove();

                        float heartWidth = 30;
                        float heartHeight = 30;

                        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                        mira.setAnimation(Assets.anim_mira,true,true);

                        float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2f;
                        float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2f;

                        mira.setPosition(centerOfScreenX, centerOfScreenY);
                        getStage().addActor(mira);

                        bala = new TestActor(5,5,true);
                        bala.setTextureRegion(Assets.img_plomo,true);
                        bala.setY(tirador.getY() + tirador.getWidth()/5);
                        bala.setX(tirador.getX() + tirador.getHeight()/5);
                        getStage().addActor(bala);
                    }
                });

                getStage().addActor(recarga);
            }
        }

        if( CollisionDetector.getActorsCollisionFromRectangles(mira, bala2) ){

            // bala2 reached mira without a hit. mira shows anim_mira_rota then anim_vacia. raya4,
            // bala2 and cartucho2 are swapped out, one miss is counted, and, as after a bala2 hit,
            // a recarga box is offered.
            mira.setAnimationMomentary(Assets.anim_mira_rota,true,Assets.anim_vacia,false,false);

            raya4.setTextureRegion(Assets.img_raya_r,false);
            raya4 = new EmptyAbstractActor(20, 20, false);

            bala2.setTextureRegion(Assets.img_plomo,false);
                bala2 = new TestActor(20,20,false);

            cartucho2.setTextureRegion(Assets.img_cartucho,false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);

            fallos.falladas++;

            if(fallos.falladas>=4){
                getGame().setScreen( new Pantalla_Nivel2(getGame(),"") );
                disparo.stop();
                disparo.dispose();
                cargar.stop();
                cargar.dispose();
            }

            // Same recarga box and listener behaviour as the bala2 hit branch: touchDown reloads
            // and restores the zones, and touchUp restores mira and bala.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja,true,true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());

            recarga.addListener(new ActorGestureListener(){
                public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                    super.touchUp(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga,true,false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);

                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho,true);
                    getStage().addActor(cartucho1);

                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho,true);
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
                public void touchUp( InputEvent event, float x, float y, int pointer, int button ){
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float heartWidth = 30;
                    float heartHeight = 30;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira,true,true);
                    float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2f;
                    float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2f;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new TestActor(5,5,true);
                    bala.setTextureRegion(Assets.img_plomo,true);
                    bala.setY(tirador.getY() + tirador.getWidth()/5);
                    bala.setX(tirador.getX() + tirador.getHeight()/5);
                    getStage().addActor(bala);
                }
            });

            getStage().addActor(recarga);
        }
    }
    
    /**
     * Nivel 2: Generar disparos con la pantalla.
     */
    
    @Override
    public void setUpInfoPanel() {
        // Lower-row zones are 190 high from scaled y 140 and upper-row zones 230 high from y 320,
        // so at ratio 1 the rows overlap between 320 and 330.
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona,true);
        
        zona2 = new EmptyAbstractActor(300, 230, true);
        zona2.setTextureRegion(Assets.img_zona,true);

        zona3 = new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona,true);
        
        zona4 = new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona,true);

        zona5 = new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona,true);
        
        zona6 = new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona,true);

        zona7 = new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona,true);
        
        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona,true);

        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona,true);
        
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona,true);
        
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona,true);
        
        zona1.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());     
        getStage().addActor(zona1);
        // Each zone listener does the same three things: it plays the shooting animation whose
        // number matches the zone, plays disparo, and removes all eleven zones. Removing them
        // stops a second shot until a collision branch or recarga restores them.
        zona1.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                
                
                tirador.setAnimationMomentary(Assets.anim_disparando1,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona1);
        
        zona2.setPosition( 0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());     
        zona2.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando2,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona2);   
        
        zona3.setPosition( 310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());     
        zona3.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando3,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona3);   
        
        zona4.setPosition( 310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());     
        zona4.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando4,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona4);   
        
        // At ratio 1 the columns run 0 to 300 (zona1 and zona2), 310 to 450 (zona3 and zona4), 460
        // to 540 (zona5 and zona6), 540 to 660 (zona9 and zona10) and 670 to 970 (zona7 and
        // zona8).
        zona5.setPosition( 460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());     
        zona5.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando5,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona5);

        zona6.setPosition( 460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());     
        zona6.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando6,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona6);   
        
        zona7.setPosition( 670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());     
        zona7.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando7,true,Assets.anim_parado,true,false);
                
                disparo.play(1f);
                
                // zona7 also stages a new raya1 at scaled x 1000, 50 to the right of the setup
                // position, so the paloma has a first mark again.
                raya1 = new EmptyAbstractActor(2, 500, true);
                raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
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
        
        zona8.setPosition( 670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());     
        zona8.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando8,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona8);
       
        zona9.setPosition( 540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());     
        zona9.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando9,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona9);

        zona10.setPosition( 540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());     
        zona10.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando10,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona10);   

        // zona11 covers tirador's own 196 by 202 area at scaled (360, 0) and plays
        // anim_disparando11.
        zona11.setPosition( 360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());     
        zona11.addListener(new ActorGestureListener() {   
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ){
                tirador.setAnimationMomentary(Assets.anim_disparando11,true,Assets.anim_parado,true,false);
                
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
            }
        });  
        getStage().addActor(zona11);
    }
    
    /**
     * Nivel 2: Actualizar la posición del cursor.
     */
    
    private void setUpTouchListeners() {
        
        // Because this listener is added to the stage, it receives touches routed through the
        // stage's root, including those that land on the zones.
        getStage().addListener(new ActorGestureListener(){

            public void touchDown( InputEvent event, float x, float y, int pointer, int button )
            {
                // x e y representa las coordenadas del mouse o dedo que toca la pantalla.
                float destX = x;
                float destY = y;

                // mueve la mira y las balas desde su posicion actual hasta
                // la posicion que toco el usuario.

                MoveTo(destX, destY, 0); 
                
                // mira takes 0.1 s and both shots take 0.09 s to reach the touched point, so the
                // shots arrive first. checkCollision tests them against the paloma on each frame
                // of the trip, and once mira also arrives, an unspent shot lies inside it and a
                // miss branch fires.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }
            
            public void touchUp( InputEvent event, float x, float y, int pointer, int button ){
                super.touchUp(event, x, y, pointer, button);

            }

            private MoveToAction MoveTo(float destX, float destY, float f) {
                return null;
            }
        });
    }

    /**
     * Nivel 2: Parar y liberar los sonidos del nivel.
     */

    @Override
    public void dispose() {
        // Stops and releases both sounds. The win and lose branches in checkCollision do the same
        // before the screen changes.
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }
}
