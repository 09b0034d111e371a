package app.di;

import app.socket2.FayeClient;
import app.socket2.SocketSource;
import app.socket2.SocketState;
import app.home2.SocketSubscriptions;
import app.socket.SocketClient;

/**
 * Registers five socket-related entries. SocketSubscriptions comes from app.home2, SocketClient
 * from app.socket, and the rest from app.socket2.
 */
public final class UseCaseModule extends bk.i implements ak.l_2 {
    public static final UseCaseModule INSTANCE = new UseCaseModule();

    @Override
    public Object j(Object koinModule) {
        // Any argument other than a vl.a_2 fails this cast with ClassCastException.
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        SocketSubscriptionsDefinition socketSubscriptionsDefinition = SocketSubscriptionsDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        rl.c_2 options = $this$module.a(false, false);
        // Shared by all five registrations.
        rj.l_2 secondaryTypes = rj.l_2.q;
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(SocketSubscriptions.class), null, socketSubscriptionsDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        SocketSourceDefinition socketSourceDefinition = SocketSourceDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(SocketSource.class), null, socketSourceDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        SocketClientDefinition socketClientDefinition = SocketClientDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        // SocketClient and FayeClient are separate keys with separate definitions. Resolving one
        // never yields the other through this module.
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(SocketClient.class), null, socketClientDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        FayeClientDefinition fayeClientDefinition = FayeClientDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(FayeClient.class), null, fayeClientDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        SocketStateDefinition socketStateDefinition = SocketStateDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(SocketState.class), null, socketStateDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public UseCaseModule() {
        super(1);
    }
}
