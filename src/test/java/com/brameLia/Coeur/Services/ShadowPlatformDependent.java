package com.brameLia.Coeur.Services;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava finds the Android version through the system class loader, where the host's android-all copy of
 * Build.VERSION cannot start (its natives belong to Robolectric's sandbox): read it from the sandbox, as on a device.
 * Use with @Config(instrumentedPackages = "rx.internal.util", shadows = ShadowPlatformDependent.class).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
