/*
 * A Kotlin one-argument function that ignores its argument and reloads the notifications screen
 * from page 1. It sets nextPage to 1, empties the activity's list and resets the adapter's paging
 * counters. Only then does it request page 1 with 20 items, so the new page isn't split by a stale
 * unread count.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NotificationsRefreshHandler extends Lambda implements Function1 {

    public NotificationsRefreshHandler(NotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final NotificationsActivity activity;

    @Override
    public Object invoke(Object arg) {
        NotificationsActivity activity = this.activity;
        int page = activity.nextPage = 1;
        activity.notifications.clear();
        activity.getAdapter().paging.reset();
        activity.loadPage(page, 20);
        return Unit.INSTANCE;
    }

}
