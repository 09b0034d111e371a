package app.home2;

public final class Timestamp {
    public final long timestamp;
    /** The id of the home (or MDU) the status update is for: the same value as timestamp. */
    public final long homeId;

    /**
     * updateType is accepted but not stored.
     */
    public Timestamp(long timestamp, RefreshState updateType) {
        this.timestamp = timestamp;
        this.homeId = timestamp;
    }

    /**
     * updateType is accepted but not stored.
     */
    public Timestamp(long timestamp, ChangeAction updateType) {
        this.timestamp = timestamp;
        this.homeId = timestamp;
    }
}
