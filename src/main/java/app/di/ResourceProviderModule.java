/*
 * Builds a HelpMeNotificationBuilder from six dependencies, all resolved by type from the Koin
 * scope, and ignores the parameters.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import app.alarm.AlarmReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.helpme.HelpMeNotificationBuilder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.location.LocationTrackingUseCase;

public final class ResourceProviderModule extends Lambda implements Function2 {
    public static final ResourceProviderModule INSTANCE = new ResourceProviderModule();

    public ResourceProviderModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context and Resources are fetched as ordinary definitions rather than through
        // androidContext, so both types must be registered explicitly. The other four follow in
        // constructor order, and the first missing one aborts the call.
        return new HelpMeNotificationBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (LocationTrackingUseCase) scope.get(Reflection.getOrCreateKotlinClass(LocationTrackingUseCase.class), null, null), (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (AlarmReceiver) scope.get(Reflection.getOrCreateKotlinClass(AlarmReceiver.class), null, null));
    }
}
