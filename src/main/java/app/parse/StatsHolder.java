package app.parse;

/** The payload of a fully assembled frame (BleCommunicator reads it after the last part). */
public class StatsHolder {
    public byte[] data;

    public StatsHolder(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
