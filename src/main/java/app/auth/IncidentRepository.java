/*
 * Repository over IncidentApi. It keeps the incidents web service and passes the string resolver
 * to BaseRepository, which uses it to build server error exceptions.
 */
package app.auth;

import api.IncidentApi;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Intrinsics;

public final class IncidentRepository extends BaseRepository {
    public final IncidentApi incidentsWebService;

    public IncidentRepository(LocalizedKeyResolver stringRepository, IncidentApi incidentsWebService) {
        super(stringRepository);

        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(incidentsWebService, "incidentsWebService");
        this.incidentsWebService = incidentsWebService;
    }
}
