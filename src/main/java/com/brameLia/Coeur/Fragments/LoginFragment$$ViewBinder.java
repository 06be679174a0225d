/*
 * Butter Knife binder that copies five views from the fragment's layout into LoginFragment's @Bind
 * fields and clears them again. ButterKnife.bind in onCreateView calls bind with the inflated root
 * as source, and ButterKnife.unbind in onDestroyView calls unbind.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dd.processbutton.FlatButton;
import com.facebook.login.widget.LoginButton;
import com.brameLia.Coeur.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class LoginFragment$$ViewBinder<T extends com.brameLia.Coeur.Fragments.LoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout missing one of these ids fails binding with a
   * message that names the field; the view is then cast to the field's widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_facebook, "field 'facebookButton'");
    target.facebookButton = finder.<FancyButton>castView(view, R.id.btn_facebook, "field 'facebookButton'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'login_button_facebook'");
    target.login_button_facebook = finder.<LoginButton>castView(view, R.id.login_button, "field 'login_button_facebook'");
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = finder.<MaterialEditText>castView(view, R.id.emailEditText, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'");
    target.passwordEditText = finder.<MaterialEditText>castView(view, R.id.passwordEditText, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'boutonValiderFormulaire'");
    target.boutonValiderFormulaire = finder.<FlatButton>castView(view, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'boutonValiderFormulaire'");
  }

  /**
   * Sets every bound field to null, so code that touches them after onDestroyView gets a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.facebookButton = null;
    target.login_button_facebook = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.boutonValiderFormulaire = null;
  }
}
