/*
 * Runs one of five Rx completion actions, chosen by kind, each applied to an owner object and a
 * long id captured at construction. Kinds 0 to 2 remove data (a follow-me row followed by an
 * invitation sync, an imp, or a home). Kinds 3 and 4 drop a presenter's cached entry for the id.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.followme2.TrusteesPresenter;
import app.helpme2.TrusteesPresenter2;
import app.removal.HomeRemoval;
import io.reactivex.functions.Action;

public final class DeferredAction implements Action {
    public final int kind;
    public final Object owner;
    public final long value;

    public DeferredAction(Object owner, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FollowMeRepository this$0 = (FollowMeRepository) owner;
                long followMeId = value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.followMeDao.deleteById(followMeId);
                // The row is deleted before syncInvitations is called, so that sync starts from a
                // table without it.
                this$0.syncInvitations();
                break;
            case 1:
                ImpRepository2 this$02 = (ImpRepository2) owner;
                long impId = value;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.deleteImp(impId);
                break;
            case 2:
                HomeRemoval this$03 = (HomeRemoval) owner;
                long homeId = value;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.homesRepository.removeHome(homeId);
                break;
            case 3:
                TrusteesPresenter this$04 = (TrusteesPresenter) owner;
                long trusteeId = value;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Boxing to Long makes remove look the entry up by id value; an id that is not
                // present changes nothing.
                this$04.trusteeItemsById.remove(Long.valueOf(trusteeId));
                break;
            default:
                TrusteesPresenter2 this$05 = (TrusteesPresenter2) owner;
                long itemId = value;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Same rule as kind 3, applied to the second presenter's collection; an absent id
                // leaves it unchanged.
                this$05.itemsById.remove(Long.valueOf(itemId));
                break;
        }
    }
}
