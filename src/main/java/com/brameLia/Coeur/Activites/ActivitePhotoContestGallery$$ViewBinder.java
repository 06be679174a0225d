/*
 * Wires the four @Bind fields of ActivitePhotoContestGallery to their views. bind looks each id up
 * in source through the ButterKnife finder and casts the view into the target field, and unbind
 * sets every field back to null. ButterKnife.bind and ButterKnife.unbind in the activity drive
 * these two calls.
 */
package com.brameLia.Coeur.Activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dd.processbutton.FlatButton;
import com.brameLia.Coeur.R;

public class ActivitePhotoContestGallery$$ViewBinder<T extends ActivitePhotoContestGallery> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when an id is absent from the layout, so
    // each of these ids must exist.
    view = finder.findRequiredView(source, R.id.img_main, "field 'imageMainView'");
    target.imageMainView = finder.castView(view, R.id.img_main, "field 'imageMainView'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.wrapper_bouton_valider, "field 'boutonValider'");
    target.boutonValider = finder.castView(view, R.id.wrapper_bouton_valider, "field 'boutonValider'");
    view = finder.findRequiredView(source, R.id.wrapper_bouton_recommencer, "field 'boutonRecommencer'");
    target.boutonRecommencer = finder.castView(view, R.id.wrapper_bouton_recommencer, "field 'boutonRecommencer'");
  }

  @Override public void unbind(T target) {
    target.imageMainView = null;
    target.recyclerview = null;
    target.boutonValider = null;
    target.boutonRecommencer = null;
  }
}
