package app.home2;

import app.followme3.UserRepository;
import com.google.gson.JsonObject;

import java.util.Objects;

public final class GsonFactory {

    /**
     * The repository is only null-checked and never read. The result is always a new empty
     * JsonObject.
     */
    public static JsonObject create(UserRepository userDataSources) {
        Objects.requireNonNull(userDataSources);
        return new JsonObject();
    }

    /** The body of a phone change request: a new empty JsonObject (same as create). */
    public static JsonObject createRequestBody(UserRepository userDataSources) {
        return create(userDataSources);
    }

    /** The user fields of a profile update, to which the caller adds its own: a new empty JsonObject (same as create). */
    public static JsonObject createUserJson(UserRepository userDataSources) {
        return create(userDataSources);
    }

    /** The body of a profile update: a new empty JsonObject (same as create). */
    public static JsonObject newProfileBody(UserRepository userDataSources) {
        return create(userDataSources);
    }
}
