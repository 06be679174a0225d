/*
 * Feeds a ViewPager from a list of fragments, with the page index used directly as the list index
 * and the page count taken from the list size.
 */
package com.brameLia.Coeur.tabFragmentsComponents;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Adapter d'un ViewPager dont les pages sont les fragments de la liste, dans son ordre.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so adding, removing or reordering its fragments shifts what each page
     * position returns.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
