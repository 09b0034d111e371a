/*
 * Response to an agreement request. Status comes from "success", and a nested "result" object
 * supplies the agreement id and URL; both getters return null when "result" is missing.
 */
package com.solvedor.com.data.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.io.Serializable;

/**
 * Response for FAM agreement request. Contains agreement id and url.
 *
 */
public class FamAgreementResponse extends BaseResponse implements ResponseWrapper {

    @SerializedName("success")
    private int codeResult;

    @SerializedName("result")
    private ResponseResultWrapper result;

    private Integer homeId;

    @Override
    public int getCode() {
        return codeResult;
    }

    public Long getAgreementId() {
        return result != null ? result.agreementId : null;
    }

    public String getUrl() {
        return result != null ? result.url : null;
    }

    /**
     * True only when result is non-null and its url is neither null nor empty, per
     * TextUtils.isEmpty.
     */
    public boolean hasUrl() {
        return result != null && !TextUtils.isEmpty(result.url);
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Serializable so that serializing the outer response, which holds this object in a field,
     * does not fail with NotSerializableException.
     */
    public static class ResponseResultWrapper implements Serializable {

        @SerializedName("agreement_id")
        private Long agreementId;

        @SerializedName("url")
        private String url;
    }
}
