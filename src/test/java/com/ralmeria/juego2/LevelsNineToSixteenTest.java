package com.ralmeria.juego2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.juego.pantallas.Pantalla_Menu;
import com.ralmeria.juego.pantallas.Pantalla_Nivel8;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.marcadores.PuntuacionActor;

/** Levels 9-16 (Nivel_1a..8a), opened from Pantalla_Nivel8's Menu. */
public class LevelsNineToSixteenTest {

    /** Pantalla_Nivel8 (record-x 7 saved) then its Menu, from the desktop start. */
    static void openMenu(HeadlessGame run) {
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

        for (int kill = 1; kill <= 20; kill++) {
            run.kill(level.paloma);
            run.reload();
        }

        assertEquals(20, kills.abatidas);
        assertTrue(run.game.getScreen() instanceof Nivel_2a);
    }

    /** Level 13 started at 13 kills and showed the label 5. */
    @Test
    public void nivel13StartsWithNoKillsAndItsOwnLabel() {
        HeadlessGame run = new HeadlessGame();
        openMenu(run);
        run.tap(run.button("Nivel13"));
        Nivel_5a level = (Nivel_5a) run.game.getScreen();
        PuntuacionActor kills = run.actor(PuntuacionActor.class);
        assertEquals(13, run.actor(MarcadorActor.class).nivel);
        assertEquals(0, kills.abatidas);

        run.kill(level.paloma);

        assertEquals(1, kills.abatidas);
        assertSame(level, run.game.getScreen());
    }
}
