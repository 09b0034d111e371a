package app.di;

import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.home2.WldRepository;
import usecase.LocationUseCase;

public final class ThreeDependencyRepositoryFactory extends bk.i implements ak.p_2 {
    public static final ThreeDependencyRepositoryFactory INSTANCE = new ThreeDependencyRepositoryFactory();

    public ThreeDependencyRepositoryFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        SocketSubscriptions socketSubscriptions = (SocketSubscriptions) $this$single.b(bk.q_2.a(SocketSubscriptions.class), null, null);
        // SocketSubscriptions is looked up first. LocationUseCase and then HomesRepository are
        // looked up inline, in constructor order, because arguments evaluate left to right.
        return new WldRepository(socketSubscriptions, (LocationUseCase) $this$single.b(bk.q_2.a(LocationUseCase.class), null, null), (HomesRepository) $this$single.b(bk.q_2.a(HomesRepository.class), null, null));
    }
}
