package css.lexer;

/**
 * One token read by CssLexer: its kind, the column it starts at, its length and its value (the
 * text, a Float for numbers or a Length for dimensions).
 */
public class CssToken {
    public final CssTokenType type;
    public final int column;
    public final int length;
    public final Object value;

    public CssToken(CssTokenType type, int column, int length, Object value) {
        this.type = type;
        this.column = column;
        this.length = length;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + "(" + value + ")@" + column;
    }
}
