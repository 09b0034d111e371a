package actions;

import wifi.WifiModel;

import java.util.Comparator;

/**
 * Orders Wi-Fi networks by name (SSID), ignoring case; a null name sorts first.
 */
public final class NameComparator implements Comparator<Object> {
    public static final NameComparator INSTANCE = new NameComparator();

    @Override
    public int compare(Object first, Object second) {
        String a = ((WifiModel) first).ssid;
        String b = ((WifiModel) second).ssid;
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareToIgnoreCase(b);
    }
}
