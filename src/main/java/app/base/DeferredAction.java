/*
 * Runnable that carries one deferred action, chosen by the constructor that built it: kind 0 asks
 * the system for the given permissions under a request code, and kind 1 routes a push notification
 * inside the dashboard. For a push, run parses the JSON body and maps the push type to a
 * navigation event, a dashboard effect or a data refresh on the activity's DashboardViewModel.
 * Types it does not list go to the view model's PushRouter as a Bundle. The generic fields target,
 * argument and code change meaning with kind.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import app.dashboard.DashboardViewModel;
import app.dashboard.callbacks.DashboardEffect;
import app.navigation2.OpenAlarmScreen;
import app.navigation2.OpenHomeScreen;
import app.navigation2.OpenNotifications;
import app.navigation2.OpenSessionScreen;
import app.navigation2.OpenFollowMe;
import app.navigation2.OpenTrustees;
import app.push.PushRouter;
import camera.CoreUtils;
import json.JsonParsing;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import json.JsonUtils;
import navigation.DeviceOfflineNavigation;
import navigation.FollowOthersNavigation;
import navigation.HomeDetailsNavigation;

import java.util.Objects;

public final class DeferredAction implements Runnable {

    // 0: request permissions, 1: handle a push notification on the dashboard
    public final int kind;

    /**
     * The activity: an Activity for kind 0, a DashboardActivity for kind 1.
     */
    public final Object target;

    /**
     * The permission array for kind 0, the raw JSON body for kind 1.
     */
    public final Object argument;

    /**
     * The permission request code for kind 0, the push type for kind 1.
     */
    public final int code;

    public DeferredAction(Activity activity, String[] permissions, int requestCode) {
        this.kind = 0;
        this.target = activity;
        this.argument = permissions;
        this.code = requestCode;
    }

    public DeferredAction(DashboardActivity activity, int pushType, String body) {
        this.kind = 1;
        this.target = activity;
        this.code = pushType;
        this.argument = body;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.target;
                String[] permissions = (String[]) this.argument;
                int requestCode = this.code;
                a5.c_2.p(permissions, "$permissions");
                // The result comes back to the activity's onRequestPermissionsResult with this
                // request code.
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) this.target;
                int pushType = this.code;
                String body = (String) this.argument;
                a5.c_2.p(activity, "this$0");
                DashboardViewModel viewModel = activity.getViewModel();
                // A null view model throws NullPointerException before any push handling.
                Objects.requireNonNull(viewModel);
                // A push type of -1 ends here, before the body is parsed.
                if (pushType == -1) {
                    return;
                }
                // The body must parse to a JSON object, because Gson's getAsJsonObject throws
                // otherwise, so a malformed body fails the whole run for every type.
                com.google.gson.JsonObject json = JsonParsing.parse(body).getAsJsonObject();
                switch (pushType) {
                    case 1:
                    case 4:
                        viewModel.navigation.send(OpenFollowMe.INSTANCE);
                        return;
                    case 5:
                        // Without alarm_id nothing happens; with it, the alarm effect fires, the
                        // alarm screen opens and the alarms reload.
                        if (JsonUtils.has(json, "alarm_id")) {
                            viewModel.effects.send(DashboardEffect.AlarmReceived.INSTANCE);
                            long alarmId = json.get("alarm_id").getAsLong();
                            viewModel.navigation.send(new OpenAlarmScreen(alarmId, 1));
                            viewModel.refreshAlarms();
                        }
                        return;
                    case 6:
                    case 30:
                    case 41:
                    case 43:
                    case 44:
                    case 54:
                    case 55:
                    case 75:
                    case 76:
                    case 79:
                    case 80:
                    case 85:
                    case 86:
                    case 87:
                    case 88:
                    case 95:
                    case 96:
                    case 98:
                    case 101:
                    case 110:
                        // Every type in this group only opens the notifications screen; the body
                        // was parsed above but is not read.
                        viewModel.navigation.send(OpenNotifications.INSTANCE);
                        return;
                    case 10:
                        // Types 10 and 15 differ only in the second FollowOthersNavigation flag,
                        // false here and true for 15; both also load that follow-me record.
                        if (JsonUtils.has(json, "follow_me_id")) {
                            long followMeId = json.get("follow_me_id").getAsLong();
                            viewModel.navigation.send(new FollowOthersNavigation(followMeId, false, false));
                            viewModel.loadFollowMe(followMeId);
                        }
                        return;
                    case 11:
                        viewModel.navigation.send(OpenTrustees.INSTANCE);
                        return;
                    case 15:
                        if (JsonUtils.has(json, "follow_me_id")) {
                            long followMeId = json.get("follow_me_id").getAsLong();
                            viewModel.navigation.send(new FollowOthersNavigation(followMeId, true, false));
                            viewModel.loadFollowMe(followMeId);
                        }
                        return;
                    case 20:
                    case 220:
                        // Refreshes the home only when the payload's type equals "test"; any other
                        // type, or a missing key, is ignored.
                        if (JsonUtils.has(json, "home_id") && JsonUtils.has(json, "type")
                                && Intrinsics.areEqual(json.get("type").getAsString(), "test")) {
                            viewModel.homeRefresher.refresh(json.get("home_id").getAsLong());
                        }
                        return;
                    case 21:
                        if (json.get("home_id") != null) {
                            viewModel.homeRefresher.refresh(json.get("home_id").getAsLong());
                        }
                        return;
                    case 31:
                        if (JsonUtils.has(json, "home_id")) {
                            long homeId = json.get("home_id").getAsLong();
                            viewModel.navigation.send(new OpenHomeScreen(homeId, 1));
                        }
                        return;
                    case 40:
                    case 45:
                    case 240:
                        if (JsonUtils.has(json, "home_id")) {
                            long homeId = json.get("home_id").getAsLong();
                            viewModel.navigation.send(new HomeDetailsNavigation(homeId));
                        }
                        return;
                    case 42:
                        // An offline_type that offlineTypes cannot map yields null and the push is
                        // dropped; otherwise its name and long description fill the offline
                        // screen.
                        if (JsonUtils.has(json, "offline_type")) {
                            String typeName = json.get("offline_type").getAsString();
                            a5.c_2.o(typeName, "jsonObject.get(PushMessa\u2026er.OFFLINE_TYPE).asString");
                            DeviceOfflineType type = viewModel.offlineTypes.fromString(typeName);
                            if (type == null) {
                                return;
                            }
                            String name = type.name;
                            a5.c_2.o(name, "type.name");
                            String longDescription = type.longDescription;
                            a5.c_2.o(longDescription, "type.longDescription");
                            viewModel.navigation.send(new DeviceOfflineNavigation(name, longDescription));
                        }
                        return;
                    case 70:
                        viewModel.effects.send(DashboardEffect.PushReceived.INSTANCE);
                        return;
                    // Any type not listed above lands here. Example: type 99 with body
                    // {"alert":"Hi"} gives a Bundle with notif_push_type 99, notif_alert "Hi" and
                    // notif_body holding the whole body string.
                    default: {
                        PushRouter pushRouter = viewModel.pushRouter;
                        Objects.requireNonNull(pushRouter);
                        com.google.gson.JsonObject alertJson = JsonParsing.parse(body).getAsJsonObject();
                        // A body without alert puts a null notif_alert in the Bundle.
                        String alert = JsonUtils.has(alertJson, "alert") ? alertJson.get("alert").getAsString() : null;
                        Bundle bundle = new Bundle();
                        bundle.putInt("notif_push_type", pushType);
                        bundle.putString("notif_alert", alert);
                        bundle.putString("notif_body", body);
                        pushRouter.route(pushType, bundle);
                        return;
                    }
                }
            }
        }
    }
}
