/*
 * Closed set of scan outcomes, modelled as subclasses of one abstract base. Fourteen states carry
 * no data and expose a shared INSTANCE. Failed, Code, Message and Message2 carry a value and are
 * built per use. Every subclass passes null to the marker constructor, which ignores it.
 */
package linkup;

public abstract class ScanState {

    /**
     * INSTANCE is shared, but every constructor is public, so new Found() gives a separate object;
     * compare states with instanceof rather than ==.
     */
    public static final class Found extends ScanState {
        public static final Found INSTANCE = new Found();
        public Found() { super(null); }
    };

    public static final class Started extends ScanState {
        public static final Started INSTANCE = new Started();
        public Started() { super(null); }
    };

    public static final class Finished extends ScanState {
        public static final Finished INSTANCE = new Finished();
        public Finished() { super(null); }
    };

    public static final class Failed extends ScanState {
        /**
         * Required non-null at construction, although the field itself stays assignable
         * afterwards.
         */
        public Throwable error;

        public Failed(Throwable error) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }
    };

    public static final class Code extends ScanState {
        /**
         * May be null: the no-argument constructor delegates with null, so new Code() has code ==
         * null.
         */
        public final Integer code;

        public Code() {
            this(null);
        }
        public Code(Integer code) {
            super(null);
            this.code = code;
        }
    };

    public static final class Cancelled extends ScanState {
        public static final Cancelled INSTANCE = new Cancelled();
        public Cancelled() { super(null); }
    };

    public static final class Message extends ScanState {
        /**
         * Null when built with the no-argument constructor; otherwise it holds whatever string was
         * passed, null included.
         */
        public final String message;

        public Message() {
            super(null);
            this.message = null;
        }
        public Message(String errorMessage) {
            super(null);
            this.message = errorMessage;
        }
    };

    public static final class Unknown extends ScanState {
        public static final Unknown INSTANCE = new Unknown();
        public Unknown() { super(null); }
    };

    public static final class Stopped extends ScanState {
        public static final Stopped INSTANCE = new Stopped();
        public Stopped() { super(null); }
    };

    public static final class Empty extends ScanState {
        public static final Empty INSTANCE = new Empty();
        public Empty() { super(null); }
    };

    public static final class Denied extends ScanState {
        public static final Denied INSTANCE = new Denied();
        public Denied() { super(null); }
    };

    public static final class Timeout extends ScanState {
        public static final Timeout INSTANCE = new Timeout();
        public Timeout() { super(null); }
    };

    public static final class Scanning extends ScanState {
        public static final Scanning INSTANCE = new Scanning();
        public Scanning() { super(null); }
    };
    public static final class SetupPending extends ScanState {
        public static final SetupPending INSTANCE = new SetupPending();
        public SetupPending() { super(null); }
    };
    public static final class Default extends ScanState {
        public static final Default INSTANCE = new Default();
        public Default() { super(null); }
    };
    public static final class NoPermission extends ScanState {
        public static final NoPermission INSTANCE = new NoPermission();
        public NoPermission() { super(null); }
    };
    public static final class Idle extends ScanState {
        public static final Idle INSTANCE = new Idle();
        public Idle() { super(null); }
    };
    /** A scan with a title to show (the link-up's device title). */
    public static final class Message2 extends ScanState {
        public final String title;
        public Message2(String title) {
            super(null);
            this.title = title;
        }
    };
    /**
     * Both constructors do nothing; the marker constructor only exists so that subclasses can pass
     * null to it.
     */
    public ScanState() {}
    public ScanState(kotlin.jvm.internal.DefaultConstructorMarker marker) { }
}
