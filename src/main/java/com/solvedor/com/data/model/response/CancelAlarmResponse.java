/*
 * Result of cancelling an alarm: reads the remaining SMS count, a status from the "success" key
 * and the trustees array from "result".
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public class CancelAlarmResponse extends BaseResponse implements ResponseWrapper {

    /**
     * Boxed so a missing "remaining_sms" stays null instead of 0.
     */
    @SerializedName("remaining_sms")
    private Integer remainingSms;


    /**
     * getCode reports this "success" value, not the inherited code field.
     */
    @SerializedName("success")
    private int codeResult;

    @SerializedName("result")
    private Trustee[] trustees;

    @Override
    public int getCode() {
        return codeResult;
    }

    public Integer getRemainingSms() {
        return remainingSms;
    }

    public Trustee[] getTrustees() {
        return trustees;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
