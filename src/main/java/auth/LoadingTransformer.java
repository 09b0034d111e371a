package auth;

import mi.t_2;
import mi.x_2;
import mi.y_2;

/**
 * Wraps a request so that isLoading2 is raised through LoadingConsumer kind 0 and lowered through
 * UserConsumer kind 1.
 */
public final class LoadingTransformer implements y_2 {

    public final AuthViewModel auth;

    public LoadingTransformer(AuthViewModel input) {
        auth = input;
    }

    @Override
    public final x_2 a(t_2 xSingle) {
        AuthViewModel auth = this.auth;
        t_2 withLoading = xSingle.i(new LoadingConsumer(auth, 0));
        UserConsumer loadingFinished = new UserConsumer(auth, 1);
        return new bj.k_2<>(withLoading, loadingFinished).t(oi.a_2.a());
    }
}
