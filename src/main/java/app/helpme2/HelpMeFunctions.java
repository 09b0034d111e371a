package app.helpme2;

import io.reactivex.functions.Function;

/**
 * Rx functions of the help-me (trustees) flow.
 */
public final class HelpMeFunctions {
    /**
     * Hands a loaded list on as the Iterable whose items are then emitted one by one (used with
     * flattenAsObservable on the loaded contacts).
     */
    public static final Function<Object, Iterable<Object>> FLATTEN = new Function<Object, Iterable<Object>>() {
        @Override
        @SuppressWarnings("unchecked")
        public Iterable<Object> apply(Object list) {
            return (Iterable<Object>) list;
        }
    };

    private HelpMeFunctions() {
    }
}
