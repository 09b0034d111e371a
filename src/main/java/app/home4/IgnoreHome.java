/*
 * Casts its argument to Home, discards it and returns Unit; one shared INSTANCE is provided.
 */
package app.home4;

import com.solvedor.com.data.model.home.Home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreHome extends Lambda implements Function1 {
    public static final IgnoreHome INSTANCE = new IgnoreHome();

    public IgnoreHome() {
        super(1);
    }

    public final void ignore(Home home) {
    }

    @Override
    public Object invoke(Object object0) {
        // A non-Home argument throws ClassCastException at this cast; null passes through.
        this.ignore(((Home)object0));
        return Unit.INSTANCE;
    }
}
