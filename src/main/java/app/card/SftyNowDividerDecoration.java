/*
 * Spaces the card list's RecyclerView items by their adapter position and view type. The
 * constructor reads the spacing dimensions once. getItemOffsets then picks each item's top and
 * bottom inset from that item's type and the type of the item before it. Left and right insets are
 * both verticalMargin. Nothing is drawn.
 */
package app.card;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

public class SftyNowDividerDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalMargin;
    public final int homeHorizontalMargin;
    public final int verticalMargin;
    public final int footerBottomOffset;
    public final int headerTopOffset;

    public SftyNowDividerDecoration(Drawable divider, Resources resources) {
        resources.getDimension(R.dimen.sfty_now_card_divider_height);
        // getDimension returns pixels as a float; the int cast truncates the fraction.
        horizontalMargin = (int) resources.getDimension(R.dimen.sfty_now_card_horizontal_margin);
        homeHorizontalMargin =
                (int) resources.getDimension(R.dimen.sfty_now_card_home_horizontal_margin);
        verticalMargin = (int) resources.getDimension(R.dimen.sfty_now_card_vertical_margin);
        footerBottomOffset = (int) resources.getDimension(R.dimen.sfty_now_footer_bottom_offset);
        headerTopOffset = (int) resources.getDimension(R.dimen.sfty_now_header_top_offset);
        float density = resources.getDisplayMetrics().density;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Resetting first means a view with no adapter position (-1, such as one being removed)
        // gets no inset.
        outRect.set(0, 0, 0, 0);
        int itemPos = parent.getChildAdapterPosition(view);
        if (itemPos != -1) {
            int itemViewType = parent.getAdapter().getItemViewType(itemPos);
            int topOffset;
            // Position 0 is checked first, so the first item gets headerTopOffset even if it is of
            // type 5.
            if (itemPos == 0) {
                topOffset = headerTopOffset;
            } else if (itemViewType == 5) {
                topOffset = homeHorizontalMargin;
            } else if (parent.getAdapter().getItemViewType(itemPos - 1) == 5) {
                // An item right after a type-5 item gets twice the usual gap. Example: with
                // horizontalMargin of 8 px, item 3 of type 1 after a type-5 item 2 gets a top
                // inset of 16 px and, unless it is last, a bottom inset of 8 px.
                topOffset = horizontalMargin * 2;
            } else {
                topOffset = horizontalMargin;
            }
            int bottomOffset;
            // The last item is found from the state's item count for the current layout pass. Its
            // footer inset takes precedence over the type rules below.
            if (itemPos == state.getItemCount() - 1) {
                bottomOffset = footerBottomOffset;
            } else if (itemViewType == 5 || itemViewType == 6) {
                bottomOffset = 0;
            } else {
                bottomOffset = horizontalMargin;
            }
            outRect.set(verticalMargin, topOffset, verticalMargin, bottomOffset);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
