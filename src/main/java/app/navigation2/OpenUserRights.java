/*
 * Starts HomeUserRightsActivity for a result, passing the home id, the home-contact id and the
 * last-manager flag as extras.
 */
package app.navigation2;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;

public class OpenUserRights implements EventVisitable {

    /**
     * The ids are boxed Longs, so a null id is put into the intent as a null extra.
     */
    public final Long homeId;
    public final boolean isLastManager;
    public final Long homeContactId;

    public OpenUserRights(Long homeId, Long homeContactId, boolean isLastManager) {
        this.homeId = homeId;
        this.homeContactId = homeContactId;
        this.isLastManager = isLastManager;
    }

    @Override
    public void navigate(Object activity) {
        ComponentActivity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, HomeUserRightsActivity.class);
        intent.putExtra("extra_home_id", homeId);
        intent.putExtra("extra_home_contact_id", homeContactId);
        intent.putExtra("is_last_manager_user_in_home", isLastManager);
        // The caller's onActivityResult must match request code 542.
        activity1.startActivityForResult(intent, 542);
    }
}
