/*
 * Shows the user's friends in a pull-to-refresh list and offers two actions: inviting a friend by
 * sharing a freshly generated code, and adding a friend by typing a code. onCreateView inflates
 * and binds the views. onStart then chooses between the no-account message and a friend-list
 * download, installs an adapter and, when the fragment is visible, calls checkListe, which resets
 * the adapter, registers for event-bus messages and asks the DataManager for friend data. Replies
 * come back through the onEvent handlers or the FriendApi callbacks, and every path that changes
 * the shown items goes through refreshListe, which reads the stored Ami rows off the main thread
 * and swaps them into listAdapter. onStop unregisters from the bus, so messages that arrive while
 * the fragment is stopped are not received.
 */
package com.brameLia.Coeur.Fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.API.Classes.FriendApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.OnListRefreshAsked;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.listes.ListViewAdapterForListeAmis;
import com.pixplicity.easyprefs.library.Prefs;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class FragmentAmis extends LoadingFragment{

    /**
     * Holds the Ami items shown in listeAmis. initListe always replaces it,
     * initEmptyListeToAvoidCrash reuses it when it already has a list, and only refreshListe
     * changes its contents.
     */
    private ListRecyclerAdapter<Ami,ListViewAdapterForListeAmis> listAdapter;
    /**
     * These bound views are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so they can only be used between those two calls.
     */
    @Bind(R.id.listeAmis) RecyclerView listeAmis;
    @Bind(R.id.swipeContainer) SwipeRefreshLayout swipeContainer;
    @Bind(R.id.bouton_ajouter_code_ami) FancyButton bouton_ajouter_code_ami;
    @Bind(R.id.bouton_generer_code_ami) FancyButton bouton_generer_code_ami;
    @Bind(R.id.layoutNoAccountOrFriends) RelativeLayout layoutNoAccountOrFriends;
    /**
     * Starts true so that the first onStart loads the list. setMenuVisibility keeps it in step
     * with whether this fragment's menu is shown, and both onStart and the add-friend refresh read
     * it.
     */
    private Boolean isFragmentVisible = true;
    /**
     * Shared by the invite flow and the add-friend flow. Only the dialog most recently shown is
     * referenced here.
     */
    ProgressDialog progressDialogForGenerateNewToken;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        try{
            //On associe notre vue XML à notre objet vue
            rootView = inflater.inflate(R.layout.fragment_amis, container, false);

            //On associe tous les objets à leur chemins par l'intermédiaire des ID
            ButterKnife.bind(this, rootView);

        }catch (Exception e){
          // Errors are handed to ExceptionManager, and the method still returns rootView with
          // whatever value it already held.
          new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        return rootView;
    }

    //Toutes les autres parties sont chargées après donc on réalise l'initialisation ici
    @Override
    public void onStart(){
        super.onStart();
        try{

            // With an account, the panel shown depends on the friend count after the download.
            // Without an account, the panel always asks the user to create one.
            if(Utilisateur.hasUserCreateHisAccount()){

                FriendApi.getUserFriendList(new GlobalApi.onElementDownloaded() {
                    @Override
                    public void onElementDownloaded() {
                        Button buttonNoAccountOrFriends = (Button)layoutNoAccountOrFriends.findViewById(R.id.buttonNoAccountOrFriends);
                        // Removes the listener that an earlier no-account onStart may have
                        // installed, because the same button is reused for the no-friends message.
                        buttonNoAccountOrFriends.setOnClickListener(null);
                        // The count is read only after the download has finished. Zero stored
                        // friends puts the message in place of the list; any other count shows the
                        // list and hides the message.
                        if(Ami.getAmisNumber() == 0){
                            layoutNoAccountOrFriends.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.GONE);
                            buttonNoAccountOrFriends.setText(getActivity().getString(R.string.text_message_friend_liste_pas_amis));
                        }else {
                            layoutNoAccountOrFriends.setVisibility(View.GONE);
                            swipeContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int codeErreur) {

                    }
                });

            }else{

                // In the no-account case, tapping the message opens ProfilCreateAccount, and the
                // list container stays hidden.
                Button buttonNoAccountOrFriends = (Button)layoutNoAccountOrFriends.findViewById(R.id.buttonNoAccountOrFriends);
                layoutNoAccountOrFriends.setVisibility(View.VISIBLE);
                swipeContainer.setVisibility(View.GONE);
                buttonNoAccountOrFriends.setText(getActivity().getString(R.string.text_message_friend_liste_pas_de_compte));
                buttonNoAccountOrFriends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(),ProfilCreateAccount.class));
                    }
                });

            }


            // Runs on every start. When listAdapter already has a list it is reused, so items
            // loaded earlier stay on screen until new ones arrive.
            initEmptyListeToAvoidCrash();

            // Only a visible fragment resets the list and requests data here. A hidden one waits
            // until setMenuVisibility(true) calls checkListe.
            if(isFragmentVisible){
                checkListe();
            }

            //On met en place le listener sur le pullToRefresh
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull downloads the friends again. The spinner stops on both success and
                    // error, but only success redraws the list from the stored rows.
                    FriendApi.getUserFriendList(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            refreshListe();
                            swipeContainer.setRefreshing(false);
                        }

                        @Override
                        public void onError(int codeErreur) {
                            swipeContainer.setRefreshing(false);
                        }
                    });
                }
            });

            DebugUtilities.displayInConsole("ON EST O");

            // The two buttons get their real actions only when an account exists. Otherwise both
            // buttons share one listener, which explains that an account is needed and opens
            // account creation.
            if(Utilisateur.hasUserCreateHisAccount()){


                bouton_generer_code_ami.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{

                            AnalyticsEvent.sendEvent("Ami", "Bouton", "Inviter un ami");

                            // Dismisses any dialog still showing from an earlier request before
                            // the field is overwritten, so no older dialog is left on screen
                            // without a reference to close it.
                            hideProgressDialogWhoDisplayDuringGenerateNewToken();
                            // The dialog is indeterminate and cannot be cancelled, so it stays up
                            // until one of the callbacks below dismisses it.
                            progressDialogForGenerateNewToken = ProgressDialog.show(getActivity(),
                                    getString(R.string.generating_code_progress_title),
                                    getString(R.string.generating_code_progress_description), true,
                                    false);

                            FriendApi.generateNewTokenElementFor(new GlobalApi.onElementDownloaded() {
                                @Override
                                public void onElementDownloaded() {
                                    try{
                                        hideProgressDialogWhoDisplayDuringGenerateNewToken();

                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        // The share text is built from the string resource with
                                        // the token read from preferences at this moment, which is
                                        // after generateNewTokenElementFor has reported success.
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.partage_token_a_envoyer_message_associe),Prefs.getString("SHARED_PREFERENCES_TOKEN", "")));
                                        sendIntent.setType("text/plain");
                                        // ACTION_SEND with type text/plain lets the user pick any
                                        // app that accepts shared text.
                                        startActivity(sendIntent);
                                    }catch (Exception e){
                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                    }

                                }

                                @Override
                                public void onError(int codeErreur) {
                                    try{
                                        hideProgressDialogWhoDisplayDuringGenerateNewToken();
                                        Toast.makeText(getActivity(), getString(R.string.error_global_message_in_friend_fragment), Toast.LENGTH_LONG).show();
                                    }catch (Exception e){
                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                    }

                                }
                            });

                        }catch (Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });


                //Ne s'affiche que si l'utilisateur a déjà créé son compte, sinon inscription obligatoire
                //If there is no account, we have to say to user to create it

                bouton_ajouter_code_ami.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder dialogBuilder;
                        dialogBuilder = new AlertDialog.Builder(FragmentAmis.this.getContext());
                        // The dialog uses a layout that holds one EditText, edit1, for the typed
                        // code.
                        View dialogView = FragmentAmis.this.getActivity().getLayoutInflater().inflate(R.layout.layout_alert_dialog_with_text, null);
                        dialogBuilder.setView(dialogView);


                        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);

                        dialogBuilder.setTitle(getString(R.string.title_popup_add_friend));
                        dialogBuilder.setMessage(getString(R.string.text_popup_add_friend));
                        dialogBuilder.setPositiveButton(getString(R.string.creation_compte_creer_compte_de_suite), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Only an exactly empty field is refused with a toast. Any other
                                // text, including spaces alone, is sent to addUserFriend.
                                if (edt.getText().toString().equals("")) {
                                    Toast.makeText(FragmentAmis.this.getActivity(), getString(R.string.error_global_message_in_friend_fragment), Toast.LENGTH_LONG).show();
                                } else {
                                    AnalyticsEvent.sendEvent("Ami", "Bouton", "Saisir un code");

                                    // Both flows share the same dialog field, so an invite dialog
                                    // that is still showing is dismissed first.
                                    hideProgressDialogWhoDisplayDuringGenerateNewToken();
                                    progressDialogForGenerateNewToken = ProgressDialog.show(getActivity(),
                                            getString(R.string.adding_friend_progress_title),
                                            getString(R.string.adding_friend_progress_description), true,
                                            false);


                                    FriendApi.addUserFriend(edt.getText().toString(), new GlobalApi.onElementDownloaded() {
                                        @Override
                                        public void onElementDownloaded() {
                                            try{
                                                hideProgressDialogWhoDisplayDuringGenerateNewToken();
                                                Toast.makeText(FragmentAmis.this.getActivity(), getString(R.string.ami_ajoute_avec_succes), Toast.LENGTH_LONG).show();
                                                // After a friend is added, the list is downloaded
                                                // again and redrawn, but only if the fragment is
                                                // still visible and the account still exists. The
                                                // work is posted to the main looper so that
                                                // refreshListe starts its task from the main thread.
                                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                                Runnable myRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try{
                                                            if(isFragmentVisible) {
                                                                if (Utilisateur.hasUserCreateHisAccount()) {
                                                                    FriendApi.getUserFriendList(new GlobalApi.onElementDownloaded() {
                                                                        @Override
                                                                        public void onElementDownloaded() {
                                                                            refreshListe();
                                                                        }

                                                                        @Override
                                                                        public void onError(int codeErreur) {

                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }catch (Exception e){
                                                          new ExceptionManager(e,MonumentTrackerApplication.context);
                                                        }
                                                    }
                                                };
                                                mainHandler.post(myRunnable);
                                            }catch (Exception e){
                                                new ExceptionManager(e,MonumentTrackerApplication.context);
                                            }
                                        }

                                        @Override
                                        public void onError(int codeErreur) {
                                            try{
                                                hideProgressDialogWhoDisplayDuringGenerateNewToken();
                                                Toast.makeText(FragmentAmis.this.getActivity(), getString(R.string.error_global_message_in_friend_fragment), Toast.LENGTH_LONG).show();
                                            }catch (Exception e){
                                               new ExceptionManager(e,MonumentTrackerApplication.context);
                                            }
                                        }
                                    });

                                }
                            }
                        });
                        // Cancel does nothing beyond the dialog's own dismissal.
                        dialogBuilder.setNegativeButton(getString(R.string.alert_dialog_confirm_delete_friend_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });

                        AlertDialog alertDialog = dialogBuilder.create();
                        // Asks for the soft keyboard to open together with the dialog, so the code
                        // can be typed at once.
                        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        alertDialog.show();
                    }
                });
            }else{
                DebugUtilities.displayInConsole("ON EST Q");
                View.OnClickListener listenerSansCompte = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            DebugUtilities.displayInConsole("ON EST Z");
                            Toast.makeText(getActivity(), getString(R.string.compte_obligatoire_pour_fonctionnalite_profil), Toast.LENGTH_LONG).show();

                            startActivity(new Intent(getActivity(),ProfilCreateAccount.class));
                        }catch (Exception e){
                           new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                };

                bouton_ajouter_code_ami.setOnClickListener(listenerSansCompte);
                bouton_generer_code_ami.setOnClickListener(listenerSansCompte);
            }



        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Does nothing when no dialog was ever shown or when it is already dismissed. Both flows call
     * this before showing a new dialog and again in each of their callbacks.
     */
    public void hideProgressDialogWhoDisplayDuringGenerateNewToken(){
        try{
            if (progressDialogForGenerateNewToken != null && progressDialogForGenerateNewToken.isShowing()){
                progressDialogForGenerateNewToken.dismiss();
            }
        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop(){
        // Pairs with the registration in checkListe. After this, the fragment receives no bus
        // events until checkListe runs again.
        super.onStop();
        try{
            //On désinscrit la classe de l'eventbus
            if(MonumentTrackerApplication.eventBus.isRegistered(this)){
                MonumentTrackerApplication.eventBus.unregister(this);
            }
        }catch (Exception e){
          new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, so code that runs after this must not
        // rely on them.
        try{
            //On detache les ressources du fragment pour eviter les leak
            ButterKnife.unbind(this);
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui permet de creer une liste vide de qui ne fait pas crash sur le CLIC.
    public void initEmptyListeToAvoidCrash(){
        // Creates the adapter only when none exists or when it has no list. In both branches the
        // RecyclerView gets a new layout manager and a new animated wrapper around listAdapter.
        try{
            if(listAdapter == null || listAdapter.getList() == null){
                //creation de la liste vide si la liste n'existe pas
                listAdapter = ListRecyclerAdapter.create();

                // The factory gives every row a ListViewAdapterForListeAmis holder over a
                // composant_liste_amis view. The view is inflated without being attached to the
                // parent, which RecyclerView requires for item views.
                listAdapter.createViewHolder( (parentView, viewType) -> {

                    //Ici, on ne remplis pas le contenu de la liste car elle est vide
                    return new ListViewAdapterForListeAmis(
                            getLayoutInflater(null).inflate(R.layout.composant_liste_amis, parentView, false),
                            getActivity());
                });

                //On met en place la liste vide pour qu'elle ne fasse pas crash le CLIC
                listeAmis.setLayoutManager(new LinearLayoutManager(getActivity()));
                listeAmis.setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,listeAmis));
            }else{
                //On met en place la liste vide pour qu'elle ne fasse pas crash le CLIC
                listeAmis.setLayoutManager(new LinearLayoutManager(getActivity()));
                listeAmis.setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,listeAmis));
            }
        }catch (Exception e){
          new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui réceptionne les messages indiquant que les données ont été récupérées par le dataManager
    public void onEvent(onDataGetByDataManager event){
        try{
            //receptionMessage
            if(event.idDataConcerned ==  DataManager.AMIS_NEEDED){
                // The update is posted to the main looper because refreshListe launches an
                // AsyncTask, which must be started from the main thread, and the bus may deliver
                // this event on another thread.
                Handler mainHandler = new Handler(getActivity().getMainLooper());
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // A failed fetch leaves the items currently shown as they are.
                            if(event.success) {
                                DebugUtilities.displayInConsole("NOUVEAUX AMIS RECUS");
                                //Si la récupération a réussi, on recharge la liste
                                refreshListe();
                            }
                        }catch (Exception e){
                           new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                };
                mainHandler.post(myRunnable);
            }
        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui s'occupe d'ajouter les informations à la liste lorsqu'il le faut
    public void onEvent(OnListRefreshAsked event){
        try{
            // No field of the event is checked, so every such message triggers a reload from the
            // stored Ami rows.
            Handler mainHandler = new Handler(getActivity().getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try{
                        refreshListe();
                    }catch (Exception e){
                       new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            };
            mainHandler.post(myRunnable);
        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui s'occupe de recharger la liste
    public void checkListe(){
        try{
            // isAdded guards the getActivity calls below, which have no activity to return before
            // the fragment is attached or after it is detached.
            if(this.isAdded()) {
                //Ici, on demande une synchronisation rapide de notre liste !
                Handler mainHandler = new Handler(getActivity().getMainLooper());
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try{
                            //Si la liste n'existe pas encore, on relance tout
                            if(listAdapter == null  ){
                                initListe();

                                //Inscription à l'eventbus pour reçevoir les messages
                                if(!MonumentTrackerApplication.eventBus.isRegistered(FragmentAmis.this)){
                                    MonumentTrackerApplication.eventBus.register(FragmentAmis.this);
                                }

                                // When DataManager answers with onDataGetByDataManager for
                                // AMIS_NEEDED and success, onEvent calls refreshListe, which fills
                                // the adapter that was just created empty.
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.AMIS_NEEDED));
                            }else{
                                //Sinon, on va chercher les données des amis
                                if(listAdapter.getList() == null) {
                                    initListe();

                                    //Inscription à l'eventbus pour reçevoir les messages
                                    if(!MonumentTrackerApplication.eventBus.isRegistered(FragmentAmis.this)){
                                        MonumentTrackerApplication.eventBus.register(FragmentAmis.this);
                                    }

                                    MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.AMIS_NEEDED));
                                }else{

                                    initListe();

                                    //Inscription à l'eventbus pour reçevoir les messages
                                    if(!MonumentTrackerApplication.eventBus.isRegistered(FragmentAmis.this)){
                                        MonumentTrackerApplication.eventBus.register(FragmentAmis.this);
                                    }

                                    MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.AMIS_NEEDED));
                                }

                            }
                        }catch (Exception e){
                          new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                };
                // postAtFrontOfQueue makes this reset run before messages already waiting on the
                // main looper, so a refresh posted earlier still fills the new adapter instead of
                // the old one.
                mainHandler.postAtFrontOfQueue(myRunnable);
            }
        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction d'initialisation
    public void initListe(){
        // Unlike initEmptyListeToAvoidCrash, this always replaces listAdapter, so the list stays
        // empty until refreshListe fills it.
        try{
            //creation de la liste
            listAdapter = ListRecyclerAdapter.create();

            listAdapter.createViewHolder( (parentView, viewType) -> {

                return new ListViewAdapterForListeAmis(
                        getLayoutInflater(null).inflate(R.layout.composant_liste_amis, parentView, false),
                        getActivity());
            });

            listeAmis.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The animated wrapper is rebuilt around the new adapter, so the RecyclerView stops
            // showing the old one.
            listeAmis.setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,listeAmis));

        }catch (Exception e){
          new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui permet d'aller changer les données de la liste
    public void refreshListe(){
        // Reads the rows in the background and applies them on the main thread. If Ami.getAmis
        // throws, the empty list built first is returned, and the no-friends panel is shown.
        try{

            //Iinitialisation de notre liste d'amis
            new AsyncTask<Void, Void, ArrayList<Ami>>() {

                @Override
                protected ArrayList<Ami> doInBackground(Void... voids) {
                    ArrayList<Ami> amis = new ArrayList<Ami>();
                    try{
                        amis = Ami.getAmis();
                        DebugUtilities.displayInConsole("NB NOUVEAUX AMIS : "+amis.size());
                    }catch (Exception e){
                       new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                    return amis;
                }

                @Override
                public void onPostExecute(final ArrayList<Ami> amis) {
                    try{
                        // onPostExecute already runs on the main thread. Posting the swap again
                        // delays it until the current message has finished.
                        Handler backHandler = new Handler(Looper.getMainLooper());
                        backHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    // Clearing and then calling addAll keeps the same list object
                                    // that listAdapter reads from, and notifyDataSetChanged then
                                    // redraws every row.
                                    listAdapter.getList().clear();
                                    listAdapter.getList().addAll(amis);
                                    listAdapter.notifyDataSetChanged();
                                    // The list shows as soon as there is a friend (after adding the first one), the message when there is none left
                                    layoutNoAccountOrFriends.setVisibility(amis.isEmpty() ? View.VISIBLE : View.GONE);
                                    // For example, 0 rows makes the panel VISIBLE and the list
                                    // GONE, and 3 rows does the opposite, so after this step the
                                    // two views are never both shown.
                                    swipeContainer.setVisibility(amis.isEmpty() ? View.GONE : View.VISIBLE);
                                }catch (Exception e){
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }catch (Exception e){
                      new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);


        }catch (Exception e){
           new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    //Fonction qui permet de détruire la liste
    public void destroyListe(){
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Each time this fragment's menu becomes visible, checkListe resets the list and requests
        // the data again, even if it was loaded before. Hiding only records the state that onStart
        // and the add-friend refresh read.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            //la view est maintenant au premier plan
            isFragmentVisible = true;
            checkListe();
        }
        else{
            //la view n'est plus visible
            isFragmentVisible = false;
        }
    }

}
