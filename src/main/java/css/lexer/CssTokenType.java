package css.lexer;

/**
 * The kinds of token CssLexer produces for transform values.
 */
public enum CssTokenType {
    ERROR,
    NUMBER,
    LPAREN,
    RPAREN,
    COMMA,
    TIME,
    PERCENTAGE,
    EXS,
    EMS,
    LENGTH,
    FREQUENCY,
    ANGLE,
    SKEW,
    SCALE,
    SKEWX,
    SKEWY,
    ROTATE,
    SCALEX,
    SCALEY,
    MATRIX,
    TRANSLATE,
    TRANSLATEX,
    TRANSLATEY,
    EOF
}
