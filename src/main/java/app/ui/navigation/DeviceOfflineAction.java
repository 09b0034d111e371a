/*
 * A single navigation event with two modes, chosen by the constructor and stored in kind. The two
 * Object fields change meaning with kind. Kind 0 shows a PermissionDialogFragment with a weakly
 * held action and a launcher. Kind 1 opens an offline-device screen: the description screen when
 * both the name and the description are non-empty, otherwise the issues screen. visit and navigate
 * behave the same for every kind.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;
import app.permissions.PermissionDialogFragment;

import com.solvedor.com.presentation.view.home.activities.DevicesOfflineDescriptionActivity;
import com.solvedor.com.presentation.view.home.activities.DevicesOfflineIssuesActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.state.HomeState;

public final class DeviceOfflineAction implements EventVisitable<FragmentActivity> {

    // 0: permission dialog, 1: offline device screen
    public int kind;

    // Permission launcher for kind 0, description text for kind 1
    public Object launcherOrDescription;

    // Weak action reference for kind 0, device name for kind 1
    public Object actionOrName;

    /**
     * The action is wrapped in a WeakReference, so this event does not by itself keep it
     * reachable.
     */
    public DeviceOfflineAction(Function0<Unit> action, ActivityResultLauncher<String> launcher) {
        kind = 0;
        this.launcherOrDescription = launcher;
        this.actionOrName = new WeakReference<>(action);
    }

    // Default-argument form: the launcher is left out.
    public DeviceOfflineAction(Function0<Unit> action, ActivityResultLauncher<String> launcher, int mask) {
        this(action, null);
    }

    /**
     * Takes the device name from state.title and the text from state.description; a null or empty
     * value in either sends navigate to the issues screen.
     */
    public DeviceOfflineAction(HomeState state) {
        kind = 1;
        this.actionOrName = state.title;
        this.launcherOrDescription = state.description;
    }

    public DeviceOfflineAction(String deviceName, String description) {
        kind = 1;
        this.actionOrName = deviceName;
        this.launcherOrDescription = description;
    }

    /**
     * Both branches call navigate, so visit is equivalent to navigate for any kind.
     */
    public void visit(FragmentActivity target) {
        switch (kind) {
            case 0:
                navigate(target);
                return;
            default:
                navigate(target);
                return;
        }
    }

    public void navigate(FragmentActivity navigator) {
        switch (kind) {
            case 0:
                // These casts depend on the kind 0 constructor having stored a WeakReference and a
                // launcher in these fields; the dialog is tagged with its simple class name.
                new PermissionDialogFragment(
                        (WeakReference) actionOrName,
                        (ActivityResultLauncher) launcherOrDescription,
                        1
                ).show(navigator.getSupportFragmentManager(), PermissionDialogFragment.class.getSimpleName());
                return;

            default: {
                String deviceName = (String) actionOrName;
                String deviceOffLineDescription = (String) launcherOrDescription;

                Intent intent;
                // Example: name "Hub" with description "" opens DevicesOfflineIssuesActivity with
                // no extras; "Hub" with "No power" opens the description screen carrying both
                // values.
                if (deviceName == null || deviceName.length() == 0
                        || deviceOffLineDescription == null || deviceOffLineDescription.length() == 0) {
                    intent = new Intent(navigator, DevicesOfflineIssuesActivity.class);
                } else {
                    intent = new Intent(navigator, DevicesOfflineDescriptionActivity.class);
                    // The extra keys are plain string literals, so whatever reads them must use
                    // exactly these strings.
                    intent.putExtra("extra_device_offline_long_descr", deviceOffLineDescription);
                    intent.putExtra("extra_device_offline_name", deviceName);
                }
                navigator.startActivity(intent);
                return;
            }
        }
    }
}
