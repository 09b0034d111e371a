package app.di;

import app.home2.ApartmentInviteRepository;
import usecase.ApartmentUseCase;

public final class SingleDependencyServiceFactory extends bk.i implements ak.p_2 {
    public static final SingleDependencyServiceFactory INSTANCE = new SingleDependencyServiceFactory();

    public SingleDependencyServiceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // ApartmentUseCase is the only dependency. The params object goes to a5.c_2.p and is
        // otherwise unused.
        return new ApartmentInviteRepository((ApartmentUseCase) $this$single.b(bk.q_2.a(ApartmentUseCase.class), null, null));
    }
}
