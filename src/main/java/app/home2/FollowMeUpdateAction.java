/*
 * Three Rx completion actions chosen by kind, each bound to an owner and a long id. Kind 0 sets a
 * follow-me row's type to FOLLOWING in the database and then syncs invitations. Kinds 1 and 2 drop
 * the id's entry from a presenter's collection of pending subscriptions or disposables.
 */
package app.home2;

import app.dao.FollowMeDao;
import app.followme2.TrusteesPresenter;
import app.helpme2.TrusteesPresenter2;
import kotlin.jvm.internal.Intrinsics;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;

import java.sql.SQLException;
import io.reactivex.functions.Action;

public final class FollowMeUpdateAction implements Action {
    public final int kind;
    public final Object owner;
    public final long value;

    public FollowMeUpdateAction(Object owner, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = (FollowMeRepository) owner;
                long followMeId = value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FollowMeDao followMeDao = this$0.followMeDao;
                // The ORMLite update targets only the row whose id equals followMeId; if no row
                // matches, nothing changes.
                UpdateBuilder<FollowMe, Long> updateBuilder = followMeDao.getDao().updateBuilder();
                try {
                    updateBuilder.where().idEq(followMeId);
                    updateBuilder.updateColumnValue("type", FollowMeType.FOLLOWING);
                    updateBuilder.update();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                this$0.syncInvitations();
                break;
            case 1:
                TrusteesPresenter this$02 = (TrusteesPresenter) owner;
                long trusteeId = value;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The id is boxed to Long so the entry is found by value; an id that is not
                // present changes nothing.
                this$02.removalSubscriptions.remove(Long.valueOf(trusteeId));
                break;
            default:
                TrusteesPresenter2 this$03 = (TrusteesPresenter2) owner;
                long itemId = value;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadDisposables.remove(Long.valueOf(itemId));
                break;
        }
    }
}
