package app.home;

import app.sync.HomeSync;
import com.solvedor.com.data.model.home.Home;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The step after a home's dashboard state was built (ResponseMapper kind 18): the state is
 * emitted as built, for the screen to show.
 */
public final class HomeActions implements Function {
    public final HomeSync homeSync;
    public final Home home;
    public final int kind;

    public HomeActions(HomeSync homeSync, Home home, int kind) {
        this.homeSync = homeSync;
        this.home = home;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return Single.just(state);
    }
}
