package app.following;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**
 * Same deferred lookup as FollowerLookupLambda, with includeHidden passed as an extra argument.
 */
public final class FollowerLookupWithFlagLambda extends bk.i implements ak.a_2 {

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
  public Object b() {
    return a5.c_2.G(this.activity, this.userId, this.includeHidden);
  }
}
