/*
 * Binds one friend row, showing the friend's pseudo and check-in count, and wires two image
 * buttons on it. The first button opens a popup of the friend's check-ins. Monuments picked in
 * that popup are written as WishList rows to a local Realm file in a single transaction. The
 * second button asks for confirmation and then calls FriendApi.removeUserFriend. On success it
 * posts OnListRefreshAsked on the application event bus, so the list is reloaded by whoever
 * listens rather than by this holder. Every callback catches its own exceptions and passes them to
 * ExceptionManager instead of letting them reach the framework.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.API.Classes.FriendApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnListRefreshAsked;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.Popup.PopupCheckInListOfUser;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.AlertDialogUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Date;

public class ListViewAdapterForListeAmis extends BindViewHolder<Ami> {

    /**
     * Used for strings, toasts, the popup and the dialog. It is kept for as long as the holder
     * lives.
     */
    private Activity activity;
    /**
     * Root view of the row; every findViewById in onBind looks inside it.
     */
    public View viewElement;

    /**
     * BindViewHolder receives the row view through super, and the same view is kept here for
     * lookups.
     */
    public ListViewAdapterForListeAmis(View v, Activity activity) {
        super(v);
        viewElement = v;
        this.activity = activity;
    }

    /**
     * le binding des elements dans la liste des amis
     */

    @Override
    public void onBind(int position, final Ami friendObject) {
        // The whole bind runs in one try. If any step throws, the remaining steps are skipped for
        // this row, including the listeners. The count text fills the nb_check_ins_amis format
        // with getNombreCheckIns as its single argument.
        try {
            // le titre

            ((TextView) viewElement.findViewById(R.id.pseudoAmi)).
                    setText(friendObject.getPseudo());

            // le nombre de CIs

            ((TextView) viewElement.findViewById(R.id.nbCheckInsAmi)).
                    setText(String.format(activity.getString(R.string.nb_check_ins_amis),friendObject.getNombreCheckIns()));

            // au clic sur l'image, on affiche les check-ins de l'ami

            viewElement.findViewById(R.id.imagePourAccederAuxCheckInDeLami).setOnClickListener(new ListenerUtilities.ObjectOnClickListener(friendObject) {

                // The friend is read back from the listener's object by a cast to Ami, not from
                // the bind parameter.
                @Override
                public void onClick(View v) {
                    try {
                        // Only a positive count opens the popup; a count of 0 goes to the else
                        // branch and shows a toast instead.
                        if (((Ami) object).getNombreCheckIns() > 0) {
                            // The callback receives the chosen monument ids plus one city id in
                            // getMonumentsReceived, or onError if the popup fails.
                            new PopupCheckInListOfUser(activity, ((Ami) object),
                                    new PopupCheckInListOfUser.OnCheckInListForUserSelected() {
                                        @Override
                                        public void getMonumentsReceived(ArrayList<Integer> idMonumentsToAddToWishList, final Integer idVille) {

                                            try {
                                                // A Realm instance is opened by file name with the
                                                // schema version from GlobalConfig. It is opened on
                                                // each callback and closed below, so no instance is
                                                // shared with other code here.
                                                Realm realmDataUserAndGlobal = Realm.getInstance(new RealmConfiguration.Builder(activity)
                                                        .schemaVersion(GlobalConfig.shemaVersionOfRealm)
                                                        .name("data_between_user_and_global.realm").build());
                                                try {
                                                    // All WishList rows are created inside one
                                                    // transaction, so either every chosen monument is
                                                    // saved or, through cancelTransaction, none is.
                                                    realmDataUserAndGlobal.beginTransaction();
                                                    for (Integer idElementJustReceived : idMonumentsToAddToWishList) {
                                                        WishList elementJustCreated = realmDataUserAndGlobal.createObject(WishList.class);
                                                        // The date is stored in seconds: getTime() returns
                                                        // milliseconds and integer division drops the rest,
                                                        // so 1500000000123 ms becomes 1500000000.
                                                        elementJustCreated.setDate(new Date().getTime() / 1000);
                                                        elementJustCreated.setIdMonument(idElementJustReceived);
                                                        // Every row created in this loop gets the same
                                                        // idVille that the popup passed in.
                                                        elementJustCreated.setIdVille(idVille);
                                                    }
                                                    realmDataUserAndGlobal.commitTransaction();
                                                } catch (Exception e) {
                                                    // Rolls back the rows created before the failure,
                                                    // then reports the exception.
                                                    realmDataUserAndGlobal.cancelTransaction();
                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }
                                                // Reached after both commit and rollback. If
                                                // getInstance or close itself throws, the outer
                                                // catch handles it.
                                                realmDataUserAndGlobal.close();
                                                // An empty id list commits an empty transaction and
                                                // shows no toast. Posting to the main Looper runs
                                                // the toast on the UI thread whatever thread calls
                                                // this callback.
                                                if (idMonumentsToAddToWishList.size() > 0) {
                                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                                    mainHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                Toast.makeText(activity, activity.getString(R.string.wish_list_added_with_success_from_ami_check_in), Toast.LENGTH_LONG).show();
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
                                            // The popup failure is shown with the generic
                                            // friend-screen error message.
                                            try {
                                                Toast.makeText(activity, activity.getString(R.string.error_global_message_in_friend_fragment), Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }
                                    });
                        } else {
                            // Reached when the friend has no check-ins.
                            Toast.makeText(activity, activity.getString(R.string.ami_qui_a_aucun_check_in), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // suppressionn d'un ami

            viewElement.findViewById(R.id.imagePourSupprimerLami).setOnClickListener(new ListenerUtilities.ObjectOnClickListener(friendObject) {
                // The friend to delete is again read from the listener's object.
                @Override
                public void onClick(View v) {
                    try {
                        // The dialog message formats the friend's pseudo into the confirmation
                        // text. Only the positive button leads to the API call.
                        AlertDialogUtilities.
                                displayAlertDialogWithTwoButtons(activity, true,
                                        activity.getString(R.string.alert_dialog_confirm_delete_friend_title),
                                        String.format(activity.getString(R.string.alert_dialog_confirm_delete_friend_description), ((Ami) object).getPseudo()),
                                        activity.getString(R.string.alert_dialog_confirm_delete_friend_ok),
                                        activity.getString(R.string.alert_dialog_confirm_delete_friend_cancel),
                                        new AlertDialogUtilities.AlertDialogInterface() {
                                            @Override
                                            public void onPositiveButtonClick(DialogInterface dialog) {

                                                try {
                                                    // The dialog is dismissed before the network call
                                                    // starts. removeUserFriend then takes the friend id
                                                    // and reports back through onElementDownloaded or
                                                    // onError.
                                                    dialog.dismiss();

                                                    // on supprime l'ami

                                                    FriendApi.removeUserFriend(((Ami) object).getId(),
                                                            new GlobalApi.onElementDownloaded() {
                                                                // On success the row is not removed here.
                                                                // OnListRefreshAsked on the event bus triggers the
                                                                // list refresh elsewhere.
                                                                @Override
                                                                public void onElementDownloaded() {
                                                                    try {
                                                                        Toast.makeText(activity, activity.getString(R.string.delete_friend_sucess), Toast.LENGTH_LONG).show();
                                                                        MonumentTrackerApplication.eventBus.post(new OnListRefreshAsked());
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(int codeError) {
                                                                    try {
                                                                        Toast.makeText(activity, activity.getString(R.string.error_global_message_in_friend_fragment), Toast.LENGTH_LONG).show();
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                    }
                                                                }
                                                            });
                                                } catch (Exception e) {
                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }

                                            }

                                            @Override
                                            public void onNegativeButtonClick(DialogInterface dialog) {
                                                try {
                                                    // Cancel only dismisses the dialog; nothing is sent.
                                                    dialog.dismiss();
                                                } catch (Exception e) {
                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }

                                            }
                                        });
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
