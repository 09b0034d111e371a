/*
 * Filters ConnectInfo updates by whether they describe an established connection. Kind 1, shared
 * as CONNECTED_FILTER, accepts connectionState 2 with a non-zero ip, and kind 0 accepts exactly
 * the opposite cases.
 */
package app.wifi.connect;

import app.linkup2.ConnectInfo;

public final class ConnectStateFilter implements io.reactivex.functions.Predicate {

    public final int kind;
    public static final ConnectStateFilter CONNECTED_FILTER = new ConnectStateFilter(1);

    public ConnectStateFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectInfo it = (ConnectInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "connectInfo");
                // Example: state 2 with ip 0 still counts as not connected, so kind 0 passes it
                // and kind 1 drops it.
                return it.connectionState != 2 || it.ip == 0;
            default:
                // State 2 together with a non-zero IP is accepted
                ConnectInfo it2 = (ConnectInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "connectInfo");
                return it2.connectionState == 2 && it2.ip != 0;
        }
    }
}
