package app.tickets;

import support.navigation.SupportTicketNavigation;

public final class ClearSelectionAction extends bk.i implements ak.a_2 {
    public final LinkUpViewModel viewModel;

    public ClearSelectionAction(LinkUpViewModel linkUpViewModel) {
        super(0);
        this.viewModel = linkUpViewModel;
    }

    @Override
    public Object b() {
        // Takes no argument and keeps no state of its own; each call posts
        // SupportTicketNavigation.INSTANCE.
        this.viewModel.dialogNavigator.postValue(SupportTicketNavigation.INSTANCE);
        return qj.n_2.a;
    }
}
