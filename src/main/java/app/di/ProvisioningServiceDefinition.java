/*
 * Koin definition that builds a WldConnectManager from the Android context Koin was started with
 * and the RetryDelegate resolved from the scope, ignoring its definition parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import provisioning.WldConnectManager;
import app.linkup.log.RetryDelegate;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ProvisioningServiceDefinition extends Lambda implements Function2 {
    public static final ProvisioningServiceDefinition INSTANCE = new ProvisioningServiceDefinition();

    public ProvisioningServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context is taken through androidContext, not a scope lookup, and is passed first.
        // The RetryDelegate is resolved by type with no qualifier, and a failure in either lookup
        // stops construction.
        return new WldConnectManager(ModuleExtKt.androidContext(single), (RetryDelegate) single.get(Reflection.getOrCreateKotlinClass(RetryDelegate.class), null, null));
    }
}
