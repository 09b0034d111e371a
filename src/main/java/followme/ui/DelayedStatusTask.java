/*
 * No-argument callback that, when invoked, sends OpenFollowOthers(false, due) to the view model's
 * dialogNavigator through its n method and returns Unit.
 */
package followme.ui;

import app.navigation2.OpenFollowOthers;

public final class DelayedStatusTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FollowMeViewModel this$0;
    public final long $due;

    public DelayedStatusTask(FollowMeViewModel followMeViewModel, long due) {
        super(0);
        this.this$0 = followMeViewModel;
        this.$due = due;
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel = this.this$0;
        long due = this.$due;
        viewModel.dialogNavigator.n(new OpenFollowOthers(false, due));
        return kotlin.Unit.INSTANCE;
    }
}
