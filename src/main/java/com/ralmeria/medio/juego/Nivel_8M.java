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
 * Game screen for level 8. The marker shows 8, and the hit and miss counters start at zero each
 * time the screen is built.
 */
public class Nivel_8M extends AbstractScreen implements IScreen {

	
	private FallosActor fallos;
	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private Preferences preferente;
		
	EmptyAbstractActor mira, rastrojo, linea150, linea170, linea190;
	EmptyAbstractActor tirador, raya1, raya2, raya3, negro;
	EmptyAbstractActor raya_iz, raya_de, cartucho1, cartucho2;
	EmptyAbstractActor recarga, sentado, bala, bala2, muertaperdiz;
	EmptyAbstractActor muertapaloma, muertaliebre, linea_plumas;
	EmptyAbstractActor muertaperdiz2, muertapaloma2, muertapaloma3, muertapaloma4;
	EmptyAbstractActor muertapaloma6;
		
	Paloma paloma;
	Paloma2 paloma2, paloma2bis;
	Tren paloma3, paloma4, paloma5;
	Tren perdiz;
	Tren perdiz2;
	Tren paloma6;
	Tren liebre;
	Tren plumas;
	
	Sound disparo;
	Sound cargar;
	Sound aleteo, aleteo2;
	AlphaAction alpha, alpha2;
	
	EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6;
	EmptyAbstractActor zona7, zona8, zona9, zona10, zona11, zona12;
	
	Muerta abatida, bajada, abatida2, bajada2;
	Muerta abatida3, abatida4;
	Muerta abatida6;
	
	EmptyAbstractActor encina3;

	/**
	 * Order matters. Scene2d draws actors in the order they were added. Screen elements go first
	 * so they sit behind everything, and the sight is added last so it draws over every other
	 * actor.
	 */
	public Nivel_8M(Game game, String screenName) {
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

		// Black overlay that is 990 by 590. The zero-duration AlphaAction makes it fully
		// transparent on its first act, so it starts invisible but stays on the stage for later
		// fades.
		negro = new EmptyAbstractActor(990, 590, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(0));
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo);
		
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition(AppSettings.getWorldPositionXRatio()*(680), AppSettings.getWorldPositionYRatio()*(140));
		getStage().addActor(encina3);

	}
	
	/**
	 * Two doves enter from x 1500 (scaled). Each rotateTo has zero duration, so the heading snaps
	 * at the start of its parallel step while the move runs. For paloma2 the path is 1300,250 then
	 * 1200,350 then 950,550. For paloma it is 1200,150 then 1200,350 then 950,250.
	 */
	private void setUpPaloma() {
		paloma2 = new Paloma2(70,70,true);
		paloma2.setPosition(AppSettings.getWorldPositionXRatio()*(1500), AppSettings.getWorldPositionYRatio()*(220));
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		paloma2.addAction(Actions.sequence(Actions.moveTo(1300, 250,1.0f),
				Actions.parallel(Actions.moveBy(-100, 100, 2.6f), Actions.rotateTo(5, 0)), Actions.parallel(Actions.moveBy(-250, 200, 3.0f), Actions.rotateTo(10, 0))));
		// Both doves use the same fixed speed of 320 despite the variable name.
		float rndSpeed = 320;
		paloma2.startMoving(getStage().getWidth(), rndSpeed,true);
		getStage().addActor(paloma2);
		
		paloma = new Paloma(75,75,true);
		paloma.setPosition(AppSettings.getWorldPositionXRatio()*(1500), AppSettings.getWorldPositionYRatio()*(320));
		paloma.setAnimation(Assets.anim_paloma, true, true);
		paloma.addAction(Actions.sequence(Actions.moveTo(1200, 150,1.0f),
				Actions.parallel(Actions.moveBy(0, 200, 1.5f), Actions.rotateTo(-10, 0)), Actions.parallel(Actions.moveBy(-250, -100, 2.0f), Actions.rotateTo(10, 0))));
		float rndSpeed_2 = 320;
		paloma.startMoving(getStage().getWidth(), rndSpeed_2,true);
		getStage().addActor(paloma);
	}
	
	@Override
	public void setUpMenu() {		
		
		// Every reserve actor below shares one 135 by 135 size and one start point at 1300,300
		// (scaled). None of them is added to the stage in this method.
		float w = 135;
		float h = 135;
			
		abatida = new Muerta(w, h, false);
		abatida.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida2 = new Muerta(w, h, false);
		abatida2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida3 = new Muerta(w, h, false);
		abatida3.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida4 = new Muerta(w, h, false);
		abatida4.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		abatida6 = new Muerta(w, h, false);
		abatida6.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		bajada = new Muerta(w, h, false);
		bajada.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		bajada2 = new Muerta(w, h, false);
		bajada2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		paloma2bis = new Paloma2(w, h, false);
		paloma2bis.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma3 = new Tren(w, h, false);
		paloma3.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma4 = new Tren(w, h, false);
		paloma4.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma5 = new Tren(w, h, false);
		paloma5.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		paloma6 = new Tren(w, h, false);
		paloma6.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		perdiz = new Tren(w, h, false);
		perdiz.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		perdiz2 = new Tren(w, h, false);
		perdiz2.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
			
		liebre = new Tren(w, h, false);
		liebre.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));
		
		plumas = new Tren(w, h, false);
		plumas.setPosition(AppSettings.getWorldPositionXRatio()*(1300), AppSettings.getWorldPositionYRatio()*(300));	
		
			
		bala2 = new EmptyAbstractActor(35, 35, false);
		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);
		
		// Three horizontal lines, each 900 wide and 1 high, at heights 120, 170 and 190 (scaled).
		linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(120));
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);
		
		linea170 = new EmptyAbstractActor(900, 1, true);
		linea170.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(170));
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);
		
		linea190 = new EmptyAbstractActor(900, 1, true);
		linea190.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(190));
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);
		
		// The feather line is built with false as its third argument, unlike the other lines, and
		// sits at height 160.
		linea_plumas = new EmptyAbstractActor(900, 1, false);
		linea_plumas.setPosition(AppSettings.getWorldPositionXRatio()*(0), AppSettings.getWorldPositionYRatio()*(160));
		linea_plumas.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea_plumas);
		
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(AppSettings.getWorldPositionXRatio()*(415), AppSettings.getWorldPositionYRatio()*(20));
		getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(AppSettings.getWorldPositionXRatio()*(360), AppSettings.getWorldPositionYRatio()*(0));
		getStage().addActor(tirador);
		
		bala = new EmptyAbstractActor(5, 5,true);
		bala.setTextureRegion(Assets.img_plomo, true);
		bala.setY(tirador.getY() + tirador.getWidth() /5) ;
		bala.setX(tirador.getX() + tirador.getHeight()/5);
		getStage().addActor(bala);
		
		// Vertical marker lines, each 1000 high. raya1 is at x 950, and the outer pair at -50 and
		// 1150 lie beyond its left and right.
		raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(AppSettings.getWorldPositionXRatio()*(950), AppSettings.getWorldPositionYRatio()*(0));
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);
		
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		raya_iz.setPosition(AppSettings.getWorldPositionXRatio()*(-50), AppSettings.getWorldPositionYRatio()*(0));
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);
		
		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(AppSettings.getWorldPositionXRatio()*(1150), AppSettings.getWorldPositionYRatio()*(0));
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);
		
		// The two cartridges sit side by side at x 35 and x 10, both 10 up from the bottom.
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(AppSettings.getWorldPositionXRatio()*(35), AppSettings.getWorldPositionYRatio()*(10));
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);
		
		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(10));
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);
		
		rastrojo = new EmptyAbstractActor(208, 129, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(AppSettings.getWorldPositionXRatio()*(740), AppSettings.getWorldPositionYRatio()*(0));
		getStage().addActor(rastrojo);
				
		// Each marker gets its own BitmapFont. It keeps the text stacked on the left: hits at 110,
		// misses at 145 and level at 450.
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(110));
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(145));
		fallos.falladas = 0;
		getStage().addActor(fallos);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio()*(10), AppSettings.getWorldPositionYRatio()*(450));
		marcador.nivel = 8;
		getStage().addActor(marcador);
		
		// Level progress is read from and written to the shared preferences named "nivel_medio".
		preferente = Gdx.app.getPreferences("nivel_medio");	
		
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		aleteo = Gdx.audio.newSound(Gdx.files.internal("aleteo.mp3"));
		aleteo.setLooping(0,true);
		aleteo2 = Gdx.audio.newSound(Gdx.files.internal("aleteo2.mp3"));
		aleteo2.setLooping(0,true);
			
	}
	
	private void setUpActors() {
		
		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		        
		// Centres the 30 by 30 sight by subtracting half its size. For example, x equals
		// SCREEN_W/2 minus 15.
		float centerOfScreenX = AppSettings.SCREEN_W/2 - mira.getWidth()/2;
		float centerOfScreenY = AppSettings.SCREEN_H/2 - mira.getHeight()/2;
		
		mira.setPosition(centerOfScreenX, centerOfScreenY);
        getStage().addActor(mira);
	}

	@Override
	public void render(float delta) {
		// Collisions are checked once per frame, after the base render for that frame has run.
		super.render(delta);
		checkCollision();
	}
	

}
