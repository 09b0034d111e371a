package contracts;

/**
 * An error code reported with a step of the WLD provisioning run
 * (device.provisioning.ProvisioningError).
 */
public interface ErrorCode {
}
