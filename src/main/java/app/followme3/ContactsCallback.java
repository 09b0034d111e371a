/*
 * Turns a successful contacts reply, sent under request code 45, into a ContactsResponse and
 * passes it on through sendResponse.
 */
package app.followme3;

import api.response.ApiResponseHandler;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.ContactsResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;

public final class ContactsCallback
extends ApiResponseHandler.Callback {
    public ContactsCallback() {
        super(45);
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        ArrayResponseWrapper arrayResponseWrapper = (ArrayResponseWrapper) responseWrapper;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayResponseWrapper, "response");
        ContactsResponse contactsResponse = new ContactsResponse();
        // The ArrayList constructor copies the reply's items, so the response's list does not
        // share storage with the wrapper's collection.
        contactsResponse.setContacts(new ArrayList<>(arrayResponseWrapper.getResponseResult()));
        this.sendResponse(contactsResponse);
    }
}
