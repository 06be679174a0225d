/*
 * Binds one treasure-hunt row. It shows the hunt's name, its image and its distance text, and a
 * tap anywhere on the row opens the hunt's activity for that hunt's id.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ListenerUtilities;

public class ListViewAdapterForListeChasseAuTresor extends BindViewHolder<ChasseAuTresor> {
    /**
     * Used to load the image and to launch the activity on click.
     */
    private Activity activity;
    public View viewElement;

    public ListViewAdapterForListeChasseAuTresor(View v, Activity activity) {
        super(v);
        this.activity = activity;
        viewElement = v;
    }

    /**
     * Unlike the click handler, the bind itself has no try, so an exception here reaches the
     * caller.
     */
    @Override
    public void onBind(int position, ChasseAuTresor chasseAuTresor) {

        // le titre

        ((TextView) viewElement.findViewById(R.id.titleComponentListView)).
                setText(chasseAuTresor.getNom());
        // A TextView only runs a marquee while it is selected, so the title needs this for marquee
        // scrolling.
        viewElement.findViewById(R.id.titleComponentListView).setSelected(true);

        // The static helper loads the image from the hunt's image file name into the row's
        // ImageView.
        ChasseAuTresor.putChasseAuTresorImageIn((ImageView) viewElement.findViewById(R.id.imageViewListViewComponent),
                chasseAuTresor.getImageFileName(), activity);

        // la distance

        ((TextView) viewElement.findViewById(R.id.distancePositionUtilisateur)).
                setText(chasseAuTresor.getEnonceDistance());

        // l'appel a l'activity ChasseAuTresor pour la chasse au tresor correspondante

        viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(chasseAuTresor.getChasseAuTresorId()) {
            // idElement is the hunt id passed to idOnClickListener when the row was bound. A
            // reused row therefore opens the hunt it currently shows.
            @Override
            public void onClick(View v) {
                try {
                    ActivitiesLauncher.launchChasseAuTresorActivity(idElement, activity);

                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        });
    }

}
