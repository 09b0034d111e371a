/*
 * Once the RecyclerView item animator reports that every running animation has finished, this
 * listener asks the held ColorPickerActivity to reload its colors.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.home.activities.ColorPickerActivity;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    /**
     * The activity to notify. It is set once in the constructor and never replaced.
     */
    public final ColorPickerActivity colorPickerActivity;

    public ColorPickerListener(ColorPickerActivity colorPickerActivity) {
        this.colorPickerActivity = colorPickerActivity;
    }

    @Override
    public final void onAnimationsFinished() {
        ColorPickerActivity colorPickerActivity = this.colorPickerActivity;
        int flags = ColorPickerActivity.DEFAULT_VALUE;
        // This throws if the activity reference is null, before reloadColors is reached.
        Intrinsics.checkNotNullParameter(colorPickerActivity, "this$0");
        colorPickerActivity.reloadColors();
    }
}
