/*
 * Rate-limits incident reloads. Each item pushed into throttleSubject requests a load through
 * IncidentsLoader, and the loaded lists flow into incidentsSubject, which replays the latest list
 * to new observers.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.auth.IncidentRepository;
import com.solvedor.com.data.model.incident.Incident;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class IncidentsThrottler {
    public final IncidentRepository incidentsSource;
    public final BehaviorSubject<List<Incident>> incidentsSubject;
    public final PublishSubject<SharedInstanceHolder> throttleSubject;

    public IncidentsThrottler(IncidentRepository incidentRepository) {
        Intrinsics.checkNotNullParameter(incidentRepository, "incidentsSource");
        this.incidentsSource = incidentRepository;
        this.incidentsSubject = BehaviorSubject.create();
        this.throttleSubject = PublishSubject.create();
        // Within any 500 ms window only the first request passes; later ones in that window are
        // dropped, not delayed. Loads that do pass run concurrently with no limit on how many.
        this.throttleSubject
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .flatMap(new IncidentsLoader(this), false, Integer.MAX_VALUE)
                .subscribe(this.incidentsSubject);
    }
}
