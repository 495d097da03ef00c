/*
 * End-to-end test of the expert track. With level 6 saved, Niv_Esperto opens Pantalla_esperto
 * showing 6, and Jugar opens level 7, whose twenty kills save 7 and return there. Level 8's twenty
 * kills save 8 and lead to the expert menu, after which Niv_Esperto opens Nivel_1Ebis.
 */
package com.ralmeria.esperto.juego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.esperto.pantallas.Pantalla_MenuE;
import com.ralmeria.esperto.pantallas.Pantalla_esperto;
import com.ralmeria.marcadores.MarcadorActor;
import com.ralmeria.models.Paloma;

/** The expert track, from the welcome screen's Niv_Esperto through levels 7 and 8. */
public class ExpertTrackTest {

    /**
     * Clearing nivel_cazador at the start keeps a value left by another test from changing which
     * level opens.
     */
    private final HeadlessGame run = new HeadlessGame("nivel_cazador");

    private static long saved() {
        return HeadlessGame.preferences("nivel_cazador").getLong("nivel_cazador", -1);
    }

    /**
     * Shoots the level's dove 20 times: before each shot its flight path is dropped and it is put at
     * (150, 300). Reloads after each pair of shells.
     */
    private void twentyKills(Supplier<Paloma> dove) {
        run.frames(30);
        for (int shot = 1; shot <= 20; shot++) {
            Paloma paloma = dove.get();
            paloma.clearActions();
            paloma.setPosition(150, 300);
            run.tap(160, 320); // its left part, as it keeps flying left while the shot flies
            // Ten frames let the shot land and the kill count before the next shot.
            run.frames(10);
            if (shot % 2 == 0) {
                // On every second shot, (30, 30) taps the reload box so the gun has shells again.
                run.tap(30, 30); // the reload box
                run.frames(5);
            }
        }
    }

    @Test
    public void jugarOpensTheSavedLevelWhoseTwentiethKillSavesItUpToTheMenuAfterLevel8() {
        HeadlessGame.preferences("nivel_cazador").putLong("nivel_cazador", 6).flush();
        run.tap(run.button("Niv_Esperto"));
        assertTrue(run.screen() instanceof Pantalla_esperto);
        // The marker shows the saved level before anything is played.
        assertEquals(6, run.actor(MarcadorActor.class).nivel);
        run.frames(70); // the menu slides in

        run.tap(run.button("Jugar"));
        Nivel_7E level7 = (Nivel_7E) run.screen();
        twentyKills(() -> level7.paloma);
        assertEquals(7, saved());
        run.frames(6 * 60 + 10); // the fade to black
        assertTrue(run.screen() instanceof Pantalla_esperto);
        assertEquals(7, run.actor(MarcadorActor.class).nivel);

        run.frames(70);
        run.tap(run.button("Jugar"));
        Nivel_8E level8 = (Nivel_8E) run.screen();
        twentyKills(() -> level8.paloma);
        assertEquals(8, saved());
        run.frames(6 * 60 + 10);
        assertTrue(run.screen() instanceof Pantalla_MenuE);

        // With 8 saved, Niv_Esperto opens Nivel_1Ebis instead of Pantalla_esperto.
        run.tap(run.button("Niv_Esperto"));
        assertTrue(run.screen() instanceof Nivel_1Ebis);
    }
}
