/*
 * Consumer used at several points of the sign-in flow, with its action chosen by kind. Kind 0
 * takes a server AuthUser and moves the flow on. Kind 1 clears the loading flag for
 * LoadingTransformer. Any other kind moves on to SMS listening whatever value it gets.
 */
package auth;

import app.navigation2.OpenContactsOrPopBack;
import app.navigation2.OpenFollowersScreen;
import com.solvedor.com.data.model.auth.AuthUser;

public final class UserConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final AuthViewModel auth;

    public UserConsumer(AuthViewModel input, int kind) {
        this.kind = kind;
        auth = input;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    // Copies the password and registered flags from the server's answer into the
                    // held AuthUser in place, without setting authUser again. The held AuthUser
                    // must exist.
                    AuthUser authUser = (AuthUser) o;
                    AuthUser current = auth.authUser.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(current);
                    current.setPasswordSet(authUser.isPasswordSet());
                    AuthUser stored = auth.authUser.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(stored);
                    stored.setRegistered(authUser.isRegistered());
                    // A user with a password is sent on with OpenContactsOrPopBack(2). Otherwise
                    // SMS listening starts and OpenFollowersScreen(2) follows.
                    if (authUser.isPasswordSet()) {
                        auth.navigation.p(new OpenContactsOrPopBack(2));
                    } else {
                        auth.fetchLocation();
                        auth.navigation.p(new OpenFollowersScreen(2));
                    }
                    return;
                }
            case 1:
                {
                    // postValue, because LoadingTransformer calls this on the thread the request
                    // finishes on.
                    auth.isLoading2.postValue(false);
                    return;
                }
            default:
                {
                    // Starts SMS listening and opens the same screen as for a user without a
                    // password.
                    auth.fetchLocation();
                    auth.navigation.p(new OpenFollowersScreen(2));
                    return;
                }
        }
    }
}
