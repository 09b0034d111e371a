/*
 * Requests the permissions needed for device scanning through the current activity and reports the
 * outcome as a Boolean Single. When there is no activity, every method returns false at once
 * instead of asking. On API 31 and later, Bluetooth scan and connect are requested first, followed
 * by fine location; earlier versions ask only for fine location.
 */
package app.home2;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import app.home2.ErrorHandlers;
import permissions.PermissionRequest;
import app.activity.CurrentActivityProvider;
import io.reactivex.Single;

public final class LocationPermissionChecker implements BooleanStateSource {
    public CurrentActivityProvider activityProvider;

    public LocationPermissionChecker(CurrentActivityProvider currentActivityProvider) {
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        this.activityProvider = currentActivityProvider;
    }

    @Override
    public final Single<Boolean> observeFlagOne() {
        Single<Boolean> result;
        if (this.activityProvider.getActivity() == null) {
            result = null;
        } else {
            if (Build.VERSION.SDK_INT >= 31) {
                // A failed first attempt is retried once with a fresh request. A second failure,
                // like any failure on older versions, becomes false through onErrorReturnItem.
                result = hasBluetoothPermissions().onErrorResumeNext(new ErrorHandlers.Constant(hasBluetoothPermissions()));
            } else {
                result = observeFlagTwo();
            }
            result = result.onErrorReturnItem(Boolean.FALSE);
        }
        return result == null ? Single.just(Boolean.FALSE) : result;
    }

    @Override
    public final Single<Boolean> observeFlagTwo() {
        app.compat.ActiveActivity activity = this.activityProvider.getActivity();
        Single<Boolean> result;
        if (activity == null) {
            result = null;
        } else {
            result = new PermissionRequest(activity).request("android.permission.ACCESS_FINE_LOCATION").firstOrError();
        }
        return result == null ? Single.just(Boolean.FALSE) : result;
    }

    public final Single<Boolean> hasBluetoothPermissions() {
        app.compat.ActiveActivity activity = this.activityProvider.getActivity();
        Single<Boolean> result;
        if (activity == null) {
            result = null;
        } else {
            // The Bluetooth result is mapped by HomeListFactory kind 4. ChainedStep kind 0 then
            // requests fine location whatever that result was, so the final value comes from the
            // location request.
            result = new PermissionRequest(activity).request("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT").firstOrError().map(new HomeListFactory(this, 4)).flatMap(new ChainedStep(activity, this, 0));
        }
        return result == null ? Single.just(Boolean.FALSE) : result;
    }
}
