package core;

import app.home2.UserRepositoryImpl;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import io.reactivex.functions.Consumer;

/**
 * Consumer of a profile update. Kind 1 (target a UserRepositoryImpl) stores the updated user
 * received from the server; kind 21 (target a ChangeEmailActivity) handles a failed update: the
 * progress goes away and the failure dialog is shown.
 */
public final class ProfileConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ProfileConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            UserRepositoryImpl repository = (UserRepositoryImpl) target;
            if (value instanceof User) {
                repository.userStorage.saveUser((User) value);
            }
        } else {
            ChangeEmailActivity activity = (ChangeEmailActivity) target;
            activity.hideProgress();
            activity.showFailureDialog();
        }
    }
}
