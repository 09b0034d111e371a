/*
 * An Rx mapping step that ignores the incoming Boolean beyond requiring it to be non-null. It
 * answers each signal with a new TrusteeRepository.queryTrustees run using the captured mapper and
 * predicate.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;

public final class TrusteeListMapper implements Function {
    public final TrusteeRepository repository;
    public final Function mapper;
    public final Predicate predicate;

    public TrusteeListMapper(TrusteeRepository repository, Function mapper, Predicate predicate) {
        this.repository = repository;
        this.mapper = mapper;
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object obj) {
        TrusteeRepository this$0 = repository;
        Function mapper = this.mapper;
        Predicate predicate = this.predicate;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        Intrinsics.checkNotNullParameter(predicate, "$predicate");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new query Single, so every refresh signal loads the trustees again
        // instead of reusing an earlier result.
        return this$0.queryTrustees(mapper, predicate);
    }
}
