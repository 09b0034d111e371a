/*
 * Handles apartment push types. Type 98 shows a message dialog and several other types show a
 * toast. Type 79 invalidates the cached apartments of the pushed home and offers a Yes/Ignore
 * dialog whose positive button sends the apartment action through MduClickListener. Fields read
 * from the body are optional: a missing one becomes null and is passed to the listener unchanged.
 * As in the other handlers, the current activity then receives every push if it implements
 * PushListener.
 */
package app.push;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.activity.CurrentActivityProvider;
import app.base.BaseActivity;
import app.dialogs.Dialogs;
import app.home2.AppConfigCache;
import app.home2.HomeMduCache;
import app.home2.LocalizedKeyResolver;
import app.compat.ActiveActivity;
import app.util.ViewModelResolver;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MduPushHandler extends BasePushHandler {
    public static final int VERSION = 0;
    @NotNull
    public final HomeMduCache apartments;

    public MduPushHandler(@NotNull Context appContext, @NotNull LocalizedKeyResolver stringRepository, @NotNull CurrentActivityProvider currentActivityProvider, @NotNull HomeMduCache apartmentRepository, @NotNull AppConfigCache appConfigRepository) {
        super(appContext, stringRepository, currentActivityProvider, appConfigRepository);
        this.apartments = apartmentRepository;
    }

    @Override
    public void dispatch(int type, @Nullable String text, @NotNull JsonObject body) {
        ActiveActivity currentActivity = this.activityProvider.getActivity();
        switch (type) {
            case 98:
                if (currentActivity != null) {
                    Dialogs.showMessage(currentActivity, null, text, true, null);
                }
                break;
            case 75:
            case 76:
            case 86:
            case 110:
            case 286:
                // A null alert is passed on; showToast turns it into an empty string only when it
                // creates a new toast.
                showToast(text);
                break;
            case 79:
                // Needs both an activity and message text; without them nothing is invalidated or
                // shown.
                if (currentActivity != null && text != null) {
                    Long homeId;
                    if (ViewModelResolver.hasField(body, "home_id")) {
                        homeId = body.get("home_id").getAsLong();
                        // The cache for this home is dropped when the push arrives, before the
                        // user answers.
                        this.apartments.invalidate(homeId);
                    } else {
                        homeId = null;
                    }
                    Integer actionId = ViewModelResolver.hasField(body, "mdu_action_id") ? Integer.valueOf(body.get("mdu_action_id").getAsInt()) : null;
                    Long mduApartmentId = ViewModelResolver.hasField(body, "mdu_apartment_id") ? Long.valueOf(body.get("mdu_apartment_id").getAsLong()) : null;
                    String ignoreText = "";
                    String yesText;
                    // Labels come from the activity's string provider; other activities get empty
                    // labels.
                    if (currentActivity instanceof BaseActivity) {
                        BaseActivity activeActivity = (BaseActivity) currentActivity;
                        ignoreText = activeActivity.getStringProvider().resolveKey("ignore");
                        yesText = activeActivity.getStringProvider().resolveKey("button_yes");
                    } else {
                        yesText = "";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    builder.setMessage(text);
                    // Ignore only closes the dialog.
                    builder.setNegativeButton(ignoreText, null);
                    builder.setPositiveButton(yesText, new MduClickListener(homeId, this, mduApartmentId, actionId, currentActivity));
                    builder.create().show();
                }
                break;
        }
        if (currentActivity instanceof PushListener) {
            ((PushListener) currentActivity).onPush(type, body, text);
        }
    }
}
