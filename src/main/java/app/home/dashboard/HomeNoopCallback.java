package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Shared stateless Function1 that accepts a Home and does nothing with it. HomeViewModel2 passes
 * INSTANCE as the success callback when only the loading and error side of a reload matter.
 */
public final class HomeNoopCallback extends Lambda implements Function1 {
    public static final HomeNoopCallback INSTANCE = new HomeNoopCallback();

    public HomeNoopCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {

        Home home = (Home) p1;
        // Even as a no-op it rejects a null Home with an exception.
        Intrinsics.checkNotNullParameter(home, "it");
        return Unit.INSTANCE;
    }
}
