/*
 * Single-method hook that MainStarter keeps statically to switch an ad on or off.
 */
package com.ralmeria.main;

public interface IReqHandler {
    public void showAd(boolean show);
}
