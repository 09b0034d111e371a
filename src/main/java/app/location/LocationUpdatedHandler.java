package app.location;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.dao.LocationDao;
import app.followme3.UserRepository;
import app.home2.ChainStep;
import app.home2.ErrorLogger;
import app.home2.SaveLocationsOnError;
import app.home2.SaveLocationsTask;
import app.home2.UserRepositoryImpl;
import app.network.FieldExclusionStrategy;
import app.network.UserSocketServiceWrapper;
import app.prefs.AppPreferencesSource;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;

import org.joda.time.DateTime;

import view.MapUtils;

// Function reference to LocationTrackingUseCase.onLocationUpdated: stores each new location
// and uploads it together with the stored ones of the current user.
public final class LocationUpdatedHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object j(Object p1) {
        onLocationUpdated((LocationResult) p1);
        return Unit.a;
    }

    public LocationUpdatedHandler(Object receiver) {
        super(1, receiver, LocationTrackingUseCase.class, "onLocationUpdated",
                "onLocationUpdated(Lcom/google/android/gms/location/LocationResult;)V", 0);
    }

    /**
     * For each result: builds a Location from the last fix and saves it as the last position.
     * Loads the current user's stored locations oldest first and appends the new one. Uploads the
     * whole list.
     */
    private void onLocationUpdated(LocationResult location) {
        Intrinsics.checkNotNullParameter(location, "p0");
        UserRepositoryImpl userRepositoryImpl = ((LocationTrackingUseCase) r).userRepository;
        Objects.requireNonNull(userRepositoryImpl);
        // The loaded user is dereferenced without a check, so a stored user must exist when
        // updates arrive.
        User userRoot = userRepositoryImpl.loadUser();
        Location locationLocal = new Location();
        locationLocal.setLatitude(location.getLastLocation().getLatitude());
        locationLocal.setLongitude(location.getLastLocation().getLongitude());
        locationLocal.setAccuracy(location.getLastLocation().getAccuracy());
        // The battery level is 0 if none was ever stored.
        locationLocal.setBatteryLevel(userRepositoryImpl.appPreferencesSource.getPreferences().getFloat("sfty.property.battery_level", 0f));
        locationLocal.setFollowMeId(userRoot.getFollowMeId());
        locationLocal.setAlarmId(userRoot.getAlarmId());
        locationLocal.setCreatedAt(new DateTime());
        locationLocal.setUserId(userRoot.getId());

        // last position is stored as "latitude/longitude", -1.0 for a missing value
        AppPreferencesSource preferences = userRepositoryImpl.appPreferencesSource;
        Double latitude = locationLocal.getLatitude();
        double latitudeValue = latitude == null ? -1.0 : latitude.doubleValue();
        Double longitude = locationLocal.getLongitude();
        double longitudeValue = longitude != null ? longitude.doubleValue() : -1.0;
        Objects.requireNonNull(preferences);
        // For example, latitude 59.91 and longitude 10.75 are stored as "59.91/10.75". Missing
        // values give "-1.0/-1.0".
        String lastLocation = latitudeValue + "/" + longitudeValue;
        // apply() writes the preference asynchronously and does not wait for the write to finish.
        preferences.getPreferences().edit().putString("sfty.property.last_location", lastLocation).apply();

        UserRepository userRepository = userRepositoryImpl.userDataSources;
        User user = userRepositoryImpl.getCurrentUser();
        CopyOnWriteArrayList locations = null;
        // With no current user, the id is null and the query filters on a null user_id.
        Long id = user == null ? null : user.getId();
        LocationDao locationDao = userRepository.itemsDataSource;
        Objects.requireNonNull(locationDao);

        List items;
        try {
            QueryBuilder queryBuilder = locationDao.getDao().queryBuilder();
            // Oldest first, so the new location appended below ends up last.
            queryBuilder.orderBy("created_at", true);
            queryBuilder.n = 250L;
            Where where = queryBuilder.where();
            where.d("user_id", id);
            items = where.query();
        } catch (SQLException e2) {
            e2.printStackTrace();
            items = null;
        }

        if (items != null) {
            locations = new CopyOnWriteArrayList<>(items);
        }
        if (locations == null) {
            locations = new CopyOnWriteArrayList<>();
        }
        // The new location is always in the upload, even when nothing is stored.
        locations.add(locationLocal);

        pi.b_2 disposable = userRepositoryImpl.sessionSubject;
        if (disposable != null)
            disposable.f();

        UserRepository userRepository2 = userRepositoryImpl.userDataSources;
        Objects.requireNonNull(userRepository2);
        UserSocketServiceWrapper userSocketServiceWrapper = userRepository2.customGsonBuilder;
        Objects.requireNonNull(userSocketServiceWrapper);
        GsonBuilder gsonBuilder = new GsonBuilder();
        FieldExclusionStrategy exclusionStrategy = userSocketServiceWrapper.exclusionStrategy;
        // the same strategy is applied to serialization and to deserialization
        gsonBuilder.a = (gsonBuilder.a = gsonBuilder.a.g(exclusionStrategy, true, false)).g(userSocketServiceWrapper.exclusionStrategy, false, true);
        gsonBuilder.b(Date.class, userSocketServiceWrapper.dateConverter);
        gsonBuilder.b(DateTime.class, userSocketServiceWrapper.dateTimeConverter);
        gsonBuilder.b(Location.class, userSocketServiceWrapper.locationSerializer);
        Gson gson = gsonBuilder.a();
        com.google.gson.l_2 body = new com.google.gson.l_2();
        JsonElement jsonLocations = gson.n(locations);
        body.a.put("locations", jsonLocations == null ? JsonNull.a : jsonLocations);

        Single<ObjectResponseWrapper<Void>> request = userRepository2.service.updateLocationRx(body);
        Intrinsics.checkNotNullExpressionValue(request, "service.updateLocationRx(body)");

        // Both callbacks get the same list that was serialized, including the new location.
        userRepositoryImpl.sessionSubject = lj.a_2.d(
                MapUtils.wrapSingle(userRepository2.handleResponse(request))
                        .t(mj.a_2.c)
                        .m(ChainStep.socketLogSink)
                        .m(ErrorLogger.ignoreAny3),
                new SaveLocationsOnError(userRepositoryImpl, locations),
                new SaveLocationsTask(userRepositoryImpl, locations));
    }
}
