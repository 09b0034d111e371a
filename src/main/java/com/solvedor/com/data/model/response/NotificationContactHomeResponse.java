/*
 * Response carrying a list of NotificationContactHome entries, read and replaced through the
 * getter and setter, beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.notification.NotificationContactHome;

import java.util.List;

public class NotificationContactHomeResponse extends BaseResponse {

    private List<NotificationContactHome> contacts;

    public List<NotificationContactHome> getContacts() {
        return contacts;
    }

    public void setContacts(List<NotificationContactHome> contacts) {
        this.contacts = contacts;
    }
}
