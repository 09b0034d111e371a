/*
 * Handles the result of a permission request for setting a picture. When permission is granted, it
 * shows a cancelable dialog offering to choose or take a photo; otherwise a snackbar says
 * permissions are missing. Taps on the dialog's items go to a DialogClickListener with variant 0,
 * which matches the tapped index against the order the items are added here.
 */
package app.base;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPickerHandler extends Lambda implements Function1 {

    public final BaseImagePickerActivity activity;

    public AvatarPickerHandler(BaseImagePickerActivity baseImagePickerActivity) {
        super(1);
        this.activity = baseImagePickerActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            BaseActivity baseActivity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
            builder.setCancelable(true);
            builder.setTitle(baseActivity.getStringProvider().getString("add_your_picture"));
            // Index 0 is choose_photo and index 1 is take_photo; DialogClickListener variant 0
            // maps them to gallery and camera, so reordering these adds swaps the two actions.
            ArrayAdapter arrayAdapter = new ArrayAdapter(baseActivity, R.layout.item_alert_update_avatar);
            arrayAdapter.add(baseActivity.getStringProvider().getString("choose_photo"));
            arrayAdapter.add(baseActivity.getStringProvider().getString("take_photo"));
            builder.setAdapter(arrayAdapter, new DialogClickListener(baseActivity, 0));
            builder.show();
        } else {
            BaseActivity baseActivity2 = this.activity;
            baseActivity2.showSnackbar(baseActivity2.getStringProvider().getString("you_dont_have_permissions"));
        }
        return Unit.INSTANCE;
    }
}
