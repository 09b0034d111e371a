/*
 * A Function0 that LocationGate hands to LocationServicesGuard. When invoked, it requests coarse
 * and fine location through RxPermissions, takes the first emission as a Single, and subscribes
 * with the dashboard callbacks.
 */
package app.ui.navigation;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.SubscribersKt;

// Asks for the location permissions, then opens the dashboard either way.
public final class LocationPermissionAction extends Lambda<Unit> implements Function0<Unit> {

    public final FragmentActivity host;
    public final LocationGate gate;

    public LocationPermissionAction(FragmentActivity host, LocationGate gate) {
        super(0);
        this.host = host;
        this.gate = gate;
    }

    @Override
    public Unit invoke() {
        // In subscribeBy, the first callback handles errors and the second handles success;
        // firstOrError emits a single Boolean or an error if the stream completes empty.
        SubscribersKt.subscribeBy(
                new RxPermissions(host)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).firstOrError(),
                new DashboardOnErrorAction(gate, host),
                new DashboardOnResultAction(gate, host)
        );
        return Unit.INSTANCE;
    }
}
