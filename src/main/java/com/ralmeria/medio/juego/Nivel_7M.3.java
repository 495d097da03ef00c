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
 * Level screen where touching one of eleven zones triggers a single shot and a bottom strip
 * re-centres the sight.
 */
public class Nivel_7M extends AbstractScreen implements IScreen
{
    EmptyAbstractActor mira;
    Sound disparo, cargar;
    /**
     * zona1 to zona11 are the shot targets and zona12 is the bottom strip; tirador, bala, bala2
     * and raya1 are drawn over them.
     */
    EmptyAbstractActor zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,tirador,bala,bala2,raya1;

    /**
     * Positions are design units times the world ratios, so a ratio of 1.5 puts x = 310 at 465 on
     * screen.
     */
    @Override
    public void setUpInfoPanel()
    {
        zona1 = new EmptyAbstractActor(300, 190, true);
        zona1.setTextureRegion(Assets.img_zona, true);
        zona1.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        getStage().addActor(zona1);
        zona1.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                // Each zone plays its own anim_disparando index, with anim_parado passed as the
                // animation to follow, so zone n maps to anim_disparandon.
                tirador.setAnimationMomentary(Assets.anim_disparando1, true, Assets.anim_parado,  true, false);
                // Volume 1 is full volume; disparo must already be loaded before any zone can be
                // touched.
                disparo.play(1);
                // Removing all eleven zones makes this the only shot: a removed actor gets no more
                // touches. zona12 is not in this list, so the bottom strip stays active
                // afterwards.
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
        // The zones form two rows: y = 140 with height 190 (top at 330) and y = 320 with height
        // 230 (top at 550).
        zona2.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona2.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando2, true, Assets.anim_parado,  true, false);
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
        zona3= new EmptyAbstractActor(140, 190, true);
        zona3.setTextureRegion(Assets.img_zona, true);
        // The columns start at x = 0, 310, 460, 540 and 670, with widths 300, 140, 80, 120 and
        // 300.
        zona3.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona3.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando3, true, Assets.anim_parado,  true, false);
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
        zona4= new EmptyAbstractActor(140, 230, true);
        zona4.setTextureRegion(Assets.img_zona, true);
        zona4.setPosition(310 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona4.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando4, true, Assets.anim_parado,  true, false);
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
        zona5= new EmptyAbstractActor(80, 190, true);
        zona5.setTextureRegion(Assets.img_zona, true);
        zona5.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona5.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);

                tirador.setAnimationMomentary(Assets.anim_disparando5, true, Assets.anim_parado,  true, false);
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
        zona6= new EmptyAbstractActor(80, 230, true);
        zona6.setTextureRegion(Assets.img_zona, true);
        zona6.setPosition(460 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona6.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando6, true, Assets.anim_parado,  true, false);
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
        zona7= new EmptyAbstractActor(300, 190, true);
        zona7.setTextureRegion(Assets.img_zona, true);
        zona7.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona7.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando7, true, Assets.anim_parado,  true, false);
                disparo.play(1);
                // raya1 is a 2 by 500 vertical line at design x = 1000, made only for zona7. zona7
                // is removed below, so it can be made at most once per setUpInfoPanel call.
                raya1 = new EmptyAbstractActor(2, 500, true);
                raya1.setPosition(1000 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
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
        zona8= new EmptyAbstractActor(300, 230, true);
        zona8.setTextureRegion(Assets.img_zona, true);
        zona8.setPosition(670 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona8.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando8, true, Assets.anim_parado,  true, false);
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
        zona9= new EmptyAbstractActor(120, 190, true);
        zona9.setTextureRegion(Assets.img_zona, true);
        zona9.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 140 * (AppSettings.getWorldPositionYRatio()));
        zona9.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando9, true, Assets.anim_parado,  true, false);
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
        zona10= new EmptyAbstractActor(120, 230, true);
        zona10.setTextureRegion(Assets.img_zona, true);
        zona10.setPosition(540 * (AppSettings.getWorldPositionXRatio()), 320 * (AppSettings.getWorldPositionYRatio()));
        zona10.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando10, true, Assets.anim_parado,  true, false);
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
        // zona11 sits under both rows, starting at y = 0 and running from x = 360 to 556.
        zona11= new EmptyAbstractActor(196, 202, true);
        zona11.setTextureRegion(Assets.img_zona, true);
        zona11.setPosition(360 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
        zona11.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchDown(e, x, y, pointer, button);
                tirador.setAnimationMomentary(Assets.anim_disparando11, true, Assets.anim_parado,  true, false);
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
        // zona12 covers the bottom 900 by 140 band and handles the sight, not a shot.
        zona12= new EmptyAbstractActor(900, 140, true);
        zona12.setTextureRegion(Assets.img_zona, true);
        zona12.setPosition(0 * (AppSettings.getWorldPositionXRatio()), 0 * (AppSettings.getWorldPositionYRatio()));
        zona12.addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent e, float x, float y, int pointer, int button)
            {
                // The old sight is removed on press so only one mira is on stage after release.
                super.touchDown(e, x, y, pointer, button);
                mira.remove();
            }
            // A new 30 by 30 sight is built on every release, so the mira field always points at
            // the latest one.
            public void touchUp(InputEvent e, float x, float y, int pointer, int button)
            {
                super.touchUp(e, x, y, pointer, button);
                float mirawidth = 30;
                float miraheight = 30;
                mira = new EmptyAbstractActor(mirawidth, miraheight, true);
                mira.setAnimation(Assets.anim_mira, true, true);
                // Obtener las dimensiones de la pantalla
                float screenWidth = AppSettings.SCREEN_W; // ancho de la pantalla
                float screenHeight = AppSettings.SCREEN_H; // altura de la pantalla
                // Calcular la posición para que la mira quede centrada en la pantalla
                float scaledX = (screenWidth / 2) - (mira.getWidth() / 2);
                float scaledY = (screenHeight / 2) - (mira.getHeight() / 2);
                // Establecer la posición del actor
                mira.setPosition(scaledX, scaledY);
                getStage().addActor(mira);
            }
        });
        getStage().addActor(zona12);

    }
    private void setUpTouchListeners()
    {
        // The listener is on the stage root, so it also gets touches that bubble up from the zones
        // after their own listeners have run.
        getStage().addListener(new ActorGestureListener()
        {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Mover la mirilla a la posición del toque
                float destX = x;
                float destY = y;
                MoveTo(destX,destY,0);
                // mira, bala and bala2 must be on stage before the first touch. Each touch only
                // queues a move action, so rapid touches stack moves on the same actor.
                mira.addAction(Actions.moveTo(destX, destY, 0.1f));
                // Mover los actores bala y bala2 a la misma posición que la mirilla
                bala.addAction(Actions.moveTo(destX, destY, 0.09f));
                bala2.addAction(Actions.moveTo(destX, destY, 0.09f));
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
            private MoveToAction MoveTo(float destX, float destY, float v) {
                return null;
            }

        });
    }
    /**
     * Each sound is stopped before it is disposed so no playing instance outlives it. Both disparo
     * and cargar must be non-null here.
     */
    public void dispose() {
        disparo.stop();
        disparo.dispose();
        cargar.stop();
        cargar.dispose();
    }
}
