/*
 * Turns Retrofit responses into events on the default EventBus. A Callback subclass receives each
 * response, and the static isSuccess check decides whether the subclass's onSuccess runs or an
 * error event is posted. Transport failures also become error events, with a code chosen by
 * exception type. Success events and error events from onResponse carry the callback's
 * requestCode, while error events from onFailure carry Integer.MIN_VALUE. The static helpers also
 * build a localized server-error text and turn a failed wrapper into an exception, where code 401
 * becomes UnauthorizedException.
 */
package api.response;

import android.text.TextUtils;

import app.core.AlarmStateHolder;
import app.dao.LocalizedStringDao;
import app.error.IoErrorException;
import app.error.IoFailureException;
import app.error.ServerResponseException;
import app.error.UnauthorizedException;
import app.factory.LazyFactory;
import app.home2.LocalizedKeyResolver;
import app.viewmodel.ViewModelResolver;

import com.solvedor.com.data.model.response.BaseResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import retrofit2.Response;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public abstract class ApiResponseHandler {


    // Utility part
    public static String formatServerError(int code, String serverMessage, String requestUrl) {
        String errorText = ((LocalizedStringDao) ViewModelResolver.resolve(LocalizedStringDao.class, null, null, 6)).getLocalizedString("server_response_error");
        // The localized template is filled with code, server message and URL in that order, so its
        // format specifiers must match those three arguments.
        return String.format(errorText, code, serverMessage, requestUrl);
    }

    public static <T extends ResponseWrapper> boolean isSuccess(T wrapper) {
        // Sets the alarm state to true on every call, whatever the result.
        AlarmStateHolder.setAlarmState(true);
        // A wrapper code of 0, 11 or anything from 200 to 299 counts as success; for example 204
        // passes, while 300 or 404 fails.
        return wrapper.getCode() == 0
                || wrapper.getCode() == 11
                || (wrapper.getCode() >= 200 && wrapper.getCode() < 300);
    }

    /** The same as isSuccess, under the name the merged callbacks use. */
    public static <T extends ResponseWrapper> boolean isSuccessful(T wrapper) {
        return isSuccess(wrapper);
    }

    /** The same as toException, under the name the merged callbacks use. */
    public static <RW extends ResponseWrapper> Exception toError(RW wrapper) {
        return toException(wrapper);
    }

    /**
     * Code 401 gives UnauthorizedException, carrying the wrapper's message only when it is
     * non-empty; every other code goes to ServerResponseException.Factory with a resolved
     * LocalizedKeyResolver.
     */
    public static <RW extends ResponseWrapper> Exception toException(RW wrapper) {
        if (wrapper.getCode() == 401) {
            String message = wrapper.getMessage();
            if (TextUtils.isEmpty(message)) {
                return new UnauthorizedException();
            } else {
                return new UnauthorizedException(message);
            }
        } else {
            return ServerResponseException.Factory.fromResponse(wrapper, (LocalizedKeyResolver) ViewModelResolver.resolve(LocalizedKeyResolver.class, null, null, 6));
        }
    }

    // Base class
    public static abstract class Callback<T, RW extends ResponseWrapper> implements retrofit2.Callback<RW> {

        /**
         * Echoed in success events and in error events from onResponse so subscribers can tell
         * which request they answer.
         */
        public final int requestCode;

        public Callback(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onResponse(retrofit2.Call<RW> call, Response<RW> response) {
            // Success needs both an HTTP 2xx status and a wrapper code accepted by isSuccess.
            boolean success = response.isSuccessful() && isSuccess(response.body());
            if (success) {
                AlarmStateHolder.setAlarmState(true);
                onSuccess(response.body());

            } else {
                String message;
                int code = requestCode;
                int httpCode = response.code();
                // A 2xx status here means the wrapper code failed, so the wrapper's own code and
                // message replace the HTTP ones; otherwise the message is the formatted server
                // error.
                if (200 <= httpCode && httpCode < 300) {
                    ResponseWrapper responseWrapper = response.body();
                    httpCode = responseWrapper.getCode();
                    message = responseWrapper.getMessage();
                } else {
                    message = formatServerError(httpCode, response.raw().message(), call.request().url().toString());
                }
                int errorCode;
                // For example HTTP 200 with wrapper code 401 gives -2, HTTP 304 gives -5, and HTTP
                // 500 or wrapper code 5 gives -6.
                switch (httpCode) {
                    case 401:
                        errorCode = -2;
                        break;
                    case 304:
                        errorCode = -5;
                        break;
                    default:
                        errorCode = -6;
                        break;
                }
                EventBus.getDefault().post(LazyFactory.errorEvent(message, errorCode, code));
            }
        }

        @Override
        public void onFailure(retrofit2.Call<RW> call, Throwable error) {
            // Kept for any throwable not matched by the catch clauses below.
            int errorCode = -10;
            try {
                // Rethrowing lets the catch clauses classify by type: IoFailureException gives -7,
                // IoErrorException -8 and any other IOException -9.
                throw error;
            } catch (IoFailureException ex) {
                errorCode = -7;
            } catch (IoErrorException ex) {
                errorCode = -8;
            } catch (IOException ex) {
                errorCode = -9;
            } catch (Throwable ex) {
            }
            // Unlike onResponse, the request code sent here is Integer.MIN_VALUE rather than
            // requestCode.
            EventBus.getDefault().post(LazyFactory.errorEvent(error.getMessage(), errorCode, Integer.MIN_VALUE));
        }

        /**
         * Posts a fresh BaseResponse for requests that have no payload to report.
         */
        public void sendEmptySuccess() {
            EventBus.getDefault().post(LazyFactory.successEvent(new BaseResponse(), requestCode));
        }

        public <R extends BaseResponse> void sendResponse(R response) {
            EventBus.getDefault().post(LazyFactory.successEvent(response, requestCode));
        }

        /**
         * Runs only after both the HTTP status and the wrapper code pass.
         */
        public abstract void onSuccess(RW wrapper);
    }
}
