/*
 * Builds a HomeContactSaver over the ContactDao resolved from the scope, so the saver works
 * through whatever DAO the container provides for that type.
 */
package app.di;

import app.dao.ContactDao;
import data.contact.HomeContactSaver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link HomeContactSaver} single.
 */
public final class ProviderBinderFactory extends Lambda implements Function2 {
    public static final ProviderBinderFactory INSTANCE = new ProviderBinderFactory();

    public ProviderBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO is the only dependency; the definition parameters are checked for null but their
        // values are not read.
        return new HomeContactSaver((ContactDao)$this$single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null));
    }
}
