package errors;

import localization.Localizer;

/**
 * The link-up was refused the permissions it needs (location, and Bluetooth from Android 12). The
 * state store shows ScanState.NoPermission before this error reaches the chain.
 */
public final class NoPermissionException extends RuntimeException {
    public static final NoPermissionException INSTANCE = new NoPermissionException();

    public NoPermissionException() {
        super("no_permission");
    }

    /**
     * The text of the server string "no_permission", looked up when asked (the fragments show an
     * error's message as it is).
     */
    @Override
    public String getMessage() {
        return Localizer.INSTANCE.localize(super.getMessage());
    }
}
