package sms.timer;

/**
 * Persists one long start time per implementation. Both implementations shown return 0 when
 * nothing has been stored.
 */
public interface SmsTimerStore {

    long getStartTime();

    void setStartTime(long startTime);

    /** Stores the start time; the name the countdown's start callback uses for setStartTime. */
    default void saveStartTime(long startTime) {
        setStartTime(startTime);
    }
}
