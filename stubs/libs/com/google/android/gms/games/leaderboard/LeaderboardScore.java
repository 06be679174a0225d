// Stand-in for Play Games' LeaderboardScore.
package com.google.android.gms.games.leaderboard;

import android.net.Uri;

public interface LeaderboardScore {
    long getRank();

    String getDisplayScore();

    String getScoreHolderDisplayName();

    Uri getScoreHolderHiResImageUri();
}
