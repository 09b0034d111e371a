package rxlambdas;

import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;

import io.reactivex.functions.Consumer;

/**
 * Success handlers of the follow-me message update; kind selects what runs.
 * Kind 4: the server has the message, so the picked photo is no longer a draft (target is the
 * FollowMeSendMessageActivity that sent it). Kind 14: the update is done and the screen closes.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 4: {
                FollowMeSendMessageActivity activity = (FollowMeSendMessageActivity) target;
                if (activity.followMe != null) {
                    activity.followMe.photoUri = null;
                }
                return;
            }
            case 14:
            default: {
                ((FollowMeSendMessageActivity) target).finish();
                return;
            }
        }
    }
}
