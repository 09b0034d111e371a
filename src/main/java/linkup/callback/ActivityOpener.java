/*
 * Stateless navigation callback, shared through INSTANCE, that opens LinkupActivity from the
 * FragmentActivity passed to navigate.
 */
package linkup.callback;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public final class ActivityOpener implements EventVisitable {

    public static final ActivityOpener INSTANCE = new ActivityOpener();

    @Override
    public void navigate(final Object o) {
        // A non-null argument of another type throws ClassCastException; a null argument is
        // ignored.
        final FragmentActivity installerHomeActivity = (FragmentActivity) o;
        if (installerHomeActivity != null) {
            LinkupActivity.start(installerHomeActivity);
        }
    }
}
