/*
 * Formats a timestamp as clock time, in 24-hour or 12-hour form following the device setting. A
 * date part is put in front when the timestamp falls on an earlier day of the year or lies more
 * than 24 hours back.
 */
package app.util3;

import android.content.Context;
import android.text.format.DateFormat;

import app.dates.DatePatterns;

import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import org.joda.time.DateTime;

public final class TimeFormatter {
  public final Context context;

  public TimeFormatter(Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  /** The same text as formatTime, under the name the leak alarm card uses. */
  public final String format(DateTime dateTime) {
    return formatTime(dateTime);
  }

  public final String formatTime(DateTime dateTime) {
    DateTime now = new DateTime();
    // Only the day of year is compared, so a time from late December seen in early January gives a
    // negative difference and falls through to the hours check.
    int lastTimeDays = now.getDayOfYear() - (dateTime == null ? 0 : dateTime.getDayOfYear());
    int lastTimeHours = Hours.hoursBetween(dateTime, now).getHours();

    DateTimeFormatter timeFormatter = DateFormat.is24HourFormat(context) ? DateTimeFormat.forPattern("HH:mm") : DateTimeFormat.forPattern("hh:mm a");
    // The locale's short date pattern (style S-, with no time part) feeds DatePatterns to build
    // the older or recent date format.
    String datePattern = DateTimeFormat.patternForStyle("S-", context.getResources().getConfiguration().locale);
    String time = timeFormatter.print(dateTime);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "timeFormatter.print(dateTime)");
    // A time from yesterday has a day difference of 1 and uses the older date form; a time from
    // earlier today gives only the time, such as 09:05.
    if (lastTimeDays > 0) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(datePattern);
      time = a5.b_2.m(DateTimeFormat.forPattern(DatePatterns.olderDatePattern(datePattern)).print(dateTime), " ", time);
    } else if (lastTimeHours > 24) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(datePattern);
      time = a5.b_2.m(DateTimeFormat.forPattern(DatePatterns.recentDatePattern(datePattern)).print(dateTime), " ", time);
    }
    return time;
  }
}
