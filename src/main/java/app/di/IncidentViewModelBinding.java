/*
 * Creates an IncidentViewModel for the Incident the caller passes as the first parameter, paired
 * with DateFormatters resolved from the scope.
 */
package app.di;

import app.battery.DateFormatters;
import app.home4.IncidentViewModel;
import com.solvedor.com.data.model.incident.Incident;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IncidentViewModelBinding extends Lambda implements Function2 {
    public static final IncidentViewModelBinding INSTANCE = new IncidentViewModelBinding();

    public IncidentViewModelBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        // Nothing here is null-checked. A missing parameter fails the indexed lookup, and a value
        // of another type fails the cast.
        Incident incident = (Incident) ((DefinitionParameters) parameters).component1();
        DateFormatters dateFormatters = (DateFormatters) viewModel.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null);
        return new IncidentViewModel(incident, dateFormatters);
    }
}
