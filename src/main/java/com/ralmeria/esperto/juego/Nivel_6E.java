package com.ralmeria.esperto.juego;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.ralmeria.assets.Assets;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/*
 * Hunting level screen: creates the background, birds, game actors, sounds
 * and the aiming actor, and checks collisions on every frame.
 */
public class Nivel_6E extends AbstractScreen implements IScreen {

    EmptyAbstractActor rastrojo;
    EmptyAbstractActor linea150 ;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    EmptyAbstractActor linea_plumas;

    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma6;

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

    EmptyAbstractActor sentado;
    EmptyAbstractActor tirador;
    EmptyAbstractActor mira;
    EmptyAbstractActor recarga;
    EmptyAbstractActor bala ;
    EmptyAbstractActor bala2;

    Paloma paloma;
    Paloma2 paloma2;
    Paloma2 paloma2bis;


    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_de;
    EmptyAbstractActor raya_iz;
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2 ;


    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;

    EmptyAbstractActor negro;
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren perdiz;
    Tren perdiz2;
    Tren paloma6;
    Tren plumas;
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida6;
    Muerta bajada;
    Muerta bajada2;
    private FallosActor fallos;

    private Preferences prefese;
    AlphaAction alpha;
    AlphaAction alpha2;


    /**
     * Order matters: a scene2d Stage draws actors in the order they were added, so the fade layer
     * and trees go under the birds, and the HUD and sight go over them.
     */
    public Nivel_6E(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();

        setUpPaloma();

        setUpMenu();

        setUpInfoPanel();
        setUpTouchListeners();

        setUpActors();
    }

    @Override
    public void setUpScreenElements() {

        // Added first so it lies beneath everything else; the zero-duration AlphaAction makes it
        // fully transparent on the first stage update.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        // Added before encina2 and encina1, so those two trees are drawn in front of this one.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);


        encina2 = new EmptyAbstractActor(235, 193, true);
        encina2.setTextureRegion(Assets.img_encina2, true);
        encina2.setPosition(340 * AppSettings.getWorldPositionXRatio(), 180 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina2);

        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);

    }
    private void setUpPaloma(){

        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // Action targets are raw stage units, not multiplied by the world ratios as setPosition
        // is. Path: (1200,200) after 1 s, up to (1200,400) over 2 s tilted -10°, then to (950,200)
        // over 3 s tilted 10°; the zero-duration rotateTo applies at the start of each parallel
        // step.
        paloma2.addAction(Actions.sequence(
                Actions.moveTo(1200,200,1),
                Actions.parallel(
                        Actions.moveBy(0,200,2),
                        Actions.rotateTo(-10,0)
                ),
                Actions.parallel(
                        Actions.moveBy(-250,-200,3),
                        Actions.rotateTo(10,0)
                )
        ));
        float rndSpeed2 = 300;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

        // Same pattern with a shorter path of 5 s in total: (1050,150), up to (1050,350), then to
        // (800,250).
        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        paloma.addAction(Actions.sequence(
                Actions.moveTo(1050,150,1),
                Actions.parallel(
                        Actions.moveBy(0,200,2),
                        Actions.rotateTo(-10,0)
                ),
                Actions.parallel(
                        Actions.moveBy(-250,-100,2),
                        Actions.rotateTo(10,0)
                )
        ));
        // Fixed speed for this level; both birds share the same value.
        float rndSpeed = 300;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

    }

    @Override
    public void setUpMenu(){

        // These actors are only created and parked at the scaled point (1300, 300) with the
        // visibility flag false; this method does not add them to the stage.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        plumas = new Tren(135, 135, false);
        plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());


        // Created without a position or texture and not added to the stage here.
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 =new EmptyAbstractActor(20, 20, false);
        raya3 =new EmptyAbstractActor(20, 20, false);
        // Horizontal 900x1 reference lines at y 120, 175 and 190. The constants in the field names
        // are not these values.
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0* AppSettings.getWorldPositionXRatio(),120* AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(0* AppSettings.getWorldPositionXRatio(),175* AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(0* AppSettings.getWorldPositionXRatio(),190* AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
        // Built with the visibility flag false, unlike the three lines above, and placed at y 160.
        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0* AppSettings.getWorldPositionXRatio(),160* AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea_plumas);

        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado,true,true);
        sentado.setPosition(415* AppSettings.getWorldPositionXRatio(),20* AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado,true,true);
        tirador.setPosition(360* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // For the 196x202 shooter, the pellet sits 39.2 units above and 40.4 units right of its
        // origin: the Y offset uses the width and the X offset uses the height.
        bala = new EmptyAbstractActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        bala.setY(tirador.getY() + (tirador.getWidth() / 5));
        bala.setX(tirador.getX() + (tirador.getHeight() / 5));
        getStage().addActor(bala);

        // Vertical 2x1000 markers at x 950, -50 and 1150; the -50 one lies left of the stage
        // origin.
        raya1 = new EmptyAbstractActor(2,1000,true);
        raya1.setPosition(950* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        raya_iz = new EmptyAbstractActor(2,1000,true);
        raya_iz.setPosition(-50* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        raya_de = new EmptyAbstractActor(2,1000,true);
        raya_de.setPosition(1150* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);


        // Two cartridge icons at x 35 and x 10, side by side at the bottom left.
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        rastrojo= new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        // Counters start at zero each time the screen is built, so a new level never carries the
        // previous score.
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        // Fixed level number shown by the HUD for this screen.
        marcador.nivel = 6;
        getStage().addActor(marcador);

        // libGDX Preferences persist across runs under this name, so other screens can open the
        // same store.
        prefese = Gdx.app.getPreferences("nivel_cazador");

        // Each Sound keeps native audio resources until dispose() is called on it.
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
     * Creates the sight last so it is drawn above every other actor.
     */
    private void setUpActors() {
        // Used as the sight's width and height (30x30), not as a margin.
        final float marginToEdges = 30;

        mira = new EmptyAbstractActor(marginToEdges, marginToEdges, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centers using the unscaled SCREEN_W/SCREEN_H. For example, a width of 800 gives x = 400
        // - 15 = 385.
        final float centerOfScreenX = AppSettings.SCREEN_W / 2.0F - (mira.getWidth() / 2);
        final float centerOfScreenY = AppSettings.SCREEN_H / 2.0F - (mira.getHeight() / 2);
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }

    /**
     * The collision check runs once per frame, after the base screen's render.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }


}
