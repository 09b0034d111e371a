package linkup;

import app.navigation2.FinishScreen;
import app.tickets.LinkUpViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ticket was sent: the new-ticket screen closes (FinishScreen through the dialog navigator).
 */
public final class LinkUpCompleteAction extends Lambda implements Function0 {

    public final LinkUpViewModel viewModel;

    public LinkUpCompleteAction(LinkUpViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.dialogNavigator.postValue(FinishScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
