package errors;

import app.wld.linkup.BaseLinkupException;

/**
 * The device's Wi-Fi network could not be found during a WLD link-up. The message is a string
 * key (for example "error_linkup_wld_wifi_find"), localized where it is shown.
 */
public final class WifiFindException extends BaseLinkupException {
    public WifiFindException(String message) {
        super(message);
    }
}
