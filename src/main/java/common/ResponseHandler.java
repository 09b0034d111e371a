package common;

import app.auth.AuthRepository;
import com.solvedor.com.data.model.user.User;
import io.reactivex.functions.Consumer;

/**
 * Merged success handler of the auth requests; the variant picks what accept does with target.
 * 3: the account just signed up (target an AuthRepository): the returned user is stored as the
 * current, synced user and its auth token is kept for the following requests. A null user
 * stores nothing.
 */
public final class ResponseHandler implements Consumer<Object> {
    public final Object target;
    public final int variant;

    public ResponseHandler(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void accept(Object value) {
        switch (this.variant) {
            case 3: {
                AuthRepository repository = (AuthRepository) this.target;
                User user = (User) value;
                if (user != null) {
                    repository.userStorage.saveSynced(user);
                    repository.authTokenStorage.setAuthToken(user.getAuthToken());
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown ResponseHandler variant " + this.variant);
        }
    }
}
