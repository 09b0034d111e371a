/*
 * Creates an AlarmReceiver for a single definition. It wires the receiver to the current user, the
 * settings, the localized keys and the app-visibility observer taken from the calling scope.
 */
package app.di;

import app.alarm.AlarmReceiver;
import com.solvedor.com.application.AppVisibleObserver;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.core.SettingsStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppVisibilityDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance that is handed to the module registration.
     */
    public static final AppVisibilityDefinition INSTANCE = new AppVisibilityDefinition();

    public AppVisibilityDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Both checks run before construction, so a null scope or parameter object fails fast with
        // NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right, so CurrentUserRepository is looked up first. The
        // order must match AlarmReceiver's constructor.
        return new AlarmReceiver((CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null),
                (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null),
                (AppVisibleObserver) scope.get(Reflection.getOrCreateKotlinClass(AppVisibleObserver.class), null, null));
    }
}
