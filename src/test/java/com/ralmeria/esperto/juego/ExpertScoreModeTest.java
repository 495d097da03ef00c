/*
 * End-to-end test of the expert score mode: kills followed by six misses end the run, which saves
 * that run's kills in abatidas_esperto and the best in puntos_esperto. The score screen then
 * offers a replay and a way back to the expert menu.
 */
package com.ralmeria.esperto.juego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.esperto.pantallas.Pantalla_MenuE;
import com.ralmeria.esperto.pantallas.Pantalla_puntuacionE;
import com.ralmeria.marcadores.MaximaActor;
import com.ralmeria.marcadores.PuntuacionActor;

/** The expert score mode, from Pantalla_MenuE's Niv_Puntos. */
public class ExpertScoreModeTest {

    private final HeadlessGame run = new HeadlessGame("puntos_esperto", "abatidas_esperto");
    private int shots;

    private void shot() {
        run.frames(10);
        // On every second shot, (30, 30) hits the reload box, whose x runs from 8 to 53.6 pixels
        // at 800 x 480.
        if (++shots % 2 == 0) {
            run.tap(30, 30); // the reload box
            run.frames(5);
        }
    }

    /** Plays a run of the score mode: some kills, then six misses, then the fade. */
    private void play(int kills) {
        Nivel_puntuacion level = (Nivel_puntuacion) run.screen();
        run.frames(30);
        for (int i = 0; i < kills; i++) {
            level.paloma.clearActions();
            level.paloma.setPosition(150, 300);
            run.tap(160, 320); // the dove's left part, as it flies on while the shot flies
            shot();
        }
        for (int i = 0; i < 6; i++) {
            run.tap(700, 430); // empty sky
            shot();
        }
        run.frames(6 * 60 + 10);
    }

    private static long pref(String name) {
        // -1 shows a key that was never saved, since the test clears these preferences first.
        return HeadlessGame.preferences(name).getLong(name, -1);
    }

    @Test
    public void sixthMissSavesThisRunAndTheBestShownOnTheScoreScreen() {
        // A stored best of 3, below the first run's 5 kills, so the first run must raise it.
        HeadlessGame.preferences("puntos_esperto").putLong("puntos_esperto", 3).flush();
        run.game.setScreen(new Pantalla_MenuE(run.game, ""));
        run.tap(run.button("Niv_Puntos"));
        play(5);
        assertTrue(run.screen() instanceof Pantalla_puntuacionE);
        assertEquals(5, pref("abatidas_esperto"));
        assertEquals(5, pref("puntos_esperto"));

        // Frames for the score screen to settle before its button is used.
        run.frames(130);
        run.tap(run.button("Niv_Puts_Es"));
        play(2);
        assertEquals(2, pref("abatidas_esperto"));
        // The second run's 2 kills are saved as the latest and leave the best at 5.
        assertEquals(5, pref("puntos_esperto"));
        assertEquals(2, run.actor(PuntuacionActor.class).abatidas);
        assertEquals(5, run.actor(MaximaActor.class).puntos);

        run.frames(130);
        run.tap(run.button("Volver"));
        assertTrue(run.screen() instanceof Pantalla_MenuE);
    }
}
