package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Use this custom ViewPager to resize the {@link ViewPager} height with its children views height
 */
public class WrapContentViewPager extends ViewPager {

    public int currentChildHeight = 0;
    public int decorHeight = 0;
    public int widthMeasureSpec;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first super.onMeasure measures the children so decor heights are known below. EXACTLY
     * height specs skip the resizing and keep the parent's height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;

        // To get the real SizeMode and SizeValue when AT_MOST or UNSPECIFIED
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // Only get the current height once
            // per settled page; onPageScrolled asks for it again when a scroll settles.
            if (currentChildHeight == 0) {
                decorHeight = 0;
                View page = null;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
                    if (lp != null && lp.isDecor) {
                        int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                        boolean consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM;
                        if (consumeVertical) {
                            decorHeight = decorHeight + child.getMeasuredHeight();
                        }
                    }
                    // Pages are laid out at their item's offset and the pager scrolls to the
                    // current item's, so its page is the one at the scroll position. Before the
                    // first layout all are at 0 and the current item's page was added first.
                    if (page == null && lp != null && !lp.isDecor && child.getLeft() - getPaddingLeft() == getScrollX()) {
                        page = child;
                    }
                }

                // The current item's page is measured with an unspecified height to
                // get its natural height at the pager's width minus padding.
                View child = page;
                if (child != null) {
                    widthMeasureSpec = this.widthMeasureSpec;
                    int width = getPaddingLeft() + getPaddingRight();
                    final ViewGroup.LayoutParams lp = child.getLayoutParams();
                    final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                            width, lp.width);
                    int hh = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    child.measure(childWidthSpec, hh);
                    // Now it is time to get the current height
                    currentChildHeight = child.getMeasuredHeight();
                }
            }
            // Adding height of children, padding and decor views(title strip)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentChildHeight + decorHeight + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY);
        }

        // The second pass uses an exact height of page + top/bottom decor + padding; for example,
        // 200 + 40 + 8 + 8 = 256.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        // Settled on a page: it may be taller or shorter than the one measured before.
        if (offsetPixels == 0) {
            currentChildHeight = 0;
            requestLayout();
        }
    }
}
