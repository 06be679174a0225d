/*
 * ButterKnife binder that looks up the required conteneurMenu view and stores it in the activity's
 * field; unbind sets it back to null.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

public class FicheMonumentLaFourchette$$ViewBinder<T extends FicheMonumentLaFourchette> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the inflated layout has no conteneurMenu.
    view = finder.findRequiredView(source, R.id.conteneurMenu, "field 'conteneurMenu'");
    target.conteneurMenu = finder.castView(view, R.id.conteneurMenu, "field 'conteneurMenu'");
  }

  @Override public void unbind(T target) {
    target.conteneurMenu = null;
  }
}
