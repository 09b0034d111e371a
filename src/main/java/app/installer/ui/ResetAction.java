/*
 * Resets the zone issue screen: posts a NewCommentData built from its default arguments into
 * zoneState, then calls loadComments, which subscribes to the zone comments again and adds one
 * more disposable.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction extends Lambda implements Function0 {

    public final ZoneIssueViewModel viewModel;

    public ResetAction(ZoneIssueViewModel zoneIssueViewModel) {
        super(0);
        this.viewModel = zoneIssueViewModel;
    }

    @Override
    public Object invoke() {
        // mask 3: both arguments take their defaults
        NewCommentData newCommentData = new NewCommentData(null, null, 3);
        ZoneIssueViewModel zoneIssueViewModel = this.viewModel;
        zoneIssueViewModel.zoneState.postValue(newCommentData);
        zoneIssueViewModel.loadComments();
        return Unit.INSTANCE;
    }
}
