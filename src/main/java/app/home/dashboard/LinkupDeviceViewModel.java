package app.home.dashboard;

import androidx.lifecycle.MutableLiveData;
import app.battery.DeviceModelMapper;
import app.home2.CurrentUserRepository;
import app.home2.HomeRepository;
import app.home2.ImpRepository;
import app.home2.SocketWldRepository;
import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Holds the device shown on the linkup device screen and whether its home has been loaded.
 */
public final class LinkupDeviceViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> homeLoaded;
    public final MutableLiveData<UniversalDeviceModel> selectedDevice;
    public final OneShotLiveData<PageEvent> events;
    /** Whether the current user owns the device's home, and whether the device is the home's default one. */
    public final StateLiveData<Boolean> isOwner = new StateLiveData<>(false);
    public final StateLiveData<Boolean> isDefault = new StateLiveData<>(false);

    public final ImpRepository senseLinkupRepository;
    public final SocketWldRepository wldRepository;
    public final CurrentUserRepository userRepository;
    public final DeviceModelMapper deviceMapper;
    public final HomeRepository homesRepository;
    /** homesRepository under the name the device detail binding uses. */
    public final HomeRepository homeRepository;

    public LinkupDeviceViewModel(ImpRepository senseLinkupRepository, SocketWldRepository wldRepository, CurrentUserRepository userRepository, DeviceModelMapper deviceMapper, HomeRepository homesRepository) {
        super();
        Intrinsics.checkNotNullParameter(senseLinkupRepository, "senseLinkupRepository");
        Intrinsics.checkNotNullParameter(wldRepository, "wldRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceMapper, "deviceMapper");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");

        this.events = new OneShotLiveData<>();
        this.selectedDevice = new MutableLiveData<>();
        // The device detail binding reads the owner flag as loadingState (the rows the owner may
        // use) and the default flag as homeLoaded (the default-device check box).
        this.loadingState = isOwner;
        // homeLoaded starts false. HomeSetLambda sets it to true once a Home arrives.
        this.homeLoaded = isDefault;

        this.senseLinkupRepository = senseLinkupRepository;
        this.wldRepository = wldRepository;
        this.userRepository = userRepository;
        this.deviceMapper = deviceMapper;
        this.homesRepository = homesRepository;
        this.homeRepository = homesRepository;
    }

    /** Shows loading while the request runs (applyLoadingToSingle). */
    public final <T> io.reactivex.Single<T> trackLoading(io.reactivex.Single<T> single) {
        return applyLoadingToSingle(single);
    }

    /**
     * Only SENSE devices fetch extra details, looked up by model.id. Every other type is published
     * unchanged.
     */
    public final void updateDeviceData(UniversalDeviceModel model) {
        if (model.deviceType == DeviceType.SENSE) {
            addDisposable(SubscribersKt.subscribeBy(applyLoadingToSingle(view.MapUtils.asSingle(senseLinkupRepository.getImpDetails(model.id))), new Function1() {
                @Override
                public Object invoke(Object error) {
                    // Without details the device is still shown, with the fields it already has.
                    LinkupDeviceViewModel.this.selectedDevice.postValue(model);
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object o) {
                    ImpDetails details = (ImpDetails) o;
                    Intrinsics.checkNotNullParameter(details, "it");
                    // The model passed in is changed in place, so any other holder of the same
                    // object also sees the copied detail fields.
                    UniversalDeviceModel device = model;
                    Intrinsics.checkNotNullParameter(device, "device");
                    device.firmware = details.getFirmware();
                    device.serial = details.getSerial();
                    device.mac = details.getMacAddress();
                    device.installedAt = details.getInstalledAt();
                    device.installedBy = details.getInstalledBy();
                    device.certification = details.getCertification();
                    device.ssid = details.getNetwork();
                    // The device is published only after every detail field has been copied, so
                    // observers never see a half-filled device.
                    LinkupDeviceViewModel.this.selectedDevice.postValue(device);
                    return Unit.INSTANCE;
                }
            }));
        } else {
            selectedDevice.postValue(model);
        }
    }

    /**
     * Shows the device on the screen; SENSE devices load their details first (updateDeviceData).
     */
    public final void selectDevice(UniversalDeviceModel device) {
        updateDeviceData(device);
    }

    /**
     * The event the device details screen observes to close itself when the device goes away;
     * apart from the page events, which the screen handles one by one.
     */
    public final OneShotLiveData<PageEvent> deviceDisconnected = new OneShotLiveData<>();

    public final OneShotLiveData<PageEvent> getDeviceDisconnected() {
        return deviceDisconnected;
    }
}
