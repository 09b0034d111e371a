/*
 * Handles three more menu items on the home details screen, chosen by the action number given at
 * construction, and always consumes the click. Action 0 reloads the home's MDU details: it
 * disposes any earlier request, fetches the details from the web source, maps them, moves to the
 * main thread, wraps the request in the view model's loading handling and subscribes. Action 1
 * opens the limits screen with the home's stored bounds. Any other value opens either the
 * no-password dialog or the remove confirmation.
 */
package app.listeners;

import android.view.MenuItem;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

import java.util.Objects;

import app.home.dashboard.DashboardLoadErrorPoster;
import app.home.dashboard.HomeViewModel;
import app.home.dashboard.NotificationContactCallback;
import functions.ResultMapper;
import runtime.Checks;
import rxutil.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.navigation4.HomeLimitsScreen;
import app.navigation4.NoPasswordDialogScreen;
import app.navigation4.RemoveItemScreen;
import app.home.HomeWebSource;

public final class HomeDetailsOptionsMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int menuAction;
    public final HomeDetailsActivity activity;

    public HomeDetailsOptionsMenuListener(HomeDetailsActivity activity, int i) {
        this.menuAction = i;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuAction) {
            case 0: {
                HomeDetailsActivity mActivity = this.activity;
                int defaultFlags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                HomeViewModel homeViewModel = mActivity.getViewModel();
                // Disposing the earlier request first means only the latest reload keeps running
                // when the item is tapped repeatedly.
                Disposable subscription = homeViewModel.userSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                HomeWebSource webSource = homeViewModel.homeWebSource;
                long homeId = homeViewModel.homeId;
                Single request = webSource.service.getHomeMduDetails(homeId);
                // The web source supplies the mapper, which SingleMap applies to the response
                // below.
                Function mapper = webSource.resultMapper();
                Objects.requireNonNull(request);
                // The steps run in this order: map, switch to the main thread, then the loading
                // wrapper. Errors go to the view model's error subject through
                // DashboardLoadErrorPoster, and successful results go to
                // NotificationContactCallback.
                Disposable homeAddition = SubscribersKt.subscribeBy(homeViewModel.applyLoadingToSingle(new SingleMap<>(request, mapper).observeOn(AndroidSchedulers.mainThread())), new DashboardLoadErrorPoster(homeViewModel.errorSubject), new NotificationContactCallback(homeViewModel));
                // The subscription is registered with the view model, and the field set on the
                // next line keeps a handle so the next tap can dispose it.
                homeViewModel.addDisposable(homeAddition);
                homeViewModel.userSubscription = homeAddition;
                break;
            }
            case 1: {
                HomeDetailsActivity activity = this.activity;
                int defaultFlags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeViewModel viewModel = activity.getViewModel();
                // Nothing happens until pendingLoad is true and a home value is present.
                if (viewModel.pendingLoad) {
                    Home home = viewModel.home.getValue();
                    if (home != null) {
                        // The arguments are passed in this order: humidity max, humidity min,
                        // temperature max, temperature min.
                        viewModel.dialogNavigator.navigate(new HomeLimitsScreen(home.getHumidityMax(), home.getHumidityMin(), home.getTemperatureMax(), home.getTemperatureMin()));
                    }
                }
                break;
            }
            case 2:
            default: {
                HomeDetailsActivity homeDetailsActivity = this.activity;
                int defaultFlags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(homeDetailsActivity, "this$0");
                HomeViewModel homeViewModel2 = homeDetailsActivity.getViewModel();
                User user = homeViewModel2.userRepository.getCurrentUser();
                // A null user counts as having a password, so removal is offered; only a current
                // user with no password set is sent to the no-password dialog.
                if (user != null && !user.isPasswordSet()) {
                    homeViewModel2.dialogNavigator.navigate(NoPasswordDialogScreen.INSTANCE);
                } else {
                    homeViewModel2.dialogNavigator.navigate(new RemoveItemScreen(Long.valueOf(homeViewModel2.homeId)));
                }
                break;
            }
        }

        return true;
    }
}
