package app.home2;

import io.reactivex.functions.Predicate;

/**
 * Lets through every incident list that is present, empty ones included (an empty list clears
 * the dashboard's incident pages).
 */
public final class IncidentListFilter implements Predicate<Object> {
    public static final IncidentListFilter INSTANCE = new IncidentListFilter();

    private IncidentListFilter() {
    }

    @Override
    public boolean test(Object incidents) {
        return incidents != null;
    }
}
