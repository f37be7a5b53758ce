/*
 * Stand-in for the ads library's banner AdView (stubs/, not the real SDK): a plain view that
 * fetches nothing and, once loadAd is called, says that a banner ad stands there.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		setText("Banner ad (stand-in)");
	}
}
