/*
 * Turns Android network-request callbacks into the result of a CompletableEmitter for a
 * WifiSpecifierLinkup. When the requested network becomes available, the whole process is bound to
 * it and the emitter completes. When the network is lost or cannot be provided, the emitter fails
 * with LinkupException("android_linkup_error_4"). The remaining overrides only check their
 * arguments and defer to the framework.
 */
package app.wifi.connect;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.linkup2.LinkupException;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final io.reactivex.CompletableEmitter emitter;
    public final WifiSpecifierLinkup owner;

    public WifiNetworkCallback(WifiSpecifierLinkup owner, io.reactivex.CompletableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        this.owner.controller.logBindNetwork();
        // Binding before onComplete means everything that runs after completion already sends its
        // traffic over this network. WifiConnectBase.release clears such a binding by passing
        // null.
        this.owner.connectivityManager.bindProcessToNetwork(network);
        this.emitter.onComplete();
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onBlockedStatusChanged(network, blocked);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        io.reactivex.CompletableEmitter emitter = this.emitter;
        LinkupException exception = new LinkupException("android_linkup_error_4");
        emitter.onError(exception);
    }

    @Override
    public void onUnavailable() {
        // The framework calls onUnavailable when the request cannot be satisfied, for example when
        // it times out. No Network is passed.
        super.onUnavailable();
        io.reactivex.CompletableEmitter emitter = this.emitter;
        LinkupException exception = new LinkupException("android_linkup_error_4");
        emitter.onError(exception);
    }
}
