package app.linkup2;

import okhttp3.HttpUrl;

/**
 * Where the Sense device's local HTTPS API is reached: its access point address, https://192.168.4.1.
 * The address is a setting, as the server's base URL is (network.ApiServiceFactory): the system
 * property "sfty.device.base_url", or setBaseUrl(...) before the device Retrofit is created.
 */
public final class DeviceAddress {

    public static final String BASE_URL_PROPERTY = "sfty.device.base_url";
    public static final String DEFAULT_BASE_URL = "https://192.168.4.1";

    private static volatile String baseUrlOverride;

    private DeviceAddress() {
    }

    /** Points the device Retrofit built afterwards at another address (tests). */
    public static void setBaseUrl(String baseUrl) {
        baseUrlOverride = baseUrl;
    }

    public static String getBaseUrl() {
        String url = baseUrlOverride;
        if (url == null) {
            url = System.getProperty(BASE_URL_PROPERTY);
        }
        return url == null || url.isEmpty() ? DEFAULT_BASE_URL : url;
    }

    /** The host of the address: the only host name the device's certificate is accepted for. */
    public static String getHost() {
        return HttpUrl.get(getBaseUrl()).host();
    }
}
