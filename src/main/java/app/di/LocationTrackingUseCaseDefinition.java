/*
 * Koin single definition that creates a LocationTrackingUseCase from a LocationTracker and a
 * UserRepositoryImpl resolved from the scope.
 */
package app.di;

import app.home2.UserRepositoryImpl;
import app.location.LocationTrackingUseCase;
import location2.LocationTracker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTrackingUseCaseDefinition extends Lambda implements Function2 {
    public static final LocationTrackingUseCaseDefinition INSTANCE = new LocationTrackingUseCaseDefinition();

    public LocationTrackingUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null argument throws NullPointerException before either lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The concrete UserRepositoryImpl class is requested, so the scope must bind that class
        // itself. A binding under some other type would not satisfy this lookup.
        return new LocationTrackingUseCase((LocationTracker) scope.get(Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null), (UserRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null));
    }
}
