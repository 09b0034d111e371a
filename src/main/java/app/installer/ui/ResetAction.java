package app.installer.ui;

public final class ResetAction extends bk.i implements ak.a_2 {

    public final ZoneIssueViewModel viewModel;

    public ResetAction(ZoneIssueViewModel zoneIssueViewModel) {
        super(0);
        this.viewModel = zoneIssueViewModel;
    }

    /**
     * Clears the draft comment before reloading, so the form is empty when the refreshed list
     * arrives.
     */
    @Override
    public Object b() {
        // mask 3: both arguments take their defaults
        NewCommentData newCommentData = new NewCommentData(null, null, 3);
        ZoneIssueViewModel zoneIssueViewModel = this.viewModel;
        zoneIssueViewModel.zoneState.postValue(newCommentData);
        zoneIssueViewModel.loadComments();
        return qj.n_2.a;
    }
}
