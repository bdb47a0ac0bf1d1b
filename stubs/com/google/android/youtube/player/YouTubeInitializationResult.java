// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any registry).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    SERVICE_DISABLED
}
