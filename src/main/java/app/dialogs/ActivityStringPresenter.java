package app.dialogs;

import android.content.Context;

import app.activity.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.LocalizedKeyResolver;
import app.push.BasePushHandler;
import com.google.gson.JsonObject;

/**
 * Push handler built from the same dependencies as BasePushHandler plus a notification repository.
 */
public final class ActivityStringPresenter extends BasePushHandler {
    public ActivityStringPresenter(Context context, LocalizedKeyResolver stringRepository, CurrentActivityProvider currentActivityProvider, AppConfigCache appConfigRepository, BadgeCountController notificationRepository) {
        super(context, stringRepository, currentActivityProvider, appConfigRepository);
        a5.c_2.p(context, "appContext");
        a5.c_2.p(stringRepository, "stringRepository");
        a5.c_2.p(currentActivityProvider, "currentActivityProvider");
        a5.c_2.p(appConfigRepository, "appConfigRepository");
        a5.c_2.p(notificationRepository, "notificationRepository");
    }

    @Override
    public void dispatch(int actionCode, String title, JsonObject retryTaskJson) {
    }
}
