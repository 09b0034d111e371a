/*
 * Handles a successful response under request code 151 by casting the wrapper to
 * FamAgreementResponse and forwarding it unchanged through sendResponse.
 */
package app.home;

import api.response.ApiResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.response.FamAgreementResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public final class FamAgreementCallback extends ApiResponseHandler.Callback {

    public FamAgreementCallback() {
        super(151);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        // A wrapper of any other type fails this cast with ClassCastException.
        FamAgreementResponse response = (FamAgreementResponse) wrapper;
        Intrinsics.checkNotNullParameter(response, "response");
        sendResponse(response);
    }
}
