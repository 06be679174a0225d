// Stand-in for Play Games' buffer of leaderboard scores.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScoreBuffer {
    int getCount();

    LeaderboardScore get(int position);
}
