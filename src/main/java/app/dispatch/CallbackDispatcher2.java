package app.dispatch;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import alarm2.AlarmState;
import app.compat.ActiveActivity;
import app.device.details.SmartDevicePresenter;
import app.dialogs.CountryPickerDialog;
import app.dialogs.PinDialogPresenter;
import app.navigation2.ActivityNavCommand;
import app.navigation2.EventVisitable;
import app.sms.SmsRetrieverProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * R8 merged lambda class of the app: one (target, variant) pair per call site. Not the same as
 * {@link CallbackDispatcher}, which uses the same numbers for other bodies.
 * <ul>
 * <li>11: SmsRetrieverProvider: starts the SMS Retriever (SmsRetrieverObservable reads the SMS)</li>
 * <li>14: SmartDevicePresenter: keeps the emitter that picked colors are pushed into</li>
 * <li>16: ButtonCountrySelector: country listener of the country picker (the dialog reads target)</li>
 * <li>17: DashboardActivity: dialog events, run as navigation commands on the activity</li>
 * <li>18: HomeCardFragment: dialog navigation commands, run on the fragment's activity</li>
 * <li>19: CountrySelectionDialog: selection listener of its CountryListAdapter (CountryTouchListener
 * writes the touched item into the dialog, read through target)</li>
 * <li>20: AlarmActivity: alarm state changes</li>
 * <li>21: alarm PIN dialog of an activity</li>
 * </ul>
 */
public final class CallbackDispatcher2 implements CountryPickerDialog.CountrySelectedListener, Observer<Object>,
        SingleOnSubscribe<Object>, ObservableOnSubscribe<Object>, PinDialogPresenter.PinCallback {

    public final Object target;
    public final int variant;

    public CallbackDispatcher2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    /**
     * Variant 11: starts the SMS Retriever and succeeds once it runs; SmsRetrieverObservable then
     * receives the SMS it hands over.
     */
    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        SmsRetrieverProvider provider = (SmsRetrieverProvider) target;
        provider.client = SmsRetriever.getClient(provider.context);
        provider.client.startSmsRetriever()
                .addOnSuccessListener(started -> emitter.onSuccess(Boolean.TRUE))
                .addOnFailureListener(emitter::tryOnError);
    }

    /** Variant 14. */
    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ((SmartDevicePresenter) target).colorEmitter = (ObservableEmitter) emitter;
    }

    /** Variants 17, 18 and 20. */
    @Override
    public void onChanged(Object value) {
        switch (variant) {
            case 17:
                navigate((Activity) target, value);
                return;
            case 18:
                navigate(((Fragment) target).requireActivity(), value);
                return;
            case 20: {
                AlarmActivity activity = (AlarmActivity) target;
                if (value instanceof AlarmState.AlarmStarted) {
                    activity.showAlarmSent();
                } else if (value != null) {
                    // stopped, or no alarm to stop: the alarm screen is done
                    ((Activity) target).finish();
                }
                return;
            }
            default:
                throw new IllegalStateException("not an observer: " + variant);
        }
    }

    /** Variant 21: a target that takes the PIN itself gets it. */
    @Override
    public void onPinEntered(String pin) {
        if (target instanceof PinDialogPresenter.PinCallback) {
            ((PinDialogPresenter.PinCallback) target).onPinEntered(pin);
        }
    }

    private static void navigate(Activity activity, Object event) {
        if (event instanceof ActivityNavCommand) {
            ((ActivityNavCommand) event).navigate((ActiveActivity) activity);
        } else if (event instanceof EventVisitable) {
            ((EventVisitable) event).navigate(activity);
        }
    }
}
