/*
 * Starts SettingsActivity from the given activity. It holds no state, so INSTANCE is shared.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.settings.SettingsActivity;

//**Open settings screen**//
public final class OpenSettings implements EventVisitable {
    public static final OpenSettings INSTANCE = new OpenSettings();

    @Override
    public void navigate(Object activity) {
        // The argument must be a FragmentActivity; startActivity is skipped only for null.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, SettingsActivity.class);
        if (activity != null) {
            activity1.startActivity(intent);
        }
    }
}
