package contracts;

/**
 * A step of the WLD provisioning run (device.provisioning.ProvisioningStep).
 */
public interface StepCode {
}
