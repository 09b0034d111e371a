package mappers;

/**
 * Maps the text of the SMS code field to its length, so an empty field gives 0 (the send button
 * is disabled only for 0).
 */
public final class SmsCodeMapper implements io.reactivex.functions.Function<Object, Integer> {
    public static final SmsCodeMapper TO_INTEGER = new SmsCodeMapper();

    @Override
    public Integer apply(Object text) {
        return text == null ? 0 : text.toString().length();
    }
}
