package app.wld.linkup;

import app.linkup.log.RetryDelegate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import wifi.WifiNetwork;

/**
 * Runs when the Wi-Fi stage of provisionDevice is subscribed: notes in the local log that the WLD
 * is asked to join the network shown as label.
 */
public final class WldConnectAttemptConsumer implements Consumer<Object> {
    public final WldLinkupPresenter owner;
    public final WifiNetwork network;
    public final String label;

    public WldConnectAttemptConsumer(WldLinkupPresenter owner, WifiNetwork network, String label) {
        this.owner = owner;
        this.network = network;
        this.label = label;
    }

    @Override
    public void accept(Object subscription) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RetryDelegate localLog = owner.localLog;
        localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Try connect wld to WiFi: " + label);
    }
}
