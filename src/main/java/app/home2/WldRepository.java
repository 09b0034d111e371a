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

/**
 * WLD operations over the socket subscriptions and the wldWebSource web service.
 */
public final class WldRepository implements SocketWldRepository {

    public final SocketSubscriptions socketRepository;
    public final LocationUseCase wldWebSource;
    public final HomesRepository homeRepository;

    public WldRepository(SocketSubscriptions socketRepository, LocationUseCase wldWebSource, HomesRepository homeRepository) {
        this.socketRepository = socketRepository;
        this.wldWebSource = wldWebSource;
        this.homeRepository = homeRepository;
    }

    @Override
    public mi.t_2<SocketDataRegisterWld> registerSocket(String deviceId) {
        mi.t_2 first = socketRepository.subscribeWldDevice(deviceId).u();
        return new bj.t_2<>(first, ChainStep.socketToWldData);
    }

    @Override
    public mi.a_2 deleteWld(String wldId) {
        return RxExtensions.scheduleCompletable(wldWebSource.service.deleteWld(wldId));
    }

    @Override
    public mi.t_2<WldProvisionedSocketData> getProvisionedSocket(String deviceId) {
        mi.t_2 first = socketRepository.subscribeWldProvisioned(deviceId).u();
        return new bj.t_2<>(first, ResultMapper.socketResponseUnwrap);
    }

    @Override
    public mi.t_2<Collection<AdminAlarm>> getAdminAlarms() {
        LocationUseCase webSource = this.wldWebSource;
        return RxExtensions.scheduleSingle(webSource.applyListResponse(webSource.service.getAdminAlarms()));
    }

    @Override
    public qj.f_2<mi.t_2<String>, String> buildRegisterWldRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData) {
        LocationUseCase webSource = this.wldWebSource;
        com.google.gson.l_2 body = new com.google.gson.l_2();
        WldLinkupProcessData processData = linkupData.processData;
        // When processData or network is missing, null is passed as the value for token, ssid and
        // device_id.
        body.t("token", processData == null ? null : processData.token);
        TargetNetwork network = linkupData.network;
        body.t("ssid", network == null ? null : network.ssid);
        WldLinkupProcessData processData1 = linkupData.processData;
        body.r("device_id", processData1 != null ? Long.valueOf(processData1.deviceId) : null);
        mi.t_2 response = webSource.service.registerWld(body);
        ri.f_2 checker = webSource.checkResponse();
        bj.k_2 checked = new bj.k_2<>(response, checker);
        mi.t_2 result = RxExtensions.scheduleSingle(new bj.t_2<>(checked, ResultMapper.wldRegistrationResult));
        // The body text is taken after all fields are set, so it matches what registerWld sends.
        String bodyText = body.toString();
        return new qj.f_2<>(result, bodyText);
    }

    @Override
    public mi.a_2 setPinCode(long deviceLocalId, String pinCode) {
        LocationUseCase webSource = this.wldWebSource;
        com.google.gson.l_2 body = new com.google.gson.l_2();
        body.t("pin_code", pinCode);
        mi.t_2 response = webSource.service.setPinCode(deviceLocalId, body);
        ri.f_2 checker = webSource.checkResponse();
        bj.k_2 checked = new bj.k_2<>(response, checker);
        return RxExtensions.scheduleCompletable(new wi.k_2<>(checked).h(new RepositoryAction(this, 2)));
    }

    @Override
    public mi.a_2 sendFrameLog(com.google.gson.l_2 frameLogData) {
        return RxExtensions.scheduleCompletable(wldWebSource.service.sendFrameLog(frameLogData));
    }

    @Override
    public mi.t_2<Wld> getWld(long home_id, String serialNumber) {
        LocationUseCase webSource = this.wldWebSource;
        com.google.gson.l_2 body = new com.google.gson.l_2();
        String wldKey = webSource.wldKey;
        com.google.gson.l_2 wld = new com.google.gson.l_2();
        // The body nests the serial under two server-side names: { wldKey: { serialNumberKey:
        // serialNumber } }.
        wld.t(webSource.serialNumberKey, serialNumber);
        body.a.put(wldKey, wld);
        mi.t_2 response = webSource.applyResponse(webSource.service.addWld(home_id, body));
        // RepositoryConsumer kind 1 is applied to the added WLD.
        return new bj.k_2<>(response, new RepositoryConsumer(this, 1));
    }

    @Override
    public String generateRandomString() {
        // The alphabet is letters followed by digits. Indexes drawn below are positions in this
        // list.
        List source = rj.j_2.g0(
                rj.j_2.f0(new fk.c_2('A', 'Z'), new fk.c_2('a', 'z')),
                new fk.c_2('0', '9')
        );

        Iterable<Integer> indices = new fk.f_2(1, 16);

        // picks a random position in the alphabet for each of the 16 characters
        ArrayList positions = new ArrayList<>(rj.g_2.W(indices, 10));
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            ((rj.o_2) iterator).a();
            // Each drawn position is used with source.get, so it must stay below source.size().
            positions.add(dk.c_2.q.d(0, source.size()));
        }

        Collection chars = new ArrayList<>(rj.g_2.W(positions, 10));
        Iterator positionIterator = positions.iterator();
        while (positionIterator.hasNext()) {
            int index = ((Number) positionIterator.next()).intValue();
            chars.add(((Character) source.get(index)).charValue());
        }

        return rj.j_2.e0(chars, "", null, null, 0, null, null, 62);
    }

    @Override
    public qj.f_2<mi.t_2<ImpTokenResponse>, String> buildImpTokenRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData) {
        LocationUseCase webSource = this.wldWebSource;
        InstallerFlowData flowData = linkupData.installerFlowData;
        com.google.gson.l_2 requestBody = new com.google.gson.l_2();
        requestBody.t("name", linkupData.name);
        TargetWldDevice device = linkupData.device;
        requestBody.t("mac", device == null ? null : device.mac);
        // gps_status is always sent. Location fields are added only when GPS is on and a last
        // location exists.
        requestBody.q("gps_status", webSource.locationProvider.isGpsEnabled());
        if (webSource.locationProvider.isGpsEnabled()) {
            Location location = webSource.locationProvider.getLastLocation();
            if (location != null) {
                requestBody.r("latitude", location.getLatitude());
                requestBody.r("longitude", location.getLongitude());
                requestBody.r("accuracy", location.getAccuracy());
            }
        }
        // mdu_apartment_id is sent only when there is no homeId.
        if (linkupData.homeId == null) {
            Id place;
            Long apartmentId;
            if (flowData != null && (place = flowData.placeId) != null) {
                apartmentId = place.getValue();
            } else {
                apartmentId = null;
            }
            // apartmentId is non-null only when flowData is, so reading flowData.areaType cannot
            // throw here.
            if (apartmentId != null && flowData.areaType == AreaType.APARTMENT) {
                Id apartment = flowData.placeId;
                requestBody.r("mdu_apartment_id", apartment == null ? null : apartment.getValue());
            }
        }
        Number homeId = linkupData.homeId;
        if (homeId != null) {
            homeId.longValue();
            // home_id is sent whenever present, independent of the MDU ids.
            requestBody.r("home_id", linkupData.homeId);
        }
        if (flowData != null) {
            Number residentId = flowData.residentId;
            if (residentId != null) {
                requestBody.r("resident_id", residentId.longValue());
            }
        }
        // Unlike the apartment id, mdu_common_area_id does not depend on homeId.
        Id place;
        Long commonAreaId;
        if (flowData != null && (place = flowData.placeId) != null) {
            commonAreaId = place.getValue();
        } else {
            commonAreaId = null;
        }
        // commonAreaId is non-null only when flowData is, so flowData.areaType is safe to read. At
        // most one of the two MDU ids is sent, chosen by areaType.
        if (commonAreaId != null && flowData.areaType == AreaType.COMMON_AREA) {
            Id commonArea = flowData.placeId;
            requestBody.r("mdu_common_area_id", commonArea != null ? commonArea.getValue() : null);
        }
        ApartmentInvite apartmentInvite = linkupData.apartmentInvite;
        if (apartmentInvite != null) {
            // mdu_action_id is sent whenever an apartment invite is present.
            requestBody.r("mdu_action_id", apartmentInvite.getActionId());
        }
        String deviceId = linkupData.deviceId;
        com.google.gson.l_2 custom = new com.google.gson.l_2();
        // A null deviceId gives the channel "/wlds/devices/null".
        custom.t("channel", "/wlds/devices/" + deviceId);
        requestBody.a.put("custom", custom);
        mi.t_2 response = RxExtensions.scheduleSingle(webSource.applyResponse(webSource.service.getImpToken(requestBody)));
        // The body text is taken after all fields are set, so it matches what getImpToken sends.
        String bodyText = requestBody.toString();
        return new qj.f_2<>(response, bodyText);
    }

}
