/*
 * Base exception of the WLD link-up flow, carrying the provisioning step that failed (null when
 * none applies) alongside a message that must not be null.
 */
package app.wld.linkup;

import device.provisioning.ProvisioningStep;

public class WldLinkupException extends BaseLinkupException {
    public final ProvisioningStep linkupType;

    public WldLinkupException(ProvisioningStep linkupType, String msg) {
        super(msg);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        this.linkupType = linkupType;
    }
}
