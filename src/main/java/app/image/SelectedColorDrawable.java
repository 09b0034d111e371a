/*
 * State-list drawable that shows the same drawable in every state and tints it with a color filter
 * while the selected state is present.
 */
package app.image;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * StateListDrawable with added selection color filter.
 */
public class SelectedColorDrawable extends StateListDrawable {

    public int selectedColor;

    /**
     * Creates {@link SelectedColorDrawable} instance.
     *
     * @param drawable      source drawable resource
     * @param selectedColor selection color
     */
    public SelectedColorDrawable(final Drawable drawable, final int selectedColor) {
        this.selectedColor = selectedColor;
        // Both entries use the same drawable; the empty state set matches any state, so it has to
        // come after the selected entry.
        addState(new int[]{android.R.attr.state_selected}, drawable);
        addState(new int[]{}, drawable);
    }

    @Override
    public boolean onStateChange(final int[] states) {
        boolean isSelected = false;

        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                isSelected = true;
            }
        }

        // SRC_ATOP paints selectedColor only over the drawable's opaque pixels, which keeps its
        // shape; the filter is cleared as soon as the selection ends.
        if (isSelected) {
            setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }

        return super.onStateChange(states);
    }

    /**
     * Returning true makes views deliver state changes, without which onStateChange and the tint
     * would never run.
     */
    @Override
    public boolean isStateful() {
        return true;
    }
}
