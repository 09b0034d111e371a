package com.solvedor.com.data.model.response;

import serialization.RemoteFieldName;

public class ImpTokenResponse extends BaseResponse {

    /**
     * Token and endpoint are separate remote keys, and neither getter checks for null.
     */
    @RemoteFieldName("token")
    private String impToken;

    @RemoteFieldName("endpoint")
    private String endpoint;

    public String getEndpoint() {
        return endpoint;
    }

    public String getImpToken() {
        return impToken;
    }

}
