// Stand-in for Play Games' pending results: the service can't be had, so a result never arrives.
package com.google.android.gms.games;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

public final class NeverPendingResult<R extends Result> extends PendingResult<R> {

    private boolean canceled;

    /**
     * Throws instead of blocking until a result, as Play services would.
     */
    @Override public R await() { throw new IllegalStateException("Play Games is not available"); }
    @Override public R await(long time, TimeUnit unit) { return await(); }
    @Override public void cancel() { canceled = true; }
    @Override public boolean isCanceled() { return canceled; }
    /**
     * The callback is dropped and never called, unlike Play services, which delivers the result to
     * it.
     */
    @Override public void setResultCallback(ResultCallback<? super R> callback) { }
    @Override public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) { }
}
