// Stand-in for Play Games' achievements: nothing to send them to here; the intent names the achievements screen.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Achievements {

    /**
     * Does nothing; Play Games would record the unlock.
     */
    public void unlock(GoogleApiClient client, String id) {
    }

    public void increment(GoogleApiClient client, String id, int steps) {
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }
}
