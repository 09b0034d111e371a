package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Locale;

/**
 * A plain Dialog around a view. The view is inflated from the layout named after the subclass:
 * XyzDialog uses R.layout.dialog_xyz (FollowMessageDialog: dialog_follow_message, the layout its
 * dialog_follow_message_* ids belong to). The subclass builds the Dialog and sets it in dialog.
 */
public abstract class BaseDialog {

    public final Activity activity;
    public final View view;
    public Dialog dialog;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        int layoutId = activity.getResources().getIdentifier(layoutName(getClass()), "layout", activity.getPackageName());
        if (layoutId == 0) {
            throw new IllegalStateException("No layout " + layoutName(getClass()) + " for " + getClass().getSimpleName());
        }
        this.view = LayoutInflater.from(activity).inflate(layoutId, null, false);
    }

    /** FollowMessageDialog gives dialog_follow_message. */
    public static String layoutName(Class<?> type) {
        String name = type.getSimpleName();
        if (name.endsWith("Dialog")) {
            name = name.substring(0, name.length() - "Dialog".length());
        }
        StringBuilder sb = new StringBuilder("dialog");
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString().toLowerCase(Locale.US);
    }

    public void show() {
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
