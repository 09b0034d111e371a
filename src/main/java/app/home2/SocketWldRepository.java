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

    /** Device removal after the password check (WldDeviceRemoval): deletes the WLD by its id. */
    default Completable removeDevice(long id, String password) {
        return deleteWld(String.valueOf(id));
    }

    Single<WldProvisionedSocketData> getProvisionedSocket(String id);

    Single<SocketDataRegisterWld> registerSocket(String id);

    /**
     * Removes the WLD with the user's password (F3: the password goes in the request body); the
     * same request as setPinCode.
     */
    default Completable unlinkDevice(long wldId, String password) {
        return setPinCode(wldId, password);
    }

    /**
     * The installer's serial step for a WLD (InstallerFlowManager.getDeviceModel): adds the WLD by
     * its serial number, as getWld does.
     */
    default Single<Wld> registerSerial(long id, String serialNumber) {
        return getWld(id, serialNumber);
    }
}
