/*
 * Reads a trustee listing from the server: the "success" code, the trustees under "my_trustees"
 * and those under "pending". Through ResponseWrapper, getCode gives the code and getResult gives
 * this object itself, so a caller of getResult must treat the result as a TrusteesResponse to
 * reach either list.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.List;

/**
 * Model for trustees wrapper.
 */
public class TrusteesResponse extends BaseResponse implements ResponseWrapper {

    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(value = "success")
    private int codeResult;

    @SerializedName(value = "my_trustees")
    private List<Trustee> myTrustees;

    @SerializedName(value = "pending")
    private List<Trustee> pendingTrustees;

    @Override
    public int getCode() {
        return codeResult;
    }

    /**
     * Null, not an empty list, when the reply lacks the key, because Gson leaves absent fields
     * unset.
     */
    public List<Trustee> getMyTrustees() {
        return myTrustees;
    }

    public List<Trustee> getPendingTrustees() {
        return pendingTrustees;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
