package app.auth;

import com.google.gson.JsonObject;

import fn.Function1;
import jvm.Lambda;
import reactive.Emitter;
import singles.TaskCompletionHelper;
import units.Unit;

public final class DeviceTokenContinuation extends Lambda implements Function1 {
    public DeviceTokenContinuation(AuthRepository this$, JsonObject jsonObject, Emitter<JsonObject> emitter) {
        super(1);
        this.repository = this$;
        this.request = jsonObject;
        this.emitter = emitter;
    }
    public final AuthRepository repository;

    public final JsonObject request;

    public final Emitter<JsonObject> emitter;

    @Override
    public Object invoke(Object p1) {
        String deviceToken = (String) p1;
        // A null token keeps the token already stored on the repository. The request then carries
        // the last known value, which can itself be null.
        if (deviceToken != null) {
            this.repository.deviceToken = deviceToken;
        }
        this.request.addProperty("device_token", this.repository.deviceToken);
        // The emitter must be a TaskCompletionHelper.Completer. Any other Emitter throws
        // ClassCastException.
        TaskCompletionHelper.Completer completer = (TaskCompletionHelper.Completer) this.emitter;
        completer.complete(this.request);
        return Unit.INSTANCE;
    }
}
