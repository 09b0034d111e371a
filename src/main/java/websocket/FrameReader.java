/*
 * Parses server frames from a byte stream and encodes outgoing client frames. readFrames works one
 * frame at a time: header bits, extended length, optional mask, payload, then a switch on the
 * opcode. Data frames collect in one buffer until a frame with the FIN bit, and a close frame ends
 * the loop once the listener has the code. Pongs go back through the connection's sendFrame, and
 * frame gives each outgoing frame a fresh random mask.
 */
package websocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Web socket framing (RFC 6455) for a connection opened on a plain socket: reads the server's
 * frames and hands them to the connection's listener, and builds the masked frames a client
 * sends.
 */
public final class FrameReader {
    public static final int OP_CONTINUATION = 0;
    public static final int OP_TEXT = 1;
    public static final int OP_BINARY = 2;
    public static final int OP_CLOSE = 8;
    public static final int OP_PING = 9;
    public static final int OP_PONG = 10;

    private static final SecureRandom RANDOM = new SecureRandom();

    public final WebSocketConnection connection;

    public FrameReader(WebSocketConnection connection) {
        this.connection = connection;
    }

    /**
     * Reads frames until the server closes the connection or the stream ends. Fragmented
     * messages are joined; pings are answered with pongs.
     */
    public void readFrames(InputStream input) throws IOException {
        DataInputStream in = input instanceof DataInputStream ? (DataInputStream) input : new DataInputStream(input);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = -1;
        // closed is read before each frame, so close() from another thread stops the loop only
        // after the current blocking read returns.
        while (!connection.closed) {
            int first = in.read();
            if (first == -1) {
                throw new EOFException("Web socket stream ended");
            }
            boolean fin = (first & 0x80) != 0;
            int opcode = first & 0x0F;
            int second = in.readUnsignedByte();
            boolean masked = (second & 0x80) != 0;
            // Seven-bit length: 0 to 125 is the length itself, 126 means a 16-bit length follows
            // and 127 a 64-bit one; for 300 bytes the header reads 126, then 0x012C.
            long length = second & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            // A 64-bit length with its top bit set reads as negative, and anything above
            // Integer.MAX_VALUE cannot fit one byte array.
            if (length < 0 || length > Integer.MAX_VALUE) {
                throw new IOException("Web socket frame too large: " + length);
            }
            byte[] mask = null;
            if (masked) {
                mask = new byte[4];
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            switch (opcode) {
                case OP_CONTINUATION:
                case OP_TEXT:
                case OP_BINARY:
                    // A continuation keeps the opcode and bytes of the message begun earlier; a
                    // new text or binary frame drops any unfinished one.
                    if (opcode != OP_CONTINUATION) {
                        messageOpcode = opcode;
                        message.reset();
                    }
                    message.write(payload);
                    if (fin) {
                        byte[] data = message.toByteArray();
                        message.reset();
                        if (messageOpcode == OP_TEXT) {
                            connection.listener.onMessage(new String(data, StandardCharsets.UTF_8));
                        } else {
                            connection.listener.onMessage(data);
                        }
                    }
                    break;
                case OP_PING:
                    connection.sendFrame(frame(OP_PONG, payload));
                    break;
                case OP_CLOSE: {
                    // The close code is big-endian in the first two bytes, so 0x03 0xE8 gives
                    // 1000; a payload shorter than two bytes gives 1005.
                    int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
                    String reason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
                    connection.listener.onClose(code, reason);
                    return;
                }
                default:
                    // Pongs and unknown control frames carry nothing for the app.
                    break;
            }
        }
    }

    /** A complete, masked client frame with the given opcode and payload. */
    public static byte[] frame(int opcode, byte[] payload) {
        // Capacity 14 covers the largest header: two bytes, eight of extended length and four of
        // mask.
        ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length + 14);
        out.write(0x80 | opcode);
        int length = payload.length;
        // Every client frame sets the mask bit (0x80) next to its length;
        // ByteArrayOutputStream.write keeps only the low eight bits, so a 300-byte payload gets
        // 0xFE, 0x01, 0x2C.
        if (length <= 125) {
            out.write(0x80 | length);
        } else if (length <= 0xFFFF) {
            out.write(0x80 | 126);
            out.write(length >>> 8);
            out.write(length);
        } else {
            out.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) (((long) length) >>> shift));
            }
        }
        byte[] mask = new byte[4];
        // A new mask per frame; each payload byte is XORed with mask[i % 4].
        RANDOM.nextBytes(mask);
        out.write(mask, 0, 4);
        for (int i = 0; i < length; i++) {
            out.write(payload[i] ^ mask[i % 4]);
        }
        return out.toByteArray();
    }
}
