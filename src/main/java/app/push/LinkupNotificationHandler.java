/*
 * Handles link-up push messages. When the current activity is not a LinkupActivity, it shows a
 * toast for some push types. For type 242 the toast text comes from the device offline type in the
 * app config, not from the message. In every case, if the current activity implements
 * PushListener, it then gets the push as well.
 */
package app.push;

import android.content.Context;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import json.ViewModelResolver;
import app.activity.CurrentActivityProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class LinkupNotificationHandler extends BasePushHandler {
    /** The app config the offline types are read from (the same one the base class holds). */
    public final AppConfigCache appConfigCache;

    public LinkupNotificationHandler(Context context, LocalizedKeyResolver localizedKeyResolver, CurrentActivityProvider currentActivityProvider, AppConfigCache appConfigCache) {
        super(context, localizedKeyResolver, currentActivityProvider, appConfigCache);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(localizedKeyResolver, "stringRepository");
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(appConfigCache, "appConfigRepository");
        this.appConfigCache = appConfigCache;
    }

    @Override
    public void dispatch(int type, String message, JsonObject payload) {
        // The current activity may be null; null is neither a LinkupActivity nor a PushListener,
        // so then only the toast rules apply.
        AppCompatActivity current = this.activityProvider.getCurrentActivity();
        if (!(current instanceof LinkupActivity)) {
            // Types 40, 41, 43, 44, 55, 240 and 241 show the message text unchanged, and a null
            // message throws at the checkNotNull. Inside a LinkupActivity no toast is shown.
            if (type == 40 || type == 41) {
                Intrinsics.checkNotNull(message);
                showToast(message);
            } else if (type == 43 || type == 44 || type == 55) {
                Intrinsics.checkNotNull(message);
                showToast(message);
            } else {
                switch (type) {
                    case 240:
                    case 241:
                        Intrinsics.checkNotNull(message);
                        showToast(message);
                        break;
                    case 242:
                        // The payload's offline_type string is looked up in the app config, and
                        // the type's toastDescription is a string key resolved through
                        // stringRepository. A missing key, an unknown type or a null description
                        // means no toast.
                        if (ViewModelResolver.hasKey(payload, "offline_type")) {
                            DeviceOfflineType offlineType = this.appConfigCache.getDeviceOfflineType(payload.get("offline_type").getAsString());
                            if (offlineType != null) {
                                String toastDescription = offlineType.toastDescription;
                                if (toastDescription != null) {
                                    showToast(this.stringRepository.resolveKey(toastDescription));
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
        }
        // This runs after the toast step for every type, so a PushListener activity gets even the
        // pushes that showed no toast.
        if (current instanceof PushListener) {
            ((PushListener) current).onPush(type, payload, message);
        }
    }
}
