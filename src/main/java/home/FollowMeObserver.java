package home;

import androidx.lifecycle.u_2;

import app.card.SftyNowCardUtils;
import com.solvedor.com.data.model.followme.Location;
import service.FollowMeService;
import view.MapUtils;

import java.util.Objects;

/**
 * kind 0 receives locations and moves the map only for locations that pass validation. Any other
 * kind receives service states and forwards them to updateState.
 */
public final class FollowMeObserver implements u_2 {
    public final int kind;
    public final FollowMeViewHolder holder;

    public FollowMeObserver(FollowMeViewHolder followMeViewHolder, int i) {
        this.kind = i;
        this.holder = followMeViewHolder;
    }

    @Override
    public final void o(Object obj) {
        switch (this.kind) {
            case 0:
                FollowMeViewHolder this$0 = this.holder;
                Location it = (Location) obj;
                a5.c_2.p(this$0, "this$0");
                if (MapUtils.isValidLocation(it)) {
                    // googleMap stays null until the map-ready callback b has run, and it is
                    // passed on as it is.
                    c6.a_2 map = this$0.googleMap;
                    a5.c_2.n(it);
                    SftyNowCardUtils.moveMapToLocation(map, it);
                    return;
                }
                return;
            default:
                FollowMeViewHolder this$02 = this.holder;
                FollowMeService.ServiceState serviceState = (FollowMeService.ServiceState) obj;
                a5.c_2.p(this$02, "this$0");
                Objects.toString(serviceState);
                this$02.updateState(serviceState);
                return;
        }
    }
}
