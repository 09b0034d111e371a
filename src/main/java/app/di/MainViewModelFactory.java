package app.di;

import android.content.Context;
import app.core.SettingsStore;
import app.core.TrusteePrefs;
import app.followme3.TrusteeRepository;
import app.followme3.UserRepository;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.CurrentUserRepository;
import app.home2.FollowMeRepository;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.home2.IncidentsThrottler;
import app.push.PushRouter;
import app.home4.HomeViewModel;

/**
 * Creates the {@link HomeViewModel} view model.
 */
public final class MainViewModelFactory extends bk.i implements ak.p_2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    /**
     * Every call constructs a new HomeViewModel from fourteen arguments. They are fetched left to
     * right in constructor order.
     */
    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // CurrentUserRepository is requested twice, for the fifth and the last slot, and each
        // lookup's result goes to its own slot. TrusteeRepository and UserRepository here are the
        // app.followme3 types.
        return new HomeViewModel((PushRouter)$this$viewModel.b(bk.q_2.a(PushRouter.class), null, null), (HomeRepository)$this$viewModel.b(bk.q_2.a(HomeRepository.class), null, null), (FollowMeRepository)$this$viewModel.b(bk.q_2.a(FollowMeRepository.class), null, null), (ImpRepository2)$this$viewModel.b(bk.q_2.a(ImpRepository2.class), null, null), (CurrentUserRepository)$this$viewModel.b(bk.q_2.a(CurrentUserRepository.class), null, null), (Context)$this$viewModel.b(bk.q_2.a(Context.class), null, null), (TrusteePrefs)$this$viewModel.b(bk.q_2.a(TrusteePrefs.class), null, null), (AppConfigCache)$this$viewModel.b(bk.q_2.a(AppConfigCache.class), null, null), (BadgeCountController)$this$viewModel.b(bk.q_2.a(BadgeCountController.class), null, null), (SettingsStore)$this$viewModel.b(bk.q_2.a(SettingsStore.class), null, null), (UserRepository)$this$viewModel.b(bk.q_2.a(UserRepository.class), null, null), (TrusteeRepository)$this$viewModel.b(bk.q_2.a(TrusteeRepository.class), null, null), (IncidentsThrottler)$this$viewModel.b(bk.q_2.a(IncidentsThrottler.class), null, null), (CurrentUserRepository)$this$viewModel.b(bk.q_2.a(CurrentUserRepository.class), null, null));
    }
}
