/*
 * Factory for ButtonGame buttons built from two images.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeria.mtx.settings.AppSettings;

public class MenuCreator {

    /**
     * A button showing up, and down while pressed. With dip, the size and the caption offset are
     * reference units scaled by the world size ratio.
     */
    public static ButtonGame createCustomGameButton(BitmapFont font, TextureRegion up, TextureRegion down,
            float width, float height, boolean dip) {
        // The checked drawable is null, so a checked button shows its up or down image as usual.
        ButtonStyle style = new ButtonStyle(new TextureRegionDrawable(up), new TextureRegionDrawable(down), null);
        // The same ratio goes to the button for its caption offset; on 800 x 480 it is min(0.8,
        // 0.8) = 0.8, so 200 x 50 becomes 160 x 40.
        float ratio = dip ? AppSettings.getWorldSizeRatio() : 1;
        ButtonGame button = new ButtonGame(style, font, ratio);
        button.setSize(width * ratio, height * ratio);
        return button;
    }
}
