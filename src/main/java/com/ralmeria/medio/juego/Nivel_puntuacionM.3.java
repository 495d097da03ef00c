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

public class Nivel_puntuacionM extends AbstractScreen implements IScreen{
		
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
	
	
	EmptyAbstractActor bala;
	EmptyAbstractActor bala2;
	EmptyAbstractActor raya1;
	
	
	Sound disparo;
	Sound cargar;
	EmptyAbstractActor mira;
	
	
	
	/**
	 * Builds the tap targets. Positions are scaled by the world ratios but sizes are not. So the
	 * layout numbers below hold only at a ratio of 1.
	 */
	@Override
	public void setUpInfoPanel() {
		
		zona1 = new EmptyAbstractActor(300.0f,190.0f,true);
		zona1.setTextureRegion(Assets.img_zona, true);	
		zona1.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(140f));
		getStage().addActor(zona1);
		
		zona1.addListener(new ActorGestureListener(){	
						
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
		
				// Switches tirador to the shot animation for this zone, passing anim_parado as the
				// animation to use after it.
				tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
				disparo.play(1.0f);
				
				// Clears every shooting zone, so once the first shot is taken no further zone tap
				// can fire on this stage. remove() on an actor already off the stage just returns
				// false.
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
			
		// zona1 covers y 140..330 and zona2 covers y 320..550, so the two rows overlap by 10
		// units. Scene2d hit-tests the last added child first, so a tap in that band fires zona2.
		zona2 = new EmptyAbstractActor(300.0f,230.0f,true);
		zona2.setTextureRegion(Assets.img_zona, true);	
		zona2.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(320f));
		
		zona2.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
				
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
		
		zona3 = new EmptyAbstractActor(140.0f,190.0f,true);
		zona3.setTextureRegion(Assets.img_zona, true);	
		zona3.setPosition(AppSettings.getWorldPositionXRatio()*(310f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona3.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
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
		
		zona4 = new EmptyAbstractActor(140.0f,230.0f,true);
		zona4.setTextureRegion(Assets.img_zona, true);	
		zona4.setPosition(AppSettings.getWorldPositionXRatio()*(310f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona4.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
	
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
		
		zona5 = new EmptyAbstractActor(80.0f,190.0f,true);
		zona5.setTextureRegion(Assets.img_zona, true);	
		zona5.setPosition(AppSettings.getWorldPositionXRatio()*(460f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona5.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
				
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
		
		zona6 = new EmptyAbstractActor(80.0f,230.0f,true);
		zona6.setTextureRegion(Assets.img_zona, true);	
		zona6.setPosition(AppSettings.getWorldPositionXRatio()*(460f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona6.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
				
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
		
		zona7 = new EmptyAbstractActor(300.0f,190.0f,true);
		zona7.setTextureRegion(Assets.img_zona, true);	
		zona7.setPosition(AppSettings.getWorldPositionXRatio()*(670f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona7.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
				// Only this zone also adds a 2 by 500 line at x 1000. A new actor is created on
				// each tap and stored in raya1.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(1000*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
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
		
		zona8 = new EmptyAbstractActor(300.0f,230.0f,true);
		zona8.setTextureRegion(Assets.img_zona, true);	
		zona8.setPosition(AppSettings.getWorldPositionXRatio()*(670f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona8.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
								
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
		
		zona9 = new EmptyAbstractActor(120.0f,190.0f,true);
		zona9.setTextureRegion(Assets.img_zona, true);	
		zona9.setPosition(AppSettings.getWorldPositionXRatio()*(540f), AppSettings.getWorldPositionYRatio()*(140f));
		
		zona9.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
	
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
		
		zona10 = new EmptyAbstractActor(120.0f,230.0f,true);
		zona10.setTextureRegion(Assets.img_zona, true);	
		zona10.setPosition(AppSettings.getWorldPositionXRatio()*(540f), AppSettings.getWorldPositionYRatio()*(320f));
		
		zona10.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
					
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
		
		// zona11 covers x 360..556 and y 0..202. It reaches up into the first row over zona3 and
		// zona5. Being added after them, it wins taps in that overlap.
		zona11 = new EmptyAbstractActor(196.0f,202.0f,true);
		zona11.setTextureRegion(Assets.img_zona, true);	
		zona11.setPosition(AppSettings.getWorldPositionXRatio()*(360f), AppSettings.getWorldPositionYRatio()*(0f));
		
		zona11.addListener(new ActorGestureListener(){	
			
			@Override
			public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
								
				tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado, true, false);
				
				disparo.play(1.0f);
				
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
		
		zona12 = new EmptyAbstractActor(900.0f,140.0f,true);
		zona12.setTextureRegion(Assets.img_zona, true);	
		zona12.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*(0f));
		
		// zona12 spans x 0..900 and y 0..140. It is added last, so it lies on top and takes any
		// tap below y 140, including the lower part of zona11. It is never removed by a shot, so
		// the crosshair keeps working after the zones are gone.
		zona12.addListener(new ActorGestureListener(){	
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	
				// Takes the current crosshair off while the finger is down. touchUp builds a fresh
				// one.
				mira.remove();
							
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				float w = 30;
				float h = 30;
				mira = new EmptyAbstractActor(w, h, true);
				mira.setAnimation(Assets.anim_mira, true, true);			 
				// Centres the 30 by 30 crosshair in screen units, not world ratios. For example, a
				// SCREEN_W of 800 gives x = 400 - 15 = 385.
				float screenCenterX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
				float screenCenterY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;
				mira.setPosition(screenCenterX, screenCenterY);
				getStage().addActor(mira);
				
			}
		
		
		});
		
		getStage().addActor(zona12);
					
	}
	
	private void setUpTouchListeners() {
		// Attached to the stage, so it sees every touch, including those that also hit a zone. x
		// and y are relative to the stage root.
		getStage().addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	
				float destX = x;
				float destY = y;
				MoveTo (destX, destY, 0);
				
				// The bullets get 0.09 s against the crosshair's 0.1 s, so they reach the touch
				// point slightly before it.
				mira.addAction(Actions.moveTo(destX, destY, 0.1f));
				bala.addAction(Actions.moveTo(destX, destY, 0.09f));
				bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
			
				
				
			
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
			}
			
			
			private MoveToAction MoveTo(float destX, float destY, float duration) {
				return null;
			}

			
		});
	}
	
	
	@Override
	public void dispose() {
		
		// Stops every playing instance before releasing the native sound data. Neither sound may
		// be played after this.
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();
	}


	
	



}
