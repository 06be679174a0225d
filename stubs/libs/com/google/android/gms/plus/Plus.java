// Stand-in for Google Plus: its Api (unavailable here) and scopes.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.UnavailableApi;

public final class Plus {

    public static final Api<Api.ApiOptions.NoOptions> API = UnavailableApi.create("Plus.API");
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");
    public static final Scope SCOPE_PLUS_PROFILE = new Scope("https://www.googleapis.com/auth/plus.me");

    private Plus() {
    }
}
