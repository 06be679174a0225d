/*
 * Callback pair for the left and right icons wired by GlobalActivityActionBar.
 */
package com.brameLia.Coeur.actionbars;

public interface OnActionBarElementClicked {
    void onLeftElementOnActionBarClicked();

    void onRightElementOnActionBarClicked();
}
