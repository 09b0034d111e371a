/*
 * Sends the last logged location to the follow-me web source and turns the reply into the user's
 * session. It reads the stored LatLng, disposes any earlier refreshJob, and subscribes a request
 * that shows loading and is flat-mapped through ResponseMapper. On success the result goes to
 * FollowMeSessionHandler; on failure it goes to errorSubject.
 */
package app.home4;

import kotlin.jvm.functions.Function0;
import app.home2.ResponseMapper;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.maps.model.LatLng;
import java.util.Objects;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import rx.RxSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;

public final class LocationRefreshAction extends Lambda implements Function0 {
    public final FollowMeViewModel viewModel;

    public LocationRefreshAction(FollowMeViewModel followMeViewModel) {
        super(0);
        this.viewModel = followMeViewModel;
    }

    @Override
    public Object invoke() {
        FollowMeViewModel followMeViewModel = this.viewModel;
        LatLng loggedLatLng = followMeViewModel.preferencesSource.getLoggedLatLng();
        Objects.toString(loggedLatLng);
        // Disposing the previous job first means only the newest location request delivers a
        // result, so overlapping taps cannot start two sessions.
        Disposable disposable = followMeViewModel.refreshJob;
        if (disposable != null) {
            disposable.dispose();
        }
        followMeViewModel.addDisposable(followMeViewModel.refreshJob = SubscribersKt.subscribeBy(
                RxSchedulers.applySingleSchedulers(followMeViewModel.applyLoadingToSingle(followMeViewModel.followMeWebSource.postLocation(loggedLatLng))
                        .flatMap(new ResponseMapper(followMeViewModel, 15))),
                new ErrorPosterK(followMeViewModel.errorSubject), new FollowMeSessionHandler(followMeViewModel)));
        return Unit.INSTANCE;
    }
}
