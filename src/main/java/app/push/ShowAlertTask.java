/*
 * Shows a push alert on the dashboard after PushNotificationHandler posts it with runOnUiThread.
 * It displays the message through Dialogs.showMessage and plays the push sound with the push body
 * only when playMedia is set. Type 70 sets playMedia; 71, 230 and 231 do not.
 */
package app.push;

import app.dialogs.Dialogs;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.services.MediaService;
import app.compat.ActiveActivity;

public final class ShowAlertTask implements Runnable {

    public final ActiveActivity activity;

    public final String alertMessage;

    public final boolean playMedia;

    public final JsonObject body;

    public ShowAlertTask(ActiveActivity activity, String alertMessage, boolean playMedia, JsonObject body) {
        this.activity = activity;
        this.alertMessage = alertMessage;
        this.playMedia = playMedia;
        this.body = body;
    }

    @Override
    public final void run() {
        ActiveActivity activity = this.activity;
        String alertMessage = this.alertMessage;
        boolean playMedia = this.playMedia;
        JsonObject body = this.body;
        // A null activity or body throws here, before any message is shown.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(body, "$body");
        Dialogs.showMessage(activity, null, alertMessage, true, null);
        if (playMedia) {
            MediaService.Companion.playPushSound(MediaService.Companion, activity, 2, body, null, 8);
        }
    }
}
