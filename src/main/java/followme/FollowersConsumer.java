package followme;

import app.base.ItemModel;
import followme.ui.FollowMeViewModel;

import java.util.List;

/**
 * Receives the list of the user's followers (trustees mapped to list items) and hands it to the
 * view model, which updates the list and the no-followers / followers state.
 */
public final class FollowersConsumer implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel viewModel;

    public FollowersConsumer(FollowMeViewModel followMeViewModel) {
        this.viewModel = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        this.viewModel.onInvitedFollowersReceived((List<? extends ItemModel<?>>) obj);
        return kotlin.Unit.INSTANCE;
    }
}
