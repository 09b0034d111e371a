package app.linkup;

import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;

import java.util.Objects;

import linkup2.CameraViewModel;
import linkup2.DelayedManualSetupCheck;

/**
 * One-argument error callback for ScanCodeFragment. The throwable's contents are not used, so
 * every error leads to the same check.
 */
public final class ScanCodeErrorAction extends bk.i implements ak.l_2 {

    public final ScanCodeFragment fragment;

    @Override
    public Object j(Object throwable) {
        a5.c_2.p((Throwable) throwable, "it");
        ScanCodeFragment fragment = this.fragment;
        int defaultValue = ScanCodeFragment.DEFAULT_VALUE;

        CameraViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);

        // Hands a new DelayedManualSetupCheck bound to the view model to o0.d_2.s. The call does
        // not wait for the check before returning.
        o0.d_2.s(x.d_2.h(), null, null, new DelayedManualSetupCheck(viewModel, null), 3, null);
        return qj.n_2.a;
    }

    public ScanCodeErrorAction(ScanCodeFragment scanCodeFragment) {
        super(1);
        this.fragment = scanCodeFragment;
    }
}
