package app.di;

import com.google.gson.Gson;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import linkup.scan.LinkupScanParser;
import scope.RequestContext;

/**
 * Builds a LinkupScanParser around the registered Gson instance.
 */
public final class GsonAdapterDefinition extends ArityLambda implements BinaryFunction {
    public static final GsonAdapterDefinition INSTANCE = new GsonAdapterDefinition();

    public GsonAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The Gson passed in is whatever the container holds for Gson.class; no separate instance
        // is created here.
        return new LinkupScanParser((Gson) single.get(ClassReferences.classOf(Gson.class), null, null));
    }
}
