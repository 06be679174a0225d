// Stand-in for Fabric: keeps the kits it is given (no Fabric service here).
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Fabric {

    private static final List<Kit> KITS = new ArrayList<>();

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        // Only keeps the kits; none is initialized, and repeated calls add duplicates.
        KITS.addAll(Arrays.asList(kits));
    }
}
