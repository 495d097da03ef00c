/*
 * startMoving stores the view width, speed and repeat flag, and each act runs the actions, moves x
 * by -speed times delta and, with repeat, wraps the animal back to its starting side.
 */
package com.ralmeria.models;

import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * An animal that crosses the view horizontally at a steady speed: leftwards for a positive speed,
 * rightwards for a negative one. y never changes.
 */
abstract class Volador extends EmptyAbstractActor {

    private float stageWidth;
    /**
     * Zero until startMoving runs, so an animal that was never started moves only by its actions.
     */
    private float speed;
    private boolean repeat;

    Volador(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }

    /**
     * With repeat, an animal that has crossed the escape line on its far side (x -50 going left,
     * x 1050 going right) comes back in from the side it started on.
     */
    public void startMoving(float stageWidth, float speed, boolean repeat) {
        this.stageWidth = stageWidth;
        this.speed = speed;
        this.repeat = repeat;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        moveBy(-speed * delta, 0);
        if (!repeat) {
            return;
        }
        // Going left, it wraps once its right edge passes -50 reference units: on an 800-wide
        // screen the ratio is 0.8, so the line is x = -40, and the animal reappears at stageWidth.
        if (speed > 0 && getX() + getWidth() < -50 * AppSettings.getWorldPositionXRatio()) {
            setX(stageWidth);
        } else if (speed < 0 && getX() > 1050 * AppSettings.getWorldPositionXRatio() + getWidth()) {
            setX(-getWidth());
        }
    }
}
