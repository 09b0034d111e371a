package emailchange;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import io.reactivex.functions.Consumer;

/**
 * Success step of the email change request (kind 1): the screen keeps the email the server now
 * holds for the user, or the typed one when the answer carries no user.
 */
public final class EmailChangeAction implements Consumer<Object> {
    public final ChangeEmailActivity activity;
    public final int kind;

    public EmailChangeAction(ChangeEmailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof User) {
            activity.email = ((User) value).getEmail();
        } else {
            activity.email = activity.newEmail;
        }
    }
}
