package app.wld.linkup;

import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;
import app.linkup4.LinkupData;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.CustomInfo;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.data.sources.web.service.sockets.model.WldRegisterSocketResponseData;

import functions.ResultListener;
import functions.StepListener;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of the WLD link-up, one class for several callbacks like WldStepCallbacks: `step` picks
 * the branch inside the method that is called, so the same value means different things in apply,
 * onStep and onResult.
 * <ul>
 * <li>apply 0 (loadHomes): offers the apartment invitations, when there are any.</li>
 * <li>apply 1 (startPairing): registers the connected WLD with the server and waits on its
 * socket channel for the registration payload; gives the new WldLinkupProcessData.</li>
 * <li>onStep 0 (startPairing): the connected device's id becomes the target device and the
 * channel id (title).</li>
 * <li>onStep 1 and 2 (handleError, showError): the reconnect is noted in the local log.</li>
 * <li>onResult 1 (setLoading): logs the resident confirmation.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WldStepHandler implements Function, ResultListener, StepListener {
    public final WldLinkupPresenter owner;
    public final int step;

    public WldStepHandler(WldLinkupPresenter owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public Object apply(Object o1) throws Exception {
        switch (step) {
            case 0: {
                WldLinkupPresenter owner = this.owner;
                List<ApartmentInvite> invites = (List<ApartmentInvite>) o1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(invites, "invites");
                // Without invitations the link-up goes on for the user's own homes.
                if (!invites.isEmpty()) {
                    owner.navigator.showInvitations(invites);
                } else {
                    owner.showSkeleton();
                }
                return Completable.complete();
            }
            case 1: {
                WldLinkupPresenter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LinkupData linkupData = owner.getLinkupData();
                // The channel id was set from the connected device by onStep 0.
                String channelId = linkupData.title;
                Intrinsics.checkNotNull(channelId);
                // The socket channel is subscribed before the registration request is sent, so the
                // payload the server pushes after registering is not missed (Single.zip subscribes
                // in order).
                Single socketData = owner.wldRepository.registerSocket(channelId)
                        .doOnSubscribe(new WldStepNotifier(owner, 4))
                        .doOnEvent(new WldStepCallbacks(owner, 2));
                // WldStepCallbacks' default branch sends the registration (token) request and logs it.
                Single token = (Single) new WldStepCallbacks(owner, 4).apply(Long.valueOf(0L));
                return Single.zip(socketData, token, (BiFunction) (socket, response) ->
                        toProcessData(owner, (SocketDataRegisterWld) socket, (ImpTokenResponse) response));
            }
            default:
                throw new IllegalStateException("WldStepHandler.apply has no step " + step);
        }
    }

    /**
     * The registration payload with the device token: stored as the link-up's process data. A
     * payload with an error or without data fails the pairing.
     */
    static WldLinkupProcessData toProcessData(WldLinkupPresenter owner, SocketDataRegisterWld socket, ImpTokenResponse response) throws PairingFailedException {
        WldRegisterSocketResponseData data = socket.getData();
        if (socket.getError() != null || data == null) {
            new WldStepCallbacks(owner, 5).onResult(data, new PairingFailedException());
            throw new PairingFailedException();
        }
        new WldStepCallbacks(owner, 5).onResult(data, null);
        CustomInfo customInfo = data.getCustomInfo();
        Long id = data.getId();
        WldLinkupProcessData processData = new WldLinkupProcessData(
                id == null ? 0L : id.longValue(),
                response.getImpToken(),
                customInfo == null ? null : customInfo.getPartnerReference(),
                customInfo == null ? null : customInfo.getPublicKey(),
                null,
                null);
        LinkupData linkupData = owner.getLinkupData();
        linkupData.linkupProcessData = processData;
        return processData;
    }

    @Override
    public void onStep(Object o1) {
        WldLinkupPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RetryDelegate localLog = owner.localLog;
        switch (step) {
            case 0: {
                String deviceId = (String) o1;
                LinkupData linkupData = owner.getLinkupData();
                linkupData.targetDevice = new TargetWldDevice(deviceId);
                linkupData.title = deviceId;
                break;
            }
            case 1:
                localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Reconnect to wld");
                break;
            case 2:
                localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Reconnect to wld, then pair again");
                break;
            default:
                throw new IllegalStateException("WldStepHandler.onStep has no step " + step);
        }
    }

    @Override
    public void onResult(Object o1, Object o2) {
        switch (step) {
            case 1: {
                WldLinkupPresenter owner = this.owner;
                Throwable error = (Throwable) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                boolean confirmed = error == null;
                ScanResultLogger webLog = owner.webLog;
                JsonObject result = confirmed ? webLog.successResult : webLog.errorResult(error.getMessage());
                webLog.linkupLogger.logEvent("wld_confirm_resident", result);
                RetryDelegate localLog = owner.localLog;
                localLog.logger.appendLine("     - " + localLog.logger.currentTime() + (confirmed ? "Resident confirmed" : "Resident not confirmed"));
                break;
            }
            default:
                throw new IllegalStateException("WldStepHandler.onResult has no step " + step);
        }
    }
}
