/*
 * Runs as the success callback of a location upload. It deletes the captured location buffer from
 * the database through the ORMLite DAO behind locationDao, and a SQL failure is printed instead of
 * thrown.
 */
package app.home2;

import app.dao.LocationDao;
import com.solvedor.com.data.model.followme.Location;

import java.sql.SQLException;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SaveLocationsTask extends Lambda implements Function0 {

    public final UserRepositoryImpl owner;

    public final CopyOnWriteArrayList<Location> locations;

    /**
     * Deletes the uploaded buffer in one call. An SQLException is printed and not rethrown, so
     * the task still completes normally.
     */
    @Override
    public Object invoke() {
        LocationDao locationDao = this.owner.locationDao;
        CopyOnWriteArrayList<Location> locations2 = this.locations;
        try {
            // The whole collection goes in one ORMLite delete call, so the rows are matched by the
            // ids of the buffered objects.
            locationDao.getDao().delete(locations2);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SaveLocationsTask(UserRepositoryImpl owner, CopyOnWriteArrayList<Location> locations) {
        super(0);
        this.owner = owner;
        this.locations = locations;
    }
}
