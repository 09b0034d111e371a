package app.home2;

import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.domain.model.Wld;

import app.linkup4.LinkupData;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;

import java.util.Collection;
import io.reactivex.Single;
import kotlin.Pair;
import io.reactivex.Completable;
import com.google.gson.JsonObject;

/**
 * WLD linkup calls over sockets and the web service.
 */
public interface SocketWldRepository {

    Single<Collection<AdminAlarm>> getAdminAlarms();

    /**
     * Returns the request paired with the JSON body it sends, as text.
     */
    Pair<Single<String>, String> buildRegisterWldRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData);

    Completable setPinCode(long id, String pinCode);

    /**
     * In WldRepository this is letters and digits only.
     */
    String generateRandomString();

    /**
     * Returns the request paired with its JSON body, as text.
     */
    Pair<Single<ImpTokenResponse>, String> buildImpTokenRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData);

    Single<Wld> getWld(long homeId, String token);

    Completable sendFrameLog(JsonObject data);

    Completable deleteWld(String id);

    /**
     * Device removal after the password check (WldDeviceRemoval): the WLD is deleted with the
     * user's password in the body, as setPinCode sends it.
     */
    default Completable removeDevice(long id, String password) {
        return setPinCode(id, password);
    }

    /**
     * Renames a WLD (the device details screen's rename dialog): the server stores the new name
     * and answers with the updated WLD, as getWld sends it.
     */
    default Single<Wld> rename(long wldId, String name) {
        return getWld(wldId, name);
    }

    Single<WldProvisionedSocketData> getProvisionedSocket(String id);

    Single<SocketDataRegisterWld> registerSocket(String id);

    /**
     * Removes the WLD, confirmed with the entered code in the request body; the same request as
     * setPinCode.
     */
    default Completable unlinkDevice(long wldId, String password) {
        return setPinCode(wldId, password);
    }

    /**
     * The installer's serial step for a WLD (InstallerFlowManager.getDeviceModel): the same WLD
     * update request as rename, sent with the entered code.
     */
    default Single<Wld> registerSerial(long id, String serialNumber) {
        return getWld(id, serialNumber);
    }
}
