// Stand-in for the Play Games / Plus Api objects: GoogleApiClient accepts them, and connecting reports SERVICE_MISSING.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzp;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/** The obfuscated names are those of play-services-base 8.4.0 (Api.zza builds the client, Api.zzb is the client). */
public final class UnavailableApi {

    private UnavailableApi() {
    }

    public static Api<Api.ApiOptions.NoOptions> create(String name) {
        return new Api<>(name, new Api.zza<Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Client zza(Context context, Looper looper, zzf settings, Api.ApiOptions.NoOptions options,
                              GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
                return new Client();
            }
        }, new Api.zzc<Client>());
    }

    /**
     * A client that never connects: connect reports SERVICE_MISSING to its callback, and every
     * query answers false or null.
     */
    static final class Client implements Api.zzb {
        /** connect: the service is not on this device. */
        @Override public void zza(GoogleApiClient.zza callback) { callback.zza(new ConnectionResult(ConnectionResult.SERVICE_MISSING)); }
        @Override public void disconnect() { }
        @Override public boolean isConnected() { return false; }
        @Override public void zza(zzp account, Set<Scope> scopes) { }
        @Override public boolean zzmE() { return false; }
        @Override public boolean zznb() { return false; }
        @Override public Intent zznc() { return null; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public IBinder zzoT() { return null; }
    }
}
