package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

/**
 * Opens the details of one home (a push with a home_id on the dashboard). kind is kept from the
 * call site (1: opened from a push).
 */
public final class OpenHomeScreen implements EventVisitable {

    public final long homeId;
    public final int kind;

    public OpenHomeScreen(long homeId, int kind) {
        this.homeId = homeId;
        this.kind = kind;
    }

    @Override
    public void navigate(Object activity) {
        // The caller must be a FragmentActivity, or the cast fails.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, HomeDetailsActivity.class);
        intent.putExtra("extra_home_id", homeId);
        activity1.startActivity(intent);
    }
}
