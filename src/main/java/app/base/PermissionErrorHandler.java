/*
 * Error callback for an image picker activity: any error shows the snackbar with the
 * you_dont_have_permissions text, the same message AvatarPickerHandler shows when permission is
 * refused.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionErrorHandler extends Lambda implements Function1 {

    public final BaseImagePickerActivity activity;

    public PermissionErrorHandler(BaseImagePickerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Apart from this null check, the throwable's content is not used.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        BaseActivity baseActivity = this.activity;
        String message = baseActivity.getStringProvider().getString("you_dont_have_permissions");
        baseActivity.showSnackbar(message);
        return Unit.INSTANCE;
    }
}
