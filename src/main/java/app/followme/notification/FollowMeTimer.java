/*
 * Holds the start point and the java.util.Timer of a follow-me session. StartFollowMeAction sets
 * startElapsedMs and schedules a TickTask, which calls publishElapsed every second. publishElapsed
 * splits the elapsed seconds into whole days and an HH:mm:ss string of the remainder, and posts
 * both to the handler as a message with what 1.
 */
package app.followme.notification;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public final class FollowMeTimer {

  @NonNull public final Handler handler;
  public final Calendar calendar;
  @SuppressLint("SimpleDateFormat")
  public final SimpleDateFormat timeFormat;

  @Nullable public Timer timer;
  public boolean running;

  /**
   * Measured on the elapsedRealtime clock, so changes to the wall clock do not shift the count.
   */
  public long startElapsedMs;

  public FollowMeTimer(@NonNull Handler handler) {
    this.handler = handler;
    this.calendar = Calendar.getInstance();
    this.timeFormat = new SimpleDateFormat("HH:mm:ss");
  }

  public final class ElapsedTime {
    public int days;
    public String formatted;
  }

  public static final void publishElapsed(FollowMeTimer followMeTimer) {
      // Example: 90,061,000 ms since the start gives 90061 seconds, so days is 1, secondsOfDay is
      // 3661, and the formatted string is "01:01:01".
      int seconds = (int) ((SystemClock.elapsedRealtime() - followMeTimer.startElapsedMs) / 1000L);
      // These three values are not used below.
      int minutes = seconds / 60;
      int minuteHours = minutes / 3600;
      int minuteRemainder = minutes % 3600 / 60;
      int days = (int) (seconds / 86400L);
      int secondsOfDay = seconds % 86400;

      // Sets the calendar to a fixed midnight and then adds the seconds, which yields just a time
      // of day to format. secondsOfDay stays below 86400, so the hour never reaches 24.
      followMeTimer.calendar.set(0, 0, 0, 0, 0, 0);
      followMeTimer.calendar.add(Calendar.SECOND, secondsOfDay);
      Date timestamp = followMeTimer.calendar.getTime();
      ElapsedTime elapsedTime = followMeTimer.new ElapsedTime();
      elapsedTime.days = days;
      elapsedTime.formatted = followMeTimer.timeFormat.format(timestamp);
      Message msg = new Message();
      // TimeUpdateHandler acts only on messages with what 1.
      msg.what = 1;
      msg.obj = elapsedTime;

      followMeTimer.handler.sendMessage(msg);
  }
}
