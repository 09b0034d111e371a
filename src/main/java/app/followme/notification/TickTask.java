/*
 * A TimerTask that FollowMeTimer's java.util.Timer runs every second. An uncaught exception would
 * end the Timer's thread and stop all later ticks, so each failure is only printed.
 */
package app.followme.notification;

import java.util.TimerTask;

public final class TickTask extends TimerTask {
  public final FollowMeTimer followMeTimer;

  public TickTask(FollowMeTimer followMeTimer) {
    this.followMeTimer = followMeTimer;
  }

  @Override
  public void run() {
    try {
      FollowMeTimer.publishElapsed(followMeTimer);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
