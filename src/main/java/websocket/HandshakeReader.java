package websocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reading of the HTTP upgrade answer that precedes the web socket frames on the same stream.
 */
public final class HandshakeReader {
    private HandshakeReader() {
    }

    /**
     * The socket's input: header lines first (see nextLine), then the frames, read from the
     * same buffered stream so that no frame bytes are lost.
     */
    public static class LineInputStream extends DataInputStream {
        public LineInputStream(InputStream in) {
            super(in);
        }

        /**
         * One header line without its CR LF; null at the end of the stream before any byte.
         */
        public String nextLine() throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = read()) != -1) {
                if (b == '\n') {
                    break;
                }
                if (b != '\r') {
                    line.write(b);
                }
            }
            if (b == -1 && line.size() == 0) {
                return null;
            }
            return new String(line.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
