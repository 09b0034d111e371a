package app.di;

import functions.BinaryFunction;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupApiV2;
import app.linkup2.LinkupApiV3;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import linkup.scan.LinkupScanParser;
import scope.RequestContext;

/**
 * Builds LinkupApiHolder from both API versions and the scan parser.
 */
public final class LinkupApiHolderDefinition extends ArityLambda implements BinaryFunction {
    public static final LinkupApiHolderDefinition INSTANCE = new LinkupApiHolderDefinition();

    public LinkupApiHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Lookups run in order: LinkupApiV2, LinkupApiV3, then LinkupScanParser. The parser is
        // whatever is registered for that type, such as the result of GsonAdapterDefinition.
        return new LinkupApiHolder((LinkupApiV2) single.get(ClassReferences.classOf(LinkupApiV2.class), null, null), (LinkupApiV3) single.get(ClassReferences.classOf(LinkupApiV3.class), null, null), (LinkupScanParser) single.get(ClassReferences.classOf(LinkupScanParser.class), null, null));
    }
}
