// Stand-in for CWAC-Cam2: no camera here, so the activity finishes at once with RESULT_CANCELED.
package com.commonsware.cwac.cam2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

public class CameraActivity extends Activity {

    private static final String EXTRA_SKIP_CONFIRM = "skipConfirm";
    private static final String EXTRA_FACING = "facing";
    private static final String EXTRA_DEBUG = "debug";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always cancels at once; the CWAC-Cam2 activity would open the camera and return the
        // photo written to the output Uri.
        setResult(RESULT_CANCELED);
        finish();
    }

    public static class IntentBuilder {

        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, CameraActivity.class);
        }

        public IntentBuilder skipConfirm() {
            intent.putExtra(EXTRA_SKIP_CONFIRM, true);
            return this;
        }

        public IntentBuilder facing(Facing facing) {
            intent.putExtra(EXTRA_FACING, facing);
            return this;
        }

        public IntentBuilder to(File file) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            return this;
        }

        public IntentBuilder debug() {
            intent.putExtra(EXTRA_DEBUG, true);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
