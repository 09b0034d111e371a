/*
 * Splits the text with next(), one token per call. Each call skips whitespace, reads one token
 * starting at position and leaves position just past it. Calls repeated until EOF walk the input
 * from left to right. Malformed text throws IllegalArgumentException, or NumberFormatException
 * from Float.parseFloat.
 */
package scanner;

import lexer.TokenType;

import java.util.Locale;

/**
 * Splits one CSS property value into tokens. A null input reads as empty.
 */
public class CssReader {

    /** One token: its kind, its text (the function name for FUNCTION, the digits for HASH), and
     * for numeric tokens the number and its unit. */
    public static class Token {
        public final TokenType type;
        public final Object value;
        /**
         * Zero for tokens that are not numeric.
         */
        public final float number;
        /**
         * Lower-cased; empty for unitless numbers and for tokens that are not numeric.
         */
        public final String unit;

        public Token(TokenType type, String value, float number, String unit) {
            this.type = type;
            this.value = value;
            this.number = number;
            this.unit = unit;
        }

        @Override
        public String toString() {
            // Only the kind and text are shown; number and unit are left out.
            return type + "(" + value + ")";
        }
    }

    public final String input;
    /**
     * Starts at 0 and is the index of the next unread character.
     */
    public int position;

    public CssReader(String input) {
        this.input = input == null ? "" : input;
    }

    public Token next() {
        while (position < input.length() && Character.isWhitespace(input.charAt(position))) {
            position++;
        }
        // Position stays at the end, so every later call returns EOF again.
        if (position >= input.length()) {
            return new Token(TokenType.EOF, "", 0f, "");
        }
        char c = input.charAt(position);
        switch (c) {
            case ',':
                position++;
                return new Token(TokenType.COMMA, ",", 0f, "");
            case '/':
                position++;
                return new Token(TokenType.SLASH, "/", 0f, "");
            case '(':
                position++;
                return new Token(TokenType.LPAREN, "(", 0f, "");
            case ')':
                position++;
                return new Token(TokenType.RPAREN, ")", 0f, "");
            // Hex digits follow the skipped '#': "#12zz" gives HASH "12", then IDENTIFIER "zz" on
            // the next call; a '#' before a non-hex character gives an empty HASH.
            case '#': {
                int start = ++position;
                while (position < input.length() && Character.digit(input.charAt(position), 16) >= 0) {
                    position++;
                }
                return new Token(TokenType.HASH, input.substring(start, position), 0f, "");
            }
            case '"':
            case '\'': {
                // The text is taken as is up to the next matching quote character, and position
                // then moves past the closing quote.
                int start = ++position;
                int end = input.indexOf(c, start);
                if (end < 0) {
                    throw new IllegalArgumentException("Unterminated string in '" + input + "'");
                }
                position = end + 1;
                return new Token(TokenType.STRING, input.substring(start, end), 0f, "");
            }
            default:
                break;
        }
        // A sign counts only when a digit or '.' follows, so "-webkit" falls through to the
        // identifier branch, while "+a" reaches the final throw.
        if (Character.isDigit(c) || c == '.' || ((c == '-' || c == '+') && position + 1 < input.length()
                && (Character.isDigit(input.charAt(position + 1)) || input.charAt(position + 1) == '.'))) {
            int start = position++;
            // Any number of dots is accepted here, so text such as "." or "1.2.3" makes
            // Float.parseFloat throw NumberFormatException.
            while (position < input.length() && (Character.isDigit(input.charAt(position)) || input.charAt(position) == '.')) {
                position++;
            }
            String text = input.substring(start, position);
            float number = Float.parseFloat(text);
            // For example, "50%" gives PERCENTAGE with text "50", number 50 and unit "%".
            if (position < input.length() && input.charAt(position) == '%') {
                position++;
                return new Token(TokenType.PERCENTAGE, text, number, "%");
            }
            int unitStart = position;
            while (position < input.length() && Character.isLetter(input.charAt(position))) {
                position++;
            }
            // Locale.US keeps lower-casing independent of the device language; "10PX" gives value
            // "10px" with unit "px".
            String unit = input.substring(unitStart, position).toLowerCase(Locale.US);
            if (unit.isEmpty()) {
                return new Token(TokenType.NUMBER, text, number, "");
            }
            // For example, "200ms" gives TIME with number 200 and unit "ms".
            if (unit.equals("s") || unit.equals("ms")) {
                return new Token(TokenType.TIME, text + unit, number, unit);
            }
            if (unit.equals("deg") || unit.equals("rad") || unit.equals("grad") || unit.equals("turn")) {
                return new Token(TokenType.ANGLE, text + unit, number, unit);
            }
            // Any other letters, known or not, such as "2em" or "3foo", are read as a length unit.
            return new Token(TokenType.LENGTH, text + unit, number, unit);
        }
        if (Character.isLetter(c) || c == '_' || c == '-') {
            int start = position++;
            while (position < input.length() && (Character.isLetterOrDigit(input.charAt(position)) || input.charAt(position) == '-' || input.charAt(position) == '_')) {
                position++;
            }
            String name = input.substring(start, position);
            // Only a '(' directly after the name makes a function, and it is consumed: "rgba("
            // gives FUNCTION "rgba", but "rgb (" gives IDENTIFIER, then LPAREN.
            if (position < input.length() && input.charAt(position) == '(') {
                position++;
                return new Token(TokenType.FUNCTION, name, 0f, "");
            }
            return new Token(TokenType.IDENTIFIER, name, 0f, "");
        }
        // Reached for characters no branch accepts, such as ';' or '!'.
        throw new IllegalArgumentException("Unexpected character '" + c + "' in '" + input + "'");
    }
}
