package app.home2;

public final class Timestamp {
    public final long timestamp;

    /**
     * updateType is accepted but not stored.
     */
    public Timestamp(long timestamp, RefreshState updateType) {
        this.timestamp = timestamp;
    }

    /**
     * updateType is accepted but not stored.
     */
    public Timestamp(long timestamp, ChangeAction updateType) {
        this.timestamp = timestamp;
    }
}
