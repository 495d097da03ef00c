/*
 * A Volador with nothing added: it crosses the view as startMoving sets it.
 */
package com.ralmeria.models;

public class Perdiz extends Volador {

    public Perdiz(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }
}
