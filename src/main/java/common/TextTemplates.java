package common;

import app.view.click.SmsCodeFragment;

import kotlin.text.Regex;

/**
 * Placeholders of the SMS code description ("auth_sms_code_catch_descr"): the first takes the
 * phone number, the second the tappable resend text. Same tokens as SmsCodeFragment.
 */
public final class TextTemplates {
    public static final TextTemplates INSTANCE = new TextTemplates();
    public static final Regex FIRST_PLACEHOLDER = SmsCodeFragment.phoneNumberPlaceholder;
    public static final Regex SECOND_PLACEHOLDER = SmsCodeFragment.clickAreaPlaceholder;

    private TextTemplates() {
    }
}
