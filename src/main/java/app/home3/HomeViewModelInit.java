/*
 * Supplies HomeViewModel to a lazy delegate. When invoked, it asks Koin for the view model in the
 * fragment's ViewModelStore and passes the parameters function through, so Koin can build a new
 * instance with them.
 */
package app.home3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import app.home.dashboard.HomeViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class HomeViewModelInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        return ViewModelStoreOwnerExtKt.getViewModel(fragment, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, this.parameters);
    }

    public HomeViewModelInit(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.parameters = parameters;
    }
}
