/*
 * Builds the Android screen: the libGDX game view fills a relative layout, an ad view sits over
 * its top right corner, and the game then gets a RequestHandler that holds that ad view.
 */
package com.ralmeria.elcazador;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.AdView;
import com.ralmeria.main.MainStarter;

/** Android start: the game's view with the ad view over its top right corner. */
public class MainActivity extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		MainStarter game = new MainStarter();
		// The game view is added before the ad view, so the RelativeLayout draws the ad on top of
		// it.
		View gameView = initializeForView(game, new AndroidApplicationConfiguration());
		layout.addView(gameView);

		AdView adView = new AdView(this);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Both rules together pin the ad to the top right; without them it would sit at the
		// layout's top left.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(adView, adParams);
		setContentView(layout);

		// Made here, on the main thread, so the handler changes the ad's visibility on it.
		game.MainStarter(new RequestHandler(adView, null));
	}
}
