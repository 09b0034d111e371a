/*
 * Eight shared instances, each with a fixed caseId, serve either as an Rx Predicate through test
 * or as an arch Function through apply. apply handles ids 2 and 4 and treats every other id as a
 * TicketPagingSource. test handles ids 0, 1, 3 and 6 and treats every other id as a ConnectInfo
 * check. Passing an instance an object of the wrong type for its id fails the cast with
 * ClassCastException.
 */
package followme.ui;

import util.AppUtils;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.Trustee;
import app.linkup2.ConnectInfo;
import installer.paging.InstallerLogDataSource;
import app.tickets3.TicketPagingSource;

import java.util.List;

public final class FollowMeSelector implements io.reactivex.functions.Predicate, androidx.arch.core.util.Function {
    public static final FollowMeSelector CONTACTS_NOT_EMPTY = new FollowMeSelector(0);
    public static final FollowMeSelector INVITATION_ACCEPTED = new FollowMeSelector(1);
    public static final FollowMeSelector AUTH_USER_ID = new FollowMeSelector(2);
    public static final FollowMeSelector TRUSTEE_ENABLED = new FollowMeSelector(3);
    public static final FollowMeSelector SELECTED_VALUE = new FollowMeSelector(4);
    public static final FollowMeSelector SELECTED_ITEM = new FollowMeSelector(5);
    public static final FollowMeSelector CONNECT_AVAILABLE = new FollowMeSelector(6);
    public static final FollowMeSelector CONNECT_CONNECTED = new FollowMeSelector(7);
    public final int caseId;

    public FollowMeSelector(int i) {
        this.caseId = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (caseId) {
            case 2:
                // The instance named AUTH_USER_ID returns the user's country.
                return ((AuthUser) obj).getCountry();
            case 4:
                return ((InstallerLogDataSource) obj).value;
            default:
                // Reached by every id except 2 and 4; the argument must be a TicketPagingSource.
                return ((TicketPagingSource) obj).data;
        }
    }

    @Override
    public boolean test(Object obj) {
        int caseId = this.caseId;
        boolean matches = false;
        switch (caseId) {
            case 0:
                {
                    List list = (List) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "contacts");
                    // True only for a list with at least one element; a null list throws in
                    // checkNotNullParameter before this line runs.
                    return !AppUtils.isNullOrEmpty(list);
                }
            case 1:
                {
                    FollowMeInvitation invitation = (FollowMeInvitation) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitation, "invitation");
                    // areEqual is null-safe, so a null status gives false; the match is exact and
                    // case-sensitive.
                    return kotlin.jvm.internal.Intrinsics.areEqual("accepted", invitation.getStatus());
                }
            case 3:
                {
                    Trustee trustee = (Trustee) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trustee, "it");
                    return trustee.isEnabled();
                }
            case 6:
                {
                    ConnectInfo connectInfo = (ConnectInfo) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectInfo, "connectInfo");
                    // False only when connectionState is 2 and ip is non-zero. For example, state
                    // 2 with ip 0 gives true, and state 1 with any ip gives true.
                    return connectInfo.connectionState != 2 || connectInfo.ip == 0 ? true : matches;
                }
            default:
                {
                    ConnectInfo connectInfo = (ConnectInfo) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectInfo, "connectInfo");
                    // Covers id 7 and any other unhandled id. True when connectionState is 3 or
                    // connectionType is 0; for example, state 1 with type 0 gives true, and state
                    // 1 with type 1 gives false.
                    return connectInfo.connectionState == 3 || connectInfo.connectionType == 0 ? true : matches;
                }
        }
    }
}
