/*
 * Koin definition that creates a HelpMeRepository from a LocalizedKeyResolver and a
 * NotificationApi, both resolved from the invoking scope, and ignores its parameters.
 */
package app.di;

import api.NotificationApi;
import org.koin.core.scope.Scope;
import app.followme3.HelpMeRepository;
import app.home2.LocalizedKeyResolver;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HelpMeRepositoryDefinition extends Lambda implements Function2 {
    public static final HelpMeRepositoryDefinition INSTANCE = new HelpMeRepositoryDefinition();

    public HelpMeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is passed first and the NotificationApi second. Because get runs in that
        // order, a failure to build the API still happens after the resolver has been fetched.
        return new HelpMeRepository((LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (NotificationApi) single.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null));
    }
}
