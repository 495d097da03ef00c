/*
 * A Table sized once at construction, with an optional image stretched behind its cells.
 */
package com.ralmeria.mtx.models.base;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** A table of the given size whose cells are centred, over an optional background. */
public class TableModel extends Table {

    public TableModel(TextureRegion background, float width, float height) {
        // With a null background the table gets no background drawable and only lays out its
        // cells.
        if (background != null) {
            setBackground(new TextureRegionDrawable(background));
        }
        setSize(width, height);
    }
}
