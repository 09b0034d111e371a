/*
 * Observes two Boolean LiveData streams on the SMS code step of password recovery, with the stream
 * chosen by the index given at construction. Index 0 switches the screen between a waiting state
 * and an entry state. In the waiting state a timer is shown and the code field and send button are
 * hidden; in the entry state the timer stops and the code field appears. Any other index shows or
 * hides the loading indicator. Both branches treat a null value as false, and the waiting text
 * joins two localized strings and the phone number, with the number bolded and a clickable area
 * that requests a new code.
 */
package app.settings.account;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

import account.ForgotPasswordViewModel;
import app.base.BaseActivity;
import common.TextTemplates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForgotPasswordSmsCodeObserver implements Observer {
    /**
     * 0 drives the code-entry state, and any other value drives the loading indicator.
     */
    public final int index;
    public final ForgotPasswordSmsCodeActivity activity;

    public ForgotPasswordSmsCodeObserver(ForgotPasswordSmsCodeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                {
                    ForgotPasswordSmsCodeActivity activity = this.activity;
                    Boolean canEnterCode = (Boolean) obj;
                    int defaultIndex = ForgotPasswordSmsCodeActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // True means the user may now type the code, so the countdown is stopped
                    // before the step changes; null or false falls to the waiting state.
                    if (canEnterCode != null && canEnterCode) {
                        activity.getViewModel().stopTimer();
                        ForgotPasswordViewModel forgotPasswordViewModel = activity.getForgotPasswordViewModel();
                        // setStep receives the view model's own codeStep, moving the shared
                        // recovery flow to its code step.
                        forgotPasswordViewModel.setStep(forgotPasswordViewModel.codeStep);
                        Button btnSend = activity.btnSend;
                        // Each view field is checked before use, and an unset one throws
                        // UninitializedPropertyAccessException naming the field, so this observer
                        // must not fire before the activity has bound its views.
                        if (btnSend == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                            throw null;
                        }
                        btnSend.setVisibility(View.VISIBLE);
                        EditText etSmsCode = activity.etSmsCode;
                        if (etSmsCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etSmsCode");
                            throw null;
                        }
                        etSmsCode.setVisibility(View.VISIBLE);
                        TextView tvTimer = activity.tvTimer;
                        if (tvTimer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
                            throw null;
                        }
                        tvTimer.setVisibility(View.GONE);
                        TextView tvDescription = activity.tvDescription;
                        if (tvDescription == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                            throw null;
                        }
                        // Plain instructions replace any spanned waiting text that was shown
                        // before.
                        tvDescription.setText(activity.getStringProvider().getString("auth_sms_code_input_descr"));
                    } else {
                        Button btnSend = activity.btnSend;
                        if (btnSend == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                            throw null;
                        }
                        btnSend.setVisibility(View.GONE);
                        EditText etSmsCode = activity.etSmsCode;
                        if (etSmsCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etSmsCode");
                            throw null;
                        }
                        etSmsCode.setVisibility(View.GONE);
                        TextView tvTimer = activity.tvTimer;
                        if (tvTimer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
                            throw null;
                        }
                        tvTimer.setVisibility(View.VISIBLE);
                        TextView tvDescription = activity.tvDescription;
                        if (tvDescription == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                            throw null;
                        }
                        // The phone number comes from the shared recovery view model and is the
                        // part that gets bolded.
                        String phoneNumber = activity.getForgotPasswordViewModel().phoneNumber;
                        String clickArea = activity.getStringProvider().getString("auth_sms_code_catch_descr_click_area");
                        String template = activity.getStringProvider().getString("auth_sms_code_catch_descr");
                        TextTemplates templates = TextTemplates.INSTANCE;
                        // The first placeholder receives the phone number, then the second
                        // receives the clickable text; for a template of the first placeholder, ".
                        // ", then the second, number +100 and area Resend give "+100. Resend".
                        String withPhone = TextTemplates.FIRST_PLACEHOLDER.replace(template, phoneNumber);
                        String description = TextTemplates.SECOND_PLACEHOLDER.replace(withPhone, clickArea);
                        // Positions come from the first case-sensitive match searching from index
                        // 0, and text that is not found gives -1; in the example, boldStart 0 and
                        // boldEnd 4, linkStart 6 and linkEnd 12.
                        int boldStart = StringsKt.indexOf(description, phoneNumber, 0, false);
                        // End offsets are start plus length, so a -1 start can still pass the end
                        // check; the >= 0 test below is what rejects it.
                        int boldEnd = phoneNumber.length() + boldStart;
                        int linkStart = StringsKt.indexOf(description, clickArea, 0, false);
                        int linkEnd = clickArea.length() + linkStart;
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // Tapping this span calls resendCode on the activity's view model.
                        ResendCodeSpan resendSpan = new ResendCodeSpan(activity);
                        SpannableStringBuilder builder = new SpannableStringBuilder(description);
                        // Spans are only applied when the text was found inside the description
                        if (boldStart >= 0 && boldEnd <= description.length()) {
                            builder.setSpan(boldSpan, boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (linkStart >= 0 && linkEnd <= description.length()) {
                            builder.setSpan(resendSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tvDescription.setText(builder);
                        // LinkMovementMethod is what makes the clickable span respond to taps;
                        // without it the text would render but ignore clicks.
                        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                        // A transparent highlight removes the colored background otherwise drawn
                        // while the link is pressed.
                        tvDescription.setHighlightColor(Color.TRANSPARENT);
                        // Link color applies to the clickable area, while the bold span keeps the
                        // normal text color.
                        tvDescription.setLinkTextColor(activity.getResources().getColor(R.color.new_linkup_color_primary));
                    }
                    return;
                }
            default:
                {
                    // Only BaseActivity's loading methods are needed, so the activity is used
                    // through that type.
                    BaseActivity baseActivity = this.activity;
                    Boolean loading = (Boolean) obj;
                    int defaultIndex = ForgotPasswordSmsCodeActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    // Null counts as not loading, so the indicator is hidden.
                    if (loading != null && loading) {
                        baseActivity.showLoading();
                    } else {
                        baseActivity.hideLoading();
                    }
                    return;
                }
        }
    }
}
