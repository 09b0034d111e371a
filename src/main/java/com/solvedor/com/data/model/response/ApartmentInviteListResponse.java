/*
 * Gson response whose "result" object wraps an "mdu_invitations" array. getCode returns the
 * inherited code field, and getResult returns the response itself.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApartmentInviteListResponse extends BaseResponse implements ResponseWrapper {

    @SerializedName("result")
    private MduInvitesWrapper resultResponse;

    @Override
    public int getCode() {
        return code;
    }

    public List<ApartmentInvite> getApartmentInvites() {
        // Copies into a fresh mutable list, and throws NullPointerException when "result" or its
        // array was absent, since Arrays.asList rejects a null array.
        return new ArrayList<>(Arrays.asList(resultResponse.mduList));
    }

    @Override
    public Object getResult() {
        return this;
    }


    public static final class MduInvitesWrapper {

        @SerializedName("mdu_invitations")
        private ApartmentInvite[] mduList;
    }
}
