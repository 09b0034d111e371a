/*
 * Response holding one Notification, assigned through setNotification, beside the inherited code
 * and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.notification.Notification;

public class LastNotificationResponse extends BaseResponse {

    private Notification notification;

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
