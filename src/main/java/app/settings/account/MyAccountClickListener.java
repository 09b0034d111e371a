/*
 * Click handler for three more account-screen actions, chosen by the index fixed at construction.
 * Index 0 requests camera and storage permissions and hands the result to AvatarPickerCallback,
 * which shows the avatar options or a snackbar. Index 1 opens the phone-number change screen for a
 * result and tells it whether an email is on file. Any other index asks for logout confirmation
 * and routes yes to AccountDialogClickListener with index 1.
 */
package app.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import devicesetup.DialogDismissClick;
import io.reactivex.disposables.Disposable;
import permissions.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.text.StringsKt;

public final class MyAccountClickListener implements View.OnClickListener {
    /**
     * 0 changes the avatar, 1 changes the phone number, and any other value logs out.
     */
    public final int index;
    public final MyAccountActivity activity;

    public MyAccountClickListener(MyAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    MyAccountActivity myAccountActivity = activity;
                    int defaultIndex = MyAccountActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
                    // Any earlier permission subscription is disposed first, so repeated taps
                    // don't leave two requests delivering results; the new one replaces it in
                    // destroyDisposable.
                    Disposable disposable = myAccountActivity.destroyDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Errors are swallowed by IgnoreErrorAction and completion does nothing, so
                    // only a Boolean result reaches AvatarPickerCallback.
                    myAccountActivity.destroyDisposable = SubscribersKt.subscribeBy(new PermissionRequest(myAccountActivity)
                            .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), IgnoreErrorAction.INSTANCE, app.installer.SubscribeStubs.ON_COMPLETE,
                            new AvatarPickerCallback(myAccountActivity));
                    return;
                }
            case 1:
                {
                    MyAccountActivity myAccountActivity = activity;
                    int defaultIndex = MyAccountActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
                    String email = null;
                    Bundle bundle = new Bundle();
                    User user = myAccountActivity.getViewModel().userEvent.getValue();
                    if (user != null) {
                        email = user.getEmail();
                    }
                    // A missing user, a null email and a blank email such as "  " all give false;
                    // any non-blank text gives true.
                    bundle.putBoolean("extra_is_email_set", !(email == null || StringsKt.isBlank(email)));
                    Intent intent = new Intent(myAccountActivity, ChangePhoneNumberActivity.class);
                    intent.putExtras(bundle);
                    // The result comes back to the activity's onActivityResult tagged with request
                    // code 32753.
                    myAccountActivity.startActivityForResult(intent, 32753);
                    return;
                }
            default:
                {
                    MyAccountActivity myAccountActivity = activity;
                    int defaultIndex = MyAccountActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
                    AlertDialog.Builder builder = new AlertDialog.Builder(myAccountActivity);
                    builder.setCancelable(true);
                    String message = myAccountActivity.getStringProvider().getString("you_sure");
                    builder.setMessage(message);
                    // Yes starts logout through index 1; no or cancel leaves the session as it is.
                    builder.setPositiveButton(myAccountActivity.getStringProvider().getString("yes"), new AccountDialogClickListener(myAccountActivity, 1));
                    builder.setNegativeButton(myAccountActivity.getStringProvider().getString("no"), DialogDismissClick.LOGOUT_DISMISS);
                    myAccountActivity.showDialog(builder);
                    return;
                }
        }
    }
}
