/*
 * Scene2d button that writes an optional caption after drawing itself; setText sets the caption
 * and whether it shows, and setTextPosXY sets its offset from the button's bottom left corner.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/** A button with an optional caption drawn with its font at an offset from its corner. */
public class ButtonGame extends Button {

    private final BitmapFont font;
    private final float ratio;
    private String text;
    private boolean textActive;
    private float textPosX;
    private float textPosY;

    public ButtonGame(ButtonStyle style, BitmapFont font, float ratio) {
        super(style);
        this.font = font;
        this.ratio = ratio;
    }

    public void setText(String text, boolean active) {
        this.text = text;
        this.textActive = active;
    }

    public void setTextPosXY(float x, float y) {
        // Scaled by the ratio given at construction: with ratio 0.8, an offset of (20, 40) becomes
        // (16, 32).
        textPosX = x * ratio;
        textPosY = y * ratio;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (font != null && text != null && textActive) {
            font.draw(batch, text, getX() + textPosX, getY() + textPosY);
        }
    }
}
