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
 * Screen for level 7 of the medium set; the scoreboard gets level 7 and progress is kept in the
 * "nivel_medio" preferences.
 */
public class Nivel_7M extends AbstractScreen implements IScreen {
	Paloma paloma;
	Paloma2 paloma2, paloma2bis;
	Tren plumas;
	Tren perdiz, perdiz2, liebre;
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	EmptyAbstractActor mira, tirador, sentado, bala, muertaperdiz, muertaperdiz2, muertaliebre, recarga;
	EmptyAbstractActor bala2, raya2, raya3, encina3, rastrojo;
	EmptyAbstractActor raya1, raya_iz, raya_de;
	EmptyAbstractActor linea150, linea170, linea190, linea_plumas, cartucho1, cartucho2;
    EmptyAbstractActor muertapaloma, muertapaloma2, muertapaloma3, muertapaloma4;
	private FallosActor fallos;
	Muerta bajada, bajada2, abatida, abatida2, abatida3, abatida4;
	Tren paloma3, paloma4, paloma5;
	private MarcadorActor marcador;
	AlphaAction alpha, alpha2;
	EmptyAbstractActor negro;
	Sound disparo, cargar, aleteo, aleteo2;
	private PuntuacionActor puntuacion;
	private Preferences preferente;

	/**
	 * Order matters: the stage draws actors in the order they were added, so each setup step draws
	 * above the previous one, and the sight added last draws on top.
	 */
	public Nivel_7M(Game g, String screenName) {
        super(g,screenName);
        setUpScreenElements();
        setUpPaloma();
        setUpMenu();
        setUpInfoPanel();
        setUpTouchListeners();
        setUpActors();
	}

	/**
     * create all the elements on the screen/scene
     */
    @Override
    public void setUpScreenElements() {
    	
    	negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0f, AppSettings.getWorldPositionYRatio() * 0f);
        // An AlphaAction with alpha 0 and duration 0 finishes on the first act, so the black
        // overlay starts fully transparent but stays on the stage, ready to be faded in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);		

        setBackgroundTexture(Assets.img_fondo);
        
        encina3= new EmptyAbstractActor(281, 281, true);		
        encina3.setTextureRegion(Assets.img_encina3, true);
        encina3.setPosition(AppSettings.getWorldPositionXRatio() * 680, AppSettings.getWorldPositionYRatio() * 140);
        getStage().addActor(encina3);
        
    }
    
/////////////////////////////// SETUP PALOMA /////////////////////////////////////////////
	
    private void setUpPaloma() {
    	// Positions here are design coordinates scaled by the world ratios, which puts the dove
    	// off the right edge at x = 1500 before scaling.
    	paloma2 = new Paloma2(70, 70, true);
        paloma2.setPosition(AppSettings.getWorldPositionXRatio()*1500, AppSettings.getWorldPositionYRatio()*220);
        paloma2.setAnimation(Assets.anim_paloma2, true, true);
		// The moveTo and moveBy values are raw stage units, not scaled by the ratios. Path:
		// (1200,450), then down 200 to (1200,250), then back to (950,450). Each rotateTo has zero
		// duration, so the tilt snaps at the start of its leg.
		paloma2.addAction(Actions.sequence(Actions.moveTo(1200,450, 1f),Actions.parallel(Actions.moveBy(0,-200, 2f), Actions.rotateTo(-10,0)), Actions.parallel(Actions.moveBy(-250, 200, 3f), Actions.rotateTo(10,0))));
        float rndSpeed2 = 300f;
        paloma2.startMoving(this.getStage().getWidth(), rndSpeed2, true);
		getStage().addActor(paloma2);
		
		// This dove starts at y = 320 and its path mirrors the first: (1200,150), up 200 to
		// (1200,350), then to (950,250) over 2 seconds.
		paloma = new Paloma(75, 75, true);
        paloma.setPosition(AppSettings.getWorldPositionXRatio()*1500, AppSettings.getWorldPositionYRatio()*320);
        paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction(Actions.sequence(Actions.moveTo(1200,150, 1f),Actions.parallel(Actions.moveBy(0,200, 2f), Actions.rotateTo(-10,0)), Actions.parallel(Actions.moveBy(-250, -100, 2f), Actions.rotateTo(10,0))));
        float rndSpeed = 300f;
        paloma.startMoving(this.getStage().getWidth(), rndSpeed, true);
		getStage().addActor(paloma);
		
    }
////////////////////////////// SETUP MENU ///////////////////////////////////////////    
    
	@Override
	public void setUpMenu() {
	
		// These actors are created and placed at the same scaled spot (1300,300) but are not added
		// to the stage here, so they stay off screen until something adds them.
		abatida = new Muerta(135, 135, false);
        abatida.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida2 = new Muerta(135, 135, false);
        abatida2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida3 = new Muerta(135, 135, false);
        abatida3.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

        abatida4 = new Muerta(135, 135, false);
        abatida4.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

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

		perdiz = new Tren(135, 135, false);				
        perdiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		perdiz2 = new Tren(135, 135, false);		
        perdiz2.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		liebre = new Tren(135, 135, false);		
        liebre.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);
		
        plumas = new Tren(135, 135, false);		
        plumas.setPosition(AppSettings.getWorldPositionXRatio() * 1300, AppSettings.getWorldPositionYRatio() * 300);

		bala2 = new EmptyAbstractActor(35, 35, false);
		
		raya2 = new EmptyAbstractActor(20, 20, false);
		
		raya3 = new EmptyAbstractActor(20, 20, false);		
				
        linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 120);
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);	

        linea170 = new EmptyAbstractActor(900, 1, true);
        linea170.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 170);
        linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);	

        linea190 = new EmptyAbstractActor(900, 1, true);
        linea190.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 190);
        linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);	

        linea_plumas = new EmptyAbstractActor(900, 1, false);
        linea_plumas.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 160);
        linea_plumas.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea_plumas);	
						
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
        sentado.setPosition(AppSettings.getWorldPositionXRatio() * 415, AppSettings.getWorldPositionYRatio() * 20);
		getStage().addActor(sentado);

		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
        tirador.setPosition(AppSettings.getWorldPositionXRatio() * 360, AppSettings.getWorldPositionYRatio() * 0);
		getStage().addActor(tirador);
        
        bala = new EmptyAbstractActor(5, 5, true);
        bala.setTextureRegion(Assets.img_plomo, true);
        bala.setY(tirador.getY() + tirador.getWidth() / 5f);
        bala.setX(tirador.getX() + tirador.getHeight() / 5f);
		getStage().addActor(bala);        
		
        raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(AppSettings.getWorldPositionXRatio() * 950, AppSettings.getWorldPositionYRatio() * 0);
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);		
			        
        raya_iz = new EmptyAbstractActor(2, 1000, true);
        raya_iz.setPosition(AppSettings.getWorldPositionXRatio() * -50, AppSettings.getWorldPositionYRatio() * 0);
        raya_iz.setTextureRegion(Assets.img_raya_r, false);
        getStage().addActor(raya_iz);		
		
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(AppSettings.getWorldPositionXRatio() * 1150, AppSettings.getWorldPositionYRatio() * 0);
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);		
				
		// The two cartridge icons are 21 units wide, placed at x = 35 and x = 10: 10 + 21 = 31,
		// which leaves a 4-unit gap before scaling.
		cartucho1= new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(AppSettings.getWorldPositionXRatio() * 35, AppSettings.getWorldPositionYRatio() * 10);
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);	

        cartucho2= new EmptyAbstractActor(21, 45, true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 10);
        cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);	

        rastrojo= new EmptyAbstractActor(208, 129, true);		
        rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
        rastrojo.setPosition(AppSettings.getWorldPositionXRatio() * 740, AppSettings.getWorldPositionYRatio() * 0);
        getStage().addActor(rastrojo);		
				        
		// Hit and miss counters start at zero for every new instance of this screen.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 110);
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 145);
		fallos.falladas = 0;
		getStage().addActor(fallos);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio() * 10, AppSettings.getWorldPositionYRatio() * 450);
		marcador.nivel = 7;
		getStage().addActor(marcador);

		// Preferences with the same name map to the same store, so every screen that opens
		// "nivel_medio" shares these values.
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
        float heartWidth = 30;
        float heartHeight = 30;
        mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
        mira.setAnimation(Assets.anim_mira, true, true);
        // Centers the sight: half the screen size minus half its 30-unit size, so a screen width
        // of 800 gives x = 800/2 - 15 = 385.
        float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2;
        float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2;
        mira.setPosition(centerOfScreenX, centerOfScreenY);
		getStage().addActor(mira);
	}


///////////////////////////RENDER////////////////////
	
	@Override
	public void render(float delta) {			
		
		// The base render runs first and collision checking follows, once per frame.
		super.render(delta);

		checkCollision();	
		
	}	

}
