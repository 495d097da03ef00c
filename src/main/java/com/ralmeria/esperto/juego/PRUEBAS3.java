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
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.models.Tren;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Game screen with level marker 2. Trees, birds, a hare, the shooter and the score markers share
 * one stage. Stage order sets drawing order, so each actor covers those added before it.
 */
public class PRUEBAS3 extends AbstractScreen implements IScreen {

	EmptyAbstractActor mira;

	EmptyAbstractActor raya1,raya_iz,raya_de,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,linea150,
			linea170,linea190,raya2,raya3,bala,bala2;
	Tren paloma4,paloma5,paloma3,paloma6,perdiz, perdiz2,liebre,plumas;
	Paloma paloma;
	Paloma2 paloma2, paloma2bis;
	EmptyAbstractActor muertapaloma,muertaperdiz,muertaperdiz2,
	encina1, encina2, encina3,sentado,tirador,rastrojo,muertapaloma2,
	muertapaloma3,muertapaloma4,muertapaloma5,muertapaloma6,linea_plumas, liebre_m;
	EmptyAbstractActor cartucho1,cartucho2,recarga,
			abatida,bajada,abatida2,bajada2,abatida3,abatida4,abatida5,abatida6,negro;
	AlphaAction alpha, alpha2;
	Sound disparo,cargar,aleteo,aleteo2;
	
	/** ficheros de preferencias */
	private Preferences prefese;
	
	/** marcador de puntos */ 
	private PuntuacionActor puntuacion;
	
	/** marcador de fallos */ 
	private FallosActor fallos;
	
	/** marcador de nivel */ 
	private MarcadorActor marcador;

	/**
	 * The set-up order matters. setUpPaloma re-adds trees that setUpScreenElements created, so
	 * that must run first. setUpMenu adds the shooter, the lines and the markers after the
	 * animals, so they draw on top. setUpActors runs last so the crosshair is above everything.
	 */
	public PRUEBAS3(Game game, String screenName) {
		super(game, screenName);
		/* creamos los elementos necesarios para la pantalla */
		setUpScreenElements();
		setUpPaloma();
		setUpMenu();
		setUpInfoPanel();
		setUpTouchListeners();
		setUpActors();
	}
	
	@Override
	public void setUpScreenElements() {
		negro = new EmptyAbstractActor(990,590,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
		// A zero-duration action to alpha 0 makes the black overlay fully transparent on the first
		// stage update. Because it is added first, it also sits below every later actor.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		/* Ponemos la imagen de fondo */
		this.setBackgroundTexture(Assets.img_fondo);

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
		liebre = new Tren(107, 55, true);
		liebre.setPosition(-2200 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		liebre.setAnimation(Assets.anim_liebre, true, true);
		liebre.velocidad.x = 370;
		getStage().addActor(liebre);

		// encina3 is already on the stage. addActor on a child of the same stage moves it to the
		// end of the draw order, so this tree now covers the hare added just above.
		getStage().addActor(encina3);
		
		paloma4 = new Tren(75, 16, true);
		paloma4.setPosition(50 * AppSettings.getWorldPositionXRatio(), 850 * AppSettings.getWorldPositionYRatio());
		paloma4.setAnimation(Assets.anim_defrente, true, true);
		// A parallel step lasts as long as its longest child. Here the first step takes 2.9 s (the
		// scale), not 2.2 s (the move). So the bird waits 7.5 s and the path ends at 7.5 + 2.9 +
		// 3.5 = 13.9 s.
		paloma4.addAction(Actions.sequence(Actions.delay(7.5f),
				Actions.parallel(Actions.moveBy(100, -500, 2.2f),
						Actions.scaleTo(1.6f, 1.6f, 2.9f),
						Actions.rotateTo(-10, 0f)),
				Actions.parallel(Actions.moveBy(-190, 650, 3.5f),
						Actions.scaleTo(2f, 2f, 1.8f),
						Actions.rotateTo(-20, .7f))));
		getStage().addActor(paloma4);
		
		paloma3 = new Tren(75, 16, true);
		paloma3.setPosition(150 * AppSettings.getWorldPositionXRatio(), 750 * AppSettings.getWorldPositionYRatio());
		paloma3.setAnimation(Assets.anim_defrente, true, true);
		paloma3.addAction(Actions.sequence(Actions.delay(7.5f),
				Actions.parallel(Actions.moveBy(350, -400, 2.5f),
						Actions.scaleTo(1.6f, 1.6f, 2.9f),
						Actions.rotateTo(-10, 0f)),
				Actions.parallel(Actions.moveBy(-120, 550, 3f),
						Actions.scaleTo(2f, 2f, 1.5f),
						Actions.rotateTo(10, .7f))));
		getStage().addActor(paloma3);

		paloma5 = new Tren(70, 70, true);
		paloma5.setPosition(1250 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		paloma5.setAnimation(Assets.anim_paloma2, true, true);
		paloma5.velocidad.x = -50f;
		// This starts at 1250 times the X ratio, then moves to the unscaled 1200, 550 over 4.5 s
		// before its two diving steps.
		paloma5.addAction(Actions.sequence(Actions.moveTo(1200, 550, 4.5f),
				Actions.parallel(Actions.moveBy(-650, -300, 2.5f),Actions.rotateBy(10, 0f)),
				Actions.parallel(Actions.moveBy(-1200, 380, 2.8f),Actions.rotateBy(-20, 0f))));
		getStage().addActor(paloma5);

		// Re-adding encina1 here places it above paloma4, paloma3 and paloma5 but below the birds
		// added after it.
		getStage().addActor(encina1);
		
		paloma = new Paloma(75, 75, true);
		paloma.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		paloma.setAnimation(Assets.anim_paloma, true, true);
		// The second parallel mixes rotateBy(10f), with no duration, and a 2.4 s move. That step
		// therefore lasts 2.4 s.
		paloma.addAction(Actions.sequence(Actions.moveTo(1400, 500, 11f),
				Actions.parallel(Actions.moveBy(-50, -320, 2.4f),Actions.rotateBy(10f)),
				Actions.parallel(Actions.moveBy(-210, 200, 1),Actions.rotateBy(-10, 0f))));
		float rndSpeed = 300;
		paloma.startMoving(getStage().getWidth(), rndSpeed, true);
		getStage().addActor(paloma);

		paloma2 = new Paloma2(70, 70, true);
		paloma2.setPosition(1500 * AppSettings.getWorldPositionXRatio(), 220 * AppSettings.getWorldPositionYRatio());
		paloma2.setAnimation(Assets.anim_paloma2, true, true);
		paloma2.addAction(Actions.sequence(Actions.moveTo(1300, 500, 11f),
				Actions.parallel(Actions.moveBy(-30, -320, 2.6f),Actions.rotateBy(10, 0f)),
				Actions.parallel(Actions.moveBy(-910, 800, 3.2f),Actions.rotateBy(-20, 0f))));
		float rndSpeed2 = 300;
		paloma2.startMoving(getStage().getWidth(), rndSpeed2, true);
		
		getStage().addActor(paloma2);
		
		perdiz = new Tren(82, 77, true);
		// The negative Y starts the partridge below the visible area. Its first action lifts it 90
		// units in 1.2 s.
		perdiz.setPosition(820 * AppSettings.getWorldPositionXRatio(), -100 * AppSettings.getWorldPositionYRatio());
		perdiz.setAnimation(Assets.anim_perdiz_subiendo, true, true);
		perdiz.velocidad.y = 50;
		perdiz.addAction(Actions.sequence(Actions.moveBy(10, 90, 1.2f),
				Actions.parallel(Actions.moveBy(50, 200, .8f),Actions.rotateTo(-15, .2f)),
				Actions.parallel(Actions.moveBy(-1600, 50, 3.8f),Actions.rotateTo(30, .5f))));
		getStage().addActor(perdiz);
		
		perdiz2 = new Tren(61, 75, true);
		perdiz2.setPosition(1785 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		perdiz2.setAnimation(Assets.anim_perdiz_volando, true, true);
		perdiz2.velocidad.x = -50;
		perdiz2.addAction(Actions.sequence(Actions.moveTo(1200, 0, .8f),
				Actions.parallel(Actions.moveBy(-650, 450, 2.2f),Actions.rotateBy(-20, 0f)),
				Actions.parallel(Actions.rotateBy(30, .2f),Actions.moveBy(-1300, -120, 2f))));
		getStage().addActor(perdiz2);

	}

	@Override
	public void setUpMenu() {

		// These actors are only created and positioned here. None of them is added to the stage in
		// this method.
		abatida = new EmptyAbstractActor(135, 135, false);
		abatida.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida2 = new EmptyAbstractActor(135, 135, false);
		abatida2.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida3 = new EmptyAbstractActor(135, 135, false);
		abatida3.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida4 = new EmptyAbstractActor(135, 135, false);
		abatida4.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida5 = new EmptyAbstractActor(135, 135, false);
		abatida5.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		abatida6 = new EmptyAbstractActor(135, 135, false);
		abatida6.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		
		bajada = new EmptyAbstractActor(80, 80, false);
		bajada.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());

		bajada2 = new EmptyAbstractActor(80, 80, false);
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
		liebre = new Tren(135, 135, false);
		liebre.setPosition(1300 * AppSettings.getWorldPositionXRatio(), 300 * AppSettings.getWorldPositionYRatio());
		bala2 = new EmptyAbstractActor(35, 35, false);
		raya2 = new EmptyAbstractActor(20, 20, false);
		raya3 = new EmptyAbstractActor(20, 20, false);

		// These 900 by 1 strips lie at heights 160, 170 and 185 times the Y ratio. linea_plumas
		// shares height 160 with linea150.
		linea150 = new EmptyAbstractActor(900, 1, true);
		linea150.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		linea150.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea150);

		linea170 = new EmptyAbstractActor(900, 1, true);
		linea170.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio());
		linea170.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea170);

		linea190 = new EmptyAbstractActor(900, 1, true);
		linea190.setPosition(0 * AppSettings.getWorldPositionXRatio(), 185 * AppSettings.getWorldPositionYRatio());
		linea190.setTextureRegion(Assets.img_linea, false);
		getStage().addActor(linea190);
		
		linea_plumas = new EmptyAbstractActor(900, 1, true);
		linea_plumas.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio());
		linea_plumas.setTextureRegion(Assets.img_linea, true);
		getStage().addActor(linea_plumas);

		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition(415 * AppSettings.getWorldPositionXRatio(), 20 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(sentado);

		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(tirador);

		bala = new EmptyAbstractActor(5, 5, true);
		bala.setTextureRegion(Assets.img_plomo, true);
		// This must follow tirador's setPosition. With the 196 by 202 shooter, the pellet lands
		// about 39.2 units above and 40.4 units right of the shooter's corner.
		bala.setY(tirador.getY() + tirador.getWidth() / 5);
		bala.setX(tirador.getX() + tirador.getHeight() / 5);
		getStage().addActor(bala);

		rastrojo = new EmptyAbstractActor(208, 129, true);
		rastrojo.setTextureRegion(Assets.img_rastrojo2, true);
		rastrojo.setPosition(740 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(rastrojo);

		raya1 = new EmptyAbstractActor(2, 1000, true);
		raya1.setPosition(950 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya1.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya1);

		// raya_iz sits 50 units past the left edge, and raya_de and raya1 sit near the right edge.
		// Each is a 2 by 1000 vertical strip.
		raya_iz = new EmptyAbstractActor(2, 1000, true);
		raya_iz.setPosition(-50 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_iz.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_iz);

		raya_de = new EmptyAbstractActor(2, 1000, true);
		raya_de.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		raya_de.setTextureRegion(Assets.img_raya_r, false);
		getStage().addActor(raya_de);

		

		// cartucho1 is drawn to the right of cartucho2. The two sit 25 units apart at the
		// bottom-left corner.
		cartucho1 = new EmptyAbstractActor(21, 45, true);
		cartucho1.setPosition(35 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho1.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho1);

		cartucho2 = new EmptyAbstractActor(21, 45, true);
		cartucho2.setPosition(10 * AppSettings.getWorldPositionXRatio(), 10 * AppSettings.getWorldPositionYRatio());
		cartucho2.setTextureRegion(Assets.img_cartucho, true);
		getStage().addActor(cartucho2);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(10 * AppSettings.getWorldPositionXRatio(), 110 * AppSettings.getWorldPositionYRatio());
		// Both counters start at zero each time this screen is constructed. They are not read from
		// prefese.
		puntuacion.abatidas = 0;
		getStage().addActor(puntuacion);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio(), 145 * AppSettings.getWorldPositionYRatio());
		fallos.falladas = 0;
		getStage().addActor(fallos);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(10 * AppSettings.getWorldPositionXRatio(), 450 * AppSettings.getWorldPositionYRatio());
		// This screen always shows level 2 on its marker.
		marcador.nivel = 2;
		getStage().addActor(marcador);

		// libGDX returns the same named preference store on each call, so other screens using
		// "nivel_cazador" share these values.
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

		float heartWidth = 30;
		float heartHeight = 30;
		mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
		
		mira.setAnimation(Assets.anim_mira, true, true);
		

		// Centring uses AppSettings.SCREEN_W and SCREEN_H directly, without the world ratios. With
		// the 30 by 30 crosshair, X is SCREEN_W / 2 - 15.
		float centerOfScreenX = AppSettings.SCREEN_W / 2f
				- mira.getWidth() / 2f;
		float centerOfScreenY = AppSettings.SCREEN_H / 2f
				- mira.getHeight() / 2f;
		mira.setPosition(centerOfScreenX, centerOfScreenY);

		getStage().addActor(mira);

	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		// Runs every frame after the base screen's render.
		checkCollision();
	}
	
}
