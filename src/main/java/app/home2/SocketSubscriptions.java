/*
 * Push-socket layer. connect and disconnect control the connection. Each subscribe method returns
 * an Observable of typed responses for one channel, chosen by a device, user or installer id.
 */
package app.home2;

import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserData;

import io.reactivex.Observable;

public interface SocketSubscriptions {
    Observable<SocketResponse<SocketDataRegisterWld>> subscribeWldDevice(String deviceId);

    Observable<SocketResponse<WldProvisionedSocketData>> subscribeWldProvisioned(String deviceId);

    Observable<SocketResponse<SocketUserData>> subscribeUser(long userId);

    void connect();

    /**
     * In SocketSubscriptionsImpl, installerAccountType 2 selects the apartment channel, and every
     * other value selects the area channel.
     */
    Observable<SocketResponse<InstallerSocketData>> subscribeInstaller(int installerAccountType, long installerId);

    void disconnect();

    /** The user's channel (subscribeUser), where new ticket messages arrive. */
    default Observable<SocketResponse<SocketUserData>> fetchDevices(long userId) {
        return subscribeUser(userId);
    }
}
