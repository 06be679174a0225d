/*
 * Dialog fragment listing the country names from Country.getAllCountries. It hands the tapped
 * country's id, name and two-letter ISO code to the listener set by setListener. newInstance
 * stores the title in the arguments, and onCreateView reads it back, fills the list and keeps the
 * Country list so that a tapped position maps back to its entry. The listener is a plain field and
 * is not saved with the fragment.
 */
package com.brameLia.Coeur.CountryPicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Country;

import java.util.ArrayList;

/**
 * Popup listant les pays enregistrés (table Country, triés par nom). Un appui sur un pays le
 * transmet au listener; c'est au listener de fermer la popup.
 */
public class CountryPicker extends DialogFragment {

    /**
     * Argument key for the dialog title; newInstance writes it and onCreateView reads it.
     */
    private static final String KEY_TITRE = "dialogTitle";

    private CountryPickerListener listener;

    /**
     * Kept in the same order as the adapter's names, so a list position indexes it directly. It
     * stays empty until onCreateView runs.
     */
    private ArrayList<Country> countries = new ArrayList<>();

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITRE, dialogTitle);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listeView = new ListView(getActivity());
        try {
            // getDialog() is null when the fragment is shown as an embedded view rather than as a
            // dialog, and the title is then skipped.
            if (getDialog() != null && getArguments() != null) {
                getDialog().setTitle(getArguments().getString(KEY_TITRE));
            }

            // If loading or building the list fails, the error is reported and the ListView is
            // still returned, empty, so the dialog opens anyway.
            countries = Country.getAllCountries();
            ArrayList<String> noms = new ArrayList<>();
            for (Country country : countries) {
                noms.add(country.getNom());
            }
            listeView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, noms));

            listeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Without a listener (e.g. after a re-creation of the fragment) the tap does nothing.
                        if (listener != null) {
                            Country country = countries.get(position);
                            listener.onSelectCountry(country.getIdCountry(), country.getNom(), country.getIsoCodeDeux(), null);
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the listener or the lookup are reported here
                        // instead of propagating out of the click handler.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return listeView;
    }
}
