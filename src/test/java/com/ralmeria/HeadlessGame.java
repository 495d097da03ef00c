/*
 * Test harness that runs MainStarter with no device. A headless libGDX application starts once per
 * JVM; each instance then puts Mockito mocks into Gdx.gl, Gdx.graphics and Gdx.audio, clears the
 * named preferences and calls create. Tests drive it by rendering frames, sending touches in stage
 * coordinates, finding actors and captioned buttons, and using the helpers that kill a bird and
 * reload.
 */
package com.ralmeria;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmeria.main.MainStarter;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.mtx.AbstractScreen;
import com.ralmeria.mtx.ButtonGame;
import com.ralmeria.mtx.settings.AppSettings;

/**
 * Runs the real game on libGDX's headless backend: a Mockito GL20 and an 800 x 480 Graphics stand
 * in for the device, sounds are Mockito mocks kept by file name, and frames and touches are driven
 * from the test thread.
 */
public class HeadlessGame {

    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;
    public static final float FRAME = 1 / 60f;

    public static final Map<String, Sound> sounds = new HashMap<>();
    public final MainStarter game = new MainStarter();

    /** Starts the game with the given libGDX preferences cleared first. */
    public HeadlessGame(String... clearedPreferences) {
        // Gdx.app is static, so only the first instance in a JVM starts the application; later
        // ones reuse it and its preferences directory.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".elcazador-test-prefs/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
        // Shader and program creation return id 1 and report that compiling and linking worked, so
        // SpriteBatch can build its shader; every other GL call returns Mockito defaults.
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(),
                anyInt(), any(IntBuffer.class));
        // Only GL_LINK_STATUS reads 1; every other program query, such as the number of active
        // attributes or uniforms, reads 0.
        doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0,
                (int) inv.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0)).when(gl).glGetProgramiv(anyInt(),
                        anyInt(), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class);
        // 800 x 480 gives AppSettings ratios of 800/1000 = 0.8 and 480/600 = 0.8.
        when(graphics.getWidth()).thenReturn(WIDTH);
        when(graphics.getHeight()).thenReturn(HEIGHT);
        when(graphics.getBackBufferWidth()).thenReturn(WIDTH);
        when(graphics.getBackBufferHeight()).thenReturn(HEIGHT);
        // Every frame reports 1/60 s, so frames(60) is one second of game time.
        when(graphics.getDeltaTime()).thenReturn(FRAME);
        Gdx.graphics = graphics;
        Audio audio = mock(Audio.class);
        // The map is static, so it is emptied for each instance; each file name maps to one mock,
        // which tests then verify by name.
        sounds.clear();
        when(audio.newSound(any(FileHandle.class))).thenAnswer(
                inv -> sounds.computeIfAbsent(((FileHandle) inv.getArgument(0)).name(), name -> mock(Sound.class)));
        Gdx.audio = audio;
        for (String name : clearedPreferences) {
            // The cleared state is flushed before create, so the game starts with no saved values
            // under these names, and later instances read the same files.
            Gdx.app.getPreferences(name).clear();
            Gdx.app.getPreferences(name).flush();
        }
        // Called only after every Gdx field above is set, so the game loads through them.
        game.create();
    }

    public static Preferences preferences(String name) {
        return Gdx.app.getPreferences(name);
    }

    public AbstractScreen screen() {
        return (AbstractScreen) game.getScreen();
    }

    public Stage stage() {
        return screen().getStage();
    }

    /** Renders the current screen for the given number of frames. */
    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Game.render passes the mocked delta to the current screen; a screen set during a
            // frame renders from the next one.
            game.render();
        }
    }

    /** Presses at a point given in stage coordinates (y up). */
    public void press(float x, float y) {
        // The stage takes screen coordinates with y down, so y is flipped against HEIGHT: stage
        // point (150, 300) becomes screen point (150, 180).
        stage().touchDown((int) x, HEIGHT - (int) y, 0, 0);
    }

    /** Releases at a point given in stage coordinates (y up). */
    public void release(float x, float y) {
        stage().touchUp((int) x, HEIGHT - (int) y, 0, 0);
    }

    /** Presses and releases at a point of the stage. */
    public void tap(float x, float y) {
        Stage stage = stage();
        press(x, y);
        stage.touchUp((int) x, HEIGHT - (int) y, 0, 0);
    }

    /** Taps the middle of an actor. */
    public void tap(Actor actor) {
        // localToStageCoordinates also handles actors nested in groups, and the midpoint keeps the
        // tap off the edges.
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(middle.x, middle.y);
    }

    /** The first actor of this class on the current screen's stage. */
    public <T extends Actor> T actor(Class<T> type) {
        // Searches only the root's direct children, so an actor inside a group is not found and
        // null is returned.
        for (Actor actor : stage().getActors()) {
            if (type.isInstance(actor)) {
                return type.cast(actor);
            }
        }
        return null;
    }

    /**
     * Shoots the bird, held still where the shot lands (its flight path dropped) until the level
     * counts the kill.
     */
    public void kill(Actor bird) {
        PuntuacionActor kills = actor(PuntuacionActor.class);
        long before = kills.abatidas;
        // Dropping its actions stops the flight path; the position is still set again each frame
        // because the bird's own movement keeps shifting it.
        bird.clearActions();
        bird.setPosition(150, 300);
        tap(bird);
        // Waits at most 10 frames for abatidas to rise; if it never does, the loop just ends.
        for (int i = 0; i < 10 && kills.abatidas == before; i++) {
            bird.setPosition(150, 300);
            frames(1);
        }
        frames(10);
    }

    /** The reload box (57 units at 10, 10) that two shots bring up, or null. */
    public Actor reloadBox() {
        for (Actor actor : stage().getActors()) {
            // Matched by width and x: 57 reference units wide at reference x 10, which at 800 x
            // 480 is 45.6 pixels wide at x 8.
            if (Math.abs(actor.getWidth() - 57 * AppSettings.getWorldSizeRatio()) < 0.01f
                    && Math.abs(actor.getX() - 10 * AppSettings.getWorldPositionXRatio()) < 0.01f) {
                return actor;
            }
        }
        return null;
    }

    /** Presses the reload box if two shots have brought it up. */
    public void reload() {
        Actor box = reloadBox();
        if (box != null) {
            tap(box);
            frames(10);
        }
    }

    /** The button of the current screen with this caption, laid out by one frame. */
    public ButtonGame button(String caption) {
        // One frame first lays out the tables, so the button's position is current before it is
        // tapped.
        frames(1);
        return find(stage().getRoot(), caption);
    }

    private static ButtonGame find(Group group, String caption) {
        for (Actor actor : group.getChildren()) {
            // Depth-first through every group, so buttons inside tables are found; the first in
            // child order wins.
            if (actor instanceof ButtonGame && caption.equals(caption((ButtonGame) actor))) {
                return (ButtonGame) actor;
            }
            if (actor instanceof Group) {
                ButtonGame found = find((Group) actor, caption);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String caption(ButtonGame button) {
        try {
            // text is private in ButtonGame and is read by reflection; a missing field becomes an
            // IllegalStateException that fails the test.
            Field text = ButtonGame.class.getDeclaredField("text");
            text.setAccessible(true);
            return (String) text.get(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
