package app.home2;

import com.solvedor.com.domain.model.Imp;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-imp step of the home save (HomeMapper): kind 2 writes the imp to the local imp store, before
 * ImpConsumer kind 1 puts it in the memory cache.
 */
public final class ImpRepositoryStep implements Consumer {
    public final ImpRepository2 owner;
    public final int kind;

    public ImpRepositoryStep(ImpRepository2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Imp imp = (Imp) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(imp, "imp");
        owner.impStorage.save(imp, true);
    }
}
