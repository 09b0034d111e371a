/*
 * Handles an Imp that an RxJava chain emits on behalf of an ImpRepository2, with the variant
 * chosen at construction. Variant 0 saves the imp to storage with the flag true and then caches
 * it. Every other variant only caches it.
 */
package app.home2;

import com.solvedor.com.domain.model.Imp;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImpConsumer implements Consumer {

    public final int variant;

    public final ImpRepository2 owner;

    public ImpConsumer(ImpRepository2 impRepository2, int variant) {
        this.variant = variant;
        this.owner = impRepository2;
    }

    @Override
    public final void accept(Object device) {
        switch (variant) {
            case 0:
                {
                    ImpRepository2 repository = this.owner;
                    Imp imp = (Imp) device;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(imp, "device");
                    // The save comes before cacheImp, so if the save throws, the imp is not cached
                    // either.
                    repository.impStorage.save(imp, true);
                    repository.cacheImp(imp);
                    return;
                }
            default:
                {
                    ImpRepository2 repository = this.owner;
                    Imp imp = (Imp) device;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullExpressionValue(imp, "device");
                    // No storage write here; only the in-memory cache is updated.
                    repository.cacheImp(imp);
                    return;
                }
        }
    }
}
