/*
 * Routes general push messages to the foreground activity and does nothing when none is in front.
 * Type 5 plays the push sound and asks whether to follow an alarm, type 7 shows the alert as a
 * message, and types 20 and 220 clear the homes cache and toast the alert. Types 70, 71, 230 and
 * 231 go through showPushNotification, with sound only for 70. Whatever the type, an activity
 * implementing PushListener then receives the push. showPushNotification either shows the alert on
 * the dashboard in place or starts the dashboard with the push packed into extras.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog.Builder;

import app.dialogs.ChoiceClickListener;
import app.dialogs.Dialogs;
import app.dialogs.FollowAlarmClickListener;
import app.dialogs.StringDialogPresenter;
import app.home2.AppConfigCache;
import app.home2.HomesRepository;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import app.compat.ActiveActivity;
import app.activity.CurrentActivityProvider;
import androidx.appcompat.app.AlertDialog;

public final class PushNotificationHandler extends BasePushHandler {

    public final HomesRepository homesRepository;

    public PushNotificationHandler(Context appContext, LocalizedKeyResolver stringRepository, CurrentActivityProvider currentActivityProvider, AppConfigCache appConfigRepository, HomesRepository homesRepository) {
        super(appContext, stringRepository, currentActivityProvider, appConfigRepository);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");
        this.homesRepository = homesRepository;
    }


    @Override
    public void dispatch(int pushType, String alert, JsonObject body) {
        ActiveActivity activity = activityProvider.getCurrentActivity();
        if (activity != null) {
            // The nested checks act as a switch: each else branch handles the type tested just
            // above it, and unlisted types fall through to the PushListener step.
            if (pushType != 5) {
                if (pushType != 7) {
                    if (pushType != 20 && pushType != 220) {
                        if (pushType != 70) {
                            if (pushType != 71) {
                                if (pushType == 230 || pushType == 231) {
                                    showPushNotification(activity, pushType, alert, body, false);
                                }
                            }
                            else {
                                showPushNotification(activity, pushType, alert, body, false);
                            }
                        }
                        else {
                            // Only type 70 passes true, so only it plays the push sound once the
                            // alert is shown.
                            showPushNotification(activity, pushType, alert, body, true);
                        }
                    }
                    else {
                        // The cache is cleared before the toast; the body is not read for these
                        // types.
                        this.homesRepository.clearCache();
                        showToast(alert);
                    }
                }
                else {
                    Dialogs.showMessage(activity, null, alert, true, null);
                }
            }
            else {
                // alarm_id must be present; a missing key throws before any sound or dialog.
                long alarmId = body.get("alarm_id").getAsLong();
                // The same sound call and arguments that ShowAlertTask uses for type 70 pushes.
                MediaService.Companion.playPushSound(MediaService.Companion, activity, 2, body, null, 8);
                LocalizedKeyResolver resolver;
                StringDialogPresenter presenter = new StringDialogPresenter(resolver = this.stringRepository);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                AlertDialog.Builder params = dialogBuilder;
                params.setMessage(alert);
                // Not cancelable: the user answers yes, which goes to FollowAlarmClickListener
                // with the alarm id, or ignore.
                params.setCancelable(false);
                dialogBuilder.setPositiveButton(resolver.resolveKey("button_yes"), new FollowAlarmClickListener(presenter, activity, alarmId));
                dialogBuilder.setNegativeButton(resolver.resolveKey("Ignore"), new ChoiceClickListener(activity, 0));
                Dialogs.dismissCurrent();
                Dialogs.currentDialog = dialogBuilder.create();
                Dialogs.currentDialog.show();
            }
            if (activity instanceof PushListener) {
                ((PushListener) activity).onPush(pushType, body, alert);
            }
        }
    }

    public final void showPushNotification(ActiveActivity activity, int pushType, String alert, JsonObject body, boolean playMedia) {
        // On the dashboard the alert is posted with runOnUiThread, so the dialog and sound run on
        // the main thread without restarting the screen.
        if ((activity instanceof DashboardActivity)) {
            activity.runOnUiThread(new ShowAlertTask(activity, alert, playMedia, body));
            return;
        }
        // Elsewhere the type, alert and body (as JSON text) travel as extras for the dashboard to
        // read once it starts.
        Bundle bundle = new Bundle();
        bundle.putInt("notif_push_type", pushType);
        bundle.putString("notif_alert", alert);
        bundle.putString("notif_body", body.toString());
        Intent intent = new Intent(activity, DashboardActivity.class);
        // setFlags replaces any flags the intent already had instead of adding to them.
        intent.setFlags(536903680);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The current activity is finished after the launch, so the dashboard takes its place.
        activity.finish();
    }
}
