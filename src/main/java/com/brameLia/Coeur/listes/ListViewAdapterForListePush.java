/*
 * Binds one monument row. onBind fills the title, image, distance, a check-in/to-see toggle, an
 * optional icon and an optional price from a MonumentListViewAdapter item into the row view kept
 * since construction. Each bind installs two listeners. Tapping the toggle area updates the
 * monument's stored state through Monument and redraws the toggle in place. Tapping the row opens
 * either a monument or an activity detail screen, depending on the flag and price. The activity
 * given at construction is the context for Glide and the launches, and all failures go to
 * ExceptionManager.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

public class ListViewAdapterForListePush extends BindViewHolder<ListViewAdapterForListePush.MonumentListViewAdapter> {

    public View viewElement;
    private Activity activity;

    public ListViewAdapterForListePush(View v, Activity act) {
        super(v);

        this.viewElement = v;
        this.activity = act;

    }

    @Override
    public void onBind(int position, final MonumentListViewAdapter monument) {
        try{
            ((TextView) this.viewElement.findViewById(R.id.titleComponentListView)).setText(monument.titreMonument);
            this.viewElement.findViewById(R.id.titleComponentListView).setSelected(true);

            Monument.putMonumentImageIn((ImageView) this.viewElement.findViewById(R.id.imageViewListViewComponent), monument.image, this.activity);

            ((TextView) this.viewElement.findViewById(R.id.distanceComponentListView)).setText(monument.distanceMonument);


            // Zero in drawableCheckInOrToSee means no resource was chosen, so the default push
            // to-see icon is loaded; any other value is loaded as a drawable resource id. A null
            // Integer throws on unboxing, which aborts the rest of the bind.
            if(monument.drawableCheckInOrToSee != 0 ){
                Glide.with(activity).load(monument.drawableCheckInOrToSee).into(((ImageView) this.viewElement.findViewById(R.id.iconCheckInOrToSee)));

            }else{
                Glide.with(activity).load(R.drawable.a_voir_icon_push).into(((ImageView) this.viewElement.findViewById(R.id.iconCheckInOrToSee)));
            }

            // The label uses the same zero convention: zero falls back to the add-to-to-see-list
            // string.
            if(monument.textViewCheckInOrToSee != 0){
                ((TextView) this.viewElement.findViewById(R.id.textCheckInOrToSee)).setText(monument.textViewCheckInOrToSee);
            }else{
                ((TextView) this.viewElement.findViewById(R.id.textCheckInOrToSee)).setText(R.string.add_liste_a_voir);
            }

            this.viewElement.findViewById(R.id.linearLayoutCheckIn).setOnClickListener(new ListenerUtilities.ObjectOnClickListener(monument) {
                @Override
                public void onClick(View v) {
                    try{
                        // Order matters here. The stored state is updated first, so the two
                        // getCorrectResources calls that follow return the text and image for the
                        // new state. Those ids are written to the listener's item, and the toggle
                        // views are then reloaded from monument's fields without a full rebind.
                        Monument.updateMonumentCheckInAndToSeeWhenClickFor(monument.idMonument);

                        AnalyticsEvent.sendEventForAjoutWishListInListe(monument.titreMonument);

                        ((MonumentListViewAdapter) object).textViewCheckInOrToSee = Monument.getCorrectResourcesCheckInOrToSeeText(monument.idMonument);

                        ((MonumentListViewAdapter) object).drawableCheckInOrToSee = Monument.getCorrectResourcesCheckInOrToSeeImageFor(monument.idMonument);


                        Glide.with(ListViewAdapterForListePush.this.activity).load(monument.drawableCheckInOrToSee).into(((ImageView) ListViewAdapterForListePush.this.viewElement.findViewById(R.id.iconCheckInOrToSee)));

                        ((TextView) ListViewAdapterForListePush.this.viewElement.findViewById(R.id.textCheckInOrToSee)).setText(monument.textViewCheckInOrToSee);
                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });


            this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(monument.idMonument) {
                @Override
                public void onClick(View v) {
                    try{

                        // Routing rule: if the flag is set or the price is empty, the monument
                        // detail screen opens with idElement; otherwise the activity detail screen
                        // opens with idMonument. Both launchers get the thumbnail view. prix is
                        // only compared when the flag is false.
                        if(monument.isLaFourchetteMonument || monument.prix.equals("")){
                            ActivitiesLauncher.launchFicheMonumentActivity(idElement, ListViewAdapterForListePush.this.activity, ListViewAdapterForListePush.this.viewElement.findViewById(R.id.imageViewListViewComponent));

                        } else {
                            ActivitiesLauncher.launchFicheActiviteActivityWithMonument(monument.idMonument, ListViewAdapterForListePush.this.activity, ListViewAdapterForListePush.this.viewElement.findViewById(R.id.imageViewListViewComponent));

                        }

                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });
            // -1 is the no-icon value for drawableIcon. The icon view is then set to GONE, so it
            // takes no space and shows nothing left over from a previous row.
            if (monument.drawableIcon != -1) {
                this.viewElement.findViewById(R.id.iconFicheMonument).setVisibility(View.VISIBLE);
                Glide.with(activity).load(monument.drawableIcon).into(((ImageView) this.viewElement.findViewById(R.id.iconFicheMonument)));
            }else{
                this.viewElement.findViewById(R.id.iconFicheMonument).setVisibility(View.GONE);
            }

            // When the flag is set, the price wrapper is shown whatever prix holds. Otherwise, a
            // non-empty prix shows the wrapper and hides promo_layout, and an empty prix hides the
            // wrapper. promo_layout is left untouched in those last two cases.
            if(monument.isLaFourchetteMonument){
                this.viewElement.findViewById(R.id.wrapper_prix).setVisibility(View.VISIBLE);
                ((TextViewRegular) this.viewElement.findViewById(R.id.prix_activite)).setText(monument.prix);
            } else{

                if(!monument.isLaFourchetteMonument && !monument.prix.equals("")){
                    this.viewElement.findViewById(R.id.wrapper_prix).setVisibility(View.VISIBLE);
                    ((TextViewRegular) this.viewElement.findViewById(R.id.prix_activite)).setText(monument.prix);

                    this.viewElement.findViewById(R.id.promo_layout).setVisibility(View.GONE);
                } else {
                    this.viewElement.findViewById(R.id.wrapper_prix).setVisibility(View.GONE);
                }
            }
        } catch(Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Values for one monument row. onBind reads them, and the toggle listener rewrites the two
     * check-in/to-see resource ids, where 0 means none. onBind never reads idVille.
     */
    public static class MonumentListViewAdapter {

        public Integer idMonument;
        public Boolean isLaFourchetteMonument;
        public Integer idVille;
        public String titreMonument;
        public String distanceMonument;
        public String image;
        public Integer drawableCheckInOrToSee;
        public Integer textViewCheckInOrToSee;
        public Integer drawableIcon;
        public String prix;

        public MonumentListViewAdapter(Integer idMonument, Boolean isLaFourchetteMonument,Integer idVille, String titreMonument, String distanceMonument,String nomFichierImage, Integer drawableCheckInOrToSee, Integer textViewCheckInOrToSee, Integer drawableIcon, String prix){
            this.idMonument = idMonument;
            this.isLaFourchetteMonument = isLaFourchetteMonument;
            this.idVille = idVille;
            this.titreMonument = titreMonument;
            this.distanceMonument = distanceMonument;
            this.image = nomFichierImage;
            this.drawableCheckInOrToSee = drawableCheckInOrToSee;
            this.textViewCheckInOrToSee = textViewCheckInOrToSee;
            this.drawableIcon = drawableIcon;
            this.prix = prix;
        }

    }
}
