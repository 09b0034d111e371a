/*
 * Wraps a sign-in request so the loading flag is on while it runs. LoadingConsumer kind 0 raises
 * it on subscribe, and UserConsumer kind 1 clears it on success or error.
 */
package auth;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class LoadingTransformer implements SingleTransformer {

    public final AuthViewModel auth;

    public LoadingTransformer(AuthViewModel input) {
        auth = input;
    }

    @Override
    public final SingleSource apply(Single xSingle) {
        AuthViewModel auth = this.auth;
        Single withLoading = xSingle.doOnSubscribe(new LoadingConsumer(auth, 0));
        UserConsumer loadingFinished = new UserConsumer(auth, 1);
        // observeOn comes last, so the caller's handlers run on the main thread while the flag
        // updates run on the request's thread.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(withLoading, loadingFinished).doOnError(loadingFinished).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
