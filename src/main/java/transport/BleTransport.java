package transport;

/** The BLE transport of a WLD registration: disconnect ends the link, close releases it. */
public interface BleTransport {
    void disconnect();

    void close();
}
