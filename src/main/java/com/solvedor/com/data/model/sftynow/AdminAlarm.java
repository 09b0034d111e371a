package com.solvedor.com.data.model.sftynow;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * A SftyNow alarm raised for a building administrator (GET /api/vx1/wlds/admin_alarms): a leak
 * detected by a device of an agreement, in a common area, at a time. The dashboard shows it as
 * a leak alarm card, so it is one of the dashboard's cards (card type "water_leak"); its id is the
 * card's id.
 */
public final class AdminAlarm extends app.cards.NativeCard implements Serializable {

    @SerializedName("agreement_name")
    private String agreementName;

    @SerializedName("timestamp")
    private DateTime timestamp;

    @SerializedName("common_area")
    private MduCommonArea commonArea;

    @SerializedName("device")
    private HoneywellDevice device;

    public Long getId() {
        return id;
    }

    /** Admin alarms always show as leak alarm cards. */
    @Override
    public String getCardType() {
        return "water_leak";
    }

    public String getAgreementName() {
        return agreementName;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public MduCommonArea getCommonArea() {
        return commonArea;
    }

    public HoneywellDevice getDevice() {
        return device;
    }
}
