/*
 * Picks from a session list the first entry that passes an IdFilter built with the stored
 * followMeId. The result is a Maybe that completes empty when nothing passes, so in the
 * presenter's switchMapMaybe it emits nothing.
 */
package app.followme2;

import filters.IdFilter;

import java.util.List;
import java.util.Objects;

public final class FollowMeTimeMapper implements io.reactivex.functions.Function {
    public final long followMeId;

    public FollowMeTimeMapper(long j) {
        this.followMeId = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.followMeId;
        List list = (List) obj;
        Objects.requireNonNull(list, "source is null");
        io.reactivex.Observable matching = new io.reactivex.internal.operators.observable.ObservableFromIterable(list).filter(new IdFilter(j, 2));
        return new io.reactivex.internal.operators.observable.ObservableElementAtMaybe(matching, 0L);
    }
}
