/*
 * Pushes a list into the FollowOthersActivity screen, chosen by the type code. Type 0 treats the
 * list as locations for the map presenter, and any other value treats it as followers for the list
 * and the counter. One items field serves both cases, so the type code decides which element type
 * it must hold.
 */
package app.following;

import android.widget.TextView;

import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import java.util.List;

import app.ui.LocationMapPresenter;
import util.AppUtils;

public final class LocationsOrFollowersRunnable implements Runnable {

  // Selects which action run() performs.
  public final int type;

  public final FollowOthersActivity activity;

  public final List items;

  public LocationsOrFollowersRunnable(FollowOthersActivity followOthersActivity, List followers, int i) {
    this.type = i;
    this.activity = followOthersActivity;
    this.items = followers;
  }

  public final void run() {
    switch (this.type) {
      case 0:
        FollowOthersActivity followOthersActivity = this.activity;
        List list = this.items;
        int i = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$locations");
        LocationMapPresenter locationMapPresenter = followOthersActivity.mapController;
        // mapController must already exist; if it is null, checkNotNull throws before any location
        // is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(locationMapPresenter);
        locationMapPresenter.setLocations(list);
        // The map only moves to the latest location while firstLoad is set; at other times only
        // the location list is replaced.
        if (followOthersActivity.firstLoad) {
          LocationMapPresenter locationMapPresenter2 = followOthersActivity.mapController;
          kotlin.jvm.internal.Intrinsics.checkNotNull(locationMapPresenter2);
          Location latestLocation = locationMapPresenter2.getLatestLocation();
          if (latestLocation != null && !latestLocation.hasCoordinates()) {
            locationMapPresenter2.updatePosition(latestLocation.toLatLng());
            return;
          }
          return;
        }
        return;
      default:
        FollowOthersActivity followOthersActivity2 = this.activity;
        List list2 = this.items;
        int i2 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$followers");
        followOthersActivity2.getFollowersAdapter().setItems(list2);
        // The list is non-null after the check above, so this is its size, for example 3 for three
        // followers.
        int sizeOrZero = AppUtils.sizeOrZero(list2);
        // The localised counter template has _FOLLOWERS_COUNT_ replaced by the count. With 3
        // followers, a template such as "_FOLLOWERS_COUNT_ followers" becomes "3 followers".
        String replace = followOthersActivity2.getStringProvider().getString("fm_others_followers_counter").replace("_FOLLOWERS_COUNT_", String.valueOf(sizeOrZero));
        TextView textView = followOthersActivity2.tvFollowersCount;
        if (textView != null) {
          // The adapter already holds the new list at this point, so an unset tvFollowersCount
          // throws after the rows are updated but before the counter is.
          textView.setText(replace);
          return;
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvFollowersCount");
          throw null;
        }
    }
  }
}
