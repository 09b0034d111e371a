package notifications;

import callbacks.SingleArgFunction;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;

import lambdas.BaseLambda;

import results.NoResult;

public final class NotificationsRefreshHandler extends BaseLambda implements SingleArgFunction {

    public NotificationsRefreshHandler(NotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final NotificationsActivity activity;

    @Override
    public Object invoke(Object arg) {
        NotificationsActivity activity = this.activity;
        // The chained assignment resets nextPage to 1 and loads that page. The list and paging are
        // cleared first, so page 1 does not follow old items.
        int page = activity.nextPage = 1;
        activity.notifications.clear();
        activity.getAdapter().paging.reset();
        activity.loadPage(page, 20);
        return NoResult.INSTANCE;
    }

}
