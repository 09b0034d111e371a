package app.di;

import app.dao.ContactDao;
import data.contact.HomeContactSaver;

/**
 * Creates the {@link HomeContactSaver} single.
 */
public final class ProviderBinderFactory extends bk.i implements ak.p_2 {
    public static final ProviderBinderFactory INSTANCE = new ProviderBinderFactory();

    public ProviderBinderFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call constructs a new HomeContactSaver whose only dependency is ContactDao. A
        // lookup of any other type throws ClassCastException.
        return new HomeContactSaver((ContactDao)$this$single.b(bk.q_2.a(ContactDao.class), null, null));
    }
}
