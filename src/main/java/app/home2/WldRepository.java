/*
 * Carries out the SocketWldRepository operations by combining socket subscriptions with web
 * requests made through LocationUseCase. The socket methods take the first emission from a
 * subscription and map it. The web methods build Gson JsonObject bodies, check or unwrap the
 * response, and mostly wrap the result with RxExtensions scheduling. The two build*Request methods
 * return a Pair of the pending Single and the JSON text of the body it was built from. knownWlds
 * is a copy-on-write list, and getWlds hands out detached copies of it.
 */
package app.home2;

import android.location.Location;

import com.solvedor.com.data.model.base.Id;
import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import app.linkup4.AreaType;
import app.linkup4.LinkupData;
import app.linkup4.TargetNetwork;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;
import app.rx.RxExtensions;
import usecase.LocationUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Completable;
import kotlin.Pair;
import com.google.gson.JsonObject;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.random.Random;

public final class WldRepository implements SocketWldRepository {

    public final SocketSubscriptions socketRepository;
    /**
     * Supplies the service, the response checks and unwrapping, the JSON key names and the
     * location provider used by the request builders below.
     */
    public final LocationUseCase wldWebSource;
    public final HomesRepository homeRepository;

    public WldRepository(SocketSubscriptions socketRepository, LocationUseCase wldWebSource, HomesRepository homeRepository) {
        this.socketRepository = socketRepository;
        this.wldWebSource = wldWebSource;
        this.homeRepository = homeRepository;
    }

    /**
     * Only the first socket message for deviceId is used, and ChainStep.socketToWldData maps it. A
     * subscription that completes without a message fails with NoSuchElementException.
     */
    @Override
    public Single<SocketDataRegisterWld> registerSocket(String deviceId) {
        Single first = socketRepository.subscribeWldDevice(deviceId).firstOrError();
        return new SingleMap<>(first, ChainStep.socketToWldData);
    }

    /**
     * The service Completable is only scheduled. Unlike setPinCode, no checkResponse step is
     * applied.
     */
    @Override
    public Completable deleteWld(String wldId) {
        return RxExtensions.scheduleCompletable(wldWebSource.service.deleteWld(wldId));
    }

    /**
     * Same first-message pattern as registerSocket, unwrapped with
     * ResultMapper.socketResponseUnwrap.
     */
    @Override
    public Single<WldProvisionedSocketData> getProvisionedSocket(String deviceId) {
        Single first = socketRepository.subscribeWldProvisioned(deviceId).firstOrError();
        return new SingleMap<>(first, ResultMapper.socketResponseUnwrap);
    }

    @Override
    public Single<Collection<AdminAlarm>> getAdminAlarms() {
        LocationUseCase webSource = this.wldWebSource;
        return RxExtensions.scheduleSingle(webSource.applyListResponse(webSource.service.getAdminAlarms()));
    }

    @Override
    public Pair<Single<String>, String> buildRegisterWldRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData) {
        LocationUseCase webSource = this.wldWebSource;
        JsonObject body = new JsonObject();
        WldLinkupProcessData processData = linkupData.linkupProcessData;
        // If linkupProcessData or targetNetwork is null, the field becomes a JSON null instead of
        // the method failing.
        body.addProperty("token", processData == null ? null : processData.deviceToken);
        TargetNetwork network = linkupData.targetNetwork;
        body.addProperty("ssid", network == null ? null : network.ssid);
        WldLinkupProcessData processData1 = linkupData.linkupProcessData;
        body.addProperty("device_id", processData1 != null ? Long.valueOf(processData1.wldSystemId) : null);
        Single response = webSource.service.registerWld(body);
        Consumer checker = webSource.checkResponse();
        // checkResponse runs before ResultMapper.wldRegistrationResult, so a rejected response
        // errors before any mapping.
        SingleDoOnSuccess checked = new SingleDoOnSuccess<>(response, checker);
        Single result = RxExtensions.scheduleSingle(new SingleMap<>(checked, ResultMapper.wldRegistrationResult));
        // The returned text is the body object passed to registerWld, serialized when this method
        // runs.
        String bodyText = body.toString();
        return new Pair<>(result, bodyText);
    }

    @Override
    public Completable setPinCode(long deviceLocalId, String pinCode) {
        LocationUseCase webSource = this.wldWebSource;
        JsonObject body = new JsonObject();
        body.addProperty("pin_code", pinCode);
        Single response = webSource.service.setPinCode(deviceLocalId, body);
        Consumer checker = webSource.checkResponse();
        SingleDoOnSuccess checked = new SingleDoOnSuccess<>(response, checker);
        return RxExtensions.scheduleCompletable(new CompletableFromSingle<>(checked).doOnComplete(new RepositoryAction(this, 2)));
    }

    @Override
    public Completable sendFrameLog(JsonObject frameLogData) {
        return RxExtensions.scheduleCompletable(wldWebSource.service.sendFrameLog(frameLogData));
    }

    /**
     * Despite the name, this calls addWld for home_id. The body has the shape {wldKey:
     * {serialNumberKey: serialNumber}}, with both key names taken from webSource.
     */
    @Override
    public Single<Wld> getWld(long home_id, String serialNumber) {
        LocationUseCase webSource = this.wldWebSource;
        JsonObject body = new JsonObject();
        String wldKey = webSource.wldKey;
        JsonObject wld = new JsonObject();
        wld.addProperty(webSource.serialNumberKey, serialNumber);
        body.add(wldKey, wld);
        Single response = webSource.applyResponse(webSource.service.addWld(home_id, body));
        // RepositoryConsumer kind 1 receives the unwrapped Wld on success.
        return new SingleDoOnSuccess<>(response, new RepositoryConsumer(this, 1));
    }

    @Override
    public String generateRandomString() {
        List source = CollectionsKt.plus(
                CollectionsKt.plus(new CharRange('A', 'Z'), new CharRange('a', 'z')),
                new CharRange('0', '9')
        );

        // IntRange(1, 16) includes both ends, so there are exactly 16 draws. The loop value itself
        // is ignored.
        Iterable<Integer> indices = new IntRange(1, 16);

        // picks a random position in the alphabet for each of the 16 characters
        ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            // nextInt(0, 62) excludes its upper bound, so every index is 0 to 61 and within the
            // list. Repeated characters are possible.
            positions.add(Random.Default.nextInt(0, source.size()));
        }

        Collection chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator positionIterator = positions.iterator();
        while (positionIterator.hasNext()) {
            int index = ((Number) positionIterator.next()).intValue();
            chars.add(((Character) source.get(index)).charValue());
        }

        // Empty separator, prefix and postfix, with limit -1, mean no truncation. The result is
        // always 16 characters and "..." never appears.
        return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
    }

    @Override
    public Pair<Single<ImpTokenResponse>, String> buildImpTokenRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData) {
        LocationUseCase webSource = this.wldWebSource;
        InstallerFlowData flowData = linkupData.installerData;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("name", linkupData.deviceName);
        TargetWldDevice device = linkupData.targetDevice;
        requestBody.addProperty("mac", device == null ? null : device.deviceId);
        requestBody.addProperty("gps_status", webSource.locationProvider.isGpsEnabled());
        // Coordinates and accuracy are added only when GPS is enabled and a last location exists.
        // gps_status is sent either way.
        if (webSource.locationProvider.isGpsEnabled()) {
            Location location = webSource.locationProvider.getLastLocation();
            if (location != null) {
                requestBody.addProperty("latitude", location.getLatitude());
                requestBody.addProperty("longitude", location.getLongitude());
                requestBody.addProperty("accuracy", location.getAccuracy());
            }
        }
        // An apartment id is considered only when there is no homeId, so home_id and
        // mdu_apartment_id are never sent together.
        if (linkupData.homeId == null) {
            Id place;
            Long apartmentId;
            if (flowData != null && (place = flowData.residence) != null) {
                apartmentId = place.getId();
            } else {
                apartmentId = null;
            }
            // apartmentId is non-null only when flowData and its residence are non-null, so
            // flowData is known to be non-null here.
            if (apartmentId != null && flowData.zoneType == AreaType.APARTMENT) {
                Id apartment = flowData.residence;
                requestBody.addProperty("mdu_apartment_id", apartment == null ? null : apartment.getId());
            }
        }
        // home_id is added whenever homeId is set.
        Number homeId = linkupData.homeId;
        if (homeId != null) {
            homeId.longValue();
            requestBody.addProperty("home_id", linkupData.homeId);
        }
        if (flowData != null) {
            Number residentId = flowData.apartmentResidentId;
            if (residentId != null) {
                requestBody.addProperty("resident_id", residentId.longValue());
            }
        }
        // The common-area check does not depend on homeId. For example, homeId 9 with a
        // COMMON_AREA residence of id 5 sends both home_id 9 and mdu_common_area_id 5.
        Id place;
        Long commonAreaId;
        if (flowData != null && (place = flowData.residence) != null) {
            commonAreaId = place.getId();
        } else {
            commonAreaId = null;
        }
        if (commonAreaId != null && flowData.zoneType == AreaType.COMMON_AREA) {
            Id commonArea = flowData.residence;
            requestBody.addProperty("mdu_common_area_id", commonArea != null ? commonArea.getId() : null);
        }
        // An apartment invite adds its id as mdu_action_id.
        ApartmentInvite apartmentInvite = linkupData.apartmentInvite;
        if (apartmentInvite != null) {
            requestBody.addProperty("mdu_action_id", apartmentInvite.getId());
        }
        String deviceId = linkupData.targetDevice == null ? null : linkupData.targetDevice.deviceId;
        JsonObject custom = new JsonObject();
        // String concatenation turns a null deviceId into the literal text null in the channel
        // path.
        custom.addProperty("channel", "/wlds/devices/" + deviceId);
        requestBody.add("custom", custom);
        // applyResponse unwraps the IMP token response before RxExtensions schedules it.
        Single response = RxExtensions.scheduleSingle(webSource.applyResponse(webSource.service.getImpToken(requestBody)));
        String bodyText = requestBody.toString();
        return new Pair<>(response, bodyText);
    }


    /** The WLD devices known to this repository, in the order they were added. */
    public final List<wlds.WldInfo> knownWlds = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A copy of the known WLD devices. */
    public List<wlds.WldInfo> getWlds() {
        // The returned ArrayList can be changed by the caller without affecting knownWlds.
        return new java.util.ArrayList<>(knownWlds);
    }
}
