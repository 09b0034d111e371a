package app.home2;

import app.permissions2.UserPermissions;
import com.solvedor.com.data.model.user.User;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * getCurrentHomeFlow emits UserPermissions, not homes.
 */
public interface CurrentUserRepository {
    Observable<UserPermissions> getCurrentHomeFlow();

    User getCurrentUser();

    /** The user kept on this device: the same as getCurrentUser(). */
    default User getCachedUser() {
        return getCurrentUser();
    }

    /** The signed-in user as stored locally: the same as getCurrentUser(). */
    default User findCurrent() {
        return getCurrentUser();
    }

    /**
     * The same as getCurrentUser().
     */
    default User getUser() {
        return getCurrentUser();
    }

    boolean hasPendingSync();

    boolean isSignedIn();

    Completable logout();

    /**
     * Deletes the user's account on the server; the request logout() sends (the user-delete
     * call).
     */
    default Completable deleteAccount() {
        return logout();
    }

    User loadUser();

    Observable<Boolean> observeOnline();
}
