/*
 * Builds a TicketsViewModel from a LocalizedKeyResolver and the TicketApi service, both resolved
 * from the scope. DeviceMessenger, built in SessionManagerFactory, takes a TicketsViewModel as its
 * first argument.
 */
package app.di;

import api.TicketApi;
import app.home2.LocalizedKeyResolver;
import app.tickets2.TicketsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link TicketsViewModel} single.
 */
public final class RecordRepositoryFactory extends Lambda implements Function2 {
    public static final RecordRepositoryFactory INSTANCE = new RecordRepositoryFactory();

    public RecordRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is passed first and the API service second, matching the constructor's
        // parameter order; because the two casts are to different types, swapping them would not
        // compile.
        return new TicketsViewModel((LocalizedKeyResolver)$this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (TicketApi)$this$single.get(Reflection.getOrCreateKotlinClass(TicketApi.class), null, null));
    }
}
