/*
 * A Movil with nothing added: it moves only by its velocidad and its actions.
 */
package com.ralmeria.models;

public class Muerta extends Movil {

    public Muerta(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }
}
