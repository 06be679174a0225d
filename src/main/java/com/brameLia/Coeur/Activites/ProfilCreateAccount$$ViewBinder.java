/*
 * Binds three views of a ProfilCreateAccount layout to its public fields by id through a
 * ButterKnife Finder, and clears them again on unbind.
 */
package com.brameLia.Coeur.Activites;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ArrowViewPagerIndicator;

public class ProfilCreateAccount$$ViewBinder<T extends ProfilCreateAccount> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the field's type. The text argument names
   * the field and is passed to the Finder along with each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_indicator, "field 'indicator'");
    target.indicator = (ArrowViewPagerIndicator) finder.castView(view, R.id.id_indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.id_view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.id_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.closeActivityImage, "field 'closeActivityImage'");
    target.closeActivityImage = (ImageView) finder.castView(view, R.id.closeActivityImage, "field 'closeActivityImage'");
  }

  /**
   * Unbinding nulls the same three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.indicator = null;
    target.viewPager = null;
    target.closeActivityImage = null;
  }
}
