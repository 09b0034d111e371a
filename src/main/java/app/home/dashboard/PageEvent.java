package app.home.dashboard;

/**
 * Closed set of one-off page events. Close and Back carry no data, so each is used through its
 * shared INSTANCE.
 */
public abstract class PageEvent {

    public PageEvent() {}

    // Used by the subclasses; the marker argument is always null.
    public PageEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public static final class Close extends PageEvent {

        public static final Close INSTANCE = new Close();

        public Close() { super(null); }

    }
    public static final class Back extends PageEvent {

        public static final Back INSTANCE = new Back();

        public Back() { super(null); }

    }
    /**
     * Message and Label are separate types, so observers can tell them apart by class even when
     * the text is the same.
     */
    public static final class Message extends PageEvent {

        public final String message;

        public Message(String message) {
            super(null);
            this.message = message;
        }

    }
    public static final class Label extends PageEvent {

        public final String label;

        public Label(String label) {
            super(null);
            this.label = label;
        }

    }
    /** The device's name row was tapped: ask for a new name (the rename dialog), starting from this one. */
    public static final class CopyModuleName extends PageEvent {

        public final String name;

        public CopyModuleName(String name) {
            super(null);
            this.name = name;
        }

    }
    /** Copy the module's Wi-Fi name (SSID) to the clipboard; never null. */
    public static final class CopyModuleSsid extends PageEvent {

        public final String ssid;

        public CopyModuleSsid(String ssid) {
            super(null);
            this.ssid = ssid;
        }

    }
    /** The user has a password: ask for it before going on. */
    public static final class PasswordRequired extends PageEvent {

        public static final PasswordRequired INSTANCE = new PasswordRequired();

        public PasswordRequired() { super(null); }

    }
    /** The user has no password: go on without asking. */
    public static final class PasswordNotRequired extends PageEvent {

        public static final PasswordNotRequired INSTANCE = new PasswordNotRequired();

        public PasswordNotRequired() { super(null); }

    }

}
