/*
 * Combines the two results of a Single.zip into one WebCardsData.
 */
package followme;

import java.util.Collection;

public final class CardsZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
  @Override
  public final Object apply(Object t1, Object t2) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "u");
    // Argument order matters: the first source fills serverCards and the second fills alarms.
    return new WebCardsData((Collection) t1, (Collection) t2);
  }
}
