package rxlambdas;

import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;

import io.reactivex.functions.Action;

/**
 * Final action (kind 9): clears the loading state of the FollowMeSendMessageActivity once its
 * update request ends, whatever the outcome.
 */
public final class ProgressAction implements Action {
    public final Object target;
    public final int kind;

    public ProgressAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FollowMeSendMessageActivity) target).clearState();
    }
}
