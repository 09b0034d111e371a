package followme.ui;

import com.google.android.gms.location.LocationResult;

/**
 * Converts each LocationResult with locationMappers and posts it to locationLiveData.
 * FollowMeViewModel registers this with locationUpdater.
 */
public final class LocationResultHandler extends bk.i implements ak.l_2 {
    public final FollowMeViewModel this$0;

    public LocationResultHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object j(Object obj) {
        LocationResult it = (LocationResult) obj;
        a5.c_2.p(it, "it");
        FollowMeViewModel followMeViewModel = this.this$0;
        followMeViewModel.locationLiveData.n(followMeViewModel.locationMappers.toLocation(it));
        return qj.n_2.a;
    }
}
