/*
 * Error callback that accepts a throwable and discards it; one shared INSTANCE serves every caller
 * because it holds no state.
 */
package app.agreementdetails;

import app.provision.c_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableIgnorer extends Lambda implements Function1 {
   public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

   @Override
   public Object invoke(Object value) {
      Throwable it = (Throwable)value;
      // Only a null throwable is rejected.
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public ThrowableIgnorer() {
      super(1);
   }
}
