package app.util3;

import android.content.Context;
import android.text.format.DateFormat;

import app.dates.DatePatterns;

import fl.h_2;

import org.joda.time.DateTime;

public final class TimeFormatter {
  public final Context context;

  public TimeFormatter(Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  public final String formatTime(DateTime dateTime) {
    DateTime now = new DateTime();
    int lastTimeDays = now.inflateInternal() - (dateTime == null ? 0 : dateTime.l());
    int lastTimeHours = h_2.n(dateTime, now).q;

    // The pattern follows the device's 24-hour setting, so 14:05 prints as "14:05" or as "02:05
    // PM".
    jl.b_2 timeFormatter = DateFormat.is24HourFormat(context) ? jl.a_2.b("HH:mm") : jl.a_2.b("hh:mm a");
    String datePattern = jl.a_2.e("S-", context.getResources().getConfiguration().locale);
    String time = timeFormatter.b(dateTime);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "timeFormatter.print(dateTime)");
    // A date prefix is added only when one of these checks passes; otherwise just the time of day
    // is returned.
    if (lastTimeDays > 0) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(datePattern);
      time = a5.b_2.m(jl.a_2.b(DatePatterns.olderDatePattern(datePattern)).b(dateTime), " ", time);
    } else if (lastTimeHours > 24) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(datePattern);
      time = a5.b_2.m(jl.a_2.b(DatePatterns.recentDatePattern(datePattern)).b(dateTime), " ", time);
    }
    return time;
  }
}
