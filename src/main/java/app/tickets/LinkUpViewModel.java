package app.tickets;

import androidx.lifecycle.MutableLiveData;

import followme.ui.BaseViewModel;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import app.livedata.OneShotLiveData;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import kotlin.jvm.internal.Intrinsics;

public final class LinkUpViewModel extends BaseViewModel {
    public final OneShotLiveData<SelectDeviceDialogState> dialogState = new OneShotLiveData();
    public final MutableLiveData<Boolean> hasDevice;
    public final MutableLiveData<UniversalDeviceModel> device;
    public final MutableLiveData<String> selectedName = new MutableLiveData();
    public final DeviceMessenger ticketsRepository;
    public final MutableLiveData<String> userName;

    public LinkUpViewModel(UniversalDeviceModel device, CurrentUserRepository userRepository, DeviceMessenger ticketsRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        this.ticketsRepository = ticketsRepository;
        // hasDevice is set once, from whether a device was passed in. A null device gives false
        // here and a null value in device.
        this.hasDevice = new MutableLiveData(device != null);
        this.device = new MutableLiveData(device);
        User currentUser = userRepository.getCurrentUser();
        // userName holds null when there is no current user. The view model keeps only the name,
        // not the User.
        this.userName = new MutableLiveData(currentUser == null ? null : currentUser.getFullName());
    }
}
