package callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.view.click.SmsCodeFragment;

import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

/**
 * Shows the resend countdown of the SMS code screen in its timer text (variant 7). The template
 * is the server string "auth_sms_code_catch_timer"; its _SECONDS_ token, the one the sign-in's
 * SMS screen replaces (SmsCodeFragment.secondsPlaceholder), or %s takes the remaining time, and a
 * template without one gets the time appended.
 */
public final class TimerTextCallback implements Observer<String> {
    public static final kotlin.text.Regex PLACEHOLDER = SmsCodeFragment.secondsPlaceholder;

    public final Object host;
    public final String template;
    public final int kind;

    public TimerTextCallback(Object host, String template, int kind) {
        this.host = host;
        this.template = template;
        this.kind = kind;
    }

    @Override
    public void onChanged(String remaining) {
        ForgotPasswordSmsCodeActivity activity = (ForgotPasswordSmsCodeActivity) host;
        TextView timerText = activity.timerText;
        if (timerText == null) {
            return;
        }
        String value = remaining == null ? "" : remaining;
        String text;
        if (template == null) {
            text = value;
        } else if (template.contains("%s")) {
            text = template.replace("%s", value);
        } else if (PLACEHOLDER.containsMatchIn(template)) {
            text = PLACEHOLDER.replaceFirst(template, value);
        } else {
            text = template + " " + value;
        }
        timerText.setText(text);
    }
}
