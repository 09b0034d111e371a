package app.view.click;

import io.reactivex.functions.Function;

/**
 * The text steps of the sign-in screens' field streams: each turns the entered CharSequence into
 * a String, as MappingFunction's sequence-to-string kinds do.
 */
public final class TextMappers implements Function {

    public static final TextMappers SEQUENCE_TO_STRING_FIRST = new TextMappers(MappingFunction.SEQUENCE_TO_STRING_FIRST);
    public static final TextMappers SEQUENCE_TO_STRING_SECOND = new TextMappers(MappingFunction.SEQUENCE_TO_STRING_SECOND);
    /** The phone number field's text. */
    public static final TextMappers TO_TEXT = new TextMappers(MappingFunction.SEQUENCE_TO_STRING_THIRD);

    public final MappingFunction mapping;

    public TextMappers(MappingFunction mapping) {
        this.mapping = mapping;
    }

    @Override
    public final Object apply(Object obj) {
        return mapping.apply(obj);
    }
}
