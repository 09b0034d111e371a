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
            case 2:
            default:
                {
                    Long entryId = ((FollowMe) obj).getId();
                    return entryId != null && entryId.longValue() == this.id;
                }
        }
    }
}
