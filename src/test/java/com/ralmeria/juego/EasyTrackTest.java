/*
 * End-to-end tests of the easy track on the headless game. Kills and misses are counted, and
 * fifteen kills on Nivel_1 save the level in record-x and move on. Nivel_7 releases its wing
 * sounds and plays them no more once it is won. Nivel_8 ends on the fifth miss and saves the best
 * score in puntos-x, and the reload box comes up after two shots. Tests seed record-x and puntos-x
 * to choose where the track starts.
 */
package com.ralmeria.juego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;
import org.mockito.InOrder;

import com.badlogic.gdx.audio.Sound;

import com.ralmeria.HeadlessGame;
import com.ralmeria.juego.pantallas.Pantalla_Abatidas;
import com.ralmeria.juego.pantallas.Pantalla_Nivel2;
import com.ralmeria.juego.pantallas.Pantalla_Nivel8;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.PuntuacionActor;
import com.ralmeria.marcadores.RecordActor;

/** The easy track from the welcome screen: Nivel_1 to Nivel_7, the final Nivel_8 and the reload. */
public class EasyTrackTest {

    /** A shot on an empty spot of the sky. */
    static void miss(HeadlessGame run) {
        // A tap away from the birds counts as a miss; 20 frames let the shot finish before the
        // next step.
        run.tap(200, 420);
        run.frames(20);
    }

    /** Opens the level Pantalla_Jfalcil offers, from the desktop start. */
    static void playEasyTrack(HeadlessGame run) {
        run.tap(run.button("Niv_Facil"));
        run.tap(run.button("jugar"));
    }

    @Test
    public void nivel1CountsKillsAndMissesAndItsFifteenthKillSavesTheLevelAndOpensTheNext() {
        // record-x is cleared, so with no saved level the track starts at Nivel_1.
        HeadlessGame run = new HeadlessGame("record-x");
        playEasyTrack(run);
        Nivel_1 level = (Nivel_1) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);
        FallosActor misses = run.actor(FallosActor.class);

        run.kill(level.paloma);
        // A shot plays disparo.mp3 at volume 1; the mock is the one the game loaded under that
        // name.
        verify(HeadlessGame.sounds.get("disparo.mp3")).play(1f);
        assertEquals(1, kills.abatidas);
        assertTrue(level.abatida.velocidad.y < 0); // the shot bird falls
        miss(run);
        assertEquals(1, misses.falladas);
        // The kill and the miss have used both shells, so the box is up and this reloads.
        run.reload();
        for (int kill = 2; kill <= 15; kill++) {
            run.kill(level.paloma);
            run.reload();
        }

        assertEquals(15, kills.abatidas);
        assertTrue(run.game.getScreen() instanceof Pantalla_Nivel2);
        // Beating Nivel_1 saves 1, which the next start uses to open Nivel_2.
        assertEquals(1, HeadlessGame.preferences("record-x").getLong("record-x"));

        // Played again from the start, the easy track opens the level after the saved one.
        HeadlessGame again = new HeadlessGame();
        playEasyTrack(again);
        assertTrue(again.game.getScreen() instanceof Nivel_2);
    }

    @Test
    public void nivel7WonByTheSecondShotPlaysNoSoundAfterReleasingIt() {
        HeadlessGame run = new HeadlessGame("record-x");
        // A saved 6 makes the easy track open Nivel_7.
        HeadlessGame.preferences("record-x").putLong("record-x", 6).flush();
        playEasyTrack(run);
        Nivel_7 level = (Nivel_7) run.game.getScreen();

        for (int kill = 1; kill <= 20; kill++) { // the twentieth is a second shot
            run.kill(level.paloma);
            run.reload();
        }

        assertTrue(run.game.getScreen() instanceof Pantalla_Nivel8);
        for (String name : new String[] {"aleteo.mp3", "aleteo2.mp3"}) {
            Sound sound = HeadlessGame.sounds.get(name);
            // In order: once dispose is called, no play may follow; plays before dispose are
            // allowed.
            InOrder order = inOrder(sound);
            order.verify(sound).dispose();
            order.verify(sound, never()).play(anyFloat());
        }
    }

    @Test
    public void nivel8EndsOnTheFifthMissKeepingTheBestScoreAndShowsItOnTheRecordScreens() {
        // Seeded before the game starts: level 7 saved leads to Pantalla_Nivel8, and a best of 1
        // is one the run's two or more kills will beat.
        HeadlessGame.preferences("record-x").putLong("record-x", 7).flush();
        HeadlessGame.preferences("puntos-x").putLong("puntos-x", 1).flush();
        HeadlessGame run = new HeadlessGame();
        playEasyTrack(run);
        assertTrue(run.game.getScreen() instanceof Pantalla_Nivel8);
        run.tap(run.button("Jugar"));
        Nivel_8 level = (Nivel_8) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);
        FallosActor misses = run.actor(FallosActor.class);

        run.kill(level.paloma);
        run.kill(level.paloma);
        run.reload();
        // At most 10 misses; the loop stops once the level leaves the screen, which the test
        // expects at the fifth.
        for (int shot = 0; shot < 10 && run.game.getScreen() == level; shot++) {
            run.reload();
            miss(run);
        }

        assertEquals(5, misses.falladas);
        assertTrue(kills.abatidas >= 2);
        // The saved best is this run's kill count, since it beats the seeded 1.
        assertEquals(kills.abatidas, HeadlessGame.preferences("puntos-x").getLong("puntos-x"));
        assertTrue(run.game.getScreen() instanceof Pantalla_Abatidas);
        assertEquals(1, run.actor(RecordActor.class).record); // "Anteriormente": the record before
        run.frames(400); // the hare crosses the screen
        assertTrue(run.game.getScreen() instanceof Pantalla_Nivel8);
        // After the hare's crossing, the record shown is the new best.
        assertEquals(kills.abatidas, run.actor(RecordActor.class).record);
    }

    @Test
    public void afterTwoShotsTheReloadBoxPlaysCargarAndGivesTwoShellsBack() {
        HeadlessGame run = new HeadlessGame("record-x");
        playEasyTrack(run);
        Nivel_1 level = (Nivel_1) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);

        miss(run);
        miss(run);
        assertNotNull(run.reloadBox());
        // With both shells fired, cartucho1 is off the stage until the reload.
        assertSame(null, level.cartucho1.getStage());
        verify(HeadlessGame.sounds.get("cargar.mp3"), never()).play(1f);

        run.reload();

        verify(HeadlessGame.sounds.get("cargar.mp3"), atLeastOnce()).play(1f);
        assertSame(null, run.reloadBox());
        // Reloading puts both shells back on the stage.
        assertNotNull(level.cartucho1.getStage());
        assertNotNull(level.cartucho2.getStage());
        run.kill(level.paloma);
        run.kill(level.paloma);
        assertEquals(2, kills.abatidas);
    }
}
