/*
 * Wires the friends screen's views into FragmentAmis. bind looks up each required view by id in
 * the source and casts it into the matching field, and unbind clears those same five fields again,
 * so the fields are usable only between the two calls.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

public class FragmentAmis$$ViewBinder<T extends FragmentAmis> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is not in the inflated
    // layout, so a missing view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.bouton_ajouter_code_ami, "field 'bouton_ajouter_code_ami'");
    target.bouton_ajouter_code_ami = finder.castView(view, R.id.bouton_ajouter_code_ami, "field 'bouton_ajouter_code_ami'");
    view = finder.findRequiredView(source, R.id.bouton_generer_code_ami, "field 'bouton_generer_code_ami'");
    target.bouton_generer_code_ami = finder.castView(view, R.id.bouton_generer_code_ami, "field 'bouton_generer_code_ami'");
    view = finder.findRequiredView(source, R.id.listeAmis, "field 'listeAmis'");
    target.listeAmis = finder.castView(view, R.id.listeAmis, "field 'listeAmis'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.layoutNoAccountOrFriends, "field 'layoutNoAccountOrFriends'");
    target.layoutNoAccountOrFriends = finder.castView(view, R.id.layoutNoAccountOrFriends, "field 'layoutNoAccountOrFriends'");
  }

  @Override public void unbind(T target) {
    // Dropping the references lets the old view hierarchy be released once the fragment's view is
    // destroyed.
    target.bouton_ajouter_code_ami = null;
    target.bouton_generer_code_ami = null;
    target.listeAmis = null;
    target.swipeContainer = null;
    target.layoutNoAccountOrFriends = null;
  }
}
