/*
 * Stand-in for the ad SDK's AdView, which no package registry serves: a plain, empty View that
 * takes the ad's place in the layout so that the game's own code can show and hide it. It loads
 * and shows no ads.
 */
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /**
     * This stub takes only a Context; the SDK's AdView is also given an ad size and an ad unit id.
     */
    public AdView(Context context) {
        super(context);
    }
}
