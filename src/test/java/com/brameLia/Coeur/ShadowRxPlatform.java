/*
 * Robolectric shadow that answers RxJava 1's static API-version lookup in PlatformDependent with
 * the sandbox's Build.VERSION.SDK_INT.
 */
package com.brameLia.Coeur;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads the Android version through the JVM's system class loader, which under Robolectric holds an
 * android-all that can't initialise; on a device it reads the running system's. This answers with the sandbox's.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatform {

    /**
     * Calls to the real static method run this body instead.
     */
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
