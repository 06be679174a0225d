// Stand-in for BeyondAR's radar view: a plain ImageView.
package com.beyondar.android.plugin.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadarView extends ImageView {

    public RadarView(Context context) {
        super(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
