/*
 * Link-up exception with no step and a fixed message, whatever its arguments.
 */
package app.wld.linkup;

public final class ProvisioningStatusFailedException extends WldLinkupException {
    public ProvisioningStatusFailedException(String str, int i) {
        super(null, "wld_linkup_provisioning_status_failed");
    }
}
