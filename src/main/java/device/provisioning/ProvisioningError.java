/*
 * Lists the ways provisioning can end as ErrorCode constants, with NONE meaning no error; the enum
 * carries no data or behavior of its own.
 */
package device.provisioning;

import contracts.ErrorCode;

public enum ProvisioningError implements ErrorCode {

    NONE,
    BLUETOOTH_CONNECTION_DROPPED,
    WIFI_CONNECTION_FAILED,
    WIFI_CONNECTION_TIMED_OUT,
    DEVICE_CONNECTION_TO_CLOUD_FAILED,
    DEVICE_CONNECTION_TO_CLOUD_INTERNET_FAILED,
    DEVICE_CONNECTION_TO_CLOUD_TIMED_OUT,
    SERVER_API_CALL_FAILED,
    DEVICE_REGISTRATION_DENIED,
    DEVICE_ALREADY_REGISTERED,
    DEVICE_NOT_FOUND,
    NO_SHARED_SECRET,
    SERVER_DEVICE_ID_EMPTY;

}
