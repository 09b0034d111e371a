/*
 * Handles device push types. Most of them show their alert as a toast. Type 42 builds the toast
 * text from the offline reason in the body. Type 80 asks the user in a dialog to accept a firmware
 * update. While the linkup screen is in front nothing is shown, but the current activity still
 * receives every push if it implements PushListener.
 */
package app.push;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.activity.CurrentActivityProvider;
import app.base.BaseActivity;
import app.home2.AppConfigCache;
import app.home2.FirmwareAcceptor;
import app.home2.LocalizedKeyResolver;
import app.compat.ActiveActivity;
import app.util.ViewModelResolver;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class DevicePushHandler extends BasePushHandler {
    @NotNull
    public final FirmwareAcceptor pushActions;

    public DevicePushHandler(@NotNull Context appContext, @NotNull LocalizedKeyResolver stringRepository, @NotNull CurrentActivityProvider currentActivityProvider, @NotNull FirmwareAcceptor pushActionRepository, @NotNull AppConfigCache appConfigRepository) {
        super(appContext, stringRepository, currentActivityProvider, appConfigRepository);
        this.pushActions = pushActionRepository;
    }

    @Override
    public void dispatch(int type, @Nullable String text, @NotNull final JsonObject body) {
        ActiveActivity currentActivity = this.activityProvider.getActivity();
        // Toasts and dialogs are suppressed while linkup is in front; the listener callback at the
        // end still runs.
        if (!(currentActivity instanceof LinkupActivity)) {
            switch (type) {
                case 40:
                case 41:
                case 43:
                case 44:
                case 45:
                    String str = text;
                    // These types require alert text; a null alert throws here.
                    Objects.requireNonNull(str);
                    showToast(str);
                    break;
                case 42:
                    if (ViewModelResolver.hasField(body, "offline_type")) {
                        // Looks up the body's offline_type in the cached config; when no type
                        // matches, a null key is resolved.
                        DeviceOfflineType offlineType = this.appConfig.findOfflineType(body.get("offline_type").getAsString());
                        String resolveKey = this.stringRepository.resolveKey(offlineType != null ? offlineType.toastDescription : null);
                        showToast(resolveKey);
                    }
                    break;
                case 55:
                case 240:
                    String str2 = text;
                    Objects.requireNonNull(str2);
                    showToast(str2);
                    break;
                case 80:
                    if (ViewModelResolver.hasField(body, "firmware_acceptance_id")) {
                        // Button labels come from the activity's string provider; any other
                        // activity type gets empty labels.
                        String ignore = "";
                        String yesText;
                        if (currentActivity instanceof BaseActivity) {
                            ignore = ((BaseActivity) currentActivity).getStringProvider().resolveKey("ignore");
                            yesText = ((BaseActivity) currentActivity).getStringProvider().resolveKey("button_yes");
                        } else {
                            yesText = "";
                        }
                        Objects.requireNonNull(currentActivity);
                        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                        builder.setMessage(text);
                        builder.setNegativeButton(ignore, null);
                        // Kind 0 makes DialogClickListener call acceptFirmware with this handler
                        // and the push body.
                        builder.setPositiveButton(yesText, new DialogClickListener(this, body, 0));
                        builder.create().show();
                    } else {
                        // Without an acceptance id the alert only appears as a toast.
                        showToast(text);
                    }
                    break;
            }
        }
        // Runs for every type, including types with no case above and pushes that arrive while
        // linkup is shown.
        if (currentActivity instanceof PushListener) {
            ((PushListener) currentActivity).onPush(type, body, text);
        }
    }
}
