package app.home2;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text steps of the password screens. TEXT_VALUE turns the entered text into a String.
 * INPUT_STATE tells whether anything was entered (true for a non-empty text), which enables the
 * send button.
 */
public final class TextMapping implements Function {
    public static final TextMapping TEXT_VALUE = new TextMapping(0);
    public static final TextMapping INPUT_STATE = new TextMapping(1);

    public final int kind;

    public TextMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        CharSequence text = (CharSequence) value;
        Intrinsics.checkNotNullParameter(text, "it");
        if (kind == 0) {
            return text.toString();
        }
        return text.length() > 0;
    }
}
