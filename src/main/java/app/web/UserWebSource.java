package app.web;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import app.auth.AuthRepository;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * User look-ups of the account service (ResponseMapper kind 8): api.findByPhone sends
 * {"phone": number} to the phone-format endpoint, which answers with the user of that number.
 */
public final class UserWebSource {
    public final AuthRepository repository;
    public final Api api;

    public UserWebSource(AuthRepository repository) {
        this.repository = repository;
        this.api = new Api(repository);
    }

    public Function responseMapper() {
        return repository.responseMapper();
    }

    public static final class Api {
        public final AuthRepository repository;

        public Api(AuthRepository repository) {
            this.repository = repository;
        }

        public Single<ObjectResponseWrapper<AuthUser>> findByPhone(JsonObject body) {
            return repository.authWebService.formatPhone(body);
        }
    }
}
