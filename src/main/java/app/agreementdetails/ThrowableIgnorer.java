package app.agreementdetails;

import app.provision.c_2;

/**
 * Accepts a Throwable and does nothing with it. It holds no state, so one shared instance serves
 * all callers.
 */
public final class ThrowableIgnorer extends bk.i implements ak.l_2 {
   public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

   @Override
   public Object j(Object value) {
      Throwable it = (Throwable)value;
      c_2.p(it, "it");
      return qj.n_2.a;
   }

   public ThrowableIgnorer() {
      super(1);
   }
}
