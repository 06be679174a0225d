// Stand-in for ArrowDownloadButton: a circle with a down arrow that turns into a progress ring while downloading.
package com.fenjuly.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArrowDownloadButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF ring = new RectF();
    private boolean animating;
    private float progress;

    public ArrowDownloadButton(Context context) {
        this(context, null);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimating() {
        // Switches straight to the progress ring; the library animates the arrow into it.
        animating = true;
        progress = 0;
        invalidate();
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void reset() {
        animating = false;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = Math.max(2, size / 14);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2 - stroke;
        paint.setStrokeWidth(stroke);
        if (!animating) {
            canvas.drawCircle(cx, cy, r, paint);
            arrow.reset();
            arrow.moveTo(cx, cy - r / 2);
            arrow.lineTo(cx, cy + r / 2);
            arrow.moveTo(cx - r / 3, cy + r / 6);
            arrow.lineTo(cx, cy + r / 2);
            arrow.lineTo(cx + r / 3, cy + r / 6);
            canvas.drawPath(arrow, paint);
        } else {
            paint.setAlpha(80);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setAlpha(255);
            ring.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(ring, -90, 360 * progress / 100, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(r * 0.6f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText((int) progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
