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
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.models.Muerta;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class Nivel_puntuacion extends AbstractScreen implements IScreen {
    EmptyAbstractActor negro;
    EmptyAbstractActor encina1;
    EmptyAbstractActor encina2;
    EmptyAbstractActor encina3;
    EmptyAbstractActor encina4;
    EmptyAbstractActor encina5;
    EmptyAbstractActor tirador;
    EmptyAbstractActor sentado;
    EmptyAbstractActor bala;
    EmptyAbstractActor bala2;
    EmptyAbstractActor rastrojo;
    EmptyAbstractActor cartucho1;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor raya_iz;
    EmptyAbstractActor raya1;
    EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
    EmptyAbstractActor raya_de;
    EmptyAbstractActor mira;
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    private PuntuacionActor abatidas;
    private FallosActor fallos;
    private MaximaActor puntuacion;
    private Preferences prefido;
    private Preferences prefido2;
    Sound disparo;
    Sound cargar;
    Sound aleteo;
    Sound aleteo2;
    Paloma paloma;
    Paloma2 paloma2;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
    AlphaAction alpha;
    AlphaAction alpha2;
    Paloma2 paloma2bis;
    Tren liebre;
    Tren perdiz;
    Tren perdiz2;
    Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida5;
    Muerta abatida6;
    Muerta bajada;
    Muerta bajada2;
    EmptyAbstractActor recarga;
    EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma5;
    EmptyAbstractActor muertapaloma6;
    EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
    EmptyAbstractActor muertaliebre;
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
     * Setup order fixes draw order, since the stage draws actors in the order they were added:
     * trees first, then birds, then shooter, lines and scoreboards, and the crosshair last so it
     * sits on top.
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

    @Override
    public void setUpScreenElements()
    {

        //TAPAR LA LINEA DIVISORIA
        negro=new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration alpha action finishes on the first stage act, so this actor stays on the
        // stage but draws fully transparent from the first frame.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        //FONDO*******************************************************************
        setBackgroundTexture(Assets.img_fondo);

        // Positions throughout are design coordinates times the world ratios, so the layout scales
        // with the world size. encina4/encina3 and encina5/encina1 share texture and position, so
        // each pair draws as one stacked tree.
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
     * Both birds start at x=1500 in design units, right of the 1000-wide area marked by raya_de,
     * and fly in leftward. The action targets are raw stage coordinates and are not multiplied by
     * the world ratio the way setPosition values are.
     */
    private void setUpPaloma(){
        paloma= new Paloma(75, 75, true);
        paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        paloma.setAnimation(Assets.anim_paloma, true, true);
        // Path: to (1050,150) in 1.5 s, then by (-200,180) to (850,330) in 2 s, then by
        // (-300,-100) to (550,230) in 2 s, so 5.5 s in total.
        paloma.addAction(Actions.sequence(Actions.moveTo(1050,150,1.5f),Actions.moveBy(-200,180,2),Actions.moveBy(-300,-100,2)));
        float rndSpeed = 400;
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);

        paloma2= new Paloma2(70, 70, true);
        paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
        // Path: to (1150,250) in 1.5 s, then by (-200,-70) to (950,180) in 1.6 s, then straight up
        // by 150 to (950,330) in 0.7 s, so 3.8 s in total.
        paloma2.addAction(Actions.sequence(Actions.moveTo(1150,250,1.5f),Actions.moveBy(-200,-70,1.6f),Actions.moveBy(0,150,0.7f)));
        float rndSpeed2 = 400;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);

    }

    /**
     * These actors are built here but not added to the stage in this method. All start at
     * (1300,300) scaled, right of the 1000-wide area marked by raya_de, so nothing of them shows
     * until they are moved.
     */
    @Override
    public void setUpMenu()
    {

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

        // Zero size and y=1300 keep this one out of view even if it is added as is.
        liebre= new Tren(0, 0, false);
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 1300);

        bala2= new EmptyAbstractActor(35, 35, false);

        raya2= new EmptyAbstractActor(20, 20, false);
        raya3= new EmptyAbstractActor(20, 20, false);

        //LINEAS DE DISPARO
        linea150 = new EmptyAbstractActor(900, 1, true);
        linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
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

        sentado= new EmptyAbstractActor(99, 121, true);
        sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);

        // Must be positioned before bala, whose coordinates are read from this actor.
        tirador= new EmptyAbstractActor(196, 202, true);
        tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);

        bala= new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        // Offsets from the shooter's corner by a fifth of its size; the width feeds y and the
        // height feeds x.
        bala.setY(tirador.getY()+tirador.getWidth()/5);
        bala.setX(tirador.getX()+tirador.getHeight()/5);
        getStage().addActor(bala);

        // Vertical 2x1000 lines at x=950, -50 and 1000 (scaled); raya_iz lies left of the visible
        // area.
        raya1= new EmptyAbstractActor(2, 1000, true);
        raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);

        raya_iz=new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);

        raya_de=new EmptyAbstractActor(2, 1000, true);
        raya_de.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);

        cartucho1= new EmptyAbstractActor(21, 45, true);
        cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10* AppSettings.getWorldPositionYRatio());
        cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);

        cartucho2= new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10* AppSettings.getWorldPositionYRatio());
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);

        rastrojo= new EmptyAbstractActor(208, 129, true);
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rastrojo);

        //MARCADORES
        abatidas = new PuntuacionActor(new BitmapFont());
        abatidas.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
        abatidas.abatidas = 0;
        getStage().addActor(abatidas);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion= new MaximaActor(new BitmapFont());
        puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 400 * AppSettings.getWorldPositionYRatio());
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        // getLong falls back to 0 when the key has never been written, such as on a first run.
        prefido=Gdx.app.getPreferences("puntos_esperto");
        puntuacion.puntos=prefido.getLong("puntos_esperto",0);
        prefido2=Gdx.app.getPreferences("abatidas_esperto");

        //SONIDOS
        disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        aleteo=Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
        aleteo.setLooping(0, true);
        aleteo2=Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
        aleteo2.setLooping(0, true);
    }

    private void setUpActors() {
        mira = new EmptyAbstractActor(30, 30, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centre the crosshair on the screen
        final float miraXPos = AppSettings.SCREEN_W / 2.0f - mira.getWidth() / 2.0f;
        final float miraYPos = AppSettings.SCREEN_H / 2.0f - mira.getHeight() / 2.0f;
        mira.setPosition(miraXPos, miraYPos);
        getStage().addActor(mira);
    }

    @Override
    public void render(float delta){
        // Collision checking runs once per frame, after the base screen's render for that frame.
        super.render(delta);
        checkCollision();



    }

}
