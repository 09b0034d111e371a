/*
 * Completes the request built with code 157: the answer is read as an ArrayResponseWrapper, its
 * contacts are saved through the web source's home storage for homeId with the wrapper's link
 * result, and then passed on in a new HomeContactsResponse.
 */
package webservice;

import java.util.ArrayList;
import java.util.Collection;

import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.HomeContactsResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import api.response.ApiResponseHandler;
import app.home.HomeWebSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the emergency contacts priority update: the home's contacts as the server returns
 * them are stored, then sent as a HomeContactsResponse under request code 157.
 */
public final class PrioritiesSubscriber extends ApiResponseHandler.Callback {

    public final HomeWebSource webSource;
    public final Long homeId;

    public PrioritiesSubscriber(HomeWebSource webSource, Long homeId) {
        // Request code the base callback reports under.
        super(157);
        this.webSource = webSource;
        this.homeId = homeId;
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        ArrayResponseWrapper arrayWrapper = (ArrayResponseWrapper) wrapper;
        Intrinsics.checkNotNullParameter(arrayWrapper, "response");
        Collection collection = arrayWrapper.getResponseResult();
        Long id = homeId;
        // A null homeId throws here, before anything is saved or sent.
        Intrinsics.checkNotNull(id);
        webSource.homeStorage.saveHomeContacts(collection, id, arrayWrapper.linkResult);
        HomeContactsResponse response = new HomeContactsResponse();
        // The response list is a new ArrayList, separate from the collection given to storage.
        response.setContacts(new ArrayList<HomeContact>(arrayWrapper.getResponseResult()));
        sendResponse(response);
    }
}
