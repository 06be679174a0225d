/*
 * Binds one circuit row. It shows the circuit's name, image and distance text, and a tap on the
 * row opens that circuit's detail screen by its id.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ListenerUtilities;

public class ListViewAdapterForListeCircuit extends BindViewHolder<Circuit> {
    private Activity activity;
    public View viewElement;

    public ListViewAdapterForListeCircuit(View v, Activity activity) {
        super(v);
        this.activity = activity;
        viewElement = v;
    }


    /**
     * There is no try here or in onClick, so exceptions reach the caller.
     */
    @Override
    public void onBind(int position, Circuit circuitObject) {

        // le titre

        ((TextView) viewElement.findViewById(R.id.titleComponentListView)).
                setText(circuitObject.getNom());
        // Selecting the title allows marquee scrolling of long names.
        viewElement.findViewById(R.id.titleComponentListView).setSelected(true);

        // The static helper loads the image from the circuit's image file name.
        Circuit.putCircuitImageIn(((ImageView) viewElement.findViewById(R.id.imageViewListViewComponent)),
                circuitObject.getNomFichierImage(), activity);

        // la distance

        ((TextView) viewElement.findViewById(R.id.distancePositionUtilisateur)).
                setText(circuitObject.getEnonceDistance());

        // l'appel a la fiche du circuit correspondant

        viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(circuitObject.getIdCircuit()) {
            // idElement is the circuit id given to idOnClickListener at bind time.
            @Override
            public void onClick(View v) {
                ActivitiesLauncher.launchCircuitFicheActivity(activity, idElement);
            }
        });
    }

}
