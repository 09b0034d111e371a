package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import e1.d_2;

/**
 * A d_2 callback bound to one target state: when invoked, it calls behavior.A with the stored
 * state and always returns true, ignoring the view and the arguments.
 */
public class SheetSettleListener implements d_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetSettleListener(final BottomSheetBehavior behavior, final int state) {

        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean a(View child, d_2.a_2 arguments) {
        behavior.A(state);

        return true;
    }
}
