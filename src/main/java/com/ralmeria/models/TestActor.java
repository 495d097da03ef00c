/*
 * An EmptyAbstractActor with nothing added: it only shows the image or animation it is given, at
 * its size.
 */
package com.ralmeria.models;

import com.ralmeria.mtx.models.base.EmptyAbstractActor;

/** The shot. */
public class TestActor extends EmptyAbstractActor {

    public TestActor(float width, float height, boolean dipRatio) {
        super(width, height, dipRatio);
    }
}
