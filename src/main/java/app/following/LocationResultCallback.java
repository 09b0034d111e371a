package app.following;

import com.google.android.gms.location.LocationResult;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import app.dispatch.ActionRunnable2;

/**
 * Receives a location result and passes it as action 14 of ActionRunnable2. The callback returns
 * without waiting for that work.
 */
public final class LocationResultCallback extends bk.i implements ak.l_2 {

  public final FollowOthersActivity activity;

  public LocationResultCallback(FollowOthersActivity followOthersActivity) {
    super(1);
    this.activity = followOthersActivity;
  }

  @Override
  public Object j(Object obj) {
    LocationResult locationResult = (LocationResult) obj;
    a5.c_2.p(locationResult, "it");
    FollowOthersActivity followOthersActivity = this.activity;
    // Views may only be touched on the UI thread, so the result is not handled on the calling
    // thread.
    followOthersActivity.runOnUiThread(new ActionRunnable2(followOthersActivity, locationResult, 14));
    return qj.n_2.a;
  }
}
