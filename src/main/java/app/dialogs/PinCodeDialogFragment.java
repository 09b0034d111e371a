/*
 * Asks for a four-digit alarm PIN and reports whether it matches the current user's pass code.
 * show loads the expected code before the dialog appears. onCreateDialog builds a masked,
 * length-limited field with an OK button whose ButtonClickListener calls verifyPin, and
 * PinDialogShowListener clears the field and raises the keyboard each time the dialog shows.
 * verifyPin trims the input, compares it, calls the result callback, then hides the keyboard and
 * closes. String and user DAOs come lazily from Koin's root scope.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solvedor.com.data.model.user.User;

import app.base.EditorActionListener;
import app.dao.LocalizedStringDao;
import app.dao.UserDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import utils.AppHelpers;

public final class PinCodeDialogFragment extends DialogFragment implements KoinComponent {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Resolved from Koin on first getValue, without locking (LazyThreadSafetyMode.NONE).
     */
    public final Lazy stringsLazy;
    public final Lazy userLazy;
    /**
     * Set in onCreateDialog; it is null until the dialog has been created.
     */
    public EditText pinField;
    /**
     * Filled in show, so verifyPin must not run before show.
     */
    public String expectedPin;
    /**
     * May be null; both outcomes are then skipped silently.
     */
    public final PinResultCallback listener;

    // Used by the fragment manager when it recreates the dialog; no callback is attached then.
    public PinCodeDialogFragment() {
        this(null);
    }

    public PinCodeDialogFragment(PinResultCallback callback) {
        this.listener = callback;
        this.stringsLazy = LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new StringsLazyInitializer(this, null, null)
        );
        this.userLazy = LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new UserLazyInitializer(this, null, null)
        );
    }

    @Override
    public void dismiss() {
        final Dialog dialog = this.getDialog();
        // Dismisses only a dialog that is currently showing; otherwise this does nothing.
        boolean b = dialog != null && dialog.isShowing();
        if (b) {
            AppHelpers.hideKeyboard(this.pinField);
            super.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final FragmentActivity f = this.getActivity();
        Dialog a;
        // Without an activity no dialog is built, and the check below throws
        // IllegalStateException.
        if (f == null) {
            a = null;
        }
        else {
            // Input is capped at four characters.
            final InputFilter[] filters = {new InputFilter.LengthFilter(4)};
            final EditText pinField = new EditText(this.getContext());
            pinField.setInputType(18);
            pinField.setFilters(filters);
            pinField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Editor actions on the field go to an EditorActionListener of kind 1 bound to this
            // fragment.
            pinField.setOnEditorActionListener(new EditorActionListener(this, 1));
            this.pinField = pinField;
            final AlertDialog.Builder builder = new AlertDialog.Builder(f);
            builder.setTitle(((LocalizedStringDao) this.stringsLazy.getValue()).getLocalizedString("enter_pin_code"));
            // The OK button leads to verifyPin through ButtonClickListener kind 0.
            builder.setPositiveButton(((LocalizedStringDao) this.stringsLazy.getValue()).getLocalizedString("button_ok"), new ButtonClickListener(this, 0));
            builder.setView(this.pinField);
            final AlertDialog a3 = builder.create();
            // A tap outside cannot close the dialog, so it ends through OK or dismiss.
            a3.setCanceledOnTouchOutside(false);
            // The show listener resets the field each time the dialog appears.
            a3.setOnShowListener(new PinDialogShowListener(this));
            a = a3;
        }
        if (a == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return a;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The current user is read from the database each time the dialog is shown.
        final User findCurrent = ((UserDao) this.userLazy.getValue()).findCurrent();
        if (findCurrent != null) {
            this.expectedPin = findCurrent.getAlarmPassCode();
            Intrinsics.areEqual(this.expectedPin, "0000");
        }
        else {
            // With no current user, the expected PIN is "0000".
            this.expectedPin = "0000";
        }
        // The base class shows the dialog only after expectedPin is set.
        super.show(manager, tag);
    }

    // The name the alarm screen calls: shows the dialog (see show).
    public final void showPinDialog(final FragmentManager manager, final String tag) {
        show(manager, tag);
    }

    // The name the alarm screen calls when it leaves the foreground: closes the dialog.
    public final void hidePinDialog() {
        dismiss();
    }

    public final void verifyPin() {
        final EditText pinField = this.pinField;
        // The field's text is turned into a String before trimming.
        final CharSequence input = String.valueOf((pinField == null) ? null : pinField.getText());
        // strips leading and trailing characters up to ' '
        int end = input.length() - 1;
        // start moves right past characters at or below ' ', then end moves left past them. For "
        // 1234 ", start becomes 1 and end becomes 4, giving "1234". Empty or all-blank input gives
        // "".
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            final boolean isBlank = Intrinsics.compare(input.charAt(startFound ? end : start), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        final String trimText = input.subSequence(start, end + 1).toString();
        // An exact, case-sensitive match against the stored code; with no user, "1234" fails and
        // "0000" passes.
        if (Intrinsics.areEqual(trimText, this.expectedPin)) {
            final PinResultCallback listener = this.listener;
            if (listener != null) {
                listener.onPinCorrect();
            }
        }
        else {
            final PinResultCallback listener2 = this.listener;
            if (listener2 != null) {
                listener2.onPinWrong();
            }
        }
        AppHelpers.hideKeyboard(this.pinField);
        // Closes the dialog after every attempt, whether it succeeded or not.
        this.dismiss();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Looks up LocalizedStringDao by class in Koin's root scope with no qualifier.
     */
    public static final class StringsLazyInitializer extends Lambda implements Function0 {

        public final KoinComponent $this_inject;

        public StringsLazyInitializer(KoinComponent component, Qualifier qualifier, Function0 handler) {
            super(0);
            this.$this_inject = component;
        }

        @Override
        public final Object invoke() {
            return this.$this_inject.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null);
        }
    }

    /**
     * Looks up UserDao the same way.
     */
    public static final class UserLazyInitializer extends Lambda implements Function0 {

        public final KoinComponent $this_inject;

        public UserLazyInitializer(KoinComponent component, Qualifier qualifier, Function0 handler) {
            super(0);
            this.$this_inject = component;
        }

        @Override
        public final Object invoke() {
            return this.$this_inject.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        }
    }

    /**
     * verifyPin calls exactly one of these per attempt.
     */
    public interface PinResultCallback {
        void onPinCorrect();
        void onPinWrong();
    }
}
