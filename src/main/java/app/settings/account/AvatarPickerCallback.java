/*
 * Receives the result of a permission request as a Boolean. When it is true, shows a cancelable
 * list dialog of avatar actions; when false, shows a snackbar saying permissions are missing. The
 * list always holds the photo and gallery entries and gains a third remove entry only when the
 * current user reports having an avatar. Item taps go to a ButtonClickListener built with index 8,
 * which receives positions in that order.
 */
package app.settings.account;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.R;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import app.base.BaseActivity;
import kotlin.Unit;
import app.dialogs.ButtonClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPickerCallback extends Lambda implements Function1 {
    public final MyAccountActivity activity;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result throws here, before either branch runs.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            MyAccountActivity myAccountActivity = activity;
            int i = MyAccountActivity.defaultIndex;
            Objects.requireNonNull(myAccountActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(myAccountActivity);
            builder.setCancelable(true);
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(myAccountActivity, R.layout.item_setting_account_avatar_interaction);
            arrayAdapter.add(myAccountActivity.getStringProvider().getString("st_account_alert_picture_item_photo"));
            arrayAdapter.add(myAccountActivity.getStringProvider().getString("st_account_alert_picture_item_gallery"));
            User value = myAccountActivity.getViewModel().userEvent.getValue();
            // When no user is loaded, the user is treated as having no avatar, so the list has
            // only positions 0 and 1.
            if ((value == null ? false : value.getHasAvatar().booleanValue())) {
                arrayAdapter.add(myAccountActivity.getStringProvider().getString("st_account_alert_picture_item_remove"));
            }
            ButtonClickListener listener = new ButtonClickListener(myAccountActivity, 8);
            builder.setAdapter(arrayAdapter, listener);
            myAccountActivity.showDialog(builder);
        } else {
            BaseActivity baseActivity = activity;
            baseActivity.showSnackbar(baseActivity.getStringProvider().getString("you_dont_have_permissions"));
        }
        return Unit.INSTANCE;
    }

    public AvatarPickerCallback(MyAccountActivity myAccountActivity) {
        // Arity 1 matches the single Boolean argument of invoke.
        super(1);
        activity = myAccountActivity;
    }
}
