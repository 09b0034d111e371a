/*
 * Settings menu screen that inflates a data-bound layout and binds it to a SettingsViewModel
 * resolved through Koin. onCreateView must run before onViewCreated, because the latter reads the
 * stored binding and throws if it is unset. On every resume, the cached user is published at once,
 * then a homes request and a profile fetch are zipped and their pair goes to MenuDataFunction,
 * with errors sent to the view model's errorEvent. The lazy billingManager holds a
 * LocationServicesGuard that the permission and retry callbacks in this package run through before
 * a location-dependent action.
 */
package app.settings.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.util.Collection;

import account.MenuDataFunction;
import account.MenuErrorFunction;
import account.SettingsViewModel;
import app.base.BaseFragment;
import app.binding.MenuLayoutBinding;
import combiners.Combiners;
import common.Mappers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.home2.SwitchCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import app.followme3.UserRepository;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

public final class MenuFragment extends BaseFragment {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int INITIAL_TAB;
    /**
     * Set in onCreateView and null until then.
     */
    public MenuLayoutBinding binding;
    /**
     * Both lazies use NONE mode, which adds no locking, so their first read must come from a
     * single thread, as the main-thread lifecycle callbacks here do.
     */
    public final Lazy menuViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuViewModelProvider(this, null, null));
    public final Lazy billingManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BillingManagerProvider(this, null, null));

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int defaultIndex = MenuLayoutBinding.defaultIndex;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false for attach leaves adding the root to the container to the fragment
        // manager.
        MenuLayoutBinding menuLayoutBinding = (MenuLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(menuLayoutBinding, "inflate(inflater, container, false)");
        this.binding = menuLayoutBinding;
        View root = menuLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final SettingsViewModel getMenuViewModel() {
        return (SettingsViewModel) menuViewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        SettingsViewModel settingsViewModel = getMenuViewModel();
        // The cached user is published before any network call so the screen has data immediately;
        // when it is null, followMeVisible is left unchanged.
        User user = settingsViewModel.userStore.getCachedUser();
        settingsViewModel.userEvent.setValue(user);
        if (user != null) {
            Collection homeList = settingsViewModel.homesEvent.getValue();
            boolean hasHomes = homeList != null && !homeList.isEmpty();
            // Follow-me shows when there is at least one home or followMeEnabled is true; for
            // example, a null home list with followMeEnabled true shows it, while no homes and a
            // null flag hide it.
            settingsViewModel.followMeVisible.setValue(hasHomes || Intrinsics.areEqual(user.getFollowMeEnabled(), Boolean.TRUE));
        }
        UserRepository userRepository = settingsViewModel.userRepository;
        Single<ArrayResponseWrapper<NotificationContactHome>> homesRequest = userRepository.service.fetchHomesWithMduAndSubscriptionRx();
        Intrinsics.checkNotNullExpressionValue(homesRequest, "service.fetchHomesWithMduAndSubscriptionRx()");
        // The homes request runs on the io scheduler, is observed on the main thread and is
        // wrapped by withProgress; MappingFunction with index 16 and then Mappers.DATA are applied
        // to its result.
        Single homesSingle = settingsViewModel.withProgress(userRepository.wrapRequest(homesRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .map(new MappingFunction(settingsViewModel, 16))
                .map(Mappers.DATA);
        // zip emits only when both the homes chain and the profile fetch succeed, and a failure in
        // either goes to MenuErrorFunction.
        Single combined = Single.zip(homesSingle, settingsViewModel.userRepository.fetchProfile(), Combiners.PAIR);
        // The subscription is added to the view model's disposables, so each resume adds another
        // one.
        settingsViewModel.addDisposable(SubscribersKt.subscribeBy(combined, new MenuErrorFunction(settingsViewModel.errorEvent), new MenuDataFunction(settingsViewModel)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        observeViewModel(getMenuViewModel());
        observeErrors(getMenuViewModel());
        // Navigation events are tied to the view lifecycle, so the observer is dropped when the
        // view is destroyed and added again with the next view.
        getMenuViewModel().navigationEvents.observe(getViewLifecycleOwner(), new SwitchCallback(this, 8));
        MenuLayoutBinding menuLayoutBinding = this.binding;
        if (menuLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A lifecycle owner lets LiveData expressions in the layout update automatically.
        menuLayoutBinding.setLifecycleOwner(getViewLifecycleOwner());
        MenuLayoutBinding menuLayoutBinding2 = this.binding;
        if (menuLayoutBinding2 != null) {
            menuLayoutBinding2.setViewModel(getMenuViewModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
