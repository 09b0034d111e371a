/*
 * A single Action that runs a step needing both an owner and a long id, chosen by kind. Kinds 0 to
 * 4 each have a case, and every other value opens follow-others through NotificationActionHandler.
 * The owner must match the kind, or run() throws ClassCastException. HomeMduCache.sendMduAction
 * uses kind 0 to drop a home's cached MDU response.
 */
package app.home2;

import notifications.NotificationActionHandler;
import com.solvedor.com.presentation.view.followme.FollowersActivity;
import app.base.PresenterView;
import app.followme2.FollowMePresenter2;
import app.navigation2.ScreenNavigator;
import io.reactivex.functions.Action;

public final class UiRunnableWithId implements Action {
    public final int kind;
    public final long id;
    public final Object owner;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final HomeMduCache cache = (HomeMduCache)this.owner;
                final long homeId = this.id;
                // Kind 0 calls invalidate, which removes the home id from loadedIds and emits an
                // UPDATE Timestamp.
                cache.invalidate(homeId);
                return;
            }
            case 1: {
                final HomeContactsRepository binding = (HomeContactsRepository)this.owner;
                final long deviceId = this.id;
                // The reset comes before the load, so contacts for deviceId are loaded into an
                // emptied repository.
                binding.reset();
                binding.load(deviceId, 2, null);
                return;
            }
            case 2: {
                final HomeRepository repository = (HomeRepository)this.owner;
                final long homeId = this.id;
                // Kind 2 drops one home from homesById. Other entries are untouched.
                repository.homesById.remove(Long.valueOf(homeId));
                return;
            }
            case 3: {
                final FollowMePresenter2 presenter = (FollowMePresenter2)this.owner;
                final long placeId = this.id;
                final PresenterView view = presenter.view;
                // Nothing is shown when the presenter has no view attached.
                if (view != null) {
                    view.showDetails(new ScreenNavigator(placeId, 0));
                }
                return;
            }
            case 4: {
                final FollowersActivity activity = (FollowersActivity)this.owner;
                final long placeId = this.id;
                // The activity's state is cleared before the follower for placeId is shown.
                activity.clearState();
                activity.showFollower(placeId, true);
                return;
            }
            default: {
                ((NotificationActionHandler)this.owner).openFollowOthers(this.id, false);
                return;
            }
        }
    }
    
    public UiRunnableWithId(final Object owner, final long id, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }
}
