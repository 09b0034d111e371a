/*
 * Stateless one-argument function with a shared INSTANCE: invoke only casts the argument to Home
 * and rejects null with an exception, then returns Unit with no other effect.
 */
package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HomeCheckLambda extends Lambda implements Function1 {
    public static final HomeCheckLambda INSTANCE = new HomeCheckLambda();
    public HomeCheckLambda() { super(1); }
    @Override
    public Object invoke(Object o) { Intrinsics.checkNotNullParameter((Home) o, "it"); return Unit.INSTANCE; }
}
