/*
 * ViewPager that refuses all touch input, so swipes never change the page; only code calling
 * setCurrentItem does.
 */
package com.brameLia.Coeur.Fragments;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager que l'utilisateur ne peut pas faire défiler au doigt : les pages ne changent que par
 * setCurrentItem (onglets, boutons).
 */
public class NonScrollingViewPager extends ViewPager {

    public NonScrollingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Les touches vont aux vues des pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also refuses touches that reach the pager itself, so no drag can start.
        return false;
    }
}
