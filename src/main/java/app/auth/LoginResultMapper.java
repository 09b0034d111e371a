/*
 * Mapping step for the login and password-check flows of AuthRepository. signIn uses index 0
 * inside a flatMap to send the prepared body to loginV1. checkPassword uses index 1 inside a map
 * to turn a validate_password reply into an integer status.
 */
package app.auth;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.wrapers.BaseResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import api.response.ApiResponseHandler;
import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlin.LazyKt;
import app.factory.LazyFactory;
import io.reactivex.functions.Function;

// caseIndex 0 performs the login call, any other value maps a password validation result
public final class LoginResultMapper implements Function {
    public LoginResultMapper(AuthRepository this$, int index) {
        this.caseIndex = index;
        this.repository = this$;
    }
    public final int caseIndex;

    public final AuthRepository repository;

    @Override
    public final Object apply(Object it) {
        switch (this.caseIndex) {
            case 0:
                JsonObject request = (JsonObject) it;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(request, "it");
                return this.repository.authWebService.loginV1(request);
            default:
                BaseResponseWrapper response = (ObjectResponseWrapper) it;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "obj");
                // Status by code: 0 gives -1, 11 gives 3, and any other code gives 4 after an
                // error event is posted.
                int code = response.getCode();
                int result;
                if (code != 0) {
                    if (code != 11) {
                        // The error message is formatted from the code, the server message and the
                        // request path, then posted on the default EventBus. The Observable still
                        // emits 4 rather than failing.
                        String message = ApiResponseHandler.formatServerError(response.getCode(), response.getMessage(), "/api/validate_password");
                        EventBus.getDefault().post(LazyFactory.errorEvent(message, -6, 142));
                        result = 4;
                    } else {
                        result = 3;
                    }
                } else {
                    result = -1;
                }
                return result;
        }
    }
}
