/*
 * Koin definition that builds a FollowMePresenter2 from three caller-supplied parameters (the
 * screen, a session id and a message flag) plus six dependencies resolved from the scope.
 */
package app.di;

import app.dao.FollowMeDao;
import app.battery.DateFormatters;
import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import org.koin.core.parameter.DefinitionParameters;
import app.followme2.FollowMePresenter2;
import app.provision.ProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.followme.FollowMeScreen;

public final class SessionStateDefinition extends Lambda implements Function2 {
    public static final SessionStateDefinition INSTANCE = new SessionStateDefinition();

    public SessionStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters holder = (DefinitionParameters) parameters;
        FollowMeScreen view = (FollowMeScreen) holder.component1();
        // The id may be any Number and is widened with longValue, so passing the int 7 yields 7L.
        // Parameter order matters because the holder is read by position.
        long sessionId = ((Number) holder.component2()).longValue();
        // Unboxing the third parameter throws NullPointerException when it is null and
        // ClassCastException when it is not a Boolean.
        boolean showSessionMessage = ((Boolean) holder.component3()).booleanValue();
        // Two different FollowMeRepository types, from app.home2 and app.followme3, are both
        // resolved and passed in that order. Each of the six lookups must succeed before the
        // presenter is created.
        return new FollowMePresenter2(view, sessionId, showSessionMessage, (LocalizedKeyResolver) factory.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (CurrentUserRepository) factory.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (FollowMeDao) factory.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null), (FollowMeRepository) factory.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (app.followme3.FollowMeRepository) factory.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null), (DateFormatters) factory.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }
}
