package app.di;

import app.home2.HomeRepository;
import app.home2.HomesRepository;

public final class ResolverDefinition extends bk.i implements ak.p_2 {
    public static final ResolverDefinition INSTANCE = new ResolverDefinition();

    public ResolverDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        // Looks up HomeRepository and casts it to HomesRepository. This throws ClassCastException
        // unless HomeRepository implements it.
        return (HomesRepository) a5.a_2.k((yl.a_2) receiver, "$this$single", (wl.a_2) parameters, "it", HomeRepository.class, null, null);
    }
}
