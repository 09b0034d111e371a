package app.di;

import android.content.Context;
import app.core.ObjectFileStore;

/**
 * Creates the ObjectFileStore with a Context requested by class from the scope, as
 * AnalyticsBinding does.
 */
public final class ContextRepositoryBinding extends bk.i implements ak.p_2 {
    public static final ContextRepositoryBinding INSTANCE = new ContextRepositoryBinding();

    public ContextRepositoryBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new ObjectFileStore((Context) single.b(bk.q_2.a(Context.class), null, null));
    }
}
