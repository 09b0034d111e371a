/*
 * Koin definition that builds a FollowMePresenter for one screen and session. The screen and
 * session id come from the caller's parameters, and the other four dependencies come from the
 * scope.
 */
package app.di;

import app.dao.UserDao;
import app.battery.DateFormatters;
import org.koin.core.scope.Scope;
import app.home2.FollowMeRepository;
import org.koin.core.parameter.DefinitionParameters;
import app.followme2.FollowMePresenter;
import app.provision.ProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.followme.FollowMeScreen;

public final class SessionDetailsDefinition extends Lambda implements Function2 {
    public static final SessionDetailsDefinition INSTANCE = new SessionDetailsDefinition();

    public SessionDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters holder = (DefinitionParameters) parameters;
        // No null checks run here, and the holder is read by position. The first parameter must be
        // the FollowMeScreen, and any other type fails with ClassCastException.
        FollowMeScreen view = (FollowMeScreen) holder.component1();
        // The second parameter may be any Number and is narrowed with intValue, so 42L gives 42,
        // but a long above Integer.MAX_VALUE wraps around. A null here throws
        // NullPointerException.
        int sessionId = ((Number) holder.component2()).intValue();
        return new FollowMePresenter(view, sessionId, (UserDao) factory.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (FollowMeRepository) factory.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (app.followme3.FollowMeRepository) factory.get(Reflection.getOrCreateKotlinClass(app.followme3.FollowMeRepository.class), null, null), (DateFormatters) factory.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }
}
