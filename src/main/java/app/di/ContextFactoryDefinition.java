package app.di;

import android.content.Context;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import app.camera.torch.TorchFlashCamera;

/**
 * Builds a TorchFlashCamera from the registered Context.
 */
public final class ContextFactoryDefinition extends ArityLambda implements BinaryFunction {
    public static final ContextFactoryDefinition INSTANCE = new ContextFactoryDefinition();

    public ContextFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext factory = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(factory, "$this$factory");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // A new camera object is created on every invocation. The Context comes from a class
        // lookup, not from androidContext.
        return new TorchFlashCamera((Context) factory.get(ClassReferences.classOf(Context.class), null, null));
    }
}
