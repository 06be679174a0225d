/*
 * Support-library Fragment subclass that adds one public no-argument method to inherited Fragment
 * behavior.
 */
package com.brameLia.Coeur.Fragments;

import android.support.v4.app.Fragment;

public class CircuitCarteFragment extends Fragment {

    public void addMarkersOnTheMap(){

    }

}
