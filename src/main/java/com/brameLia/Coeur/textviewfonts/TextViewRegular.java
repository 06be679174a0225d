/*
 * Text view that sets its typeface from a static cache filled on first use; the other views of the
 * package call getPolice as well, so they all share the one Typeface object.
 */
package com.brameLia.Coeur.textviewfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView écrit avec la police de l'application (assets/fonts/Raleway-Regular.ttf).
 */
public class TextViewRegular extends TextView {

    /**
     * Null until the first getPolice call, then kept for the life of the process.
     */
    private static Typeface police;

    public TextViewRegular(Context context) {
        super(context);
        setTypeface(getPolice(context));
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getPolice(context));
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getPolice(context));
    }

    /** La police, lue une seule fois dans les assets puis gardée pour toutes les vues du paquet. */
    static synchronized Typeface getPolice(Context context) {
        // Synchronized, so two first calls at the same time still load the asset once; after that,
        // the Context passed in is not used.
        if (police == null) {
            police = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Regular.ttf");
        }
        return police;
    }
}
