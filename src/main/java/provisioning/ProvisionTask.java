/*
 * Runs one of three deferred steps as an RxJava Action, chosen by kind, with target and payload
 * cast to that step's types. Kind 0 starts the Wi-Fi step of WLD registration. It records the
 * step, stores the chosen network in the shared RegistrationData and sends the network through the
 * ProvisioningManager, encrypted when a shared secret exists. Kind 1 marks a subscription's
 * channel as active on the socket source's faye client. Any other kind removes the tapped card
 * from a CardAdapter.
 */
package provisioning;

import io.reactivex.functions.Action;

import app.card.CardAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.socket2.SocketSource;

import app.socket2.Subscription;

import util.AppUtils;

import codec.SecurityTypeCodec;

import device.provisioning.ProvisioningError;

import device.provisioning.ProvisioningManager;

import device.provisioning.ProvisioningStep;

import device.registration.RegistrationData;

import device.registration.WldDeviceRegistration;

import encryption.EncryptedNetwork;

import home.CardViewHolder;

import java.util.Objects;

import logging.Logger;

import status.OperationStatus;

import wifi.WifiNetwork;

public final class ProvisionTask implements Action {
    /**
     * Values 0 and 1 pick explicit steps; any other value removes a card.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProvisionTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which of the bundled actions runs
        switch (this.kind) {
            case 0:
                WldConnectManager registrationListener = (WldConnectManager) this.target;
                WifiNetwork nw = (WifiNetwork) this.payload;
                Intrinsics.checkNotNullParameter(registrationListener, "this$0");
                Intrinsics.checkNotNullParameter(nw, "$network");
                WldDeviceRegistration registration = registrationListener.registration;
                Objects.requireNonNull(registration);
                Logger.INSTANCE.logStep(2, "Start connecting to Wifi, sending nw details to WLD");
                // The step is recorded and the listener told it was Initiated before anything is
                // sent, so that state change happens even if sending fails later.
                registration.currentStep = ProvisioningStep.WifiConfiguration;
                registration.stateListener.onStepChanged(ProvisioningStep.WifiConfiguration, OperationStatus.Initiated, ProvisioningError.NONE);
                RegistrationData registrationData = RegistrationData.INSTANCE;
                // The encryption below reads the network back from RegistrationData, so this
                // assignment must stay ahead of it.
                registrationData.selectedNetwork = nw;
                Logger.INSTANCE.log(2, "send Home Wifi Info to WLD ");
                // The password is masked; only the SSID and security type are logged in clear.
                Logger.INSTANCE.log(2, "SSID: >>" + nw.ssid + "<< Password : >>****<< Security Type : " + nw.securityType);
                // Without a shared secret the plain WifiNetwork is sent instead.
                if (registrationData.sharedSecret != null) {
                    Logger.INSTANCE.log(2, "startConnectingWifi() mAesKey not null");
                    ProvisioningManager commonLogic = registration.commonLogic;
                    Logger.INSTANCE.log(2, "encryptWifiNetwork()");
                    EncryptedNetwork encryptedNetwork = new EncryptedNetwork(registrationData.selectedNetwork);
                    try {
                        // The SSID, the password (only when present) and the security type are
                        // each encrypted with the shared secret. The security type is first
                        // reduced to a single byte by SecurityTypeCodec.
                        encryptedNetwork.encryptedBytes = AppUtils.aesCbcEncrypt(registrationData.sharedSecret, new byte[16], registrationData.selectedNetwork.ssid.getBytes());
                        if (encryptedNetwork.hasPassword()) {
                            encryptedNetwork.encryptedPassword = AppUtils.aesCbcEncrypt(registrationData.sharedSecret, new byte[16], registrationData.selectedNetwork.password.getBytes());
                        }
                        encryptedNetwork.encryptedSecurityType = AppUtils.aesCbcEncrypt(registrationData.sharedSecret, new byte[16], new byte[]{SecurityTypeCodec.toByte(registrationData.selectedNetwork.securityType)});
                    } catch (Exception exception) {
                        Logger.INSTANCE.logError(5, exception.getLocalizedMessage());
                    }
                    commonLogic.sendHomeWifiInfo(encryptedNetwork);
                } else {
                    Logger.INSTANCE.log(2, "startConnectingWifi mAesKey null");
                    registration.commonLogic.sendHomeWifiInfo(nw);
                }
                return;
            // Sets the subscription's channel state to true on the socket source's faye client.
            case 1:
                SocketSource source = (SocketSource) this.target;
                Subscription sub = (Subscription) this.payload;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(sub, "$subscription");
                source.fayeClient.setChannelState(sub.channel, true);
                return;
            default:
                CardViewHolder holder = (CardViewHolder) this.target;
                CardAdapter adapter = (CardAdapter) this.payload;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int position = holder.getAdapterPosition();
                // A negative position means the holder has no current adapter position, which
                // cannot index the list, so the click is ignored.
                if (position < 0) {
                    return;
                }
                // The list is changed before notifyItemRemoved, so the data and the adapter's item
                // count agree when the removal is announced.
                adapter.cards.remove(position);
                adapter.notifyItemRemoved(position);
                return;
        }
    }
}
