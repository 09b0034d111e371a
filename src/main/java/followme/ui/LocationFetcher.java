package followme.ui;

import com.google.android.gms.maps.model.LatLng;

import app.view.click.MappingFunction;
import view.MapUtils;

/**
 * Posts the last stored location with loading shown. The request is kept in locationDisposable and
 * registered in the composite.
 */
public final class LocationFetcher extends bk.i implements ak.a_2 {
    public final FollowMeViewModel this$0;

    public LocationFetcher(FollowMeViewModel followMeViewModel) {
        super(0);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object b() {
        FollowMeViewModel followMeViewModel = this.this$0;
        // Disposes any earlier request first, so repeated calls leave only one location post
        // running.
        pi.b_2 locationDisposable = followMeViewModel.locationDisposable;
        if (locationDisposable != null) {
            locationDisposable.f();
        }
        LatLng lastLocation = followMeViewModel.prefSource.getLastLocation();
        mi.t_2 single = followMeViewModel.applyLoadingToSingle(MapUtils.mainThreadSingle(followMeViewModel.followMeWebSource.postLocation(lastLocation))).r(MappingFunction.LOCATION_RESPONSE_MAPPER);
        LocationResponseHandler onSuccess = new LocationResponseHandler(followMeViewModel);
        followMeViewModel.addDisposable(followMeViewModel.locationDisposable = lj.a_2.f(single, new LocationErrorPoster(followMeViewModel.errorSubject), onSuccess));
        return qj.n_2.a;
    }
}
