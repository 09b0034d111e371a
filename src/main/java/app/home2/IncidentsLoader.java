package app.home2;

import app.auth.IncidentRepository;
import com.solvedor.com.data.model.incident.Incident;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * One reload of the incidents throttler: fetches the user's MDU incidents and emits their list
 * (a failed response becomes the repository's exception). The trigger value is only a signal.
 */
public final class IncidentsLoader implements Function<Object, ObservableSource<List<Incident>>> {
    public final IncidentsThrottler throttler;

    public IncidentsLoader(IncidentsThrottler throttler) {
        this.throttler = throttler;
    }

    @Override
    public ObservableSource<List<Incident>> apply(Object trigger) {
        IncidentRepository source = this.throttler.incidentsSource;
        return source.<List<Incident>>unwrapArray(source.incidentsWebService.getIncidents()).toObservable();
    }
}
