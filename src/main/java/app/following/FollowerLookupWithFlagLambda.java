/*
 * Like FollowerLookupLambda, but with an extra boolean. invoke() returns Koin definition
 * parameters holding the activity, the user id and the flag, in that order, and a definition
 * reading them by index relies on that order.
 */
package app.following;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class FollowerLookupWithFlagLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final FollowOthersActivity activity;

  public final boolean includeHidden;

  public final long userId;

  public FollowerLookupWithFlagLambda(FollowOthersActivity followOthersActivity, long j, boolean z) {
    super(0);
    this.activity = followOthersActivity;
    this.userId = j;
    this.includeHidden = z;
  }

  @Override
  public Object invoke() {
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity, this.userId, this.includeHidden);
  }
}
