package app.wifi.connect;

import aj.u_2;

import android.content.Context;

import app.common.RxCallbacks;
import app.home2.ChainStep;
import app.home2.ErrorLogger;
import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.ConnectInfo;
import app.provision.ProvisionUtils;
import app.view.click.MappingFunction;
import app.wifi.LinkupNetwork;
import followme.ui.FollowMeSelector;
import mi.t_2;

/**
 * Connection updates are pushed into connectSubject, and connectState is built from it once in the
 * constructor. connectSubject is final, so every producer must push into this one instance.
 */
public abstract class WifiConnectBase implements LinkupNetwork {
    public static final int INITIAL_VALUE = 0;
    public final SenseLogger controller;
    public Context context;
    public final mi.a_2 connectState;
    public final nj.d_2<ConnectInfo> connectSubject;
    public NetworkBeforeConnect networkBeforeConnect;
    public final LinkupLogger tracker;

    /**
     * Records the network that was active before connecting, so the flow can switch back to it
     * later. The no-argument form uses networkId -1 and a null ssid.
     */
    public static final class NetworkBeforeConnect {
        public int networkId;
        public String ssid;

        public NetworkBeforeConnect() {
            this(-1, null);
        }

        public NetworkBeforeConnect(int i, String str) {
            this.networkId = i;
            this.ssid = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkBeforeConnect)) {
                return false;
            }
            NetworkBeforeConnect networkBeforeConnect = (NetworkBeforeConnect) obj;
            if (this.networkId != networkBeforeConnect.networkId) {
                return false;
            }
            return a5.c_2.k(this.ssid, networkBeforeConnect.ssid);
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares both id and ssid. A null ssid adds 0, so id 3 with a
            // null ssid hashes to 3 * 31 = 93.
            int networkId = this.networkId * 31;
            String str = this.ssid;
            return networkId + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder newBuilderWith = ProvisionUtils.newBuilderWith("NetworkBeforeConnect(id=");
            newBuilderWith.append(this.networkId);
            newBuilderWith.append(", ssid=");
            newBuilderWith.append(this.ssid);
            newBuilderWith.append(')');
            return newBuilderWith.toString();
        }
    }

    public WifiConnectBase(Context context, LinkupLogger tracker, SenseLogger controller) {
        this.context = context;
        this.tracker = tracker;
        this.controller = controller;
        this.connectSubject = new nj.a_2<>();
        FollowMeSelector selector = FollowMeSelector.CONNECT_AVAILABLE;
        t_2 firstMatch = new u_2<>(this.connectSubject, selector).u();
        ChainStep matchStep = ChainStep.ignoreListA;
        bj.k_2 matchChain = new bj.k_2<>(firstMatch, matchStep);
        MappingFunction mapping = MappingFunction.KOIN_ITEM_WRAP;
        this.connectState = new bj.o_2<>(matchChain, mapping).j(RxCallbacks.STATE_CALLBACK).m(ChainStep.ignoreListB);
    }

    @Override
    public mi.a_2 observeConnection() {
        return this.connectState.k(ErrorLogger.ignoreAny8);
    }
}
