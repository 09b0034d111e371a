package app.installer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a zone-issue comment was posted: the draft is cleared and the comment list reloaded
 * (ResetAction), so the new comment shows in the history.
 */
public final class SubmitHandler extends Lambda implements Function0 {

    public final ZoneIssueViewModel viewModel;

    public SubmitHandler(ZoneIssueViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        new ResetAction(this.viewModel).invoke();
        return Unit.INSTANCE;
    }
}
