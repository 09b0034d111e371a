/*
 * Koin definition that builds a LocationPermissionHelper from six dependencies resolved in the
 * invoking scope: a CurrentActivityProvider, a UserRepositoryImpl, the app.followme3
 * FollowMeRepository, a HelpMeAlarmRepository, a SettingsStore and the app.core
 * FollowMeRepository. The scope and parameters are null-checked, and the parameters are otherwise
 * unused.
 */
package app.di;

import app.activity.CurrentActivityProvider;
import app.core.FollowMeRepository;
import app.core.SettingsStore;
import app.home2.HelpMeAlarmRepository;
import app.home2.UserRepositoryImpl;
import app.installer.LocationPermissionHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerDefinition extends Lambda implements Function2 {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Two different FollowMeRepository classes are looked up: the fully qualified
        // app.followme3 one goes third and the imported app.core one goes last. Each lookup's
        // class must match its cast, or the cast fails at runtime.
        return new LocationPermissionHelper((CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (UserRepositoryImpl) single.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null), (app.followme3.FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null), (HelpMeAlarmRepository) single.get(Reflection.getOrCreateKotlinClass(HelpMeAlarmRepository.class), null, null), (SettingsStore) single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null));
    }
}
