/*
 * Used as an RxJava consumer after a trustee reply. It sets the stored trustee's is_follower
 * column to the captured flag, and the reply body itself is not read.
 */
package app.followme3;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import java.sql.SQLException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class TrusteeUpdateCallback implements Consumer {

    public final TrusteeRepository owner;
    public final long trusteeId;
    public final boolean isFollower;

    public TrusteeUpdateCallback(TrusteeRepository trusteeRepository, long trusteeId, boolean isFollower) {
        this.owner = trusteeRepository;
        this.trusteeId = trusteeId;
        this.isFollower = isFollower;
    }

    @Override public final void accept(Object response) {
        TrusteeRepository owner = this.owner;
        long trusteeId = this.trusteeId;
        boolean isFollower = this.isFollower;
        ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) response;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        app.core.TrusteeRepository trusteeStorage = owner.trusteeStorage;
        Objects.requireNonNull(trusteeStorage);

        try {
            UpdateBuilder<Trustee, Long> update = trusteeStorage.trusteeDao.getDao().updateBuilder();
            // Only the row with this trustee id is changed; if no such row exists, the update
            // changes nothing.
            update.where().idEq(trusteeId);
            // The flag is passed as a SelectArg, so ORMLite binds it as a query argument instead
            // of writing it into the SQL text.
            update.updateColumnValue("is_follower", new SelectArg(Boolean.valueOf(isFollower)));
            update.update();
        } catch (SQLException sQLException) {
            // A database error is printed and swallowed, so the consumer does not throw and does
            // not fail the stream.
            sQLException.printStackTrace();
        }
    }
}
