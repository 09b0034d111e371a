/*
 * Link-up exception for a failed pairing, with no provisioning step attached.
 */
package app.wld.linkup;

public final class PairingFailedException extends WldLinkupException {
    public PairingFailedException() {
        super(null, "error_wld_pairing_failed");
    }
}
