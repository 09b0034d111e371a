/*
 * Closes the activity it is given; it holds no state, so INSTANCE is shared.
 */
package app.navigation2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

//**Finish the current screen**//
public final class FinishScreen implements EventVisitable {
    public static final FinishScreen INSTANCE = new FinishScreen();

    @Override
    public void navigate(Object activity) {
        // A null passes this cast but is rejected by the next check before finish runs.
        Activity activity1 = (FragmentActivity) activity;
        Intrinsics.checkNotNullParameter(activity1, "navigator");
        activity1.finish();
    }
}
