/*
 * Turns a successful array reply of locations into a LocationsResponse and sends it on.
 */
package app.followme3;

import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.LocationsResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;

import api.response.ApiResponseHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsFetchCallback extends ApiResponseHandler.Callback {

    public LocationsFetchCallback() {
        super(40);
    }

    @Override public void onSuccess(ResponseWrapper response) {
        ArrayResponseWrapper<Location> arrayWrapper = (ArrayResponseWrapper) response;
        Intrinsics.checkNotNullParameter(arrayWrapper, "response");

        LocationsResponse responseWrapper = new LocationsResponse();

        // The result is copied into a new ArrayList, so the response holds its own list and not
        // the wrapper's.
        responseWrapper.locations = new ArrayList<>(arrayWrapper.getResponseResult());

        sendResponse(responseWrapper);
    }

}
