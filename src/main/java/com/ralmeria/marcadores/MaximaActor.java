/*
 * Actor that draws Puntuacion: followed by the public puntos value at its own position, using the
 * shared font3_2.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class MaximaActor extends Actor {
 private BitmapFont font = Assets.font3_2;
    
    public long puntos;

    public MaximaActor(BitmapFont font) {
       this.font = Assets.font3_2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Puntuacion:"+ puntos, getX() , getY());
        // The 0.75 scale, times the size ratio, only takes effect on the next draw, and it changes
        // font3_2 for every actor that shares that font.
        font.getData().setScale(0.75f * AppSettings.getWorldSizeRatio());
    }
}
