package callbacks;

import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

/**
 * Callback of a request whose answer has no content (the user agreement accept and skip calls):
 * success is posted as an empty result under the request code, so the screen's
 * handleWebServiceResult receives that code; failures go through the base class.
 */
public final class RequestCallback extends ApiResponseHandler.Callback<Void, ObjectResponseWrapper<Void>> {

    public RequestCallback(int requestCode) {
        super(requestCode);
    }

    @Override
    public void onSuccess(ObjectResponseWrapper<Void> wrapper) {
        sendEmptySuccess();
    }
}
