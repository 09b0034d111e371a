/*
 * Draws thin dividers under contact rows and spaces out device cards, using
 * ContactsDevicesAdapter's ITEM_CONTACT to tell the rows apart. The divider drawable comes from
 * the theme's listDivider attribute. getItemOffsets reserves room for it below each contact row,
 * and onDraw paints it into that room. Device rows instead get a fixed bottom gap, and the first
 * device card gets an extra gap above it.
 */
package app.agreements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

public class DeviceCardDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
        android.R.attr.listDivider
    };

    public Drawable divider;
    public final Rect bounds = new Rect();

    public DeviceCardDecoration(final Context context) {
        TypedArray styledAttrs = context.obtainStyledAttributes(ATTRS);
        // May be null when the theme sets no listDivider; onDraw then draws nothing and contact
        // rows get no bottom offset.
        divider = styledAttrs.getDrawable(0);
        styledAttrs.recycle();
    }

    public final int getItemType(RecyclerView parent, int position) {
        return parent.getAdapter().getItemViewType(position);
    }

    @Override
    public void onDraw(Canvas c,
                  RecyclerView parent,
                  RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        c.save();
        final int left;
        final int right;
        // With clipToPadding on, dividers span only the padded area and are clipped to it;
        // otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        for (int j = 0; j < parent.getChildCount(); j++) {
            final View child = parent.getChildAt(j);
            final boolean drawable = getItemType(parent, parent.getChildAdapterPosition(child)) == ContactsDevicesAdapter.ITEM_CONTACT;
            if (drawable) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the divider with a row that is moving. The divider
                // fills the last intrinsic-height pixels of the row's decorated bounds.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        final boolean drawable = getItemType(parent, parent.getChildAdapterPosition(view)) == ContactsDevicesAdapter.ITEM_CONTACT;

        // This is the bottom offset: the divider's height under contacts, or
        // device_card_inner_horizontal_offset under device cards.
        final int height = drawable
                           ? (divider == null ? 0 : divider.getIntrinsicHeight())
                           : parent.getResources().getDimensionPixelSize(R.dimen.device_card_inner_horizontal_offset);

        int index = parent.getChildAdapterPosition(view);
        boolean padding = getItemType(parent, index) == ContactsDevicesAdapter.ITEM_CONTACT;
        int space = 0;
        // only the first device card after the contacts (or at the top) gets the extra offset
        if (!padding
            && (index == 0
                || getItemType(parent, index - 1) == ContactsDevicesAdapter.ITEM_CONTACT)) {
            // Example: with two contacts, the device at position 2 follows the contact at position
            // 1 and gets this top gap, while the device at position 3 does not.
            space = parent.getResources().getDimensionPixelSize(R.dimen.horizontal_offset_before_device_card);
        }
        outRect.set(0,
                    space,
                    0,
                    height);
    }
}
