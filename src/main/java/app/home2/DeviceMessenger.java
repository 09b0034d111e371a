/*
 * Creates support tickets from the app. sendMessage builds a JSON body holding the message and,
 * when a device is given, the device id under a key chosen by its type, then sends it through the
 * tickets web service as a Completable. searchTickets wraps the same request as a Single that
 * emits Unit when the send completes. DevicesInHomeMapper reads deviceMapper from this object.
 */
package app.home2;

import app.battery.DeviceModelMapper;
import kotlin.jvm.internal.Intrinsics;
import app.tickets2.TicketsViewModel;
import com.google.gson.JsonObject;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import io.reactivex.Completable;
import view.MapUtils;

public final class DeviceMessenger {
    public final TicketsViewModel ticketsSource;
    public final HomesRepository homes;
    public final DeviceModelMapper deviceMapper;
    public final SocketSubscriptions socketRepository;
    public final CurrentUserRepository currentUserRepository;

    public DeviceMessenger(TicketsViewModel ticketsWebSource, HomesRepository homesRepository, DeviceModelMapper deviceMapper, SocketSubscriptions socketRepository, CurrentUserRepository currentUserRepository) {
        Intrinsics.checkNotNullParameter(ticketsWebSource, "ticketsWebSource");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");
        Intrinsics.checkNotNullParameter(deviceMapper, "deviseMapper");
        Intrinsics.checkNotNullParameter(socketRepository, "socketRepository");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        this.ticketsSource = ticketsWebSource;
        this.homes = homesRepository;
        this.deviceMapper = deviceMapper;
        this.socketRepository = socketRepository;
        this.currentUserRepository = currentUserRepository;
    }

    /**
     * Sends msg as sendMessage does and then emits Unit, for the ticket screen's send button, which
     * chains Single operators after the request.
     */
    public final io.reactivex.Single<kotlin.Unit> searchTickets(String msg, UniversalDeviceModel device) {
        // A completed send becomes a single Unit emission, and a failed send becomes the Single's
        // error.
        return sendMessage(msg, device).toSingleDefault(kotlin.Unit.INSTANCE);
    }

    public final Completable sendMessage(String msg, UniversalDeviceModel device) {

        Intrinsics.checkNotNullParameter(msg, "msg");
        TicketsViewModel viewModel = this.ticketsSource;
        DeviceType deviceType = null;
        Long impId;
        // A null device gives a ticket with the message only and no device id.
        if (device == null) {
            impId = null;
        } else {
            impId = device.id;
        }
        if (device != null) {
            deviceType = device.deviceType;
        }

        Objects.requireNonNull(viewModel);
        JsonObject json = new JsonObject();
        json.addProperty("message", msg);
        // The id is added only when both the id and the type are known. SENSE and WLD devices each
        // use their own property name for it.
        if (impId != null && deviceType != null) {
            String key;
            switch (deviceType) {
                case SENSE:
                    key = "imp_id";
                    break;
                case WLD:
                    key = "honeywell_device_id";
                    break;
                default:
                    // Any other device type throws from sendMessage itself, before any request
                    // exists, rather than as an error of the returned Completable.
                    throw new NoWhenBranchMatchedException();
            }
            json.addProperty(key, impId);
        }

        return MapUtils.unwrapResponse(MapUtils.unwrapResponse(
                viewModel.unwrapCompletable(viewModel.ticketsWebService.createAppTicket(json))));
    }
}
