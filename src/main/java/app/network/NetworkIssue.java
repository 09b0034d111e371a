package app.network;

import java.util.Objects;

/**
 * A phone-side network problem that can block a link-up (location off, no Wi-Fi, a 5 GHz-only
 * network). type: 0 location off, 2 the current Wi-Fi is only seen on 5 GHz, 3 Wi-Fi off or not
 * connected. warning is true when the link-up can go on anyway. titleKey and descriptionKey are
 * string keys; ssid names the network of a 5 GHz warning (null otherwise). Lists of issues are
 * compared by value, so equal issues make equal lists.
 */
public final class NetworkIssue {
    public final boolean warning;
    public final int type;
    public final String titleKey;
    public final String descriptionKey;
    public final boolean showSettings;
    public final String ssid;

    public NetworkIssue(boolean warning, int type, String titleKey, String descriptionKey, boolean showSettings, String ssid) {
        this.warning = warning;
        this.type = type;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.showSettings = showSettings;
        this.ssid = ssid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkIssue)) {
            return false;
        }
        NetworkIssue that = (NetworkIssue) other;
        return warning == that.warning && type == that.type && showSettings == that.showSettings
                && Objects.equals(titleKey, that.titleKey) && Objects.equals(descriptionKey, that.descriptionKey)
                && Objects.equals(ssid, that.ssid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(warning, type, titleKey, descriptionKey, showSettings, ssid);
    }

    @Override
    public String toString() {
        return "NetworkIssue(warning=" + warning + ", type=" + type + ", titleKey=" + titleKey
                + ", descriptionKey=" + descriptionKey + ", showSettings=" + showSettings + ", ssid=" + ssid + ")";
    }
}
