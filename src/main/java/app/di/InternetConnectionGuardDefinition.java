package app.di;

import app.activity.CurrentActivityProvider;
import app.dialogs.InternetConnectionGuard;
import app.home2.LocalizedKeyResolver;
import location.LocationChecker;

/**
 * Builds an InternetConnectionGuard from the location checker, the current activity provider and
 * the key resolver; the definition parameters are not used to build it.
 */
public final class InternetConnectionGuardDefinition extends bk.i implements ak.p_2 {
    public static final InternetConnectionGuardDefinition INSTANCE = new InternetConnectionGuardDefinition();

    public InternetConnectionGuardDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        // The argument order must follow the InternetConnectionGuard constructor.
        return new InternetConnectionGuard((LocationChecker) single.b(bk.q_2.a(LocationChecker.class), null, null), (CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null));
    }
}
