/*
 * The lazy initializer behind LocationGate.dialogManager. It resolves LocationServicesGuard from
 * the Koin root scope with no qualifier and no parameters.
 */
package app.ui.navigation;

import app.permissions.LocationServicesGuard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class DialogManagerProvider extends Lambda<Object> implements Function0<Object> {

    public final KoinComponent koinComponent;

    /**
     * qualifier and parameters are accepted but not stored; the lookup below always passes null
     * for both.
     */
    public DialogManagerProvider(KoinComponent koinComponent, Qualifier qualifier, Function0<?> parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        return koinComponent.getKoin().get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, null);
    }
}
