package rxlambdas;

import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription handler (kind 13): shows the loading indicator of the FollowMeSendMessageActivity
 * while its update request runs.
 */
public final class ProgressConsumer implements Consumer<Disposable> {
    public final Object target;
    public final int kind;

    public ProgressConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        ((FollowMeSendMessageActivity) target).showLoadingIndicator();
    }
}
