package emailchange;

import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import io.reactivex.functions.Consumer;

/**
 * Consumer of the email change request. Kind 0 runs on subscribe and shows the progress; kind 1
 * receives the updated user and ends with the success dialog (ChangeEmailActivity.onUserUpdated).
 */
public final class EmailChangeConsumer implements Consumer<Object> {
    public final ChangeEmailActivity activity;
    public final int kind;

    public EmailChangeConsumer(ChangeEmailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            activity.showProgress();
        } else {
            activity.onUserUpdated();
        }
    }
}
