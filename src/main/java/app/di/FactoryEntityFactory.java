package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.setup.LinkupPasswordStore;
import app.linkup3.LinkupPreferences;

public final class FactoryEntityFactory extends bk.i implements ak.p_2 {
    public static final FactoryEntityFactory INSTANCE = new FactoryEntityFactory();

    public FactoryEntityFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$factory = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$factory, "$this$factory");
        a5.c_2.p(it, "it");
        // DeviceLinkupPresenter is looked up before LinkupPreferences, which matches the
        // LinkupPasswordStore parameter order. Both results are cast before construction.
        return new LinkupPasswordStore((DeviceLinkupPresenter) $this$factory.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null), (LinkupPreferences) $this$factory.b(bk.q_2.a(LinkupPreferences.class), null, null));
    }
}
