/*
 * A no-argument function that, when invoked, packs the activity and then the user id into Koin
 * definition parameters. A Koin definition reading them by position depends on that order.
 */
package app.following;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class FollowerLookupLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final FollowOthersActivity activity;

  public final long userId;

  public FollowerLookupLambda(FollowOthersActivity followOthersActivity, long j) {
    super(0);
    this.activity = followOthersActivity;
    this.userId = j;
  }

  @Override
  public Object invoke() {
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity, this.userId);
  }
}
