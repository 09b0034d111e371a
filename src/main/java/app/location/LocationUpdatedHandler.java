/*
 * Handles each location result from the tracker. It builds a Location from the latest fix, the
 * stored battery level and the loaded user's ids, and saves the position as a preference string.
 * Up to 250 of the current user's stored locations are read and the new one is appended. The whole
 * list is serialized with a freshly built Gson and sent as one bulk request. The pending upload is
 * kept in the repository's locationUploadDisposable, shared between calls, so each new result
 * cancels the previous request. Success and error callbacks both receive the same list.
 */
package app.location;

import app.provision.c_2;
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
import data.json.ExcludeAnnotatedFieldsStrategy;
import data.json.GsonProvider;
import app.prefs.AppPreferencesSource;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import io.reactivex.disposables.Disposable;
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
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

import view.MapUtils;

// Function reference to LocationTrackingUseCase.onLocationUpdated: stores each new location
// and uploads it together with the stored ones of the current user.
public final class LocationUpdatedHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // The cast assumes the tracker delivers LocationResult; any other type throws
        // ClassCastException.
        onLocationUpdated((LocationResult) p1);
        return Unit.INSTANCE;
    }

    public LocationUpdatedHandler(Object receiver) {
        // Arity 1, bound to the given receiver; the name and signature strings identify the
        // referenced method.
        super(1, receiver, LocationTrackingUseCase.class, "onLocationUpdated",
                "onLocationUpdated(Lcom/google/android/gms/location/LocationResult;)V", 0);
    }

    private void onLocationUpdated(LocationResult location) {
        Intrinsics.checkNotNullParameter(location, "p0");
        UserRepositoryImpl userRepositoryImpl = ((LocationTrackingUseCase) receiver).userRepository;
        Objects.requireNonNull(userRepositoryImpl);
        // Dereferenced below without a check, so a null here would throw NullPointerException.
        User userRoot = userRepositoryImpl.loadUser();
        Location locationLocal = new Location();
        // Only the last fix of the result is recorded; earlier fixes in the same batch are
        // dropped.
        locationLocal.setLatitude(location.getLastLocation().getLatitude());
        locationLocal.setLongitude(location.getLastLocation().getLongitude());
        locationLocal.setAccuracy(location.getLastLocation().getAccuracy());
        // Falls back to 0 when no battery level has been stored.
        locationLocal.setBattery(userRepositoryImpl.appPreferencesSource.getPreferences().getFloat("sfty.property.battery_level", 0f));
        locationLocal.setFollowMeId(userRoot.getFollowMeId());
        locationLocal.setAlarmId(userRoot.getAlarmId());
        // Timestamp of handling, not of the fix itself.
        locationLocal.setCreatedAt(new DateTime());
        locationLocal.setUserId(userRoot.getId());

        // last position is stored as "latitude/longitude", -1.0 for a missing value
        AppPreferencesSource preferences = userRepositoryImpl.appPreferencesSource;
        Double latitude = locationLocal.getLatitude();
        double latitudeValue = latitude == null ? -1.0 : latitude.doubleValue();
        Double longitude = locationLocal.getLongitude();
        double longitudeValue = longitude != null ? longitude.doubleValue() : -1.0;
        Objects.requireNonNull(preferences);
        // For latitude 52.5 and longitude 13.4 this gives "52.5/13.4"; with both missing it gives
        // "-1.0/-1.0".
        String lastLocation = latitudeValue + "/" + longitudeValue;
        // apply() commits the preference without blocking this thread.
        preferences.getPreferences().edit().putString("sfty.property.last_location", lastLocation).apply();

        UserRepository userRepository = userRepositoryImpl.userDataSources;
        User user = userRepositoryImpl.getCurrentUser();
        CopyOnWriteArrayList locations = null;
        // id is null when there is no current user, and that null goes into the query unchanged.
        Long id = user == null ? null : user.getId();
        LocationDao locationDao = userRepository.locationDao;
        Objects.requireNonNull(locationDao);

        List items;
        try {
            QueryBuilder queryBuilder = locationDao.getDao().queryBuilder();
            // Ascending order with a limit yields the oldest rows. With 300 stored locations, 250
            // are read, and 251 are sent once the new one is appended.
            queryBuilder.orderBy("created_at", true);
            queryBuilder.limit(250L);
            Where where = queryBuilder.where();
            where.eq("user_id", id);
            items = where.query();
        } catch (SQLException e2) {
            // On a query failure the upload still proceeds, carrying only the new location.
            e2.printStackTrace();
            items = null;
        }

        if (items != null) {
            locations = new CopyOnWriteArrayList<>(items);
        }
        if (locations == null) {
            locations = new CopyOnWriteArrayList<>();
        }
        locations.add(locationLocal);

        Disposable disposable = userRepositoryImpl.locationUploadDisposable;
        // Cancels any upload still running from the previous result so its callbacks no longer
        // fire; the new request takes its place.
        if (disposable != null)
            disposable.dispose();

        UserRepository userRepository2 = userRepositoryImpl.userDataSources;
        Objects.requireNonNull(userRepository2);
        GsonProvider userSocketServiceWrapper = userRepository2.customGsonBuilder;
        Objects.requireNonNull(userSocketServiceWrapper);
        // A new Gson is built on every update from the provider's exclusion strategy and adapters.
        GsonBuilder gsonBuilder = new GsonBuilder();
        ExcludeAnnotatedFieldsStrategy exclusionStrategy = userSocketServiceWrapper.exclusionStrategy;
        // the same strategy is applied to serialization and to deserialization
        gsonBuilder.addSerializationExclusionStrategy(exclusionStrategy).addDeserializationExclusionStrategy(userSocketServiceWrapper.exclusionStrategy);
        gsonBuilder.registerTypeAdapter(Date.class, userSocketServiceWrapper.dateConverter);
        gsonBuilder.registerTypeAdapter(DateTime.class, userSocketServiceWrapper.dateTimeConverter);
        gsonBuilder.registerTypeAdapter(Location.class, userSocketServiceWrapper.locationSerializer);
        Gson gson = gsonBuilder.create();
        JsonObject body = new JsonObject();
        JsonElement jsonLocations = gson.toJsonTree(locations);
        // The body has the shape {"locations": [...]}, falling back to JSON null if the tree is
        // null.
        body.add("locations", jsonLocations == null ? JsonNull.INSTANCE : jsonLocations);

        Single<ObjectResponseWrapper<Void>> request = userRepository2.service.updateLocationBulk(body);
        Intrinsics.checkNotNullExpressionValue(request, "service.updateLocationRx(body)");

        // Runs the request on the io scheduler, off the calling thread, and runs both subscribe
        // hooks at subscription. Errors go to SaveLocationsOnError and success to
        // SaveLocationsTask, each with the same list. The disposable is stored so the next update
        // can cancel this one.
        userRepositoryImpl.locationUploadDisposable = SubscribersKt.subscribeBy(
                MapUtils.wrapSingle(userRepository2.unwrapCompletable(request))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ChainStep.socketLogSink)
                        .doOnSubscribe(ErrorLogger.ignoreAny3),
                new SaveLocationsOnError(userRepositoryImpl, locations),
                new SaveLocationsTask(userRepositoryImpl, locations));
    }
}
