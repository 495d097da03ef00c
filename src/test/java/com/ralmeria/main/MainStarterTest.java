/*
 * Starts the game headless and checks the state right after startup: the shared Assets statics are
 * loaded, the welcome screen is showing with its three difficulty buttons, and tapping the easy
 * one switches to Pantalla_Jfalcil.
 */
package com.ralmeria.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralmeria.HeadlessGame;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_Jfalcil;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;

public class MainStarterTest {

    @Test
    public void startShowsTheWelcomeScreenWhoseEasyButtonOpensTheEasyTrack() {
        HeadlessGame run = new HeadlessGame();
        // These statics are already non-null once the HeadlessGame constructor returns, so loading
        // happens during startup.
        assertNotNull(Assets.anim_bebiendo);
        assertNotNull(Assets.img_negro);
        assertNotNull(Assets.font3_3);
        assertTrue(run.game.getScreen() instanceof Pantalla_bienvenida);
        assertNotNull(run.button("Niv_Medio"));
        assertNotNull(run.button("Niv_Esperto"));

        run.tap(run.button("Niv_Facil"));

        assertTrue(run.game.getScreen() instanceof Pantalla_Jfalcil);
    }
}
