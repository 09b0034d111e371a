package app.battery;

/**
 * Builds the day-first dotted pattern with no locale. The single INSTANCE backs
 * DOTTED_DATE_FORMAT.
 */
public final class DotDateFormatSupplier extends bk.i implements ak.a_2 {
  public final java.lang.Object b() {
    return jl.a_2.b("dd.MM.yyyy");
  }

  public static final DotDateFormatSupplier INSTANCE = new DotDateFormatSupplier();

  public DotDateFormatSupplier() {
    super(0);
  }
}
