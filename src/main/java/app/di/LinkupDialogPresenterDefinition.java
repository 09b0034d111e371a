package app.di;

import app.activity.CurrentActivityProvider;
import app.home2.LocalizedKeyResolver;
import app.installer.DeviceLinkupPresenter;
import linkup.LinkupDialogPresenter;

/**
 * Builds a LinkupDialogPresenter from three looked-up dependencies; the definition parameters are
 * not used to build it.
 */
public final class LinkupDialogPresenterDefinition extends bk.i implements ak.p_2 {
    public static final LinkupDialogPresenterDefinition INSTANCE = new LinkupDialogPresenterDefinition();

    public LinkupDialogPresenterDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        // The arguments are positional, so their order must follow the LinkupDialogPresenter
        // constructor.
        return new LinkupDialogPresenter((DeviceLinkupPresenter) single.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null), (CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null));
    }
}
