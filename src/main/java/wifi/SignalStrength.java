package wifi;

/**
 * Signal level of a Wi-Fi network as reported by the WLD device, weakest first.
 */
public enum SignalStrength {
    POOR,
    GOOD,
    VERY_GOOD,
    EXCELLENT
}
