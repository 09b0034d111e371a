/*
 * Runs as an error callback for a location upload. It writes every location in the captured buffer
 * to the location DAO, one by one, so the buffered points are kept after a failure. The throwable
 * is only null-checked and is otherwise ignored.
 */
package app.home2;

import app.dao.BaseDao;
import com.solvedor.com.data.model.followme.Location;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SaveLocationsOnError extends Lambda implements Function1 {

    public final UserRepositoryImpl owner;

    public final CopyOnWriteArrayList<Location> locations;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        BaseDao dao = this.owner.locationDao;
        Collection locationList = this.locations;
        Intrinsics.checkNotNullParameter(locationList, "locations");
        // Iterating a CopyOnWriteArrayList walks a snapshot, so locations added while the loop
        // runs are not saved in this pass.
        for (Location location : (Collection<Location>) locationList) {
            // A null element throws here and ends the loop. Locations before it stay saved and the
            // rest are skipped.
            Intrinsics.checkNotNull(location);
            dao.save(location);
        }
        return Unit.INSTANCE;
    }

    public SaveLocationsOnError(UserRepositoryImpl owner, CopyOnWriteArrayList<Location> locations) {
        super(1);
        this.owner = owner;
        this.locations = locations;
    }
}
