/*
 * Unregisters a WifiStateReceiver from its owner's context when an Rx emitter is cancelled.
 * WifiConnectBase.connect installs it so that disposing the watch also removes the receiver.
 */
package app.wifi.connect;

import app.wifi.WifiStateReceiver;

public final class ReceiverUnregistrar implements io.reactivex.functions.Cancellable {

    public final WifiStateReceiver receiver;

    public final WifiConnectBase owner;

    public ReceiverUnregistrar(WifiStateReceiver wifiStateReceiver, WifiConnectBase wifiConnectBase) {
        this.receiver = wifiStateReceiver;
        this.owner = wifiConnectBase;
    }

    @Override
    public final void cancel() {
        WifiStateReceiver receiver = this.receiver;
        WifiConnectBase this$0 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$connectionBroadcastReceiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Uses the owner's context as it is at cancel time. Android throws
        // IllegalArgumentException if the receiver is not registered on that context.
        this$0.context.unregisterReceiver(receiver);
    }
}
