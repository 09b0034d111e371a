/*
 * Shows a confirmation dialog for rerunning an agreement report, with a message, a confirm button
 * and a cancel button whose labels come from a LocalizedKeyResolver fetched through Koin on first
 * use. onCreateDialog must run while the fragment is attached, because it needs the hosting
 * activity to build the AlertDialog and throws otherwise.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.ChoiceClickListener;
import app.dialogs.DismissClickListener;
import app.home2.LocalizedKeyResolver;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class AgreementRerunDialogFragment extends DialogFragment
        implements KoinComponent {

    public static final int RESULT_CODE;
    /**
     * Null when the fragment is built through the no-argument constructor, which is why the
     * Runnable checks it before invoking.
     */
    public final Function0<Unit> onConfirm;
    /** The same constant as RESULT_CODE, under the name the click listener reads. */
    public static final int resultCode = 0;
    /** The positive button's action: runs onConfirm (read when the button is pressed). */
    public final Runnable textProvider = new Runnable() {
        @Override
        public void run() {
            if (AgreementRerunDialogFragment.this.onConfirm != null) {
                AgreementRerunDialogFragment.this.onConfirm.invoke();
            }
        }
    };
    /**
     * Holds the LocalizedKeyResolver, resolved once on the first getStrings call;
     * LazyThreadSafetyMode.NONE means that first resolution takes no lock.
     */
    public final Lazy strings;
    static {
        RESULT_CODE = 0;
    }
    public AgreementRerunDialogFragment() {
        this((Function0<Unit>) null);
    }
    public AgreementRerunDialogFragment(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
        this.strings = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AgreementStringsProvider(this,
                null, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog alertDialog = null;
        // A detached fragment has no activity, and the null dialog then reaches the exception
        // below.
        if (activity == null) {
            alertDialog = null;
        } else {
            String text =
                    getStrings().resolveKey("agreement_report_rerun_confirmation_text");
            String confirmText =
                    getStrings().resolveKey("agreement_report_confirm_rerun");
            String cancelText =
                    getStrings().resolveKey("cancel");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(text);
            // The listener receives this fragment and the selector 5, and AlertDialog closes the
            // dialog after the click.
            builder.setPositiveButton(confirmText, new ChoiceClickListener(this, 5));
            // The cancel button needs only the dialog's own close-on-click, so it shares a
            // listener that does nothing.
            builder.setNegativeButton(cancelText, DismissClickListener.NOOP_INSTANCE);
            alertDialog = builder.create();
        }
        if (alertDialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return alertDialog;
    }
    public final LocalizedKeyResolver getStrings() {
        return (LocalizedKeyResolver) strings.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

}
