/*
 * Draws an outlined dot for each page of the attached pager and a filled dot that slides between
 * them as the pager scrolls. setViewPager registers this view as the pager's page change listener,
 * and the callbacks store currentPage and pageOffset, which onDraw turns into the filled dot's
 * position. The page count is read from the pager's adapter at each measure and draw, so adapter
 * changes show after the next layout or redraw.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled. The dots are
 * centred horizontally and follow the pager's scrolling. With no pager or fewer than two pages
 * nothing is drawn.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public int currentPage;
    public float pageOffset;
    public float radius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots are 3dp in radius and their outline is 1dp wide.
        this.radius = 3.0f * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.WHITE);
    }

    /** Follows this pager from now on; the previous pager, if any, is no longer followed. */
    public void setViewPager(ViewPager pager) {
        // Setting the same pager again returns here, so this listener is never added to one pager
        // twice.
        if (this.viewPager == pager) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            this.currentPage = pager.getCurrentItem();
        }
        // The wanted width follows the new pager's page count.
        requestLayout();
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Dot centres are four radii apart, so the row spans count*2r for the dots plus
        // (count-1)*2r for the gaps, with +1 for truncation; with a 6px radius and 3 pages that is
        // 36 + 24 + 1 = 61px plus padding. A single page still asks for one dot's width though
        // onDraw draws nothing.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius * 2 + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count < 2) {
            return;
        }
        float spacing = radius * 4;
        float total = (count - 1) * spacing;
        // Centres the row in the padded area: the first centre sits half the centre-to-centre span
        // left of the middle.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f - total / 2.0f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, centerY, radius, strokePaint);
        }
        // The filled dot lies between outlined dots by the scroll offset: page 1 at offset 0.5
        // draws it at 1.5 spacings, halfway to dot 2.
        canvas.drawCircle(startX + (currentPage + pageOffset) * spacing, centerY, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe ViewPager reports the page left of the visible area as position and how
        // far it has scrolled off as a fraction from 0 to 1.
        this.currentPage = position;
        this.pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        this.pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
