package codec;

import wifi.SecurityType;

/**
 * The WLD's security type byte: 0 open, 1 WEP shared, 2 WPA personal TKIP, 3 WPA personal AES,
 * 4 WPA2 personal AES, 5 WPA2 personal TKIP, 6 WPA2 personal mixed, 7 WPA (the order of
 * SecurityType, as DeviceCommunicationListener reads it).
 */
public final class SecurityTypeCodec {
    private SecurityTypeCodec() {
    }

    public static byte toByte(SecurityType type) {
        return type == null ? 0 : (byte) type.ordinal();
    }
}
