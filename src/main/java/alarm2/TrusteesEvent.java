/*
 * Event types for the trustees screen, sent through a OneShotLiveData: loading and dismissal are
 * data-free singletons, and DisplayWarning carries a string key. Subclasses use the marker
 * constructor with null.
 */
package alarm2;

public abstract class TrusteesEvent {
    public TrusteesEvent() {}

    // Overload used by the subclasses, which pass null for the marker.
    public TrusteesEvent(kotlinx.coroutines.BuildersKt marker) {}

    /**
     * equals is not overridden, so a newly constructed TrusteesLoading differs from INSTANCE;
     * compare with INSTANCE or instanceof.
     */
    public static final class TrusteesLoading extends TrusteesEvent {
        public static final TrusteesEvent.TrusteesLoading INSTANCE = new TrusteesEvent.TrusteesLoading();
        /** Same as INSTANCE. */
        public static final TrusteesEvent.TrusteesLoading instance = INSTANCE;

        public TrusteesLoading() {
            super(null);
        }
    }
    /**
     * Same rule as TrusteesLoading: compare against INSTANCE or by type.
     */
    public static final class TrusteesDismissed extends TrusteesEvent {
        public static final TrusteesEvent.TrusteesDismissed INSTANCE = new TrusteesEvent.TrusteesDismissed();
        /** Same as INSTANCE. */
        public static final TrusteesEvent.TrusteesDismissed instance = INSTANCE;

        public TrusteesDismissed() {
            super(null);
        }
    }
    public static final class DisplayWarning extends TrusteesEvent {
        /**
         * Should be non-null: hashCode throws on a null key, although equals treats two null keys
         * as equal.
         */
        public final String stringKey;

        public DisplayWarning(String stringKey) {
            super(null);
            this.stringKey = stringKey;
        }

        @Override
        public int hashCode() {
            return this.stringKey.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof TrusteesEvent.DisplayWarning) {
                TrusteesEvent.DisplayWarning warning = (TrusteesEvent.DisplayWarning)other;
                // areEqual handles null; e.g. two DisplayWarning objects with key "no_contacts"
                // are equal and hash the same.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.stringKey, warning.stringKey);
            } else {
                return false;
            }
        }

        @Override
        public String toString() {
            return "DisplayWarning(stringKey=" + this.stringKey + ")";
        }
    }
}
