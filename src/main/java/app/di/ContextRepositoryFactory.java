package app.di;

import app.core.UserSessionContext;
import app.home2.CurrentUserRepository;

public final class ContextRepositoryFactory extends bk.i implements ak.p_2 {
    public static final ContextRepositoryFactory INSTANCE = new ContextRepositoryFactory();

    public ContextRepositoryFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // UserSessionContext gets the a5.c_2.e result first and CurrentUserRepository second. Java
        // evaluates arguments left to right, so that is also the call order.
        return new UserSessionContext(a5.c_2.e($this$single), (CurrentUserRepository) $this$single.b(bk.q_2.a(CurrentUserRepository.class), null, null));
    }
}
