/*
 * Builds a static score screen with hunter animations, oak images, a stored best score and kill
 * count, a black overlay that fades out over two seconds, and two buttons that each switch to
 * another screen. The constructor runs the three setup methods in a fixed order, because the font
 * loaded first is needed by the label built last. Both stored numbers are read from device
 * preferences once, while the screen is being built.
 */
package com.ralmeria.esperto.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.juego.Nivel_puntuacion;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_puntuacionE extends AbstractScreen implements IScreen {

	EmptyAbstractActor sentado, tirador;
	EmptyAbstractActor encina1,encina2,encina3;
	AlphaAction alpha;
	EmptyAbstractActor negro;
	private Preferences prefido,prefido2 ;
	private PuntuacionActor abatidas;
	private MaximaActor puntuacion;
	private MarcadorActor marcador;
	private Text text;
	private BitmapFont font;
	
	/**
	 * setUpScreenElements must run before setUpMenu. setUpMenu passes the font field to the Text
	 * label, so reversing the order would hand the label a null font.
	 */
	public Pantalla_puntuacionE(Game game, String screenName) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}

	public void setUpInfoPanel() {
		setBackgroundTexture(Assets.img_fondo);

	}
	public void setUpScreenElements() {

		// Loads the bitmap font from internal assets and scales it to 0.75 of the world size
		// ratio, so a ratio of 2 gives a scale of 1.5. Only the "Maxima" label uses this font;
		// each score actor gets its own default BitmapFont.
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font.getData().setScale(AppSettings.getWorldSizeRatio()*0.75f);
	}
	
	@Override
	public void setUpMenu() {
		
		// Every position is a design coordinate multiplied by the world position ratio for its
		// axis. For example, with an X ratio of 1.5, the x of 415 becomes 622.5.
		sentado = new EmptyAbstractActor(99, 121, true);
		sentado.setAnimation(Assets.anim_sentado, true, true);
		sentado.setPosition((415 * AppSettings.getWorldPositionXRatio()),
				(20 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(sentado);
		
		tirador = new EmptyAbstractActor(196, 202, true);
		tirador.setAnimation(Assets.anim_parado, true, true);
		tirador.setPosition((360 * AppSettings.getWorldPositionXRatio()),
				(0 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(tirador);
		
		encina3 = new EmptyAbstractActor(281, 281, true);
		encina3.setTextureRegion(Assets.img_encina3, true);
		encina3.setPosition((680 * AppSettings.getWorldPositionXRatio()),
				(140 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina3);
		

		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2, true);
		encina2.setPosition((340 * AppSettings.getWorldPositionXRatio()),
				(180 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina2);
		
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1, true);
		encina1.setPosition((480 * AppSettings.getWorldPositionXRatio()),
				(130 * AppSettings.getWorldPositionYRatio()));
		getStage().addActor(encina1);
		
		// The design coordinates -20 and -55 place this actor partly left of and below the stage
		// origin.
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(
				-20 * AppSettings.getWorldPositionXRatio(),
				-55 * AppSettings.getWorldPositionYRatio());

		getStage().addActor(marcador);
		
		abatidas = new PuntuacionActor(new BitmapFont());
		abatidas.setPosition(
				20 * AppSettings.getWorldPositionXRatio(),
				100 * AppSettings.getWorldPositionYRatio());
		abatidas.abatidas = 0;
		getStage().addActor(abatidas);
		
		text = new Text(font, 0, 0, false);
		text.setPosition(
				20 * AppSettings.getWorldPositionXRatio(),
				225 * AppSettings.getWorldPositionYRatio());
		text.setText("Maxima");
		getStage().addActor(text);
		
		puntuacion = new MaximaActor(new BitmapFont());
		puntuacion.setPosition(
				20 * AppSettings.getWorldPositionXRatio(),
				190 * AppSettings.getWorldPositionYRatio());
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		// Each value lives in its own named preferences store, under a key with the same name.
		// getLong returns the default 0 when the key is absent, so a first run shows zero. The
		// zero assignments made above are overwritten here.
		prefido = Gdx.app.getPreferences("puntos_esperto");
		puntuacion.puntos = prefido.getLong("puntos_esperto",0);
		
		prefido2 = Gdx.app.getPreferences("abatidas_esperto");
		abatidas.abatidas = prefido2.getLong("abatidas_esperto",0);
		
		
		

		
		// This 990 by 590 black image sits at the origin. It is added after the scenery and the
		// scores, so it is drawn over them. The alpha action then takes its alpha to 0 over 2
		// seconds, revealing what lies beneath.
		negro = new EmptyAbstractActor(990f, 590f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(negro);
		
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(2f);
		negro.addAction(alpha);
		
		// Both tables are added after the black overlay, so their buttons are drawn above it
		// during the fade.
		TableModel tableMenu = new TableModel(null, 330f
				* AppSettings.getWorldPositionXRatio(), 790f
				* AppSettings.getWorldPositionYRatio());
		tableMenu.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(
				Assets.font3_2, Assets.btn_casilla, Assets.img_taco,
				0, 0, true);
		btnbirra1.setText("Niv_Puts_Es", true);
		// The label text is drawn at offset 20, 60 inside the button.
		btnbirra1.setTextPosXY(20f, 60f);
		btnbirra1.addListener(new ActorGestureListener() {
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The switch happens on touch up, and each press builds a fresh Nivel_puntuacion
				// screen.
				getGame().setScreen(new Nivel_puntuacion(getGame(), ""));
			}
		});
		// All sizes scale by the world size ratio. At ratio 1 the button is 280 by 70, with 3
		// units of padding on every side.
		float dipRatioWidth1 = 280 * AppSettings.getWorldSizeRatio();
		float dipRatioHeight1 = 70 * AppSettings.getWorldSizeRatio();
		float padding1 = 3 * AppSettings.getWorldSizeRatio();
		tableMenu.add(btnbirra1).size(dipRatioWidth1, dipRatioHeight1).pad(padding1);
		tableMenu.row();
		getStage().addActor(tableMenu);
		
		TableModel tableMenu2 = new TableModel(null, 210f
				* AppSettings.getWorldPositionXRatio(), 965f
				* AppSettings.getWorldPositionYRatio());
		tableMenu2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(
				Assets.font3_2, Assets.btn_casilla, Assets.img_taco,
				0, 0, true);
		btnbirra2.setText("Volver", true);
		btnbirra2.setTextPosXY(20f, 60f);
		btnbirra2.addListener(new ActorGestureListener() {
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Volver also builds a fresh screen on each touch up, returning to Pantalla_MenuE.
				getGame().setScreen(new Pantalla_MenuE(getGame(), ""));
			}
		});
		// This button is narrower than the first, at 160 by 70 when the ratio is 1.
		float dipRatioWidth2 = 160 * AppSettings.getWorldSizeRatio();
		float dipRatioHeight2 = 70 * AppSettings.getWorldSizeRatio();
		float padding2 = 3 * AppSettings.getWorldSizeRatio();
		tableMenu2.add(btnbirra2).size(dipRatioWidth2, dipRatioHeight2).pad(padding2);
		tableMenu2.row();
		getStage().addActor(tableMenu2);
		
	}

}
