/*
 * Looks up the required view with id navigationTabBar in the bound source, failing if it is
 * absent, casts it into the activity's navigationTabBar field, and clears that field again on
 * unbind.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;

import butterknife.ButterKnife;

import com.gigamole.navigationtabbar.ntb.NavigationTabBar;
import com.brameLia.Coeur.R;

public class TabActivityWrapper$$ViewBinder<T extends TabActivityWrapper> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigationTabBar, "field 'navigationTabBar'");
    target.navigationTabBar = finder.castView(view, R.id.navigationTabBar, "field 'navigationTabBar'");
  }

  @Override
  public void unbind(T target) {
    target.navigationTabBar = null;
  }
}
