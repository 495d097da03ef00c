package com.ralmeria.esperto.juego;

import static com.ralmeria.assets.Assets.anim_disparando1;
import static com.ralmeria.assets.Assets.anim_disparando10;
import static com.ralmeria.assets.Assets.anim_disparando11;
import static com.ralmeria.assets.Assets.anim_disparando2;
import static com.ralmeria.assets.Assets.anim_disparando3;
import static com.ralmeria.assets.Assets.anim_disparando4;
import static com.ralmeria.assets.Assets.anim_disparando5;
import static com.ralmeria.assets.Assets.anim_disparando6;
import static com.ralmeria.assets.Assets.anim_disparando7;
import static com.ralmeria.assets.Assets.anim_disparando8;
import static com.ralmeria.assets.Assets.anim_disparando9;
import static com.ralmeria.assets.Assets.anim_mira;
import static com.ralmeria.assets.Assets.anim_parado;
import static com.ralmeria.assets.Assets.img_raya_r;
import static com.ralmeria.assets.Assets.img_zona;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;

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
import com.ralmeria.esperto.pantallas.Pantalla_puntuacionE;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MaximaActor;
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
 * Keeps every actor in its own field rather than in a collection. checkCollision and the touch
 * listeners often point a field at a brand-new actor, so a reference copied out of a field before
 * such a swap still names the old actor, which may already be off the stage or parked.
 */
public class Nivel_puntuacion extends AbstractScreen implements IScreen {
    /**
     * Full-screen 990-by-590 black overlay. It is added to the stage first and made fully
     * transparent at once, so it lies under every later actor. The game-over branches re-add it,
     * which moves it to the end of the stage's child list and so to the top of the draw order, and
     * then fade it in.
     */
    EmptyAbstractActor negro;
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina4;
    EmptyAbstractActor encina5;
    /**
     * The shooter sprite. Several branches remove it and put a new EmptyAbstractActor with a
     * different animation in this field at the same scaled (360, 0). Every bullet start position
     * is computed from this field's current position and size, so it must never be null when a
     * bullet is armed.
     */
    EmptyAbstractActor tirador;
    EmptyAbstractActor sentado;
    /**
     * First-barrel shot. Once it is spent the field is pointed at a new 20-by-20 actor that is
     * never added to the stage, so the moveTo actions the stage listener adds to it are never
     * acted. A live bala only comes back when a reload box is released.
     */
    EmptyAbstractActor bala;
    /**
     * Second-barrel shot. It starts as an off-stage 35-by-35 actor and is replaced by a live shot
     * beside the shooter each time the first barrel scores or misses. After its own outcome it is
     * parked off the stage again until the next bala outcome.
     */
    EmptyAbstractActor bala2;
    EmptyAbstractActor rastrojo;
    /**
     * Shell icons at the bottom left: cartucho1 at scaled x 35 goes with the first barrel and
     * cartucho2 at x 10 with the second. Spending a barrel removes or replaces its icon's field,
     * and only the reload box creates fresh icons on the stage.
     */
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    /**
     * Vertical 2-by-1000 lines. raya_iz at scaled x -50 and raya_de at x 1000 catch fliers leaving
     * the field, and some of those crossings count as misses. raya1, raya2 and raya3 are
     * checkpoints the lead paloma passes, each one switching the shooter animation.
     */
    EmptyAbstractActor raya_iz;
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_de;
    /**
     * The crosshair. The stage listener moves it to each tap over 0.1 s, slightly slower than the
     * 0.09 s the bullets take, and a bullet overlapping it is scored as a miss. Many branches and
     * the reload box replace it with a new centred actor.
     */
    EmptyAbstractActor mira;
    /**
     * Horizontal 900-by-1 landing lines at scaled heights 160, 170 and 190 (linea150 sits at 160).
     * Each falling body is matched to one of them, and touching that line turns the falling actor
     * into a lying one.
     */
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    /**
     * Kill count shown on screen. Each flier hit adds 1 and a liebre hit adds 2, and its final
     * value is written to Preferences at game over.
     */
    private PuntuacionActor abatidas;
    /**
     * Miss count. Every increment site compares it with == 6, so only the step that makes it
     * exactly 6 starts the game-over sequence.
     */
    private FallosActor fallos;
    /**
     * Best-score label, loaded from Preferences in setUpMenu and compared with abatidas at game
     * over.
     */
    private MaximaActor puntuacion;
    /**
     * prefido keeps the best score under puntos_esperto, read at start and rewritten only when the
     * run matches or beats it. prefido2 stores the kills of the latest finished run under
     * abatidas_esperto.
     */
    private Preferences prefido;
    private Preferences prefido2;
    /**
     * Four sounds loaded in setUpMenu: disparo plays for each fire zone and cargar for the reload
     * box. aleteo and aleteo2 start when a wave spawns; aleteo stops when perdiz falls to the
     * first barrel and aleteo2 when perdiz2 is hit by either barrel.
     */
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;
    /**
     * Lead dove. A hit on it with either barrel is what spawns a new wave, and its passage over
     * raya1, raya2 and raya3 drives the shooter animation changes.
     */
    Paloma paloma;
    Paloma2 paloma2;
    /**
     * paloma3 to paloma6 start as off-stage 135-by-135 placeholders so checkCollision can test
     * them from the first frame. Each wave puts new animated instances in these fields, and a hit
     * or an escape parks the field on a new off-stage actor.
     */
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
    /**
     * alpha hides negro instantly at start; alpha2 is the six-second fade back to full opacity
     * used by the game-over branches.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * A second Paloma2. Each wave spawns it at paloma2's last position with its own short move,
     * giving two birds of that kind in the air at once.
     */
    Paloma2 paloma2bis;
    /**
     * Starts as a zero-size placeholder. Certain hits on paloma3, paloma4, paloma5 or paloma6 put
     * a real one in this field, running in from the left.
     */
    Tren liebre;
    Tren perdiz;
    Tren perdiz2;
    /**
     * Falling bodies for the doves. A hit puts a live Muerta in the matching field, and
     * checkCollision watches it against its assigned landing line: abatida and abatida2 use
     * linea150, abatida5 and abatida6 linea170, abatida3 and abatida4 linea190. On landing the
     * field is reset to an off-stage placeholder.
     */
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida5;
    Muerta abatida6;
    /**
     * Falling bodies for perdiz and perdiz2, both landing on linea150.
     */
    Muerta bajada;
    Muerta bajada2;
    EmptyAbstractActor recarga;
    /**
     * Bodies left lying on the ground. Each is created when its falling counterpart meets its line
     * and then stays on the stage.
     */
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma5;
    EmptyAbstractActor muertapaloma6;
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertaliebre;
    /**
     * zona1 to zona11 are the fire zones whose touch plays a firing animation and sound; zona12 is
     * the band along the bottom that hides and restores the crosshair. All are built in
     * setUpInfoPanel.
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
    EmptyAbstractActor zona12;

    /**
     * Builds the screen in order, and the order sets draw depth because each setUp method adds
     * actors on top of those before it: overlay and trees first, then the first doves, lines,
     * shooter, labels, fire zones and finally the crosshair. setUpMenu must also finish before
     * render first calls checkCollision, since it creates the placeholders and labels that method
     * reads on every frame.
     */
    public Nivel_puntuacion(Game game, String screenName){
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    /**
     * Lays down the scenery. Each pair of trees shares texture and position. encina1 and encina3
     * are the copies checkCollision removes or re-adds to pull them in front of new fliers, while
     * encina4 and encina5 stay at their original depth behind everything added later.
     */
    @Override
    public void setUpScreenElements()
    {

        //TAPAR LA LINEA DIVISORIA
        negro=new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction sets the overlay's alpha to 0 on the first stage act, so it
        // is invisible but still on the stage, ready to be faded in later.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // Added before the background trees, so while transparent it sits under all of them.
        getStage().addActor(negro);

        //FONDO*******************************************************************
        setBackgroundTexture(Assets.img_fondo);

        // encina4 and encina3 share the img_encina3 texture at scaled (680, 140); only encina3 is
        // touched again later.
        encina4= new EmptyAbstractActor(281, 281, true);
        encina4.setTextureRegion(Assets.img_encina3, true);
        encina4.setPosition(680 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(encina4);

        encina3= new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(encina3);

        encina2= new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        // encina5 and encina1 overlap exactly at scaled (480, 130) with img_encina1. encina1 is
        // re-added after many hits, so that copy ends up in front of actors spawned in the same
        // frame.
        encina5= new EmptyAbstractActor(288, 291, true);
        encina5.setTextureRegion(Assets.img_encina1, true);
        encina5.setPosition(480 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 130);
        getStage().addActor(encina5);

        encina1= new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 130);
        getStage().addActor(encina1);


    }

    /**
     * Releases the first two birds from scaled x 1500, right of the play area. Their paths come
     * from action sequences in stage units: paloma goes to (1050, 150) in 1.5 s, then by (-200,
     * 180) to (850, 330), then by (-300, -100) to (550, 230).
     */
    private void setUpPaloma(){
        paloma= new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        paloma.addAction(Actions.sequence(Actions.moveTo(1050,150,1.5f),Actions.moveBy(-200,180,2),Actions.moveBy(-300,-100,2)));
        float rndSpeed = 400;
        // startMoving is given the stage width and a speed of 400, alongside the action sequence
        // above.
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

        // paloma2 goes to (1150, 250) in 1.5 s, then by (-200, -70) to (950, 180), then straight
        // up by 150 to (950, 330) in 0.7 s.
        paloma2= new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        paloma2.addAction(Actions.sequence(Actions.moveTo(1150,250,1.5f),Actions.moveBy(-200,-70,1.6f),Actions.moveBy(0,150,0.7f)));
        float rndSpeed2 = 400;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

    }

    /**
     * Builds the placeholders, shooting lines, shooter, labels, stored scores and sounds. The
     * placeholders are never added to the stage; they exist so every field checkCollision tests
     * refers to an actor from the first frame.
     */
    @Override
    public void setUpMenu()
    {

        // All six dove bodies start at scaled (1300, 300), waiting for a hit to replace them with
        // falling ones.
        abatida= new Muerta(135,135,false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida2= new Muerta(135,135,false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida3= new Muerta(135,135,false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida4= new Muerta(135,135,false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida5= new Muerta(135,135,false);
        abatida5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida6= new Muerta(135,135,false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        bajada= new Muerta(135,135,false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        bajada2= new Muerta(135,135,false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // paloma2bis is also a placeholder until the first wave spawns a flying one.
        paloma2bis= new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma3= new Tren(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma4= new Tren(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma5= new Tren(135, 135, false);
        paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        paloma6= new Tren(135, 135, false);
        paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        perdiz= new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        perdiz2= new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // liebre is 0 by 0 at scaled (1300, 1300) until a hit releases a running one.
        liebre= new Tren(0, 0, false);
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        // The second barrel starts off the stage; the first bala outcome puts a live one beside
        // the shooter.
        bala2= new EmptyAbstractActor(35, 35, false);

        // raya2 and raya3 become real checkpoint lines only after paloma crosses raya1 and then
        // raya2.
        raya2= new EmptyAbstractActor(20, 20, false);
        raya3= new EmptyAbstractActor(20, 20, false);

        //LINEAS DE DISPARO
        linea150 = new EmptyAbstractActor(900, 1, true);
        // Landing line for abatida, abatida2, bajada and bajada2.
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);

        // Landing line for abatida5 and abatida6.
        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);

        // Landing line for abatida3 and abatida4, the highest of the three.
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);

        // Seated figure beside the shooter; nothing later in this screen changes it.
        sentado= new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // Standing shooter at scaled (360, 0). zona11 is sized 196 by 202 at the same spot, so it
        // covers this sprite exactly.
        tirador= new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The bullet start is derived from the shooter: y = 0 + 196 / 5 = 39.2 and x = 360 + 202 /
        // 5 = 400.4 at a position ratio of 1. Width feeds y and height feeds x, and most reload
        // boxes re-arm bala with this same / 5 formula.
        bala= new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY()+tirador.getWidth()/5);
        bala.setX(tirador.getX()+tirador.getHeight()/5);
        getStage().addActor(bala);

        // First checkpoint for paloma at scaled x 950; crossing it starts the raya1, raya2, raya3
        // chain in checkCollision.
        raya1= new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // Left boundary at scaled x -50; paloma2 and paloma2bis reaching it count as misses.
        raya_iz=new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        // Right boundary at scaled x 1000; paloma6 reaching it counts a miss, while liebre
        // reaching it is only reset.
        raya_de=new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);

        // Full cartridge for the first barrel.
        cartucho1= new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10* AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        // Full cartridge for the second barrel, just left of the first.
        cartucho2= new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10* AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        // Stubble at scaled (740, 0), in front of where perdiz and perdiz2 start. Each wave
        // re-adds it so the new partridges draw behind it.
        rastrojo= new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rastrojo);

        //MARCADORES
        abatidas = new PuntuacionActor(new BitmapFont());
        // Kill label starts at 0 on every entry to this screen; nothing here carries kills over
        // from an earlier run.
        abatidas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        abatidas.abatidas = 0;
        getStage().addActor(abatidas);

        // Miss label starts at 0; six misses end the run.
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        // The best-score label is zeroed, then overwritten just below with the stored best.
        puntuacion= new MaximaActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio());
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        prefido=Gdx.app.getPreferences("puntos_esperto");
        // Defaults to 0 when puntos_esperto has never been written, so the first finished run
        // always becomes the best.
        puntuacion.puntos=prefido.getLong("puntos_esperto",0);
        // Last-run store; it is only written during the game-over sequence.
        prefido2=Gdx.app.getPreferences("abatidas_esperto");

        //SONIDOS
        disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        // All four sounds are created here, once per screen, and released either by dispose or by
        // the runnable that ends the run.
        disparo.setLooping(0, true);
        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
        aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }

    /**
     * Adds the crosshair last, so it draws above everything else. Its lower-left corner is offset
     * by half its 30-by-30 size from the screen centre: on a screen of 800 by 480 it would sit at
     * (385, 225). The same centring is repeated wherever the crosshair is rebuilt.
     */
    private void setUpActors() {
        mira = new EmptyAbstractActor(30, 30, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centre the crosshair on the screen
        final float miraXPos = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2.0f;
        final float miraYPos = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2.0f;
        mira.setPosition(miraXPos, miraYPos);
        getStage().addActor(mira);
    }

    /**
     * Every frame, after the superclass's render, checkCollision decides all hits, misses,
     * landings, waves and the end of the run; beyond stage actions and touch listeners there is no
     * other game-logic step.
     */
    @Override
    public void render(float delta){
        super.render(delta);
        checkCollision();



    }

    /**
     * Comprueba las colisiones entre piezas, balas, mira y rayas, y actualiza la escena y los marcadores.
     */
    private void checkCollision() {
        // The checks run in a fixed order, and each can swap fields that later checks read in the
        // same frame, so later checks test the new actor rather than the spent one. Landing checks
        // come first: a falling body meeting its line is removed and replaced by a lying body 20
        // units lower at the same x, then the field points at an off-stage Muerta so the same
        // landing is not reported next frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            abatida.remove();
            muertapaloma = new EmptyAbstractActor(50, 50, true);
            muertapaloma.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma.setY(abatida.getY() - 20);
            muertapaloma.setX(abatida.getX());
            getStage().addActor(muertapaloma);
            abatida = new Muerta(80, 80, false);
            // Later landing blocks follow this same pattern, each with its own line, body size,
            // animation and offsets.
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida2 lands on the same line as abatida, using anim_muerta2 and a 40-unit body.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            abatida2.remove();
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);
            muertapaloma2.setAnimation(Assets.anim_muerta2, true, false);
            muertapaloma2.setY(abatida2.getY() - 20);
            muertapaloma2.setX(abatida2.getX());
            getStage().addActor(muertapaloma2);
            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida6 and abatida5 land higher, on linea170, and their lying bodies are shifted 10
        // units right.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
            abatida6.remove();
            muertapaloma6 = new EmptyAbstractActor(45, 45, true);
            muertapaloma6.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma6.setY(abatida6.getY() - 20);
            muertapaloma6.setX(abatida6.getX() + 10);
            getStage().addActor(muertapaloma6);
            abatida6 = new Muerta(80, 80, false);
            abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida5, linea170)) {
            abatida5.remove();
            muertapaloma5 = new EmptyAbstractActor(45, 45, true);
            muertapaloma5.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma5.setY(abatida5.getY() - 20);
            muertapaloma5.setX(abatida5.getX() + 10);
            getStage().addActor(muertapaloma5);
            abatida5 = new Muerta(80, 80, false);
            abatida5.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida3 and abatida4, the bodies of paloma3 and paloma4, land on linea190, the highest
        // line.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            abatida3.remove();
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);
            muertapaloma3.setAnimation(Assets.anim_muerta4, true, false);
            muertapaloma3.setY(abatida3.getY() - 20);
            muertapaloma3.setX(abatida3.getX());
            getStage().addActor(muertapaloma3);
            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            abatida4.remove();
            muertapaloma4 = new EmptyAbstractActor(40, 40, true);
            muertapaloma4.setAnimation(Assets.anim_muerta3, true, false);
            muertapaloma4.setY(abatida4.getY() - 20);
            muertapaloma4.setX(abatida4.getX());
            getStage().addActor(muertapaloma4);
            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        // bajada, from perdiz, lies 30 units lower than where it met the line, and its placeholder
        // goes to (1300, 1300) rather than (1300, 300).
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
            bajada.remove();
            muertaperdiz = new EmptyAbstractActor(50, 50, true);
            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz.setY(bajada.getY() - 30);
            muertaperdiz.setX(bajada.getX());
            getStage().addActor(muertaperdiz);
            bajada = new Muerta(80, 80, false);
            bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    1300 * AppSettings.getWorldPositionYRatio());
        }
        // bajada2's lying body keeps the falling body's exact position.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
            bajada2.remove();
            muertaperdiz2 = new EmptyAbstractActor(55, 55, true);
            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true, false);
            muertaperdiz2.setY(bajada2.getY());
            muertaperdiz2.setX(bajada2.getX());
            getStage().addActor(muertaperdiz2);
            bajada2 = new Muerta(80, 80, false);
            bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(),
                    300 * AppSettings.getWorldPositionYRatio());
        }
        // Checkpoint chain for the lead dove, in three steps. Crossing raya1 takes encina1 and
        // encina3 off the stage, switches the shooter to anim_tirador1 and creates raya2 at scaled
        // x 550; raya2 then swaps in anim_tirador2, recreates raya1 and adds raya3 at x 350; raya3
        // swaps in anim_tirador3.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            // zona11 is taken off and re-added after the new shooter, so it stays above the sprite
            // and keeps receiving taps on it.
            zona11.remove();
            encina1.remove();
            encina3.remove();
            tirador.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            // raya1 now names a 20-by-20 actor, so the next frame tests paloma against that
            // instead of the line it just crossed and this step does not repeat.
            raya1 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            getStage().addActor(zona11);

        }
        // The second checkpoint also takes the best-score label off the stage.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            puntuacion.remove();
            zona11.remove();
            tirador.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            // Same one-shot switch for raya2.
            raya2 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            // raya1 is restored at x 950 so a later paloma can start the chain again.
            raya1 = new EmptyAbstractActor(2, 1000, true);
            raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            // raya3 is the last checkpoint, at scaled x 350.
            raya3 = new EmptyAbstractActor(2, 1000, true);
            raya3.setPosition(350 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);
            getStage().addActor(zona11);
        }
        // Final step; raya3 is spent and the shooter keeps anim_tirador3 until another swap.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            zona11.remove();
            tirador.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3, true, false);
            tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            getStage().addActor(zona11);
        }
        // A paloma2 reaching the left boundary escapes: it is replaced by an off-stage placeholder
        // at (1300, 1300) and counts as a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            paloma2.remove();
            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            // Game-over sequence, repeated in each branch that counts a miss. It removes paloma,
            // shows anim_mira_rota on the crosshair, parks bala2, saves the scores, then fades in
            // negro and switches screens. Because the check is == 6, a seventh miss in the same
            // run does not start it again.
            if (fallos.falladas == 6) {
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                // The run's kills are always saved; the best score only when kills equal or beat
                // it. With a stored best of 12, a run of 15 kills writes 15, a run of 9 keeps 12,
                // and a run of 12 rewrites 12.
                prefido2.putLong("abatidas_esperto", abatidas.abatidas);
                prefido2.flush();
                if (abatidas.abatidas >= puntuacion.puntos) {
                    prefido.putLong("puntos_esperto", abatidas.abatidas);
                }
                // flush persists both stores before the fade starts and well before the screen
                // changes.
                prefido.flush();
                // negro is re-added on top and given a 6-second fade to alpha 1. The Runnable at
                // the end of the second sequence runs only once alpha2 has finished.
                alpha2 = new AlphaAction();
                SequenceAction seq2 = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);

                seq2.addAction(alpha2);
                negro.addAction(seq2);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                // Hands control to the score screen with an empty name, then stops
                                // and frees all four sounds. It runs inside the stage's act step,
                                // six seconds after the last miss.
                                getGame().setScreen(new Pantalla_puntuacionE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                            }
                        })));
            }
        }
        // Same escape rule for paloma2bis at the left boundary, with the same game-over sequence
        // on the sixth miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
            paloma2bis.remove();
            paloma2bis = new Paloma2(80, 80, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                prefido2.putLong("abatidas_esperto", abatidas.abatidas);
                prefido2.flush();
                if (abatidas.abatidas >= puntuacion.puntos) {
                    prefido.putLong("puntos_esperto", abatidas.abatidas);
                }
                prefido.flush();
                alpha2 = new AlphaAction();
                SequenceAction seq2 = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);

                seq2.addAction(alpha2);
                negro.addAction(seq2);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_puntuacionE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                            }
                        })));
            }

        }
        // A paloma6 flying out past the right boundary is also a miss, with the same game-over
        // sequence.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
            paloma6.remove();
            paloma6 = new Tren(80, 80, true);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                prefido2.putLong("abatidas_esperto", abatidas.abatidas);
                prefido2.flush();
                if (abatidas.abatidas >= puntuacion.puntos) {
                    prefido.putLong("puntos_esperto", abatidas.abatidas);
                }
                prefido.flush();
                alpha2 = new AlphaAction();
                SequenceAction seq2 = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);

                seq2.addAction(alpha2);
                negro.addAction(seq2);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_puntuacionE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                            }
                        })));
            }
        }
        // A liebre that runs off the right side is reset to a zero-size placeholder without
        // counting a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya_de)) {
            liebre.remove();
            liebre = new Tren(0, 0, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
    
        // A first-barrel hit on the lead dove starts a new wave. Every other flier is taken off
        // the stage and recreated below.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma5.remove();
            paloma6.remove();
            perdiz.remove();
            perdiz2.remove();
            cartucho1.remove();
            // bala is spent: the field now points at a 20-by-20 actor that is not on the stage,
            // and the second barrel is armed at the shooter with offsets width / 8 and height / 8,
            // for example (385.25, 24.5) at ratio 1.
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            // paloma2bis is placed at paloma2's current position, read before paloma2 is given a
            // new actor further down; moving these lines below that point would spawn it from the
            // new paloma2 at x 1500.
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, -70, 2f)));
            float speed = 250;
            paloma2bis.startMoving(getStage().getWidth(), speed, true);
            getStage().addActor(paloma2bis);
            // The falling body likewise copies paloma's position 10 units down and left before
            // paloma is replaced below, then drops by (-250, -500) over 2 s toward linea150.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-250, -500, 2f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);
            // New wave. paloma4 and paloma3 wait 3 s, then dive and grow: paloma4 moves from
            // scaled (50, 850) by (290, -450) to (340, 400) while scaling to 1.6, then climbs by
            // (90, 550) to (430, 950) while scaling to 2.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(Actions.sequence(Actions.delay(3),
                    Actions.parallel(Actions.moveBy(290, -450, 2.3f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-20, 1)),
                    Actions.parallel(Actions.moveBy(90, 550, 3f), Actions.scaleTo(2f, 2f, 1.8f), Actions.rotateTo(0, 1))));
            getStage().addActor(paloma4);
            // paloma3 follows the same shape from (100, 750): down by 370 to (250, 380), then up
            // by 450 to (340, 830).
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(100 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.delay(3), Actions.parallel(Actions.moveBy(150, -370, 2.7f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-20, 1)),
                    Actions.parallel(Actions.moveBy(90, 450, 2.5f), Actions.scaleTo(2f, 2f, 1.5f), Actions.rotateTo(0, 1))));
            getStage().addActor(paloma3);
            // paloma6 reaches (-150, 450) after 7.7 s, then (350, 200), then (1500, 850), which
            // takes it past raya_de and counts as a miss if it is not shot on the way.
            paloma6 = new Tren(80, 88, true);
            paloma6.setPosition(-450 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-150, 450, 7.7f), Actions.moveBy(500, -250, 2.3f), Actions.moveBy(1150, 650, 5f)));
            getStage().addActor(paloma6);
            // paloma5 also waits off the left side for 7.7 s, then crosses to (440, 310) and on to
            // (1540, 720) while shrinking to 0.8.
            paloma5 = new Tren(87, 95, true);
            paloma5.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 480 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_deespaldas, true, true);
            paloma5.velocidad.x = 50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(-150, 230, 7.7f), Actions.parallel(Actions.moveBy(590, 80, 1.6f), Actions.scaleTo(0.9f, 0.9f, 1.6f)),
                    Actions.parallel(Actions.moveBy(1100, 410, 3.5f), Actions.rotateTo(20, 0.2f), Actions.scaleTo(0.8f, 0.8f, 1f))));
            getStage().addActor(paloma5);
            // paloma2 and paloma come back from scaled x 1500 with slow 11.5 s starts to their
            // first point. encina1 is re-added between them, so paloma2 draws behind that tree and
            // paloma in front of it.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1050, 250, 11.5f), Actions.moveBy(-400, 100, 2f), Actions.moveBy(-10, -100, 1.2f)));
            float speed2 = 300;
            paloma2.startMoving(getStage().getWidth(), speed2, true);
            getStage().addActor(paloma2);
            getStage().addActor(encina1);
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1200, 200, 11.5f), Actions.moveBy(-400, 100, 2.1f), Actions.moveBy(-10, -40, 1), Actions.moveBy(-210, 100, 1f)));
            float speed3 = 300;
            paloma.startMoving(getStage().getWidth(), speed3, true);
            getStage().addActor(paloma);
            // perdiz rises from below the screen at scaled (850, -150), climbing by (10, 90), then
            // (-200, 250), then (-200, 650).
            perdiz = new Tren(82, 77, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -150 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.6f), Actions.parallel(Actions.moveBy(-200, 250, 1.1f), Actions.rotateTo(15, 0.2f)),
                    Actions.parallel(Actions.moveBy(-200, 650, 3.2f), Actions.rotateTo(-5, .5f))));
            getStage().addActor(perdiz);
            // perdiz2 starts at ground level at x 785 and heads left: (780, 20), then (680, 220),
            // (480, 310) and finally (-620, 390), off the left side.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence(Actions.moveTo(780, 20, 0.8f), Actions.parallel(Actions.rotateBy(-20, 0), Actions.moveBy(-100, 200, .8f)),
                    Actions.parallel(Actions.rotateBy(10, .6f), Actions.moveBy(-200, 90, .6f)),
                    Actions.parallel(Actions.rotateBy(5, 0), Actions.moveBy(-1100, 80, 2.5f))));
            getStage().addActor(perdiz2);
            // rastrojo is re-added after both partridges so they appear from behind it.
            getStage().addActor(rastrojo);
           
            
            // Wing sounds start with each wave, and the lead dove counts as one kill.
            aleteo.play();
            aleteo2.play();
            abatidas.abatidas++;
            // Every first-barrel outcome ends by removing and re-adding zona1 to zona11 in order.
            // Re-adding moves each zone to the end of the stage's child list, so the fire zones
            // draw above and are hit-tested before the fliers and bodies added in this frame, and
            // zona2, zona4, zona6, zona8 and zona10 end up above the lower zones they overlap.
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
        // Pattern for a first-barrel hit on any non-lead flier: remove it, spend bala and
        // cartucho1, arm bala2, drop a body from the flier's old position, park the flier's field,
        // add one kill and re-layer the zones. The blocks that follow differ in body size,
        // animation, path and the extras noted on them.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            paloma2.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            // The first-barrel icon field is spent the same way as bala, so it only returns with
            // the reload box.
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            // Armed at the / 8 offset point from the current shooter, as in the lead-dove wave.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            // Reads paloma2's position while the field still holds the bird that was hit; the body
            // drifts by (-200, -350) over 2 s toward linea150.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-200, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            // paloma2 becomes a 0-by-0 placeholder at (1300, 1300) and stays that way until the
            // next wave, so it can be shot once per wave.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // paloma2bis hit; its body drifts by (-250, -350) instead of (-200, -350).
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
            paloma2bis.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));
            getStage().addActor(bala2);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-250, -350, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // A first-barrel hit on paloma3 also releases liebre: it enters at scaled (-100, 170) with
        // velocidad.x 350, and encina3 then encina1 are re-added after it, so the liebre passes
        // behind both trees.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
            paloma3.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));

            getStage().addActor(bala2);
            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            // The body starts 30 right and 30 below the bird and falls almost straight down by 350
            // toward linea190.
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);
            // The old liebre is removed first, so a running one is replaced rather than doubled on
            // the stage.
            liebre.remove();
            liebre = new Tren(104, 53, true);
            liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 350;
            getStage().addActor(liebre);
            getStage().addActor(encina3);
            getStage().addActor(encina1);
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // paloma4's body falls straight down by 300 toward linea190; no liebre is released here.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
            paloma4.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));

            getStage().addActor(bala2);
            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2f)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);
            getStage().addActor(encina1);
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // paloma5 also releases a slightly larger liebre at height 160; its body drifts right by
        // 250 over 2.6 s toward linea170.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
            paloma5.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));

            getStage().addActor(bala2);
            abatida5 = new Muerta(65, 85, true);
            abatida5.setAnimation(Assets.anim_abatidade, true, false);
            abatida5.setY(paloma5.getY() - 10);
            abatida5.setX(paloma5.getX() + 10);
            abatida5.addAction(Actions.sequence(Actions.moveBy(250, -350, 2.6f)));
            abatida5.velocidad.y = -150;
            getStage().addActor(abatida5);
            liebre.remove();
            liebre = new Tren(109, 61, true);
            liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 350;
            getStage().addActor(liebre);
            getStage().addActor(encina3);
            getStage().addActor(encina1);
            paloma5 = new Tren(80, 80, false);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // paloma6 hit; its body's moveBy is added directly, without a sequence, and heads for
        // linea170.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
            paloma6.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));

            getStage().addActor(bala2);
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);
            getStage().addActor(encina1);
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // A first-barrel hit on perdiz also stops aleteo; its body starts 15 above the partridge
        // and lands on linea150.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            perdiz.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            aleteo.stop();
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + (tirador.getWidth() / 8));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 8));

            getStage().addActor(bala2);
            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2f));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // A perdiz2 hit stops aleteo2.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            perdiz2.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // Here bala2 is armed at the fixed scaled point (440, 80) with size 10 rather than
            // being placed from the shooter.
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2f)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
        // The liebre's lying body replaces it 10 above and 30 right of where it was hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
            liebre.remove();
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(20, 20, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
            getStage().addActor(bala2);
            muertaliebre = new EmptyAbstractActor(80, 30, true);
            muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
            muertaliebre.setY(liebre.getY() + 10);
            muertaliebre.setX(liebre.getX() + 30);
            getStage().addActor(muertaliebre);
            getStage().addActor(encina1);
            liebre = new Tren(0, 0, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Two increments, so the liebre is worth two kills.
            abatidas.abatidas++;
            abatidas.abatidas++;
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
            // This is the one first-barrel block that also re-layers zona12, putting it back above
            // zona11 where they overlap.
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
        // The first bullet met the crosshair without hitting a flier: anim_mira_rota is shown with
        // anim_mira passed as the follow-up, cartucho1 and bala are spent, bala2 is armed and one
        // miss is counted.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new EmptyAbstractActor(20, 20, false);
            cartucho1.setTextureRegion(Assets.img_cartucho, false);
            cartucho1 = new EmptyAbstractActor(20, 20, false);
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            // Here bala2 uses / 5 offsets, so it starts where bala started, (400.4, 39.2) at ratio
            // 1, rather than the / 8 point used after a hit.
            bala2.setY(tirador.getY() + (tirador.getWidth() / 5));
            bala2.setX(tirador.getX() + (tirador.getHeight() / 5));
            getStage().addActor(bala2);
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
            // Same game-over sequence as for an escaped paloma2, reached when this miss is the
            // sixth.
            if (fallos.falladas == 6) {
                paloma.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                prefido2.putLong("abatidas_esperto", abatidas.abatidas);
                prefido2.flush();
                if (abatidas.abatidas >= puntuacion.puntos) {
                    prefido.putLong("puntos_esperto", abatidas.abatidas);
                }
                prefido.flush();
                alpha2 = new AlphaAction();
                SequenceAction seq2 = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);

                seq2.addAction(alpha2);
                negro.addAction(seq2);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_puntuacionE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                            }
                        })));
            }
        }

        // Second-barrel hit on the lead dove: the same wave reset as the first-barrel version, but
        // bala2 and cartucho2 are spent, the crosshair switches to anim_vacia and the wave paths
        // differ, with a 7 s delay for paloma3 and paloma4.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            paloma5.remove();
            paloma6.remove();
            perdiz.remove();
            perdiz2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            // Both the shot and its icon are parked as actors not on the stage, so the second
            // barrel is empty until the reload box is used.
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            // Again read before paloma2 is replaced below, so the new paloma2bis starts where the
            // old paloma2 was.
            paloma2bis.setY(paloma2.getY());
            paloma2bis.setX(paloma2.getX());
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300, 170, 2.0f)));
            float speed = 250;
            paloma2bis.startMoving(getStage().getWidth(), speed, true);
            getStage().addActor(paloma2bis);
            // The body drops by (-150, -300) over 2 s, a shorter fall than the first-barrel
            // version.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-150, -300, 2f)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            // The crosshair stays on the stage with anim_vacia until the reload box is pressed,
            // which removes it.
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(300 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            // paloma4 waits 7 s at scaled (300, 850), dives straight down by 450 to (300, 400),
            // then climbs by (90, 450) to (390, 850).
            paloma4.addAction(Actions.sequence(Actions.delay(7),
                    Actions.parallel(Actions.moveBy(0, -450, 2.3f), Actions.scaleTo(1.6f, 1.6f, 2.9f)),
                    Actions.parallel(Actions.moveBy(90, 450, 2.7f), Actions.scaleTo(2f, 2f, 1.6f), Actions.rotateTo(0, 1))));
            getStage().addActor(paloma4);
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(500 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);
            paloma3.addAction(Actions.sequence(Actions.delay(7), Actions.parallel(Actions.moveBy(0, -370, 2.7f), Actions.scaleTo(1.6f, 1.6f, 2.9f)),
                    Actions.parallel(Actions.moveBy(-90, 450, 2.7f), Actions.scaleTo(2f, 2f, 1.5f), Actions.rotateTo(10, 1))));
            getStage().addActor(paloma3);
            // paloma6 path: (-100, 450) after 4.7 s, then (300, 250), then (1550, 750), past
            // raya_de.
            paloma6 = new Tren(80, 88, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-100, 450, 4.7f), Actions.parallel(Actions.moveBy(400, -200, 1.3f), Actions.rotateBy(-20, 1.3f)),
                    Actions.parallel(Actions.moveBy(1250, 500, 4f), Actions.rotateBy(20, 0.2f))));
            getStage().addActor(paloma6);
            // paloma5 path: (-450, 550) after 4.7 s, then (400, 250), then (1250, 450).
            paloma5 = new Tren(87, 95, true);
            paloma5.setPosition(-550 * AppSettings.getWorldPositionXRatio(), 680 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_deespaldas, true, true);
            paloma5.velocidad.x = 50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(-450, 550, 4.7f), Actions.parallel(Actions.moveBy(850, -300, 2.3f), Actions.scaleTo(0.9f, 0.9f, 2f), Actions.rotateTo(-20, 0)),
                    Actions.parallel(Actions.moveBy(850, 200, 3f), Actions.rotateTo(20, 0), Actions.scaleTo(0.8f, 0.8f, 1))));
            getStage().addActor(paloma5);
            getStage().addActor(encina1);
            // paloma comes from scaled (1500, 220) here, not 320 as in the first-barrel wave.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1050, 250, 11.5f), Actions.moveBy(-500, 100, 2f), Actions.moveBy(-10, -40, 1), Actions.moveBy(-210, 70, 1f)));
            float speed3 = 300;
            paloma.startMoving(getStage().getWidth(), speed3, true);
            getStage().addActor(paloma);
            // paloma2 first heads up to (1200, 450), then down to (950, 350) and (740, 200).
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 450, 11.5f), Actions.moveBy(-250, -100, 1.3f), Actions.parallel(Actions.moveBy(-210, -150, 1.2f), Actions.rotateBy(20, 0))));
            float speed2 = 300;
            paloma2.startMoving(getStage().getWidth(), speed2, true);
            getStage().addActor(paloma2);
            // perdiz climbs out to the upper left by (-1200, 950) in its last step.
            perdiz = new Tren(82, 77, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = 50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f), Actions.parallel(Actions.moveBy(-50, 100, .7f), Actions.rotateTo(5, 0.2f)),
                    Actions.parallel(Actions.moveBy(-1200, 950, 4.5f), Actions.rotateTo(10, .5f))));
            getStage().addActor(perdiz);
            // perdiz2 enters from scaled x 1500 here rather than from the stubble at x 785.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, 10, 0.8f), Actions.parallel(Actions.rotateBy(-20, 0), Actions.moveBy(-520, 250, 1.9f)),
                    Actions.parallel(Actions.rotateBy(10, .6f), Actions.moveBy(-200, 120, .6f)),
                    Actions.parallel(Actions.rotateBy(15, 0), Actions.moveBy(-1100, -80, 2.5f))));
            getStage().addActor(perdiz2);
            getStage().addActor(rastrojo);
           
            // Wing sounds restart and the lead dove counts one kill. zona1 to zona11 are only
            // removed here, not re-added, so no shot can be fired until the reload box is used.
            aleteo.play();
            aleteo2.play();
            abatidas.abatidas++;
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
            // Reload box at the bottom left, over the cartridge icons. It is a final local because
            // the anonymous listener captures it in order to remove it on release.
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            // Pressing the box removes the crosshair, swaps in a shooter playing anim_recarga,
            // puts fresh cartridge icons on the stage, plays cargar and re-adds all twelve zones
            // on top; releasing it restores the crosshair and bala.
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    mira.remove();
                    tirador.remove();
                    tirador = new EmptyAbstractActor(196, 202, true);
                    tirador.setAnimation(Assets.anim_recarga, true, false);
                    tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(tirador);
                    // New cartridges at the start positions, added after the new shooter so they
                    // draw above it.
                    cartucho1 = new EmptyAbstractActor(21, 45, true);
                    cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho1.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho1);
                    cartucho2 = new EmptyAbstractActor(21, 45, true);
                    cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
                    cartucho2.setTextureRegion(Assets.img_cartucho, true);
                    getStage().addActor(cartucho2);
                    // Plays once at full volume on each press.
                    cargar.play(1f);

                    // The zones come back only here, on top of the new shooter, which makes firing
                    // possible again.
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


                // Releasing removes the box, puts a new centred 30-by-30 crosshair on the stage
                // and re-arms bala from the new shooter's position, so the next tap fires the
                // first barrel again.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    // bala starts at the / 5 offset point, (400.4, 39.2) at ratio 1, because the
                    // reload shooter is at the same place as the original.
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);

                }

            });
            getStage().addActor(recarga);
        }
        // Second-barrel hit on paloma2: spends bala2 and cartucho2, drops the body, switches the
        // crosshair to anim_vacia, parks paloma2, adds a kill, removes the fire zones and puts up
        // a reload box like the one after a lead-dove hit. Each later second-barrel block does the
        // same with its own target.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
            paloma2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-150, -300, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            // Parked until the next wave, as after a first-barrel hit.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            // Same reload box: press to rebuild shooter, cartridges and zones, release to restore
            // the crosshair and bala.
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }

        // Second-barrel hit on paloma2bis; its body drifts by (-150, -300).
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
            paloma2bis.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-150, -300, 2f)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // paloma3 hit with the second barrel; its body uses the 51-by-50 size and falls toward
        // linea190.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
            paloma3.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            abatida3 = new Muerta(51, 50, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(10, -350, 2f)));
            abatida3.velocidad.y = -150;
            getStage().addActor(abatida3);
            // encina1 is re-added after the body, so the tree covers the falling body.
            getStage().addActor(encina1);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);

        }
        // paloma4 hit with the second barrel.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
            paloma4.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(10, -300, 2f)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);
            liebre.remove();
            // Also releases a liebre at height 180 with velocidad.x 400, then re-adds encina3 and
            // encina1 so it runs behind both.
            liebre = new Tren(99, 48, true);
            liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 400;
            getStage().addActor(liebre);
            getStage().addActor(encina3);
            getStage().addActor(encina1);
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // paloma5 second-barrel hit; bala2 and cartucho2 are parked as 20-by-20 actors here.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
            paloma5.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida5 = new Muerta(65, 85, true);
            abatida5.setAnimation(Assets.anim_abatidade, true, false);
            abatida5.setY(paloma5.getY() - 10);
            abatida5.setX(paloma5.getX() + 10);
            abatida5.addAction(Actions.sequence(Actions.moveBy(250, -350, 2.6f)));
            abatida5.velocidad.y = -150;
            getStage().addActor(abatida5);
            getStage().addActor(encina1);
            paloma5 = new Tren(80, 80, false);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // paloma6 second-barrel hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
            paloma6.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);
            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);
            abatida6.addAction(Actions.moveBy(250, -300, 2f));
            abatida6.velocidad.y = -150;
            getStage().addActor(abatida6);
            liebre.remove();
            // Releases a liebre with velocidad.x 300, slower than the other releases.
            liebre = new Tren(104, 53, true);
            liebre.setPosition(-100 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 300;
            getStage().addActor(liebre);
            getStage().addActor(encina3);
            getStage().addActor(encina1);
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // perdiz second-barrel hit; unlike the first-barrel version, aleteo keeps playing.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
            perdiz.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(5, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2f));
            bajada.velocidad.y = -150;
            getStage().addActor(bajada);
            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }

        // perdiz2 second-barrel hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
            perdiz2.remove();
            // Stops the wing sound tied to perdiz2, as the first-barrel hit does.
            aleteo2.stop();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);
            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);
            bajada2.addAction(Actions.sequence(Actions.moveBy(-250, -300, 2f)));
            bajada2.velocidad.y = -150;
            getStage().addActor(bajada2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            abatidas.abatidas++;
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    // This reload box re-arms bala at the fixed scaled point (440, 80),
                    // independent of where tirador is, instead of from the shooter.
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // Second-barrel hit on the liebre.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
            liebre.remove();
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            mira.setAnimationMomentary(Assets.anim_vacia, false, Assets.anim_vacia, false, false);
            muertaliebre = new EmptyAbstractActor(80, 30, true);
            muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
            muertaliebre.setY(liebre.getY() + 10);
            muertaliebre.setX(liebre.getX() + 30);
            getStage().addActor(muertaliebre);
            getStage().addActor(encina1);
            liebre = new Tren(0, 0, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            // Two increments, matching the first-barrel liebre hit.
            abatidas.abatidas++;
            abatidas.abatidas++;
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
        }
        // The second bullet met the crosshair: anim_mira_rota with anim_vacia passed as the
        // follow-up, one miss, and a reload box.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);
            cartucho2.setTextureRegion(Assets.img_cartucho, false);
            cartucho2 = new EmptyAbstractActor(20, 20, false);
            // This is the only second-barrel block that counts a miss.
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
            final EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
            recarga.setAnimation(Assets.anim_caja, true, true);
            recarga.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
            recarga.addListener(new ActorGestureListener() {

                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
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
                    float heartWidth = 30.0f;
                    float heartHeight = 30.0f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2;
                    float centerOfScreenY = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2;
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);
                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);
                    bala.setY(tirador.getY() + (tirador.getWidth() / 5));
                    bala.setX(tirador.getX() + (tirador.getHeight() / 5));
                    getStage().addActor(bala);
                }

            });

            getStage().addActor(recarga);
            // The six-miss check comes after the box is added, so at game over the box is still up
            // while the fade runs; unlike the other game-over copies, this one leaves the
            // crosshair animation and bala2 as set above.
            if (fallos.falladas == 6) {
                paloma.remove();
                prefido2.putLong("abatidas_esperto", abatidas.abatidas);
                prefido2.flush();
                if (abatidas.abatidas >= puntuacion.puntos) {
                    prefido.putLong("puntos_esperto", abatidas.abatidas);
                }
                prefido.flush();
                alpha2 = new AlphaAction();
                SequenceAction seq2 = new SequenceAction();
                alpha2 = new AlphaAction();
                alpha2.setAlpha(1f);
                alpha2.setDuration(6.0f);

                seq2.addAction(alpha2);
                negro.addAction(seq2);
                getStage().addActor(negro);

                negro.addAction(Actions.sequence(alpha2,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_puntuacionE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                            }
                        })));
            }
        }

    }

	/**
	 * Builds the twelve touch zones. At ratio 1 the lower row spans y 140 to 330 and the upper row
	 * y 320 to 550, overlapping by 10: zona1 and zona2 cover x 0 to 300, zona3 and zona4 310 to
	 * 450, zona5 and zona6 460 to 540, zona9 and zona10 540 to 660, zona7 and zona8 670 to 970.
	 * Taps in gaps such as x 300 to 310 hit no fire zone.
	 */
	@Override
	public void setUpInfoPanel() {

		// zonas desde donde se dispara
		zona1 = new EmptyAbstractActor(300, 190, true);
		zona1.setTextureRegion(img_zona, true);
		zona1.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 140);
		getStage().addActor(zona1);

		// Each fire zone's touchDown plays its own anim_disparando animation on the current
		// tirador, passing anim_parado as the follow-up, plays disparo, and removes zona1 to
		// zona11 so a second tap cannot fire again. The same InputEvent then bubbles to the stage
		// root, where setUpTouchListeners moves the bullets.
		zona1.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// tirador is read at tap time, so this drives whichever shooter actor the field
				// holds after any swap.
				tirador.setAnimationMomentary(anim_disparando1, true,
						anim_parado, true, false);
				// Played at full volume on every tap that reaches a fire zone.
				disparo.play(1);

				// zona12 is not removed, so the crosshair can still be hidden and restored while a
				// shot is in flight.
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

		// Upper-left zone; it is added after zona1, so it takes taps in the 10-unit strip where
		// the two overlap.
		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(img_zona, true);
		zona2.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 320);

		zona2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando2, true,
						anim_parado, true, false);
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

		// Lower zone, 140 wide, starting at x 310.
		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(img_zona, true);
		zona3.setPosition(getWorldPositionXRatio() * 310,
				getWorldPositionYRatio() * 140);

		zona3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando3, true,
						anim_parado, true, false);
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

		// Upper partner of zona3, 230 tall.
		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(img_zona, true);
		zona4.setPosition(getWorldPositionXRatio() * 310,
				getWorldPositionYRatio() * 320);

		zona4.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando4, true,
						anim_parado, true, false);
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

		// Narrow 80-wide lower zone at x 460.
		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(img_zona, true);
		zona5.setPosition(getWorldPositionXRatio() * 460,
				getWorldPositionYRatio() * 140);

		zona5.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando5, true,
						anim_parado, true, false);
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

		// Upper partner of zona5.
		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(img_zona, true);
		zona6.setPosition(getWorldPositionXRatio() * 460,
				getWorldPositionYRatio() * 320);

		zona6.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando6, true,
						anim_parado, true, false);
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

		// Right lower zone, 300 wide from x 670.
		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(img_zona, true);
		zona7.setPosition(getWorldPositionXRatio() * 670,
				getWorldPositionYRatio() * 140);

		zona7.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando7, true,
						anim_parado, true, false);
				disparo.play(1);

				// Also points raya1 at a new 2-by-500 line at scaled x 1000, so from then on the
				// paloma checkpoint is tested there instead of at x 950.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(getWorldPositionXRatio() * 1000,
						getWorldPositionYRatio() * 0);
				raya1.setTextureRegion(img_raya_r, false);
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

		// Upper-right zone.
		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(img_zona, true);
		zona8.setPosition(getWorldPositionXRatio() * 670,
				getWorldPositionYRatio() * 320);

		zona8.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando8, true,
						anim_parado, true, false);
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

		// Lower zone at x 540, 120 wide, between zona5 and zona7.
		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(img_zona, true);
		zona9.setPosition(getWorldPositionXRatio() * 540,
				getWorldPositionYRatio() * 140);

		zona9.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando9, true,
						anim_parado, true, false);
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

		// Upper partner of zona9.
		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(img_zona, true);
		zona10.setPosition(getWorldPositionXRatio() * 540,
				getWorldPositionYRatio() * 320);

		zona10.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando10, true,
						anim_parado, true, false);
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

		// Covers the shooter exactly, 196 by 202 at scaled (360, 0). Where it overlaps zona12
		// below y 140, whichever was added to the stage later takes the tap; most re-layering
		// blocks re-add zona11 without zona12, leaving zona11 on top there.
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(img_zona, true);
		zona11.setPosition(getWorldPositionXRatio() * 360,
				getWorldPositionYRatio() * 0);

		zona11.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando11, true,
						anim_parado, true, false);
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

		// zona princal por donde se desplaza el tiro
		zona12 = new EmptyAbstractActor(900, 140, true);
		// A 900-by-140 band along the bottom, covering the cartridges and the seated figure.
		zona12.setTextureRegion(img_zona, true);
		zona12.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 0);
		// Pressing here hides the crosshair and releasing brings a new one back at the centre.
		zona12.addListener(new ActorGestureListener() {

			// cuando pulsa elimina la mira
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Leaves a crosshair that still has actions, such as one gliding from the previous
				// tap. This listener runs before the stage listener queues this tap's move,
				// because the event reaches the zone before it bubbles to the stage root.
				if (mira.hasActions()) return;
				// Once removed, the moveTo the stage listener adds for this tap goes to an actor
				// the stage no longer acts.
				mira.remove();

			}

			// al levantar el dedo crea la mira en el centro de la pantalla
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Rebuilds only when the crosshair is off the stage, so a release that follows the
				// early return above keeps the existing one.
				if (mira.getStage() != null) return;

				float heartWidth = 30;
				float heartHeight = 30;

				// New centred crosshair; its 30-by-30 size keeps the centring result the same as
				// in setUpActors.
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(anim_mira, true, true);

				float centerOfScreenX = AppSettings.SCREEN_W / 2f
						- mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2f
						- mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);

			}

		});
		// zona12 is added last of all zones here, so at start it lies above zona11 where they
		// overlap.
		getStage().addActor(zona12);

	}

	// al pulsar en la pantalla la mira y las balas se mueven al punto pulsado
	private void setUpTouchListeners() {
		// One listener on the stage root sees every tap after any zone listener. It moves the
		// crosshair and both barrels toward the tap whether or not a fire zone was touched; a
		// spent barrel is an actor not on the stage, so only the armed one actually flies.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// x and y are already in stage coordinates because the listener belongs to the
				// stage root.
				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0);

				// Bullets take 0.09 s and the crosshair 0.1 s, so at the end both rest with their
				// lower-left corners on the tap point and overlap. checkCollision then scores a
				// miss unless a flier was overlapped first. Each tap adds a new moveTo without
				// clearing older ones.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}

			private MoveToAction MoveTo(float destX, float destY, float duration) {
				return null;
			}

		});
	}

	// metodo dispose para eliminar sonido de memoria
	@Override
	public void dispose() {
		// Stops and frees disparo and cargar when the screen is disposed; aleteo and aleteo2 are
		// released in the game-over runnable.
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();

	}

}
