package app.home4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A one-argument callback that ignores its argument, so each value it receives triggers
 * loadTrustees on the HomeViewModel it holds.
 */
public final class RefreshSessionsAction extends Lambda implements Function1 {
    public final HomeViewModel sessionsHolder;

    public RefreshSessionsAction(HomeViewModel homeViewModel) {
        super(1);
        this.sessionsHolder = homeViewModel;
    }



    @Override
    public Object invoke(Object object) {
        this.sessionsHolder.loadTrustees();
        return Unit.INSTANCE;
    }
}
