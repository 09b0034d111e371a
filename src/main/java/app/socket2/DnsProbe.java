package app.socket2;

import java.net.InetSocketAddress;

public final class DnsProbe {

    /**
     * An IP literal on port 53, the DNS port, so no name lookup is needed to build it.
     */
    public static final InetSocketAddress DNS_ADDRESS = new InetSocketAddress(
            "8.8.8.8",
            53
    );

    /** The same address, under the name the reachability probe uses. */
    public static final InetSocketAddress ADDRESS = DNS_ADDRESS;
}
