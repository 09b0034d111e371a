package app.di;

import app.home2.DeviceMessenger;
import app.provision.KoinProvisionUtils;
import app.tickets.TicketListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class DeviceListViewModelDefinition extends Lambda implements Function2 {
    public static final DeviceListViewModelDefinition INSTANCE = new DeviceListViewModelDefinition();

    public DeviceListViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter($this$viewModel, "$this$viewModel");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // Each call builds a new TicketListViewModel. Its only dependency is DeviceMessenger, the
        // same type LinkUpViewModel receives in DeviceDetailViewModelDefinition.
        return new TicketListViewModel((DeviceMessenger)($this$viewModel.get(Reflection.getOrCreateKotlinClass(DeviceMessenger.class), null, null)));
    }
}
