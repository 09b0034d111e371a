/*
 * Handles a successful notification-contacts response under request code 146. It copies the array
 * result into a new list and forwards that list inside a NotificationContactHomeResponse.
 */
package app.home;

import api.response.ApiResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.NotificationContactHomeResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;
import java.util.Collection;

public final class NotificationContactHomeCallback extends ApiResponseHandler.Callback {

    public NotificationContactHomeCallback() {
        super(146);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        ArrayResponseWrapper arrayWrapper = (ArrayResponseWrapper) wrapper;
        Intrinsics.checkNotNullParameter(arrayWrapper, "response");
        // Capacity 1 only sizes the first allocation; addAll grows the list to hold any number of
        // contacts.
        ArrayList<NotificationContactHome> list = new ArrayList<NotificationContactHome>(1);
        Collection collection = arrayWrapper.getResponseResult();
        // A null result collection throws here, so no response, not even an empty one, is sent.
        Intrinsics.checkNotNullExpressionValue(collection, "response.getResponseResult()");
        list.addAll(collection);
        NotificationContactHomeResponse response = new NotificationContactHomeResponse();
        response.setContacts(list);
        sendResponse(response);
    }
}
