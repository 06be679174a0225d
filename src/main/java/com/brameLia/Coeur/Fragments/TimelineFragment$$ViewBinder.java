/*
 * Binds the fragment's two public view fields by finding each required view by id in the given
 * source and casting it to the field's type, then sets both fields back to null in unbind so the
 * fragment no longer holds those views.
 */
package com.brameLia.Coeur.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

public class TimelineFragment$$ViewBinder<T extends TimelineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.buttonCreateAccount, "field 'buttonCreateAccount'");
    target.buttonCreateAccount = finder.castView(view, R.id.buttonCreateAccount, "field 'buttonCreateAccount'");
  }

  /**
   * ButterKnife.unbind in onDestroyView reaches this method; the fields stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.buttonCreateAccount = null;
  }
}
