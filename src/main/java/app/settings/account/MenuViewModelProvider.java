package app.settings.account;

import androidx.lifecycle.f0_2;

import account.SettingsViewModel;
import address.AddressClickHandler;
import functions.ClassRefs;
import functions.LambdaBase;
import provision.Checks;
import qualifiers.DependencyQualifier;

/**
 * Obtains the SettingsViewModel for the given owner. The qualifier and the third constructor
 * argument are not stored.
 */
public final class MenuViewModelProvider extends LambdaBase implements AddressClickHandler {
    public final f0_2 owner;

    public MenuViewModelProvider(f0_2 viewModelOwner, DependencyQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        owner = viewModelOwner;
    }

    @Override
    public Object invoke() {
        return Checks.getViewModel(owner, ClassRefs.getOrCreateKotlinClass(SettingsViewModel.class), null, null);
    }
}
