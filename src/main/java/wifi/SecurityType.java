package wifi;

/**
 * Security of a Wi-Fi network as reported by the WLD device (its security type byte).
 */
public enum SecurityType {
    OPEN,
    WEP_SHARED,
    WPA_PERSONAL_TKIP,
    WPA_PERSONAL_AES,
    WPA2_PERSONAL_AES,
    WPA2_PERSONAL_TKIP,
    WPA2_PERSONAL_MIXED,
    WPA
}
