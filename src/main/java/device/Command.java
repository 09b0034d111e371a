package device;

/**
 * A command sent to a device; DeviceResult pairs it with the result code the device answered.
 */
public class Command {
    public final int code;

    public Command(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "Command(code=" + code + ")";
    }
}
