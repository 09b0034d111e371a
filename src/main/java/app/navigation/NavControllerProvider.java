/*
 * Finds the NavController of the navigation host with id navHostFragment inside the activity
 * CurrentActivityProvider reports as current, and returns null instead of failing.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.solvedor.com.R;

import app.compat.ActiveActivity;

import app.activity.CurrentActivityProvider;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerProvider {

    public final CurrentActivityProvider activityProvider;

    public NavControllerProvider(CurrentActivityProvider currentActivityProvider) {
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        this.activityProvider = currentActivityProvider;
    }

    public final NavController findNavController() {

        NavController navController = null;
        try {
            ActiveActivity activity = activityProvider.get();

            if (activity != null) {
                // Throws when the activity's layout has no view with this id or that view has no
                // NavController. Catching every Throwable turns both cases into a null result.
                navController = Navigation.findNavController(activity, R.id.navHostFragment);
            }
        } catch (Throwable ignored) {
            // No navigation host available; callers get null
        }

        return navController;
    }

}
