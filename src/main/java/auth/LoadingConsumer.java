/*
 * Reacts to events from AuthViewModel's requests according to kind. Kind 0 raises the loading flag
 * when a request wrapped by LoadingTransformer subscribes. Any other kind handles an SMS retrieval
 * error from fetchLocation.
 */
package auth;

import app.sms.SmsTimeoutException;

public final class LoadingConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final AuthViewModel auth;

    public LoadingConsumer(AuthViewModel input, int kind) {
        this.kind = kind;
        auth = input;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    // postValue is used because subscription may happen off the main thread.
                    auth.isLoading2.postValue(true);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    // A timed out SMS retrieval only drops its subscription
                    if (error instanceof SmsTimeoutException) {
                        auth.removeDisposable(auth.locationDisposable);
                    } else {
                        auth.errorEvent.n(error);
                    }
                    return;
                }
        }
    }
}
