/*
 * Receives a LocationResult and passes it, with the activity, to an ActionRunnable2 of kind 14
 * through runOnUiThread. The handling therefore runs on the main thread whichever thread delivered
 * the result. It returns Unit, as the Kotlin function type requires.
 */
package app.following;

import com.google.android.gms.location.LocationResult;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import app.dispatch.ActionRunnable2;

public final class LocationResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final FollowOthersActivity activity;

  public LocationResultCallback(FollowOthersActivity followOthersActivity) {
    super(1);
    this.activity = followOthersActivity;
  }

  @Override
  public Object invoke(Object obj) {
    LocationResult locationResult = (LocationResult) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "it");
    FollowOthersActivity followOthersActivity = this.activity;
    followOthersActivity.runOnUiThread(new ActionRunnable2(followOthersActivity, locationResult, 14));
    return kotlin.Unit.INSTANCE;
  }
}
