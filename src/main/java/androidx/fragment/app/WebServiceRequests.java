package androidx.fragment.app;

import api.response.ApiResponseHandler;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import retrofit2.Call;

/**
 * Sends a web service request whose body the screen does not read: success is reported as an
 * empty success event with the request code (handleWebServiceResult), failures as the usual
 * error events.
 */
public final class WebServiceRequests {

    private WebServiceRequests() {
    }

    public static void send(int requestCode, Call call) {
        call.enqueue(new ApiResponseHandler.Callback(requestCode) {
            @Override
            public void onSuccess(ResponseWrapper wrapper) {
                sendEmptySuccess();
            }
        });
    }
}
