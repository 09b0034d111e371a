/*
 * Success handler of the retry request: it posts the opposite of the expanded state captured when
 * the retry started.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandedStateToggler extends Lambda implements Function0 {
    public final AgreementInstallViewModel viewModel;
    public final boolean wasExpanded;

    @Override
    public Object invoke() {
        // It uses the captured value and not the current one: wasExpanded true posts false even if
        // isExpanded changed meanwhile.
        viewModel.isExpanded.postValue(!wasExpanded);
        return Unit.INSTANCE;
    }

    public ExpandedStateToggler(AgreementInstallViewModel viewModel, boolean wasExpanded) {
        super(0);
        this.viewModel = viewModel;
        this.wasExpanded = wasExpanded;
    }
}
