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

public class Nivel_4E extends AbstractScreen implements IScreen {

	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private MarcadorActor marcador;
	private Preferences prefese;
	
	// Actors	
	EmptyAbstractActor mira;
	EmptyAbstractActor bala;
	EmptyAbstractActor bala2;
	EmptyAbstractActor muertapaloma;
	EmptyAbstractActor muertapaloma2;
	EmptyAbstractActor muertapaloma3;
	EmptyAbstractActor muertapaloma4;
	EmptyAbstractActor muertapaloma6;
	EmptyAbstractActor muertaperdiz;
	EmptyAbstractActor muertaperdiz2;
	EmptyAbstractActor negro;
	EmptyAbstractActor recarga;
	EmptyAbstractActor rastrojo;
	EmptyAbstractActor cartucho1;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor raya_iz;
	EmptyAbstractActor raya_de;
	EmptyAbstractActor raya1;
	EmptyAbstractActor raya2;
	EmptyAbstractActor raya3;
	EmptyAbstractActor linea150;
	EmptyAbstractActor linea170;
	EmptyAbstractActor linea190;
	EmptyAbstractActor sentado;
	EmptyAbstractActor tirador;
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
	EmptyAbstractActor encina1;
	EmptyAbstractActor encina2;
	EmptyAbstractActor encina3;
	
	Paloma paloma;
	Paloma2 paloma2;
	Tren paloma3;
	Tren paloma4;
	Tren paloma6;
	Tren paloma6bis;
	Tren perdiz;
	Tren perdiz2;
	Muerta abatida;	
	Muerta abatida2;
	Muerta abatida3;
	Muerta abatida4;
	Muerta abatida6;
	Muerta bajada;
	Muerta bajada2;
	
	
	// Sound interface
	Sound disparo;
	Sound cargar;
	Sound aleteo;
	Sound aleteo2;	
	
	// Actions and animations
	AlphaAction alpha ;
	AlphaAction alpha2 ;	

	

	/**
	 * Order matters: each step adds actors to the stage, and later steps reuse actors made by
	 * earlier ones.
	 */
	public Nivel_4E(Game game, String screenName) {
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
		// fondo negro
		negro = new EmptyAbstractActor(990f, 590f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition( AppSettings.getWorldPositionXRatio()*0f, AppSettings.getWorldPositionYRatio()*0f);
		// With a zero duration the alpha takes effect on the first stage update, so the black
		// backdrop starts fully transparent.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		// fondo
		setBackgroundTexture(Assets.img_fondo);
		
		encina3 = new EmptyAbstractActor(281.f, 281.f, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition( 680f*AppSettings.getWorldPositionXRatio(), 140f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina3);
		
		encina2 = new EmptyAbstractActor(235.f, 193.f, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition( 340f*AppSettings.getWorldPositionXRatio(), 180f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina2);
		
		encina1 = new EmptyAbstractActor(288.f, 291.f, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition( 480f*AppSettings.getWorldPositionXRatio(), 130f*AppSettings.getWorldPositionYRatio());		  
		getStage().addActor(encina1);
		
	}	
	
	private void setUpPaloma() {
		paloma6 = new Tren (75f, 83f, true);
		paloma6.setPosition( -250f*AppSettings.getWorldPositionXRatio(), 520f*AppSettings.getWorldPositionYRatio());
		paloma6.setAnimation(Assets.anim_paloma3, true, true);
		// After a 1.5 s wait the bird flies down, then up and to the right, taking 5.6 s in all.
		// With a ratio of 1 it starts at (-250, 520) and ends at (-250+620+850, 520-190+250) =
		// (1220, 580). The moveBy offsets are not scaled by the world ratio, but the start point
		// is.
		paloma6.addAction(Actions.sequence(
				Actions.delay(1.5f),
				Actions.moveBy(620f, -190f,1.7f),
				Actions.moveBy(850f, 250f,2.4f)));
		paloma6.velocidad.x=50;
		getStage().addActor(paloma6);
		// Re-adding encina1 moves it to the end of the stage's draw order, so this tree is drawn
		// over paloma6 and the bird seems to pass behind it. encina1 must already exist, so
		// setUpScreenElements has to run before setUpPaloma.
		getStage().addActor(encina1);
		
		paloma = new Paloma (75f, 75f, true);
	    paloma.setPosition( 1500f*AppSettings.getWorldPositionXRatio(), 320f*AppSettings.getWorldPositionYRatio());
	    paloma.setAnimation(Assets.anim_paloma, true, true);
	    // It starts at x = 1500, flies in to (1050, 150) in 1 s, and then takes two 3 s legs that
	    // end at (650, 230). The moveTo target is also unscaled.
	    paloma.addAction(Actions.sequence(
				Actions.moveTo(1050f, 150f, 1f),
				Actions.moveBy(-100f, 150f, 3f),
				Actions.moveBy(-300f, -70f,3f)));
	    // The speed is fixed at 300, not random.
	    float rndSpeed = 300f;
	    paloma.startMoving(getStage().getWidth(), rndSpeed, true); 	
	    getStage().addActor(paloma);
	}
	
	@Override
	public void setUpMenu() {
		
		// The dead and standby birds are all parked at (1300, 300) with the false flag and are not
		// added to the stage here. Whatever shows them later has to add them itself.
		abatida = new Muerta(135f, 135f, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida2 = new Muerta(135f, 135f, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida3 = new Muerta(135f, 135f, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida4 = new Muerta(135f, 135f, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		abatida6 = new Muerta(135f, 135f, false);
		abatida6.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);	
		bajada = new Muerta(135f, 135f, false);
		bajada.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		bajada2 = new Muerta(135f, 135f, false);
		bajada2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma2 = new Paloma2 (135f, 135f, false);
		paloma2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma3 = new Tren (135f, 135f, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma4 = new Tren (135f, 135f, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		paloma6bis = new Tren (135f, 135f, false);
		paloma6bis.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		perdiz = new Tren (135f, 135f, false);
		perdiz.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		perdiz2 = new Tren (135f, 135f, false);
		perdiz2.setPosition(AppSettings.getWorldPositionXRatio()*1300f, AppSettings.getWorldPositionYRatio()*300f);
		
		// bala2, raya2 and raya3 are created here but are not placed or added to the stage.
		bala2 = new EmptyAbstractActor(35f, 35f, false);
		float red2 = 20f;
		float green2 = 20f;
		raya2 = new EmptyAbstractActor(red2, green2, false);
		
		float blue3 = 20f;
		float pink3 = 20f;
		raya3 = new EmptyAbstractActor(blue3, pink3, false);
				
		linea150 = new EmptyAbstractActor (900f, 1f, true);
		linea150.setPosition(0f*AppSettings.getWorldPositionXRatio(), 120f*AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea150);
				
		linea170 = new EmptyAbstractActor (900f, 1f, true);
		linea170.setPosition(0f*AppSettings.getWorldPositionXRatio(), 170f*AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea170);
				
		linea190 = new EmptyAbstractActor (900f, 1f, true);
		linea190.setPosition(0f*AppSettings.getWorldPositionXRatio(), 190f*AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea,false);
		getStage().addActor(linea190);
		
		sentado = new EmptyAbstractActor (99f, 121f, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);	
		sentado.setPosition(415f*AppSettings.getWorldPositionXRatio(),20f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);		
				
		tirador = new EmptyAbstractActor (196f, 202f, true);
		tirador.setAnimation(Assets.anim_parado, true, true);	
		tirador.setPosition(360f*AppSettings.getWorldPositionXRatio(),0f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);
		
		// This reads tirador's position and size, so tirador must be set up above this point.
		bala = new EmptyAbstractActor(5f, 5f, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY()+(tirador.getWidth()/5f));
		bala.setX(tirador.getX()+(tirador.getHeight()/5f));
		getStage().addActor(bala);
		
		// These are thin vertical strips 1000 units tall, placed at x = -50, 950 and 1150.
		raya1 = new EmptyAbstractActor(2f, 1000f, true);
		raya1.setPosition(950f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		raya_iz = new EmptyAbstractActor(2f, 1000f, true);
		raya_iz.setPosition(-50f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		raya_de = new EmptyAbstractActor(2f, 1000f, true);
		raya_de.setPosition(1150f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);		
		
		cartucho1 = new EmptyAbstractActor(21f, 45f, true);
		cartucho1.setPosition(35f* AppSettings.getWorldPositionXRatio(), 10f*AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21f, 45f, true);
		cartucho2.setPosition(10f* AppSettings.getWorldPositionXRatio(), 10f*AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		rastrojo = new EmptyAbstractActor(208f, 129f, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(740f* AppSettings.getWorldPositionXRatio(), 0f*AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);		
				
		// Marcadores
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10*AppSettings.getWorldPositionXRatio(),110*AppSettings.getWorldPositionYRatio());
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio(),145*AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);	
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10*AppSettings.getWorldPositionXRatio(),450*AppSettings.getWorldPositionYRatio());
		marcador.nivel = 4;
		getStage().addActor(marcador);
		
		// Only the preferences file named "nivel_cazador" is opened here. Nothing is read from it
		// or written to it in this method.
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
	
	private void setUpActors() {
		// Cursor
		float heartWidth = 30f;
		float heartHeight = 30f;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);  
		// This centres the crosshair by taking off half its 30-unit size. For a screen 800 wide, x
		// = 400 - 15 = 385. SCREEN_W and SCREEN_H are used without the world ratio, unlike the
		// other positions.
		float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
		mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);		
	}

	// Main render method from LibGDX
	@Override
	public void render(float delta) {
		// The stage is updated first, so the collision check sees this frame's positions.
		super.render(delta);
		checkCollision();		
	}
	

	
}
