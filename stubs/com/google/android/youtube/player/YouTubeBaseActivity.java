/*
 * Stand-in for the video player library's YouTubeBaseActivity (stubs/, not the real library): an
 * activity that may hold a YouTubePlayerView. The stand-in player needs no lifecycle of its own.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
