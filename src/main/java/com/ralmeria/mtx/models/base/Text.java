/*
 * Actor that draws a changeable string with a font at its position; its size, scaled when dip is
 * set, only sets its bounds and does not scale the text.
 */
package com.ralmeria.mtx.models.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.mtx.settings.AppSettings;

/** A line of text drawn with the given font at the actor's position. */
public class Text extends Actor {

    private final BitmapFont font;
    private String text = "";

    public Text(BitmapFont font, float width, float height, boolean dip) {
        this.font = font;
        float ratio = dip ? AppSettings.getWorldSizeRatio() : 1;
        setSize(width * ratio, height * ratio);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // BitmapFont takes y as the top of the text, so the string hangs below the actor's
        // position.
        font.draw(batch, text, getX(), getY());
    }
}
