/*
 * Runs one hunting level on a scene2d stage. The constructor builds scenery, two opening doves,
 * parked placeholder actors, counters, sounds, touch zones and a crosshair, and render then calls
 * checkCollision every frame. A touch on a zone plays the shot, while a stage-level listener
 * slides mira, bala and bala2 toward the touch point, so a pellet that meets a bird counts a hit
 * and one that reaches mira counts a miss. Hits respawn birds and drop carcasses that become
 * ground sprites at fixed lines. Twenty hits save the level and fade to Pantalla_MenuE; six misses
 * fade to Pantalla_esperto.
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
import com.ralmeria.esperto.pantallas.Pantalla_MenuE;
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
 * Level 8 screen: sets up the background, birds, hunter, shots, ammunition,
 * sounds and score actors, and checks collisions each frame.
 */
public class Nivel_8E extends AbstractScreen implements IScreen {

    /* ************************************* Elementos de la escena (sprites) **************************** */
    // Paloma
    Paloma paloma;
    /**
     * Second opening dove. After the first dove is hit, its last position seeds paloma2bis. Once
     * shot itself, it stays a parked 0x0 placeholder until the next hit on paloma builds a new
     * flying one.
     */
    Paloma2 paloma2;
    // Perdiz
    Tren perdiz;
    // Zonas táctiles
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    /**
     * Falling carcass of the first dove. setUpMenu creates it unstaged, so checkCollision can test
     * it from the first frame without a null check. When it meets linea150 it is swapped for a
     * ground sprite.
     */
    Muerta abatida;

    /**
     * Carcass slot shared by hits on paloma2, paloma2bis and paloma5. Each hit reassigns it, so
     * only the most recent of these carcasses is tested against linea150; an earlier one left on
     * the stage keeps its falling actor.
     */
    Muerta abatida2;
    /**
     * Carcass of the frontal bird paloma3. It is tested against linea190, the highest ground line,
     * so it lands higher up the field than the side-view doves.
     */
    Muerta abatida3;
    /**
     * Carcass of the frontal bird paloma4. Like abatida3 it is swapped at linea190, using the same
     * anim_muerta4 ground sprite.
     */
    Muerta abatida4;
    /**
     * Carcass of paloma6. It is tested against linea170, between the other two ground heights.
     */
    Muerta abatida6;
    // Caida
    Muerta bajada;
    /**
     * Falling partridge from hits on perdiz2. It is swapped for muertaperdiz2 at linea150.
     */
    Muerta bajada2;
    /**
     * Follow-up dove that appears where paloma2 was when the first dove is hit. Crossing raya_iz
     * adds a miss, and a hit on it parks it until the next flock respawn.
     */
    Paloma2 paloma2bis;
    /**
     * Frontal bird, 75x16 when alive. It starts high on the screen, waits, then swoops down while
     * scaleTo enlarges it and climbs away. Before the first respawn it is only a parked
     * placeholder.
     */
    Tren paloma3;
    /**
     * Second frontal bird. Its flight starts after the same delay as paloma3's but on a different
     * path, so the two fan out.
     */
    Tren paloma4;
    /**
     * Dove entering from the right after a hit on the first dove. Leaving past raya_iz parks it
     * without adding a miss, unlike paloma2 and paloma2bis.
     */
    Tren paloma5;
    /**
     * Dove entering from the left, created only when bala2 hits paloma. Leaving past raya_de adds
     * a miss.
     */
    Tren paloma6;
    /**
     * Partridge flying in from the right. Hits on it place the next pellet at a fixed spot instead
     * of an offset from the hunter.
     */
    Tren perdiz2;
    //Liebre
    Tren liebre;
    // Muertes
    Tren plumas;
    // Palomas abatidas en el suelo
    EmptyAbstractActor muertapaloma;
    /**
     * Ground sprites that replace falling carcasses. Each field keeps only the latest sprite;
     * earlier ones stay on the stage as scenery.
     */
    EmptyAbstractActor muertapaloma2;

    /**
     * muertapaloma3 and muertapaloma4 both show anim_muerta4 and sit 20 below the carcass that
     * reached linea190.
     */
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    /**
     * Ground sprite for paloma6's carcass, offset 20 down and 10 right of the point where it met
     * linea170.
     */
    EmptyAbstractActor muertapaloma6;
    // Perdices y liebre abatidas en el suelo
    EmptyAbstractActor muertaperdiz;
    /**
     * Ground sprite for perdiz2's carcass, 55x55 and 15 above the contact point with linea150.
     */
    EmptyAbstractActor muertaperdiz2;
    /**
     * Dead hare sprite. The hare has no falling stage: the sprite is placed directly at the hit
     * point, 10 up and 30 right.
     */
    EmptyAbstractActor muertaliebre;
    // Mira
    EmptyAbstractActor mira;

    // Tirador
    EmptyAbstractActor tirador;
    // Bala
    // Actors
    EmptyAbstractActor bala;
    /**
     * Second-barrel pellet. It starts unstaged, so the moveTo actions the stage listener queues on
     * it do not run until a first-pellet branch adds a fresh bala2 to the stage.
     */
    EmptyAbstractActor bala2;
    /**
     * Vertical trigger line at x 550, created only when paloma crosses raya1. It advances the
     * hunter's turning pose to anim_tirador2.
     */
    EmptyAbstractActor raya2;
    /**
     * Vertical trigger line at x 350, created when paloma crosses raya2. It gives the last pose,
     * anim_tirador3.
     */
    EmptyAbstractActor raya3;
    /**
     * Horizontal ground line at y 120 (scaled). Falling doves, partridges and feathers are swapped
     * or removed when they touch it.
     */
    EmptyAbstractActor linea150;
    /**
     * Ground line at y 170, used only for paloma6's carcass.
     */
    EmptyAbstractActor linea170;
    /**
     * Ground line at y 190, used for the frontal birds' carcasses.
     */
    EmptyAbstractActor linea190;
    EmptyAbstractActor linea_plumas;
    /* *************************************** Elementos de escena ******************************** */
    // Fundido a negro
    EmptyAbstractActor negro;
    // Rastrojo
    EmptyAbstractActor rastrojo;
    // Árboles y rayas de referencia
    EmptyAbstractActor encina1;
    /**
     * encina2 is added once and stays. encina1 and encina3 are re-added after birds spawn so they
     * draw over them.
     */
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina4;
    EmptyAbstractActor encina5;
    /**
     * Seated figure animation placed just right of the hunter, at (415, 20) scaled.
     */
    EmptyAbstractActor sentado;
    // Cartuchos
    EmptyAbstractActor cartucho1;
    /**
     * Cartridge icon for the second barrel. Spending bala2 removes it, and the reload box's
     * touchDown re-adds both icons, so the icons on screen follow the loaded pellets.
     */
    EmptyAbstractActor cartucho2;
    // Caja de recarga
    EmptyAbstractActor recarga;
    /**
     * Right trigger line at x 950. When paloma crosses it the hunter's pose sequence starts.
     */
    EmptyAbstractActor raya1;
    /**
     * Left exit line at x -50. paloma2 and paloma2bis crossing it count as misses; paloma5
     * crossing it is only parked.
     */
    EmptyAbstractActor raya_iz;
    /**
     * Right exit line at x 1150. paloma6 and liebre crossing it count as misses.
     */
    EmptyAbstractActor raya_de;

    // ************** Marcadores ************************************************************
    private PuntuacionActor puntuacion;
    /**
     * Miss counter. Its falladas field is compared against 6 after every increment.
     */
    private FallosActor fallos;
    /**
     * Level display, set to 8. The raya2 branch removes it from the stage.
     */
    private MarcadorActor marcador;

    // Preferencias donde se guarda el nivel alcanzado
    private Preferences prefese;
    // ***************************************** Animaciones
    AlphaAction alpha, alpha2;

    // Sonidos
    // Sounds
    Sound disparo, cargar, aleteo, aleteo2;

    /**
     * Setup order matters. setUpMenu creates tirador, bala and the counters that later steps read,
     * and setUpInfoPanel must create every zona before the first render, because checkCollision
     * removes and re-adds them. The stage listener added by setUpTouchListeners reads mira only
     * when a touch arrives, so setUpActors can create mira after it.
     */
    public Nivel_8E(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();

    }

    /**
     * Adds negro before anything else, so it starts at the bottom of the draw order. The
     * end-of-level code re-adds it to bring it on top before fading it in.
     */
    @Override
    public void setUpScreenElements() {

        // The full-screen 990x590 black layer sits at the origin and is used for the final fade.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

        // A zero-duration AlphaAction to alpha 0 makes negro transparent on its first act, so it
        // doesn't hide the level while at the bottom.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);

        getStage().addActor(negro);

        // The background texture is set after negro is added; the tree actors that follow draw
        // over it.
        setBackgroundTexture(Assets.img_fondo);

        // encina4 and encina3 share the same texture and position, so they draw as one tree.
        // encina3 can be removed and re-added on top of birds while encina4 keeps the tree visible
        // underneath.
        encina4 = new EmptyAbstractActor(281, 281, true);
        encina4.setTextureRegion(Assets.img_encina3, true);
        encina4.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina4);

        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        encina5 = new EmptyAbstractActor(288, 291, true);
        encina5.setTextureRegion(Assets.img_encina1, true);
        encina5.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina5);

        // encina1 duplicates encina5 in size, texture and position. Removing or re-adding encina1
        // only changes whether a copy draws above later actors; the tree never disappears.
        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);

    }

    /**
     * Builds the two opening doves off the right edge at x 1500 scaled. It adds paloma2 first, so
     * paloma draws above it and is tested first by the bala branches that follow.
     */
    private void setUpPaloma() {

        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // Worked path, ignoring startMoving: the actions move paloma2 to (1300, 250) in 1 s, then
        // by (-100, 100) to (1200, 350) over 2.6 s, then by (-250, 200) to (950, 550) over 3 s.
        // rotateTo with zero duration tilts it at once for each leg.
        paloma2.addAction(Actions.sequence(
                Actions.moveTo(1300, 250, 1.0f),
                Actions.parallel(Actions.moveBy(-100, 100, 2.6f), Actions.rotateTo(5, 0)),
                Actions.parallel(Actions.moveBy(-250, 200, 3.0f), Actions.rotateTo(10, 0))));
        float rndSpeed2 = 320;
        // Speed 320 and the stage width go to Paloma2.startMoving. How that combines with the
        // queued actions is up to Paloma2.
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // Worked path: the dove reaches (1200, 150) in 1 s, climbs by 200 to (1200, 350) over 1.5
        // s, then moves by (-250, -100) to (950, 250) over 2 s. Passing x 950 touches raya1 and
        // starts the hunter's pose sequence.
        paloma.addAction(Actions.sequence(
                Actions.moveTo(1200, 150, 1.0f),
                Actions.parallel(Actions.moveBy(0, 200, 1.5f), Actions.rotateTo(-10, 0)),
                Actions.parallel(Actions.moveBy(-250, -100, 2.0f), Actions.rotateTo(10, 0))));
        float rndSpeed = 320;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

    }

    /**
     * Creates the parked placeholders, the ground and trigger lines, the hunter and first pellet,
     * the cartridges, the counters, the preferences and the sounds. Everything checkCollision
     * dereferences must exist before the first frame.
     */
    @Override
    public void setUpMenu() {
        // Placeholders are built with the false flag at (1300, 300) scaled and are not added to
        // the stage here. checkCollision can therefore test every slot from the first frame; the
        // real actors replace them on the first hits.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // Tren placeholders for the partridges, hare and feathers, which only fly after the first
        // hit respawns the flock.
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        liebre = new Tren(135, 135, false);
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        plumas = new Tren(135, 135, false);
        plumas.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        // bala2 starts as an unstaged 35x35 placeholder. The first-pellet branches replace it with
        // a 5x5 staged pellet.
        bala2 = new EmptyAbstractActor(35, 35, false);

        // Unstaged placeholders for the second and third pose triggers. They are positioned for
        // real only in the raya1 and raya2 branches.
        raya2 = new EmptyAbstractActor(20, 20, false);

        raya3 = new EmptyAbstractActor(20, 20, false);

        // Ground lines span x 0 to 900 at one unit high. They are staged with the line texture,
        // and falling actors are tested against them each frame.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);

        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);

        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);

        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea_plumas);

        // The seated figure loops anim_sentado beside the hunter. It is added before tirador, so
        // the hunter draws over it where they overlap.
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // The hunter occupies (360, 0) scaled at 196x202, the same box zona11 uses, so touching
        // the hunter is itself a shot zone once zona11 is on top.
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);

        // The starting pellet offsets Y by a fifth of the hunter's width and X by a fifth of its
        // height. With a ratio of 1 and the 196x202 constructor size that is (360 + 40.4, 0 +
        // 39.2) = (400.4, 39.2).
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);

        // raya1 spans the full height at x 950 and arms the pose sequence for the first dove.
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        // raya_iz sits just off the left edge at x -50, so a bird counts as gone only after it has
        // fully left the view.
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        // raya_de at x 1150 is well past the 900-wide lines and the 990-wide black layer, so
        // right-bound birds fully clear the scene first.
        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);

        // cartucho1 sits at x 35 and cartucho2 at x 10, both at y 10. The 57x57 reload box at (10,
        // 10) covers the spot they occupy.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        // The stubble patch covers x 740 to 948 and y 0 to 129. The rising perdiz spawns at x 820,
        // y -100 inside that span and is re-layered behind it, so it appears to break from cover.
        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

        // Counters start at 0 each time the screen is built. The default BitmapFont is used for
        // drawing them.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        // Sets the level display to 8, matching the value saved on a win.
        marcador.nivel = 8;
        getStage().addActor(marcador);

        // Opens the preferences store where a win writes the reached level under the key
        // nivel_cazador.
        prefese = Gdx.app.getPreferences("nivel_cazador");

        // The four effects load from internal files. The end-of-level runnables stop and dispose
        // all four, while dispose releases only disparo and cargar.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0L, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0L, true);
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0L, true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0L, true);

    }

    /**
     * Creates the crosshair last, so it draws above every actor built before it.
     */
    private void setUpActors() {
        float heartWidth = 30;
        float heartHeight = 30;

        // Crosshair, centred on the screen
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Worked centring: with a 30-wide crosshair and, for example, SCREEN_W of 800, x = 400 -
        // 15 = 385. The same formula gives y from SCREEN_H.
        float centerOfScreenX = (AppSettings.SCREEN_W / 2.0f - mira.getWidth()/2.0f);
        float centerOfScreenY = (AppSettings.SCREEN_H / 2.0f - mira.getHeight()/2.0f);
        mira.setPosition(centerOfScreenX,centerOfScreenY);
        getStage().addActor(mira);
    }

    /**
     * Runs the base render first and the game rules after it, once per frame. Each collision
     * branch therefore sees the positions left by the base render for that frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);

        checkCollision();

    }

    /**
     * Level screen whose rules all live in checkCollision. The player wins at 20 hits
     * (puntuacion.abatidas) and loses at 6 misses (fallos.falladas). Each shot cycle uses two pellets.
     * bala is the first barrel, shown by cartucho1. bala2 is the second barrel, shown by cartucho2.
     * Once the second pellet has hit a bird or the crosshair, a reload box (recarga) must be pressed
     * and released before a new bala exists again.
     */
    // ========== M A N E J O   D E   C O L I S I O N E S ===============================================================
    private void checkCollision() {
        // Ground swap for the first dove's carcass. Once abatida touches linea150 it is removed, a
        // static 50x50 muertapaloma appears 15 above its position, and abatida becomes a parked
        // 80x80 placeholder so this branch fires once per carcass.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida, linea150)) {
            abatida.remove();
            muertapaloma = new EmptyAbstractActor(50, 50, true);

            muertapaloma.setAnimation(Assets.anim_muerta3, true,false);
            muertapaloma.setY( abatida.getY()+15);
            muertapaloma.setX(abatida.getX());

            getStage().addActor(muertapaloma);

            // Parking at (1300, 300) scaled keeps the field non-null for next frame's test, away
            // from every ground line.
            abatida = new Muerta(80, 80, false);
            abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // Same swap for abatida2 with a 40x40 anim_muerta2 sprite 10 above the contact point. Only
        // the carcass currently held in abatida2 is ever swapped.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida2, linea150)) {
            abatida2.remove();
            muertapaloma2 = new EmptyAbstractActor(40, 40, true);

            muertapaloma2.setAnimation(Assets.anim_muerta2, true,false);
            muertapaloma2.setY( abatida2.getY()+10);
            muertapaloma2.setX(abatida2.getX());

            getStage().addActor(muertapaloma2);

            abatida2 = new Muerta(80, 80, false);
            abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        // abatida6 lands at linea170. The sprite is shifted 20 down and 10 right; for example, a
        // carcass at (600, 165) leaves a sprite at (610, 145).
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida6, linea170)) {
            abatida6.remove();
            muertapaloma6 = new EmptyAbstractActor(45, 45, true);

            muertapaloma6.setAnimation(Assets.anim_muerta3, true,false);
            muertapaloma6.setY( abatida6.getY()-20);
            muertapaloma6.setX(abatida6.getX()+10);

            getStage().addActor(muertapaloma6);

            abatida6 = new Muerta(80, 80, false);
            abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }

        // The frontal-bird carcass lands at linea190. The sprite sits 20 below the contact point,
        // with no sideways shift.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida3, linea190)) {
            abatida3.remove();
            muertapaloma3 = new EmptyAbstractActor(40, 40, true);

            muertapaloma3.setAnimation(Assets.anim_muerta4, true,false);
            muertapaloma3.setY( abatida3.getY()-20);
            muertapaloma3.setX(abatida3.getX());

            getStage().addActor(muertapaloma3);

            abatida3 = new Muerta(80, 80, false);
            abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        // Same as the abatida3 swap, for paloma4's carcass held in abatida4.
        if (CollisionDetector.getActorsCollisionFromRectangles(abatida4, linea190)) {
            abatida4.remove();
            muertapaloma4 = new EmptyAbstractActor(40, 40, true);

            muertapaloma4.setAnimation(Assets.anim_muerta4, true,false);
            muertapaloma4.setY( abatida4.getY()-20);
            muertapaloma4.setX(abatida4.getX());

            getStage().addActor(muertapaloma4);

            abatida4 = new Muerta(80, 80, false);
            abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        // Partridge carcass lands at linea150 and becomes a 50x50 muertaperdiz 20 above. bajada is
        // parked at (1300, 1300) rather than at y 300.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada, linea150)) {
            bajada.remove();
            muertaperdiz = new EmptyAbstractActor(50, 50, true);

            muertaperdiz.setAnimation(Assets.anim_perdiz_mu2, true,false);
            muertaperdiz.setY( bajada.getY()+20);
            muertaperdiz.setX(bajada.getX());

            getStage().addActor(muertaperdiz);

            bajada = new Muerta(80, 80, false);
            bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }
        // Falling feathers are simply removed at linea150, with no ground sprite, and plumas is
        // parked high off screen.
        if (CollisionDetector.getActorsCollisionFromRectangles(plumas, linea150)) {
            plumas.remove();

            plumas = new Tren(80, 80, false);
            plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
        }

        // Second partridge's carcass: a 55x55 sprite 15 above the contact point at linea150.
        if (CollisionDetector.getActorsCollisionFromRectangles(bajada2, linea150)) {
            bajada2.remove();
            muertaperdiz2 = new EmptyAbstractActor(55, 55, true);

            muertaperdiz2.setAnimation(Assets.anim_perdiz_mu2, true,false);
            muertaperdiz2.setY( bajada2.getY()+15);
            muertaperdiz2.setX(bajada2.getX());

            getStage().addActor(muertaperdiz2);

            bajada2 = new Muerta(80, 80, false);
            bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya1)) {
            zona11.remove();
            // Removing encina1 and encina3 leaves their twins encina5 and encina4 in place, so the
            // trees stay visible. Only their position in the draw order changes.
            encina1.remove();
            encina3.remove();
            tirador.remove();
            raya1.setTextureRegion(Assets.img_raya_r, false);
            raya1 = new EmptyAbstractActor(20, 20, false);

            // The rebuilt hunter is added after zona11 was removed; re-adding zona11 afterwards
            // keeps the touch zone above the hunter, so touches on that box still reach zona11
            // first.
            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador1,true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            // raya2 is not added to the stage; only the next branch tests it.
            raya2 = new EmptyAbstractActor(2, 1000, true);
            raya2.setPosition(550*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            raya2.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);


            getStage().addActor(zona11);

        }
        // Second pose step, at x 550. The hunter switches to anim_tirador2 and raya1 is restored
        // at x 950, which re-arms the sequence for a later dove. raya3 is added at x 350 for the
        // last step.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya2)) {
            marcador.remove();
            zona11.remove();
            tirador.remove();
            raya2.setTextureRegion(Assets.img_raya_r, false);
            raya2 = new EmptyAbstractActor(20, 20, false);

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador2,true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);
            raya1 = new EmptyAbstractActor(2, 1000, true);
            raya1.setPosition(950*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            raya1.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya1);
            raya3 = new EmptyAbstractActor(2, 1000, true);
            raya3.setPosition(350*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            raya3.setTextureRegion(Assets.img_raya_r, false);
            getStage().addActor(raya3);


            getStage().addActor(zona11);

        }
        // Last pose step, at x 350. The hunter switches to anim_tirador3 and raya3 is parked, so
        // nothing further fires until a dove crosses the restored raya1.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, raya3)) {
            zona11.remove();
            tirador.remove();
            raya3.setTextureRegion(Assets.img_raya_r, false);
            raya3 = new EmptyAbstractActor(20, 20, false);

            tirador = new EmptyAbstractActor(196, 202, true);
            tirador.setAnimation(Assets.anim_tirador3,true, false);
            tirador.setPosition(360*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
            getStage().addActor(tirador);


            getStage().addActor(zona11);

        }
        // Fallo de paloma 2 a la izquierda
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, raya_iz)) {
            paloma2.remove();

            paloma2 = new Paloma2(80, 80, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;

            // Each miss increment is followed by its own equality test, so the loss sequence
            // starts exactly on the sixth miss. Later misses during the fade give 7 or more and
            // don't restart it.
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();


                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                // negro is re-added so it moves to the top of the draw order, then it fades to
                // alpha 1 over 6 seconds.
                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                // When the fade finishes, the runnable switches to Pantalla_esperto and stops and
                // disposes all four sounds. It runs once, at the end of the 6-second fade.
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));



            }

        }
        // Same miss rule for the follow-up dove paloma2bis leaving on the left. It also parks the
        // dove and may start the loss fade at six.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, raya_iz)) {
            paloma2bis.remove();

            paloma2bis = new Paloma2(80, 80, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas=fallos.falladas+1;

            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();


                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));



            }

        }
        // Paloma 5 sale por la izquierda
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, raya_iz)) {
            paloma5.remove();
            paloma5 = new Tren(80, 80, true);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

        }
        // paloma6 flies left to right, so its miss is detected at raya_de. After parking, it may
        // trigger the loss fade like the other misses.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, raya_de)) {
            paloma6.remove();
            paloma6 = new Tren(80, 80, true);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();


                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));


            }

        }
        // The hare runs right from far off screen. Reaching raya_de counts a miss and parks it as
        // an 80x80 placeholder.
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, raya_de)) {
            liebre.remove();
            liebre = new Tren(80, 80, true);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            fallos.falladas++;
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();


                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));


            }

        }
        // Bala-paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala)) {
            // The flock is cleared first, so the respawned actors below don't overlap stale ones.
            // paloma5 and liebre are removed just before their own rebuild.
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();
            perdiz.remove();
            perdiz2.remove();
            cartucho1.remove();
            plumas.remove();

            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            // The second pellet uses an eighth of the hunter's size as offsets. With a ratio of 1
            // that is x 360 + 25.25 and y 0 + 24.5, slightly lower than the first pellet's
            // fifth-size offsets.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);


            // paloma2bis is placed from paloma2 before paloma2 is replaced, so it starts where the
            // old second dove was. If paloma2 had already been shot and parked, it starts at the
            // parked spot.
            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY() );
            paloma2bis.setX(paloma2.getX() );
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            // The follow-up dove glides by (-300, -70) over 2 s, plus the startMoving speed of
            // 250.
            paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300f, -70, 2)));
            paloma2bis.startMoving(
                    getStage().getWidth(),
                    250, true);
            getStage().addActor(paloma2bis);


            // The carcass starts 10 down and 10 left of the hit dove and moves by (-350, -500)
            // over 2 s. It is swapped for a ground sprite when it reaches linea150.
            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-350f, -500, 2)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);

            // The feathers spawn at the same offset as the carcass and are removed when they reach
            // linea150.
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma.getY() - 10);
            plumas.setX(paloma.getX() - 10);
            plumas.velocidad.y = -50;


            getStage().addActor(plumas);

            liebre.remove();
            // The hare starts at x -2200 scaled, far left of view, with velocidad.x 370, so it
            // appears some time after the doves.
            liebre = new Tren(107, 55, true);
            liebre.setPosition(-2200 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
            liebre.setAnimation(Assets.anim_liebre, true, true);
            liebre.velocidad.x = 370;

            getStage().addActor(liebre);


            // encina3 is re-added here so the tree draws over the birds built after this point,
            // but not over paloma4 and paloma3 added just before it.
            getStage().addActor(encina3);

            // The frontal bird starts above the top at (50, 850) scaled. After a 7.5 s delay it
            // drops by (100, -500) while scaling to 1.6, then climbs by (-190, 650) while scaling
            // to 2.0.
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(
                    Actions.sequence(Actions.delay(7.5f),
                            Actions.parallel(Actions.moveBy(100, -500, 2.2f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-10, 0)),
                            Actions.parallel(Actions.moveBy(-190, 650, 3.5f), Actions.scaleTo(2.0f, 2f, 1.8f), Actions.rotateTo(-20, 0.7f))));


            getStage().addActor(paloma4);
            // The second frontal bird starts at (150, 750) scaled, with the same 7.5 s delay, and
            // drops further right, by (350, -400).
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(150 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);

            paloma3.addAction(
                    Actions.sequence(Actions.delay(7.5f),
                            Actions.parallel(Actions.moveBy(350, -400, 2.5f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-10, 0)),
                            Actions.parallel(Actions.moveBy(-120, 550, 3.0f), Actions.scaleTo(2.0f, 2f, 1.5f), Actions.rotateTo(10, 0.7f))));

            getStage().addActor(paloma3);

            // paloma5 enters from x 1250, reaches (1200, 550) over 4.5 s, then sweeps left by -650
            // and -1200, past raya_iz, where it is parked without a miss.
            paloma5.remove();
            paloma5 = new Tren(70, 70, true);
            paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_paloma2, true, true);
            paloma5.velocidad.x = -50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 550, 4.5f),
                    Actions.parallel(Actions.moveBy(-650, -300, 2.5f), Actions.rotateBy(10, 0)),
                    Actions.parallel(Actions.moveBy(-1200, 380, 2.8f), Actions.rotateBy(-20, 0))));

            getStage().addActor(paloma5);


            // encina1 goes on top of the birds added above but under paloma, paloma2 and the
            // partridges that follow.
            getStage().addActor(encina1);

            // The new lead dove drifts to (1400, 500) over 11 s before diving by (-50, -320), so
            // the next lead target appears late in the wave.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1400, 500, 11),
                    Actions.parallel(Actions.moveBy(-50, -320, 2.4f), Actions.rotateBy(10)),
                    Actions.parallel(Actions.moveBy(-210, 200, 1f), Actions.rotateBy(-10, 0))));
            paloma.startMoving(getStage().getWidth(), 300, true);

            getStage().addActor(paloma);


            // The new second dove holds a similar 11 s approach to (1300, 500), then swings by
            // (-910, 800), far up and left.
            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1300, 500, 11),
                    Actions.parallel(Actions.moveBy(-30, -320, 2.6f), Actions.rotateBy(10, 0)),
                    Actions.parallel(Actions.moveBy(-910, 800, 3.2f), Actions.rotateBy(-20, 0))));
            paloma2.startMoving(getStage().getWidth(), 300, true);

            getStage().addActor(paloma2);

            // The rising partridge starts under the stubble at (820, -100) and climbs by 90, then
            // by 200, before crossing left by 1600.
            perdiz = new Tren(82, 77, true);
            perdiz.setPosition(820 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = +50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
                    Actions.parallel(Actions.moveBy(50, 200, 0.8f), Actions.rotateTo(-15, 0.2f)),
                    Actions.parallel(Actions.moveBy(-1600, 50, 3.8f), Actions.rotateTo(30, 0.5f))));
            getStage().addActor(perdiz);

            // The second partridge runs in from x 1785 along the ground, reaches (1200, 0) in 0.8
            // s, then climbs by 450 while heading left.
            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, 0, 0.8f),
                    Actions.parallel(Actions.moveBy(-650, 450, 2.2f), Actions.rotateBy(-20, 0)),
                    Actions.parallel(Actions.rotateBy(30, 0.2f), Actions.moveBy(-1300, -120, 2.0f))));

            getStage().addActor(perdiz2);


            // rastrojo is re-added after both partridges, so the stubble draws over them as they
            // start low.
            getStage().addActor(rastrojo);
            // Both flapping loops start with the wave; hits on perdiz and perdiz2 stop them.
            aleteo.play();
            aleteo2.play();
            // The score rises by one for this hit. The zones removed by the shot are then removed
            // and re-added, which also lifts them above every bird spawned in this branch, so the
            // next touch reaches a zone.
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

            // The score is tested right after its increment, so the win fires exactly on the
            // twentieth hit. The level number is written and flushed before the fade.
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();


                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }

        // The first pellet hits the second dove. Only paloma2 is removed, with no respawn; it
        // stays a parked 0x0 placeholder until paloma is next hit. bala2 is staged as in the
        // lead-dove branch.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala)) {
            paloma2.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            // The carcass reuses the abatida2 slot and falls by (-300, -350) over 2 s toward
            // linea150.
            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-300f, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            // Re-adding the zones here restores shooting for the second barrel. zona12 is not
            // cycled in this branch.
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        // Same as the paloma2 hit, for the follow-up dove; its carcass also goes into abatida2.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala)) {
            paloma2bis.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);

            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-300f, -350, 2)));
            abatida2.velocidad.y = -150;
            getStage().addActor(abatida2);

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }

        // The first pellet hits a frontal bird. The carcass shows anim_abatidadf, starts 30 down
        // and 30 right, and drops almost straight, by (10, -350), toward linea190.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala)) {
            paloma3.remove();
            cartucho1.remove();
            plumas.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida3 = new Muerta(60, 60, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(+10, -350, 2)));
            abatida3.velocidad.y = -150;

            getStage().addActor(abatida3);

            // encina1 is lifted over the falling carcass, so it can pass behind the tree.
            getStage().addActor(encina1);
            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma3.getY() - 10);
            plumas.setX(paloma3.getX() - 10);
            plumas.velocidad.y = -50;


            getStage().addActor(plumas);

            // One point per frontal bird. The threshold check below is the same one every bala hit
            // uses.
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();


                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        // The second frontal bird hit by the first pellet: a 51x50 carcass falls by (10, -300),
        // and paloma4 is parked as an 80x80 placeholder.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala)) {
            paloma4.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);


            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);


            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(+10, -300, 2)));
            abatida4.velocidad.y = -150;
            getStage().addActor(abatida4);


            getStage().addActor(encina1);
            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        // paloma5 hit by the first pellet. Its carcass reuses abatida2 and falls by (-300, -350).
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala)) {
            paloma5.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);

            abatida2.setY(paloma5.getY() - 10);
            abatida2.setX(paloma5.getX() - 10);

            abatida2.addAction(Actions.sequence(Actions.moveBy(-300f, -350, 2)));
            abatida2.velocidad.y = -150;

            getStage().addActor(abatida2);

            getStage().addActor(encina1);
            paloma5 = new Tren(0, 0, false);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        // paloma6 hit by the first pellet. The carcass starts 10 down and 10 right and falls by
        // (250, -300), toward the right, since this dove flies left to right.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala)) {
            paloma6.remove();
            cartucho1.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);


            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);

            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);

            abatida6.addAction(Actions.moveBy(+250, -300, 2));
            abatida6.velocidad.y = -150;

            // encina1 is re-added before the carcass, so this carcass draws over the tree, unlike
            // the other branches.
            getStage().addActor(encina1);
            getStage().addActor(abatida6);
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));


            }

        }
        // The rising partridge hit by the first pellet. The falling partridge starts 15 above it
        // and moves by (-50, -300); feathers spawn 10 down-left.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala)) {
            perdiz.remove();
            cartucho1.remove();
            plumas.remove();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);
            // Sound.stop() stops every playing instance of aleteo, the flapping started with the
            // wave.
            aleteo.stop();
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 8);
            bala2.setX(tirador.getX() + tirador.getHeight() / 8);
            getStage().addActor(bala2);


            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2));
            bajada.velocidad.y = -150;

            getStage().addActor(bajada);

            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(perdiz.getY() - 10);
            plumas.setX(perdiz.getX() - 10);
            plumas.velocidad.y = -50;

            getStage().addActor(plumas);

            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);


                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));

            }

        }
        // The second partridge hit by the first pellet. Its flapping stops, and the second pellet
        // is staged at a fixed (440, 80) scaled, 10x10, instead of offset from the hunter.
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala)) {
            perdiz2.remove();
            cartucho1.remove();
            aleteo2.stop();
            bala.setTextureRegion(Assets.img_plomo, false);
            bala = new EmptyAbstractActor(20, 20, false);

            bala2 = new EmptyAbstractActor(10, 10, true);
            bala2.setTextureRegion(Assets.img_plomo, true);

            bala2.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());

            getStage().addActor(bala2);


            // The 66x80 carcass starts 20 down-left of the partridge and moves by (-250, -300)
            // toward linea150.
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);

            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);

            bajada2.addAction(Actions.sequence(Actions.moveBy(-250f, -300, 2)));
            bajada2.velocidad.y = -150;

            getStage().addActor(bajada2);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota, true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));

            }

        }
        // The hare hit by the first pellet. There is no falling stage: muertaliebre appears at
        // once, and a 20x20 bala2 is staged at the fixed (440, 80).
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala)) {
            liebre.remove();
            cartucho1.remove();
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
            // This is the only first-pellet branch that also cycles zona12, lifting the bottom
            // strip above the hare's ground sprite.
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
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));

            }

        }
        // Mira-bala
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // The crosshair shows anim_mira_rota and then returns to anim_mira, unlike a loss,
            // where it ends blank.
            mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_mira, true, false);
            bala.setTextureRegion(Assets.img_cartucho, false);
            bala = new EmptyAbstractActor(20, 20, false);


            cartucho1.remove();

            // After a miss the second pellet uses fifth-size offsets, the same spot as the first
            // pellet, not the eighth-size spot used after hits.
            bala2 = new EmptyAbstractActor(5, 5, true);
            bala2.setTextureRegion(Assets.img_plomo, true);
            bala2.setY(tirador.getY() + tirador.getWidth() / 5);
            bala2.setX(tirador.getX() + tirador.getHeight() / 5);
            getStage().addActor(bala2);
            // A first-barrel miss counts toward six. The zones come back so the second barrel can
            // be fired.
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
            if (fallos.falladas == 6) {
                paloma.remove();


                rastrojo.remove();
                mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, true, false);
                bala2.setTextureRegion(Assets.img_plomo, false);
                bala2 = new EmptyAbstractActor(20, 20, false);

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }
        // Bala2-paloma
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma, bala2)) {
            paloma.remove();
            paloma2.remove();
            paloma3.remove();
            paloma4.remove();

            paloma6.remove();
            perdiz.remove();
            perdiz2.remove();


            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            // Both cartridge icons are now gone; the reload box's touchDown brings them back.
            cartucho2.remove();

            paloma2bis.remove();
            paloma2bis = new Paloma2(70, 70, true);
            paloma2bis.setY(paloma2.getY() );
            paloma2bis.setX(paloma2.getX() );
            paloma2bis.setAnimation(Assets.anim_paloma2, true, true);
            paloma2bis.addAction(Actions.sequence(Actions.moveBy(-300f, -70, 2)));
            paloma2bis.startMoving(
                    getStage().getWidth(),
                    250, true);
            getStage().addActor(paloma2bis);


            abatida = new Muerta(60, 60, true);
            abatida.setAnimation(Assets.anim_muerta, true, false);
            abatida.setY(paloma.getY() - 10);
            abatida.setX(paloma.getX() - 10);
            abatida.addAction(Actions.sequence(Actions.moveBy(-350f, -300, 2)));
            abatida.velocidad.y = -150;
            getStage().addActor(abatida);


            // The crosshair turns to anim_vacia, blank, until the reload box's touchUp builds a
            // new one.
            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);

            // This frontal bird starts at (0, 950) scaled. After a 7.9 s delay it drops by (350,
            // -600), then climbs by (190, 750).
            paloma4 = new Tren(75, 16, true);
            paloma4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 950 * AppSettings.getWorldPositionYRatio());
            paloma4.setAnimation(Assets.anim_defrente, true, true);
            paloma4.addAction(
                    Actions.sequence(Actions.delay(7.9f),
                            Actions.parallel(Actions.moveBy(350, -600, 2.7f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-10, 0)),
                            Actions.parallel(Actions.moveBy(190, 750, 3.5f), Actions.scaleTo(2.0f, 2f, 1.8f), Actions.rotateTo(-20, 0.7f))));


            getStage().addActor(paloma4);
            paloma3 = new Tren(75, 16, true);
            paloma3.setPosition(150 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
            paloma3.setAnimation(Assets.anim_defrente, true, true);

            paloma3.addAction(
                    Actions.sequence(Actions.delay(7.9f),
                            Actions.parallel(Actions.moveBy(200, -400, 2.9f), Actions.scaleTo(1.6f, 1.6f, 2.9f), Actions.rotateTo(-10, 0)),
                            Actions.parallel(Actions.moveBy(-190, 550, 3.0f), Actions.scaleTo(2.0f, 2f, 1.5f), Actions.rotateTo(10, 0.7f))));

            getStage().addActor(paloma3);
            // paloma6 enters from (-250, 580) scaled, eases to (-150, 550) over 4.7 s, then
            // crosses right by 450 and 1150, reaching raya_de, where it counts a miss if it's
            // still alive.
            paloma6 = new Tren(80, 88, true);
            paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 580 * AppSettings.getWorldPositionYRatio());
            paloma6.setAnimation(Assets.anim_paloma3, true, true);
            paloma6.velocidad.x = 50;
            paloma6.addAction(Actions.sequence(Actions.moveTo(-150, 550, 4.7f),
                    Actions.parallel(Actions.moveBy(450, -290, 1.5f), Actions.rotateBy(-20, 0.2f)),
                    Actions.parallel(Actions.moveBy(1150, 200, 3.0f), Actions.rotateBy(20, 0.2f))));

            getStage().addActor(paloma6);

            // paloma5's first leg takes 5.2 s here, against 4.5 s in the first-pellet respawn.
            paloma5.remove();
            paloma5 = new Tren(70, 70, true);
            paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
            paloma5.setAnimation(Assets.anim_paloma2, true, true);
            paloma5.velocidad.x = -50;
            paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 550, 5.2f),
                    Actions.parallel(Actions.moveBy(-650, -300, 2.5f), Actions.rotateBy(10, 0)),
                    Actions.parallel(Actions.moveBy(-1200, 180, 3f), Actions.rotateBy(-10, 0))));

            getStage().addActor(paloma5);


            getStage().addActor(encina1);

            // The lead dove gets an 11.5 s approach, with moveBy legs that only change its y.
            paloma = new Paloma(75, 75, true);
            paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma.setAnimation(Assets.anim_paloma, true, true);
            paloma.addAction(Actions.sequence(Actions.moveTo(1500, 500, 11.5f),
                    Actions.parallel(Actions.moveBy(0, -250, 2.2f), Actions.rotateBy(10)),
                    Actions.parallel(Actions.moveBy(0, 100, 2.5f), Actions.rotateBy(-10, 0))));
            paloma.startMoving(getStage().getWidth(), 420, true);

            getStage().addActor(paloma);


            paloma2 = new Paloma2(70, 70, true);
            paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
            paloma2.setAnimation(Assets.anim_paloma2, true, true);
            paloma2.addAction(Actions.sequence(Actions.moveTo(1400, 200, 11.5f),
                    Actions.parallel(Actions.moveBy(0, 220, 2.2f), Actions.rotateBy(-10, 0)),
                    Actions.parallel(Actions.moveBy(0, -500, 3.2f), Actions.rotateBy(20, 0))));
            paloma2.startMoving(getStage().getWidth(), 420, true);

            getStage().addActor(paloma2);

            // The rising partridge starts at x 850, turns left by 150 and then climbs steeply by
            // 750, instead of crossing the field.
            perdiz = new Tren(82, 77, true);
            perdiz.setPosition(850 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
            perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
            perdiz.velocidad.y = +50;
            perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
                    Actions.parallel(Actions.moveBy(-150, 150, 0.7f), Actions.rotateTo(15, 0.2f)),
                    Actions.parallel(Actions.moveBy(-80, 750, 3.2f), Actions.rotateTo(-10, 0.5f))));
            getStage().addActor(perdiz);

            perdiz2 = new Tren(61, 75, true);
            perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
            perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
            perdiz2.velocidad.x = -50;
            perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, 0, 0.8f),
                    Actions.parallel(Actions.moveBy(-850, 400, 2.4f), Actions.rotateBy(-20, 0)),
                    Actions.parallel(Actions.rotateBy(20, 0.2f), Actions.moveBy(-1300, -20, 2.5f))));

            getStage().addActor(perdiz2);


            getStage().addActor(rastrojo);
            aleteo.play();
            aleteo2.play();
            puntuacion.abatidas++;
            // The zones are removed without being re-added, so no shot is possible until the
            // reload box's touchDown re-adds all twelve; the player must reload after the second
            // barrel.
            zona1.remove();
            zona2.remove();
            zona3.remove();
            zona4.remove();
            zona5.remove();
            zona6.remove();
            zona7.remove();
            zona8.remove();
            zona9.remove();
            zona10.remove();
            zona11.remove();
            // The reload box is a local actor captured by its listener, so touchUp removes exactly
            // this box. The recarga field is not involved.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    // The cartridge icons were removed from the stage, so adding them here shows
                    // them again, above actors added earlier.
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Releasing the box removes it, recreates the centred crosshair and stages a
                    // fresh bala at the hunter's fifth-size offsets, which starts the next
                    // two-pellet cycle.
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            // The box is added after the zones are gone, so it is the touch target at (10, 10)
            // until used.
            getStage().addActor(recarga);
            // A win can start here while the reload box is still showing. This fade does not break
            // the crosshair, unlike the first-pellet wins.
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        //Bala2-paloma2
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2, bala2)) {
            paloma2.remove();
            plumas.remove();

            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2.getY() - 10);
            abatida2.setX(paloma2.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-350f, -300, 2)));
            abatida2.velocidad.y = -150;

            getStage().addActor(abatida2);
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma2.getY() - 10);
            plumas.setX(paloma2.getX() - 10);
            plumas.velocidad.y = -50;

            getStage().addActor(plumas);
            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);

            // A parked 0x0 placeholder keeps paloma2 testable without drawing; only a lead-dove
            // hit makes it fly again.
            paloma2 = new Paloma2(0, 0, false);
            paloma2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
            // Each second-barrel branch builds its own reload box with identical listeners.
            // Pressing and releasing it is the only way back to shooting.
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }
        // The second pellet hits the follow-up dove; the carcass goes into abatida2 and the reload
        // box appears.
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma2bis, bala2)) {
            paloma2bis.remove();
            plumas.remove();

            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma2bis.getY() - 10);
            abatida2.setX(paloma2bis.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-350f, -300, 2)));
            abatida2.velocidad.y = -150;

            getStage().addActor(abatida2);
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma2.getY() - 10);
            plumas.setX(paloma2.getX() - 10);
            plumas.velocidad.y = -50;

            getStage().addActor(plumas);
            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);

            paloma2bis = new Paloma2(0, 0, false);
            paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);

                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }
        //Bala2-paloma3
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma3, bala2)) {
            paloma3.remove();

            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            abatida3 = new Muerta(51, 50, true);
            abatida3.setAnimation(Assets.anim_abatidadf, true, false);
            abatida3.setY(paloma3.getY() - 30);
            abatida3.setX(paloma3.getX() + 30);
            abatida3.addAction(Actions.sequence(Actions.moveBy(+10, -350, 2)));
            abatida3.velocidad.y = -150;

            getStage().addActor(abatida3);

            getStage().addActor(encina1);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);

            paloma3 = new Tren(0, 0, false);
            paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        //Bala2-paloma4
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma4, bala2)) {
            paloma4.remove();
            cartucho2.remove();
            plumas.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);
            abatida4 = new Muerta(51, 50, true);
            abatida4.setAnimation(Assets.anim_abatidadf, true, false);
            abatida4.setY(paloma4.getY() - 30);
            abatida4.setX(paloma4.getX() + 30);
            abatida4.addAction(Actions.sequence(Actions.moveBy(+10, -300, 2)));
            abatida4.velocidad.y = -150;

            getStage().addActor(abatida4);
            getStage().addActor(encina1);

            paloma4 = new Tren(80, 80, false);
            paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));

            }

        }
        // Bala2-paloma5
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma5, bala2)) {
            paloma5.remove();
            plumas.remove();
            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);


            abatida2 = new Muerta(60, 60, true);
            abatida2.setAnimation(Assets.anim_muerta, true, false);
            abatida2.setY(paloma5.getY() - 10);
            abatida2.setX(paloma5.getX() - 10);
            abatida2.addAction(Actions.sequence(Actions.moveBy(-350f, -300, 2)));
            abatida2.velocidad.y = -150;

            getStage().addActor(abatida2);
            getStage().addActor(encina1);

            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(paloma5.getY() - 10);
            plumas.setX(paloma5.getX() - 10);
            plumas.velocidad.y = -50;

            getStage().addActor(plumas);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);

            paloma5 = new Tren(0, 0, false);
            paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        // Bala2-paloma6
        if (CollisionDetector.getActorsCollisionFromRectangles(paloma6, bala2)) {
            paloma6.remove();

            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);



            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);


            abatida6 = new Muerta(55, 55, true);
            abatida6.setAnimation(Assets.anim_abatidap3, true, false);

            abatida6.setY(paloma6.getY() - 10);
            abatida6.setX(paloma6.getX() + 10);

            abatida6.addAction(Actions.moveBy(+250, -300, 2));
            abatida6.velocidad.y = -150;

            getStage().addActor(abatida6);
            getStage().addActor(encina1);
            paloma6 = new Tren(80, 80, false);
            paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }
        //Bala2-perdiz
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz, bala2)) {
            perdiz.remove();
            cartucho2.remove();


            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(5, 5, false);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);


            bajada = new Muerta(55, 55, true);
            bajada.setAnimation(Assets.anim_perdiz_cayendo, true, false);
            bajada.setY(perdiz.getY() + 15);
            bajada.setX(perdiz.getX());
            bajada.addAction(Actions.moveBy(-50, -300, 2));
            bajada.velocidad.y = -150;

            getStage().addActor(bajada);

            perdiz = new Tren(80, 80, false);
            perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());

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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);

                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();

                alpha2 = new AlphaAction();

                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }



        }
        // Bala2-perdiz2
        if (CollisionDetector.getActorsCollisionFromRectangles(perdiz2, bala2)) {
            perdiz2.remove();
            aleteo2.stop();
            cartucho2.remove();
            plumas.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);
            bajada2 = new Muerta(66, 80, true);
            bajada2.setAnimation(Assets.anim_perdiz_mu, true, false);

            bajada2.setY(perdiz2.getY() - 20);
            bajada2.setX(perdiz2.getX() - 20);

            bajada2.addAction(Actions.sequence(Actions.moveBy(-250f, -300, 2)));
            bajada2.velocidad.y = -150;

            getStage().addActor(bajada2);


            plumas = new Tren(60, 65, true);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.setY(perdiz2.getY() - 10);
            plumas.setX(perdiz2.getX() - 10);
            plumas.velocidad.y = -50;

            getStage().addActor(plumas);
            perdiz2 = new Tren(80, 80, false);
            perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);

                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    // The fixed pellet spot matches the one used for bala2 after first-barrel hits
                    // on perdiz2 and the hare.
                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());

                    getStage().addActor(bala);
                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }
        // Bala2-liebre
        if (CollisionDetector.getActorsCollisionFromRectangles(liebre, bala2)) {
            liebre.remove();
            cartucho2.remove();
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);

            mira.setAnimationMomentary(Assets.anim_vacia,false, Assets.anim_vacia, false, false);
            muertaliebre = new EmptyAbstractActor(80, 30, true);
            muertaliebre.setAnimation(Assets.anim_liebre_muerta, true, false);
            muertaliebre.setY(liebre.getY() + 10);
            muertaliebre.setX(liebre.getX() + 30);

            getStage().addActor(muertaliebre);
            getStage().addActor(encina1);

            liebre = new Tren(0, 0, false);
            liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 1300 * AppSettings.getWorldPositionYRatio());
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setPosition(440 * AppSettings.getWorldPositionXRatio(), 80 * AppSettings.getWorldPositionYRatio());

                    getStage().addActor(bala);

                }

            });
            getStage().addActor(recarga);
            if (puntuacion.abatidas == 20) {
                // Grabamos el nivel superado
                prefese.putLong("nivel_cazador", 8);
                prefese.flush();
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_MenuE(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }
        }
        // The second pellet reaches the crosshair: a miss. The crosshair flashes broken and then
        // stays blank, and the reload box appears as after a second-barrel hit.
        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala2)) {
            mira.setAnimationMomentary(Assets.anim_mira_rota,true, Assets.anim_vacia, false, false);
            bala2.setTextureRegion(Assets.img_plomo, false);
            bala2 = new EmptyAbstractActor(20, 20, false);


            cartucho2.remove();
            // This miss counts toward six; the loss check comes after the reload box is added, so
            // a loss fade can start with the box still on screen.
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
            EmptyAbstractActor recarga = new EmptyAbstractActor(57, 57, true);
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
                    getStage().addActor(cartucho1);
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

                // Suelta la presión

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    recarga.remove();

                    float heartWidth = 30f;
                    float heartHeight = 30f;
                    mira = new EmptyAbstractActor(heartWidth, heartHeight, true);

                    mira.setAnimation(Assets.anim_mira, true, true);
                    float centerOfScreenX = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2f);
                    float centerOfScreenY = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2f);
                    mira.setPosition(centerOfScreenX, centerOfScreenY);
                    getStage().addActor(mira);


                    bala = new EmptyAbstractActor(5, 5, true);
                    bala.setTextureRegion(Assets.img_plomo, true);

                    bala.setY(tirador.getY() + tirador.getWidth() / 5);
                    bala.setX(tirador.getX() + tirador.getHeight() / 5);

                    getStage().addActor(bala);

                }

            });
            getStage().addActor(recarga);
            // The sixth miss fades to Pantalla_esperto; this branch leaves the crosshair as set
            // above, without the extra broken flash.
            if (fallos.falladas == 6) {
                paloma.remove();
                rastrojo.remove();
                alpha2 = new AlphaAction();
                SequenceAction sequenceAction = new SequenceAction();

                alpha2 = new AlphaAction();
                alpha2.setAlpha(1.0f);
                sequenceAction.addAction(alpha2);
                alpha2.setDuration(6f);
                negro.addAction(sequenceAction);
                getStage().addActor(negro);
                negro.addAction(Actions.sequence(
                        alpha2,
                        Actions.run(new Runnable() {
                            public void run() {
                                System.out.println("Action complete!");
                                getGame().setScreen(new Pantalla_esperto(getGame(),""));
                                disparo.stop();
                                disparo.dispose();
                                aleteo.stop();
                                aleteo.dispose();
                                cargar.stop();
                                cargar.dispose();
                                aleteo2.stop();
                                aleteo2.dispose();
                            }
                        })
                ));
            }

        }



    }

	/**
	 * Lays out the shot zones in two rows: a lower row at y 140, 190 high, and an upper row at y
	 * 320, 230 high. zona11 covers the hunter and zona12 the bottom strip. Each zone picks its own
	 * firing pose.
	 */
	@Override
	public void setUpInfoPanel() {

		// Columns at a ratio of 1: zona1/2 cover x 0–300, zona3/4 cover 310–450, zona5/6 cover
		// 460–540, zona9/10 cover 540–660 and zona7/8 cover 670–970. Touches in the gaps at
		// 300–310, 450–460 and 660–670 hit no zone, so no pose or sound plays.
		zona1 = new EmptyAbstractActor(300, 190, true);
		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(zona1);
		// Each of the eleven shot zones plays its firing pose, returns to anim_parado, plays the
		// shot sound and removes all eleven zones. One touch fires once, and further shots wait
		// until checkCollision or the reload box re-adds them.
		zona1.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Each zone has its own anim_disparando pose, so the hunter faces the touched
				// area.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);

				disparo.play(1.0f);

				// Removing the zones right after the shot stops repeated taps from replaying the
				// shot before a pellet resolves.
				zona1.remove();
				zona2.remove();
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

		// The rows overlap between y 320 and 330. Actors added later receive touches first, so a
		// touch at y 325 in the left column reaches zona2, not zona1.
		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona2);

		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona3);

		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona4.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona4);

		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona5.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona5);

		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona6.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona6);

		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona7.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);

				disparo.play(1.0f);

				// A shot in the lower-right zone also adds a new 2x500 raya1 at x 1000, so a dove
				// crossing there starts the hunter's pose sequence again.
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
		this.getStage().addActor(zona7);

		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona8.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona8);

		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
		zona9.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona9);

		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
		zona10.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona10);

		// zona11 matches the hunter's box at (360, 0) scaled, 196x202, and fires with
		// anim_disparando11.
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona11.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
		this.getStage().addActor(zona11);

		// zona12 is the 900x140 strip along the bottom. It never fires; pressing it hides the
		// crosshair and releasing restores it.
		zona12 = new EmptyAbstractActor(900, 140, true);
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		zona12.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// If the crosshair still has actions, such as a pending moveTo from the stage
				// listener, it is left in place rather than removed mid-move.
				if (mira.hasActions()) return;
				mira.remove();

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The crosshair is rebuilt only if it was removed, so a release after an ignored
				// press keeps the existing one.
				if (mira.getStage() != null) return;

				float w = 30;
				float h = 30;

				// Recreate the sight centred on the screen
				mira = new EmptyAbstractActor(w, h, true);
				mira.setAnimation(Assets.anim_mira, true, true);

				// The centring matches setUpActors: half the screen size minus half the 30-unit
				// crosshair.
				float x0 = (AppSettings.SCREEN_W / 2f) - (mira.getWidth() / 2);
				float y0 = (AppSettings.SCREEN_H / 2f) - (mira.getHeight() / 2);

				mira.setPosition(x0, y0);

				getStage().addActor(mira);

			}
		});
		this.getStage().addActor(zona12);

	}

	/**
	 * Adds one stage-level listener. A touch anywhere, including on a zone after the zone's own
	 * listener has run, moves the crosshair and both pellets toward the touch point.
	 */
	private void setUpTouchListeners() {

		this.getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float x1 = x;
				float y1 = y;

				MoveTo(x1, y1, 0);

				// The pellets take 0.09 s and the crosshair 0.1 s to reach the touch point. A
				// pellet therefore gets there first and can meet a bird before the crosshair
				// arrives; when it meets no bird it overlaps the arrived crosshair, and the miss
				// branch fires.
				mira.addAction(Actions.moveTo(x1, y1, 0.1f));
				bala.addAction(Actions.moveTo(x1, y1, 0.09f));
				bala2.addAction(Actions.moveTo(x1, y1, 0.09f));

			}

			private MoveToAction MoveTo(float x1, float y1, float f) {
				return null;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

			}
		});
	}

	/**
	 * Releases the shot and reload sounds when the screen is disposed. The flapping sounds are
	 * stopped and disposed by the end-of-level runnables.
	 */
	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();

	}

}
