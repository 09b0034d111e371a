package filters;

import com.solvedor.com.data.model.followme.FollowMe;

/**
 * Keeps the entries whose id equals the given id. kind 2 (the one in use) tests FollowMe entries;
 * an entry without an id never matches.
 */
public final class IdFilter implements io.reactivex.functions.Predicate {
    public final long id;
    public final int kind;

    public IdFilter(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1: {
                // Kind 1 tests Home entries the same way (the dashboard's home lookup).
                Long homeId = ((com.solvedor.com.data.model.home.Home) obj).getId();
                return homeId != null && homeId.longValue() == this.id;
            }
            case 2:
            default:
                {
                    Long entryId = ((FollowMe) obj).getId();
                    return entryId != null && entryId.longValue() == this.id;
                }
        }
    }
}
