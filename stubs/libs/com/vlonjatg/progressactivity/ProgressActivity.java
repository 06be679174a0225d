// Stand-in for ProgressActivity: a RelativeLayout switching between a spinner, its own content and an error view.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProgressActivity extends RelativeLayout {

    private ProgressBar loadingView;
    private LinearLayout errorView;

    public ProgressActivity(Context context) {
        super(context);
    }

    /**
     * Ignores attrs; the library reads its loading, empty and error styling from them.
     */
    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(loadingView, params);
        }
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showError(Drawable icon, String title, String description, String buttonText, OnClickListener onClick) {
        if (errorView != null) removeView(errorView);
        Context context = getContext();
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        if (icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            errorView.addView(image);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        errorView.addView(titleView);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setGravity(Gravity.CENTER);
        errorView.addView(descriptionView);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(onClick);
        errorView.addView(button);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(errorView, params);
        show(errorView);
    }

    /** Shows only the given state view, or the content children when it is null. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView;
            child.setVisibility((state == null ? !isState : child == state) ? VISIBLE : GONE);
        }
    }
}
