/*
 * Location listener callback. Each LocationResult is checked for null, converted by
 * locationMappers.toLocation and posted into locationLiveData, so it may run on any thread.
 */
package followme.ui;

import com.google.android.gms.location.LocationResult;

public final class LocationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel this$0;

    public LocationResultHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        LocationResult it = (LocationResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        FollowMeViewModel followMeViewModel = this.this$0;
        followMeViewModel.locationLiveData.postValue(followMeViewModel.locationMappers.toLocation(it));
        return kotlin.Unit.INSTANCE;
    }
}
