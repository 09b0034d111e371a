/*
 * Koin definition that assembles DateFormatters from a LocalizedKeyResolver and a LocaleResolver,
 * both resolved from the scope that invokes it.
 */
package app.di;

import app.core.LocaleResolver;
import app.battery.DateFormatters;
import org.koin.core.scope.Scope;
import app.home2.LocalizedKeyResolver;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormattersDefinition extends Lambda implements Function2 {
    public static final DateFormattersDefinition INSTANCE = new DateFormattersDefinition();

    public DateFormattersDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two lookups run left to right before the constructor is called, so the
        // LocalizedKeyResolver is fetched first; either missing binding aborts the build with an
        // exception from get.
        return new DateFormatters((LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (LocaleResolver) single.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, null));
    }
}
