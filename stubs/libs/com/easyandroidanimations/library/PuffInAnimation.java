// Stand-in for EasyAndroidAnimations' PuffInAnimation: the view shrinks from twice its size while fading in.
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PuffInAnimation extends Animation {

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private long duration = 500;
    private AnimationListener listener;

    public PuffInAnimation(View view) {
        super(view);
    }

    public PuffInAnimation setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public PuffInAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public PuffInAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        view.setScaleX(2f);
        view.setScaleY(2f);
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(interpolator).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        if (listener != null) listener.onAnimationEnd(PuffInAnimation.this);
                    }
                });
    }
}
