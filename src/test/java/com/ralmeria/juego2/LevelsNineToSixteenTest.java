/*
 * Drives the second set of levels through the whole game from the desktop start: a saved record-x
 * of 7 makes the easy track's Jugar open Pantalla_Nivel8, and its Menu leads to the level buttons.
 * The tests then check four things: level progression on the twentieth kill, counting misses after
 * a second-shot kill, a bottom-strip touch during a shot, and scoring a partridge only once. Every
 * test builds a fresh HeadlessGame and reads the score actors from the stage while the level is
 * running.
 */
package com.ralmeria.juego2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.juego.pantallas.Pantalla_Menu;
import com.ralmeria.juego.pantallas.Pantalla_Nivel8;
import com.ralmeria.marcadores.FallosActor;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;

/** Levels 9-16 (Nivel_1a..8a), opened from Pantalla_Nivel8's Menu. */
public class LevelsNineToSixteenTest {

    /** Pantalla_Nivel8 (record-x 7 saved) then its Menu, from the desktop start. */
    static void openMenu(HeadlessGame run) {
        // The record has to be flushed before the taps, because Jugar reads the stored record-x to
        // choose the screen it opens.
        HeadlessGame.preferences("record-x").putLong("record-x", 7).flush();
        run.tap(run.button("Niv_Facil"));
        run.tap(run.button("jugar"));
        assertTrue(run.game.getScreen() instanceof Pantalla_Nivel8);
        run.frames(70); // the menu slides in
        run.tap(run.button("Menu"));
        assertTrue(run.game.getScreen() instanceof Pantalla_Menu);
    }

    @Test
    public void menuButtonNivel9OpensNivel1aWhoseTwentiethKillOpensNivel2a() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel9"));
        Nivel_1a level = (Nivel_1a) run.game.getScreen();
        assertEquals(9, run.actor(MarcadorActor.class).nivel);
        PuntuacionActor kills = run.actor(PuntuacionActor.class);

        // Each kill uses up a barrel, so a reload follows it, and the next kill then starts with a
        // loaded gun.
        for (int kill = 1; kill <= 20; kill++) {
            run.kill(level.paloma);
            run.reload();
        }

        // Kills is the PuntuacionActor looked up before the loop, so after the twentieth kill
        // switches the screen it still holds the count of 20.
        assertEquals(20, kills.abatidas);
        assertTrue(run.game.getScreen() instanceof Nivel_2a);
    }

    /** A dove that escapes after a second-shot kill counts as a miss, as after a first-shot kill. */
    @Test
    public void nivel9CountsTheEscapeOfTheDoveAfterASecondShotKill() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel9"));
        Nivel_1a level = (Nivel_1a) run.game.getScreen();
        FallosActor misses = run.actor(FallosActor.class);

        // The 20 frames let the missed shot finish, so that the kill that follows is made with the
        // second shot.
        run.tap(200, 420); // the first shot misses
        run.frames(20);
        run.kill(level.paloma);
        run.frames(1200); // the next dove flies off the left edge

        // The two misses are the first-shot miss plus the escape of the dove that comes after the
        // kill.
        assertEquals(2, misses.falladas);
    }

    /** A touch on the bottom strip while a shot flies sends the crosshair with the shot. */
    @Test
    public void aTouchOnTheBottomStripWhileAShotFliesStillEndsTheShot() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel13"));
        FallosActor misses = run.actor(FallosActor.class);

        // The first tap fires a shot, and the tap at (100, 100) comes one frame later, while that
        // shot is still in flight.
        run.tap(200, 420);
        run.frames(1);
        run.tap(100, 100);
        run.frames(60);

        // Exactly one miss shows that the shot ended once, with the crosshair, and was not counted
        // a second time.
        assertEquals(1, misses.falladas);
    }

    /** A partridge shot by the first barrel is not scored again by a second shot at the spot. */
    @Test
    public void nivel14ScoresAShotPartridgeOnce() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel14"));
        Nivel_6a level = (Nivel_6a) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);
        run.kill(level.liebre); // flushes a partridge
        // The second barrel is spent on empty sky and then reloaded, so both barrels are loaded
        // when the partridge is shot.
        run.tap(700, 420);
        run.frames(20);
        run.reload();

        level.perdiz.velocidad.y = 0;
        level.perdiz.setPosition(150, 300);
        run.tap(level.perdiz);
        run.frames(8);
        run.tap(170, 320); // before the shot bird lands
        run.frames(8);

        assertEquals(2, kills.abatidas);
    }

    /** Level 13 starts with no kills and shows its own number. */
    @Test
    public void nivel13StartsWithNoKillsAndItsOwnLabel() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel13"));
        Nivel_5a level = (Nivel_5a) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);
        assertEquals(13, run.actor(MarcadorActor.class).nivel);
        assertEquals(0, kills.abatidas);

        // A single kill must not change the screen, which shows that the count starts at 0 here
        // rather than being carried over from another level.
        run.kill(level.paloma);

        assertEquals(1, kills.abatidas);
        assertSame(level, run.game.getScreen());
    }
}
