/*
 * Starts the game on the LWJGL3 desktop backend; unlike the Android start, it never calls
 * MainStarter with a request handler.
 */
package com.ralmeria.main;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Desktop start: an 800 x 480 window running the game. */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("El cazador");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new MainStarter(), config);
    }
}
