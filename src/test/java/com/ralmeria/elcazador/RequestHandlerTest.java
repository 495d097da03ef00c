/*
 * Robolectric test of the ad path: the game, given a RequestHandler around an ad view, hides the
 * view, and showAd(true) shows it again, each checked after the main looper's queued messages have
 * run.
 */
package com.ralmeria.elcazador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.view.View;

import com.google.ads.AdView;
import com.ralmeria.main.MainStarter;

@RunWith(RobolectricTestRunner.class)
public class RequestHandlerTest {

    @Test
    public void theGameShowsThenHidesTheAdThroughTheHandler() {
        AdView adView = new AdView(RuntimeEnvironment.getApplication());
        // Starting INVISIBLE shows that GONE comes from the game.
        adView.setVisibility(View.INVISIBLE);
        RequestHandler handler = new RequestHandler(adView, null);

        new MainStarter().MainStarter(handler);
        // Runs the messages queued on the main looper before the visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, adView.getVisibility());

        handler.showAd(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
