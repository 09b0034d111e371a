package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import functions.BinaryFunction;
import app.home2.LinkupPlaceRepository;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds LinkupPlaceRepository from the registered DatabaseHelper.
 */
public final class LinkupPlaceRepositoryDefinition extends ArityLambda implements BinaryFunction {
    public static final LinkupPlaceRepositoryDefinition INSTANCE = new LinkupPlaceRepositoryDefinition();

    public LinkupPlaceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // This is the same DatabaseHelper lookup the DAO definitions use. Whether they share one
        // instance depends on how DatabaseHelper is registered.
        return new LinkupPlaceRepository((DatabaseHelper) single.get(ClassReferences.classOf(DatabaseHelper.class), null, null));
    }
}
