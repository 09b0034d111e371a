/*
 * Supplies the Koin construction body for IncidentsThrottler, built from the IncidentRepository
 * already registered in the container. Koin calls invoke with the resolving Scope and the
 * DefinitionParameters.
 */
package app.di;

import app.auth.IncidentRepository;
import app.home2.IncidentsThrottler;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class IncidentsThrottlerDefinition extends Lambda implements Function2 {
    public static final IncidentsThrottlerDefinition INSTANCE = new IncidentsThrottlerDefinition();

    public IncidentsThrottlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // IncidentRepository is looked up by class with no qualifier or parameters. If no such
        // definition is loaded, Koin throws rather than passing null to the constructor.
        return new IncidentsThrottler((IncidentRepository) scope.get(Reflection.getOrCreateKotlinClass(IncidentRepository.class), null, null));
    }
}
