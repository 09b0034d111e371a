package app.factory;

import android.os.Bundle;

import app.nav.args.SettingsArgs;

import com.solvedor.com.data.model.response.BaseResponse;

/**
 * Builds the web-service events that the response callbacks post on the EventBus. Screens read
 * them in onWebServiceEvent (BaseActivity, BaseFragment): extra_response_type is the request code
 * for a success and the (negative) error code for a failure, extra_response always holds a
 * BaseResponse, extra_error_msg the error text.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static SettingsArgs successEvent(BaseResponse response, int requestCode) {
        Bundle extras = new Bundle();
        extras.putInt("extra_response_type", requestCode);
        extras.putSerializable("extra_response", response);
        return new SettingsArgs(extras);
    }

    /**
     * requestCode is Integer.MIN_VALUE when the failure cannot be matched to a request.
     */
    public static SettingsArgs errorEvent(String message, int errorCode, int requestCode) {
        BaseResponse response = new BaseResponse();
        response.code = errorCode;
        response.message = message;
        Bundle extras = new Bundle();
        extras.putInt("extra_response_type", errorCode);
        extras.putInt("extra_request_code", requestCode);
        extras.putString("extra_error_msg", message);
        extras.putSerializable("extra_response", response);
        return new SettingsArgs(extras);
    }

    /** Same event as errorEvent. */
    public static SettingsArgs create(String message, int errorCode, int requestCode) {
        return errorEvent(message, errorCode, requestCode);
    }
}
