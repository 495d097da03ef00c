/*
 * Static screen size and the ratios derived from it; setUp must run once Gdx.graphics exists and
 * before any ratio is read, or every ratio is 0.
 */
package com.ralmeria.mtx.settings;

import com.badlogic.gdx.Gdx;

/**
 * Screen size and the ratios that turn reference-layout units (a 1000 x 600 world) into screen
 * pixels, which are the stage units.
 */
public class AppSettings {

    public static final float WORLD_WIDTH = 1000;
    private static final float WORLD_HEIGHT = 600;

    public static float SCREEN_W;
    public static float SCREEN_H;

    public static void setUp() {
        SCREEN_W = Gdx.graphics.getWidth();
        SCREEN_H = Gdx.graphics.getHeight();
    }

    public static float getWorldPositionXRatio() {
        return SCREEN_W / WORLD_WIDTH;
    }

    public static float getWorldPositionYRatio() {
        return SCREEN_H / WORLD_HEIGHT;
    }

    public static float getWorldSizeRatio() {
        // The smaller ratio keeps shapes in proportion: on 800 x 480 both ratios are 0.8, and on
        // 1280 x 600 it is min(1.28, 1.0) = 1.0.
        return Math.min(getWorldPositionXRatio(), getWorldPositionYRatio());
    }
}
