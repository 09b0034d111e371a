/*
 * Runs the button actions of several unrelated dialogs from a single OnClickListener. The target
 * and argument fields hold whatever the chosen action needs and are cast in onClick, so the
 * supplied objects must match kind or a ClassCastException follows. Kind 0 accepts firmware from a
 * push and kind 1 passes on an entered PIN. Kind 2 reports a chosen list value, kinds 3 to 5 open
 * system settings from a permission dialog, and kind 6 forwards an error. Any other value renames
 * a device.
 */
package app.push;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.ChoiceDialogPresenter;
import app.dialogs.PinDialogPresenter;
import app.installer.UserSocketView;
import app.permissions.PermissionDialogFragment;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import linkup.LinkupDialogPresenter;
import linkup2.MainListViewModel;

import java.util.Objects;

// One listener class for several dialogs; kind selects the action to run.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 6 pick explicit branches; any other value falls to the rename branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; for kind 0 it is a DevicePushHandler.
     */
    public final Object target;
    /**
     * Its type depends on kind; for kind 0 it is the push body holding firmware_acceptance_id.
     */
    public final Object argument;

    public DialogClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                acceptFirmware(((DevicePushHandler) target), ((JsonObject) argument), dialogInterface, i);
                break;
            case 1:
                submitPin(((PinDialogPresenter.PinCallback) target), ((AppCompatEditText) argument), dialogInterface, i);
                break;
            case 2:
                selectChoice(((ChoiceDialogPresenter) target), ((ChoiceDialogPresenter.ChoiceCallback) argument), dialogInterface, i);
                break;
            case 3:
                launchLocationSettings(((FragmentActivity) target), ((PermissionDialogFragment) argument), dialogInterface, i);
                break;
            case 4:
                openAppDetails(((FragmentActivity) target), ((PermissionDialogFragment) argument), dialogInterface, i);
                break;
            case 5:
                launchAppSettings(((FragmentActivity) target), ((PermissionDialogFragment) argument), dialogInterface, i);
                break;
            case 6:
                reportError(((LinkupDialogPresenter) target), ((Throwable) argument), dialogInterface, i);
                break;
            default:
                // In the default branch, target is the name field and argument is the wizard
                // fragment.
                renameDevice(((EditText) target), ((DeviceNameFragment) argument), dialogInterface, i);
                break;
        }
    }

    private static void renameDevice(EditText edit, DeviceNameFragment fragment, DialogInterface dialogInterface, int i) {
        String newTitle = edit.getText().toString();
        // Empty input leaves the title unchanged, and this branch never dismisses the dialog
        // itself.
        if (!TextUtils.isEmpty(newTitle)) {
            MainListViewModel viewModel = fragment.getViewModel();
            UserSocketView mainView = viewModel.useCase.getView();
            // With no attached view the new name is dropped.
            if (mainView != null) {
                mainView.setTitle(newTitle);
            }
        }
    }

    private static void reportError(LinkupDialogPresenter presenter, Throwable error, DialogInterface dialogInterface, int i) {
        UserSocketView mainView = presenter.useCase.getView();
        if (mainView != null) {
            mainView.handleError(error);
        }
        // The dialog is dismissed whether or not a view received the error.
        dialogInterface.dismiss();
    }

    private static void launchAppSettings(FragmentActivity activity, PermissionDialogFragment fragment, DialogInterface dialog, int i) {
        dialog.dismiss();
        activity.toString();
        fragment.openAppSettings(activity);
    }

    private static void launchLocationSettings(FragmentActivity activity, PermissionDialogFragment fragment, DialogInterface dialog, int i) {
        dialog.dismiss();
        ActivityResultLauncher<Intent> launcher = fragment.settingsLauncher;
        activity.toString();
        Objects.toString(launcher);
        // Opening location settings is left to the fragment, together with its stored result
        // launcher.
        fragment.openLocationSettings(fragment.settingsLauncher, activity);
    }

    private static void openAppDetails(Activity activity, PermissionDialogFragment fragment, DialogInterface dialog, int i) {
        dialog.dismiss();
        activity.toString();
        // Both branches build the same app-details settings intent for this app's package.
        switch (fragment.dialogType) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                ActivityResultLauncher<Intent> launcher = fragment.settingsLauncher;
                // With a launcher the result comes back through the fragment; otherwise settings
                // start without a result.
                if (launcher != null) {
                    launcher.launch(intent, null);
                } else {
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                ActivityResultLauncher<Intent> launcher2 = fragment.settingsLauncher;
                if (launcher2 != null) {
                    launcher2.launch(intent2, null);
                } else {
                    activity.startActivity(intent2);
                }
                break;
            }
        }
    }

    private static void acceptFirmware(final DevicePushHandler handler, final JsonObject body, DialogInterface d, int p2) {
        // The body must hold firmware_acceptance_id as an integer; DevicePushHandler only builds
        // this dialog when the field exists.
        handler.pushActions.accept(body.get("firmware_acceptance_id").getAsInt());
    }

    static void submitPin(PinDialogPresenter.PinCallback callback, AppCompatEditText input, DialogInterface dialog, int p2) {
        // A null callback skips delivery, but the dialog is still dismissed.
        if (callback != null) {
            callback.onPinEntered(input.getText().toString());
        }
        dialog.dismiss();
    }

    private static void selectChoice(ChoiceDialogPresenter presenter, ChoiceDialogPresenter.ChoiceCallback callback, DialogInterface dialog, int p2) {
        if (callback != null) {
            // Delivers the value stored at the selected index, not the index itself.
            callback.onChoiceSelected(presenter.choices.get(presenter.selectedIndex).intValue());
        }
    }
}
