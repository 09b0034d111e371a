package tasks;

import app.auth.AuthRepository;
import app.auth.DeviceTokenContinuation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Subscribe step of a created Single. Kind 10 (AuthRepository.deferRequest) asks Firebase for the
 * device token and hands it to DeviceTokenContinuation, which puts it into the request and emits
 * the request. A failed token lookup passes null, so the last known token is used.
 */
public final class SubscribeAction implements SingleOnSubscribe {
    public final Object target;
    public final Object argument;
    public final int kind;

    public SubscribeAction(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            default:
                final DeviceTokenContinuation continuation = new DeviceTokenContinuation(
                        (AuthRepository) target, (JsonObject) argument, emitter);
                try {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task ->
                            continuation.invoke(task.isSuccessful() ? task.getResult() : null));
                } catch (IllegalStateException firebaseNotSetUp) {
                    // No Firebase app in this process: no token to be had, as when the lookup fails.
                    continuation.invoke(null);
                }
                return;
        }
    }
}
