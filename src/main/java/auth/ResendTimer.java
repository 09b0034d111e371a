package auth;

/**
 * A countdown emitting display strings. cancel ends the countdown that is currently running.
 */
public interface ResendTimer<T> {

    mi.m_2<T> ticks();

    void cancel();
}
