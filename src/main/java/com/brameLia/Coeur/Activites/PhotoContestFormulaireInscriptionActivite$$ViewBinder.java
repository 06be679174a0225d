/*
 * Connects the photo contest registration activity to its layout. bind looks up each required view
 * by its resource id in the given source, casts it to the type of the matching target field and
 * stores it there. unbind sets the same eleven fields back to null. The activity's fields must
 * therefore be reachable from this class and keep the types the casts expect. bind must run after
 * the layout is set, so that every id can be found.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;

/**
 * The generic bound lets one binder serve the activity or any subclass of it, since only the
 * fields declared on the activity are touched.
 */
public class PhotoContestFormulaireInscriptionActivite$$ViewBinder<T extends com.brameLia.Coeur.Activites.PhotoContestFormulaireInscriptionActivite> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view, with findRequiredView failing if the id is absent
   * from source, and then casts it. The description string names the field, so a failure message
   * points at the right one. Adding a bound field to the activity means adding a pair here and a
   * null assignment in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.champPrenomCreationCompte, "field 'champPrenom'");
    target.champPrenom = finder.castView(view, R.id.champPrenomCreationCompte, "field 'champPrenom'");
    view = finder.findRequiredView(source, R.id.champNomCreationCompte, "field 'champNom'");
    target.champNom = finder.castView(view, R.id.champNomCreationCompte, "field 'champNom'");
    view = finder.findRequiredView(source, R.id.champEmailCreationCompte, "field 'champEmail'");
    target.champEmail = finder.castView(view, R.id.champEmailCreationCompte, "field 'champEmail'");
    view = finder.findRequiredView(source, R.id.champPseudoCreationCompte, "field 'champPseudo'");
    target.champPseudo = finder.castView(view, R.id.champPseudoCreationCompte, "field 'champPseudo'");
    view = finder.findRequiredView(source, R.id.champDateDeNaissanceCreationCompte, "field 'champDateDeNaissance'");
    target.champDateDeNaissance = finder.castView(view, R.id.champDateDeNaissanceCreationCompte, "field 'champDateDeNaissance'");
    view = finder.findRequiredView(source, R.id.champMaNationaliteCreationCompte, "field 'champNationalite'");
    target.champNationalite = finder.castView(view, R.id.champMaNationaliteCreationCompte, "field 'champNationalite'");
    view = finder.findRequiredView(source, R.id.selectionLand, "field 'selectionLandButton'");
    target.selectionLandButton = finder.castView(view, R.id.selectionLand, "field 'selectionLandButton'");
    view = finder.findRequiredView(source, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'validationButton'");
    target.validationButton = finder.castView(view, R.id.wrapper_bouton_commencer_tout_de_suite, "field 'validationButton'");
    view = finder.findRequiredView(source, R.id.buttonSelectionDateDeNaissanceCreationCompte, "field 'buttonSelectionDateDeNaissanceCreationCompte'");
    target.buttonSelectionDateDeNaissanceCreationCompte = finder.castView(view, R.id.buttonSelectionDateDeNaissanceCreationCompte, "field 'buttonSelectionDateDeNaissanceCreationCompte'");
    view = finder.findRequiredView(source, R.id.case_confidentialite_a_cocher, "field 'caseConfidentialiteCaseACocher'");
    target.caseConfidentialiteCaseACocher = finder.castView(view, R.id.case_confidentialite_a_cocher, "field 'caseConfidentialiteCaseACocher'");
    view = finder.findRequiredView(source, R.id.reglementJeuConcoursPhotoLink, "field 'reglementJeuConcoursPhotoLink'");
    target.reglementJeuConcoursPhotoLink = finder.castView(view, R.id.reglementJeuConcoursPhotoLink, "field 'reglementJeuConcoursPhotoLink'");
  }

  /**
   * Clears exactly the fields set in bind, so the activity stops holding its views after
   * unbinding. Any of these fields read afterwards is null.
   */
  @Override public void unbind(T target) {
    target.champPrenom = null;
    target.champNom = null;
    target.champEmail = null;
    target.champPseudo = null;
    target.champDateDeNaissance = null;
    target.champNationalite = null;
    target.selectionLandButton = null;
    target.validationButton = null;
    target.buttonSelectionDateDeNaissanceCreationCompte = null;
    target.caseConfidentialiteCaseACocher = null;
    target.reglementJeuConcoursPhotoLink = null;
  }
}
