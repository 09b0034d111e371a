package app.followme2;

import filters.IdFilter;

import java.util.List;
import java.util.Objects;

/**
 * Picks from a follow-me list the entries matching followMeId.
 */
public final class FollowMeTimeMapper implements ri.g_2 {
    public final long followMeId;

    public FollowMeTimeMapper(long j) {
        this.followMeId = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.followMeId;
        List list = (List) obj;
        // A null list fails at once with "source is null".
        Objects.requireNonNull(list, "source is null");
        mi.m_2 matching = new aj.c0_2(list).t(new IdFilter(j, 2));
        return new aj.q_2(matching, 0L);
    }
}
