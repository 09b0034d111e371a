/*
 * Turns the 2, 4 or 16 bytes of one advertised service UUID, read little-endian, into a
 * ParcelUuid; ScanRecordInfo.parseServiceUuid calls it once per UUID.
 */
package app.ble;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/** Service UUIDs as advertised: 16, 32 or 128 bits, little-endian, short forms on the Bluetooth base UUID. */
public final class UuidParser {
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    private UuidParser() {
    }

    public static ParcelUuid parseUuidFrom(byte[] uuidBytes) {
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        if (length == 16) {
            // In the 128-bit form byte 0 is least significant, so the first eight bytes give the
            // low half and the last eight the high half.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long lsb = buf.getLong(0);
            long msb = buf.getLong(8);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortUuid;
        if (length == 2) {
            shortUuid = (uuidBytes[0] & 0xFF) | ((uuidBytes[1] & 0xFF) << 8);
        } else {
            // The cast to long keeps a top byte of 0x80 or more from going negative through int
            // sign extension.
            shortUuid = (uuidBytes[0] & 0xFF) | ((uuidBytes[1] & 0xFF) << 8)
                    | ((uuidBytes[2] & 0xFF) << 16) | ((long) (uuidBytes[3] & 0xFF) << 24);
        }
        // The short value fills the top 32 bits, which are zero in the base, so adding equals
        // setting them: bytes {0x0D, 0x18} give 0x180D and 0000180D-0000-1000-8000-00805F9B34FB.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }
}
