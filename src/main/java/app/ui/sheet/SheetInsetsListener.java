/*
 * On each insets callback, stores insets.a.f().d into behavior.j, calls behavior.J(false), and
 * returns the insets unchanged rather than consuming them.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d1.x_2;

import e7.m_2;

public class SheetInsetsListener implements m_2.b_2 {
    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(final BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public x_2 a(View view, x_2 insets, m_2.c_2 initialPadding) {
        behavior.j = insets.a.f().d;
        behavior.J(false);

        return insets;
    }
}
