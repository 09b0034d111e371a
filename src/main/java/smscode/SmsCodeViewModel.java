package smscode;

/** A screen model that checks the SMS code the user typed. */
public interface SmsCodeViewModel {

    void verifySmsCode(String smsCode);
}
