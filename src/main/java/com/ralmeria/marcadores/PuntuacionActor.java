/*
 * Actor that draws Abatidas: followed by the public abatidas counter at its own position, using
 * font3_3.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class PuntuacionActor extends Actor {

    private BitmapFont font = Assets.font3_3;
    
    public long abatidas;

    public PuntuacionActor(BitmapFont font) {
       this.font = Assets.font3_3;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Abatidas:"+ abatidas, getX() , getY());
        // Set after the draw call, so it affects the next frame; at a size ratio of 2 the text
        // scale becomes 1.4, applied to the shared font3_3 object.
        font.getData().setScale(0.7f * AppSettings.getWorldSizeRatio());
    }
}
