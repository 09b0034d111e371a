package app.di;

import app.battery.DateFormatters;
import app.home4.IncidentViewModel;
import com.solvedor.com.data.model.incident.Incident;

/**
 * Creates an IncidentViewModel for the Incident passed in the parameters, with DateFormatters from
 * the scope. A parameter of another type fails the cast.
 */
public final class IncidentViewModelBinding extends bk.i implements ak.p_2 {
    public static final IncidentViewModelBinding INSTANCE = new IncidentViewModelBinding();

    public IncidentViewModelBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 viewModel = (yl.a_2) scope;
        Incident incident = (Incident) a5.b_2.h(viewModel, "$this$viewModel", (wl.a_2) parameters, "$dstr$incident");
        DateFormatters dateFormatters = (DateFormatters) viewModel.b(bk.q_2.a(DateFormatters.class), null, null);
        return new IncidentViewModel(incident, dateFormatters);
    }
}
