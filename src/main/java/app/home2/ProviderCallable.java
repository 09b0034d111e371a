/*
 * A Callable with five behaviours picked by variant, each casting the stored target to its own
 * type. Variant 0 builds the linkup wizard's three requirement items. Variant 1 returns a
 * repository's cached UserPermissions. Variant 2 starts a device scan for a registration. Variant
 * 3 wraps a NetworkBinder in a Completable. Any other value emits a view model's users one by one.
 * LinkupWizardItemsSource runs variant 0 through SingleFromCallable.
 */
package app.home2;

import android.content.Context;
import app.home.dashboard.HomeViewModel;
import app.linkup2.NetworkBinder;
import app.linkup4.DeviceWarning;
import app.permissions2.UserPermissions;
import com.solvedor.com.R;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import device.registration.WldDeviceRegistration;
import device.scan.ScanListener;
import device.scan.ServiceUuidFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import provisioning.RegistrationHolder;
import status.OperationStatus;

// Several callables merged into one class; variant selects the behaviour.
public final class ProviderCallable implements Callable {
    public final int variant;
    public final Object target;

    public ProviderCallable(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                LinkupWizardItemsSource target = (LinkupWizardItemsSource) this.target;
                Intrinsics.checkParameter(target, "this$0");
                // The order is fixed: batteries, then the Wi-Fi connection with the 5g reminder as
                // its third text, then the Wi-Fi password. Only the Wi-Fi item has a non-empty
                // third text.
                ArrayList items = new ArrayList<>();
                String batteryIcon = target.context.getString(R.string.font_icon_code_battery_charging_full);
                Intrinsics.checkValue(batteryIcon, "context.getString(R.stri\u2026de_battery_charging_full)");
                String batteryText = target.stringRepository.resolveKey("linkup_wizard_req_batteries_not_inserted");
                items.add(new DeviceWarning(batteryIcon, batteryText, ""));
                String wifiIcon = target.context.getString(R.string.font_icon_code_wifi_full);
                Intrinsics.checkValue(wifiIcon, "context.getString(R.stri\u2026font_icon_code_wifi_full)");
                String wifiText = target.stringRepository.resolveKey("linkup_wizard_req_connected_to_wifi");
                String linkupWifi = target.stringRepository.resolveKey("linkup_wizard_req_5g_not_supported_reminder");
                items.add(new DeviceWarning(wifiIcon, wifiText, linkupWifi));
                String lockIcon = target.context.getString(R.string.font_icon_code_lock);
                Intrinsics.checkValue(lockIcon, "context.getString(R.string.font_icon_code_lock)");
                String wifiPassText = target.stringRepository.resolveKey("linkup_wizard_req_have_wifi_pass");
                items.add(new DeviceWarning(lockIcon, wifiPassText, ""));
                return items;
            }
            case 1: {
                UserRepositoryImpl target = (UserRepositoryImpl) this.target;
                Intrinsics.checkParameter(target, "this$0");
                UserPermissions permissions = target.cachedSession;
                Intrinsics.checkNotNull(permissions);
                return permissions;
            }
            case 2: {
                RegistrationHolder target = (RegistrationHolder) this.target;
                Intrinsics.checkParameter(target, "this$0");
                WldDeviceRegistration registration = target.registration;
                // The listener is registered before startScan below, so the scan's first results
                // reach it.
                ScanListener scanListener = registration.scanListener;
                registration.scanner.addScanListener(scanListener);
                // Binds the session to the device, then sets the step to DeviceDiscovery and
                // reports it as Initiated with no error, all before prepare and the scan.
                registration.session.device = registration.device;
                ProvisioningStep step = registration.currentStep = ProvisioningStep.DeviceDiscovery;
                registration.stateListener.onStateChanged(step, OperationStatus.Initiated, ProvisioningError.NONE);
                registration.prepare();
                // Limits the scan to devices that advertise this service UUID.
                registration.scanner.startScan(new ServiceUuidFilter(UUID.fromString("0000b300-0000-1000-8000-00805f9b34fb")));
                return Unit.INSTANCE;
            }
            case 3: {
                Context target = (Context) this.target;
                // Only builds the Completable. The NetworkBinder runnable, kind 1, runs when it is
                // subscribed.
                NetworkBinder binder = new NetworkBinder(target, 1);
                return new CompletableFromRunnable(binder);
            }
            default: {
                HomeViewModel target = (HomeViewModel) this.target;
                Intrinsics.checkParameter(target, "this$0");
                // Reads all users when call runs, and emits each one as a separate item.
                List list = target.usersSource.getAll();
                return new ObservableFromIterable<>(list);
            }
        }
    }
}
