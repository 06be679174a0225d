/*
 * Description text view that, in every constructor, swaps in the cached application typeface after
 * the TextView has been built from its attributes.
 */
package com.brameLia.Coeur.textviewfonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView des descriptions, avec la police de l'application.
 */
public class RegularDescription extends TextView {

    public RegularDescription(Context context) {
        super(context);
        setTypeface(TextViewRegular.getPolice(context));
    }

    public RegularDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TextViewRegular.getPolice(context));
    }

    public RegularDescription(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applied last, so a typeface or fontFamily from the style passed as defStyleAttr is
        // overridden.
        setTypeface(TextViewRegular.getPolice(context));
    }
}
