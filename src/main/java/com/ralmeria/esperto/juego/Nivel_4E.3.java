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
 * Shooting screen: eleven zones each fire once with their own animation, and a bottom strip hides
 * the sight while pressed and puts it back in the center on release.
 */
public class Nivel_4E extends AbstractScreen implements IScreen {

    EmptyAbstractActor bala;
    EmptyAbstractActor bala2;
    Sound cargar;
    Sound disparo;
    EmptyAbstractActor mira;
    EmptyAbstractActor raya1;
    EmptyAbstractActor tirador;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;



    /**
     * Construye las zonas de disparo de la pantalla y sus oyentes de toque:
     * al tocar una zona el tirador dispara y se quitan las zonas.
     */
    @Override
    public void setUpInfoPanel() {


// The zones form two rows, bottom at y 140 (height 190) and top at y 320 (height 230), in columns
// at x 0, 310, 460, 540 and 670. zona11 sits below at x 360 and zona12 covers the bottom strip.
zona1 = new EmptyAbstractActor(300, 190, true);
zona1.setTextureRegion(Assets.img_zona, true);
// Evaluates to ratio * 140. With a ratio of 1.5 that is 1500 * 140 / 1000 = 210. Only positions
// are scaled by the ratio; the sizes passed to the constructor are not.
zona1.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
getStage().addActor(zona1);

// tirador and disparo are used without a check, so both must be set before any zone can be
// touched.
zona1.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando1,true,Assets.anim_parado,true,false);
        disparo.play(1.0f);



        // Every zone removes all eleven shooting zones, so only one shot can be fired from this
        // panel. remove() on an actor that is already off the stage just returns false, so the
        // repeated calls do no harm.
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
zona2 = new EmptyAbstractActor(300, 230, true);
zona2.setTextureRegion(Assets.img_zona, true);
zona2.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
zona2.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando2,true,Assets.anim_parado,true,false);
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

zona3 = new EmptyAbstractActor(140, 190, true);
zona3.setTextureRegion(Assets.img_zona, true);
zona3.setPosition(1000 * AppSettings.getWorldPositionXRatio()*310/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
zona3.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando3,true,Assets.anim_parado,true,false);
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
zona4 = new EmptyAbstractActor(140, 230, true);
zona4.setTextureRegion(Assets.img_zona, true);
zona4.setPosition(1000 * AppSettings.getWorldPositionXRatio()*310/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);

zona4.addListener(  new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
        tirador.setAnimationMomentary(Assets.anim_disparando4,true,Assets.anim_parado,true,false);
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

            zona5 = new EmptyAbstractActor(80, 190, true);
            zona5.setTextureRegion(Assets.img_zona, true);
            zona5.setPosition(1000 * AppSettings.getWorldPositionXRatio()*460/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
            zona5.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando5,true,Assets.anim_parado,true,false);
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


            zona6 = new EmptyAbstractActor(80, 230, true);
            zona6.setTextureRegion(Assets.img_zona, true);
            zona6.setPosition(1000 * AppSettings.getWorldPositionXRatio()*460/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
            zona6.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando6,true,Assets.anim_parado,true,false);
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

            zona7 = new EmptyAbstractActor(300, 190, true);
            zona7.setTextureRegion(Assets.img_zona, true);
            zona7.setPosition(1000 * AppSettings.getWorldPositionXRatio()*670/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);
            zona7.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando7,true,Assets.anim_parado,true,false);
                    disparo.play(1.0f);

                    // Only zona7 draws raya1 (2 by 500) at x = ratio * 1000. Since zona7 removes
                    // itself right after, this runs at most once per panel.
                    raya1 = new EmptyAbstractActor(2,500,true);
                    raya1.setPosition(1000 * AppSettings.getWorldPositionXRatio() * 1000 / 1000,1000*AppSettings.getWorldPositionYRatio()*0/1000);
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

        zona8 = new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(1000 * AppSettings.getWorldPositionXRatio()*670/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
        zona8.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8,true,Assets.anim_parado,true,false);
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
        zona9 = new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(1000 * AppSettings.getWorldPositionXRatio()*540/1000,1000* AppSettings.getWorldPositionYRatio()*140/1000);

        zona9.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9,true,Assets.anim_parado,true,false);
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
        zona10 = new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(1000 * AppSettings.getWorldPositionXRatio()*540/1000,1000* AppSettings.getWorldPositionYRatio()*320/1000);
        zona10.addListener(  new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10,true,Assets.anim_parado,true,false);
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
        zona11 = new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(1000 * AppSettings.getWorldPositionXRatio()*360/1000,1000* AppSettings.getWorldPositionYRatio()*000/1000);


            zona11.addListener(  new ActorGestureListener() {
                @Override
                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    tirador.setAnimationMomentary(Assets.anim_disparando11,true,Assets.anim_parado,true,false);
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


// zona12 is added to the stage last, so scene2d hit-tests it first: where it overlaps zona11 (x
// 360 to 556, y 0 to 140), a touch reaches zona12 and not zona11. zona12 is also not in the zones'
// removal lists, so it stays on stage after a shot.
zona12 = new EmptyAbstractActor(900, 140, true);
zona12.setTextureRegion(Assets.img_zona, true);
zona12.setPosition(1000 * AppSettings.getWorldPositionXRatio()*0/1000,1000* AppSettings.getWorldPositionYRatio()*0/1000);
zona12.addListener( new ActorGestureListener() {
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);
           // Touch events from a zone bubble up to the stage root, so a root listener on the stage
           // runs after this one and still sees the mira field that is being removed here.
           mira.remove();


    }
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);

        // Vuelve a poner la mira en el centro de la pantalla
        float w = 30, h = 30;
        // A new actor replaces the mira field on every release, so any code holding mira gets the
        // new one from now on.
        mira = new EmptyAbstractActor(w, h, true);
        mira.setAnimation(Assets.anim_mira, true,true);
        // Centers the 30x30 sight; for a screen 800 wide, sx = 400 - 15 = 385.
        float sx = AppSettings.SCREEN_W / 2 - mira.getWidth() / 2;
        float sy = AppSettings.SCREEN_H / 2 - mira.getHeight() / 2;
        mira.setPosition(sx, sy);
            getStage().addActor(mira);



            }
});

getStage().addActor(zona12);






    }

    /**
     * Listens on the stage root, so x and y are stage coordinates and every touch on any actor
     * ends up here after that actor's own listeners.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                float x_new = x;
                float y_new = y;
                MoveTo(x_new,y_new, 0f);
                // moveTo places the actor's bottom-left corner, not its center, at the touch
                // point.
                mira.addAction(

                        Actions.moveTo(x_new,y_new,100/1000f));
                // Both bullets take 0.09 s against the sight's 0.1 s, so they reach the touch
                // point just before the sight does.
                bala.addAction(

                        Actions.moveTo(x_new,y_new, 90/1000f));
                bala2.addAction(

                        Actions.moveTo(x_new,y_new,90/1000f));


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            private MoveToAction MoveTo(float x_new, float y_new, float v) {
                return null;
            }

        });



    }
    @Override

    public void dispose() {
        // Stopping before disposing ends any sound instance still playing; neither sound may be
        // played after this, and both must be non-null here.
        disparo.stop();
        disparo.dispose();
        cargar.stop();
       cargar.dispose();
    }


}
