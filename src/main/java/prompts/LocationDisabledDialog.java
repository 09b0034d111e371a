package prompts;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.koin.core.context.KoinContextHandler;

import app.home2.LocalizedKeyResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Tells the user that location services are off or not allowed (server text
 * "location_services_disabled_or_non_authorized"). Its button ("button_location_services") opens
 * the system location settings and then runs onSettings (e.g. retries the screen that needed
 * the location); cancelling runs onCancel when one is given.
 */
public final class LocationDisabledDialog {

    public final Function0<Unit> onSettings;
    public final Function0<Unit> onCancel;

    public LocationDisabledDialog(Function0<Unit> onSettings, Function0<Unit> onCancel) {
        this.onSettings = onSettings;
        this.onCancel = onCancel;
    }

    /** The Kotlin default-arguments form: bit 2 of mask leaves onCancel unset. */
    public LocationDisabledDialog(Function0<Unit> onSettings, Function0<Unit> onCancel, int mask) {
        this(onSettings, (mask & 2) != 0 ? null : onCancel);
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LocalizedKeyResolver strings = (LocalizedKeyResolver) KoinContextHandler.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        new AlertDialog.Builder(activity)
                .setMessage(strings.resolveKey("location_services_disabled_or_non_authorized"))
                .setCancelable(true)
                .setPositiveButton(strings.resolveKey("button_location_services"), (dialog, which) -> {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    if (onSettings != null) {
                        onSettings.invoke();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }
}
