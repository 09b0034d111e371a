/*
 * Supplies the Koin construction body for WebCardsViewModel, registered as a view model in
 * AppModules2.ServiceModule. Koin calls invoke with the resolving Scope and DefinitionParameters
 * whenever a new instance is needed. Each call pulls seven collaborators from the scope and passes
 * them to the constructor positionally.
 */
package app.di;

import app.battery.LocationMapper;
import app.followme.notification.FollowMeNotifier;
import app.followme3.HelpMeRepository;
import app.home2.FollowMeRepository;
import app.home2.SocketWldRepository;
import followme.WebCardsViewModel;
import location2.LocationTracker;
import app.prefs.AppPreferencesSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class WebCardsViewModelDefinition extends Lambda implements Function2 {
    /**
     * The only field, so one shared instance serves every registration.
     */
    public static final WebCardsViewModelDefinition INSTANCE = new WebCardsViewModelDefinition();

    public WebCardsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Fails fast if Koin passes a null scope or null parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every lookup uses only the class, with no qualifier, and runs at creation time. A
        // missing definition throws here, when the view model is requested. The argument order
        // must match WebCardsViewModel's constructor, because the casts alone do not catch two
        // swapped arguments of compatible types.
        return new WebCardsViewModel((HelpMeRepository) scope.get(Reflection.getOrCreateKotlinClass(HelpMeRepository.class), null, null),
                (SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null), (FollowMeNotifier) scope.get(Reflection.getOrCreateKotlinClass(FollowMeNotifier.class), null, null),
                (FollowMeRepository) scope.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (LocationTracker) scope.get(Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null),
                (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null), (LocationMapper) scope.get(Reflection.getOrCreateKotlinClass(LocationMapper.class), null, null));
    }
}
