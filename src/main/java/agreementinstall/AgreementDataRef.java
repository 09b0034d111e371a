/*
 * Success callback of the agreement load: it takes the loaded AgreementInfo and stores it in the
 * bound view model's agreementInfo.
 */
package agreementinstall;

import app.installer.ui.AgreementInstallViewModel;

import com.solvedor.com.data.model.installers.AgreementInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the loaded agreement data into the view model's agreementInfo.
 */
public final class AgreementDataRef extends Lambda implements Function1 {
    public final AgreementInstallViewModel viewModel;

    public AgreementDataRef(AgreementInstallViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object agreementInfo) {
        // setValue must run on the main thread; anything other than an AgreementInfo fails the
        // cast.
        viewModel.agreementInfo.setValue((AgreementInfo) agreementInfo);
        return Unit.INSTANCE;
    }
}
