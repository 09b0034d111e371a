package app.linkup.setup;

import app.installer.DeviceLinkupPresenter;
import app.installer.UserSocketView;
import app.linkup3.LinkupPreferences;
import app.ui.ThrottleState;
import java.util.Objects;

/**
 * Keeps the Wi-Fi password per device title in LinkupPreferences and routes edits through
 * passwordDebouncer. The debouncer's callback both saves the value and copies it to the device
 * view.
 */
public class LinkupPasswordStore {

    public final DeviceLinkupPresenter mainUseCase;
    public final LinkupPreferences prefsSource;
    public final ThrottleState<String> passwordDebouncer;
    /** The same throttle as passwordDebouncer, under the name the password form binding reads. */
    public final ThrottleState<String> submitThrottle;
    /** Writes the stored link-up flags (the keys getBooleanPreference reads). */
    public final Flags flags = new Flags();


    public LinkupPasswordStore(DeviceLinkupPresenter mainLinkupUseCase, LinkupPreferences linkupPrefsSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainLinkupUseCase, "mainLinkupUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupPrefsSource, "linkupPrefsSource");
        this.mainUseCase = mainLinkupUseCase;
        this.prefsSource = linkupPrefsSource;
        // PasswordCallback calls savePassword before setSearchQuery, so the stored value is
        // written first.
        this.passwordDebouncer = new ThrottleState<>(1000L, new PasswordCallback());
        this.submitThrottle = this.passwordDebouncer;
    }

    public final UserSocketView getDevice() {
        return this.mainUseCase.resolveDeviceView();
    }

    /**
     * Never returns null. It returns "" when there is no device, the device has no title, or the
     * stored value is null. For a device titled "Home" the key read is
     * "sfty.property.linkup_ssid_password" + "Home".
     */
    public final String getSavedPassword() {
        String str;
        LinkupPreferences linkupPreferences = this.prefsSource;
        UserSocketView device = getDevice();
        if (device == null) {
            str = null;
        } else {
            str = device.getTitle();
        }

        Objects.requireNonNull(linkupPreferences);

        String fallback = "";
        String saved;
        // The password is stored per device key
        if (str != null) {
            saved = linkupPreferences.appPreferences.getString("sfty.property.linkup_ssid_password" + str, "");
        } else {
            saved = "";
        }
        return saved != null ? saved : fallback;
    }

    public final boolean isSavePasswordEnabled() {
        return this.prefsSource.getBooleanPreference(-2147483634);
    }

    /** The stored link-up flags, written by key. */
    public final class Flags {
        public void set(int key, boolean value) {
            prefsSource.putBooleanPreference(key, value);
        }
    }

    /** Whether the password is shown in clear text (the flag the eye toggle flips). */
    public final boolean isPasswordShown() {
        return prefsSource.getBooleanPreference(-2147483633);
    }

    /** Whether the "save password" option is checked. */
    public final boolean isOptionChecked() {
        return isSavePasswordEnabled();
    }

    /** Stores the password as the option now says (the password, or "" when saving is off). */
    public final void applyPassword(String password) {
        savePassword(password);
    }

    /** Whether the password is shown in clear text (the same stored flag as auto connect). */
    public final boolean isSecured() {
        return isAutoConnectEnabled();
    }

    /** Whether the password of this device is kept (the "save password" option). */
    public final boolean hasStoredPassword() {
        return isSavePasswordEnabled();
    }

    public final String getStoredPassword() {
        return getSavedPassword();
    }

    public final boolean isAutoConnectEnabled() {
        return this.prefsSource.getBooleanPreference(-2147483633);
    }

    /**
     * Every call writes something. Once saving is turned off, the next call overwrites this
     * device's stored password with "". With no device, the title passed is null.
     */
    public void savePassword(String str) {
        boolean enabled = isSavePasswordEnabled();
        String title = null;

        if (enabled) {
            LinkupPreferences linkupPreferences = this.prefsSource;
            UserSocketView device = getDevice();
            linkupPreferences.putStringPreference(-2147483635, str, device != null ? device.getTitle() : title);
        } else {
            // Saving is disabled, so an empty password is stored instead
            LinkupPreferences linkupPreferences = this.prefsSource;
            UserSocketView device = getDevice();
            linkupPreferences.putStringPreference(-2147483635, "", device != null ? device.getTitle() : title);
        }
    }

    /**
     * With no device, only savePassword runs, and it writes with a null title.
     */
    private final class PasswordCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public PasswordCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String str = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "pwd");
            LinkupPasswordStore.this.savePassword(str);
            UserSocketView device = LinkupPasswordStore.this.getDevice();
            if (device != null) {
                device.setSearchQuery(str);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
