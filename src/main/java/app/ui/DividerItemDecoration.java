/*
 * Draws the theme's list divider between RecyclerView items: below each child when orientation is
 * 1, and to its right otherwise. getItemOffsets reserves one divider's space per item and onDraw
 * paints the drawable into that space, so both read the same orientation field and the same
 * divider. The drawable is resolved once, in the constructor, from android.R.attr.listDivider.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds dividers to an RecyclerView
 *
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] DIVIDER_ATTRS = new int[] {
            android.R.attr.listDivider
    };

    public final Drawable divider;

    // 0 = horizontal, 1 = vertical
    public int orientation;

    public DividerItemDecoration(Context context, int orientation) {

        // Index 0 of the TypedArray matches the single attribute in DIVIDER_ATTRS, and the array
        // is recycled right after that one read.
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();

        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Space is reserved after every item, including the last; e.g. a divider 2px tall adds 2px
        // below each row in vertical mode.
        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == 1) {
            final int padding = parent.getPaddingLeft();
            final int width = parent.getWidth() - parent.getPaddingRight();

            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just past the child's bottom margin and spans the parent's
                // width inside its left and right padding.
                final int offset = child.getBottom() + params.bottomMargin;
                divider.setBounds(padding, offset, width, offset + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        } else {
            final int padding = parent.getPaddingTop();
            final int height = parent.getHeight() - parent.getPaddingBottom();

            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts right of the child's right margin and spans the parent's
                // height inside its top and bottom padding.
                final int offset = child.getRight() + params.rightMargin;
                divider.setBounds(offset, padding, offset + divider.getIntrinsicHeight(), height);
                divider.draw(canvas);
            }
        }
    }
}
