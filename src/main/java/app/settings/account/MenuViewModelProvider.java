/*
 * Lazily resolves the SettingsViewModel for the given ViewModelStoreOwner through Koin's view
 * model extension, so the instance lives in that owner's store. The qualifier and handler
 * arguments are not stored.
 */
package app.settings.account;

import androidx.lifecycle.ViewModelStoreOwner;

import account.SettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class MenuViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public MenuViewModelProvider(ViewModelStoreOwner viewModelOwner, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        owner = viewModelOwner;
    }

    @Override
    public Object invoke() {
        // Null qualifier and parameters request the default definition.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, null);
    }
}
