/*
 * Scene2d actor that draws "Nivel:" and then the public nivel field at its position, with the
 * shared Assets.font3_3 font scaled by the world size ratio.
 */
package com.ralmeria.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.assets.Assets;
import com.ralmeria.mtx.settings.AppSettings;

public class MarcadorActor extends Actor {

    private BitmapFont font = Assets.font3_3;

    /**
     * Set from outside and read on every draw, so a change shows on the next frame.
     */
    public long nivel;

    public MarcadorActor(BitmapFont font) {
       this.font = Assets.font3_3;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Nivel:"+ nivel, getX() , getY());
        font.getData().setScale(0.7f * AppSettings.getWorldSizeRatio());
    }
}
