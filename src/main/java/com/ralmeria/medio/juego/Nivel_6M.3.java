package com.ralmeria.medio.juego;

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
 * Level 6 screen: the shooting zones and their touch handlers, the aim marker,
 * the stage-wide touch handling, and the release of the sounds on dispose.
 */
public class Nivel_6M extends AbstractScreen implements IScreen {
	
	/**
	 * Builds eleven shooting zones and the zona12 strip. Every zone's touchDown has the same
	 * shape: start that zone's disparando animation on tirador, play disparo, then remove all
	 * eleven zones. Only one zone can fire per call of this method, and adding a zone means adding
	 * its remove() to every handler.
	 */
	@Override
	public void setUpInfoPanel() {
		
		zona1 = new EmptyAbstractActor( 300,190,true);

		zona1.setTextureRegion(Assets.img_zona, true);
		zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		getStage().addActor(zona1);
		
		// Positions are in world units multiplied by the AppSettings ratios, so the layout scales
		// with the screen. Zones 1 to 10 form two rows at y=140 and y=320, and zona11 sits lower
		// at y=0.
		zona1.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				// After the shot animation, tirador returns to anim_parado.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				
				
				// The argument is the volume, and 1 is full volume.
				disparo.play(1);
				// remove() on an actor that is already off the stage does nothing and returns
				// false, so clearing all zones from any handler is harmless.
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

				
				}
			});
		
		getStage().addActor(zona1);

		zona2 = new EmptyAbstractActor( 300,230,true);

		zona2.setTextureRegion(Assets.img_zona, true);
		zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona2.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

				
				}
			});
		
		getStage().addActor(zona2);
		
		zona3 = new EmptyAbstractActor( 140,190,true);

		zona3.setTextureRegion(Assets.img_zona, true);
		// Columns start at x = 0, 310, 460, 540 and 670, and each column keeps the same x in both
		// rows.
		zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona3.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

				
				}
			});
		
		getStage().addActor(zona3);
		
		zona4 = new EmptyAbstractActor( 140,230,true);

		zona4.setTextureRegion(Assets.img_zona, true);
		zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona4.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
				}
			});
		
		getStage().addActor(zona4);
		
		
		zona5 = new EmptyAbstractActor( 80,190,true);

		zona5.setTextureRegion(Assets.img_zona, true);
		zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona5.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

				
				}
			});
		
		getStage().addActor(zona5);

		zona6 = new EmptyAbstractActor( 80,230,true);

		zona6.setTextureRegion(Assets.img_zona, true);
		zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona6.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

				
				}
			});
		
		getStage().addActor(zona6);

		zona7 = new EmptyAbstractActor( 300,190,true);

		zona7.setTextureRegion(Assets.img_zona, true);
		zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona7.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				
				disparo.play(1);
				// Only zona7 also draws raya1, at x=1000. The zones are gone after the first
				// touch, so at most one raya1 is created per setup.
				raya1 = new EmptyAbstractActor( 2,500,true);
				raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
				raya1.setTextureRegion(Assets.img_raya_r, false);

				getStage().addActor(raya1);	
				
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

			
				
				}
			});
		
		getStage().addActor(zona7);
		
		zona8 = new EmptyAbstractActor( 300,230,true);

		zona8.setTextureRegion(Assets.img_zona, true);
		zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona8.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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

				
				}
			});
		
		getStage().addActor(zona8);
		

		zona9 = new EmptyAbstractActor( 120,190,true);

		zona9.setTextureRegion(Assets.img_zona, true);
		zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				140 * AppSettings.getWorldPositionYRatio());

		zona9.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
				}
			});
		
		getStage().addActor(zona9);

		zona10 = new EmptyAbstractActor( 120,230,true);

		zona10.setTextureRegion(Assets.img_zona, true);
		zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(),
				320 * AppSettings.getWorldPositionYRatio());

		zona10.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
				}
			});
		
		getStage().addActor(zona10);

		

		zona11 = new EmptyAbstractActor( 196,202,true);

		zona11.setTextureRegion(Assets.img_zona, true);
		zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());

		zona11.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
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
				}
			});
		
		getStage().addActor(zona11);

		
		zona12 = new EmptyAbstractActor( 900,140,true);

		zona12.setTextureRegion(Assets.img_zona, true);
		zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());

		zona12.addListener(new ActorGestureListener() {
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				// The marker is dropped on press and rebuilt on release, so it never shows while
				// the finger is down on this strip.
				mira.remove();
				
				
			}
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchUp(e, x, y, pointer, button);
				float alto=30;
				float ancho=30;
			
				// Both sizes are 30, so the order of alto and ancho makes no difference.
				mira = new EmptyAbstractActor( alto,ancho,true);

				mira.setAnimation(Assets.anim_mira, true, true);
				
				// Centring subtracts half the marker's size from half the screen size. For a
				// screen 800 wide, x = 400 - 15 = 385. SCREEN_W and SCREEN_H are used without the
				// world ratios.
				float centerOfScreenX = AppSettings.SCREEN_W / 2f
						- (mira.getWidth() / 2);
				
				float centerOfScreenY = AppSettings.SCREEN_H / 2f
						- (mira.getHeight() / 2);
				
				mira.setPosition(centerOfScreenX,
						centerOfScreenY);
				
				
				getStage().addActor(mira);
				}
			});
		
		
	}



	/**
	 * Listeners added to the stage sit on its root actor, so touches on any zone bubble up here
	 * too. One touch both fires a zone and moves the marker and the bullets.
	 */
	private void setUpTouchListeners() {		
			getStage().addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchDown(e, x, y, pointer, button);
				// These are stage coordinates.
				float destX= x;
				float destY= y;
				
				MoveTo(destX,destY,0);
				// moveTo places the actor's bottom-left corner at the touch point, not its centre.
				// The marker takes 0.1 s.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				// The bullets take 0.09 s, so they arrive just before the marker.
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
				
								
			}
			@Override
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				super.touchUp(e, x, y, pointer, button);
				}

			// Stub: always returns null and its result is ignored
			private MoveToAction MoveTo(float destX, float destY, float duration) {
				return null;
			}});			
		}


	/**
	 * Each sound is stopped before it is disposed, so no instance is still playing when its native
	 * resources are released. Neither sound may be played after this.
	 */
	@Override
	public void dispose() {
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
	}
	EmptyAbstractActor bala;
	EmptyAbstractActor mira;
	EmptyAbstractActor bala2;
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

	EmptyAbstractActor raya1;
	Sound disparo;
	Sound cargar;
}
