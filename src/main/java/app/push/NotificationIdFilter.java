/*
 * Tests status bar notifications by id, for use as a one-argument filter function. For example, id
 * 426 gives 426 & 255 = 170, so the result is true, while id 171 gives false.
 */
package app.push;

import android.service.notification.StatusBarNotification;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NotificationIdFilter extends Lambda implements Function1 {
    public final NotificationServices services;

    @Override
    public Object invoke(Object o) {
        StatusBarNotification notification = (StatusBarNotification) o;
        NotificationServices notificationServices = services;
        int id = notification.getId();
        Objects.requireNonNull(notificationServices);
        // Matches notifications whose id carries 170 in its lowest byte.
        return Boolean.valueOf((id & 255) == 170);
    }

    /**
     * Arity 1 is passed to the function base class.
     */
    public NotificationIdFilter(NotificationServices notificationServices) {
        super(1);
        this.services = notificationServices;
    }
}
