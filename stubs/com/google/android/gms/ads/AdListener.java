/*
 * Stand-in for the ads library's AdListener (stubs/, not the real SDK): the callbacks that the
 * stand-in ads call. Override what you need.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
