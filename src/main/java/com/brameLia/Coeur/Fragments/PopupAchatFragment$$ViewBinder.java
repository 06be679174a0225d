/*
 * Binds PopupAchatFragment's three annotated fields to views by id: findRequiredView looks each id
 * up in the source, and castView casts the view to the field's type, using the field name in error
 * messages. unbind sets the same three fields back to null so the fragment drops its view
 * references.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class PopupAchatFragment$$ViewBinder<T extends com.brameLia.Coeur.Fragments.PopupAchatFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imageViewPopupAchat, "field 'imageViewPopupAchat'");
        target.imageViewPopupAchat = finder.castView(view, R.id.imageViewPopupAchat, "field 'imageViewPopupAchat'");
        view = finder.findRequiredView(source, R.id.titreImageViewPopupAchat, "field 'titreImageViewPopupAchat'");
        target.titreImageViewPopupAchat = finder.castView(view, R.id.titreImageViewPopupAchat, "field 'titreImageViewPopupAchat'");
        view = finder.findRequiredView(source, R.id.headertitreImageViewPopupAchat, "field 'headertitreImageViewPopupAchat'");
        target.headertitreImageViewPopupAchat = finder.castView(view, R.id.headertitreImageViewPopupAchat, "field 'headertitreImageViewPopupAchat'");
    }

    @Override public void unbind(T target) {
        target.imageViewPopupAchat = null;
        target.titreImageViewPopupAchat = null;
        target.headertitreImageViewPopupAchat = null;
    }
}
