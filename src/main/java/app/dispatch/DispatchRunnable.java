package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import emergency.linkup.EmergencyLogController;

/**
 * Merged Runnable; the variant says what it does:
 * 10 (tag, EmergencyLogController): once the log work of the tag is cancelled, drops the stored
 * emergency log of the tag.
 * 12 (a search footer binding): closes the soft keyboard the footer's search panel opened.
 */
public final class DispatchRunnable implements Runnable {

    public final Object argument;
    public final Object target;
    public final int variant;

    public DispatchRunnable(Object target, int variant) {
        this(null, target, variant);
    }

    public DispatchRunnable(Object argument, Object target, int variant) {
        this.argument = argument;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 10: {
                String workTag = (String) argument;
                EmergencyLogController controller = (EmergencyLogController) target;
                controller.preferences.removeEmergencyLog(workTag);
                break;
            }
            case 12: {
                View root = ((ViewBinding) target).getRoot();
                InputMethodManager imm = (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown action variant " + variant);
        }
    }
}
