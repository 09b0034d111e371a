package followme;

import java.util.Collection;

public final class CardsZipper<T1, T2, R> implements ri.c_2 {
  /**
   * Pairs the card collection with the alarm collection, in that order.
   */
  @Override
  public final Object b(Object t1, Object t2) {
    a5.c_2.r(t1, "t");
    a5.c_2.r(t2, "u");
    return new WebCardsData((Collection) t1, (Collection) t2);
  }
}
