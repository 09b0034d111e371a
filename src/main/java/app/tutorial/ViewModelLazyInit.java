/*
 * Lazy initializer for TutorialPageFragment's view model: invoke runs on the first read of the
 * lazy value and returns the result of x.d_2.l for the fragment and the TutorialViewModel class.
 */
package app.tutorial;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import app.viewmodel.TutorialViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelLazyInit(final Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return x.d_2.l(this.fragment, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, null);
    }
}
