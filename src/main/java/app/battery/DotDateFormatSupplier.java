/*
 * A single shared Function0 that builds a Joda formatter for day.month.year dates; it backs the
 * static DOTTED_DATE_FORMAT lazy in DateFormatters.
 */
package app.battery;

public final class DotDateFormatSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final java.lang.Object invoke() {
    return org.joda.time.format.DateTimeFormat.forPattern("dd.MM.yyyy");
  }

  public static final DotDateFormatSupplier INSTANCE = new DotDateFormatSupplier();

  public DotDateFormatSupplier() {
    super(0);
  }
}
