/*
 * Base for drifting actors: act runs actions first, then adds velocidad times delta, so velocidad
 * (0, -100) at 1/60 s lowers the actor about 1.67 units per frame.
 */
package com.ralmeria.models;

import com.badlogic.gdx.math.Vector2;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;

/** An actor that moves by velocidad (units per second) every act, on top of any actions. */
abstract class Movil extends EmptyAbstractActor {

    /**
     * Final, so callers set its components and never replace the vector.
     */
    public final Vector2 velocidad = new Vector2();

    Movil(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        moveBy(velocidad.x * delta, velocidad.y * delta);
    }
}
