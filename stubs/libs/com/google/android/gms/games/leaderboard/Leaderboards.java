// Stand-in for Play Games' leaderboards: scores go nowhere and loads never complete.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.NeverPendingResult;

public class Leaderboards {

    /**
     * Drops the score; Play Games would submit it to the leaderboard.
     */
    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
    }

    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int collection) {
        // Never completes, so a callback set on it never fires.
        return new NeverPendingResult<>();
    }

    public PendingResult<LoadScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId, int span, int collection, int maxResults) {
        return new NeverPendingResult<>();
    }

    public interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }

    public interface LoadScoresResult extends Result {
        LeaderboardScoreBuffer getScores();
    }
}
