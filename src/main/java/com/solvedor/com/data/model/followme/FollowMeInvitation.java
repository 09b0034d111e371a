/*
 * Holds an invitation as read by Gson, with the invited contact, a status string and timestamps,
 * of which only contact and status are exposed.
 */
package com.solvedor.com.data.model.followme;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.domain.model.Contact;

import org.joda.time.DateTime;

/**
 * POJO class representation of FollowMeInvitation object.
 */
public class FollowMeInvitation {

    /**
     * Known status values; getStatus returns the raw string, so callers should compare it against
     * these with equals.
     */
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_PENDING = "pending";

    @SerializedName("id")
    private Integer id;

    @SerializedName("contact")
    private Contact contact;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private DateTime createdAt;

    @SerializedName("updated_at")
    private DateTime updatedAt;

    public Contact getContact() {
        return contact;
    }

    public String getStatus() {
        return status;
    }
}
