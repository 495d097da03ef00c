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

/**
 * Game screen that builds a fixed scene of background, two flying pigeons, shooter, cartridges,
 * counters and crosshair, and keeps the best score in the "puntos_medio" preferences.
 */
public class Nivel_puntuacionM extends AbstractScreen implements IScreen{

	EmptyAbstractActor negro;
	private Preferences pref;
	private Preferences pref2;
	private MaximaActor puntuacion;
	private PuntuacionActor abatidas;
	private FallosActor fallos;
	EmptyAbstractActor tirador;
	EmptyAbstractActor sentado;
	EmptyAbstractActor bala;
	AlphaAction alpha;
    AlphaAction alpha2;
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
    EmptyAbstractActor raya3;
	EmptyAbstractActor raya_iz;
	EmptyAbstractActor raya_de;
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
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
	EmptyAbstractActor mira;

	Tren perdiz;
	Tren perdiz2;
    Tren paloma3;
    Tren paloma4;
    Tren paloma5;
    Tren paloma6;
	Tren liebre;
	Muerta bajada;
    Muerta bajada2;
	Muerta abatida;
    Muerta abatida2;
    Muerta abatida3;
    Muerta abatida4;
    Muerta abatida5;
    Muerta abatida6;
	EmptyAbstractActor muertapaloma;
    EmptyAbstractActor muertapaloma2;
    EmptyAbstractActor muertapaloma3;
    EmptyAbstractActor muertapaloma4;
    EmptyAbstractActor muertapaloma5;
    EmptyAbstractActor muertapaloma6;
	EmptyAbstractActor muertaperdiz;
    EmptyAbstractActor muertaperdiz2;
	EmptyAbstractActor muertaliebre;
	EmptyAbstractActor bala2;
	Paloma paloma;
	Paloma2 paloma2;
	Paloma2 paloma2bis;
    EmptyAbstractActor encina3;
    EmptyAbstractActor recarga;
    EmptyAbstractActor linea150;
    EmptyAbstractActor linea170;
    EmptyAbstractActor linea190;
    Sound cargar;
    Sound disparo;
    Sound aleteo;
    Sound aleteo2;

    public Nivel_puntuacionM(Game game, String screenName) {
        super(game, screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        // Order sets drawing depth: actors added later are drawn on top, so setUpActors runs last
        // and the crosshair covers everything else.
        setUpActors();
    }

//Fondo y elementos fijos de la escena
    @Override
    public void setUpScreenElements() {  
		
		// The overlay covers 990x590 from the origin. An alpha of 0 over zero duration makes it
		// fully transparent on the first act. Because it is added first, it sits under every later
		// actor.
		negro = new EmptyAbstractActor(990f,590f,true);
		negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0f*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
 		alpha = new AlphaAction();
		alpha.setAlpha(0);
        alpha.setDuration(0);    		
		negro.addAction(alpha);
        getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo);
		
		encina3 = new EmptyAbstractActor(281f,281f,true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(680f*AppSettings.getWorldPositionXRatio(), 140*AppSettings.getWorldPositionYRatio());
		getStage().addActor(encina3);
	
	}

	//Añade las palomas al nivel
	private void setUpPaloma(){
		
		float ancho = 75f;
        float alto = 75f;
		
        //Paloma grande
		paloma = new Paloma(ancho, alto, true);
		paloma.setPosition(1500f * AppSettings.getWorldPositionXRatio(),320f * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma,true,true);
        // moveTo and moveBy take plain stage units, not ratio-scaled ones. Path: (1500,320) to
        // (1050,150) in 1.5s, to (850,330) in 2s, to (550,230) in 2s, 5.5s in all.
        paloma.addAction(Actions.sequence(Actions.moveTo(1050f,150f, 1.5f),Actions.moveBy(-200f,180f,2f),Actions.moveBy(-300f,-100f,2f)));
		float rndSpeed = 400f;
        // The speed is fixed at 400 for every run.
        paloma.startMoving(getStage().getWidth(), rndSpeed, true);
        getStage().addActor(paloma);
		
		//Paloma pequeña
		paloma2 = new Paloma2(70f, 70f, true);
		paloma2.setPosition(1500f * AppSettings.getWorldPositionXRatio(),220f * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2,true,true);
		// Path: (1500,220) to (1150,250) in 1.5s, to (950,180) in 1.6s, to (950,330) in 0.7s, 3.8s
		// in all.
		paloma2.addAction(Actions.sequence(Actions.moveTo(1150f,250f, 1.5f),Actions.moveBy(-200f,-70f,1.6f),Actions.moveBy(0f,150f,0.7f)));
		float rndSpeed2 = 400f;
        paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
        getStage().addActor(paloma2);
		
    }
	
@Override
    public void setUpMenu(){

        // These actors are built and parked at (1300,300) scaled, right of raya_de at x=1000, but
        // none of them is added to the stage here.
        abatida = new Muerta(135f, 135f, false);
        abatida.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida2 = new Muerta(135f, 135f, false);
        abatida2.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida3 = new Muerta(135f, 135f, false);
        abatida3.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida4 = new Muerta(135f, 135f, false);
        abatida4.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida5 = new Muerta(135f, 135f, false);
        abatida5.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		abatida6 = new Muerta(135f, 135f, false);
        abatida6.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		bajada = new Muerta(135f, 135f, false);
        bajada.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		bajada2 = new Muerta(135f, 135f, false);
        bajada2.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		paloma2bis = new Paloma2(135f, 135f, false);
        paloma2bis.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());

		paloma3 = new Tren(135f, 135f, false);
        paloma3.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		paloma4 = new Tren(135f, 135f, false);
        paloma4.setPosition(1300f* AppSettings.getWorldPositionXRatio(),300f* AppSettings.getWorldPositionYRatio());
		
		paloma5 = new Tren(135f, 135f, false);
        paloma5.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		paloma6 = new Tren(135f, 135f, false);
        paloma6.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		perdiz = new Tren(135f, 135f, false);
        perdiz.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());

        perdiz2 = new Tren(135f, 135f, false);
        perdiz2.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 300f * AppSettings.getWorldPositionYRatio());
		
		// Built with zero size and parked at (1300,1300) scaled, above and to the right of the
		// visible scene.
		liebre = new Tren(0f, 0f, false);
        liebre.setPosition(1300f * AppSettings.getWorldPositionXRatio(), 1300f * AppSettings.getWorldPositionYRatio());
		
		bala2 = new EmptyAbstractActor(35f, 35f, false);

		raya2 = new EmptyAbstractActor(20f, 20f, false);
		
		raya3 = new EmptyAbstractActor(20f, 20f, false);
		
		linea150 = new EmptyAbstractActor(900f, 1f, true);
        linea150.setPosition(0*AppSettings.getWorldPositionXRatio(),160f*AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea150);
		
		linea170 = new EmptyAbstractActor(900f, 1f, true);
        linea170.setPosition(0*AppSettings.getWorldPositionXRatio(),170f*AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea170);
		
		linea190 = new EmptyAbstractActor(900f, 1f, true);
        linea190.setPosition(0*AppSettings.getWorldPositionXRatio(),190f*AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
        getStage().addActor(linea190);
		
		sentado = new EmptyAbstractActor(99f, 121f, true);
		sentado.setAnimation(Assets.anim_sentado,true,true);
        sentado.setPosition(415f* AppSettings.getWorldPositionXRatio(),20*AppSettings.getWorldPositionYRatio());
        getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor(196f, 202f, true);
		tirador.setAnimation(Assets.anim_parado,true,true);
        tirador.setPosition(360f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(tirador);
		
		// The bullet position reads tirador, so tirador must be placed first. Y is offset by
		// width/5 (196/5 = 39.2) and X by height/5 (202/5 = 40.4), both unscaled.
		bala = new EmptyAbstractActor(5f, 5f, true);
		bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY()+tirador.getWidth()/5f);
        bala.setX(tirador.getX()+tirador.getHeight()/5f);
        getStage().addActor(bala);
		
		// Three 1000-high strips: raya1 at x=950, raya_iz at x=-50 and raya_de at x=1000, all
		// scaled.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
        raya1.setPosition(950f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya1);
		
		raya_iz = new EmptyAbstractActor(2f, 1000, true);
        raya_iz.setPosition(-50f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);
		
		raya_de = new EmptyAbstractActor(2f, 1000f, true);
        raya_de.setPosition(1000f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_de);
		
		cartucho1 = new EmptyAbstractActor(21f, 45f, true);
        cartucho1.setPosition(35f* AppSettings.getWorldPositionXRatio(),10*AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21f, 45f, true);
        cartucho2.setPosition(10f* AppSettings.getWorldPositionXRatio(),10*AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
        getStage().addActor(cartucho2);
		
        rastrojo = new EmptyAbstractActor(208f, 129f, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(740f* AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        getStage().addActor(rastrojo);

		// Shot and miss counters start at zero on every new instance of this screen. Only the best
		// score is read from preferences.
		abatidas = new PuntuacionActor(new BitmapFont());
        abatidas.setPosition(10f*AppSettings.getWorldPositionXRatio(),110f*AppSettings.getWorldPositionYRatio());
        abatidas.abatidas = 0;
        getStage().addActor(abatidas);
		
		fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10f*AppSettings.getWorldPositionXRatio(),145f*AppSettings.getWorldPositionYRatio());
        fallos.falladas = 0;
        getStage().addActor(fallos);
		
		puntuacion = new MaximaActor(new BitmapFont());
        puntuacion.setPosition(10f*AppSettings.getWorldPositionXRatio(),400f*AppSettings.getWorldPositionYRatio());
		puntuacion.puntos=0;
        getStage().addActor(puntuacion);
		
		pref = Gdx.app.getPreferences("puntos_medio");
		// This overwrites the zero set above. If nothing has been stored under the key yet, the
		// best score stays 0.
		puntuacion.puntos= pref.getLong("puntos_medio", 0);
        
        pref2 = Gdx.app.getPreferences("abatidas_medio");

        // Each Sound is created here, so every new instance of this screen loads its own copies of
        // the four files.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3")); //The sound can then be played by calling sound.play()
        disparo.setLooping(0, true);
        
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3")); //The sound can then be played by calling sound.play()
        cargar.setLooping(0, true);
        
        aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3")); //The sound can then be played by calling sound.play()
        aleteo.setLooping(0, true);
        
        aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3")); //The sound can then be played by calling sound.play()
        aleteo2.setLooping(0, true);
		

    }
	
	//Crea la mira en el centro de la pantalla
	private void setUpActors(){
		
        float heartWidth = 30;
        float heartHeight = 30;
		
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira,true,true);
		// The crosshair is centred on the raw screen size, without the world ratios. For example,
		// with SCREEN_W = 800 and a width of 30, x = 400 - 15 = 385.
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);

    }  		
	
	//El metodo render nos reserva un lugar donde ir repitiendo los metodos que queremos
    @Override
    public void render(float delta) {
        // checkCollision runs once per frame, after super.render(delta), so it sees the actors as
        // the base render left them.
        super.render(delta);
		
        checkCollision();

    }

}
