package app.di;

import app.battery.DeviceModelMapper;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.tickets2.TicketsViewModel;

/**
 * Creates the {@link DeviceMessenger} single.
 */
public final class SessionManagerFactory extends bk.i implements ak.p_2 {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    public SessionManagerFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // DeviceMessenger takes a TicketsViewModel, which RecordRepositoryFactory constructs from
        // LocalizedKeyResolver and TicketApi. The remaining arguments follow constructor order:
        // homes repository, model mapper, socket subscriptions, current user.
        return new DeviceMessenger((TicketsViewModel)$this$single.b(bk.q_2.a(TicketsViewModel.class), null, null), (HomesRepository)$this$single.b(bk.q_2.a(HomesRepository.class), null, null), (DeviceModelMapper)$this$single.b(bk.q_2.a(DeviceModelMapper.class), null, null), (SocketSubscriptions)$this$single.b(bk.q_2.a(SocketSubscriptions.class), null, null), (CurrentUserRepository)$this$single.b(bk.q_2.a(CurrentUserRepository.class), null, null));
    }
}
