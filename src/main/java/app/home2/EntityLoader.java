/*
 * Looks up one stored entity by id when its call() runs, for use as a Callable-backed source. Kind
 * 0 reads a FollowMe through FollowMeRepository's followMeDao, kind 1 reads an Imp from
 * ImpRepository2's imps map, and any other kind reads a FollowMe from FollowMePresenter2's
 * followMeStore.
 */
package app.home2;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.domain.model.Imp;

import java.util.concurrent.Callable;

import app.followme2.FollowMePresenter2;

public final class EntityLoader implements Callable {
    public final int kind;
    public final Object owner;
    public final long homeId;

    /**
     * The owner must match the type that the kind casts to, or call() throws ClassCastException.
     * The third argument becomes the kind.
     */
    public EntityLoader(Object owner, long homeId, int bo) {
        this.kind = bo;
        this.owner = owner;
        this.homeId = homeId;
    }


    @Override
    public final Object call() {
        switch (kind) {

            case 1: {
                ImpRepository2 impRepository = (ImpRepository2) owner;
                return (Imp) impRepository.imps.get(homeId);
            }
            default: {
                FollowMePresenter2 localSource = (FollowMePresenter2) owner;
                return (FollowMe) localSource.followMeStore.findById(homeId);
            }

            case 0: {
                FollowMeRepository repository = (FollowMeRepository) owner;
                return (FollowMe) repository.followMeDao.findById(homeId);
            }
        }
    }
}
