package app.installer.ui;

/**
 * Sets isExpanded to the opposite of the state captured when the retry started, not of the current
 * value.
 */
public final class ExpandedStateToggler extends bk.i implements ak.a_2 {
    public final AgreementInstallViewModel viewModel;
    public final boolean wasExpanded;

    @Override
    public Object b() {
        viewModel.isExpanded.n(!wasExpanded);
        return qj.n_2.a;
    }

    public ExpandedStateToggler(AgreementInstallViewModel viewModel, boolean wasExpanded) {
        super(0);
        this.viewModel = viewModel;
        this.wasExpanded = wasExpanded;
    }
}
