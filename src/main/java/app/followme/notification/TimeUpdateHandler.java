/*
 * A Handler on the follow-me HandlerThread's looper that turns the ElapsedTime messages posted by
 * FollowMeTimer into display text and passes it to stringUpdater. In FollowMeNotifier that updater
 * is FollowMeTimeUpdater. The day labels are resolved once, in the constructor, and each gets a
 * trailing space.
 */
package app.followme.notification;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.home2.LocalizedKeyResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeUpdateHandler extends Handler {

  public final String dayLabel;
  public final String daysLabel;
  public final Function1<String, Unit> stringUpdater;
  public final LocalizedKeyResolver stringRepository;

  public TimeUpdateHandler(
      @NonNull Looper looper,
      @NonNull LocalizedKeyResolver stringRepository,
      @NonNull Function1<? super String, Unit> stringUpdater
  ) {
    super(looper);

    this.stringRepository = stringRepository;
    this.stringUpdater = (Function1<String, Unit>) stringUpdater;
    this.dayLabel = stringRepository.resolveKey("day") + " ";
    this.daysLabel = stringRepository.resolveKey("days") + " ";
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    // Messages with any other what value, or without an ElapsedTime object, are ignored.
    if (msg.what == 1) {
      Object obj = msg.obj;
      FollowMeTimer.ElapsedTime elapsedTime = obj instanceof FollowMeTimer.ElapsedTime ? (FollowMeTimer.ElapsedTime) obj : null;
      if (elapsedTime != null) {
        String nDays = elapsedTime.days + " ";
        String nLabel;
        // Example with formatted "01:02:03": days 0 gives " 01:02:03". Days 2 gives "2 " plus the
        // "days" label, its trailing space, one more space and then "01:02:03".
        switch (elapsedTime.days) {
          case 0:
            nLabel = "";
            break;
          case 1:
            nLabel = nDays + dayLabel;
            break;
          default:
            nLabel = nDays + daysLabel;
            break;
        }
        String newText = nLabel + " " + elapsedTime.formatted;
        stringUpdater.invoke(newText);
      }
    }
  }
}
