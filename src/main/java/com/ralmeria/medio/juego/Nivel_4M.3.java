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
 * Level screen with eleven shot zones and one aiming strip. Touching any of zones 1 to 11 fires
 * once: it plays that zone's shooting animation and the shot sound, then removes all eleven zones
 * so no second shot can be taken. zona12 is never removed by those handlers, so aiming keeps
 * working after the shot.
 */
public class Nivel_4M extends AbstractScreen implements IScreen {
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
    Sound disparo;
    EmptyAbstractActor tirador;
    EmptyAbstractActor mira;
    EmptyAbstractActor bala;
    EmptyAbstractActor bala2;
    EmptyAbstractActor raya1;
    Sound cargar;

    @Override
    public void setUpInfoPanel () {


        // The size goes in unscaled, while the position below is multiplied by the world ratios.
        // At a ratio of 1 the lower row spans y 140 to 330 and the upper row starts at 320, so the
        // two rows overlap by 10 units.
        zona1 = new EmptyAbstractActor(300,190,true);
        zona1.setTextureRegion(Assets.img_zona,true);
        // Positions are given in design units and scaled per axis. With an X ratio of 1.5, zona3's
        // x of 310 becomes 465 on the stage.
        zona1.setPosition(0 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(zona1);
        // Every shot handler removes zona1 through zona11, including its own zone, because the
        // shot ends the choice. All eleven fields must be assigned before the first touch, since
        // each handler dereferences all of them.
        zona1.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // Each zone passes its own numbered shooting animation. All of them hand back to
                // anim_parado, so the shooter returns to the same idle pose whichever zone was
                // hit.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado, true, false);
                // Sound.play starts a new playback instance at full volume each time it is called.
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
        getStage().addActor(zona1);




        /** ZONA2 **/
        zona2 = new EmptyAbstractActor(300,230,true);
        zona2.setTextureRegion(Assets.img_zona,true);
        // The upper row sits at y 320 against the lower row's 140. Because each upper zone is
        // added after its lower partner, scene2d hit-testing checks it first, so it takes touches
        // in the 10-unit overlap.
        zona2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona2);


        /** ZONA3 **/
        zona3 = new EmptyAbstractActor(140,190,true);
        zona3.setTextureRegion(Assets.img_zona,true);
        zona3.setPosition(310 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona3);

        /** ZONA4 **/
        zona4 = new EmptyAbstractActor(140,230,true);
        zona4.setTextureRegion(Assets.img_zona,true);
        zona4.setPosition(310 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona4);

        /** ZONA5 **/
        zona5 = new EmptyAbstractActor(80,190,true);
        zona5.setTextureRegion(Assets.img_zona,true);
        zona5.setPosition(460 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona5.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona5);

        /** ZONA6 **/
        zona6 = new EmptyAbstractActor(80,230,true);
        zona6.setTextureRegion(Assets.img_zona,true);
        zona6.setPosition(460 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona6.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona6);

        /** ZONA7 **/
        zona7 = new EmptyAbstractActor(300,190,true);
        zona7.setTextureRegion(Assets.img_zona,true);
        zona7.setPosition(670 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona7.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado, true, false);
                disparo.play(1);
                // Only zona7 also draws a 2 by 500 line at x 1000 design units, running from the
                // bottom of the stage.
                raya1 = new EmptyAbstractActor(2,500,true);
                raya1.setPosition(1000*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                raya1.setTextureRegion(Assets.img_raya_r,false);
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

        /** ZONA8 **/
        zona8 = new EmptyAbstractActor(300,230,true);
        zona8.setTextureRegion(Assets.img_zona,true);
        zona8.setPosition(670 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona8.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona8);

        /** ZONA9**/
        zona9 = new EmptyAbstractActor(120,190,true);
        zona9.setTextureRegion(Assets.img_zona,true);
        zona9.setPosition(540 * AppSettings.getWorldPositionXRatio(), 140 * AppSettings.getWorldPositionYRatio());
        zona9.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona9);

        /** ZONA10**/
        zona10 = new EmptyAbstractActor(120,230,true);
        zona10.setTextureRegion(Assets.img_zona,true);
        zona10.setPosition(540 * AppSettings.getWorldPositionXRatio(), 320 * AppSettings.getWorldPositionYRatio());
        zona10.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona10);

        /** ZONA11**/
        zona11 = new EmptyAbstractActor(196,202,true);
        zona11.setTextureRegion(Assets.img_zona,true);
        // zona11 starts at y 0 and reaches y 202. It therefore sits partly under zona12 (y 0 to
        // 140) and partly beside the lower row of zones.
        zona11.setPosition(360 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona11.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            }
        });
        getStage().addActor(zona11);

        /** ZONA12**/
        zona12 = new EmptyAbstractActor(900,140,true);
        zona12.setTextureRegion(Assets.img_zona,true);
        // zona12 is a 900 by 140 strip along the bottom edge. It is used for aiming, not for
        // firing.
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        zona12.addListener( new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // Pressing removes the current sight. Releasing then builds a fresh one, so only
                // one sight is on the stage after each tap.
                mira.remove();
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                float heartWidth = 30;
                float heartHeight = 30;

                // The new sight is 30 by 30 and is created again on every release.
                mira = new EmptyAbstractActor(heartWidth,heartHeight,true);
                mira.setAnimation(Assets.anim_mira,true, true);

                // Centrar la mira en la pantalla
                float centerOfScreenX = AppSettings.SCREEN_W / 2f - mira.getWidth() / 2f;
                float centerOfScreenY = AppSettings.SCREEN_H / 2f - mira.getHeight() / 2f;

                // The sight is centred on the raw screen size, without the world ratios. With
                // SCREEN_W 800 and SCREEN_H 480, it lands at (385, 225).
                mira.setPosition(centerOfScreenX, centerOfScreenY);
                getStage().addActor(mira);
            }
        });
        // zona12 is added last, so it is topmost. Where it overlaps zona11 it receives the touch,
        // and zona11 does not fire there.
        getStage().addActor(zona12);
    }

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The listener is on the stage, so x and y are stage coordinates and can be used
                // directly as move targets.
                float destX = x ;
                float destY = y ;

                MoveTo(destX, destY, 0f);

                // The bullets take 0.09 s and the sight takes 0.1 s, so both bullets reach the
                // touch point slightly before the sight does.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f)); // Mueve la mira
                bala.addAction(Actions.moveTo(destX, destY, 0.09f)); // Mueve la bala
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f)); // Mueve la bala2


            }

            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


            }
        });
    }
    public void dispose() {

        // Each sound is stopped before it is disposed, so that any playing instances halt before
        // the native audio is released.
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }

}
