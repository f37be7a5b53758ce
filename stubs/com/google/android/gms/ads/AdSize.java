/*
 * Stand-in for the ads library's AdSize (stubs/, not the real SDK): the one size the app asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
