/*
 * Keeps each home's MDU response in memory and sends MDU actions and MDU lookups through the
 * MduUseCase service. getMduResponse returns the stored response while the home id is in
 * loadedIds. Otherwise it fetches the response through HomeWebSource and stores the result with
 * MduResponseConsumer. When a sendMduAction response passes its check, UiRunnableWithId kind 0
 * calls invalidate for that home id. The next getMduResponse then fetches again, and updateSubject
 * emits an UPDATE Timestamp. The map and set are a plain HashMap and HashSet with no locking.
 */
package app.home2;

import app.home.HomeWebFunction;
import app.home.HomeWebSource;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.response.HomeMduResponse;
import usecase.MduUseCase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Completable;
import com.google.gson.JsonObject;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class HomeMduCache {

    public final MduUseCase apartmentWebSource;
    public final HomeWebSource homeWebSource;
    /**
     * Holds the last fetched response for each home id. invalidate does not remove entries here,
     * but getMduResponse reads this map only for ids that are still in loadedIds.
     */
    public final HashMap<Long, HomeMduResponse> responseById;
    /**
     * Home ids whose response in responseById is current. MduResponseConsumer adds an id when a
     * fetch succeeds, and invalidate removes it.
     */
    public final Set<Long> loadedIds;
    public final Subject<Timestamp> updateSubject;
    /** The update signals of this cache (the same subject as updateSubject). */
    public final Subject<Timestamp> mduUpdates;

    public HomeMduCache(MduUseCase apartmentWebSource, HomeWebSource homeWebSource) {
        this.apartmentWebSource = apartmentWebSource;
        this.homeWebSource = homeWebSource;
        this.responseById = new HashMap<>();
        this.loadedIds = new HashSet<>(1);
        this.updateSubject = PublishSubject.create();
        this.mduUpdates = this.updateSubject;
    }

    /**
     * Posts a JSON body with home_id, mdu_action_id and mdu_apartment_id.
     */
    public final Completable sendMduAction(long homeId, Long mduId, Integer mduActionId) {
        MduUseCase webSource = apartmentWebSource;
        JsonObject body = new JsonObject();
        body.addProperty("home_id", homeId);
        body.addProperty("mdu_action_id", mduActionId);
        body.addProperty("mdu_apartment_id", mduId);
        // checkResponse runs on the raw response. If it throws, the Completable fails and the
        // invalidation below is skipped.
        Single response = webSource.service.sendMduAction(body).doOnSuccess(webSource.checkResponse());
        // Only after the response completes is the cached MDU response for this home dropped, and
        // the update signal sent.
        return new CompletableFromSingle<>(response).doOnComplete(new UiRunnableWithId(this, homeId, 0));
    }

    public final Single<Mdu> getMdu(long mduId) {
        MduUseCase webSource = apartmentWebSource;
        return webSource.service.getMdu(mduId).map(webSource.mapResponse());
    }

    /** The MDU with this id (see getMdu). */
    public final Single<Mdu> fetchMdu(Long mduId) {
        return getMdu(mduId);
    }

    public final Single<HomeMduResponse> getMduResponse(long homeId) {
        Single source;
        // The check runs when getMduResponse is called, not when the Single is subscribed. A
        // Single built before an invalidate still reads the map.
        if (loadedIds.contains(homeId)) {
            source = new SingleFromCallable<>(new MduResponseCallable(this, homeId, 0));
        } else {
            HomeWebSource webSource = this.homeWebSource;
            Long id = homeId;
            Observable response = webSource.service.getHomeMdu(id);
            HomeWebFunction mapper = new HomeWebFunction(id, webSource, 0);
            FunctionWrapper function = new FunctionWrapper(mapper, 7);
            // Only the first mapped emission is used. An upstream that completes without emitting
            // fails with NoSuchElementException.
            Single first = new ObservableMap<>(response, function).firstOrError();
            // On success, MduResponseConsumer kind 0 marks homeId as loaded and stores the
            // response, so later calls take the callable branch above.
            source = new SingleDoOnSuccess<>(first, new MduResponseConsumer(this, homeId, 0));
        }

        return source;
    }

    /**
     * Callers pass a home id here, which is the key used by loadedIds. Removing it forces a
     * refetch, and the emitted Timestamp tells observers of updateSubject and mduUpdates.
     */
    public final void invalidate(long mduId) {
        loadedIds.remove(mduId);
        updateSubject.onNext(new Timestamp(mduId, RefreshState.UPDATE));
    }
}
