/*
 * Positive-button action of the apartment dialog that MduPushHandler builds. It sends the pushed
 * action for the home and apartment through the owner's cache. When the push carried no home id it
 * shows a short "Invalid params" toast instead.
 */
package app.push;

import android.content.DialogInterface;
import android.widget.Toast;

import app.home2.SwitchedCallback;
import app.compat.ActiveActivity;
import io.reactivex.internal.observers.EmptyCompletableObserver;

public final class MduClickListener implements DialogInterface.OnClickListener {
    public final Integer actionId;
    public final ActiveActivity activity;
    public final Long homeId;
    public final MduPushHandler owner;
    public final Long mduApartmentId;

    public MduClickListener(Long homeId, MduPushHandler owner, Long mduApartmentId, Integer actionId, ActiveActivity activity) {
        this.homeId = homeId;
        this.owner = owner;
        this.mduApartmentId = mduApartmentId;
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (homeId != null) {
            // Errors go to a SwitchedCallback bound to the activity, then onErrorComplete swallows
            // them, so the empty observer never sees a failure; a null apartment or action id is
            // passed as it is.
            owner.apartments.sendMduAction(homeId, mduApartmentId, actionId).doOnError(new SwitchedCallback(activity, 13)).onErrorComplete().subscribe(new EmptyCompletableObserver());
        } else {
            Toast.makeText(activity.getApplicationContext(), "Invalid params", 0).show();
        }
    }
}
