// Stand-in for Twitter Kit: a Fabric kit holding the auth config (no Twitter service here).
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Kit;

public class Twitter extends Kit {

    private final TwitterAuthConfig authConfig;

    /**
     * Only stores the config; nothing initializes.
     */
    public Twitter(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
