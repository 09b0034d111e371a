/*
 * Wraps the follow-me server calls as RxJava values. Contact and location lists are unwrapped from
 * array responses, and sessions are mapped out of object responses. A new session is started from
 * a JSON location body. Stopping becomes a Completable whose reply is checked by newErrorFallback.
 * Several public methods only delegate to fetchFollowMe, fetchLocations, fetchFollowMeUpdates or
 * the base class helpers, so the behavior lives in a few places. The DAO and storage are kept for
 * callbacks that save results.
 */
package app.followme3;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import api.FollowMeApi;
import app.auth.BaseRepository;
import app.dao.FollowMeDao;
import app.home2.LocalizedKeyResolver;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import data.json.GsonProvider;
import org.joda.time.format.DateTimeFormat;
import app.tickets3.MappingFunction;
import app.home2.ChainStep;

import org.joda.time.DateTime;

public final class FollowMeRepository extends BaseRepository {

    public final FollowMeApi service;
    public final FollowMeDao followMeDao;
    public final app.core.FollowMeRepository followMeStorage;

    /**
     * JSON keys for the start body: latitudeKey, longitudeKey and accuracyKey sit inside the
     * object stored under followMeKey.
     */
    public final String accuracyKey;
    public final String followMeKey;
    public final String followMeIdKey;
    public final String latitudeKey;
    public final String longitudeKey;

    public FollowMeRepository(
            LocalizedKeyResolver stringRepository,
            FollowMeApi service,
            FollowMeDao followMeDao,
            app.core.FollowMeRepository followMeStorage,
            GsonProvider customGsonBuilder
    ) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(followMeDao, "followMeDao");
        Intrinsics.checkNotNullParameter(followMeStorage, "followMeStorage");
        Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");

        this.service = service;
        this.followMeDao = followMeDao;
        this.followMeStorage = followMeStorage;

        accuracyKey = "accuracy";
        followMeKey = "follow_me";
        followMeIdKey = "follow_me_id";
        latitudeKey = "latitude";
        longitudeKey = "longitude";
    }

    /**
     * The base class unwraps the array response, and MappingFunction.toList turns the result into
     * a List.
     */
    public final Single<List<Contact>> checkSmsContacts(Long sessionId) {
        Single<ArrayResponseWrapper<Contact>> observable = this.service.getSmsContacts(
                sessionId);
        Intrinsics.checkNotNullExpressionValue(
                observable, "service.checkFollowMeSmsVxRx(sessionId)");

        return unwrapArray(observable).map(MappingFunction.toList);
    }

    public final Single<List<Location>> fetchLocations(long followMeId, DateTime from) {
        String dateString;

        // A null from sends a null date string. Otherwise Z in the pattern prints the offset as
        // +HHmm, so a time two hours east of UTC ends in +0200.
        if (from == null) {
            dateString = null;
        } else {
            dateString = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").print(from);
       }

        Single<ArrayResponseWrapper<Location>> locations = service.getLocations(followMeId, dateString);

        Intrinsics.checkNotNullExpressionValue(locations, "service.fetchLocations(followMeId, dateString)");
        return unwrapArray(locations).map(ChainStep.collectionToArrayList);
    }

    /** Same as fetchFollowMe (the follow-me presenter's polling name). */
    public final Single<FollowMe> loadLocation(long followMeId) {
        return fetchFollowMe(followMeId);
    }

    /** Same as fetchFollowMe: the follow-me session with this id, from the server. */
    public final Single<FollowMe> loadFollowMe(Long followMeId) {
        return fetchFollowMe(followMeId);
    }

    /**
     * The service reply is mapped through mapResponseData, so the Single emits the session itself
     * rather than its wrapper.
     */
    public final Single<FollowMe> fetchFollowMe(long followMeId) {
        return service.getFollowMeInfoSync(followMeId).map(mapResponseData());
    }

    /**
     * Builds {"follow_me": {"latitude": ..., "longitude": ..., "accuracy": 1}}. A null latLng
     * sends 0.0 for both coordinates, and accuracy is always 1.
     */
    public final Single<FollowMe> postLocation(LatLng latLng) {
        JsonObject root = new JsonObject();
        JsonObject location = new JsonObject();

        double latitude = latLng == null ? 0.0 : latLng.latitude;
        location.addProperty(latitudeKey, latitude);

        double longitude = latLng == null ? 0.0 : latLng.longitude;
        location.addProperty(longitudeKey, longitude);

        location.addProperty(accuracyKey, 1);

        String key = followMeKey;
        root.add(key, location);

        Single<FollowMe> singleFollowMe = service.startFollowMe(root).map(mapResponseData());

        return singleFollowMe;
    }

    /** Stops the follow-me session with this id; the same request as fetchFollowMeUpdates. */
    public final Completable stopFollowMe(long followMeId) {
        return fetchFollowMeUpdates(followMeId);
    }

    /**
     * The stop reply passes through newErrorFallback in doOnSuccess, and CompletableFromSingle
     * then drops the value, so callers see only completion or an error.
     */
    public final Completable fetchFollowMeUpdates(Long followMeId) {
        Single single = service.stopFollowMe(followMeId);
        Single single2 = single.doOnSuccess(newErrorFallback());

        return new CompletableFromSingle<>(single2);
    }

    // Checks each response and turns a failed one into an error.
    public final io.reactivex.functions.Consumer createConsumer() {
        return newErrorFallback();
    }

    /** For doOnSuccess on a fetch: an unsuccessful response becomes this repository's exception. */
    public final io.reactivex.functions.Consumer singleTransformer() {
        return newErrorFallback();
    }
    /** Maps an object response to its data (the same as mapResponseData); used by syncFollowMes. */
    public final io.reactivex.functions.Function getMapper() {
        return mapResponseData();
    }
    /** The follow-me session with this id, from the server (fetchFollowMe). */
    /** The same as getFollowMe(Long), for an id held as a number. */
    public final Single<FollowMe> getFollowMe(long followMeId) {
        // Boxes the id and delegates; both overloads end in fetchFollowMe.
        return getFollowMe(Long.valueOf(followMeId));
    }

    public final Single<FollowMe> getFollowMe(Long followMeId) {
        return fetchFollowMe(followMeId);
    }
    /** The locations of a follow-me since from (all of them for null); see fetchLocations. */
    public final Single<List<Location>> getLocations(long followMeId, DateTime from) {
        return fetchLocations(followMeId, from);
    }
}
