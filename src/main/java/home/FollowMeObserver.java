/*
 * LiveData observer whose behavior depends on kind. Kind 0 receives a Location and moves the
 * holder's map to it only when MapUtils reports the location valid. Any other kind receives a
 * follow-me service state and passes it to the holder's updateState.
 */
package home;

import androidx.lifecycle.Observer;

import app.card.SftyNowCardUtils;
import com.solvedor.com.data.model.followme.Location;
import app.followme.notification.FollowMeNotifier;
import view.MapUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;

public final class FollowMeObserver implements Observer {
    public final int kind;
    public final FollowMeViewHolder holder;

    public FollowMeObserver(FollowMeViewHolder followMeViewHolder, int i) {
        this.kind = i;
        this.holder = followMeViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FollowMeViewHolder this$0 = this.holder;
                Location it = (Location) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An invalid location is dropped and the map stays where it is.
                if (MapUtils.isValidLocation(it)) {
                    GoogleMap map = this$0.googleMap;
                    Intrinsics.checkNotNull(it);
                    SftyNowCardUtils.moveMapToLocation(map, it);
                    return;
                }
                return;
            default:
                FollowMeViewHolder this$02 = this.holder;
                FollowMeNotifier.ServiceState serviceState = (FollowMeNotifier.ServiceState) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The string result is discarded. The state, which may be null, goes to
                // updateState, and updateState treats null as no change.
                Objects.toString(serviceState);
                this$02.updateState(serviceState);
                return;
        }
    }
}
