package interactor;

import app.home2.DeviceMessenger;
import app.home2.HomesRepository;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import io.reactivex.Completable;

/**
 * What the new-ticket screen's binding does through the ticket repository (DeviceMessenger): the
 * homes to pick a device from, and sending the ticket message with the picked device.
 */
public final class LinkUpInteractor {

    public final DeviceMessenger messenger;
    public final HomesRepository homeRepository;

    public LinkUpInteractor(DeviceMessenger messenger) {
        this.messenger = messenger;
        this.homeRepository = messenger.homes;
    }

    /** Sends the ticket text; the device may be null (DeviceMessenger.sendMessage). */
    public final Completable linkUpDevice(String message, UniversalDeviceModel device) {
        return this.messenger.sendMessage(message, device);
    }
}
