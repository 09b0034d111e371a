/*
 * Observer that copies each value it receives into the MediatorLiveData given at construction, so
 * that live data can mirror another source. Mode 0 forwards InstallerEffect values, null included.
 * Any other mode forwards Boolean loading flags and drops nulls.
 */
package app.dashboard.callbacks;

import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataEventForwarder implements Observer {
    public final int mode;
    public final MediatorLiveData liveData;

    public LiveDataEventForwarder(MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                MutableLiveData target = this.liveData;
                InstallerEffect installerPageEffect = (InstallerEffect) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(target, "$event");
                // setValue must be called on the main thread, so this observer must be notified on
                // that thread.
                target.setValue(installerPageEffect);
                return;
            }
            default: {
                MutableLiveData target = this.liveData;
                Boolean loading = (Boolean) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(target, "$loading");
                // Unboxing happens only after the null check, so a null flag never reaches
                // booleanValue.
                if (loading != null) {
                    target.setValue(loading.booleanValue());
                }
                return;
            }
        }
    }
}
