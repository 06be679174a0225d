// Stand-in for NavigationTabBar: a bar of tabs (icon, title, badge) that drives a ViewPager and follows it.
package com.gigamole.navigationtabbar.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badge = new RectF();
    private List<Model> models = new ArrayList<>();
    private int index = -1;
    private float iconSizeFraction = 0.5f;
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.GRAY;
    private int bgColor = Color.DKGRAY;
    private int badgeBgColor = Color.RED;
    private int badgeTitleColor = Color.WHITE;
    private ViewPager viewPager;
    private OnTabBarSelectedIndexListener listener;

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setModels(List<Model> models) {
        this.models = models;
        for (Model model : models) model.owner = this;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    public void setModelIndex(int newIndex) {
        if (newIndex < 0 || newIndex >= models.size()) return;
        Model model = models.get(newIndex);
        if (listener != null) listener.onStartTabSelected(model, newIndex);
        // Switches at once and redraws, with no animation, unlike NavigationTabBar, which animates
        // the pointer between tabs.
        index = newIndex;
        if (viewPager != null && viewPager.getCurrentItem() != newIndex) viewPager.setCurrentItem(newIndex);
        invalidate();
        if (listener != null) listener.onEndTabSelected(model, newIndex);
    }

    public void setIconSizeFraction(float fraction) { iconSizeFraction = fraction; invalidate(); }

    public void setActiveColor(int color) { activeColor = color; invalidate(); }

    public void setInactiveColor(int color) { inactiveColor = color; invalidate(); }

    public void setBgColor(int color) { bgColor = color; invalidate(); }

    public void setBadgeBgColor(int color) { badgeBgColor = color; invalidate(); }

    public void setBadgeTitleColor(int color) { badgeTitleColor = color; invalidate(); }

    public void setTypeface(String assetPath) {
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), assetPath));
        invalidate();
    }

    /** Space the badges need above the tabs; here they are drawn inside the tabs. */
    public float getBadgeMargin() {
        // Always 0, unlike NavigationTabBar, which returns the room its badges take above the bar.
        return 0;
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager, int startIndex) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != index) setModelIndex(position);
            }
        });
        setModelIndex(startIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (models.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int touched = (int) (event.getX() / (getWidth() / (float) models.size()));
            setModelIndex(Math.min(models.size() - 1, Math.max(0, touched)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (models.isEmpty()) return;
        float cell = getWidth() / (float) models.size();
        float height = getHeight();
        float titleSize = height / 5;
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            boolean active = i == index;
            float left = i * cell;
            if (active) {
                paint.setColor(model.color);
                canvas.drawRect(left, 0, left + cell, height, paint);
            }
            int color = active ? activeColor : inactiveColor;
            int iconSize = (int) (Math.min(cell, height - titleSize) * iconSizeFraction);
            int iconLeft = (int) (left + (cell - iconSize) / 2);
            int iconTop = (int) ((height - titleSize - iconSize) / 2);
            Drawable icon = model.icon.mutate();
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            icon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            icon.draw(canvas);
            if (model.title != null) {
                paint.setColor(color);
                paint.setTextSize(titleSize * 0.8f);
                canvas.drawText(model.title, left + cell / 2, height - titleSize / 3, paint);
            }
            if (model.badgeShown && model.badgeTitle != null) {
                paint.setTextSize(titleSize * 0.7f);
                float w = paint.measureText(model.badgeTitle) + titleSize / 2;
                badge.set(left + cell - w - 4, 4, left + cell - 4, 4 + titleSize);
                paint.setColor(badgeBgColor);
                canvas.drawRoundRect(badge, titleSize / 2, titleSize / 2, paint);
                paint.setColor(badgeTitleColor);
                canvas.drawText(model.badgeTitle, badge.centerX(), badge.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {

        private final Drawable icon;
        private final int color;
        private final String title;
        private String badgeTitle;
        private boolean badgeShown;
        private View owner;

        Model(Builder builder) {
            icon = builder.icon;
            color = builder.color;
            title = builder.title;
            badgeTitle = builder.badgeTitle;
        }

        /**
         * Shows the badge at once on the next redraw; the library animates it in.
         */
        public void showBadge() { badgeShown = true; refresh(); }

        /**
         * Hides the badge at once; the library animates it out.
         */
        public void hideBadge() { badgeShown = false; refresh(); }

        public void setBadgeTitle(String title) { badgeTitle = title; refresh(); }

        /**
         * Same as setBadgeTitle here; the library animates the change of title.
         */
        public void updateBadgeTitle(String title) { setBadgeTitle(title); }

        private void refresh() {
            if (owner != null) owner.invalidate();
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title;
            private String badgeTitle;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) { this.title = title; return this; }

            public Builder badgeTitle(String badgeTitle) { this.badgeTitle = badgeTitle; return this; }

            public Model build() { return new Model(this); }
        }
    }
}
