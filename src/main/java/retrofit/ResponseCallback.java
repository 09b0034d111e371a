package retrofit;

import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

/**
 * Retrofit callback for calls whose success carries no data: a successful response is reported as
 * an empty success event under requestCode, which the screen receives in handleWebServiceResult.
 * Failures are posted by ApiResponseHandler.Callback.
 */
public final class ResponseCallback extends ApiResponseHandler.Callback {

    public ResponseCallback(int requestCode) {
        super(requestCode);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        sendEmptySuccess();
    }
}
