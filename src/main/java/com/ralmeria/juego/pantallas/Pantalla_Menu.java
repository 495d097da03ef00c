/*
 * Builds a level-select screen: a background, three oak images and two looping animations, then
 * three columns of buttons that each swap the game's current screen for a new screen instance. The
 * constructor fixes the build order, scenery first and then menu. Because the stage draws actors
 * in the order they are added, the oaks sit behind the animations and the tables. All sizes and
 * positions are design pixels multiplied by the `AppSettings` ratios, so the layout scales with
 * the device. The first column holds levels labelled 9–12, the second levels 13–16, and the third
 * holds the exits: back, medium tier and expert tier.
 */
package com.ralmeria.juego.pantallas;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.juego2.Nivel_1a;
import com.ralmeria.juego2.Nivel_2a;
import com.ralmeria.juego2.Nivel_3a;
import com.ralmeria.juego2.Nivel_4a;
import com.ralmeria.juego2.Nivel_5a;
import com.ralmeria.juego2.Nivel_6a;
import com.ralmeria.juego2.Nivel_7a;
import com.ralmeria.juego2.Nivel_8a;
import com.ralmeria.medio.pantallas.Pantalla_medio;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.MenuCreator;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.models.base.TableModel;
import com.ralmeria.mtx.settings.AppSettings;

public class Pantalla_Menu extends AbstractScreen implements IScreen {
		/**
		 * Scenery actors are kept as fields, but nothing after setup reads them; the stage holds
		 * them for drawing.
		 */
		EmptyAbstractActor sentado,bebiendo, encina1,encina2,encina3;

	/**
	 * The three setup calls must run in this order, because each one adds actors to the stage and
	 * later actors draw on top of earlier ones.
	 */
	public Pantalla_Menu(Game game, String pantalla) {
		super(game, pantalla);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
	}

	@Override
	public void setUpInfoPanel() {
		// Background
		this.setBackgroundTexture(Assets.img_fondo);
		// The three oaks are added in the order 3, 2, 1, so `encina1` draws over the other two
		// where they overlap; `encina3` at design x 720 becomes x 1080 on a device whose X ratio
		// is 1.5.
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

	@Override
	public void setUpScreenElements() {

	}

	@Override
	public void setUpMenu() {
		
		// `sentado` and `bebiendo` are added after the oaks so the looping animations appear in
		// front of the trees.
		sentado = new EmptyAbstractActor(99, 121,true);
	 	sentado.setAnimation(Assets.anim_sentado,true,true);
	 	sentado.setPosition(415*AppSettings.getWorldPositionXRatio(), 20* AppSettings.getWorldPositionYRatio());
	 	this.getStage().addActor(sentado);	
	 	
	 	bebiendo = new EmptyAbstractActor(137, 145,true);
	 	bebiendo.setAnimation(Assets.anim_bebiendo,true,true);
	 	bebiendo.setPosition(360*AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
	 	this.getStage().addActor(bebiendo);
		
		// Menu navegable ----------------------------------------------
				// creación menú de la pantalla ------------------------------
	 	//nivel1
	 	// Menu principal. Les damos el tamaño en píxeles de la imagen de fondo del menu y una posición
		TableModel tableMenu = new TableModel(null,490* AppSettings.getWorldPositionXRatio(),720*AppSettings.getWorldPositionYRatio());
				// All three tables share this origin, x 0 and 30 design pixels below the bottom
				// edge. They differ only in size: 490, 960 and 1430 design pixels wide, and 795
				// tall for the third instead of 720.
				tableMenu.setPosition(0, 0-30*AppSettings.getWorldPositionYRatio());
				this.getStage().addActor(tableMenu);
				// The move targets x 0 and the table's own current y over 1.1 seconds, so it ends
				// where the table already stands.
				tableMenu.addAction(
						Actions.moveTo(0, tableMenu.getY(),
								1.1f));
		// The button label and the level it opens are numbered differently: "Nivel9" opens
		// `Nivel_1a`, and so on up to "Nivel16", which opens `Nivel_8a`.
		ButtonGame btnbirra1 = MenuCreator.createCustomGameButton(Assets.font3_2,Assets. btn_casilla,
				Assets.btn_casilla,  0, 0, true);
		btnbirra1.setText("Nivel9", true);
		btnbirra1.setTextPosXY(20, 60);
		// `touchUp` switches screen when the finger is lifted; each tap builds a fresh level
		// screen rather than reusing one.
		btnbirra1.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_1a(getGame(),""));
				
			}
		});
		// This button uses `Assets.img_taco` as its second image, where the first button uses
		// `btn_casilla` twice.
		ButtonGame btnbirra2 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla,
				Assets.img_taco, 0, 0, true);
		btnbirra2.setText("Nivel10", true);
		btnbirra2.setTextPosXY(20, 60);
		// Buttons 2 to 4 switch on `touchDown`, so they change screen as soon as they are pressed,
		// unlike the `touchUp` buttons in this menu.
		btnbirra2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_2a(getGame(),""));
			}

		});
		ButtonGame btnbirra3 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla,
				Assets.img_taco, 0, 0, true);
		btnbirra3.setText("Nivel11", true);
		btnbirra3.setTextPosXY(20, 60);
		btnbirra3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_3a(getGame(),""));
			}

		});
		ButtonGame btnbirra4 = MenuCreator.createCustomGameButton(Assets.font3_2, Assets.btn_casilla,
				Assets.img_taco, 0, 0, true);
		btnbirra4.setText("Nivel12", true);
		btnbirra4.setTextPosXY(20, 60);
		btnbirra4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_4a(getGame(),""));
			}

		});
		
		// Tamaño y espaciado de cada botón
				float dipRatioWidth = 210* AppSettings.getWorldSizeRatio();
				// Cell sizes scale with `getWorldSizeRatio`. With a ratio of 1.5, each button cell
				// is 315×105 with 4.5 padding on every side.
				float dipRatioHeight = 70 * AppSettings.getWorldSizeRatio();
				float padding = 3 * AppSettings.getWorldSizeRatio();

				// Agregamos las opciones con su tamaño y espaciado al menú
				tableMenu.add(btnbirra1).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				// Calling `row()` after every `add` ends the row, so the four buttons stack in one
				// vertical column, top to bottom in the order they are added.
				tableMenu.row();
				tableMenu.add(btnbirra2).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				tableMenu.row();
				tableMenu.add(btnbirra3).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				tableMenu.row();
				tableMenu.add(btnbirra4).size(dipRatioWidth, dipRatioHeight).pad(padding); 
				tableMenu.row();
				
				this.getStage().addActor(tableMenu);
				//nivel2
				TableModel tableMenu2 = new TableModel(null , 960* AppSettings.getWorldPositionXRatio(),720*AppSettings.getWorldPositionYRatio());
				// The second column repeats the first one's layout and slide, but its buttons use
				// `font3_1` instead of `font3_2`.
				tableMenu2.setPosition(0, 0-30*AppSettings.getWorldPositionYRatio());
				this.getStage().addActor(tableMenu2);
				tableMenu2.addAction(Actions.moveTo(0,tableMenu2.getY(),1.1f));
				ButtonGame btnbirra5=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
				btnbirra5.setText("Nivel13",true);
				btnbirra5.setTextPosXY(20, 60);
				btnbirra5.addListener(new ActorGestureListener(){
					@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);
				// `Nivel_5a` is the screen behind the "Nivel13" label.
				getGame().setScreen(new Nivel_5a(getGame(),""));
				}
				});
				ButtonGame btnbirra6=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
				btnbirra6.setText("Nivel14",true);
				btnbirra6.setTextPosXY(20, 60);
				btnbirra6.addListener(new ActorGestureListener(){
					@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_6a(getGame(),""));
				}
				});
				ButtonGame btnbirra7=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
				btnbirra7.setText("Nivel15",true);
				btnbirra7.setTextPosXY(20, 60);
				btnbirra7.addListener(new ActorGestureListener(){
					@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_7a(getGame(),""));
				}
				});
				ButtonGame btnbirra8=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
				btnbirra8.setText("Nivel16",true);
				btnbirra8.setTextPosXY(20, 60);
				btnbirra8.addListener(new ActorGestureListener(){
					@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new Nivel_8a(getGame(),""));
				}
				});
				
				// Tamaño y espaciado de cada botón
						float dipRatioWidth2 = 210* AppSettings.getWorldSizeRatio();
						// These values repeat the first table's sizes, 210×70 with padding 3,
						// scaled the same way.
						float dipRatioHeight2 = 70 * AppSettings.getWorldSizeRatio();
						float padding2 = 3 * AppSettings.getWorldSizeRatio();

						// Agregamos las opciones con su tamaño y espaciado al menú
						tableMenu2.add(btnbirra5).size(dipRatioWidth2, dipRatioHeight2).pad(padding2); 
						tableMenu2.row();
						tableMenu2.add(btnbirra6).size(dipRatioWidth2, dipRatioHeight2).pad(padding2); 
						tableMenu2.row();
						tableMenu2.add(btnbirra7).size(dipRatioWidth2, dipRatioHeight2).pad(padding2); 
						tableMenu2.row();
						tableMenu2.add(btnbirra8).size(dipRatioWidth2, dipRatioHeight2).pad(padding2); 
						tableMenu2.row();
						
						this.getStage().addActor(tableMenu2);
						//salidas
						TableModel tableMenu3 = new TableModel(null , 1430* AppSettings.getWorldPositionXRatio(),795*AppSettings.getWorldPositionYRatio());
						// The third table is the tallest (795 design pixels) and holds the
						// navigation out of this menu rather than levels.
						tableMenu3.setPosition(0, 0-30*AppSettings.getWorldPositionYRatio());
						this.getStage().addActor(tableMenu3);
						tableMenu3.addAction(Actions.moveTo(0,tableMenu3.getY(),1.1f));
						// "Volver" opens `Pantalla_Nivel8`.
						ButtonGame btnbirra9=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
						btnbirra9.setText("Volver",true);
						btnbirra9.setTextPosXY(20, 60);
						btnbirra9.addListener(new ActorGestureListener(){
							@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button){
						super.touchUp(event, x, y, pointer, button);
						getGame().setScreen(new Pantalla_Nivel8(getGame(),""));
						}
						});
						// "Niv.Med" and "Niv.Esp" hand control to the medium-tier and expert-tier
						// screens, from other packages.
						ButtonGame btnbirra10=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
						btnbirra10.setText("Niv.Med",true);
						btnbirra10.setTextPosXY(20, 60);
						btnbirra10.addListener(new ActorGestureListener(){
							@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button){
						super.touchUp(event, x, y, pointer, button);
						getGame().setScreen(new Pantalla_medio(getGame(),""));
						}
						});
						ButtonGame btnbirra11=MenuCreator.createCustomGameButton(Assets.font3_1, Assets.btn_casilla, Assets.btn_casilla, 0, 0, true);
						btnbirra11.setText("Niv.Esp",true);
						btnbirra11.setTextPosXY(20, 60);
						btnbirra11.addListener(new ActorGestureListener(){
							@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button){
						super.touchUp(event, x, y, pointer, button);
						getGame().setScreen(new Pantalla_esperto(getGame(),""));
						}
						});
						
						// Tamaño y espaciado de cada botón
								float dipRatioWidth3 = 220* AppSettings.getWorldSizeRatio();
								// The exit buttons are 220 design pixels wide, 10 more than the
								// level buttons, with the same height and padding.
								float dipRatioHeight3 = 70 * AppSettings.getWorldSizeRatio();
								float padding3 = 3 * AppSettings.getWorldSizeRatio();

								// Agregamos las opciones con su tamaño y espaciado al menú
								tableMenu3.add(btnbirra9).size(dipRatioWidth3, dipRatioHeight3).pad(padding3); 
								tableMenu3.row();
								tableMenu3.add(btnbirra10).size(dipRatioWidth3, dipRatioHeight3).pad(padding3); 
								tableMenu3.row();
								tableMenu3.add(btnbirra11).size(dipRatioWidth3, dipRatioHeight3).pad(padding3); 
								tableMenu3.row();
								
								this.getStage().addActor(tableMenu3);
	 	
	}// fin

	/**
	 * Adds no disposal of its own beyond the empty override.
	 */
	@Override
	public void dispose() {

	}

}
