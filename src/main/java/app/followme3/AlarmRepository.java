package app.followme3;

import app.home2.LocalizedKeyResolver;
import app.home2.UserRepositoryImpl;
import api.AlarmApi;
import app.auth.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the alarm API and user repository; AlarmFetchCallback reads userRepository to reach user
 * and alarm storage.
 */
public final class AlarmRepository extends BaseRepository {

    public final AlarmApi service;
    public final UserRepositoryImpl userRepository;

    public final String alarmIdKey;
    public final String pushSoundKey;
    public final String latitudeKey;
    public final String longitudeKey;
    public final String typeKey;
    /** Key of the alarm sound file (the push sound). */
    public final String soundKey;
    /** Key of the cancel action ("cancel", or "false" when there is no alarm id). */
    public final String actionKey;
    /** Key of the alarm id in the cancel body. */
    public final String idKey;


    public AlarmRepository(
            LocalizedKeyResolver stringRepository,
            AlarmApi service,
            UserRepositoryImpl userRepository
    ) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.service = service;
        this.userRepository = userRepository;

        // Fixed JSON field names, set once per instance.
        alarmIdKey = "alarm_id";
        pushSoundKey = "push_sound";
        latitudeKey = "latitude";
        longitudeKey = "longitude";
        typeKey = "type";
        soundKey = pushSoundKey;
        actionKey = "action";
        idKey = alarmIdKey;
    }

    /**
     * A start or cancel request with the repository's response check: an unsuccessful response
     * fails the Single (same as handleErrors).
     */
    public final <T> io.reactivex.Single<T> withType(io.reactivex.Single<T> request) {
        return handleErrors(request);
    }

    /** A session switch reply as a completion: an unsuccessful response fails it. */
    public final io.reactivex.Completable toSingleResult(io.reactivex.Single request) {
        return unwrapCompletable(request);
    }
}
