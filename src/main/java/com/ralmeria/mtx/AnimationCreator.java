/*
 * Builds a libGDX animation by cutting one atlas strip into equal frames.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationCreator {

    /** The atlas region is one strip of frameCount equal frames side by side. */
    public static Animation<TextureRegion> getAnimationFromSingleTexture(TextureAtlas atlas, String regionName,
            int frameCount, float frameDuration) {
        TextureRegion region = atlas.findRegion(regionName);
        // Integer division: a 400-wide strip of 4 frames gives 100-pixel frames, and with 3 frames
        // it gives 133-pixel frames. frames[0] is the only row, since each tile is the full
        // height.
        TextureRegion[][] frames = region.split(region.getRegionWidth() / frameCount, region.getRegionHeight());
        return new Animation<TextureRegion>(frameDuration, frames[0]);
    }
}
