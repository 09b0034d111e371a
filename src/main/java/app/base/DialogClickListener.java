/*
 * One dialog click handler shared by several screens. The variant fixed at construction chooses
 * the branch and how target is cast, so pairing a variant with a target of another type throws
 * ClassCastException. The branches cover the picture source dialog, cancel and confirm callbacks,
 * permission dialog actions, a header reset and a spinner callback. Every other variant sends the
 * user to the store page and closes the splash screen.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.dialogs.ConfirmCallback;
import app.dialogs.ConfirmCallback2;
import app.dialogs.TrusteeDialogController;
import app.home2.AppConfigCache;
import app.home3.HomeDetailsFragment;
import app.permissions.PermissionDialogFragment;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import linkup.SpinnerFragment;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public final Object target;

    public DialogClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        // variant selects which dialog this listener was created for
        switch (variant) {
            case 0:
                BaseImagePickerActivity this$0 = (BaseImagePickerActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Variant 0 reads the item index of the picture dialog: 0 opens the gallery, 1 the
                // camera and 2 the neutral action, while any other index does nothing.
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            this$0.onDialogNeutralClicked();
                            break;
                        }
                    } else {
                        this$0.getService().imagePicker.openCamera(this$0);
                        break;
                    }
                } else {
                    this$0.getService().imagePicker.openGallery(this$0);
                    break;
                }
                break;
            case 1:
                // Variants 1 to 3 dismiss the dialog first and then call the optional callback; a
                // null target only dismisses.
                ConfirmCallback2 confirmCallback2 = (ConfirmCallback2) this.target;
                dialogInterface.dismiss();
                if (confirmCallback2 != null) {
                    confirmCallback2.onCancel();
                    break;
                }
                break;
            case 2:
                TrusteeDialogController.TrusteeCallback trusteeCallback = (TrusteeDialogController.TrusteeCallback) this.target;
                dialogInterface.dismiss();
                if (trusteeCallback != null) {
                    trusteeCallback.onCancel();
                    break;
                }
                break;
            case 3:
                ConfirmCallback confirmCallback = (ConfirmCallback) this.target;
                dialogInterface.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                    break;
                }
                break;
            case 4:
                PermissionDialogFragment this$02 = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Variant 4 casts enabledAction to the action itself, while variants 5 and 6 cast
                // it to a WeakReference to the action; a null or cleared reference only dismisses.
                // In every case the action runs before the dialog is dismissed.
                Function0 action = (Function0) this$02.enabledAction;
                if (action != null) {
                    action.invoke();
                }
                dialogInterface.dismiss();
                break;
            case 5:
                PermissionDialogFragment this$03 = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                WeakReference weakReference = (WeakReference) this$03.enabledAction;
                if (weakReference != null) {
                    Function0 action2 = (Function0) weakReference.get();
                    if (action2 != null) {
                        action2.invoke();
                    }
                }
                dialogInterface.dismiss();
                break;
            case 6:
                PermissionDialogFragment this$04 = (PermissionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                WeakReference weakReference2 = (WeakReference) this$04.enabledAction;
                if (weakReference2 != null) {
                    Function0 action3 = (Function0) weakReference2.get();
                    if (action3 != null) {
                        action3.invoke();
                    }
                }
                dialogInterface.dismiss();
                break;
            case 7:
                HomeDetailsFragment this$05 = (HomeDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                dialogInterface.dismiss();
                // Posting null clears the header state; postValue delivers the value on the main
                // thread later.
                this$05.getViewModel().headerState.postValue(null);
                break;
            case 8:
                SpinnerFragment this$06 = (SpinnerFragment) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // This branch does not dismiss the dialog itself.
                this$06.listener.onClicked();
                break;
            default:
                SplashActivity this$07 = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                AppConfigCache appConfigCache = this$07.getAppConfigCache();
                // If reading the package name fails, the stack trace is printed and the store URI
                // is built with nothing after id=.
                String str = "";
                try {
                    String packageName = appConfigCache.context.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                    str = packageName;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Opens the app's store page through a market URI, then dismisses the dialog and
                // finishes the splash activity.
                this$07.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
                dialogInterface.dismiss();
                this$07.finish();
                break;
        }
    }
}
