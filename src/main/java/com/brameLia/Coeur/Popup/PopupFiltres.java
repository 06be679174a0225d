/*
 * Shows a dialog with a search field and a list of filters. The constructor stores the activity
 * and callback, and createPopup builds the dialog, looks up its views, wires the close button and
 * shows it. The search hint names the current city. Every edit to the field logs a search
 * analytics event and launches the search activity with the field's full text.
 * GridViewAdapterForFiltres binds one Filtre to a list row. It highlights the filter matching
 * GlobalDatas' selection and reports clicks through OnPopupFiltreEvent.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.infstory.v7.widget.BindViewHolder;
import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Filtre;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.textviewfonts.EditTextRegular;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import rx.functions.Func2;

public class PopupFiltres extends Popup
{
    /**
     * Public, so callers can read or change the search text directly.
     */
    public EditTextRegular texteDeRecherche;
    private ImageView closePopupButton;
    private RecyclerView recyclerView;
    private ListRecyclerAdapter<Filtre, GridViewAdapterForFiltres> listAdapter;
    private Activity activity;
    private OnPopupFiltreEvent interfaceElement;

    public PopupFiltres(Activity activityParam, OnPopupFiltreEvent interfaceElementParam)
    {
        try
        {
            interfaceElement = interfaceElementParam;
            activity = activityParam;
            createPopup();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void createPopup()
    {
        try
        {
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.dialog_filtres);
            initComponentsOfPopup();
            setListenerForButtonsOfPopup();
            display();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfPopup()
    {
        try
        {
            /** Button **/
            closePopupButton = (ImageView) popup.findViewById(R.id.closeInfobulleImage);

            /** Texte **/
            texteDeRecherche = (EditTextRegular)popup.findViewById(R.id.texteDeRecherche);
            // The hint is a string resource whose placeholder is filled with the name of the city
            // given by BuildConfig.CURRENT_CITY.
            texteDeRecherche.setHint(activity.getResources().getString(R.string.placeholder_barre_de_recherche, Ville.getNomForIdVille(BuildConfig.CURRENT_CITY)));

            listAdapter = ListRecyclerAdapter.create();
            // The list is filled once, at creation. Nothing in this class reloads it.
            listAdapter.getList().addAll(Filtre.getFiltresListes());
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, GridViewAdapterForFiltres>()
            {
                @Override
                public GridViewAdapterForFiltres call(ViewGroup viewGroup, Integer integer)
                {
                    return null;
                }
            });

            recyclerView = (RecyclerView) popup.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The list adapter is wrapped in an animator adapter that slides rows in from the
            // bottom as they appear.
            recyclerView.setAdapter(new SlideInBottomAnimatorAdapter(listAdapter, recyclerView));

            texteDeRecherche.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                // Runs after every change, including each typed character and each deletion. Each
                // run logs one event and starts the search activity with the whole current text.
                @Override
                public void afterTextChanged(Editable editable)
                {
                    try
                    {
                        AnalyticsEvent.sendEventForSearch();

                        ActivitiesLauncher.launchSearchActivity(activity, texteDeRecherche.getText().toString());
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void setListenerForButtonsOfPopup()
    {
        try
        {
            /** ON CLICK SUR LE BOUTON CLOSE POPUP */
            closePopupButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Closing only hides the dialog; OnPopupFiltreEvent is not called.
                        hide();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Only hides the dialog; this popup holds no player or other resource to release.
     */
    public void destroy()
    {
        try
        {
            hide();
        }
        catch (Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Row holder that shows a filter's icon and text and forwards a click on the whole row to its
     * OnPopupFiltreEvent.
     */
    public static class GridViewAdapterForFiltres extends BindViewHolder<Filtre>
    {
        public TextView titreFiltre;
        public ImageView iconeFiltre;
        public Activity activity;
        public View viewElement;
        private OnPopupFiltreEvent interfaceElement;

        public GridViewAdapterForFiltres(View itemView, Activity activityParam, OnPopupFiltreEvent interfaceElementParam)
        {
            super(itemView);
            viewElement = itemView;
            titreFiltre = (TextView)itemView.findViewById(R.id.nomMonumentResult);
            iconeFiltre = (ImageView) itemView.findViewById(R.id.circularImageViewProfil);
            activity = activityParam;
            interfaceElement = interfaceElementParam;
        }

        @Override
        public void onBind(int position, final Filtre filtre)
        {
            try
            {
                // The selected row gets the noir background, and every other row explicitly gets
                // fond_transparent. Because holders are reused, a row that was highlighted earlier
                // would otherwise keep its dark background.
                if (filtre.getId() == GlobalDatas.getInstance().getFiltreSelected().getId())
                {
                    viewElement.setBackgroundColor(activity.getResources().getColor(R.color.noir));
                }
                else
                {
                    viewElement.setBackgroundColor(activity.getResources().getColor(R.color.fond_transparent));
                }

                // fitCenter scales the filter's drawable to fit inside the icon without cropping.
                Glide.with(activity).load(filtre.getDrawable()).fitCenter().into(iconeFiltre);
                titreFiltre.setText(filtre.getTexte());
                // The click reports the filtre captured for this bind, so a reused holder reports
                // the filter it currently shows.
                viewElement.setOnClickListener(new ListenerUtilities.ObjectOnClickListener(filtre)
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            GridViewAdapterForFiltres.this.interfaceElement.onFiltreClicked(filtre);
                        }
                        catch (final Exception e)
                        {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            catch (final Exception e)
            {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }
    }

    /**
     * Single callback carrying the Filtre whose row was tapped.
     */
    public interface OnPopupFiltreEvent
    {
        public void onFiltreClicked(Filtre filtreSelected);
    }
}
