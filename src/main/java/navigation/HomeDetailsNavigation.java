/*
 * Opens the home details screen. The home id goes in as the intent extra extra_home_id.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

public final class HomeDetailsNavigation implements EventVisitable {
  public final long homeId;

  public HomeDetailsNavigation(long homeId) {
    this.homeId = homeId;
  }

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    Intent intent = new Intent(activity, HomeDetailsActivity.class);
    intent.putExtra("extra_home_id", this.homeId);

    if (activity != null) {
      activity.startActivity(intent);
    }
  }
}
