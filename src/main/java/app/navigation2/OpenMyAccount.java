/*
 * Starts MyAccountActivity with no extras and, unlike OpenAccountScreen, no CLEAR_TOP flag;
 * INSTANCE is its shared stateless instance.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.settings.MyAccountActivity;

/**Open account details screen
 * */
public final class OpenMyAccount implements EventVisitable {

    public static final OpenMyAccount INSTANCE = new OpenMyAccount();

    @Override
    public void navigate(Object activity) {
        // The argument must be a FragmentActivity or this cast throws.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, MyAccountActivity.class);
        if (activity != null) {
            activity1.startActivity(intent);
        }
    }
}
