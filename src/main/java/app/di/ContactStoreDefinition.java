/*
 * Koin definition that produces a ServiceUseCase wired from five scope bindings:
 * LocalizedKeyResolver, InstallationReportApi, Context, DateFormatters and AuthTokenStore. Both
 * invoke arguments are null-checked first, then each dependency is fetched by its Kotlin class
 * with no qualifier and no parameters.
 */
package app.di;

import android.content.Context;
import api.InstallationReportApi;
import app.battery.DateFormatters;
import app.home2.LocalizedKeyResolver;
import org.koin.core.scope.Scope;
import app.prefs.AuthTokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import usecase.ServiceUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ContactStoreDefinition extends Lambda implements Function2 {
    public static final ContactStoreDefinition INSTANCE = new ContactStoreDefinition();

    public ContactStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // A null scope or parameters object throws here, before any dependency is built.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes these five types by position, so any reordering of the lookups
        // must keep each cast type matched to its parameter.
        ServiceUseCase useCase = new ServiceUseCase(
            (LocalizedKeyResolver) (single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null)),
            (InstallationReportApi) (single.get(Reflection.getOrCreateKotlinClass(InstallationReportApi.class), null, null)),
            (Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
            (DateFormatters) (single.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null)),
                (AuthTokenStore) (single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null))
        );
        return useCase;
    }
}
