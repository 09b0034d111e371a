/*
 * Loads one imp by id from the imp DAO of an ImpRepository2, as a Callable for RxJava's
 * fromCallable. The two variants differ only in how a missing row fails.
 */
package app.home2;

import app.errors.DataError;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.domain.model.Imp;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ImpLoader implements Callable {

    public final int variant;

    public final ImpRepository2 owner;

    public final long impId;

    public ImpLoader(ImpRepository2 impRepository2, long impId, int variant) {
        this.variant = variant;
        this.owner = impRepository2;
        this.impId = impId;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    ImpRepository2 repository = this.owner;
                    long id = this.impId;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    BaseDbModel findById = repository.impDao.findById(id);
                    // With variant 0 a missing row makes checkNotNull throw a
                    // NullPointerException. The cast below then only narrows the DAO's base model
                    // type.
                    Intrinsics.checkNotNull(findById);
                    return (Imp) findById;
                }
            default:
                {
                    ImpRepository2 repository = this.owner;
                    long id = this.impId;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Imp imp = repository.impDao.findById(id);
                    // With any other variant a missing row throws DataError.NOT_FOUND. A 304
                    // fallback can then report a domain error instead of an NPE.
                    if (imp == null) {
                        throw DataError.NOT_FOUND;
                    }
                    return imp;
                }
        }
    }
}
