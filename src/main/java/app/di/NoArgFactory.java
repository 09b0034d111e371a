package app.di;

import app.linkup3.ZoneCache;

public final class NoArgFactory extends bk.i implements ak.p_2 {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public NoArgFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // ZoneCache takes no arguments, and every call of g builds a new one. The receiver and
        // params only reach a5.c_2.p.
        return new ZoneCache();
    }
}
