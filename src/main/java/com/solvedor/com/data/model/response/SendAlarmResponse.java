/*
 * Holds the server's reply to sending an alarm as Gson reads it. Through ResponseWrapper, getCode
 * returns the "success" value and getResult returns the "alarm_id" value.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

/**
 * Class that describes send alarm response from server.
 */
public class SendAlarmResponse extends BaseResponse implements ResponseWrapper {

    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(value = "success")
    private int codeResult;

    /**
     * Boxed, so getResult returns null rather than 0 when the reply has no "alarm_id" key.
     */
    @SerializedName(value = "alarm_id")
    private Integer id;

    @Override
    public int getCode() {
        return codeResult;
    }

    @Override
    public Object getResult() {
        return id;
    }
}
