/*
 * Handles IME editor actions for two screens, picked by the action number given at construction.
 * Action 0 treats the target as the user-adding activity, hides the soft keyboard and returns true
 * to consume the event. Any other value treats the target as the password-change activity: on the
 * Done action it moves focus to the form container, and it always returns false.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

import app.base.BaseActivity;
import app.binding.ActivityChangePasswordBinding;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int action;
    /**
     * The target is held as Object and cast in each branch, so an action number that does not
     * match the activity type fails with ClassCastException.
     */
    public final Object target;

    public EditorActionListener(BaseActivity target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (action) {
            case 0: {
                HomeUserAddingActivity activity = (HomeUserAddingActivity) this.target;
                int defaultCode = HomeUserAddingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideSoftKeyboard(textView);
                break;
            }
            default: {
                ChangePasswordActivity activity2 = (ChangePasswordActivity) this.target;
                int defaultCode = ChangePasswordActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The value 6 is EditorInfo.IME_ACTION_DONE; any other action skips the focus
                // change and still returns false.
                if (actionId == 6) {
                    ActivityChangePasswordBinding binding = activity2.binding;
                    if (binding == null) {
                        // This throws when binding has not been assigned yet.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.formContainer.requestFocus();
                }
                return false;
            }
        }
        return true;
    }
}
