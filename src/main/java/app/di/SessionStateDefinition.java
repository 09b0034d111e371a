package app.di;

import app.dao.FollowMeDao;
import app.battery.DateFormatters;
import functions.BinaryFunction;
import helpme.FollowMeSessionRepository;
import app.home2.CurrentUserRepository;
import home.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import params.ParameterHolder;
import app.followme2.FollowMePresenter2;
import app.provision.ProvisionUtils;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import app.followme.FollowMeScreen;

/**
 * Builds FollowMePresenter2 from three caller-supplied values (view, session id, message flag)
 * plus six registered dependencies.
 */
public final class SessionStateDefinition extends ArityLambda implements BinaryFunction {
    public static final SessionStateDefinition INSTANCE = new SessionStateDefinition();

    public SessionStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext factory = (RequestContext) receiver;
        ParameterHolder holder = (ParameterHolder) parameters;
        // The first parameter must be a FollowMeScreen. The destructuring names go to
        // firstParameter, and no checkNotNullParameter calls are made.
        FollowMeScreen view = (FollowMeScreen) ProvisionUtils.firstParameter(factory, "$this$factory", holder, "$dstr$view$sessionId$showSessionMessage");
        // Any Number is accepted, and longValue keeps the full long range, unlike the intValue in
        // SessionDetailsDefinition. A Double 3.9 still becomes 3.
        long sessionId = ((Number) holder.component2()).longValue();
        // The third parameter must be a non-null Boolean. A null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        boolean showSessionMessage = ((Boolean) holder.component3()).booleanValue();
        return new FollowMePresenter2(view, sessionId, showSessionMessage, (LocalizedKeyResolver) factory.get(ClassReferences.classOf(LocalizedKeyResolver.class), null, null), (CurrentUserRepository) factory.get(ClassReferences.classOf(CurrentUserRepository.class), null, null), (FollowMeDao) factory.get(ClassReferences.classOf(FollowMeDao.class), null, null), (FollowMeRepository) factory.get(ClassReferences.classOf(FollowMeRepository.class), null, null), (FollowMeSessionRepository) factory.get(ClassReferences.classOf(FollowMeSessionRepository.class), null, null), (DateFormatters) factory.get(ClassReferences.classOf(DateFormatters.class), null, null));
    }
}
