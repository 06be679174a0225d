package com.brameLia.Coeur.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brameLia.Coeur.Activites.ParametresActivity;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onAccountCreated;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Event;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContestUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.QuestionUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.QuizzUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.UtilisateurPositions;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Fragment affichant la page de profil de l'utilisateur.
 */
public class ProfilFragment extends Fragment
{
    //LES ELEMENTS GRAPHIQUES
    private View rootView;

    //LISTE DES ICONES POUR LES ONGLETS
    private Integer[] tabIcons =
            {
                    R.drawable.ic_face_black_18dp,
                    R.drawable.ic_timeline_black_18dp,
                    R.drawable.tab_amis,
                    R.drawable.map_icon,
                    R.drawable.ic_to_see,
                    R.drawable.ic_check_box_black_24dp
            };

    //BOOLEEN QUI REPRESENTE LE FAIT QUE CE FRAGMENT EST VISIBLE A L'UTILISATEUR.
    private Boolean isFragmentVisible = true;

    private ProfilFragmentPagerAdapter adapter = null;

    /**
     * METHODE LORS DE LA CRÉATION DE LA VUE
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_profil, container, false);
        return rootView;
    }

    /**
     * METHODE LORSQUE LA VUE APPARAIT
     */
    @Override
    public void onStart()
    {
        super.onStart();

        // Registration happens here and again in initElements. The isRegistered guard keeps the
        // subscriber from being registered twice.
        try
        {
            //SI L'EVENTBUS N'A PAS DEJA ETE ENREGISTRE ...
            if(!MonumentTrackerApplication.eventBus.isRegistered(this))
            {
                //... ALORS ON L'ENREGISTRE
                MonumentTrackerApplication.eventBus.register(this);
            }

            //SI LE FRAGMENT EST VISIBLE AUX YEUX DE L'UTILISATEUR ALORS ON ENVOIE LA MESURE D'AFFICHAGE DE L'ECRAN
            if(isFragmentVisible)
            {
                // isFragmentVisible starts as true. A fragment that never gets setMenuVisibility
                // therefore still records the screen and builds its tabs on start.
                AnalyticsEvent.sendEventForScreenMeasurement("Profil");

                //ON VERIFIE DORENAVANT TOUS LES ELEMENTS DE CETTE VUE
                checkElements();
            }
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * METHODE LORSQUE LA VUE DISPARAIT (QUITTE, CHANGEMENT ...)
     */
    @Override
    public void onStop()
    {
        // Unregistering here means onEvent is only delivered between onStart and onStop.
        super.onStop();

        try
        {
            //SI L'EVENTBUS EST ENCORE ENREGISTRE
            if(MonumentTrackerApplication.eventBus.isRegistered(this))
            {
                //... ALORS ON L'ENLEVE
                MonumentTrackerApplication.eventBus.unregister(this);
            }
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * METHODE LORS DE LA DESTRUCTION FINALE DE LA VUE. PASSAGE DU CONTENU DE LA VARIABLE ROOTVIEW A NULL
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // initElements and updateTabLayout read rootView. They depend on running only between
        // onCreateView and onDestroyView.
        rootView = null;
    }

    /**
     * FONCTION QUI CONFIGURE LA BARRE D'ACTION EN HAUT DE L'ECRAN
     */
    public void setActionBar()
    {
        //SI L'UTILISATEUR S'EST AUTHENTIFIE ET A CREE SON COMPTE
        if(Utilisateur.hasUserCreateHisAccount())
        {
            // With an account, a right-hand logout icon is given. Otherwise the right icon is 0,
            // the sixth flag is false, and the right click does nothing.
            TabActivityWrapper.globalActionBar.refresh(R.drawable.reglages_icon, R.drawable.deconnexion_icon, "", false, true, true,false, new OnActionBarElementClicked()
            {
                //SI L'UTILISATEUR CLIQUE SUR LA BARRE D'ACTION GAUCHE (DANS LE CAS ACTUEL LA ROUE DENTÉE)
                @Override
                public void onLeftElementOnActionBarClicked()
                {
                    try
                    {
                        Intent parametreActivity = new Intent(getActivity(), ParametresActivity.class);
                        getActivity().startActivity(parametreActivity);
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                //SI L'UTILISATEUR CLIQUE SUR LE COTE DROIT DE LA BARRE D'ACTION (DANS LE CAS ACTUEL LE BOUTON "DISCONNECT")
                @Override
                public void onRightElementOnActionBarClicked()
                {
                    try
                    {
                        //PARTIE 1 - ON SUPPRIME LES RESULTATS DANS LA BASE REALM DU COMPTE UTILISATEUR
                        //------------
                        //LE CONTEXTE REALM
                        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

                        try
                        {
                            //ON RECUPERE LES DIFFERENTES LISTES A SUPPRIMER EN ALLANT LES CHERCHER
                            RealmResults<UtilisateurPositions> positionsRealmResults = realm.where(UtilisateurPositions.class).findAll();
                            // The Utilisateur row is reset field by field rather than deleted, so
                            // a Utilisateur still exists after logout. If no row exists, findFirst
                            // returns null and the first setter throws inside the transaction. The
                            // catch then cancels it, and no friend or position is deleted either.
                            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

                            //ON DEBUTE LA TRANSACTION
                            realm.beginTransaction();

                            //MODIFIE LES DONNEES
                            utilisateur.setEmail("");
                            utilisateur.setMotDePasse("");
                            utilisateur.setLogoNomFichierLocal("");
                            utilisateur.setLogoNomFichierServeur("");
                            utilisateur.setaCreeSonCompte(false);
                            utilisateur.setFacebook_access_token("");
                            // Points and distance are reset along with the identity fields, so a
                            // fresh login starts from zero.
                            utilisateur.setPoints(0);
                            utilisateur.setNombreKilometresParcourus(0.0D);
                            utilisateur.setNom("");
                            utilisateur.setPrenom("");
                            utilisateur.setDateDeNaissance("");
                            utilisateur.setPseudo("");

                            RealmResults<Ami> amis = realm.where(Ami.class).findAll();
                            amis.deleteAllFromRealm();

                            //ON DELETE LES LISTES
                            positionsRealmResults.deleteAllFromRealm();

                            //ON TERMINE LA TRANSACTION
                            realm.commitTransaction();
                        }
                        catch(Exception e)
                        {
                            // The exception may come from a query before beginTransaction.
                            // cancelTransaction is only valid inside a transaction, hence the
                            // check.
                            if(realm.isInTransaction())
                            {
                                realm.cancelTransaction();
                            }

                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        //ON FERME LE CONTEXTE REALM
                        realm.close();
                        //PARTIE 1 - FIN
                        //------------

                        //PARTIE 2 - ON SUPPRIME LES RESULTATS DE LA BASE REALM COMMUNE STOCKANT LES DONNEES COMMUNES ENTRE L'UTILISATEUR ET LE MONDE EXTERIEUR
                        //------------
                        //LE CONTEXTE REALM
                        realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());

                        try
                        {
                            //ON RECUPERE LES DIFFERENTES LISTES A SUPPRIMER EN ALLANT LES CHERCHER
                            RealmResults<CheckIn> checkIns = realm.where(CheckIn.class).findAll();
                            RealmResults<WishList> wishLists = realm.where(WishList.class).findAll();
                            RealmResults<ObjectifElement> objectifElements = realm.where(ObjectifElement.class).findAll();
                            RealmResults<PhotoContestUtilisateur> photoContestUtilisateurs = realm.where(PhotoContestUtilisateur.class).findAll();
                            RealmResults<PhotosUtilisateur> photosUtilisateurs = realm.where(PhotosUtilisateur.class).findAll();

                            //ON DEBUTE LA TRANSACTION
                            realm.beginTransaction();

                            //ON SUPPRIME TOUTES CES LISTES
                            checkIns.deleteAllFromRealm();
                            wishLists.deleteAllFromRealm();
                            objectifElements.deleteAllFromRealm();
                            photoContestUtilisateurs.deleteAllFromRealm();
                            photosUtilisateurs.deleteAllFromRealm();

                            //ON TERMINE LA TRANSACTION
                            realm.commitTransaction();
                        }
                        catch(Exception e)
                        {
                            if(realm.isInTransaction())
                            {
                                realm.cancelTransaction();
                            }

                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        //ON FERME LE CONTEXTE REALM
                        realm.close();
                        //PARTIE 2 - FIN
                        //------------

                        //PARTIE 3 - ON SUPPRIME LES RESULTATS DE LA BASE REALM GLOBALE
                        //LE CONTEXTE REALM
                        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

                        try
                        {
                            //ON RECUPERE LES DIFFERENTES LISTES A SUPPRIMER EN ALLANT LES CHERCHER
                            RealmResults<QuizzUtilisateur> quizzUtilisateurs = realm.where(QuizzUtilisateur.class).findAll();
                            RealmResults<Circuit> circuits = realm.where(Circuit.class).findAll();
                            RealmResults<Event> events = realm.where(Event.class).findAll();
                            RealmResults<QuestionUtilisateur> questionUtilisateurs = realm.where(QuestionUtilisateur.class).findAll();

                            //ON DEBUTE LA TRANSACTION
                            realm.beginTransaction();

                            //ON MARQUE TOUS LES CIRCUITS COMME NON EFFECTUES
                            for(int i=0; i<circuits.size();i++)
                            {
                                circuits.get(i).setHasBeenDone(false);
                            }

                            //ON DELETE LES LISTES
                            questionUtilisateurs.deleteAllFromRealm();
                            events.deleteAllFromRealm();
                            quizzUtilisateurs.deleteAllFromRealm();

                            //ON TERMINE LA TRANSACTION
                            realm.commitTransaction();
                        }
                        catch(Exception e)
                        {
                            if(realm.isInTransaction())
                            {
                                realm.cancelTransaction();
                            }

                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        //ON FERME LE CONTEXTE REALM
                        realm.close();
                        //PARTIE 3 - FIN
                        //------------

                        //ON REDEMARRE L'ACTIVITY
                        Intent i = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        getActivity().finish();
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        else
        {
            TabActivityWrapper.globalActionBar.refresh(R.drawable.reglages_icon, 0, "", false, true, false, false, new OnActionBarElementClicked()
            {
                //SI L'UTILISATEUR CLIQUE SUR LA BARRE D'ACTION GAUCHE (DANS LE CAS ACTUEL LA ROUE DENTÉE)
                @Override
                public void onLeftElementOnActionBarClicked()
                {
                    try
                    {
                        Intent parametreActivity = new Intent(getActivity(),ParametresActivity.class);
                        getActivity().startActivity(parametreActivity);
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                //SI L'UTILISATEUR CLIQUE SUR LE COTE DROIT DE LA BARRE D'ACTION (DANS LE CAS ACTUEL RIEN CAR PAS DE BOUTON "DECONNEXION")
                @Override
                public void onRightElementOnActionBarClicked()
                {
                }
            });
        }
    }

    /**
     * SI L'ECRAN DE PROFIL EST VISIBLE, ON REGLE LES MOMENTS DES BARRES D'ACTIONS
     * @param isVisible
     */
    @Override
    public void setMenuVisibility(boolean isVisible)
    {
        // The pager calls setMenuVisibility to mark which page is in front. It serves here as the
        // visibility signal that gates the work done in onStart.
        super.setMenuVisibility(isVisible);

        //SI LE FRAGMENT DEVIENT VISIBLE PAR L'UTILISATEUR
        if (isVisible)
        {
            setActionBar();

            //ON IDENTIFIE QUE LE FRAGMENT EST DONC VISIBLE
            isFragmentVisible = true;

            //ON VERIFIE DORENAVANT TOUS LES ELEMENTS DE CETTE VUE
            checkElements();
        }
        else
        {
            //ON IDENTIFIE QUE LE FRAGMENT EST INVISIBLE
            isFragmentVisible = false;
        }
    }

    /**
     * ECOUTEUR DES EVENEMENTS DE TYPE EVENTBUS DE TYPE onAccountCreated QUI PERMET DE SAVOIR QUAND L'UTILISATEUR CREE SON COMPTE
     * A UTILISATION LORSQUE L'ON EST SUR L'ECRAN ACTUEL (CONTROLE VISIBILITE)
     * @param event
     */
    public void onEvent(onAccountCreated event)
    {
        // The check uses Fragment.isVisible(), not isFragmentVisible. The action bar is rebuilt
        // only while this fragment is actually shown.
        try
        {
            //SI LE FRAGMENT EN QUESTION EST VISIBLE ALORS LA FONCTION EXECUTE DES INSTRUCTIONS
            if(this.isVisible())
            {
                //DORENAVANT COMME LE COMPTE UTILISATEUR EST CREE ALORS ON AFFICHE LA BARRE D'ACTION ADAPTEE EN HAUT DE L'ECRAN
                setActionBar();
                DebugUtilities.displayInConsole("EVENT A");
            }
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * FONCTION QUI INITIALISE LES ELEMENTS DE LA VUE SI LE FRAGMENT EST ATTACHE
     */
    public void checkElements()
    {
        try
        {
            //VERIFIE SI LE FRAGMENT EST ATTACHE
            if(this.isAdded())
            {
                initElements();
            }
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * FONCTION QUI CREE LES ONGLETS DE LA TABLAYOUT
     */
    public void initElements()
    {
        try
        {
            //CREATION DE L'ADAPTER
            adapter = new ProfilFragmentPagerAdapter(this.getChildFragmentManager(), getActivity());
            //ENSUITE ON PRECISE A LA VIEWPAGER QUE C'EST L'ADAPTER CREE A L'INSTRUCTION PRECEDENTE
            ((NonScrollingViewPager) rootView.findViewById(R.id.viewpager)).setAdapter(adapter);

            //ON MET LEUR ICON AUX ONGLETS
            updateTabLayout();

            //ON CHOISI L'ONGLET D'INDICE 1 (TIMELINE) POUR QU'IL SOIT SELECTIONNE
            ((NonScrollingViewPager) rootView.findViewById(R.id.viewpager)).setCurrentItem(1);


            //SI L'EVENTBUS N'A PAS DEJA ETE ENREGISTRE ...
            if(!MonumentTrackerApplication.eventBus.isRegistered(this))
            {
                //... ALORS ON L'ENREGISTRE
                MonumentTrackerApplication.eventBus.register(this);
            }
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * MISE A JOUR DES ONGLETS D'UTILISATION. A L'INITIALISATION, SI SELECTIONNE ET ENSUITE SI CLIQUE SUR, MET SON ICON DANS LA COULEUR PRINCIPALE DU PROFIL
     */
    public void updateTabLayout()
    {
        try
        {
            //ON RENSEIGNE L'ID DE LA TABLAYOUT ET DE LA VIEWPAGER QUI PEUVENT AINSI COMMUNIQUER
            ((TabLayout) rootView.findViewById(R.id.sliding_tabs)).setupWithViewPager((NonScrollingViewPager) rootView.findViewById(R.id.viewpager));

            //BOUCLE SUR LES ONGLETS DE TYPE TABLAYOUT POUR MODIFIER LEUR ICON DE MANIERE A CE QUE CELUI SELECTIONNE SOIT DANS LA COULEUR PRINCIPALE
            for(int i = 0; i < ((TabLayout)rootView.findViewById(R.id.sliding_tabs)).getTabCount();i++)
            {
                //ON ASSIGNE LE BON ICON A L'ONGLET ACTUEL DU TABLAYOUT
                ((TabLayout)rootView.findViewById(R.id.sliding_tabs)).getTabAt(i).setIcon(tabIcons[i]);

                //ON REND L'ICON SI L'ONGLET EST SELECTIONNEE DANS LA COULEUR PRINCIPALE
                if(((TabLayout)rootView.findViewById(R.id.sliding_tabs)).getTabAt(i).isSelected())
                {
                    //ON VA CHERCHER LA VALEUR EN COULEUR EXACTE STOCKEE DANS LA RESSOURCE DE COULEUR
                    int tabIconColor = ContextCompat.getColor(getActivity(), R.color.mainColorProfil);
                    //ON REMPLACE LA COULEUR DE L'ONGLET ACTUELLE PAR CETTE COULEUR
                    ((TabLayout)rootView.findViewById(R.id.sliding_tabs)).getTabAt(i).getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                    //ON AFFICHE ENCORE UNE FOIS LA VUE
                    ((NonScrollingViewPager) rootView.findViewById(R.id.viewpager)).setCurrentItem(i);
                }
                else
                {
                    //ON VA CHERCHER LA VALEUR EN COULEUR EXACTE STOCKEE DANS LA RESSOURCE DE COULEUR
                    int tabIconColor = ContextCompat.getColor(getActivity(), R.color.tabUnselectedIconColor);
                    //ON REMPLACE LA COULEUR DE L'ONGLET ACTUELLE PAR CETTE COULEUR
                    ((TabLayout)rootView.findViewById(R.id.sliding_tabs)).getTabAt(i).getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                }
            }

            //LISTENER LORSQU'UN ONGLET EST SELECTIONNE
            ((TabLayout)rootView.findViewById(R.id.sliding_tabs)).setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    try
                    {
                        //ON VA CHERCHER LA VALEUR EN COULEUR EXACTE STOCKEE DANS LA RESSOURCE DE COULEUR
                        int tabIconColor = ContextCompat.getColor(getActivity(), R.color.mainColorProfil);
                        //ON REMPLACE LA COULEUR DE L'ONGLET ACTUELLE PAR CETTE COULEUR
                        tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                        //ON CHOISI LA PAGE A AFFICHER (C'EST LA POSITION DE L'ONGLET DE LA TABLAYOUT)
                        ((NonScrollingViewPager) rootView.findViewById(R.id.viewpager)).setCurrentItem(tab.getPosition());
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab)
                {
                    try
                    {
                        //ON VA CHERCHER LA VALEUR EN COULEUR EXACTE STOCKEE DANS LA RESSOURCE DE COULEUR
                        int tabIconColor = ContextCompat.getColor(getActivity(), R.color.tabUnselectedIconColor);
                        //ON REMPLACE LA COULEUR DE L'ONGLET ACTUELLE PAR CETTE COULEUR
                        tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                // Reselecting a tab leaves its colour and page unchanged.
                @Override
                public void onTabReselected(TabLayout.Tab tab)
                {

                }
            });
        }
        catch(Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * CLASSE POUR GERER L'ADAPTER DE LA TABLAYOUT
     */
    public class ProfilFragmentPagerAdapter extends FragmentPagerAdapter
    {
        //CONTEXTE POUR ACCEDER AU RESSOURCES
        private Context context;

        //LE NOMBRE DE PAGES DISPONIBLES = NOMBRE D'ONGLETS
        final int PAGE_COUNT = 6;

        /**
         * CONSTRUCTEUR
         * @param fm
         */
        public ProfilFragmentPagerAdapter(FragmentManager fm, Context context)
        {
            super(fm);
            this.context = context;
        }

        /**
         * RETOURNE LE NOMBRE DE PAGES DISPONIBLES
         * @return
         */
        @Override
        public int getCount()
        {
            return PAGE_COUNT;
        }

        /**
         * CONTRUCTION DE CHAQUE FRAGMENT DE LA TABLAYOUT
         * @param position
         * @return
         */
        @Override
        public Fragment getItem(int position)
        {
            // FragmentPagerAdapter calls getItem only when the child fragment manager has no
            // fragment yet for that position. The analytics event therefore records page creation,
            // not every visit to the tab.
            Fragment fragment = null;

            //SUIVANT LA VALEUR DE L'INDICE ON AURA UN ONGLET DIFFERENT
            switch (position)
            {
                //L'ONGLET N°0 QUI CORRESPOND AU PROFIL
                case 0:
                    AnalyticsEvent.sendEvent("Profil", "Onglet Profil", "Classement");
                    fragment = new ProfiLoginFragment();
                    break;


                case 1:
                    AnalyticsEvent.sendEvent("Profil", "Onglet Profil", "Timeline");
                    fragment = new TimelineFragment();
                    break;
                case 2:
                    AnalyticsEvent.sendEvent("Profil", "Onglet Profil", "Onglet Amis");
                    fragment = new FragmentAmis();
                    break;
                case 3:
                    AnalyticsEvent.sendEvent("Profil", "Onglet Profil", "Carte");
                    fragment = new ProfilCarteFragment();
                    break;
                case 4:
                    AnalyticsEvent.sendEvent("Profil", "Onglet Profil", "A Voir");
                    fragment = new ProfilAVoirFragment();
                    break;
                case 5:
                    // The check-in tab reports through its own analytics call instead of
                    // sendEvent.
                    AnalyticsEvent.sendEventForClickOnBoutonCheckIn();
                    fragment = new ProfilCheckInFragment();
                    break;
            }

            return fragment;
        }
    }
}
