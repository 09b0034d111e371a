/*
 * Response carrying a list of Trustee entries with getter and setter, plus a separate list of Sms
 * records, beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.user.Sms;

import java.util.List;

/**
 * Model for creating new sos contact request response.
 *
 */
public class NewTrusteeResponse extends BaseResponse {

    private List<Trustee> trustees;

    public List<Trustee> getTrustees() {
        return trustees;
    }

    public void setTrustees(List<Trustee> trustees) {
        this.trustees = trustees;
    }

    private List<Sms> smsList;
}
