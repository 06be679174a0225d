/*
 * Each of the three usual view constructors builds the EditText first, then applies the single
 * typeface that TextViewRegular.getPolice caches, so every field shares one font object.
 */
package com.brameLia.Coeur.textviewfonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Champ de saisie avec la police de l'application.
 */
public class EditTextRegular extends EditText {

    public EditTextRegular(Context context) {
        super(context);
        // Set after super, so it replaces any typeface applied from XML attributes or the style.
        setTypeface(TextViewRegular.getPolice(context));
    }

    public EditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TextViewRegular.getPolice(context));
    }

    public EditTextRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TextViewRegular.getPolice(context));
    }
}
