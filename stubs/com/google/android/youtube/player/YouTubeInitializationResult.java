/*
 * Stand-in for the video player library's YouTubeInitializationResult (stubs/, not the real
 * library). The stand-in player never fails to start, so no result is ever handed out.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
