// Stand-in for Play Games' Games facade: its Api, scope and the achievements and leaderboards entry points.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

    /**
     * A client connecting with this API fails with SERVICE_MISSING instead of signing in to Play
     * Games.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = UnavailableApi.create("Games.API");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Achievements Achievements = new Achievements();
    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }
}
