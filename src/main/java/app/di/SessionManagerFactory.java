/*
 * Builds a DeviceMessenger from five scope-resolved inputs: a TicketsViewModel, the
 * HomesRepository, a DeviceModelMapper, SocketSubscriptions and the CurrentUserRepository.
 * RecordRepositoryFactory builds a TicketsViewModel from a LocalizedKeyResolver and TicketApi, so
 * if that is the definition behind this lookup, those must also resolve before a DeviceMessenger
 * can exist.
 */
package app.di;

import app.battery.DeviceModelMapper;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.tickets2.TicketsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link DeviceMessenger} single.
 */
public final class SessionManagerFactory extends Lambda implements Function2 {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    public SessionManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order, so the TicketsViewModel, together with
        // any chain of its own dependencies, is obtained first.
        return new DeviceMessenger((TicketsViewModel)$this$single.get(Reflection.getOrCreateKotlinClass(TicketsViewModel.class), null, null), (HomesRepository)$this$single.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null), (DeviceModelMapper)$this$single.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null), (SocketSubscriptions)$this$single.get(Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, null), (CurrentUserRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
