/*
 * Response that reads a token from the JSON key "token" into impToken and an "endpoint" string,
 * both exposed read-only.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ImpTokenResponse extends BaseResponse {

    @SerializedName("token")
    private String impToken;

    @SerializedName("endpoint")
    private String endpoint;

    public String getEndpoint() {
        return endpoint;
    }

    public String getImpToken() {
        return impToken;
    }

}
