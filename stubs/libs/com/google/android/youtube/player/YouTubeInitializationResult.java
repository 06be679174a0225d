// Stand-in for the YouTube Player API's initialization results.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Only this value here; YouTube's enum has many more results.
     */
    SERVICE_MISSING
}
