/*
 * Holds the app's date formatters and day labels, each built lazily and then cached for the life
 * of this object. On first access, each formatter is created with the locale that localeSource
 * resolves at that moment. The day labels are resolved once through stringRepository. Most
 * formatters are Joda-Time DateTimeFormatters in the default time zone, while the two ISO
 * formatters ending in Utc are java.text SimpleDateFormat instances pinned to UTC. Some fields are
 * aliases that share one Lazy with another field.
 */
package app.battery;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.core.LocaleResolver;
import app.home2.LocalizedKeyResolver;

public final class DateFormatters {
  /**
   * Always null: it is final and assigned null here.
   */
  public static final DateFormatters NONE = null;
  public final kotlin.Lazy dayLabel;
  public final kotlin.Lazy daysLabel;
  public final kotlin.Lazy defaultFormatter;
  public final kotlin.Lazy timeFormatter;
  public final kotlin.Lazy hourMinuteFormatter;
  /**
   * Holds a SimpleDateFormat, not a Joda formatter, so callers must cast to that type; the same
   * holds for isoUtcFormatter.
   */
  public final kotlin.Lazy isoOffsetUtcFormatter;
  public final kotlin.Lazy isoLocalFormatter;
  public final kotlin.Lazy isoUtcFormatter;
  public final kotlin.Lazy underscoreFormatter;
  public final LocaleResolver localeSource;
  public final kotlin.Lazy followMeCoordinatesFormatter;
  /** Start time of a follower's session in the followers list (the same day-first pattern with seconds). */
  public final kotlin.Lazy followersFormatter;
  /** Clock part of an elapsed time (follow-me, incidents): the same HH:mm:ss formatter as timeFormatter. */
  public final kotlin.Lazy timeElapsedFormatterLazy;
  public final LocalizedKeyResolver stringRepository;
  /**
   * Shared by all instances and built without a locale, unlike the per-instance formatters; it
   * gives day.month.year separated by dots.
   */
  public static final kotlin.Lazy<org.joda.time.format.DateTimeFormatter> DOTTED_DATE_FORMAT = kotlin.LazyKt.lazy(DotDateFormatSupplier.INSTANCE);

  public DateFormatters(LocalizedKeyResolver stringRepository, LocaleResolver localeSource) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeSource, "localeSource");
    // Both collaborators must be set before any Lazy below is first read, because the suppliers
    // dereference them when invoked, not when constructed here.
    this.stringRepository = stringRepository;
    this.localeSource = localeSource;
    // The labels are fetched with the keys "day" and "days" on first access and never fetched
    // again, so a later change in what the repository returns is not seen.
    dayLabel = kotlin.LazyKt.lazy(new DayLabelSupplier());
    daysLabel = kotlin.LazyKt.lazy(new DaysLabelSupplier());
    defaultFormatter = kotlin.LazyKt.lazy(new DefaultFormatterSupplier());
    followMeCoordinatesFormatter = kotlin.LazyKt.lazy(new DayTimeFormatterSupplier());
    // Assigns the same Lazy, so followersFormatter and followMeCoordinatesFormatter yield one
    // shared formatter, built once by whichever field is read first.
    followersFormatter = followMeCoordinatesFormatter;
    timeFormatter = kotlin.LazyKt.lazy(new TimeFormatterSupplier());
    timeElapsedFormatterLazy = timeFormatter;
    hourMinuteFormatter = kotlin.LazyKt.lazy(new HourMinuteFormatterSupplier());
    isoOffsetUtcFormatter = kotlin.LazyKt.lazy(new IsoOffsetUtcFormatterSupplier());
    isoLocalFormatter = kotlin.LazyKt.lazy(new IsoLocalFormatterSupplier());
    isoUtcFormatter = kotlin.LazyKt.lazy(new IsoUtcFormatterSupplier());
    underscoreFormatter = kotlin.LazyKt.lazy(new UnderscoreFormatterSupplier());
  }

  public final org.joda.time.format.DateTimeFormatter getDefaultFormatter() {
    Object value = defaultFormatter.getValue();
    // Throws if the supplier produced null; the cast holds because DefaultFormatterSupplier
    // returns a Joda DateTimeFormatter.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-defaultFormatter>(...)");
    return (org.joda.time.format.DateTimeFormatter)value;
  }

  public final org.joda.time.format.DateTimeFormatter getFollowMeCoordinatesDateFormatter() {
    Object value = followMeCoordinatesFormatter.getValue();
    // Returns the dd-MM-yyyy HH:mm:ss formatter, the same object that followersFormatter exposes.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-followMeCoordinatesDateFormatter>(...)");
    return (org.joda.time.format.DateTimeFormatter)value;
  }

  final class DayTimeFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public java.lang.Object invoke() {
      return org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss").withLocale(localeSource.resolveLocale());
    }

    DayTimeFormatterSupplier() {
      super(0);
    }
  }

  final class HourMinuteFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // The time comes before the date in this pattern, with hours and minutes only and a
      // year-first date.
      return org.joda.time.format.DateTimeFormat.forPattern("HH:mm yyyy-MM-dd").withLocale(localeSource.resolveLocale());
    }

    HourMinuteFormatterSupplier() {
      super(0);
    }
  }

  final class TimeFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      return org.joda.time.format.DateTimeFormat.forPattern("HH:mm:ss").withLocale(localeSource.resolveLocale());
    }

    TimeFormatterSupplier() {
      super(0);
    }
  }

  final class IsoOffsetUtcFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // Z appends a numeric offset; because the zone is set to UTC on the next line, it always
      // prints +0000.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", localeSource.resolveLocale());
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      return simpleDateFormat;
    }

    IsoOffsetUtcFormatterSupplier() {
      super(0);
    }
  }

  final class IsoLocalFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // Neither the pattern nor the formatter carries a zone, so output is in the Joda default
      // zone with no offset marker.
      return org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(localeSource.resolveLocale());
    }

    IsoLocalFormatterSupplier() {
      super(0);
    }
  }

  final class IsoUtcFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // Same layout as isoLocalFormatter but pinned to UTC, so the printed wall-clock time is UTC
      // with no suffix.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", localeSource.resolveLocale());
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      return simpleDateFormat;
    }

    IsoUtcFormatterSupplier() {
      super(0);
    }
  }

  final class UnderscoreFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // Joins date parts with underscores and runs the hour and minute together, with no seconds.
      return org.joda.time.format.DateTimeFormat.forPattern("yyyy_MM_dd_HHmm").withLocale(localeSource.resolveLocale());
    }

    UnderscoreFormatterSupplier() {
      super(0);
    }
  }

  final class DayLabelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      return stringRepository.resolveKey("day");
    }

    DayLabelSupplier() {
      super(0);
    }
  }

  final class DaysLabelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      return stringRepository.resolveKey("days");
    }

    DaysLabelSupplier() {
      super(0);
    }
  }

  final class DefaultFormatterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
      // Includes the Z offset but, unlike the UTC SimpleDateFormat variant, prints in the Joda
      // default zone, so the offset reflects that zone.
      return org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withLocale(localeSource.resolveLocale());
    }

    DefaultFormatterSupplier() {
      super(0);
    }
  }
}
