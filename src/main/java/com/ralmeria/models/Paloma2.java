/*
 * A Volador with nothing added: it crosses the view as startMoving sets it.
 */
package com.ralmeria.models;

public class Paloma2 extends Volador {

    public Paloma2(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }
}
