/*
 * Game entry point that prepares settings and assets and then opens the welcome screen; it also
 * keeps a static IReqHandler that other code can reach.
 */
package com.ralmeria.main;

import com.badlogic.gdx.Game;
import com.ralmeria.assets.Assets;
import com.ralmeria.juego.pantallas.Pantalla_bienvenida;
import com.ralmeria.mtx.settings.AppSettings;

public class MainStarter extends Game {
public static IReqHandler ExternalHandler;
public void MainStarter(IReqHandler irh)
    {
        ExternalHandler=irh;
        ExternalHandler.showAd(true);
        ExternalHandler.showAd(false);
    }
    
    @Override
    public void create() {
       // Settings and assets must be ready first, because the welcome screen reads both in its
       // constructor.
       AppSettings.setUp();
        Assets.loadAll();
       setScreen(new Pantalla_bienvenida (this, "El cazador"));
    }
}
