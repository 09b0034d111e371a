package app.di;

import app.auth.AuthRepository;
import app.removal.WldDeviceRemoval;
import app.home2.SocketWldRepository;

public final class PairDependencyDefinition extends bk.i implements ak.p_2 {
    public static final PairDependencyDefinition INSTANCE = new PairDependencyDefinition();

    public PairDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // WldDeviceRemoval takes the socket repository first and the auth repository second. Both
        // lookups run in that order, before construction.
        return new WldDeviceRemoval((SocketWldRepository) scope.b(bk.q_2.a(SocketWldRepository.class), null, null),
                (AuthRepository) scope.b(bk.q_2.a(AuthRepository.class), null, null)
        );
    }
}
