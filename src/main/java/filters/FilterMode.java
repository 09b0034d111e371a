package filters;

/**
 * Filters for the lists a WLD device scan gives. DEFAULT keeps every item that is present (null
 * entries are dropped).
 */
public final class FilterMode implements io.reactivex.functions.Predicate {

    public static final FilterMode DEFAULT = new FilterMode(0);

    public final int kind;

    public FilterMode(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
            default:
                return item != null;
        }
    }
}
