package com.ralmeria.medio.juego;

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

public class Nivel_6M extends AbstractScreen implements IScreen {

    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    EmptyAbstractActor bala, bala2, linea150, linea170, linea190, linea_plumas, raya1, raya_iz, raya_de, sentado, tirador, mira,
            cartucho1, cartucho2, rastrojo, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12,
            encina3, negro, muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4, muertapaloma6, muertaperdiz, muertaperdiz2, recarga, raya2, raya3;
    private Preferences preferente;
    Sound disparo, cargar, aleteo, aleteo2;

    AlphaAction alpha;
    AlphaAction alpha2;

    Paloma paloma;
    Paloma2 paloma2;
    Paloma2 paloma2bis;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
    Tren perdiz;
    Tren perdiz2;
    Tren plumas;
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida6;
    Muerta bajada;
    Muerta bajada2;


    /**
     * Stage draws actors in the order they are added, so this call order sets the layering: black
     * overlay and tree first, flying birds next, then the guide lines, shooter and HUD, and the
     * crosshair last so it is drawn over everything else.
     */
    public Nivel_6M(Game game, String screenName) {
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
        // Full-size black overlay added before anything else so it sits beneath every other actor.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        // Zero alpha with zero duration makes the overlay fully transparent on its first act step,
        // with no visible fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo);
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680.0f * AppSettings.getWorldPositionXRatio(), 140f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);
    }

    private void setUpPaloma() {
        paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 220f * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // Absolute path in three legs: to (1200, 200) over 1 s, up 200 over 2 s tilted -10
        // degrees, then by (-250, -200) over 3 s tilted 10 degrees, ending at (950, 200). The
        // zero-duration rotations snap at the start of each leg.
        paloma2.addAction(Actions.sequence(Actions.moveTo(1200f, 200f, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -200, 3), Actions.rotateTo(10, 0))));
        float rndSpeed2 = 300f;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);
        paloma = new Paloma(75, 75, true);
        paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(), 320f * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // Same three-leg pattern with other targets: (1050, 150), then (1050, 350), ending at
        // (800, 250) after 5 s in total.
        paloma.addAction(Actions.sequence(Actions.moveTo(1050, 150, 1), Actions.parallel(Actions.moveBy(0, 200, 2), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2), Actions.rotateTo(10, 0))));
        float rndSpeed = 300f;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }

    @Override
    public void setUpMenu() {
        // These actors all share one parking spot at scaled (1300, 300), right of raya_de at 1150.
        // None of them is added to the stage here.
        abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        abatida6 = new Muerta(135, 135, false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        bajada = new Muerta(135, 135, false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        bajada2 = new Muerta(135, 135, false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma2bis = new Paloma2(135, 135, false);
        paloma2bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma3 = new Tren(135, 135, false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma4 = new Tren(135, 135, false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma5 = new Tren(135, 135, false);
        paloma5.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        paloma6 = new Tren(135, 135, false);
        paloma6.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        perdiz = new Tren(135, 135, false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        perdiz2 = new Tren(135, 135, false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        plumas = new Tren(135, 135, false);
        plumas.setPosition(AppSettings.getWorldPositionXRatio() * 1300f, AppSettings.getWorldPositionYRatio() * 300f);
        bala2 = new EmptyAbstractActor(35, 35, false);
        raya2 = new EmptyAbstractActor(20, 20, false);
        raya3 = new EmptyAbstractActor(20, 20, false);
        // Horizontal guide lines 900 wide and 1 high, at scaled y 120, 170 and 190.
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
        // Built with false, unlike the three lines above, and placed at scaled y 160.
        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
        linea_plumas.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea_plumas);

        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415f * AppSettings.getWorldPositionXRatio(), 20f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        // Reads tirador's position and size, so it must come after tirador.setPosition. Y is
        // offset by width/5 (196 / 5 = 39.2) and X by height/5 (202 / 5 = 40.4), both unscaled.
        bala.setY(tirador.getY() + tirador.getWidth() / 5);
        bala.setX(tirador.getX() + tirador.getHeight() / 5);
        getStage().addActor(bala);
        // Vertical 2x1000 markers at scaled x 950, -50 and 1150. Two of them lie outside the 0–950
        // span between the left edge and raya1.
        raya1 = new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
        raya_de = new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1150f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);
        cartucho1 = new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
        cartucho2 = new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10f * AppSettings.getWorldPositionXRatio(), 10f * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
        rastrojo = new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);
        // Hit and miss counters are reset to 0 every time this screen is built, so a new instance
        // always starts from zero.
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(10f * AppSettings.getWorldPositionXRatio(), 110f * AppSettings.getWorldPositionYRatio());
        puntuacion.abatidas = 0;
        getStage().addActor(puntuacion);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10f * AppSettings.getWorldPositionXRatio(), 145f * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(10f * AppSettings.getWorldPositionXRatio(), 450f * AppSettings.getWorldPositionYRatio());
        // Level number shown by the scoreboard for this screen.
        marcador.nivel = 6;
        getStage().addActor(marcador);
        // Uses the shared "nivel_medio" preferences store rather than one per level.
        preferente = Gdx.app.getPreferences("nivel_medio");
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }

    private void setUpActors() {
        float Width = 30f, Height = 30;
        mira = new EmptyAbstractActor(Width, Height, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Half the crosshair's 30-unit size is subtracted so its center, not its lower-left
        // corner, lands at the screen center. With a width of 800, x = 400 - 15 = 385. It uses the
        // raw screen size, with no world ratio.
        float centerOfScreenX = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);
    }

    @Override
    public void render(float delta) {
        // Collisions are checked after the base render each frame, so they see the state left by
        // that pass.
        super.render(delta);
        checkCollision();
    }

}
