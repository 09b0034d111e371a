/*
 * Rx predicate whose type picks one of two tests: 0 keeps follow-me invitations whose status is
 * "accepted", and any other value keeps connection infos in state 2 with a non-zero ip.
 */
package followme;

import app.linkup2.ConnectInfo;

import com.solvedor.com.data.model.followme.FollowMeInvitation;

import io.reactivex.functions.Predicate;

public final class FollowMeFilter implements Predicate {
  public static final FollowMeFilter accepted = new FollowMeFilter(0);
  public static final FollowMeFilter connected = new FollowMeFilter(1);
  public final int type;

  public FollowMeFilter(int i) {
    this.type = i;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.type) {
      case 0:
        FollowMeInvitation followMeInvitation = (FollowMeInvitation) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeInvitation, "invitation");
        // Calling equals on the literal means a null status yields false instead of throwing.
        return "accepted".equals(followMeInvitation.getStatus());
      default:
        ConnectInfo connectInfo = (ConnectInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectInfo, "connectInfo");
        // Both parts must hold: for example, state 2 with ip 0 is rejected, and so is state 1 with
        // any ip.
        return connectInfo.connectionState == 2 && connectInfo.ip != 0;
    }
  }
}
