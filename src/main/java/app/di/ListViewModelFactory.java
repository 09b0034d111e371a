/*
 * Wires a FollowMeViewModel from twelve dependencies resolved by type from the scope: three
 * different FollowMeRepository types, DAO and settings storage, the current user, notification,
 * permission and location-services helpers, preferences and a Context. Three classes share the
 * simple name FollowMeRepository, so each is written with its full package so that the right type
 * is requested and cast. Every lookup happens inside one constructor call, evaluated left to
 * right.
 */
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
import app.prefs.AppPreferencesSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link FollowMeViewModel} view model.
 */
public final class ListViewModelFactory extends Lambda implements Function2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Positions must line up with the constructor: the home2 FollowMeRepository goes first,
        // the followme3 one fifth and the core one sixth, with the home2 TrusteeRepository second.
        // Context is fetched through get rather than androidContext, so it must be resolvable as a
        // Context; if it is missing, the call throws before the view model exists.
        return new FollowMeViewModel((app.home2.FollowMeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(app.home2.FollowMeRepository.class), null, null), (TrusteeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null), (FollowMeDao)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null), (SettingsStore)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (app.followme3.FollowMeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null), (app.core.FollowMeRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(app.core.FollowMeRepository.class), null, null), (CurrentUserRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (FollowMeNotifier)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeNotifier.class), null, null), (Context)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LocationPermissionHelper)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LocationPermissionHelper.class), null, null), (LocationServicesGuard)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, null), (AppPreferencesSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null));
    }
}
