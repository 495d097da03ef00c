/*
 * Plays the medium track from the welcome screen, where Jugar opens the level after the one saved
 * in nivel_medio. The static helpers kill, miss and reloadIfAsked are shared with
 * MediumScoreModeTest: each one taps, waits some frames, and then presses the reload box if one is
 * on the stage. The tests check that a win saves the level and a loss does not, that winning level
 * 8 leads to the bis levels, and that a killed paloma2 in Nivel_2M cannot be scored twice.
 */
package com.ralmeria.medio.juego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.HeadlessGame;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.pantallas.Pantalla_MenuM;
import com.ralmeria.medio.pantallas.Pantalla_medio;
import com.ralmeria.models.Paloma;
import com.ralmeria.models.Paloma2;
import com.ralmeria.mtx.models.base.EmptyAbstractActor;
import com.ralmeria.mtx.settings.AppSettings;

public class MediumTrackTest {

    /** Holds the bird still where the tap lands, shoots it, and presses the reload box if one came up. */
    static void kill(HeadlessGame run, EmptyAbstractActor bird) {
        // Clearing the actions first stops any queued movement from carrying the bird away from
        // the spot set below. Any actor that is neither a Paloma nor a Paloma2 fails the cast in
        // the else branch.
        bird.clearActions();
        if (bird instanceof Paloma) {
            ((Paloma) bird).startMoving(HeadlessGame.WIDTH, 0, true);
        } else {
            ((Paloma2) bird).startMoving(HeadlessGame.WIDTH, 0, true);
        }
        bird.setPosition(150, 300);
        run.tap(bird);
        run.frames(10);
        reloadIfAsked(run);
    }

    /** Shoots an empty spot of the sky. */
    static void miss(HeadlessGame run) {
        run.tap(700, 420);
        run.frames(10);
        reloadIfAsked(run);
    }

    static void reloadIfAsked(HeadlessGame run) {
        // The reload box is recognised only by its size, a square of 57 units scaled to the world,
        // compared with exact float equality. Only the first match is tapped, and nothing happens
        // if no such box exists.
        float side = 57 * AppSettings.getWorldSizeRatio();
        for (Actor actor : run.stage().getActors()) {
            if (actor instanceof EmptyAbstractActor && actor.getWidth() == side && actor.getHeight() == side) {
                run.tap(actor);
                run.frames(2);
                return;
            }
        }
    }

    /** The welcome screen's Niv_Medio, then Pantalla_medio's Jugar once its menu has slid in. */
    static void play(HeadlessGame run) {
        run.tap(run.button("Niv_Medio"));
        assertTrue(run.screen() instanceof Pantalla_medio);
        // Jugar is tapped only after 80 frames, once the sliding menu has reached its place.
        run.frames(80);
        run.tap(run.button("Jugar"));
    }

    @Test
    public void jugarOpensTheLevelAfterTheSavedOneWhichAWinSavesAndMissesDoNot() {
        HeadlessGame run = new HeadlessGame("nivel_medio");
        play(run);
        assertTrue(run.screen() instanceof Nivel_1M);
        for (int i = 0; i < 20; i++) {
            kill(run, ((Nivel_1M) run.screen()).paloma);
        }
        run.frames(400);
        assertTrue(run.screen() instanceof Pantalla_medio);
        // Twenty kills win level 1, which saves 1, and the next Jugar then opens Nivel_2M.
        assertEquals(1, HeadlessGame.preferences("nivel_medio").getLong("nivel_medio"));
        assertEquals(1, run.actor(MarcadorActor.class).nivel);

        run.frames(80);
        run.tap(run.button("Jugar"));
        assertTrue(run.screen() instanceof Nivel_2M);
        // Six misses lose the level, and the saved level stays at 1.
        for (int i = 0; i < 6; i++) {
            miss(run);
        }
        run.frames(400);
        assertTrue(run.screen() instanceof Pantalla_medio);
        assertEquals(1, HeadlessGame.preferences("nivel_medio").getLong("nivel_medio"));

        // Once 7 is saved, a new game's Jugar opens Nivel_8M.
        HeadlessGame.preferences("nivel_medio").putLong("nivel_medio", 7).flush();
        run = new HeadlessGame();
        play(run);
        assertTrue(run.screen() instanceof Nivel_8M);
        for (int i = 0; i < 20; i++) {
            kill(run, ((Nivel_8M) run.screen()).paloma);
        }
        run.frames(400);
        // Winning level 8 leads to Pantalla_MenuM instead of Pantalla_medio, and the saved level
        // becomes 8.
        assertTrue(run.screen() instanceof Pantalla_MenuM);
        assertEquals(8, HeadlessGame.preferences("nivel_medio").getLong("nivel_medio"));
        run.tap(run.button("Niv_Medio"));
        assertTrue(run.screen() instanceof Nivel_1Mbis);
    }

    @Test
    public void aFirstShotOnPaloma2InNivel2MLeavesNoBirdBehindToKillAgain() {
        HeadlessGame run = new HeadlessGame("nivel_medio");
        Nivel_2M level = new Nivel_2M(run.game, "");
        run.game.setScreen(level);
        run.frames(5);
        kill(run, level.paloma2);
        assertEquals(1, run.actor(PuntuacionActor.class).abatidas);

        // This shoots the spot where the killed paloma2 was held, at (178, 328). It should add a
        // miss and no second kill.
        run.tap(150 + 28, 300 + 28);
        run.frames(10);

        assertEquals(1, run.actor(PuntuacionActor.class).abatidas);
        assertEquals(1, run.actor(FallosActor.class).falladas);
    }
}
