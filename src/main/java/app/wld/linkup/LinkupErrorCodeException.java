/*
 * Link-up exception for a failed provisioning step whose message is the name of the
 * ProvisioningError constant, for example "NONE".
 */
package app.wld.linkup;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;

public final class LinkupErrorCodeException extends WldLinkupException {
    public LinkupErrorCodeException(ProvisioningStep provisioningStep, ProvisioningError provisioningError) {
        super(provisioningStep, provisioningError.name());
    }
}
