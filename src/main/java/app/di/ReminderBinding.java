/*
 * Builds an AddressAlertFactory from the Android context, the LocalizedKeyResolver, a
 * WeatherSource and a RoleChecker. The last two are resolved inline as constructor arguments,
 * after the first two. The parameters are null-checked and unused.
 */
package app.di;

import android.content.Context;
import app.address.AddressAlertFactory;
import app.home2.LocalizedKeyResolver;
import app.home2.WeatherSource;
import app.roles.RoleChecker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ReminderBinding extends Lambda implements Function2 {
    public static final ReminderBinding INSTANCE = new ReminderBinding();

    public ReminderBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This fails if Koin was started without an Android context, before any other lookup runs.
        Context context = ModuleExtKt.androidContext(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // Arguments are positional, so the WeatherSource must precede the RoleChecker to match the
        // constructor.
        return new AddressAlertFactory(context, localizedKeyResolver, (WeatherSource) single.get(Reflection.getOrCreateKotlinClass(WeatherSource.class), null, null), (RoleChecker) single.get(Reflection.getOrCreateKotlinClass(RoleChecker.class), null, null));
    }
}
