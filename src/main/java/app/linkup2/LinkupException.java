/*
 * Linkup failures as IOException subclasses with fixed messages. LinkupError2Exception extends
 * LinkupException directly, unlike the other two, so catching MessageException does not catch it.
 */
package app.linkup2;

import java.io.IOException;

/**
 * Being an IOException, it can be thrown where only IOException is declared, such as inside an
 * OkHttp interceptor.
 */
public class LinkupException extends IOException {

    public LinkupException(String message) {
        super(message);
    }

    public static class WifiSsidException extends MessageException {

        public WifiSsidException() {
            super("wifi ssid error");
        }
    }

    public static class MessageException extends LinkupException {
        public MessageException(String message) {
            super(message);
        }
    }

    public static class LinkupError2Exception extends LinkupException {

        public LinkupError2Exception() {
            super("android_linkup_error_2");
        }
    }

    public static class LinkupError3Exception extends MessageException {

        public LinkupError3Exception() {
            super("android_linkup_error_3");
        }
    }
}
