// Stand-in for FishBun's Define: the result extra holding the picked files' paths.
package com.sangcomz.fishbun.define;

public final class Define {
    public static final String INTENT_PATH = "intent_path";

    private Define() {
    }
}
