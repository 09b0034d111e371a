package app.home2;

import app.linkup4.LinkupData;
import app.linkup4.SenseLinkupProcessData;
import app.linkup4.TargetSenseDevice;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.Imp;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Imp lookups by code, by id and name, or by name, plus token and detail requests.
 */
public interface ImpRepository {
    Completable sendImpRequest(JsonObject json);
    Single<Imp> getImpByCode(String code);
    Single<ImpTokenResponse> requestImpToken(LinkupData<TargetSenseDevice, SenseLinkupProcessData> linkupData);
    Single<Imp> getImpByIdAndName(long impId, String stringValue);
    Single<String> resolveImpName(String name);
    Single<ImpDetails> getImpDetails(long impId);

    /**
     * Renames a sense device: the server stores the new title and answers with the updated imp.
     */
    default Single<Imp> rename(long impId, String title) {
        return getImpByIdAndName(impId, title);
    }

    /**
     * The installer's serial step for a SENSE device (InstallerFlowManager.getDeviceModel): the
     * same imp update request as rename, sent with the entered code.
     */
    default Single<Imp> registerSerial(long impId, String serial) {
        return getImpByIdAndName(impId, serial);
    }

    /** The MAC address the server knows for a device serial number; the same as resolveImpName. */
    default Single<String> fetchMacAddress(String serialNumber) {
        return resolveImpName(serialNumber);
    }

    /** Sends the link-up log (the request built by LinkupLogger); the same as sendImpRequest. */
    default Completable updateSettings(JsonObject request) {
        return sendImpRequest(request);
    }

    /** Registers the device being linked up and gets its token; the same as requestImpToken. */
    default Single<ImpTokenResponse> createDevice(LinkupData<TargetSenseDevice, SenseLinkupProcessData> linkupData) {
        return requestImpToken(linkupData);
    }
}
