/*
 * Plays the medium track's score mode through Nivel_puntuacionM, using the kill and miss helpers
 * from MediumTrackTest. The tests check that the sixth miss ends the run and saves both the run's
 * kills and the best score; that the score screen can replay or go back; that starting a new hare
 * removes the previous one; and that an escaped paloma2 counts as a miss. Saved values are read
 * back through the same preference name that is used as the key.
 */
package com.ralmeria.medio.juego;

import static com.ralmeria.medio.juego.MediumTrackTest.kill;
import static com.ralmeria.medio.juego.MediumTrackTest.miss;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.medio.pantallas.Pantalla_MenuM;
import com.ralmeria.medio.pantallas.Pantalla_puntuacionM;
import com.ralmeria.models.Tren;

public class MediumScoreModeTest {

    /**
     * The default of -1 tells a value that was never saved apart from a saved 0.
     */
    static long saved(String name) {
        return HeadlessGame.preferences(name).getLong(name, -1);
    }

    @Test
    public void theSixthMissEndsTheRunSavingItsKillsAndTheBestThenTheScoreScreenReplaysOrGoesBack() {
        HeadlessGame run = new HeadlessGame("abatidas_medio", "puntos_medio");
        // Storing a best of 1 makes the run's two kills beat it, so the test can see the best rise
        // to 2.
        HeadlessGame.preferences("puntos_medio").putLong("puntos_medio", 1).flush();
        run.game.setScreen(new Pantalla_MenuM(run.game, ""));
        run.tap(run.button("Niv_Puntos"));
        assertTrue(run.screen() instanceof Nivel_puntuacionM);
        kill(run, ((Nivel_puntuacionM) run.screen()).paloma);
        kill(run, ((Nivel_puntuacionM) run.screen()).paloma);
        for (int i = 0; i < 6; i++) {
            miss(run);
        }
        // The 400 frames give the end of the run time to reach the score screen.
        run.frames(400);
        assertTrue(run.screen() instanceof Pantalla_puntuacionM);
        assertEquals(2, saved("abatidas_medio"));
        assertEquals(2, saved("puntos_medio"));
        assertEquals(2, run.actor(PuntuacionActor.class).abatidas);
        assertEquals(2, run.actor(MaximaActor.class).puntos);

        run.tap(run.button("Niv_Puts_Me"));
        assertTrue(run.screen() instanceof Nivel_puntuacionM);
        for (int i = 0; i < 6; i++) {
            miss(run);
        }
        run.frames(400);
        assertTrue(run.screen() instanceof Pantalla_puntuacionM);
        // A run with no kills still overwrites abatidas_medio with 0, while puntos_medio keeps the
        // earlier best of 2.
        assertEquals(0, saved("abatidas_medio"));
        assertEquals(2, saved("puntos_medio"));

        run.tap(run.button("Volver"));
        assertTrue(run.screen() instanceof Pantalla_MenuM);
    }

    /** A second hare started while the first runs takes the first off the stage. */
    @Test
    public void aNewHareTakesTheRunningOneOffTheStage() {
        HeadlessGame run = new HeadlessGame("abatidas_medio", "puntos_medio");
        Nivel_puntuacionM level = new Nivel_puntuacionM(run.game, "");
        run.game.setScreen(level);
        // The kill and the following miss spend both barrels, and the reload arms the gun before
        // the two hare-starting kills.
        run.kill(level.paloma);
        run.tap(700, 420);
        run.frames(20);
        run.reload();

        run.kill(level.paloma3); // starts a hare
        // This keeps the first hare, because the next kill replaces level.liebre.
        Tren hare = level.liebre;
        run.kill(level.paloma4); // starts another

        assertNotNull(level.liebre.getStage());
        assertNull(hare.getStage());
    }

    @Test
    public void aPaloma2EscapeCountsAMissAndEndsTheRunOnlyAsTheSixth() {
        HeadlessGame run = new HeadlessGame("abatidas_medio", "puntos_medio");
        Nivel_puntuacionM level = new Nivel_puntuacionM(run.game, "");
        run.game.setScreen(level);
        // At x -70 the dove is past the escape line, so the next frame counts a miss without any
        // shot.
        level.paloma2.setPosition(-70, 100);
        run.frames(1);
        assertEquals(1, run.actor(FallosActor.class).falladas);
        run.frames(400);
        assertTrue(run.screen() == level);

        // The four misses bring the total to five, so the second escape is the sixth miss and ends
        // the run.
        for (int i = 0; i < 4; i++) {
            miss(run);
        }
        level.paloma2.setPosition(-70, 100);
        run.frames(400);
        assertTrue(run.screen() instanceof Pantalla_puntuacionM);
    }
}
