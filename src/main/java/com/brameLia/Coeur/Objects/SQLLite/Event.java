/*
 * Stores timeline events in Realm as a class name, a linked element id and a creation time in
 * seconds. createEvent writes one event on a background thread, numbering it by the current row
 * count and stamping it with the time of the write. Then, on the main thread, it increments an
 * unseen-events counter in preferences and posts OnNewProfilEventCreated on the event bus.
 * checkForExistingDemoEventAtBeginning seeds the two demo events at fixed ids 0 and 1 while the
 * table holds at most two rows. Both methods open their own Realm with the global data
 * configuration and close it before the background step returns.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.os.AsyncTask;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnNewProfilEventCreated;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class Event extends RealmObject
{
    //region Variables
    @PrimaryKey
    private Integer identifiant;

    /**
     * Names the kind of element the event points to; the demo events below store NOM_CLASSE_DEMO
     * here.
     */
    @Required
    private String nomClasse;

    /**
     * Id of the element within the kind named by nomClasse; for demo events it is a
     * DemoTimelineElement id.
     */
    @Required
    private Integer idElementLie;

    /**
     * Seconds since the epoch, from Date.getTime() divided by 1000; for example 1,000,500 ms is
     * stored as 1000.
     */
    @Required
    private Long date;

    //endregion

    //region Constantes
    public static  String NOM_CLASSE_CHECK_IN = "CheckIn"; //class Name of model event in sqllite
    public static  String NOM_CLASSE_WISHLIST = "WishList"; //class Name of model event in sqllite
    public static  String NOM_CLASSE_QUIZ = "Quiz"; //class Name of model event in sqllite
    public static  String NOM_CLASSE_NIVEAU = "Niveau"; //class Name of model event in sqllite
    public static  String NOM_CLASSE_DEMO = "Demo"; //class Name of model event in sqllite

    /**
     * Fixed primary keys for the two demo events, so reseeding overwrites them instead of adding
     * new rows.
     */
    public static Integer EVENT_DEMO_APPLICATION_INSTALLATION_ID = 0; //id event in the demo event array
    public static Integer EVENT_DEMO_CREATION_COMPTE_ID         = 1; //id event in the demo event array

    public static Integer NOMBRE_MAX_EVENT_WITHOUT_ACCOUNT = 3;
    //endregion

    //region Constructeur

    public Event() {
    }

    /**
     * Leaves identifiant and date null; createEvent fills both before saving.
     */
    public Event(String nomClasse, Integer idElementLie) {
        this.nomClasse = nomClasse;
        this.idElementLie = idElementLie;
    }
    //endregion

    //region Accesseur
    public Integer getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(Integer identifiant) {
        this.identifiant = identifiant;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }


    public String getNomClasse() {
        return nomClasse;
    }

    public void setNomClasse(String nomClasse) {
        this.nomClasse = nomClasse;
    }

    public Integer getIdElementLie() {
        return idElementLie;
    }

    public void setIdElementLie(Integer idElementLie) {
        this.idElementLie = idElementLie;
    }

    //endregion

    //region Fonctions
    public static void createEvent(final Event event) {
        try
        {

            // The write runs in doInBackground off the main thread; onPostExecute then runs on the
            // main thread, where preferences and the event bus are touched.
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
            {

                @Override
                protected Void doInBackground(Void... voids) {

                    //region Variables
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    //endregion

                    try
                    {
                        DebugUtilities.displayInConsole("TIME : "+event.getDate());
                        // The new id is the number of stored events: with the demo events at ids 0
                        // and 1 present, count is 2 and the new event gets id 2.
                        event.setIdentifiant((int)realm.where(Event.class).count());
                        // Any date set by the caller is overwritten with the time of the write.
                        event.setDate(new Date().getTime()/1000);

                        // Realm writes must sit inside a transaction; copyToRealmOrUpdate inserts
                        // the event or replaces the row with the same primary key.
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(event);
                        realm.commitTransaction();
                    }
                    catch (Exception e)
                    {
                        // Cancelling an open transaction on failure lets the instance be closed
                        // below without a pending write.
                        if(realm.isInTransaction())
                            realm.cancelTransaction();
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                    realm.close();

                    return null;
                }

                @Override
                public void onPostExecute(Void result)
                {
                    // onPostExecute runs whether or not the background write succeeded, so the
                    // counter is incremented in both cases.
                    super.onPostExecute(result);

                    try
                    {
                        //increments the unseen event counter and notifies via the event bus
                        int nombreEvenementNonVu = Prefs.getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU",0);
                        nombreEvenementNonVu++;
                        Prefs.putInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU",nombreEvenementNonVu);
                        MonumentTrackerApplication.eventBus.post(new OnNewProfilEventCreated());
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                }
            };

            // execute returns at once; the stored event and the counter change happen later, so
            // callers cannot read them right after this call.
            task.execute();
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Seeds the demo events on a background thread; unlike createEvent it neither touches the
     * unseen counter nor posts to the event bus.
     */
    public static void checkForExistingDemoEventAtBeginning()
    {
        try
        {
            DebugUtilities.displayInConsole("CREATE DEMO EVENT");

            new AsyncTask<Void, Void, Void>()
            {
                @Override
                protected Void doInBackground(Void... params)
                {
                    //region Variables
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    //endregion

                    try
                    {
                        // Seeding is skipped once more than two events exist. With zero, one or
                        // two rows both demo events are written again; with rows 0, 1 and 2
                        // stored, demo rows 0 and 1 are overwritten with fresh dates.
                        if(realm.where(Event.class).count() >2)
                        {
                            // The early return skips the close at the end of the method, so the
                            // instance is closed here.
                            realm.close();
                            return null;
                        }

                        DebugUtilities.displayInConsole("CREATE DEMO EVENT 2 ");

                        Event eventInstallationApplication = new Event(NOM_CLASSE_DEMO,DemoTimelineElement.ID_ELEMENT_INSTALLATION_APP);
                        eventInstallationApplication.setIdentifiant(EVENT_DEMO_APPLICATION_INSTALLATION_ID);
                        eventInstallationApplication.setDate(new Date().getTime()/1000);

                        Event eventCreationCompte = new Event(NOM_CLASSE_DEMO,DemoTimelineElement.ID_ELEMENT_CREATION_COMPTE_APP);
                        eventCreationCompte.setIdentifiant(EVENT_DEMO_CREATION_COMPTE_ID);
                        eventCreationCompte.setDate(new Date().getTime()/1000);

                        // Both demo events go in one transaction, so either both are stored or,
                        // after cancelTransaction, neither is.
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(eventInstallationApplication);
                        realm.copyToRealmOrUpdate(eventCreationCompte);
                        realm.commitTransaction();
                    }
                    catch (Exception e)
                    {
                        if(realm.isInTransaction())
                            realm.cancelTransaction();
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                    realm.close();

                    return null;
                }
            }.execute();
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    //endregion
}
