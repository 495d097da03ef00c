/*
 * Base actor for images from the atlas: it holds a still image or an animation, plus an optional
 * queued follow-up animation. act advances one state time and swaps in the queued animation once
 * the current one has finished. draw picks the current frame and paints it with the actor's
 * position, origin, size, scale, rotation and tint, times the parent alpha.
 */
package com.ralmeria.mtx.models.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * An actor showing a still image or an animation at its bounds. The image or animation set last is
 * the one shown, and only while it is active.
 */
public class EmptyAbstractActor extends Actor {

    private TextureRegion textureRegion;
    private boolean textureRegionActive;
    private Animation<TextureRegion> animation;
    private boolean animationActive;
    private boolean animationLoop;
    private Animation<TextureRegion> nextAnimation;
    private boolean nextAnimationActive;
    private boolean nextAnimationLoop;
    /**
     * Seconds since the current animation was set; setAnimation resets it so every animation
     * starts at its first frame.
     */
    private float stateTime;

    /** With dipRatio, width and height are reference units scaled by the world size ratio. */
    public EmptyAbstractActor(float width, float height, boolean dipRatio) {
        float ratio = dipRatio ? AppSettings.getWorldSizeRatio() : 1;
        setSize(width * ratio, height * ratio);
    }

    public void setTextureRegion(TextureRegion textureRegion, boolean active) {
        this.textureRegion = textureRegion;
        this.textureRegionActive = active;
        // Both animations are cleared because draw prefers any animation over the image.
        animation = null;
        nextAnimation = null;
    }

    public void setAnimation(Animation<TextureRegion> animation, boolean active, boolean loop) {
        this.animation = animation;
        this.animationActive = active;
        this.animationLoop = loop;
        // A direct setAnimation drops any queued follow-up.
        nextAnimation = null;
        stateTime = 0;
    }

    /** Plays first once, then switches to then. */
    public void setAnimationMomentary(Animation<TextureRegion> first, boolean firstActive,
            Animation<TextureRegion> then, boolean thenActive, boolean thenLoop) {
        // Played without looping, so isAnimationFinished can turn true and hand over to then.
        setAnimation(first, firstActive, false);
        nextAnimation = then;
        nextAnimationActive = thenActive;
        nextAnimationLoop = thenLoop;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
        // A 4-frame animation at 0.1 s a frame is finished once stateTime reaches 0.4 s; the swap
        // resets stateTime, so then starts at its first frame.
        if (nextAnimation != null && animation.isAnimationFinished(stateTime)) {
            setAnimation(nextAnimation, nextAnimationActive, nextAnimationLoop);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion frame = null;
        // An inactive animation hides the actor even when an image is set, because the image is
        // used only when there is no animation.
        if (animation != null) {
            if (animationActive) {
                frame = animation.getKeyFrame(stateTime, animationLoop);
            }
        } else if (textureRegionActive) {
            frame = textureRegion;
        }
        // With nothing set or nothing active, the actor draws nothing but still acts.
        if (frame == null) {
            return;
        }
        Color color = getColor();
        // Multiplying by parentAlpha makes a fading parent group fade this actor too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
                getScaleY(), getRotation());
    }
}
