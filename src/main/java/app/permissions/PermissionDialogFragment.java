/*
 * Shows an alert about a missing BLE permission, a missing location permission or disabled
 * location services, chosen by dialogType. Each dialog has an OK button and a second button
 * labeled for settings, both wired to listener objects that receive this fragment. The
 * constructors fix the dialog type and pick which lazy supplier fetches the LocalizedKeyResolver
 * from Koin; getStrings reads that lazy while onCreateDialog builds the text. openLocationSettings
 * and openAppSettings start the matching system settings screen, through the launcher when one is
 * held.
 */
package app.permissions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.DialogClickListener;
import app.home2.LocalizedKeyResolver;

import com.solvedor.com.R;

import java.lang.ref.WeakReference;

public final class PermissionDialogFragment extends DialogFragment implements org.koin.core.KoinComponent {

    // Which dialog is shown; any type other than the first two shows the location services dialog
    private static final int BLE_TYPE      = 0;
    private static final int LOCATION_TYPE = 1;
    private static final int DEFAULT_TYPE  = 2;

    /**
     * Fixed at construction; onCreateDialog switches on it, and the typed constructor also uses it
     * to pick the string supplier.
     */
    public final int                 dialogType;
    /**
     * Holds the WeakReference from the typed constructor or the Function0 from the others, hence
     * the Object type; either may be null.
     */
    public final Object              enabledAction;
    public final ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Created once per fragment; the supplier it wraps runs on the first getStrings call.
     */
    public final kotlin.Lazy               stringsLazy;

    /**
     * A type equal to LOCATION_TYPE gets ResourceStringsLazyDefault and any other type gets
     * ResourceStringsLazyAlt; both look up the same resolver type.
     */
    public PermissionDialogFragment(WeakReference activity, ActivityResultLauncher<Intent> settingsLauncher, int dialogType) {
        this.dialogType = dialogType;
        enabledAction = activity;
        this.settingsLauncher = settingsLauncher;
        if (dialogType != LOCATION_TYPE) {
            stringsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ResourceStringsLazyAlt(this, null, null));
        } else {
            stringsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ResourceStringsLazyDefault(this, null, null));
        }
    }

    /**
     * Used by the fragment manager when it recreates the fragment; no action or launcher is kept.
     */
    public PermissionDialogFragment() {
        // Delegates to the two-argument constructor, so a recreated fragment has DEFAULT_TYPE and
        // shows the location services dialog.
        this((kotlin.jvm.functions.Function0) null, null);
    }

    public PermissionDialogFragment(kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher<Intent> settingsLauncher) {
        dialogType = DEFAULT_TYPE;
        enabledAction = dialogAction;
        this.settingsLauncher = settingsLauncher;
        // NONE means the lazy does no locking, so its first read has to happen on a single thread;
        // here that read comes from building the dialog.
        stringsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ResourceStringsLazy(this, null, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Stays null when the fragment has no activity, which leads to the IllegalStateException
        // below; every branch follows this pattern.
        AlertDialog alertDialog = null;
        switch (dialogType) {
            case BLE_TYPE: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewLinkup_AlertDialog);
                    // The settings button uses the app.push listener, which also receives the
                    // activity, while the OK button uses the app.base listener with only this
                    // fragment; each takes an int that its own class interprets.
                    builder.setMessage(getStrings().resolveKey("dont_have_ble_permission")).setCancelable(false).setNegativeButton(getStrings().resolveKey("button_app_details_settings"), new app.push.DialogClickListener(activity, this, 4));
                    builder.setPositiveButton(getStrings().resolveKey("button_ok"), new DialogClickListener(this, 5));
                    alertDialog = builder.create();
                }
                if (alertDialog != null) {
                    return alertDialog;
                }
                throw new IllegalStateException("Activity cannot be null");
            }
            case LOCATION_TYPE: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewLinkup_AlertDialog);

                    // Same layout as the BLE branch with the location permission message, and
                    // different ints passed to both listeners.
                    builder.setMessage(getStrings().resolveKey("dont_have_location_permission")).setCancelable(false).setNegativeButton(getStrings().resolveKey("button_app_details_settings"), new app.push.DialogClickListener(activity, this, 5));
                    builder.setPositiveButton(getStrings().resolveKey("button_ok"), new DialogClickListener(this, 6));
                    alertDialog = builder.create();
                }
                if (alertDialog != null) {
                    return alertDialog;
                }
                throw new IllegalStateException("Activity cannot be null");
            }
            default: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewLinkup_AlertDialog);
                    // Here the negative button is labeled for location services rather than app
                    // details.
                    builder.setMessage(getStrings().resolveKey("location_services_disabled_or_non_authorized")).setCancelable(false).setNegativeButton(getStrings().resolveKey("button_location_services"), new app.push.DialogClickListener(activity, this, 3));
                    builder.setPositiveButton(getStrings().resolveKey("button_ok"), new DialogClickListener(this, 4));
                    alertDialog = builder.create();
                }
                if (alertDialog != null) {
                    return alertDialog;
                }
                throw new IllegalStateException("Activity cannot be null");
            }
        }
    }

    public final LocalizedKeyResolver getStrings() {
        // Every branch reads the same lazy, so the first call creates the resolver and later calls
        // reuse it.
        switch (dialogType) {
            case BLE_TYPE:
                return (LocalizedKeyResolver) stringsLazy.getValue();
            case LOCATION_TYPE:
                return (LocalizedKeyResolver) stringsLazy.getValue();
            default:
                return (LocalizedKeyResolver) stringsLazy.getValue();
        }
    }

    public void openLocationSettings(ActivityResultLauncher<Intent> launcher, FragmentActivity activity) {
        // With a launcher the settings result goes to that launcher's callback; without one the
        // screen is started plainly and no result comes back.
        if (launcher != null) {
            launcher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), null);
        } else {
            activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
    }

    public void openAppSettings(FragmentActivity fragmentActivity) {
        // Both branches build the same intent: the app details screen for a URI of the form
        // package: followed by this app's package name, opened through the launcher when one is
        // held.
        switch (dialogType) {
            case BLE_TYPE: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null));
                ActivityResultLauncher launcher = this.settingsLauncher;
                if (launcher != null) {
                    launcher.launch(intent, null);
                } else {
                    fragmentActivity.startActivity(intent);
                }
                return;
            }
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null));
                ActivityResultLauncher launcher = this.settingsLauncher;
                if (launcher != null) {
                    launcher.launch(intent, null);
                } else {
                    fragmentActivity.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Every branch delegates to the KoinComponent default implementation, which the lazy
        // suppliers use for their lookups.
        switch (dialogType) {
            case BLE_TYPE:
                return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
            case LOCATION_TYPE:
                return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
            default:
                return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
        }
    }
}
