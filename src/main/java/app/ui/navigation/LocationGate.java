/*
 * A navigation event that decides where to go by the user's association. For an associated user,
 * it asks LocationServicesGuard to check location services and then runs LocationPermissionAction.
 * Any other user is sent straight to the dashboard in a cleared task. Both dependencies are
 * resolved from Koin through the provider lambdas on first use.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.home2.UserRepositoryImpl;
import app.navigation2.EventVisitable;
import app.permissions.LocationServicesGuard;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class LocationGate implements EventVisitable<FragmentActivity>, KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access is expected from a single thread,
     * here the activity's navigate call.
     */
    public final Lazy dialogManager = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DialogManagerProvider(this, null, null));
    public final Lazy settings = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SettingsProvider(this, null, null));

    @Override
    public void navigate(FragmentActivity navigator) {
        // A null navigator makes this a no-op.
        if (navigator != null) {

            LocationPermissionAction customAction = new LocationPermissionAction(navigator, this);

            // The cast assumes the Koin binding returns a UserRepositoryImpl; anything else throws
            // ClassCastException.
            if (((UserRepositoryImpl) settings.getValue()).isAssociated()) {

                // The same action is passed for both callbacks; the mask 4 marks the third
                // parameter as defaulted, so its Kotlin default replaces the null passed here.
                LocationServicesGuard.runIfLocationEnabled$default(
                        (LocationServicesGuard) dialogManager.getValue(), customAction, customAction, null, 4, null);
            } else {
                new Intent(navigator, DashboardActivity.class);
                Intent intent = new Intent(navigator, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                navigator.startActivity(intent);
            }
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, which supplies the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
