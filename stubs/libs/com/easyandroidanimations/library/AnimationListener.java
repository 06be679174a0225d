// Stand-in for EasyAndroidAnimations' AnimationListener.
package com.easyandroidanimations.library;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
