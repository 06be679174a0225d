/*
 * An empty support-library Fragment subclass with no members or behaviour of its own.
 */
package com.brameLia.Coeur.Fragments;

import android.support.v4.app.Fragment;

public class TestFragment extends Fragment{
}
