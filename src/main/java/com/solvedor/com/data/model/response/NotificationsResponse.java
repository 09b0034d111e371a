package com.solvedor.com.data.model.response;

import serialization.RemoteFieldName;

import com.solvedor.com.data.model.notification.Notification;

import java.util.List;

/**
 * Model used for get notifications response.
 *
 */
public class NotificationsResponse extends BaseResponse {

    /**
     * Primitives default to 0, so an unset count cannot be told apart from a zero count.
     */
    @RemoteFieldName("total_entities")
    private int totalEntities;

    @RemoteFieldName("total_new")
    private int totalNewEntities;

    @RemoteFieldName("total_pages")
    private int totalPages;

    /**
     * page and totalPages are mapped but have no getters here.
     */
    @RemoteFieldName("page")
    private int page;

    @RemoteFieldName("notes")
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
