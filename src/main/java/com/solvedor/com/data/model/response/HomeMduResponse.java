/*
 * Response for an MDU lookup: status comes from "success", and a nested "result" object carries
 * the Mdu, its alarm apartment and an invitations array, which the getters read straight through.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.io.Serializable;

public class HomeMduResponse extends BaseResponse implements ResponseWrapper {

    @SerializedName("success")
    private int codeResult;

    @SerializedName("result")
    private ResponseResultWrapper result;

    @Override
    public int getCode() {
        return codeResult;
    }

    /**
     * Each getter and has-check dereferences result directly, so all throw NullPointerException
     * when the response had no "result" object.
     */
    public Mdu getMdu() {
        return result.mdu;
    }

    public MduAlarmApartment getMduAlarmApartment() {
        return result.mduAlarmApartment;
    }

    public ApartmentInvite[] getApartmentInvites() {
        return result.apartmentInvites;
    }

    public boolean hasMduAlarmApartment() {
        return result.mduAlarmApartment != null;
    }

    /**
     * False for a missing or empty invitations array, so true guarantees at least one element to
     * read.
     */
    public boolean hasApartmentInvites() {
        return result.apartmentInvites != null
                && result.apartmentInvites.length > 0;
    }

    @Override
    public Object getResult() {
        return this;
    }

    public static class ResponseResultWrapper implements Serializable {

        @SerializedName("mdu")
        private Mdu mdu;

        @SerializedName("mdu_apartment")
        private MduAlarmApartment mduAlarmApartment;

        @SerializedName("mdu_invitations")
        private ApartmentInvite[] apartmentInvites;
    }
}
