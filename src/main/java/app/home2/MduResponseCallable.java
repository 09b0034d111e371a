/*
 * A Callable that returns a cached value by its long key. Kind 0 reads HomeMduCache.responseById,
 * and any other kind reads ImpRepository2.imps.
 */
package app.home2;

import java.util.concurrent.Callable;

public final class MduResponseCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final long key;
    @Override
    public final Object call() {
        // The owner must be the class that matches its kind, or the cast throws
        // ClassCastException. HomeMduCache.getMduResponse uses kind 0.
        switch (this.kind) {
            case 0: {
                final HomeMduCache cache = (HomeMduCache)this.owner;
                final long homeId = this.key;
                // The map is read when the callable runs, that is, when the Single is subscribed.
                return cache.responseById.get(homeId);
            }
            default: {
                final ImpRepository2 repository = (ImpRepository2)this.owner;
                final long id = this.key;
                return repository.imps.get(id);
            }
        }
    }
    
    /**
     * kind chooses the branch in call(), and key is the map key looked up there.
     */
    public MduResponseCallable(final Object owner, final long key, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }
}
