package sms.timer;

/**
 * Persists one long start time per implementation. Both implementations shown return 0 when
 * nothing has been stored.
 */
public interface SmsTimerStore {

    long getStartTime();

    void setStartTime(long startTime);
}
