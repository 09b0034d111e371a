package discovery;

import java.util.List;

import app.ble.Device;
import device.provisioning.ProvisioningStep;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import provisioning.WldConnectManager;
import provisioning.WldConnectManager.StepEvent;
import scan.DiscoveryMode;

/**
 * The device discovery of the provisioning service (WldConnectManager.discovery), as the scan step
 * of the WLD link-up uses it (DispatchingCallback kind 7): foundDevices replays the devices the
 * last successful discovery found, and discover gives the events of a discovery step from the
 * registration's step events (config), failing when the step fails.
 */
public final class WldDiscovery {

    public final WldConnectManager manager;
    /** The registration's step events. */
    public final Observable<StepEvent> config;
    public final BehaviorSubject<List<Device>> foundDevices = BehaviorSubject.create();

    public WldDiscovery(WldConnectManager manager) {
        this.manager = manager;
        this.config = manager.source;
    }

    public Observable<StepEvent> discover(Observable<StepEvent> events, DiscoveryMode mode) {
        return manager.scan(events, ProvisioningStep.valueOf(mode.name()));
    }
}
