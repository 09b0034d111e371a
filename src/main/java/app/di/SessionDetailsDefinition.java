package app.di;

import dao.UserDao;
import app.battery.DateFormatters;
import functions.BinaryFunction;
import helpme.FollowMeSessionRepository;
import home.FollowMeRepository;
import params.ParameterHolder;
import app.followme2.FollowMePresenter;
import app.provision.ProvisionUtils;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import app.followme.FollowMeScreen;

/**
 * Builds a FollowMePresenter from a caller-supplied view and session id, plus four registered
 * dependencies.
 */
public final class SessionDetailsDefinition extends ArityLambda implements BinaryFunction {
    public static final SessionDetailsDefinition INSTANCE = new SessionDetailsDefinition();

    public SessionDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext factory = (RequestContext) receiver;
        ParameterHolder holder = (ParameterHolder) parameters;
        // No checkNotNullParameter calls are made here. The receiver and destructuring names go to
        // firstParameter instead, and its result must be a FollowMeScreen.
        FollowMeScreen view = (FollowMeScreen) ProvisionUtils.firstParameter(factory, "$this$factory", holder, "$dstr$view$sessionId");
        // Any Number is accepted, but intValue truncates: a Long 4294967297 becomes 1. A null
        // value or a non-number throws.
        int sessionId = ((Number) holder.component2()).intValue();
        return new FollowMePresenter(view, sessionId, (UserDao) factory.get(ClassReferences.classOf(UserDao.class), null, null), (FollowMeRepository) factory.get(ClassReferences.classOf(FollowMeRepository.class), null, null), (FollowMeSessionRepository) factory.get(ClassReferences.classOf(FollowMeSessionRepository.class), null, null), (DateFormatters) factory.get(ClassReferences.classOf(DateFormatters.class), null, null));
    }
}
