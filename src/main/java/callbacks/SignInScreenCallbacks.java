package callbacks;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.binding.SignUpBindingBase;
import app.view.click.SmsCodeFragment;
import app.view.click.UserDataFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged callbacks of the sign-in screens; kind picks the branch.
 * 10: SmsCodeFragment, length of the entered code: the send button is enabled for a non-empty code.
 * 11: UserDataFragment, form validity: the submit button follows it.
 * 18: SmsCodeFragment, smsSentEvent (the SMS arrived, or the screen is left): the resend
 * countdown is cancelled.
 */
public final class SignInScreenCallbacks implements Consumer<Object>, Observer<Object> {

    public final int kind;
    public final Object target;

    public SignInScreenCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        handle(value);
    }

    @Override
    public final void accept(Object value) {
        handle(value);
    }

    private void handle(Object value) {
        switch (kind) {
            case 10: {
                SmsCodeFragment fragment = (SmsCodeFragment) target;
                Integer length = (Integer) value;
                Button btnSend = fragment.btnSend;
                if (btnSend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                    throw null;
                }
                btnSend.setEnabled(length == null || length.intValue() != 0);
                return;
            }
            case 11: {
                UserDataFragment fragment = (UserDataFragment) target;
                Boolean valid = (Boolean) value;
                SignUpBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(valid, "valid");
                binding.buttonSubmit.setEnabled(valid);
                return;
            }
            default: {
                SmsCodeFragment fragment = (SmsCodeFragment) target;
                Boolean sent = (Boolean) value;
                // The code arrived (SMS Retriever) or the screen is being left: the resend
                // countdown is no longer needed.
                if (sent != null && sent) {
                    fragment.getSmsViewModel().cancelTimer();
                }
                return;
            }
        }
    }
}
