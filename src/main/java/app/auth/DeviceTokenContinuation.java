/*
 * Completes the device-token step of a deferred request. Given the looked-up token, it stores it
 * on the repository, adds it to the request body and emits that body through the Single's emitter.
 */
package app.auth;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.Unit;

public final class DeviceTokenContinuation extends Lambda implements Function1 {
    public DeviceTokenContinuation(AuthRepository this$, JsonObject jsonObject, SingleEmitter<JsonObject> emitter) {
        super(1);
        this.repository = this$;
        this.request = jsonObject;
        this.emitter = emitter;
    }
    public final AuthRepository repository;

    public final JsonObject request;

    public final SingleEmitter<JsonObject> emitter;

    @Override
    public Object invoke(Object p1) {
        String deviceToken = (String) p1;
        // A null token keeps the repository's previous deviceToken, so the body may carry an older
        // token or null.
        if (deviceToken != null) {
            this.repository.deviceToken = deviceToken;
        }
        this.request.addProperty("device_token", this.repository.deviceToken);
        // The emitter must be a SingleCreate.Completer. Any other SingleEmitter throws
        // ClassCastException.
        ((io.reactivex.SingleEmitter) this.emitter).onSuccess(this.request);
        return Unit.INSTANCE;
    }
}
