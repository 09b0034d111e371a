/*
 * Compares two WifiModel entries so that lists sort by wifiLevel from highest to lowest.
 */
package sorting;

import wifi.WifiModel;

import java.util.Comparator;

/**
 * Orders Wi-Fi networks by signal level, strongest first.
 */
public final class SignalComparator implements Comparator<Object> {
    public static final SignalComparator INSTANCE = new SignalComparator();

    @Override
    public int compare(Object first, Object second) {
        // Putting the second argument first reverses the order: levels -40 and -70 sort with -40
        // first.
        return Integer.compare(((WifiModel) second).wifiLevel, ((WifiModel) first).wifiLevel);
    }
}
