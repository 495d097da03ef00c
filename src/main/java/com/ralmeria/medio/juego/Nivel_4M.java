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

/**
 * Level 4 screen of the medium difficulty. It builds the scenery, birds, shooter, ammo and
 * scoreboards once, in the constructor.
 */
public class Nivel_4M extends AbstractScreen implements IScreen {



    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private MarcadorActor marcador;
    private Preferences preferente;
    // Palomas
    Tren paloma6, perdiz;
    Tren paloma3, paloma6bis, paloma4, perdiz2;
    Paloma paloma;
    Paloma2 paloma2;
    EmptyAbstractActor linea150, linea170, linea190, sentado,tirador, bala,bala2, raya1,raya2,raya3, raya_iz, raya_de;
    EmptyAbstractActor muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4, muertapaloma6, muertaperdiz, muertaperdiz2;
    EmptyAbstractActor mira,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,rastrojo,negro,cartucho1,cartucho2,recarga,encina3;
    Muerta abatida,abatida2,abatida3,abatida4,abatida6,bajada,bajada2;
    AlphaAction alpha, alpha2;
    Sound disparo, aleteo, aleteo2, cargar;



    /**
     * The stage draws actors in the order they are added, so this call order sets the layering.
     * Scenery goes first, then the birds, then the shooter, the lines and the stubble, which cover
     * the birds. The sight is added last and stays on top.
     */
    public Nivel_4M(Game game, String screenName) {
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
        // The black overlay is added before the background and everything else, so it sits at the
        // bottom of the draw order.
        negro = new EmptyAbstractActor(990, 590,true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // With alpha 0 and duration 0, the overlay becomes fully transparent on its first act.
        alpha = new AlphaAction();
        alpha.setAlpha(0);  // 0 totalmente transparente // 1 totalmente visible
        alpha.setDuration(0);  // Duración de la animación
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        // The oak is added before the birds, so the birds fly in front of it.
        encina3 = new EmptyAbstractActor(281, 281, true);
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(680 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(encina3);

    }

    private void setUpPaloma() {  // Paloma primera asustada
        float w = 75.0f;
        float h = 83.0f;
        paloma6 = new Tren(w, h, true);
        // The start position is scaled by the world ratios, but the moveBy offsets below are not.
        // With both ratios at 1, the bird goes from (-250,520) to (370,330) and then to
        // (1220,580).
        paloma6.setPosition(-250 * AppSettings.getWorldPositionXRatio(), 520 * AppSettings.getWorldPositionYRatio());
        paloma6.setAnimation(Assets.anim_paloma3, true, true);
        // The bird waits 1.5 s, then takes 1.7 s and 2.4 s for the two legs, 5.6 s in total.
        paloma6.addAction(Actions.sequence(
                Actions.delay(1.5f),
                Actions.moveBy(620 , -190 , 1.7f),
                Actions.moveBy(850 , 250 , 2.4f)
        ));
        paloma6.velocidad.x = 50;


        getStage().addActor(paloma6);
        paloma = new Paloma(75.0f, 75.0f, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // moveTo takes absolute, unscaled coordinates. With the ratios at 1, the path runs
        // (1500,320), (1050,150), (950,300) and ends at (650,230) after 7 s.
        paloma.addAction(Actions.sequence(
                Actions.moveTo(1050,150,1),
                Actions.moveBy(-100,150,3),
                Actions.moveBy(-300,-70,3)
        ));
        float rndSpeed = 300.0f;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
    }


    @Override
    public void setUpMenu() {


        // ___________________________ MUERTAS ________________________________________________
        abatida = new Muerta(135,135,false);
        // These fallen-bird actors and the birds below are only created and placed here at x=1300.
        // They are not added to the stage in this method.
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida2 = new Muerta(135,135,false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida3 = new Muerta(135,135,false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida4 = new Muerta(135,135,false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        abatida6 = new Muerta(135,135,false);
        abatida6.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        bajada = new Muerta(135,135,false);
        bajada.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        bajada2 = new Muerta(135,135,false);
        bajada2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);

        // ______________  PALOMAS Y PERDICES
        paloma2 = new Paloma2(135,135,false);
        paloma2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        paloma3 = new Tren(135,135,false);
        paloma3.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        paloma4 = new Tren(135,135,false);
        paloma4.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        paloma6bis = new Tren(135,135,false);
        paloma6bis.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        perdiz = new Tren(135,135,false);
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        perdiz2 = new Tren(135,135,false);
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300,AppSettings.getWorldPositionYRatio() * 300);
        bala2 = new EmptyAbstractActor(35, 35,false);

        raya2 = new EmptyAbstractActor(20, 20,false);
        raya3 = new EmptyAbstractActor(20, 20,false);



        // Linea horizontal inferior------------------------------------------------------
        linea150 = new EmptyAbstractActor(900, 1,true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 120 * AppSettings.getWorldPositionYRatio());
        linea150.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea150);

        // Linea horizontal intermedia------------------------------------------------------
        linea170 = new EmptyAbstractActor(900, 1,true);
        linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
        linea170.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea170);


        // Linea horizontal superior------------------------------------------------------
        linea190 = new EmptyAbstractActor(900, 1,true);
        linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 190 * AppSettings.getWorldPositionYRatio());
        linea190.setTextureRegion(Assets.img_linea,false);
        getStage().addActor(linea190);
        // Sentado objeto------------------------------------------------------
        sentado = new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // tirador parado
        tirador = new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        // The bullet's position is taken from the shooter's, so the shooter must be positioned
        // first.
        bala = new EmptyAbstractActor(5,5,true);
        bala.setTextureRegion(Assets.img_plomo,true);
        bala.setY(tirador.getY() + tirador.getWidth()/5);
        bala.setX(tirador.getX() + tirador.getHeight()/5);
        getStage().addActor(bala);

        raya1 = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya1);

        raya_iz = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        // Vertical lines at x=-50 and x=1150 sit just outside both sides of the playfield.
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio()); // Fuera por la izquierda
        raya_iz.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya_iz);

        raya_de = new EmptyAbstractActor(2, 1000, true); // linea vertical de 1000px
        raya_de.setPosition(1150 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio()); // Fuera por la derecha
        raya_de.setTextureRegion(Assets.img_raya_r,false); // cargar imagen
        getStage().addActor(raya_de);

        cartucho1 = new EmptyAbstractActor(21, 45,true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho1);

        cartucho2 = new EmptyAbstractActor(21, 45,true);
        // cartucho2 sits at x=10, left of cartucho1 at x=35, with the same size and height.
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho,true);
        getStage().addActor(cartucho2);

        // The stubble is added after the birds, so low-flying birds pass behind it.
        rastrojo = new EmptyAbstractActor(208, 129,true); // ancho, alto, posicionado
        rastrojo.setTextureRegion(Assets.img_rastrojo2,true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);


        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        // The hit and miss counts start at zero each time this screen is built.
        puntuacion.abatidas=0;
        getStage().addActor(puntuacion);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas=0;
        getStage().addActor(fallos);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition( 10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
        // Level number shown on the scoreboard.
        marcador.nivel = 4;
        getStage().addActor(marcador);



        // This preferences file name is shared by the medium levels, so renaming it separates this
        // level's data from theirs.
        preferente = Gdx.app.getPreferences("nivel_medio"); // preferencias de los niveles medios
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3")); //Sonido disparo
        disparo.setLooping(0, true);
        cargar =Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0,true);
        aleteo =Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0,true);
        aleteo2 =Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0,true);


    }

    private void setUpActors() {
        // Mirilla -------------------------------------------------------------
        float w = 30;
        float h = 30;
        mira = new EmptyAbstractActor(w, h, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // The centre is offset by half the sight's size, so the sight's middle falls on the screen
        // centre. For the 30-pixel sight, that offset is 15.
        float centerOfScreenX = AppSettings.SCREEN_W/2f - mira.getWidth()/2;
        float centerOfScreenY = AppSettings.SCREEN_H/2f - mira.getHeight()/2;
        mira.setPosition(centerOfScreenX , centerOfScreenY );
        getStage().addActor(mira);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Collisions are checked once per frame, after the base render step.
        checkCollision();
    }

}
