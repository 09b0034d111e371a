package app.di;

import app.core.SettingsStore;
import app.linkup.setup.LinkupStateStore;

/**
 * Builds a LinkupStateStore backed by the looked-up SettingsStore; the definition parameters are
 * not used to build it.
 */
public final class LinkupStateStoreDefinition extends bk.i implements ak.p_2 {
    public static final LinkupStateStoreDefinition INSTANCE = new LinkupStateStoreDefinition();

    public LinkupStateStoreDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new LinkupStateStore((SettingsStore) single.b(bk.q_2.a(SettingsStore.class), null, null));
    }
}
