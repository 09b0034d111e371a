package app.nav.args;

/**
 * timeMs is a boxed Long, so it can hold null.
 */
public class TimestampArgs {
  public Long timeMs;

  // The int argument is ignored.
  public TimestampArgs(int flags, Long timeMs) {
    this.timeMs = timeMs;
  }
}
