/*
 * A push handler built on BasePushHandler. The constructor passes the context, string resolver,
 * current-activity provider and config cache to the base class. It also takes a badge-count
 * controller, which it only checks for null. dispatch overrides the base entry point that receives
 * an action code, a title and a JSON payload.
 */
package app.dialogs;

import android.content.Context;

import app.activity.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.LocalizedKeyResolver;
import app.push.BasePushHandler;
import com.google.gson.JsonObject;

public final class ActivityStringPresenter extends BasePushHandler {
    public ActivityStringPresenter(Context context, LocalizedKeyResolver stringRepository, CurrentActivityProvider currentActivityProvider, AppConfigCache appConfigRepository, BadgeCountController notificationRepository) {
        super(context, stringRepository, currentActivityProvider, appConfigRepository);
        // These checks run after super(...), so the base constructor has already received the
        // arguments by the time a null is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
    }

    @Override
    public void dispatch(int actionCode, String title, JsonObject retryTaskJson) {
    }
}
