/*
 * TLS hostname check that passes only when the hostname equals DeviceAddress.getHost() exactly,
 * with case counting; the session is not examined. instance and INSTANCE are the same object.
 */
package app.linkup2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class LocalHostnameVerifier implements HostnameVerifier {

    public static final LocalHostnameVerifier instance = new LocalHostnameVerifier();
    public static final LocalHostnameVerifier INSTANCE = instance;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        // Only the device's own access point address is accepted
        return DeviceAddress.getHost().equals(hostname);
    }
}
