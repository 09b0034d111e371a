package lexer;

/**
 * The kinds of token the CSS value scanner (CssReader) produces.
 */
public enum TokenType {
    IDENTIFIER,
    NUMBER,
    LENGTH,
    PERCENTAGE,
    TIME,
    ANGLE,
    HASH,
    STRING,
    FUNCTION,
    COMMA,
    SLASH,
    LPAREN,
    RPAREN,
    EOF
}
