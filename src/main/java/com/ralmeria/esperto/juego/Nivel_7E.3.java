package com.ralmeria.esperto.juego;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * One shooting level. Eleven hit zones each fire one shot in their own direction, and zona12 is a
 * bottom strip that re-centres the sight.
 */
public class Nivel_7E extends AbstractScreen implements IScreen{

	/**
	 * Zones 1 to 10 form two rows of five columns at the same x values, and zona11 sits low in the
	 * middle. Odd zones use y 140, even zones y 320.
	 */
	EmptyAbstractActor zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	EmptyAbstractActor tirador, mira, bala, bala2, raya1;

	Sound disparo, cargar;



	@Override
	public void setUpInfoPanel() {

		//ZONA DE DISPARADO

		///////////////////////ZONA1
		zona1 = new EmptyAbstractActor(300, 190, true);
		// Every zone shares img_zona. Only the position and size say which direction a touch
		// means.
		zona1.setTextureRegion(Assets.img_zona, true);
		// Layout values are in base units. The world ratios scale them to the current screen, so
		// 310 becomes 310 times the X ratio.
		zona1.setPosition(0*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(zona1);
		zona1.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				// Each zone gives tirador its own shooting animation with the same number, and
				// passes anim_parado as the animation to follow it.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				// Removing all eleven zones after the first hit allows only one shot. Later
				// touches in this area reach no zone, and zona12 is kept.
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona1);
		///////////////////////ZONA2
		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0*AppSettings.getWorldPositionXRatio(), 	320*AppSettings.getWorldPositionYRatio() );
		zona2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona2);
		///////////////////////ZONA3
		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(Assets.img_zona, true);
		zona3.setPosition(310*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona3.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona3);
		///////////////////////ZONA4
		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona4.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona4);
		///////////////////////ZONA5
		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona5.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona5);
		///////////////////////ZONA6
		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona6.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona6);
		///////////////////////ZONA7
		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona7.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				// Only this zone draws raya1. It is a line 2 wide and 500 tall at x 1000, placed
				// when the shot is fired.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(1000*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
				raya1.setTextureRegion(Assets.img_raya_r, false);
				getStage().addActor(raya1);

				// The line is added before the zones are removed, so it stays on the stage after
				// the shot.
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();


				
			};

		});
		getStage().addActor(zona7);
		///////////////////////ZONA8
		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona8.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona8);
		///////////////////////ZONA9
		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540*AppSettings.getWorldPositionXRatio() , 	140*AppSettings.getWorldPositionYRatio() );
		zona9.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona9);
		///////////////////////ZONA10
		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540*AppSettings.getWorldPositionXRatio() , 	320*AppSettings.getWorldPositionYRatio() );
		zona10.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};
		});
		getStage().addActor(zona10);
		///////////////////////ZONA11
		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
		zona11.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
				disparo.play(1);
				
				zona1.remove();
				zona2.remove();
				zona3.remove();
				zona4.remove();
				zona5.remove();
				zona6.remove();
				zona7.remove();
				zona8.remove();
				zona9.remove();
				zona10.remove();
				zona11.remove();

			};

		});
		getStage().addActor(zona11);
		///////////////////////ZONA12
		zona12 = new EmptyAbstractActor(900, 140, true);
		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0*AppSettings.getWorldPositionXRatio() , 	0*AppSettings.getWorldPositionYRatio() );
		zona12.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				// While the finger is down the sight is hidden. touchUp always builds a new one
				// rather than reusing the old actor.
				mira.remove();

			};
			@Override
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				float miraW = 30;
				float miraH = 30;

				mira = new EmptyAbstractActor(miraW, miraH, true);
				mira.setAnimation(Assets.anim_mira, true, true);


				// Centres the 30 by 30 sight. For a screen width of 800, x is 400 - 15 = 385.
				float miraX = (AppSettings.SCREEN_W/2)-(mira.getWidth()/2);
				float miraY = (AppSettings.SCREEN_H/2)-(mira.getHeight()/2);
				mira.setPosition(miraX, miraY);



				// The new sight replaces the field, so later moves in the stage listener act on
				// this actor.
				getStage().addActor(mira);

			};

		});
		getStage().addActor(zona12);

	}

	private void setUpTouchListeners() {

		// This listener sits on the stage, so it sees touches anywhere, as well as those a zone
		// also handles.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				float touchX = x;
				float touchY = y;
				MoveTo(touchX, touchY, 0);
				// The bullets take 0.09 s and the sight takes 0.1 s, so the bullets reach the
				// touch point just before the sight.
				mira.addAction(Actions.moveTo(touchX, touchY, 0.1f)); //mueve la mira
				bala.addAction(Actions.moveTo(touchX, touchY, 0.09f)); //mueve la bala
				bala2.addAction(Actions.moveTo(touchX, touchY, 0.09f)); //mueve la segunda bala


			}

			private MoveToAction MoveTo(float touchX, float touchY, float f) {
				
				return null;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


			}


		});
	}

	@Override
	public void dispose() {
		
		// Stopping first ends any playing instances before their sound data is freed.
		disparo.stop();
		disparo.dispose();
		
		cargar.stop();
		cargar.dispose();
	}

}
