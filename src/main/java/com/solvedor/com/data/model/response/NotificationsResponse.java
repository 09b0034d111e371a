/*
 * One page of notifications: the "notes" array plus paging counters for total entries, new
 * entries, total pages and the current page number.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.notification.Notification;

import java.util.List;

/**
 * Model used for get notifications response.
 *
 */
public class NotificationsResponse extends BaseResponse {

    /**
     * Primitive ints, so any counter missing from the JSON reads as 0.
     */
    @SerializedName("total_entities")
    private int totalEntities;

    @SerializedName("total_new")
    private int totalNewEntities;

    @SerializedName("total_pages")
    private int totalPages;

    @SerializedName("page")
    private int page;

    @SerializedName("notes")
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public int getTotalEntities() {
        return totalEntities;
    }

    public int getTotalNewEntities() {
        return totalNewEntities;
    }
}
