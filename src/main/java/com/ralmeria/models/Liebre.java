/*
 * A Volador with nothing added: it crosses the view as startMoving sets it.
 */
package com.ralmeria.models;

public class Liebre extends Volador {

    public Liebre(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }
}
