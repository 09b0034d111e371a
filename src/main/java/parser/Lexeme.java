/*
 * Parser token holding a type value, its start, its length and a tag.
 */
package parser;

import java.text.MessageFormat;

public class Lexeme<T> {
    public final T value;
    public int offset;
    public final int start;
    public final int length;
    public final Object tag;

    public Lexeme(T type, int offset, int length, Object tag) {
        this.value = type;
        this.start = offset;
        this.length = length;
        this.tag = tag;
    }

    public String valueText() {
        return value.toString();
    }

    @Override
    public String toString() {
        // The end is printed as start + length, so start 4 and length 3 give 4-7. MessageFormat
        // groups digits by locale, so 1234 can print as 1,234.
        return MessageFormat.format("{0} {1}-{2}: {3}", valueText(), start, start + length, tag);
    }
}
