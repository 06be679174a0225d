/*
 * Every constructor applies the cached regular typeface with Typeface.BOLD, exactly as
 * TextViewBold does, so both classes render text the same way.
 */
package com.brameLia.Coeur.textviewfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView en gras avec la police de l'application (le seul fichier de police est le Regular, mis en gras).
 */
public class TextViewSemiBold extends TextView {

    public TextViewSemiBold(Context context) {
        super(context);
        // Bold here is synthesized from the regular face by TextView, since no other weight is
        // loaded.
        setTypeface(TextViewRegular.getPolice(context), Typeface.BOLD);
    }

    public TextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TextViewRegular.getPolice(context), Typeface.BOLD);
    }

    public TextViewSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TextViewRegular.getPolice(context), Typeface.BOLD);
    }
}
