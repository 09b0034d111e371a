package com.solvedor.com.data.model.sftynow;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * A SftyNow alarm raised for a building administrator (GET /api/vx1/wlds/admin_alarms): a leak
 * detected by a device of an agreement, in a common area, at a time. The dashboard shows it as
 * a leak alarm card.
 */
public final class AdminAlarm implements Serializable {

    @SerializedName("id")
    private Long id;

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
