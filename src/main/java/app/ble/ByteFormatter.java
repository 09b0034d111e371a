package app.ble;

import java.util.Locale;

/**
 * Text forms of the bytes read from and written to a device over Bluetooth LE.
 */
public final class ByteFormatter {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteFormatter() {
    }

    /**
     * Upper-case hex after "0x", without separators ("0x0A1B"); null gives "". A one-byte value
     * reads as the codes ProvisionUtils.codeFromHex looks up ("0x82").
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xff;
            out[2 * i] = HEX[value >>> 4];
            out[2 * i + 1] = HEX[value & 0x0f];
        }
        return "0x" + new String(out);
    }

    /** Upper-case hex bytes separated by spaces ("0A 1B"), for logs; null gives "". */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format(Locale.ROOT, "%02X", bytes[i] & 0xff));
        }
        return builder.toString();
    }

    /**
     * The MAC address a device advertises in its manufacturer data: the six bytes after the
     * two-byte company id, as "AA:BB:CC:DD:EE:FF". Throws IllegalArgumentException when there are
     * fewer than eight bytes (NullPointerException for null), so callers can fall back to the
     * system's address.
     */
    public static String toMacAddress(byte[] manufacturerData) {
        if (manufacturerData.length < 8) {
            throw new IllegalArgumentException("Manufacturer data too short for a MAC address: " + manufacturerData.length);
        }
        StringBuilder builder = new StringBuilder(17);
        for (int i = 2; i < 8; i++) {
            if (i > 2) {
                builder.append(':');
            }
            builder.append(String.format(Locale.ROOT, "%02X", manufacturerData[i] & 0xff));
        }
        return builder.toString();
    }
}
