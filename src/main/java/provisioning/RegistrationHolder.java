package provisioning;

import device.registration.WldDeviceRegistration;

/**
 * Something that drives a WLD device registration (WldConnectManager): the discovery and scan
 * steps reach the registration through it.
 */
public abstract class RegistrationHolder {
    /** The WLD registration being driven; null until one is attached. */
    public WldDeviceRegistration registration;
}
