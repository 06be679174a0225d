// Stand-in for FishBun: opens PickerActivity (the system image picker) for request code 27.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;

public class FishBun {

    static final int ALBUM_REQUEST_CODE = 27;

    private final Activity activity;
    private final Intent intent;

    private FishBun(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, PickerActivity.class);
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    /**
     * The thumbnail size, colors, span count, camera and album-button settings are ignored. Only
     * the count and the two texts reach PickerActivity.
     */
    public FishBun setAlbumThumnaliSize(int size) { return this; }

    public FishBun setActionBarColor(int color, int statusBarColor) { return this; }

    public FishBun setPickerCount(int count) { intent.putExtra(PickerActivity.EXTRA_COUNT, count); return this; }

    public FishBun setPickerSpanCount(int spanCount) { return this; }

    public FishBun setCamera(boolean camera) { return this; }

    public FishBun textOnImagesSelectionLimitReached(String text) { intent.putExtra(PickerActivity.EXTRA_LIMIT_TEXT, text); return this; }

    public FishBun textOnNothingSelected(String text) { intent.putExtra(PickerActivity.EXTRA_NOTHING_TEXT, text); return this; }

    public FishBun setButtonInAlbumActiviy(boolean button) { return this; }

    public void startAlbum() {
        activity.startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }
}
