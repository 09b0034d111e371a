package repository;

import api.response.ApiResponseHandler;

import app.followme3.TrusteeRepository;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.TrusteeResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

/**
 * Callback of the delete-trustee request (request code 48, as TrusteeAddCallback): once the server
 * succeeds, the trustee is removed locally and listeners get a trustee holding only its id.
 */
public final class TrusteeDeleteCallback extends ApiResponseHandler.Callback {
    public final TrusteeRepository trusteeRepository;
    public final long trusteeId;

    public TrusteeDeleteCallback(TrusteeRepository trusteeRepository, long trusteeId) {
        super(48);
        this.trusteeRepository = trusteeRepository;
        this.trusteeId = trusteeId;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObjectResponseWrapper) responseWrapper, "response");
        this.trusteeRepository.trusteeStorage.deleteTrustee(this.trusteeId);
        Trustee trustee = new Trustee();
        trustee.setId(this.trusteeId);
        TrusteeResponse trusteeResponse = new TrusteeResponse();
        trusteeResponse.setTrustee(trustee);
        this.sendResponse(trusteeResponse);
    }
}
