/*
 * Copies views from an inflated layout into the view fields of ProfiLoginFragment and clears them
 * again. bind resolves thirteen ids through the ButterKnife finder and requires each view to
 * exist. It casts each view to the type of its field and stores it on the target. unbind sets the
 * same thirteen fields back to null. Each field's id here must match its @Bind annotation in the
 * fragment and an id in the fragment's layout.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brameLia.Coeur.R;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

/**
 * Bound to ProfiLoginFragment or a subclass, so the fields it writes must stay visible from this
 * package.
 */
public class ProfiLoginFragment$$ViewBinder<T extends com.brameLia.Coeur.Fragments.ProfiLoginFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in. The single view variable is reused for every
     * lookup, so each find must be followed at once by its own cast into the matching field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument names the field in the error raised when the id is missing from the
        // layout or its view is not of the field's type.
        view = finder.findRequiredView(source, R.id.avatarPicture, "field 'avatarPicture'");
        target.avatarPicture = finder.castView(view, R.id.avatarPicture, "field 'avatarPicture'");
        view = finder.findRequiredView(source, R.id.pseudoTextView, "field 'pseudoTextView'");
        target.pseudoTextView = finder.castView(view, R.id.pseudoTextView, "field 'pseudoTextView'");
        // The layout id starts with a capital S while the field is lowercase statusTextView. Only
        // the id has to match the layout; the quoted text only names the field.
        view = finder.findRequiredView(source, R.id.StatusTextView, "field 'statusTextView'");
        target.statusTextView = finder.castView(view, R.id.StatusTextView, "field 'statusTextView'");
        view = finder.findRequiredView(source, R.id.nbPointsProfil, "field 'nbPointsProfilTextView'");
        target.nbPointsProfilTextView = finder.castView(view, R.id.nbPointsProfil, "field 'nbPointsProfilTextView'");
        view = finder.findRequiredView(source, R.id.classementProfil, "field 'classementProfilTextView'");
        target.classementProfilTextView = finder.castView(view, R.id.classementProfil, "field 'classementProfilTextView'");
        view = finder.findRequiredView(source, R.id.nbKilometresProfil, "field 'nbKilometresProfilTextView'");
        target.nbKilometresProfilTextView = finder.castView(view, R.id.nbKilometresProfil, "field 'nbKilometresProfilTextView'");
        view = finder.findRequiredView(source, R.id.secondePersonneImage, "field 'secondePersonneImage'");
        target.secondePersonneImage = finder.castView(view, R.id.secondePersonneImage, "field 'secondePersonneImage'");
        view = finder.findRequiredView(source, R.id.secondePersonnePseudo, "field 'secondePersonnePseudo'");
        target.secondePersonnePseudo = finder.castView(view, R.id.secondePersonnePseudo, "field 'secondePersonnePseudo'");
        // The image id and field are spelled permierePersonneImage, while the pseudo ones are
        // spelled premierePersonnePseudo. Both spellings must be kept in step with the layout and
        // with the fragment's fields.
        view = finder.findRequiredView(source, R.id.permierePersonneImage, "field 'permierePersonneImage'");
        target.permierePersonneImage = finder.castView(view, R.id.permierePersonneImage, "field 'permierePersonneImage'");
        view = finder.findRequiredView(source, R.id.premierePersonnePseudo, "field 'premierePersonnePseudo'");
        target.premierePersonnePseudo = finder.castView(view, R.id.premierePersonnePseudo, "field 'premierePersonnePseudo'");
        view = finder.findRequiredView(source, R.id.troisiemePersonneImage, "field 'troisiemePersonneImage'");
        target.troisiemePersonneImage = finder.castView(view, R.id.troisiemePersonneImage, "field 'troisiemePersonneImage'");
        view = finder.findRequiredView(source, R.id.troisiemePersonnePseudo, "field 'troisiemePersonnePseudo'");
        target.troisiemePersonnePseudo = finder.castView(view, R.id.troisiemePersonnePseudo, "field 'troisiemePersonnePseudo'");
        view = finder.findRequiredView(source, R.id.layoutContainerProfil, "field 'containerProfil'");
        target.containerProfil = finder.castView(view, R.id.layoutContainerProfil, "field 'containerProfil'");
    }

    /**
     * Clears exactly the fields set in bind, so any field added there needs a matching null
     * assignment here.
     */
    @Override public void unbind(T target) {
        target.avatarPicture = null;
        target.pseudoTextView = null;
        target.statusTextView = null;
        target.nbPointsProfilTextView = null;
        target.classementProfilTextView = null;
        target.nbKilometresProfilTextView = null;
        target.secondePersonneImage = null;
        target.secondePersonnePseudo = null;
        target.permierePersonneImage = null;
        target.premierePersonnePseudo = null;
        target.troisiemePersonneImage = null;
        target.troisiemePersonnePseudo = null;
        target.containerProfil = null;
    }
}
