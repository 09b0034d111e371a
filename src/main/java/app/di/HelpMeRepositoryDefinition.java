package app.di;

import api.NotificationApi;
import functions.BinaryFunction;
import app.followme3.HelpMeRepository;
import app.home2.LocalizedKeyResolver;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds HelpMeRepository from the LocalizedKeyResolver and the NotificationApi.
 */
public final class HelpMeRepositoryDefinition extends ArityLambda implements BinaryFunction {
    public static final HelpMeRepositoryDefinition INSTANCE = new HelpMeRepositoryDefinition();

    public HelpMeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // NotificationApi is looked up by class, so it is whatever is registered for that type,
        // such as the service NotificationApiDefinition creates.
        return new HelpMeRepository((LocalizedKeyResolver) single.get(ClassReferences.classOf(LocalizedKeyResolver.class), null, null), (NotificationApi) single.get(ClassReferences.classOf(NotificationApi.class), null, null));
    }
}
