// Stand-in for OSMBonusPack's RadiusMarkerClusterer: markers closer than a radius on screen are drawn as one icon with their count.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class RadiusMarkerClusterer extends Overlay {

    private final List<Marker> markers = new ArrayList<>();
    /** Markers drawn on their own at the last draw; only they receive taps. */
    private final List<Marker> shown = new ArrayList<>();
    private final List<Point> clusterCenters = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private Bitmap icon;

    public RadiusMarkerClusterer(Context context) {
        super(context);
        // The radius is fixed at 40 dp here with no setter, whereas OSMBonusPack's clusterer lets
        // setRadius change it.
        radius = 40 * context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void add(Marker marker) {
        markers.add(marker);
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    @Override
    protected void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        List<Point> centers = new ArrayList<>();
        List<List<Marker>> groups = new ArrayList<>();
        for (Marker marker : markers) {
            Point p = mapView.getProjection().toPixels(marker.getPosition(), null);
            int found = -1;
            for (int i = 0; i < centers.size() && found < 0; i++) {
                if (Math.hypot(centers.get(i).x - p.x, centers.get(i).y - p.y) < radius) found = i;
            }
            if (found < 0) {
                centers.add(p);
                groups.add(new ArrayList<Marker>());
                found = centers.size() - 1;
            }
            groups.get(found).add(marker);
        }
        shown.clear();
        clusterCenters.clear();
        for (int i = 0; i < groups.size(); i++) {
            List<Marker> group = groups.get(i);
            if (group.size() == 1 || icon == null) {
                for (Marker marker : group) {
                    marker.draw(canvas, mapView, false);
                    shown.add(marker);
                }
            } else {
                Point c = centers.get(i);
                clusterCenters.add(c);
                canvas.drawBitmap(icon, c.x - icon.getWidth() / 2f, c.y - icon.getHeight() / 2f, null);
                canvas.drawText(String.valueOf(group.size()), c.x, c.y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).onSingleTapConfirmed(event, mapView)) return true;
        }
        for (Point c : clusterCenters) {
            if (icon != null && Math.abs(event.getX() - c.x) < icon.getWidth() / 2f && Math.abs(event.getY() - c.y) < icon.getHeight() / 2f) {
                mapView.getController().setCenter(mapView.getProjection().fromPixels(c.x, c.y));
                mapView.getController().zoomIn();
                return true;
            }
        }
        return false;
    }
}
