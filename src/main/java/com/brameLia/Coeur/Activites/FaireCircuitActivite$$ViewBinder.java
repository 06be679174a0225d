/*
 * Fills the two @Bind view fields of FaireCircuitActivite: bind looks up each required view in the
 * source through the Finder and casts it into the target field, and unbind clears both fields.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

public class FaireCircuitActivite$$ViewBinder<T extends FaireCircuitActivite> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.navigationButton, "field 'navigationButton'");
		target.navigationButton = (LinearLayout) finder.castView(view, R.id.navigationButton, "field 'navigationButton'");
		view = finder.findRequiredView(source, R.id.navigationButtonImage, "field 'navigationButtonImage'");
		target.navigationButtonImage = (ImageView) finder.castView(view, R.id.navigationButtonImage, "field 'navigationButtonImage'");
	}

	@Override
	public void unbind(T target) {
		// Nulling both fields drops the target's references to the views; they must be bound again
		// before use.
		target.navigationButton = null;
		target.navigationButtonImage = null;
	}
}
