/*
 * Wires the HomeViewModel from fourteen arguments resolved by type from the scope, among them
 * PushRouter, HomeRepository, the home2 FollowMeRepository, ImpRepository2, TrusteePrefs,
 * AppConfigCache, BadgeCountController and IncidentsThrottler. UserRepository and
 * TrusteeRepository come from app.followme3, while CurrentUserRepository comes from app.home2. All
 * lookups run inside one constructor call, left to right, so the first missing definition aborts
 * construction.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link HomeViewModel} view model.
 */
public final class MainViewModelFactory extends Lambda implements Function2 {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // CurrentUserRepository is requested twice, for the fifth and the fourteenth argument.
        // Both receive whatever the container returns for that type, which is one object if it is
        // registered as a single. Context is resolved through get, so it must be available as a
        // Context definition. The argument order must match the constructor exactly.
        return new HomeViewModel((PushRouter)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PushRouter.class), null, null), (HomeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null), (FollowMeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (ImpRepository2)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null), (CurrentUserRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (Context)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TrusteePrefs)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrusteePrefs.class), null, null), (AppConfigCache)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null), (BadgeCountController)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BadgeCountController.class), null, null), (SettingsStore)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (UserRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (TrusteeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null), (IncidentsThrottler)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IncidentsThrottler.class), null, null), (CurrentUserRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
