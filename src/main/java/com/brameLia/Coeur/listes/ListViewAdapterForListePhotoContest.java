/*
 * Binds one photo contest row of a list. onBind copies the title, image and distance of a
 * PhotoContestListViewAdapter item into the row view kept since construction, and installs a click
 * listener that opens the contest's detail screen. The activity passed at construction is the
 * context for image loading, the toast and the launch, and it is finished after a launch. Any
 * failure while binding or clicking goes to ExceptionManager instead of being thrown.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class ListViewAdapterForListePhotoContest extends BindViewHolder<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter> {

    /**
     * Row root passed to the constructor; every view lookup in onBind searches under it.
     */
    public View viewElement;
    private Activity activity;

    public ListViewAdapterForListePhotoContest(View v, Activity act) {
        super(v);

        this.viewElement = v;
        this.activity = act;

    }

    @Override
    public void onBind(int position, final PhotoContestListViewAdapter photoContest) {
        try{
            ((TextViewSemiBold) this.viewElement.findViewById(R.id.titleComponentListView)).setText(photoContest.titre);
            // A TextView with marquee ellipsizing only scrolls a long title while it is selected.
            this.viewElement.findViewById(R.id.titleComponentListView).setSelected(true);

            PhotoContest.putConcoursPhotoImageIn((ImageView) this.viewElement.findViewById(R.id.imageViewListViewComponent), photoContest.image, this.activity);

            ((TextViewRegular) this.viewElement.findViewById(R.id.distancePositionUtilisateur)).setText(photoContest.distance);

            // setOnClickListener replaces any earlier listener, so a reused row opens only the
            // contest it was last bound to.
            this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(photoContest.idPhotoContest) {
                @Override
                public void onClick(View v) {
                    try{
                        // When offline, the click only shows the first entry of the
                        // concours_photos_list_activity string array and stays on the list. When
                        // online, it launches the detail screen for idElement and then finishes
                        // the current activity, which removes this list from the back stack.
                        if(!ConnectionUtilities.isNetworkAvailable(ListViewAdapterForListePhotoContest.this.activity)){
                            Toast.makeText(ListViewAdapterForListePhotoContest.this.activity, ListViewAdapterForListePhotoContest.this.activity.getResources().getStringArray(R.array.concours_photos_list_activity)[0], Toast.LENGTH_SHORT).show();
                        }else{
                            ActivitiesLauncher.launchPhotoContestFicheActivity(ListViewAdapterForListePhotoContest.this.activity, idElement);
                            ListViewAdapterForListePhotoContest.this.activity.finish();
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });
        } catch(Exception e){
            // An exception here skips the remaining binding steps for this row, including
            // installing the click listener.
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Holds one contest's values exactly as given. The constructor takes titre before idVille,
     * unlike the field order. onBind reads only idPhotoContest, titre, image and distance.
     */
    public static class PhotoContestListViewAdapter {

        public Integer idPhotoContest;
        public Integer idVille;
        public String titre;
        public String description;
        public String image;
        public Double latitude;
        public Double longitude;
        public String distance;

        public PhotoContestListViewAdapter(Integer idPhotoContest, String titre,Integer idVille, String description, String nomFichierImage, Double latitude, Double longitude, String distance){
            this.idPhotoContest = idPhotoContest;
            this.idVille = idVille;
            this.titre = titre;
            this.description = description;
            this.image = nomFichierImage;
            this.latitude = latitude;
            this.longitude = longitude;
            this.distance = distance;
        }


    }
}
