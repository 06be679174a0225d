/*
 * Shows a dialog of a friend's check-ins in two steps and hands back the monuments the user ticks.
 * The constructor calls createPopup, which builds the dialog and asks UtilisateurApiManager for
 * the friend's monuments. When they arrive, initListeWithVilles lists them by city on the main
 * thread. Picking a city runs initListeWithCheckIn, which checks the local Realm in the background
 * to flag monuments the user already has, then fills a GridViewAdapter with checkboxes. The
 * validate button passes that adapter's ticked ids and city to OnCheckInListForUserSelected and
 * dismisses the dialog; dismissing also clears the shared monumentsReceived list.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.UtilisateurApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.listes.ListViewAdapterForListeCheckInVille;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.io.File;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Each instance drives one dialog, because the constructor builds it and starts the fetch at once;
 * the methods share the dialog, the RecyclerView and the received monuments through the fields
 * below.
 */
public class PopupCheckInListOfUser {

    //######ATTRIBUTS#######//
    private OnCheckInListForUserSelected interfaceElement;
    /**
     * Built once in createPopup; initListeWithVilles and initListeWithCheckIn dereference it
     * without a check, so they only work after createPopup has succeeded.
     */
    private DialogPlus selectionCheckInVillesDialog;
    /**
     * One RecyclerView serves both steps: its layout manager and adapter are swapped when going
     * from cities to monuments and back.
     */
    private RecyclerView recyclerView = null;
    private Activity activity;

    /**
     * Assigned only in onPostExecute of initListeWithCheckIn; the validate button reads its
     * idMonuments and idVille.
     */
    private GridViewAdapter gridViewAdapter;
    private ListViewAdapterForListeCheckInVille listAdapterForVille;
    /**
     * The friend's full monument list, filtered by city in both steps; the API response replaces
     * the reference, and dismissing the dialog empties it.
     */
    private ArrayList<Monument> monumentsReceived = new ArrayList<>();
    /**
     * Only its pseudo is used, in the dialog title, and its id in the constructor.
     */
    private Ami friend;

    //######CONSTRUTEUR#######//
    public PopupCheckInListOfUser(Activity activity, Ami friend, OnCheckInListForUserSelected elementSelected) {
        // Any exception here, for example from a null friend, goes to ExceptionManager and leaves
        // the dialog unbuilt.
        try {
            this.interfaceElement = elementSelected;
            this.activity = activity;
            this.friend = friend;
            createPopup(friend.getId());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //######METHODES#######//

    /**
     * Permet d'afficher la popup
     */
    public void createPopup(Integer idUser) {
        try {
            // The action bar height from the theme is needed below to size the expanded dialog.
            TypedValue tv = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

            // The expanded height is the screen height minus the action bar and the status bar,
            // e.g. 1920 - (168 + 72) = 1680 px, so the dialog fills the space under them.
            selectionCheckInVillesDialog = DialogPlus.newDialog(activity)
                    .setContentBackgroundResource(R.color.black_dialog_selection_checkin_ami)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            try {
                                // After a dismiss the list is empty, so a later city or monument
                                // list built by this instance would show nothing until
                                // monumentsReceived is filled again.
                                monumentsReceived.clear();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    })
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_selection_ville_et_checkin))
                    .setExpanded(true, new ScreenUtilities(activity).getHeightDimensionForCurrentScreen() - (TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics()) + DensityUtilities.getStatusBarHeight(activity)))
                    .create();

            selectionCheckInVillesDialog.findViewById(R.id.closeElement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        selectionCheckInVillesDialog.dismiss();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Looked up once here and kept in the field, since both list steps reuse it.
            recyclerView = (RecyclerView) selectionCheckInVillesDialog.findViewById(R.id.recyclerView);

            //On lance la récupération des monuments de l'utilisateur
            UtilisateurApiManager.getCheckInListForUser(idUser, new UtilisateurApiManager.OnCheckInListForUserReceived() {
                @Override
                public void getMonumentsReceived(final ArrayList<Monument> monumentsReceivedFromApi) {
                    try {
                        DebugUtilities.displayInConsole("MONUMENT RECUS : " + monumentsReceivedFromApi.size());
                        if (monumentsReceivedFromApi != null) {
                            // The field takes the API's list itself, so later clears act on that
                            // same list.
                            monumentsReceived = monumentsReceivedFromApi;
                            // The views in initListeWithVilles must be changed on the UI thread,
                            // so the work is posted to the main looper whatever thread delivers
                            // this callback.
                            Handler h = new Handler(Looper.getMainLooper());
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The dialog is first shown inside initListeWithVilles, so
                                        // it only appears once data has arrived.
                                        initListeWithVilles();
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onError() {
                    try {
                        // On error only a console message is written; the dialog is never shown
                        // and interfaceElement is not told.
                        DebugUtilities.displayInConsole("ERREUR");
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Permet d'initailise une nouvelle liste
     */
    public void initListeWithVilles() {
        try {
            // The city list is the first step, so the back and validate buttons are hidden and
            // back's listener is removed.
            selectionCheckInVillesDialog.findViewById(R.id.retourElement).setVisibility(View.INVISIBLE);
            selectionCheckInVillesDialog.findViewById(R.id.retourElement).setOnClickListener(null);
            selectionCheckInVillesDialog.findViewById(R.id.boutonValider).setVisibility(View.GONE);
            //On modifie le titre
            ((TextView) selectionCheckInVillesDialog.findViewById(R.id.label_titre_checkin_ami))
                    .setText(
                            String.format(activity.getResources().getString(R.string.text_titre_checkin_ami),
                                    friend.getPseudo()
                            )
                    );

            ((TextView) selectionCheckInVillesDialog.findViewById(R.id.label_sous_titre_checkin_ami))
                    .setText(
                            activity.getResources().getString(R.string.text_sous_titre_checkin_ami_choix_ville)
                    );

            // Ville.getVillesListFor builds the city rows from monumentsReceived; the adapter
            // reports the chosen city's id through OnVilleForCheckInSelected.
            listAdapterForVille = new ListViewAdapterForListeCheckInVille(
                    Ville.getVillesListFor(monumentsReceived),
                    new OnVilleForCheckInSelected() {
                        @Override
                        public void onVilleSelected(final Integer idVille) {
                            try {
                                // The monument step is posted to the main looper, so it runs after
                                // the current click handling ends and on the UI thread.
                                Handler h = new Handler(Looper.getMainLooper());
                                h.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            initListeWithCheckIn(idVille);
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }
            );

            // A new LinearLayoutManager replaces the one-column grid that the monument step may
            // have set.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(listAdapterForVille);
            recyclerView.getAdapter().notifyDataSetChanged();

            // The check avoids calling show again when the user comes back from the monument step
            // with the back button.
            if (!selectionCheckInVillesDialog.isShowing()) {
                selectionCheckInVillesDialog.show();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * @param idVille : L'id de la ville sélectionné précédemment
     *                Permet d'initialiser la liste avec les check-ins
     */
    public void initListeWithCheckIn(final Integer idVille) {
        try {
            //On initialise la variable du gridView
            new AsyncTask<Void, Void, ArrayList<MonumentInformationsForListe>>() {
                // The Realm instance is opened inside doInBackground because Realm instances are
                // bound to the thread that opens them; it is closed before the result is returned.
                @Override
                protected ArrayList<MonumentInformationsForListe> doInBackground(Void... params) {

                    //On retourne via une variable les monuments correspondant à la ville
                    ArrayList<MonumentInformationsForListe> monumentsPourVille = new ArrayList<>();

                    //On récupère les données récupérées hors ligne
                    Realm mRealm = Realm.getInstance(
                            new RealmConfiguration.Builder(activity)
                                    .schemaVersion(GlobalConfig.shemaVersionOfRealm.intValue())
                                    .name("data_between_user_and_global.realm").build()
                    );
                    try {
                        for (Monument monumentReceivedFromApi : monumentsReceived) {
                            // Only monuments of the chosen city are kept; getIdVille is compared
                            // with equals because both sides are Integer objects.
                            if (monumentReceivedFromApi.getIdVille().equals(idVille)) {
                                // A monument is flagged as already had when the local Realm holds
                                // a CheckIn or a WishList entry with its id; e.g. a monument in
                                // the wish list only still gets true and is shown locked.
                                if (
                                        mRealm.where(CheckIn.class)
                                                .equalTo("idMonument", monumentReceivedFromApi.getIdMonument())
                                                .count() == 0
                                                &&
                                                mRealm.where(WishList.class)
                                                        .equalTo("idMonument", monumentReceivedFromApi.getIdMonument())
                                                        .count() == 0
                                        ) {
                                    monumentsPourVille.add(new MonumentInformationsForListe(monumentReceivedFromApi, false));
                                } else {
                                    monumentsPourVille.add(new MonumentInformationsForListe(monumentReceivedFromApi, true));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops the loop; the monuments added so far are still
                        // returned and shown.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    // The catch does not rethrow, so the Realm is closed on both the normal path
                    // and the exception path.
                    mRealm.close();

                    return monumentsPourVille;
                }

                @Override
                public void onPostExecute(ArrayList<MonumentInformationsForListe> monumentsForVille) {
                    try {
                        // A GridLayoutManager with a span of 1 lays the rows out in a single
                        // column.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                        // A new adapter starts with an empty selection, so going back and picking
                        // a city again drops earlier ticks.
                        gridViewAdapter = new GridViewAdapter(monumentsForVille, idVille);
                        // The grid adapter is wrapped so rows slide in from the bottom when they
                        // appear.
                        recyclerView.setAdapter(new SlideInBottomAnimatorAdapter(gridViewAdapter, recyclerView));
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.execute();

            // These changes run right away on the calling thread while the task is still loading;
            // the city list stays in the RecyclerView until onPostExecute swaps it.
            selectionCheckInVillesDialog.findViewById(R.id.boutonValider).setVisibility(View.VISIBLE);
            selectionCheckInVillesDialog.findViewById(R.id.retourElement).setVisibility(View.VISIBLE);

            //On modifie le sous-titre
            ((TextView) selectionCheckInVillesDialog.findViewById(R.id.label_sous_titre_checkin_ami))
                    .setText(
                            activity.getResources().getString(R.string.text_sous_titre_checkin_ami_choix_monument)
                    );

            // Back rebuilds the city list from monumentsReceived with a new adapter; the monument
            // selection is not kept.
            selectionCheckInVillesDialog.findViewById(R.id.retourElement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        initListeWithVilles();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            selectionCheckInVillesDialog.findViewById(R.id.boutonValider).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The caller gets the adapter's own idMonuments list and the id of the
                        // city shown.
                        interfaceElement.getMonumentsReceived(gridViewAdapter.idMonuments, gridViewAdapter.idVille);
                        selectionCheckInVillesDialog.dismiss();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //######INTERFACES#######//
    public interface OnCheckInListForUserSelected {
        void getMonumentsReceived(ArrayList<Integer> idMonuments, Integer idVille);

        void onError();
    }

    /**
     * Callback the city list adapter uses to report the chosen city.
     */
    public interface OnVilleForCheckInSelected {
        void onVilleSelected(Integer idVille);
    }

    //######ADAPTER########//
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
        /**
         * Ids of the monuments ticked in this adapter, without duplicates; read by the validate
         * button.
         */
        public ArrayList<Integer> idMonuments = new ArrayList<>();
        public Integer idVille = 0;
        private ArrayList<MonumentInformationsForListe> monuments;

        public GridViewAdapter(ArrayList<MonumentInformationsForListe> monuments, Integer idVille) {
            this.monuments = monuments;
            this.idVille = idVille;
            // The list is already empty at this point; each adapter starts with no selection.
            idMonuments.clear();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView gridViewMainPicture;

            public ViewHolder(View v) {
                super(v);
                try {
                    // Only the picture is cached in the holder; the other row views are looked up
                    // again on each bind.
                    gridViewMainPicture = (ImageView) v.findViewById(R.id.gridViewMainPicture);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        }


        @Override
        public GridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder vh = null;
            try {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_profil_grid_view_check_in_component_from_ami, parent, false);
                // Each row is as wide as the screen and half as tall, e.g. 1080 px wide gives 540
                // px high.
                v.getLayoutParams().width = new ScreenUtilities(activity).getWidthDimensionForCurrentScreen();
                v.getLayoutParams().height = new ScreenUtilities(activity).getWidthDimensionForCurrentScreen() / 2;

                vh = new ViewHolder(v);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            return vh;
        }

        @Override
        public void onBindViewHolder(final GridViewAdapter.ViewHolder holder, final int position) {
            try {

                // Looked up on each bind because the holder does not cache the checkbox.
                final CheckBox checkBoxMonumentAmi = (CheckBox)
                        holder.itemView.findViewById(R.id.checkBoxAjoutWishList);

                //On ajoute l'image
                Monument.putMonumentImageIn(holder.gridViewMainPicture, monuments.get(position).monument.getNomFichierImage(), activity);
                // The picture gets the same 2:1 size as the row it sits in.
                holder.gridViewMainPicture.getLayoutParams().width = new ScreenUtilities(activity).getWidthDimensionForCurrentScreen();
                holder.gridViewMainPicture.getLayoutParams().height = new ScreenUtilities(activity).getWidthDimensionForCurrentScreen() / 2;

                //On ajoute le titre
                TextView titre_monument_ami = (TextView) holder.itemView.findViewById(R.id.titre_monument_ami);
                titre_monument_ami.setText(monuments.get(position).monument.getNom());

                // On ajoute la description
                final TextView description_monument_ami = (TextView) holder.itemView.findViewById(R.id.description_monument_ami);
                description_monument_ami.setText(monuments.get(position).monument.getDescriptionImage());
                // After layout, maxLines is set to the number of whole lines that fit, e.g. 200 px
                // height / 48 px line height = 4 lines; the listener removes itself so this runs
                // once per bind.
                ViewTreeObserver vto = description_monument_ami.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int maxLine = description_monument_ami.getHeight() / description_monument_ami.getLineHeight();
                        description_monument_ami.setMaxLines(maxLine);
                        description_monument_ami.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

                // On ajoute un listener sur le bouton pour voir la fiche du monument
                Button btn_view_fiche_from_monument_ami = (Button) holder.itemView.findViewById(R.id.btn_voir_fiche_monument_ami);
                // ObjectOnClickListener carries the monument as its object field, which the click
                // casts back to open that monument's screen.
                btn_view_fiche_from_monument_ami.setOnClickListener(new ListenerUtilities.ObjectOnClickListener(monuments.get(position).monument) {
                    @Override
                    public void onClick(View view) {
                        ActivitiesLauncher.launchFicheMonumentActivity((Monument) object, activity, view);
                    }
                });

                //On regarde si l'image existe
                if (new File(
                        MonumentTrackerApplication.context.getFilesDir(),
                        LocalConfig.getOfflineImageLocalDirectoryName() + "/" + monuments.get(position).monument.getNomFichierImage()).exists()) {
                    // Reached when the image is in the offline image folder. A monument the user
                    // already has is shown in grayscale with its box ticked and disabled, and its
                    // row click is removed so it cannot be selected.
                    if (monuments.get(position).userHasAlreadyThatMonument) {
                        Glide.with(MonumentTrackerApplication.context).load(
                                new File(
                                        MonumentTrackerApplication.context.getFilesDir(),
                                        LocalConfig.getOfflineImageLocalDirectoryName() + "/" + monuments.get(position).monument.getNomFichierImage()
                                ))
                                .bitmapTransform(new GrayscaleTransformation(Glide.get(activity).getBitmapPool()))
                                .into(holder.gridViewMainPicture);
                        checkBoxMonumentAmi.setChecked(true);
                        checkBoxMonumentAmi.setEnabled(false);
                        holder.itemView.setOnClickListener(null);
                    } else {
                        Glide.with(MonumentTrackerApplication.context).load(
                                new File(
                                        MonumentTrackerApplication.context.getFilesDir(),
                                        LocalConfig.getOfflineImageLocalDirectoryName() + "/" + monuments.get(position).monument.getNomFichierImage()
                                )).into(holder.gridViewMainPicture);
                        // Rows are recycled, so the box is set from idMonuments on each bind;
                        // otherwise a reused row could show another monument's tick.
                        checkBoxMonumentAmi.setChecked(idMonuments.contains(monuments.get(position).monument.getIdMonument()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row click toggles the box and keeps idMonuments in step with
                                // it.
                                checkBoxMonumentAmi.setChecked(!checkBoxMonumentAmi.isChecked());
                                Integer idMonument = monuments.get(position).monument.getIdMonument();
                                if (checkBoxMonumentAmi.isChecked()) {
                                    // The contains check keeps an id from being added twice.
                                    if (!idMonuments.contains(idMonument)) {
                                        idMonuments.add(idMonument);
                                    }
                                } else {
                                    // idMonument is an Integer, so remove(Object) drops the id by
                                    // value; e.g. id 5 removes the element 5, not the element at
                                    // index 5.
                                    idMonuments.remove(idMonument);
                                }
                            }
                        });
                    }
                } else {
                    //On verifie que l'utilisateur soit connecté
                    if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {
                        // Without a local image but with a fast connection, the image is loaded
                        // from SERVEUR_PHOTOS_URL plus the file name, using the same rules for
                        // owned and selectable monuments as above.
                        if (monuments.get(position).userHasAlreadyThatMonument) {
                            Glide.with(MonumentTrackerApplication.context)
                                    .load(ApiConfig.SERVEUR_PHOTOS_URL + monuments.get(position).monument.getNomFichierImage())
                                    .bitmapTransform(new GrayscaleTransformation(Glide.get(activity).getBitmapPool()))
                                    .into(holder.gridViewMainPicture);
                            checkBoxMonumentAmi.setChecked(true);
                            checkBoxMonumentAmi.setEnabled(false);
                            holder.itemView.setOnClickListener(null);
                        } else {
                            Glide.with(MonumentTrackerApplication.context)
                                    .load(ApiConfig.SERVEUR_PHOTOS_URL + monuments.get(position).monument.getNomFichierImage()).into(holder.gridViewMainPicture);
                            checkBoxMonumentAmi.setChecked(idMonuments.contains(monuments.get(position).monument.getIdMonument()));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkBoxMonumentAmi.setChecked(!checkBoxMonumentAmi.isChecked());
                                    Integer idMonument = monuments.get(position).monument.getIdMonument();
                                    if (checkBoxMonumentAmi.isChecked()) {
                                        if (!idMonuments.contains(idMonument)) {
                                            idMonuments.add(idMonument);
                                        }
                                    } else {
                                        idMonuments.remove(idMonument);
                                    }
                                }
                            });
                        }
                    } else {
                        // Offline with no local image, the row's click listener is removed, so the
                        // monument cannot be selected.
                        holder.itemView.setOnClickListener(null);
                    }
                }
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        @Override
        public int getItemCount() {
            // One row per monument of the chosen city.
            return monuments.size();
        }
    }

    /**
     * Permet de définir des informations sur le monument sélectionné
     */
    public class MonumentInformationsForListe {

        /**
         * The monument received from the API.
         */
        public Monument monument;
        /**
         * True when the local Realm has a CheckIn or WishList entry for this monument; the adapter
         * then shows it greyed and locked.
         */
        public Boolean userHasAlreadyThatMonument;

        public MonumentInformationsForListe(Monument monument, Boolean userHasAlreadyThatMonument) {
            this.monument = monument;
            this.userHasAlreadyThatMonument = userHasAlreadyThatMonument;
        }
    }
}
