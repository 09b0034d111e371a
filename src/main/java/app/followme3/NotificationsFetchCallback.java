/*
 * Forwards the notifications result of a successful reply unchanged.
 */
package app.followme3;

import com.solvedor.com.data.model.response.NotificationsResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import api.response.ApiResponseHandler;

public final class NotificationsFetchCallback extends ApiResponseHandler.Callback {

    public NotificationsFetchCallback() {
        super(41);
    }

    @Override public void onSuccess(ResponseWrapper response) {
        ObjectResponseWrapper<NotificationsResponse> objectResponseWrapper
                = (ObjectResponseWrapper) response;
        // A null reply sends null instead of throwing.
        NotificationsResponse result = objectResponseWrapper == null ? null : objectResponseWrapper.getResult();

        sendResponse(result);
    }

}
