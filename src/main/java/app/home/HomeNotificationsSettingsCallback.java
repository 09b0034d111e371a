/*
 * Handles a successful response under request code 147 by casting the wrapper to
 * HomeNotificationsSettingsResponse and forwarding it unchanged via sendResponse; any other
 * wrapper type fails the cast.
 */
package app.home;

import api.response.ApiResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.home.HomeNotificationsSettingsResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public final class HomeNotificationsSettingsCallback extends ApiResponseHandler.Callback {

    public HomeNotificationsSettingsCallback() {
        super(147);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        HomeNotificationsSettingsResponse response = (HomeNotificationsSettingsResponse) wrapper;
        Intrinsics.checkNotNullParameter(response, "response");
        sendResponse(response);
    }
}
