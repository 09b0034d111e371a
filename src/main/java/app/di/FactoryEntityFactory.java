/*
 * Creates a LinkupPasswordStore from the DeviceLinkupPresenter and LinkupPreferences found in the
 * Koin scope. invoke null-checks its receiver and parameters, resolves the presenter and then the
 * preferences, and passes them in that order.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.setup.LinkupPasswordStore;
import app.linkup3.LinkupPreferences;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryEntityFactory extends Lambda implements Function2 {
    public static final FactoryEntityFactory INSTANCE = new FactoryEntityFactory();

    public FactoryEntityFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new store, and both lookups pass a null qualifier and null
        // parameters, so the default definition of each type is used.
        return new LinkupPasswordStore((DeviceLinkupPresenter) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null), (LinkupPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(LinkupPreferences.class), null, null));
    }
}
