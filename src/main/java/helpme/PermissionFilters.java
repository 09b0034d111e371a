package helpme;

import io.reactivex.functions.Predicate;

/**
 * Filters for permission request results (one Boolean per request: all asked permissions granted).
 */
public enum PermissionFilters implements Predicate<Boolean> {
    /** Passes only when every requested permission was granted. */
    ALL_GRANTED;

    @Override
    public boolean test(Boolean granted) {
        return Boolean.TRUE.equals(granted);
    }
}
