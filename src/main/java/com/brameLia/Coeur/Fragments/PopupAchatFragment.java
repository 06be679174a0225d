/*
 * Shows one slide of a purchase popup, with an image, a title and a header, chosen by the number
 * passed in the arguments under NUMERO_SLIDE_COURANTE. onCreateView inflates the layout, binds the
 * three views through ButterKnife and reads that number. onStart loads the image with Glide and
 * sets both texts, and onDestroyView unbinds the views and drops rootView. Each step sends
 * exceptions to ExceptionManager instead of throwing, so a failure leaves the popup partly filled
 * rather than crashing.
 */
package com.brameLia.Coeur.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class PopupAchatFragment extends Fragment {



    /**
     * Argument key under which the creator of this fragment passes the slide number.
     */
    public static String NUMERO_SLIDE_COURANTE = "NUMERO_SLIDE_COURANTE";

    View rootView;

    private Integer numeroSlideCourante = 0;

    @Bind(R.id.titreImageViewPopupAchat)
    TextViewSemiBold titreImageViewPopupAchat;



    @Bind(R.id.headertitreImageViewPopupAchat)
    TextViewSemiBold headertitreImageViewPopupAchat;

    @Bind(R.id.imageViewPopupAchat)
    ImageView imageViewPopupAchat;

    /**
     * ON VIEW CREATED
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_popup_achat,
                container, false);




        try {

            ButterKnife.bind(this,rootView);


            // A missing key gives 0. With no arguments at all, getArguments() is null and the
            // exception is caught, so the field keeps its initial 0 and slide 0 is shown.
            numeroSlideCourante = getArguments().getInt(NUMERO_SLIDE_COURANTE,0);

        } catch (Exception e) {

            new ExceptionManager(
                    e
                    , MonumentTrackerApplication.context);
        }

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        try {

            // Only 0, 1 and 2 are handled; any other number leaves the image and both texts as the
            // layout defines them.
            switch (numeroSlideCourante)
            {
                case 0:
                    Glide.with(getActivity()).load(R.drawable.slide_trois).into(imageViewPopupAchat);
                    titreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_un_popup_achat));
                    headertitreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_un_header_popup_achat));
                    break;

                case 1:
                    Glide.with(getActivity()).load(R.drawable.slide_deux).into(imageViewPopupAchat);
                    titreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_deux_popup_achat));
                    headertitreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_deux_header_popup_achat));
                    break;
                case 2:
                    Glide.with(getActivity()).load(R.drawable.slide_un).into(imageViewPopupAchat);
                    titreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_trois_popup_achat));
                    headertitreImageViewPopupAchat.setText(getActivity().getString(R.string.slide_trois_header_popup_achat));
                    break;



            }

        } catch (Exception e) {

            new ExceptionManager(
                    e, MonumentTrackerApplication.context);
        }
    }

    /**
     * ON DESTROY VIEW
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // After unbind the three bound fields are null, so nothing may touch them until the
            // next onCreateView binds them again.
            ButterKnife.unbind(this);

        } catch (Exception e) {
            new ExceptionManager(
                    e, MonumentTrackerApplication.context);
        }

        rootView = null;
    }



}
