/*
 * Gives a secondary screen a simple action bar whose only visible control is a left back icon that
 * finishes the activity. The constructor builds a GlobalActivityActionBar without a progress bar,
 * then runs its init and then refresh, so the bar is ready when construction returns. onDestroy
 * passes teardown on to that object.
 */
package com.brameLia.Coeur.actionbars;

import android.app.Activity;
import android.support.v7.app.ActionBar;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;

public class OtherCommonActionBarActivity {

    private Activity activity;
    private ActionBar actionBar;

    public GlobalActivityActionBar globalActivityActionBar;


    public OtherCommonActionBarActivity(Activity activity, ActionBar actionBar) {
        this.actionBar = actionBar;
        this.activity = activity;
        init();
    }

    public void init() {
        try {

            // The Boolean argument selects the constructor that creates no progression view.
            globalActivityActionBar = new GlobalActivityActionBar(actionBar, activity.findViewById(android.R.id.content), true);
            globalActivityActionBar.init();
            // The left icon is visible with the previous-item drawable and the right icon is
            // hidden, so its drawable 0 is never loaded and its empty callback never runs.
            globalActivityActionBar.refresh(R.drawable.ic_action_previous_item, 0, null, false, true, false, false, new OnActionBarElementClicked() {
                @Override
                public void onLeftElementOnActionBarClicked() {
                    try {
                        activity.finish();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onRightElementOnActionBarClicked() {

                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onDestroy() {
        try {
            actionBar = null;
            // If init failed before the assignment, this throws and the catch skips clearing
            // activity.
            globalActivityActionBar.onDestroy();
            activity = null;

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
