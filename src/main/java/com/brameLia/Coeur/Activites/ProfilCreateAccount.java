/*
 * Shows two swipeable pages, registration first and login second, under an arrow tab indicator,
 * with an image that closes the screen. onCreate inflates the layout and binds the views through
 * ButterKnife, and onStart then hides the action bar and wires the pager to the indicator. The
 * activity also receives the result of the image crop screen and, on success, posts the cropped
 * file on the application event bus after a delay.
 */
package com.brameLia.Coeur.Activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnCropImageReceived;
import com.brameLia.Coeur.Fragments.LoadingFragment;
import com.brameLia.Coeur.Fragments.LoginFragment;
import com.brameLia.Coeur.Fragments.RegisterFragment;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ArrowViewPagerIndicator;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

public class ProfilCreateAccount extends AppCompatActivity {

    /**
     * These fields are public because the generated binder assigns them directly.
     */
    @Bind(R.id.id_indicator) public ArrowViewPagerIndicator indicator;
    @Bind(R.id.id_view_pager) public ViewPager viewPager;
    @Bind(R.id.closeActivityImage) public ImageView closeActivityImage;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_login_register);

        // A N A L Y T I C S
        AnalyticsEvent.sendEventForScreenMeasurement("Login");

        // Binding must follow setContentView so that the ids exist in the view hierarchy. onStart
        // dereferences all three fields.
        ButterKnife.bind(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // A C T I O N  B A R
            getSupportActionBar().hide();

            // V I E W  P A G E R   I N D I C A T O R
            indicator.setVisibleTabCount(2);
            // A new pager adapter is set on every onStart. The indicator shows two tabs, matching
            // PAGE_COUNT, and starts on position 0, the registration page.
            viewPager.setAdapter(new LoginFragmentPagerAdapter(getSupportFragmentManager(), this));
            indicator.setViewPager(viewPager, 0);

            closeActivityImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        finish();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    public class LoginFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * PAGE_COUNT must match the cases handled in getItem; a count above 2 would make getItem
         * return null for the extra positions.
         */
        final int PAGE_COUNT = 2;
        private Context context;


        public LoginFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context=context;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Both fragment types are stored through the LoadingFragment type. A position other
            // than 0 or 1 leaves frag null.
            LoadingFragment frag=null;

            switch(position){
                case 0:
                    frag=new RegisterFragment();
                    break;
                case 1:
                    frag=new LoginFragment();
                    break;
            }
            return frag;
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            DebugUtilities.displayInConsole("REQUEST CODE 2: " + requestCode);

            // Only request code 203 is handled here; any other code gets just the super call.
            if (requestCode == 203) {

                // The result is read before resultCode is checked so that both branches can use
                // it. On success, its URI path is turned into a File.
                final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {

                    // Delay the post so the receiving screen is ready for the cropped image
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // new Handler() binds to the calling thread's looper, so this runs
                                // on the main thread 1500 ms after the result arrives. result is
                                // final so the runnable can read it.
                                MonumentTrackerApplication.eventBus.post(new OnCropImageReceived(new File(result.getUri().getPath())));
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }, 1500);


                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // The crop error goes to ExceptionManager. Any other result code, such as a
                    // cancel, does nothing.
                    new ExceptionManager(result.getError(), MonumentTrackerApplication.context);
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
