/*
 * Maps a numeric push type to the handler that owns it. It posts the bundle as a Message, so the
 * work runs later on that handler's looper instead of on the caller's thread. Each listed type
 * goes to exactly one handler; home types are spread over three case groups and apartment types
 * over two. The handlers are supplied from outside and kept for the router's lifetime.
 */
package app.push;

import android.os.Bundle;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

import app.dialogs.ActivityStringPresenter;

public final class PushRouter {
    public final PushNotificationHandler alarmHandler;
    public final DevicePushHandler impHandler;
    public final MduPushHandler mduHandler;
    public final LinkupNotificationHandler wldHandler;
    public final ActivityStringPresenter notificationHandler;
    public final HomePushHandler homeHandler;
    public final FollowMePushHandler followMeHandler;
    public final TrusteeNotificationHandler trusteeHandler;

    public PushRouter(@NotNull TrusteeNotificationHandler trusteeMessageHandler, @NotNull PushNotificationHandler alarmMessageHandler, @NotNull FollowMePushHandler followMeMessageHandler, @NotNull DevicePushHandler impMessageHandler, @NotNull LinkupNotificationHandler wldMessageHandler, @NotNull HomePushHandler homeMessageHandler, @NotNull MduPushHandler mduMessageHandler, @NotNull ActivityStringPresenter notificationMessageHandler) {
        this.trusteeHandler = trusteeMessageHandler;
        this.alarmHandler = alarmMessageHandler;
        this.followMeHandler = followMeMessageHandler;
        this.impHandler = impMessageHandler;
        this.wldHandler = wldMessageHandler;
        this.homeHandler = homeMessageHandler;
        this.mduHandler = mduMessageHandler;
        this.notificationHandler = notificationMessageHandler;
    }

    // Hands the push to the handler responsible for its type; unknown types are ignored.
    public final void route(int pushType, @NotNull Bundle bundle) {
        // Any exception during routing is swallowed by the catch below, so the caller never learns
        // that a push was lost.
        try {
            PushRouter router = this;
            // A fresh message for each call; BasePushHandler.handleMessage reads the bundle back
            // through getData.
            Message it = new Message();
            it.setData(bundle);
            switch (pushType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    router.trusteeHandler.sendMessage(it);
                    break;
                case 5:
                case 6:
                case 7:
                case 20:
                case 70:
                case 71:
                case 230:
                case 231:
                case 220:
                    router.alarmHandler.sendMessage(it);
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    router.followMeHandler.sendMessage(it);
                    break;
                case 21:
                case 22:
                case 30:
                case 31:
                    // Types 21, 22, 30 and 31 go to the same home handler as the two later home
                    // groups.
                    router.homeHandler.sendMessage(it);
                    break;
                case 40:
                case 41:
                case 42:
                case 43:
                case 80:
                case 240:
                    router.impHandler.sendMessage(it);
                    break;
                case 50:
                case 51:
                case 52:
                case 53:
                case 95:
                case 96:
                case 102:
                case 284:
                case 285:
                    router.homeHandler.sendMessage(it);
                    break;
                case 60:
                case 75:
                case 76:
                case 79:
                case 98:
                case 110:
                case 286:
                    router.mduHandler.sendMessage(it);
                    break;
                case 85:
                case 87:
                case 88:
                    router.homeHandler.sendMessage(it);
                    break;
                case 86:
                    router.mduHandler.sendMessage(it);
                    break;
                case 101:
                    // Type 101 is the same value BasePushHandler uses as its fallback type.
                    router.notificationHandler.sendMessage(it);
                    break;
                case 241:
                case 242:
                    router.wldHandler.sendMessage(it);
                    break;
            }

        } catch (Throwable ignored) {
        }
    }
}
