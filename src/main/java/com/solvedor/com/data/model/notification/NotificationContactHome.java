/*
 * Holds a home-contact entry that Gson parses from JSON and builds display text for it.
 * getSubtitle formats the apartment number and Mdu name once and caches the result in subtitle,
 * while getTitle falls back to homeName when title is empty.
 */
package com.solvedor.com.data.model.notification;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationContactHome implements Serializable {

    private static final String VALUE_FOR_EMPTY_SUB_TITLE = "";

    /**
     * For example, apartment number 4 and name Park give "4 Park".
     */
    private static final String SUBTITLE_PATTERN = "%1$s %2$s";

    @SerializedName("home_contacts_id")
    private Long homeContactsId;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle = null;

    @SerializedName("home_name")
    private String homeName;

    @SerializedName("id")
    private Long id;

    @SerializedName("mdu_id")
    private Long mduId;

    @SerializedName("mdu_apartment_id")
    private Integer mduApartmentId;

    @SerializedName("mdu_name")
    private String mduName;

    @SerializedName("mdu_apartment_number")
    private String mduApartmentNumber;

    @SerializedName("subscription_title")
    private String subscriptionTitle;

    public Long getHomeContactsId() {
        return homeContactsId;
    }

    public Long getId() {
        return id;
    }

    public Integer getMduApartmentId() {
        return mduApartmentId;
    }

    public Long getMduId() {
        return mduId;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    /**
     * Joins the apartment number and the MDU name; empty when either is missing.
     */
    public String getSubtitle() {
        // The empty result is cached as well, and since nothing here changes the source fields
        // after parsing, the cached text stays valid.
        if (subtitle == null) {
            if (TextUtils.isEmpty(mduApartmentNumber) || TextUtils.isEmpty(mduName)) {
                subtitle = VALUE_FOR_EMPTY_SUB_TITLE;
            } else {
                subtitle = String.format(SUBTITLE_PATTERN, mduApartmentNumber, mduName);
            }
        }
        return subtitle;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats null and "" alike; homeName may itself be null.
        if (TextUtils.isEmpty(title)) {
            return homeName;
        }
        return title;
    }
}
