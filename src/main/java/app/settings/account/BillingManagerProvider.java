package app.settings.account;

import android.content.ComponentCallbacks;

import address.AddressClickHandler;
import functions.ClassRefs;
import functions.LambdaBase;
import injection.KoinAccess;
import app.permissions.LocationServicesGuard;
import qualifiers.DependencyQualifier;

/**
 * Resolves the LocationServicesGuard from Koin's root scope. The qualifier and the third
 * constructor argument are never stored or used.
 */
public final class BillingManagerProvider extends LambdaBase implements AddressClickHandler {
    public final ComponentCallbacks component;

    public BillingManagerProvider(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        component = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return KoinAccess.getKoin(component).koin.getRootScope().get(ClassRefs.getOrCreateKotlinClass(LocationServicesGuard.class), null, null);
    }
}
