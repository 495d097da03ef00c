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

/**
 * Screen for level 7, as set on the scoreboard below. Everything is built in the constructor.
 * Actors are drawn in the order they are added to the stage, so each setUp step also decides what
 * covers what.
 */
public class Nivel_7E extends AbstractScreen implements IScreen {

    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;

    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_iz;
    EmptyAbstractActor raya_de;
    EmptyAbstractActor bala;
    EmptyAbstractActor bala2;
    EmptyAbstractActor mira;
    EmptyAbstractActor tirador;
    EmptyAbstractActor sentado;
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea_plumas;
    EmptyAbstractActor linea190;
    EmptyAbstractActor negro;
    EmptyAbstractActor recarga;
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina4;
    EmptyAbstractActor encina5;
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertaliebre;
    EmptyAbstractActor rastrojo;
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
    Paloma paloma;
    Paloma2 paloma2;
    Paloma2 paloma2bis;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren perdiz;
    Tren perdiz2;
    Tren plumas;
    Tren liebre;
    Muerta bajada2;
    Muerta bajada;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida;

    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;

    AlphaAction alpha;
    AlphaAction alpha2;

    private Preferences prefese;


    /**
     * The call order sets the layering. Negro and the trees come first, then the two doves, then
     * the hunter, stubble, lines and markers, and the sight last. Reordering these calls changes
     * which actors cover which.
     */
    public Nivel_7E(Game game, String screenName)
    {
        super(game, screenName);

        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
    }

    @Override
    public void setUpScreenElements()
    {
        // Added before every other actor, so it is drawn beneath all of them.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // With duration 0 the alpha reaches 0 on the first act, so negro is fully transparent from
        // the start.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        // Definición del fondo
        setBackgroundTexture(Assets.img_fondo);

        // Positions are given in a reference layout and scaled by the AppSettings ratios. For
        // example, x 680 becomes 680 * getWorldPositionXRatio(). Trees added later are drawn over
        // earlier ones where they overlap.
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

        encina1 = new EmptyAbstractActor(288, 291, true);
        encina1.setTextureRegion(Assets.img_encina1, true);
        encina1.setPosition(480 * AppSettings.getWorldPositionXRatio(), 130 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina1);
    }

    private void setUpPaloma()
    {
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // Path in unscaled stage units: first to (1200, 450) in 1 s. Then down to (1200, 250) over
        // 2 s, tilted -10°. Then to (950, 450) over 3 s, tilted 10°. Each rotateTo has duration 0,
        // so the tilt snaps at the start of its leg.
        paloma2.addAction(Actions.sequence(Actions.moveTo(1200, 450, 1), Actions.parallel(Actions.moveBy(0, -200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, 200, 3), Actions.rotateTo(10, 0))));
        float rndSpeed2 = 300;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // Path in unscaled stage units: first to (1200, 150) in 1 s. Then up to (1200, 350) over 2
        // s, tilted -10°. Then to (950, 250) over 2 s, tilted 10°.
        paloma.addAction(Actions.sequence(Actions.moveTo(1200, 150, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2), Actions.rotateTo(10, 0))));
        float rndSpeed = 300;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }

    @Override
    public void setUpMenu()
    {
        // These Muerta, Paloma2 and Tren actors all start at a scaled (1300, 300). This method
        // gives them no texture or animation and adds none of them to the stage.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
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
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        liebre = new Tren(135, 135, false);
        liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
        plumas = new Tren(135, 135, false);
        plumas.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());


        // Only constructed here, with no position, texture or stage.
        bala2 = new EmptyAbstractActor(35, 35, false);


        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);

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


        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // This must follow the tirador setup, since the position is taken from tirador's position
        // and size. With tirador at 196 by 202, Y is tirador.getY() + 39.2 and X is tirador.getX()
        // + 40.4.
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);

        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);

        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        // Both counters restart at zero each time this screen is constructed.
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        marcador.nivel = 7;
        getStage().addActor(marcador);

        // Opened and kept here; nothing in this class reads or writes it.
        prefese = Gdx.app.getPreferences("nivel_cazador");

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);

        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }

    private void setUpActors()
    {
        float heartWidth = 30;    // Ancho de la mira
        float heartHeight = 30;    // Alto de la mira

        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centred on the unscaled screen size. With the 30-wide sight, x is SCREEN_W / 2 - 15, and
        // y is worked out the same way.
        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        // Added last, so the sight is drawn above every other actor.
        getStage().addActor(mira);

    }

    // El método `render(float delta)` es llamado por GDX automáticamente en cada frame del juego.
    @Override
    public void render(float delta)
    {
        super.render(delta);    // delta es el tiempo transcurrido entre el frame anterior y éste

        // Runs once per frame, after the base screen's render with the same delta.
        checkCollision();
    }

}
