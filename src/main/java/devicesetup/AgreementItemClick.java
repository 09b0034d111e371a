/*
 * Click handler for an item in the agreement list: it takes the clicked SimpleAgreement, fetches
 * the fragment's view model and runs the view model's use case on that agreement. It returns
 * Kotlin's Unit.
 */
package devicesetup;

import app.installer.ui.ZoneAssignViewModel;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment;
import installer.agreements.SimpleAgreement;

import java.util.Objects;

/**
 * Passes a clicked agreement item on to the fragment's view model.
 */
public final class AgreementItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AgreementFragment fragment;

    public AgreementItemClick(AgreementFragment agreementFragment) {
        // Arity 1: invoke takes exactly one argument, the clicked item.
        super(1);
        this.fragment = agreementFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than a SimpleAgreement fails this cast with ClassCastException.
        SimpleAgreement item = (SimpleAgreement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        AgreementFragment fragment = this.fragment;
        int i = AgreementFragment.DEFAULT_REQUEST_CODE;
        ZoneAssignViewModel zoneAssignViewModelCreate = fragment.getViewModel();
        // A null view model throws NullPointerException here, before the use case is reached.
        Objects.requireNonNull(zoneAssignViewModelCreate);
        zoneAssignViewModelCreate.useCase.execute(item);
        return kotlin.Unit.INSTANCE;
    }
}
