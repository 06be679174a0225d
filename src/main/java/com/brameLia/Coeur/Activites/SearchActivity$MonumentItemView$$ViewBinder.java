/*
 * Fills a MonumentItemView's three view fields from the views with the matching ids, and clears
 * them again. bind resolves each id with findRequiredView and casts it to the field's type;
 * imageMonumentResult is taken from the circularImageViewProfil id. unbind sets the same three
 * fields back to null.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

public class SearchActivity$MonumentItemView$$ViewBinder<T extends SearchActivity.MonumentItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nomMonumentResult, "field 'nomMonumentResult'");
    target.nomMonumentResult = finder.castView(view, R.id.nomMonumentResult, "field 'nomMonumentResult'");
    view = finder.findRequiredView(source, R.id.descriptionMonumentResult, "field 'descriptionMonumentResult'");
    target.descriptionMonumentResult = finder.castView(view, R.id.descriptionMonumentResult, "field 'descriptionMonumentResult'");
    view = finder.findRequiredView(source, R.id.circularImageViewProfil, "field 'imageMonumentResult'");
    target.imageMonumentResult = finder.castView(view, R.id.circularImageViewProfil, "field 'imageMonumentResult'");
  }

  @Override public void unbind(T target) {
    target.nomMonumentResult = null;
    target.descriptionMonumentResult = null;
    target.imageMonumentResult = null;
  }
}
