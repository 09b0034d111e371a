package linkup2;

import app.installer.DeviceLinkupPresenter;
import followme.ui.BaseViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;

/**
 * Picks the battery-setup image and text keys once, from the selected device type at construction.
 */
public final class DeviceSetupViewModel extends BaseViewModel {
    public final DeviceLinkupPresenter useCase;
    public final int imageResId;
    public final String batteryTitleKey;
    public final String batteryDescriptionKey;
    /** imageResId under the name the setup row binding reads for its icon. */
    public final int descriptionResId;
    /** useCase under the name the setup row binding uses to reach the device link-up. */
    public final DeviceLinkupPresenter deviceRepository;
    /** The running link-up started from the setup row; cancelled before a new one starts. */
    public Disposable disposable;

    public DeviceSetupViewModel(DeviceLinkupPresenter useCase) {
        super();
        DeviceType deviceType;
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.deviceRepository = useCase;
        deviceType = useCase.selectedDevice;
        // Only SENSE and WLD are supported. Any other type, including null, throws
        // UnsupportedOperationException and the view model is not created.
        if (deviceType == DeviceType.SENSE) {
            this.imageResId = R.drawable.sense_insert_batteries;
            this.batteryTitleKey = "battery_setup_description";
            this.batteryDescriptionKey = "linkup_wizard_insertbatt_description";
        } else if (deviceType == DeviceType.WLD) {
            this.imageResId = R.drawable.wld_bat;
            this.batteryTitleKey = "wld_battery_setup_description";
            this.batteryDescriptionKey = "wld_wizard_insertbatt_description";
        } else {
            throw new UnsupportedOperationException("Gating useCase.deviceType: " + useCase.selectedDevice);
        }
        this.descriptionResId = this.imageResId;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Disposable disposable = this.loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    /** Runs the request off the main thread and completes on it. */
    public final io.reactivex.Completable applySchedulers(io.reactivex.Completable completable) {
        return view.MapUtils.applySchedulers(completable);
    }
}
