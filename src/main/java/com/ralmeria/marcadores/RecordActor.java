/*
 * Actor that draws the public record value after a text label at its own position, using font3_2.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class RecordActor extends Actor{
 private BitmapFont font = Assets.font3_2;
    
    public long record;

    public RecordActor(BitmapFont font) {
       this.font = Assets.font3_2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Abatidas:"+ record, getX() , getY());
        // Set after the draw call, so the 0.75 times size-ratio scale applies to the following
        // frame and to every other user of font3_2.
        font.getData().setScale(0.75f * AppSettings.getWorldSizeRatio());
    }
}
