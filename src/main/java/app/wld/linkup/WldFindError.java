package app.wld.linkup;

/**
 * No WLD device was found by the scan (the scan ended with an empty list). One shared instance;
 * its message is the string key of the find error.
 */
public final class WldFindError extends BaseLinkupException {
    public static final WldFindError INSTANCE = new WldFindError();

    private WldFindError() {
        super("error_linkup_wld_wifi_find");
    }
}
