/*
 * Koin view-model definition for TicketListViewModel: invoke null-checks the scope receiver and
 * the definition parameters, then resolves DeviceMessenger from the scope and wraps it in a new
 * view model.
 */
package app.di;

import app.home2.DeviceMessenger;
import org.koin.core.scope.Scope;
import app.tickets.TicketListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class TicketListViewModelDefinition extends Lambda implements Function2 {
    public static final TicketListViewModelDefinition INSTANCE = new TicketListViewModelDefinition();

    public TicketListViewModelDefinition() {
        // Arity two matches invoke's receiver and parameters, as Function2 expects.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The parameters are checked but never read; a null scope or null parameters fails here
        // before any lookup.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new TicketListViewModel. Its only dependency is DeviceMessenger, the
        // same type LinkUpViewModel receives in DeviceDetailViewModelDefinition.
        return new TicketListViewModel((DeviceMessenger)($this$viewModel.get(Reflection.getOrCreateKotlinClass(DeviceMessenger.class), null, null)));
    }
}
