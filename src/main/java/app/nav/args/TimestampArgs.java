package app.nav.args;

/**
 * timeMs is a boxed Long, so it can hold null.
 */
public class TimestampArgs {
  public Long timeMs;

  // The same value as the home id the notification action event carries to the dashboard.
  public Long mHomeId;

  // The int argument is ignored.
  public TimestampArgs(int flags, Long timeMs) {
    this.timeMs = timeMs;
    this.mHomeId = timeMs;
  }
}
