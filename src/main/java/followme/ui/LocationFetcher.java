/*
 * Request step that runs once location use is allowed. It sends the last stored location through
 * postLocation, shows loading while the request runs and maps the response with
 * LOCATION_RESPONSE_MAPPER. It then hands the session to FollowMeReadyHandler, or sends any error
 * to errorSubject.
 */
package followme.ui;

import com.google.android.gms.maps.model.LatLng;

import app.view.click.MappingFunction;
import view.MapUtils;

public final class LocationFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FollowMeViewModel this$0;

    public LocationFetcher(FollowMeViewModel followMeViewModel) {
        super(0);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object invoke() {
        FollowMeViewModel followMeViewModel = this.this$0;
        // Any earlier location request is disposed first, so repeated invocations leave at most
        // one request active.
        io.reactivex.disposables.Disposable locationDisposable = followMeViewModel.locationDisposable;
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        LatLng lastLocation = followMeViewModel.prefSource.getLastLocation();
        io.reactivex.Single single = followMeViewModel.applyLoadingToSingle(MapUtils.mainThreadSingle(followMeViewModel.followMeWebSource.postLocation(lastLocation))).map(MappingFunction.LOCATION_RESPONSE_MAPPER);
        FollowMeReadyHandler onSuccess = new FollowMeReadyHandler(followMeViewModel);
        // The subscription is kept in locationDisposable for the next call and also added to the
        // composite, so onCleared cancels it.
        followMeViewModel.addDisposable(followMeViewModel.locationDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new ErrorForwarder(followMeViewModel.errorSubject), onSuccess));
        return kotlin.Unit.INSTANCE;
    }
}
