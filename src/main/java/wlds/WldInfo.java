package wlds;

/** A WLD device as the device list knows it: serial number and name. */
public final class WldInfo {

    public final String serialNumber;
    public final String name;

    public WldInfo(String serialNumber, String name) {
        this.serialNumber = serialNumber;
        this.name = name;
    }
}
