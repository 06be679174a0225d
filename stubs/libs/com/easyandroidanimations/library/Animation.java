// Stand-in for EasyAndroidAnimations' Animation: an animation of one view.
package com.easyandroidanimations.library;

import android.view.View;

public abstract class Animation {

    protected final View view;

    protected Animation(View view) {
        this.view = view;
    }

    public abstract void animate();
}
