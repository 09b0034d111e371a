package account;

import androidx.lifecycle.MutableLiveData;

/**
 * Step of the forgot-password SMS screen: the timer step until the resend countdown ends, then
 * the code step, where the code input is shown. phoneNumber is the number the code was sent to
 * (LoginViewModel.email holds the current user's phone).
 */
public final class ForgotPasswordViewModel {
    public static final int TIMER_STEP = 0;
    public final int codeStep = 1;
    public final String phoneNumber;
    public final MutableLiveData<Integer> step = new MutableLiveData<>(TIMER_STEP);

    public ForgotPasswordViewModel(LoginViewModel loginViewModel) {
        this.phoneNumber = loginViewModel.email == null ? "" : loginViewModel.email;
    }

    public final void setStep(int step) {
        this.step.setValue(step);
    }

    public final int getStep() {
        Integer value = this.step.getValue();
        return value == null ? TIMER_STEP : value;
    }
}
