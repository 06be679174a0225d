/*
 * Binds the three views that FaireKmlCircuitActivite marks with @Bind. bind looks up each id in
 * the source as a required view, casts it to the field's type and stores it on the target; unbind
 * sets the same three fields back to null. A missing id makes findRequiredView throw, with the
 * quoted field description in the message. The target fields must not be private, because this
 * class assigns them directly.
 */
package com.brameLia.Coeur.Activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.R;

// Generated code from Butter Knife. Do not modify!
public class FaireKmlCircuitActivite$$ViewBinder<T extends FaireKmlCircuitActivite> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapview, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.navigationButton, "field 'navigationButton'");
    target.navigationButton = finder.castView(view, R.id.navigationButton, "field 'navigationButton'");
    view = finder.findRequiredView(source, R.id.navigationButtonImage, "field 'navigationButtonImage'");
    target.navigationButtonImage = finder.castView(view, R.id.navigationButtonImage, "field 'navigationButtonImage'");
  }

  @Override public void unbind(T target) {
    target.mapView = null;
    target.navigationButton = null;
    target.navigationButtonImage = null;
  }
}
