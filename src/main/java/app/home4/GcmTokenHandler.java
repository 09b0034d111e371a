/*
 * Handles the push token fetched for HomeViewModel: a null or empty token posts a gcm_error info
 * dialog to screenState, and any other token is sent to the user profile through updateProfile,
 * whose result and errors are ignored.
 */
package app.home4;

import app.dashboard.callbacks.InstallerEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

public final class GcmTokenHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public GcmTokenHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onToken(String token) {
        if(token == null || token.length() == 0) {
            // postValue lets the token callback run on any thread.
            this.viewModel.screenState.postValue(new InstallerEffect.DisplayInfoDialog(null, "gcm_error", 0, 4));
            return;
        }

        HomeViewModel homeViewModel = this.viewModel;
        // Send the token to the profile, retrying up to three times.
        Disposable disposable = SubscribersKt.subscribeBy(homeViewModel.userDataSources.updateProfile(token).retry(3L), IgnoreThrowable.INSTANCE, IgnoreUser.INSTANCE);
        homeViewModel.addDisposable(disposable);
    }

    @Override
    public Object invoke(Object object0) {
        this.onToken(((String)object0));
        return Unit.INSTANCE;
    }
}
