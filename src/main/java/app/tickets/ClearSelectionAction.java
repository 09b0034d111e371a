/*
 * Zero-argument callback that posts SupportTicketNavigation.INSTANCE to the held view model's
 * dialogNavigator and returns Unit. postValue lets it be called from any thread, and observers are
 * notified on the main thread.
 */
package app.tickets;

import kotlin.jvm.internal.Lambda;
import support.navigation.SupportTicketNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final LinkUpViewModel viewModel;

    public ClearSelectionAction(LinkUpViewModel linkUpViewModel) {
        super(0);
        this.viewModel = linkUpViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.dialogNavigator.postValue(SupportTicketNavigation.INSTANCE);
        return Unit.INSTANCE;
    }
}
