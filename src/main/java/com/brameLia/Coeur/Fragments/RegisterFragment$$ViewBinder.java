/*
 * Connects RegisterFragment's nine view fields to views looked up by id in the given source, and
 * clears them again on unbind. For each field, bind first calls findRequiredView, which fails when
 * the id is absent from the layout, then castView, which checks the view's type. The quoted string
 * only names the field in any error message. The id wrapper_bouton_commencer_tout_de_suite fills
 * boutonValiderFormulaire, the one field whose id does not match its name.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dd.processbutton.FlatButton;
import com.brameLia.Coeur.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in source order, so a missing id or wrong view type throws at that field
   * and leaves the fields before it already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = (MaterialEditText) finder.castView(view, R.id.emailEditText, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.nomEditText, "field 'nomEditText'");
    target.nomEditText = (MaterialEditText) finder.castView(view, R.id.nomEditText, "field 'nomEditText'");
    view = finder.findRequiredView(source, R.id.prenomEditText, "field 'prenomEditText'");
    target.prenomEditText = (MaterialEditText) finder.castView(view, R.id.prenomEditText, "field 'prenomEditText'");
    view = finder.findRequiredView(source, R.id.pseudoEditText, "field 'pseudoEditText'");
    target.pseudoEditText = (MaterialEditText) finder.castView(view, R.id.pseudoEditText, "field 'pseudoEditText'");
    view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
    target.passwordEditText = (MaterialEditText) finder.castView(view, R.id.passwordEditText, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.passwordConfirmEditText, "field 'passwordConfirmEditText'");
    target.passwordConfirmEditText = (MaterialEditText) finder.castView(view, R.id.passwordConfirmEditText, "field 'passwordConfirmEditText'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profile_image = (CircleImageView) finder.castView(view, R.id.profile_image, "field 'profile_image'");
    // The id and the field name differ here, so renaming either side means editing both the layout
    // id and this pair of calls.
    view = finder.findRequiredView(source, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'boutonValiderFormulaire'");
    target.boutonValiderFormulaire = (FlatButton) finder.castView(view, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'boutonValiderFormulaire'");
    view = finder.findRequiredView(source, R.id.dateDeNaissanceEditText, "field 'dateDeNaissanceEditText'");
    target.dateDeNaissanceEditText = (MaterialEditText) finder.castView(view, R.id.dateDeNaissanceEditText, "field 'dateDeNaissanceEditText'");
  }

  /**
   * Nulls exactly the nine fields bind sets, releasing the views when RegisterFragment calls
   * ButterKnife.unbind from onDestroyView.
   */
  @Override public void unbind(T target) {
    target.emailEditText = null;
    target.nomEditText = null;
    target.prenomEditText = null;
    target.pseudoEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmEditText = null;
    target.profile_image = null;
    target.boutonValiderFormulaire = null;
    target.dateDeNaissanceEditText = null;
  }
}
