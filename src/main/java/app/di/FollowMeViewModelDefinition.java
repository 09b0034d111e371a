/*
 * Koin view-model definition for FollowMeViewModel: invoke casts its two arguments to the scope
 * and the definition parameters and null-checks both. It then resolves every constructor argument
 * from that scope by type and passes them straight to the constructor. Three distinct
 * FollowMeRepository types, told apart only by package, are resolved, so each needs its own
 * registration. The definition parameters take no part in building the view model.
 */
package app.di;

import android.content.Context;
import app.battery.LocationMapper;
import app.dao.FollowMeDao;
import followme.ui.FollowMeViewModel;
import app.followme.notification.FollowMeNotifier;
import app.home2.CurrentUserRepository;
import app.home2.FollowMeRepository;
import app.home2.TrusteeRepository;
import app.permissions.LocationServicesGuard;
import org.koin.core.scope.Scope;
import app.prefs.AppPreferencesSource;
import app.activity.CurrentActivityProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location2.LocationTracker;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new FollowMeViewModel from thirteen scope lookups; the receiver is named as a
 * view-model scope, not a single.
 */
public final class FollowMeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance with no state of its own; invoke keeps nothing between calls, so one object
     * can serve repeated resolutions.
     */
    public static final FollowMeViewModelDefinition INSTANCE = new FollowMeViewModelDefinition();

    public FollowMeViewModelDefinition() {
        // Declares arity two, matching invoke's receiver and parameters as Function2 expects.
        super(2);
    }

    /**
     * Returns Object because Function2 is used raw here, so callers receive the view model
     * untyped.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        // These casts throw ClassCastException if anything other than a Scope and
        // DefinitionParameters is passed in.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The checks name the receiver and lambda parameter; the parameters themselves feed
        // nothing below.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // Each get uses no qualifier and no parameters, so one definition per type is expected. A
        // missing one stops construction partway, after the earlier lookups have already run.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, first to last. Context, LocationMapper and
        // LocationTracker come from the scope like the rest, so each must be registered in the
        // scope this runs in.
        return new FollowMeViewModel(
            (CurrentUserRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null)),
            (TrusteeRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null)),
            (FollowMeRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null)),
            (AppPreferencesSource) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null)),
            (FollowMeDao) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null)),
            (app.followme3.FollowMeRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null)),
            (app.core.FollowMeRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(app.core.FollowMeRepository.class), null, null)),
            (FollowMeNotifier) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(FollowMeNotifier.class), null, null)),
            (Context) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
            (LocationMapper) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(LocationMapper.class), null, null)),
            (LocationTracker) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null)),
                (CurrentActivityProvider) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null)),
                (LocationServicesGuard) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, null))
        );
    }
}
