/*
 * A resend countdown whose ticks stream its values and whose cancel stops it; SmsCountdown
 * implements it with String ticks.
 */
package auth;

public interface ResendTimer<T> {

    io.reactivex.Observable<T> ticks();

    void cancel();
}
