package androidx.fragment.app;

/**
 * App helper (R8 placed it in this package) for the Sense link-up type stored as an int code in
 * SenseLinkupProcessData: code = ordinal + 1 and 0 for none. The only type the app sets is 1,
 * when the link-up went through the issues check (LinkupPresenter.checkIssues). The names only
 * travel inside a Parcel.
 */
public final class LinkupTypes {
    private static final String[] NAMES = {"ISSUES_CHECK"};

    private LinkupTypes() {
    }

    /** The name of a non-zero code; throws NullPointerException for 0, like an absent enum value. */
    public static String nameOf(int code) {
        if (code == 0) {
            throw null;
        }
        return NAMES[code - 1];
    }

    /** The code of a name written by nameOf; unknown names throw IllegalArgumentException. */
    public static int fromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No link-up type " + name);
    }

    /** "null" for 0, otherwise the name. */
    public static String toString(int code) {
        return code == 0 ? "null" : NAMES[code - 1];
    }
}
