/*
 * Binds one timeline entry whose data may be a Monument, a Quiz, a Niveau or a
 * DemoTimelineElement. Each branch sets the title, parsed as HTML by HtmlSpanner, the date
 * subtitle, an icon and a banner image. Only monument rows, and demo rows for a user without an
 * account, get a click listener. Quiz and Niveau rows clear theirs. Any other data type matches no
 * branch and leaves the row as it was last bound.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.DemoTimelineElement;
import com.brameLia.Coeur.Objects.SQLLite.Event;
import com.brameLia.Coeur.Objects.SQLLite.EventData;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ListViewAdapterForListeElementTimeline extends BindViewHolder<EventData> {
    /**
     * Root view of the row; all lookups and click listeners use it.
     */
    public View viewElement;
    /**
     * Used by Glide, by the launcher and to start the account-creation screen.
     */
    private Activity activity;

    public ListViewAdapterForListeElementTimeline(View viewElement, Activity activity) {
        super(viewElement);
        this.viewElement = viewElement;
        this.activity = activity;
    }


    /**
     * bindView des objets de la timeline
     */

    @Override
    public void onBind(int position, final EventData eventData) {
        try {
            // The branch is chosen by the runtime type of eventData.data.
            if (eventData.data instanceof Monument) {
                final Monument monumentObject = (Monument) eventData.data;
                // l'image du monument

                Monument.putMonumentImageInTimeline(((ImageView) viewElement.findViewById(R.id.imageViewElementTimeline)),
                        monumentObject.getNomFichierImage());

                // le nom du monument dans le titre

                ((TextView) viewElement.findViewById(R.id.titreElementTimeline)).setText(new HtmlSpanner().fromHtml(monumentObject.getNom()));

                // date

                ((TextView) viewElement.findViewById(R.id.sousTitreElementTimeline)).setText(eventData.date);

                // au clic sur l'element, on lance la fiche monument

                viewElement.setOnClickListener(new android.view.View.OnClickListener() {
                    // The click opens the monument's sheet by id and passes the row view to the
                    // launcher as well.
                    @Override
                    public void onClick(View v) {
                        try {
                            ActivitiesLauncher.launchFicheMonumentActivity(monumentObject.getIdMonument(), activity, viewElement);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });

                // l'icone

                if (eventData.nomClasse.equals(Event.NOM_CLASSE_CHECK_IN)) {
                    Glide.with(activity)
                            .load(R.drawable.check_in_icon)
                            .into(((ImageView) viewElement.findViewById(R.id.iconTypeElementTimeline)));

                } else if (eventData.nomClasse.equals(Event.NOM_CLASSE_WISHLIST)) {
                    Glide.with(activity)
                            .load(R.drawable.a_voir_active_icon)
                            .into(((ImageView) viewElement.findViewById(R.id.iconTypeElementTimeline)));
                }


            } else if (eventData.data instanceof Quiz) {
                Quiz quizObject = (Quiz) eventData.data;
                // The listener is cleared because a reused row may still carry a monument click
                // listener.
                viewElement.setOnClickListener(null);

                // le titre

                ((TextView) viewElement.findViewById(R.id.titreElementTimeline)).setText(new HtmlSpanner().fromHtml(quizObject.getNom()));

                // date

                ((TextView) viewElement.findViewById(R.id.sousTitreElementTimeline)).setText(eventData.date);

                // l'icone

                Glide.with(activity)
                        .load(R.drawable.icone_quiz)
                        .into(((ImageView) viewElement.findViewById(R.id.iconTypeElementTimeline)));

                // l'image

                Glide.with(activity)
                        .load(R.drawable.bandeau_quiz)
                        .into(((ImageView) viewElement.findViewById(R.id.imageViewElementTimeline)));

            } else if (eventData.data instanceof Niveau) {
                Niveau niveauObject = (Niveau) eventData.data;
                // Cleared for the same reason as in the quiz branch.
                viewElement.setOnClickListener(null);

                // le titre

                ((TextView) viewElement.findViewById(R.id.titreElementTimeline)).setText(new HtmlSpanner().fromHtml(niveauObject.getNom()));

                // date

                ((TextView) viewElement.findViewById(R.id.sousTitreElementTimeline)).setText(eventData.date);

                // l'icone

                Glide.with(activity)
                        .load(R.drawable.icone_chasse_au_tresor)
                        .into(((ImageView) viewElement.findViewById(R.id.iconTypeElementTimeline)));

                // l'image chargement de l'image

                Glide.with(activity)
                        .load(R.drawable.image_default_timeline_profile)
                        .into(((ImageView) viewElement.findViewById(R.id.imageViewElementTimeline)));

            } else if (eventData.data instanceof DemoTimelineElement) {
                // The title, icon and image are read from the demo element's fields. Glide loads
                // the icon and image as given.
                final DemoTimelineElement demoTimelineElement = (DemoTimelineElement) eventData.data;

                // le titre

                ((TextView) viewElement.findViewById(R.id.titreElementTimeline)).setText(new HtmlSpanner().fromHtml(demoTimelineElement.titre));

                // date

                ((TextView) viewElement.findViewById(R.id.sousTitreElementTimeline)).setText(eventData.date);

                // l'icone

                Glide.with(activity)
                        .load(demoTimelineElement.icon)
                        .into(((ImageView) viewElement.findViewById(R.id.iconTypeElementTimeline)));

                // l'image

                Glide.with(activity)
                        .load(demoTimelineElement.image)
                        .into(((ImageView) viewElement.findViewById(R.id.imageViewElementTimeline)));

                // on lance la creation du compte au clic

               if(Utilisateur.hasUserCreateHisAccount()){
                    // When the user already has an account, the demo row gets no click action.
                    viewElement.setOnClickListener(null);
                }else{
                    // Without an account, tapping the demo row opens ProfilCreateAccount.
                    viewElement.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                activity.startActivity(new Intent(activity, ProfilCreateAccount.class));
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // One catch covers every branch. An exception midway leaves the row partly bound.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
