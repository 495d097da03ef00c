/*
 * Shows a stage-complete screen over the same scenery as the level menu: the oaks, two looping
 * animations, a "Superado el" caption with a score actor beneath it, and a two-button table
 * offering level 2 or quitting the app. The constructor must load the caption font in
 * `setUpScreenElements` before `setUpMenu` builds the `Text` that uses it. Both fonts created here
 * belong to the screen and are released in `dispose`.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.Nivel_2;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.models.base.Text;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Nivel2 extends AbstractScreen implements IScreen {
	/**
	 * The score actor draws with `fontMarcador`, a separate default font, rather than the scaled
	 * caption font.
	 */
	private MarcadorActor marcador;
	private BitmapFont font;
	private BitmapFont fontMarcador;
	EmptyAbstractActor sentado,bebiendo, encina1,encina2,encina3;
	private Text text;
	/**
	 * If these calls were reordered so that `setUpMenu` ran first, `font` would still be null when
	 * the caption `Text` is created.
	 */
	public Pantalla_Nivel2(Game game, String pantalla) {
		super(game, pantalla);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}

	@Override
	public void setUpInfoPanel() {
		// Background
		this.setBackgroundTexture(Assets.img_fondo);
		// Same oak layout as the menu screen, added back to front so that `encina1` is drawn on
		// top.
		encina3 = new EmptyAbstractActor(241, 215, true);
		encina3.setTextureRegion(Assets.img_encina3,true);
		encina3.setPosition(720* AppSettings.getWorldPositionXRatio(),175* AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina3);
		encina2 = new EmptyAbstractActor(235, 193, true);
		encina2.setTextureRegion(Assets.img_encina2,true);
		encina2.setPosition(340* AppSettings.getWorldPositionXRatio(),180* AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina2);		
		encina1 = new EmptyAbstractActor(288, 291, true);
		encina1.setTextureRegion(Assets.img_encina1,true);
		encina1.setPosition(480* AppSettings.getWorldPositionXRatio(),130* AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(encina1);
		
	}

	/**
	 * Loads `font3` from internal assets and scales it to 0.65 of the world size ratio; a ratio of
	 * 2 gives a scale of 1.3.
	 */
	@Override
	public void setUpScreenElements() {
		// Se inicializan las variables propias de esa pantalla
		// Cargamos la fuente de letra
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

		// Se aplica la escala adecuada al ancho del dispositivo donde ejecuta
		// el juego
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

	}

	@Override
	public void setUpMenu() {
		sentado = new EmptyAbstractActor(99, 121,true);
	 	sentado.setAnimation(Assets.anim_sentado,true,true);
	 	sentado.setPosition(415*AppSettings.getWorldPositionXRatio(), 20* AppSettings.getWorldPositionYRatio());
	 	this.getStage().addActor(sentado);	
	 	bebiendo = new EmptyAbstractActor(137, 145,true);
	 	bebiendo.setAnimation(Assets.anim_bebiendo,true,true);
	 	bebiendo.setPosition(360*AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
	 	this.getStage().addActor(bebiendo);
	 	// The caption sits at design (10, 100), above the score actor at (20, 55), so together
	 	// they read as one message.
	 	text = new Text(font, 0, 0,false);
		text.setPosition(10 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		text.setText("Superado el");
		this.getStage().addActor(text);
		//Marcador
		 fontMarcador = new BitmapFont();
		 // `MarcadorActor` takes the default `BitmapFont` created just above; this screen owns
		 // that font and disposes of it.
		 marcador = new MarcadorActor(fontMarcador);
		 marcador.setPosition(20 * AppSettings.getWorldPositionXRatio(), 55 * AppSettings.getWorldPositionYRatio());
		 // Sets the actor's public `nivel` field to 1 before the actor is added to the stage.
		 marcador.nivel=1;
			this.getStage().addActor(marcador);
			
	
	 	// Menu navegable ----------------------------------------------
		// creacion menu
		 TableModel tableMenu = new TableModel(null,270* AppSettings.getWorldPositionXRatio(),850*AppSettings.getWorldPositionYRatio());
		 // The table starts half a world width left of the origin and slides to x 0. With a
		 // WORLD_WIDTH of 1000 it starts at x -500.
		 tableMenu.setPosition((0 - AppSettings.WORLD_WIDTH/2f),(0 - 30*AppSettings.getWorldPositionYRatio()));
			// Slides the table from its off-screen start to x 0 over 1.1 seconds, keeping its y.
			tableMenu.addAction(Actions.moveTo(0,tableMenu.getY(),1.1f));
		
		// Opens `Nivel_2` on `touchUp`, creating a new instance on each tap.
		ButtonGame btnbirra2=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
		btnbirra2.setText("Nivel2", true);
		btnbirra2.setTextPosXY(20, 60);
		btnbirra2.addListener(new ActorGestureListener(){
			@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button){
		super.touchUp(event, x, y, pointer, button);
		getGame().setScreen(new Nivel_2(getGame(),""));
		}
		});
		ButtonGame btnbirra3=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.img_taco, 0, 0, true);
		btnbirra3.setText("Salir", true);
		btnbirra3.setTextPosXY(30, 60);
		// "Salir" ends the application on `touchDown`, as soon as it is pressed, through
		// `Gdx.app.exit()`.
		btnbirra3.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		   super.touchDown(event, x, y, pointer, button);
		   Gdx.app.exit();
		   }
		});
		
		// Tamaño y espaciado de cada botón
				float dipRatioWidth = 190 * AppSettings.getWorldSizeRatio();
				// The buttons here are 190 design pixels wide, narrower than the 210 used on the
				// menu screen; `row()` after each button stacks them in one column.
				float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
				float padding = 3 * AppSettings.getWorldSizeRatio();

				// Agregamos las opciones con su tamaño y espaciado al menú
				tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				tableMenu.row();
				tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				tableMenu.row();
				// The table is added to the stage only after its buttons are in place, and its
				// slide action is already queued.
				this.getStage().addActor(tableMenu);
	}
	@Override
	public void dispose() {
		// Both fonts were created with `new` by this screen, so it frees them here before the base
		// class cleans up.
		font.dispose();
		fontMarcador.dispose();
		super.dispose();
	}

}
