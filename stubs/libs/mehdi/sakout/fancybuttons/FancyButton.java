// Stand-in for FancyButtons: a clickable, centred LinearLayout showing its android:text or its child views.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows only a plain label, with no background shape, border, icon or fb_ attributes, unlike
 * FancyButtons, which draws its own background and reads its fb_ attributes.
 */
public class FancyButton extends LinearLayout {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Padding of the icon; the app sets no icon, so nothing shows it. */
    private final int[] iconPadding = new int[4];

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        String text = attrs == null ? null : attrs.getAttributeValue(ANDROID, "text");
        if (text != null) {
            int res = attrs.getAttributeResourceValue(ANDROID, "text", 0);
            TextView label = new TextView(context);
            label.setText(res != 0 ? context.getString(res) : text);
            addView(label);
        }
    }

    public void setIconPadding(int left, int top, int right, int bottom) {
        iconPadding[0] = left;
        iconPadding[1] = top;
        iconPadding[2] = right;
        iconPadding[3] = bottom;
    }
}
