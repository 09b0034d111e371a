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
    }

}
