/*
 * Lets IReqHandler callers show or hide an AdView from any thread: showAd delegates to showAds,
 * which queues SHOW_ADS (1) or HIDE_ADS (0) on a Handler, and handleMessage applies VISIBLE or
 * GONE on the Handler's thread.
 */
package com.ralmeria.elcazador;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralmeria.main.IReqHandler;
import com.google.ads.AdView;

public class RequestHandler implements IReqHandler {
	/* * * * * * * * * * * * * * * * VARIABLES * * * * * * * * * * */
	protected AdView adV;
	protected int adHeight = 10;
	/* * * * * * * * * * * * * * * * MEDIA SHOW/HIDE * * * * * * * * * * */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so visibility changes run
	 * there; message codes other than 1 and 0 are ignored.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS: {
				adV.setVisibility(View.VISIBLE);
				break;
			}
			case HIDE_ADS: {
				adV.setVisibility(View.GONE);
				break;
			}
			}
		}
	};
	/* * * * * * * * * * * * * * * * CONSTRUCTOR * * * * * * * * * * */
	public RequestHandler(AdView adView, AdView fad) {
		 this.adV = adView;
	}
	/* * * * * * * * * * * * * * * * PUBLIC METHODS * * * * * * * * * * */
	@Override
	public void showAd(boolean show) {
		showAds(show);
	}

	/* Posts the visibility change to the handler's thread */
	public void showAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
}
