package validation;

import account.PasswordViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback of a view model request. kind picks the branch and the cast of owner.
 */
public final class ViewModelErrorCallback implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ViewModelErrorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            default: {
                // Kind 1: the current-password check (validate_password) failed, so the password
                // could not be confirmed. The field leaves the checked state (4: other error);
                // the error itself is posted by the subscriber.
                PasswordViewModel this$0 = (PasswordViewModel) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.validationResult.postValue(4);
                return;
            }
        }
    }
}
