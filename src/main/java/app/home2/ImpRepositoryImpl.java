/*
 * Builds the imp requests that go through SensesUseCase's web service and returns them as RxJava
 * Single or Completable values. requestImpToken builds its JSON body from the linkup data and the
 * GPS provider. Most fields are added only when the value they need is present. The lookups by
 * code, by id and name, and by serial number each build a small body or path value. Each then
 * unwraps the response wrapper through the use case.
 */
package app.home2;

import android.location.Location;

import app.core.LocationProvider;
import app.linkup4.AreaType;
import app.linkup4.FocusedDevice;
import app.linkup4.LinkupData;
import app.linkup4.SenseLinkupProcessData;
import app.linkup4.TargetSenseDevice;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.base.Id;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import usecase.SensesUseCase;
import view.MapUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class ImpRepositoryImpl implements ImpRepository {

    public final SensesUseCase senseWebSource;

    public final LocationProvider gpsDataSource;

    public ImpRepositoryImpl(SensesUseCase senseWebSource, LocationProvider locationProvider) {
        Intrinsics.checkNotNullParameter(senseWebSource, "senseWebSource");
        Intrinsics.checkNotNullParameter(locationProvider, "gpsDataSource");
        this.senseWebSource = senseWebSource;
        this.gpsDataSource = locationProvider;
    }

    @Override
    public Single<ImpTokenResponse> requestImpToken(LinkupData<TargetSenseDevice, SenseLinkupProcessData> deviceModel) {
        InstallerFlowData data = deviceModel.installerData;
        JsonObject body = new JsonObject();
        body.addProperty("title", deviceModel.deviceName);
        // gps_status is sent in every token request. latitude, longitude and accuracy follow only
        // when GPS is on and a last location exists.
        body.addProperty("gps_status", this.gpsDataSource.isGpsEnabled());
        // isGpsEnabled is called a second time here, so the location block follows the value read
        // now, not the one written above.
        if (this.gpsDataSource.isGpsEnabled()) {
            Location location = this.gpsDataSource.getLastLocation();
            if (location != null) {
                body.addProperty("latitude", location.getLatitude());
                body.addProperty("longitude", location.getLongitude());
                body.addProperty("accuracy", location.getAccuracy());
            }
        }
        // The nested home object is sent only for a request without homeId. The residence id must
        // be non-null and the zone must be APARTMENT, as in {"home":{"mdu_apartment_id":7}}.
        if (deviceModel.homeId == null) {
            Id residence = data == null ? null : data.residence;
            Long id = residence == null ? null : residence.getId();
            if (id != null && data.zoneType == AreaType.APARTMENT) {
                JsonObject home = new JsonObject();
                Id apartment = data.residence;
                home.addProperty("mdu_apartment_id", apartment == null ? null : apartment.getId());
                body.add("home", home);
            }
        }
        // With a homeId set, the home_id field is sent instead of the nested home object, so a
        // body never has both.
        if (deviceModel.homeId != null) {
            body.addProperty("home_id", deviceModel.homeId);
        }
        // resident_id is added only in the apartment zone. Reading data.zoneType is safe here
        // because && stops on a null data.
        if ((data == null ? null : data.apartmentResidentId) != null && data.zoneType == AreaType.APARTMENT) {
            body.addProperty("resident_id", data.apartmentResidentId);
        }
        Id residence = data == null ? null : data.residence;
        Long id = residence == null ? null : residence.getId();
        // A non-null id means data is non-null, so the zoneType check cannot throw. For a common
        // area the same residence id goes out flat, as mdu_common_area_id.
        if (id != null && data.zoneType == AreaType.COMMON_AREA) {
            Id commonArea = data.residence;
            body.addProperty("mdu_common_area_id", commonArea != null ? commonArea.getId() : null);
        }
        ApartmentInvite apartmentInvite = deviceModel.apartmentInvite;
        if (apartmentInvite != null) {
            // mdu_action_id is added only when the linkup came from an apartment invite.
            body.addProperty("mdu_action_id", apartmentInvite.getId());
        }
        if (data != null) {
            FocusedDevice focusedDevice = data.focusedDevice;
            if (focusedDevice != null) {
                // replace_imp_id is sent whenever a focused device exists, whether or not it has a
                // replacement reason.
                body.addProperty("replace_imp_id", focusedDevice.universalDeviceModel.id);
            }
        }
        if (data != null) {
            FocusedDevice focusedDevice = data.focusedDevice;
            if (focusedDevice != null) {
                DeviceReplacementReason replacementReason = focusedDevice.replacementReason;
                // device_category_id goes out only when a replacement reason is set as well.
                if (replacementReason != null) {
                    body.addProperty("device_category_id", replacementReason.getId());
                }
            }
        }
        SensesUseCase senseUseCase = this.senseWebSource;
        Single response = senseUseCase.impWebService.requestImpToken(body);
        Function mapper = senseUseCase.getMapper();
        // The raw response Single goes through the use case's mapper, so a failed response fails
        // the returned Single there.
        return new SingleMap<>(response, mapper);
    }

    @Override
    public Completable sendImpRequest(JsonObject frameLogData) {
        Intrinsics.checkNotNullParameter(frameLogData, "frameLogData");
        SensesUseCase sensesUseCase = this.senseWebSource;
        Single response = sensesUseCase.impWebService.sendImpRequest(frameLogData);
        // The response value is dropped by the Completable wrapper. The hooks run on subscribe, on
        // complete, on dispose and on every terminal event.
        return MapUtils.completable(new CompletableFromSingle<>(response)).doOnSubscribe(ErrorLogger.ignoreAny2).doOnComplete(IndexedRunnable.CASE_1).doOnDispose(NoOpAction.ACTION_0).doOnEvent(ErrorLogger.logAny);
    }

    @Override
    public Single<Imp> getImpByCode(String code) {
        SensesUseCase sensesUseCase = this.senseWebSource;
        JsonObject body = new JsonObject();
        // The code goes out under the "token" key, as in {"token":"<code>"}.
        body.addProperty("token", code);
        Single<ObjectResponseWrapper<Imp>> response = sensesUseCase.impWebService.checkImpAfterLinkupRx(body);
        Intrinsics.checkNotNullExpressionValue(response, "this.impWebService.checkImpAfterLinkupRx(body)");
        // unwrap takes the Imp out of the response wrapper. ImpResultHandler variant 4 then runs
        // on each successful result before it is returned.
        return MapUtils.single(sensesUseCase.unwrap(response).doOnSuccess(new ImpResultHandler(sensesUseCase, 4)));
    }

    @Override
    public Single<ImpDetails> getImpDetails(long impId) {
        SensesUseCase sensesUseCase = this.senseWebSource;
        Single<ObjectResponseWrapper<ImpDetails>> response = sensesUseCase.impWebService.fetchSensInfo(impId);
        Intrinsics.checkNotNullExpressionValue(response, "this.impWebService.fetchSensInfo(impId)");
        return MapUtils.single(sensesUseCase.unwrap(response));
    }

    @Override
    public Single<Imp> getImpByIdAndName(long impId, String title) {
        SensesUseCase sensesUseCase = this.senseWebSource;
        JsonObject imp = new JsonObject();
        imp.addProperty("title", title);
        JsonObject body = new JsonObject();
        body.addProperty("imp_id", impId);
        // This builds a body of the form {"imp_id":5,"imp":{"title":"<title>"}}, which goes to the
        // update endpoint.
        body.add("imp", imp);
        Single<ObjectResponseWrapper<Imp>> response = sensesUseCase.impWebService.updateImp(body);
        Intrinsics.checkNotNullExpressionValue(response, "this.impWebService.updateImp(body)");
        return MapUtils.single(sensesUseCase.unwrap(response));
    }

    @Override
    public Single<String> resolveImpName(String serialNumber) {
        SensesUseCase sensesUseCase = this.senseWebSource;
        // The serial number is passed as it is. The unwrapped string from the wrapper becomes the
        // result.
        Single<ObjectResponseWrapper<String>> response = sensesUseCase.impWebService.getMac(serialNumber);
        Intrinsics.checkNotNullExpressionValue(response, "this.impWebService.getMac(serialNumber)");
        return MapUtils.single(sensesUseCase.unwrap(response));
    }
}
