/*
 * Rx Consumer for HomeViewModel2 whose entity code selects the action: 0 marks loading by posting
 * true to isLoadingData, and any other code posts the received DashboardInfoCard to infoCardData.
 * Both use postValue, so accept may run on any thread.
 */
package app.home.dashboard;

import cards.DashboardInfoCard;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer implements Consumer {
    public final HomeViewModel2 owner;
    public final int entity;

    public StateConsumer(HomeViewModel2 owner, int entity) {
        this.entity = entity;
        this.owner = owner;
    }

    // Case 0 receives the subscription, every other case an info card.
    @Override
    public final void accept(Object object) {
        switch (entity) {
            case 0:{
                HomeViewModel2 owner = this.owner;
                // Case 0 must be given a Disposable; any other non-null type throws
                // ClassCastException at this cast.
                Disposable dis = (Disposable) object;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.isLoadingData.postValue(true);
                break;
            }
            default: {
                HomeViewModel2 owner = this.owner;
                // Any entity other than 0, for example 1 or -5, lands here, so the argument must
                // be a DashboardInfoCard.
                DashboardInfoCard info = (DashboardInfoCard) object;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.infoCardData.postValue(info);
                break;
            }
        }
    }
}
