/*
 * View that draws a filled upward triangle under the tab of the current page. setViewPager hooks a
 * page-change listener that stores the page index and scroll fraction. onDraw centres the arrow on
 * that fractional tab position, so the arrow slides along while the user pages.
 */
package com.brameLia.Coeur.Utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.brameLia.Coeur.R;

/**
 * Indicateur de page d'un ViewPager : la largeur est partagée en visibleTabCount onglets et une
 * flèche (triangle pointant vers le haut) se place sous l'onglet de la page courante, en suivant
 * le défilement.
 */
public class ArrowViewPagerIndicator extends View {

    /**
     * Always at least 1, enforced by setVisibleTabCount, so onDraw never divides by zero.
     */
    private int visibleTabCount = 1;
    private int position = 0;
    /**
     * Fraction of the way to the next page, from 0 to 1, given by onPageScrolled.
     */
    private float decalage = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single path, reset on each draw, so onDraw does not allocate.
     */
    private final Path fleche = new Path();

    private final ViewPager.OnPageChangeListener suivi = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
            position = page;
            decalage = positionOffset;
            invalidate();
        }
    };

    public ArrowViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // La couleur du profil, visible sur l'en-tête blanc de l'écran de compte.
        paint.setColor(context.getResources().getColor(R.color.mainColorProfil));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setVisibleTabCount(int visibleTabCount) {
        this.visibleTabCount = Math.max(1, visibleTabCount);
        invalidate();
    }

    /**
     * Suit les pages du viewPager, en partant de la page position (qui devient la page courante).
     */
    public void setViewPager(ViewPager viewPager, int position) {
        // Appelée à chaque onStart : le suivi n'est posé qu'une fois par ViewPager.
        viewPager.removeOnPageChangeListener(suivi);
        viewPager.addOnPageChangeListener(suivi);
        viewPager.setCurrentItem(position);
        // The arrow position is set here as well, without waiting for a scroll callback from
        // setCurrentItem.
        this.position = position;
        this.decalage = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float largeurOnglet = (float) getWidth() / visibleTabCount;
        // Centre of the fractional tab. For example, width 900 with 3 tabs, on page 1 and halfway
        // to page 2: (1 + 0.5 + 0.5) × 300 = 600 px.
        float centre = (position + decalage + 0.5f) * largeurOnglet;
        float hauteur = getHeight();
        // Base de la flèche : deux fois sa hauteur, au bas de la vue.
        fleche.reset();
        // Half the base equals the height, so the sides slope at 45°. Near the view's edges, part
        // of the triangle is clipped.
        fleche.moveTo(centre - hauteur, hauteur);
        fleche.lineTo(centre, 0);
        fleche.lineTo(centre + hauteur, hauteur);
        fleche.close();
        canvas.drawPath(fleche, paint);
    }
}
