/*
 * Marks the countdown's store finished by writing -1 as its start time, so SmsCountdown.ticks()
 * returns an empty stream next time. SmsCountdown uses kind 0 for a countdown with no time left
 * and kind 1 after the interval ends. Both kinds do the same, and a null store is skipped.
 */
package auth;

import sms.timer.SmsTimerStore;

public final class TimerResetAction implements io.reactivex.functions.Action {

    public final int kind;
    public final SmsCountdown countdown;

    public TimerResetAction(SmsCountdown countdown, int kind) {
        this.kind = kind;
        this.countdown = countdown;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SmsTimerStore store = countdown.cache;
                    if (store != null) {
                        store.setStartTime(-1L);
                    }
                    return;
                }
            default:
                {
                    SmsTimerStore store = countdown.cache;
                    if (store != null) {
                        store.setStartTime(-1L);
                    }
                    return;
                }
        }
    }
}
