package packet;

import java.nio.ByteBuffer;

/** Reads a notification packet of the WLD; buffer holds its payload (empty until parse succeeds). */
public class PacketParser {
    public ByteBuffer buffer = ByteBuffer.allocate(0);

    public PacketParser() {
    }

    public void parse(byte[] value) {
        if (value == null || value.length == 0) {
            throw new IllegalArgumentException("Invalid size bytes");
        }
        buffer = ByteBuffer.wrap(value.clone());
    }
}
