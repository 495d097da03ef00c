/*
 * Base for every game screen: each owns a Stage on a ScreenViewport, with a root group that moves
 * a re-added actor to the top. render clears to black, acts the stage, stretches the background
 * over the stage with the stage's own batch and camera, and then draws the actors over it. show
 * routes input to the stage, resize keeps the viewport matched to the window, and dispose frees
 * the stage.
 */
package com.ralmeria.mtx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * A screen with its own stage, sized to the screen (one stage unit is one pixel), drawn over an
 * optional background image.
 */
public abstract class AbstractScreen implements Screen {

    private final Game game;
    private final String screenName;
    private final Stage stage;
    private TextureRegion backgroundTexture;

    public AbstractScreen(Game game, String screenName) {
        this.game = game;
        this.screenName = screenName;
        // ScreenViewport gives one world unit per pixel, so the AppSettings ratios turn reference
        // units straight into stage units.
        stage = new Stage(new ScreenViewport());
        // Adding an actor that is already on the stage moves it to the top of the draw order.
        stage.setRoot(new Group() {
            @Override
            public void addActor(Actor actor) {
                if (actor.getParent() == this) {
                    // Removed with unfocus false, so any touch or keyboard focus the actor holds
                    // survives the move.
                    removeActor(actor, false);
                }
                super.addActor(actor);
            }
        });
    }

    public Stage getStage() {
        return stage;
    }

    public Game getGame() {
        return game;
    }

    public void setBackgroundTexture(TextureRegion backgroundTexture) {
        this.backgroundTexture = backgroundTexture;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Acting before drawing means positions changed this frame are the ones drawn.
        stage.act(delta);
        if (backgroundTexture != null) {
            // Applying the viewport and the camera's matrix here draws the background in the
            // actors' coordinates, from (0, 0) to the stage's width and height.
            stage.getViewport().apply();
            Batch batch = stage.getBatch();
            batch.setProjectionMatrix(stage.getCamera().combined);
            batch.begin();
            batch.setColor(Color.WHITE);
            batch.draw(backgroundTexture, 0, 0, stage.getWidth(), stage.getHeight());
            batch.end();
        }
        stage.draw();
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        // centerCamera true keeps stage (0, 0) at the window's bottom left after a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
