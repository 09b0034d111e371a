package frame;

/**
 * One frame of a payload split for BLE writes. mtu is the MTU last negotiated by
 * app.ble.BleCommunicator (onMtuChanged), which bounds the frame size.
 */
public class MtuState {
    public static int mtu;

    public final byte[] bytes;

    public MtuState(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toBytes() {
        return bytes;
    }
}
