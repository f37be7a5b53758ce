/*
 * Stand-in for the video player library's YouTubePlayerView (stubs/, not the real library). A
 * layout can hold it; initialize hands the listener a stand-in player at once, and that player
 * plays nothing: cueVideo shows the cued video id in this view.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements
		YouTubePlayer.Provider {
	private final TextView screen;

	public YouTubePlayerView(Context context) {
		this(context, null);
	}

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.BLACK);
		screen = new TextView(context);
		screen.setTextColor(Color.WHITE);
		screen.setGravity(Gravity.CENTER);
		addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	@Override
	public void initialize(String developerKey,
			YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void cueVideo(String videoId) {
				screen.setText("Video (stand-in player): " + videoId);
			}

			@Override
			public void setShowFullscreenButton(boolean show) {
			}
		}, false);
	}
}
