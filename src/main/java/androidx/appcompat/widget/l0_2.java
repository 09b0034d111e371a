package androidx.appcompat.widget;

/**
 * The app's R8 outline / enum-unboxing helper that sits in this package (no AppCompat class).
 * R8 turned some small app enums into ints (0 = null, otherwise ordinal + 1); the statics here
 * are their valueOf/name/values bodies, plus a few string-building outlines. The type is also
 * used as the unused marker parameter of some generated constructors.
 */
public final class l0_2 {

    /** LocationService intent actions, in the order of the service's switch cases. */
    private static final String[] LOCATION_ACTIONS = {
            "START_FOLLOW_ME_SESSION", "STOP_FOLLOW_ME_SESSION", "STOP_HELP_ME_ALARM",
            "DISABLE_HELP_ME_SESSION", "START_HELP_ME_ALARM", "ENABLE_HELP_ME_SESSION"};

    /** Hardware versions of a device being linked up (1 = Sense, found by its access point name). */
    private static final String[] HARDWARE_VERSIONS = {"SENSE", "OTHER"};

    /** WLD registration command modes (WldDeviceRegistration currentStep). */
    private static final String[] COMMAND_MODES = {"STATUS_CHECK", "NETWORK_SETUP"};

    /** States of the camera being opened and closed. */
    private static final String[] CAMERA_STATES = {
            "INITIALIZED", "PENDING_OPEN", "OPENING", "OPENED", "CLOSING", "REOPENING",
            "RELEASING", "RELEASED"};

    private l0_2() {
    }

    private static int valueOf(String[] names, String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }

    private static String name(String[] names, int code) {
        if (code == 0) {
            return "null";
        }
        return names[code - 1];
    }

    // hardware version
    public static int C(String name) {
        return valueOf(HARDWARE_VERSIONS, name);
    }

    public static String s(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return HARDWARE_VERSIONS[code - 1];
    }

    public static String A(int code) {
        return name(HARDWARE_VERSIONS, code);
    }

    // LocationService action
    public static int B(String action) {
        return valueOf(LOCATION_ACTIONS, action);
    }

    public static String u(int code) {
        return name(LOCATION_ACTIONS, code);
    }

    /** The action codes, in order (values()). */
    public static int[] b() {
        int[] codes = new int[LOCATION_ACTIONS.length];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    // WLD command mode
    public static String v(int code) {
        return name(COMMAND_MODES, code);
    }

    // camera state
    public static String y(int code) {
        return name(CAMERA_STATES, code);
    }

    /** Message of the navigation-args check for an argument type that cannot go in a Bundle. */
    public static String h(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String k(String a, Object b) {
        return a + b;
    }

    public static String l(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
