package app.di;

import app.linkup2.LinkupApiV2;

public final class SenseApiDefinition extends bk.i implements ak.p_2 {
    public static final SenseApiDefinition INSTANCE = new SenseApiDefinition();

    public SenseApiDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        // The class given to b and the cast below must name the same interface, or the cast throws
        // ClassCastException.
        Object create = ((dm.y_2) a5.a_2.k((yl.a_2) receiver, "$this$single", (wl.a_2) parameters, "it", dm.y_2.class, null, null)).b(LinkupApiV2.class);
        a5.c_2.o(create, "get<Retrofit>().create(SenseApiV2::class.java)");
        return (LinkupApiV2) create;
    }
}
