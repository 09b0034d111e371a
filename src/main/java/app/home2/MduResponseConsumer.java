/*
 * A Consumer that acts on a success value by kind. Kind 0 stores a fetched HomeMduResponse in
 * HomeMduCache. Any other kind asks FollowMePresenter2 to load locations since the stored key.
 */
package app.home2;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.response.HomeMduResponse;

import app.followme2.FollowMePresenter2;
import io.reactivex.functions.Consumer;

public final class MduResponseConsumer implements Consumer {
    public final int kind;
    public final long key;
    public final Object owner;
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final HomeMduCache cache = (HomeMduCache)this.owner;
                final long homeId = this.key;
                final HomeMduResponse response = (HomeMduResponse)o;
                // The id goes into loadedIds together with the response in responseById, so
                // getMduResponse serves this response until invalidate removes the id.
                cache.loadedIds.add(homeId);
                cache.responseById.put(homeId, response);
                return;
            }
            default: {
                final FollowMePresenter2 presenter = (FollowMePresenter2)this.owner;
                final long placeId = this.key;
                // The value must be a FollowMe or the cast throws. Only the stored placeId is
                // passed on.
                final FollowMe it = (FollowMe)o;
                presenter.loadLocationsSince(placeId);
                return;
            }
        }
    }
    
    /**
     * kind chooses the branch in accept(). The owner must be a HomeMduCache for kind 0, or a
     * FollowMePresenter2 for any other kind.
     */
    public MduResponseConsumer(final Object owner, final long key, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }
}
