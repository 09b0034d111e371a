/*
 * Supplies the presenter's steps in the linkup chain, with the step field choosing the behaviour
 * inside each of three interfaces. onResult logs the outcomes of the Wi-Fi scan, the device search
 * and the socket data to the web log and the local log. apply builds the next stage: it stores the
 * scanned networks, polls the provisioned socket, wraps a permission check, runs the BLE key
 * handshake or starts the token request. onStep logs the start of a stage or posts view state. The
 * same step number means different things in each method, so the meaning depends on which method
 * the chain calls.
 */
package app.wld.linkup;

import androidx.camera.lifecycle.StatusMapper;

import app.ble.Device;

import camera.PermissionCheck;

import kotlin.collections.CollectionsKt;
import io.reactivex.internal.operators.single.SingleFlatMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.data.sources.web.service.sockets.model.WldRegisterSocketResponseData;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import connection.BleConnection;

import crypto.EncryptionKeyPair;

import linkup.ScanState;

import functions.Mapper;
import functions.ResultListener;
import functions.StepListener;

import gatt.GattCharacteristic;

import handlers.ErrorMapper;

import handshake.PairingError;
import handshake.PairingState;
import handshake.SecurityContext;

import app.home2.ChainStep;
import app.home2.DispatchingCallback;
import app.home2.ResultMapper;

import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;

import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;

import app.linkup.setup.LinkupStateStore;

import logging.DebugLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import status.OperationStatus;

import pairing.PairingService;

import results.ResultToList;

import schedulers.RxSchedulers;
import io.reactivex.schedulers.Schedulers;

import session.PairingSession;
import session.SessionParams;

import device.registration.RegistrationData;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.subjects.Subject;
import io.reactivex.disposables.Disposable;

import io.reactivex.Single;

import io.reactivex.Observable;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import wifi.WifiNetwork;

public final class WldStepCallbacks implements Mapper,
        ResultListener, StepListener {

    /**
     * Shared selector for all three methods. For example, step 3 turns loading on in onResult? no:
     * in onStep, runs the handshake in apply, and falls into the socket-response branch of
     * onResult.
     */
    public final int step;
    public final WldLinkupPresenter owner;

    public WldStepCallbacks(WldLinkupPresenter owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public void onResult(Object o1, Object o2) {
        switch (step) {
            case 0:
                WldLinkupPresenter owner = this.owner;
                List<WifiNetwork> findNetworks = (List) o1;
                Throwable error = (Throwable) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ScanResultLogger webLog = owner.webLog;
                ArrayList<String> ssids = null;
                if (findNetworks != null) {
                    // Presizes the SSID list to the number of networks, since a List is a
                    // Collection and the default of 10 is not used.
                    ssids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(findNetworks, 10));
                    for (WifiNetwork network : findNetworks) {
                        ssids.add(network.ssid);
                    }
                }
                Objects.requireNonNull(webLog);
                JsonObject scanResult;
                // A null network list logs the shared fail result. Otherwise each SSID goes into a
                // "result" array, and a null SSID is kept as JSON null so positions match the
                // scan. For example, networks "A" and null give {"result":["A",null]}.
                if (ssids == null) {
                    scanResult = webLog.failResult;
                } else {
                    JsonArray ssidArray = new JsonArray();
                    for (String ssid : ssids) {
                        ssidArray.add(ssid == null ? JsonNull.INSTANCE : new JsonPrimitive(ssid));
                    }
                    scanResult = new JsonObject();
                    scanResult.add("result", ssidArray);
                }
                webLog.linkupLogger.logEvent("wld_scan_wifi_list", scanResult);
                // The local line depends only on whether an error arrived, so a successful scan
                // that returns an empty list is still logged as "Find".
                boolean z = error == null;
                RetryDelegate localLog = owner.localLog;
                localLog.logger.appendLine("     - " + localLog.logger.currentTime() + (z ? "Find" : "Don't Find"));
                break;
            case 1:
                WldLinkupPresenter owner2 = this.owner;
                List list2 = (List) o1;
                Throwable error2 = (Throwable) o2;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Here emptiness decides instead: a null or empty device list logs "Don't find"
                // and reports two null addresses to the web log.
                boolean z2 = true ^ (list2 == null || list2.isEmpty());
                RetryDelegate localLog2 = owner2.localLog;
                localLog2.logger.appendLine("     - " + localLog2.logger.currentTime() + (z2 ? "Find" : "Don't find"));
                if (z2) {
                    Intrinsics.checkNotNullExpressionValue(list2, "ssids");
                    // Only the first device found is reported. Its Bluetooth and Wi-Fi MAC
                    // addresses go to logScanResult, and either may be null.
                    Device device = (Device) CollectionsKt.firstOrNull(list2);
                    ScanResultLogger scanResultLogger = owner2.webLog;
                    String macAddress = device == null ? null : device.macAddress;
                    String wifiMacAddress = device == null ? null : device.wifiMacAddress;
                    scanResultLogger.logScanResult(macAddress, wifiMacAddress);
                } else {
                    owner2.webLog.logScanResult(null, null);
                }
                break;
            case 2:
                WldLinkupPresenter owner3 = this.owner;
                SocketDataRegisterWld socketDataRegisterWld = (SocketDataRegisterWld) o1;
                Throwable error3 = (Throwable) o2;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                ScanResultLogger webLog2 = owner3.webLog;
                // The socket data is logged through its toString. A null payload logs an error
                // result built from the throwable's message, which may itself be null.
                String socketDataRegisterWld2 = socketDataRegisterWld == null ? null : socketDataRegisterWld.toString();
                String message = error3 != null ? error3.getMessage() : null;
                Objects.requireNonNull(webLog2);
                JsonObject socketResult;
                if (socketDataRegisterWld2 == null) {
                    socketResult = webLog2.errorResult(message);
                } else {
                    socketResult = new JsonObject();
                    socketResult.addProperty("socket_data", socketDataRegisterWld2);
                }
                webLog2.linkupLogger.logEvent("wld_socket_data", socketResult);
                break;
            default:
                WldLinkupPresenter owner4 = this.owner;
                WldRegisterSocketResponseData wldRegisterSocketResponseData = (WldRegisterSocketResponseData) o1;
                Throwable error4 = (Throwable) o2;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                RetryDelegate localLog3 = owner4.localLog;
                String wldRegisterSocketResponseData2 = wldRegisterSocketResponseData == null ? null : wldRegisterSocketResponseData.toString();
                String message2 = error4 != null ? error4.getMessage() : null;
                // An error message takes precedence over data. With no message the data line is
                // written anyway, and it reads "Data from socket: null" when the data is also
                // null.
                if (message2 != null) {
                    localLog3.logger.appendLine("     - " + localLog3.logger.currentTime() + "Error: " + message2);
                } else {
                    localLog3.logger.appendLine("     - " + localLog3.logger.currentTime() + "Data from socket: " + wldRegisterSocketResponseData2);
                }
                break;
        }
    }

    @Override
    public Object apply(Object o1) {
        switch (step) {
            case 0:
                WldLinkupPresenter owner = this.owner;
                List list = (List) o1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Step 0 stores the scanned list as findNetworks in the process data and passes
                // the list on unchanged. The process data must already exist and be a
                // WldLinkupProcessData, otherwise checkNotNull or the cast throws.
                LinkupProcessData processData = owner.getLinkupData().linkupProcessData;
                Intrinsics.checkNotNull(processData);
                ((WldLinkupProcessData) processData).findNetworks = list;
                return list;
            case 1:
                WldLinkupPresenter owner2 = this.owner;
                Boolean bool = (Boolean) o1;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(bool, "withoutError");
                // The linkup title serves as the identifier for the provisioned-socket request and
                // must be non-null. WldStateConsumer 0 receives it when the request is subscribed.
                String str = owner2.getLinkupData().title;
                Intrinsics.checkNotNull(str);
                Single<WldProvisionedSocketData> provisioning = owner2.wldRepository.getProvisionedSocket(str).doOnSubscribe(new WldStateConsumer(owner2, str, 0));
                TimeUnit unit = TimeUnit.SECONDS;
                // The provisioning request fails with a TimeoutException if no value arrives
                // within 90 seconds of subscription.
                Single timedProvisioning = provisioning.timeout(90L, unit);
                WldProvisionCallbacks provisionCallbacks = new WldProvisionCallbacks(owner2, 0);
                // WldProvisionCallbacks 0 sees the success value or error of the timed request
                // before it reaches the zip.
                SingleDoOnEvent loggedProvisioning = new SingleDoOnEvent<>(timedProvisioning, provisionCallbacks);
                // The identity map leaves the provisioned data unchanged.
                io.reactivex.functions.Function chainStep = io.reactivex.internal.functions.Functions.identity();
                SingleMap provisioningResult = new SingleMap<>(loggedProvisioning, chainStep);
                Single delay = Single.timer(2L, unit);
                WldMapper wldMapper = new WldMapper(owner2, 1);
                // zip waits for both sides: the provisioning result and a 2-second timer that is
                // flat-mapped through WldMapper 1. ResultMapper.passProvisionedData combines the
                // two. The stage therefore lasts at least 2 seconds even when provisioning answers
                // at once, and an error on either side fails the whole zip.
                Single zipped = Single.zip(provisioningResult, new SingleFlatMap<>(delay, wldMapper), ResultMapper.passProvisionedData);
                DispatchingCallback dispatchingCallback = new DispatchingCallback(bool, 10);
                // Any error from the zip goes to a DispatchingCallback built with the incoming
                // flag, and that callback supplies the Single used in its place.
                return zipped.onErrorResumeNext(dispatchingCallback);
            case 2:
                WldLinkupPresenter owner4 = this.owner;
                Boolean bool2 = (Boolean) o1;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intrinsics.checkNotNullParameter(bool2, "isHavePermission");
                // Step 2 only wraps the permission flag. The PermissionCheck runs each time the
                // returned Completable is subscribed, and nothing happens before that.
                PermissionCheck permissionCheck = new PermissionCheck(bool2, owner4, 4);
                return new CompletableCreate(permissionCheck);
            case 3:
                WldLinkupPresenter owner5 = this.owner;
                // Step 3 does the first half of the handshake at once inside apply. The state
                // change, key and nonce generation and the public key write all happen when the
                // chain maps the process data, before the returned Completable is subscribed.
                WldLinkupProcessData wldLinkupProcessData = (WldLinkupProcessData) o1;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                Intrinsics.checkNotNullParameter(wldLinkupProcessData, "it");
                PairingService pairingService = owner5.pairingService;
                Objects.requireNonNull(pairingService);
                PairingSession session = pairingService.session;
                String publicKey = wldLinkupProcessData.publicKey;
                String partnerReference = wldLinkupProcessData.partnerReference;
                // The session moves to Handshake, and the listener is told the handshake was
                // initiated with no error before any key exists.
                PairingState state = session.state = PairingState.Handshake;
                session.listener.onStateChanged(state, OperationStatus.Initiated, PairingError.NONE);
                // The device's public key and partner reference are written into the shared
                // RegistrationData singleton, so it holds the values of the latest handshake.
                RegistrationData params = RegistrationData.INSTANCE;
                params.publicKey = publicKey;
                params.partnerReference = partnerReference;
                SecurityContext securityContext = session.securityContext;
                Objects.requireNonNull(securityContext);
                EncryptionKeyPair keyPair = new EncryptionKeyPair();
                // If key generation throws, the error is logged and keyPair becomes null. The
                // nonce is still stored, but no public key is written, and the returned
                // Completable still waits for the first status or error event.
                try {
                    keyPair.generate();
                    DebugLog.INSTANCE.log(2, "generatePhoneNonce() : EncryptionKeyPair generated");
                } catch (Exception e) {
                    DebugLog.INSTANCE.logError(5, "generateKey(): " + e.getMessage());
                    keyPair = null;
                }
                securityContext.keyPair = keyPair;
                SecureRandom random = new SecureRandom();
                // A fresh 28-byte nonce from SecureRandom replaces any earlier phone nonce in the
                // security context.
                byte[] phoneNonce = new byte[28];
                random.nextBytes(phoneNonce);
                DebugLog debugLog = DebugLog.INSTANCE;
                debugLog.log(2, "generatePhoneNonce() : phoneNonce generated");
                securityContext.phoneNonce = phoneNonce;
                debugLog.log(2, "setPublicKey(), After registration success");
                EncryptionKeyPair generatedPair = securityContext.keyPair;
                if (generatedPair != null) {
                    BleConnection connection = securityContext.connection;
                    GattCharacteristic characteristic = new GattCharacteristic(SecurityContext.publicKeyCharacteristicId);
                    ECPublicKey ecPublicKey = generatedPair.publicKey;
                    // BigInteger.toByteArray gives the minimal big-endian two's-complement form. A
                    // coordinate whose top bit is set gains a leading zero byte and is 33 bytes
                    // long, and one with leading zero bytes comes out shorter than 32.
                    byte[] xBytes = ecPublicKey.getW().getAffineX().toByteArray();
                    byte[] yBytes = ecPublicKey.getW().getAffineY().toByteArray();
                    // Coordinates are sent as fixed 32-byte values: drop the sign byte or left-pad with zeros
                    byte[] paddedY = new byte[32];
                    // For example, 33 bytes [00, b1..b32] become b1..b32, and a 31-byte value is
                    // copied to offsets 1 to 31 with offset 0 left zero. Exactly 32 bytes are kept
                    // as they are.
                    if (yBytes.length == 33) {
                        System.arraycopy(yBytes, 1, paddedY, 0, 32);
                        yBytes = paddedY;
                    } else if (yBytes.length < 32) {
                        System.arraycopy(yBytes, 0, paddedY, 32 - yBytes.length, yBytes.length);
                        yBytes = paddedY;
                    }
                    byte[] paddedX = new byte[32];
                    if (xBytes.length == 33) {
                        System.arraycopy(xBytes, 1, paddedX, 0, 32);
                        xBytes = paddedX;
                    } else if (xBytes.length < 32) {
                        System.arraycopy(xBytes, 0, paddedX, 32 - xBytes.length, xBytes.length);
                        xBytes = paddedX;
                    }
                    // The written value is X followed by Y with no prefix byte, which is 64 bytes
                    // when both coordinates end up 32 bytes long.
                    byte[] encodedKey = new byte[xBytes.length + yBytes.length];
                    System.arraycopy(xBytes, 0, encodedKey, 0, xBytes.length);
                    System.arraycopy(yBytes, 0, encodedKey, xBytes.length, yBytes.length);
                    // The key goes over the security context's BLE connection to the
                    // characteristic with SecurityContext's public-key identifier.
                    connection.write(characteristic, encodedKey);
                }
                Subject statusEvents = pairingService.statusEvents;
                ResultToList resultToList = ResultToList.INSTANCE;
                Objects.requireNonNull(statusEvents);
                // Status events pass the ResultToList filter. Error events pass the StatusMapper
                // filter and are then mapped by ErrorMapper.
                ObservableFilter statusStream = new ObservableFilter<>(statusEvents, resultToList);
                Subject errorEvents = pairingService.errorEvents;
                StatusMapper statusMapper = StatusMapper.INSTANCE;
                Objects.requireNonNull(errorEvents);
                ObservableFilter errorStream = new ObservableFilter<>(errorEvents, statusMapper);
                ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                // firstOrError takes whichever filtered event arrives first, so one event decides
                // the outcome. If both subjects complete without one, the Single fails with
                // NoSuchElementException.
                Single firstResult = Observable.merge(statusStream, new ObservableMap<>(errorStream, errorMapper)).firstOrError();
                // The subjects are subscribed on the io scheduler and the outcome is delivered on
                // the Android main thread. There WldStepNotifier 6 logs "Paired" or "Don't
                // Paired".
                Completable handshake = new CompletableFromSingle<>(firstResult).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                CompletableObserveOn observedHandshake = new CompletableObserveOn(handshake, mainThread);
                WldStepNotifier wldStepNotifier = new WldStepNotifier(owner5, 6);
                return new CompletableDoOnEvent(observedHandshake, wldStepNotifier);
            default:
                WldLinkupPresenter owner6 = this.owner;
                Long l = (Long) o1;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                // Any step above 3 reaches this branch. The Long it receives is only null-checked.
                Intrinsics.checkNotNullParameter(l, "it");
                // buildImpTokenRequest returns a pair: the request Single and the description
                // string used in the logs.
                Pair registration = owner6.wldRepository.buildImpTokenRequest((LinkupData<TargetWldDevice, WldLinkupProcessData>) owner6.getLinkupData());
                Single request = (Single) registration.getFirst();
                String str2 = (String) registration.getSecond();
                // On subscribe, step 4 of this class logs "Try get token" through onStep.
                // WldRequestCallbacks 1 then logs the token result or the fallback token.
                Single i = request.doOnSubscribe(new WldStepCallbacks(owner6, 4));
                WldRequestCallbacks wldRequestCallbacks = new WldRequestCallbacks(str2, owner6, 1);
                return new SingleDoOnEvent<>(
                        i,
                        wldRequestCallbacks);
        }
    }

    @Override
    public void onStep(Object o1) {
        switch (step) {
            case 0:
                WldLinkupPresenter owner = this.owner;
                WldLinkupProcessData wldLinkupProcessData = (WldLinkupProcessData) o1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Step 0 receives the process data but only reports progress value 3 and logs the
                // pairing attempt.
                owner.viewEvents.postProgress(3);
                RetryDelegate localLog = owner.localLog;
                localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Try paired");
                break;
            case 1:
                WldLinkupPresenter owner2 = this.owner;
                Disposable subscription = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                LinkupStateStore viewEvents = owner2.viewEvents;
                // Step 1 posts a Code scan state holding -1 when its Single is subscribed.
                ScanState.Code code = new ScanState.Code(Integer.valueOf(-1));
                viewEvents.events.post(code);
                break;
            case 2:
                WldLinkupPresenter owner3 = this.owner;
                Disposable subscription2 = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                RetryDelegate localLog2 = owner3.localLog;
                // Step 2 marks the start of the provision-check request in the local log.
                // WldRequestCallbacks 0 then logs its outcome.
                localLog2.logger.appendLine("◦ " + localLog2.logger.currentTime() + "Request start check provision");
                break;
            case 3:
                WldLinkupPresenter owner4 = this.owner;
                Disposable subscription3 = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                // Step 3 turns the loading indicator on. WldStepNotifier 2 turns it off when the
                // device search starts.
                owner4.viewEvents.loadingSubject.onNext(Boolean.TRUE);
                break;
            default:
                WldLinkupPresenter owner5 = this.owner;
                Disposable subscription4 = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                RetryDelegate localLog3 = owner5.localLog;
                // Every step above 3 logs the token attempt. The token branch of apply creates
                // this class with step 4 for that purpose.
                localLog3.logger.appendLine("◦ " + localLog3.logger.currentTime() + "Try get token");
                break;
        }
    }
}
