/*
 * Scene2D actor that draws the text Falladas: followed by the public falladas count at its own
 * position.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class FallosActor extends Actor {

    private BitmapFont font = Assets.font3_3;
    public int falladas;

    public FallosActor(BitmapFont font) {
       this.font = Assets.font3_3;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Falladas:"+ falladas, getX() , getY());
        // The scale is set after drawing, so it applies from the next frame on; since font3_3 is a
        // shared static font, every other user of it sees the same scale.
        font.getData().setScale(0.7f * AppSettings.getWorldSizeRatio());
    }
}
