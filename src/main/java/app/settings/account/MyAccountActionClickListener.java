/*
 * Click handler for three account-screen actions, chosen by the index fixed at construction. Index
 * 0 opens a dialog with two text fields prefilled from the current user's first and last names and
 * saves them through NameChangeDialogListener. Index 1 opens the change-password screen. Any other
 * index asks for confirmation before deleting the account and routes the confirmation to
 * AccountDialogClickListener with index 0; both dialogs are shown through the activity's
 * showDialog.
 */
package app.settings.account;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.solvedor.com.R;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import devicesetup.DialogDismissClick;
import app.base.BaseActivity;
import app.dialogs.ButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccountActionClickListener implements View.OnClickListener {
    /**
     * 0 edits the name, 1 changes the password, and any other value starts account deletion.
     */
    public final int index;
    public final MyAccountActivity activity;

    public MyAccountActionClickListener(MyAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MyAccountActivity myAccountActivity = activity;
                int i = MyAccountActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
                // The user can be null when it is not loaded yet, and both fields are then left
                // empty.
                User value = myAccountActivity.getViewModel().userEvent.getValue();
                // Inflated without a parent because the dialog attaches it through setView.
                View inflate = myAccountActivity.getLayoutInflater().inflate(R.layout.view_dialog_two_edit, null);
                View findViewById = inflate.findViewById(R.id.view_dialog_two_edit_first_line);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.v\u2026alog_two_edit_first_line)");
                AppCompatEditText appCompatEditText = (AppCompatEditText) findViewById;
                appCompatEditText.setText(value == null ? null : value.getFirstName());
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) inflate.findViewById(R.id.view_dialog_two_edit_second_line);
                appCompatEditText2.setText(value != null ? value.getLastName() : null);
                AlertDialog.Builder builder = new AlertDialog.Builder(myAccountActivity);
                builder.setView(inflate);
                builder.setTitle(myAccountActivity.getStringProvider().getString("st_account_alert_name_title"));
                // The save listener receives both fields and the dialog view, so it reads the
                // typed text at click time and can hide the keyboard from that view.
                builder.setPositiveButton(myAccountActivity.getStringProvider().getString("st_account_alert_name_btn_save"), new NameChangeDialogListener(appCompatEditText, appCompatEditText2, myAccountActivity, inflate));
                // Cancel is handled by ButtonClickListener with index 7, which receives the dialog
                // view.
                builder.setNegativeButton(myAccountActivity.getStringProvider().getString("st_account_alert_name_btn_cancel"), new ButtonClickListener(inflate, 7));
                myAccountActivity.showDialog(builder);
                return;
            case 1:
                BaseActivity baseActivity = activity;
                int i1 = MyAccountActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // openActivity is a BaseActivity helper, so the activity is used through that type
                // here.
                baseActivity.openActivity(ChangePasswordActivity.class);
                return;
            default:
                MyAccountActivity myAccountActivity2 = activity;
                int i2 = MyAccountActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(myAccountActivity2, "this$0");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(myAccountActivity2);
                builder2.setCancelable(true);
                String string = myAccountActivity2.getStringProvider().getString("st_delete_user_description");
                builder2.setMessage(string);
                // The delete request is started only from this positive button.
                builder2.setPositiveButton(myAccountActivity2.getStringProvider().getString("button_yes_delete"), new AccountDialogClickListener(myAccountActivity2, 0));
                builder2.setNegativeButton(myAccountActivity2.getStringProvider().getString("no"), DialogDismissClick.ACCOUNT_DISMISS);
                myAccountActivity2.showDialog(builder2);
                return;
        }
    }
}
