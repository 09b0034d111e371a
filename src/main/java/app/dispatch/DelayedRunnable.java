package app.dispatch;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity;

/**
 * Merged Runnable posted with a delay; the variant picks what runs against the target.
 * 13 (ChangePhoneNumberActivity, once the code field is shown): focuses the code field and opens
 * the keyboard on it. 18 (a snackbar shown without timeout of its own): dismisses it.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int variant;

    public DelayedRunnable(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 13: {
                ChangePhoneNumberActivity activity = (ChangePhoneNumberActivity) this.target;
                if (activity.confirmCodeEditText.requestFocus()) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(activity.confirmCodeEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            case 18: {
                ((BaseTransientBottomBar<?>) this.target).dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown variant " + this.variant);
        }
    }
}
