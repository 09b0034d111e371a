/*
 * Handles a version update reply by passing the response on through sendResponse. The wrapper must
 * be a VersionUpdateResponse, or the cast throws ClassCastException.
 */
package app.auth;

import com.solvedor.com.data.model.response.VersionUpdateResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import api.response.ApiResponseHandler;

public final class VersionUpdateCallback extends ApiResponseHandler.Callback {
    public VersionUpdateCallback() {
        super(143);
    }

    @Override
    public void onSuccess(ResponseWrapper that) {
        VersionUpdateResponse res = (VersionUpdateResponse) that;
        sendResponse(res);
    }
}
