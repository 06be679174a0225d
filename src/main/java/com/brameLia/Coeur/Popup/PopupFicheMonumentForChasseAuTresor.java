/*
 * Shows a monument's sheet in a dialog for the treasure hunt. The sheet includes name, image,
 * description, check-in state and distance, all read from Monument by id. The constructor creates
 * the dialog and sets its layout, then init fills the views, wires the buttons and displays the
 * dialog. Tapping the check-in icon updates the stored state and re-renders the icon and text from
 * it. The close icon and the bottom button both dismiss the dialog and then notify the caller.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;

public class PopupFicheMonumentForChasseAuTresor extends Popup
{
    private Activity activity;
    private onPopupBoutonContinuerClick interfaceElement;
    /**
     * Key for every Monument lookup here and for the check-in listener.
     */
    private Integer idMonument;

    public PopupFicheMonumentForChasseAuTresor(Integer idMonumentClicked, Activity activityParam, onPopupBoutonContinuerClick interfaceElementParam)
    {
        try
        {
            interfaceElement = interfaceElementParam;
            idMonument = idMonumentClicked;
            activity = activityParam;
            popup = new Dialog(activityParam, R.style.ThemeCustomDialog);

            popup.setContentView(R.layout.popup_fiche_monument);

            init();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void init()
    {
        try
        {
            ((TextView)popup.findViewById(R.id.titleComponentView)).setText(Monument.getMonumentNameById(idMonument));
            // Selecting a TextView is what allows marquee ellipsizing to scroll. Whether it
            // scrolls depends on the layout's settings.
            popup.findViewById(R.id.titleComponentView).setSelected(true);

            Monument.putMonumentImageIn((ImageView)popup.findViewById(R.id.imageMonument), idMonument, activity);

            ((TextView)popup.findViewById(R.id.descriptionMonument)).setText(Monument.getMonumentDescriptionById(idMonument));
            // Renders the current check-in state into the icon and its label before any click.
            Monument.putCorrectResourcesCheckInFor(idMonument, (ImageView)popup.findViewById(R.id.iconCheckIn),(TextView)popup.findViewById(R.id.textCheckIn));

            popup.findViewById(R.id.iconCheckIn).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The stored state is updated first, and the same render call then reads it
                    // back. Icon and text therefore follow what Monument now holds.
                    Monument.updateMonumentCheckInWhenClickFor(idMonument);
                    Monument.putCorrectResourcesCheckInFor(idMonument, (ImageView)popup.findViewById(R.id.iconCheckIn), (TextView)popup.findViewById(R.id.textCheckIn));
                }
            });

            ((TextView)popup.findViewById(R.id.anneeComponentView)).setText(Monument.getMonumentDistanceById(idMonument));

            // Dismiss and callback sit in separate try blocks, so the caller is still notified if
            // dismiss throws.
            popup.findViewById(R.id.closeInfobulleImage).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        popup.dismiss();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    try
                    {
                        interfaceElement.onButtonClick();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // Behaves exactly like the close icon.
            popup.findViewById(R.id.boutonBasPopupFicheMonumentCircuit).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        popup.dismiss();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    try
                    {
                        interfaceElement.onButtonClick();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // The dialog is shown only after every view is filled. An exception earlier in init
            // skips this, and the popup never appears.
            display();
        }
        catch (Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
