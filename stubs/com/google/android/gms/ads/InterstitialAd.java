/*
 * Stand-in for the ads library's InterstitialAd (stubs/, not the real SDK). loadAd fetches
 * nothing: the ad counts as loaded at once, and the listener hears onAdLoaded later on the main
 * thread, as after a real load. show() opens a plain dialog that says it is an ad.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** An interstitial is shown once; it must be loaded again before the next show. */
	public void show() {
		loaded = false;
		TextView text = new TextView(context);
		text.setText("Advertisement (stand-in)");
		text.setPadding(48, 48, 48, 48);
		Dialog dialog = new Dialog(context);
		dialog.setContentView(text);
		dialog.show();
	}
}
