/*
 * Observer that republishes values onto the MediatorLiveData given at construction, with the mode
 * setting the expected value type. Mode 0 forwards navigation events and mode 1 forwards installer
 * effects, both passing null through. Other modes forward Throwable errors and skip nulls.
 */
package app.dashboard.callbacks;

import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import app.navigation2.EventVisitable;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class NavigationErrorObserver implements Observer {
    public final int mode;
    public final MediatorLiveData liveData;

    public NavigationErrorObserver(MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                MutableLiveData target = this.liveData;
                EventVisitable navigation = (EventVisitable) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(target, "$navigation");
                // The value is set exactly as received. The cast above throws ClassCastException
                // if the source emits another type.
                target.setValue(navigation);
                return;
            }
            case 1: {
                MutableLiveData target = this.liveData;
                InstallerEffect installerPageEffect = (InstallerEffect) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(target, "$event");
                // Same forwarding as mode 0, but for InstallerEffect values.
                target.setValue(installerPageEffect);
                return;
            }
            default: {
                MutableLiveData target = this.liveData;
                Throwable error = (Throwable) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(target, "$errors");
                // A null error is dropped, so the errors target never receives null from this
                // observer.
                if (error != null) {
                    target.setValue(error);
                }
                return;
            }
        }
    }
}
