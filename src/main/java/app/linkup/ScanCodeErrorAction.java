/*
 * One-argument Kotlin lambda for a ScanCodeFragment error. It requires a non-null throwable, then
 * starts a DelayedManualSetupCheck coroutine on the fragment's camera view model and returns Unit.
 */
package app.linkup;

import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;

import java.util.Objects;

import linkup2.CameraViewModel;
import linkup2.DelayedManualSetupCheck;

public final class ScanCodeErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ScanCodeFragment fragment;

    @Override
    public Object invoke(Object throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
        ScanCodeFragment fragment = this.fragment;
        int defaultValue = ScanCodeFragment.DEFAULT_VALUE;

        CameraViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);

        // A new MainScope is created on each call, so the coroutine runs on the main dispatcher
        // and starts immediately with DEFAULT.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedManualSetupCheck(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }

    public ScanCodeErrorAction(ScanCodeFragment scanCodeFragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = scanCodeFragment;
    }
}
