// Stand-in for FishBun's album screens: asks the system picker for images and returns their file paths.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sangcomz.fishbun.define.Define;

import java.util.ArrayList;

public class PickerActivity extends Activity {

    static final String EXTRA_COUNT = "fishbun_count";
    static final String EXTRA_LIMIT_TEXT = "fishbun_limit_text";
    static final String EXTRA_NOTHING_TEXT = "fishbun_nothing_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, FishBun.ALBUM_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) addPath(paths, clip.getItemAt(i).getUri());
            } else {
                addPath(paths, data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_COUNT, Integer.MAX_VALUE);
        // The system picker cannot cap the selection, so extra images are dropped after the limit
        // toast. FishBun stops selection at the limit instead.
        if (paths.size() > max) {
            toast(EXTRA_LIMIT_TEXT);
            paths.subList(max, paths.size()).clear();
        }
        if (paths.isEmpty()) {
            if (resultCode == RESULT_OK) toast(EXTRA_NOTHING_TEXT);
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Define.INTENT_PATH, paths));
        }
        finish();
    }

    private void addPath(ArrayList<String> paths, Uri uri) {
        if (uri == null) return;
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return;
        if (cursor.moveToFirst() && cursor.getString(0) != null) paths.add(cursor.getString(0));
        cursor.close();
    }

    private void toast(String extra) {
        String text = getIntent().getStringExtra(extra);
        if (text != null) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
