/*
 * Stand-in for the video player library's YouTubePlayer (stubs/, not the real library): the
 * members the app calls. YouTubePlayerView hands out the only implementation.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
	void cueVideo(String videoId);

	void setShowFullscreenButton(boolean show);

	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player,
				boolean wasRestored);

		void onInitializationFailure(Provider provider,
				YouTubeInitializationResult result);
	}
}
