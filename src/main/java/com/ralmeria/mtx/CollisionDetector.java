/*
 * Overlap test on two actors' x, y, width and height, ignoring rotation, scale and parent offsets.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class CollisionDetector {

    /** True when the x, y, width, height rectangles of the two actors overlap. */
    public static boolean getActorsCollisionFromRectangles(Actor a, Actor b) {
        // Strict comparisons mean rectangles that only touch at an edge do not collide.
        return a.getX() < b.getX() + b.getWidth() && b.getX() < a.getX() + a.getWidth()
                && a.getY() < b.getY() + b.getHeight() && b.getY() < a.getY() + a.getHeight();
    }
}
