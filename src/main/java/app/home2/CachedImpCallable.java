package app.home2;

import java.util.concurrent.Callable;

/**
 * Reads one imp from the memory cache of an ImpRepository2 when called. kind is the call site's
 * variant (1) and does not change the result; a missing entry gives null.
 */
public final class CachedImpCallable implements Callable {
    public final ImpRepository2 repository;
    public final long impId;
    public final int kind;

    public CachedImpCallable(ImpRepository2 repository, long impId, int kind) {
        this.repository = repository;
        this.impId = impId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return repository.imps.get(impId);
    }
}
