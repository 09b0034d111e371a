/*
 * Item decoration that gives the first and last RecyclerView items extra top or bottom spacing,
 * swapping the two when reversed. All other items get offsets equal to their own padding.
 */
package app.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final Integer topSpacing;

    public final Integer bottomSpacing;

    public final boolean reversed;

    public SpacingItemDecoration(Integer topSpacing, Integer bottomSpacing, boolean reversed) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.reversed = reversed;
    }

    /**
     * Default-argument form: bit 2 of the mask replaces bottomSpacing with null, and bit 4
     * replaces reversed with false.
     */
    public SpacingItemDecoration(Integer num, Integer num2, boolean z, int i2) {
        num2 = (i2 & 2) != 0 ? null : num2;
        z = (i2 & 4) != 0 ? false : z;
        this.topSpacing = null;
        this.bottomSpacing = num2;
        this.reversed = z;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Offsets start at zero, so an item without an adapter position, or an end item whose
        // spacing is null, gets no offset.
        outRect.set(0, 0, 0, 0);
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which is reported for views not bound to an adapter
        // position.
        if (position == -1) {
            return;
        }
        // first item: top spacing, or bottom spacing when reversed
        if (position == 0) {
            if (this.reversed) {
                applyBottomSpacing(outRect, view);
                return;
            } else {
                applyTopSpacing(outRect, view);
                return;
            }
        }
        // last item: bottom spacing, or top spacing when reversed
        if (itemCount > 0 && position == itemCount - 1) {
            if (this.reversed) {
                applyTopSpacing(outRect, view);
                return;
            } else {
                applyBottomSpacing(outRect, view);
                return;
            }
        }
        outRect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * The other three sides come from the view's padding.
     */
    public final void applyBottomSpacing(Rect rect, View view) {
        Number number = this.bottomSpacing;
        if (number != null) {
            rect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), number.intValue());
        }
    }

    public final void applyTopSpacing(Rect rect, View view) {
        Number number = this.topSpacing;
        if (number != null) {
            rect.set(view.getPaddingLeft(), number.intValue(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
