/*
 * Carries one Trustee next to the BaseResponse fields, set and read through a plain getter and
 * setter.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.followme.Trustee;

public class TrusteeResponse extends BaseResponse {

    private Trustee trustee;

    public Trustee getTrustee() {
        return trustee;
    }

    public void setTrustee(Trustee trustee) {
        this.trustee = trustee;
    }
}
