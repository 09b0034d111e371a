/*
 * Runs when the user accepts a follow-me prompt. It starts a refresh of that follow-me through the
 * handler's sessions repository, with callbacks on subscribe and on termination that receive the
 * activity. When the refresh ends it opens the follow-me screen. The subscription is kept in the
 * handler's activeDialog, so the next type 10 push can dispose it.
 */
package app.push;

import app.base.BaseActivity;
import app.dialogs.ConfirmCallback2;
import app.home2.SwitchCallback;
import app.home2.UiRunnable;
import app.compat.ActiveActivity;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class FollowMeConfirmListener implements ConfirmCallback2 {

    public final ActiveActivity activity;

    public final FollowMePushHandler owner;

    public final long  followMeId;

    public FollowMeConfirmListener(ActiveActivity activity, FollowMePushHandler owner, long followMeId) {
        this.activity = activity;
        this.owner = owner;
        this.followMeId = followMeId;
    }

    @Override
    public void onConfirm() {
        BaseActivity baseActivity;
        ActiveActivity currentActivity = this.activity;
        // Activities that are not a BaseActivity pass null to both callbacks.
        if ((currentActivity instanceof BaseActivity)) {
            baseActivity = (BaseActivity) currentActivity;
        }
        else {
            baseActivity = null;
        }
        FollowMePushHandler owner = this.owner;
        Completable completable = owner.followMeSessionsRepository.refreshFollowMe(this.followMeId).doOnSubscribe(new SwitchCallback(baseActivity, 10));
        UiRunnable uiRunnable = new UiRunnable(baseActivity, 8);
        Consumer<Object> onNext = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        // onErrorComplete turns a failed refresh into completion, so the dismiss task still opens
        // the follow-me screen after an error.
        Completable chained = completable.doOnTerminate(uiRunnable).onErrorComplete();
        FollowMePushHandler dismissOwner = this.owner;
        ActiveActivity dismissActivity = this.activity;
        dismissOwner.activeDialog = chained.subscribe(new FollowMeDismissTask(dismissOwner, dismissActivity, this.followMeId));
    }

    /**
     * Choosing the other option does nothing: no refresh is started and activeDialog keeps its old
     * value.
     */
    @Override
    public void onCancel() {
    }
}
