package app.home2;

import app.provision.Intrinsics;
import app.auth.IncidentRepository;
import com.solvedor.com.data.model.incident.Incident;
import subjects.BehaviorSubject;
import subjects.StreamSubject;
import subjects.TriggerSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class IncidentsThrottler {
    public final IncidentRepository incidentsSource;
    public final StreamSubject<List<Incident>> incidentsSubject;
    /**
     * Reload triggers. The value carried is only a signal.
     */
    public final StreamSubject<SharedInstanceHolder> throttleSubject;

    public IncidentsThrottler(IncidentRepository incidentRepository) {
        Intrinsics.checkNotNullParameter(incidentRepository, "incidentsSource");
        this.incidentsSource = incidentRepository;
        this.incidentsSubject = new BehaviorSubject<>();
        this.throttleSubject = new TriggerSubject<>();
        // At most one trigger per 500 ms window passes. Reloads run with unbounded concurrency.
        // Results feed a BehaviorSubject, so late subscribers get the latest list.
        this.throttleSubject
                .throttle(500L, TimeUnit.MILLISECONDS)
                .flatMap(new DispatchingCallback(this, 2), false, Integer.MAX_VALUE)
                .subscribe(this.incidentsSubject);
    }
}
