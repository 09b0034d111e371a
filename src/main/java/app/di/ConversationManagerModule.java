/*
 * Assembles a UserSocketManager from ten collaborators, each resolved by type from the Koin scope
 * with no qualifier. No caller parameters are read, so every dependency must already have its own
 * definition. The UserRepository it takes is the type that DeviceControllerModule constructs.
 */
package app.di;

import app.installer.UserSocketManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import app.home2.FollowMeRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.home2.IncidentsThrottler;
import app.home2.SocketSubscriptions;
import app.followme3.UserRepository;
import app.home.HomeWebSource;

public final class ConversationManagerModule extends Lambda implements Function2 {
    public static final ConversationManagerModule INSTANCE = new ConversationManagerModule();

    public ConversationManagerModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates these arguments left to right, so SocketSubscriptions is resolved first
        // and IncidentsThrottler last, and the first type with no definition stops the call before
        // anything after it is resolved. The argument order must match the parameter order of the
        // UserSocketManager constructor.
        return new UserSocketManager((SocketSubscriptions) scope.get(Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, null), (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (FollowMeRepository) scope.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (HomeContactsRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, null), (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null), (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null), (HomeMduCache) scope.get(Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (HomeWebSource) scope.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null), (IncidentsThrottler) scope.get(Reflection.getOrCreateKotlinClass(IncidentsThrottler.class), null, null));
    }
}
