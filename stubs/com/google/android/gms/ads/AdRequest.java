/*
 * Stand-in for the ads library's AdRequest (stubs/, not the real SDK). No request leaves the
 * device: the stand-in ads load from any request, so the test devices named are only accepted.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private AdRequest() {
	}

	public static final class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
