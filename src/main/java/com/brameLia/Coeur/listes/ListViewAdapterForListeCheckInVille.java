/*
 * RecyclerView adapter for the list of cities offered when picking check-ins. Each row shows a
 * round image loaded from the photo server and the city name in upper case. Tapping a row passes
 * that city's id to the OnVilleForCheckInSelected callback supplied at construction. The adapter
 * reads the caller's list directly, and getItemCount returns its size.
 */
package com.brameLia.Coeur.listes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Popup.PopupCheckInListOfUser;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ListenerUtilities;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ListViewAdapterForListeCheckInVille extends RecyclerView.Adapter<ListViewAdapterForListeCheckInVille.VilleViewHolder> {
    /**
     * The constructor replaces this default with the caller's list.
     */
    public ArrayList<Ville> villesListeForCheckIn = new ArrayList<>();
    /**
     * Receives the id of the city tapped in any row.
     */
    public PopupCheckInListOfUser.OnVilleForCheckInSelected interfaceElement;

    public ListViewAdapterForListeCheckInVille(ArrayList<Ville> villesListe, PopupCheckInListOfUser.OnVilleForCheckInSelected interfaceElement) {
        this.villesListeForCheckIn = villesListe;
        this.interfaceElement = interfaceElement;
    }

    @Override
    public VilleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null and is returned as null if inflating the row layout throws.
        VilleViewHolder viewHolder = null;
        try {
            // Passing false to inflate lets RecyclerView attach the row itself.
            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.composant_liste_dialog_selection_ville_for_check_in, viewGroup, false);
            viewHolder = new VilleViewHolder(itemView);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VilleViewHolder holder, int position) {
        try {
            // l'image

            CircleImageView circleImageView = ((CircleImageView) holder.viewElement.findViewById(R.id.imageVille));

            // The image URL is SERVEUR_PHOTOS_URL followed directly by the city's image file name,
            // with no separator added here.
            Glide.with(MonumentTrackerApplication.context)
                    .load((ApiConfig.SERVEUR_PHOTOS_URL + villesListeForCheckIn.get(position).getImageOfficeDeTourismeFileName()))
                    .into(circleImageView);

            ((TextView) holder.viewElement.findViewById(R.id.titreElement)).
                    setText(villesListeForCheckIn.get(position).getNom().toUpperCase());
            // Selecting the title lets a marquee scroll if the layout uses one.
            holder.viewElement.findViewById(R.id.titreElement).setSelected(true);

            // au clic on envoie l'id de la ville a l'interface

            holder.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(villesListeForCheckIn.get(position).getIdVille()) {
                // idElement is the id of the city at this position when the row was bound, so a
                // recycled row reports its current city.
                @Override
                public void onClick(View v) {
                    try {
                        interfaceElement.onVilleSelected(idElement);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the held list, so a change to that list changes the count.
        return villesListeForCheckIn.size();
    }

    /**
     * Holds only the row's root view. The adapter reads the private field directly because the
     * class is nested.
     */
    public static class VilleViewHolder extends RecyclerView.ViewHolder {
        private View viewElement;

        public VilleViewHolder(View viewElement) {
            super(viewElement);
            this.viewElement = viewElement;
        }
    }

}
