package app.di;

import android.content.Context;
import app.core.SettingsStore;
import app.dao.FollowMeDao;
import app.home2.CurrentUserRepository;
import app.home2.TrusteeRepository;
import app.installer.LocationPermissionHelper;
import app.followme.notification.FollowMeNotifier;
import app.permissions.LocationServicesGuard;
import app.home4.FollowMeViewModel;
import sources.AppPreferencesSource;

/**
 * Creates the {@link FollowMeViewModel} view model.
 */
public final class ListViewModelFactory extends bk.i implements ak.p_2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Three distinct FollowMeRepository types, from app.home2, app.followme3 and app.core,
        // fill the first, fifth and sixth slots. Their simple names clash, so they stay fully
        // qualified. TrusteeRepository here is the app.home2 type, not the one HomeViewModel
        // takes. There are twelve arguments, in constructor order.
        return new FollowMeViewModel((app.home2.FollowMeRepository)$this$viewModel.b(bk.q_2.a(app.home2.FollowMeRepository.class), null, null), (TrusteeRepository)$this$viewModel.b(bk.q_2.a(TrusteeRepository.class), null, null), (FollowMeDao)$this$viewModel.b(bk.q_2.a(FollowMeDao.class), null, null), (SettingsStore)$this$viewModel.b(bk.q_2.a(SettingsStore.class), null, null), (app.followme3.FollowMeRepository)$this$viewModel.b(bk.q_2.a(app.followme3.FollowMeRepository.class), null, null), (app.core.FollowMeRepository)$this$viewModel.b(bk.q_2.a(app.core.FollowMeRepository.class), null, null), (CurrentUserRepository)$this$viewModel.b(bk.q_2.a(CurrentUserRepository.class), null, null), (FollowMeNotifier)$this$viewModel.b(bk.q_2.a(FollowMeNotifier.class), null, null), (Context)$this$viewModel.b(bk.q_2.a(Context.class), null, null), (LocationPermissionHelper)$this$viewModel.b(bk.q_2.a(LocationPermissionHelper.class), null, null), (LocationServicesGuard)$this$viewModel.b(bk.q_2.a(LocationServicesGuard.class), null, null), (AppPreferencesSource)$this$viewModel.b(bk.q_2.a(AppPreferencesSource.class), null, null));
    }
}
