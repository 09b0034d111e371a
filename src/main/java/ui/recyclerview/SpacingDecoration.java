package ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical spacing between list rows, sized from the screen width: seventhOfWidth is one seventh of
 * the width (150 px on a 1050 px wide screen), and each row but the first gets seventhOfWidth / 10
 * above it.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int seventhOfWidth;

    public SpacingDecoration(int screenWidth) {
        this.seventhOfWidth = screenWidth / 7;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = seventhOfWidth / 10;
        }
    }
}
