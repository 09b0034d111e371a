package app.di;

import app.device.LinkupFlow;
import app.linkup.setup.LinkupStateStore;

public final class ViewModelResolverBinding extends bk.i implements ak.p_2 {
    public static final ViewModelResolverBinding INSTANCE = new ViewModelResolverBinding();

    public ViewModelResolverBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        // The result is cast to LinkupFlow. The object obtained for LinkupStateStore must
        // therefore be a LinkupFlow, or a ClassCastException follows.
        return (LinkupFlow) a5.a_2.k((yl.a_2) scope, "$this$single", (wl.a_2) parameters, "it", LinkupStateStore.class, null, null);
    }
}
