/*
 * On success of request code 48, deletes the trustee with the stored id from local storage. It
 * then replies with a TrusteeResponse whose trustee carries only that id, so listeners learn which
 * entry went away.
 */
package app.followme3;

import api.response.ApiResponseHandler;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.TrusteeResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public final class TrusteeAddCallback
extends ApiResponseHandler.Callback {
    public final TrusteeRepository trusteeRepository;
    public final long trusteeId;

    public TrusteeAddCallback(TrusteeRepository trusteeRepository, long trusteeId) {
        super(48);
        this.trusteeRepository = trusteeRepository;
        this.trusteeId = trusteeId;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObjectResponseWrapper) responseWrapper, "response");
        this.trusteeRepository.trusteeStorage.deleteTrustee(this.trusteeId);
        // The reply is built locally rather than read from the server's result; its other trustee
        // fields keep their defaults.
        Trustee trustee = new Trustee();
        trustee.setId(this.trusteeId);
        TrusteeResponse trusteeResponse = new TrusteeResponse();
        trusteeResponse.setTrustee(trustee);
        this.sendResponse(trusteeResponse);
    }
}
