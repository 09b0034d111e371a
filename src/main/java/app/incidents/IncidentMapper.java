package app.incidents;

import com.solvedor.com.data.model.incident.Incident;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Copies each incident list from the incidents repository, so that later changes to the
 * repository's list do not reach what the dashboard shows.
 */
public final class IncidentMapper implements Function<List<Incident>, List<Incident>> {
    public static final IncidentMapper INSTANCE = new IncidentMapper();

    private IncidentMapper() {
    }

    @Override
    public List<Incident> apply(List<Incident> incidents) {
        return new ArrayList<>(incidents);
    }
}
