package com.ralmeria.esperto.juego;

import static com.ralmeria.assets.Assets.anim_disparando1;
import static com.ralmeria.assets.Assets.anim_disparando10;
import static com.ralmeria.assets.Assets.anim_disparando11;
import static com.ralmeria.assets.Assets.anim_disparando2;
import static com.ralmeria.assets.Assets.anim_disparando3;
import static com.ralmeria.assets.Assets.anim_disparando4;
import static com.ralmeria.assets.Assets.anim_disparando5;
import static com.ralmeria.assets.Assets.anim_disparando6;
import static com.ralmeria.assets.Assets.anim_disparando7;
import static com.ralmeria.assets.Assets.anim_disparando8;
import static com.ralmeria.assets.Assets.anim_disparando9;
import static com.ralmeria.assets.Assets.anim_mira;
import static com.ralmeria.assets.Assets.anim_parado;
import static com.ralmeria.assets.Assets.img_raya_r;
import static com.ralmeria.assets.Assets.img_zona;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.mtx.settings.AppSettings.getWorldPositionYRatio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.IScreen;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Shooting screen: eleven tap zones each fire their own shooting animation once, and zona12 is the
 * strip where the crosshair is aimed.
 */
public class Nivel_puntuacion extends AbstractScreen implements IScreen {

	/**
	 * Sizes are passed in raw units, while positions are multiplied by the world ratios, so the
	 * layout only lines up as designed when both ratios are 1.
	 */
	EmptyAbstractActor mira, zona1, zona2, zona3, zona4, zona5, zona6,
			zona7, zona8, zona9, zona10, zona11, zona12, raya1, bala, bala2, tirador;
	Sound disparo, cargar;

	@Override
	public void setUpInfoPanel() {

		// zonas desde donde se dispara
		zona1 = new EmptyAbstractActor(300, 190, true);
		zona1.setTextureRegion(img_zona, true);
		// Zones pair up in columns at x 0, 310, 460, 540 and 670. The lower row is at y 140 and
		// the upper row at y 320. With ratios of 1, a lower zone 190 high ends at 330, so it
		// overlaps its upper partner by 10.
		zona1.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 140);
		getStage().addActor(zona1);

		zona1.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando1, true,
						anim_parado, true, false);
				disparo.play(1);

				// Removing every shooting zone makes each shot a one-time choice. zona12 is left
				// in place so aiming keeps working after the shot.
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
		// addActor first detaches an actor from its current parent, so zona1 stays on the stage
		// only once.
		getStage().addActor(zona1);

		zona2 = new EmptyAbstractActor(300, 230, true);
		zona2.setTextureRegion(img_zona, true);
		zona2.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 320);

		zona2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando2, true,
						anim_parado, true, false);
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
		// The stage hit-tests later-added actors first, so in the 320–330 band the upper zone wins
		// over zona1.
		getStage().addActor(zona2);

		zona3 = new EmptyAbstractActor(140, 190, true);
		zona3.setTextureRegion(img_zona, true);
		zona3.setPosition(getWorldPositionXRatio() * 310,
				getWorldPositionYRatio() * 140);

		zona3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando3, true,
						anim_parado, true, false);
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

		zona4 = new EmptyAbstractActor(140, 230, true);
		zona4.setTextureRegion(img_zona, true);
		zona4.setPosition(getWorldPositionXRatio() * 310,
				getWorldPositionYRatio() * 320);

		zona4.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando4, true,
						anim_parado, true, false);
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

		zona5 = new EmptyAbstractActor(80, 190, true);
		zona5.setTextureRegion(img_zona, true);
		zona5.setPosition(getWorldPositionXRatio() * 460,
				getWorldPositionYRatio() * 140);

		zona5.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando5, true,
						anim_parado, true, false);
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

		zona6 = new EmptyAbstractActor(80, 230, true);
		zona6.setTextureRegion(img_zona, true);
		zona6.setPosition(getWorldPositionXRatio() * 460,
				getWorldPositionYRatio() * 320);

		zona6.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando6, true,
						anim_parado, true, false);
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

		zona7 = new EmptyAbstractActor(300, 190, true);
		zona7.setTextureRegion(img_zona, true);
		zona7.setPosition(getWorldPositionXRatio() * 670,
				getWorldPositionYRatio() * 140);

		zona7.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando7, true,
						anim_parado, true, false);
				disparo.play(1);

				// Only this zone draws the line. It is 2×500 in raw size but placed at a scaled x
				// of 1000. Removing zona7 below keeps it from being created more than once.
				raya1 = new EmptyAbstractActor(2, 500, true);
				raya1.setPosition(getWorldPositionXRatio() * 1000,
						getWorldPositionYRatio() * 0);
				raya1.setTextureRegion(img_raya_r, false);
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

		zona8 = new EmptyAbstractActor(300, 230, true);
		zona8.setTextureRegion(img_zona, true);
		zona8.setPosition(getWorldPositionXRatio() * 670,
				getWorldPositionYRatio() * 320);

		zona8.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando8, true,
						anim_parado, true, false);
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

		zona9 = new EmptyAbstractActor(120, 190, true);
		zona9.setTextureRegion(img_zona, true);
		zona9.setPosition(getWorldPositionXRatio() * 540,
				getWorldPositionYRatio() * 140);

		zona9.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando9, true,
						anim_parado, true, false);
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

		zona10 = new EmptyAbstractActor(120, 230, true);
		zona10.setTextureRegion(img_zona, true);
		zona10.setPosition(getWorldPositionXRatio() * 540,
				getWorldPositionYRatio() * 320);

		zona10.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando10, true,
						anim_parado, true, false);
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

		zona11 = new EmptyAbstractActor(196, 202, true);
		zona11.setTextureRegion(img_zona, true);
		// With ratios of 1, zona11 spans x 360–556 and y 0–202. zona12 is added later and covers y
		// 0–140, so zona11 only receives touches in its top band. There it beats zona3, zona5 and
		// zona9 because it was added after them.
		zona11.setPosition(getWorldPositionXRatio() * 360,
				getWorldPositionYRatio() * 0);

		zona11.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				tirador.setAnimationMomentary(anim_disparando11, true,
						anim_parado, true, false);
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

		// zona princal por donde se desplaza el tiro
		zona12 = new EmptyAbstractActor(900, 140, true);
		zona12.setTextureRegion(img_zona, true);
		zona12.setPosition(getWorldPositionXRatio() * 0,
				getWorldPositionYRatio() * 0);
		zona12.addListener(new ActorGestureListener() {

			// cuando pulsa elimina la mira
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// mira has to exist by now. It is only created in touchUp below, so this depends
				// on mira having been assigned before the first press.
				mira.remove();

			}

			// al levantar el dedo crea la mira en el centro de la pantalla
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				float heartWidth = 30;
				float heartHeight = 30;

				// A new crosshair is built on every release. The previous one was already removed
				// in touchDown, so only one is ever on the stage.
				mira = new EmptyAbstractActor(heartWidth, heartHeight, true);
				mira.setAnimation(anim_mira, true, true);

				// Half the crosshair size is subtracted so its centre, not its corner, sits at the
				// screen centre. With a 30-wide mira the offset is 15.
				float centerOfScreenX = AppSettings.SCREEN_W / 2f
						- mira.getWidth() / 2;
				float centerOfScreenY = AppSettings.SCREEN_H / 2f
						- mira.getHeight() / 2;
				mira.setPosition(centerOfScreenX, centerOfScreenY);
				getStage().addActor(mira);

			}

		});
		getStage().addActor(zona12);

	}

	// al pulsar en la pantalla la mira y las balas se mueven al punto pulsado
	private void setUpTouchListeners() {
		// A listener on the stage root gets touches that bubble up from any actor, so it runs
		// after the zone listeners for the same press.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				float destX = x;
				float destY = y;

				MoveTo(destX, destY, 0);

				// moveTo places the bottom-left corner at the touch point, unlike the centring in
				// touchUp. The bullets take 0.09 s against the crosshair's 0.1 s, so they arrive
				// just before it.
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

	// metodo dispose para eliminar sonido de memoria
	@Override
	public void dispose() {
		// Stopping before disposing ends any instances still playing. Both sounds must be assigned
		// before dispose runs.
		disparo.stop();
		disparo.dispose();
		cargar.stop();
		cargar.dispose();

	}

}
